/*
 * Binds timeline items of the three-picture style into a TimeLineThreePicView, setting the card
 * background first and applying the dark card theme after binding.
 */
package com.drabetro.client.ui.timeline;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.client.view.newstimelineitem.TimeLineThreePicView;

public class TimeLineThreePicProvider extends BaseItemProvider<NewsItemEntity> {

    @Override
    public int getItemViewType() {
        // Items reporting this style type are routed to this provider by the adapter.
        return NewsItemStyle.TIME_LINE_THREE_TYPE;
    }

    @Override
    public void convert(BaseViewHolder helper, NewsItemEntity data) {
        TimeLineThreePicView threePicView = helper.getView(R.id.timelineThreeView);
        ViewUtils.setNewsItemCardStyleBackground(getContext(), threePicView);
        threePicView.bindData(data);
        NewsItemStyle.setNewsItemCardBlackTheme(getContext(), threePicView, data);
    }

    /**
     * The layout must contain the view with id timelineThreeView.
     */
    @Override
    public int getLayoutId() {
        return R.layout.time_line_three_pic_provider;
    }
}
