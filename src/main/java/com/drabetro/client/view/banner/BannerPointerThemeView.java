/*
 * Draws a row of banner page dots in which one shared theme-coloured dot marks the current page.
 * init rebuilds the row with the selected dot first and starts a java.util.Timer task.
 * updatePointerView moves the selected dot by swapping child views at the two indices and restarts
 * the task, which resets progress. The task counts progress up toward max once every 10 ms, on the
 * UI thread. Detaching cancels the timer, and attaching again restarts it.
 */
package com.drabetro.client.view.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drabetro.client.R;
import com.drabetro.client.config.AppData;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.common.ScreenUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 轮播图指示器
 */
public class BannerPointerThemeView extends LinearLayout {
    private Context context;

    private Timer timer;
    private TimerTask task;

    private static final int INTERVAL_TIME = 10;
    /**
     * Pixel sizes are read once from dimension resources: DP_6 is the dot size and DP_3 the margin
     * on each side.
     */
    private int DP_3;
    private int DP_6;
    /**
     * max is the number of 10 ms ticks for one page; progress counts ticks since the last restart.
     */
    private int max;
    private int progress;
    private TextView numView;
    private View pointSelectView;

    public BannerPointerThemeView(Context context) {
        this(context, null);
    }

    public BannerPointerThemeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        DP_3 = getResources().getDimensionPixelSize(R.dimen.qb_px_3);
        DP_6 = getResources().getDimensionPixelSize(R.dimen.qb_px_6);
        // One Timer lives while the view is attached; startTimer only swaps its task.
        timer = new Timer();
    }

    /*
     * 开启定时器
     */
    private void startTimer() {
        // Cancelling the old task first keeps only one task ticking. A new Timer is made when
        // cancelTimer has dropped the old one. progress restarts at 0, and ticks begin immediately
        // and repeat every 10 ms.
        if (task != null) task.cancel();
        if (timer == null) timer = new Timer();
        task = new PointerTimerTask();
        progress = 0;
        timer.schedule(task, 0, INTERVAL_TIME);
    }

    /*
     * 终止定时器
     */
    private void cancelTimer() {
        // Both the task and the Timer are stopped, so no tick posts to a detached view.
        if (task != null) task.cancel();
        // Stops the Timer thread too; startTimer creates a new one when needed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // This restarts only if init already scheduled a task and a detach cancelled the timer.
        // Before init, task is null and nothing starts. A restart resets progress to 0.
        if (task != null && timer == null) startTimer();
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelTimer();
        super.onDetachedFromWindow();
    }

    public void init(int size, int delay) {
        removeAllViews();

        // The count is delay × 100 ticks of 10 ms, which is delay × 1000 ms. For example, delay 3
        // gives max 300 and 3000 ms.
        max = delay * INTERVAL_TIME * 10;
        progress = 0;

        setGravity(Gravity.CENTER);
        setPadding(ScreenUtils.dip2px(context, 10), 0, ScreenUtils.dip2px(context, 10), ScreenUtils.dip2px(context, 10));

        createSelectPointerView();

        for (int i = 0; i < size; i++) {
            // Index 0 gets the single shared selected view; size 0 leaves the row empty.
            addView((i == 0) ? pointSelectView : createUnSelectPointerView());
        }
        startTimer();
    }

    public void updatePointerView(int oldIndex, int newIndex) {
        // Equal indices return early. Unselecting must run first, because it takes pointSelectView
        // out of the old slot; adding a view that still has a parent throws.
        if (oldIndex == newIndex) return;
        setUnSelectorView(oldIndex);
        setSelectorView(newIndex);
    }

    private View createUnSelectPointerView() {
        View v = new View(context);
        ViewUtils.setBackground(context, v, 0
                , R.color.quaternaryGapLineD3D3D3
                , R.color.quaternaryGapLineD3D3D3, DP_6, 0);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DP_6, DP_6);
        layoutParams.setMarginStart(DP_3);
        layoutParams.setMarginEnd(DP_3);
        v.setLayoutParams(layoutParams);
        return v;
    }

    private View createSelectPointerView() {
        pointSelectView = new View(context);
        ViewUtils.setBackground(context, pointSelectView, 0
                , AppData.getThemeColor(context)
                , AppData.getThemeColor(context), DP_6);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DP_6, DP_6);
        layoutParams.setMarginStart(DP_3);
        layoutParams.setMarginEnd(DP_3);
        pointSelectView.setLayoutParams(layoutParams);
        return pointSelectView;
    }

    private void setSelectorView(int index) {
        try {
            // progress is set to max here, but startTimer below sets it back to 0 and counting
            // starts again.
            progress = max;

            removeViewAt(index);
            addView(pointSelectView, index);

            startTimer();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setUnSelectorView(int index) {
        try {
            removeViewAt(index);
            addView(createUnSelectPointerView(), index);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    class PointerTimerTask extends TimerTask {
        @Override
        public void run() {
            post(() -> {
                // post runs the update on the UI thread, where startTimer also resets progress;
                // counting stops once progress reaches max.
                if (progress >= max) return;
                progress += 1;
            });
        }
    }

}
