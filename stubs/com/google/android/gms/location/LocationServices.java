// Stand-in for Google Play services location: fused location lives in Play services, which no host here has; it hands on to the device's LocationManager.
package com.google.android.gms.location;

import android.app.Activity;
import com.google.android.gms.common.api.Api;

public final class LocationServices {
    public static final Api API = new Api();
    public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi();

    private LocationServices() {}

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity a) { return new FusedLocationProviderClient(a); }
}
