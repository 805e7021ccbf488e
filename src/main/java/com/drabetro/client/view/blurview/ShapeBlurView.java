/*
 * Draws one rounded rectangle over its full bounds in a fixed translucent white. It only tints the
 * area and does not read or blur the pixels beneath it.
 */
package com.drabetro.client.view.blurview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A frosted panel behind the live pages' bottom bar: a translucent rounded shape (half its
 * height as radius) over what lies beneath.
 */
public class ShapeBlurView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public ShapeBlurView(Context context) {
        this(context, null);
    }

    public ShapeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#33FFFFFF"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        // Using half the smaller side as the radius gives pill-shaped ends, e.g. a 300x40 view
        // gets radius 20, and a square view becomes a circle.
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
