// Stand-in for Google Play services location (the GoogleApiClient form): Play services is absent here; updates come from the application's LocationManager.
package com.google.android.gms.location;

import android.os.Looper;
import com.google.android.gms.common.api.GoogleApiClient;

public class FusedLocationProviderApi {
    FusedLocationProviderApi() {}

    public void requestLocationUpdates(GoogleApiClient client, LocationRequest r, LocationListener l) {
        FusedLocationProviderClient.start(client.getContext(), l, l::onLocationChanged, Looper.myLooper());
    }

    public void removeLocationUpdates(GoogleApiClient client, LocationListener l) {
        FusedLocationProviderClient.stop(client.getContext(), l);
    }
}
