/*
 * Builds a tab strip on MagicIndicator whose tabs come from a list of MenuEntity items, each
 * showing a Glide-loaded icon and the entry's name, and binds it to a ViewPager. The constructor
 * only fixes the two text colors. init must then receive the list and pager, because it builds the
 * CommonNavigator, its adapter and the pager binding. Selection styling lives in the navigator's
 * onSelected and onDeselected overrides, which swap text color, background images, a theme-color
 * tint and the icon tint. Page selections are forwarded to an optional listener, and the line
 * indicator is created but hidden.
 */
package com.drabetro.client.view.magicindicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drabetro.client.R;
import com.drabetro.client.config.AppData;
import com.drabetro.client.data.model.MenuEntity;
import com.drabetro.client.widget.gridmagicindicator.MagicIndicator;
import com.drabetro.client.widget.gridmagicindicator.ViewPagerHelper;
import com.drabetro.client.widget.gridmagicindicator.buildins.commonnavigator.CommonNavigator;
import com.drabetro.client.widget.gridmagicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.drabetro.client.widget.gridmagicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.drabetro.client.widget.gridmagicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.drabetro.client.widget.gridmagicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.drabetro.client.widget.gridmagicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import java.util.List;

public class GroupingTabMagicIndicatorWithBg extends MagicIndicator {

    /**
     * Held as given. getCount and getTitleView read it directly, so init must set it before the
     * navigator asks for titles.
     */
    private List<MenuEntity> indicators;
    /**
     * Passed to the CommonNavigator constructor; it is set by init, separately from the view's own
     * context.
     */
    private Context context;
    private ViewPager viewPager;
    private CommonNavigator commonNavigator;
    private TabMagicIndicator.OnPageSelectListener listener;

    /**
     * Fixed at construction: white for the selected tab, fly_item_tx2 for the others.
     */
    private int selectColor;
    private int normalColor;

    public GroupingTabMagicIndicatorWithBg(Context context) {
        this(context, null);
    }

    public GroupingTabMagicIndicatorWithBg(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TabMagicIndicatorWithBg);

        selectColor = ContextCompat.getColor(context, R.color.white);
        normalColor = ContextCompat.getColor(context, R.color.fly_item_tx2);

        typedArray.recycle();
    }

    public void setListener(TabMagicIndicator.OnPageSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Must run before setCurrentItem has any effect. Calling it again builds a new navigator over
     * the new list and pager.
     */
    public void init(Context context, List<MenuEntity> list, ViewPager viewpager) {
        this.context = context;
        this.indicators = list;
        this.viewPager = viewpager;
        initMagicIndicator();
    }

    /**
     * The super call keeps the indicator in step with the page; the listener is optional and
     * notified afterwards.
     */
    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        if (listener != null) {
            listener.onPageSelect(position);
        }
    }

    /**
     * Does nothing before init. Otherwise it marks the tab in the navigator first, then jumps the
     * pager without a smooth scroll.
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

            // getPagerTitleView returns null for a tab whose title is not built yet, and then
            // nothing is styled. Child 0 is the inflated item root, cast to LinearLayout, so that
            // layout's root must stay a LinearLayout or this cast throws.
            @Override
            public void onSelected(int index, int totalCount) {
                super.onSelected(index, totalCount);
                IPagerTitleView pagerTitleView = getPagerTitleView(index);
                if (pagerTitleView == null) {
                    return;
                }
                if (pagerTitleView instanceof CommonPagerTitleView) {
                    CommonPagerTitleView commonPagerTitleView = ((CommonPagerTitleView) pagerTitleView);
                    LinearLayout linearLayout = (LinearLayout) commonPagerTitleView.getChildAt(0);

                    TextView txtName = linearLayout.findViewById(R.id.txtName);
                    txtName.setTextColor(selectColor);

                    ImageView txtLLImage = linearLayout.findViewById(R.id.txtLLImage);
                    txtLLImage.setImageResource(R.mipmap.grouping_tab_bg);
                    // The selected background image is tinted with the app theme color, which is
                    // parsed again on every selection.
                    txtLLImage.setColorFilter(Color.parseColor(AppData.getThemeColor(getContext())));

                    LinearLayout txtLL = linearLayout.findViewById(R.id.txtLL);
                    // A shade drawable goes behind the text only while the tab is selected;
                    // onDeselected removes it.
                    txtLL.setBackgroundResource(R.mipmap.grouping_tab_bg_shade);

                    ImageView icon = linearLayout.findViewById(R.id.icon);
                    icon.setColorFilter(ContextCompat.getColor(getContext(), R.color.white));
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
                    LinearLayout linearLayout = (LinearLayout) commonPagerTitleView.getChildAt(0);
                    TextView txtName = linearLayout.findViewById(R.id.txtName);
                    txtName.setTextColor(normalColor);

                    ImageView txtLLImage = linearLayout.findViewById(R.id.txtLLImage);
                    txtLLImage.setImageResource(R.mipmap.grouping_tab_bg_unsel);
                    // Color 0 replaces the theme tint applied while the tab was selected.
                    txtLLImage.setColorFilter(0);

                    LinearLayout txtLL = linearLayout.findViewById(R.id.txtLL);
                    txtLL.setBackgroundResource(0);

                    ImageView icon = linearLayout.findViewById(R.id.icon);
                    icon.setColorFilter(ContextCompat.getColor(getContext(), R.color.fly_item_tx2));
                }
            }
        };
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdapter(navigatorAdapter);
        setNavigator(commonNavigator);
        // Binding comes last, after setNavigator, so that pager events reach an indicator that
        // already has its navigator.
        ViewPagerHelper.bind(this, viewPager);
    }

    /**
     * An inner class, so it reads the outer indicators and viewPager fields set by init.
     */
    class TabCommonNavigatorAdapter extends CommonNavigatorAdapter {

        @Override
        public int getCount() {
            return indicators.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {

            CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);

            // Tapping a tab jumps the pager to that index without a smooth scroll; the index is
            // captured per title.
            commonPagerTitleView.setOnClickListener(v -> {
                viewPager.setCurrentItem(index, false);
            });

            // The item is inflated with no parent; its size and gravity come from the layout
            // params passed to setContentView.
            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.grouping_tab_item_layout, null);
            ImageView icon = inflate.findViewById(R.id.icon);
            // The entry's background field is loaded as the icon. A failed load shows the default
            // icon, and only the decoded resource is kept in the disk cache.
            Glide.with(getContext()).load(indicators.get(index).background)
                    .error(R.mipmap.grouping_tab1_default_icon)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(icon);

            TextView txtName = inflate.findViewById(R.id.txtName);
            // The width wraps the content and the height is fixed to the qb_px_33 dimension.
            final FrameLayout.LayoutParams layoutParams =
                    new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            getResources().getDimensionPixelSize(R.dimen.qb_px_33));


            layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER;
            // Every new title starts in the normal color; selection styling arrives only through
            // onSelected.
            txtName.setTextColor(normalColor);
            txtName.setText(indicators.get(index).name);
            commonPagerTitleView.setContentView(inflate, layoutParams);
            return commonPagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            // An indicator still has to be supplied to the navigator, but it is hidden, so
            // selection shows only through the title styling.
            LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
            linePagerIndicator.setMode(2);
            linePagerIndicator.setVisibility(GONE);
            return linePagerIndicator;
        }
    }

}
