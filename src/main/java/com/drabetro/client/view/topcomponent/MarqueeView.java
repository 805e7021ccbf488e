/*
 * Draws the text at a horizontal offset inside a clip of the padded area and animates that offset
 * with a Runnable that re-posts itself on the view. startRun resets the offset and waits PAUSE
 * before the first step. step ends the run at once for text that fits; otherwise it moves the text
 * left by speed pixels every FRAME ms until the text's right end meets the right padding edge.
 * finishRun clears running and notifies the listener, and subclasses override it to chain runs.
 */
package com.drabetro.client.view.topcomponent;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * One line of text that scrolls leftwards once when it is wider than the view, then stops and
 * tells the listener. Text that fits stands still and counts as run after a pause. setText starts
 * a new run.
 */
public class MarqueeView extends View {
    /** Time a run waits before scrolling, and a short text's whole run, in ms. */
    private static final long PAUSE = 2000L;
    /**
     * 16 ms between steps, roughly sixty frames a second.
     */
    private static final long FRAME = 16L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    /** Pixels moved per frame. */
    private float speed = 1f;
    /**
     * Starts at 0 on each run and only decreases while a run scrolls; it is the leftward shift
     * from the left padding edge.
     */
    private float offset;
    /**
     * Cleared by finishRun; step returns at once while it is false, so a step posted earlier does
     * nothing.
     */
    private boolean running;
    private OnMarqueeCompleteListener listener;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            // Both widths are read on every step, so a text size or view size change during a run
            // is picked up.
            float textWidth = paint.measureText(text);
            int available = getWidth() - getPaddingLeft() - getPaddingRight();
            if (textWidth <= available) {
                finishRun();
                return;
            }
            offset -= speed;
            invalidate();
            // Example: 200px available and 260px of text stops the offset at -60, with the text's
            // end flush against the right edge.
            if (offset <= available - textWidth) {
                offset = available - textWidth;
                finishRun();
            } else {
                postDelayed(this, FRAME);
            }
        }
    };

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15,
                getResources().getDisplayMetrics()));
    }

    /** Called when a run has ended; a looping marquee starts its next run itself. */
    protected void finishRun() {
        running = false;
        if (listener != null) {
            listener.onMarqueeComplete();
        }
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        requestLayout();
        startRun();
    }

    protected void startRun() {
        // Any pending step is removed first, so two runs never post steps at the same time.
        removeCallbacks(step);
        offset = 0;
        running = true;
        invalidate();
        postDelayed(step, PAUSE);
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    /** Text size in sp. */
    public void setTextSize(Context context, float sp) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics()));
        requestLayout();
    }

    /** Pixels moved per frame. */
    public void setTextSpeed(float speed) {
        this.speed = speed;
    }

    public void setOnMarqueeCompleteListener(OnMarqueeCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Height is the font's ascent-to-descent span plus padding. Width is the full text width
        // plus padding, so a wrap_content view is as wide as its text unless the parent limits it.
        int height = (int) Math.ceil(fm.descent - fm.ascent) + getPaddingTop() + getPaddingBottom();
        int width = (int) Math.ceil(paint.measureText(text)) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Puts the text's vertical middle at the middle of the padded area.
        float baseline = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f
                - (fm.ascent + fm.descent) / 2f;
        canvas.save();
        canvas.clipRect(getPaddingLeft(), 0, getWidth() - getPaddingRight(), getHeight());
        canvas.drawText(text, getPaddingLeft() + offset, baseline, paint);
        canvas.restore();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes the pending step but leaves running set, so the text moves again only after
        // another startRun, for example from setText.
        removeCallbacks(step);
    }

    public interface OnMarqueeCompleteListener {
        void onMarqueeComplete();
    }
}
