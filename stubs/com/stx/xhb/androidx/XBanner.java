// Stand-in for XBanner (com.stx.xhb.androidx.XBanner, xiaohaibin's androidx flavour; not served by
// Maven Central): a paging banner. Each item gets a page inflated from the given layout and filled
// by the XBannerAdapter; pages loop when auto-play or hand looping is on and there is more than
// one item; auto-play moves to the next page every autoPlayTime ms while started (paused while the
// user touches the banner); a row of dots at the bottom marks the current item; a tap on a page
// reaches the OnItemClickListener. Listeners get item positions, not the pager's looped ones.
// Defaults as in XBanner: auto-play on, hand looping off, 5 s between pages; a layout turns auto-play
// off with app:isAutoPlay="false" (styleable XBanner in the app's res/values/res_attrs.xml).
package com.stx.xhb.androidx;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.androidx.entity.BaseBannerInfo;
import com.stx.xhb.androidx.transformers.Transformer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class XBanner extends RelativeLayout {
    private static final int LOOP_COUNT = Integer.MAX_VALUE;

    /** True while auto-play runs. */
    public boolean isStarted;

    private final ViewPager viewPager;
    private final LinearLayout pointContainer;
    private final List<Object> models = new ArrayList<>();
    private int layoutResId;
    private XBannerAdapter adapter;
    private OnItemClickListener onItemClickListener;
    private ViewPager.OnPageChangeListener onPageChangeListener;
    private boolean autoPlayAble = true;
    private boolean handLoop;
    private int autoPlayTime = 5000;

    private final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            if (isStarted && getRealCount() > 1) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                postDelayed(this, autoPlayTime);
            }
        }
    };

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only isAutoPlay is read from the layout in this stub, so other XBanner attributes, such
        // as the play interval, hand looping or indicator settings, have no effect here; XBanner
        // reads those from XML too.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.drabetro.client.R.styleable.XBanner);
        autoPlayAble = typedArray.getBoolean(com.drabetro.client.R.styleable.XBanner_isAutoPlay, true);
        typedArray.recycle();
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pointContainer = new LinearLayout(context);
        pointContainer.setGravity(Gravity.CENTER);
        int padding = dp(8);
        pointContainer.setPadding(padding, padding, padding, padding);
        LayoutParams pointParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        pointParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(pointContainer, pointParams);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (onPageChangeListener != null && getRealCount() > 0) {
                    onPageChangeListener.onPageScrolled(position % getRealCount(), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (getRealCount() == 0) {
                    return;
                }
                int real = position % getRealCount();
                updatePoints(real);
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageSelected(real);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    /**
     * Item titles from getXBannerTitle are never shown in this stub; XBanner can show them as tip
     * text beside the dots.
     */
    public void setBannerData(int layoutResId, List<? extends BaseBannerInfo> models) {
        this.layoutResId = layoutResId;
        this.models.clear();
        if (models != null) {
            this.models.addAll(models);
        }
        stopAutoPlay();
        viewPager.setAdapter(new BannerPageAdapter());
        viewPager.setCurrentItem(firstItem(0), false);
        buildPoints();
        if (autoPlayAble) {
            startAutoPlay();
        }
    }

    public void loadImage(XBannerAdapter adapter) {
        this.adapter = adapter;
        refresh();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        onPageChangeListener = listener;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void setAutoPlayAble(boolean autoPlayAble) {
        this.autoPlayAble = autoPlayAble;
        if (!autoPlayAble) {
            stopAutoPlay();
        }
        refresh();
    }

    public void setHandLoop(boolean handLoop) {
        this.handLoop = handLoop;
        refresh();
    }

    public void setAutoPlayTime(int autoPlayTime) {
        this.autoPlayTime = autoPlayTime;
    }

    public void startAutoPlay() {
        stopAutoPlay();
        if (autoPlayAble && getRealCount() > 1) {
            isStarted = true;
            postDelayed(autoPlayTask, autoPlayTime);
        }
    }

    public void stopAutoPlay() {
        isStarted = false;
        removeCallbacks(autoPlayTask);
    }

    public void setBannerCurrentItem(int position) {
        setBannerCurrentItem(position, false);
    }

    public void setBannerCurrentItem(int position, boolean smoothScroll) {
        if (position < 0 || position >= getRealCount()) {
            return;
        }
        int current = viewPager.getCurrentItem();
        int target = isLoop() ? current - current % getRealCount() + position : position;
        viewPager.setCurrentItem(target, smoothScroll);
    }

    public void setPageTransformer(Transformer transformer) {
        viewPager.setPageTransformer(true, transformer == null ? null : transformer.create());
    }

    public void setCustomPageTransformer(ViewPager.PageTransformer transformer) {
        viewPager.setPageTransformer(true, transformer);
    }

    /** Shows parts of the neighbouring pages beside a narrower current page. */
    public void setClipChildrenLeftRightMargin(int left, int right) {
        setClipChildren(false);
        viewPager.setClipChildren(false);
        LayoutParams params = (LayoutParams) viewPager.getLayoutParams();
        params.setMargins(left, 0, right, 0);
        viewPager.setLayoutParams(params);
        viewPager.setOffscreenPageLimit(2);
    }

    /** How long a page change takes, in ms. */
    public void setPageChangeDuration(final int duration) {
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
            interpolatorField.setAccessible(true);
            Interpolator interpolator = (Interpolator) interpolatorField.get(null);
            field.set(viewPager, new Scroller(getContext(), interpolator) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int ignored) {
                    super.startScroll(startX, startY, dx, dy, duration);
                }
            });
        } catch (Exception e) {
            // ViewPager keeps its own scroll duration
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (autoPlayAble && getRealCount() > 1) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                stopAutoPlay();
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                startAutoPlay();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isStarted) {
            removeCallbacks(autoPlayTask);
            postDelayed(autoPlayTask, autoPlayTime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoPlayTask);
        super.onDetachedFromWindow();
    }

    private int getRealCount() {
        return models.size();
    }

    private boolean isLoop() {
        return (autoPlayAble || handLoop) && getRealCount() > 1;
    }

    private int firstItem(int real) {
        if (!isLoop()) {
            return real;
        }
        int middle = LOOP_COUNT / 2;
        return middle - middle % getRealCount() + real;
    }

    /** Rebuilds the pages after a change of looping or of the page filler, keeping the item shown. */
    private void refresh() {
        PagerAdapter pagerAdapter = viewPager.getAdapter();
        if (pagerAdapter == null || getRealCount() == 0) {
            return;
        }
        int real = viewPager.getCurrentItem() % getRealCount();
        pagerAdapter.notifyDataSetChanged();
        viewPager.setCurrentItem(firstItem(real), false);
    }

    /**
     * Dots here are always 6 dp white ovals, half transparent when not selected; XBanner takes its
     * dot drawables and their placement from attributes.
     */
    private void buildPoints() {
        pointContainer.removeAllViews();
        pointContainer.setVisibility(getRealCount() > 1 ? VISIBLE : GONE);
        for (int i = 0; i < getRealCount(); i++) {
            View point = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
            params.leftMargin = dp(3);
            params.rightMargin = dp(3);
            pointContainer.addView(point, params);
        }
        updatePoints(getRealCount() == 0 ? 0 : viewPager.getCurrentItem() % getRealCount());
    }

    private void updatePoints(int selected) {
        for (int i = 0; i < pointContainer.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == selected ? Color.WHITE : 0x80FFFFFF);
            pointContainer.getChildAt(i).setBackground(dot);
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private class BannerPageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return isLoop() ? LOOP_COUNT : getRealCount();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            final int real = position % getRealCount();
            final Object model = models.get(real);
            View page = LayoutInflater.from(getContext()).inflate(layoutResId, container, false);
            page.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(XBanner.this, model, v, real);
                }
            });
            if (adapter != null) {
                adapter.loadBanner(XBanner.this, model, page, real);
            }
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }
}
