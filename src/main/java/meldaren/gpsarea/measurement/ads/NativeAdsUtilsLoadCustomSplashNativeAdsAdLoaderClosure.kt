package meldaren.gpsarea.measurement.ads

import android.util.Log
import android.view.View
import android.widget.FrameLayout

import com.facebook.ads.NativeAdLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class NativeAdsUtilsLoadCustomSplashNativeAdsAdLoaderClosure internal constructor(
    private val frameLayout: FrameLayout,
    private val shimmer: ShimmerFrameLayout,
    private val nativeAdLayout: NativeAdLayout,
) : AdListener() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        Log.e("TAG", "Native onAdFailedToLoad " + loadAdError.message)
        shimmer.stopShimmer();
        shimmer.setVisibility(View.GONE);


    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        frameLayout.setVisibility(View.VISIBLE);
        shimmer.setVisibility(View.GONE);
        nativeAdLayout.setVisibility(View.GONE);
        shimmer.stopShimmer();

        Log.e("Ads", "onAdLoaded: ");

    }

}
