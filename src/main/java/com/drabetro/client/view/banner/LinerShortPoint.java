/*
 * Fills its entire bounds with one rounded rectangle in a single paint colour, white until
 * setLinerColor changes it. The bar's length and thickness come only from the size the layout
 * gives the view.
 */
package com.drabetro.client.view.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The banner's selected-page mark: a short bar with round ends in linerColor, filling the view.
 */
public class LinerShortPoint extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public LinerShortPoint(Context context) {
        this(context, null);
    }

    public LinerShortPoint(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    public void setLinerColor(int linerColor) {
        paint.setColor(linerColor);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        // A radius of half the height turns the short ends into semicircles, e.g. a 20x6 view gets
        // 3 px round ends.
        float radius = getHeight() / 2f;
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
