/*
 * Binds feed items of the living-component type by handing the whole entity to the
 * `LiveBroadcastView` in `live_broadcast_provider`, then applying the black card theme to that
 * view.
 */
package com.drabetro.client.ui.news.item.live;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.client.view.live.LiveBroadcastView;

public class LiveBroadcastProvider extends BaseItemProvider<NewsItemEntity> {

    @Override
    public int getItemViewType() {
        return NewsItemStyle.TYPE_LIVING_COMPONENT;
    }


    @Override
    public void convert(BaseViewHolder helper, NewsItemEntity entity) {
        LiveBroadcastView liveBroadcastView = helper.getView(R.id.liveBroadcastView);
        liveBroadcastView.bindData(entity);
        // The theme goes on after `bindData`, so it applies on top of whatever the view's own
        // binding set.
        NewsItemStyle.setNewsItemCardBlackTheme(getContext(),liveBroadcastView,entity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.live_broadcast_provider;
    }
}
