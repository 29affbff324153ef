package meldaren.gpsarea.measurement.ads

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

import meldaren.gpsarea.measurement.IAPActivity
import meldaren.gpsarea.measurement.R
import meldaren.gpsarea.measurement.utils.SpreferenceManager

class InterstitialAds {

    private var googleInterstitialAd: com.google.android.gms.ads.interstitial.InterstitialAd? = null


    private var fbInterstitialAd: InterstitialAd? = null
    private var googleSplashInterstitialAd: com.google.android.gms.ads.interstitial.InterstitialAd? = null
    private var TAG = "InterstitialAds"


    private val shouldShowAds = true

    fun loadGoogleSplashInterstitial(context: Context) {
        if (shouldShowAds) {
            if (!SpreferenceManager.getSPreferences(
                    context
                ).isPurchased()
            ) {
                val adRequest: AdRequest = AdRequest.Builder().build()

                com.google.android.gms.ads.interstitial.InterstitialAd.load(
                    context,
                    context.getString(R.string.splash_intertitial_id),
                    adRequest,
                    object : InterstitialAdLoadCallback() {
                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {

                            Log.d(TAG, loadAdError.message)
                            googleSplashInterstitialAd = null
                        }

                        override fun onAdLoaded(interstitialAd: com.google.android.gms.ads.interstitial.InterstitialAd) {
                            googleSplashInterstitialAd = interstitialAd
                            Log.d(TAG, "Ad was loaded.")

                        }


                    })
            }
        }


    }


    fun showGoogleSplashInterstitial(activity: Activity, context: Context) {
        if (!SpreferenceManager.getSPreferences(context).isPurchased())
            if (googleSplashInterstitialAd != null) {
                googleSplashInterstitialAd?.fullScreenContentCallback =
                    object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            Log.d(TAG, "Ad was dismissed.")
                            val intent = Intent(activity, IAPActivity::class.java)
                            context.startActivity(intent)
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: com.google.android.gms.ads.AdError) {
                            context.startActivity(Intent(activity, IAPActivity::class.java))
                        }

                        override fun onAdShowedFullScreenContent() {

                            Log.d(TAG, "Ad showed fullscreen content.")
                            googleSplashInterstitialAd = null

                        }
                    }
                googleSplashInterstitialAd?.show(activity)
            }

    }


    companion object {
        @Volatile
        private var instance: InterstitialAds? = null

        fun getInstance() =
            instance ?: synchronized(this) {
                instance ?: InterstitialAds().also { instance = it }
            }


    }


    fun loadGoogleInterstitial(context: Context) {
        if (shouldShowAds) {

            if (!SpreferenceManager.getSPreferences(context).isPurchased()) {
                val adRequest: AdRequest = AdRequest.Builder().build()

                com.google.android.gms.ads.interstitial.InterstitialAd.load(
                    context,
                    context.getString(R.string.intertitial_id),
                    adRequest,
                    object : InterstitialAdLoadCallback() {
                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {

                            Log.d(TAG, loadAdError.message)
                            googleInterstitialAd = null
                            loadFacebookInterstitial(context)
                        }

                        override fun onAdLoaded(interstitialAd: com.google.android.gms.ads.interstitial.InterstitialAd) {
                            googleInterstitialAd = interstitialAd
                            Log.d(TAG, "Ad was loaded.")

                        }


                    })
            }
        }

    }


    fun showGoogleInterstitial(
        activity: Activity,
        context: Context
    ) {
        if (!SpreferenceManager.getSPreferences(
                context
            ).isPurchased()
        ) {
            if (googleInterstitialAd != null) {


                googleInterstitialAd?.show(activity)
                googleInterstitialAd?.fullScreenContentCallback =
                    object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            Log.d(TAG, "Ad was dismissed.")
                            loadGoogleInterstitial(context)


                        }

                        override fun onAdShowedFullScreenContent() {

                            Log.d(TAG, "Ad showed fullscreen content.")
                            googleInterstitialAd = null

                        }
                    }


            } else {

                showFacebookInterstitial(context)
            }
        }

    }


    fun loadFacebookInterstitial(context: Context) {


        if (!SpreferenceManager.getSPreferences(
                context
            ).isPurchased()
        ) {
            fbInterstitialAd =
                InterstitialAd(context, context.getString(R.string.fbintertitial))

            // Create listeners for the Interstitial Ad
            val interstitialAdListener: InterstitialAdListener = object : InterstitialAdListener {
                override fun onInterstitialDisplayed(ad: Ad) {
                    Log.e(TAG, "Interstitial ad displayed.")
                }

                override fun onInterstitialDismissed(ad: Ad) {
                    Log.e(TAG, "Interstitial ad dismissed.")
                    loadGoogleInterstitial(context)
                }

                override fun onError(ad: Ad, adError: AdError) {

                    Log.e(
                        TAG,
                        "Interstitial ad failed to load: " + adError.errorMessage
                    )

                }

                override fun onAdLoaded(ad: Ad) {

                    Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!")
                }

                override fun onAdClicked(ad: Ad) {

                    Log.d(TAG, "Interstitial ad clicked!")

                }

                override fun onLoggingImpression(ad: Ad) {

                    Log.d(TAG, "Interstitial ad impression logged!")
                }
            }

            fbInterstitialAd?.loadAd(
                fbInterstitialAd?.buildLoadAdConfig()?.withAdListener(interstitialAdListener)
                    ?.build()
            )
        }
    }

    fun showFacebookInterstitial(context: Context) {
        if (!SpreferenceManager.getSPreferences(context).isPurchased())
            if (shouldShowAds) {

                if (fbInterstitialAd != null)
                    if (fbInterstitialAd!!.isAdLoaded()) {
                        if (!fbInterstitialAd!!.isAdInvalidated())
                            fbInterstitialAd?.show()
                    }
            }
    }

}
