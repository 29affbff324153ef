/*
 * A titleless dialog holding only a spinner that neither back nor outside taps can close, so
 * callers must dismiss it.
 */
package meldaren.gpsarea.measurement.ads

import android.app.Activity
import android.app.Dialog
import android.view.Window
import android.widget.ProgressBar

class OpenAppLoading(activity: Activity) : Dialog(activity) {
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(ProgressBar(activity))
        setCancelable(false)
    }
}
