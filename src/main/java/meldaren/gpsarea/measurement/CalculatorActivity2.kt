/*
 * Converts an area typed in one unit into each of the other nine and lists the results under the
 * input. The units array, the rows and columns of the formulas table and the result TextViews
 * share one index order. The spinner position therefore picks a formulas row, and each column
 * fills the result view at the same index. The theme comes from saved preferences before the
 * layout is set, and each tap of the convert button redoes every result from the current text and
 * unit.
 */
package meldaren.gpsarea.measurement

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import meldaren.gpsarea.measurement.utils.ConvertFormulas3
import meldaren.gpsarea.measurement.utils.SpreferenceManager

// Land area calculator: a value in one unit shown in the nine others, by ConvertFormulas3.
class CalculatorActivity2 : AppCompatActivity() {

    /**
     * Order matters: an index from 0 to 9 here is the spinner position, a formulas row and column,
     * and a result row, so reordering one without the others mislabels results.
     */
    private val units = arrayOf(
        "Acre", "Hectare", "Square Inch", "Square Yard", "Square Mile",
        "Ngan", "Rai", "Square Foot", "Square Metre", "Square Wah"
    )
    /**
     * Its bound method references fill the formulas table; each takes the value in one unit and
     * gives it in another.
     */
    private val c = ConvertFormulas3()

    // formulas[from][to], in the order of units
    private val formulas = arrayOf(
        arrayOf(null, c::AcreToHecter, c::AcreToSquareinch, c::AcreToYards, c::AcreTomile, c::AcreTongan, c::AcreTorai, c::AcreTosquareFeet, c::AcreTosquareMeter, c::AcresTosquareWah),
        arrayOf(c::HecterToAcre, null, c::HectorsToSquareinch, c::HectarToYards, c::HectorToMile, c::HectorToNgan, c::HectorTorai, c::HectorTosquareFeet, c::HectorsTosquareMeter, c::HectorTosquareWah),
        arrayOf(c::SquareinchToAcre, c::SquareinchToHectors, null, c::SquareinchTosquareYard, c::SquareinchTosquareMile, c::SquareinchToNgan, c::SquareinchTorai, c::SquareinchTosquareFeet, c::SquareinchTosquareMeter, c::SquareinchTosquareWah),
        arrayOf(c::YardsToAcre, c::YardsToHectar, c::squareYardToSquareinch, null, c::YardsTosquareMile, c::YardsToNgan, c::SquareYardToRai, c::squareYardTosquareFeet, c::YardsTosquareMeter, c::YardsTosquareWah),
        arrayOf(c::MileToAcre, c::MileToHector, c::squareMileTosquareinch, c::squareMileToYards, null, c::SquareMileToNgan, c::SquareMileTorai, c::squareMileTosquareFeet, c::MileTometer, c::MilesTosquareWah),
        arrayOf(c::nganToAcre, c::nganToHector, c::nganToSquareinch, c::nganToYard, c::nganToSquareMile, null, c::nganToRai, c::nganToSquarefeet, c::nganToSquareMeter, c::nganToSquareWah),
        arrayOf(c::raiToAcre, c::raiToHector, c::raiToSquareinch, c::raiToSquareYards, c::raiToSquareMile, c::raiToNgan, null, c::raiToSquarefeet, c::raiToSquareMeter, c::raiToSquareWah),
        arrayOf(c::squareFeetToAcre, c::squareFeetTosquareHector, c::squareFeetTosquareinch, c::squareFeetTosquareYards, c::squareFeetTosquareMile, c::squareFeetToNgan, c::squareFeetToRai, null, c::squareFeetTosquareMeters, c::squareFeetTosquareWah),
        arrayOf(c::squareMeterToAcre, c::squaremeterToHectors, c::squareMeterToSquareinch, c::squareMeterToYards, c::squaremeterToMile, c::SquareMeterTongan, c::SquareMeterTorai, c::squareMetersTosquareFeet, null, c::MeterTosquareWah),
        arrayOf(c::squareWahtoAcres, c::squareWahtoHector, c::squareWahtoInch, c::squareWahtoYards, c::squareWahtoMiles, c::squareWahtoNgan, c::squareWahtoRai, c::squareWahtoFeet, c::squareWahtoMeter, null),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        // setTheme runs before setContentView so the inflated layout uses it; a theme name not
        // listed, or none saved, gives the base AppTheme2.
        when (SpreferenceManager.getSPreferences(this).theme) {
            "Orange" -> setTheme(R.style.AppTheme2_Orange)
            "Purpal" -> setTheme(R.style.AppTheme2_Pur)
            "Red" -> setTheme(R.style.AppTheme2_Red)
            "Blue" -> setTheme(R.style.AppTheme2_Blue)
            "Green" -> setTheme(R.style.AppTheme2_Green)
            "LightGreen" -> setTheme(R.style.AppTheme2_LightGreen)
            else -> setTheme(R.style.AppTheme2)
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_calculator2)

        val value = findViewById<EditText>(R.id.calcValue)
        val unit = findViewById<Spinner>(R.id.calcUnit)
        unit.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, units)
        val results = findViewById<LinearLayout>(R.id.calcResults)
        // One TextView per unit, added once in units order and reused by every conversion, so
        // rows[i] always shows units[i].
        val rows = units.map { TextView(this).also { results.addView(it) } }

        findViewById<View>(R.id.calcConvert).setOnClickListener {
            // Blank or non-numeric text gives null, which shows the toast and leaves the previous
            // results on screen.
            val v = value.text.toString().toDoubleOrNull()
            if (v == null) {
                Toast.makeText(this, "Enter a valid Length", Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }
            val from = unit.selectedItemPosition
            // The null diagonal hides the row for the selected unit itself. For example, with
            // Hectare selected (row 1), Acre is filled from HecterToAcre, column 1 is hidden, then
            // Square Inch comes from HectorsToSquareinch, and so on to Square Wah.
            rows.forEachIndexed { to, row ->
                val f = formulas[from][to]
                row.visibility = if (f == null) View.GONE else View.VISIBLE
                // The result is shown as the formula returns it, with no rounding here.
                row.text = if (f == null) "" else "${units[to]}: ${f(v)}"
            }
        }
    }
}
