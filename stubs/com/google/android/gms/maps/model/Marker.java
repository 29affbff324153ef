// Stand-in for Google Play services maps' Marker: Play services is absent here; kept in its GoogleMap's list.
package com.google.android.gms.maps.model;

import android.view.View;
import com.google.android.gms.maps.GoogleMap;

public class Marker {
    private final GoogleMap map;
    private final String id;
    private LatLng position;
    private Object tag;
    private boolean draggable;
    private View infoWindow;

    public Marker(GoogleMap map, String id, MarkerOptions o) {
        this.map = map;
        this.id = id;
        position = o.position;
    }

    public String getId() { return id; }
    public LatLng getPosition() { return position; }
    public void setPosition(LatLng p) { position = p; }
    public Object getTag() { return tag; }
    public void setTag(Object t) { tag = t; }
    public boolean isDraggable() { return draggable; }
    public void setDraggable(boolean b) { draggable = b; }
    public void setIcon(BitmapDescriptor icon) {}
    public void setAnchor(float u, float v) {}
    public void setInfoWindowAnchor(float u, float v) {}

    // Shown only if the map's InfoWindowAdapter gives a view; one info window at a time.
    public void showInfoWindow() {
        GoogleMap.InfoWindowAdapter a = map.getInfoWindowAdapter();
        View v = a == null ? null : a.getInfoWindow(this);
        if (v == null && a != null) v = a.getInfoContents(this);
        for (Marker m : map.getMarkers()) m.infoWindow = null;
        infoWindow = v;
    }

    public void hideInfoWindow() { infoWindow = null; }
    public boolean isInfoWindowShown() { return infoWindow != null; }
    public void remove() { map.getMarkers().remove(this); }
}
