/*
 * Binds live news items for view type 34 by inflating live_item_card_provider and passing
 * LiveItemCardView the item, the adapter's whole list, the fragment manager and whether the item
 * sits last. The dark card theme is applied after binding. Only a constructor taking a fragment
 * manager is offered.
 */
package com.drabetro.client.ui.card.item;

import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.ui.card.view.LiveItemCardView;
import com.drabetro.client.ui.news.NewsItemStyle;

public class FlyLiveProvider extends BaseItemProvider<NewsItemEntity> {
    FragmentManager manager;

    public FlyLiveProvider(FragmentManager manager) {
        this.manager = manager;
    }

    @Override
    public void convert(BaseViewHolder helper, NewsItemEntity data) {
        LiveItemCardView cardView = helper.getView(R.id.liveItemCard);
        // The last-row flag is computed as the item's looked-up position equal to itemCount - 1.
        cardView.bindData(data, getAdapter().getData(), manager,
                getAdapter().getItemPosition(data) == getAdapter().getItemCount() - 1);
        NewsItemStyle.setNewsItemCardBlackTheme(getContext(), cardView, data);
    }

    @Override
    public int getItemViewType() {
        return 34;
    }

    @Override
    public int getLayoutId() {
        return R.layout.live_item_card_provider;
    }
}
