// Stand-in for Google Play services maps' UiSettings: Play services is absent here; the flags are only kept (gestures are not: nothing pans here).
package com.google.android.gms.maps;

public final class UiSettings {
    private boolean toolbar = true, zoomControls;

    public boolean isMapToolbarEnabled() { return toolbar; }
    public void setMapToolbarEnabled(boolean b) { toolbar = b; }
    public boolean isZoomControlsEnabled() { return zoomControls; }
    public void setZoomControlsEnabled(boolean b) { zoomControls = b; }
    /**
     * Ignored here; real maps toggle gestures.
     */
    public void setAllGesturesEnabled(boolean b) {}
}
