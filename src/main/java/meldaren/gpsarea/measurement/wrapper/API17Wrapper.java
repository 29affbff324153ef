/*
 * Static helper that fills the caller's DisplayMetrics with the display's real size through
 * Display.getRealMetrics.
 */
package meldaren.gpsarea.measurement.wrapper;

import android.util.DisplayMetrics;
import android.view.Display;

public abstract class API17Wrapper {

    public static void getRealMetrics(Display display, DisplayMetrics metrics) {
        display.getRealMetrics(metrics);
    }

}
