/*
 * Wraps the Google Maps view in a MapListener frame, so every touch on the map reaches a drag
 * listener before the map handles it; getView still returns the inner map view.
 */
package meldaren.gpsarea.measurement.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.SupportMapFragment;

import meldaren.gpsarea.measurement.interfaces.MapListener;

public class CustomMapFragment extends SupportMapFragment {

    private MapListener mMapWrapperLayout;
    private View mOriginalView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle bundle) {
        mOriginalView = super.onCreateView(inflater, parent, bundle);
        mMapWrapperLayout = new MapListener(getActivity());
        mMapWrapperLayout.addView(mOriginalView);
        return mMapWrapperLayout;
    }

    @Override
    public View getView() {
        // Returns the unwrapped map view, not the wrapper that onCreateView gave the framework.
        return mOriginalView;
    }

    public void setOnDragListener(MapListener.OnDragListener onDragListener) {
        // Valid only after onCreateView, because mMapWrapperLayout is null before then.
        mMapWrapperLayout.setOnDragListener(onDragListener);
    }
}
