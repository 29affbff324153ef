/*
 * Shows a live speedometer fed by fused location updates from Google Play services, and when
 * tracking stops it fills in views for maximum speed, average speed, distance and elapsed time.
 * The start button toggles tracking. startLocation resets the counters and connects a
 * GoogleApiClient, and onConnected then subscribes this activity to updates. Each
 * onLocationChanged moves the needle and the pin view, while stopLocation unsubscribes,
 * disconnects and calls updateUI, the only place the summary text views are written. The km and
 * mile buttons only change selectedUnit and the unit label, and the conversion happens per fix in
 * onLocationChanged.
 */
package meldaren.gpsarea.measurement

import android.location.Location
import android.os.Bundle
import android.util.Log
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat

import com.chaos.view.PinView
import com.github.anastr.speedviewlib.ImageSpeedometer
import com.github.anastr.speedviewlib.components.indicators.ImageIndicator
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices

import java.util.concurrent.TimeUnit

import meldaren.gpsarea.measurement.ads.NativeAdsUtils
import meldaren.gpsarea.measurement.utils.AreaCalculatorGeoLocationHelper

class SpeedometerActivity : AppCompatActivity(), LocationListener,
    GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener {


    var speedView: ImageSpeedometer? = null
    var firstPinView: PinView? = null
    var startBtn: TextView? = null
    var maxTv: TextView? = null
    var kmBtn: TextView? = null
    var mileBtn: TextView? = null
    var averageTv: TextView? = null
    var distanceTv: TextView? = null
    var durationTv: TextView? = null


    /**
     * True while tracking runs; startSpeedometer reads it to choose between starting and stopping,
     * then flips it.
     */
    private var status = false
    private var avgSpeed = 0.0
    private var maxSpeed = 0.0
    /**
     * Speed of the latest fix in the selected unit; speed below is its rounded value and stays
     * null until the first fix, which is why stopLocation passes 0 in that case.
     */
    private var speedInKph: Double? = null
    var speed: Int? = null
    private var distance = 0.0
    /**
     * Wall-clock time of the first fix after a start, used for the average-speed window;
     * startTime, set when the button is pressed, is what the shown duration uses.
     */
    private var startTimeMillis = 0.0
    /**
     * Cleared on every start so that the next fix becomes the origin for distance.
     */
    private var startLocation: Location? = null
    private var endLocation: Location? = null
    private var googleApiClient: GoogleApiClient? = null
    private var locationRequest: LocationRequest? = null
    /**
     * Either "km" or "mile", read on every fix, so switching mid-run changes only later speed and
     * distance values.
     */
    private var selectedUnit = "km"
    var startTime: Long? = null
    var totalDuration: Long? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AreaCalculatorGeoLocationHelper.checkLocation(this)
        setContentView(R.layout.activity_speedometer)

        NativeAdsUtils.getInstance().loadCustomSmallNativeAds(
            this,
            this,
            findViewById(R.id.adplaceholder),
            findViewById(R.id.native_ad_container),
            findViewById(R.id.shimmer)
        )


        firstPinView = findViewById(R.id.firstPinView)
        speedView = findViewById(R.id.speedView)
        startBtn = findViewById(R.id.startBtn)
        maxTv = findViewById(R.id.maxTv)
        kmBtn = findViewById(R.id.kmBtn)
        mileBtn = findViewById(R.id.mileBtn)
        averageTv = findViewById(R.id.averageTv)
        durationTv = findViewById(R.id.durationTv)
        distanceTv = findViewById(R.id.distanceTv)



        // Replaces the default needle with an image; the drawable is forced non-null, so a missing
        // resource throws during onCreate.
        val indicatorNotGoodSpeed =
            ImageIndicator(applicationContext, ResourcesCompat.getDrawable(
                resources,
                R.drawable.needle_b_2,
                theme
            )!!)
        speedView!!.setIndicator(indicatorNotGoodSpeed)


        startBtn!!.setOnClickListener { v -> startSpeedometer() }
        kmBtn!!.setOnClickListener { v ->
            selectedUnit = "km"
            val unit = findViewById<TextView>(R.id.unit)
            unit.text = "Km/h"
            kmBtn!!.background =
                ResourcesCompat.getDrawable(resources, R.drawable.selected_b, theme)
            mileBtn!!.background =
                ResourcesCompat.getDrawable(resources, R.drawable.unselected2, theme)
        }
        mileBtn!!.setOnClickListener { v ->
            selectedUnit = "mile"
            val unit = findViewById<TextView>(R.id.unit)
            unit.text = "Mile/h"
            kmBtn!!.background =
                ResourcesCompat.getDrawable(resources, R.drawable.unselected_b, theme)
            mileBtn!!.background =
                ResourcesCompat.getDrawable(resources, R.drawable.right_selected, theme)
        }
    }


    private fun startSpeedometer() {
        try {
            if (!status) {
                startLocation()
                status = true
                startBtn!!.text = "Stop Tracking"
                startBtn!!.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.speedo_meter_btn,
                    theme
                )
            } else {
                stopLocation()
                status = false
                startBtn!!.text = "Start Tracking"
                startBtn!!.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.speedo_meter_btn2,
                    theme
                )
            }
        } catch (ignored: Exception) {
        }
    }

    private fun startLocation() {
        startTime = System.currentTimeMillis()
        startLocation = null
        maxSpeed = 0.0
        avgSpeed = 0.0
        distance = 0.0

        locationRequest = LocationRequest()
        /*this interval to get new location data
                 you can set this interval as per you requirement*/
        locationRequest!!.interval = 500
        /* this Interval to update location data,
               it means how fast data will update , in this case it will be 1 sec*/
        locationRequest!!.fastestInterval = 1000
        /* set Priority means from where you* will get your location
                 i am getting high accuracy location using GPS*/
        locationRequest!!.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        // create an instance of GoogleAPIClient.
        googleApiClient = GoogleApiClient.Builder(this)
            .addApi(LocationServices.API)
            .addConnectionCallbacks(this)
            .addOnConnectionFailedListener(this).build()
        // Updates are requested only after the connection succeeds, in onConnected;
        // onConnectionFailed does nothing, so a failed connection leaves the needle at rest.
        googleApiClient!!.connect()
    }

    override fun onLocationChanged(location: Location) {
        try {
            // The first fix after a start becomes both ends, so distance starts at zero.
            if (startLocation == null) {
                startLocation = location
                endLocation = location
                startTimeMillis = System.currentTimeMillis().toDouble()
            } else {
                endLocation = location
            }
            val elapsedMillis = System.currentTimeMillis() - startTimeMillis
            // Distance is the straight line from the first fix to the latest one, not the sum of
            // the path; for example, points 3218 m apart give 3.218 km or about 2.0 miles.
            distance =
                if (selectedUnit == "km") startLocation!!.distanceTo(endLocation).toDouble() / 1000
                else startLocation!!.distanceTo(endLocation).toDouble() / 1609
            // location.speed is in metres per second, so 10 m/s gives 36 km/h or 22.37 mph, which
            // rounds to 22.
            speedInKph =
                if (selectedUnit == "km") 3.6 * location.speed else location.speed * 2.237
            speed = Math.round(speedInKph!!).toInt()
            // elapsedMillis is a Double, so this is a floating-point division: 90000 ms gives
            // 0.025 h.
            val durationInHours = elapsedMillis / (1000 * 3600)
            // The average is updated only after more than 60 s and some movement, so the divisor
            // is never under a minute; for example, 2 km in 90 s gives 2 / 0.025 = 80 km/h.
            if (distance > 0.000 && elapsedMillis / 1000 > 60) {
                avgSpeed = distance / durationInHours
            }
            // maxSpeed keeps the rounded value, not the raw conversion.
            if (speed!! > maxSpeed) {
                maxSpeed = speed!!.toDouble()
            }
            if (speedView != null) {
                speedView!!.speedTo(speed!!.toFloat())
            }
            firstPinView!!.setText(speed.toString())
        } catch (ignored: java.lang.Exception) {
        }
    }

    /**
     * Each value is rounded and followed by a newline and the current unit label text, and any
     * failure is swallowed.
     */
    private fun updateUI(speed: Int, maxSpeed: Double, avgSpeed: Double, distance: Double) {
        try {
            val unit = findViewById<TextView>(R.id.unit)
            val unitStr = unit.text.toString()
            if (averageTv != null) {
                averageTv!!.text = "${Math.round(avgSpeed)}\n$unitStr"
            }
            if (maxTv != null) {
                maxTv!!.text = "${Math.round(maxSpeed)}\n$unitStr"
            }
            if (distanceTv != null) {
                distanceTv!!.text = "${Math.round(distance)}\n$unitStr"
            }
            // startTime is set before googleApiClient is built, so it is non-null whenever
            // stopLocation reaches this method.
            totalDuration = System.currentTimeMillis() - startTime!!
            // For example, 3725000 ms splits into 1 h, 2 min and 5 s and is shown as "1.2.5".
            val seconds = TimeUnit.MILLISECONDS.toSeconds(totalDuration!!) % 60
            val minutes = TimeUnit.MILLISECONDS.toMinutes(totalDuration!!) % 60
            val hours = TimeUnit.MILLISECONDS.toHours(totalDuration!!)
            if (durationTv != null) {
                durationTv!!.text = "$hours.$minutes.$seconds"
            }
        } catch (ignored: Exception) {
        }
    }

    override fun onConnected(bundle: Bundle?) {
        // Client connected, start receiving location updates
        try {
            // Registers this activity as the LocationListener, which routes each fix to
            // onLocationChanged.
            LocationServices.FusedLocationApi.requestLocationUpdates(
                googleApiClient,
                locationRequest,
                this
            )
            Log.d("shah", " Connected")
        } catch (e: java.lang.Exception) {
            Log.e("Exception", e.message!!)
        }
    }

    override fun onConnectionSuspended(i: Int) {}
    override fun onConnectionFailed(connectionResult: ConnectionResult) {}
    /**
     * Removes updates and disconnects if the screen is destroyed while tracking is running.
     */
    override fun onDestroy() {
        stopLocation()
        super.onDestroy()
    }

    /**
     * Does nothing until startLocation has created a client. When the client is not connected,
     * removal is skipped, but disconnect and the summary update still run.
     */
    private fun stopLocation() {
        try {
            if (googleApiClient != null) {
                if (googleApiClient!!.isConnected) {
                    LocationServices.FusedLocationApi.removeLocationUpdates(
                        googleApiClient,
                        this
                    )
                }
                googleApiClient!!.disconnect()
                updateUI(speed ?: 0, maxSpeed, avgSpeed, distance)
            }
        } catch (ignored: java.lang.Exception) {
        }
    }
}
