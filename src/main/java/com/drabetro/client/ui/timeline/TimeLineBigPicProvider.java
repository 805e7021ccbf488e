/*
 * Renders timeline items of the big-picture type, which TimeLineAdapter gives to basic items whose
 * style model is "1+". It inflates time_line_big_pic_provider and hands each item to the
 * TimeLineBigPicView inside it.
 */
package com.drabetro.client.ui.timeline;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.client.view.newstimelineitem.TimeLineBigPicView;

public class TimeLineBigPicProvider extends BaseItemProvider<NewsItemEntity> {

    @Override
    public int getItemViewType() {
        return NewsItemStyle.TIME_LINE_BIG_TYPE;
    }

    @Override
    public int getLayoutId() {
        return R.layout.time_line_big_pic_provider;
    }

    /**
     * The card background is set before bindData and the black theme after it, so the theme call
     * has the final say over anything both touch.
     */
    @Override
    public void convert(BaseViewHolder helper, NewsItemEntity item) {
        TimeLineBigPicView timelineBigView = helper.getView(R.id.timelineBigView);

        ViewUtils.setNewsItemCardStyleBackground(getContext(),timelineBigView);

        timelineBigView.bindData(item);

        NewsItemStyle.setNewsItemCardBlackTheme(getContext(),timelineBigView,item);

    }
}
