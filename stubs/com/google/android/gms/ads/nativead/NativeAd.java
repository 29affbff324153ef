// Stand-in for Google Mobile Ads: an ad service, with no ad to serve here; the type only.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {}
