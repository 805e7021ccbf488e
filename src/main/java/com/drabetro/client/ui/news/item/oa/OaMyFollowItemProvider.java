/*
 * Binds the followed-accounts card. The custom view from the layout first gets the card
 * background. It then fills itself from the news item, and the shared card theme is applied last.
 * Because of this order, the theme is set after both the background and the data.
 */
package com.drabetro.client.ui.news.item.oa;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.client.view.oa.OaItemMyFollowView;

public class OaMyFollowItemProvider extends BaseItemProvider<NewsItemEntity> {

    @Override
    public int getLayoutId() {
        return R.layout.oa_item_my_follow_provider;
    }
    @Override
    public int getItemViewType() {
        return 35;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, NewsItemEntity entity) {
        OaItemMyFollowView view = baseViewHolder.getView(R.id.oaItemMyFollowView);
        ViewUtils.setNewsItemCardStyleBackground(getContext(), view);
        view.bindData(entity);
        // 设置黑金主题
        NewsItemStyle.setNewsItemCardBlackTheme(getContext(), view, entity);
    }
}
