package meldaren.gpsarea.measurement;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.animation.RotateAnimation;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/** The compass reads the orientation and magnetic sensors. */
@RunWith(RobolectricTestRunner.class)
public class CompassTest {
    private final ShadowSensorManager sensors = shadowOf((SensorManager)
            RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE));

    private Sensor add(int type) {
        Sensor s = ShadowSensor.newInstance(type);
        sensors.addSensor(s);
        return s;
    }

    private static String text(CompassActivity a, int id) { return ((TextView) a.findViewById(id)).getText().toString(); }

    @Test
    public void showsDirectionAndMagneticField() {
        Sensor orientation = add(Sensor.TYPE_ORIENTATION), magnet = add(Sensor.TYPE_MAGNETIC_FIELD);
        CompassActivity a = Robolectric.setupActivity(CompassActivity.class);
        assertNull(ShadowDialog.getLatestDialog());

        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(orientation).setValues(new float[] {90f, 0f, 0f}).build());
        assertEquals("90°", text(a, R.id.degreeTv));
        assertEquals("E", text(a, R.id.windTv));
        assertTrue(a.findViewById(R.id.compassIv).getAnimation() instanceof RotateAnimation);

        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(magnet).setValues(new float[] {30f, 40f, 120f}).build());
        assertEquals("X: 30.0", text(a, R.id.xTv));
        assertEquals("Y: 40.0", text(a, R.id.yTv));
        assertEquals("130 μT", text(a, R.id.magnetValueTv)); // sqrt(900+1600+14400), already in μT
    }

    @Test
    public void missingOrientationSensorShowsErrorDialogThatCloses() {
        add(Sensor.TYPE_MAGNETIC_FIELD);
        Robolectric.setupActivity(CompassActivity.class);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertTrue(((TextView) d.findViewById(R.id.textView)).getText().toString().startsWith("Orientation Sensor is not available"));
        d.findViewById(R.id.buttonCancel).performClick();
        assertFalse(d.isShowing());
    }
}
