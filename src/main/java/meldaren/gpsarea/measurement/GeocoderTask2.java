package meldaren.gpsarea.measurement;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.util.List;

// Searches a place by name and moves the camera to the first result.
public class GeocoderTask2 extends AsyncTask<String, Void, List<Address>> {

    private final GoogleMap map;
    private final Context context;

    public GeocoderTask2(GoogleMap map, Context context) {
        this.map = map;
        this.context = context;
    }

    @Override
    protected List<Address> doInBackground(String... locationName) {
        try {
            return new Geocoder(context).getFromLocationName(locationName[0], 3);
        } catch (IOException e) {
            Log.e("GeocoderTask2", "search", e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(List<Address> addresses) {
        if (addresses == null || addresses.isEmpty()) {
            Toast.makeText(context, "No Location found", Toast.LENGTH_SHORT).show();
            return;
        }
        Address address = addresses.get(0);
        if (map != null) {
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(address.getLatitude(), address.getLongitude()), 15f));
        }
    }
}
