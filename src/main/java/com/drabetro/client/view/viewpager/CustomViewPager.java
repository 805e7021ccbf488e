/*
 * ViewPager whose paging can be switched off at runtime and which reports finger movement to one
 * listener. dispatchTouchEvent sees each event first and measures offsets from the ACTION_DOWN
 * position, then passes the event on to normal dispatch. There, onInterceptTouchEvent and
 * onTouchEvent either defer to ViewPager or, when scrolling is disabled, refuse the event. The
 * listener still gets move and vertical-swipe callbacks while paging is off.
 */
package com.drabetro.client.view.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    private boolean isCanScroll = true;
    private OnScrollListener onScrollListener;
    /**
     * Copy of the last ACTION_DOWN event; MOVE and UP offsets are measured from it.
     */
    private MotionEvent downEvent;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanScroll(boolean canScroll) {
        isCanScroll = canScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When paging is allowed, any exception from ViewPager's own handling is printed and the
        // event is reported as not consumed, so it does not propagate.
        if (isCanScroll) {
            try {
                return super.onTouchEvent(ev);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return false;
        }

        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isCanScroll) {
            try {
                return super.onInterceptTouchEvent(ev);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return false;
        }

        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {

            case MotionEvent.ACTION_DOWN:
                // obtain makes a copy because the framework may recycle the dispatched event once
                // this call returns.
                downEvent = MotionEvent.obtain(ev);
                break;

            case MotionEvent.ACTION_MOVE:
                if (onScrollListener != null) {
                    // Reports the offset from the down point: a down at (100,200) and a move to
                    // (130,180) gives onScroll(30, -20).
                    onScrollListener.onScroll(ev.getX() - downEvent.getX(), ev.getY() - downEvent.getY());
                }
                break;

            case MotionEvent.ACTION_UP:
                float x = ev.getX();
                float y = ev.getY();
                // A vertical swipe needs more than 10 px of vertical travel and at least as much
                // vertical as horizontal travel. For a down at (100,200) and an up at (110,260),
                // dy is 60, which is over 10 and at least dx of 10, and y grew, so onScrollDown
                // fires.
                boolean conditionOne = (Math.abs(y - downEvent.getY()) > 10);
                boolean conditionTwo = (Math.abs(y - downEvent.getY()) >= Math.abs(x - downEvent.getX()));
                if (conditionOne && conditionTwo) {
                    if (y > downEvent.getY()) {
                        if (null != onScrollListener) {
                            onScrollListener.onScrollDown();
                        }
                    } else {
                        if (null != onScrollListener) {
                            onScrollListener.onScrollUp();
                        }
                    }
                }
                break;
        }

        // Runs in every case, so the gesture tracking above never stops normal dispatch.
        return super.dispatchTouchEvent(ev);

    }

    /*监听左右上滑动*/
    public interface OnScrollListener {
        void onScrollUp();

        void onScrollDown();

        /**
         * x and y are offsets in pixels from the ACTION_DOWN point.
         */
        void onScroll(float x, float y);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }
}
