/*
 * Fills the report-topics card. The ProviderMoreView header receives the item, a new
 * ReportTopicView is built for the slide container, and the card and its top strip get their
 * backgrounds before the dark-theme style is applied last.
 */
package com.drabetro.client.ui.news.item.report;

import android.graphics.Color;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.config.AppData;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.client.view.providermore.ProviderMoreView;
import com.drabetro.client.view.report.ReportTopicView;

public class ReportTopicProvider extends BaseItemProvider<NewsItemEntity> {
    @Override
    public int getItemViewType() {
        return 62;
    }

    @Override
    public int getLayoutId() {
        return R.layout.report_topic_provider;
    }

    @Override
    public void convert(BaseViewHolder helper, NewsItemEntity item) {
        ProviderMoreView providerMoreView = helper.getView(R.id.providerMore);
        providerMoreView.bindData(item);
        FrameLayout flSlideContainer = helper.getView(R.id.slideView);
        // Holders are recycled, so the container is emptied before each add; otherwise every bind
        // would stack one more ReportTopicView.
        flSlideContainer.removeAllViews();
        ReportTopicView reportTopicView = new ReportTopicView(getContext());
        reportTopicView.bindData(item);
        flSlideContainer.addView(reportTopicView);
        ViewUtils.setNewsItemCardStyleBackground(getContext(), helper.getView(R.id.llVertical));
        // The top strip gets a gradient from the theme value prefixed with "#14" to white. The
        // joined string must be a format Color.parseColor accepts, or it throws
        // IllegalArgumentException.
        ViewUtils.setLinearGradientCornerOrientationBackground(getContext(), helper.getView(R.id.llVerticalTopBg), new int[]{Color.parseColor("#14" + AppData.getThemeColorWithValue(getContext())), Color.parseColor("#ffffff")}, 10, 10, 0, 0);
        NewsItemStyle.setNewsItemCardBlackTheme(getContext(), helper.getView(R.id.llVertical), item);
    }


}
