/*
 * Frame layout that hands every touch event dispatched to it, of any action, to an optional
 * listener and then dispatches the event normally.
 */
package meldaren.gpsarea.measurement.interfaces;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class MapListener extends FrameLayout {

    public MapListener(Context context) {
        super(context);
    }

    public interface OnDragListener {
        void onDrag(MotionEvent motionEvent);
    }

    private OnDragListener mOnDragListener;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mOnDragListener != null) {
            mOnDragListener.onDrag(ev);
        }
        // The listener only observes: the event still reaches the children, and the return value
        // comes from normal dispatch.
        return super.dispatchTouchEvent(ev);
    }

    public void setOnDragListener(OnDragListener mOnDragListener) {
        this.mOnDragListener = mOnDragListener;
    }
}
