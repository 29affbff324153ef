/*
 * Converts a length typed by the user between ten units, using two radio groups for the source and
 * target unit and showing the result as text. onCreate wires the listeners: choosing a target unit
 * copies its label into a unit caption, tapping the background hides the keyboard, and the back
 * arrow closes the screen. convert reads the input, matches the labels of both checked buttons to
 * pick one ConvertFormulas method, and writes that method's return value into the answer view. The
 * two radio-button labels are the only link between the screen and the formulas, so the label
 * strings in the layout and the string literals in convert must stay identical.
 */
package meldaren.gpsarea.measurement;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.shimmer.ShimmerFrameLayout;

public class LengthConverter extends Activity {


	/**
	 * Found in onCreate through the R class of the meldaren.gps.area.measurement package rather
	 * than this package's R; no listener is attached to it here.
	 */
	ImageView backBtn;

	/**
	 * Set on every call to convert rather than in onCreate, so it is null until the first
	 * conversion.
	 */
	EditText lenInput;
	
	/**
	 * Result of the most recent conversion; each call to convert overwrites it before it is
	 * displayed, so no earlier result carries over.
	 */
	double fianalLength;
	
	/**
	 * answerText is assigned inside convert just before it is written to.
	 */
	TextView answerText,areaConverterLabelTv,lengthConverterLabelTv;

	FrameLayout backpress_native;
	/**
	 * Kept as a field because both the checked-change listener and convert read it, while the
	 * source group is looked up locally in convert.
	 */
	RadioGroup toRadio;
	/**
	 * One conversion helper per activity instance; convert calls exactly one of its methods per
	 * run, chosen by the pair of selected unit labels.
	 */
	ConvertFormulas senOutput=new ConvertFormulas();
	private TextView inputLengthuniit;
	private ShimmerFrameLayout shimmer_view_container;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView; Android rejects window feature requests made after
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_length_converter_pixlr);

		ImageView	backBtnEarth = findViewById(R.id.back_length);
		toRadio = findViewById(R.id.toGroup);
		backBtn = findViewById(meldaren.gps.area.measurement.R.id.backBtn);

		inputLengthuniit = findViewById(R.id.inputLengthuniit);
		View parentView = findViewById(R.id.parentView);


		// Keeps the caption next to the input in step with the selected target unit by copying the
		// checked button's text, so the caption always shows the label that convert will compare.
		toRadio
		.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				RadioButton checkedRadioButton = group
						.findViewById(checkedId);
				inputLengthuniit.setText(checkedRadioButton.getText());
			}
		});
		
		// A tap on the root view dismisses the soft keyboard, since the numeric input would
		// otherwise keep it open over the radio groups.
		parentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(getApplicationContext().INPUT_METHOD_SERVICE);
                // getCurrentFocus returns null when no view holds focus; there is then no window
                // token to pass and nothing to hide.
                if(getCurrentFocus() != null) {
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                }
            }
        });
		// Closes this screen and returns to the previous activity on the back stack.
		backBtnEarth.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
				
			}
		});

	}


	/**
	 * Has the public void method(View) form that Android requires for a handler named in a
	 * layout's onClick attribute; the view argument is not read. Each call reads the current input
	 * and selections afresh, so it can be repeated freely.
	 */
	public void convert(View view) {

		// Looked up again on each call, so the field always refers to the current layout's input.
		lenInput = findViewById(R.id.inputLength);

		// Rejects an empty field and a lone decimal point, both of which Double.parseDouble would
		// reject with a NumberFormatException; for example "" and "." each show the toast and
		// leave the previous answer unchanged.
		if (lenInput.getText().toString().length() == 0 || lenInput.getText().toString().equals(".")) {
			Toast.makeText(this, "Enter a valid Length", Toast.LENGTH_LONG)
					.show();
			return;
		}

		// Parses the text as a double; for example "2.5" becomes 2.5 and "3" becomes 3.0.
		double userLength = Double
				.parseDouble(lenInput.getText().toString());

		// Resolves the checked button of the target group by its id so that its label can be
		// compared below.
		RadioButton toRadioButton = findViewById(toRadio
				.getCheckedRadioButtonId());

		// The source group is only read here, at conversion time; no listener is attached to it.
		RadioGroup fromRadio = findViewById(R.id.fromGroup);
		RadioButton fromRadioButton = findViewById(fromRadio
				.getCheckedRadioButtonId());


		// Picks the conversion by exact, case-sensitive comparison of both labels, with the first
		// matching pair winning. Each of the ten labels (Kilometer, Centimeter, Inches, Miles,
		// Meters, Millimeters, Micrometers, Nanometers, Yards, Feet) has nine branches, one for
		// each other label, for 90 in total. Note the mix of singular "Kilometer" and "Centimeter"
		// with plural forms. In each method name the target label comes first and the source label
		// second; for example, target Meters with source Feet calls meterToFeet. When both groups
		// show the same label, none of the 90 pairs match and the final else copies the input
		// unchanged: Meters to Meters with 5 gives 5.0.
		if (toRadioButton.getText().toString().equals("Kilometer")
				&& fromRadioButton.getText().toString().equals("Centimeter"))

			fianalLength = senOutput.killometerTocentimeter(userLength);

		else if ((toRadioButton.getText().toString().equals("Kilometer")
				&& fromRadioButton.getText().toString().equals("Inches")))

			fianalLength = senOutput.killometerInches(userLength);

		else if ((toRadioButton.getText().toString().equals("Kilometer")
				&& fromRadioButton.getText().toString().equals("Feet")))

			fianalLength = senOutput.killometerToFeet(userLength);

		else if ((toRadioButton.getText().toString().equals("Kilometer")
				&& fromRadioButton.getText().toString().equals("Miles")))

			fianalLength = senOutput.killometerToMiles(userLength);

		else if ((toRadioButton.getText().toString().equals("Kilometer")
				&& fromRadioButton.getText().toString().equals("Meters")))

			fianalLength = senOutput.killometerToMeters(userLength);

		else if ((toRadioButton.getText().toString().equals("Kilometer")
				&& fromRadioButton.getText().toString()
						.equals("Millimeters")))

			fianalLength = senOutput.killometerToMilimeter(userLength);

		else if ((toRadioButton.getText().toString().equals("Kilometer")
				&& fromRadioButton.getText().toString()
						.equals("Micrometers")))

			fianalLength = senOutput.killometerToMicromaters(userLength);

		else if ((toRadioButton.getText().toString().equals("Kilometer")
				&& fromRadioButton.getText().toString().equals("Nanometers")))

			fianalLength = senOutput.killometerToNanomaters(userLength);

		else if ((toRadioButton.getText().toString().equals("Kilometer")
				&& fromRadioButton.getText().toString().equals("Yards")))

			fianalLength = senOutput.killometerToYards(userLength);

		else if ((toRadioButton.getText().toString().equals("Centimeter")
				&& fromRadioButton.getText().toString().equals("Kilometer")))

			fianalLength = senOutput.centimeterToKillometer(userLength);

		else if ((toRadioButton.getText().toString().equals("Centimeter")
				&& fromRadioButton.getText().toString().equals("Inches")))

			fianalLength = senOutput.centimeterToInches(userLength);

		else if ((toRadioButton.getText().toString().equals("Centimeter")
				&& fromRadioButton.getText().toString().equals("Miles")))

			fianalLength = senOutput.centimeterToMiles(userLength);

		else if ((toRadioButton.getText().toString().equals("Centimeter")
				&& fromRadioButton.getText().toString().equals("Meters")))

			fianalLength = senOutput.centimeterToMaters(userLength);

		else if ((toRadioButton.getText().toString().equals("Centimeter")
				&& fromRadioButton.getText().toString()
						.equals("Millimeters")))

			fianalLength = senOutput.centimeterToMilimeter(userLength);

		else if ((toRadioButton.getText().toString().equals("Centimeter")
				&& fromRadioButton.getText().toString()
						.equals("Micrometers")))

			fianalLength = senOutput.centimeterToMicromaters(userLength);

		else if ((toRadioButton.getText().toString().equals("Centimeter")
				&& fromRadioButton.getText().toString().equals("Nanometers")))

			fianalLength = senOutput.centimeterToNanomaters(userLength);

		else if ((toRadioButton.getText().toString().equals("Centimeter")
				&& fromRadioButton.getText().toString().equals("Yards")))

			fianalLength = senOutput.centimeterToYards(userLength);

		else if ((toRadioButton.getText().toString().equals("Centimeter")
				&& fromRadioButton.getText().toString().equals("Feet")))

			fianalLength = senOutput.centimeterToFeet(userLength);

		else if ((toRadioButton.getText().toString().equals("Inches")
				&& fromRadioButton.getText().toString().equals("Kilometer")))

			fianalLength = senOutput.inchesToKillometer(userLength);

		else if ((toRadioButton.getText().toString().equals("Inches")
				&& fromRadioButton.getText().toString().equals("Miles")))

			fianalLength = senOutput.inchesToMiles(userLength);

		else if ((toRadioButton.getText().toString().equals("Inches")
				&& fromRadioButton.getText().toString().equals("Meters")))

			fianalLength = senOutput.inchesToMeter(userLength);

		else if ((toRadioButton.getText().toString().equals("Inches")
				&& fromRadioButton.getText().toString()
						.equals("Millimeters")))

			fianalLength = senOutput.inchesToMilimeter(userLength);

		else if ((toRadioButton.getText().toString().equals("Inches")
				&& fromRadioButton.getText().toString()
						.equals("Micrometers")))

			fianalLength = senOutput.inchesToMicrometer(userLength);

		else if ((toRadioButton.getText().toString().equals("Inches")
				&& fromRadioButton.getText().toString().equals("Nanometers")))

			fianalLength = senOutput.inchesToNanometer(userLength);

		else if ((toRadioButton.getText().toString().equals("Inches")
				&& fromRadioButton.getText().toString().equals("Yards")))

			fianalLength = senOutput.inchesToYards(userLength);

		else if ((toRadioButton.getText().toString().equals("Inches")
				&& fromRadioButton.getText().toString().equals("Centimeter")))

			fianalLength = senOutput.inchesToCentimeter(userLength);

		else if ((toRadioButton.getText().toString().equals("Inches")
				&& fromRadioButton.getText().toString().equals("Feet")))

			fianalLength = senOutput.inchesToFeet(userLength);

		else if ((toRadioButton.getText().toString().equals("Miles")
				&& fromRadioButton.getText().toString().equals("Kilometer")))

			fianalLength = senOutput.milesToKillometer(userLength);

		else if ((toRadioButton.getText().toString().equals("Miles")
				&& fromRadioButton.getText().toString().equals("Inches")))

			fianalLength = senOutput.milesToInches(userLength);

		else if ((toRadioButton.getText().toString().equals("Miles")
				&& fromRadioButton.getText().toString().equals("Meters")))

			fianalLength = senOutput.milesToMeter(userLength);

		else if ((toRadioButton.getText().toString().equals("Miles")
				&& fromRadioButton.getText().toString()
						.equals("Millimeters")))

			fianalLength = senOutput.milesToMilimeter(userLength);

		else if ((toRadioButton.getText().toString().equals("Miles")
				&& fromRadioButton.getText().toString()
						.equals("Micrometers")))

			fianalLength = senOutput.milesToMicrometer(userLength);

		else if ((toRadioButton.getText().toString().equals("Miles")
				&& fromRadioButton.getText().toString().equals("Nanometers")))

			fianalLength = senOutput.milesToNanometer(userLength);

		else if ((toRadioButton.getText().toString().equals("Miles")
				&& fromRadioButton.getText().toString().equals("Yards")))

			fianalLength = senOutput.milesToYards(userLength);

		else if ((toRadioButton.getText().toString().equals("Miles")
				&& fromRadioButton.getText().toString().equals("Centimeter")))

			fianalLength = senOutput.milesToCentimeter(userLength);

		else if ((toRadioButton.getText().toString().equals("Miles")
				&& fromRadioButton.getText().toString().equals("Feet")))

			fianalLength = senOutput.milesToFeet(userLength);

		else if ((toRadioButton.getText().toString().equals("Meters")
				&& fromRadioButton.getText().toString().equals("Kilometer")))

			fianalLength = senOutput.meterToKillometer(userLength);

		else if ((toRadioButton.getText().toString().equals("Meters")
				&& fromRadioButton.getText().toString().equals("Inches")))

			fianalLength = senOutput.meterToInches(userLength);

		else if ((toRadioButton.getText().toString().equals("Meters")
				&& fromRadioButton.getText().toString().equals("Miles")))

			fianalLength = senOutput.meterToMiles(userLength);

		else if ((toRadioButton.getText().toString().equals("Meters")
				&& fromRadioButton.getText().toString()
						.equals("Millimeters")))

			fianalLength = senOutput.meterToMilimeter(userLength);

		else if ((toRadioButton.getText().toString().equals("Meters")
				&& fromRadioButton.getText().toString()
						.equals("Micrometers")))

			fianalLength = senOutput.meterToMicro(userLength);

		else if ((toRadioButton.getText().toString().equals("Meters")
				&& fromRadioButton.getText().toString().equals("Nanometers")))

			fianalLength = senOutput.meterToNano(userLength);

		else if ((toRadioButton.getText().toString().equals("Meters")
				&& fromRadioButton.getText().toString().equals("Yards")))

			fianalLength = senOutput.meterToYards(userLength);

		else if ((toRadioButton.getText().toString().equals("Meters")
				&& fromRadioButton.getText().toString().equals("Centimeter")))

			fianalLength = senOutput.meterToCentimeter(userLength);

		else if ((toRadioButton.getText().toString().equals("Meters")
				&& fromRadioButton.getText().toString().equals("Feet")))

			fianalLength = senOutput.meterToFeet(userLength);

		else if ((toRadioButton.getText().toString().equals("Millimeters")
				&& fromRadioButton.getText().toString().equals("Kilometer")))

			fianalLength = senOutput.miliMeterToKillometer(userLength);

		else if ((toRadioButton.getText().toString().equals("Millimeters")
				&& fromRadioButton.getText().toString().equals("Inches")))

			fianalLength = senOutput.miliMeterToInches(userLength);

		else if ((toRadioButton.getText().toString().equals("Millimeters")
				&& fromRadioButton.getText().toString().equals("Miles")))

			fianalLength = senOutput.miliMeterToMiles(userLength);

		else if ((toRadioButton.getText().toString().equals("Millimeters")
				&& fromRadioButton.getText().toString().equals("Meters")))

			fianalLength = senOutput.miliMeterToMeter(userLength);

		else if ((toRadioButton.getText().toString().equals("Millimeters")
				&& fromRadioButton.getText().toString()
						.equals("Micrometers")))

			fianalLength = senOutput.miliMeterToMicrometer(userLength);

		else if ((toRadioButton.getText().toString().equals("Millimeters")
				&& fromRadioButton.getText().toString().equals("Nanometers")))

			fianalLength = senOutput.miliMeterToNanometer(userLength);

		else if ((toRadioButton.getText().toString().equals("Millimeters")
				&& fromRadioButton.getText().toString().equals("Yards")))

			fianalLength = senOutput.miliMeterToYards(userLength);

		else if ((toRadioButton.getText().toString().equals("Millimeters")
				&& fromRadioButton.getText().toString().equals("Centimeter")))

			fianalLength = senOutput.miliMeterToCentimeter(userLength);

		else if ((toRadioButton.getText().toString().equals("Millimeters")
				&& fromRadioButton.getText().toString().equals("Feet")))

			fianalLength = senOutput.miliMeterToFeet(userLength);

		else if ((toRadioButton.getText().toString().equals("Micrometers")
				&& fromRadioButton.getText().toString().equals("Kilometer")))

			fianalLength = senOutput.microMeterToKillometer(userLength);

		else if ((toRadioButton.getText().toString().equals("Micrometers")
				&& fromRadioButton.getText().toString().equals("Inches")))

			fianalLength = senOutput.microMeterToInches(userLength);

		else if ((toRadioButton.getText().toString().equals("Micrometers")
				&& fromRadioButton.getText().toString().equals("Miles")))

			fianalLength = senOutput.microMeterToMiles(userLength);

		else if ((toRadioButton.getText().toString().equals("Micrometers")
				&& fromRadioButton.getText().toString().equals("Meters")))

			fianalLength = senOutput.microMeterToMeter(userLength);

		else if ((toRadioButton.getText().toString().equals("Micrometers")
				&& fromRadioButton.getText().toString()
						.equals("Millimeters")))

			fianalLength = senOutput.microMeterToMilimeter(userLength);

		else if ((toRadioButton.getText().toString().equals("Micrometers")
				&& fromRadioButton.getText().toString().equals("Nanometers")))

			fianalLength = senOutput.microMeterToNanometer(userLength);

		else if ((toRadioButton.getText().toString().equals("Micrometers")
				&& fromRadioButton.getText().toString().equals("Yards")))

			fianalLength = senOutput.microMeterToYards(userLength);

		else if ((toRadioButton.getText().toString().equals("Micrometers")
				&& fromRadioButton.getText().toString().equals("Centimeter")))

			fianalLength = senOutput.microMeterToCentimeter(userLength);

		else if ((toRadioButton.getText().toString().equals("Micrometers")
				&& fromRadioButton.getText().toString().equals("Feet")))

			fianalLength = senOutput.microMeterToFeet(userLength);

		else if ((toRadioButton.getText().toString().equals("Nanometers")
				&& fromRadioButton.getText().toString().equals("Kilometer")))

			fianalLength = senOutput.nanoMeterToKillometer(userLength);

		else if ((toRadioButton.getText().toString().equals("Nanometers")
				&& fromRadioButton.getText().toString().equals("Inches")))

			fianalLength = senOutput.nanoMeterToInches(userLength);

		else if ((toRadioButton.getText().toString().equals("Nanometers")
				&& fromRadioButton.getText().toString().equals("Miles")))

			fianalLength = senOutput.nanoMeterToMiles(userLength);

		else if ((toRadioButton.getText().toString().equals("Nanometers")
				&& fromRadioButton.getText().toString().equals("Meters")))

			fianalLength = senOutput.nanoMeterToMeters(userLength);

		else if ((toRadioButton.getText().toString().equals("Nanometers")
				&& fromRadioButton.getText().toString()
						.equals("Millimeters")))

			fianalLength = senOutput.nanoMeterToMilimeter(userLength);

		else if ((toRadioButton.getText().toString().equals("Nanometers")
				&& fromRadioButton.getText().toString()
						.equals("Micrometers")))

			fianalLength = senOutput.nanoMeterToMicrometer(userLength);

		else if ((toRadioButton.getText().toString().equals("Nanometers")
				&& fromRadioButton.getText().toString().equals("Yards")))

			fianalLength = senOutput.nanoMeterToYards(userLength);

		else if ((toRadioButton.getText().toString().equals("Nanometers")
				&& fromRadioButton.getText().toString().equals("Centimeter")))

			fianalLength = senOutput.nanoMeterToCentimeter(userLength);

		else if ((toRadioButton.getText().toString().equals("Nanometers")
				&& fromRadioButton.getText().toString().equals("Feet")))

			fianalLength = senOutput.nanoMeterToFeet(userLength);

		else if ((toRadioButton.getText().toString().equals("Yards")
				&& fromRadioButton.getText().toString().equals("Kilometer")))

			fianalLength = senOutput.yardToKillometer(userLength);

		else if ((toRadioButton.getText().toString().equals("Yards")
				&& fromRadioButton.getText().toString().equals("Inches")))

			fianalLength = senOutput.yardToInches(userLength);

		else if ((toRadioButton.getText().toString().equals("Yards")
				&& fromRadioButton.getText().toString().equals("Miles")))

			fianalLength = senOutput.yardToMiles(userLength);

		else if ((toRadioButton.getText().toString().equals("Yards")
				&& fromRadioButton.getText().toString().equals("Meters")))

			fianalLength = senOutput.yardToMeter(userLength);

		else if ((toRadioButton.getText().toString().equals("Yards")
				&& fromRadioButton.getText().toString().equals("Millimeters")))

			fianalLength = senOutput.yardToMilimeter(userLength);

		else if ((toRadioButton.getText().toString().equals("Yards")
				&& fromRadioButton.getText().toString().equals("Micrometers")))

			fianalLength = senOutput.yardToMicrometer(userLength);

		else if ((toRadioButton.getText().toString().equals("Yards")
				&& fromRadioButton.getText().toString().equals("Nanometers")))

			fianalLength = senOutput.yardToNanometer(userLength);

		else if ((toRadioButton.getText().toString().equals("Yards")
				&& fromRadioButton.getText().toString().equals("Centimeter")))

			fianalLength = senOutput.yardToCentimeter(userLength);

		else if ((toRadioButton.getText().toString().equals("Yards")
				&& fromRadioButton.getText().toString().equals("Feet")))

			fianalLength = senOutput.yardToFeet(userLength);

		else if ((toRadioButton.getText().toString().equals("Feet")
				&& fromRadioButton.getText().toString().equals("Centimeter")))

			fianalLength = senOutput.feetToCentimeter(userLength);

		else if ((toRadioButton.getText().toString().equals("Feet")
				&& fromRadioButton.getText().toString().equals("Inches")))

			fianalLength = senOutput.feetToinches(userLength);

		else if ((toRadioButton.getText().toString().equals("Feet")
				&& fromRadioButton.getText().toString().equals("Kilometer")))

			fianalLength = senOutput.feetToKillometer(userLength);

		else if ((toRadioButton.getText().toString().equals("Feet")
				&& fromRadioButton.getText().toString().equals("Miles")))

			fianalLength = senOutput.feetToMiles(userLength);

		else if ((toRadioButton.getText().toString().equals("Feet")
				&& fromRadioButton.getText().toString().equals("Meters")))

			fianalLength = senOutput.feetToMeter(userLength);

		else if ((toRadioButton.getText().toString().equals("Feet")
				&& fromRadioButton.getText().toString().equals("Millimeters")))

			fianalLength = senOutput.feetToMilimeter(userLength);

		else if ((toRadioButton.getText().toString().equals("Feet")
				&& fromRadioButton.getText().toString().equals("Micrometers")))

			fianalLength = senOutput.feetToMicrometer(userLength);

		else if ((toRadioButton.getText().toString().equals("Feet")
				&& fromRadioButton.getText().toString().equals("Nanometers")))

			fianalLength = senOutput.feetToNanometer(userLength);

		else if ((toRadioButton.getText().toString().equals("Feet")
				&& fromRadioButton.getText().toString().equals("Yards")))

			fianalLength = senOutput.feetToYards(userLength);

		else
			fianalLength = userLength;


		// Looked up only after a result exists; on the invalid-input path above this line is never
		// reached.
		answerText = findViewById(R.id.answer);

		// String.valueOf uses Java's double formatting: 1500 shows as "1500.0", while values under
		// 0.001 or at least 10^7 appear in scientific form, for example 1.0E-9 or 1.5E7.
		answerText.setText(String.valueOf(fianalLength));

	}



}
