/*
 * Image view that crops its picture to fill the view and clips each draw to a rounded rectangle
 * the size of the view.
 */
package com.dalvolor.eschool.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;

/**
 * 圆角imageview: clips its drawing to a rectangle with rounded corners.
 */
public class RoundAngleImageView extends AppCompatImageView {
    private static final float RADIUS_DP = 8;
    /**
     * Reused on every draw; reset clears the shape from the previous frame, because addRoundRect
     * appends to the path.
     */
    private final Path path = new Path();

    public RoundAngleImageView(Context context) {
        super(context);
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Converts 8 dp to pixels: on a display density of 2 the corners get a 16 px radius.
        float radius = RADIUS_DP * getResources().getDisplayMetrics().density;
        path.reset();
        path.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, Path.Direction.CW);
        // Clipping before super.onDraw keeps the drawn image inside the corners.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
