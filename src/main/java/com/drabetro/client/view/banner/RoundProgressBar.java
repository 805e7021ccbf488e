/*
 * Implements drawPart as an arc fitted inside the view's bounds. It adds setters for the ring
 * colour, done colour and stroke width, each of which writes the shared field and redraws.
 */
package com.drabetro.client.view.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

/**
 * A ring progress: the ring in circleColor, the done arc in circleProgressColor from the top,
 * clockwise, roundWidth px wide.
 */
public class RoundProgressBar extends BaseProgressBar {
    private final RectF oval = new RectF();

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        // The default stroke is 6 px until setRoundWidth replaces it.
        super(context, attrs, 6);
        // The STROKE style draws only the outline along the arc; the default fill style would
        // paint a filled shape instead.
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setCircleColor(int circleColor) {
        color = circleColor;
        invalidate();
    }

    public void setCircleProgressColor(int circleProgressColor) {
        progressColor = circleProgressColor;
        invalidate();
    }

    public void setRoundWidth(float roundWidth) {
        width = roundWidth;
        invalidate();
    }

    @Override
    protected void drawPart(Canvas canvas, float fraction) {
        float half = width / 2f;
        // Insetting by half the stroke keeps the whole stroke inside the view, e.g. a 100 px
        // square view with width 6 gets an oval from 3 to 97.
        oval.set(half, half, getWidth() - half, getHeight() - half);
        // -90 degrees is the top of the ring, and positive sweeps go clockwise, so fraction 0.25
        // sweeps 90 degrees to the right side; useCenter false leaves an open arc.
        canvas.drawArc(oval, -90, 360f * fraction, false, paint);
    }
}
