// Stand-in for Google Mobile Ads: an ad service, with no ad to serve here; initialising completes at once.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private MobileAds() {}

    public static void initialize(Context c, OnInitializationCompleteListener l) {
        if (l != null) l.onInitializationComplete(new InitializationStatus() {});
    }

    public static void setAppVolume(float volume) {}
}
