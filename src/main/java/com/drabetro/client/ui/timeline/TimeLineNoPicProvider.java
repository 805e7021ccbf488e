/*
 * Renders timeline items of the no-picture type, which TimeLineAdapter gives to basic items whose
 * style model is none of "1", "1-", "1+", "3" or "7". It reuses TimeLineBigPicView, found by id
 * timelineBigView in the time_line_no_pic_provider layout.
 */
package com.drabetro.client.ui.timeline;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.client.view.newstimelineitem.TimeLineBigPicView;

public class TimeLineNoPicProvider extends BaseItemProvider<NewsItemEntity> {

    @Override
    public int getItemViewType() {
        return NewsItemStyle.TIME_LINE_NO_PIC_TYPE;
    }

    @Override
    public int getLayoutId() {
        return R.layout.time_line_no_pic_provider;
    }

    /**
     * The background is set before bindData and the black theme after it, so the theme call runs
     * last and binding does not overwrite it.
     */
    @Override
    public void convert(BaseViewHolder helper, NewsItemEntity item) {
        TimeLineBigPicView timelineBigView = helper.getView(R.id.timelineBigView);

        ViewUtils.setNewsItemCardStyleBackground(getContext(),timelineBigView);

        timelineBigView.bindData(item);

        NewsItemStyle.setNewsItemCardBlackTheme(getContext(),timelineBigView,item);
    }
}
