/*
 * Binds atlas news items for view type 33 in the multi-type list, inflating
 * atlas_item_card_provider. Each bound row gets its AtlasItemCardView filled with the item, the
 * adapter's whole list, the fragment manager and a flag marking the final row, then dark-themed.
 */
package com.drabetro.client.ui.card.item;

import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.ui.card.view.AtlasItemCardView;
import com.drabetro.client.ui.news.NewsItemStyle;

public class FlyAtlasProvider extends BaseItemProvider<NewsItemEntity> {
    FragmentManager manager;

    /**
     * With this constructor manager stays null and is passed to the card as null.
     */
    public FlyAtlasProvider() {
    }

    public FlyAtlasProvider(FragmentManager manager) {
        this.manager = manager;
    }

    @Override
    public void convert(BaseViewHolder helper, NewsItemEntity data) {
        AtlasItemCardView cardView = helper.getView(R.id.atlasItemCard);
        // True only for the item found at the last position, so the card can lay out the list's
        // end differently.
        cardView.bindData(data, getAdapter().getData(), manager,
                getAdapter().getItemPosition(data) == getAdapter().getItemCount() - 1);
        NewsItemStyle.setNewsItemCardBlackTheme(getContext(), cardView, data);
    }

    @Override
    public int getItemViewType() {
        return 33;
    }

    @Override
    public int getLayoutId() {
        return R.layout.atlas_item_card_provider;
    }
}
