// Stand-in for Google Play services maps' Polyline: Play services is absent here; kept in its GoogleMap's list.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;
import java.util.ArrayList;
import java.util.List;

/**
 * Copies the options' points and keeps style values in fields; remove drops it from its map's
 * list.
 */
public class Polyline {
    private final GoogleMap map;
    private final List<LatLng> points;
    private Cap startCap, endCap;
    private float width = 10;
    private int color = 0xff000000, jointType;
    private Object tag;

    public Polyline(GoogleMap map, PolylineOptions o) {
        this.map = map;
        points = new ArrayList<>(o.points);
    }

    public List<LatLng> getPoints() { return points; }
    public Cap getStartCap() { return startCap; }
    public void setStartCap(Cap c) { startCap = c; }
    public Cap getEndCap() { return endCap; }
    public void setEndCap(Cap c) { endCap = c; }
    public float getWidth() { return width; }
    public void setWidth(float w) { width = w; }
    public int getColor() { return color; }
    public void setColor(int c) { color = c; }
    public int getJointType() { return jointType; }
    public void setJointType(int t) { jointType = t; }
    public Object getTag() { return tag; }
    public void setTag(Object t) { tag = t; }
    public void remove() { map.getPolylines().remove(this); }
}
