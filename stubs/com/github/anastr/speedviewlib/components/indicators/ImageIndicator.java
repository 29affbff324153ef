// Stand-in for SpeedView: the library is not served here; draws its drawable turned to a degree around the view's centre.
package com.github.anastr.speedviewlib.components.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public class ImageIndicator {
    private final Drawable drawable;

    public ImageIndicator(Context c, Drawable drawable) { this.drawable = drawable; }

    public void draw(Canvas canvas, float degree, int width, int height) {
        int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : width;
        int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : height;
        canvas.save();
        canvas.rotate(degree + 90, width / 2f, height / 2f);
        drawable.setBounds((width - w) / 2, (height - h) / 2, (width + w) / 2, (height + h) / 2);
        drawable.draw(canvas);
        canvas.restore();
    }
}
