// Stand-in for Google Mobile Ads: the view that holds a native ad; no ad is served here, so it only holds its views.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public NativeAdView(Context c) { super(c); }
    /**
     * Both calls do nothing here; the real view binds the ad to its views.
     */
    public void setHeadlineView(View v) {}
    public void setNativeAd(NativeAd ad) {}
}
