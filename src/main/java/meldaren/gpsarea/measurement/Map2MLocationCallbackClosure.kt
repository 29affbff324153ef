/*
 * Handles a location update by taking the newest fix, storing it in the shared map object's
 * mLastLocation, removing any current-location marker, and jumping the camera there at zoom 18
 * with zoom controls hidden.
 */
package meldaren.gpsarea.measurement

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng

class Map2MLocationCallbackClosure internal constructor(
    private val map: Map2
) : LocationCallback() {

    override fun onLocationResult(locationResult: LocationResult) {

        val locationList = locationResult.locations
        // An empty batch is ignored, so mLastLocation and the camera keep their earlier values.
        if (locationList.size > 0) {
            // The last location in the list is the newest
            val location = locationList[locationList.size - 1]
            map.mLastLocation = location
            if (map.mCurrLocationMarker != null) {
                map.mCurrLocationMarker!!.remove()
            }
            val latLng = LatLng(
                location.latitude,
                location.longitude
            )

            // The !! means mGoogleMap must already be set when updates arrive, or this throws.
            map.mGoogleMap!!.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    latLng,
                    18f
                )
            )
            map.mGoogleMap!!.uiSettings.isZoomControlsEnabled = false
        }
    }
}
