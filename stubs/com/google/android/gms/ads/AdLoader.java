// Stand-in for Google Mobile Ads: an ad service, with no ad to serve here; every load fails with no fill, reported on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.nativead.NativeAd;

public final class AdLoader {
    private final AdListener listener;

    private AdLoader(AdListener listener) { this.listener = listener; }

    public void loadAd(AdRequest r) {
        // Always no fill here; the real loader may deliver a native ad.
        if (listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.")));
    }

    public static final class Builder {
        private AdListener listener;

        public Builder(Context c, String adUnitId) {}
        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener l) { return this; }
        public Builder withAdListener(AdListener l) { listener = l; return this; }
        public AdLoader build() { return new AdLoader(listener); }
    }
}
