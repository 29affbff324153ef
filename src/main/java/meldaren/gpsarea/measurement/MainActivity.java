/*
 * Serves as the app's home screen. It applies the saved color theme, builds a feature list whose
 * item clicks arrive through OnClicked, and routes each position to a feature screen, and other
 * controls to a store page or share message, logging an analytics event along the way. Screens
 * that need location go through checkPermission. When that fails, the target intent is kept in the
 * intent field and started from onRequestPermissionsResult once both permissions are granted. The
 * list-or-grid choice is kept in preferences and reapplied by setState and onResume. Feature
 * launches go through showAds, which counts them to space out interstitials, and back presses lead
 * to an exit dialog or a double-press timeout.
 */
package meldaren.gpsarea.measurement;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import meldaren.gpsarea.measurement.adapters.MyMainAdapter;
import meldaren.gpsarea.measurement.ads.InterstitialAds;
import meldaren.gpsarea.measurement.ads.NativeAdsUtils;
import meldaren.gpsarea.measurement.extensions.List;
import meldaren.gpsarea.measurement.interfaces.MyOnItemClickListener;
import meldaren.gpsarea.measurement.utils.SpreferenceManager;

public class MainActivity extends AppCompatActivity implements MyOnItemClickListener {


    private static final String TAG = "MainActivity";

    /**
     * Request code used by both permission request paths; onRequestPermissionsResult acts only on
     * this value.
     */
    private static final int PERMISSION_REQUEST_CODE = 200;
    ImageView iconChanger,iconChanger2,drawerBtn;
    /**
     * Set by the first back press while offline and cleared 2000 ms later by the handler posted in
     * onBackPressed, so only a second press inside that window exits.
     */
    boolean doubleBackToExitPressedOnce = false;
    private LinearLayout upgradePremiumBtn;
    LinearLayout moreAppsBtn, shareAppBtn, feedBackBtn,rateUsBtn,notificationBtn,privacyBtn;
    int ITEM = 1 ;
    int FULLSIZE = 1 ;
    /**
     * Exit dialog built once in onCreate and reused by Backpressdialogue on each back press made
     * while online.
     */
    Dialog back_pressdialog;

    /**
     * Analytics parameters; each logging path replaces it with a fresh Bundle before calling
     * logEvent.
     */
    Bundle bundle;

    private ImageView upgradePremiumBtn2;

    DrawerLayout drawyerView;

    /**
     * Pending target screen: assigned before a permission request so that
     * onRequestPermissionsResult can start it once both permissions are granted.
     */
    private Intent intent ;

    RecyclerView recyclerView;
    MyMainAdapter adapter;
    /**
     * Written by CheckGpsStatus with whether the GPS provider is currently enabled.
     */
    boolean GpsStatus ;
    LocationManager locationManager;


    private FirebaseAnalytics mFirebaseAnalytics;

    private ShimmerFrameLayout shimmer;
    private FrameLayout adplaceholder;
    private com.facebook.ads.NativeAdLayout native_ad_container;
    private LinearLayout privacyBtnLayout;
    private SpreferenceManager spreferenceManager;

    public static boolean isViewWithCatalog = true;
    /**
     * Starts at 3, so the first showAds call increments it to 4, passes the >=3 check and shows an
     * interstitial straight away.
     */
    private int adsCount=3;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so this runs ahead of
        // super.onCreate and setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);
        spreferenceManager = SpreferenceManager.getSPreferences(this);
        // A theme only affects views inflated after it is set, so it is chosen before
        // setContentView; any stored name not matched here falls back to AppTheme2.
        switch (spreferenceManager.getTheme()){
            case "Purpal":
                setTheme(R.style.AppTheme2_Pur);
                break;
            case "Green":
                setTheme(R.style.AppTheme2_Green);
                break;
            case "Orange":
                setTheme(R.style.AppTheme2_Orange);
                break;
            case "LightGreen":
                setTheme(R.style.AppTheme2_LightGreen);
                break;
            case "Blue":
                setTheme(R.style.AppTheme2_Blue);
                break;
            case "Red":
                setTheme(R.style.AppTheme2_Red);
                break;
            default:
                setTheme(R.style.AppTheme2);
        }
        setContentView(R.layout.main_copy);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE );

        // intiViews needs the layout inflated and spreferenceManager assigned, because it calls
        // setState, which reads the stored view mode; loadAds then uses the ad views that
        // intiViews looked up.
        intiViews();
        loadAds();


        bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "GPS_landing");
        mFirebaseAnalytics.logEvent("Gps_landing_page", bundle);

        // The exit dialog is neither cancelable nor closed by outside touches, so it goes away
        // only through its own buttons, which Backpressdialogue wires.
        back_pressdialog = new Dialog(this);
        back_pressdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        back_pressdialog.setContentView(R.layout.dialog_rate);
        back_pressdialog.setCanceledOnTouchOutside(false);
        back_pressdialog.setCancelable(false);

    }

    /**
     * Loads a native ad into the main screen's placeholder and preloads the interstitial that
     * showAds and the permission-granted path later display.
     */
    private void loadAds() {
        NativeAdsUtils.Companion.getInstance().loadCustomNativeAds(this, MainActivity.this, adplaceholder, native_ad_container, shimmer);
        InterstitialAds.Companion.getInstance().loadGoogleInterstitial(this);

    }

    /**
     * Looks up views, applies the stored list/grid state, starts the premium icon pulse and wires
     * the click listeners; it must run after setContentView.
     */
    private void intiViews() {
        iconChanger = findViewById(R.id.iconChanger);
        iconChanger2 = findViewById(R.id.iconChanger2);

        notificationBtn = findViewById(R.id.notificationBtn);
        privacyBtnLayout = findViewById(R.id.privacyBtn);

        upgradePremiumBtn = findViewById(R.id.upgradePremiumBtn);
        upgradePremiumBtn2 = findViewById(R.id.upgradePremiumBtn2);
        // These three ad view ids come from the meldaren.gps.area.measurement R class, not from
        // this package's R.
        adplaceholder = findViewById(meldaren.gps.area.measurement.R.id.adplaceholder);
        shimmer = findViewById(meldaren.gps.area.measurement.R.id.shimmer);
        native_ad_container = findViewById(meldaren.gps.area.measurement.R.id.native_ad_container);


        moreAppsBtn = findViewById(R.id.moreAppsBtn);
        shareAppBtn = findViewById(R.id.shareAppBtn);
        feedBackBtn = findViewById(R.id.feedBackBtn);
        rateUsBtn = findViewById(R.id.rateUsBtn);

        drawerBtn = findViewById(R.id.drawerBtn);
        drawyerView = findViewById(R.id.drawyerView);

        recyclerView = findViewById(R.id.mainRecyclerview);


        // setState runs before the layout manager below is set, so this one-column manager
        // replaces the one setState chose until onResume reapplies the stored mode.
        setState();
        animateIcon();

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(gridLayoutManager);



        // Logs the theme-selector event before opening the theme picker; the chosen theme takes
        // effect only when onCreate runs again.
        findViewById(R.id.changeTheme).setOnClickListener(v -> {
            bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "GPS_landing");
            mFirebaseAnalytics.logEvent("THEME_SELECTOR", bundle);
            startActivity(new Intent(MainActivity.this, SelectThemeActivity.class));

        });


        // Switches to list mode. The preference is saved first because setState reads it back to
        // pick one column.
        iconChanger.setOnClickListener(v -> {
            spreferenceManager.setState(true);
            iconChanger2.setImageResource(R.drawable.ic_grid_view);
            iconChanger.setVisibility(View.GONE);
            iconChanger2.setVisibility(View.VISIBLE);
           setState();
        });
        // Switches to grid mode. Saving false makes setState pick two columns.
        iconChanger2.setOnClickListener(v -> {
            spreferenceManager.setState(false);
            iconChanger.setVisibility(View.VISIBLE);
            iconChanger2.setVisibility(View.GONE);
            iconChanger.setImageResource(R.drawable.ic_list_ic);
            setState();

        });

        // Both premium entry points are shown only while the stored purchase flag is false.
        if (!SpreferenceManager.getSPreferences(this).isPurchased()){
            upgradePremiumBtn.setVisibility(View.VISIBLE);
            upgradePremiumBtn2.setVisibility(View.VISIBLE);
        }else {
            upgradePremiumBtn.setVisibility(View.GONE);
            upgradePremiumBtn2.setVisibility(View.GONE);
        }



        // Toggles the start-side drawer depending on whether it is currently visible.
        drawerBtn.setOnClickListener(v -> {
            if (drawyerView.isDrawerVisible(GravityCompat.START)){
                drawyerView.closeDrawer(GravityCompat.START);
            }else {
                drawyerView.openDrawer(GravityCompat.START);
            }
        });
        shareAppBtn.setOnClickListener(v -> {
            share();
        });

        rateUsBtn.setOnClickListener(v -> {
            rate();
        });
        // The notification entry opens the same store rating page as Rate us.
        notificationBtn.setOnClickListener(v -> {
            rate();
        });
        moreAppsBtn.setOnClickListener(v -> {
            moreApps();
        });
        feedBackBtn.setOnClickListener(v -> openFeedbackActivity());

        upgradePremiumBtn.setOnClickListener(v -> {

            openIAPActivity();

        });
        upgradePremiumBtn2.setOnClickListener(v -> {

            openIAPActivity();

        });
        privacyBtnLayout.setOnClickListener(v -> {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://acmeappworks.example/home")));

        });


    }

    /**
     * Pulses the premium icon using two scale animations in one set. The first grows it from 1.0
     * to 1.2 around its center over 600 ms and repeats forever, reversing each time; the second
     * starts after a 600 ms offset and shrinks it from 1.2 to 1.0.
     */
    private void animateIcon() {
        ScaleAnimation normal =
                new ScaleAnimation(1f, 1.2f, 1f, 1.2f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        normal.setDuration(600);
        normal.setRepeatCount(ScaleAnimation.INFINITE);
        normal.setRepeatMode(ScaleAnimation.REVERSE);

        ScaleAnimation reverse =
                new ScaleAnimation(1.2f, 1f,1.2f, 1f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        reverse.setDuration(600);
        reverse.setStartOffset(600);

        // Passing true makes the child animations share the set's interpolator, which is the
        // linear one set on the next line.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setInterpolator(new LinearInterpolator());
        animationSet.addAnimation(normal);
        animationSet.addAnimation(reverse);

        findViewById(R.id.upgradePremiumBtn2).startAnimation(animationSet);
    }


    /**
     * Applies the stored view mode. True means list (one column, list icon hidden, grid icon
     * shown) and false means grid (two columns). It also reloads the native ad, and ends by
     * attaching a new adapter over the button list with this activity as its click listener.
     */
    private void setState() {

        NativeAdsUtils.Companion.getInstance().loadCustomNativeAds(this, MainActivity.this, adplaceholder, native_ad_container, shimmer);

        if (spreferenceManager.getState()) {
            iconChanger.setImageResource(R.drawable.ic_list_ic)  ;
            iconChanger.setVisibility(View.GONE);
            iconChanger2.setVisibility(View.VISIBLE);
            recyclerView.setAdapter(adapter);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
            recyclerView.setLayoutManager(gridLayoutManager);
        } else {
            iconChanger2.setVisibility(View.GONE);
            iconChanger.setVisibility(View.VISIBLE);
            iconChanger2.setImageResource(R.drawable.ic_grid_view);
            recyclerView.setAdapter(adapter);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
            recyclerView.setLayoutManager(gridLayoutManager);
        }

        // A new adapter is built on every call, so each mode toggle rebinds the list from
        // List.INSTANCE.getButtonList(); this adapter is the one left attached.
        adapter = new MyMainAdapter(List.INSTANCE.getButtonList(), this);
        recyclerView.setAdapter(adapter);
    }


    /**
     * Reapplies the stored mode whenever the screen comes back. Here the active mode is marked by
     * switching the icons to their enabled drawables rather than by toggling visibility, and the
     * existing adapter is kept.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // Fetches the preferences handle again before reading the stored state.
        spreferenceManager = SpreferenceManager.getSPreferences(this);
        if (spreferenceManager.getState()) {
            iconChanger.setImageResource(R.drawable.ic_list_ic_enabled)  ;
            iconChanger2.setImageResource(R.drawable.ic_grid_view);
            recyclerView.setAdapter(adapter);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
            recyclerView.setLayoutManager(gridLayoutManager);

        } else {
            iconChanger.setImageResource(R.drawable.ic_list_ic)  ;
            iconChanger2.setImageResource(R.drawable.ic_grid_view_enabled);
            recyclerView.setAdapter(adapter);

            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
            recyclerView.setLayoutManager(gridLayoutManager);


        }

    }


    private void openFeedbackActivity() {
        bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "GPS_landing");
        mFirebaseAnalytics.logEvent("FEED_BACK", bundle);
        startActivity(new Intent(MainActivity.this, FeedbackActivity.class));
    }


    /**
     * Logs the purchase-screen event, then opens the in-app purchase screen.
     */
    private void openIAPActivity() {

        bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "GPS_landing");
        mFirebaseAnalytics.logEvent("IAP_PURCHASE", bundle);
        startActivity(new Intent(MainActivity.this, IAPActivity.class));
    }

    /**
     * Sends a plain-text message holding a store link built from getPackageName(); no chooser is
     * used.
     */
    private void share() {
        Intent i = new Intent();

        i.setAction(Intent.ACTION_SEND);
        i.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: https://play.google.com/store/apps/details?id=" + getPackageName());
        i.setType("text/plain");
        startActivity(i);
    }

    /**
     * Logs the event and refreshes GpsStatus. If both permissions are held it opens the map screen
     * and counts toward showAds; otherwise it stores the map intent and requests the permissions,
     * leaving the launch to onRequestPermissionsResult.
     */
    public void openMap() {
        bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "GPS_landing");
        mFirebaseAnalytics.logEvent("Open_Map", bundle);
       CheckGpsStatus();
        if (checkPermission()) {
            startActivity(intent = new Intent(MainActivity.this, Map2.class));
            showAds();

        } else {
            intent = new Intent(MainActivity.this, Map2.class);
            requestPermission();

        }

    }


    /**
     * Needs no permission, so it launches directly, counts toward showAds, and logs afterwards
     * under its own content type.
     */
    public void lengthConverter() {

        startActivity(new Intent(MainActivity.this, LengthConverter2.class));
        showAds();
        bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "GPS_Length_page");
        mFirebaseAnalytics.logEvent("Gps_Length_converter", bundle);


    }

    /**
     * Opens the developer's store page over https. If no app can handle that, it falls back to a
     * market: search by publisher. The event is logged only when the first launch succeeds.
     */
    public void moreApps() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri
                    .parse("https://play.google.com/store/apps/developer?id=Acme+App+Works"));
            startActivity(intent);
            bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "GPS_more");
            mFirebaseAnalytics.logEvent("Gps_more_apps", bundle);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri
                    .parse("market://search?q=pub:Acme+App+Works")));
        }
    }


    /**
     * Tries the market: scheme first and falls back to the web store page when no activity handles
     * it (ActivityNotFoundException).
     */
    public void rate() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                    + getPackageName())));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri
                    .parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    /**
     * Returns true only when both storage read and fine location are granted. If either is
     * missing, callers request both together.
     */
    private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
        int result1 = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION);
        return result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED;
    }


    private void requestPermission() {

        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                ACCESS_FINE_LOCATION}, PERMISSION_REQUEST_CODE);
    }

    /**
     * Reads grantResults in the order the permissions were requested: index 0 is storage and index
     * 1 is fine location. When both are granted it starts the pending intent and shows an
     * interstitial directly, without going through the showAds counter.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // An empty result array means the request was interrupted, and in that case
                // nothing is done.
                if (grantResults.length > 0) {

                    boolean readAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean locationAccepted = grantResults[1] == PackageManager.PERMISSION_GRANTED;

                    if (readAccepted && locationAccepted) {
                        Toast.makeText(MainActivity.this, "Permission Granted, Now you can access location data and camera.", Toast.LENGTH_LONG).show();
                        startActivity(intent);
                        InterstitialAds.Companion.getInstance().showGoogleInterstitial(this, MainActivity.this);
                    } else {
                        Toast.makeText(MainActivity.this, "Permission Denied, You cannot access location data and camera. Please enable required permissions", Toast.LENGTH_LONG).show();

                        // If the system would show a rationale for storage, the request is
                        // repeated through an OK/Cancel dialog and the method returns. The
                        // settings fallback below runs in every other case, including API levels
                        // below M.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                                && shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            showMessageOKCancel("You need to allow access to both the permissions",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                                        ACCESS_FINE_LOCATION}, PERMISSION_REQUEST_CODE);
                                            }
                                        }
                                    });
                            return;
                        }
                        // No rationale to show: send the user to the app's system settings instead
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                    }
                }
                break;
        }
    }

    /**
     * Cancel has a null listener, so it only dismisses the dialog.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(MainActivity.this)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }



    /**
     * Opens the system location settings page directly, without the confirmation dialog that
     * showGPSDisabledAlertToUser offers.
     */
    public void turnGps() {

        startActivity(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }
    /**
     * Not cancelable, so the user has to pick either the settings button or Cancel.
     */
    private  void showGPSDisabledAlertToUser(){
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage("GPS is disabled in your device. Would you like to enable it?")
                .setCancelable(false)
                .setPositiveButton("Goto Settings Page To Enable GPS",
                        new DialogInterface.OnClickListener(){
                            public void onClick(DialogInterface dialog, int id){
                                Intent callGPSSettingIntent = new Intent( android.provider.Settings. ACTION_LOCATION_SOURCE_SETTINGS );
                                startActivity(callGPSSettingIntent);
                            }
                        });
        alertDialogBuilder.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener(){
                    public void onClick(DialogInterface dialog, int id){
                        dialog.cancel();
                    }
                });
        AlertDialog alert = alertDialogBuilder.create();
        alert.show();
    }

    /**
     * Fetches the location service again and stores whether the GPS provider is on; openMap calls
     * it before its permission check.
     */
    public void CheckGpsStatus() {
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        GpsStatus = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }


    /**
     * Sizes the prebuilt exit dialog to full width and centers it, shows it, then wires its
     * buttons and loads a native ad into the dialog's own ad views. Listeners are set again on
     * every call and replace the earlier ones.
     */
    public void Backpressdialogue() {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Copies the current window attributes so that only width, height and gravity change.
        layoutParams.copyFrom(back_pressdialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        back_pressdialog.getWindow().setAttributes(layoutParams);



        Button button_exit = back_pressdialog.findViewById(R.id.btnexit);
        Button button_notnow = back_pressdialog.findViewById(R.id.btnnotnow);
        Button button_rate = back_pressdialog.findViewById(R.id.btnRate);



        FrameLayout adPlaceholder = back_pressdialog.findViewById(R.id.fl_adplaceholder_exit);
        // These local ad views shadow the fields of the same names, so the ad is loaded into the
        // dialog rather than the main screen.
        ShimmerFrameLayout shimmer = back_pressdialog.findViewById(meldaren.gps.area.measurement.R.id.shimmer);
        NativeAdLayout native_ad_container = back_pressdialog.findViewById(meldaren.gps.area.measurement.R.id.native_ad_container);

        back_pressdialog.show();


        button_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                rate();
            }
        });

        button_notnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back_pressdialog.dismiss();
            }
        });

        button_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back_pressdialog.dismiss();
                finish();
            }
        });
        NativeAdsUtils.Companion.getInstance().loadCustomNativeAds(MainActivity.this,MainActivity.this, adPlaceholder, native_ad_container, shimmer);
    }


    /**
     * While online, each press shows the exit dialog without setting the flag. While offline, the
     * first press sets the flag and a second press within 2000 ms calls super and exits.
     */
    @Override
    public void onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }
        boolean onLine = DeviceUtils.isOnline(getApplicationContext());
        if (onLine) {
            Backpressdialogue();
        } else {
            this.doubleBackToExitPressedOnce = true;
            Toast.makeText(MainActivity.this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
        }
        // A reset is posted on every press that does not exit; each one clears the flag 2000 ms
        // later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);
    }



    /**
     * Maps adapter positions to features: 0 map, 1 length converter, 2 calculator, 3 compass, 4
     * saved locations, 5 speedometer. Any other position does nothing.
     */
    @Override
    public void OnClicked(int pos) {

        if (pos==0){
            openMap();
        }
        else if (pos==1){
            lengthConverter();
        }
        else if (pos==4){
            openSavedLocation();
        }
        else if (pos==2){
            openCalculator();
        }
        else if (pos==3){
            openCompass();
        }
        else if (pos==5){
            openSpeedometer();
        }


    }

    /**
     * Uses the same permission gate as openMap: without both grants, the speedometer intent waits
     * in the intent field until the result callback.
     */
    private void openSpeedometer() {
        bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "GPS_landing");
            mFirebaseAnalytics.logEvent("SPEEDOMETER", bundle);
            if (checkPermission()) {
                startActivity(intent = new Intent(MainActivity.this, SpeedometerActivity.class));
                showAds();
            } else {
                intent = new Intent(MainActivity.this, SpeedometerActivity.class);
                requestPermission();
            }
    }


    /**
     * Launches without the permission check used by the map, speedometer and saved-location
     * screens.
     */
    private void openCompass() {
        bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "GPS_landing");
            mFirebaseAnalytics.logEvent("COMPASS", bundle);
            startActivity(new Intent(MainActivity.this, CompassActivity.class));
            showAds();
    }

    private void openCalculator() {
        bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "GPS_landing");
        mFirebaseAnalytics.logEvent("CALCULATOR", bundle);
        startActivity(new Intent(MainActivity.this, CalculatorActivity2.class));
        showAds();
    }

    /**
     * Gated like openMap; the saved-locations intent is stored before the permission request so it
     * can be started once both permissions are granted.
     */
    private void openSavedLocation() {
        bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "GPS_landing");
            mFirebaseAnalytics.logEvent("SAVED_LOCATION", bundle);

            if (checkPermission()) {
                startActivity(intent = new Intent(MainActivity.this, SavedLocationActivity.class));
                showAds();
            } else {
                intent = new Intent(MainActivity.this, SavedLocationActivity.class);
                requestPermission();
            }

    }

    // Shows an interstitial on every third call
    private void showAds() {
        // Example: starting from 3, successive calls take it to 4 (show, reset to 0), then 1, 2, 3
        // (show, reset to 0), so after the first call an ad appears on every third.
        adsCount++;
        if (adsCount>=3){
            adsCount = 0;
            InterstitialAds.Companion.getInstance().showGoogleInterstitial(this, MainActivity.this);
        }
    }
}
