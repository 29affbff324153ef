// Stand-in for Play Billing (3.x API): the store is Google Play, absent here; products come only from BillingClient.addTestProduct.
package com.android.billingclient.api;

public final class SkuDetails {
    private final String sku, price, currency, period;

    /**
     * The library's public constructor takes one JSON string instead.
     */
    SkuDetails(String sku, String price, String currency, String period) {
        this.sku = sku;
        this.price = price;
        this.currency = currency;
        this.period = period;
    }

    public String getSku() { return sku; }
    public String getPrice() { return price; }
    public String getPriceCurrencyCode() { return currency; }
    public String getSubscriptionPeriod() { return period; }
}
