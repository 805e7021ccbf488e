/*
 * Draws a row of small dots that tracks the current page of a ViewPager. setCount rebuilds the row
 * with one grey dot per page and marks the first dot as selected. Once setViewPager has registered
 * this view as the page-change listener, onPageSelected colours the newly selected dot and
 * restores the previous one. prePosition carries the last selected index from one such call to the
 * next.
 */
package com.drabetro.client.ui.comment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.drabetro.client.R;

public class EmojiIndicatorPointsView extends RelativeLayout implements ViewPager.OnPageChangeListener {

    private Context mContext;
    private LinearLayout ll_points;
    private int count;
    /**
     * Index of the dot currently drawn as selected. onPageSelected turns it back to the unselected
     * look.
     */
    private int prePosition = 0;

    public EmojiIndicatorPointsView(Context context) {
        super(context);
        initlialize(context);
    }

    public EmojiIndicatorPointsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initlialize(context);
    }

    public EmojiIndicatorPointsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initlialize(context);
    }

    private void initlialize(Context context) {
        this.mContext = context;
        ll_points = new LinearLayout(mContext);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        ll_points.setLayoutParams(params);
        ll_points.setOrientation(LinearLayout.HORIZONTAL);
        ll_points.setGravity(Gravity.CENTER_VERTICAL);
        addView(ll_points);
    }

    public void setCount(int totalCount) {
        this.count = totalCount;
        initView();
    }

    private void initView() {
        // With fewer than two pages the whole view is hidden and any existing dots are left as
        // they are.
        if (count < 2) {
            setVisibility(GONE);
            return;
        } else {
            setVisibility(VISIBLE);
        }
        ll_points.removeAllViews();
        for (int i = 0; i < count; i++) {
            View view = new View(mContext);
            setUnSelectorView(view);
            ll_points.addView(view);
        }
        // Marking the first dot works because setUnSelectorView has already given every dot a
        // GradientDrawable background and LinearLayout params, which setSelectorView casts and
        // reuses.
        setSelectorView(ll_points.getChildAt(0));
    }

    private void setSelectorView(View view) {
        Drawable drawable = view.getBackground();
        // mutate keeps the colour change on this dot's drawable instead of on state shared with
        // other drawables loaded from the same resource.
        GradientDrawable gradientDrawable = (GradientDrawable) drawable.mutate();
        // Selected and unselected dots have the same 5dp size and 6dp right margin; only the
        // colour differs.
        gradientDrawable.setColor(mContext.getResources().getColor(R.color.color_8b8b8b));
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.width = getResources().getDimensionPixelOffset(R.dimen.DIMEN_5DP);
        layoutParams.height = getResources().getDimensionPixelOffset(R.dimen.DIMEN_5DP);
        layoutParams.setMargins(0, 0, getResources().getDimensionPixelOffset(R.dimen.DIMEN_6DP), 0);
        view.setLayoutParams(layoutParams);
    }

    private void setUnSelectorView(View view) {
        // Each call loads a fresh drawable and new layout params, which fully resets the dot.
        Drawable drawable = mContext.getResources().getDrawable(R.drawable.shape_oval_d6d6d6);
        view.setBackground(drawable);
        GradientDrawable gradientDrawable = (GradientDrawable) view.getBackground();
        gradientDrawable.setColor(mContext.getResources().getColor(R.color.color_d6d6d6));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.width = getResources().getDimensionPixelOffset(R.dimen.DIMEN_5DP);
        params.height = getResources().getDimensionPixelOffset(R.dimen.DIMEN_5DP);
        params.setMargins(0, 0, getResources().getDimensionPixelOffset(R.dimen.DIMEN_6DP), 0);
        view.setLayoutParams(params);
    }

    public void setViewPager(ViewPager viewPager) {
        if (viewPager == null) {
            return;
        }
        // setOnPageChangeListener holds a single listener, so it replaces any earlier listener set
        // the same way.
        viewPager.setOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The new dot is coloured before the previous one is reset, and then prePosition moves to
        // the new index. For example, moving from page 0 to page 2 darkens dot 2 and greys dot 0.
        setSelectorView(ll_points.getChildAt(position));
        setUnSelectorView(ll_points.getChildAt(prePosition));
        prePosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }
}
