/*
 * Splash screen that applies the stored theme, forces light mode, starts loading an interstitial
 * and a native ad, and after five seconds swaps a loading animation for a start button. Pressing
 * start reads the tutorial flag to pick TutorialActivity or MainActivity, opens it, finishes this
 * screen and then asks for the splash interstitial. The delay gives the ads time to load before
 * the user can leave.
 */
package meldaren.gpsarea.measurement

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.cardview.widget.CardView

import com.airbnb.lottie.LottieAnimationView
import com.facebook.ads.NativeAdLayout
import com.facebook.shimmer.ShimmerFrameLayout

import meldaren.gpsarea.measurement.ads.InterstitialAds
import meldaren.gpsarea.measurement.ads.NativeAdsUtils
import meldaren.gpsarea.measurement.utils.SpreferenceManager

class FullscreenActivity : AppCompatActivity() {

    private lateinit var startapp:CardView
    private lateinit var progressBar:LottieAnimationView

    private lateinit var splash_adplaceholder: FrameLayout
    private lateinit var shimmerFrameLayout: ShimmerFrameLayout
    private lateinit var nativeAdLayout: NativeAdLayout
    private var mIntent: Intent? = null

    /**
     * Read once in onCreate after the layout is set; the click handler unwraps it with !!, relying
     * on that read.
     */
    private var isShowTutorial:Boolean?= null

    private var spreferenceManager: SpreferenceManager?=null

    /**
     * Milliseconds before the start button appears: 5000 ms is five seconds.
     */
    private val SPLASH_DISPLAY_LENGTH = 5000
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        spreferenceManager = SpreferenceManager.getSPreferences(this)

        when(spreferenceManager!!.theme){
            "Blue" -> {
                setTheme(R.style.AppTheme2_Blue)
            }
            "Red" -> {
                setTheme(R.style.AppTheme2_Red)
            }
            "Purpal" -> {
                setTheme(R.style.AppTheme2_Pur)
            }
            "Green" -> {
                setTheme(R.style.AppTheme2_Green)
            }
            "LightGreen" -> {
                setTheme(R.style.AppTheme2_LightGreen)
            }
            "Orange" -> {
                setTheme(R.style.AppTheme2_Orange)
            }else->{
            setTheme(R.style.AppTheme2)
        }
        }

        // The default night mode applies to the whole app, so later activities also stay in light
        // mode whatever the system setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)

        setContentView(R.layout.activity_fullscreen)
        isShowTutorial = SpreferenceManager.getSPreferences(this).isShowTutorial

        startapp = findViewById(R.id.startappBtn)
        progressBar = findViewById(R.id.animationView)
        splash_adplaceholder = findViewById(R.id.splash_adplaceholder)
        // These two ids come from the meldaren.gps.area.measurement R class, not this package's R.
        shimmerFrameLayout = findViewById(meldaren.gps.area.measurement.R.id.shimmer)
        nativeAdLayout = findViewById(meldaren.gps.area.measurement.R.id.native_ad_container)


        loadAds()

        startapp.setOnClickListener {
            // True sends the user through the tutorial first; false goes straight to MainActivity.
            if (isShowTutorial!!) {
                mIntent = Intent(this, TutorialActivity::class.java)
            } else {
                mIntent = Intent(this, MainActivity::class.java)
            }
            startActivity(mIntent)
            // Finishing removes the splash from the back stack; the interstitial is requested
            // afterwards, still with this activity as context.
            finish()
            InterstitialAds.getInstance()
                .showGoogleSplashInterstitial(this, this)
        }

        // A main-looper handler so the visibility change runs on the UI thread.
        Handler(Looper.getMainLooper()).postDelayed({
            startapp.visibility = View.VISIBLE
            progressBar.visibility = View.GONE
        }, SPLASH_DISPLAY_LENGTH.toLong())
    }

    /**
     * Loading the interstitial here, before the button appears, gives it the splash delay to
     * become ready.
     */
    private fun loadAds() {
        InterstitialAds.getInstance().loadGoogleSplashInterstitial(this)

        NativeAdsUtils.getInstance().loadCustomSplashNativeAds(
            this, this,
            splash_adplaceholder, nativeAdLayout,
            shimmerFrameLayout
        )
    }
}
