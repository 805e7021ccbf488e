/*
 * Binds timeline items of the single-picture style into a TimeLineSinglePicView, setting the card
 * background before binding and applying the dark card theme after it.
 */
package com.drabetro.client.ui.timeline;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.client.view.newstimelineitem.TimeLineSinglePicView;

public class TimeLineSinglePicProvider extends BaseItemProvider<NewsItemEntity> {

    @Override
    public int getItemViewType() {
        // This type links the provider to the items of that style in the multi-type adapter.
        return NewsItemStyle.TIME_LINE_SINGLE_TYPE;
    }

    @Override
    public void convert(BaseViewHolder helper, NewsItemEntity data) {
        TimeLineSinglePicView singlePicView = helper.getView(R.id.timelineSingleView);
        ViewUtils.setNewsItemCardStyleBackground(getContext(), singlePicView);
        singlePicView.bindData(data);
        NewsItemStyle.setNewsItemCardBlackTheme(getContext(), singlePicView, data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.time_line_single_pic_provider;
    }
}
