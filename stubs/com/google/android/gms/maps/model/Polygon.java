// Stand-in for Google Play services maps' Polygon: Play services is absent here; kept in its GoogleMap's list.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;
import java.util.ArrayList;
import java.util.List;

public class Polygon {
    private final GoogleMap map;
    private final List<LatLng> points;
    private int fillColor, strokeColor = 0xff000000;
    private float strokeWidth = 10;

    public Polygon(GoogleMap map, PolygonOptions o) {
        this.map = map;
        points = new ArrayList<>(o.points);
    }

    /**
     * Returns the live list, unlike Play services, whose getPoints gives a snapshot copy.
     */
    public List<LatLng> getPoints() { return points; }
    public int getFillColor() { return fillColor; }
    public void setFillColor(int c) { fillColor = c; }
    public float getStrokeWidth() { return strokeWidth; }
    public void setStrokeWidth(float w) { strokeWidth = w; }
    public int getStrokeColor() { return strokeColor; }
    public void setStrokeColor(int c) { strokeColor = c; }
    public void remove() { map.getPolygons().remove(this); }
}
