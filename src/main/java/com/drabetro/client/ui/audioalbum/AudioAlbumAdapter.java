/*
 * Binds each TrackEntity to one row of the album track list. Each row shows the title, the
 * formatted length, the listen count with a suffix string, and the relative publish time, and the
 * title color marks the selected track. BaseQuickAdapter calls convert once for each row it binds.
 */
package com.drabetro.client.ui.audioalbum;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.model.TrackEntity;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.common.Common;

public class AudioAlbumAdapter extends BaseQuickAdapter<TrackEntity, BaseViewHolder> {

    public AudioAlbumAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    protected void convert(BaseViewHolder helper, TrackEntity item) {
        helper.setText(R.id.tvTitle, item.title);
        // payload must be non-null here; its length is formatted for display by
        // Common.stringForTime.
        helper.setText(R.id.tvTagText, Common.stringForTime(item.payload.length));
        helper.setText(R.id.tvReadCount, ActivityUtils.freindlyPv(getContext(), item.readCount) + getContext().getString(R.string.listen_in));
        helper.setText(R.id.tvDate, Common.getTimeFormatText(item.publishAt, getContext()));
        // The selected flag only changes the title color. The caller decides which item carries
        // the flag and must rebind the row for a change to show.
        if (item.isSelected) {
            helper.setTextColor(R.id.tvTitle, ContextCompat.getColor(getContext(), R.color.themeColor));
        } else {
            helper.setTextColor(R.id.tvTitle, ContextCompat.getColor(getContext(), R.color.primaryText));
        }
    }
}
