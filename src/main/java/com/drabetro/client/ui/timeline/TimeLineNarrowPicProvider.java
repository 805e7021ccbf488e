/*
 * Renders timeline items of the narrow-picture type, which TimeLineAdapter gives to basic items
 * whose style model is "7". It inflates time_line_narrow_pic_provider and hands each item to the
 * TimeLineNarrowPicView inside it.
 */
package com.drabetro.client.ui.timeline;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.client.view.newstimelineitem.TimeLineNarrowPicView;

public class TimeLineNarrowPicProvider extends BaseItemProvider<NewsItemEntity> {

    @Override
    public int getItemViewType() {
        return NewsItemStyle.TIME_LINE_NARROW_TYPE;
    }

    @Override
    public int getLayoutId() {
        return R.layout.time_line_narrow_pic_provider;
    }

    /**
     * The background is applied before bindData and the black theme after it, so the theme call
     * runs last and is not overwritten by binding.
     */
    @Override
    public void convert(BaseViewHolder helper, NewsItemEntity item) {
        TimeLineNarrowPicView timelineNarrowView = helper.getView(R.id.timelineNarrowView);

        ViewUtils.setNewsItemCardStyleBackground(getContext(),timelineNarrowView);

        timelineNarrowView.bindData(item);

        NewsItemStyle.setNewsItemCardBlackTheme(getContext(),timelineNarrowView,item);

    }
}
