/*
 * Lists the files in the AreaCalculator/CSV folder under the public Documents directory and lets
 * the user open, share or delete them. getGpsFilesFromSdcard is the only loader: it appends each
 * file's absolute path to gps_file_path and rebuilds the adapter, so every caller clears that list
 * first. openMap, shareCsvFile and deleteFile take a position in gps_file_path. Both delete paths
 * rescan after each removal, and deleting everything ends by showing an interstitial ad.
 */
package meldaren.gpsarea.measurement

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.nativead.NativeAd
import java.io.File
import meldaren.gpsarea.measurement.adapters.ShareLocationListAdapter
import meldaren.gpsarea.measurement.ads.InterstitialAds
import meldaren.gpsarea.measurement.utils.SpreferenceManager

class SavedLocationActivity : AppCompatActivity() {
    private var spreferenceManager: SpreferenceManager? = null
    /**
     * Absolute paths in listing order; the positions given to openMap, shareCsvFile and deleteFile
     * index into this list.
     */
    private val gps_file_path = ArrayList<String>()
    /**
     * Last directory listing; it starts empty, so delete-all does nothing until a scan finds
     * files.
     */
    private var gpsFileList: Array<File> = arrayOf()
    private var recyclerview: RecyclerView? = null
    private var adapter: ShareLocationListAdapter? = null
    private var map: LinearLayout? = null
    private var deleteAll: LinearLayout? = null
    var nativeAd: NativeAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        spreferenceManager = SpreferenceManager.getSPreferences(this)
        // The theme is set before super.onCreate and setContentView so the inflated layout uses
        // it; any value not listed falls back to AppTheme2.
        when (spreferenceManager!!.theme) {
            "Orange" -> setTheme(R.style.AppTheme2_Orange)
            "Purpal" -> setTheme(R.style.AppTheme2_Pur)
            "Red" -> setTheme(R.style.AppTheme2_Red)
            "Blue" -> setTheme(R.style.AppTheme2_Blue)
            "Green" -> setTheme(R.style.AppTheme2_Green)
            "LightGreen" -> setTheme(R.style.AppTheme2_LightGreen)
            else -> setTheme(R.style.AppTheme2)
        }

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_saved_location)

        recyclerview = findViewById(R.id.savedRecyclerview)

        map = findViewById(R.id.map)
        deleteAll = findViewById(R.id.deleteAll)
        val backbtn = findViewById<ImageView>(meldaren.gps.area.measurement.R.id.backBtn)

        backbtn.setOnClickListener { finish() }

        // First scan; gps_file_path is still empty here, so no clearing is needed.
        getGpsFilesFromSdcard()

        deleteAll!!.setOnClickListener {
            // With no files listed, a tap on delete-all is ignored and no dialog appears.
            if (gpsFileList.isNotEmpty()) {
                deleteAllDialog()
            }
        }

    }

    /**
     * Confirmation dialog for deleting every listed file; cancelling or tapping outside closes it
     * without deleting anything.
     */
    private fun deleteAllDialog() {
        val dialog = Dialog(this@SavedLocationActivity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.delete_custom_dialog)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        // A transparent window background lets the layout draw its own shape; the window is then
        // sized to wrap its content and centred.
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog.window!!.attributes)
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.CENTER
        dialog.window!!.attributes = layoutParams

        val deleteBtn = dialog.findViewById<TextView>(R.id.buttonSubmit)
        val cancelBtn = dialog.findViewById<TextView>(R.id.buttonCancel)

        dialog.show()

        cancelBtn.setOnClickListener { dialog.dismiss() }
        deleteBtn.setOnClickListener {
            deleteAllFiles()
            dialog.dismiss()
        }

    }

    private fun loadAds() {
        val nativeadslayout = findViewById<RelativeLayout>(R.id.relativeLayout2)
        nativeadslayout.visibility = View.VISIBLE
    }

    /**
     * The loop walks the array captured when it starts, so the rescans below, which replace
     * gpsFileList, do not change which files are visited. Example: with three files, each
     * successful delete clears the paths and rescans, giving lists of two, one and then zero
     * entries.
     */
    private fun deleteAllFiles() {

        for (file in gpsFileList) {

            if (file.exists()) {
                if (file.delete()) {
                    gps_file_path.clear()
                    adapter = null
                    getGpsFilesFromSdcard()
                }
            }
        }
        // The interstitial is requested once after the loop, whether or not any delete succeeded.
        InterstitialAds.getInstance().showGoogleInterstitial(this, this)
    }

    fun openMap(position: Int) {
        // Only the file name, not its full path, is passed to Map2 under the FileName extra.
        val intent = Intent(this, Map2::class.java).putExtra("FileName", File(gps_file_path[position]).name)
        startActivity(intent)
    }

    /**
     * Appends to gps_file_path without clearing it, so a second call without a clear would list
     * every file twice.
     */
    private fun getGpsFilesFromSdcard() {
        val dir = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS),
            "AreaCalculator/CSV"
        )

        if (dir.isDirectory) {
            try {
                // If listFiles returns null, assigning it to the non-null field throws, and the
                // catch below logs the message without touching the list or the adapter.
                gpsFileList = dir.listFiles()
                if (gpsFileList != null) {
                    for (i in gpsFileList.indices) {
                        gps_file_path.add(gpsFileList[i].absolutePath)
                    }
                }
                // A new adapter is created and set on every scan, replacing the previous one.
                adapter = ShareLocationListAdapter(gps_file_path, this)
                recyclerview!!.adapter = adapter

                // When files are found, the delete-all button and the native ad container become
                // visible; an empty result leaves their visibility unchanged.
                if (gps_file_path.isNotEmpty()) {
                    deleteAll!!.visibility = View.VISIBLE
                    loadAds()

                }

            } catch (e: Exception) {
                Log.e("TAG", "getGpsFilesFromSdcard: " + e.message)
            }
        }
    }

    fun shareCsvFile(position: Int) {
        val file = File(gps_file_path[position])
        // The authority must match a FileProvider declared for this app, and the file must lie
        // under one of its configured paths; otherwise getUriForFile throws
        // IllegalArgumentException.
        val uri = FileProvider.getUriForFile(
            this,
            "meldaren.gpsarea.measurement.fileprovider",
            file
        )


        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        // The read grant lets the app the user picks open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.type = "application/csv"

        // Launch sharecopy apps.
        startActivity(Intent.createChooser(intent, null))
    }

    /**
     * Asks for confirmation before deleting the file at position; the path is looked up only when
     * the delete button is pressed.
     */
    fun deleteFile(position: Int) {
        val dialog = Dialog(this@SavedLocationActivity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.delete_one_custom_dialog)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog.window!!.attributes)
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.CENTER
        dialog.window!!.attributes = layoutParams

        val deleteBtn = dialog.findViewById<TextView>(R.id.buttonSubmit)
        val cancelBtn = dialog.findViewById<TextView>(R.id.buttonCancel)
        dialog.show()

        cancelBtn.setOnClickListener { dialog.dismiss() }
        deleteBtn.setOnClickListener {
            val file = File(gps_file_path[position])
            if (file.exists()) {
                // If the delete fails, the dialog closes with no message and no rescan.
                if (file.delete()) {
                    Toast.makeText(this, "Deleted Successfully", Toast.LENGTH_SHORT).show()
                    // The list is cleared first because getGpsFilesFromSdcard appends to it.
                    gps_file_path.clear()
                    adapter = null
                    getGpsFilesFromSdcard()
                }

            }
            dialog.dismiss()
        }


    }
}
