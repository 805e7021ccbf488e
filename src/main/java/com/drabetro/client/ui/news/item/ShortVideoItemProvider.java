/*
 * Binds short-video rows, which view type key 12 routes here. The ProviderMoreView header receives
 * the entry. The componentId then picks one of two horizontal short-video views, which is built
 * new on each bind and placed in shortVideoFrameView. The card background goes on llShortVideo and
 * the dark theme on frameShortVideo.
 */
package com.drabetro.client.ui.news.item;

import android.widget.FrameLayout;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.client.view.horizontal.HorizontalShortVideoView;
import com.drabetro.client.view.horizontal.HorizontalShortVideoView2;
import com.drabetro.client.view.providermore.ProviderMoreView;

import org.jetbrains.annotations.NotNull;

public class ShortVideoItemProvider extends BaseItemProvider<NewsItemEntity> {

    public ShortVideoItemProvider() {
    }

    @Override
    public int getItemViewType() {
        return 12;
    }

    @Override
    public int getLayoutId() {
        return R.layout.news_item_short_video;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, NewsItemEntity item) {
        ProviderMoreView providerMoreView = helper.getView(R.id.providerMore);
        providerMoreView.bindData(item);
        FrameLayout frameLayout = helper.getView(R.id.shortVideoFrameView);
        // The frame is reused across binds, so the old video strip is removed before the new one
        // is added.
        frameLayout.removeAllViews();
        // componentId must be non-null because equals is called on it. Only this exact value
        // selects HorizontalShortVideoView; any other id gets HorizontalShortVideoView2.
        if (item.componentId.equals("horizontallySlidingShortVideos_veDrnm")) {
            HorizontalShortVideoView horizontalShortVideoView = new HorizontalShortVideoView(getContext());
            horizontalShortVideoView.bindData(item);
            frameLayout.addView(horizontalShortVideoView);
        } else {
            HorizontalShortVideoView2 horizontalShortVideoView = new HorizontalShortVideoView2(getContext());
            horizontalShortVideoView.bindData(item);
            frameLayout.addView(horizontalShortVideoView);
        }
        // Background and theme go on different containers, llShortVideo and frameShortVideo, so
        // both ids must exist in news_item_short_video.
        ViewUtils.setNewsItemCardStyleBackground(getContext(),helper.getView(R.id.llShortVideo));
        NewsItemStyle.setNewsItemCardBlackTheme(getContext(),helper.getView(R.id.frameShortVideo),item);
    }
}
