/*
 * Builds a ViewPager with three blank pages and puts a TabMagicIndicator on it for three channel
 * names, then jumps the pager to the last page. The test checks that the indicator colours the
 * selected title with the select colour and the others with the normal colour. It also checks that
 * the title shows the channel's name and that the listener hears of the new index exactly once.
 */
package com.drabetro.client.view.magicindicator;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.drabetro.client.data.model.MenuEntity;
import com.drabetro.client.widget.gridmagicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** A news page's channel tabs: swiping the pager selects the matching tab and tells the page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TabMagicIndicatorTest {

    @Test
    public void channelTabsFollowThePager() {
        Context context = RuntimeEnvironment.getApplication();
        // Each MenuEntity carries just a name, which the matching tab shows as its text.
        List<MenuEntity> channels = new ArrayList<>();
        for (String name : new String[]{"Home", "Local", "Video"}) {
            MenuEntity menu = new MenuEntity();
            menu.name = name;
            channels.add(menu);
        }
        ViewPager pager = new ViewPager(context);
        // A minimal adapter: each page is an empty View added to the container and serves as its
        // own key object, which the identity check in isViewFromObject relies on.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return channels.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        TabMagicIndicator indicator = new TabMagicIndicator(context);
        // The selected and normal colours asserted at the end come from this call.
        indicator.setNormalColor(Color.GRAY).setSelectColor(Color.BLACK);
        // The listener is attached after init, so only selections made from here on are collected.
        indicator.init(context, channels, pager);
        List<Integer> reported = new ArrayList<>();
        indicator.setListener(reported::add);

        // With smooth scrolling off the page changes at once, so selection and colours can be
        // asserted without running an animation.
        pager.setCurrentItem(2, false);

        assertEquals(Color.BLACK, title(indicator, 2).getTextView().getCurrentTextColor());
        assertEquals(Color.GRAY, title(indicator, 0).getTextView().getCurrentTextColor());
        assertEquals("Video", title(indicator, 2).getText().toString());
        // Exactly one report, for index 2: the direct jump passes through no intermediate index.
        assertEquals(List.of(2), reported);
    }

    private static SimplePagerTitleView title(TabMagicIndicator indicator, int index) {
        // getNavigator's result is cast to CommonNavigator to reach the title view at a given
        // index.
        com.drabetro.client.widget.gridmagicindicator.buildins.commonnavigator.CommonNavigator navigator =
                (com.drabetro.client.widget.gridmagicindicator.buildins.commonnavigator.CommonNavigator) indicator.getNavigator();
        return (SimplePagerTitleView) navigator.getPagerTitleView(index);
    }
}
