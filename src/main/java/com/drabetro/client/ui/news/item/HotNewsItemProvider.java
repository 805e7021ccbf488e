/*
 * Binds a hot-news entry of view type 31 to one view in three steps on that same view: card
 * background, then data, then dark theme.
 */
package com.drabetro.client.ui.news.item;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.client.view.hot.HotNewsItemView;

public class HotNewsItemProvider extends BaseItemProvider<NewsItemEntity> {
    @Override
    public void convert(BaseViewHolder holder, NewsItemEntity data) {
        HotNewsItemView hotNewsItemView = holder.getView(R.id.hotNewsItemView);
        ViewUtils.setNewsItemCardStyleBackground(getContext(), hotNewsItemView);
        hotNewsItemView.bindData(data);
        NewsItemStyle.setNewsItemCardBlackTheme(getContext(), hotNewsItemView, data);
    }

    @Override
    public int getItemViewType() {
        // This number must differ from the view types of the other providers registered with the
        // same adapter, because the adapter sends each entry to the provider whose type matches.
        return 31;
    }

    @Override
    public int getLayoutId() {
        return R.layout.hot_news_item_provider;
    }
}
