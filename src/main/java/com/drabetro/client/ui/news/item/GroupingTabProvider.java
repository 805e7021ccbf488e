/*
 * Binds a grouped item to the GroupingTabView in the layout, then applies the dark theme styling;
 * items with a null or empty groupList are skipped, leaving the view as the previous bind left it.
 */
package com.drabetro.client.ui.news.item;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.client.view.grouping.GroupingTabView;

public class GroupingTabProvider extends BaseItemProvider<NewsItemEntity> {
    @Override
    public int getItemViewType() {
        return 60;
    }

    @Override
    public int getLayoutId() {
        return R.layout.grouping_tab_provider;
    }

    @Override
    public void convert(BaseViewHolder helper, NewsItemEntity item) {
        if (item.groupList == null || item.groupList.size() == 0) {
            return;
        }
        GroupingTabView groupingTabView = helper.getView(R.id.groupingTabView);
        groupingTabView.bindData(item);
        NewsItemStyle.setNewsItemCardBlackTheme(getContext(), groupingTabView, item);
    }
}
