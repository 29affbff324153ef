package meldaren.gpsarea.measurement;

import static org.junit.Assert.*;

import android.view.View;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import java.util.concurrent.TimeUnit;
import meldaren.gpsarea.measurement.utils.SpreferenceManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** Ads on the no-fill stand-ins while unpaid; none once purchased. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private final long[] appOpenLoads = new long[2];

    /** Opens the main menu, sends the app to the back and brings it to the front again; counts app-open loads. */
    private MainActivity openMenuLeaveAndReturn() {
        ShadowChoreographer.setPaused(true); // the menu's premium button pulses for ever: frames only as the clock moves
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        appOpenLoads[0] = logs("AppOpenAd", "load ");
        c.pause().stop();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        c.restart().resume();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        appOpenLoads[1] = logs("AppOpenAd", "load ") - appOpenLoads[0];
        c.pause().stop().destroy();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return c.get();
    }

    private static long logs(String tag, String start) {
        return ShadowLog.getLogs().stream().filter(l -> l.tag.equals(tag) && l.msg.startsWith(start)).count();
    }

    private static int shown(MainActivity m, int id) {
        return m.findViewById(id).getVisibility();
    }

    @Test
    public void unpaidScreensAskForAdsAndGoOnWithoutThem() {
        MainActivity m = openMenuLeaveAndReturn();
        assertEquals(View.GONE, shown(m, R.id.shimmer));
        assertEquals(View.GONE, shown(m, R.id.adplaceholder));
        assertTrue(logs("TAG", "Native onAdFailedToLoad") > 0);
        assertEquals(1, logs("InterstitialAds", "No fill."));
        assertEquals(1, logs("InterstitialAds", "Interstitial ad failed to load: No fill"));
        assertTrue(appOpenLoads[0] > 0);
        assertTrue(appOpenLoads[1] > 0);
    }

    @Test
    public void purchasedAsksForNoAdAndHidesPlaceholders() {
        SpreferenceManager.getSPreferences(RuntimeEnvironment.getApplication()).setIsPurchased(true);
        MainActivity m = openMenuLeaveAndReturn();
        for (int id : new int[] {R.id.shimmer, R.id.adplaceholder, R.id.native_ad_container}) assertEquals(View.GONE, shown(m, id));
        assertEquals(0, logs("TAG", "Native onAdFailedToLoad") + logs("InterstitialAds", "") + appOpenLoads[0] + appOpenLoads[1]);
        assertTrue(logs("AppOpenManager", "Can not show ad.") > 0);
    }
}
