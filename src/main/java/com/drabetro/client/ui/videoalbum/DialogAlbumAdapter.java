/*
 * Binds each TrackEntity into a row showing title, source, relative publish date, read count, a
 * thumbnail and a small tag badge. A selected item gets the "playing" animation icon and label, a
 * theme-colored title and a theme-colored badge background. Other items get a video icon, the
 * track duration and a half-black badge. Because rows are recycled, both branches set the icon,
 * tag text, title color and badge background, so nothing carries over from a previously bound
 * item.
 */
package com.drabetro.client.ui.videoalbum;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.model.TrackEntity;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.common.Common;

public class DialogAlbumAdapter extends BaseQuickAdapter<TrackEntity, BaseViewHolder> {

    /**
     * layoutResId must contain every id that convert looks up: ivThumb, tvTagText, tvTagIcon,
     * llVideoTimeShadow, tvTitle, tvSource, tvDate and tvReadCount.
     */
    public DialogAlbumAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    protected void convert(BaseViewHolder helper, TrackEntity item) {
        ImageView ivThumb = helper.getView(R.id.ivThumb);
        TextView tagText = helper.getView(R.id.tvTagText);
        ImageView tvTagIcon = helper.getView(R.id.tvTagIcon);
        LinearLayout llVideoTimeShadow = helper.getView(R.id.llVideoTimeShadow);

        helper.setText(R.id.tvTitle, item.title);
        helper.setText(R.id.tvSource, item.source);
        helper.setText(R.id.tvDate, Common.getTimeFormatText(item.publishAt, getContext()));
        // The friendly-formatted count and the "read" string are joined with no separator.
        helper.setText(R.id.tvReadCount, ActivityUtils.freindlyPv(getContext(), item.readCount) + getContext().getString(R.string.read));
        // Only the first entry of style.data supplies the thumbnail. When data is null or empty,
        // the empty string goes to Glide, and the placeholder and error drawables cover the
        // missing image. item.style itself must be non-null, since only its data list is
        // null-checked.
        String thumb = "";
        if (item.style.data != null && item.style.data.size() > 0) {
            thumb = item.style.data.get(0).thumb;
        }
        Glide.with(getContext())
                .load(thumb)
                .placeholder(R.mipmap.icon_default_4_3)
                .error(R.mipmap.icon_default_not_found_4_3)
                .into(ivThumb);

        // isSelected is read from the item itself, so the caller must update the flags and refresh
        // the rows to move the "playing" marker.
        if (item.isSelected) {
            Glide.with(getContext())
                    .load(R.drawable.broadcast_playing)
                    .into(tvTagIcon);
            tagText.setText(getContext().getResources().getString(R.string.playing));
            helper.setTextColor(R.id.tvTitle, ContextCompat.getColor(getContext(), R.color.themeColor));
            ViewUtils.setBackground(getContext(), llVideoTimeShadow, 0, R.color.themeColor,
                    R.color.themeColor, getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_8));
        } else {
            Glide.with(getContext())
                    .load(R.mipmap.video_type_icon)
                    .into(tvTagIcon);
            // The duration comes from payload.length formatted by Common.stringForTime, so payload
            // must be non-null for unselected items.
            helper.setText(R.id.tvTagText, Common.stringForTime(item.payload.length));
            ViewUtils.setBackground(getContext(), llVideoTimeShadow, 0, R.color.black_50,
                    R.color.black_50, getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_8));
            helper.setTextColor(R.id.tvTitle, ContextCompat.getColor(getContext(), R.color.primaryText));
        }
    }
}
