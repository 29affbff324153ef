package meldaren.gpsarea.measurement;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Point;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.List;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** Measuring on Map2 (maps stand-in): points, figures in units, editing, map type, search, focus, share. */
@RunWith(RobolectricTestRunner.class)
public class MapTest {
    static final double KM = Math.toDegrees(1000 / 6371009.0), M100 = KM / 10; // degrees along the equator
    Map2 a;
    GoogleMap map;

    void start() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        a = Robolectric.setupActivity(Map2.class);
        idle();
        ((SupportMapFragment) a.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map = m);
        idle();
    }

    static void idle() { shadowOf(Looper.getMainLooper()).idle(); }
    void click(int id) { a.findViewById(id).performClick(); }
    void dialogClick(int opener, int id) { click(opener); ShadowDialog.getLatestDialog().findViewById(id).performClick(); }
    String text(int id) { return ((TextView) a.findViewById(id)).getText().toString(); }
    void taps(double... latLng) { for (int i = 0; i < latLng.length; i += 2) a.onMapClick(new LatLng(latLng[i], latLng[i + 1])); }

    void square() { start(); click(R.id.fab_menu_area); taps(0, 0, 0, M100, M100, M100, M100, 0); }

    void touch(int action, LatLng at, int dx, int dy) { // a finger on the map's view
        Point p = map.getProjection().toScreenLocation(at);
        View v = (View) a.getSupportFragmentManager().findFragmentById(R.id.map).getView().getParent();
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, p.x + dx, p.y + dy, 0));
    }

    Marker markerAt(LatLng p) { for (Marker m : map.getMarkers()) if (m.getPosition().equals(p)) return m; return null; }

    @Test
    public void distanceModeMeasuresTappedPointsInTheChosenUnit() {
        start();
        a.getSupportFragmentManager().findFragmentById(R.id.map).getView().performClick();
        assertEquals("Please Select Any Measurement Type", ShadowToast.getTextOfLatestToast());
        assertNotNull(a.findViewById(R.id.fab_menu).getAnimation());
        click(R.id.fab_menu_distance);
        assertEquals(View.VISIBLE, a.findViewById(R.id.bottomAppBar).getVisibility());
        taps(0, 0, 0, KM);
        assertEquals(3, map.getMarkers().size()); // two points and their midpoint
        assertEquals(3, map.getPolylines().get(0).getPoints().size());
        assertEquals("1 km", text(R.id.distanceTV));
        dialogClick(R.id.distanceSpinnerBtn, R.id.radio2);
        assertEquals("1,000 m", text(R.id.distanceTV));
        click(R.id.distanceSpinnerBtn);
        assertTrue(((Checkable) ShadowDialog.getLatestDialog().findViewById(R.id.radio2)).isChecked());
    }

    @Test
    public void squareOf100mShowsOneHectareAnd400mPerimeter() {
        square();
        assertEquals(8, map.getPolygons().get(0).getPoints().size());
        assertEquals("0.01 km²", text(R.id.areavalueTV));
        dialogClick(R.id.areaSpinnerBtn, R.id.radioo2);
        assertEquals("10,000 m²", text(R.id.areavalueTV));
        dialogClick(R.id.areaSpinnerBtn, R.id.radioo8);
        assertEquals("1 h", text(R.id.areavalueTV));
        dialogClick(R.id.distanceSpinnerBtn, R.id.radio2);
        assertEquals("400 m", text(R.id.distanceTV));
    }

    @Test
    public void tappedPointIsDraggedAndDeleted() {
        square();
        click(R.id.clear1);
        assertEquals("Please select point to delete.", ShadowToast.getTextOfLatestToast());
        click(R.id.focusPolygon); // fits the square into the view
        LatLng c = new LatLng(M100, M100), moved = new LatLng(2 * M100, M100);
        touch(MotionEvent.ACTION_DOWN, c, 0, 0);
        touch(MotionEvent.ACTION_UP, c, 0, 0);
        assertTrue(markerAt(c).isInfoWindowShown());
        touch(MotionEvent.ACTION_DOWN, c, 0, 0); // the point follows the finger 20 px left and 220 px up
        touch(MotionEvent.ACTION_MOVE, moved, 20, 220);
        touch(MotionEvent.ACTION_UP, moved, 20, 220);
        dialogClick(R.id.areaSpinnerBtn, R.id.radioo8);
        moved = map.getPolygons().get(0).getPoints().get(4);
        assertEquals(2 * M100, moved.latitude, M100 / 50); // to the pixel
        assertEquals(1.25, NumberFormat.getInstance().parse(text(R.id.areavalueTV), new ParsePosition(0)).doubleValue(), 0.01);
        touch(MotionEvent.ACTION_DOWN, moved, 0, 0);
        touch(MotionEvent.ACTION_UP, moved, 0, 0);
        click(R.id.clear1); // the point goes with its two midpoints: a triangle remains
        assertEquals(5, map.getMarkers().size());
        assertEquals("0.5 h", text(R.id.areavalueTV));
    }

    @Test
    public void undoRedoAndClearAll() {
        start();
        click(R.id.fab_menu_distance);
        taps(0, 0, 0, KM);
        click(R.id.undo);
        assertEquals("0.5 km", text(R.id.distanceTV));
        click(R.id.redo);
        assertEquals("1 km", text(R.id.distanceTV));
        click(R.id.undo);
        click(R.id.undo);
        click(R.id.undo); // the last point: asked first
        assertEquals(1, map.getMarkers().size());
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        assertEquals(0, map.getMarkers().size());
        taps(0, 0, 0, KM);
        click(R.id.delete1);
        assertEquals(0, map.getMarkers().size());
        assertEquals("0 km", text(R.id.distanceTV));
    }

    @Test
    public void mapTypeIsKeptForTheNextOpening() {
        start();
        dialogClick(R.id.maptype, R.id.darkView);
        assertEquals(MapStyleOptions.loadRawResourceStyle(a, R.raw.mapstyle_night).getJson(), map.getMapStyle().getJson());
        dialogClick(R.id.maptype, R.id.satelliteview);
        a.finish();
        start();
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map.getMapType());
    }

    /** The host's geocoder, answering "Paris" with one place (Robolectric's own answers per Geocoder instance). */
    @Implements(Geocoder.class)
    public static class ParisGeocoder {
        @Implementation
        protected void getFromLocationName(String name, int max, Geocoder.GeocodeListener l) {
            Address paris = new Address(Locale.FRANCE);
            paris.setLatitude(48.85);
            paris.setLongitude(2.35);
            l.onGeocode(name.equals("Paris") ? List.of(paris) : List.of());
        }
    }

    @Test
    @Config(shadows = ParisGeocoder.class)
    public void searchMovesTheCameraOrSaysNothingFound() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        start();
        for (String place : new String[] {"Nowhere", "Paris"}) {
            ((TextView) a.findViewById(R.id.search_bar)).setText(place);
            click(R.id.searchBtn);
            idle();
        }
        assertEquals("No Location found", ShadowToast.getTextOfLatestToast());
        assertEquals(new LatLng(48.85, 2.35), map.getCameraPosition().target);
    }

    @Test
    public void focusAndShareUseAllPoints() {
        start();
        click(R.id.focusPolygon);
        assertEquals("There is no measure to show", ShadowToast.getTextOfLatestToast());
        click(R.id.fab_menu_distance);
        taps(0, 0, 0, KM);
        click(R.id.focusPolygon);
        assertEquals(KM / 2, map.getCameraPosition().target.longitude, 1e-9);
        click(R.id.sharefile);
        Intent send = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("0.0,0.0\n0.0," + KM / 2 + "\n0.0," + KM + "\n", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
