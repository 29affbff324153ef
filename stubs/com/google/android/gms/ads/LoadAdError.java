// Stand-in for Google Mobile Ads: an ad service, with no ad to serve here; every load ends with one of these (no fill).
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message) { super(code, message); }
}
