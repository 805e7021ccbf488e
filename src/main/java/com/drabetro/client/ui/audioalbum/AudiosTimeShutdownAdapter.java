/*
 * Binds TimeShutdown options into a single-choice list. The title fills tvShutdown, and the
 * ivShutdown mark appears only for the selected option, using the same layout ids as the
 * TrackEntity list.
 */
package com.drabetro.client.ui.audioalbum;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.model.TimeShutdown;

public class AudiosTimeShutdownAdapter extends BaseQuickAdapter<TimeShutdown, BaseViewHolder> {
    public AudiosTimeShutdownAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    protected void convert(BaseViewHolder helper, TimeShutdown item) {
        helper.setText(R.id.tvShutdown, item.title);
        // Both branches run on every bind because a recycled row may still show the mark from
        // another item.
        if (item.isSelected) {
            helper.setVisible(R.id.ivShutdown, true);
        } else {
            helper.setGone(R.id.ivShutdown, true);
        }
    }
}
