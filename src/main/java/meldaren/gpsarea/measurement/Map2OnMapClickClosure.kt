/*
 * Acts on a tapped position once the map has loaded, using the measurement mode held in the shared
 * map object. Without a mode it shakes the floating menu and asks the user to pick one. In poi
 * mode with points already placed it clears everything and starts again from the tap. Otherwise it
 * adds the point, counts polygon points, redraws, and from two points on refreshes the distance
 * text and, for polygons, the area text.
 */
package meldaren.gpsarea.measurement

import android.util.Log
import android.view.animation.AnimationUtils
import android.widget.Toast
import com.github.clans.fab.FloatingActionMenu
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng

class Map2OnMapClickClosure internal constructor(
    private val map: Map2,
    private val latLng: LatLng?
) : GoogleMap.OnMapLoadedCallback {

    override fun onMapLoaded() {
        if (map.distanceCalculatingType != null) {
            if (map.seletedPoint != null) {
                map.changeMarkerIcons()
            }
            // With counter at zero, the first poi tap falls through to the general branch. Each
            // later tap wipes the earlier point, so only one remains.
            if (map.distanceCalculatingType == map.poi && map.counter > 0) {
                map.clearEveryThing()
                // latLng!! throws if this callback was built with a null position.
                map.addMarkerAndDrawLines(latLng!!)
            } else {
                map.addMarkerAndDrawLines(latLng!!)
                if (map.distanceCalculatingType.equals(map.polygons)) {
                    map.polygon_count += 1
                }
                if (map.latLongList.isNotEmpty()) {
                    map.reDrawAllPoints()
                    // Distance needs a pair of points, so with a single point only the redraw
                    // runs.
                    if (map.latLongList.size >= 2) {
                        if (map.distanceCalculatingType!! == map.polygons) {
                            map.calculateDistanceOnRedraw()
                            map.updatedistancetext()
                            map.updateAreaText()
                        } else if (map.distanceCalculatingType!! == map.polylines) {
                            map.calculateDistanceOnRedraw()
                            map.updatedistancetext()
                        } else {
                            Log.e("TAG", "distanceCalculatingType: poi")
                        }
                    }
                }
            }
        } else {
            // map serves as the Context here, so the shake animation and the toast both come from
            // the map screen itself.
            val fadeInAnimation = AnimationUtils.loadAnimation(map, R.anim.shake)
            map.findViewById<FloatingActionMenu>(meldaren.gps.area.measurement.R.id.fab_menu).startAnimation(
                fadeInAnimation
            )
            Toast.makeText(
                map,
                "Please Select Any Measurement Type",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
