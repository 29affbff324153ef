package meldaren.gpsarea.measurement;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import java.time.Duration;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

/** The two length/area converters and the land area calculator. */
@RunWith(RobolectricTestRunner.class)
public class ConvertersTest {
    private static String text(View v) { return ((TextView) v).getText().toString(); }

    private static void type(View v, String s) { ((EditText) v).setText(s); }

    @Test
    public void lengthAndAreaTabsConvert() {
        LengthConverter2 a = Robolectric.setupActivity(LengthConverter2.class);
        type(a.findViewById(R.id.enterValue), "1");
        ((Spinner) a.findViewById(R.id.spinner2)).setSelection(4); // Kilometer -> Meters
        a.findViewById(R.id.convertButton).performClick();
        assertEquals("1000.0", text(a.findViewById(R.id.answer)));

        a.findViewById(R.id.areaConverterLabelTv).performClick();
        assertEquals(View.GONE, a.findViewById(R.id.lengthLayout).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.areaLayout).getVisibility());
        type(a.findViewById(R.id.areaenterValue), "1");
        ((Spinner) a.findViewById(R.id.areaspinner1)).setSelection(1); // Acres
        ((Spinner) a.findViewById(R.id.areaspinner2)).setSelection(7); // Square Meters
        a.findViewById(R.id.areaconvertButton).performClick();
        assertEquals(4046.86, Double.parseDouble(text(a.findViewById(R.id.areaanswer))), 0.01);

        a.findViewById(R.id.lengthConverterLabelTv).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.lengthLayout).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.areaLayout).getVisibility());
    }

    @Test
    public void emptyOrDotValueIsRefused() {
        LengthConverter2 a = Robolectric.setupActivity(LengthConverter2.class);
        for (String s : new String[] {"", "."}) {
            ShadowToast.reset();
            type(a.findViewById(R.id.enterValue), s);
            a.findViewById(R.id.convertButton).performClick();
            assertEquals("Enter a valid Length", ShadowToast.getTextOfLatestToast());
        }
        ShadowToast.reset();
        a.findViewById(R.id.areaconvertButton).performClick();
        assertEquals("Enter a valid Length", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(a.findViewById(R.id.answer)) + text(a.findViewById(R.id.areaanswer)));

        LengthConverter c = Robolectric.setupActivity(LengthConverter.class);
        for (String s : new String[] {"", "."}) {
            ShadowToast.reset();
            type(c.findViewById(R.id.inputLength), s);
            ((ViewGroup) c.findViewById(R.id.parentView)).getChildAt(3).performClick();
            assertEquals("Enter a valid Length", ShadowToast.getTextOfLatestToast());
        }
    }

    private static void check(ViewGroup group, String unit) {
        for (int i = 0; i < group.getChildCount(); i++)
            if (group.getChildAt(i) instanceof RadioButton && unit.equals(text(group.getChildAt(i))))
                group.getChildAt(i).performClick();
    }

    @Test
    public void classicConverterUsesCheckedRadioButtons() {
        LengthConverter a = Robolectric.setupActivity(LengthConverter.class);
        check(a.findViewById(R.id.toGroup), "Miles");
        check(a.findViewById(R.id.fromGroup), "Feet");
        assertEquals("Miles", text(a.findViewById(R.id.inputLengthuniit)));
        type(a.findViewById(R.id.inputLength), "1");
        ((ViewGroup) a.findViewById(R.id.parentView)).getChildAt(3).performClick(); // android:onClick="convert"
        assertEquals("5280.0", text(a.findViewById(R.id.answer)));
    }

    @Test
    public void menuCalculatorShowsRaiInTheNineOtherUnits() {
        ShadowChoreographer.setPaused(true); // the menu's premium button pulses for ever
        MainActivity menu = Robolectric.setupActivity(MainActivity.class);
        RecyclerView list = menu.findViewById(R.id.mainRecyclerview);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // a few frames lay the list out
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent started = shadowOf(menu).getNextStartedActivity();
        assertEquals(CalculatorActivity2.class.getName(), started.getComponent().getClassName());

        CalculatorActivity2 a = Robolectric.buildActivity(CalculatorActivity2.class, started).setup().get();
        a.findViewById(R.id.calcConvert).performClick();
        assertEquals("Enter a valid Length", ShadowToast.getTextOfLatestToast());

        type(a.findViewById(R.id.calcValue), "1");
        ((Spinner) a.findViewById(R.id.calcUnit)).setSelection(6); // Rai
        a.findViewById(R.id.calcConvert).performClick();
        ViewGroup rows = a.findViewById(R.id.calcResults);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < rows.getChildCount(); i++)
            if (rows.getChildAt(i).getVisibility() == View.VISIBLE) shown.append(text(rows.getChildAt(i))).append('\n');
        String s = shown.toString();
        assertEquals(9, s.split("\n").length);
        assertFalse(s.contains("Rai:"));
        assertTrue(s, s.contains("Ngan: 4.0\n") && s.contains("Square Wah: 400.0\n") && s.contains("Square Metre: 1600.0\n"));
    }
}
