/*
 * Boots the app and prints the splash without asserting anything. It sets up
 * ProcessLifecycleOwnerInitializer, opens FullscreenActivity, advances the main looper five
 * seconds and writes the visible view tree to standard output, one view per line, indented two
 * spaces per level.
 */
package meldaren.gpsarea.measurement;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The start: boots the app in Robolectric from MyApp and its launcher, and prints what the splash shows. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        // Set up by hand so that ProcessLifecycleOwner is initialised before any activity is.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        FullscreenActivity splash = Robolectric.setupActivity(FullscreenActivity.class);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        print(splash.getWindow().getDecorView(), "");
    }

    static void print(View view, String indent) {
        // A view that is invisible or gone is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // A view without an id (NO_ID is -1) prints no name; a TextView adds its text in quotes
        // after the class name.
        String id = view.getId() > 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent + "  ");
    }
}
