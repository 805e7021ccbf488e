/*
 * Holds the shared paint, colours, stroke width and progress range, and draws each frame in two
 * passes through drawPart: first the full track, then the done fraction on top with the same
 * stroke width. Subclasses only pick the shape and set the stroke cap or style on the shared
 * paint.
 */
package com.drabetro.client.view.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * What LinerProgressBar and RoundProgressBar share: the whole track in color, then the done part
 * over it in progressColor, both strokes width px wide.
 */
public abstract class BaseProgressBar extends View {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected int color = Color.parseColor("#80FFFFFF");
    protected int progressColor = Color.WHITE;
    protected float width;
    private int max = 100;
    private int progress;

    public BaseProgressBar(Context context, AttributeSet attrs, float width) {
        super(context, attrs);
        this.width = width;
    }

    public synchronized void setMax(int max) {
        // A negative max becomes 0, which suppresses the progress pass in onDraw.
        this.max = Math.max(0, max);
        invalidate();
    }

    public synchronized void setProgress(int progress) {
        // Clamped to 0..max using the current max, e.g. 150 with max 100 stores 100;
        // postInvalidate lets callers update progress from a background thread.
        this.progress = Math.max(0, Math.min(max, progress));
        postInvalidate();
    }

    /** Draws the track from its start to fraction (0 to 1) of its length. */
    protected abstract void drawPart(Canvas canvas, float fraction);

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setStrokeWidth(width);
        paint.setColor(color);
        drawPart(canvas, 1f);
        // Skipping when max is 0 avoids dividing by zero. Skipping when progress is 0 avoids
        // drawing a zero-length stroke. With progress 30 of 100, the second pass covers fraction
        // 0.3.
        if (max > 0 && progress > 0) {
            paint.setColor(progressColor);
            drawPart(canvas, (float) progress / max);
        }
    }
}
