/*
 * Builds a tab strip over a ViewPager from a list of MenuEntity items, with a short line under the
 * selected tab. init stores the context, list and pager, then builds a CommonNavigator whose
 * adapter makes one SimplePagerTitleView per entry and keeps the line indicator it creates. The
 * navigator's onSelected and onDeselected overrides recolour titles from the shared normalColor
 * and selectColor fields, which setStyle and the setters change. Page changes go through
 * onPageSelected, which tracks the current index and tells the listener only when it changes; taps
 * on a title either report a reselect or move the pager.
 */
package com.drabetro.client.view.magicindicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.drabetro.client.R;
import com.drabetro.client.data.model.MenuEntity;
import com.drabetro.client.utils.TypefaceUtils;
import com.drabetro.client.widget.gridmagicindicator.MagicIndicator;
import com.drabetro.client.widget.gridmagicindicator.ViewPagerHelper;
import com.drabetro.client.widget.gridmagicindicator.buildins.UIUtil;
import com.drabetro.client.widget.gridmagicindicator.buildins.commonnavigator.CommonNavigator;
import com.drabetro.client.widget.gridmagicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.drabetro.client.widget.gridmagicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.drabetro.client.widget.gridmagicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.drabetro.client.widget.gridmagicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.drabetro.client.widget.gridmagicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.List;

public class LiveLandscapeMagicIndicator extends MagicIndicator {
    /**
     * Context passed to init and handed to the CommonNavigator; the constructor's context is not
     * stored here.
     */
    private Context context;
    /**
     * List the adapter reads on every getCount and getTitleView call; it must be non-null before
     * the navigator asks for items, and notifyDataSetChanged replaces it.
     */
    private List<MenuEntity> indicators;
    private ViewPager viewPager;
    private CommonNavigator commonNavigator;
    private TabCommonNavigatorAdapter commonNavigatorAdapter;
    /**
     * Assigned by the adapter when it builds the indicator, so it stays null until then; setStyle
     * recolours the line through it.
     */
    private LinePagerIndicator lineIndicator;
    private OnPageSelectListener listener;
    /**
     * Index last passed to onPageSelected; it starts at 0, so a first selection of page 0 does not
     * reach the listener.
     */
    private int position;
    private int normalColor;
    private int selectColor;
    private int normalTextSize;

    private Typeface mTypeface;

    public LiveLandscapeMagicIndicator(Context context) {
        this(context, null);
    }
    public LiveLandscapeMagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Defaults match the video branch of setStyle; normalTextSize is in dp because
        // getTitleView applies it with COMPLEX_UNIT_DIP.
        normalColor = ContextCompat.getColor(context, R.color.white_20);
        selectColor = Color.WHITE;
        normalTextSize = 15;
        mTypeface = TypefaceUtils.getNormalTypeface(getContext());
    }
    /**
     * Recolours the line and the titles that already exist, using the stored position to pick the
     * selected one. It reads the context field, which is null until init runs, and it dereferences
     * the adapter without a null check.
     */
    public void setStyle(boolean isVideo) {
        if (isVideo) {
            normalColor = ContextCompat.getColor(context, R.color.white_20);
            selectColor = Color.WHITE;
        } else {
            normalColor = ContextCompat.getColor(context, R.color.tertiaryText);
            selectColor = ContextCompat.getColor(context, R.color.primaryText);
        }
        // Titles the adapter builds after this call pick up the new colours from the fields, so
        // only existing titles need the loop below.
        lineIndicator.setColors(selectColor);
        int count = commonNavigatorAdapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView titleView = commonNavigator.getPagerTitleView(i);
            if (titleView instanceof SimplePagerTitleView) {
                SimplePagerTitleView pagerTitleView = (SimplePagerTitleView) titleView;
                // Compares with the stored position, not the pager's current item, so the
                // highlight follows the last onPageSelected call.
                if (position == i) {
                    pagerTitleView.setTextColor(selectColor);
                } else {
                    pagerTitleView.setTextColor(normalColor);
                }
            }
        }
    }
    public void init(Context context, List<MenuEntity> indicators, ViewPager viewPager) {
        this.context = context;
        this.indicators = indicators;
        this.viewPager = viewPager;
        initMagicIndicator();
    }
    /**
     * Both setters only store the value and return this for chaining; titles already shown keep
     * their colours until the next select or deselect callback or setStyle.
     */
    public LiveLandscapeMagicIndicator setSelectColor(int selectColor) {
        this.selectColor = selectColor;
        return this;
    }
    public LiveLandscapeMagicIndicator setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        return this;
    }
    /**
     * Before init the adapter is null, so the list is only stored and is used once
     * initMagicIndicator builds the adapter.
     */
    public void notifyDataSetChanged(List<MenuEntity> data) {
        this.indicators = data;
        if (commonNavigatorAdapter != null)
            commonNavigatorAdapter.notifyDataSetChanged();
    }
    public void setListener(OnPageSelectListener listener) {
        this.listener = listener;
    }
    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // The listener fires only on a real change: with position 2, onPageSelected(2) again does
        // nothing, while onPageSelected(3) calls onPageSelect(3). position is written after the
        // check so the comparison sees the previous page.
        if (listener != null && this.position != position) {
            listener.onPageSelect(position);
        }
        this.position = position;
    }
    /**
     * Does nothing until init has set both navigator and pager. It calls the navigator's
     * onPageSelected, not this class's override, so position and the listener are not touched
     * directly; the pager then jumps without animation.
     */
    public void setCurrentItem(int postion) {
        if (commonNavigator != null && viewPager != null) {
            commonNavigator.onPageSelected(postion);
            viewPager.setCurrentItem(postion, false);
        }
    }
    private void initMagicIndicator() {
        commonNavigatorAdapter = new TabCommonNavigatorAdapter();
        // Anonymous subclass so selection callbacks read the colour fields at call time instead of
        // the colours fixed when each title was built.
        commonNavigator = new CommonNavigator(context) {
            @Override
            public void onSelected(int index, int totalCount) {
                super.onSelected(index, totalCount);
                IPagerTitleView titleView = getPagerTitleView(index);
                if (titleView == null) return;
                if (titleView instanceof SimplePagerTitleView) {
                    SimplePagerTitleView pagerTitleView = (SimplePagerTitleView) titleView;
                    // Selected and deselected titles both get mTypeface, so in this strip
                    // selection shows by colour alone.
                    pagerTitleView.setTypeface(mTypeface);
                    pagerTitleView.setTextColor(selectColor);
                }
            }
            @Override
            public void onDeselected(int index, int totalCount) {
                super.onDeselected(index, totalCount);
                IPagerTitleView titleView = getPagerTitleView(index);
                if (titleView == null) return;
                if (titleView instanceof SimplePagerTitleView) {
                    SimplePagerTitleView pagerTitleView = (SimplePagerTitleView) titleView;
                    pagerTitleView.getTextView().getPaint().setTypeface(mTypeface);
                    pagerTitleView.setTextColor(normalColor);
                }
            }
        };
        // The navigator is configured, given its adapter, attached with setNavigator and only then
        // bound to the ViewPager, so page events reach a navigator that already has its adapter.
        commonNavigator.setSkimOver(true);
        commonNavigator.setLineNum(1);
        commonNavigator.setPicItemWidth(22);
        commonNavigator.setItemPad(12.5);
        commonNavigator.setSkimOver(true);
        commonNavigator.setEnablePivotScroll(true);
        commonNavigator.setReselectWhenLayout(false);
        commonNavigator.setAdapter(commonNavigatorAdapter);
        setNavigator(commonNavigator);
        ViewPagerHelper.bind(this, viewPager);
    }

    class TabCommonNavigatorAdapter extends CommonNavigatorAdapter {
        @Override
        public int getCount() {
            // Throws if indicators is null; an empty list gives no tabs.
            return indicators.size();
        }
        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
            simplePagerTitleView.setNormalColor(normalColor);
            simplePagerTitleView.setSelectedColor(selectColor);
            simplePagerTitleView.setText(indicators.get(index).name);
            simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, normalTextSize);
            simplePagerTitleView.setTypeface(mTypeface);
            // 11.8dp on each side, turned into pixels with the context's density.
            int padding = UIUtil.dip2px(context, 11.8);
            simplePagerTitleView.setPadding(padding, 0, padding, 0);
            simplePagerTitleView.setOnClickListener(v -> {
                // A tap on the current tab reports a reselect with the same index; any other tap,
                // or any tap while no listener is set, scrolls the pager with animation. Example:
                // on page 1, tapping tab 1 calls onPageSelect(1) and tapping tab 3 calls
                // setCurrentItem(3, true).
                if (listener != null && position == index) {
                    listener.onPageSelect(position);
                } else {
                    viewPager.setCurrentItem(index, true);
                }
            });
            return simplePagerTitleView;
        }
        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            indicator.setMode(1);
            indicator.setLineWidth(UIUtil.dip2px(context, 18));
            indicator.setLineHeight(UIUtil.dip2px(context, 2));
            indicator.setRoundRadius(UIUtil.dip2px(context, 3));
            indicator.setColors(selectColor);
            // Kept so setStyle can recolour the line later; each getIndicator call replaces the
            // reference.
            lineIndicator = indicator;
            indicator.setVisibility(VISIBLE);
            return indicator;
        }
    }
    /**
     * Receives the new index on a page change, and the same index again when the current tab is
     * tapped.
     */
    public interface OnPageSelectListener {
        void onPageSelect(int index);
    }
}
