/*
 * Draws a single vertical dashed stroke. The paint gets its dash pattern once in the constructor,
 * scaled by screen density, and onDraw only fits the stroke width and path to the current size.
 */
package com.drabetro.client.view.dashedline;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * The time line's dashed line: a vertical line of 3dp dashes and 3dp gaps down the middle of the
 * view, as thick as the view is wide.
 */
public class DashedLineView2 extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public DashedLineView2(Context context) {
        this(context, null);
    }

    public DashedLineView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Dash and gap lengths in pixels, for example 3 * 2 = 6px each on a density 2 screen.
        float dash = 3 * getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#FFDDDDDD"));
        paint.setPathEffect(new DashPathEffect(new float[]{dash, dash}, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke width follows the view width at draw time, so a resize needs no extra setup.
        // Math.max keeps it at no less than 1px.
        paint.setStrokeWidth(Math.max(1, getWidth()));
        path.reset();
        path.moveTo(getWidth() / 2f, 0);
        path.lineTo(getWidth() / 2f, getHeight());
        canvas.drawPath(path, paint);
    }
}
