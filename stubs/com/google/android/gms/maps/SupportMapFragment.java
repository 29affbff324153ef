// Stand-in for Google Play services maps' SupportMapFragment: Play services is absent here; its view turns taps into map or marker clicks.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.Fragment;
import java.util.ArrayList;
import java.util.List;

/**
 * Creates one in-memory map per fragment and hands it to callbacks posted on the main thread once
 * the view exists; callbacks asked for earlier are queued until then.
 */
public class SupportMapFragment extends Fragment {
    private GoogleMap map;
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        if (map == null) map = new GoogleMap();
        map.view = new MapView(inflater.getContext(), map);
        for (OnMapReadyCallback cb : waiting) getMapAsync(cb);
        waiting.clear();
        return map.view;
    }

    public void getMapAsync(OnMapReadyCallback cb) {
        if (map == null || map.view == null) waiting.add(cb);
        else new Handler(Looper.getMainLooper()).post(() -> cb.onMapReady(map));
    }

    private static class MapView extends FrameLayout {
        private final GoogleMap map;
        private final int slop;
        private float downX, downY;
        private boolean moved;
        private Point tapAt;

        MapView(Context c, GoogleMap map) {
            super(c);
            this.map = map;
            slop = ViewConfiguration.get(c).getScaledTouchSlop();
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            boolean far = Math.hypot(e.getX() - downX, e.getY() - downY) > slop;
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN: downX = e.getX(); downY = e.getY(); moved = false; break;
                case MotionEvent.ACTION_MOVE: moved |= far; break;
                case MotionEvent.ACTION_UP:
                    if (!moved && !far) { tapAt = new Point(Math.round(e.getX()), Math.round(e.getY())); performClick(); }
                    break;
            }
            return true;
        }

        @Override
        public boolean performClick() { // a click without a touch point taps the centre
            super.performClick();
            Point p = tapAt != null ? tapAt : new Point(getWidth() / 2, getHeight() / 2);
            tapAt = null;
            map.tap(p);
            return true;
        }
    }
}
