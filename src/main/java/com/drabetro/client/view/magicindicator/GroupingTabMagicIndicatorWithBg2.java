/*
 * Builds a tab strip of card-style tabs on MagicIndicator, one per MenuEntity, bound to a
 * ViewPager. Each tab is a fixed-size card holding a Glide-loaded icon and a name. After
 * construction, init must receive the list and pager; it builds a CommonNavigator and adapter over
 * them and binds the pager. The navigator's onSelected and onDeselected overrides restyle a tab's
 * text color, card background and icon. The icon is switched between ViewUtils' black-mode states
 * with full or half alpha. Page selections are forwarded to an optional listener, and the line
 * indicator is hidden.
 */
package com.drabetro.client.view.magicindicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drabetro.client.R;
import com.drabetro.client.data.model.MenuEntity;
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

public class GroupingTabMagicIndicatorWithBg2 extends MagicIndicator {

    /**
     * Held as given and read directly by the adapter for the count, names, icons and the
     * last-index margin test.
     */
    private List<MenuEntity> indicators;
    /**
     * The context given to init. It feeds the CommonNavigator constructor and the dip2px margin
     * sizes.
     */
    private Context context;
    private ViewPager viewPager;
    private CommonNavigator commonNavigator;
    private TabMagicIndicator.OnPageSelectListener listener;

    /**
     * Fixed from resources at construction: primaryText when selected, quaternaryText otherwise.
     */
    private int selectColor;
    private int normalColor;

    public GroupingTabMagicIndicatorWithBg2(Context context) {
        this(context, null);
    }

    public GroupingTabMagicIndicatorWithBg2(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TabMagicIndicatorWithBg);

        selectColor = ContextCompat.getColor(context, R.color.primaryText);
        normalColor = ContextCompat.getColor(context, R.color.quaternaryText);

        typedArray.recycle();
    }

    public void setListener(TabMagicIndicator.OnPageSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Must be called before the strip shows tabs or setCurrentItem does anything. Each call
     * replaces the navigator.
     */
    public void init(Context context, List<MenuEntity> list, ViewPager viewpager) {
        this.context = context;
        this.indicators = list;
        this.viewPager = viewpager;
        initMagicIndicator();
    }

    /**
     * The super call keeps the strip in step with the page before the optional listener hears of
     * it.
     */
    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        if (listener != null) {
            listener.onPageSelect(position);
        }
    }

    /**
     * Returns silently until init has run. It then selects the tab in the navigator before jumping
     * the pager without animation.
     */
    public void setCurrentItem(int position) {
        if (commonNavigator == null || viewPager == null) {
            return;
        }

        commonNavigator.onPageSelected(position);
        viewPager.setCurrentItem(position, false);
    }

    private void initMagicIndicator() {
        CommonNavigatorAdapter navigatorAdapter = new TabCommonNavigatorAdapter();
        commonNavigator = new CommonNavigator(context) {

            @Override
            public void onSelected(int index, int totalCount) {
                super.onSelected(index, totalCount);
                IPagerTitleView pagerTitleView = getPagerTitleView(index);
                if (pagerTitleView == null) {
                    return;
                }
                if (pagerTitleView instanceof CommonPagerTitleView) {
                    CommonPagerTitleView commonPagerTitleView = ((CommonPagerTitleView) pagerTitleView);
                    RelativeLayout linearLayout = (RelativeLayout) commonPagerTitleView.getChildAt(0);

                    TextView txtName = linearLayout.findViewById(R.id.txtName);
                    txtName.setTextColor(selectColor);

                    CardView cardView = linearLayout.findViewById(R.id.cardView);
                    cardView.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.fiveLevelsBackground));

                    ImageView imageView = linearLayout.findViewById(R.id.icon);
                    // Undoes the black-mode styling that onDeselected and the initial unselected
                    // state put on the icon, and restores it to full opacity.
                    ViewUtils.setBlackModeCancel(imageView);
                    imageView.setAlpha(1.0f);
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
                    CommonPagerTitleView commonPagerTitleView = ((CommonPagerTitleView) pagerTitleView);
                    RelativeLayout linearLayout = (RelativeLayout) commonPagerTitleView.getChildAt(0);
                    TextView txtName = linearLayout.findViewById(R.id.txtName);
                    txtName.setTextColor(normalColor);

                    CardView cardView = linearLayout.findViewById(R.id.cardView);
                    cardView.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.sixLevelsBackground));

                    ImageView imageView = linearLayout.findViewById(R.id.icon);
                    ViewUtils.setBlackMode(imageView);
                    // Half alpha, together with black mode, marks the icon as unselected;
                    // onSelected restores 1.0.
                    imageView.setAlpha(0.5f);
                }
            }
        };
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdapter(navigatorAdapter);
        setNavigator(commonNavigator);
        // The binding is made only after the navigator is set on this indicator.
        ViewPagerHelper.bind(this, viewPager);
    }

    /**
     * An inner class, so it reads the outer indicators and viewPager that init must have set.
     */
    class TabCommonNavigatorAdapter extends CommonNavigatorAdapter {

        @Override
        public int getCount() {
            return indicators.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {

            CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);

            // A tap jumps the pager straight to this tab's index without a smooth scroll.
            commonPagerTitleView.setOnClickListener(v -> {
                viewPager.setCurrentItem(index, false);
            });

            // Inflated with no parent; its size comes from the layout params given to
            // setContentView.
            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.grouping_tab_item_layout2, null);

            CardView cardView = inflate.findViewById(R.id.cardView);
            // New cards start with the unselected background, matching what onDeselected applies.
            cardView.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.sixLevelsBackground));

            ImageView icon = inflate.findViewById(R.id.icon);
            // The entry's background field supplies the icon. On failure the default icon is
            // shown, and only the decoded resource goes to the disk cache.
            Glide.with(getContext()).load(indicators.get(index).background)
                    .error(R.mipmap.grouping_tab2_default_icon)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(icon);

            TextView txtName = inflate.findViewById(R.id.txtName);
            // Every card gets the same fixed size, qb_px_85 wide by qb_px_66 high.
            final FrameLayout.LayoutParams layoutParams =
                    new FrameLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.qb_px_85),
                            getResources().getDimensionPixelSize(R.dimen.qb_px_66));

            // Gives 8dp at both ends of the strip and 4dp between cards. With three entries: index
            // 0 gets start 8; index 1 gets start 4; index 2 gets start 4 and end 8. With a single
            // entry only the first branch runs, so it gets start 8 and no end margin.
            if (index == 0) {
                layoutParams.setMarginStart(UIUtil.dip2px(context, 8));
            } else {
                layoutParams.setMarginStart(UIUtil.dip2px(context, 4));
                if (index == indicators.size() - 1) {
                    layoutParams.setMarginEnd(UIUtil.dip2px(context, 8));
                }
            }
            txtName.setGravity(Gravity.TOP);
            // Each new title starts in the normal color; the selected look arrives only through
            // onSelected.
            txtName.setTextColor(normalColor);
            txtName.setText(indicators.get(index).name);
            commonPagerTitleView.setContentView(inflate, layoutParams);
            return commonPagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            // The navigator still receives an indicator, but it is hidden, so only the card
            // styling shows the selection.
            LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
            linePagerIndicator.setMode(2);
            linePagerIndicator.setVisibility(GONE);
            return linePagerIndicator;
        }
    }

}
