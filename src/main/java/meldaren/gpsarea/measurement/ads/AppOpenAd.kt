package meldaren.gpsarea.measurement.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback

import meldaren.gpsarea.measurement.FullscreenActivity
import meldaren.gpsarea.measurement.MyApp
import meldaren.gpsarea.measurement.R
import meldaren.gpsarea.measurement.utils.SpreferenceManager

class AppOpenAd(private val globalClass: MyApp) : Application.ActivityLifecycleCallbacks, LifecycleObserver {
    private var appOpenAd: com.google.android.gms.ads.appopen.AppOpenAd? = null
    private var currentActivity: Activity? = null
    private var appOpenLoading: OpenAppLoading? = null
    private var myApplication: MyApp? = null
    private var isShowingAd = false

    private val log: String = "AppOpenManager"
    val TAG: String = "AppOpenManager"
    fun fetchAd() {
        // Have unused ad, no need to fetch another.


        if (isAdAvailable()) {
            return
        }
        val loadCallback: AppOpenAdLoadCallback = object : AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: com.google.android.gms.ads.appopen.AppOpenAd) {
                // Called when an app open ad has loaded.
                appOpenAd = ad
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                // Called when an app open ad has failed to load.

            }
        }

        val request = getAdRequest()
        if (!SpreferenceManager.getSPreferences(myApplication?.applicationContext!!).isPurchased()) {
            com.google.android.gms.ads.appopen.AppOpenAd.load(
                myApplication!!,
                myApplication?.getString(R.string.openads_id)!!, request,
                com.google.android.gms.ads.appopen.AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback
            )
        }
    }
    private var fullScreenContentCallback: FullScreenContentCallback? = null
    private var adVisible = false
    /**
     * Shows the ad if one isn't already showing.
     */
    private fun showAdIfAvailable() {
        // Only show ad if there is not already an app open ad currently showing
        // and an ad is available.
        COUNTER++
        if (!isShowingAd && isAdAvailable() && !isInterstitialShown && currentActivity !is FullscreenActivity) {
            fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // Set the reference to null so isAdAvailable() returns false.
                    appOpenAd = null
                    isShowingAd = false
                    adVisible = false
                    fetchAd()
                    dismissLoading(1)
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    appOpenAd = null
                    adVisible = false
                    fetchAd()
                    dismissLoading(3)
                }

                override fun onAdShowedFullScreenContent() {
                    isShowingAd = true
                }
            }
            adVisible = true
            showLoading()
            appOpenAd?.setFullScreenContentCallback(fullScreenContentCallback)
            if (currentActivity != null) {
                if (!SpreferenceManager.getSPreferences(myApplication?.applicationContext!!).isPurchased()) {
                    appOpenAd?.show(currentActivity!!)
                }
            }
        } else {
            Log.d(log, "Can not show ad.")
            dismissLoading(4)
            fetchAd()
        }
    }

    private fun showLoading() {
        if (!SpreferenceManager.getSPreferences(myApplication?.applicationContext!!).isPurchased()) {
            if (currentActivity?.isFinishing?.not()!!) {
                appOpenLoading = OpenAppLoading(currentActivity!!)
                appOpenLoading?.show()
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onAppForegrounded() {
        showAdIfAvailable()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onAppBackgrounded() {
    }

    /**
     * ActivityLifecycleCallback methods.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {
        if (currentActivity == activity) currentActivity = null
    }

    private fun dismissLoading(from: Int) {
        if (!adVisible) {
            try {
                if (appOpenLoading != null)
                    appOpenLoading?.dismiss()
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Creates and returns ad request.
     */
    private fun getAdRequest(): AdRequest {
        return AdRequest.Builder().build()
    }

    /**
     * Utility method that checks if ad exists and can be shown.
     */
    private fun isAdAvailable(): Boolean {
        return appOpenAd != null
    }

    companion object {
        var isInterstitialShown: Boolean = false
        var COUNTER: Int = 2
    }

    init {
        myApplication = globalClass
        myApplication?.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }
}
