// Stand-in for Google Play services maps' CameraUpdate: Play services is absent here.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {
    private final LatLng target;
    private final float zoom;
    private final LatLngBounds bounds;
    private final int padding;

    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }

    // Bounds: centred, at the largest zoom (0..21) that fits them into the view less the padding.
    CameraPosition apply(int w, int h) {
        if (bounds == null) return new CameraPosition(target, zoom);
        double x1 = Projection.x(bounds.southwest.longitude), x2 = Projection.x(bounds.northeast.longitude);
        double y1 = Projection.y(bounds.northeast.latitude), y2 = Projection.y(bounds.southwest.latitude);
        if (x2 < x1) x2 += 1;
        double z = Math.log(Math.min((w - 2 * padding) / (x2 - x1), (h - 2 * padding) / (y2 - y1)) / 256) / Math.log(2);
        if (!(z >= 0)) z = 0;
        return new CameraPosition(Projection.latLng((x1 + x2) / 2, (y1 + y2) / 2), (float) Math.min(21, z));
    }
}
