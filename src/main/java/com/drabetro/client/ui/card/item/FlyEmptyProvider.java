/*
 * Fills the placeholder row, view type -1, shown when the card list has no real items. A row whose
 * contentType is "loading" reads the loading string; any other row, including one with a null
 * contentType, reads the no-data string. The card_view inside empty_item_card_provider then gets
 * the dark card theme.
 */
package com.drabetro.client.ui.card.item;

import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.ui.news.NewsItemStyle;

public class FlyEmptyProvider extends BaseItemProvider<NewsItemEntity> {
    FragmentManager manager;

    public FlyEmptyProvider() {
    }

    public FlyEmptyProvider(FragmentManager manager) {
        this.manager = manager;
    }

    @Override
    public void convert(BaseViewHolder helper, NewsItemEntity data) {
        // The constant comes first, so a null contentType falls to the no-data text instead of
        // throwing.
        if("loading".equals(data.contentType)) {
            helper.setText(R.id.content, getContext().getResources().getString
                    (R.string.loading));
        }else {
            helper.setText(R.id.content, getContext().getResources().getString
                    (R.string.no_data));
        }
        NewsItemStyle.setNewsItemCardBlackTheme(getContext(), helper.getView(R.id.card_view), data);
    }

    @Override
    public int getItemViewType() {
        // A negative type cannot collide with the positive types used by the other card providers.
        return -1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.empty_item_card_provider;
    }
}
