/*
 * Reacts to the feet option being checked. It stores the feet label in map.item, turns radio3 on
 * and the rest off, and sets distance unit index 3. It logs the choice, refreshes the distance
 * text and closes the dialog a second later.
 */
package meldaren.gpsarea.measurement

import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.CompoundButton
import android.widget.RadioButton

class Map2OpenDistanceUnitsClosure3(
    private val map: Map2,
    private val radio: RadioButton,
    private val radio2: RadioButton,
    private val radio3: RadioButton,
    private val radio4: RadioButton,
    private val radio5: RadioButton,
    private val dialog: Dialog
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            map.item = "Feet(ft)"
            radio.isChecked = false
            radio2.isChecked = false
            radio3.isChecked = true
            radio4.isChecked = false
            radio5.isChecked = false
            map.distanceUnitIndex = 3
            // Writes an error-level log line under tag TAG every time feet is chosen.
            Log.e("TAG", "onCheckedChanged: 3")
            map.updatedistancetext()
            // The delayed post keeps the dialog on screen for 1000 ms.
            Handler(Looper.getMainLooper()).postDelayed({ dialog.dismiss() }, 1000)
        }
    }
}
