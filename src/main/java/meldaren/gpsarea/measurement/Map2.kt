/*
 * Runs the map screen where the user places points to measure a path length, a polygon's perimeter
 * and area, or a set of points of interest, and saves or loads those points as CSV rows. Every
 * point sits in latLongList, with a tag at the same index in mapTags saying whether it is a user
 * point ("MainPoint"), the midpoint between two user points ("MidPoint"), or the midpoint of the
 * polygon's closing edge ("PolygonMidPoint"). New points are appended by addMarkerAndDrawLines.
 * Touch drags flow through moveMarkersUsingGesture into onMarkerDrag and onMarkerDragEnd. Undo,
 * redo, delete and file loading edit the two lists and then rebuild the map with reDrawAllPoints.
 * After each change calculateDistanceOnRedraw recomputes the metre total, and the unit formatters
 * refresh the text views; all of this needs the GoogleMap from onMapReady, which is why file
 * loading from the intent starts there.
 */
package meldaren.gpsarea.measurement

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.GestureDetector
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.core.view.GestureDetectorCompat

import com.github.clans.fab.FloatingActionButton
import com.github.clans.fab.FloatingActionMenu
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RelativeCornerSize
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.maps.android.SphericalUtil

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.Charset
import java.text.NumberFormat
import java.util.Locale
import java.util.Stack

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

import meldaren.gpsarea.measurement.adapters.CustomInfoWindowAdapter
import meldaren.gpsarea.measurement.ads.InterstitialAds
import meldaren.gpsarea.measurement.ads.NativeAdsUtils
import meldaren.gpsarea.measurement.fragments.CustomDialogFragment
import meldaren.gpsarea.measurement.fragments.CustomMapFragment
import meldaren.gpsarea.measurement.interfaces.FileClickListener
import meldaren.gpsarea.measurement.utils.SpreferenceManager

/**
 * Acts as its own map, marker-click, map-click and file-click listener. The marker-drag callbacks
 * are driven directly by moveMarkersUsingGesture, which feeds them the touch positions of the
 * selected marker, so their shape and distance updates run once per touch move.
 */
class Map2 : AppCompatActivity(), OnMapReadyCallback, GoogleMap.OnMarkerDragListener, GoogleMap.OnMapClickListener, GoogleMap.OnMarkerClickListener,
    FileClickListener {
    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    var bundle: Bundle? = null
    internal var mLastLocation: Location? = null
    private var mFusedLocationClient:    FusedLocationProviderClient? = null
    private var sharedPreferences: SharedPreferences? = null
    internal var mGoogleMap: GoogleMap? = null
    private var mLocationRequest: LocationRequest? = null
    private var mapFrag: CustomMapFragment? = null
    private var markerOptions: MarkerOptions? = null
    private var spreferenceManager: SpreferenceManager? = null
    /**
     * Running length in metres. calculateDistanceOnRedraw resets it and rebuilds it from the whole
     * list, while addMarkerAndDrawLines adds each new segment to it. The distance formatter and
     * the polyline tag read it.
     */
    var distance = 0.0
    /**
     * Scratch holder for the length of the segment last measured; each assignment replaces it, and
     * distance accumulates the values.
     */
    var single_distance = 0.0
    /**
     * Copy of distance taken after each computation; clearEveryThing zeroes it together with
     * distance.
     */
    var total_distance = 0.0
    /**
     * addMarkerAndDrawLines compares this against 2 and 3 to decide whether to append a
     * closing-edge midpoint and whether to remove the previous one. This class only ever sets it
     * to 0 or 1, when the list empties or shrinks to one entry.
     */
    internal var polygon_count = 0
    /**
     * Index of the marker chosen for deletion, assigned in onMarkerClick from the same indexOf
     * lookup as index_position; deleteSelectedPoint uses it only while delete_status is true.
     */
    private var delete_index_position = 0
    /**
     * Index in latLongList of the selected marker; the drag callbacks overwrite that entry with
     * the marker's live position.
     */
    private var index_position = 0
    /**
     * Endpoint of the segment being added in addMarkerAndDrawLines; it is always paired with
     * from_latlong and cleared with it.
     */
    private var to_latlong: LatLng? = null
    /**
     * Start of the next segment: the point a newly added point is joined to. reDrawAllPoints,
     * deletes and drag ends keep it on the last user point (or on the dragged entry), and it must
     * be non-null whenever counter is above 0.
     */
    private var from_latlong: LatLng? = null
    /**
     * Position of the closing-edge midpoint between the first and last entries of a polygon. The
     * redraw loop in deleteSelectedPoint matches markers against it by exact coordinate equality.
     */
    private var midPoint_polygon: LatLng? = null
    private var sub_dir: File? = null
    private var file: File? = null
    /**
     * True from a marker tap until the drag ends. While it is set, moveMarkersUsingGesture moves
     * the selected marker and addPolygons fills with the drag colour.
     */
    private var isdraging = false
    /**
     * Tag of the selected marker, copied from mapTags so changeMarkerIcons can choose its resting
     * icon.
     */
    private var markerTag: String? = null
    private var adapter: CustomInfoWindowAdapter? = null
    private var isMarkerClicked = false
    private var selectedMarkerBitmap: Bitmap? = null
    /**
     * Holds the marker most recently added by addMarkerAndDrawLines, so the "MainPoint" tag can be
     * set on the marker object itself.
     */
    internal var mCurrLocationMarker: Marker? = null
    var mDetector: GestureDetectorCompat?= null
    private var fromScreenLocation: LatLng? = null
    private var point: Point? = null
    private var writer: FileWriter? = null
    /**
     * Request code for the fine-location prompt. onRequestPermissionsResult tells it apart from
     * code 2, which is used for the storage prompt.
     */
    val MY_PERMISSIONS_REQUEST_LOCATION = 99
    /**
     * Ordered entries of the current shape, midpoints included; it must stay the same length as
     * mapTags, because every loop reads mapTags[i] for each index i of this list.
     */
    internal val latLongList = ArrayList<LatLng>()
    /**
     * Stack of entries removed by undoTask, kept parallel to reDomapTags; redoTask pops from the
     * end, so the last undone entry is the first restored.
     */
    private val reDolatLongList = ArrayList<LatLng>()
    private val mapTags = ArrayList<String>()
    private val reDomapTags = ArrayList<String>()
    /**
     * Zero means no starting point exists yet, so addMarkerAndDrawLines takes its first-point
     * branch. Any positive value means the next point is joined to from_latlong.
     */
    internal var counter = 0
    /**
     * Selected distance unit, 1 to 5, used only to pre-check the matching radio button in
     * openDistanceUnits.
     */
    var distanceUnitIndex = 1

    /**
     * Selected area unit, 1 to 9; openAreaUnits checks radio button areaUnitIndex - 1 and leaves
     * all unchecked outside that range.
     */
    var areaUnitIndex = 1
    /**
     * Distance unit label compared in getFormattedStringfordistance; null or any unlisted label
     * falls through to kilometres.
     */
    internal var item: String? = null
    /**
     * Area unit label compared in getFormattedStringforArea; null or any unlisted label falls
     * through to square kilometres.
     */
    internal var areaitem: String? = null
    /**
     * Current mode, one of the polygons, polylines or poi constants. It decides whether shapes
     * close, chooses polygon or polyline drawing, and is written as the first column of every
     * saved CSV row.
     */
    internal var distanceCalculatingType: String? = null
    /**
     * When true, the next polygon point added (with polygon_count at least 3) first removes the
     * existing closing-edge midpoint before appending a new one. Deletes and drags set it false so
     * a moved or kept midpoint survives.
     */
    private var midPoint_deletable = true
    /**
     * Polygon fill used when no drag is in progress; every theme branch in onCreate assigns it
     * together with SHAPE_FILL_COLOR2 and LINE_COLOR, and addPolygons dereferences all of them
     * with !!.
     */
    var SHAPE_FILL_COLOR: Int? = null
    private var LINE_COLOR: Int? = null
    var SHAPE_FILL_COLOR2: Int? = null
    /**
     * Polygon outline width in pixels, converted to float when applied in addPolygons.
     */
    private var POLYGON_STROKE_WIDTH_PX = 5
    private val POLYLINE_STROKE_WIDTH_PX = 5
    /**
     * Remembers whether the last storage action was "save" or "import", so the storage-permission
     * result can resume the same action after the prompt.
     */
    private var action: String = ""
    /**
     * Both formatters are default-locale NumberFormat instances with no digit limits set in this
     * class, so their output follows the device locale's separators.
     */
    val formatter_two_dec: NumberFormat = NumberFormat.getInstance(Locale.getDefault())
    val formatter_no_dec: NumberFormat = NumberFormat.getInstance(Locale.getDefault())

    /**
     * Marker currently selected for dragging or deletion; null when nothing is selected.
     * changeMarkerIcons and the drag callbacks dereference it with !!.
     */
    internal var seletedPoint: Marker? = null
    private var polyline: Polyline? = null
    private var polygon: Polygon? = null
    /**
     * Marker drawn for the closing-edge midpoint, kept so addMarkerAndDrawLines can remove it from
     * the map when a new point replaces the midpoint.
     */
    private var polygon_midpoint_marker: Marker? = null
    /**
     * Mode names stored in distanceCalculatingType and written to the CSV type column; loading a
     * file compares and restores them by these exact strings.
     */
    internal val polygons: String = "polygons"
    internal val polylines: String = "polylines"
    internal val poi: String = "poi"
    /**
     * Set by a marker tap and cleared after a delete or a new point, so deleteSelectedPoint only
     * acts on a freshly chosen marker.
     */
    private var delete_status = false
    /**
     * Neighbour indexes used in onMarkerDragEnd when a midpoint is promoted; they wrap around the
     * ends of the list.
     */
    private var previousIndex: Int? = null
    private var nextIndex: Int? = null
    /**
     * Index of the closing-edge midpoint in latLongList. onMarkerDragEnd compares the dragged
     * index against it to decide whether the drag moved that midpoint.
     */
    private var polygon_midpoint_index = 0

    /**
     * Counts deleteSelectedPoint calls that pass its guard, so an interstitial is shown on every
     * third one.
     */
    private var adsCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        spreferenceManager = SpreferenceManager.getSPreferences(this)
        // getting the selected theme preferences from SharedPreference.
        when (spreferenceManager!!.theme) {
            "Orange" -> {
                // The theme has to be set before setContentView inflates the layout, which is why
                // the whole when block runs first.
                setTheme(R.style.AppTheme2_Orange)
                SHAPE_FILL_COLOR = "#60ED7D00".toColorInt()
                SHAPE_FILL_COLOR2 = "#00000000".toColorInt()
                LINE_COLOR = "#ED7D00".toColorInt()
            }

            "Purpal" -> {
                setTheme(R.style.AppTheme2_Pur)
                SHAPE_FILL_COLOR = "#60D216FD".toColorInt()
                SHAPE_FILL_COLOR2 = "#00000000".toColorInt()
                LINE_COLOR = "#D216FD".toColorInt()
            }

            "Red" -> {
                setTheme(R.style.AppTheme2_Red)
                SHAPE_FILL_COLOR = "#60EC6563".toColorInt()
                SHAPE_FILL_COLOR2 = "#00000000".toColorInt()
                LINE_COLOR = "#EC6563".toColorInt()
            }

            "Blue" -> {
                setTheme(R.style.AppTheme2_Blue)
                SHAPE_FILL_COLOR = "#60187EF9".toColorInt()
                SHAPE_FILL_COLOR2 = "#00000000".toColorInt()
                LINE_COLOR = "#187EF9".toColorInt()
            }

            "Green" -> {
                setTheme(R.style.AppTheme2_Green)
                SHAPE_FILL_COLOR = "#6000C89F".toColorInt()
                SHAPE_FILL_COLOR2 = "#00000000".toColorInt()
                LINE_COLOR = "#00C89F".toColorInt()
            }

            "LightGreen" -> {
                setTheme(R.style.AppTheme2_LightGreen)
                SHAPE_FILL_COLOR = "#6000CB3E".toColorInt()
                SHAPE_FILL_COLOR2 = "#00000000".toColorInt()
                LINE_COLOR = "#00CB3E".toColorInt()
            }

            else -> {
                // Any theme value not listed above, including one never saved, gets the default
                // theme and colours.
                setTheme(R.style.AppTheme2)
                SHAPE_FILL_COLOR = "#60EA6666".toColorInt()
                SHAPE_FILL_COLOR2 = "#00000000".toColorInt()
                LINE_COLOR = "#EA6666".toColorInt()
            }
        }
        // Every later call depends on the inflated views. initMap must run before locationEnabled,
        // because locationEnabled writes to sharedPreferences, which initMap assigns.
        setContentView(R.layout.demo_activity_map)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // Loading ads looks up the placeholder views, so it has to follow setContentView.
        loadAds()
        // initMap starts the asynchronous map load. onMapReady then runs later and finishes setup,
        // including location updates and loading any file passed in the intent.
        initMap()
        locationEnabled()
        clickEvents()
    }

    /**
     * Gives the native-ad helper the placeholder, container and shimmer views from this layout;
     * the lookups return null if the layout lacks those ids.
     */
    private fun loadAds() {
        NativeAdsUtils.getInstance().loadCustomSmallNativeAds(this@Map2,this,findViewById(R.id.adplaceholder),findViewById(R.id.native_ad_container),findViewById(R.id.shimmer))
    }

    /**
     * Called after a successful CSV save, passing this activity as both arguments the helper
     * expects.
     */
    private fun showInterstialAd() {
        InterstitialAds.getInstance().showGoogleInterstitial(this, this@Map2)
    }

    /**
     * Attaches every toolbar and menu listener. It is called once from onCreate, after the layout
     * exists, so each findViewById here resolves against the inflated screen.
     */
    private fun clickEvents() {
        // Each mode button sets the mode before clearEveryThing. That method leaves
        // distanceCalculatingType alone, so the new mode survives the clear, and the drawing
        // controls are then made visible.
        findViewById<FloatingActionButton>(R.id.fab_menu_area).setOnClickListener {
            distanceCalculatingType = polygons
            clearEveryThing()
            findViewById<FloatingActionMenu>(R.id.fab_menu).close(true)
            findViewById<RelativeLayout>(R.id.main2).visibility = View.VISIBLE
            findViewById<BottomAppBar>(R.id.bottomAppBar).visibility = View.VISIBLE
            findViewById<com.google.android.material.floatingactionbutton.FloatingActionButton>(meldaren.gps.area.measurement.R.id.savefilefab).visibility = View.VISIBLE
            findViewById<LinearLayout>(meldaren.gps.area.measurement.R.id.clear1).visibility = View.VISIBLE
            findViewById<LinearLayout>(meldaren.gps.area.measurement.R.id.delete1).visibility = View.VISIBLE
        }

        findViewById<FloatingActionButton>(R.id.fab_menu_distance).setOnClickListener {
            bundle = Bundle()
            bundle!!.putString("content_type", "GPS_landing")
            mFirebaseAnalytics!!.logEvent("MAP_AREA_MEASURE", bundle)
            distanceCalculatingType = polylines
            clearEveryThing()
            findViewById<FloatingActionMenu>(R.id.fab_menu).close(true)
            findViewById<RelativeLayout>(R.id.main2).visibility = View.VISIBLE
            findViewById<BottomAppBar>(R.id.bottomAppBar).visibility = View.VISIBLE
            findViewById<com.google.android.material.floatingactionbutton.FloatingActionButton>(meldaren.gps.area.measurement.R.id.savefilefab).visibility = View.VISIBLE
            findViewById<LinearLayout>(meldaren.gps.area.measurement.R.id.clear1).visibility = View.VISIBLE
            findViewById<LinearLayout>(meldaren.gps.area.measurement.R.id.delete1).visibility = View.VISIBLE
        }

        findViewById<FloatingActionButton>(R.id.fab_menu_poi).setOnClickListener {
            bundle = Bundle()
            bundle!!.putString("content_type", "GPS_landing")
            mFirebaseAnalytics!!.logEvent("MAP_POI", bundle)
            distanceCalculatingType = poi
            clearEveryThing()
            findViewById<FloatingActionMenu>(R.id.fab_menu).close(true)
            findViewById<RelativeLayout>(R.id.main2).visibility = View.VISIBLE
            findViewById<BottomAppBar>(R.id.bottomAppBar).visibility = View.VISIBLE
            findViewById<com.google.android.material.floatingactionbutton.FloatingActionButton>(meldaren.gps.area.measurement.R.id.savefilefab).visibility = View.VISIBLE
            findViewById<LinearLayout>(meldaren.gps.area.measurement.R.id.clear1).visibility = View.VISIBLE
            findViewById<LinearLayout>(meldaren.gps.area.measurement.R.id.delete1).visibility = View.VISIBLE
        }

        // Passes the search text and the map to GeocoderTask2, then hides the keyboard using the
        // tapped view's window token.
        findViewById<ImageView>(R.id.searchBtn).setOnClickListener { view ->
            GeocoderTask2(mGoogleMap, this@Map2).execute(findViewById<EditText>(R.id.search_bar).text.toString())
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }

        // Done, Go, Next and Search from the keyboard all run the same search as the button, so
        // the user does not have to tap it.
        findViewById<EditText>(R.id.search_bar).setOnEditorActionListener { v: TextView, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_DONE ||
                actionId == EditorInfo.IME_ACTION_GO ||
                actionId == EditorInfo.IME_ACTION_NEXT ||
                actionId == EditorInfo.IME_ACTION_SEARCH
            ) {
                GeocoderTask2(mGoogleMap, this@Map2).execute(findViewById<EditText>(R.id.search_bar).text.toString())
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)

                // Returning true consumes the editor action; any other action returns false and
                // keeps its default handling.
                return@setOnEditorActionListener true
            }
            false
        }

        // When user click on any unit opens drop down menu for Distance
        findViewById<LinearLayout>(R.id.distanceSpinnerBtn).setOnClickListener {
            bundle = Bundle()
            bundle!!.putString("content_type", "GPS_landing")
            mFirebaseAnalytics!!.logEvent("MAP_DISTANCE_UNITS", bundle)
            openDistanceUnits()
        }

        // When user click on any unit opens dropdown menu for selecting area unit.
        findViewById<LinearLayout>(R.id.areaSpinnerBtn).setOnClickListener {
            bundle = Bundle()
            bundle!!.putString("content_type", "GPS_landing")
            mFirebaseAnalytics!!.logEvent("MAP_AREA_UNITS", bundle)
            openAreaUnits()
        }

        // Puts back the last point removed by undo.
        findViewById<LinearLayout>(R.id.redo).setOnClickListener {
            bundle = Bundle()
            bundle!!.putString("content_type", "GPS_landing")
            mFirebaseAnalytics!!.logEvent("MAP_DRAW_REDO", bundle)
            redoTask()
        }

        // This button remove last created latlong points.
        findViewById<LinearLayout>(R.id.undo).setOnClickListener {
            bundle = Bundle()
            bundle!!.putString("content_type", "GPS_landing")
            mFirebaseAnalytics!!.logEvent("MAP_DRAW_UNDO", bundle)
            undoTask()
        }

        // Delete Button (Clear ):To clear whole thing we have a delete or clear
        findViewById<LinearLayout>(meldaren.gps.area.measurement.R.id.delete1).setOnClickListener { view ->
            bundle = Bundle()
            bundle!!.putString("content_type", "GPS_landing")
            mFirebaseAnalytics!!.logEvent("MAP_DELETE_ALL", bundle)
            clearEveryThing()
            // Unlike the clear-selected button, which shows an ad every third time, this
            // delete-all button shows the interstitial on every press.
            InterstitialAds.getInstance().showGoogleInterstitial(this@Map2, this@Map2)
        }

        // Clear Selected point: remove particular point
        findViewById<LinearLayout>(meldaren.gps.area.measurement.R.id.clear1).setOnClickListener {
            bundle = Bundle()
            bundle!!.putString("content_type", "GPS_landing")
            mFirebaseAnalytics!!.logEvent("MAP_DELETE_SELECTED", bundle)
            deleteSelectedPoint()
        }

        // open Normal,Terrain,Hybrid or Night mode pop for select map type
        findViewById<LinearLayout>(R.id.maptype).setOnClickListener {
            bundle = Bundle()
            bundle!!.putString("content_type", "GPS_landing")
            mFirebaseAnalytics!!.logEvent("MAP_TYPES", bundle)
            Mapview()
        }

        findViewById<ImageView>(R.id.backBtn).setOnClickListener { view ->
            this.onBackPressed()
        }

        findViewById<com.google.android.material.floatingactionbutton.FloatingActionButton>(meldaren.gps.area.measurement.R.id.savefilefab).setOnClickListener {
            bundle = Bundle()
            bundle!!.putString("content_type", "GPS_landing")
            mFirebaseAnalytics!!.logEvent("MAP_SAVE_FILE", bundle)
            // The action flag lets the storage-permission result resume saving if the permission
            // prompt interrupts this tap.
            action = "save"
            saveCoordinatesIntoCsv()
        }

        findViewById<LinearLayout>(R.id.importfile).setOnClickListener {
            bundle = Bundle()
            bundle!!.putString("content_type", "GPS_landing")
            mFirebaseAnalytics!!.logEvent("MAP_IMPORT", bundle)
            // Marks the pending action so that, when storage permission is granted only after the
            // prompt, onRequestPermissionsResult opens the file dialog instead of saving.
            action = "import"
            if (isWriteStoragePermissionGranted()) {
                loadFilesIntoDialog()
            }
        }

        findViewById<LinearLayout>(R.id.sharefile).setOnClickListener {
            // Copies every entry in list order, midpoints included, so the first point sits at the
            // bottom of the stack and the last point on top.
            val myStack = Stack<LatLng>()
            for (i in latLongList.indices) {
                myStack.push(latLongList.get(i))
            }
            Dialogs.Share(this, myStack)
        }

        // Zooms the camera to fit every entry of the current shape.
        findViewById<ImageView>(R.id.focusPolygon).setOnClickListener { view ->
            focusAllPoints()
        }
    }

    /**
     * Builds bounds from every entry and animates to them with 48 px of padding. An empty list
     * only shows a toast, because LatLngBounds.Builder.build throws when no point was included.
     */
    private fun focusAllPoints() {
        val boundsBuilder = LatLngBounds.Builder()
        if (latLongList.isNotEmpty()) {
            for (latLng in latLongList) {
                boundsBuilder.include(LatLng(latLng.latitude, latLng.longitude))
            }

            val bounds = boundsBuilder.build()
            val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, 48)
            mGoogleMap!!.animateCamera(cameraUpdate)
        } else {
            Toast.makeText(this, "There is no measure to show", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Loads a CSV named by the "FileName" extra, if present, and draws it. It is called at the end
     * of onMapReady, because every row animates mGoogleMap and the redraw needs the map.
     */
    private fun intentData() {
        val fileName = intent.getStringExtra("FileName")
        if (fileName != null) {
            findViewById<RelativeLayout>(R.id.main2).visibility = View.VISIBLE
            findViewById<BottomAppBar>(R.id.bottomAppBar).visibility = View.VISIBLE
            findViewById<com.google.android.material.floatingactionbutton.FloatingActionButton>(meldaren.gps.area.measurement.R.id.savefilefab).visibility = View.VISIBLE
            findViewById<LinearLayout>(meldaren.gps.area.measurement.R.id.clear1).visibility = View.VISIBLE
            findViewById<LinearLayout>(meldaren.gps.area.measurement.R.id.delete1).visibility = View.VISIBLE

            // Only the last path segment of the extra is kept; the file is always looked up inside
            // Documents/AreaCalculator/CSV on public external storage.
            val fpath = File(fileName)
            val file1 = File(
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOCUMENTS
                ).absolutePath + "/AreaCalculator/CSV"
            )
            file = File(file1, fpath.name)

            // The stream is opened before the try, so a missing file throws out of this method,
            // and so out of onMapReady, rather than reaching the IOException handler.
            val inputStream: InputStream = FileInputStream(file)
            val csvFile = BufferedReader(
                InputStreamReader(
                    inputStream, Charset.forName("UTF-8")
                )
            )
            try {

                var rows = 0

                // Each line must hold type, tag, latitude and longitude separated by commas. There
                // is no header row, so the first line is read as data like the rest.
                for (line in csvFile.readLines()) {
                    val lineArray = line.split((",").toRegex()).toTypedArray()

                    // On the first row only, existing points are cleared. counter is then raised
                    // above zero, so the next tapped point joins the loaded shape at from_latlong,
                    // which reDrawAllPoints sets.
                    if (rows == 0) {
                        rows++
                        clearEveryThing()
                        counter++
                    }

                    // access columns
                    val type = lineArray[0]
                    val tag = lineArray[1]
                    val pos1 = lineArray[2].toDouble()
                    val pos2 = lineArray[3].toDouble()

                    // The mode is overwritten on every row, so the type on the last row decides
                    // how the whole list is drawn.
                    distanceCalculatingType = type
                    latLongList.add(LatLng(pos1, pos2))
                    mapTags.add(tag)
                    // Every row re-targets the camera at zoom 18, so the final target is the last
                    // row's point.
                    mGoogleMap!!.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(
                                pos1,
                                pos2,

                                ), 18f
                        )
                    )
                }
            } catch (e: IOException) {
                // Only IOException is handled here; a row with fewer than four fields or a
                // non-numeric coordinate throws out of this method.
                Log.e("Map2", "Error", e)
                e.printStackTrace()
            }
            // After the lists are filled, markers and shape are rebuilt first, so from_latlong is
            // set before the distance and area are recomputed and shown.
            reDrawAllPoints()
            calculateDistanceOnRedraw()
            updateAreaText()
            updatedistancetext()
        }
    }

    // initialing map
    private fun initMap() {
        // The "Area" preferences file holds the saved map type and the "Location" flag written by
        // the permission and provider checks.
        sharedPreferences = getSharedPreferences("Area", Context.MODE_PRIVATE)
        mLocationRequest = LocationRequest()
        // Balanced-power priority is applied to every location update request made below with this
        // same object.
        mLocationRequest!!.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        markerOptions = MarkerOptions()
        mapFrag = supportFragmentManager.findFragmentById(R.id.map) as CustomMapFragment
        // The map arrives later in onMapReady; until then mGoogleMap is null, so nothing that
        // dereferences it may run before that callback.
        mapFrag!!.getMapAsync(this)
        adapter = CustomInfoWindowAdapter(this)
        mDetector = GestureDetectorCompat(this, MapGestureListener())
        // Touch events reported by the custom map fragment's drag listener are routed to
        // moveMarkersUsingGesture, which moves a selected marker while map gestures are off.
        mapFrag!!.setOnDragListener { motionEvent -> moveMarkersUsingGesture(motionEvent) }
        val bottomAppBar = findViewById<BottomAppBar>(R.id.bottomAppBar)

        // The cast requires the bottom bar's background to be a MaterialShapeDrawable. Relative
        // corner size 0.5 makes every corner radius half the shape's smaller side, giving fully
        // rounded ends.
        val shapeDrawable = bottomAppBar.background as MaterialShapeDrawable
        shapeDrawable.shapeAppearanceModel = shapeDrawable.shapeAppearanceModel.toBuilder()
            .setAllCorners(RoundedCornerTreatment())
            .setAllCornerSizes(RelativeCornerSize(0.5f)).build()
    }

    /**
     * Shows the five-option distance unit dialog. The listener objects attached below receive all
     * five buttons and the dialog, so each one can update the others and close the dialog.
     */
    private fun openDistanceUnits() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.unitsdialogue)

        // Copying the window's current attributes first keeps everything else intact; only size
        // and gravity are overridden before the attributes are applied.
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog.window!!.attributes)
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.CENTER

        dialog.window!!.attributes = layoutParams

        val radio = dialog.findViewById<RadioButton>(R.id.radio)
        val radio1 = dialog.findViewById<RadioButton>(R.id.radio2)
        val radio2 = dialog.findViewById<RadioButton>(R.id.radio3)
        val radio3 = dialog.findViewById<RadioButton>(R.id.radio4)
        val radio4 = dialog.findViewById<RadioButton>(R.id.radio5)
        // Index 1 checks the first button and index 5 the last; any other value leaves all five
        // unchecked.
        when (distanceUnitIndex) {
            1 -> {
                radio.isChecked = true
                radio1.isChecked = false
                radio2.isChecked = false
                radio3.isChecked = false
                radio4.isChecked = false
            }

            2 -> {
                radio.isChecked = false
                radio1.isChecked = true
                radio2.isChecked = false
                radio3.isChecked = false
                radio4.isChecked = false
            }

            3 -> {
                radio.isChecked = false
                radio1.isChecked = false
                radio2.isChecked = true
                radio3.isChecked = false
                radio4.isChecked = false
            }

            4 -> {
                radio.isChecked = false
                radio1.isChecked = false
                radio2.isChecked = false
                radio3.isChecked = true
                radio4.isChecked = false
            }

            5 -> {
                radio.isChecked = false
                radio1.isChecked = false
                radio2.isChecked = false
                radio3.isChecked = false
                radio4.isChecked = true
            }
        }

        // The listeners are attached only after the initial checked states are set, so setting
        // isChecked above does not trigger them.
        radio.setOnCheckedChangeListener(
            Map2OpenDistanceUnitsClosure(
                this,
                radio,
                radio1,
                radio2,
                radio3,
                radio4,
                dialog
            )
        )
        radio1.setOnCheckedChangeListener(
            Map2OpenDistanceUnitsClosure2(
                this,
                radio,
                radio1,
                radio2,
                radio3,
                radio4,
                dialog
            )
        )
        radio2.setOnCheckedChangeListener(
            Map2OpenDistanceUnitsClosure3(
                this,
                radio,
                radio1,
                radio2,
                radio3,
                radio4,
                dialog
            )
        )
        radio3.setOnCheckedChangeListener(
            Map2OpenDistanceUnitsClosure4(
                this,
                radio,
                radio1,
                radio2,
                radio3,
                radio4,
                dialog
            )
        )
        radio4.setOnCheckedChangeListener(
            Map2OpenDistanceUnitsClosure5(
                this,
                radio,
                radio1,
                radio2,
                radio3,
                radio4,
                dialog
            )
        )

        dialog.show()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun openAreaUnits() {
        // Shows the nine-option area unit dialog, laid out the same way as the distance dialog but
        // with its own layout and buttons.
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.unitsdialogue2)

        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog.window!!.attributes)
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.CENTER

        dialog.window!!.attributes = layoutParams

        val radio = dialog.findViewById<RadioButton>(R.id.radioo)
        val radio1 = dialog.findViewById<RadioButton>(R.id.radioo2)
        val radio2 = dialog.findViewById<RadioButton>(R.id.radioo3)
        val radio3 = dialog.findViewById<RadioButton>(R.id.radioo4)
        val radio4 = dialog.findViewById<RadioButton>(R.id.radioo5)
        val radio5 = dialog.findViewById<RadioButton>(R.id.radioo6)
        val radio6 = dialog.findViewById<RadioButton>(R.id.radioo7)
        val radio7 = dialog.findViewById<RadioButton>(R.id.radioo8)
        val radio8 = dialog.findViewById<RadioButton>(R.id.radioo9)

        // Array order matches the unit index minus one; for example, areaUnitIndex 3 checks
        // radio2.
        val radioButtons = arrayOf(radio, radio1, radio2, radio3, radio4, radio5, radio6, radio7, radio8)

        // Values outside 1 to 9 skip the loop, leaving every button unchecked.
        if (areaUnitIndex in 1..9) {
            for ((index, radioButton) in radioButtons.withIndex()) {
                radioButton.isChecked = index == areaUnitIndex - 1
            }
        }

        // As in the distance dialog, listeners are attached after the initial states so the
        // pre-check does not fire them.
        radio.setOnCheckedChangeListener(
            Map2OpenAreaUnitsClosure(this, radio, radio1, radio2, radio3, radio4, radio5, radio6, radio7, radio8, dialog)
        )
        radio1.setOnCheckedChangeListener(
            Map2OpenAreaUnitsClosure2(this, radio, radio1, radio2, radio3, radio4, radio5, radio6, radio7, radio8, dialog)
        )
        radio2.setOnCheckedChangeListener(
            Map2OpenAreaUnitsClosure3(this, radio, radio1, radio2, radio3, radio4, radio5, radio6, radio7, radio8, dialog)
        )
        radio3.setOnCheckedChangeListener(
            Map2OpenAreaUnitsClosure4(this, radio, radio1, radio2, radio3, radio4, radio5, radio6, radio7, radio8, dialog)
        )
        radio4.setOnCheckedChangeListener(
            Map2OpenAreaUnitsClosure5(this, radio, radio1, radio2, radio3, radio4, radio5, radio6, radio7, radio8, dialog)
        )
        radio5.setOnCheckedChangeListener(
            Map2OpenAreaUnitsClosure6(this, radio, radio1, radio2, radio3, radio4, radio5, radio6, radio7, radio8, dialog)
        )
        radio6.setOnCheckedChangeListener(
            Map2OpenAreaUnitsClosure7(this, radio, radio1, radio2, radio3, radio4, radio5, radio6, radio7, radio8, dialog)
        )
        radio7.setOnCheckedChangeListener(
            Map2OpenAreaUnitsClosure8(this, radio, radio1, radio2, radio3, radio4, radio5, radio6, radio7, radio8, dialog)
        )
        radio8.setOnCheckedChangeListener(
            Map2OpenAreaUnitsClosure9(this, radio, radio1, radio2, radio3, radio4, radio5, radio6, radio7, radio8, dialog)
        )

        dialog.show()
    }

    @SuppressLint("SetTextI18n")
    fun updatedistancetext() {
        // Skips the update when the layout has no distance text view; the text comes from distance
        // converted to the chosen unit.
        if (findViewById<TextView>(R.id.distanceTV) != null) {
            findViewById<TextView>(R.id.distanceTV).text = getFormattedStringfordistance()
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateAreaText() {
        // The area is recomputed from latLongList on each call rather than stored, so this must
        // run after the list changes.
        if (findViewById<TextView>(R.id.areavalueTV) != null) {
            findViewById<TextView>(R.id.areavalueTV).text = getFormattedStringforArea()
        }
    }

    @SuppressLint("MissingPermission", "LongLogTag")
    override fun onMapReady(googleMap: GoogleMap) {
        // Everything that touches the map is set up here, because this is the first point at which
        // mGoogleMap is non-null.
        mGoogleMap = googleMap
        mGoogleMap!!.setOnMapClickListener(this)
        mGoogleMap!!.setOnMarkerClickListener(this)
        mGoogleMap!!.uiSettings.isMapToolbarEnabled = false
        mGoogleMap!!.uiSettings.isZoomControlsEnabled = false
        mGoogleMap!!.uiSettings.isMapToolbarEnabled = false
        // Leaves 50 px at the bottom of the map free of map controls and camera framing.
        mGoogleMap!!.setPadding(0, 0, 0, 50)
        // Starts location updates when fine location is granted, or asks for it otherwise.
        checkPermissionOnMapReady()
        // The saved code matches the values Mapview writes; 1 is used when none was saved, and an
        // unknown code keeps the map's default type.
        when (sharedPreferences!!.getInt("mapType", 1)) {
            1 -> {
                mGoogleMap!!.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.mapstyle_normal))
                mGoogleMap!!.mapType = GoogleMap.MAP_TYPE_NORMAL
            }
            2 -> mGoogleMap!!.mapType = GoogleMap.MAP_TYPE_SATELLITE
            3 -> mGoogleMap!!.mapType = GoogleMap.MAP_TYPE_TERRAIN
            4 -> mGoogleMap!!.mapType = GoogleMap.MAP_TYPE_HYBRID
            5 -> {
                mGoogleMap!!.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.mapstyle_night))
                mGoogleMap!!.mapType = GoogleMap.MAP_TYPE_NORMAL
            }
        }

        // Prepared once here, because onMarkerClick dereferences this bitmap with !! when it swaps
        // in the selected-marker icon.
        selectedMarkerBitmap = Util.scaleMarkerBitmap(
            BitmapFactory.decodeResource(
                resources, R.drawable.markerpoint_b_b
            ), 140, 220
        )
        // Runs last so any file from the intent is drawn on a fully configured map.
        intentData()
    }

    // while click on map area where I don't have any marker.
    override fun onMapClick(latLng: LatLng?) {
        // Passes the tapped position to Map2OnMapClickClosure through the map-loaded callback, so
        // the handling is tied to the map having finished rendering.
        mGoogleMap!!.setOnMapLoadedCallback(Map2OnMapClickClosure(this, latLng))
    }

    // while click on marker.
    override fun onMarkerClick(marker: Marker?): Boolean {
        // Only markers whose exact position is in latLongList are selectable; the lookup relies on
        // LatLng equality, so two entries with the same coordinates resolve to the first one.
        if (latLongList.contains(marker!!.position)) {
            mGoogleMap!!.setInfoWindowAdapter(adapter)
            marker.showInfoWindow()
            marker.setInfoWindowAnchor(0.5f, -0.5f)
            // indexOf returns the first matching entry, and that index is what the drag callbacks
            // later overwrite.
            index_position = latLongList.indexOf(marker.position)
            // When switching selections, the previous marker is made non-draggable first. Both
            // branches then set up the new selection the same way.
            if (seletedPoint != null) {
                seletedPoint!!.isDraggable = false
                seletedPoint = marker
                markerTag = mapTags[index_position]
                seletedPoint!!.isDraggable = true
                // Map gestures are turned off so the finger movement reaches
                // moveMarkersUsingGesture as a drag of this marker instead of panning the map; the
                // touch-up handler turns them back on.
                mGoogleMap!!.uiSettings.setAllGesturesEnabled(false)
                isMarkerClicked = true
                isdraging = true
                // The selected icon is anchored at its top centre, while resting markers are
                // centred; changeMarkerIcons restores the centred anchor.
                seletedPoint!!.setIcon(BitmapDescriptorFactory.fromBitmap(selectedMarkerBitmap!!))
                seletedPoint!!.setAnchor(0.5f, 0f)
            } else {
                seletedPoint = marker
                markerTag = mapTags[index_position]
                seletedPoint!!.isDraggable = true
                mGoogleMap!!.uiSettings.setAllGesturesEnabled(false)
                isMarkerClicked = true
                isdraging = true
                seletedPoint!!.setIcon(BitmapDescriptorFactory.fromBitmap(selectedMarkerBitmap!!))
                seletedPoint!!.setAnchor(0.5f, 0f)
            }

            // Arms deleteSelectedPoint for this marker; it stays armed until a delete or a new
            // point clears delete_status.
            delete_index_position = latLongList.indexOf(marker.position) // Put index position of the selected marker.
            delete_status = true
        }
        // Returning false lets the map also run its default marker-click behaviour after this
        // handling.
        return false
    }

    // Whie drag the marker.
    override fun onMarkerDragStart(marker: Marker?) {
        // Requires seletedPoint to be non-null. Only the selected marker's entry is overwritten,
        // then the whole shape is redrawn from the list.
        Log.e("MARKER", "onMarkerDragStart")
        val changedPosition = marker!!.position
        if (seletedPoint!!.id == marker.id) {
            latLongList.set(index_position, changedPosition)
            if (distanceCalculatingType == polylines) {
                addPolylines()
            } else {
                addPolygons()
            }
        }
    }

    /**
     * Called on every move of a touch drag. It copies the marker's position into its list entry
     * and redraws the shape; the polygon fill switches to the drag colour because isdraging is
     * set.
     */
    override fun onMarkerDrag(marker: Marker?) {
        val changedPosition = marker!!.position
        if (seletedPoint!!.id == marker.id) {
            latLongList.set(index_position, changedPosition)
            if (distanceCalculatingType == polylines) {
                addPolylines()
            } else {
                addPolygons()
            }
        }

        // Lengths are refreshed for any mode once two entries exist; the area text is refreshed
        // only for polygons.
        if (!latLongList.isEmpty() && latLongList.size >= 2) {
            if (distanceCalculatingType!! == polygons) {
                calculateDistanceOnRedraw()
                updatedistancetext()
                updateAreaText()
            } else {
                calculateDistanceOnRedraw()
                updatedistancetext()
            }
        }
        // Re-showing keeps the info window attached to the marker as it moves.
        marker.showInfoWindow()
    }

    /**
     * Receives the fused location updates that are started in onMapReady, onResume and the
     * permission result, and stopped in onPause.
     */
    var mLocationCallback: LocationCallback = Map2MLocationCallbackClosure(this)
    /**
     * Finishes a drag. A dragged polygon midpoint becomes a user point with fresh midpoints on
     * both sides; the redrawn shape, from_latlong and the totals are then brought up to date.
     */
    override fun onMarkerDragEnd(marker: Marker?) {
        // Clearing this first makes addPolygons below use the normal fill again.
        isdraging = false
        if (distanceCalculatingType == polygons) {
            // Neighbours wrap around the list. For [A, m1, B, m2, C, p] with m1 (index 1) dragged
            // to X, prev is index 0 (A) and next is index 2 (B); a midpoint at index 0 would take
            // the last entry as prev.
            if (mapTags[index_position] == "MidPoint") {
                if (index_position == 0) {
                    previousIndex = latLongList.size - 1
                    nextIndex = index_position + 1
                } else if (index_position == latLongList.size - 1) {
                    previousIndex = index_position - 1
                    nextIndex = 0
                } else {
                    previousIndex = index_position - 1
                    nextIndex = index_position + 1
                }
                // The neighbours are read before any insertion, so the indexes still refer to the
                // unmodified list.
                val prev = latLongList[previousIndex!!]
                val next = latLongList[nextIndex!!]
                val selected = latLongList[index_position]

                // New midpoints are computed between each neighbour and the dragged point's new
                // position.
                val FindedLatlong1 = findMidPoint(
                    prev.latitude,
                    prev.longitude,
                    selected.latitude,
                    selected.longitude
                )
                val FindedLatlong2 = findMidPoint(
                    next.latitude,
                    next.longitude,
                    selected.latitude,
                    selected.longitude
                )

                mGoogleMap!!.addMarker(
                    MarkerOptions()
                        .position(FindedLatlong1)
                        .icon(
                            getMarkerIconFromDrawable(
                                ContextCompat.getDrawable(
                                    this,
                                    R.drawable.mid_round_marker
                                )!!
                            )
                        )
                        .anchor(0.5f, 0.5f)
                )
                mGoogleMap!!.addMarker(
                    MarkerOptions()
                        .position(FindedLatlong2)
                        .icon(
                            getMarkerIconFromDrawable(
                                ContextCompat.getDrawable(
                                    this,
                                    R.drawable.mid_round_marker
                                )!!
                            )
                        )
                        .anchor(0.5f, 0.5f)
                )

                // Retagging before inserting keeps the parallel lists aligned. The example list
                // becomes [A, mid(A,X), X, mid(B,X), B, m2, C, p]: inserting at index_position
                // pushes X to the next index, so the second midpoint goes at index_position + 2,
                // right after X.
                mapTags[index_position] = "MainPoint"

                latLongList.add(index_position, FindedLatlong1)
                mapTags.add(index_position, "MidPoint")
                latLongList.add(index_position + 2, FindedLatlong2)
                mapTags.add(index_position + 2, "MidPoint")
            }
        }

        // The shape is redrawn from the list with the normal fill, since isdraging is already
        // false.
        val position = marker!!.position
        if (distanceCalculatingType == polylines) {
            addPolylines()
        } else {
            addPolygons()
        }
        // If the dragged entry is the closing-edge midpoint, its new position is kept as
        // midPoint_polygon and protected from removal, and the next segment will start from it.
        if (index_position == polygon_midpoint_index) {
            Log.e("ALDEN", "onMarkerDragEnd: polygon_midpoint_index")
            midPoint_polygon = position
            midPoint_deletable = false
            from_latlong = position
        } else if (index_position == latLongList.size - 2) {
            if (midPoint_polygon != null && midPoint_polygon == from_latlong) {
                Log.e("ALDEN", "mid point")
            } else if (latLongList.size > 3) {
                from_latlong = position
            }
        } else if (latLongList.size == 3 && index_position == 2) {
            from_latlong = position
        } else if (latLongList.size == 2 && index_position == 1) {
            from_latlong = position
        } else if (latLongList.size == 1 && index_position == 0) {
            from_latlong = position
        } else if (latLongList.size > 1 && index_position == latLongList.size - 1) {
            from_latlong = position
        }
        // Totals are recomputed from the whole list once two entries exist; the area text is
        // refreshed only for polygons.
        if (!latLongList.isEmpty() && latLongList.size >= 2) {
            if (distanceCalculatingType!! == polygons) {
                calculateDistanceOnRedraw()
                updatedistancetext()
                updateAreaText()
            } else {
                calculateDistanceOnRedraw()
                updatedistancetext()
            }
        }
    }

    // used to open Dailog for change the terrain of map for Normal, satellite, terrain, night and hybrid view.
    @SuppressLint("UseCompatLoadingForDrawables")
    fun Mapview() {
        // Each choice applies a map type and saves a code from 1 to 5 under "mapType", the same
        // codes onMapReady reads at start-up.
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.mapviewdialogue)

        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog.window!!.attributes)
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.CENTER

        dialog.window!!.attributes = layoutParams

        val normal = dialog.findViewById<LinearLayout>(R.id.normal)
        val satellite = dialog.findViewById<LinearLayout>(R.id.satelliteview)
        val terrain = dialog.findViewById<LinearLayout>(R.id.terrainview)
        val hybrid = dialog.findViewById<LinearLayout>(R.id.hybridView)
        val dark = dialog.findViewById<LinearLayout>(R.id.darkView)

        dialog.show()

        // Night mode is a raw style on a normal map; the normal choice loads its own style, while
        // satellite, terrain and hybrid only change the map type.
        dark.setOnClickListener {
            mGoogleMap!!.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.mapstyle_night))
            mGoogleMap!!.mapType = GoogleMap.MAP_TYPE_NORMAL
            sharedPreferences!!.edit().putInt("mapType", 5).apply()
            dialog.dismiss()
        }

        normal.setOnClickListener {
            mGoogleMap!!.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.mapstyle_normal))
            mGoogleMap!!.mapType = GoogleMap.MAP_TYPE_NORMAL
            sharedPreferences!!.edit().putInt("mapType", 1).apply()
            dialog.dismiss()
        }

        satellite.setOnClickListener {
            mGoogleMap!!.mapType = GoogleMap.MAP_TYPE_SATELLITE
            sharedPreferences!!.edit().putInt("mapType", 2).apply()
            dialog.dismiss()
        }

        terrain.setOnClickListener {
            mGoogleMap!!.mapType = GoogleMap.MAP_TYPE_TERRAIN
            sharedPreferences!!.edit().putInt("mapType", 3).apply()
            dialog.dismiss()
        }

        hybrid.setOnClickListener {
            mGoogleMap!!.mapType = GoogleMap.MAP_TYPE_HYBRID
            sharedPreferences!!.edit().putInt("mapType", 4).apply()
            dialog.dismiss()
        }
    }

    // checking permission for write the storage
    fun isWriteStoragePermissionGranted(): Boolean {
        // Before Android M storage permission comes from installation, so true is returned at
        // once. Otherwise false is returned while the prompt is shown, and request code 2 resumes
        // the action from onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                Log.i("Map2", "**Write Permission already granted")
                return true
            } else {
                Log.v("==", "Write Permission revoked")
                // Code 2 is the storage request that onRequestPermissionsResult matches to replay
                // the pending import or save.
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 2
                )
                return false
            }
        } else {
            Log.v("==", "Write Permission already granted")
            return true
        }
    }

    // Used to load all the csv files form folder to dialog.
    private fun loadFilesIntoDialog() {
        // This activity is passed to the dialog fragment; it implements FileClickListener, whose
        // onFileClick loads the chosen file.
        val dialog: CustomDialogFragment = CustomDialogFragment(this)
        dialog.show(supportFragmentManager, "MapActivityDialog")
    }

    // Clear the Selected point from the list.
    private fun deleteSelectedPoint() {
        // Needs at least one entry and a marker chosen by a tap, so pressing delete twice without
        // re-selecting shows the prompt instead.
        if (latLongList.size >= 1 && delete_status) {
            // The ad counter advances on each delete that passes the guard: 1, 2, then 3 shows the
            // ad and resets it to 0.
            adsCount = adsCount + 1
            if (adsCount >= 3) {
                adsCount = 0
                InterstitialAds.getInstance().showGoogleInterstitial(this, this@Map2)
            }
            // In polyline mode only the chosen entry is removed; neighbouring midpoints stay in
            // the list, and the next segment starts from whatever entry is now last.
            if (distanceCalculatingType == polylines) {
                latLongList.removeAt(delete_index_position)
                mapTags.removeAt(delete_index_position)

                if (latLongList.size >= 1) {
                    from_latlong = latLongList[latLongList.size - 1]
                }

                delete_status = false
                // Clearing the map removes every marker and shape, so the markers below are
                // rebuilt from the tags and the line from the list.
                mGoogleMap!!.clear()
                seletedPoint = null
                mGoogleMap!!.uiSettings.setAllGesturesEnabled(true)

                for ((i, latLng) in latLongList.withIndex()) {
                    when (mapTags[i]) {
                        "MidPoint" -> mGoogleMap!!.addMarker(
                            MarkerOptions()
                                .position(latLng)
                                .icon(
                                    getMarkerIconFromDrawable(
                                        ContextCompat.getDrawable(this, R.drawable.mid_round_marker)!!
                                    )
                                )
                                .anchor(0.5f, 0.5f)
                        )

                        "MainPoint" -> mGoogleMap!!.addMarker(
                            MarkerOptions()
                                .position(latLng)
                                .icon(
                                    getMarkerIconFromDrawable(
                                        ContextCompat.getDrawable(this, R.drawable.round_marker)!!
                                    )
                                )
                                .anchor(0.5f, 0.5f)
                        )

                        "PolygonMidPoint" -> mGoogleMap!!.addMarker(
                            MarkerOptions()
                                .position(latLng)
                                .icon(
                                    getMarkerIconFromDrawable(
                                        ContextCompat.getDrawable(this, R.drawable.mid_round_marker)!!
                                    )
                                )
                                .anchor(0.5f, 0.5f)
                        )
                    }
                }

                // The line is redrawn from the remaining entries even when only one is left.
                addPolylines()

                // With nothing left, the state returns to a fresh start, so the next point takes
                // the first-point branch of addMarkerAndDrawLines.
                if (latLongList.size == 0) {
                    from_latlong = null
                    to_latlong = null
                    counter = 0
                    mGoogleMap!!.clear()
                }
            } else if (distanceCalculatingType == polygons) {
                // Entries are matched by coordinate value. If the chosen entry equals the
                // second-to-last one, from_latlong is taken from the current last entry before
                // removal, and midPoint_deletable is cleared so the next point does not remove
                // midPoint_polygon.
                if (latLongList.size > 1 && latLongList[delete_index_position] == latLongList[latLongList.size - 2]) {
                    from_latlong = latLongList[latLongList.size - 1]
                    midPoint_deletable = false
                    latLongList.removeAt(delete_index_position)
                    mapTags.removeAt(delete_index_position)
                    if (latLongList.size == 1) polygon_count = 1
                } else if (latLongList[delete_index_position] == latLongList[latLongList.size - 1]) {
                    // When the chosen entry equals the last one, only that entry is removed, and
                    // the new last entry becomes the start of the next segment.
                    latLongList.removeAt(delete_index_position)
                    mapTags.removeAt(delete_index_position)

                    if (latLongList.size >= 1) {
                        from_latlong = latLongList[latLongList.size - 1]
                    }
                    if (latLongList.size == 1) {
                        polygon_count = 1
                    }
                } else {
                    // Only a user point is removed in this branch, together with its midpoints; a
                    // chosen midpoint here leaves the lists unchanged. Deleting B from [A, m1, B,
                    // m2, C] first gives [A, m1, m2, C]; each check below then finds a MidPoint at
                    // index 1 and removes it, leaving [A, C].
                    if (mapTags[delete_index_position] == "MainPoint") {
                        latLongList.removeAt(delete_index_position)
                        mapTags.removeAt(delete_index_position)
                        // Deleting the first entry also removes the entry that moves into index 0,
                        // without checking its tag.
                        if (delete_index_position == 0) {
                            latLongList.removeAt(0)
                            mapTags.removeAt(0)
                        } else {
                            // Both checks look at the same index, because the first removal shifts
                            // the next entry down into it.
                            if (mapTags[delete_index_position - 1] == "MidPoint") {
                                latLongList.removeAt(delete_index_position - 1)
                                mapTags.removeAt(delete_index_position - 1)
                            }

                            if (mapTags[delete_index_position - 1] == "MidPoint") {
                                latLongList.removeAt(delete_index_position - 1)
                                mapTags.removeAt(delete_index_position - 1)
                            }
                        }
                    }
                    if (latLongList.size == 1) {
                        polygon_count = 1
                    }
                }
                // Clearing the selection and re-enabling gestures ends the pending selection
                // whichever of the three cases ran.
                seletedPoint = null
                mGoogleMap!!.uiSettings.setAllGesturesEnabled(true)
                delete_status = false
                mGoogleMap!!.clear()

                isdraging = false
                // Markers are rebuilt from the tags. Whichever entry equals midPoint_polygon gets
                // its marker and index stored again, because clearing the map discarded the old
                // marker.
                for ((i, latLng) in latLongList.withIndex()) {
                    when (mapTags[i]) {
                        "MidPoint" -> {
                            if (latLng == midPoint_polygon) {
                                polygon_midpoint_marker = mGoogleMap!!.addMarker(
                                    MarkerOptions()
                                        .position(latLng)
                                        .icon(
                                            getMarkerIconFromDrawable(
                                                ContextCompat.getDrawable(this, R.drawable.mid_round_marker)!!
                                            )
                                        )
                                        .anchor(0.5f, 0.5f)
                                )
                                polygon_midpoint_index = latLongList.indexOf(latLng)
                            } else {
                                mGoogleMap!!.addMarker(
                                    MarkerOptions()
                                        .position(latLng)
                                        .icon(
                                            getMarkerIconFromDrawable(
                                                ContextCompat.getDrawable(this, R.drawable.mid_round_marker)!!
                                            )
                                        )
                                        .anchor(0.5f, 0.5f)
                                )
                            }
                        }

                        "MainPoint" -> {
                            if (latLng == midPoint_polygon) {
                                polygon_midpoint_marker = mGoogleMap!!.addMarker(
                                    MarkerOptions()
                                        .position(latLng)
                                        .icon(
                                            getMarkerIconFromDrawable(
                                                ContextCompat.getDrawable(this, R.drawable.round_marker)!!
                                            )
                                        )
                                        .anchor(0.5f, 0.5f)
                                )
                                polygon_midpoint_index = latLongList.indexOf(latLng)
                            } else {
                                mGoogleMap!!.addMarker(
                                    MarkerOptions()
                                        .position(latLng)
                                        .icon(
                                            getMarkerIconFromDrawable(
                                                ContextCompat.getDrawable(this, R.drawable.round_marker)!!
                                            )
                                        )
                                        .anchor(0.5f, 0.5f)
                                )
                            }
                        }

                        "PolygonMidPoint" -> {
                            if (latLng == midPoint_polygon) {
                                polygon_midpoint_marker = mGoogleMap!!.addMarker(
                                    MarkerOptions()
                                        .position(latLng)
                                        .icon(
                                            getMarkerIconFromDrawable(
                                                ContextCompat.getDrawable(this, R.drawable.mid_round_marker)!!
                                            )
                                        )
                                        .anchor(0.5f, 0.5f)
                                )
                                polygon_midpoint_index = latLongList.indexOf(latLng)
                            } else {
                                mGoogleMap!!.addMarker(
                                    MarkerOptions()
                                        .position(latLng)
                                        .icon(
                                            getMarkerIconFromDrawable(
                                                ContextCompat.getDrawable(this, R.drawable.mid_round_marker)!!
                                            )
                                        )
                                        .anchor(0.5f, 0.5f)
                                )
                            }
                        }
                    }
                }

                // With entries left the polygon is redrawn; with none, every piece of drawing
                // state goes back to zero for a fresh start.
                if (latLongList.size >= 1) {
                    addPolygons()
                } else if (latLongList.size == 0) {
                    from_latlong = null
                    to_latlong = null
                    counter = 0
                    mGoogleMap!!.clear()
                    polygon_count = 0
                    midPoint_deletable = false
                }
                // Totals and texts are refreshed after every polygon delete, including one that
                // empties the list.
                calculateDistanceOnRedraw()
                updateAreaText()
                updatedistancetext()
            } else if (distanceCalculatingType == poi) {
                // Deleting any point of interest clears every point.
                clearEveryThing()
            }
        } else {
            Toast.makeText(this, "Please select point to delete.", Toast.LENGTH_SHORT).show()
        }
    }

    // This method used in many places to remove all points from the given list
    internal fun clearEveryThing() {
        // Does nothing when the list is empty, so the redo lists and counters are reset only
        // alongside existing points. The mode in distanceCalculatingType is never touched.
        if (latLongList.size > 0) {
            mGoogleMap!!.clear()
            latLongList.clear()
            mapTags.clear()
            reDolatLongList.clear()
            reDomapTags.clear()
            counter = 0
            from_latlong = null
            to_latlong = null
            polygon_count = 0
            midPoint_deletable = false
            seletedPoint = null
            distance = 0.0
            total_distance = 0.0
            mGoogleMap!!.uiSettings.setAllGesturesEnabled(true)
            calculateDistanceOnRedraw()
            updatedistancetext()
            updateAreaText()
        }
    }

    private fun undoTask() {
        // Removes one entry per call, not one user point. From [A, m1, B] the first undo leaves
        // [A, m1] with B on the redo stack, the second leaves [A] with m1 on top, and a third
        // shows the last-point warning.
        if (latLongList.size > 0) {
            if (latLongList.size >= 2) {
                // The entry and its tag are pushed together so redoTask can restore both in the
                // same order.
                reDolatLongList.add(latLongList[latLongList.size - 1])
                reDomapTags.add(mapTags[mapTags.size - 1])

                latLongList.removeAt(latLongList.size - 1)
                mapTags.removeAt(mapTags.size - 1)
                seletedPoint = null
                mGoogleMap!!.uiSettings.setAllGesturesEnabled(true)
                reDrawAllPoints()
                calculateDistanceOnRedraw()
                updatedistancetext()
                updateAreaText()
            } else {
                // With a single entry left, undo does not remove it; the dialog asks the user to
                // confirm clearing.
                showLastPointWarning()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showLastPointWarning() {
        // Warns that the last point is about to go. Confirming clears both lists and the counters,
        // but leaves the redo lists as they are.
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.last_pointdialogue)

        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog.window!!.attributes)
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.CENTER

        dialog.window!!.attributes = layoutParams

        dialog.show()

        val ok = dialog.findViewById<TextView>(R.id.ok)

        // calculateDistanceOnRedraw resets distance to 0 before checking the list size, so the
        // texts show zero after this clear.
        ok.setOnClickListener {
            dialog.dismiss()
            latLongList.clear()
            mapTags.clear()
            seletedPoint = null
            mGoogleMap!!.uiSettings.setAllGesturesEnabled(true)
            counter = 0
            polygon_count = 0
            reDrawAllPoints()
            calculateDistanceOnRedraw()
            updatedistancetext()
            updateAreaText()
        }
    }

    private fun redoTask() {
        // Redo only works while at least one entry remains, so entries can't be restored after a
        // full clear.
        if (latLongList.size > 0) {
            if (reDolatLongList.size >= 1) {
                // Pops the most recently undone entry and tag; continuing the undo example, [A]
                // becomes [A, m1] and then [A, m1, B].
                latLongList.add(reDolatLongList[reDolatLongList.size - 1])
                mapTags.add(reDomapTags[reDomapTags.size - 1])

                reDolatLongList.removeAt(reDolatLongList.size - 1)
                reDomapTags.removeAt(reDomapTags.size - 1)
                seletedPoint = null
                mGoogleMap!!.uiSettings.setAllGesturesEnabled(true)
                reDrawAllPoints()
            } else {
                // With nothing to redo, counter and polygon_count are zeroed, so the next added
                // point takes the first-point branch of addMarkerAndDrawLines and is not joined to
                // the existing entries.
                reDolatLongList.clear()
                reDomapTags.clear()
                seletedPoint = null
                mGoogleMap!!.uiSettings.setAllGesturesEnabled(true)
                counter = 0
                polygon_count = 0
                reDrawAllPoints()
            }
            // Totals and texts are refreshed in both cases.
            calculateDistanceOnRedraw()
            updatedistancetext()
            updateAreaText()
        }
    }

    internal fun reDrawAllPoints() {
        // The whole map is cleared first, so the markers and shape below are rebuilt entirely from
        // latLongList and mapTags. An entry with an unknown tag gets no marker but still shapes
        // the outline.
        mGoogleMap!!.clear()
        if (latLongList.size > 0) {
            for ((i, latLng) in latLongList.withIndex()) {
                // User points use the round icon and both midpoint tags use the mid icon, each
                // centred on its coordinate.
                when (mapTags[i]) {
                    "MidPoint" -> mGoogleMap!!.addMarker(MarkerOptions()
                        .position(latLng)
                        .icon(
                            getMarkerIconFromDrawable(
                                ContextCompat.getDrawable(
                                    this,
                                    R.drawable.mid_round_marker
                                )!!
                            )
                        )
                        .anchor(0.5f, 0.5f)
                    )

                    "MainPoint" -> mGoogleMap!!.addMarker(
                        MarkerOptions()
                            .position(latLng)
                            .icon(
                                getMarkerIconFromDrawable(
                                    ContextCompat.getDrawable(
                                        this,
                                        R.drawable.round_marker
                                    )!!
                                )
                            )
                            .anchor(0.5f, 0.5f)
                    )

                    "PolygonMidPoint" -> mGoogleMap!!.addMarker(
                        MarkerOptions()
                            .position(latLng)
                            .icon(
                                getMarkerIconFromDrawable(
                                    ContextCompat.getDrawable(
                                        this,
                                        R.drawable.mid_round_marker
                                    )!!
                                )
                            )
                            .anchor(0.5f, 0.5f)
                    )
                }
            }
            // The next segment starts from the last user point. If the list ends in the
            // closing-edge midpoint it is skipped: for [A, m1, B, m2, C, p], from_latlong becomes
            // C.
            from_latlong = latLongList[latLongList.size - (if (mapTags.last() == "PolygonMidPoint") 2 else 1)]
            // Redraws the shape in the current mode; the point-of-interest mode takes the polygon
            // branch too.
            if (distanceCalculatingType == polylines) {
                addPolylines()
            } else {
                addPolygons()
            }
        }
    }

    internal fun calculateDistanceOnRedraw() {
        // Resetting before the size check means a list with fewer than two entries shows a
        // distance of 0, while total_distance keeps its last value.
        distance = 0.0
        if (latLongList.size >= 2) {
            // Consecutive entries, midpoints included, are summed. Each midpoint lies on the
            // great-circle arc between its neighbours, so splitting a segment does not change its
            // length.
            for (i in 0 until latLongList.size - 1) {
                single_distance = calculateDistance(latLongList[i], latLongList[i + 1])
                distance += single_distance
                // A polyline [A, m, B] sums A→m and m→B, which equals AB. A polygon [A, m, B, p]
                // sums A→m, m→B and B→p, then adds the closing edge p→A, giving AB twice.
                // Point-of-interest mode adds no closing edge.
                if (latLongList.size - 1 == i + 1 && distanceCalculatingType == polylines) {
                    break
                } else if (latLongList.size - 1 == i + 1 && distanceCalculatingType == polygons) {
                    single_distance =
                        calculateDistance(latLongList[i + 1], latLongList[0])
                    distance += single_distance
                    break
                }
            }

            total_distance = distance

            Log.e("Map2", "Total Distance " + total_distance)

            // The area is computed here only for the log; the displayed area comes from
            // getFormattedStringforArea.
            val area = SphericalUtil.computeArea(latLongList)

            Log.e("Map2", "Total Distance " + total_distance)
            Log.e("Map2", "Total Area $area")
        }
    }

    // Adds the new point together with the midpoint marker and redraws the shape.
    internal fun addMarkerAndDrawLines(latlong: LatLng) {
        // For every point after the first: a midpoint marker and a user-point marker are added,
        // the segment from from_latlong is added to distance, and in polygon mode the closing-edge
        // midpoint is replaced.
        if (counter > 0) {
            delete_status = false
            // Adding a point drops any pending delete selection, so deleteSelectedPoint waits for
            // a new tap.
            to_latlong = latlong

            // from_latlong must be non-null here; it is set by the first-point branch,
            // reDrawAllPoints, deletes and drag ends.
            val FindedLatlong = findMidPoint(
                from_latlong!!.latitude,
                from_latlong!!.longitude,
                to_latlong!!.latitude,
                to_latlong!!.longitude
            )
            // The running total grows by this segment only; calculateDistanceOnRedraw later
            // rebuilds it from scratch.
            single_distance = calculateDistance(from_latlong!!, to_latlong!!)
            distance += single_distance
            total_distance = distance
            mCurrLocationMarker = mGoogleMap!!.addMarker(
                MarkerOptions()
                    .position(FindedLatlong)
                    .icon(
                        getMarkerIconFromDrawable(
                            ContextCompat.getDrawable(this, R.drawable.mid_round_marker)!!
                        )
                    )
                    .anchor(0.5f, 0.5f)
            )
            // The midpoint is appended before the new point, so the list alternates user point,
            // midpoint, user point: tapping A and then B gives [A, mid(A,B), B].
            latLongList.add(FindedLatlong)
            mapTags.add("MidPoint")
            mCurrLocationMarker = mGoogleMap!!.addMarker(
                MarkerOptions()
                    .position(latlong)
                    .icon(
                        getMarkerIconFromDrawable(
                            ContextCompat.getDrawable(this, R.drawable.round_marker)!!
                        )
                    )
                    .anchor(0.5f, 0.5f)
            )
            mCurrLocationMarker!!.tag = "MainPoint"
            latLongList.add(latlong)
            mapTags.add("MainPoint")
            // A closed shape gets a closing edge only from polygon_count 2 upward and only in
            // polygon mode.
            if (polygon_count >= 2 && distanceCalculatingType == polygons) {
                // The old closing-edge midpoint sits before the just-appended MidPoint and
                // MainPoint. It is removed by value, its tag first because the tag index is looked
                // up from the list before the list entry goes.
                if (polygon_count >= 3 && midPoint_deletable) {
                    if (polygon_midpoint_marker != null) {
                        polygon_midpoint_marker!!.remove()
                    }
                    if (latLongList.contains(midPoint_polygon)) {
                        mapTags.removeAt(latLongList.indexOf(midPoint_polygon))
                        latLongList.remove(midPoint_polygon)
                    }
                }
                // The closing edge from the new point back to the first entry is added to the
                // running total.
                single_distance = calculateDistance(to_latlong!!, latLongList[0])
                distance += single_distance
                total_distance = distance

                // The new closing-edge midpoint lies between the first entry and the just-added
                // point, and is appended last; for example [A, mAB, B] becomes [A, mAB, B,
                // mid(A,B)].
                midPoint_polygon = findMidPoint(
                    latLongList[0].latitude,
                    latLongList[0].longitude,
                    latLongList[latLongList.size - 1].latitude,
                    latLongList[latLongList.size - 1].longitude
                )
                // Marks this midpoint as replaceable by the next point, unless a delete or drag
                // protects it first.
                midPoint_deletable = true
                polygon_midpoint_marker = mGoogleMap!!.addMarker(
                    MarkerOptions()
                        .position(midPoint_polygon!!)
                        .icon(
                            getMarkerIconFromDrawable(
                                ContextCompat.getDrawable(
                                    this,
                                    R.drawable.mid_round_marker
                                )!!
                            )
                        )
                        .anchor(0.5f, 0.5f)
                )
                polygon_midpoint_marker!!.tag = "PolygonMidPoint"
                latLongList.add(midPoint_polygon!!)
                mapTags.add("PolygonMidPoint")
                // The index is looked up by value, so it matches the first entry with those
                // coordinates.
                polygon_midpoint_index = latLongList.indexOf(midPoint_polygon)
            }

            if (distanceCalculatingType == polylines) {
                addPolylines()
            } else {
                addPolygons()
            }
            // The just-added point becomes the start of the next segment.
            from_latlong = latlong
        } else if (counter == 0) {
            // The first point gets only a user-point marker, with no midpoint and no distance.
            // counter then moves to 1 so the next point takes the branch above.
            delete_status = false
            from_latlong = latlong
            mCurrLocationMarker = mGoogleMap!!.addMarker(
                MarkerOptions()
                    .position(latlong)
                    .icon(
                        getMarkerIconFromDrawable(
                            ContextCompat.getDrawable(this, R.drawable.round_marker)!!
                        )
                    )
                    .anchor(0.5f, 0.5f)
            )
            mCurrLocationMarker!!.tag = "MainPoint"
            latLongList.add(latlong)
            mapTags.add("MainPoint")
            counter++
            if (distanceCalculatingType == polylines) {
                addPolylines()
            } else {
                addPolygons()
            }
        }
    }

    private fun addPolylines() {
        // The previous line is removed before a new one is added from the full list, so at most
        // one polyline object is tracked.
        if (polyline != null) {
            polyline!!.remove()
        }
        // The line runs through every entry, midpoints included; since they lie on its segments,
        // the path shape is unchanged.
        polyline = mGoogleMap!!.addPolyline(PolylineOptions().addAll(latLongList).clickable(true))
        polyline!!.startCap = RoundCap()
        polyline!!.endCap = RoundCap()
        polyline!!.width = POLYLINE_STROKE_WIDTH_PX.toFloat()
        polyline!!.color = LINE_COLOR!!
        polyline!!.jointType = JointType.ROUND
        // The tag holds the running distance in metres as text at drawing time.
        polyline!!.tag = distance.toString()
    }

    private fun findMidPoint(
        lat1_val_temp: Double,
        lng1_val_temp: Double,
        lat2_val_temp: Double,
        lng2_val_temp: Double
    ): LatLng {
        // Returns the great-circle midpoint of two points given in degrees. For (0, 0) and (0,
        // 90): fBx = cos 0 · cos 90 = 0 and fBy = cos 0 · sin 90 = 1. The latitude is atan2(0, √2)
        // = 0, and the longitude is 0 + atan2(1, 1) = 45°, giving (0, 45).
        val fLatitude: Double
        val fLogitude: Double
        val fdLon: Double = (lng2_val_temp - lng1_val_temp)
        val fBx: Double = cos(lat2_val_temp.toRadians()) * cos(fdLon.toRadians())
        val fBy: Double = cos(lat2_val_temp.toRadians()) * sin(fdLon.toRadians())
        val fLat: Double = atan2(
            sin(lat1_val_temp.toRadians()) + sin(lat2_val_temp.toRadians()), sqrt(
                (cos(lat1_val_temp.toRadians()) + fBx) * (cos(lat1_val_temp.toRadians()) + fBx) + fBy * fBy
            )
        )
        // The longitude offset is measured from the first point, so the result can pass 180°; the
        // LatLng constructor brings it back into range.
        val fLon: Double = lng1_val_temp.toRadians() + atan2(fBy, cos(lat1_val_temp.toRadians()) + fBx)

        fLatitude = fLat.toDegrees()
        fLogitude = fLon.toDegrees()

        return LatLng(fLatitude, fLogitude)
    }

    private fun calculateDistance(from: LatLng, to: LatLng): Double {
        // SphericalUtil measures along the great circle of a spherical Earth and returns metres,
        // the unit every formatter here assumes.
        return SphericalUtil.computeDistanceBetween(from, to)
    }

    private fun addPolygons() {
        // Removes the previous polygon object, then adds one from the full list. While a drag is
        // in progress the second fill colour is used, otherwise the normal fill.
        Log.e("TAG", "isDragging: $isdraging")
        if (polygon != null) {
            polygon!!.remove()
        }
        polygon = mGoogleMap!!.addPolygon(PolygonOptions().clickable(true).addAll(latLongList))
        if (isdraging) {
            polygon!!.fillColor = SHAPE_FILL_COLOR2!!
        } else {
            polygon!!.fillColor = SHAPE_FILL_COLOR!!
        }
        polygon!!.strokeWidth = POLYGON_STROKE_WIDTH_PX.toFloat()
        polygon!!.strokeColor = LINE_COLOR!!
    }

    internal fun changeMarkerIcons() {
        // seletedPoint must be non-null and its position must be in latLongList; otherwise the
        // index is -1 and mapTags throws.
        markerTag = mapTags[latLongList.indexOf(seletedPoint!!.position)]
        markerTag?.let {
            when (it) {
                "MainPoint" -> {
                    seletedPoint!!.setIcon(
                        getMarkerIconFromDrawable(
                            ContextCompat.getDrawable(this, R.drawable.round_marker)!!
                        )
                    )
                    seletedPoint!!.setAnchor(0.5f, 0.5f)
                }

                "MidPoint", "PolygonMidPoint" -> commonMethodForChangeMarkerIcons()
            }
        }
    }

    private fun commonMethodForChangeMarkerIcons() {
        // Both midpoint tags share the mid icon and a centred anchor.
        seletedPoint!!.setIcon(
            getMarkerIconFromDrawable(
                ContextCompat.getDrawable(this, R.drawable.mid_round_marker)!!
            )
        )
        seletedPoint!!.setAnchor(0.5f, 0.5f)
    }

    @SuppressLint("LongLogTag")
    private fun moveMarkersUsingGesture(motionEvent: MotionEvent?) {

        // The detector only receives the event; its listener confirms single taps and handles
        // nothing else.
        mDetector!!.onTouchEvent(motionEvent!!)

        // The touch point is shifted 20 px left and 220 px up before conversion to map
        // coordinates, so the marker is placed at that offset from the finger.
        val offsetLeftRight1 = 20
        val offsetTopBottom1 = 220

        point = Point(motionEvent.x.roundToInt() - offsetLeftRight1, motionEvent.y.roundToInt() - offsetTopBottom1)


        // The projection needs mGoogleMap, so touch events must not arrive before onMapReady.
        val vRegion = mGoogleMap!!.projection
        fromScreenLocation = vRegion.fromScreenLocation(point!!)

        // Pressing down only logs; movement moves the marker, and lifting or cancelling ends the
        // drag.
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                Log.e("Maps", "action down")
            }

            MotionEvent.ACTION_MOVE -> {
                Log.e("Map", "ACTION_MOVE: ")

                // Moves the marker directly and then calls onMarkerDrag, which writes the position
                // into latLongList and updates the shape and totals.
                if (seletedPoint != null && isdraging) {
                    seletedPoint!!.position = fromScreenLocation!!

                    onMarkerDrag(seletedPoint)
                }
            }

            // The drag is finished before the selection state is reset; onMarkerDragEnd reads
            // index_position and may insert midpoints.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (seletedPoint != null && isdraging) {
                    onMarkerDragEnd(seletedPoint)

                    mGoogleMap!!.uiSettings.setAllGesturesEnabled(true)

                    isdraging = false
                    isMarkerClicked = false

                    seletedPoint!!.isDraggable = false
                    seletedPoint!!.hideInfoWindow()

                    // Must run before seletedPoint is nulled, because it reads the selected marker
                    // and its tag.
                    changeMarkerIcons()

                    seletedPoint = null
                    // The final full redraw replaces every marker, so the list and the map match
                    // after any midpoints were inserted.
                    reDrawAllPoints()
                }
            }
        }
    }

    private class MapGestureListener : GestureDetector.SimpleOnGestureListener() {
        /**
         * Reports single taps as consumed; no other gesture is overridden.
         */
        override fun onSingleTapConfirmed(singleTapEvent: MotionEvent): Boolean {
            return true
        }
    }

    private fun checkPermissionOnMapReady() {
        // Before Android M location permission comes from installation, so updates start without a
        // check. From M on they start only after a granted check, otherwise the user is asked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(
                    this@Map2,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                == PackageManager.PERMISSION_GRANTED
            ) {
                // Updates are delivered on the looper of the calling thread, so this must run on a
                // thread that has one, as the UI thread does.
                mFusedLocationClient!!
                    .requestLocationUpdates(
                        mLocationRequest!!,
                        mLocationCallback, Looper.myLooper()!!
                    )
                mGoogleMap!!.isMyLocationEnabled = true
            } else {
                checkLocationPermission()
            }
        } else {
            mFusedLocationClient!!
                .requestLocationUpdates(
                    mLocationRequest!!,
                    mLocationCallback, Looper.myLooper()!!
                )
            mGoogleMap!!.isMyLocationEnabled = true
        }
    }

    private fun checkLocationPermission() {
        // Does nothing when fine location is already granted; the result of any prompt arrives in
        // onRequestPermissionsResult under MY_PERMISSIONS_REQUEST_LOCATION.
        if (ContextCompat.checkSelfPermission(
                this@Map2,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            // If the user declined before, an explanation dialog comes first, and its OK button
            // asks again.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this@Map2, Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                // Show an explanation to the user *asynchronously* -- don't block
                // this thread waiting for the user's response! After the user
                // sees the explanation, try again to request the permission.
                AlertDialog.Builder(this@Map2)
                    .setTitle("Location Permission Needed")
                    .setMessage("This app needs the Location permission, please accept to use location functionality")
                    .setPositiveButton("OK") { dialogInterface, i ->
                        //Prompt the user once explanation has been shown
                        ActivityCompat.requestPermissions(
                            this@Map2,
                            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                            MY_PERMISSIONS_REQUEST_LOCATION
                        )
                    }
                    .create()
                    .show()
            } else {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(
                    this@Map2,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    MY_PERMISSIONS_REQUEST_LOCATION
                )
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Each request code resumes its own flow: location starts updates, storage replays the
        // pending import or save, and any other code also starts location updates.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            MY_PERMISSIONS_REQUEST_LOCATION -> {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.size > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                ) {
                    if (ContextCompat.checkSelfPermission(
                            this@Map2,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                        == PackageManager.PERMISSION_GRANTED
                    ) {
                        // The granted state is saved as the "Location" flag before updates start;
                        // a denial saves false.
                        sharedPreferences!!.edit().putBoolean("Location", true).apply()
                        mFusedLocationClient!!
                            .requestLocationUpdates(
                                mLocationRequest!!,
                                mLocationCallback, Looper.myLooper()!!
                            )
                        mGoogleMap!!.isMyLocationEnabled = true
                    }
                } else {
                    // permission denied, boo! Disable the
                    // functionality that depends on this permission.
                    sharedPreferences!!.edit().putBoolean("Location", false).apply()
                    Toast.makeText(this@Map2, "permission denied", Toast.LENGTH_LONG).show()
                }
                return
            }

            // The pending action chooses what runs after storage is granted: "import" opens the
            // file dialog, and anything else saves.
            2 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                try {
                    if (action == "import") {
                        loadFilesIntoDialog()
                    } else {
                        saveCoordinatesIntoCsv()
                    }
                } catch (ex: IOException) {
                    ex.printStackTrace()
                }
            }

            else -> {
                // Any unrecognised request code also starts updates and turns on the map's
                // location layer.
                mFusedLocationClient!!
                    .requestLocationUpdates(
                        mLocationRequest!!,
                        mLocationCallback, Looper.myLooper()!!
                    )
                mGoogleMap!!.isMyLocationEnabled = true
            }
        }
    }

    private fun locationEnabled() {
        // Checks whether GPS or network location is switched on. An exception from either check
        // leaves that provider counted as off.
        val lm = getSystemService(LOCATION_SERVICE) as LocationManager
        var gpsEnabled = false
        var networkEnabled = false

        try {
            gpsEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        try {
            networkEnabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        // With both providers off, a dialog that can't be dismissed by tapping outside sends the
        // user to the system location settings. In this case the "Location" flag is not written.
        if (!gpsEnabled && !networkEnabled) {
            val dialog = Dialog(this)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.gps_enabled_dialog)

            val layoutParams = WindowManager.LayoutParams()
            layoutParams.copyFrom(dialog.window!!.attributes)
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.gravity = Gravity.CENTER

            dialog.window!!.attributes = layoutParams

            dialog.show()
            dialog.setCanceledOnTouchOutside(false)

            dialog.findViewById<TextView>(R.id.ok).setOnClickListener {
                dialog.dismiss()
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
        } else {
            // At least one provider is on, so the "Location" flag is stored as true.
            sharedPreferences!!.edit().putBoolean("Location", true).apply()
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops location updates whenever the screen is paused; onResume starts them again.
        mFusedLocationClient?.removeLocationUpdates(mLocationCallback)
    }

    override fun onResume() {
        super.onResume()
        // Updates restart only once the map exists and permission is granted. On first launch
        // onResume runs before onMapReady, so the first request comes from onMapReady instead.
        if (mGoogleMap != null && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mFusedLocationClient!!.requestLocationUpdates(mLocationRequest!!, mLocationCallback, Looper.myLooper()!!)
        }
    }

    @Throws(IOException::class)
    override fun onFileClick(fileName: String?) {
        // A null file name throws here; a valid one is loaded and drawn at once.
        drawSelectedFileOnMap(fileName!!)
    }

    @Throws(IOException::class)
    private fun drawSelectedFileOnMap(name: String) {
        // Replaces the current points with those from a saved CSV in the
        // Documents/AreaCalculator/CSV folder. It reads the same row format that writeCsvData
        // produces.
        val file1 = File(
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOCUMENTS
            ).absolutePath + "/AreaCalculator/CSV"
        )
        file = File(file1, name)
        // The stream is opened outside the try, so a missing file throws out of this method, as
        // its @Throws declares.
        val inputStream: InputStream = FileInputStream(file)
        val csvFile = BufferedReader(
            InputStreamReader(
                inputStream, Charset.forName("UTF-8")
            )
        )
        try {
            var rows = 0
            for (line in csvFile.readLines()) {
                val lineArray = line.split((",").toRegex()).toTypedArray()
                // The clear happens once, on the first row. An empty file never reaches it, so the
                // current points stay and are just redrawn.
                if (rows == 0) {
                    rows++
                    clearEveryThing()
                    // This check reads the mode that was active before the file's first row sets
                    // it below.
                    if (distanceCalculatingType == poi) counter++
                }

                // access columns
                val type = lineArray[0]
                val tag = lineArray[1]
                val pos1 = lineArray[2].toDouble()
                val pos2 = lineArray[3].toDouble()

                // Each row overwrites the mode, so the last row's type decides how the list is
                // drawn; the camera ends on the last row's point.
                distanceCalculatingType = type
                latLongList.add(LatLng(pos1, pos2))
                mapTags.add(tag)
                mGoogleMap!!.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(
                            pos1,
                            pos2,
                        ), 18f
                    )
                )
            }
        } catch (e: IOException) {
            // Only IOException is caught; malformed rows with too few fields or bad numbers throw
            // out of the method.
            Log.e("Map2", "Error", e)
            e.printStackTrace()
        }
        Log.e("TAG", "latlngs: " + latLongList)
        Log.e("TAG", "map tags: " + mapTags)
        // The redraw sets from_latlong before distance and area are recomputed and shown.
        reDrawAllPoints()
        calculateDistanceOnRedraw()
        updateAreaText()
        updatedistancetext()
    }

    private fun saveCoordinatesIntoCsv() {
        // Saving needs storage permission and at least one entry. If the permission prompt is
        // shown instead, onRequestPermissionsResult calls this method again once it is granted.
        if (isWriteStoragePermissionGranted() && latLongList.size > 0) {
            // The directory must exist first, because createFileSaveLatLong builds the file from
            // sub_dir, which createDirectory assigns.
            createDirectory()
            getFileNameAndSaveFile()
        } else if (latLongList.size == 0) {
            Toast.makeText(this, "Empty file can not be exported", Toast.LENGTH_SHORT).show()
        }
    }

    // create directory for saving csv files
    private fun createDirectory() {
        // Creates Documents/AreaCalculator and its CSV subfolder on public external storage when
        // missing, and keeps the subfolder in sub_dir for the save step.
        val root2 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
        val fname2 = "AreaCalculator"
        val sub_dir2 = "CSV"

        val file2 = File(root2.absolutePath + "/" + fname2 + "/")
        if (!file2.exists()) {
            file2.mkdirs()
        }

        // mkdirs would also create the parent, so the earlier call only matters when the parent
        // exists alone.
        sub_dir = File(root2.absolutePath + "/" + fname2 + "/" + sub_dir2)
        if (!sub_dir!!.exists()) {
            sub_dir!!.mkdirs()
        }
    }

    // create a dialog for giving file name to csv file.
    private fun getFileNameAndSaveFile() {
        // Asks for a file name in a dialog that can be dismissed by tapping outside or pressing
        // back; only Submit with a non-blank name goes on to write the file.
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.save_custom_dialog)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        // The transparent window background leaves only the layout's own drawn shape visible.
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)


        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog.window!!.attributes)
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.CENTER

        dialog.window!!.attributes = layoutParams

        val editText_save = dialog.findViewById<EditText>(R.id.edt_comment)
        val buttonSubmit = dialog.findViewById<TextView>(R.id.buttonSubmit)
        val buttonCancel = dialog.findViewById<TextView>(R.id.buttonCancel)

        dialog.show()

        buttonCancel.setOnClickListener {
            dialog.dismiss()
        }

        buttonSubmit.setOnClickListener {
            // The blank check trims the text, but the untrimmed text is passed on and becomes the
            // file name.
            if (!TextUtils.isEmpty(editText_save.text.toString().trim())) {
                dialog.dismiss()
                createFileSaveLatLong(editText_save.getText().toString())
            } else {
                editText_save.error = "Enter file name"
            }
        }
    }

    // Used to create  a new file and save all cordinates into that file.
    private fun createFileSaveLatLong(f_name: String) {
        // A name of exactly "cancel" returns without writing anything.
        if (f_name == "cancel") {
            return
        }
        // The ".csv" suffix is always added, so a name typed with it ends up with two.
        file = File(sub_dir, "$f_name.csv")

        // An existing file is never overwritten; the user is told to choose another name.
        if (file!!.exists()) {
            Toast.makeText(this, "File Already exists, Please Change it", Toast.LENGTH_SHORT).show()
        } else {
            try {
                writer = FileWriter(file)
                // One row per entry, midpoints included, each with the current mode as its type,
                // so loading restores the same list and tags.
                for (i in 0 until latLongList.size) {
                    writeCsvData(
                        distanceCalculatingType!!,
                        mapTags[i],
                        latLongList[i].latitude,
                        latLongList[i].longitude
                    )
                }
                // The writer is flushed and closed before the success toast, so the file is
                // complete when the interstitial appears.
                writer!!.flush()
                writer!!.close()
                Toast.makeText(this, "File Saved", Toast.LENGTH_SHORT).show()
                showInterstialAd()
            } catch (e: IOException) {
                e.printStackTrace()
                // On a write error the writer is closed, ignoring any close failure, and the
                // partial file is deleted so no half-written CSV is left.
                runCatching { writer?.close() }
                file!!.delete()
                Toast.makeText(this, "File not saved", Toast.LENGTH_SHORT).show()
            }
        }
    }

    // write data into csv
    @Throws(IOException::class)
    private fun writeCsvData(type: String, tag: String, lat: Double, lon: Double) {
        val row = String.format("%s,%s,%s,%s\n", type, tag, lat, lon)
        writer!!.write(row)
    }

    // used for showing the distance value according to the selected unit (Feets, yards etc.)
    private fun getFormattedStringfordistance(): String {
        // distance is in metres and is divided by the factor for the chosen label. For example,
        // 1609.344 m with "Mile(mi)" gives 1 mi, and 2500 m with null or an unlisted label gives
        // 2.5 km.
        return if (item == "Feet(ft)") {
            formatter_two_dec.format(max(0.0, (distance / 0.3048f))) + " ft"
        } else if (item == "Meter(m)") {
            formatter_two_dec.format(max(0.0, distance)) + " m"
        } else if (item == "Mile(mi)") {
            formatter_two_dec.format(distance / 1609.344f) + " mi"
        } else if (item == "Yard(yd)") {
            formatter_two_dec.format(max(0.0, (distance / 0.9144))) + " yd"
        } else {
            formatter_two_dec.format(distance / 1000) + " km"
        }
    }

    // used for showing the area value according to the selected unit (sq. Feets, sq. yards etc.)
    private fun getFormattedStringforArea(): String {
        // The area is computed in square metres from the whole list and converted by the factor
        // for the chosen label. For example, 20000 m² with "Hectare(h)" gives 2 h, and with
        // "Acres(ac)" gives 4.9422 before formatting. An empty list gives 0 in every unit.
        var value = 0.0
        if (latLongList.size > 0) {
            value = SphericalUtil.computeArea(latLongList)
        }
        return if (areaitem == "Mile(mi\u00b2)") {
            formatter_two_dec.format(max(0.0, (value * 3.861e-7))) + " mi\u00b2"
        } else if (areaitem == "Yard(yd\u00b2)") {
            formatter_two_dec.format(max(0.0, (value * 1.19599004630))) + " yd\u00b2"
        } else if (areaitem == "Feet(ft\u00b2)") {
            formatter_no_dec.format(max(0.0, (value * 10.764))) + " ft\u00b2"
        } else if (areaitem == "Marla(mr)") {
            formatter_no_dec.format(max(0.0, value / 25.293)) + " mr"
        } else if (areaitem == "Kanal(kl)") {
            formatter_no_dec.format(max(0.0, value / 506)) + " kanal"
        } else if (areaitem == "Meter(m\u00b2)") {
            formatter_no_dec.format(max(0.0, value)) + " m\u00b2"
        } else if (areaitem == "Hectare(h)") {
            formatter_no_dec.format(max(0.0, value / 10000)) + " h"
        } else if (areaitem == "Acres(ac)") {
            formatter_no_dec.format(max(0.0, (value * 0.00024711))) + " ac"
        } else {
            formatter_two_dec.format(max(0.0, value / 1000000)) + " km\u00b2"
        }
    }

    /**
     * Draws the drawable into an ARGB_8888 bitmap at its intrinsic size. Both dimensions must be
     * positive, or createBitmap throws.
     */
    private fun getMarkerIconFromDrawable(drawable: Drawable): BitmapDescriptor {
        val canvas = Canvas()
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        canvas.setBitmap(bitmap)
        // The bounds must be set before drawing, or the drawable would draw into its previous
        // bounds instead of the full bitmap.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        drawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}

/**
 * Degree-to-radian helper used by findMidPoint, which takes its inputs in degrees.
 */
private fun Double.toRadians() = Math.toRadians(this)

/**
 * Radian-to-degree helper; findMidPoint uses it to return its result in degrees.
 */
private fun Double.toDegrees() = Math.toDegrees(this)
