// Stand-in for Play Billing (3.x API): the store is Google Play, absent here.
package com.android.billingclient.api;

public final class BillingResult {
    private final int code;

    BillingResult(int code) { this.code = code; }

    public int getResponseCode() { return code; }
    public String getDebugMessage() { return ""; }
}
