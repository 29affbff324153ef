/*
 * Resolves a place name off the main thread and, back on the main thread, centres the map on the
 * first match or shows a toast. doInBackground picks the blocking Geocoder call or the listener
 * form by API level, and it turns every failure into null. onPostExecute treats null and an empty
 * list alike.
 */
package meldaren.gpsarea.measurement;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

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
        Geocoder geocoder = new Geocoder(context);
        try {
            // Only the first argument to execute is searched, for at most three matches.
            if (Build.VERSION.SDK_INT < 33) return geocoder.getFromLocationName(locationName[0], 3);
            // Android 13+: the listener form (the blocking one is deprecated there and gets no answer on Robolectric).
            AtomicReference<List<Address>> found = new AtomicReference<>();
            // Either callback counts down, so the worker waits for whichever answer comes first.
            CountDownLatch done = new CountDownLatch(1);
            geocoder.getFromLocationName(locationName[0], 3, new Geocoder.GeocodeListener() {
                @Override public void onGeocode(List<Address> addresses) { found.set(addresses); done.countDown(); }
                // An error leaves found unset, so null is returned and the toast shows.
                @Override public void onError(String message) { done.countDown(); }
            });
            // After 60 seconds with no answer the wait ends and found is still null.
            done.await(60, TimeUnit.SECONDS);
            return found.get();
        } catch (IOException | InterruptedException e) {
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
            // Zoom 15 on the first match; with a null map nothing moves and no toast shows.
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(address.getLatitude(), address.getLongitude()), 15f));
        }
    }
}
