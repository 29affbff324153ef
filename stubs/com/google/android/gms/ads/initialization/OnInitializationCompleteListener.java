// Stand-in for Google Mobile Ads: an ad service, with no ad to serve here.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
