/*
 * Binds a news entity into a timeline card for the multi-type list. The "more" header view and the
 * timeline slide view each receive the same entity. The vertical container then gets the shared
 * card background and, after that, the black-theme styling for the entity.
 */
package com.drabetro.client.ui.news.item;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.client.view.newsitem.TimeLinesNewsView;
import com.drabetro.client.view.providermore.ProviderMoreView;

public class TimeLineNewsProvider extends BaseItemProvider<NewsItemEntity> {
    @Override
    public int getLayoutId() {
        return R.layout.timeline_news_provider;
    }

    @Override
    public int getItemViewType() {
        // The provider-based adapter sends items whose type is 39 to this provider, so this value
        // has to agree with the type given to timeline entries.
        return 39;
    }

    @Override
    public void convert(BaseViewHolder holder, NewsItemEntity entity) {
        // With a null entity, a recycled row keeps whatever it showed the last time it was bound.
        if (entity == null) return;
        ProviderMoreView providerMoreView = holder.getView(R.id.providerMore);
        providerMoreView.bindData(entity);
        TimeLinesNewsView timeLineView = holder.getView(R.id.slideView);
        timeLineView.bindData(entity);
        ViewUtils.setNewsItemCardStyleBackground(getContext(),holder.getView((R.id.llVertical)));

        // This runs after the card background is set, so the theme styling is applied on top of
        // that background.
        NewsItemStyle.setNewsItemCardBlackTheme(getContext(),holder.getView(R.id.llVertical), entity);
    }
}
