/*
 * Binds a module entry of view type 24 to one module view in three steps on that same view: card
 * background, then data, then dark theme. The theme call looks the view up again by the same id.
 */
package com.drabetro.client.ui.news.item;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.client.view.hot.NewsModuleView;

public class NewsModuleItemProvider extends BaseItemProvider<NewsItemEntity> {

    @Override
    public void convert(BaseViewHolder holder, NewsItemEntity item) {

        NewsModuleView newsModuleView = holder.getView(R.id.newsModuleView);
        // The background is set before bindData, so bindData runs on a view that already has its
        // card styling.
        ViewUtils.setNewsItemCardStyleBackground(getContext(), newsModuleView);
        newsModuleView.bindData(item);
        NewsItemStyle.setNewsItemCardBlackTheme(getContext(), holder.getView(R.id.newsModuleView), item);
    }

    @Override
    public int getItemViewType() {
        return 24;
    }

    @Override
    public int getLayoutId() {
        return R.layout.news_module_provider;
    }
}
