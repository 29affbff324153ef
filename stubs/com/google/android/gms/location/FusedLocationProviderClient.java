// Stand-in for Google Play services location: fused location lives in Play services, which no host here has; updates come from the application's LocationManager (GPS provider).
package com.google.android.gms.location;

import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderClient {
    private static final Map<Object, android.location.LocationListener> live = new HashMap<>();
    private final Context context;

    FusedLocationProviderClient(Context c) { context = c; }

    public void requestLocationUpdates(LocationRequest r, LocationCallback cb, Looper looper) {
        start(context, cb, l -> cb.onLocationResult(LocationResult.create(Collections.singletonList(l))), looper);
    }

    public void removeLocationUpdates(LocationCallback cb) { stop(context, cb); }

    // minTime 0: the fused intervals are hints, and every location the LocationManager reports is handed on.
    static void start(Context c, Object key, android.location.LocationListener l, Looper looper) {
        stop(c, key);
        live.put(key, l);
        manager(c).requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0f, l, looper);
    }

    static void stop(Context c, Object key) {
        android.location.LocationListener l = live.remove(key);
        if (l != null) manager(c).removeUpdates(l);
    }

    private static LocationManager manager(Context c) {
        return (LocationManager) c.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }
}
