/*
 * init builds a HorizontalScrollView holding a FrameLayout in which a GridLayout of titles and a
 * container for the adapter's indicator are stacked. Each layout pass records every title's bounds
 * as PositionData and gives the list to the indicator. While the pager is idle, layout moves the
 * indicator to the current title and, by default, restyles the titles. Page events reach the
 * indicator directly, keep the current title in view by scrolling, and restyle titles through
 * onSelected and onDeselected. A data change from the adapter rebuilds everything through init.
 */
package com.drabetro.client.widget.gridmagicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.HorizontalScrollView;

import androidx.viewpager.widget.ViewPager;

import com.drabetro.client.widget.gridmagicindicator.abs.IPagerNavigator;
import com.drabetro.client.widget.gridmagicindicator.buildins.UIUtil;
import com.drabetro.client.widget.gridmagicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.drabetro.client.widget.gridmagicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.drabetro.client.widget.gridmagicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.drabetro.client.widget.gridmagicindicator.buildins.commonnavigator.model.PositionData;
import com.drabetro.client.widget.gridmagicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;
import com.drabetro.client.widget.gridmagicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * The navigator of titles and one indicator, in a horizontally scrolling grid of one or more rows
 * (setLineNum). Titles are told of selection through onSelected/onDeselected, which subclasses
 * override to restyle them; the indicator follows the pager's scroll.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private HorizontalScrollView mScrollView;
    private GridLayout mTitleContainer;
    private FrameLayout mIndicatorContainer;
    private IPagerIndicator mIndicator;

    private CommonNavigatorAdapter mAdapter;

    /**
     * Read only by init, so a change takes effect at the next rebuild.
     */
    private int mLineNum = 1;
    /**
     * Zero means titles wrap their content and fill their cell vertically.
     */
    private int mItemHeight;
    private double mPicItemWidth;
    private double mItemPad;
    private boolean mIsHome;
    private boolean mSkimOver;
    private boolean mEnablePivotScroll;
    private boolean mReselectWhenLayout = true;
    private boolean mIndicatorOnTop;

    /**
     * Copied from the adapter in setAdapter and on every data change; 0 with no adapter.
     */
    private int mTotalCount;
    /**
     * init pulls it back inside 0..mTotalCount-1 when the count shrinks, so a rebuild never
     * reselects a title that no longer exists.
     */
    private int mCurrentIndex;
    /**
     * Layout repositions the indicator only while this is idle, so a relayout during a swipe does
     * not snap the indicator back.
     */
    private int mScrollState = ViewPager.SCROLL_STATE_IDLE;
    /** Titles told onDeselected since their last onSelected. */
    private boolean[] mDeselected = new boolean[0];
    /**
     * Refilled in onLayout from the laid-out titles, in child order; it is empty between init and
     * the next layout.
     */
    private final List<PositionData> mPositionDataList = new ArrayList<>();

    /**
     * Registered only with the current adapter, and it reads that adapter directly.
     */
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            mTotalCount = mAdapter.getCount();
            init();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    /**
     * Ignores the same adapter and moves the observer from the old adapter to the new one. With an
     * adapter, init runs now only if the navigator already has a parent; otherwise it runs later
     * through onAttachToMagicIndicator. With null, init runs at once and leaves an empty scroll
     * view.
     */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (mAdapter == adapter) {
            return;
        }
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
            mTotalCount = mAdapter.getCount();
            if (getParent() != null) {
                init();
            }
        } else {
            mTotalCount = 0;
            init();
        }
    }

    public CommonNavigatorAdapter getAdapter() {
        return mAdapter;
    }

    /** Number of rows the titles are laid out in. */
    public void setLineNum(int lineNum) {
        // Values below 1 become 1, which keeps init's column count from dividing by zero.
        mLineNum = Math.max(1, lineNum);
    }

    /** Height in px of each row of titles; 0 lets the rows share the navigator's height. */
    public void setItemHeight(int itemHeight) {
        mItemHeight = itemHeight;
    }

    /** Least width in dp of a picture title (CommonPagerTitleView). */
    public void setPicItemWidth(double picItemWidth) {
        mPicItemWidth = picItemWidth;
    }

    /** Gap in dp between neighbouring titles. */
    public void setItemPad(double itemPad) {
        mItemPad = itemPad;
    }

    /** The home navigator sets its titles on the bottom of their row. */
    public CommonNavigator isHome(boolean isHome) {
        mIsHome = isHome;
        return this;
    }

    /** Whether titles passed over mid-swipe count as visited (kept for the callers; titles here
     * are only restyled on selection). */
    public void setSkimOver(boolean skimOver) {
        mSkimOver = skimOver;
    }

    public boolean isEnablePivotScroll() {
        return mEnablePivotScroll;
    }

    /** Keeps the current title in the middle while the pager scrolls. */
    public void setEnablePivotScroll(boolean enablePivotScroll) {
        mEnablePivotScroll = enablePivotScroll;
    }

    public boolean isReselectWhenLayout() {
        return mReselectWhenLayout;
    }

    /** Selects the current title again after each layout (so sizes set on selection stay right). */
    public void setReselectWhenLayout(boolean reselectWhenLayout) {
        mReselectWhenLayout = reselectWhenLayout;
    }

    public void setIndicatorOnTop(boolean indicatorOnTop) {
        mIndicatorOnTop = indicatorOnTop;
    }

    public IPagerTitleView getPagerTitleView(int index) {
        // Returns null before init or for an index outside the current children. Children are cast
        // directly, which holds because init adds only views that are title views.
        if (mTitleContainer == null || index < 0 || index >= mTitleContainer.getChildCount()) {
            return null;
        }
        return (IPagerTitleView) mTitleContainer.getChildAt(index);
    }

    private void init() {
        // Everything is built again from scratch, dropping the earlier title views, the indicator
        // and the cached positions.
        removeAllViews();
        mPositionDataList.clear();
        // A fresh array marks every title as not yet deselected, so the next onPageSelected
        // restyles all of them.
        mDeselected = new boolean[mTotalCount];
        // Example: a current index of 7 with a new count of 5 becomes 4; with a count of 0 it
        // becomes 0.
        if (mCurrentIndex >= mTotalCount) {
            mCurrentIndex = Math.max(0, mTotalCount - 1);
        }

        mScrollView = new HorizontalScrollView(getContext());
        mScrollView.setHorizontalScrollBarEnabled(false);
        mScrollView.setFillViewport(true);
        FrameLayout content = new FrameLayout(getContext());
        mTitleContainer = new GridLayout(getContext());
        mTitleContainer.setOrientation(GridLayout.HORIZONTAL);
        // Columns are the count divided by the rows, rounded up. Seven titles on 2 rows gives 4
        // columns, filling the first row with 4 and the second with 3.
        mTitleContainer.setColumnCount(Math.max(1, (mTotalCount + mLineNum - 1) / mLineNum));
        mIndicatorContainer = new FrameLayout(getContext());
        ViewGroup.LayoutParams fill = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // Later children draw on top, so this order decides whether the indicator covers the
        // titles or sits behind them.
        if (mIndicatorOnTop) {
            content.addView(mTitleContainer, new FrameLayout.LayoutParams(fill));
            content.addView(mIndicatorContainer, new FrameLayout.LayoutParams(fill));
        } else {
            content.addView(mIndicatorContainer, new FrameLayout.LayoutParams(fill));
            content.addView(mTitleContainer, new FrameLayout.LayoutParams(fill));
        }
        // Wrap-content width lets the content grow wider than the screen so the scroll view can
        // scroll it; fillViewport stretches it when it is narrower.
        mScrollView.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        addView(mScrollView, new FrameLayout.LayoutParams(fill));

        if (mAdapter == null) {
            mIndicator = null;
            return;
        }
        // Half the gap on each side of every title makes the full mItemPad between neighbours:
        // 10dp at density 2 is 20px, so 10px per side.
        int margin = UIUtil.dip2px(getContext(), mItemPad) / 2;
        for (int i = 0; i < mTotalCount; i++) {
            IPagerTitleView titleView = mAdapter.getTitleView(getContext(), i);
            // Titles that are not Views are skipped and get no grid cell.
            if (!(titleView instanceof View)) {
                continue;
            }
            View view = (View) titleView;
            // Weight 1 on the column spec lets columns share any extra width when the grid is
            // stretched to fill the viewport.
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams(
                    GridLayout.spec(GridLayout.UNDEFINED, 1f), GridLayout.spec(GridLayout.UNDEFINED));
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            // With a fixed row height, home titles sit on the row's bottom and others are centred;
            // without one, titles fill their cell vertically.
            if (mItemHeight > 0) {
                lp.height = mItemHeight;
                lp.setGravity(mIsHome ? Gravity.BOTTOM : Gravity.CENTER_VERTICAL);
            } else {
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.setGravity(Gravity.FILL_VERTICAL);
            }
            lp.leftMargin = margin;
            lp.rightMargin = margin;
            // The minimum width applies only to picture titles, and only when a positive width has
            // been set.
            if (titleView instanceof CommonPagerTitleView && mPicItemWidth > 0) {
                view.setMinimumWidth(UIUtil.dip2px(getContext(), mPicItemWidth));
            }
            mTitleContainer.addView(view, lp);
        }
        mIndicator = mAdapter.getIndicator(getContext());
        if (mIndicator instanceof View) {
            mIndicatorContainer.addView((View) mIndicator, new FrameLayout.LayoutParams(fill));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mAdapter == null) {
            return;
        }
        // Positions are taken after super has laid out the children, so they match this pass.
        preparePositionData();
        if (mIndicator != null) {
            mIndicator.onPositionDataProvide(mPositionDataList);
        }
        // During a drag or settle, the pager's own scroll events move the indicator, so layout
        // leaves it alone.
        if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
            if (mReselectWhenLayout) {
                onPageSelected(mCurrentIndex);
            }
            // The indicator moves to the current title's new place either way.
            onPageScrolled(mCurrentIndex, 0f, 0);
        }
    }

    private void preparePositionData() {
        mPositionDataList.clear();
        for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
            View v = mTitleContainer.getChildAt(i);
            PositionData data = new PositionData();
            // Adding the grid's own offset puts title bounds in the content FrameLayout's space,
            // which is the space the full-size indicator container also uses.
            data.mLeft = mTitleContainer.getLeft() + v.getLeft();
            data.mTop = mTitleContainer.getTop() + v.getTop();
            data.mRight = mTitleContainer.getLeft() + v.getRight();
            data.mBottom = mTitleContainer.getTop() + v.getBottom();
            // For text titles, the content edges are the inner text view's edges, so an indicator
            // can match the text width; other titles use their whole cell.
            if (v instanceof SimplePagerTitleView) {
                View text = ((SimplePagerTitleView) v).getTextView();
                data.mContentLeft = data.mLeft + text.getLeft();
                data.mContentRight = data.mLeft + text.getRight();
            } else {
                data.mContentLeft = data.mLeft;
                data.mContentRight = data.mRight;
            }
            mPositionDataList.add(data);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mAdapter == null) {
            return;
        }
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        // Interpolates between the centres of the current and next titles by positionOffset and
        // centres the scroll view on that point. Centres 100 and 300 at offset 0.5 give 200, so
        // the view scrolls to 200 minus half its width. For the last title, next is the title
        // itself.
        if (mEnablePivotScroll && mScrollView != null && position >= 0 && position < mPositionDataList.size()) {
            PositionData current = mPositionDataList.get(position);
            PositionData next = mPositionDataList.get(Math.min(mPositionDataList.size() - 1, position + 1));
            float center = current.horizontalCenter()
                    + (next.horizontalCenter() - current.horizontalCenter()) * positionOffset;
            mScrollView.scrollTo((int) (center - mScrollView.getWidth() / 2f), 0);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // A missing adapter or an out-of-range position is ignored, so mCurrentIndex stays valid
        // for init and onLayout.
        if (mAdapter == null || position < 0 || position >= mTotalCount) {
            return;
        }
        mCurrentIndex = position;
        onSelected(position, mTotalCount);
        // Cleared so this title is told onDeselected again once another title is picked.
        mDeselected[position] = false;
        // Each other title is told onDeselected once until it is selected again, so repeated
        // selections do not restyle it every time.
        for (int i = 0; i < mTotalCount; i++) {
            if (i != position && !mDeselected[i]) {
                onDeselected(i, mTotalCount);
                mDeselected[i] = true;
            }
        }
        if (mIndicator != null) {
            mIndicator.onPageSelected(position);
        }
        // Scrolls only when the selected title lies partly outside the view. A title off the left
        // edge is brought in by its left edge, and one off the right edge is brought in by its
        // right edge. Before the first layout the list is empty and nothing scrolls.
        if (!mEnablePivotScroll && mScrollView != null && position < mPositionDataList.size()) {
            PositionData data = mPositionDataList.get(position);
            int scrollX = mScrollView.getScrollX();
            if (data.mLeft < scrollX) {
                mScrollView.smoothScrollTo(data.mLeft, 0);
            } else if (data.mRight > scrollX + mScrollView.getWidth()) {
                mScrollView.smoothScrollTo(data.mRight - mScrollView.getWidth(), 0);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Remembered for onLayout's idle check.
        mScrollState = state;
        if (mIndicator != null) {
            mIndicator.onPageScrollStateChanged(state);
        }
    }

    /** Tells the title at index that its page is now the pager's current one. */
    public void onSelected(int index, int totalCount) {
        IPagerTitleView titleView = getPagerTitleView(index);
        if (titleView != null) {
            titleView.onSelected(index, totalCount);
        }
    }

    /** Tells the title at index that its page is no longer the current one. */
    public void onDeselected(int index, int totalCount) {
        IPagerTitleView titleView = getPagerTitleView(index);
        if (titleView != null) {
            titleView.onDeselected(index, totalCount);
        }
    }

    @Override
    public void onAttachToMagicIndicator() {
        // Builds the views now that the navigator has a parent, which covers the case where
        // setAdapter put init off.
        init();
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        // Goes through the adapter so its registered observer rebuilds the navigator.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }
}
