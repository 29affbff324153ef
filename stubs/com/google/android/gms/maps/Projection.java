// Stand-in for Google Play services maps' Projection: Play services is absent here; Web Mercator, a 256*2^zoom px world, the view's centre at the camera target.
package com.google.android.gms.maps;

import android.graphics.Point;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class Projection {
    private final double cx, cy, scale, w, h;

    Projection(CameraPosition c, int width, int height) {
        cx = x(c.target.longitude);
        cy = y(c.target.latitude);
        scale = 256 * Math.pow(2, c.zoom);
        w = width;
        h = height;
    }

    public LatLng fromScreenLocation(Point p) {
        return latLng(cx + (p.x - w / 2) / scale, cy + (p.y - h / 2) / scale);
    }

    public Point toScreenLocation(LatLng l) {
        double dx = x(l.longitude) - cx;
        dx -= Math.floor(dx + 0.5);
        return new Point((int) Math.round(w / 2 + dx * scale), (int) Math.round(h / 2 + (y(l.latitude) - cy) * scale));
    }

    // World fractions in [0, 1]: x from the antimeridian eastwards, y from the north.
    static double x(double lng) { return (lng + 180) / 360; }

    static double y(double lat) {
        double s = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(lat))));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    static LatLng latLng(double x, double y) {
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y)))), x * 360 - 180);
    }
}
