/*
 * Binds video news items for view type 31 using video_item_card_provider. VideoItemCardView gets
 * the item, the adapter's whole list, the fragment manager and whether the item is last, and the
 * dark card theme is applied after binding. A fragment manager must be supplied at construction.
 */
package com.drabetro.client.ui.card.item;

import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.ui.card.view.VideoItemCardView;
import com.drabetro.client.ui.news.NewsItemStyle;

public class FlyVideoProvider extends BaseItemProvider<NewsItemEntity> {
    FragmentManager manager;

    public FlyVideoProvider(FragmentManager manager) {
        this.manager = manager;
    }

    @Override
    public void convert(BaseViewHolder helper, NewsItemEntity data) {
        VideoItemCardView cardView = helper.getView(R.id.videoItemCard);
        // The final argument is true only when the item's position in the list equals itemCount -
        // 1.
        cardView.bindData(data, getAdapter().getData(), manager, getAdapter().getItemPosition(data)
                == getAdapter().getItemCount() - 1);
        NewsItemStyle.setNewsItemCardBlackTheme(getContext(), cardView, data);
    }

    @Override
    public int getItemViewType() {
        return 31;
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_item_card_provider;
    }
}
