/*
 * Tap callback with a view, a position and a string; it may throw IOException.
 */
package meldaren.gpsarea.measurement.interfaces;

import android.view.View;

import java.io.IOException;

public interface OnItemClickListener {
    void onClick(View view, int position, String path) throws IOException;
}
