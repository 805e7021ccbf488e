/*
 * Shows a horizontal tab strip bound to a ViewPager, with one rounded, filled text label per menu
 * entry. The constructor prepares the colors, text size, typeface and two background drawables.
 * `init` stores the entries and pager, then builds a CommonNavigator whose adapter creates each
 * label. The navigator's selection callbacks restyle a label's TextView whenever its page gains or
 * loses selection. Page selections arriving from the pager are also passed on to an optional
 * listener.
 */
package com.drabetro.client.view.magicindicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.drabetro.client.R;
import com.drabetro.client.config.AppData;
import com.drabetro.client.data.model.MenuEntity;
import com.drabetro.client.utils.TypefaceUtils;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.client.widget.gridmagicindicator.MagicIndicator;
import com.drabetro.client.widget.gridmagicindicator.ViewPagerHelper;
import com.drabetro.client.widget.gridmagicindicator.buildins.UIUtil;
import com.drabetro.client.widget.gridmagicindicator.buildins.commonnavigator.CommonNavigator;
import com.drabetro.client.widget.gridmagicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.drabetro.client.widget.gridmagicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.drabetro.client.widget.gridmagicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.drabetro.client.widget.gridmagicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.drabetro.client.widget.gridmagicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import java.util.List;

public class TabMagicIndicatorWithBg extends MagicIndicator {
    private Context context;
    private CommonNavigator commonNavigator;
    private TabCommonNavigatorAdapter commonNavigatorAdapter;
    private ViewPager viewPager;
    private List<MenuEntity> indicators;
    private int selectColor;
    private int normalColor;
    private int bgColor;
    private Drawable selectDrawable;
    private Drawable normalDrawable;
    private int selectTextSize;
    private int normalTextSize;
    private TabMagicIndicator.OnPageSelectListener listener;
    private Typeface mTypeface;

    public TabMagicIndicatorWithBg(@NonNull Context context) {
        this(context, null);
    }

    public TabMagicIndicatorWithBg(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TabMagicIndicatorWithBg);
        // Index 0 is the first attribute of the TabMagicIndicatorWithBg styleable; when the layout
        // leaves it out, the fiveLevelsBackground resource color is used.
        bgColor = typedArray.getColor(0, ContextCompat.getColor(context, R.color.fiveLevelsBackground));

        // The theme color comes back as a string, so `Color.parseColor` throws
        // IllegalArgumentException if it is not a valid color string.
        selectColor = Color.parseColor(AppData.getThemeColor(getContext()));
        normalColor = ContextCompat.getColor(context, R.color.secondText);

        // Each title is given its own copy of these two drawables, so every tab keeps its own bounds.
        normalDrawable = ViewUtils.createRectangleGradientDrawable(2.0F, ContextCompat.getColor(context, R.color.tertiaryBackground));
        selectDrawable = ViewUtils.createRectangleGradientDrawable(2.0F, Color.parseColor(AppData.getThemeColorWithAlpha10(getContext())));

        // Both sizes are 14 dip, so selecting a tab changes only its text color and background,
        // not its size.
        selectTextSize = 14;
        normalTextSize = 14;
        mTypeface = TypefaceUtils.getNormalTypeface(getContext());
        typedArray.recycle();
    }

    public void setListener(TabMagicIndicator.OnPageSelectListener listener) {
        this.listener = listener;
    }

    /**
     * This must run before `setCurrentItem` does anything, because `commonNavigator` and
     * `viewPager` stay null until then. The adapter reads the entry list by reference, taking both
     * the count and the label names from it.
     */
    public void init(Context context, List<MenuEntity> indicators, ViewPager viewPager) {
        this.context = context;
        this.indicators = indicators;
        this.viewPager = viewPager;
        initMagicIndicator();
    }

    /**
     * The superclass runs first so the navigator restyles the tabs before the listener hears about
     * the new position.
     */
    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        if (listener != null) {
            listener.onPageSelect(position);
        }
    }

    /**
     * Restyling the navigator directly and then jumping the pager without animation updates both
     * at once. Before `init` has been called, this does nothing.
     */
    public void setCurrentItem(int item) {
        if (commonNavigator != null && viewPager != null) {
            commonNavigator.onPageSelected(item);
            viewPager.setCurrentItem(item, false);
        }
    }

    private void initMagicIndicator() {
        commonNavigatorAdapter = new TabCommonNavigatorAdapter();
        commonNavigator = new CommonNavigator(context) {
            @Override
            public void onSelected(int index, int totalCount) {
                super.onSelected(index, totalCount);
                // The title view for an index may not exist yet, so a null result skips the
                // restyle.
                IPagerTitleView pagerTitleView = getPagerTitleView(index);
                if (pagerTitleView == null) {
                    return;
                }
                if (pagerTitleView instanceof CommonPagerTitleView) {
                    // the content view set in getTitleView is a TextView
                    TextView textView = (TextView) ((CommonPagerTitleView) pagerTitleView).getChildAt(0);
                    // The selected style uses the theme color for the text and a copy of the
                    // theme-tinted background.
                    textView.setTextColor(selectColor);
                    textView.setTypeface(mTypeface);
                    textView.setIncludeFontPadding(false);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, selectTextSize);
                    // A fresh copy is set on each call, so tabs never share one drawable instance
                    // and its bounds.
                    textView.setBackground(copyOf(selectDrawable));
                }
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                super.onDeselected(index, totalCount);
                IPagerTitleView pagerTitleView = getPagerTitleView(index);
                if (pagerTitleView == null) {
                    return;
                }
                if (pagerTitleView instanceof CommonPagerTitleView) {
                    // This mirrors `onSelected` but restores the normal text color, text size and
                    // neutral background.
                    TextView textView = (TextView) ((CommonPagerTitleView) pagerTitleView).getChildAt(0);
                    textView.setTypeface(mTypeface);
                    textView.setTextColor(normalColor);
                    textView.setIncludeFontPadding(false);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, normalTextSize);
                    textView.setBackground(copyOf(normalDrawable));
                }
            }
        };
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdapter(commonNavigatorAdapter);
        this.setNavigator(commonNavigator);
        // Binding sends the pager's scroll and selection events to this indicator, which is how
        // `onPageSelected` and the restyling callbacks get triggered.
        ViewPagerHelper.bind(this, viewPager);
    }

    /**
     * The constant state produces a new Drawable with the same look. If a drawable has no constant
     * state, the same instance is returned and is shared between tabs.
     */
    private static Drawable copyOf(Drawable drawable) {
        Drawable.ConstantState state = drawable.getConstantState();
        return state != null ? state.newDrawable() : drawable;
    }

    class TabCommonNavigatorAdapter extends CommonNavigatorAdapter {

        @Override
        public int getCount() {
            // This depends on `init` having stored a non-null entry list.
            return indicators.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, int index) {
            CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
            // A click only moves the pager, without animation; the restyle then comes through the
            // pager callbacks bound in `initMagicIndicator`.
            commonPagerTitleView.setOnClickListener(view -> viewPager.setCurrentItem(index, false));
            TextView textView = new TextView(context);
            // The width wraps the text and the height is fixed by the qb_px_28 dimension. The 4 dp
            // margin on each side leaves an 8 dp gap between neighboring labels.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, getResources().getDimensionPixelSize(R.dimen.qb_px_28));
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            layoutParams.setMarginStart(UIUtil.dip2px(context, 4));
            layoutParams.setMarginEnd(UIUtil.dip2px(context, 4));
            // Horizontal padding of 10 dp keeps the text clear of the rounded background edges.
            // Vertical padding is zero because the height is fixed.
            int padding = UIUtil.dip2px(context, 10);
            textView.setPadding(padding, 0, padding, 0);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setTextColor(normalColor);
            textView.setTypeface(mTypeface);
            textView.setIncludeFontPadding(false);
            textView.setText(indicators.get(index).name);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, normalTextSize);
            // Every label is created in the deselected style, and `onSelected` later restyles the
            // current one.
            textView.setBackground(copyOf(normalDrawable));
            commonPagerTitleView.setContentView(textView, layoutParams);
            return commonPagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
            // The line indicator is hidden, because the selected label's tinted background marks
            // the selection instead.
            indicator.setVisibility(GONE);
            return indicator;
        }
    }
}
