/*
 * Binds audio news items for view type 29, inflating audio_item_card_provider. convert gives the
 * AudioItemCardView the item, the adapter's full list, the fragment manager and whether the item
 * is last, then applies the dark card theme. Child clicks are passed straight to the base
 * provider.
 */
package com.drabetro.client.ui.card.item;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.ui.card.view.AudioItemCardView;
import com.drabetro.client.ui.news.NewsItemStyle;

public class FlyAudioProvider  extends BaseItemProvider<NewsItemEntity> {
    FragmentManager manager;

    /**
     * Leaves manager null for the card.
     */
    public FlyAudioProvider() {
    }

    public FlyAudioProvider(FragmentManager manager) {
        this.manager = manager;
    }

    @Override
    public void convert(BaseViewHolder helper, NewsItemEntity data) {
        AudioItemCardView cardView = helper.getView(R.id.audioItemCard);
        // getItemPosition searches the list for this item, so the flag reflects its current place
        // in the list.
        cardView.bindData(data, getAdapter().getData(), manager,
                getAdapter().getItemPosition(data) == getAdapter().getItemCount() - 1);
        NewsItemStyle.setNewsItemCardBlackTheme(getContext(), cardView, data);
    }

    @Override
    public void onChildClick(BaseViewHolder helper, View view, NewsItemEntity data, int position) {
        super.onChildClick(helper, view, data, position);
    }

    @Override
    public int getItemViewType() {
        return 29;
    }

    @Override
    public int getLayoutId() {
        return R.layout.audio_item_card_provider;
    }
}
