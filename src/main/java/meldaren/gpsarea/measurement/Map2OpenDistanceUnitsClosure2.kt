/*
 * Reacts to the metre option being checked. It stores the metre label in map.item, turns radio2 on
 * and the other four off, and sets distance unit index 2. It refreshes the distance text and
 * schedules the dialog to close.
 */
package meldaren.gpsarea.measurement

import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.widget.CompoundButton
import android.widget.RadioButton

class Map2OpenDistanceUnitsClosure2(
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
            map.item="Meter(m)"
            radio.isChecked = false
            radio2.isChecked = true
            radio3.isChecked = false
            radio4.isChecked = false
            radio5.isChecked = false
            map.distanceUnitIndex = 2
            // Although it is scheduled first, the dismissal is only posted, so updatedistancetext
            // below still runs before the dialog closes.
            Handler(Looper.getMainLooper()).postDelayed({ dialog.dismiss() }, 1000)
            map.updatedistancetext()
        }
    }


}
