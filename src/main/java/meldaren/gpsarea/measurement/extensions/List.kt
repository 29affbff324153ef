/*
 * Defines fixed drawable and label data for the main screen's feature buttons and a parallel array
 * of drawable ids, both held in a singleton object so callers share one instance.
 */
package meldaren.gpsarea.measurement.extensions

import meldaren.gpsarea.measurement.R
import meldaren.gpsarea.measurement.model.MainButtons

object List {
    /**
     * Six entries, each pairing a background shape, an icon and a text label passed as the third
     * positional argument; the backgrounds alternate between ic_shape_b and ic_shape_b2 except the
     * last two.
     */
    val buttonList: ArrayList<MainButtons> = arrayListOf(
        MainButtons(
            background = R.drawable.ic_shape_b,
            icon = R.drawable.icons8_map, "MAP"
        ),
        MainButtons(
            background = R.drawable.ic_shape_b2,
            icon = R.drawable.icon8_converter, "Converter"
        ),
        MainButtons(
            background = R.drawable.ic_shape_b,
            icon = R.drawable.icon8_calculator, "Calculator"
        ),
        MainButtons(
            background = R.drawable.ic_shape_b2,
            icon = R.drawable.icon8_compass, "Compass"
        ),
        MainButtons(
            background = R.drawable.ic_shape_b,
            icon = R.drawable.icons8_saved, "Saved\nMeasurements"
        ),
        MainButtons(
            background = R.drawable.ic_shape_b,
            icon = R.drawable.icons8_speedometer, "Speedometer"
        ),
    )

    /**
     * Holds five drawable resource ids in a primitive IntArray.
     */
    val myDrawableList = intArrayOf(
        R.drawable.map_b,
        R.drawable.convert_b,
        R.drawable.calculator_b,
        R.drawable.compass_b,
        R.drawable.save_b
    )
}
