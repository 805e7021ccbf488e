/*
 * Implements drawPart as a horizontal line through the vertical middle of the view. It adds
 * setters for the track colour, done colour and thickness that write the shared fields and request
 * a redraw.
 */
package com.drabetro.client.view.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

/**
 * A flat horizontal progress line: the whole track in linerColor, the done part in
 * linerProgressColor, linerWidth px thick with round ends.
 */
public class LinerProgressBar extends BaseProgressBar {

    public LinerProgressBar(Context context) {
        this(context, null);
    }

    public LinerProgressBar(Context context, AttributeSet attrs) {
        // The default stroke is 4 px until setLinerWidth replaces it.
        super(context, attrs, 4);
        // Round caps reach half the stroke width past each endpoint, which is why drawPart insets
        // both ends by that half.
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setLinerColor(int linerColor) {
        color = linerColor;
        invalidate();
    }

    public void setLinerProgressColor(int linerProgressColor) {
        progressColor = linerProgressColor;
        invalidate();
    }

    public void setLinerWidth(float linerWidth) {
        width = linerWidth;
        invalidate();
    }

    @Override
    protected void drawPart(Canvas canvas, float fraction) {
        float half = width / 2f;
        float y = getHeight() / 2f;
        float start = getPaddingLeft() + half;
        float end = getWidth() - getPaddingRight() - half;
        // For a 200 px wide view without padding and width 4, the track runs from 2 to 198, and
        // fraction 0.5 ends at 100.
        canvas.drawLine(start, y, start + (end - start) * fraction, y, paint);
    }
}
