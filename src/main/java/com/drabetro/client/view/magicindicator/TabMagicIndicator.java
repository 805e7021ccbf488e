/*
 * Builds a tab strip over a ViewPager from MenuEntity items, where a tab shows either its name or
 * a logo image loaded with Glide. init stores the context, list and pager and builds a
 * CommonNavigator whose adapter makes one SimplePagerTitleView per entry plus a line indicator
 * that can be hidden. The navigator's onSelected and onDeselected overrides switch a title between
 * selectColor with the medium typeface and normalColor with the normal one. Several public methods
 * recolour, rename or resize titles that already exist by walking the navigator's title views, and
 * each of them needs init to have run first.
 */
package com.drabetro.client.view.magicindicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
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
import com.drabetro.client.widget.gridmagicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.List;

public class TabMagicIndicator extends MagicIndicator {
    /**
     * Set by init; every styling method resolves colours and typefaces through it, so they need
     * init first.
     */
    private Context context;
    private List<MenuEntity> indicators;
    private ViewPager viewPager;
    private CommonNavigator commonNavigator;
    private TabCommonNavigatorAdapter commonNavigatorAdapter;
    private OnPageSelectListener listener;
    /**
     * Index last passed to onPageSelected; it starts at 0, so a first selection of page 0 does not
     * reach the listener.
     */
    private int position;
    private int normalColor;
    private int selectColor;
    /**
     * Read only in getTitleView, as a dp size, so setNormalTextSize must come before the titles
     * are built to have any effect.
     */
    private int normalTextSize;

    private Typeface mTypeface;

    private int CUSTOM_INDEX = 2;
    private boolean mShow = false;//是否显示下标
    /**
     * Read only when the adapter builds the indicator, as is mShow, so showIndicator and
     * setIndicatorColor need to come before init.
     */
    private int indicatorColor;
    private boolean mAdjustMode;

    public TabMagicIndicator(Context context) {
        this(context, null);
    }

    public TabMagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The white_30 and white pair matches the video branch of setStyle; both text sizes start
        // at 16.
        normalColor = ContextCompat.getColor(context, R.color.white_30);
        selectColor = Color.WHITE;
        normalTextSize = 16;
        selectTextSize = 16;
        mTypeface = TypefaceUtils.getNormalTypeface(getContext());
    }

    private int selectTextSize;

    public void setNormalTextSize(int normalTextSize) {
        this.normalTextSize = normalTextSize;
    }

    public void setSelectTextSize(int selectTextSize) {
        this.selectTextSize = selectTextSize;
    }


    /**
     * Beyond the colours, it also swaps typefaces: the tab at the stored position gets the medium
     * one and the rest the normal one. The fields are updated too, so later select and deselect
     * callbacks use the same pair.
     */
    public void setStyle(boolean isVideo) {
        if (isVideo) {
            normalColor = ContextCompat.getColor(context, R.color.white_30);
            selectColor = Color.WHITE;
        } else {
            normalColor = ContextCompat.getColor(context, R.color.tertiaryText);
            selectColor = ContextCompat.getColor(context, R.color.primaryText);
        }
        int count = commonNavigatorAdapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView titleView = commonNavigator.getPagerTitleView(i);
            if (titleView instanceof SimplePagerTitleView) {
                SimplePagerTitleView pagerTitleView = (SimplePagerTitleView) titleView;
                if (position == i) {
                    pagerTitleView.setTextColor(selectColor);
                    pagerTitleView.setTypeface(TypefaceUtils.getMediumTypeface(context));
                } else {
                    pagerTitleView.setTextColor(normalColor);
                    pagerTitleView.setTypeface(TypefaceUtils.getNormalTypeface(context));
                }
            }
        }
    }

    /**
     * 根据用户选择控制选中状态的颜色
     *
     * @param position
     */
    public void setShortVideoStyle(int position) {
        // Uses the index passed in, not the stored position, and leaves position unchanged. The
        // fields are reset so later callbacks use the video colours, while existing titles are
        // painted straight from the white and white_30 resources.
        normalColor = ContextCompat.getColor(context, R.color.white_30);
        selectColor = Color.WHITE;
        int count = commonNavigatorAdapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView titleView = commonNavigator.getPagerTitleView(i);
            if (titleView instanceof SimplePagerTitleView) {
                SimplePagerTitleView pagerTitleView = (SimplePagerTitleView) titleView;
                if (position == i) {
                    pagerTitleView.setTextColor(ContextCompat.getColor(context, R.color.white));
                    pagerTitleView.setTypeface(TypefaceUtils.getMediumTypeface(context));
                } else {
                    pagerTitleView.setTextColor(ContextCompat.getColor(context, R.color.white_30));
                    pagerTitleView.setTypeface(TypefaceUtils.getNormalTypeface(context));
                }
            }
        }

    }

    /**
     * The same walk as setStyle(false), but for a caller-given index; the stored position is left
     * as it is.
     */
    public void setNormalStyle(int position) {
        normalColor = ContextCompat.getColor(context, R.color.tertiaryText);
        selectColor = ContextCompat.getColor(context, R.color.primaryText);
        int count = commonNavigatorAdapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView titleView = commonNavigator.getPagerTitleView(i);
            if (titleView instanceof SimplePagerTitleView) {
                SimplePagerTitleView pagerTitleView = (SimplePagerTitleView) titleView;
                if (position == i) {
                    pagerTitleView.setTextColor(selectColor);
                    pagerTitleView.setTypeface(TypefaceUtils.getMediumTypeface(context));
                } else {
                    pagerTitleView.setTextColor(normalColor);
                    pagerTitleView.setTypeface(TypefaceUtils.getNormalTypeface(context));
                }
            }
        }
    }

    /**
     * 更新tab名称
     * @param position
     * @param tabName
     */
    public void setTabName(int position, String tabName) {
        // Also resets the fields to the non-video colours. Only the tab at position is renamed,
        // and it is painted Color.RED in medium weight; every other tab gets normalColor. An index
        // outside the count renames nothing but still recolours all tabs.
        normalColor = ContextCompat.getColor(context, R.color.tertiaryText);
        selectColor = ContextCompat.getColor(context, R.color.primaryText);
        int count = commonNavigatorAdapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView titleView = commonNavigator.getPagerTitleView(i);
            if (titleView instanceof SimplePagerTitleView) {
                SimplePagerTitleView pagerTitleView = (SimplePagerTitleView) titleView;
                if (position == i) {
                    pagerTitleView.setText(tabName);
                    pagerTitleView.setTextColor(Color.RED);
                    pagerTitleView.setTypeface(TypefaceUtils.getMediumTypeface(context));
                } else {
                    pagerTitleView.setTextColor(normalColor);
                    pagerTitleView.setTypeface(TypefaceUtils.getNormalTypeface(context));
                }
            }
        }
    }

    /**
     * A null entity is ignored, and a position outside the count changes nothing.
     */
    public void updateTab(int position, MenuEntity menuEntity) {
        if (menuEntity == null) return;
        int count = commonNavigatorAdapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView titleView = commonNavigator.getPagerTitleView(i);
            if (titleView instanceof SimplePagerTitleView) {
                SimplePagerTitleView pagerTitleView = (SimplePagerTitleView) titleView;
                if (position == i) {
                    pagerTitleView.setText(menuEntity.name);
                    // The cast requires the title's layout params to be GridLayout params, which
                    // holds when its parent is a GridLayout.
                    GridLayout.LayoutParams layoutParams = (GridLayout.LayoutParams) pagerTitleView.getLayoutParams();
                    // Width is the measured new text plus 25dp. For example, text measuring 90px
                    // on a density-2 screen gives about 90 + 50 = 140px; the height wraps its
                    // content.
                    int width = (int) pagerTitleView.getTextView().getPaint().measureText(menuEntity.name) + UIUtil.dip2px(getContext(), 25);
                    layoutParams.width = width;
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    pagerTitleView.setLayoutParams(layoutParams);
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
     * Both setters only store the value and return this for chaining; existing titles keep their
     * colours until a callback or one of the style methods repaints them.
     */
    public TabMagicIndicator setSelectColor(int selectColor) {
        this.selectColor = selectColor;
        return this;
    }

    public TabMagicIndicator setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        return this;
    }

    public void showIndicator(boolean showIndicator) {
        mShow = showIndicator;
    }

    public void setIndicatorColor(int color) {
        indicatorColor = color;
    }

    /**
     * Before init the adapter is null, so the list is only stored and is used once
     * initMagicIndicator builds the adapter.
     */
    public void notifyDataSetChanged(List<MenuEntity> data) {
        this.indicators = data;
        if (commonNavigatorAdapter != null) {
            commonNavigatorAdapter.notifyDataSetChanged();
        }
    }

    public void setListener(OnPageSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // The listener fires only when the index differs from the stored one; position is written
        // after the check so the comparison sees the previous page.
        if (listener != null && this.position != position) {
            listener.onPageSelect(position);
        }
        this.position = position;
    }

    /**
     * Does nothing until init has set both navigator and pager. It calls the navigator's
     * onPageSelected, not this override, so position and the listener are not touched directly;
     * the pager then jumps without animation.
     */
    public void setCurrentItem(int postion) {
        if (commonNavigator != null && viewPager != null) {
            commonNavigator.onPageSelected(postion);
            viewPager.setCurrentItem(postion, false);
        }
    }

    public void setAdjustMode(boolean adjustMode) {
        this.mAdjustMode = adjustMode;
    }

    private void initMagicIndicator() {
        commonNavigatorAdapter = new TabCommonNavigatorAdapter();
        // Anonymous subclass so selection callbacks read the colour fields at call time, which
        // lets the style methods change what later selections look like.
        commonNavigator = new CommonNavigator(context) {
            @Override
            public void onSelected(int index, int totalCount) {
                super.onSelected(index, totalCount);
                IPagerTitleView titleView = getPagerTitleView(index);
                if (titleView == null) return;
                if (titleView instanceof SimplePagerTitleView) {
                    SimplePagerTitleView pagerTitleView = (SimplePagerTitleView) titleView;
                    pagerTitleView.setTextColor(selectColor);
                    pagerTitleView.setTypeface(TypefaceUtils.getMediumTypeface(context));
                }
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                super.onDeselected(index, totalCount);
                IPagerTitleView titleView = getPagerTitleView(index);
                if (titleView == null) return;
                if (titleView instanceof SimplePagerTitleView) {
                    SimplePagerTitleView pagerTitleView = (SimplePagerTitleView) titleView;
                    pagerTitleView.setTextColor(normalColor);
                    pagerTitleView.setTypeface(TypefaceUtils.getNormalTypeface(context));
                }
            }
        };
        // The navigator is configured, given its adapter, attached and only then bound to the
        // ViewPager, so page events reach a navigator that already has its adapter.
        commonNavigator.setSkimOver(true);
        commonNavigator.setIndicatorOnTop(true);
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
            final SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
            simplePagerTitleView.setNormalColor(normalColor);
            simplePagerTitleView.setSelectedColor(selectColor);
            simplePagerTitleView.setText(indicators.get(index).name);
            simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, normalTextSize);
            simplePagerTitleView.setTypeface(mTypeface);
            int padding = UIUtil.dip2px(context, 11.8);
            simplePagerTitleView.setPadding(padding, 0, padding, 0);
            // A tap on the current tab reports a reselect with the same index; any other tap, or
            // any tap while no listener is set, scrolls the pager with animation.
            simplePagerTitleView.setOnClickListener(v -> {
                if (listener != null && position == index) {
                    listener.onPageSelect(position);
                } else {
                    viewPager.setCurrentItem(index, true);
                }
            });
            // An entry with a logo and a non-empty url starts as a text tab and switches to the
            // image once Glide delivers it; an entry without one stays text-only.
            MenuEntity.Logo logo = indicators.get(index).logo;
            if (logo != null && !TextUtils.isEmpty(logo.url)) {
                Glide.with(getContext()).load(logo.url).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // Clears the name so the drawable, set as the text view's background, is
                        // all that shows, centred in its frame.
                        simplePagerTitleView.setText("");
                        simplePagerTitleView.getTextView().setBackground(resource);
                        simplePagerTitleView.getTextView().setGravity(Gravity.CENTER);
                        ((FrameLayout.LayoutParams) simplePagerTitleView.getTextView().getLayoutParams()).gravity = Gravity.CENTER;
                        // Hides the title's image and line views so only the logo remains.
                        simplePagerTitleView.getImageView().setVisibility(INVISIBLE);
                        simplePagerTitleView.getMLineView().setVisibility(INVISIBLE);
                        GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
                        // Width is the qb_px_22 dimension times logo.scale plus padding on both
                        // sides, while height is the plain dimension. For example, if the
                        // dimension is 44px and scale is 2.5, the width is 110 + 2 × padding and
                        // the height is 44, so scale sets the logo's width-to-height ratio.
                        int width = (int) (getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_22) * logo.scale) + padding * 2;
                        layoutParams.width = width;
                        int height = getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_22);
                        layoutParams.height = height;
                        layoutParams.setGravity(Gravity.CENTER);
                        simplePagerTitleView.setLayoutParams(layoutParams);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
            }
            return simplePagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            indicator.setMode(2);
            //yOffset的作用是逐像素在y方向的偏移位置，使下标显示在合理的位置。
            indicator.setYOffset(UIUtil.dip2px(context, 2.5));
            indicator.setLineWidth(UIUtil.dip2px(context, 18));
            indicator.setLineHeight(UIUtil.dip2px(context, 2.5));
            indicator.setRoundRadius(UIUtil.dip2px(context, 3));
            indicator.setColors(Color.parseColor(AppData.getThemeColor(context)));
            // indicatorColor is the colour the line keeps; it is read when the indicator is built,
            // so a later setIndicatorColor call does not reach an indicator that already exists.
            indicator.setColors(indicatorColor);
            // With showIndicator left at its default of false the line is GONE, so no line is
            // drawn.
            if (mShow) {
                indicator.setVisibility(VISIBLE);
            } else {
                indicator.setVisibility(GONE);
            }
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
