/*
 * Centres the drawable on the text's vertical middle, both when sizing and when drawing. getSize
 * widens the line metrics only as far as a drawable taller than the font needs and returns the
 * drawable's right bound as its width. draw translates the canvas to the matching offset from the
 * baseline.
 */
package com.drabetro.client.view.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

/**
 * An ImageSpan centred on the middle of its text line instead of sitting on the baseline.
 */
public class VerticalImageSpan extends ImageSpan {

    public VerticalImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Rect rect = getDrawable().getBounds();
        if (fm != null) {
            Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
            int fontHeight = pfm.descent - pfm.ascent;
            int drHeight = rect.bottom - rect.top;
            // Example: ascent -28, descent 8 and a drawable 40 high give a center of -10. Ascent
            // becomes -30 and descent becomes 10, so the line grows by 4px.
            int center = pfm.ascent + fontHeight / 2;
            fm.ascent = Math.min(pfm.ascent, center - drHeight / 2);
            fm.top = fm.ascent;
            fm.descent = Math.max(pfm.descent, center + drHeight / 2);
            fm.bottom = fm.descent;
        }
        return rect.right;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Uses the same font middle as getSize, measured from baseline y, minus half the
        // drawable's height.
        int transY = y + fm.ascent + (fm.descent - fm.ascent) / 2 - drawable.getBounds().height() / 2;
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
