/*
 * Binds timeline items of the time style into a TimeLineNoDataView inflated from
 * time_line_no_date; unlike the picture providers, it sets no card background before binding.
 */
package com.drabetro.client.ui.timeline;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.client.view.newstimelineitem.TimeLineNoDataView;

public class TimeLineTimeProvider extends BaseItemProvider<NewsItemEntity> {

    @Override
    public int getItemViewType() {
        // Items of this style type are routed here by the adapter.
        return NewsItemStyle.TIME_LINE_TIME_TYPE;
    }

    @Override
    public void convert(BaseViewHolder helper, NewsItemEntity data) {
        TimeLineNoDataView timeLineNoDataView = helper.getView(R.id.timelineView);
        timeLineNoDataView.bindData(data);
        NewsItemStyle.setNewsItemCardBlackTheme(getContext(), timeLineNoDataView, data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.time_line_no_date;
    }
}
