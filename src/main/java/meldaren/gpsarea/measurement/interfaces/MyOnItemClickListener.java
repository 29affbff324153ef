/*
 * Receives the list position of a tapped main-screen button.
 */
package meldaren.gpsarea.measurement.interfaces;

public interface MyOnItemClickListener {
    void OnClicked(int pos);
}
