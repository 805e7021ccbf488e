/*
 * Builds a tab strip tied to a ViewPager in which each MenuEntity name appears in a text chip with
 * a rounded background, and the underline is hidden. init stores the list and the pager, then
 * builds a CommonNavigator: its adapter inflates one layout per tab, and its
 * onSelected/onDeselected overrides switch the chip's text color, typeface and background between
 * theme-based and normal styling. Page changes go to a TabMagicIndicator.OnPageSelectListener, and
 * setCurrentItem moves the strip and the pager together without animation.
 */
package com.drabetro.client.view.magicindicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.drabetro.client.R;
import com.drabetro.client.config.AppData;
import com.drabetro.client.data.model.MenuEntity;
import com.drabetro.client.utils.TypefaceUtils;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.client.widget.gridmagicindicator.MagicIndicator;
import com.drabetro.client.widget.gridmagicindicator.ViewPagerHelper;
import com.drabetro.client.widget.gridmagicindicator.buildins.commonnavigator.CommonNavigator;
import com.drabetro.client.widget.gridmagicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.drabetro.client.widget.gridmagicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.drabetro.client.widget.gridmagicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.drabetro.client.widget.gridmagicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.drabetro.client.widget.gridmagicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import java.util.List;

public class HomeTabMagicIndicatorWithBg extends MagicIndicator {

    private Context context;
    private List<MenuEntity> indicators;
    private ViewPager viewPager;
    private CommonNavigator commonNavigator;
    /**
     * Uses the listener type declared by TabMagicIndicator; it may be null.
     */
    private TabMagicIndicator.OnPageSelectListener listener;

    private int selectTextSize;
    private int normalTextSize;

    private int selectColor;
    private int normalColor;

    private Typeface normalTypeface;
    private Typeface selectTypeface;

    public HomeTabMagicIndicatorWithBg(Context context) {
        this(context, null);
    }

    /**
     * selectColor is parsed from the theme color string only once here, while the selected
     * background in onSelected asks AppData again on every selection.
     */
    public HomeTabMagicIndicatorWithBg(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TabMagicIndicatorWithBg);
        selectColor = Color.parseColor(AppData.getThemeColor(getContext()));
        normalColor = ContextCompat.getColor(context, R.color.fly_item_tx2);
        // Both sizes are 14dp, so selecting a tab changes its color, typeface and background but
        // not its size.
        normalTextSize = 14;
        selectTextSize = 14;
        selectTypeface = TypefaceUtils.getMediumTypeface(getContext());
        normalTypeface = TypefaceUtils.getNormalTypeface(getContext());
        array.recycle();
    }

    public void setListener(TabMagicIndicator.OnPageSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Must be called after construction; setCurrentItem does nothing until this has built the
     * navigator.
     */
    public void init(Context context, List<MenuEntity> indicators, ViewPager viewPager) {
        this.context = context;
        this.indicators = indicators;
        this.viewPager = viewPager;
        initMagicIndicator();
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        if (listener != null) {
            listener.onPageSelect(position);
        }
    }

    /**
     * Selects the tab in the navigator, then moves the pager without animation; ignored until
     * init.
     */
    public void setCurrentItem(int position) {
        if (commonNavigator != null && viewPager != null) {
            commonNavigator.onPageSelected(position);
            viewPager.setCurrentItem(position, false);
        }
    }

    class TabCommonNavigatorAdapter extends CommonNavigatorAdapter {

        @Override
        public int getCount() {
            // Expects a non-null list, so init must be given one.
            return indicators.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, int index) {

            // Each tab wraps an inflated cascade_item_layout; a tap jumps the pager without
            // animation.
            CommonPagerTitleView pagerTitleView = new CommonPagerTitleView(context);
            pagerTitleView.setOnClickListener(v -> viewPager.setCurrentItem(index, false));

            // onSelected and onDeselected assume this layout's root is a LinearLayout containing
            // txtName.
            View customLayout = LayoutInflater.from(getContext()).inflate(R.layout.cascade_item_layout, null);
            TextView textView = (TextView) customLayout.findViewById(R.id.txtName);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(normalColor);
            textView.setTypeface(normalTypeface);
            textView.setIncludeFontPadding(false);
            textView.setText(indicators.get(index).name);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, normalTextSize);
            // Unselected chips get sixLevelsBackground for both color arguments and a radius
            // argument of 5, the same call onDeselected repeats.
            ViewUtils.setBackground(getContext(), textView, 0, R.color.sixLevelsBackground, R.color.sixLevelsBackground, 5);
            pagerTitleView.setContentView(customLayout);
            return pagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            // The underline is created but hidden, so only the chip styling marks the selected
            // tab.
            LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
            linePagerIndicator.setMode(2);
            linePagerIndicator.setVisibility(GONE);
            return linePagerIndicator;
        }
    }

    private void initMagicIndicator() {
        TabCommonNavigatorAdapter commonNavigatorAdapter = new TabCommonNavigatorAdapter();
        commonNavigator = new CommonNavigator(context) {
            @Override
            public void onSelected(int index, int totalCount) {
                super.onSelected(index, totalCount);
                IPagerTitleView pagerTitleView = getPagerTitleView(index);
                if (pagerTitleView == null) {
                    return;
                }

                if (pagerTitleView instanceof CommonPagerTitleView) {
                    // Casts the first child to LinearLayout, so this throws ClassCastException if
                    // cascade_item_layout's root is any other type.
                    LinearLayout linearLayout = (LinearLayout) ((CommonPagerTitleView) pagerTitleView).getChildAt(0);
                    TextView textView = linearLayout.findViewById(R.id.txtName);
                    textView.setTextColor(selectColor);
                    textView.setTypeface(selectTypeface);
                    textView.setIncludeFontPadding(false);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, selectTextSize);
                    // The selected chip background passes AppData.getThemeColorWithAlpha10 for
                    // both color arguments, fetched again on each selection.
                    ViewUtils.setBackground(getContext(), textView, 0, AppData.getThemeColorWithAlpha10(getContext()), AppData.getThemeColorWithAlpha10(getContext()), 5);
                }
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                super.onDeselected(index, totalCount);
                IPagerTitleView pagerTitleView = getPagerTitleView(index);
                if (pagerTitleView == null) {
                    return;
                }

                // Restores the same text style and background that getTitleView gave the chip when
                // it was built.
                if (pagerTitleView instanceof CommonPagerTitleView) {
                    LinearLayout linearLayout = (LinearLayout) ((CommonPagerTitleView) pagerTitleView).getChildAt(0);
                    TextView textView = linearLayout.findViewById(R.id.txtName);
                    textView.setTypeface(normalTypeface);
                    textView.setTextColor(normalColor);
                    textView.setIncludeFontPadding(false);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, normalTextSize);
                    ViewUtils.setBackground(getContext(), textView, 0, R.color.sixLevelsBackground, R.color.sixLevelsBackground, 5);
                }
            }
        };
        // Only skim-over is configured; then the adapter, the navigator and the ViewPagerHelper
        // binding are attached in that order.
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdapter(commonNavigatorAdapter);
        setNavigator(commonNavigator);
        ViewPagerHelper.bind(this, viewPager);
    }
}
