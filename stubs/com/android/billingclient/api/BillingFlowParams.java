// Stand-in for Play Billing (3.x API): the store is Google Play, absent here.
package com.android.billingclient.api;

public final class BillingFlowParams {
    final SkuDetails skuDetails;

    private BillingFlowParams(SkuDetails skuDetails) { this.skuDetails = skuDetails; }

    public static Builder newBuilder() { return new Builder(); }

    public static final class Builder {
        private SkuDetails skuDetails;

        public Builder setSkuDetails(SkuDetails d) { skuDetails = d; return this; }
        public BillingFlowParams build() { return new BillingFlowParams(skuDetails); }
    }
}
