/*
 * Draws a banner page indicator whose look depends on the style passed to init. Styles 1, 5 and 6
 * show a round progress dot among small dots, style 2 a line progress bar among line segments,
 * style 3 a "current/total" text, and styles 4 and 0 a short line among tiny dots.
 * updatePointerView either rewrites the text or moves the single selected view between child
 * slots. For styles 1, 2, 5 and 6, a java.util.Timer ticks every 10 ms and, on the UI thread,
 * fills the bar from 0 toward max over one page's delay. Detaching cancels the timer, and
 * attaching again restarts it.
 */
package com.drabetro.client.view.banner;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.drabetro.client.R;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.common.ScreenUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 轮播图指示器
 */
public class BannerPointerView extends LinearLayout {
    private Context context;

    private Timer timer;
    private TimerTask task;
    private LinerShortPoint linerShortPoint;
    private RoundProgressBar roundProgressBar;//圆形进度条
    private LinerProgressBar linerProgressBar;//条形进度条

    private static final int INTERVAL_TIME = 10;
    private int DP_3;
    private int DP_4;
    private int DP_6;
    private int DP_11;
    private int max;
    private int progress;
    /**
     * allCount is the page count; it is used both for building the row and for the style 3 text.
     */
    private int allCount;//总数
    /**
     * style picks the layout, the unselected shape and how selection moves; init overwrites the
     * default of 1.
     */
    private int style = 1;
    private TextView numView;

    public BannerPointerView(Context context) {
        this(context, null);
    }

    public BannerPointerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        // Pixel sizes are read once from dimension resources and used for the dot sizes and
        // margins.
        DP_3 = getResources().getDimensionPixelSize(R.dimen.qb_px_3);
        DP_4 = getResources().getDimensionPixelSize(R.dimen.qb_px_4);
        DP_6 = getResources().getDimensionPixelSize(R.dimen.qb_px_6);
        DP_11 = getResources().getDimensionPixelSize(R.dimen.qb_px_11);

        // One Timer lives while the view is attached; startTimer only swaps its task.
        timer = new Timer();
    }


    /*
     * 开启定时器
     */
    private void startTimer() {
        // Cancelling the old task keeps a single task ticking. A new Timer is made when
        // cancelTimer has dropped the old one. progress restarts at 0, and ticks begin at once and
        // repeat every 10 ms.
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
        // Both the task and the Timer are stopped, so no tick posts to the view after it is
        // detached.
        if (task != null) task.cancel();
        // Stopping the Timer ends its thread; startTimer makes a new one when needed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // This restarts only if a task was scheduled before and a detach cancelled the timer.
        // Styles 3, 4 and 0 never schedule a task, so they stay idle. A restart resets progress to
        // 0.
        if (timer == null && task != null) startTimer();
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelTimer();
        super.onDetachedFromWindow();
    }

    /**
     * Each call removes all children and rebuilds the row; a style outside 0 to 6 leaves the row
     * empty.
     */
    public void init(int size, int delay, int style) {
        allCount = size;
        this.style = style;
        removeAllViews();

        // max must be set before initRoundProgressBar or initLinerProgressBar reads it. delay 3
        // gives max 300, that is 300 ticks of 10 ms, or 3000 ms to fill.
        max = delay * INTERVAL_TIME * 10;
        progress = 0;

        //圆圈居右
        if (this.style == 1) {
            // Style 1 aligns the round progress dot and the small dots to the right and starts the
            // fill timer.
            setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            setPadding(ScreenUtils.dip2px(context, 10), 0, ScreenUtils.dip2px(context, 10), ScreenUtils.dip2px(context, 10));

            initRoundProgressBar();
            for (int i = 0; i < allCount; i++) {
                addView((i == 0) ? roundProgressBar : createUnSelectPointerView());
            }
            startTimer();
            //条居中
        } else if (this.style == 2) {
            // Style 2 centres a line bar and line segments; every one has a 100dp base width and
            // weight 1, so they share the row equally.
            setGravity(Gravity.CENTER);
            setPadding(ScreenUtils.dip2px(context, 10), 0, ScreenUtils.dip2px(context, 10), ScreenUtils.dip2px(context, 10));
            initLinerProgressBar();
            for (int i = 0; i < allCount; i++) {
                addView((i == 0) ? linerProgressBar : createUnSelectPointerView());
            }
            startTimer();
            //数字居右
        } else if (this.style == 3) {
            setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            // The layout is inflated without a parent, so its root layout attributes are not
            // applied, and addView gives it default LinearLayout params.
            View view = LayoutInflater.from(context).inflate(R.layout.num_pointer_view, null);
            numView = view.findViewById(R.id.numView);
            numView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            // For example, with 5 pages the text starts as "1/5". This style has no timer.
            numView.setText("1/" + allCount);
            addView(view);
            //线条居左
        } else if (style == 4) {
            // Style 4 uses a 12dp by 4dp short line for the current page and 4-pixel-unit dots for
            // the others, and has no fill timer.
            setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            setPadding(ScreenUtils.dip2px(context, 15), 0, 0, ScreenUtils.dip2px(context, 10));

            linerShortPoint = new LinerShortPoint(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtils.dip2px(context, 12), ScreenUtils.dip2px(context, 4));
            layoutParams.setMarginStart(DP_4);
            layoutParams.setMarginEnd(DP_4);
            linerShortPoint.setLayoutParams(layoutParams);

            for (int i = 0; i < allCount; i++) {
                addView((i == 0) ? linerShortPoint : createUnSelectPointerView());
            }
        //圆居左
        } else if (style == 5 || style == 6) {
            // Styles 5 and 6 are the round progress layout of style 1, aligned left with a 15dp
            // start padding.
            setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            setPadding(ScreenUtils.dip2px(context, 15), 0, ScreenUtils.dip2px(context, 10), ScreenUtils.dip2px(context, 10));

            initRoundProgressBar();
            for (int i = 0; i < allCount; i++) {
                addView((i == 0) ? roundProgressBar : createUnSelectPointerView());
            }
            startTimer();
        } else if (style == 0) {
            // Style 0 is the short-line layout of style 4, with the line tinted themeColor and the
            // dots drawn in quaternaryBackground.
            setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            setPadding(ScreenUtils.dip2px(context, 15), 0, 0, ScreenUtils.dip2px(context, 10));

            linerShortPoint = new LinerShortPoint(context);
            linerShortPoint.setLinerColor(ContextCompat.getColor(getContext(), R.color.themeColor));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtils.dip2px(context, 12), ScreenUtils.dip2px(context, 4));
            layoutParams.setMarginStart(DP_4);
            layoutParams.setMarginEnd(DP_4);
            linerShortPoint.setLayoutParams(layoutParams);

            for (int i = 0; i < allCount; i++) {
                addView((i == 0) ? linerShortPoint : createUnSelectPointerView());
            }
        }
    }

    public void updatePointerView(int oldIndex, int newIndex) {
        if (oldIndex == newIndex) return;
        // Style 3 only rewrites the text: moving to index 2 of 5 shows "3/5".
        if (style == 3) {
            numView.setText((newIndex + 1) + "/" + allCount);
        } else {
            // Unselecting runs first because it takes the shared selected view out of oldIndex;
            // adding it at newIndex while it still has a parent would throw.
            setUnSelectorView(oldIndex);
            setSelectorView(newIndex);
        }
    }

    private void initRoundProgressBar() {
        // The bar's max comes from the field, so init must set max before this is called.
        progress = 0;
        roundProgressBar = new RoundProgressBar(context);
        roundProgressBar.setRoundWidth(6);
        roundProgressBar.setCircleColor(ContextCompat.getColor(context, R.color.white_50));
        roundProgressBar.setCircleProgressColor(ContextCompat.getColor(context, R.color.white));
        roundProgressBar.setMax(max);
        roundProgressBar.setProgress(progress);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DP_11, DP_11);
        layoutParams.setMarginStart(DP_3);
        layoutParams.setMarginEnd(DP_3);
        roundProgressBar.setLayoutParams(layoutParams);
    }

    private void initLinerProgressBar() {
        progress = 0;
        linerProgressBar = new LinerProgressBar(context);
        linerProgressBar.setLinerWidth(ScreenUtils.dip2px(context,2));
        linerProgressBar.setLinerColor(ContextCompat.getColor(context, R.color.white_50));
        linerProgressBar.setLinerProgressColor(ContextCompat.getColor(context, R.color.white));
        linerProgressBar.setMax(max);
        linerProgressBar.setProgress(progress);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtils.dip2px(context,100), ScreenUtils.dip2px(context,2));
        layoutParams.setMarginStart(DP_3);
        layoutParams.setMarginEnd(DP_3);
        layoutParams.weight = 1;
        layoutParams.gravity = Gravity.CENTER;
        linerProgressBar.setLayoutParams(layoutParams);
    }

    private View createUnSelectPointerView() {
        View v = new View(context);
        LinearLayout.LayoutParams layoutParams = null;

        // Each branch matches the selected view's shape: small round dots for styles 1, 5 and 6,
        // line segments for style 2, and smaller dots for styles 4 and 0. Style 3 never calls this
        // method.
        if (style == 1 || style == 5 || style == 6) {
            ViewUtils.setBackground(context, v, 0, R.color.white_50, R.color.white_50, 2, 0);

            layoutParams = new LinearLayout.LayoutParams(DP_6, DP_6);
            layoutParams.setMarginStart(DP_3);
            layoutParams.setMarginEnd(DP_3);
        } else if (style == 2) {
            ViewUtils.setBackground(context, v, 2, R.color.white_50, R.color.white_50, 2, 2);

            layoutParams = new LinearLayout.LayoutParams(ScreenUtils.dip2px(context,100), ScreenUtils.dip2px(context,2));
            layoutParams.weight = 1;
            layoutParams.setMarginStart(DP_3);
            layoutParams.setMarginEnd(DP_3);
        } else if (style == 4) {
            ViewUtils.setBackground(context, v, 0, R.color.white_40, R.color.white_40, 2, 0);

            layoutParams = new LinearLayout.LayoutParams(DP_4, DP_4);
            layoutParams.setMarginStart(DP_4);
            layoutParams.setMarginEnd(DP_4);
        } else if (style == 0) {
            ViewUtils.setBackground(context, v, 0, R.color.quaternaryBackground, R.color.quaternaryBackground, 2, 0);

            layoutParams = new LinearLayout.LayoutParams(DP_4, DP_4);
            layoutParams.setMarginStart(DP_4);
            layoutParams.setMarginEnd(DP_4);
        }

        v.setLayoutParams(layoutParams);
        return v;
    }


    private void setSelectorView(int index) {
        try {
            // The bar is set to full here, but startTimer then sets progress back to 0, and the
            // first tick, scheduled with no delay, redraws the bar from 1.
            progress = max;
            if (style == 1 || style == 5 || style == 6) {
                roundProgressBar.setProgress(progress);
                removeViewAt(index);
                addView(roundProgressBar, index);
                startTimer();
            } else if (style == 2 ) {
                linerProgressBar.setProgress(progress);
                removeViewAt(index);
                addView(linerProgressBar, index);
                startTimer();
            } else if (style == 4) {
                removeViewAt(index);
                addView(linerShortPoint, index);
            } else if (style == 0) {
                removeViewAt(index);
                addView(linerShortPoint, index);
            }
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
                // Each tick adds 1 until progress reaches max, and only the active style's bar is
                // redrawn. Styles 3, 4 and 0 never start this task.
                if (progress >= max) return;
                progress += 1;
                if (style == 1 || style == 5 || style == 6) {
                    roundProgressBar.setProgress(progress);
                } else if (style ==2) {
                    linerProgressBar.setProgress(progress);
                }
            });
        }
    }

}
