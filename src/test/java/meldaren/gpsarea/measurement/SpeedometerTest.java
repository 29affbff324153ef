/*
 * Checks SpeedometerActivity against a shadowed LocationManager. drive turns a latitude and a
 * speed in m/s into a GPS fix, hands it to the shadow and idles the main looper so the activity
 * handles it before any check. The activity's clock follows the looper, so idling 120 seconds
 * between two fixes makes a two-minute session. The main test tracks in km/h, switches to miles,
 * stops and reads the summary, then runs a second session.
 */
package meldaren.gpsarea.measurement;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;
import com.github.anastr.speedviewlib.ImageSpeedometer;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowLooper;

/** The speedometer tracks the speed from location updates. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "meldaren.gpsarea.measurement.SpeedometerActivity") // its System.currentTimeMillis follows the looper clock
public class SpeedometerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowLocationManager gps = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));

    private void drive(double lat, float metresPerSecond) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setSpeed(metresPerSecond);
        gps.simulateLocation(l);
        ShadowLooper.idleMainLooper();
    }

    private static String text(SpeedometerActivity a, int id) { return ((TextView) a.findViewById(id)).getText().toString(); }

    /**
     * Each getDrawable call gives a new Drawable, so comparing the objects would never match; an
     * equal ConstantState means both came from the same resource.
     */
    private static boolean shows(SpeedometerActivity a, int id, int drawable) {
        return a.findViewById(id).getBackground().getConstantState() == a.getDrawable(drawable).getConstantState();
    }

    @Test
    public void tracksSpeedInKmThenMilesAndSummarisesOnStop() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        SpeedometerActivity a = Robolectric.setupActivity(SpeedometerActivity.class);
        assertNull(ShadowDialog.getLatestDialog()); // location is on
        View start = a.findViewById(R.id.startBtn);
        start.performClick();
        assertEquals("Stop Tracking", text(a, R.id.startBtn));
        ShadowLooper.idleMainLooper(); // GoogleApiClient connects

        drive(0, 10f);
        // 10 m/s × 3.6 = 36 km/h, and the pin shows it as a whole number.
        assertEquals(36f, ((ImageSpeedometer) a.findViewById(R.id.speedView)).getSpeed(), 0f);
        assertEquals("36", text(a, R.id.firstPinView));

        a.findViewById(R.id.mileBtn).performClick();
        assertEquals("Mile/h", text(a, R.id.unit));
        assertTrue(shows(a, R.id.mileBtn, R.drawable.right_selected) && shows(a, R.id.kmBtn, R.drawable.unselected_b));
        ShadowLooper.idleMainLooper(120, TimeUnit.SECONDS);
        drive(0.0145, 20f); // about 1603 m north, 2 minutes later
        // 20 m/s is 72 km/h, about 44.7 mph, shown as 45.
        assertEquals(45f, ((ImageSpeedometer) a.findViewById(R.id.speedView)).getSpeed(), 0f);
        assertEquals("45", text(a, R.id.firstPinView));

        start.performClick();
        assertEquals("Start Tracking", text(a, R.id.startBtn));
        // 1603 m in 120 s is about 13.4 m/s, or 29.9 mph, so average shows 30. 1603 m is 0.996
        // mile, so distance shows 1. The two idled minutes give duration 0.2.0.
        assertEquals("45\nMile/h", text(a, R.id.maxTv));
        assertEquals("30\nMile/h", text(a, R.id.averageTv));
        assertEquals("1\nMile/h", text(a, R.id.distanceTv));
        assertEquals("0.2.0", text(a, R.id.durationTv));
        drive(0.03, 30f); // no longer tracked
        assertEquals("45", text(a, R.id.firstPinView));

        start.performClick(); // a new session starts from nothing
        ShadowLooper.idleMainLooper();
        drive(0.05, 5f);
        ShadowLooper.idleMainLooper(120, TimeUnit.SECONDS);
        drive(0.0645, 5f);
        start.performClick();
        // Only the new session counts: 5 m/s is about 11.2 mph, giving max 11. Average is 30 again
        // because it follows 1603 m in 120 s, not the mean of the reported speeds, which would be
        // 11.
        assertEquals("11\nMile/h", text(a, R.id.maxTv));
        assertEquals("30\nMile/h", text(a, R.id.averageTv));
        assertEquals("1\nMile/h", text(a, R.id.distanceTv));
    }

    @Test
    public void locationOffAsksToTurnItOn() {
        // With the GPS provider off, the activity shows a dialog whose ok button closes it and
        // opens the system location settings.
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        SpeedometerActivity a = Robolectric.setupActivity(SpeedometerActivity.class);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        d.findViewById(R.id.ok).performClick();
        assertFalse(d.isShowing());
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(a).getNextStartedActivity().getAction());
    }
}
