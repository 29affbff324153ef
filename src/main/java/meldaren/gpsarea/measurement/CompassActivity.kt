/*
 * Shows a compass dial that turns with the device's heading, the heading in degrees, a
 * compass-point label, and the strength of the magnetic field. onCreate applies the stored theme,
 * inflates the layout, looks up the orientation and magnetic-field sensors, starts ad loading and
 * shows one error dialog for each sensor that is absent. onResume registers this activity as
 * listener for both sensors and onPause unregisters it, so readings arrive only while the screen
 * is in the foreground. onSensorChanged branches on each event's sensor type, and currentDegree is
 * the only state carried from one event to the next.
 */
package meldaren.gpsarea.measurement

import android.app.Dialog
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import kotlin.math.sqrt

import meldaren.gpsarea.measurement.ads.NativeAdsUtils
import meldaren.gpsarea.measurement.utils.SpreferenceManager

class CompassActivity : AppCompatActivity(), SensorEventListener {
    /**
     * Last rotation applied to the dial image, stored already negated, so each new animation
     * starts from the angle where the previous one ended.
     */
    private var currentDegree = 0f
    private var sensor: Sensor? = null
    /**
     * Assigned in onCreate and used by onResume and onPause, which relies on onCreate having run
     * first.
     */
    lateinit var sm: SensorManager
    private var magnetometer: Sensor? = null

    private var spreferenceManager: SpreferenceManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        spreferenceManager = SpreferenceManager.getSPreferences(this)

        // The theme must be set before setContentView so the inflated views take its attributes;
        // an unrecognised or unset value falls through to the default theme.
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

        setContentView(R.layout.activity_compass)

        sm = getSystemService(SENSOR_SERVICE) as SensorManager
        // getDefaultSensor returns null when the device has no sensor of that type, which is what
        // the checks below test.
        sensor = sm.getDefaultSensor(Sensor.TYPE_ORIENTATION)

        magnetometer = sm.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)

        loadAds()

        // Each missing sensor opens its own dialog, so a device lacking both sees two dialogs
        // stacked.
        if (sensor == null) {
            showErrorDialog("Orientation Sensor is not available in your device\nCompass will not work!")
        }

        if (magnetometer == null) {
            showErrorDialog("Orientation Sensor is not available in your device\nCompass will not work!")
        }
    }

    private fun loadAds() {
        NativeAdsUtils.getInstance().loadCustomSmallNativeAds(
            this, this,
            findViewById(R.id.adplaceholder),
            findViewById(R.id.native_ad_container),
            findViewById(R.id.shimmer)
        )
    }

    /**
     * Both registered sensors deliver here; the two type checks are independent, so each event
     * updates only the views for its own sensor.
     */
    override fun onSensorChanged(event: SensorEvent) {
        // azimuth
        if (Sensor.TYPE_ORIENTATION == event.sensor.type) {
            try {
                // values[0] is the azimuth in degrees clockwise from north, 0 to 360; Math.round
                // gives an Int, so 359.6 shows as 360.
                val degree = event.values[0]
                val direction = Math.round(degree)

                // set digree and direction
                findViewById<TextView>(R.id.degreeTv).text = "$direction°"
                findViewById<TextView>(R.id.windTv).text = convertToWind(event.values[0])

                // rotate compass
                val ra = RotateAnimation(
                    currentDegree, -degree,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
                )
                // Without fillAfter the image would snap back to its unrotated state once the 210
                // ms animation ends.
                ra.fillAfter = true
                ra.duration = 210
                findViewById<ImageView>(R.id.compassIv).startAnimation(ra)
                currentDegree = -degree
            } catch (e: Exception) {
                Log.e("Exception", e.toString())
            }
        }

        // magnetometer ( Tesla )
        if (Sensor.TYPE_MAGNETIC_FIELD == event.sensor.type) {
            try {
                // The three values are field components in microtesla along the device's x, y and
                // z axes.
                val x = event.values[0]
                val y = event.values[1]
                val z = event.values[2]

                findViewById<TextView>(R.id.xTv).text = "X: $x"
                findViewById<TextView>(R.id.yTv).text = "Y: $y"

                // Field strength is the vector length, rounded: x=30, y=40, z=0 gives sqrt(2500) =
                // 50, shown as "50 μT".
                val magnetValue = Math.round(sqrt((x * x + y * y + z * z).toDouble()))

                findViewById<TextView>(R.id.magnetValueTv).text =
                    magnetValue.toString() + " μT"
            } catch (e: Exception) {
                Log.e("Exception", e.toString())
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    override fun onResume() {
        super.onResume()
        try {
            // Orientation is sampled at the fastest rate for smooth dial motion, the magnetometer
            // at the normal rate; any exception during registration is ignored.
            sm.registerListener(this, sensor, SensorManager.SENSOR_DELAY_FASTEST)
            sm.registerListener(
                this,
                magnetometer,
                SensorManager.SENSOR_DELAY_NORMAL
            )
        } catch (e: java.lang.Exception) {
        }
    }

    override fun onPause() {
        try {
            // Unregistering by listener alone removes this activity from both sensors in one call.
            sm.unregisterListener(this)
        } catch (e: java.lang.Exception) {
        }
        super.onPause()
    }

    /**
     * Builds a titleless, cancelable dialog showing str, with a transparent window background so
     * only the custom layout is visible; the OK button dismisses it.
     */
    fun showErrorDialog(str: String) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.error_custom_dialog)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        val window = dialog.window
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val wlp = WindowManager.LayoutParams()
        // Starting from the dialog's current attributes means only the size and gravity set below
        // change.
        wlp.copyFrom(dialog.window!!.attributes)
        wlp.width = WindowManager.LayoutParams.WRAP_CONTENT
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT
        wlp.gravity = Gravity.CENTER
        dialog.window!!.attributes = wlp
        val txt_error = dialog.findViewById<TextView>(R.id.textView)
        val btn_ok = dialog.findViewById<TextView>(R.id.buttonCancel)
        txt_error.text = str
        dialog.show()
        btn_ok.setOnClickListener { dialog.dismiss() }
    }

    // Convert direction to wind
    private fun convertToWind(degree: Float): String {
        // Each label covers a 45° sector centred on its point; the strict > sends boundaries to
        // the lower sector, so 22.5 gives "N", 22.6 gives "NE" and 337.6 wraps back to "N".
        return if (degree > 337.5) {
            "N"
        } else if (degree > 292.5) {
            "NW"
        } else if (degree > 247.5) {
            "W"
        } else if (degree > 202.5) {
            "South W"
        } else if (degree > 157.5) {
            "S"
        } else if (degree > 112.5) {
            "SE"
        } else if (degree > 67.5) {
            "E"
        } else if (degree > 22.5) {
            "NE"
        } else {
            "N"
        }
    }
}
