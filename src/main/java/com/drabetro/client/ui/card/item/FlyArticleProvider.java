/*
 * Binds article news items in a multi-type list: the adapter routes items of view type 28 here,
 * inflates article_item_card_provider, and calls convert for each bound item. convert hands the
 * card view the item, the adapter's full list, the fragment manager and whether the item is last,
 * then applies the dark card theme.
 */
package com.drabetro.client.ui.card.item;

import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.ui.card.view.ArticleItemCardView;
import com.drabetro.client.ui.news.NewsItemStyle;

public class FlyArticleProvider  extends BaseItemProvider<NewsItemEntity> {
    FragmentManager manager;

    /**
     * Leaves manager null, so the card receives a null fragment manager.
     */
    public FlyArticleProvider() {
    }

    public FlyArticleProvider(FragmentManager manager) {
        this.manager = manager;
    }

    @Override
    public void convert(BaseViewHolder helper, NewsItemEntity data) {
        ArticleItemCardView cardView = helper.getView(R.id.articleItemCard);
        // The last-item flag compares the item's adapter position with itemCount - 1;
        // getItemPosition looks the item up in the list rather than taking the holder's position.
        cardView.bindData(data, getAdapter().getData(), manager,
                getAdapter().getItemPosition(data) == getAdapter().getItemCount() - 1);
        NewsItemStyle.setNewsItemCardBlackTheme(getContext(), cardView, data);
    }

    @Override
    public int getItemViewType() {
        return 28;
    }

    @Override
    public int getLayoutId() {
        return R.layout.article_item_card_provider;
    }
}
