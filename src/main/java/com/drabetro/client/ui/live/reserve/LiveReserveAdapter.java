/*
 * Binds each row of a live list to the LiveComponentItemView in the layout given to the
 * constructor. It first applies the shared news card background, then binds the item's data with
 * false as the second argument.
 */
package com.drabetro.client.ui.live.reserve;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.client.view.live.LiveComponentItemView;

public class LiveReserveAdapter extends BaseQuickAdapter<NewsItemEntity, BaseViewHolder> {

    public LiveReserveAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, NewsItemEntity item) {
        // The layout passed to the constructor must contain a LiveComponentItemView with id
        // liveComponentItemView.
        LiveComponentItemView view = holder.getView(R.id.liveComponentItemView);
        ViewUtils.setNewsItemCardStyleBackground(getContext(), view);
        view.bindData(item, false);
    }
}
