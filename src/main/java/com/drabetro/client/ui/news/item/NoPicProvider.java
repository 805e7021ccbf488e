/*
 * Handles entries of view type 0 by reusing the big-picture layout and its item view. The card
 * background is set before binding and the dark theme after.
 */
package com.drabetro.client.ui.news.item;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.client.view.newsitem.BigPicItemView;

public class NoPicProvider extends BaseItemProvider<NewsItemEntity> {
    @Override
    public void convert(BaseViewHolder helper, NewsItemEntity item) {
      // The same item view class serves both this type and the big-picture layout it reuses.
      BigPicItemView bigPicItemView=  helper.getView(R.id.bigPicItemView);
      ViewUtils.setNewsItemCardStyleBackground(getContext(), bigPicItemView);
        bigPicItemView.bindData(item);
        NewsItemStyle.setNewsItemCardBlackTheme(getContext(), bigPicItemView,item);
    }

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.big_pic_provider;
    }
}
