/*
 * Binds TrackEntity items as single-choice rows. The title fills tvShutdown, and the ivShutdown
 * mark appears only on the selected item.
 */
package com.drabetro.client.ui.audioalbum;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.model.TrackEntity;

public class AudiosSpeedAdapter extends BaseQuickAdapter<TrackEntity, BaseViewHolder> {
    public AudiosSpeedAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    protected void convert(BaseViewHolder helper, TrackEntity item) {
        helper.setText(R.id.tvShutdown, item.title);
        // Unselected rows use setGone, so the mark takes no space. Both branches are needed
        // because rows are recycled.
        if (item.isSelected) {
            helper.setVisible(R.id.ivShutdown, true);
        } else {
            helper.setGone(R.id.ivShutdown, true);
        }
    }
}
