/*
 * Binds short-video news items for view type 32 using svideo_item_card_provider.
 * SVideoItemCardView receives the item, the adapter's full list, the fragment manager supplied at
 * construction and whether the item is the final row, and the dark card theme is applied after
 * binding.
 */
package com.drabetro.client.ui.card.item;

import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.ui.card.view.SVideoItemCardView;
import com.drabetro.client.ui.news.NewsItemStyle;

public class FlySVideoProvider extends BaseItemProvider<NewsItemEntity> {
    private  FragmentManager manager;

    public FlySVideoProvider(FragmentManager manager) {
        this.manager = manager;
    }

    @Override
    public void convert(BaseViewHolder helper, NewsItemEntity data) {
        SVideoItemCardView cardView = helper.getView(R.id.svideoItemCard);
        // getItemPosition finds the item in the adapter's list; matching itemCount - 1 marks the
        // last row.
        cardView.bindData(data, getAdapter().getData(), manager,
                getAdapter().getItemPosition(data) == getAdapter().getItemCount() - 1);

        NewsItemStyle.setNewsItemCardBlackTheme(getContext(), cardView, data);
    }

    @Override
    public int getItemViewType() {
        return 32;
    }

    @Override
    public int getLayoutId() {
        return R.layout.svideo_item_card_provider;
    }

}
