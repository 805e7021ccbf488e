/*
 * Provider for view type -1 that inflates the news_item_empty layout and binds no item data.
 */
package com.drabetro.client.ui.news.item;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;

public class EmptyItemProvider extends BaseItemProvider<NewsItemEntity> {
    @Override
    public int getItemViewType() {
        return -1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.news_item_empty;
    }

    /**
     * Intentionally empty: the layout is shown unchanged for every item of this type.
     */
    @Override
    public void convert(BaseViewHolder helper, NewsItemEntity item) {

    }
}
