/*
 * Binds each row of the single given layout to its LiveComponentItemView, first applying the
 * shared news-card background and then binding the item with false as the second argument.
 */
package com.drabetro.client.ui.locallive.reserve;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.client.view.live.LiveComponentItemView;

public class LocalLiveReserveAdapter extends BaseQuickAdapter<NewsItemEntity, BaseViewHolder> {

    public LocalLiveReserveAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, NewsItemEntity newsItemEntity) {
        LiveComponentItemView liveComponentItemView = baseViewHolder.getView(R.id.liveComponentItemView);
        ViewUtils.setNewsItemCardStyleBackground(getContext(), liveComponentItemView);
        liveComponentItemView.bindData(newsItemEntity, false);
    }
}
