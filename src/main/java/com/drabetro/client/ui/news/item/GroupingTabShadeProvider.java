/*
 * Binds a news entry that carries a group list to the single tab-shade view in its layout and then
 * applies the card dark theme to that view. The adapter routes entries of view type 59 here.
 */
package com.drabetro.client.ui.news.item;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.client.view.grouping.GroupingTabShadeView;

//分组列表-带渐变色tab
public class GroupingTabShadeProvider extends BaseItemProvider<NewsItemEntity> {
    @Override
    public void convert(BaseViewHolder holder, NewsItemEntity data) {
        // An entry with a null or empty group list returns at once, so neither the data binding
        // nor the theme call runs for it.
        if (data.groupList == null || data.groupList.size() == 0) return;
        GroupingTabShadeView tabShadeView = holder.getView(R.id.groupingTabShadeView);
        tabShadeView.bindData(data);
        NewsItemStyle.setNewsItemCardBlackTheme(getContext(), tabShadeView, data);
    }

    @Override
    public int getItemViewType() {
        return 59;
    }

    @Override
    public int getLayoutId() {
        return R.layout.grouping_tab_shape_provider;
    }
}
