/*
 * Loads one native ad into a placeholder, or hides the ad views when the user has paid. The three
 * public loaders all go to the same private loadNativeAd with the context and views. A single
 * shared instance comes from getInstance.
 */
package meldaren.gpsarea.measurement.ads

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.facebook.ads.NativeAdLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAdView

import meldaren.gpsarea.measurement.R
import meldaren.gpsarea.measurement.utils.SpreferenceManager

class NativeAdsUtils {

    fun loadCustomNativeAds(activity: Activity, context: Context, adPlaceholder: FrameLayout?, nativeAdLayout: NativeAdLayout?, shimmer: ShimmerFrameLayout?) =
        loadNativeAd(context, adPlaceholder, nativeAdLayout, shimmer)

    fun loadCustomSmallNativeAds(activity: Activity, context: Context, adPlaceholder: FrameLayout?, nativeAdLayout: NativeAdLayout?, shimmer: ShimmerFrameLayout?) =
        loadNativeAd(context, adPlaceholder, nativeAdLayout, shimmer)

    fun loadCustomSplashNativeAds(activity: Activity, context: Context, adPlaceholder: FrameLayout?, nativeAdLayout: NativeAdLayout?, shimmer: ShimmerFrameLayout?) =
        loadNativeAd(context, adPlaceholder, nativeAdLayout, shimmer)

    private fun loadNativeAd(context: Context, adPlaceholder: FrameLayout?, nativeAdLayout: NativeAdLayout?, shimmer: ShimmerFrameLayout?) {
        // A purchase hides all three views and sends no ad request.
        if (SpreferenceManager.getSPreferences(context).isPurchased()) {
            adPlaceholder?.visibility = View.GONE
            nativeAdLayout?.visibility = View.GONE
            shimmer?.visibility = View.GONE
            return
        }
        // When nothing is purchased, the placeholder, shimmer and ad layout must all be non-null,
        // because the listener is built with !! on each, which throws before any request.
        AdLoader.Builder(context, context.getString(R.string.native_id))
            .forNativeAd { nativeAd ->
                val adView = NativeAdView(context)
                // The headline TextView is both registered with the ad view and added as its
                // child, so it is shown.
                adView.setHeadlineView(TextView(context).also { it.text = nativeAd.headline; adView.addView(it) })
                adView.setNativeAd(nativeAd)
                // Clearing first means a later ad replaces an earlier one instead of stacking on
                // it.
                adPlaceholder?.removeAllViews()
                adPlaceholder?.addView(adView)
            }
            .withAdListener(NativeAdsUtilsLoadCustomSplashNativeAdsAdLoaderClosure(adPlaceholder!!, shimmer!!, nativeAdLayout!!))
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    companion object {
        @Volatile
        private var instance: NativeAdsUtils? = null

        /**
         * Double-checked locking: the volatile field is read without the lock, and only callers
         * that find it null synchronise, so one instance is made.
         */
        fun getInstance(): NativeAdsUtils =
            instance ?: synchronized(this) {
                instance ?: NativeAdsUtils().also { instance = it }
            }
    }
}
