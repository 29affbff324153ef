/*
 * Runs at application start. It builds the purchase helper and the app-open ad object with the
 * application context, then initializes Google Mobile Ads at half volume and initializes Audience
 * Network ads.
 */
package meldaren.gpsarea.measurement

import android.app.Application
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.ads.MobileAds
import meldaren.gpsarea.measurement.ads.AppOpenAd
import meldaren.gpsarea.measurement.iap.AreaCalculatorPurchaseHelper

class MyApp : Application() {
    override fun onCreate() {
        super.onCreate()
        AreaCalculatorPurchaseHelper(this)
        AppOpenAd(this)
        MobileAds.initialize(this) {}
        MobileAds.setAppVolume(0.5f)
        AudienceNetworkAds.initialize(this)

    }
}
