/*
 * Binds slow-live items into the `SlowLiveBroadcastView` from `slow_live_provider`. It sets the
 * card background, binds the entity, labels the view with the `slow_live_broadcast` string, and
 * applies the black card theme last.
 */
package com.drabetro.client.ui.news.item.live;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.client.view.live.SlowLiveBroadcastView;

public class SlowLiveBroadcastProvider extends BaseItemProvider<NewsItemEntity> {

    @Override
    public int getItemViewType() {
        return NewsItemStyle.TYPE_SLOW_LIVE_COMPONENT;
    }


    @Override
    public void convert(BaseViewHolder helper, NewsItemEntity entity) {
        SlowLiveBroadcastView slowLiveBroadcastView = helper.getView(R.id.slowLiveBroadcastView);
        ViewUtils.setNewsItemCardStyleBackground(getContext(),slowLiveBroadcastView);
        slowLiveBroadcastView.bindData(entity);
        // This label, together with the view type, is all that separates it from the playback
        // provider, which shares the layout and view.
        slowLiveBroadcastView.setLiveTypeName(getContext().getString(R.string.slow_live_broadcast));
        NewsItemStyle.setNewsItemCardBlackTheme(getContext(),slowLiveBroadcastView,entity);
    }


    @Override
    public int getLayoutId() {
        return R.layout.slow_live_provider;
    }
}
