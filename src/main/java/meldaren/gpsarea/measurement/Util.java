/*
 * Resizes a bitmap to exactly the given size with filtering off, so pixels are sampled, not
 * blended.
 */
package meldaren.gpsarea.measurement;

import android.graphics.Bitmap;

public class Util {

    public static Bitmap scaleMarkerBitmap(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, false);
    }
}
