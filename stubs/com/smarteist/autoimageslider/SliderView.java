// Stand-in for the smarteist image slider: the library is not served here; a FrameLayout holding the adapter's page at the current position.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

public class SliderView extends FrameLayout {
    private SliderViewAdapter<?> adapter;
    private OnSliderPageListener listener;
    private int position;

    public SliderView(Context c) { super(c); }
    public SliderView(Context c, AttributeSet a) { super(c, a); }

    public interface OnSliderPageListener { void onSliderPageChanged(int position); }

    public void setSliderAdapter(SliderViewAdapter<?> a) {
        adapter = a;
        a.view = this;
        show(position);
    }

    public void setIndicatorAnimation(IndicatorAnimationType t) {}
    public void setSliderTransformAnimation(SliderAnimations a) {}
    public void setIndicatorSelectedColor(int color) {}
    public void setIndicatorUnselectedColor(int color) {}
    public void setCurrentPageListener(OnSliderPageListener l) { listener = l; }
    public int getCurrentPagePosition() { return position; }
    public void setCurrentPagePosition(int p) { show(p); }

    // Shows page p (kept within the adapter's pages) and reports a change of page.
    void show(int p) {
        int n = adapter == null ? 0 : adapter.getCount();
        p = Math.max(0, Math.min(p, n - 1));
        removeAllViews();
        if (n > 0) addView(adapter.page(this, p));
        if (p != position) {
            position = p;
            if (listener != null) listener.onSliderPageChanged(p);
        }
    }
}
