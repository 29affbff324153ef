// Stand-in for Play Billing (3.x API): the store is Google Play, absent here.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult result);
}
