/*
 * Builds a three-tab saved-items screen. initData fills the shared tab list, and afterInitView
 * hands that same list to the tab indicator and to a ReportTopicHomeAdapter, which has an empty
 * third argument. afterInitView reads the list without a null check, so initData must run first.
 */
package com.drabetro.client.ui.mine.collect;

import android.graphics.Color;

import com.drabetro.client.R;
import com.drabetro.client.base.BaseActivity;
import com.drabetro.client.config.AppData;
import com.drabetro.client.data.model.MenuEntity;
import com.drabetro.client.databinding.MyCollectPageBinding;
import com.drabetro.client.ui.report.topic.ReportTopicHomeAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyCollectActivity extends BaseActivity<MyCollectPageBinding> {
    /**
     * The tab indicator and the pager adapter both receive this one list, so its order is the
     * order in which the tabs are passed to both.
     */
    private List<MenuEntity> indicators;

    @Override
    protected void initData() {
        indicators = new ArrayList<>();
        // The first and third constructor arguments are the same key string, and the middle
        // argument is the localized tab label.
        indicators.add(new MenuEntity("news_collect_list", getString(R.string.news), "news_collect_list"));
        indicators.add(new MenuEntity("news_oa_collect_list", getString(R.string.little_reporter), "news_oa_collect_list"));
        indicators.add(new MenuEntity("report_collect_list", getString(R.string.video_capture), "report_collect_list"));
    }

    @Override
    protected void afterInitView() {
        viewBinding.titleView.setTitle(R.string.collect);
        // The theme color string is parsed with Color.parseColor, which throws
        // IllegalArgumentException if the string is not a recognized color format.
        viewBinding.tabIndicator.setIndicatorColor(Color.parseColor(AppData.getThemeColor(activity)));
        viewBinding.tabIndicator.showIndicator(true);
        viewBinding.tabIndicator.init(activity, indicators, viewBinding.viewPager);
        viewBinding.tabIndicator.setStyle(false);
        // Normal and selected sizes are both 14, so only the selected color set below
        // distinguishes the active tab.
        viewBinding.tabIndicator.setNormalTextSize(14);
        viewBinding.tabIndicator.setSelectTextSize(14);
        viewBinding.tabIndicator.setSelectColor(getColor(R.color.primaryText));
        ReportTopicHomeAdapter myCollectAdapter = new ReportTopicHomeAdapter(getSupportFragmentManager(), indicators, "");
        viewBinding.viewPager.setAdapter(myCollectAdapter);
    }
}
