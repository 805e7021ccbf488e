package com.drabetro.client.view.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A flat horizontal progress line: the whole track in linerColor, the done part in
 * linerProgressColor, linerWidth px thick with round ends.
 */
public class LinerProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int linerColor = Color.parseColor("#80FFFFFF");
    private int linerProgressColor = Color.WHITE;
    private float linerWidth = 4;
    private int max = 100;
    private int progress;

    public LinerProgressBar(Context context) {
        this(context, null);
    }

    public LinerProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setLinerColor(int linerColor) {
        this.linerColor = linerColor;
        invalidate();
    }

    public void setLinerProgressColor(int linerProgressColor) {
        this.linerProgressColor = linerProgressColor;
        invalidate();
    }

    public void setLinerWidth(float linerWidth) {
        this.linerWidth = linerWidth;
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
        float half = linerWidth / 2f;
        float y = getHeight() / 2f;
        float start = getPaddingLeft() + half;
        float end = getWidth() - getPaddingRight() - half;
        paint.setStrokeWidth(linerWidth);
        paint.setColor(linerColor);
        canvas.drawLine(start, y, end, y, paint);
        if (max > 0 && progress > 0) {
            paint.setColor(linerProgressColor);
            canvas.drawLine(start, y, start + (end - start) * progress / max, y, paint);
        }
    }
}
