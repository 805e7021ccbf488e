/*
 * Binds live trailer items by passing the entity to the `LiveTrailerView` in
 * `live_trailer_provider`, then applying the black card theme.
 */
package com.drabetro.client.ui.news.item.live;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.client.view.live.LiveTrailerView;

public class LiveTrailerProvider extends BaseItemProvider<NewsItemEntity> {

    @Override
    public int getItemViewType() {
        return NewsItemStyle.TYPE_LIVE_TRAILER_COMPONENT;
    }


    @Override
    public void convert(BaseViewHolder helper, NewsItemEntity entity) {
        LiveTrailerView liveTrailerView = helper.getView(R.id.liveTrailerView);
        liveTrailerView.bindData(entity);
        // The theme is applied after binding so it acts on the view's bound state. No card
        // background is set here.
        NewsItemStyle.setNewsItemCardBlackTheme(getContext(),liveTrailerView,entity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.live_trailer_provider;
    }
}
