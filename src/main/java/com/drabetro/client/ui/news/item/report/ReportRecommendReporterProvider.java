/*
 * Fills the recommended-reporters card by giving a ReportRecommendReporterView the news-card
 * background and the item, then applying the dark-theme card style. The constructor registers
 * rlMore as a child click view, so taps on it go to the adapter's child click listener rather than
 * being handled here.
 */
package com.drabetro.client.ui.news.item.report;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.client.view.report.ReportRecommendReporterView;

public class ReportRecommendReporterProvider extends BaseItemProvider<NewsItemEntity> {
    public ReportRecommendReporterProvider() {
        addChildClickViewIds(R.id.rlMore);
    }

    @Override
    public int getItemViewType() {
        return 63;
    }

    @Override
    public int getLayoutId() {
        return R.layout.report_recommend_reporter_provider;
    }

    @Override
    public void convert(BaseViewHolder helper, NewsItemEntity item) {
        ReportRecommendReporterView reportRecommendReporterView = helper.getView(R.id.reportRecommendReporterView);
        ViewUtils.setNewsItemCardStyleBackground(getContext(), reportRecommendReporterView);
        reportRecommendReporterView.bindData(item);
        NewsItemStyle.setNewsItemCardBlackTheme(getContext(), reportRecommendReporterView, item);
    }
}
