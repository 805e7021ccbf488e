/*
 * Replaces its characters with a rounded rectangle and draws the same text over it. getSize
 * reports the text width plus both horizontal paddings and stores the result in size. draw then
 * uses size as the rectangle's width, so it depends on getSize having run first for this span. The
 * rectangle runs from the font's ascent to its descent around the baseline, widened by paddingY
 * above and below.
 */
package com.drabetro.client.view.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

/**
 * Draws its text in textColor on a rounded pill of bgColor (corner radius in px), with a
 * horizontal padding of half the radius on each side.
 */
public class RadiusBackgroundSpan extends ReplacementSpan {
    private final int textColor;
    private final int bgColor;
    private final int radius;
    private final int paddingX;
    private final int paddingY;
    private int size;

    public RadiusBackgroundSpan(int textColor, int bgColor, int radius) {
        this(textColor, bgColor, radius, radius / 2, 0);
    }

    protected RadiusBackgroundSpan(int textColor, int bgColor, int radius, int paddingX, int paddingY) {
        this.textColor = textColor;
        this.bgColor = bgColor;
        this.radius = radius;
        this.paddingX = paddingX;
        this.paddingY = paddingY;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Example: 40px of text with a paddingX of 5 gives a size of 50.
        size = (int) (paint.measureText(text, start, end) + 2 * paddingX);
        return size;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, @NonNull Paint paint) {
        // The colour of the passed-in paint is saved here and put back after drawing, so the text
        // after the span keeps its own colour.
        int oldColor = paint.getColor();
        Paint.FontMetrics fm = paint.getFontMetrics();
        paint.setColor(bgColor);
        paint.setAntiAlias(true);
        // The rectangle's top and bottom follow the font's ascent and descent from baseline y, not
        // the line's top and bottom.
        RectF rect = new RectF(x, y + fm.ascent - paddingY, x + size, y + fm.descent + paddingY);
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + paddingX, y, paint);
        paint.setColor(oldColor);
    }
}
