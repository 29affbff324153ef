/*
 * Handles the second radio button of the area-unit dialog. Checking it sets the label to square
 * meters, refreshes the area text, leaves only radio2 checked, stores areaUnitIndex 2, and
 * schedules the dialog to close after one second.
 */
package meldaren.gpsarea.measurement

import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.widget.CompoundButton
import android.widget.RadioButton

class Map2OpenAreaUnitsClosure2 internal constructor(
    private val map: Map2,
    private val radio: RadioButton,
    private val radio2: RadioButton,
    private val radio3: RadioButton,
    private val radio4: RadioButton,
    private val radio5: RadioButton,
    private val radio6: RadioButton,
    private val radio7: RadioButton,
    private val radio8: RadioButton,
    private val radio9: RadioButton,
    private val dialog: Dialog
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Listeners like this one fire again when a button is unchecked programmatically. Such
        // calls arrive with isChecked false and are skipped.
        if (isChecked) {
            map.areaitem = "Meter(m²)"
            map.updateAreaText()
            // Only radio2 is set true, so exactly one of the nine buttons stays checked.
            radio.isChecked = false
            radio2.isChecked = true
            radio3.isChecked = false
            radio4.isChecked = false
            radio5.isChecked = false
            radio6.isChecked = false
            radio7.isChecked = false
            radio8.isChecked = false
            radio9.isChecked = false
            map.areaUnitIndex = 2
            // Dismissal is posted to the main looper with a 1000 ms delay instead of happening at
            // once.
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed(
                {
                    dialog.dismiss()
                }, 1000
            )
        }
    }

}
