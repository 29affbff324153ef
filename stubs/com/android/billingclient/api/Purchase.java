// Stand-in for Play Billing (3.x API): the store is Google Play, absent here; purchases come only from a test's call (directly or through launchBillingFlow).
package com.android.billingclient.api;

import java.util.List;

public final class Purchase {
    private final String sku, token;
    boolean acknowledged;

    Purchase(String sku, String token, boolean acknowledged) {
        this.sku = sku;
        this.token = token;
        this.acknowledged = acknowledged;
    }

    public int getPurchaseState() { return PurchaseState.PURCHASED; }
    public String getSku() { return sku; }
    public String getPurchaseToken() { return token; }
    public boolean isAcknowledged() { return acknowledged; }

    public interface PurchaseState { int PURCHASED = 1; }

    public static final class PurchasesResult {
        private final BillingResult result;
        private final List<Purchase> purchases;

        public PurchasesResult(BillingResult result, List<Purchase> purchases) {
            this.result = result;
            this.purchases = purchases;
        }

        public BillingResult getBillingResult() { return result; }
        public List<Purchase> getPurchasesList() { return purchases; }
    }
}
