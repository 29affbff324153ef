package meldaren.gpsarea.measurement;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import meldaren.gpsarea.measurement.utils.SpreferenceManager;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;

/** The main menu's buttons, permission gate, grid/list toggle, drawer, premium buttons and back. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    @Before @After
    public void freshPreferences() throws Exception { // the app's preference singleton outlives a test's Application
        Field f = SpreferenceManager.class.getDeclaredField("spInstance");
        f.setAccessible(true);
        f.set(null, null);
        ShadowChoreographer.setPaused(true); // the premium button pulses for ever: frames only as the clock moves
    }

    static MainActivity menu() {
        MainActivity a = Robolectric.setupActivity(MainActivity.class);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return a;
    }

    private static RecyclerView buttons(MainActivity a) { return a.findViewById(R.id.mainRecyclerview); }

    private static int span(MainActivity a) { return ((GridLayoutManager) buttons(a).getLayoutManager()).getSpanCount(); }

    private static String opened(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i.getComponent() != null ? i.getComponent().getShortClassName() : i.getAction() + " " + i.getData();
    }

    @Test
    public void sixButtonsOpenTheirScreens() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE, ACCESS_FINE_LOCATION);
        MainActivity a = menu();
        String[] titles = {"MAP", "Converter", "Calculator", "Compass", "Saved\nMeasurements", "Speedometer"};
        String[] screens = {".Map2", ".LengthConverter2", ".CalculatorActivity2", ".CompassActivity", ".SavedLocationActivity", ".SpeedometerActivity"};
        assertEquals(6, buttons(a).getChildCount());
        for (int i = 0; i < 6; i++) {
            View b = buttons(a).getChildAt(i);
            assertEquals(titles[i], ((TextView) b.findViewById(R.id.main_button_title)).getText().toString());
            b.performClick();
            assertEquals(screens[i], opened(a));
        }
    }

    private static void answer(MainActivity a, Intent asked, int... results) { // as the system's permission dialog answers
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES,
                asked.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)).putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
    }

    @Test
    public void mapSavedAndSpeedometerAskForPermissionsThenOpenOnceGranted() {
        MainActivity a = menu();
        Intent asked = null;
        for (int pos : new int[] {4, 5, 0}) {
            buttons(a).getChildAt(pos).performClick();
            asked = shadowOf(a).getNextStartedActivity();
            assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, asked.getAction());
            assertArrayEquals(new String[] {READ_EXTERNAL_STORAGE, ACCESS_FINE_LOCATION}, asked.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES));
            if (pos == 0) break;
            answer(a, asked, 0, -1);
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Permission Denied"));
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS + " package:" + a.getPackageName(), opened(a));
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE, ACCESS_FINE_LOCATION);
        answer(a, asked, 0, 0);
        assertEquals(".Map2", opened(a));
    }

    @Test
    public void gridOrListIsKeptAcrossRestart() throws Exception {
        MainActivity a = menu();
        assertEquals(2, span(a));
        a.findViewById(R.id.iconChanger).performClick();
        assertEquals(1, span(a));
        freshPreferences();
        MainActivity b = menu();
        assertEquals(1, span(b));
        assertEquals(View.VISIBLE, b.findViewById(R.id.iconChanger2).getVisibility());
        b.findViewById(R.id.iconChanger2).performClick();
        assertEquals(2, span(b));
    }

    @Test
    public void drawerAndPremiumButtonsSendTheirIntents() {
        MainActivity a = menu();
        int[] ids = {R.id.rateUsBtn, R.id.notificationBtn, R.id.moreAppsBtn, R.id.privacyBtn, R.id.feedBackBtn, R.id.upgradePremiumBtn, R.id.upgradePremiumBtn2};
        String v = Intent.ACTION_VIEW + " ", rate = v + "market://details?id=meldaren.gpsarea.measurement";
        String[] sent = {rate, rate, v + "https://play.google.com/store/apps/developer?id=Acme+App+Works",
                v + "https://acmeappworks.example/home", ".FeedbackActivity", ".IAPActivity", ".IAPActivity"};
        a.findViewById(R.id.shareAppBtn).performClick();
        Intent share = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Hey check out my app at: https://play.google.com/store/apps/details?id=meldaren.gpsarea.measurement", share.getStringExtra(Intent.EXTRA_TEXT));
        for (int i = 0; i < ids.length; i++) {
            assertEquals(View.VISIBLE, a.findViewById(ids[i]).getVisibility());
            a.findViewById(ids[i]).performClick();
            assertEquals(sent[i], opened(a));
        }
        SpreferenceManager.getSPreferences(a).setIsPurchased(true);
        MainActivity paid = menu();
        assertEquals(View.GONE, paid.findViewById(R.id.upgradePremiumBtn).getVisibility());
        assertEquals(View.GONE, paid.findViewById(R.id.upgradePremiumBtn2).getVisibility());
    }

    @Test
    public void backShowsExitDialogOnlineElseAsksForSecondBack() {
        MainActivity a = menu();
        a.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.btnnotnow).performClick();
        assertFalse(exit.isShowing() || a.isFinishing());
        a.onBackPressed();
        exit.findViewById(R.id.btnexit).performClick();
        assertTrue(a.isFinishing());
        shadowOf(a.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        MainActivity b = menu();
        b.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        b.onBackPressed();
        assertFalse(b.isFinishing());
        b.onBackPressed();
        assertTrue(b.isFinishing());
    }
}
