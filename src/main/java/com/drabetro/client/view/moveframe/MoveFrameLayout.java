/*
 * Splits touch handling in the usual way. onInterceptTouchEvent watches a gesture while the
 * children receive it, and takes it over once the finger moves past the touch slop. onTouchEvent
 * then moves the layout by each raw move delta. Raw screen coordinates are used because the view's
 * own coordinates shift as it moves.
 */
package com.drabetro.client.view.moveframe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A FrameLayout the user can drag around inside its parent; a tap still reaches its children.
 */
public class MoveFrameLayout extends FrameLayout {
    private final int touchSlop;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean dragging;

    public MoveFrameLayout(Context context) {
        this(context, null);
    }

    public MoveFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Movement below this distance still counts as a tap.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Each new gesture resets the origin and the last point, and clears dragging.
                downX = lastX = ev.getRawX();
                downY = lastY = ev.getRawY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // The straight-line distance from the down point counts: with a slop of 8, a move
                // 6 right and 6 down (about 8.5) starts a drag.
                if (Math.hypot(ev.getRawX() - downX, ev.getRawY() - downY) > touchSlop) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        // Returning true hands the rest of the gesture to onTouchEvent; until then the children
        // keep receiving it.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached when no child takes the down. Claiming the down here lets the drag start
                // without waiting for the slop.
                downX = lastX = ev.getRawX();
                downY = lastY = ev.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moves by the change since the last handled event. lastX is not updated during
                // intercepted moves, so the distance already travelled past the slop is applied on
                // the first move here.
                moveBy(ev.getRawX() - lastX, ev.getRawY() - lastY);
                lastX = ev.getRawX();
                lastY = ev.getRawY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    /** Moves the layout, keeping it inside its parent. */
    private void moveBy(float dx, float dy) {
        float x = getX() + dx;
        float y = getY() + dy;
        if (getParent() instanceof View) {
            View parent = (View) getParent();
            // Clamped to the parent's box: a 200px wide layout in a 1080px parent stays between x
            // 0 and 880.
            x = Math.max(0, Math.min(parent.getWidth() - getWidth(), x));
            y = Math.max(0, Math.min(parent.getHeight() - getHeight(), y));
        }
        setX(x);
        setY(y);
    }
}
