/*
 * Binds three-picture entries, which view type key 16 routes here. The ThreePicItemView from the
 * layout gets the card background, then binds the entry, then gets dark-theme styling, all on that
 * same view.
 */
package com.drabetro.client.ui.news.item;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.client.view.newsitem.ThreePicItemView;

import org.jetbrains.annotations.NotNull;

public class ThreePicProvider extends BaseItemProvider<NewsItemEntity> {

    @Override
    public int getItemViewType() {
        return 16;
    }

    @Override
    public int getLayoutId() {
        return R.layout.three_pic_provider;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, NewsItemEntity item) {
        ThreePicItemView threePicItemView = helper.getView(R.id.threePicItemView);
        // Here the background is set before bindData, unlike SinglePicProvider, which binds first
        // and styles afterwards.
        ViewUtils.setNewsItemCardStyleBackground(getContext(),threePicItemView);
        threePicItemView.bindData(item);
        NewsItemStyle.setNewsItemCardBlackTheme(getContext(),threePicItemView,item);
    }
}
