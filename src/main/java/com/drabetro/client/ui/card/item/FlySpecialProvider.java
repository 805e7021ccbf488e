/*
 * Binds special-topic news items for view type 30 from special_item_card_provider. The
 * SpecialItemCardView is given the item, the adapter's full list, the fragment manager and a
 * last-row flag, then the dark card theme is applied. Construction requires a fragment manager.
 */
package com.drabetro.client.ui.card.item;

import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.ui.card.view.SpecialItemCardView;
import com.drabetro.client.ui.news.NewsItemStyle;

public class FlySpecialProvider extends BaseItemProvider<NewsItemEntity> {
    FragmentManager manager;

    public FlySpecialProvider(FragmentManager manager) {
        this.manager = manager;
    }

    @Override
    public void convert(BaseViewHolder helper, NewsItemEntity data) {
        SpecialItemCardView cardView = helper.getView(R.id.specialItemCard);
        // The last-row flag compares the item's looked-up position with itemCount - 1.
        cardView.bindData(data, getAdapter().getData(), manager,
                getAdapter().getItemPosition(data) == getAdapter().getItemCount() - 1);
        NewsItemStyle.setNewsItemCardBlackTheme(getContext(), cardView, data);
    }

    @Override
    public int getItemViewType() {
        return 30;
    }

    @Override
    public int getLayoutId() {
        return R.layout.special_item_card_provider;
    }
}
