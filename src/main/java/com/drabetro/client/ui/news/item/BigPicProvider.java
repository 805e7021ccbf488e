/*
 * Binds a big picture news item by handing it to the BigPicItemView in the layout, then applies
 * the card background and the dark theme styling for that item.
 */
package com.drabetro.client.ui.news.item;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.client.view.newsitem.BigPicItemView;

public class BigPicProvider extends BaseItemProvider<NewsItemEntity> {
    @Override
    public int getItemViewType() {
        return 17;
    }

    @Override
    public int getLayoutId() {
        return R.layout.big_pic_provider;
    }

    @Override
    public void convert(BaseViewHolder helper, NewsItemEntity item) {
        BigPicItemView bigPicItemView = helper.getView(R.id.bigPicItemView);
        bigPicItemView.bindData(item);
        // The card background is set after bindData, and the dark theme step runs last.
        ViewUtils.setNewsItemCardStyleBackground(getContext(), bigPicItemView);
        NewsItemStyle.setNewsItemCardBlackTheme(getContext(), bigPicItemView, item);
    }
}
