package com.drabetro.client.view.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring progress: the ring in circleColor, the done arc in circleProgressColor from the top,
 * clockwise, roundWidth px wide.
 */
public class RoundProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int circleColor = Color.parseColor("#80FFFFFF");
    private int circleProgressColor = Color.WHITE;
    private float roundWidth = 6;
    private int max = 100;
    private int progress;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
        invalidate();
    }

    public void setCircleProgressColor(int circleProgressColor) {
        this.circleProgressColor = circleProgressColor;
        invalidate();
    }

    public void setRoundWidth(float roundWidth) {
        this.roundWidth = roundWidth;
        invalidate();
    }

    public synchronized void setMax(int max) {
        this.max = Math.max(0, max);
        invalidate();
    }

    public synchronized void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(max, progress));
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = roundWidth / 2f;
        oval.set(half, half, getWidth() - half, getHeight() - half);
        paint.setStrokeWidth(roundWidth);
        paint.setColor(circleColor);
        canvas.drawArc(oval, 0, 360, false, paint);
        if (max > 0 && progress > 0) {
            paint.setColor(circleProgressColor);
            canvas.drawArc(oval, -90, 360f * progress / max, false, paint);
        }
    }
}
