// Stand-in for Facebook Audience Network: an ad service, with no ad to serve here; every load ends in onError(NO_FILL), reported on the main looper.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    public InterstitialAd(Context c, String placementId) {}

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() { return new InterstitialAdLoadConfigBuilder(); }

    public void loadAd(InterstitialLoadAdConfig config) {
        if (config != null && config.listener != null) new Handler(Looper.getMainLooper()).post(() -> config.listener.onError(this, AdError.NO_FILL));
    }

    /**
     * isAdLoaded and show always give false here, while the real SDK reports true once an ad has
     * loaded or has been shown.
     */
    public boolean isAdLoaded() { return false; }
    public boolean isAdInvalidated() { return false; }
    public boolean show() { return false; }

    public static class InterstitialAdLoadConfigBuilder {
        private InterstitialAdListener listener;

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener l) { listener = l; return this; }
        public InterstitialLoadAdConfig build() { return new InterstitialLoadAdConfig(listener); }
    }

    public static class InterstitialLoadAdConfig {
        private final InterstitialAdListener listener;

        private InterstitialLoadAdConfig(InterstitialAdListener listener) { this.listener = listener; }
    }
}
