/*
 * Binds items of view type 310 to a NewHotNewsItemView, which does the data binding itself, with
 * card background and dark theme styling applied around it.
 */
package com.drabetro.client.ui.news.item;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.client.view.hot.NewHotNewsItemView;

public class FiveHotNewsItemProvider extends BaseItemProvider<NewsItemEntity> {

    @Override
    public void convert(BaseViewHolder helper, NewsItemEntity item) {
        NewHotNewsItemView hotNewsItemView = helper.getView(R.id.hotNewsItemView);
        // The card background is applied before bindData, and the dark theme step comes last.
        ViewUtils.setNewsItemCardStyleBackground(getContext(), hotNewsItemView);
        hotNewsItemView.bindData(item);
        NewsItemStyle.setNewsItemCardBlackTheme(getContext(), hotNewsItemView, item);
    }

    @Override
    public int getItemViewType() {
        return 310;
    }

    @Override
    public int getLayoutId() {
        return R.layout.five_hot_news_item_provider;
    }
}
