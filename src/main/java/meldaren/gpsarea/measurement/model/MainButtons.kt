/*
 * Immutable main-screen button data: background and icon resource ids, and a title.
 */
package meldaren.gpsarea.measurement.model

class MainButtons(val background: Int, val icon: Int, val title: String)
