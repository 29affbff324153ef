/*
 * Checks that GPS location is on and, if not, shows a dialog whose OK button closes it and opens
 * the system location settings.
 */
package meldaren.gpsarea.measurement.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import android.view.View
import android.view.Window

import meldaren.gpsarea.measurement.R

object AreaCalculatorGeoLocationHelper {

    fun checkLocation(activity: Activity) {
        val lm = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only the GPS provider counts, so network location being on still shows the dialog.
        if (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) return
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.gps_enabled_dialog)
        dialog.setCanceledOnTouchOutside(false)
        dialog.findViewById<View>(R.id.ok).setOnClickListener {
            dialog.dismiss()
            // Nothing comes back from settings here, so callers must check again later.
            activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
        dialog.show()
    }
}
