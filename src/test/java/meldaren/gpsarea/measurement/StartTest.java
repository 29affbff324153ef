/*
 * Checks where the splash's start button leads. Preferences are reset before the test, so the
 * first pass opens TutorialActivity; after the tutorial flag is cleared, a second splash opens
 * MainActivity. startFromSplash asserts the button stays gone until five seconds of looper time
 * pass, with animationView gone by then, clicks it and names the activity started.
 */
package meldaren.gpsarea.measurement;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import java.util.concurrent.TimeUnit;
import meldaren.gpsarea.measurement.utils.SpreferenceManager;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** MyApp and the splash; Start leads to the tutorial on first run, else to the main menu. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void freshPreferences() throws Exception {
        new MainMenuTest().freshPreferences();
    }

    private Class<?> startFromSplash() {
        FullscreenActivity splash = Robolectric.setupActivity(FullscreenActivity.class);
        View start = splash.findViewById(R.id.startappBtn);
        assertEquals(View.GONE, start.getVisibility());
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, start.getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.animationView).getVisibility());
        start.performClick();
        // Any started class other than TutorialActivity is reported as MainActivity.
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName().equals(TutorialActivity.class.getName())
                ? TutorialActivity.class : MainActivity.class;
    }

    @Test
    public void splashOpensTutorialOnFirstRunThenMainMenu() {
        assertEquals(MyApp.class, RuntimeEnvironment.getApplication().getClass());
        assertEquals(TutorialActivity.class, startFromSplash());
        // The flag is saved in preferences, and the second call starts from a new splash, so its
        // click sees the cleared flag.
        SpreferenceManager.getSPreferences(RuntimeEnvironment.getApplication()).setIsShowTutorial(false);
        assertEquals(MainActivity.class, startFromSplash());
    }
}
