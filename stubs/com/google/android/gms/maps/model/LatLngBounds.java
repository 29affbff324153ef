// Stand-in for Google Play services maps' LatLngBounds: Play services is absent here.
package com.google.android.gms.maps.model;

public final class LatLngBounds {
    public final LatLng southwest, northeast;

    public LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    public static final class Builder {
        private double s = Double.POSITIVE_INFINITY, w = Double.POSITIVE_INFINITY, n = Double.NEGATIVE_INFINITY, e = Double.NEGATIVE_INFINITY;

        /**
         * Plain longitude min and max; Play services instead may cross the antimeridian for a
         * narrower box.
         */
        public Builder include(LatLng p) {
            s = Math.min(s, p.latitude);
            n = Math.max(n, p.latitude);
            w = Math.min(w, p.longitude);
            e = Math.max(e, p.longitude);
            return this;
        }

        public LatLngBounds build() {
            if (s > n) throw new IllegalStateException("no included points");
            return new LatLngBounds(new LatLng(s, w), new LatLng(n, e));
        }
    }
}
