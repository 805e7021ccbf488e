/*
 * Keeps a sideways-scrolling list usable inside a vertical scroller by toggling the parent's
 * permission to intercept touches. It claims the gesture on touch down and re-decides on every
 * move from the total drag since touch down. It hands control back on up or cancel, and passes
 * every event on unchanged.
 */
package com.drabetro.client.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal RecyclerView inside a vertically scrolling parent: once a drag is more sideways
 * than up or down it keeps the gesture, otherwise it leaves it to the parent.
 */
public class NestedRecyclerview extends RecyclerView {
    /**
     * The touch-down point in this view's coordinates; each move is measured from it.
     */
    private float startX;
    private float startY;

    public NestedRecyclerview(Context context) {
        super(context);
    }

    public NestedRecyclerview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether a drag of dx, dy belongs to this list rather than to its parent. */
    protected boolean ownsDrag(float dx, float dy) {
        // A tie such as a pure diagonal goes to the parent; subclasses may override this rule.
        return Math.abs(dx) > Math.abs(dy);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                // The gesture is claimed at once, so the parent cannot take it before the
                // direction is known.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // The decision is made again on every move. A drag of dx 30, dy 10 stays here, but
                // if it grows to dx 30, dy 40 the parent may take over.
                getParent().requestDisallowInterceptTouchEvent(ownsDrag(ev.getX() - startX, ev.getY() - startY));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Releasing here means the next gesture starts with the parent free to intercept.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
