// Stand-in for Google Play services maps' BitmapDescriptor: Play services is absent here; icons are not drawn.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    BitmapDescriptor() {}
}
