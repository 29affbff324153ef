package meldaren.gpsarea.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Save points as CSV from Map2, import a file onto the map, the saved-measurements list. */
@RunWith(RobolectricTestRunner.class)
public class MeasurementFilesTest {
    /**
     * Folder the app saves CSV files to; tests write and read it directly.
     */
    private File dir;

    @Before
    public void storage() {
        // Granted before every test so saving and the map never stop to ask;
        // saveAsksForStorageFirst takes write access back itself.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
        File docs = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        // Puts the external storage root at the folder holding Documents, so the app's public
        // Documents path and dir point at the same files.
        ShadowEnvironment.setExternalStorageDirectory(docs.getParentFile().toPath());
        dir = new File(docs, "AreaCalculator/CSV");
    }

    private static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    /**
     * Opens Map2, picks a mode by clicking the view with that id, then taps each (lat, lng) pair
     * in turn. An odd count of numbers throws ArrayIndexOutOfBoundsException.
     */
    private static Map2 map(int mode, double... latLng) {
        Map2 m = Robolectric.setupActivity(Map2.class);
        // Runs the posted start-up work before the mode click and the taps.
        idle();
        m.findViewById(mode).performClick();
        for (int i = 0; i < latLng.length; i += 2) m.onMapClick(new LatLng(latLng[i], latLng[i + 1]));
        return m;
    }

    /** What the map shows: markers, lines and the distance text. */
    private static String drawn(Map2 m) {
        // One-element array because a lambda can only capture effectively final locals; the
        // callback fills it during idle().
        GoogleMap[] g = new GoogleMap[1];
        ((SupportMapFragment) m.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(x -> g[0] = x);
        idle();
        // Gives for example "3 markers, 1 line, 1.112 km".
        return g[0].getMarkers().size() + " markers, " + g[0].getPolylines().size() + " line, " + ((TextView) m.findViewById(R.id.distanceTV)).getText();
    }

    /**
     * Returns the dialog so callers can check whether an invalid name kept it open.
     */
    private static Dialog save(Map2 m, String name) {
        m.findViewById(R.id.savefilefab).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.edt_comment)).setText(name);
        d.findViewById(R.id.buttonSubmit).performClick();
        return d;
    }

    /**
     * Each file holds the same three rows of type, kind, lat, lng: two MainPoints 0.01° apart on
     * the equator with a MidPoint between.
     */
    private void csv(String... names) throws Exception {
        dir.mkdirs();
        for (String n : names)
            Files.write(new File(dir, n).toPath(), "polylines,MainPoint,0.0,0.0\npolylines,MidPoint,0.0,0.005\npolylines,MainPoint,0.0,0.01\n".getBytes());
    }

    private static RecyclerView list(View root, int id) {
        RecyclerView rv = root.findViewById(id);
        // A RecyclerView makes no child views until it is measured and laid out; 1000 px wide
        // exactly, up to 2000 px high.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1000, 2000);
        return rv;
    }

    /**
     * The app starts a chooser that wraps an ACTION_SEND; checks its action and type and returns
     * the shared stream URI.
     */
    private static String sharedUri(android.app.Activity a) {
        Intent chooser = shadowOf(a).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND + " application/csv", send.getAction() + " " + send.getType());
        return send.getParcelableExtra(Intent.EXTRA_STREAM).toString();
    }

    /**
     * Two main points, their midpoint and one line. 0.01° along the equator on a 6371 km sphere is
     * 6371 × π / 180 × 0.01 ≈ 1.112 km.
     */
    private static final String DRAWN = "3 markers, 1 line, 1.112 km", PATH = "/external/Documents/AreaCalculator/CSV/walk.csv";

    @Test
    public void saveWritesOneRowPerPoint() throws Exception {
        Map2 m = map(R.id.fab_menu_distance, 0, 0, 0, 0.01);
        assertFalse(save(m, "walk").isShowing());
        assertEquals("File Saved", ShadowToast.getTextOfLatestToast());
        // The midpoint is computed, not tapped, so its last digit shows floating-point rounding;
        // this exact match breaks if that computation changes.
        assertEquals(List.of("polylines,MainPoint,0.0,0.0", "polylines,MidPoint,0.0,0.004999999999999999", "polylines,MainPoint,0.0,0.01"),
                Files.readAllLines(new File(dir, "walk.csv").toPath()));
    }

    @Test
    public void saveRefusesNoPointsEmptyNameAndExistingName() throws Exception {
        // Area mode with no taps, so the first save attempt meets an empty measurement.
        Map2 m = map(R.id.fab_menu_area);
        m.findViewById(R.id.savefilefab).performClick();
        assertEquals("Empty file can not be exported", ShadowToast.getTextOfLatestToast());
        m.onMapClick(new LatLng(1, 1));
        // A blank name counts as empty: the dialog stays open with an error on the field.
        Dialog d = save(m, " ");
        assertTrue(d.isShowing());
        assertEquals("Enter file name", ((EditText) d.findViewById(R.id.edt_comment)).getError().toString());
        csv("walk.csv");
        save(m, "walk");
        assertEquals("File Already exists, Please Change it", ShadowToast.getTextOfLatestToast());
        // The tap at (1, 1) would have written 1.0 coordinates, so this first row shows the
        // existing file was left untouched.
        assertEquals("polylines,MainPoint,0.0,0.0", Files.readAllLines(new File(dir, "walk.csv").toPath()).get(0));
    }

    @Test
    public void saveAsksForStorageFirst() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Map2 m = map(R.id.fab_menu_poi, 1, 1);
        m.findViewById(R.id.savefilefab).performClick();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(m).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Robolectric does not answer permission requests, so the grant is delivered by hand after
        // the permission is actually granted.
        m.onRequestPermissionsResult(2, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[] {PackageManager.PERMISSION_GRANTED});
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edt_comment)).setText("spot");
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonSubmit).performClick();
        assertTrue(new File(dir, "spot.csv").exists());
    }

    @Test
    public void importDrawsFileAndSharesIt() throws Exception {
        csv("walk.csv");
        Map2 m = map(R.id.fab_menu_area);
        m.findViewById(R.id.importfile).performClick();
        idle();
        Dialog d = ShadowDialog.getLatestDialog();
        TextView name = list(d.getWindow().getDecorView(), R.id.customDialogList).getChildAt(0).findViewById(R.id.file_name);
        assertEquals("walk.csv", name.getText().toString());
        name.performClick();
        idle();
        assertFalse(d.isShowing());
        assertEquals(DRAWN, drawn(m));
        m.findViewById(R.id.importfile).performClick();
        idle();
        list(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.customDialogList).getChildAt(0).findViewById(R.id.share_file).performClick();
        // The import dialog and the saved list (below) share through different provider
        // authorities; each assertion pins its own.
        assertEquals("content://meldaren.gps.area.measurement.provider" + PATH, sharedUri(m));
    }

    @Test
    public void savedListOpensAndSharesAFile() throws Exception {
        csv("walk.csv");
        SavedLocationActivity s = Robolectric.setupActivity(SavedLocationActivity.class);
        View row = list(s.getWindow().getDecorView(), R.id.savedRecyclerview).getChildAt(0);
        assertEquals("walk.csv", ((TextView) row.findViewById(R.id.saved_file_name)).getText().toString());
        row.performClick();
        Intent open = shadowOf(s).getNextStartedActivity();
        // The row opens Map2 and passes the file name in the "FileName" extra.
        assertEquals(Map2.class.getName() + " walk.csv", open.getComponent().getClassName() + " " + open.getStringExtra("FileName"));
        Map2 m = Robolectric.buildActivity(Map2.class, open).setup().get();
        idle();
        assertEquals(DRAWN, drawn(m));
        row.findViewById(R.id.saved_file_share).performClick();
        assertEquals("content://meldaren.gpsarea.measurement.fileprovider" + PATH, sharedUri(s));
    }

    @Test
    public void savedListOpensAPointsFile() throws Exception {
        dir.mkdirs();
        // Points rows give markers but no line; the distance is still the 1.112 km between them.
        Files.write(new File(dir, "spots.csv").toPath(), "poi,MainPoint,0.0,0.0\npoi,MainPoint,0.0,0.01\n".getBytes());
        Map2 m = Robolectric.buildActivity(Map2.class, new Intent().putExtra("FileName", "spots.csv")).setup().get();
        idle();
        assertEquals("2 markers, 0 line, 1.112 km", drawn(m));
    }

    @Test
    public void savedListDeletesOneThenAllAfterAsking() throws Exception {
        csv("a.csv", "b.csv", "c.csv");
        SavedLocationActivity s = Robolectric.setupActivity(SavedLocationActivity.class);
        View row = list(s.getWindow().getDecorView(), R.id.savedRecyclerview).getChildAt(0);
        String first = ((TextView) row.findViewById(R.id.saved_file_name)).getText().toString();
        row.findViewById(R.id.saved_file_delete).performClick();
        // Cancel must leave all three files.
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonCancel).performClick();
        assertEquals(3, dir.list().length);
        row.findViewById(R.id.saved_file_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonSubmit).performClick();
        assertEquals("Deleted Successfully", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(dir, first).exists());
        // Laid out again so the list reflects the deletion.
        RecyclerView rv = list(s.getWindow().getDecorView(), R.id.savedRecyclerview);
        // Joined into one string so a failure shows both counts.
        assertEquals(2 + " " + 2, dir.list().length + " " + rv.getChildCount());
        s.findViewById(R.id.deleteAll).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonSubmit).performClick();
        rv = list(s.getWindow().getDecorView(), R.id.savedRecyclerview);
        assertEquals(0 + " " + 0, dir.list().length + " " + rv.getChildCount());
    }
}
