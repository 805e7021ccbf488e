/*
 * Binds feed items of the live-style type into the `LiveComponentItemView` held in
 * `live_componetn_view_provider`. It sets the card background first, binds the entity, then
 * applies the black card theme.
 */
package com.drabetro.client.ui.news.item.live;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.client.view.live.LiveComponentItemView;

public class LiveComponentProvider extends BaseItemProvider<NewsItemEntity> {

    @Override
    public int getItemViewType() {
        return NewsItemStyle.TYPE_LIVE_STYLE;
    }

    @Override
    public void convert(BaseViewHolder helper, NewsItemEntity entity) {
        LiveComponentItemView liveComponentItemView = helper.getView(R.id.liveComponentItemView);
        // The background comes before binding and the theme after it, so the theme is always
        // applied last.
        ViewUtils.setNewsItemCardStyleBackground(getContext(),liveComponentItemView);
        liveComponentItemView.bindData(entity);
        NewsItemStyle.setNewsItemCardBlackTheme(getContext(),liveComponentItemView,entity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.live_componetn_view_provider;
    }
}
