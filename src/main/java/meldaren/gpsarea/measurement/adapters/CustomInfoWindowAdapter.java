/*
 * Supplies the inside of marker info windows: the marker's latitude and longitude as text.
 */
package meldaren.gpsarea.measurement.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.util.Locale;

public class CustomInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

    private final Context context;

    public CustomInfoWindowAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Null keeps the default window frame, so Maps then asks getInfoContents for what goes
        // inside.
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        LatLng p = marker.getPosition();
        TextView text = new TextView(context);
        // Six decimals in the US locale, so 12.3456789 shows as 12.345679 with a dot on any
        // device.
        text.setText(String.format(Locale.US, "%.6f, %.6f", p.latitude, p.longitude));
        return text;
    }
}
