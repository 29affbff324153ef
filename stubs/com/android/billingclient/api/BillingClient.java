// Stand-in for Play Billing (3.x API): the store is Google Play, absent here; a local store, empty (unpaid) unless a test puts a product into it and buys it. It answers synchronously.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BillingClient {
    private static final Map<String, SkuDetails> products = new LinkedHashMap<>();
    private static final List<Purchase> purchases = new ArrayList<>();
    private final PurchasesUpdatedListener listener;

    public interface BillingResponseCode { int OK = 0, USER_CANCELED = 1, ITEM_UNAVAILABLE = 4, DEVELOPER_ERROR = 5, ITEM_ALREADY_OWNED = 7; }
    public interface SkuType { String SUBS = "subs"; }

    private BillingClient(PurchasesUpdatedListener listener) { this.listener = listener; }

    // For tests: puts a subscription product into the store.
    public static void addTestProduct(String sku, String price, String currency, String period) { products.put(sku, new SkuDetails(sku, price, currency, period)); }

    // For tests: empties the store (no products, no purchases).
    public static void resetTestStore() { products.clear(); purchases.clear(); }

    public static Builder newBuilder(Context c) { return new Builder(); }

    /**
     * The setup callback runs at once on the calling thread with OK, whereas Play Billing binds to
     * the Play Store service and answers later.
     */
    public void startConnection(BillingClientStateListener l) { l.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)); }

    public void querySkuDetailsAsync(SkuDetailsParams p, SkuDetailsResponseListener l) {
        List<SkuDetails> found = new ArrayList<>();
        for (String sku : p.skus) if (SkuType.SUBS.equals(p.type) && products.containsKey(sku)) found.add(products.get(sku));
        l.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), found);
    }

    public Purchase.PurchasesResult queryPurchases(String type) {
        return new Purchase.PurchasesResult(new BillingResult(BillingResponseCode.OK), new ArrayList<>(SkuType.SUBS.equals(type) ? purchases : Collections.emptyList()));
    }

    // A known product is bought at once: the purchase is recorded (unacknowledged) and reported to the listener.
    public BillingResult launchBillingFlow(Activity a, BillingFlowParams p) {
        if (p.skuDetails == null) return new BillingResult(BillingResponseCode.DEVELOPER_ERROR);
        String sku = p.skuDetails.getSku();
        if (!products.containsKey(sku)) return new BillingResult(BillingResponseCode.ITEM_UNAVAILABLE);
        for (Purchase q : purchases) {
            if (q.getSku().equals(sku)) {
                BillingResult owned = new BillingResult(BillingResponseCode.ITEM_ALREADY_OWNED);
                listener.onPurchasesUpdated(owned, null);
                return owned;
            }
        }
        Purchase q = new Purchase(sku, "token-" + sku + "-" + purchases.size());
        purchases.add(q);
        // The listener runs before launchBillingFlow returns, whereas Play Billing shows its
        // purchase screen and reports the outcome afterwards.
        listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK), new ArrayList<>(Collections.singletonList(q)));
        return new BillingResult(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams p, AcknowledgePurchaseResponseListener l) {
        for (Purchase q : purchases) {
            if (q.getPurchaseToken().equals(p.token)) {
                q.acknowledged = true;
                l.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK));
                return;
            }
        }
        l.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.DEVELOPER_ERROR));
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder enablePendingPurchases() { return this; }
        public Builder setListener(PurchasesUpdatedListener l) { listener = l; return this; }
        public BillingClient build() { return new BillingClient(listener); }
    }
}
