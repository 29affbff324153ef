// Stand-in for Play Billing (3.x API): the store is Google Play, absent here; purchases come only from launchBillingFlow for a product a test put in.
package com.android.billingclient.api;

import java.util.List;

public final class Purchase {
    private final String sku, token;
    boolean acknowledged;

    Purchase(String sku, String token) {
        this.sku = sku;
        this.token = token;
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
