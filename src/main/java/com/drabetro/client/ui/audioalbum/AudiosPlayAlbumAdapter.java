/*
 * Binds tracks for the play album list with a leading icon. The selected track shows an animated
 * playing GIF tinted in the theme color and a themed title. Other tracks show a static icon chosen
 * by series and the default title color. A null payload is shown as zero length rather than
 * throwing.
 */
package com.drabetro.client.ui.audioalbum;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.model.TrackEntity;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.common.Common;

public class AudiosPlayAlbumAdapter extends BaseQuickAdapter<TrackEntity, BaseViewHolder> {

    public AudiosPlayAlbumAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    protected void convert(BaseViewHolder helper, TrackEntity item) {
        ImageView ivSelect = helper.getView(R.id.ivSelect);
        helper.setText(R.id.tvTitle, item.title);
        helper.setText(R.id.tvTagText, Common.stringForTime(item.payload != null ? item.payload.length : 0L));
        helper.setText(R.id.tvReadCount, ActivityUtils.freindlyPv(getContext(), item.readCount) + getContext().getString(R.string.listen_in));
        helper.setText(R.id.tvDate, Common.getTimeFormatText(item.publishAt, getContext()));
        if (item.isSelected) {
            Glide.with(getContext())
                    .asGif()
                    .load(R.drawable.broadcast_playing)
                    .into(ivSelect);
            // setColorFilter(0) in the other branch undoes this tint; without it a recycled row
            // would keep the theme tint after losing selection.
            ivSelect.setColorFilter(ContextCompat.getColor(getContext(), R.color.themeColor));
            helper.setTextColor(R.id.tvTitle, ContextCompat.getColor(getContext(), R.color.themeColor));
        } else {
            Glide.with(getContext())
                    .load("article".equals(item.series) ? R.mipmap.audios_player_article : R.mipmap.audios_player_audio)
                    .into(ivSelect);
            ivSelect.setColorFilter(0);
            helper.setTextColor(R.id.tvTitle, ContextCompat.getColor(getContext(), R.color.primaryText));
        }
    }
}
