/*
 * Pages TutorialActivity's image slider and reads which drawable resource its first ImageView was
 * created from. The previous and skip buttons are found as the first and second children of the
 * next button's parent. Both ways out must clear the show-tutorial flag, start MainActivity and
 * finish the tutorial, and preferences are reset before and after each test.
 */
package meldaren.gpsarea.measurement;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import meldaren.gpsarea.measurement.utils.SpreferenceManager;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Six slides paged with next/previous; next past the last, or skip, marks the tutorial seen and opens the menu. */
@RunWith(RobolectricTestRunner.class)
public class TutorialTest {
    @Before @After
    public void freshPreferences() throws Exception { new MainMenuTest().freshPreferences(); }

    private static int slide(TutorialActivity t) {
        ViewGroup slider = t.findViewById(R.id.imageSlider);
        return shadowOf(((ImageView) slider.getChildAt(0)).getDrawable()).getCreatedFromResId();
    }

    private static void assertOpensMenu(TutorialActivity t) {
        assertFalse(SpreferenceManager.getSPreferences(t).isShowTutorial());
        assertEquals(MainActivity.class.getName(), shadowOf(t).getNextStartedActivity().getComponent().getClassName());
        assertTrue(t.isFinishing());
    }

    @Test
    public void slidesPageWithNextAndPreviousThenOpenMainMenu() {
        TutorialActivity t = Robolectric.setupActivity(TutorialActivity.class);
        View next = t.findViewById(R.id.next), previous = ((ViewGroup) next.getParent()).getChildAt(0);
        assertEquals(R.drawable.sc1, slide(t));
        // Five presses go from sc1 to sc6, the last slide.
        for (int i = 0; i < 5; i++) next.performClick();
        assertEquals(R.drawable.sc6, slide(t));
        previous.performClick();
        assertEquals(R.drawable.sc5, slide(t));
        // previous took the slider to sc5, so this press returns to sc6 and starts nothing; the
        // press after it goes past the last slide.
        next.performClick();
        assertNull(shadowOf(t).getNextStartedActivity());
        next.performClick();
        assertOpensMenu(t);
    }

    @Test
    public void skipOpensMainMenu() {
        // The second child of next's parent is clicked as skip.
        TutorialActivity t = Robolectric.setupActivity(TutorialActivity.class);
        ((ViewGroup) t.findViewById(R.id.next).getParent()).getChildAt(1).performClick();
        assertOpensMenu(t);
    }
}
