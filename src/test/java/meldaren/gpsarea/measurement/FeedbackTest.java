package meldaren.gpsarea.measurement;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Feedback by mail. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    private FeedbackActivity submit(String title, String description) {
        FeedbackActivity a = Robolectric.setupActivity(FeedbackActivity.class);
        ((EditText) a.findViewById(R.id.titleEt)).setText(title);
        ((EditText) a.findViewById(R.id.descriptionEt)).setText(description);
        a.findViewById(R.id.submitButton).performClick();
        return a;
    }

    @Test
    public void submitOpensMailChooserToFeedbackAddress() {
        Intent chooser = shadowOf(submit("Bug", "Map freezes")).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("message/rfc822", mail.getType());
        assertArrayEquals(new String[] {"feedback@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Bug", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Map freezes", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void blankTitleOrDescriptionIsRefused() {
        for (String[] in : new String[][] {{"  ", "Map freezes"}, {"Bug", ""}}) {
            ShadowToast.reset();
            FeedbackActivity a = submit(in[0], in[1]);
            assertEquals("Enter all fields", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(a).getNextStartedActivity());
        }
    }
}
