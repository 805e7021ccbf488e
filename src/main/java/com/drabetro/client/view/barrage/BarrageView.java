/*
 * Everything is driven by one Runnable posted on the view's message queue. Each run builds the
 * view for the next entry, starts a linear translation across the width, and reposts itself after
 * a random delay. Running animators are tracked so cancle can stop them and remove their views.
 * start resets to the first entry, and detaching from the window cancels everything.
 */
package com.drabetro.client.view.barrage;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Danmu: item views, one per data entry, fly from the right edge to the left across one of
 * displayLines lanes, launched one after another at random intervals between the minimum and
 * maximum interval. With repeat on, the data starts over after the last entry.
 */
public class BarrageView extends FrameLayout {
    private final Random random = new Random();
    /**
     * Animators currently in flight; each removes itself when it ends, and cancle empties the
     * list.
     */
    private final List<Animator> running = new ArrayList<>();
    private List<?> data = new ArrayList<>();
    private ViewHolder viewHolder;
    private long animationTime = 6000L;
    private int displayLines = 1;
    private boolean repeat;
    private long minIntervalTime = 500L;
    private long maxIntervalTime = 1000L;
    /**
     * The next data entry to launch; start resets it to 0, and with repeat on it wraps back to 0
     * after the end.
     */
    private int nextIndex;
    /**
     * The lane of the previous launch, so the next launch can avoid it; it is -1 before any
     * launch.
     */
    private int lastLane = -1;

    private final Runnable launcher = new Runnable() {
        @Override
        public void run() {
            // Past the end with repeat off, or with an empty list, the launcher stops by not
            // reposting itself.
            if (nextIndex >= data.size()) {
                if (!repeat || data.isEmpty()) {
                    return;
                }
                nextIndex = 0;
            }
            launch(nextIndex++);
            long interval = minIntervalTime;
            if (maxIntervalTime > minIntervalTime) {
                // The delay is uniform in [min, max), e.g. min 500, max 1000 and a draw of 0.3
                // give 650 ms; when max is not above min the delay is exactly min.
                interval += (long) (random.nextDouble() * (maxIntervalTime - minIntervalTime));
            }
            postDelayed(this, interval);
        }
    };

    public BarrageView(Context context) {
        super(context);
    }

    public BarrageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<?> data, ViewHolder viewHolder) {
        // A null list becomes an empty one, so the launcher's size checks always have a list to
        // read. The given list is stored as is, so later changes to it affect later launches.
        this.data = data == null ? new ArrayList<>() : data;
        this.viewHolder = viewHolder;
    }

    /** Time in ms an item takes to cross the view. */
    public void setAnimationTime(long animationTime) {
        this.animationTime = animationTime;
    }

    public void setDisplayLines(int displayLines) {
        // At least one lane, because nextInt and the lane height division both need a positive
        // count.
        this.displayLines = Math.max(1, displayLines);
    }

    public void setRepeat(boolean repeat) {
        this.repeat = repeat;
    }

    public void setMinIntervalTime(long minIntervalTime) {
        this.minIntervalTime = minIntervalTime;
    }

    public void setMaxIntervalTime(long maxIntervalTime) {
        this.maxIntervalTime = maxIntervalTime;
    }

    public void start() {
        // Cancelling first means a repeated start never leaves two launchers posted or old items
        // still moving.
        cancle();
        nextIndex = 0;
        post(launcher);
    }

    /** Stops launching and clears the items on screen. */
    public void cancle() {
        removeCallbacks(launcher);
        // Iterates over a copy because cancelling an animator runs its end listener, which removes
        // it from running during the loop.
        for (Animator animator : new ArrayList<>(running)) {
            animator.cancel();
        }
        running.clear();
        removeAllViews();
    }

    private void launch(int position) {
        if (viewHolder == null) {
            return;
        }
        // The holder makes a new view for every launch; a null view skips this entry, but
        // nextIndex has already moved past it.
        final View item = viewHolder.getItemView(getContext(), data.get(position), position);
        if (item == null) {
            return;
        }
        int lane = random.nextInt(displayLines);
        // When there are several lanes, a roll equal to the last lane moves to the next one, so
        // two items in a row never share a lane; e.g. with 3 lanes, last lane 2 and roll 2, the
        // item goes to lane 0.
        if (displayLines > 1 && lane == lastLane) {
            lane = (lane + 1) % displayLines;
        }
        lastLane = lane;
        ViewGroup.LayoutParams source = item.getLayoutParams();
        // Only width and height are copied into FrameLayout params so a top margin can be set; any
        // other settings in the item's own params are dropped.
        LayoutParams lp = source == null
                ? new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                : new LayoutParams(source.width, source.height);
        // Lanes split the height evenly, e.g. a 300 px view with 3 lanes puts lane 2 at top margin
        // 200.
        lp.topMargin = getHeight() / displayLines * lane;
        addView(item, lp);
        // Measured immediately because the animation's end point needs the item's width before any
        // layout pass has run.
        item.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        int itemWidth = lp.width > 0 ? lp.width : item.getMeasuredWidth();
        // Starts with the left edge at the view's right edge and ends once the item's right edge
        // has passed the left edge, so the item is fully off screen at both ends.
        ObjectAnimator animator = ObjectAnimator.ofFloat(item, View.TRANSLATION_X, getWidth(), -itemWidth);
        animator.setDuration(animationTime);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                running.remove(animation);
                removeView(item);
            }
        });
        running.add(animator);
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes the posted launcher and cancels all animations once the view leaves the window.
        cancle();
    }

    /** Makes the view of one data entry. */
    public interface ViewHolder {
        View getItemView(Context context, Object entity, int position);
    }
}
