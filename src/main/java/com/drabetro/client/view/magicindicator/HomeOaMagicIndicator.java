/*
 * Builds a one-row tab strip tied to a ViewPager. Each MenuEntity becomes a logo image tab when it
 * has a non-empty logo URL, and a text tab otherwise. One of the init overloads must run after
 * construction: it stores the list and the pager, then builds a CommonNavigator whose adapter
 * reads the shared indicators field for the tab count and views. The navigator's
 * onSelected/onDeselected overrides restyle text tabs and resize logo tabs from the entity's
 * scale. Page changes reach the optional OnPageSelectListener, and setCurrentItem moves both the
 * strip and the pager without animation.
 */
package com.drabetro.client.view.magicindicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drabetro.client.R;
import com.drabetro.client.config.AppData;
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
import com.drabetro.client.widget.gridmagicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;
import com.drabetro.client.widget.gridmagicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.List;

public class HomeOaMagicIndicator extends MagicIndicator {

    /**
     * Context given to init; the navigator is built with it, while title views use the context the
     * adapter receives.
     */
    private Context context;
    /**
     * The adapter and the selection callbacks both read this list, so its positions must line up
     * with the ViewPager's pages; notifyDataSetChanged replaces it.
     */
    private List<MenuEntity> indicators;
    private ViewPager viewPager;
    private CommonNavigator commonNavigator;
    private TabCommonNavigatorAdapter commonNavigatorAdapter;
    private OnPageSelectListener listener;

    /**
     * Sizes are in dp: 18 selected and 16 normal by default, or the values passed to the
     * five-argument init.
     */
    private int selectTextSize;
    private int normalTextSize;
    private int selectColor;
    private int normalColor;
    private Typeface normalTypeface;
    private Typeface selectTypeface;

    public HomeOaMagicIndicator(Context context) {
        this(context, null);
    }

    /**
     * Defaults are set here, before init, so the color setters can change them before the adapter
     * copies the colors into text tabs.
     */
    public HomeOaMagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        selectColor = ContextCompat.getColor(context, R.color.primaryText);
        normalColor = ContextCompat.getColor(context, R.color.tertiaryText);
        normalTextSize = 16;
        selectTextSize = 18;
        selectTypeface = TypefaceUtils.getBoldTypeface(getContext());
        normalTypeface = TypefaceUtils.getNormalTypeface(getContext());
    }

    /**
     * Must run before setCurrentItem has any effect, since commonNavigator and viewPager are only
     * assigned here and in the other overload.
     */
    public void init(Context context, List<MenuEntity> indicators, ViewPager viewPager) {
        this.context = context;
        this.indicators = indicators;
        this.viewPager = viewPager;
        initMagicIndicator();
    }

    /**
     * Same as the three-argument init, except the given dp sizes replace the defaults before the
     * navigator is built, so the first selection callbacks already use them.
     */
    public void init(Context context, List<MenuEntity> indicators, ViewPager viewPager, int normalTextSize, int selectTextSize) {
        this.context = context;
        this.indicators = indicators;
        this.viewPager = viewPager;
        this.normalTextSize = normalTextSize;
        this.selectTextSize = selectTextSize;
        initMagicIndicator();
    }

    /**
     * Returns this so the color setters can be chained. onSelected reads selectColor each time a
     * tab is selected, while text tabs copy it when they are built.
     */
    public HomeOaMagicIndicator setSelectColor(int selectColor) {
        this.selectColor = selectColor;
        return this;
    }

    public HomeOaMagicIndicator setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        return this;
    }

    /**
     * Swaps the list and asks the adapter to rebuild. Before init the adapter is null, so only the
     * field changes and the later init uses the new list.
     */
    public void notifyDataSetChanged(List<MenuEntity> indicators) {
        this.indicators = indicators;
        if (commonNavigatorAdapter != null) {
            commonNavigatorAdapter.notifyDataSetChanged();
        }
    }

    public void setListener(OnPageSelectListener listener) {
        this.listener = listener;
    }

    /**
     * The base class updates the strip first, then the listener, if one is set, is told the
     * position.
     */
    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        if (listener != null) {
            listener.onPageSelect(position);
        }
    }

    /**
     * Selects the tab in the navigator, then jumps the pager with smooth scrolling off; both
     * references are null until init, so earlier calls do nothing.
     */
    public void setCurrentItem(int position) {
        if (commonNavigator != null && viewPager != null) {
            commonNavigator.onPageSelected(position);
            viewPager.setCurrentItem(position, false);
        }
    }

    /**
     * Reads the outer indicators field each time it is asked, so a list replaced through
     * notifyDataSetChanged shows on the next rebuild.
     */
    class TabCommonNavigatorAdapter extends CommonNavigatorAdapter {

        @Override
        public int getCount() {
            // A null list gives zero tabs instead of an exception.
            return indicators == null ? 0 : indicators.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, int index) {
            // A non-empty logo URL gives an image tab; otherwise a text tab showing entity.name.
            MenuEntity entity = indicators.get(index);

            // 图片
            if (entity.logo != null && !TextUtils.isEmpty(entity.logo.url)) {
                CommonPagerTitleView pagerTitleView = new CommonPagerTitleView(context);

                ImageView imageView = new ImageView(context);

                // The image starts at 22dp tall, with its width wrapping the loaded bitmap. The
                // selection callbacks later replace both sizes with dimension-based values scaled
                // by logo.scale.
                FrameLayout.LayoutParams layoutParamsImage = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, UIUtil.dip2px(getContext(), 22));
                layoutParamsImage.gravity = Gravity.CENTER;
                pagerTitleView.setContentView(imageView, layoutParamsImage);

                // An image tap jumps the pager without animation and also calls the listener
                // directly.
                pagerTitleView.setOnClickListener(v -> {
                    viewPager.setCurrentItem(index, false);
                    if (listener != null) {
                        listener.onPageSelect(index);
                    }
                });

                if (entity.logo != null) {
                    // Glide loads the logo asynchronously into the ImageView and caches the
                    // decoded resource on disk.
                    Glide.with(context).load(entity.logo.url).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);
                }
                return pagerTitleView;
            }

            // 文字 indicatorSimple
            SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
            // Text tabs take their colors when built; the navigator's selection callbacks then
            // reset size, typeface and color whenever the tab changes state.
            simplePagerTitleView.setText(entity.name);
            simplePagerTitleView.setGravity(Gravity.CENTER);
            simplePagerTitleView.setNormalColor(normalColor);
            simplePagerTitleView.setTypeface(selectTypeface);
            simplePagerTitleView.setSelectedColor(selectColor);
            simplePagerTitleView.setIncludeFontPadding(false);
            simplePagerTitleView.setPadding(0, 0, 0, 0);
            simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);

            // Unlike an image tap, a text tap only moves the pager and does not call the listener
            // itself.
            simplePagerTitleView.setOnClickListener(v -> viewPager.setCurrentItem(index, false));
            return simplePagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            // Rounded underline 24dp wide and 3dp tall with a 4dp Y offset, colored by parsing the
            // app theme color string.
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            indicator.setMode(2);
            indicator.setYOffset(UIUtil.dip2px(context, 4));
            indicator.setLineWidth(UIUtil.dip2px(context, 24));
            indicator.setLineHeight(UIUtil.dip2px(context, 3));
            indicator.setRoundRadius(UIUtil.dip2px(context, 3));
            indicator.setColors(Color.parseColor(AppData.getThemeColor(context)));
            indicator.setVisibility(View.VISIBLE);
            return indicator;
        }
    }

    /**
     * Creates the adapter and a navigator subclass that restyles tabs when the selection changes,
     * then configures and attaches it. It reads the context and viewPager fields, so init must set
     * them first.
     */
    private void initMagicIndicator() {
        commonNavigatorAdapter = new TabCommonNavigatorAdapter();
        commonNavigator = new CommonNavigator(context) {
            @Override
            public boolean isReselectWhenLayout() {
                return false;
            }

            @Override
            public void onSelected(int index, int totalCount) {
                super.onSelected(index, totalCount);
                // If no title view is found for the index, the styling step is skipped.
                IPagerTitleView pagerTitleView = getPagerTitleView(index);
                if (pagerTitleView == null) {
                    return;
                }

                if (pagerTitleView instanceof SimplePagerTitleView) {
                    SimplePagerTitleView titleView = (SimplePagerTitleView) pagerTitleView;
                    titleView.setTextColor(selectColor);
                    titleView.setTypeface(selectTypeface);
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, selectTextSize);
                }

                // A selected logo tab grows to qb_px_24 tall, with width equal to height ×
                // logo.scale; for example, 48 px × 2.5 gives 120 px. Only entities with a logo get
                // a CommonPagerTitleView here, so logo is set.
                if (pagerTitleView instanceof CommonPagerTitleView) {
                    CommonPagerTitleView titleView = (CommonPagerTitleView) pagerTitleView;
                    ImageView imageView = (ImageView) titleView.getChildAt(0);
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) imageView.getLayoutParams();
                    layoutParams.height = getResources().getDimensionPixelSize(R.dimen.qb_px_24);
                    layoutParams.width = (int) (layoutParams.height * indicators.get(index).logo.scale);
                    imageView.setLayoutParams(layoutParams);
                }

            }

            @Override
            public void onDeselected(int index, int totalCount) {
                super.onDeselected(index, totalCount);
                IPagerTitleView pagerTitleView = getPagerTitleView(index);
                if (pagerTitleView == null) {
                    return;
                }

                // A deselected text tab returns to the normal typeface, color and size, and its
                // image view is hidden.
                if (pagerTitleView instanceof SimplePagerTitleView) {
                    SimplePagerTitleView titleView = (SimplePagerTitleView) pagerTitleView;
                    titleView.setTypeface(normalTypeface);
                    titleView.setTextColor(normalColor);
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, normalTextSize);
                    titleView.getImageView().setVisibility(View.GONE);
                }

                // A deselected logo tab shrinks to qb_px_22 tall, with width equal to height ×
                // scale plus 25dp in px; for example, 44 px × 2.5 + 50 px (25dp at density 2)
                // gives 160 px.
                if (pagerTitleView instanceof CommonPagerTitleView) {
                    CommonPagerTitleView titleView = (CommonPagerTitleView) pagerTitleView;
                    ImageView imageView = (ImageView) titleView.getChildAt(0);
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) titleView.getChildAt(0).getLayoutParams();
                    layoutParams.height = getResources().getDimensionPixelSize(R.dimen.qb_px_22);
                    layoutParams.width = (int) (layoutParams.height * indicators.get(index).logo.scale + UIUtil.dip2px(getContext(), 25));
                    imageView.setLayoutParams(layoutParams);
                }
            }

        };
        commonNavigator.isHome(true);

        commonNavigator.setItemHeight(UIUtil.getTwoRowItemHeight(getContext()));
        commonNavigator.setLineNum(1);
        commonNavigator.setPicItemWidth(22);
        commonNavigator.setItemPad(12.5);
        commonNavigator.setSkimOver(true);
        commonNavigator.setEnablePivotScroll(true);

        commonNavigator.setReselectWhenLayout(false);
        // Order matters: the adapter goes on the navigator, the navigator on this view, and only
        // then does ViewPagerHelper link the pager's page events to this indicator.
        commonNavigator.setAdapter(commonNavigatorAdapter);
        setNavigator(commonNavigator);
        ViewPagerHelper.bind(this, viewPager);
    }

    /**
     * Receives the selected position; set through setListener and may stay null.
     */
    public interface OnPageSelectListener {
        void onPageSelect(int position);
    }
}
