/*
 * Builds one text block from a stack of map points and offers it through the system share chooser.
 */
package meldaren.gpsarea.measurement;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.maps.model.LatLng;

import java.util.Stack;

public class Dialogs {

    // Shares the points as "lat,lng" lines of text.
    public static void Share(Context context, Stack<LatLng> points) {
        StringBuilder text = new StringBuilder();
        // A Stack iterates from the first pushed point to the last, and every line, the last one
        // too, ends in a newline.
        for (LatLng p : points) {
            text.append(p.latitude).append(',').append(p.longitude).append('\n');
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        context.startActivity(Intent.createChooser(intent, "Share Points"));
    }
}
