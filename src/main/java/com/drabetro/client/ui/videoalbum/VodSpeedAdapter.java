/*
 * Binds only each TrackEntity's title, colored with the theme color when isSelected and white
 * otherwise. Both colors are set explicitly, so a recycled row that showed a selected item returns
 * to white.
 */
package com.drabetro.client.ui.videoalbum;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.model.TrackEntity;

public class VodSpeedAdapter extends BaseQuickAdapter<TrackEntity, BaseViewHolder> {

    /**
     * The row layout only needs a tvTitle view, since that is the only view convert touches.
     */
    public VodSpeedAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    protected void convert(BaseViewHolder helper, TrackEntity item) {
        helper.setText(R.id.tvTitle, item.title);
        if (item.isSelected) {
            helper.setTextColor(R.id.tvTitle, ContextCompat.getColor(getContext(), R.color.themeColor));
        } else {
            helper.setTextColor(R.id.tvTitle, ContextCompat.getColor(getContext(), R.color.white));
        }
    }
}
