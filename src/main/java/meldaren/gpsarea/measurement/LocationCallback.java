/*
 * Interface through which an implementer is handed a Location once one is obtained.
 */
package meldaren.gpsarea.measurement;

import android.location.Location;

public interface LocationCallback {
	void gotLocation(Location _location);
}
