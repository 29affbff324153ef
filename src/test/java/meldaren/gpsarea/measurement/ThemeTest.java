/*
 * Picks each of six theme buttons in turn, with SelectThemeActivity opened from the menu's
 * changeTheme button. For each one it checks that the choice is saved, the screen finishes and
 * starts MainActivity, and the rebuilt menu carries the matching style. Preferences are reset
 * before and after by a MainMenuTest instance, and again within each pass. The last pick also
 * themes FeedbackActivity opened from the final menu.
 */
package meldaren.gpsarea.measurement;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;
import meldaren.gpsarea.measurement.utils.SpreferenceManager;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The theme picked in SelectThemeActivity is saved and the menu, and the screens after it, come back in it. */
@RunWith(RobolectricTestRunner.class)
public class ThemeTest {
    private final MainMenuTest prefs = new MainMenuTest();

    @Before @After
    public void fresh() throws Exception { prefs.freshPreferences(); }

    @Test
    public void eachChoiceIsSavedAndTheMenuComesBackInIt() throws Exception {
        // These are parallel arrays in button order: index i names the i-th button and the style
        // its menu should get, for example index 5 pairs "Purpal" with AppTheme2_Pur.
        String[] names = {"Red", "Blue", "Green", "LightGreen", "Orange", "Purpal"};
        int[] styles = {R.style.AppTheme2_Red, R.style.AppTheme2_Blue, R.style.AppTheme2_Green, R.style.AppTheme2_LightGreen, R.style.AppTheme2_Orange, R.style.AppTheme2_Pur};
        MainActivity menu = MainMenuTest.menu();
        for (int i = 0; i < names.length; i++) {
            menu.findViewById(R.id.changeTheme).performClick();
            Intent pick = shadowOf(menu).getNextStartedActivity();
            SelectThemeActivity select = Robolectric.buildActivity(SelectThemeActivity.class, pick).setup().get();
            // The first child of the content frame is the layout root, and its i-th child is taken
            // as the i-th theme button.
            ViewGroup choices = (ViewGroup) ((ViewGroup) select.findViewById(android.R.id.content)).getChildAt(0);
            Button choice = (Button) choices.getChildAt(i);
            assertEquals(names[i], choice.getText().toString());
            choice.performClick();
            assertTrue(select.isFinishing());
            assertEquals(names[i], SpreferenceManager.getSPreferences(select).getTheme());
            prefs.freshPreferences(); // read back from the saved preferences, as after a restart
            Intent back = shadowOf(select).getNextStartedActivity();
            assertEquals(".MainActivity", back.getComponent().getShortClassName());
            // Each pass goes on from this new menu, so every later click comes from a menu already
            // in the last picked theme.
            menu = Robolectric.buildActivity(MainActivity.class, back).setup().get();
            assertEquals(styles[i], (int) shadowOf(menu).callGetThemeResId());
        }
        menu.findViewById(R.id.feedBackBtn).performClick();
        FeedbackActivity next = Robolectric.buildActivity(FeedbackActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        // Purpal was the last pick, so this screen is expected in AppTheme2_Pur too.
        assertEquals(R.style.AppTheme2_Pur, (int) shadowOf(next).callGetThemeResId());
    }
}
