/*
 * Renders a horizontal slide entry of view type 11. A "more" header view and a slide view are both
 * bound to the same entity inside one container. That container gets the card-style background and
 * finally the dark theme.
 */
package com.drabetro.client.ui.news.item;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.client.view.horizontal.HorizontalSlideView;
import com.drabetro.client.view.providermore.ProviderMoreView;

public class HorizontalSlideItemProvider extends BaseItemProvider<NewsItemEntity> {

    @Override
    public void convert(BaseViewHolder helper, NewsItemEntity item) {

        ProviderMoreView moreView = helper.getView(R.id.providerMore);
        moreView.bindData(item);
        HorizontalSlideView slideView = helper.getView(R.id.slideView);
        // The background goes on the shared container, not on the slide view. The theme call on
        // the same container comes last, after both child bindings.
        ViewUtils.setNewsItemCardStyleBackground(getContext(), helper.getView(R.id.llHorizontal));
        slideView.bindData(item);
        NewsItemStyle.setNewsItemCardBlackTheme(getContext(), helper.getView(R.id.llHorizontal),item);
    }

    @Override
    public int getItemViewType() {
        return 11;
    }

    @Override
    public int getLayoutId() {
        return R.layout.news_item_horizontal_slide;
    }
}
