package com.drabetro.client.widget.gridmagicindicator;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.drabetro.client.widget.gridmagicindicator.buildins.commonnavigator.CommonNavigator;
import com.drabetro.client.widget.gridmagicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.drabetro.client.widget.gridmagicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.drabetro.client.widget.gridmagicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.drabetro.client.widget.gridmagicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.drabetro.client.widget.gridmagicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The channel tabs follow the pager: the current page's title is selected, the others are not. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ViewPagerHelperTest {

    @Test
    public void titleSelectionFollowsThePager() {
        Context context = RuntimeEnvironment.getApplication();
        ViewPager pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View view = new View(container.getContext());
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        MagicIndicator indicator = new MagicIndicator(context);
        CommonNavigator navigator = new CommonNavigator(context);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public IPagerTitleView getTitleView(Context ctx, int index) {
                SimplePagerTitleView title = new SimplePagerTitleView(ctx);
                title.setText("tab" + index);
                title.setNormalColor(Color.GRAY);
                title.setSelectedColor(Color.RED);
                return title;
            }

            @Override
            public IPagerIndicator getIndicator(Context ctx) {
                LinePagerIndicator line = new LinePagerIndicator(ctx);
                line.setMode(LinePagerIndicator.MODE_EXACTLY);
                return line;
            }
        });
        indicator.setNavigator(navigator);
        ViewPagerHelper.bind(indicator, pager);

        pager.setCurrentItem(2, false);

        assertEquals(Color.RED, textColor(navigator, 2));
        assertEquals(Color.GRAY, textColor(navigator, 0));
        assertEquals(Color.GRAY, textColor(navigator, 1));

        pager.setCurrentItem(0, false);

        assertEquals(Color.RED, textColor(navigator, 0));
        assertEquals(Color.GRAY, textColor(navigator, 2));
    }

    private static int textColor(CommonNavigator navigator, int index) {
        return ((SimplePagerTitleView) navigator.getPagerTitleView(index)).getTextView().getCurrentTextColor();
    }
}
