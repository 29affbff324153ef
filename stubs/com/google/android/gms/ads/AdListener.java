// Stand-in for Google Mobile Ads: an ad service, with no ad to serve here.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {}
    public void onAdFailedToLoad(LoadAdError error) {}
}
