/*
 * Builds a home-screen tab strip on MagicIndicator and keeps it in step with a ViewPager. A
 * CommonNavigator asks the inner adapter for one title view per MenuEntity. Entries with a logo
 * URL get a CommonPagerTitleView holding a Glide-loaded image; all other entries get a
 * SimplePagerTitleView with text, plus an arc animation or an underline chosen by the tab bar
 * style stored in AppData. The navigator's onSelected and onDeselected callbacks restyle titles
 * from the shared colour, typeface and size fields, and record the selected index in position,
 * which the recolouring methods read. init must run before setStyle, setTabTextColor, setTabName
 * or updateTab, because commonNavigator and commonNavigatorAdapter are assigned only in
 * initMagicIndicator.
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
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
import com.drabetro.client.widget.gridmagicindicator.buildins.commonnavigator.indicators.CirclePagerIndicator;
import com.drabetro.client.widget.gridmagicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.drabetro.client.widget.gridmagicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;
import com.drabetro.client.widget.gridmagicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import com.drabetro.common.StringUtils;

import java.util.List;

/**
 * Besides drawing the strip, overrides onPageSelected so that page changes reported to the
 * indicator reach an optional OnPageSelectListener.
 */
public class HomeMagicIndicator extends MagicIndicator {

    /**
     * Built by initMagicIndicator; its getPagerTitleView(i) is how the restyling methods reach the
     * title view of each tab.
     */
    private CommonNavigator commonNavigator;
    private TabCommonNavigatorAdapter commonNavigatorAdapter;
    private OnPageSelectListener listener;

    /**
     * ARGB colours read when title views are created, selected or deselected. Changing them
     * repaints nothing until one of those events happens, or until setStyle, setTabTextColor or
     * setTabName walks the tabs.
     */
    private int selectColor;
    private int normalColor;
    /**
     * Sizes in sp, applied with COMPLEX_UNIT_SP by onDeselected and onSelected.
     */
    private int normalTextSize;
    private int selectTextSize;
    /**
     * This field specifies the context.
     */
    private Context context;
    /**
     * This field specifies the indicator.
     */
    private List<MenuEntity> indicators;
    /**
     * This field specifies the view pager.
     */
    private ViewPager viewPager;
    /**
     * This field specifies the last click textView.
     */
    private TextView clickTextView;
    
    /**
     * Bold face for the selected tab (and for every title when it is first built), normal face for
     * deselected tabs.
     */
    private Typeface selectTypeface;
    private Typeface normalTypeface;
    
    public HomeMagicIndicator(Context context) {
        this(context, null);
    }
    
    /**
     * Index of the tab the navigator last reported as selected, written in onSelected. setStyle
     * and setTabTextColor use it to decide which title gets selectColor.
     */
    private int position;
    
    /**
     * Starts from theme text colours, 16 sp normal and 18 sp selected. The context field stays
     * unset until init, so getContext() is used here.
     */
    public HomeMagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        selectColor = ContextCompat.getColor(context, R.color.primaryText);
        normalColor = ContextCompat.getColor(context, R.color.tertiaryText);
        normalTextSize = 16;
        selectTextSize = 18;
        selectTypeface = TypefaceUtils.getBoldTypeface(getContext());
        normalTypeface = TypefaceUtils.getNormalTypeface(getContext());
    }
    
    /**
     * Re-reads the top label colours from AppData, keeping the current colour when the stored
     * string is empty, then repaints each SimplePagerTitleView: the tab at position gets
     * selectColor, the rest normalColor. Logo tabs are skipped. A non-empty string that
     * Color.parseColor cannot parse throws IllegalArgumentException.
     */
    public void setStyle(boolean clear) {
        if (!StringUtils.isEmpty(AppData.getTopUnSelectedLabelColor(context))) {
            normalColor = Color.parseColor(AppData.getTopUnSelectedLabelColor(context));
        }
        if (!StringUtils.isEmpty(AppData.getTopSelectedLabelColor(context))) {
            selectColor = Color.parseColor(AppData.getTopSelectedLabelColor(context));
        }
        int count = commonNavigatorAdapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView titleView = commonNavigator.getPagerTitleView(i);
            if (titleView instanceof SimplePagerTitleView) {
                SimplePagerTitleView simplePagerTitleView = (SimplePagerTitleView) titleView;
                if (position == i) {
                    simplePagerTitleView.setTextColor(selectColor);
                } else {
                    simplePagerTitleView.setTextColor(normalColor);
                }
            }
        }
    }
    
    
    /**
     * Sets both colours, updates the selected colour of any indicator that exists, and repaints
     * the text tabs the same way setStyle does.
     */
    public void setTabTextColor(int normalColor, int selectColor, Context context) {
    
        // The AppData overrides apply only when the exact pair white_30/white is passed. For
        // example, passing white_30 and white while a selected-label colour of "#FF0000" is stored
        // makes red the selected colour. Any other pair is used exactly as given.
        if (normalColor == ContextCompat.getColor(context, R.color.white_30) && selectColor == ContextCompat.getColor(context, R.color.white)) {
            if (!StringUtils.isEmpty(AppData.getTopUnSelectedLabelColor(context))) {
                normalColor = Color.parseColor(AppData.getTopUnSelectedLabelColor(context));
            }
            if (!StringUtils.isEmpty(AppData.getTopSelectedLabelColor(context))) {
                selectColor = Color.parseColor(AppData.getTopSelectedLabelColor(context));
            }
        }
        this.normalColor = normalColor;
        this.selectColor = selectColor;
        // circlePagerIndicator is assigned only when the adapter's getIndicator runs, so before
        // that it may still be null.
        if (linePagerIndicator != null) {
            linePagerIndicator.setColors(selectColor);
        }
        if (circlePagerIndicator != null) {
            circlePagerIndicator.setColors(selectColor);
        }
        int count = commonNavigatorAdapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView titleView = commonNavigator.getPagerTitleView(i);
            if (titleView instanceof SimplePagerTitleView) {
                SimplePagerTitleView simplePagerTitleView = (SimplePagerTitleView) titleView;
                if (position == i) {
                    simplePagerTitleView.setTextColor(selectColor);
                } else {
                    simplePagerTitleView.setTextColor(normalColor);
                }
            }
        }
    }
    
    /**
     * Initialize.
     *
     * @param context       the context
     * @param indicators    the indicators
     * @param viewPager     the view pager
     */
    public void init(Context context, List<MenuEntity> indicators, ViewPager viewPager) {
        // Stores what the adapter and the click handlers read through the fields, then builds the
        // navigator and binds it to the pager. Text sizes keep the constructor's 16/18 sp
        // defaults.
        this.context = context;
        this.indicators = indicators;
        this.viewPager = viewPager;
        
        initMagicIndicator();
    }
    
    //初始化传入textSize
    public void init(Context context, List<MenuEntity> indicators, ViewPager viewPager, final int normalTextSize, final int selectTextSize) {
        this.context = context;
        this.indicators = indicators;
        this.viewPager = viewPager;
        this.normalTextSize = normalTextSize;
        this.selectTextSize = selectTextSize;
        
        initMagicIndicator();
    }
    
    /**
     * Chainable. Affects only titles built or selected afterwards, because existing views are not
     * repainted here.
     */
    public HomeMagicIndicator setSelectColor(int color) {
        this.selectColor = color;
        return this;
    }
    
    public HomeMagicIndicator setNormalColor(int color) {
        this.normalColor = color;
        
        return this;
    }
    
    /**
     * Swaps the backing list and asks the navigator to rebuild. Before init there is no adapter
     * yet, so the list is only stored, and init later replaces it with its own argument.
     */
    public void notifyDataSetChanged(List<MenuEntity> indicators) {
        this.indicators = indicators;
        if (commonNavigatorAdapter != null) {
            commonNavigatorAdapter.notifyDataSetChanged();
        }
    }
    
    /**
     * Renames tab index both in the model list and on screen, and paints that tab in selectColor
     * and all other text tabs in normalColor, whatever position holds. Logo tabs are neither
     * renamed nor recoloured.
     */
    public void setTabName(int index, String name) {
        int count = commonNavigatorAdapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView titleView = commonNavigator.getPagerTitleView(i);
            if (titleView instanceof SimplePagerTitleView) {
                SimplePagerTitleView simplePagerTitleView = (SimplePagerTitleView) titleView;
                if (index == i) {
                    indicators.get(i).name = name;
                    simplePagerTitleView.setText(name);
                    simplePagerTitleView.setTextColor(selectColor);
                } else {
                    simplePagerTitleView.setTextColor(normalColor);
                }
            }
        }
        
    }
    
    /**
     * A null entity does nothing. Only a text tab at index is updated: its name is copied into the
     * model, and setTabPic then resizes it or swaps its label for the entity's logo.
     */
    public void updateTab(int index, MenuEntity entity) {
        if (entity == null) {
            return;
        }
        int count = commonNavigatorAdapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView titleView = commonNavigator.getPagerTitleView(i);
            if (titleView instanceof SimplePagerTitleView) {
                SimplePagerTitleView simplePagerTitleView = (SimplePagerTitleView) titleView;
                if (index == i) {
                    indicators.get(i).name = entity.name;
                    simplePagerTitleView.setText(entity.name);
                    setTabPic(entity, titleView);
                }
            }
        }
        
    }
    
    /**
     * Expects a SimplePagerTitleView sitting in a GridLayout, since both casts depend on it. For
     * every tab bar style except the one compared here, the width is fitted to the new label
     * first. For example, a label measuring 40 px plus a 10 px dimen gives a width of 50, with
     * full height, anchored at the bottom.
     */
    private void setTabPic(MenuEntity menu, IPagerTitleView titleView) {
        SimplePagerTitleView simplePagerTitleView = (SimplePagerTitleView) titleView;
        MenuEntity.Logo logo = menu.logo;
        GridLayout.LayoutParams layoutParams = (GridLayout.LayoutParams) simplePagerTitleView.getLayoutParams();
        if (!"tabBar_ya8JEn".equals(AppData.getInstance().getTabBarStyle(getContext()))) {
            float measureText = simplePagerTitleView.getTextView().getPaint().measureText(menu.name);
            layoutParams.width = (int) measureText + getResources().getDimensionPixelSize(R.dimen.qb_px_14);
            layoutParams.height =  ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.setGravity(Gravity.BOTTOM);
            simplePagerTitleView.setLayoutParams(layoutParams);
        }
        // With a logo URL the label becomes an image; without one, the arc and underline views are
        // repositioned for a plain text tab.
        if (logo != null && !TextUtils.isEmpty(logo.url)) {
 
            Glide.with(getContext())
                    .load(logo.url)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(new CustomTarget<Drawable>() {
                   
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // Text is cleared so that only the logo, set as the TextView
                            // background, shows. The arc and line are hidden, and the tab is
                            // resized to the logo's aspect ratio. For example, a 22 px height with
                            // scale 2.4 gives a width of 52.8, which the int cast truncates to 52.
                            simplePagerTitleView.setText("");
                            simplePagerTitleView.getTextView().setBackground(resource);
                            simplePagerTitleView.getTextView().setGravity(Gravity.CENTER);
                            FrameLayout.LayoutParams textParams = (FrameLayout.LayoutParams) simplePagerTitleView.getTextView().getLayoutParams();
                            textParams.gravity = Gravity.CENTER;
                            simplePagerTitleView.getImageView().setVisibility(View.INVISIBLE);
                            simplePagerTitleView.getMLineView().setVisibility(View.INVISIBLE);
                            layoutParams.height = getResources().getDimensionPixelSize(R.dimen.qb_px_22);
                            layoutParams.width = (int) (layoutParams.height * logo.scale);
                            layoutParams.setGravity(Gravity.CENTER);
                            simplePagerTitleView.setLayoutParams(layoutParams);


            
                        }
            
                        // Nothing is restored when Glide clears the load, so the drawable already
                        // set as background stays in place.
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
            
                        }
                    });
        } else {
            // Clearing the background matters: onSelected plays the arc/line only when the
            // TextView has no background, so a tab that lost its logo gets the selection mark
            // again.
            simplePagerTitleView.getTextView().setBackground(null);
            FrameLayout.LayoutParams imageParams = (FrameLayout.LayoutParams) simplePagerTitleView.getImageView().getLayoutParams();
            // Places the arc image top-right, 7 dp from the top.
            imageParams.setMargins(0, UIUtil.dip2px(context, 7), 0, 0);
            imageParams.gravity = Gravity.RIGHT;
            simplePagerTitleView.getImageView().setLayoutParams(imageParams);
            
            FrameLayout.LayoutParams lineParams = (FrameLayout.LayoutParams) simplePagerTitleView.getMLineView().getLayoutParams();
            // Places the underline centred at the bottom, 7 dp above the edge.
            lineParams.setMargins(0, 0, 0, UIUtil.dip2px(context, 7));
            lineParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            simplePagerTitleView.getMLineView().setLayoutParams(lineParams);
        }
    }
    
    public void setListener(OnPageSelectListener listener) {
        this.listener = listener;
    }
    
    /**
     * Runs the base selection handling first, then reports the new index to the listener.
     */
    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        if (listener != null) {
            listener.onPageSelect(position);
        }
    }
    
    /**
     * Moves the navigator highlight before switching the page, without a scroll animation. Does
     * nothing before init, because both fields are still null.
     */
    public void setCurrentItem(int index) {
        if (commonNavigator != null && viewPager != null) {
            commonNavigator.onPageSelected(index);
            viewPager.setCurrentItem(index, false);
        }
    }
    
    /**
     * Init magic indicator.
     */
    private void initMagicIndicator() {
        // Must be created before the navigator, because setAdapter below hands it over. The
        // anonymous navigator subclass holds all the per-tab selection styling.
        commonNavigatorAdapter = new TabCommonNavigatorAdapter();
        (commonNavigator = new CommonNavigator(context) {
            
            @Override
            public void onSelected(int index, int totalCount) {
                // Stores the index before the null check, so position follows the selection even
                // when no title view exists yet.
                super.onSelected(index, totalCount);
                HomeMagicIndicator.this.position = index;
                IPagerTitleView pagerTitleView = this.getPagerTitleView(index);
                if (pagerTitleView == null) {
                    return;
                }
                if (pagerTitleView instanceof SimplePagerTitleView) {
                    SimplePagerTitleView simplePagerTitleView = (SimplePagerTitleView) pagerTitleView;
                    simplePagerTitleView.setTextColor(selectColor);
                    simplePagerTitleView.setTypeface(selectTypeface);
                    simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, selectTextSize);
                    // A null background means the tab shows text rather than a logo set by
                    // setTabPic, so only text tabs get the arc or underline animation.
                    if (simplePagerTitleView.getTextView().getBackground() == null) {
                        loadOneTimeGif(simplePagerTitleView.getImageView(), simplePagerTitleView.getMLineView());
                    }
                } else if (pagerTitleView instanceof CommonPagerTitleView) {
                    CommonPagerTitleView commonPagerTitleView = (CommonPagerTitleView) pagerTitleView;
                    GridLayout.LayoutParams params = (GridLayout.LayoutParams) commonPagerTitleView.getLayoutParams();
                    // Logo tabs grow when selected: a height of 24 px with scale 2 plus 25 dp of
                    // padding (for example, 25 px) gives a width of 73. indicators.get(index).logo
                    // is non-null here, because the adapter creates a CommonPagerTitleView only
                    // for entries whose logo has a URL.
                    params.height = getResources().getDimensionPixelSize(R.dimen.qb_px_24);
                    params.width = (int) (params.height * indicators.get(index).logo.scale + UIUtil.dip2px(getContext(), 25) );
                    commonPagerTitleView.setLayoutParams(params);
                }
            }
            
            @Override
            public void onDeselected(int index, int totalCount) {
                super.onDeselected(index, totalCount);
                IPagerTitleView pagerTitleView = this.getPagerTitleView(index);
                if (pagerTitleView == null) {
                    return;
                }
                if (pagerTitleView instanceof SimplePagerTitleView) {
                    SimplePagerTitleView simplePagerTitleView = (SimplePagerTitleView) pagerTitleView;
                    // Reverts the typeface, colour and size, and removes the arc and underline
                    // from layout (GONE), so only the selected tab shows a mark.
                    simplePagerTitleView.setTypeface(normalTypeface);
                    simplePagerTitleView.setTextColor(normalColor);
                    simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, normalTextSize);
                    simplePagerTitleView.getImageView().setVisibility(View.GONE);
                    simplePagerTitleView.getMLineView().setVisibility(View.GONE);
                }
                if (pagerTitleView instanceof CommonPagerTitleView) {
                    CommonPagerTitleView commonPagerTitleView = (CommonPagerTitleView) pagerTitleView;
                    GridLayout.LayoutParams params = (GridLayout.LayoutParams) commonPagerTitleView.getLayoutParams();
                    // Shrinks the logo tab back to the 22 px height, recomputing the width with
                    // the same scale-plus-25 dp formula as onSelected.
                    params.height = getResources().getDimensionPixelSize(R.dimen.qb_px_22);
                    params.width = (int) (params.height * indicators.get(index).logo.scale + UIUtil.dip2px(getContext(), 25));
                    commonPagerTitleView.setLayoutParams(params);
                }
            }
            
            @Override
            public boolean isReselectWhenLayout() {
                return false;
            }
        }).isHome(true);
        
        commonNavigator.setItemHeight(UIUtil.getTwoRowItemHeight(getContext()));//设置高度
        // The line count comes from the AppData tab bar setting.
        commonNavigator.setLineNum(AppData.getInstance().getTabBar(getContext()));//设置行数
        commonNavigator.setPicItemWidth(22);
        commonNavigator.setItemPad(12.5);
        commonNavigator.setSkimOver(true);
        commonNavigator.setEnablePivotScroll(true);
        commonNavigator.setReselectWhenLayout(false);
        // The adapter is attached before the navigator is installed, and binding the pager last
        // routes its page-change events into this indicator and on to onPageSelected.
        commonNavigator.setAdapter(commonNavigatorAdapter);
        setNavigator(commonNavigator);
        
        ViewPagerHelper.bind(this, viewPager);
    }
    
    /**
     * Chooses the selection mark by tab bar style. One style shows the arc GIF, tinted with the
     * indicator colour when one is stored. The style checked in setTabPic gets nothing. Every
     * other style hides the image and shows the underline view with a background built from the
     * indicator colour and a 3 dp value.
     */
    public void loadOneTimeGif(ImageView imageView, ImageView textView) {
        if ("tabBar_7sdZwc".equals(AppData.getInstance().getTabBarStyle(getContext()))) {
            imageView.setVisibility(View.VISIBLE);
            if (!StringUtils.isEmpty(AppData.getTabBarIndicatorColor(getContext()))) {
                imageView.setColorFilter(Color.parseColor(AppData.getTabBarIndicatorColor(getContext())));
            }
            // Skipping the memory cache gives each call its own GifDrawable, so the one-loop
            // setting below applies to a fresh animation every time a tab is selected.
            Glide.with(context).asGif()
                    .apply(new RequestOptions().skipMemoryCache(true))
                    .load(R.mipmap.tab_arc_anim)
                    .listener(new RequestListener<GifDrawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                            // Returning false in either callback lets Glide go on and deliver the
                            // result to the ImageView as usual.
                            return false;
                        }
                        
                        @Override
                        public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                            if (resource instanceof GifDrawable) {
                                GifDrawable gifDrawable = (GifDrawable) resource;
                                // Plays the arc animation once and stops on its last frame instead
                                // of looping.
                                gifDrawable.setLoopCount(1);
                            }
                            return false;
                        }
                        
                    })
                    .into(imageView);
        } else if (!"tabBar_ya8JEn".equals(AppData.getInstance().getTabBarStyle(getContext()))) {
            imageView.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
            ViewUtils.setBackground(getContext(), textView, 0, AppData.getTabBarIndicatorColor(getContext())
                    , AppData.getTabBarIndicatorColor(getContext()), UIUtil.dip2px(context, 3));
        }
    }
    
    /**
     * This interface specifies the on page select listener.
     */
    public interface OnPageSelectListener {
        /**
         * Specifies the api when page select
         *
         * @param position
         */
        void onPageSelect(int position);
    }
    
    /**
     * This class specifies the tab common navigator adapter.
     */
    class TabCommonNavigatorAdapter extends CommonNavigatorAdapter {
        
        /**
         * {@inheritDoc}
         */
        @Override
        public int getCount() {
            // A null list yields zero tabs instead of an exception.
            return indicators == null ? 0 : indicators.size();
        }
        
        /**
         * {@inheritDoc}
         */
        @Override
        public IPagerTitleView getTitleView(final Context context, final int index) {
            // Uses index for both the model entry and the pager page, so list order must match the
            // pager's page order.
            final MenuEntity menuEntity = indicators.get(index);
            // Tabs whose logo has a URL become an image container that keeps the name as fallback
            // text until the image arrives; all other tabs become text titles.
            if (menuEntity.logo != null && !TextUtils.isEmpty(menuEntity.logo.url)) {
                final TextView textView = new TextView(context);
                textView.setText(menuEntity.name);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(normalColor);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // clickTextView remembers the last tapped fallback label, so the next tap
                        // resets that label to normalColor before highlighting this one.
                        if (clickTextView != null) {
                            clickTextView.setTextColor(normalColor);
                        }
                        textView.setTextColor(selectColor);
                        clickTextView = textView;
                        viewPager.setCurrentItem(index, false);
                        if (listener != null) {
                            listener.onPageSelect(index);
                        }
                    }
                });
                // Starts in the bold face at 16 sp with no font padding, so the text fits the
                // fixed 22 dp height given below.
                textView.setTypeface(selectTypeface);
                textView.setIncludeFontPadding(false);
                textView.setPadding(0, 0, 0, 0);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        UIUtil.dip2px(getContext(), 22));
                layoutParams.gravity = Gravity.CENTER;
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                final ImageView imageView = new ImageView(context);
                FrameLayout.LayoutParams imageViewParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, UIUtil.dip2px(getContext(), 22));
                imageViewParams.gravity = Gravity.CENTER;
                commonPagerTitleView.addView(imageView, imageViewParams);
                commonPagerTitleView.addView(textView, layoutParams);
                // Taps on the container reset the previously tapped label but do not highlight
                // anything, then switch the page and notify the listener.
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickTextView != null) {
                            clickTextView.setTextColor(normalColor);
                        }
                        viewPager.setCurrentItem(index, false);
                        if (listener != null) {
                            listener.onPageSelect(index);
                        }
                    }
                });
                if (menuEntity.logo != null) {
                    Glide.with(getContext())
                            .load(menuEntity.logo.url)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .into(new CustomTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    // Once the image loads it replaces the name: the image becomes
                                    // visible and the fallback TextView is removed from the
                                    // container.
                                    imageView.setImageDrawable(resource);
                                    imageView.setVisibility(View.VISIBLE);
                                    commonPagerTitleView.removeView(textView);
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }
                            });
                }
                return commonPagerTitleView;
            } else {
                // Text tab. Its normal and selected colours are captured from the fields at the
                // moment it is built.
                final SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(menuEntity.name);
                simplePagerTitleView.setGravity(Gravity.CENTER);
                simplePagerTitleView.setNormalColor(normalColor);
                simplePagerTitleView.setTypeface(selectTypeface);
                simplePagerTitleView.setSelectedColor(selectColor);
                simplePagerTitleView.setIncludeFontPadding(false);
                simplePagerTitleView.setPadding(0, 0, 0, 0);
                // Every title starts at 16 sp; the configured sizes take effect only when
                // onSelected or onDeselected runs for the tab.
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickTextView != null) {
                            clickTextView.setTextColor(normalColor);
                        }
                        // Only switches the page. The new tab is highlighted through the
                        // navigator's onSelected, not here.
                        viewPager.setCurrentItem(index, false);
                    }
                });
                // A newly built title has no background, so the style's mark is prepared at once.
                // In the arc style this makes the arc visible on each new title until onDeselected
                // hides it.
                if (simplePagerTitleView.getBackground() == null) {
                    loadOneTimeGif(simplePagerTitleView.getImageView(), simplePagerTitleView.getMLineView());
                }
                return simplePagerTitleView;
            }
            
        }
        
        /**
         * {@inheritDoc}
         */
        @Override
        public IPagerIndicator getIndicator(Context context) {
            // Stored in the field so that setTabTextColor can later recolour it. Each call
            // replaces the previously stored indicator.
            circlePagerIndicator = new CirclePagerIndicator(context);
            return circlePagerIndicator;
        }
    }
    
    //分页下标指示器
    CirclePagerIndicator circlePagerIndicator;
    //滑动的指示器
    LinePagerIndicator linePagerIndicator;
}
