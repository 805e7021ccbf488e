/*
 * Binds an entry of view type 40 to the top view in its layout and then applies the dark theme to
 * that view. Unlike several sibling providers, it sets no card background here.
 */
package com.drabetro.client.ui.news.item;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.client.view.newsitem.LbsItemTopView;

public class LbsItemProvider extends BaseItemProvider<NewsItemEntity> {
    @Override
    public void convert(BaseViewHolder holder, NewsItemEntity data) {
        LbsItemTopView lbsItemTopView = holder.getView(R.id.lbsView);
        lbsItemTopView.bindData(data);
        // The theme is applied after bindData, so it acts on the view as bindData left it.
        NewsItemStyle.setNewsItemCardBlackTheme(getContext(), lbsItemTopView,data);
    }

    @Override
    public int getItemViewType() {
        return 40;
    }

    @Override
    public int getLayoutId() {
        return R.layout.lbs_top_item_provider;
    }
}
