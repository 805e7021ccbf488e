/*
 * Binds a banner item by placing a freshly built SpaceBannerView into the row's frame, built with
 * the index given at construction. The frame is emptied on every bind, and nothing is added when
 * the item has no posts.
 */
package com.drabetro.client.ui.news.item;

import android.widget.FrameLayout;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.client.view.banner.SpaceBannerView;

public class BannerTopNavProvider extends BaseItemProvider<NewsItemEntity> {

    /**
     * Passed unchanged to every SpaceBannerView this provider creates.
     */
    private int index;

    public BannerTopNavProvider(int index) {
        this.index = index;
    }

    @Override
    public int getItemViewType() {
        return 30;
    }

    @Override
    public int getLayoutId() {
        return R.layout.top_pic_provider;
    }

    @Override
    public void convert(BaseViewHolder helper, NewsItemEntity item) {
        FrameLayout frameLayout = helper.getView(R.id.topFrameView);
        // Removes any banner left from an earlier bind, also when the new item has no posts.
        frameLayout.removeAllViews();
        // Unlike the null check on posts, item.extra itself is dereferenced directly, so it must
        // be non-null here.
        if (item.extra.posts == null || item.extra.posts.size() == 0) {
            return;
        }
        SpaceBannerView spaceBannerView = new SpaceBannerView(getContext(), index);
        frameLayout.addView(spaceBannerView);
        spaceBannerView.bindDataExtra(item);
        NewsItemStyle.setNewsItemCardBlackTheme(getContext(), frameLayout, item);
    }
}
