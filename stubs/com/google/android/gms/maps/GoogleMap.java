// Stand-in for Google Play services maps: the renderer lives in Play services, which no host here has; this map keeps its state in memory.
package com.google.android.gms.maps;

import android.graphics.Point;
import android.view.View;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps markers, shapes, camera and settings in plain fields and lists without drawing anything,
 * and turns taps from its view into a marker click or a map click.
 */
public class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1, MAP_TYPE_SATELLITE = 2, MAP_TYPE_TERRAIN = 3, MAP_TYPE_HYBRID = 4;
    private static final int HIT_PX = 40;
    View view;
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2);
    private int mapType = MAP_TYPE_NORMAL, ids;
    private boolean myLocation;
    private MapStyleOptions style;
    private InfoWindowAdapter infoWindowAdapter;
    private OnMapClickListener mapClick;
    private OnMarkerClickListener markerClick;

    public interface OnMapClickListener { void onMapClick(LatLng latLng); }
    public interface OnMarkerClickListener { boolean onMarkerClick(Marker marker); }
    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);
        void onMarkerDrag(Marker marker);
        void onMarkerDragEnd(Marker marker);
    }
    public interface OnMapLoadedCallback { void onMapLoaded(); }
    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);
        View getInfoContents(Marker marker);
    }

    public void setOnMapClickListener(OnMapClickListener l) { mapClick = l; }
    public void setOnMarkerClickListener(OnMarkerClickListener l) { markerClick = l; }
    public void setOnMapLoadedCallback(OnMapLoadedCallback cb) { cb.onMapLoaded(); } // the map is always loaded
    public void setInfoWindowAdapter(InfoWindowAdapter a) { infoWindowAdapter = a; }
    public InfoWindowAdapter getInfoWindowAdapter() { return infoWindowAdapter; }
    public UiSettings getUiSettings() { return uiSettings; }
    /**
     * Padding is ignored here, unlike the real map, where it moves the camera centre and the
     * on-map controls.
     */
    public void setPadding(int left, int top, int right, int bottom) {}
    public boolean setMapStyle(MapStyleOptions s) { style = s; return true; }
    public MapStyleOptions getMapStyle() { return style; }
    public int getMapType() { return mapType; }
    public void setMapType(int t) { mapType = t; }
    public boolean isMyLocationEnabled() { return myLocation; }
    public void setMyLocationEnabled(boolean b) { myLocation = b; }

    public Marker addMarker(MarkerOptions o) { Marker m = new Marker(this, "m" + ids++, o); markers.add(m); return m; }
    public Polyline addPolyline(PolylineOptions o) { Polyline p = new Polyline(this, o); polylines.add(p); return p; }
    public Polygon addPolygon(PolygonOptions o) { Polygon p = new Polygon(this, o); polygons.add(p); return p; }
    public void clear() { markers.clear(); polylines.clear(); polygons.clear(); }
    public List<Marker> getMarkers() { return markers; }
    public List<Polyline> getPolylines() { return polylines; }
    public List<Polygon> getPolygons() { return polygons; }

    public CameraPosition getCameraPosition() { return camera; }
    public void moveCamera(CameraUpdate u) { camera = u.apply(width(), height()); }
    public void animateCamera(CameraUpdate u) { moveCamera(u); }
    public Projection getProjection() { return new Projection(camera, width(), height()); }
    private int width() { return view == null ? 0 : view.getWidth(); }
    private int height() { return view == null ? 0 : view.getHeight(); }

    // A tap on the map view: the topmost marker within HIT_PX gets a marker click, else the map gets a click.
    void tap(Point p) {
        Projection pr = getProjection();
        Marker hit = null;
        double best = HIT_PX;
        for (Marker m : markers) {
            Point s = pr.toScreenLocation(m.getPosition());
            double d = Math.hypot(s.x - p.x, s.y - p.y);
            if (d <= best) { best = d; hit = m; }
        }
        // The listener's return value is ignored, so returning false neither moves the camera to
        // the marker nor opens its info window, which is the real map's default.
        if (hit != null) { if (markerClick != null) markerClick.onMarkerClick(hit); }
        else if (mapClick != null) mapClick.onMapClick(pr.fromScreenLocation(p));
    }
}
