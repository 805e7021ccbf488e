/*
 * Binds single-picture entries, which view type key 18 routes here. The SinglePicItemView from the
 * layout first binds the entry, then receives the card background and the dark-theme styling, all
 * on that same view.
 */
package com.drabetro.client.ui.news.item;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.client.view.newsitem.SinglePicItemView;

import org.jetbrains.annotations.NotNull;

public class SinglePicProvider extends BaseItemProvider<NewsItemEntity> {
    @Override
    public int getItemViewType() {
        return 18;
    }

    @Override
    public int getLayoutId() {
        return R.layout.single_pic_provider;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, NewsItemEntity item) {
        SinglePicItemView singlePicItemView = helper.getView(R.id.singlePicItemView);
        // Data is bound before styling here, the reverse of the order ThreePicProvider uses.
        singlePicItemView.bindData(item);
        ViewUtils.setNewsItemCardStyleBackground(getContext(),singlePicItemView);
        NewsItemStyle.setNewsItemCardBlackTheme(getContext(),singlePicItemView,item);
    }
}
