/*
 * Binds live playback items into a `SlowLiveBroadcastView` labelled with the `wonderful_review`
 * string. It uses the same `slow_live_provider` layout and view as the slow-live provider,
 * differing only in its view type and label. `addData` lets callers push extra live entries into
 * the most recently bound view.
 */
package com.drabetro.client.ui.news.item.live;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.model.LiveComponentEntity;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.client.view.live.SlowLiveBroadcastView;

public class LivePlayBackBroadcastProvider extends BaseItemProvider<NewsItemEntity> {

    /**
     * Holds only the view from the latest `convert` call and stays null until the first bind.
     */
    private SlowLiveBroadcastView slowLiveBroadcastView;

    @Override
    public int getItemViewType() {
        return NewsItemStyle.TYPE_LIVE_PLAY_BACK_COMPONENT;
    }


    @Override
    public void convert(BaseViewHolder helper, NewsItemEntity entity) {
        slowLiveBroadcastView = helper.getView(R.id.slowLiveBroadcastView);
        ViewUtils.setNewsItemCardStyleBackground(getContext(),slowLiveBroadcastView);
        slowLiveBroadcastView.bindData(entity);
        // The label is set after `bindData`.
        slowLiveBroadcastView.setLiveTypeName(getContext().getString(R.string.wonderful_review));
        NewsItemStyle.setNewsItemCardBlackTheme(getContext(),slowLiveBroadcastView,entity);
    }

    /**
     * Ignored when the entity is null or `convert` has not yet run. Otherwise the entry goes to
     * whichever view was bound last.
     */
    public void addData(LiveComponentEntity liveComponentEntity) {
        if (liveComponentEntity != null && slowLiveBroadcastView != null) {
            slowLiveBroadcastView.addData(liveComponentEntity);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.slow_live_provider;
    }
}
