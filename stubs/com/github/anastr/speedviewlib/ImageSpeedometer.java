// Stand-in for SpeedView: the library is not served here; a View that turns its indicator drawable to the speed (0..100 over 270 degrees from 135).
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import com.github.anastr.speedviewlib.components.indicators.ImageIndicator;

public class ImageSpeedometer extends View {
    private ImageIndicator indicator;
    private float speed;

    public ImageSpeedometer(Context c) { super(c); }
    public ImageSpeedometer(Context c, AttributeSet a) { super(c, a); }

    public void setIndicator(ImageIndicator i) { indicator = i; invalidate(); }
    /**
     * Jumps at once; the library's speedTo animates the needle there.
     */
    public void speedTo(float s) { speed = s; invalidate(); }
    public float getSpeed() { return speed; }

    @Override
    protected void onDraw(Canvas canvas) {
        if (indicator != null) indicator.draw(canvas, 135 + 2.7f * Math.max(0, Math.min(100, speed)), getWidth(), getHeight());
    }
}
