package com.drabetro.client.ui.news.item;

import android.widget.FrameLayout;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.client.view.banner.SpaceBannerView;

/**
 * Renders a news item whose extra posts feed a banner, rebuilt into a fresh banner view on every
 * bind.
 */
public class BannerProvider extends BaseItemProvider<NewsItemEntity> {

    @Override
    public int getItemViewType() {
        return 29;
    }

    @Override
    public int getLayoutId() {
        return R.layout.top_pic_provider;
    }

    @Override
    public void convert(BaseViewHolder helper, NewsItemEntity item) {
        FrameLayout frameLayout = helper.getView(R.id.topFrameView);
        // Clears the banner from an earlier bind so views do not stack when holders are reused,
        // and a recycled view bound to an item with no posts shows no previous banner.
        frameLayout.removeAllViews();
        if (item.extra == null || item.extra.posts == null || item.extra.posts.size() == 0) {
            return;
        }
        SpaceBannerView spaceBannerView = new SpaceBannerView(getContext(), -1);
        frameLayout.addView(spaceBannerView);
        spaceBannerView.bindDataExtra(item);
        NewsItemStyle.setNewsItemCardBlackTheme(getContext(), frameLayout, item);
    }
}
