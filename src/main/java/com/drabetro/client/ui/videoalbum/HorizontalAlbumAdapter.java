/*
 * Binds each TrackEntity into a compact row with only a title, a thumbnail and a tag badge. A
 * selected item shows the "playing" animation icon and label, a theme-colored title and a
 * theme-colored badge. Other items show a video icon, the formatted track duration, a half-black
 * badge and the primary text color. Every visual property is set in both branches, so recycled
 * rows never keep a previous item's selected look.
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
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.common.Common;

public class HorizontalAlbumAdapter extends BaseQuickAdapter<TrackEntity, BaseViewHolder> {

    /**
     * The layout must provide ivThumb, tvTagText, tvTagIcon, llVideoTimeShadow and tvTitle.
     */
    public HorizontalAlbumAdapter(int layoutResId) {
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
        // The first style.data entry's thumb is used when one exists. Otherwise the empty string
        // is loaded and Glide's placeholder or error drawable fills the view. item.style must be
        // non-null.
        String thumb = "";
        if (item.style.data != null && item.style.data.size() > 0) {
            thumb = item.style.data.get(0).thumb;
        }
        Glide.with(getContext()).load(thumb)
                .placeholder(R.mipmap.icon_default_4_3)
                .error(R.mipmap.icon_default_not_found_4_3)
                .into(ivThumb);

        // Only this branch uses the animated playing drawable, so the selection state is fixed by
        // the item's isSelected flag at bind time.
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
            // item.payload must be non-null here, because its length is formatted into the
            // duration label.
            helper.setText(R.id.tvTagText, Common.stringForTime(item.payload.length));
            ViewUtils.setBackground(getContext(), llVideoTimeShadow, 0, R.color.black_50,
                    R.color.black_50, getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_8));
            helper.setTextColor(R.id.tvTitle, ContextCompat.getColor(getContext(), R.color.primaryText));
        }
    }
}
