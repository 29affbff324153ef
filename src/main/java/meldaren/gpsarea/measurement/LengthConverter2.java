/*
 * Runs a two-tab unit converter screen: one tab converts lengths, the other converts areas, and
 * each shows its result as text under the chosen units. onCreate applies the saved colour theme,
 * inflates the layout, binds the views in initWidgets, fills the four spinners and then asks the
 * native-ad helper to fill the ad slot. A tap on either convert button logs an analytics event,
 * parses the typed number and walks a long chain of string comparisons on the two selected spinner
 * items to pick one formula method. It then writes the double to the answer view and steps the
 * interstitial counter in showAds. The tab labels only swap backgrounds, text colours and which
 * ScrollView is visible, while each converter keeps its own input, spinners and last result in
 * fields.
 */
package meldaren.gpsarea.measurement;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.facebook.ads.NativeAdLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import meldaren.gpsarea.measurement.ads.InterstitialAds;
import meldaren.gpsarea.measurement.ads.NativeAdsUtils;
import meldaren.gpsarea.measurement.utils.AreaConvertFormula;
import meldaren.gpsarea.measurement.utils.SpreferenceManager;

/**
 * Extends the framework Activity, so the title bar is removed with requestWindowFeature and the
 * theme is applied through setTheme directly. Every view field below is null until initWidgets
 * runs inside onCreate, and the click handlers that use them are only attached after that.
 */
public class LengthConverter2 extends Activity {
    /**
     * The two converter panels. After either tab label is tapped, exactly one of them is VISIBLE
     * and the other is GONE.
     */
    ScrollView lengthLayout, areaLayout;
    /**
     * Tab labels that also act as the tab switch. Their click handlers restyle both labels
     * together and swap the two panels.
     */
    TextView lengthConverterLabelTv, areaConverterLabelTv;
    /**
     * Length formulas. convert() calls exactly one method of this object per tap, chosen by the
     * pair of selected length units.
     */
    ConvertFormulas senOutput = new ConvertFormulas();
    /**
     * Area formulas used by areaConvert(). One instance serves every area conversion for the life
     * of the screen.
     */
    AreaConvertFormula areasenOutput = new AreaConvertFormula();
    /**
     * Holder for analytics parameters. Each convert tap assigns a fresh Bundle, so no parameter
     * from an earlier event carries into the next one.
     */
    Bundle bundle;
    /**
     * Analytics handle fetched once in onCreate. Both convert methods log through it, and their
     * click listeners are attached only after it is set.
     */
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * convertButton runs convert() for lengths and areaconverterButton runs areaConvert() for
     * areas.
     */
    CardView convertButton, areaconverterButton;
    /**
     * Number inputs for the length and area panels. Their text is parsed with Double.parseDouble
     * once it passes the empty and lone-dot check.
     */
    EditText enterValue, areaenterValue;
    /**
     * Last length result written by convert(). It keeps its value between taps and is read only in
     * convert() itself, to fill the answer view.
     */
    double fianalLength;
    /**
     * Last area result written by areaConvert(). Like fianalLength, it is read only by the method
     * that writes it.
     */
    double fianalLength2;
    /**
     * answer and areaanswer show the results. The four unit label views echo the spinner
     * selections and are set from the item-selected listeners in spinnerValues.
     */
    TextView answer, areaanswer, unitLabelTv, unitLabel2Tv, unitareaLabelTv, unitareaLabel2Tv;
    ImageView backBtn;
    /**
     * Area units for the source spinner. Each entry's position must match the adapter built from
     * this same array, because the item listener reads fromList[position] for the label. The
     * strings are also the literal keys compared in areaConvert(), so renaming one here without
     * renaming its comparisons sends that unit to the fallback branch, which shows the input
     * unchanged.
     */
    String[] fromList = {"Square Miles", "Acres", "Square Yards", "Square Feet", "Square Inches", "Square Millimeters", "Hectares", "Ares", "Square Meters", "Square Centimeters", "Square Kilometers","Marla","Kanal"};
    /**
     * Area units for the target spinner. It holds the same 13 names as fromList, but Square Miles
     * is moved after Square Kilometers, so the default selections (position 0 of each) are Square
     * Miles to Acres rather than one unit to itself.
     */
    String[] toList = {"Acres", "Square Yards", "Square Feet", "Square Inches", "Square Millimeters", "Hectares", "Ares", "Square Meters", "Square Centimeters", "Square Kilometers", "Square Miles","Marla","Kanal"};
    /**
     * These three views go to the native-ad helper on every loadAds call. They are looked up in
     * initWidgets, so loadAds must run after it, or the helper would receive nulls.
     */
    NativeAdLayout native_ad_container;
    ShimmerFrameLayout shimmer;
    FrameLayout adplaceholder;
    /**
     * spinner1 and spinner2 serve the length panel, areaspinner1 and areaspinner2 the area panel.
     * In each pair the first is the source unit and the second the target.
     */
    Spinner spinner1, spinner2, areaspinner1, areaspinner2;
    /**
     * Preference helper, read once in onCreate to pick the theme before any view is inflated.
     */
    private SpreferenceManager spreferenceManager;
    int adsCount = 0;
    /**
     * Interstitial counter for showAds. Starting at 3 rather than 0 lets the very first conversion
     * reach the threshold, because 3 + 1 = 4, which is at least 3.
     */
    int adsCount2 = 3;


    /**
     * Order matters here. The theme must be set before setContentView inflates the views, and the
     * title feature must be requested before content is added, or the framework throws. Widgets
     * are bound next, and ads are loaded only after the fields they use have been filled.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme name comes from the preference helper and is read each time this screen is
        // created. A change made elsewhere therefore shows only the next time the screen is
        // created.
        spreferenceManager = SpreferenceManager.getSPreferences(this);
        // String switch on the stored name. The case labels are exact, case-sensitive matches, and
        // any other name lands in default.
        switch (spreferenceManager.getTheme()){
            case "Blue" :

                setTheme(R.style.AppTheme2_Blue);
                break;
            case "LightGreen" :

                setTheme(R.style.AppTheme2_LightGreen);

                break;

            case "Orange" :

                setTheme(R.style.AppTheme2_Orange);
                break;
            case "Green" :

                setTheme(R.style.AppTheme2_Green);
                break;
            case "Red" :

                setTheme(R.style.AppTheme2_Red);
                break;
            // The stored key is spelled "Purpal". Whatever writes the preference must store
            // exactly this text for AppTheme2_Pur to be chosen.
            case "Purpal" :

                setTheme(R.style.AppTheme2_Pur);
                break;
            // Any name not listed above, including a differently spelled one, gets the base
            // AppTheme2.
            default :
                setTheme(R.style.AppTheme2);
                break;
        }
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // This one layout holds both converter panels, the tab labels, the ad views and
        // mainLayout, and initWidgets looks up all of them in it.
        setContentView(R.layout.activity_length_area_converter_pixlr);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        initWidgets();
        loadAds();
    }

    /**
     * Passes this Activity for both of the helper's first two parameters, plus the placeholder,
     * container and shimmer views, to the shared singleton. It is called from onCreate, from both
     * convert methods and when the area tab is selected, and each call asks the helper again.
     */
    private void loadAds() {
        NativeAdsUtils.Companion.getInstance().loadCustomNativeAds(this, this, adplaceholder, native_ad_container, shimmer);
    }

    /**
     * Binds every view field and then wires up behaviour. The ad views and backBtn are looked up
     * through meldaren.gps.area.measurement.R, while the rest use this package's R, so an id moved
     * between the two resource sets must be updated here as well.
     */
    private void initWidgets() {
        native_ad_container = findViewById(meldaren.gps.area.measurement.R.id.native_ad_container);
        shimmer = findViewById(meldaren.gps.area.measurement.R.id.shimmer);
        adplaceholder = findViewById(meldaren.gps.area.measurement.R.id.adplaceholder);
        areaenterValue = findViewById(R.id.areaenterValue);
        unitLabelTv = findViewById(R.id.unitLabelTv);
        unitLabel2Tv = findViewById(R.id.unitLabel2Tv);
        unitareaLabelTv = findViewById(R.id.unitareaLabelTv);
        unitareaLabel2Tv = findViewById(R.id.unitareaLabel2Tv);
        enterValue = findViewById(R.id.enterValue);
        backBtn = findViewById(meldaren.gps.area.measurement.R.id.backBtn);
        answer = findViewById(R.id.answer);
        areaanswer = findViewById(R.id.areaanswer);
        convertButton = findViewById(R.id.convertButton);
        spinner1 = findViewById(R.id.spinner1);
        spinner2 = findViewById(R.id.spinner2);
        areaspinner1 = findViewById(R.id.areaspinner1);
        areaspinner2 = findViewById(R.id.areaspinner2);
        areaconverterButton = findViewById(R.id.areaconvertButton);
        areaConverterLabelTv = findViewById(R.id.areaConverterLabelTv);
        lengthConverterLabelTv = findViewById(R.id.lengthConverterLabelTv);
        lengthLayout = findViewById(R.id.lengthLayout);
        areaLayout = findViewById(R.id.areaLayout);
        // Adapters and item listeners go in before any click can reach convert() or areaConvert(),
        // whose getSelectedItem() calls need a populated adapter.
        spinnerValues();
        // Only attaches a click listener to the root layout. Nothing is hidden at this point.
        hideKeyBoard();
        // Back simply finishes the Activity, and no result is set for the caller.
        backBtn.setOnClickListener(view -> finish());
        convertButton.setOnClickListener(v -> {
            convert();
        });
        areaconverterButton.setOnClickListener(view -> {
            areaConvert();
        });
        // Selects the length tab. The length label gets backgroundstroke3 and white text, the area
        // label gets backgroundstroke and main_toolbar text, and only the length panel stays
        // visible. Unlike the area tab handler, it does not reload ads.
        lengthConverterLabelTv.setOnClickListener(v -> {
            lengthConverterLabelTv.setBackground(ContextCompat.getDrawable(this, R.drawable.backgroundstroke3));
            areaConverterLabelTv.setBackground(ContextCompat.getDrawable(this, R.drawable.backgroundstroke));
            lengthConverterLabelTv.setTextColor(ContextCompat.getColor(this, R.color.white));
            areaConverterLabelTv.setTextColor(ContextCompat.getColor(this, R.color.main_toolbar));
            lengthLayout.setVisibility(View.VISIBLE);
            areaLayout.setVisibility(View.GONE);
        });
        // Mirror of the length-tab handler. It swaps the drawables and colours the other way,
        // shows only the area panel and also asks the native-ad helper to load again.
        areaConverterLabelTv.setOnClickListener(v -> {
            lengthConverterLabelTv.setBackground(ContextCompat.getDrawable(this, R.drawable.backgroundstroke));
            areaConverterLabelTv.setBackground(ContextCompat.getDrawable(this, R.drawable.backgroundstroke3));
            lengthConverterLabelTv.setTextColor(ContextCompat.getColor(this, R.color.main_toolbar));
            areaConverterLabelTv.setTextColor(ContextCompat.getColor(this, R.color.white));
            lengthLayout.setVisibility(View.GONE);
            areaLayout.setVisibility(View.VISIBLE);
            loadAds();
        });

    }

    /**
     * Converts the area input. Every tap first reloads native ads and logs Gps_CONVERT_AREA before
     * the input is checked, so even an empty field produces a log event and an ad request. The
     * result goes into fianalLength2 and is shown as text, and only a successful conversion
     * advances the interstitial counter.
     */
    private void areaConvert() {
        loadAds();
        bundle = new Bundle();
        // CONTENT_TYPE is a standard FirebaseAnalytics parameter key. Both converters send the
        // same value, so only the event name tells the two apart.
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "GPS_landing");
        mFirebaseAnalytics.logEvent("Gps_CONVERT_AREA", bundle);

            // Guards Double.parseDouble, which throws NumberFormatException on an empty string and
            // on a lone ".". Inputs such as ".5" or "5." pass this check and parse to 0.5 and 5.0.
            if (areaenterValue.getText().toString().length() != 0 && !areaenterValue.getText().toString().equals(".")) {

                // vlu is the only input to every formula below. For example, typing 2.5 gives the
                // double 2.5.
                double vlu = Double.parseDouble(areaenterValue.getText().toString());
                // Dispatch is a first-match if/else chain on the two selected item strings,
                // grouped by source unit. Each of the 13 source units has a branch for every one
                // of the 12 other target units, 156 in all, so the final else is reached only when
                // both spinners show the same unit. Every comparison re-reads getSelectedItem(),
                // so the strings here must match fromList and toList exactly.
                if (areaspinner1.getSelectedItem().toString().equals("Square Miles") && areaspinner2.getSelectedItem().toString().equals("Acres")) {
                    // Default pair on a fresh screen (position 0 of both lists), and also the
                    // first branch tested.
                    fianalLength2 = areasenOutput.SquareMilesToAcres(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Square Miles") && areaspinner2.getSelectedItem().toString().equals("Square Yards")) {

                    fianalLength2 = areasenOutput.SquareMilesToYards(vlu);

                } else if (areaspinner1.getSelectedItem().toString().equals("Square Miles") && areaspinner2.getSelectedItem().toString().equals("Square Feet")) {

                    fianalLength2 = areasenOutput.SquareMilesToFeet(vlu);

                } else if (areaspinner1.getSelectedItem().toString().equals("Square Miles") && areaspinner2.getSelectedItem().toString().equals("Square Inches")) {

                    fianalLength2 = areasenOutput.SquareMilesToInches(vlu);

                } else if (areaspinner1.getSelectedItem().toString().equals("Square Miles") && areaspinner2.getSelectedItem().toString().equals("Square Kilometers")) {
                    fianalLength2 = areasenOutput.SquareMilesToKilometers(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Square Miles") && areaspinner2.getSelectedItem().toString().equals("Hectares")) {
                    fianalLength2 = areasenOutput.SquareMilesToHectares(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Square Miles") && areaspinner2.getSelectedItem().toString().equals("Ares")) {
                    fianalLength2 = areasenOutput.SquareMilesToAres(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Square Miles") && areaspinner2.getSelectedItem().toString().equals("Square Meters")) {
                    fianalLength2 = areasenOutput.SquareMilesToMeters(vlu);

                } else if (areaspinner1.getSelectedItem().toString().equals("Square Miles") && areaspinner2.getSelectedItem().toString().equals("Square Centimeters")) {
                    fianalLength2 = areasenOutput.SquareMilesToCentimeters(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Square Miles") && areaspinner2.getSelectedItem().toString().equals("Square Millimeters")) {
                    fianalLength2 = areasenOutput.SquareMilesToMillimeters(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Square Miles") && areaspinner2.getSelectedItem().toString().equals("Marla")) {
                    fianalLength2 = areasenOutput.SquareMilesToMarla(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Square Miles") && areaspinner2.getSelectedItem().toString().equals("Kanal")) {
                    fianalLength2 = areasenOutput.SquareMilesToKanal(vlu);
                }
//////////////////////////Acres//////////////////////////////////////////
                else if (areaspinner1.getSelectedItem().toString().equals("Acres") && areaspinner2.getSelectedItem().toString().equals("Square Centimeters")) {

                    // Acres source group. Within a group the branches are in no particular order.
                    // Each branch tests both strings and no two branches share a pair, so branches
                    // can be reordered, or one added, without changing any other result.
                    fianalLength2 = areasenOutput.AcresToSquareCentimeters(vlu);

                } else if (areaspinner1.getSelectedItem().toString().equals("Acres") && areaspinner2.getSelectedItem().toString().equals("Square Inches")) {
                    fianalLength2 = areasenOutput.AcrestoSquareInches(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Acres") && areaspinner2.getSelectedItem().toString().equals("Square Kilometers")) {
                    fianalLength2 = areasenOutput.AcresToSquareKilometers(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Acres") && areaspinner2.getSelectedItem().toString().equals("Square Miles")) {
                    fianalLength2 = areasenOutput.AcresToSquareMiles(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Acres") && areaspinner2.getSelectedItem().toString().equals("Square Meters")) {
                    fianalLength2 = areasenOutput.AcresToSquareMeters(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Acres") && areaspinner2.getSelectedItem().toString().equals("Square Millimeters")) {
                    fianalLength2 = areasenOutput.AcresToSquareMillimeters(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Acres") && areaspinner2.getSelectedItem().toString().equals("Square Yards")) {
                    fianalLength2 = areasenOutput.AcresToSquareYards(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Acres") && areaspinner2.getSelectedItem().toString().equals("Ares")) {
                    fianalLength2 = areasenOutput.AcresToSquareAres(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Acres") && areaspinner2.getSelectedItem().toString().equals("Square Feet")) {
                    fianalLength2 = areasenOutput.AcresToSquareFeet(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Acres") && areaspinner2.getSelectedItem().toString().equals("Hectares")) {
                    fianalLength2 = areasenOutput.AcresToSquareHectares(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Acres") && areaspinner2.getSelectedItem().toString().equals("Marla")) {
                    fianalLength2 = areasenOutput.AcresToMarla(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Acres") && areaspinner2.getSelectedItem().toString().equals("Kanal")) {
                    fianalLength2 = areasenOutput.AcresToKanal(vlu);
                }

                ///////////////////////Square Yards//////////////////////////////////

                else if (areaspinner1.getSelectedItem().toString().equals("Square Yards") && areaspinner2.getSelectedItem().toString().equals("Square Kilometers")) {
                    // Example trace for Square Yards to Square Meters: the 12 Square Miles and 12
                    // Acres branches are skipped, the first three tests here fail, and the fourth
                    // calls SquareYardsToSquareMeters(vlu).
                    fianalLength2 = areasenOutput.SquareYardsToSquareKilometers(vlu);

                } else if (areaspinner1.getSelectedItem().toString().equals("Square Yards") && areaspinner2.getSelectedItem().toString().equals("Square Inches")) {
                    fianalLength2 = areasenOutput.SquareYardsToSquareInches(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Square Yards") && areaspinner2.getSelectedItem().toString().equals("Square Miles")) {
                    fianalLength2 = areasenOutput.SquareYardsToSquareMiles(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Square Yards") && areaspinner2.getSelectedItem().toString().equals("Square Meters")) {
                    fianalLength2 = areasenOutput.SquareYardsToSquareMeters(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Square Yards") && areaspinner2.getSelectedItem().toString().equals("Square Millimeters")) {
                    fianalLength2 = areasenOutput.SquareYardsToSquareMillimeters(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Square Yards") && areaspinner2.getSelectedItem().toString().equals("Square Centimeters")) {
                    fianalLength2 = areasenOutput.SquareYardsToSquareCentimeters(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Square Yards") && areaspinner2.getSelectedItem().toString().equals("Square Feet")) {
                    fianalLength2 = areasenOutput.SquareYardsToSquareFeet(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Square Yards") && areaspinner2.getSelectedItem().toString().equals("Ares")) {
                    fianalLength2 = areasenOutput.SquareYardsToSquareAres(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Square Yards") && areaspinner2.getSelectedItem().toString().equals("Acres")) {
                    fianalLength2 = areasenOutput.SquareYardsToSquareAcres(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Square Yards") && areaspinner2.getSelectedItem().toString().equals("Hectares")) {
                    fianalLength2 = areasenOutput.SquareYardsToSquareHectares(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Square Yards") && areaspinner2.getSelectedItem().toString().equals("Marla")) {
                    fianalLength2 = areasenOutput.SquareYardsToMarla(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Square Yards") && areaspinner2.getSelectedItem().toString().equals("Kanal")) {
                    fianalLength2 = areasenOutput.SquareYardsToKanal(vlu);
                }

                ///////////////////////Square Feet////////////////////////////////////////////

                else if (areaspinner1.getSelectedItem().toString().equals("Square Feet") && areaspinner2.getSelectedItem().toString().equals("Square Centimeters")) {
                    // Square Feet source group. A Square Feet to Square Feet selection matches
                    // none of these tests, and control falls all the way to the final else.
                    fianalLength2 = areasenOutput.SquareFeetToSquareCentimeters(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Square Feet") && areaspinner2.getSelectedItem().toString().equals("Square Inches")) {
                    fianalLength2 = areasenOutput.SquareFeetToSquareInches(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Square Feet") && areaspinner2.getSelectedItem().toString().equals("Square Kilometers")) {
                    fianalLength2 = areasenOutput.SquareFeetToSquareKilometers(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Square Feet") && areaspinner2.getSelectedItem().toString().equals("Square Miles")) {
                    fianalLength2 = areasenOutput.SquareFeetToSquareMiles(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Square Feet") && areaspinner2.getSelectedItem().toString().equals("Square Meters")) {
                    fianalLength2 = areasenOutput.SquareFeetToSquareMeters(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Square Feet") && areaspinner2.getSelectedItem().toString().equals("Square Millimeters")) {
                    fianalLength2 = areasenOutput.SquareFeetToSquareMillimeters(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Square Feet") && areaspinner2.getSelectedItem().toString().equals("Square Yards")) {
                    fianalLength2 = areasenOutput.SquareFeetToSquareYards(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Square Feet") && areaspinner2.getSelectedItem().toString().equals("Ares")) {
                    fianalLength2 = areasenOutput.SquareFeetToSquareAres(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Square Feet") && areaspinner2.getSelectedItem().toString().equals("Acres")) {
                    fianalLength2 = areasenOutput.SquareFeetToSquareAcres(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Square Feet") && areaspinner2.getSelectedItem().toString().equals("Hectares")) {
                    fianalLength2 = areasenOutput.SquareFeetToSquareHectares(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Square Feet") && areaspinner2.getSelectedItem().toString().equals("Marla")) {
                    fianalLength2 = areasenOutput.SquareFeetToMarla(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Square Feet") && areaspinner2.getSelectedItem().toString().equals("Kanal")) {
                    fianalLength2 = areasenOutput.SquareFeetToKanal(vlu);
                }

///////////////////////Square Inches/////////////////////////////////////////

                else if (areaspinner1.getSelectedItem().toString().equals("Square Inches") && areaspinner2.getSelectedItem().toString().equals("Square Kilometers")) {
                    // Square Inches source group. Its formula methods start with a lower-case
                    // letter (squareInchesTo...), unlike the neighbouring groups, which matters
                    // when searching areasenOutput for them.
                    fianalLength2 = areasenOutput.squareInchesToSquareKilometers(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Square Inches") && areaspinner2.getSelectedItem().toString().equals("Hectares")) {
                    fianalLength2 = areasenOutput.squareInchesToSquareHectares(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Square Inches") && areaspinner2.getSelectedItem().toString().equals("Square Miles")) {
                    fianalLength2 = areasenOutput.squareInchesToSquareMiles(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Square Inches") && areaspinner2.getSelectedItem().toString().equals("Ares")) {
                    fianalLength2 = areasenOutput.squareInchesToSquareAres(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Square Inches") && areaspinner2.getSelectedItem().toString().equals("Acres")) {
                    fianalLength2 = areasenOutput.squareInchesToSquareAcres(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Square Inches") && areaspinner2.getSelectedItem().toString().equals("Square Meters")) {
                    fianalLength2 = areasenOutput.squareInchesToSquareMeters(vlu);
                }
                else if (areaspinner1.getSelectedItem().toString().equals("Square Inches") && areaspinner2.getSelectedItem().toString().equals("Square Millimeters")) {
                    fianalLength2 = areasenOutput.squareInchesToSquareMillimeters(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Square Inches") && areaspinner2.getSelectedItem().toString().equals("Square Yards")) {
                    fianalLength2 = areasenOutput.squareInchesToSquareYards(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Square Inches") && areaspinner2.getSelectedItem().toString().equals("Square Centimeters")) {
                    fianalLength2 = areasenOutput.squareInchesToSquareCentimeters(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Square Inches") && areaspinner2.getSelectedItem().toString().equals("Square Feet")) {
                    fianalLength2 = areasenOutput.squareInchesToSquareFeet(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Square Inches") && areaspinner2.getSelectedItem().toString().equals("Marla")) {
                    fianalLength2 = areasenOutput.squareInchesToMarla(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Square Inches") && areaspinner2.getSelectedItem().toString().equals("Kanal")) {
                    fianalLength2 = areasenOutput.squareInchesToKanal(vlu);
                }

/////////////////////////Square Kilometers/////////////////////////////////
                else if (areaspinner1.getSelectedItem().toString().equals("Square Kilometers") && areaspinner2.getSelectedItem().toString().equals("Square Inches")) {
                    // Square Kilometers source group. The methods called use the singular
                    // SquareKilometerTo... prefix, and the Square Meters target calls
                    // SquareKilometerToSquareMeter.
                    fianalLength2 = areasenOutput.SquareKilometerToSquareInches(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Square Kilometers") && areaspinner2.getSelectedItem().toString().equals("Hectares")) {
                    fianalLength2 = areasenOutput.SquareKilometerToSquareHectares(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Square Kilometers") && areaspinner2.getSelectedItem().toString().equals("Square Miles")) {
                    fianalLength2 = areasenOutput.SquareKilometerToSquareMiles(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Square Kilometers") && areaspinner2.getSelectedItem().toString().equals("Ares")) {
                    fianalLength2 = areasenOutput.SquareKilometerToSquareAres(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Square Kilometers") && areaspinner2.getSelectedItem().toString().equals("Acres")) {
                    fianalLength2 = areasenOutput.SquareKilometerToSquareAcres(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Square Kilometers") && areaspinner2.getSelectedItem().toString().equals("Square Meters")) {
                    fianalLength2 = areasenOutput.SquareKilometerToSquareMeter(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Square Kilometers") && areaspinner2.getSelectedItem().toString().equals("Square Millimeters")) {
                    fianalLength2 = areasenOutput.SquareKilometerToSquareMillimeters(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Square Kilometers") && areaspinner2.getSelectedItem().toString().equals("Square Yards")) {
                    fianalLength2 = areasenOutput.SquareKilometerToSquareYards(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Square Kilometers") && areaspinner2.getSelectedItem().toString().equals("Square Centimeters")) {
                    fianalLength2 = areasenOutput.SquareKilometerToSquareCentimeters(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Square Kilometers") && areaspinner2.getSelectedItem().toString().equals("Square Feet")) {
                    fianalLength2 = areasenOutput.SquareKilometerToSquareFeet(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Square Kilometers") && areaspinner2.getSelectedItem().toString().equals("Marla")) {
                    fianalLength2 = areasenOutput.SquareKilometerToMarla(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Square Kilometers") && areaspinner2.getSelectedItem().toString().equals("Kanal")) {
                    fianalLength2 = areasenOutput.SquareKilometerToKanal(vlu);
                }

////////////////////////Hectares///////////////////////////////////
                else if (areaspinner1.getSelectedItem().toString().equals("Hectares") && areaspinner2.getSelectedItem().toString().equals("Square Inches")) {
                    // Hectares source group. The chain has no early return, but once a branch
                    // matches, every later test is skipped, so only one assignment to
                    // fianalLength2 happens per tap.
                    fianalLength2 = areasenOutput.HectareToSquareinches(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Hectares") && areaspinner2.getSelectedItem().toString().equals("Square Kilometers")) {
                    fianalLength2 = areasenOutput.HectareToSquarekilometers(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Hectares") && areaspinner2.getSelectedItem().toString().equals("Square Miles")) {
                    fianalLength2 = areasenOutput.HectareToSquareMiles(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Hectares") && areaspinner2.getSelectedItem().toString().equals("Ares")) {
                    fianalLength2 = areasenOutput.HectareToSquareares(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Hectares") && areaspinner2.getSelectedItem().toString().equals("Acres")) {
                    fianalLength2 = areasenOutput.HectareToSquareacres(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Hectares") && areaspinner2.getSelectedItem().toString().equals("Square Meters")) {
                    fianalLength2 = areasenOutput.HectareToSquaremeters(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Hectares") && areaspinner2.getSelectedItem().toString().equals("Square Millimeters")) {
                    fianalLength2 = areasenOutput.HectareToSquaremillimeters(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Hectares") && areaspinner2.getSelectedItem().toString().equals("Square Yards")) {
                    fianalLength2 = areasenOutput.HectareToSquareyards(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Hectares") && areaspinner2.getSelectedItem().toString().equals("Square Centimeters")) {
                    fianalLength2 = areasenOutput.HectareToSquarecentimeters(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Hectares") && areaspinner2.getSelectedItem().toString().equals("Square Feet")) {
                    fianalLength2 = areasenOutput.HectareToSquarefeet(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Hectares") && areaspinner2.getSelectedItem().toString().equals("Marla")) {
                    fianalLength2 = areasenOutput.HectareToMarla(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Hectares") && areaspinner2.getSelectedItem().toString().equals("Kanal")) {
                    fianalLength2 = areasenOutput.HectareToKanal(vlu);
                }

/////////////////Ares/////////////////////////////////////////////

                else if (areaspinner1.getSelectedItem().toString().equals("Ares") && areaspinner2.getSelectedItem().toString().equals("Square Inches")) {
                    // Ares source group. Each comparison in the chain calls
                    // getSelectedItem().toString() twice, so a pair near the end is reached only
                    // after many string comparisons.
                    fianalLength2 = areasenOutput.AresToSquareInches(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Ares") && areaspinner2.getSelectedItem().toString().equals("Square Kilometers")) {
                    fianalLength2 = areasenOutput.AresToSquarekilometers(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Ares") && areaspinner2.getSelectedItem().toString().equals("Square Miles")) {
                    fianalLength2 = areasenOutput.AresToSquareMiles(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Ares") && areaspinner2.getSelectedItem().toString().equals("Hectares")) {
                    fianalLength2 = areasenOutput.AresToSquareHectares(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Ares") && areaspinner2.getSelectedItem().toString().equals("Acres")) {
                    fianalLength2 = areasenOutput.AresToSquareAcres(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Ares") && areaspinner2.getSelectedItem().toString().equals("Square Meters")) {
                    fianalLength2 = areasenOutput.AresToSquareMeters(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Ares") && areaspinner2.getSelectedItem().toString().equals("Square Millimeters")) {
                    fianalLength2 = areasenOutput.AresToSquareMillimeters(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Ares") && areaspinner2.getSelectedItem().toString().equals("Square Yards")) {
                    fianalLength2 = areasenOutput.AresToSquareYards(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Ares") && areaspinner2.getSelectedItem().toString().equals("Square Centimeters")) {
                    fianalLength2 = areasenOutput.AresToSquareCentimeters(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Ares") && areaspinner2.getSelectedItem().toString().equals("Square Feet")) {
                    fianalLength2 = areasenOutput.AresToSquareFeet(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Ares") && areaspinner2.getSelectedItem().toString().equals("Marla")) {
                    fianalLength2 = areasenOutput.AresToMarla(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Ares") && areaspinner2.getSelectedItem().toString().equals("Kanal")) {
                    fianalLength2 = areasenOutput.AresToKanal(vlu);
                }

//////////////////////Square Meters/////////////////////////////////////////

                else if (areaspinner1.getSelectedItem().toString().equals("Square Meters") && areaspinner2.getSelectedItem().toString().equals("Square Inches")) {
                    // Square Meters source group, calling the MeterTo... methods of areasenOutput.
                    // MeterToSquareyards has a lower-case y, exactly as the method is named.
                    fianalLength2 = areasenOutput.MeterToSquareInches(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Square Meters") && areaspinner2.getSelectedItem().toString().equals("Square Kilometers")) {
                    fianalLength2 = areasenOutput.MeterToSquarekilometers(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Square Meters") && areaspinner2.getSelectedItem().toString().equals("Square Miles")) {
                    fianalLength2 = areasenOutput.MeterToSquareMiles(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Square Meters") && areaspinner2.getSelectedItem().toString().equals("Hectares")) {
                    fianalLength2 = areasenOutput.MeterToSquareHectares(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Square Meters") && areaspinner2.getSelectedItem().toString().equals("Acres")) {
                    fianalLength2 = areasenOutput.MeterToSquareAcres(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Square Meters") && areaspinner2.getSelectedItem().toString().equals("Ares")) {
                    fianalLength2 = areasenOutput.MeterToSquareAres(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Square Meters") && areaspinner2.getSelectedItem().toString().equals("Square Millimeters")) {
                    fianalLength2 = areasenOutput.MeterToSquareMillimeters(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Square Meters") && areaspinner2.getSelectedItem().toString().equals("Square Yards")) {
                    fianalLength2 = areasenOutput.MeterToSquareyards(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Square Meters") && areaspinner2.getSelectedItem().toString().equals("Square Centimeters")) {
                    fianalLength2 = areasenOutput.MeterToSquareCentimeters(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Square Meters") && areaspinner2.getSelectedItem().toString().equals("Square Feet")) {
                    fianalLength2 = areasenOutput.MeterToSquareFeet(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Square Meters") && areaspinner2.getSelectedItem().toString().equals("Marla")) {
                    fianalLength2 = areasenOutput.MeterToMarla(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Square Meters") && areaspinner2.getSelectedItem().toString().equals("Kanal")) {
                    fianalLength2 = areasenOutput.MeterToKanal(vlu);
                }

//////////////////////Square Centimeters/////////////////////////////////////
                else if (areaspinner1.getSelectedItem().toString().equals("Square Centimeters") && areaspinner2.getSelectedItem().toString().equals("Square Inches")) {
                    // Square Centimeters source group. These area conversions call methods such as
                    // CentimetersToInches on areasenOutput, while the length formulas on senOutput
                    // have similar names (centimeterToInches), so a branch edited here must stay
                    // on areasenOutput.
                    fianalLength2 = areasenOutput.CentimetersToInches(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Square Centimeters") && areaspinner2.getSelectedItem().toString().equals("Square Kilometers")) {
                    fianalLength2 = areasenOutput.CentimetersToKilometers(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Square Centimeters") && areaspinner2.getSelectedItem().toString().equals("Square Miles")) {
                    fianalLength2 = areasenOutput.CentimetersToMiles(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Square Centimeters") && areaspinner2.getSelectedItem().toString().equals("Hectares")) {
                    fianalLength2 = areasenOutput.CentimetersToHectares(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Square Centimeters") && areaspinner2.getSelectedItem().toString().equals("Acres")) {
                    fianalLength2 = areasenOutput.CentimetersToAcres(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Square Centimeters") && areaspinner2.getSelectedItem().toString().equals("Ares")) {
                    fianalLength2 = areasenOutput.CentimetersToAres(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Square Centimeters") && areaspinner2.getSelectedItem().toString().equals("Square Millimeters")) {
                    fianalLength2 = areasenOutput.CentimetersToMillimeters(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Square Centimeters") && areaspinner2.getSelectedItem().toString().equals("Square Yards")) {
                    fianalLength2 = areasenOutput.CentimetersToYards(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Square Centimeters") && areaspinner2.getSelectedItem().toString().equals("Square Meters")) {
                    fianalLength2 = areasenOutput.CentimetersToMeters(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Square Centimeters") && areaspinner2.getSelectedItem().toString().equals("Square Feet")) {
                    fianalLength2 = areasenOutput.CentimetersToFeet(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Square Centimeters") && areaspinner2.getSelectedItem().toString().equals("Marla")) {
                    fianalLength2 = areasenOutput.CentimetersToMarla(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Square Centimeters") && areaspinner2.getSelectedItem().toString().equals("Kanal")) {
                    fianalLength2 = areasenOutput.CentimetersToKanal(vlu);
                }

//////////////////////Square Millimeters/////////////////////////////////////
                else if (areaspinner1.getSelectedItem().toString().equals("Square Millimeters") && areaspinner2.getSelectedItem().toString().equals("Square Inches")) {
                    // Square Millimeters source group, calling MillimeterTo... on areasenOutput.
                    // The same caution as in the Square Centimeters group applies, since senOutput
                    // has miliMeterTo... methods for lengths.
                    fianalLength2 = areasenOutput.MillimeterToInches(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Square Millimeters") && areaspinner2.getSelectedItem().toString().equals("Square Kilometers")) {
                    fianalLength2 = areasenOutput.MillimeterToKilometers(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Square Millimeters") && areaspinner2.getSelectedItem().toString().equals("Square Miles")) {
                    fianalLength2 = areasenOutput.MillimeterToMiles(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Square Millimeters") && areaspinner2.getSelectedItem().toString().equals("Hectares")) {
                    fianalLength2 = areasenOutput.MillimeterToHectares(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Square Millimeters") && areaspinner2.getSelectedItem().toString().equals("Acres")) {
                    fianalLength2 = areasenOutput.MillimeterToAcres(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Square Millimeters") && areaspinner2.getSelectedItem().toString().equals("Ares")) {
                    fianalLength2 = areasenOutput.MillimeterToAres(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Square Millimeters") && areaspinner2.getSelectedItem().toString().equals("Square Centimeters")) {
                    fianalLength2 = areasenOutput.MillimeterToCentimeters(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Square Millimeters") && areaspinner2.getSelectedItem().toString().equals("Square Yards")) {
                    fianalLength2 = areasenOutput.MillimeterToYards(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Square Millimeters") && areaspinner2.getSelectedItem().toString().equals("Square Meters")) {
                    fianalLength2 = areasenOutput.MillimeterToMeters(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Square Millimeters") && areaspinner2.getSelectedItem().toString().equals("Square Feet")) {
                    fianalLength2 = areasenOutput.MillimeterToFeet(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Square Millimeters") && areaspinner2.getSelectedItem().toString().equals("Marla")) {
                    fianalLength2 = areasenOutput.MillimeterToMarla(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Square Millimeters") && areaspinner2.getSelectedItem().toString().equals("Kanal")) {
                    fianalLength2 = areasenOutput.MillimeterToKanal(vlu);
                }

//////////////////////Marla/////////////////////////////////////

                else if (areaspinner1.getSelectedItem().toString().equals("Marla") && areaspinner2.getSelectedItem().toString().equals("Square Inches")) {
                    // Marla source group. Its twelve targets include Kanal but not Marla itself,
                    // which, like every same-unit pair, is handled by the final else.
                    fianalLength2 = areasenOutput.MarlaToSquareInches(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Marla") && areaspinner2.getSelectedItem().toString().equals("Square Kilometers")) {
                    fianalLength2 = areasenOutput.MarlaToSquareKilometer(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Marla") && areaspinner2.getSelectedItem().toString().equals("Square Miles")) {
                    fianalLength2 = areasenOutput.MarlaToSquaremiles(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Marla") && areaspinner2.getSelectedItem().toString().equals("Hectares")) {
                    fianalLength2 = areasenOutput.MarlaToSquareHectors(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Marla") && areaspinner2.getSelectedItem().toString().equals("Acres")) {
                    fianalLength2 = areasenOutput.MarlaToAcres(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Marla") && areaspinner2.getSelectedItem().toString().equals("Ares")) {
                    fianalLength2 = areasenOutput.MarlaToAres(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Marla") && areaspinner2.getSelectedItem().toString().equals("Square Centimeters")) {
                    fianalLength2 = areasenOutput.MarlaToCentimeter(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Marla") && areaspinner2.getSelectedItem().toString().equals("Square Yards")) {
                    fianalLength2 = areasenOutput.MarlaToYards(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Marla") && areaspinner2.getSelectedItem().toString().equals("Square Meters")) {
                    fianalLength2 = areasenOutput.MarlaToSquaremeter(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Marla") && areaspinner2.getSelectedItem().toString().equals("Square Feet")) {
                    fianalLength2 = areasenOutput.MarlaToSquareFeet(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Marla") && areaspinner2.getSelectedItem().toString().equals("Square Millimeters")) {
                    fianalLength2 = areasenOutput.MarlaToSquareMilimeters(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Marla") && areaspinner2.getSelectedItem().toString().equals("Kanal")) {
                    fianalLength2 = areasenOutput.MarlaToKanal(vlu);
                }

//////////////////////Kanal/////////////////////////////////////

                else if (areaspinner1.getSelectedItem().toString().equals("Kanal") && areaspinner2.getSelectedItem().toString().equals("Square Inches")) {
                    // Kanal source group, the last one tested. A Kanal to Marla selection fails
                    // 155 tests before its branch matches as the 156th.
                    fianalLength2 = areasenOutput.KanalToSquareInches(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Kanal") && areaspinner2.getSelectedItem().toString().equals("Square Kilometers")) {
                    fianalLength2 = areasenOutput.KanalToSquareKilometer(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Kanal") && areaspinner2.getSelectedItem().toString().equals("Square Miles")) {
                    fianalLength2 = areasenOutput.KanalToSquaremiles(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Kanal") && areaspinner2.getSelectedItem().toString().equals("Hectares")) {
                    fianalLength2 = areasenOutput.KanalToSquareHectors(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Kanal") && areaspinner2.getSelectedItem().toString().equals("Acres")) {
                    fianalLength2 = areasenOutput.KanalToAcres(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Kanal") && areaspinner2.getSelectedItem().toString().equals("Ares")) {
                    fianalLength2 = areasenOutput.KanalToAres(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Kanal") && areaspinner2.getSelectedItem().toString().equals("Square Centimeters")) {
                    fianalLength2 = areasenOutput.KanalToCentimeter(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Kanal") && areaspinner2.getSelectedItem().toString().equals("Square Yards")) {
                    fianalLength2 = areasenOutput.KanalToYards(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Kanal") && areaspinner2.getSelectedItem().toString().equals("Square Meters")) {
                    fianalLength2 = areasenOutput.KanalToSquaremeter(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Kanal") && areaspinner2.getSelectedItem().toString().equals("Square Feet")) {
                    fianalLength2 = areasenOutput.KanalToSquareFeet(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Kanal") && areaspinner2.getSelectedItem().toString().equals("Square Millimeters")) {
                    fianalLength2 = areasenOutput.KanalToSquareMilimeters(vlu);
                } else if (areaspinner1.getSelectedItem().toString().equals("Kanal") && areaspinner2.getSelectedItem().toString().equals("Marla")) {
                    fianalLength2 = areasenOutput.KanalToMarla(vlu);
                } else {
                    // Fallback. The only pairs left are a unit converted to itself, so the input
                    // is shown unchanged; for example, 3 Acres to Acres displays 3.0. A label
                    // string that stops matching its comparisons would also land here, with no
                    // error.
                    fianalLength2 = vlu;
                }

                // String.valueOf(double) formats as Double.toString does. It switches to
                // scientific notation below 0.001 and from 10,000,000 up, so a result of 0.0004
                // appears as "4.0E-4" and one of 25000000 as "2.5E7".
                areaanswer.setText(String.valueOf(fianalLength2));
                // Counted only after a result is shown, so an input rejected by the guard never
                // advances the interstitial counter.
                showAds();


            } else {
                // Reached for empty text or a lone ".". No result is written, so the area answer
                // keeps whatever it showed before.
                Toast.makeText(this, "Enter a valid Length", Toast.LENGTH_LONG).show();
            }

    }

    /**
     * Builds all four spinner adapters and their item listeners. The length lists are built
     * locally and captured by the listeners, while the area lists are the fromList and toList
     * fields. In both cases the label is read by position from the same list the adapter was built
     * on, which keeps label and selection in step.
     */
    private void spinnerValues() {

        // Length source units in spinner order. convert() matches these strings literally,
        // including the singular "Kilometer" and "Centimeter" beside plural names such as
        // "Meters".
        final List<String> fromArray = new ArrayList<>();
        fromArray.add("Kilometer");
        fromArray.add("Centimeter");
        fromArray.add("Inches");
        fromArray.add("Miles");
        fromArray.add("Meters");
        fromArray.add("Millimeters");
        fromArray.add("Micrometers");
        fromArray.add("Nanometers");
        fromArray.add("Yards");
        fromArray.add("Feet");

        // Length target units, the same ten names in a different order. The default pair is
        // therefore Kilometer to Centimeter, which is the first branch in convert().
        final List<String> toArray = new ArrayList<String>();
        toArray.add("Centimeter");
        toArray.add("Inches");
        toArray.add("Miles");
        toArray.add("Micrometers");
        toArray.add("Meters");
        toArray.add("Kilometer");
        toArray.add("Millimeters");
        toArray.add("Yards");
        toArray.add("Nanometers");
        toArray.add("Feet");
        // simple_spinner_item lays out the closed spinner and simple_spinner_dropdown_item the
        // open list. Both are stock framework layouts showing each String item as text.
        ArrayAdapter<String> fromSpinnerArrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, fromArray);
        fromSpinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner1.setAdapter(fromSpinnerArrayAdapter);

        ArrayAdapter<String> toSpinnerArrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, toArray);
        toSpinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner2.setAdapter(toSpinnerArrayAdapter);

        // Copies the chosen source unit into unitLabelTv. position indexes fromArray, the list
        // behind this adapter.
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                unitLabelTv.setText(fromArray.get(position));
            }

            // Nothing to clear here, so the label keeps the last selected unit.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Copies the chosen target unit into unitLabel2Tv, indexing toArray, the list behind
        // spinner2's adapter.
        spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                unitLabel2Tv.setText(toArray.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        /////////////// Area Spinner////////////////
        // Spinner1
        ArrayAdapter<String> fromSpinnerArrayAdapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, fromList);
        // The area adapters read straight from the field arrays, so fromList and toList decide
        // both which units are offered and, through the listeners, what the labels show.
        ArrayAdapter<String> sspinner2Array = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, toList);
        fromSpinnerArrayAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sspinner2Array.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        areaspinner1.setAdapter(fromSpinnerArrayAdapter2);
        areaspinner2.setAdapter(sspinner2Array);
        // Area counterpart of the length source listener. It puts fromList[position] into
        // unitareaLabelTv.
        areaspinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                unitareaLabelTv.setText(fromList[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        //  Spinner2
        areaspinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Uses toList rather than fromList because this spinner's adapter was built from
                // toList. The two arrays are ordered differently, so the other array would give
                // the wrong unit for most positions.
                unitareaLabel2Tv.setText(toList[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Sets up tap-to-dismiss for the soft keyboard. A tap on the root ConstraintLayout hides the
     * keyboard for whichever view has focus, but a tap that a child view handles itself does not
     * reach this listener.
     */
    private void hideKeyBoard() {
        ConstraintLayout mainLayout = findViewById(R.id.mainLayout);

        mainLayout.setOnClickListener(view -> {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // getCurrentFocus() returns null when no view holds focus, and the check keeps that
            // null from being dereferenced. The focused view's window token is what
            // hideSoftInputFromWindow needs.
            if (getCurrentFocus() != null) {
                // Flag 0 asks for the keyboard to be hidden without the implicit-only or
                // not-always restrictions.
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
        });
    }


    /**
     * Converts the length input and is the length-tab counterpart of areaConvert(). It reloads
     * native ads, logs Gps_CONVERT_LENGTH, validates, picks the formula by the two selected names,
     * stores the result in fianalLength and shows it. It needs the same setup as areaConvert,
     * meaning spinnerValues must have run so the spinners have items to return.
     */
    public void convert() {
        loadAds();
        bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "GPS_landing");
        mFirebaseAnalytics.logEvent("Gps_CONVERT_LENGTH", bundle);

            // Same guard as in areaConvert. Empty text and a lone "." are the two inputs turned
            // away before Double.parseDouble, which would throw on either.
            if (enterValue.getText().toString().length() != 0 && !enterValue.getText().toString().equals(".")) {
                double vlu = Double.parseDouble(enterValue.getText().toString());
                // Ten length units give 90 ordered pairs of distinct units, and each has its own
                // branch below, grouped by source unit in fromArray order. For example, Miles to
                // Yards skips the 27 Kilometer, Centimeter and Inches branches, fails the first
                // six Miles tests and calls milesToYards(vlu) as the 34th branch.
                if (spinner1.getSelectedItem().toString().equals("Kilometer") && spinner2.getSelectedItem().toString().equals("Centimeter")) {
                    // First branch, and also the default selection on a fresh screen (Kilometer
                    // over Centimeter).
                    fianalLength = senOutput.killometerTocentimeter(vlu);
                } else if (spinner1.getSelectedItem().toString().equals("Kilometer") && spinner2.getSelectedItem().toString().equals("Inches")) {

                    fianalLength = senOutput.killometerInches(vlu);


                } else if (spinner1.getSelectedItem().toString().equals("Kilometer") && spinner2.getSelectedItem().toString().equals("Feet")) {

                    fianalLength = senOutput.killometerToFeet(vlu);


                } else if (spinner1.getSelectedItem().toString().equals("Kilometer") && spinner2.getSelectedItem().toString().equals("Miles")) {

                    fianalLength = senOutput.killometerToMiles(vlu);

                } else if (spinner1.getSelectedItem().toString().equals("Kilometer") && spinner2.getSelectedItem().toString().equals("Meters")) {

                    fianalLength = senOutput.killometerToMeters(vlu);

                } else if (spinner1.getSelectedItem().toString().equals("Kilometer") && spinner2.getSelectedItem().toString().equals("Millimeters")) {

                    fianalLength = senOutput.killometerToMilimeter(vlu);
                } else if (spinner1.getSelectedItem().toString().equals("Kilometer") && spinner2.getSelectedItem().toString().equals("Micrometers")) {
                    fianalLength = senOutput.killometerToMicromaters(vlu);
                } else if (spinner1.getSelectedItem().toString().equals("Kilometer") && spinner2.getSelectedItem().toString().equals("Nanometers")) {
                    fianalLength = senOutput.killometerToNanomaters(vlu);
                } else if (spinner1.getSelectedItem().toString().equals("Kilometer") && spinner2.getSelectedItem().toString().equals("Yards")) {
                    fianalLength = senOutput.killometerToYards(vlu);
                } else if (spinner1.getSelectedItem().toString().equals("Centimeter") && spinner2.getSelectedItem().toString().equals("Kilometer")) {
                    // Centimeter source group. The Kilometer group calls methods beginning with
                    // killometer, while this group calls centimeterTo... on senOutput, each method
                    // used by the name it is declared with.
                    fianalLength = senOutput.centimeterToKillometer(vlu);
                } else if (spinner1.getSelectedItem().toString().equals("Centimeter") && spinner2.getSelectedItem().toString().equals("Inches")) {
                    fianalLength = senOutput.centimeterToInches(vlu);
                } else if (spinner1.getSelectedItem().toString().equals("Centimeter") && spinner2.getSelectedItem().toString().equals("Miles")) {
                    fianalLength = senOutput.centimeterToMiles(vlu);
                } else if (spinner1.getSelectedItem().toString().equals("Centimeter") && spinner2.getSelectedItem().toString().equals("Meters")) {
                    fianalLength = senOutput.centimeterToMaters(vlu);
                } else if (spinner1.getSelectedItem().toString().equals("Centimeter") && spinner2.getSelectedItem().toString().equals("Millimeters")) {
                    fianalLength = senOutput.centimeterToMilimeter(vlu);
                } else if (spinner1.getSelectedItem().toString().equals("Centimeter") && spinner2.getSelectedItem().toString().equals("Micrometers")) {
                    fianalLength = senOutput.centimeterToMicromaters(vlu);
                } else if (spinner1.getSelectedItem().toString().equals("Centimeter") && spinner2.getSelectedItem().toString().equals("Nanometers")) {
                    fianalLength = senOutput.centimeterToNanomaters(vlu);
                } else if (spinner1.getSelectedItem().toString().equals("Centimeter") && spinner2.getSelectedItem().toString().equals("Yards")) {
                    fianalLength = senOutput.centimeterToYards(vlu);
                } else if (spinner1.getSelectedItem().toString().equals("Centimeter") && spinner2.getSelectedItem().toString().equals("Feet")) {
                    fianalLength = senOutput.centimeterToFeet(vlu);
                } else if (spinner1.getSelectedItem().toString().equals("Inches") && spinner2.getSelectedItem().toString().equals("Kilometer")) {
                    // Inches source group. Its Centimeter and Feet branches come after Yards, so
                    // the order does not follow toArray, which changes nothing because each branch
                    // tests a distinct pair.
                    fianalLength = senOutput.inchesToKillometer(vlu);
                } else if (spinner1.getSelectedItem().toString().equals("Inches") && spinner2.getSelectedItem().toString().equals("Miles")) {
                    fianalLength = senOutput.inchesToMiles(vlu);
                } else if (spinner1.getSelectedItem().toString().equals("Inches") && spinner2.getSelectedItem().toString().equals("Meters")) {
                    fianalLength = senOutput.inchesToMeter(vlu);
                } else if (spinner1.getSelectedItem().toString().equals("Inches") && spinner2.getSelectedItem().toString().equals("Millimeters")) {
                    fianalLength = senOutput.inchesToMilimeter(vlu);
                } else if (spinner1.getSelectedItem().toString().equals("Inches") && spinner2.getSelectedItem().toString().equals("Micrometers")) {
                    fianalLength = senOutput.inchesToMicrometer(vlu);
                } else if (spinner1.getSelectedItem().toString().equals("Inches") && spinner2.getSelectedItem().toString().equals("Nanometers")) {
                    fianalLength = senOutput.inchesToNanometer(vlu);
                } else if (spinner1.getSelectedItem().toString().equals("Inches") && spinner2.getSelectedItem().toString().equals("Yards")) {
                    fianalLength = senOutput.inchesToYards(vlu);
                } else if (spinner1.getSelectedItem().toString().equals("Inches") && spinner2.getSelectedItem().toString().equals("Centimeter")) {
                    fianalLength = senOutput.inchesToCentimeter(vlu);
                } else if (spinner1.getSelectedItem().toString().equals("Inches") && spinner2.getSelectedItem().toString().equals("Feet")) {
                    fianalLength = senOutput.inchesToFeet(vlu);
                } else if (spinner1.getSelectedItem().toString().equals("Miles") && spinner2.getSelectedItem().toString().equals("Kilometer")) {
                    // Miles source group. For example, 2 Miles to Feet reaches milesToFeet(2.0),
                    // the last of its nine branches.
                    fianalLength = senOutput.milesToKillometer(vlu);
                } else if (spinner1.getSelectedItem().toString().equals("Miles") && spinner2.getSelectedItem().toString().equals("Inches")) {
                    fianalLength = senOutput.milesToInches(vlu);
                } else if (spinner1.getSelectedItem().toString().equals("Miles") && spinner2.getSelectedItem().toString().equals("Meters")) {
                    fianalLength = senOutput.milesToMeter(vlu);
                } else if (spinner1.getSelectedItem().toString().equals("Miles") && spinner2.getSelectedItem().toString().equals("Millimeters")) {
                    fianalLength = senOutput.milesToMilimeter(vlu);
                } else if (spinner1.getSelectedItem().toString().equals("Miles") && spinner2.getSelectedItem().toString().equals("Micrometers")) {
                    fianalLength = senOutput.milesToMicrometer(vlu);
                } else if (spinner1.getSelectedItem().toString().equals("Miles") && spinner2.getSelectedItem().toString().equals("Nanometers")) {
                    fianalLength = senOutput.milesToNanometer(vlu);
                } else if (spinner1.getSelectedItem().toString().equals("Miles") && spinner2.getSelectedItem().toString().equals("Yards")) {
                    fianalLength = senOutput.milesToYards(vlu);
                } else if (spinner1.getSelectedItem().toString().equals("Miles") && spinner2.getSelectedItem().toString().equals("Centimeter")) {
                    fianalLength = senOutput.milesToCentimeter(vlu);
                } else if (spinner1.getSelectedItem().toString().equals("Miles") && spinner2.getSelectedItem().toString().equals("Feet")) {
                    fianalLength = senOutput.milesToFeet(vlu);


                } else if (spinner1.getSelectedItem().toString().equals("Meters") && spinner2.getSelectedItem().toString().equals("Kilometer")) {
                    // Meters source group. The Micrometers and Nanometers targets call the shorter
                    // meterToMicro and meterToNano.
                    fianalLength = senOutput.meterToKillometer(vlu);
                } else if (spinner1.getSelectedItem().toString().equals("Meters") && spinner2.getSelectedItem().toString().equals("Inches")) {
                    fianalLength = senOutput.meterToInches(vlu);
                } else if (spinner1.getSelectedItem().toString().equals("Meters") && spinner2.getSelectedItem().toString().equals("Miles")) {
                    fianalLength = senOutput.meterToMiles(vlu);
                } else if (spinner1.getSelectedItem().toString().equals("Meters") && spinner2.getSelectedItem().toString().equals("Millimeters")) {
                    fianalLength = senOutput.meterToMilimeter(vlu);
                } else if (spinner1.getSelectedItem().toString().equals("Meters") && spinner2.getSelectedItem().toString().equals("Micrometers")) {
                    fianalLength = senOutput.meterToMicro(vlu);
                } else if (spinner1.getSelectedItem().toString().equals("Meters") && spinner2.getSelectedItem().toString().equals("Nanometers")) {
                    fianalLength = senOutput.meterToNano(vlu);
                } else if (spinner1.getSelectedItem().toString().equals("Meters") && spinner2.getSelectedItem().toString().equals("Yards")) {
                    fianalLength = senOutput.meterToYards(vlu);
                } else if (spinner1.getSelectedItem().toString().equals("Meters") && spinner2.getSelectedItem().toString().equals("Centimeter")) {
                    fianalLength = senOutput.meterToCentimeter(vlu);
                } else if (spinner1.getSelectedItem().toString().equals("Meters") && spinner2.getSelectedItem().toString().equals("Feet")) {
                    fianalLength = senOutput.meterToFeet(vlu);
                } else if (spinner1.getSelectedItem().toString().equals("Millimeters") && spinner2.getSelectedItem().toString().equals("Kilometer")) {
                    // Millimeters source group, using the miliMeterTo... methods of senOutput.
                    fianalLength = senOutput.miliMeterToKillometer(vlu);
                } else if (spinner1.getSelectedItem().toString().equals("Millimeters") && spinner2.getSelectedItem().toString().equals("Inches")) {
                    fianalLength = senOutput.miliMeterToInches(vlu);
                } else if (spinner1.getSelectedItem().toString().equals("Millimeters") && spinner2.getSelectedItem().toString().equals("Miles")) {
                    fianalLength = senOutput.miliMeterToMiles(vlu);
                } else if (spinner1.getSelectedItem().toString().equals("Millimeters") && spinner2.getSelectedItem().toString().equals("Meters")) {
                    fianalLength = senOutput.miliMeterToMeter(vlu);
                } else if (spinner1.getSelectedItem().toString().equals("Millimeters") && spinner2.getSelectedItem().toString().equals("Micrometers")) {
                    fianalLength = senOutput.miliMeterToMicrometer(vlu);
                } else if (spinner1.getSelectedItem().toString().equals("Millimeters") && spinner2.getSelectedItem().toString().equals("Nanometers")) {
                    fianalLength = senOutput.miliMeterToNanometer(vlu);
                } else if (spinner1.getSelectedItem().toString().equals("Millimeters") && spinner2.getSelectedItem().toString().equals("Yards")) {
                    fianalLength = senOutput.miliMeterToYards(vlu);
                } else if (spinner1.getSelectedItem().toString().equals("Millimeters") && spinner2.getSelectedItem().toString().equals("Centimeter")) {
                    fianalLength = senOutput.miliMeterToCentimeter(vlu);
                } else if (spinner1.getSelectedItem().toString().equals("Millimeters") && spinner2.getSelectedItem().toString().equals("Feet")) {
                    fianalLength = senOutput.miliMeterToFeet(vlu);
                } else if (spinner1.getSelectedItem().toString().equals("Micrometers") && spinner2.getSelectedItem().toString().equals("Kilometer")) {
                    // Micrometers source group. Converting to large units gives tiny numbers,
                    // which the display step prints in scientific notation once they drop below
                    // 0.001.
                    fianalLength = senOutput.microMeterToKillometer(vlu);
                } else if (spinner1.getSelectedItem().toString().equals("Micrometers") && spinner2.getSelectedItem().toString().equals("Inches")) {
                    fianalLength = senOutput.microMeterToInches(vlu);
                } else if (spinner1.getSelectedItem().toString().equals("Micrometers") && spinner2.getSelectedItem().toString().equals("Miles")) {
                    fianalLength = senOutput.microMeterToMiles(vlu);
                } else if (spinner1.getSelectedItem().toString().equals("Micrometers") && spinner2.getSelectedItem().toString().equals("Meters")) {
                    fianalLength = senOutput.microMeterToMeter(vlu);
                } else if (spinner1.getSelectedItem().toString().equals("Micrometers") && spinner2.getSelectedItem().toString().equals("Millimeters")) {
                    fianalLength = senOutput.microMeterToMilimeter(vlu);
                } else if (spinner1.getSelectedItem().toString().equals("Micrometers") && spinner2.getSelectedItem().toString().equals("Nanometers")) {
                    fianalLength = senOutput.microMeterToNanometer(vlu);
                } else if (spinner1.getSelectedItem().toString().equals("Micrometers") && spinner2.getSelectedItem().toString().equals("Yards")) {
                    fianalLength = senOutput.microMeterToYards(vlu);
                } else if (spinner1.getSelectedItem().toString().equals("Micrometers") && spinner2.getSelectedItem().toString().equals("Centimeter")) {
                    fianalLength = senOutput.microMeterToCentimeter(vlu);
                } else if (spinner1.getSelectedItem().toString().equals("Micrometers") && spinner2.getSelectedItem().toString().equals("Feet")) {
                    fianalLength = senOutput.microMeterToFeet(vlu);
                } else if (spinner1.getSelectedItem().toString().equals("Nanometers") && spinner2.getSelectedItem().toString().equals("Kilometer")) {
                    // Nanometers source group. It calls nanoMeterToMeters (plural), while the
                    // Micrometers group calls microMeterToMeter.
                    fianalLength = senOutput.nanoMeterToKillometer(vlu);
                } else if (spinner1.getSelectedItem().toString().equals("Nanometers") && spinner2.getSelectedItem().toString().equals("Inches")) {
                    fianalLength = senOutput.nanoMeterToInches(vlu);
                } else if (spinner1.getSelectedItem().toString().equals("Nanometers") && spinner2.getSelectedItem().toString().equals("Miles")) {
                    fianalLength = senOutput.nanoMeterToMiles(vlu);
                } else if (spinner1.getSelectedItem().toString().equals("Nanometers") && spinner2.getSelectedItem().toString().equals("Meters")) {
                    fianalLength = senOutput.nanoMeterToMeters(vlu);
                } else if (spinner1.getSelectedItem().toString().equals("Nanometers") && spinner2.getSelectedItem().toString().equals("Millimeters")) {
                    fianalLength = senOutput.nanoMeterToMilimeter(vlu);
                } else if (spinner1.getSelectedItem().toString().equals("Nanometers") && spinner2.getSelectedItem().toString().equals("Micrometers")) {
                    fianalLength = senOutput.nanoMeterToMicrometer(vlu);
                } else if (spinner1.getSelectedItem().toString().equals("Nanometers") && spinner2.getSelectedItem().toString().equals("Yards")) {
                    fianalLength = senOutput.nanoMeterToYards(vlu);
                } else if (spinner1.getSelectedItem().toString().equals("Nanometers") && spinner2.getSelectedItem().toString().equals("Centimeter")) {
                    fianalLength = senOutput.nanoMeterToCentimeter(vlu);
                } else if (spinner1.getSelectedItem().toString().equals("Nanometers") && spinner2.getSelectedItem().toString().equals("Feet")) {
                    fianalLength = senOutput.nanoMeterToFeet(vlu);
                } else if (spinner1.getSelectedItem().toString().equals("Yards") && spinner2.getSelectedItem().toString().equals("Kilometer")) {
                    // Yards source group, using the yardTo... methods of senOutput.
                    fianalLength = senOutput.yardToKillometer(vlu);
                } else if (spinner1.getSelectedItem().toString().equals("Yards") && spinner2.getSelectedItem().toString().equals("Inches")) {
                    fianalLength = senOutput.yardToInches(vlu);
                } else if (spinner1.getSelectedItem().toString().equals("Yards") && spinner2.getSelectedItem().toString().equals("Miles")) {
                    fianalLength = senOutput.yardToMiles(vlu);
                } else if (spinner1.getSelectedItem().toString().equals("Yards") && spinner2.getSelectedItem().toString().equals("Meters")) {
                    fianalLength = senOutput.yardToMeter(vlu);
                } else if (spinner1.getSelectedItem().toString().equals("Yards") && spinner2.getSelectedItem().toString().equals("Millimeters")) {
                    fianalLength = senOutput.yardToMilimeter(vlu);
                } else if (spinner1.getSelectedItem().toString().equals("Yards") && spinner2.getSelectedItem().toString().equals("Micrometers")) {
                    fianalLength = senOutput.yardToMicrometer(vlu);
                } else if (spinner1.getSelectedItem().toString().equals("Yards") && spinner2.getSelectedItem().toString().equals("Nanometers")) {
                    fianalLength = senOutput.yardToNanometer(vlu);
                } else if (spinner1.getSelectedItem().toString().equals("Yards") && spinner2.getSelectedItem().toString().equals("Centimeter")) {
                    fianalLength = senOutput.yardToCentimeter(vlu);
                } else if (spinner1.getSelectedItem().toString().equals("Yards") && spinner2.getSelectedItem().toString().equals("Feet")) {
                    fianalLength = senOutput.yardToFeet(vlu);
                } else if (spinner1.getSelectedItem().toString().equals("Feet") && spinner2.getSelectedItem().toString().equals("Centimeter")) {
                    // Feet source group, the last one tested. Feet to Yards is the 90th and final
                    // branch before the fallback.
                    fianalLength = senOutput.feetToCentimeter(vlu);
                } else if (spinner1.getSelectedItem().toString().equals("Feet") && spinner2.getSelectedItem().toString().equals("Inches")) {
                    fianalLength = senOutput.feetToinches(vlu);
                } else if (spinner1.getSelectedItem().toString().equals("Feet") && spinner2.getSelectedItem().toString().equals("Kilometer")) {
                    fianalLength = senOutput.feetToKillometer(vlu);
                } else if (spinner1.getSelectedItem().toString().equals("Feet") && spinner2.getSelectedItem().toString().equals("Miles")) {
                    fianalLength = senOutput.feetToMiles(vlu);
                } else if (spinner1.getSelectedItem().toString().equals("Feet") && spinner2.getSelectedItem().toString().equals("Meters")) {
                    fianalLength = senOutput.feetToMeter(vlu);
                } else if (spinner1.getSelectedItem().toString().equals("Feet") && spinner2.getSelectedItem().toString().equals("Millimeters")) {
                    fianalLength = senOutput.feetToMilimeter(vlu);
                } else if (spinner1.getSelectedItem().toString().equals("Feet") && spinner2.getSelectedItem().toString().equals("Micrometers")) {
                    fianalLength = senOutput.feetToMicrometer(vlu);
                } else if (spinner1.getSelectedItem().toString().equals("Feet") && spinner2.getSelectedItem().toString().equals("Nanometers")) {
                    fianalLength = senOutput.feetToNanometer(vlu);
                } else if (spinner1.getSelectedItem().toString().equals("Feet") && spinner2.getSelectedItem().toString().equals("Yards")) {
                    fianalLength = senOutput.feetToYards(vlu);
                } else {
                    // Fallback, reached only when both spinners name the same unit, so the input
                    // is echoed; for example, 7 Meters to Meters shows 7.0.
                    fianalLength = vlu;
                }
                // Uses the same String.valueOf formatting as the area result, so a whole-number
                // result such as 100 is shown as "100.0".
                answer.setText(String.valueOf(fianalLength));
                // areaConvert also steps adsCount2, so length and area conversions advance the
                // same interstitial counter.
                showAds();
            } else {
                // Nothing is computed on rejection, and the previous length answer stays on
                // screen.
                Toast.makeText(this, "Enter a valid Length", Toast.LENGTH_LONG).show();
            }

    }

    // Shows an interstitial on the first conversion, then on every third one
    private void showAds() {

        // Counter sequence from the initial 3: the first call makes it 4, which shows an
        // interstitial and resets the counter to 0. The following calls make it 1, 2 and then 3,
        // so the interstitial shows again on the third conversion after the reset.
        adsCount2 = adsCount2 + 1;
        // Using >= rather than == is what lets the starting value of 3 trigger on the first call,
        // since 3 + 1 gives 4, not 3.
        if (adsCount2 >= 3) {
            // The counter is reset before the show call, so the count restarts whatever the
            // interstitial helper then does.
            adsCount2 = 0;
            // Passes this Activity for both parameters of the shared singleton's show call.
            // Whether an interstitial actually appears is decided inside InterstitialAds.
            InterstitialAds.Companion.getInstance().showGoogleInterstitial(this, this);
        }
    }


}
