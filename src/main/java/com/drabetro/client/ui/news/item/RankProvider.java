/*
 * Binds rank cards, which view type key 55 routes here. The ProviderMoreView header takes the
 * entry through bindDataFirstIcon. On each bind a new RankSortView is built, given the entry and
 * placed in the slideView frame. The llVertical container then gets the shared card background and
 * dark-theme styling.
 */
package com.drabetro.client.ui.news.item;

import android.widget.FrameLayout;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.client.view.providermore.ProviderMoreView;
import com.drabetro.client.view.rank.RankSortView;

import org.jetbrains.annotations.NotNull;

public class RankProvider extends BaseItemProvider<NewsItemEntity> {

    @Override
    public int getItemViewType() {
        return 55;
    }

    @Override
    public int getLayoutId() {
        return R.layout.rank_provider;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, NewsItemEntity item) {
        ProviderMoreView providerMoreView = helper.getView(R.id.providerMore);
        providerMoreView.bindDataFirstIcon(item);
        FrameLayout slideView = helper.getView(R.id.slideView);
        // Clearing first stops a recycled holder from stacking the old RankSortView under the new
        // one.
        slideView.removeAllViews();
        RankSortView rankSortView = new RankSortView(getContext());
        rankSortView.bindData(item);
        slideView.addView(rankSortView);
        ViewUtils.setNewsItemCardStyleBackground(getContext(),helper.getView(R.id.llVertical));
        NewsItemStyle.setNewsItemCardBlackTheme(getContext(),helper.getView(R.id.llVertical),item);
    }
}
