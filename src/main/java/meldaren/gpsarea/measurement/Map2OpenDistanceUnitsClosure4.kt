/*
 * Reacts to the yard option being checked. It stores the yard label in map.item, turns radio4 on
 * and the rest off, and sets distance unit index 4. It logs the choice, refreshes the distance
 * text and closes the dialog a second later.
 */
package meldaren.gpsarea.measurement

import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.CompoundButton
import android.widget.RadioButton

class Map2OpenDistanceUnitsClosure4(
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
            map.item = "Yard(yd)"
            radio.isChecked = false
            radio2.isChecked = false
            radio3.isChecked = false
            radio4.isChecked = true
            radio5.isChecked = false
            map.distanceUnitIndex = 4
            // Writes an error-level log line under tag TAG every time yards are chosen.
            Log.e("TAG", "onCheckedChanged: 4")
            map.updatedistancetext()

            // The delayed post keeps the dialog on screen for 1000 ms.
            Handler(Looper.getMainLooper()).postDelayed({ dialog.dismiss() }, 1000)
        }
    }

}
