/*
 * Binds playback items into thumbnail cells with a title and highlights the item whose isSelected
 * is set. The selected cell gets a theme-colored border, a playing icon on a dark shade and a
 * theme-colored title. Other cells get no border, a white title and a darker overlay on the cover.
 */
package com.drabetro.client.ui.locallive.detail.landscape;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.config.AppData;
import com.drabetro.client.data.model.PlayLive;
import com.drabetro.client.utils.ViewUtils;
import com.william.widget.RoundImageView;

public class VodFlightAdapter extends BaseQuickAdapter<PlayLive, BaseViewHolder> {
    public VodFlightAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

    }

    @Override
    protected void convert(BaseViewHolder holder, PlayLive item) {
        RoundImageView ivThumb = holder.getView(R.id.ivThumb);
        ImageView ivThumbCover = holder.getView(R.id.ivThumbCover);
        ImageView tvTagIcon = holder.getView(R.id.tvTagIcon);
        LinearLayout llVideoTimeShadow = holder.getView(R.id.llVideoTimeShadow);

        holder.setText(R.id.tvTitle, item.name);
        Glide.with(getContext()).load(item.cover).placeholder(R.mipmap.icon_default_4_3).error(R.mipmap.icon_default_not_found_4_3).into(ivThumb);

        // The same radius, taken from the qb_px_6 dimension, is used for all four corners in both
        // states.
        int topRightRadius = getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_6);
        if (item.isSelected) {
            // Border width is 4, in the theme color that AppData returns as a color string and
            // parseColor converts.
            ivThumb.setRadiusAndBorder(topRightRadius, topRightRadius, topRightRadius, topRightRadius, 4, Color.parseColor(AppData.getThemeColor(getContext())));
            llVideoTimeShadow.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(R.mipmap.icon_playing).into(tvTagIcon);
            holder.setTextColor(R.id.tvTitle, Color.parseColor(AppData.getThemeColor(getContext())));
            ViewUtils.setBackground(getContext(), llVideoTimeShadow, 0, R.color.black_50, R.color.black_50, 3);
            ViewUtils.setBackground(getContext(), ivThumbCover, 0, R.color.transparent_background, R.color.transparent_background, 6);
        } else {
            // Each branch sets the border, shade visibility, title color and overlay, so a
            // recycled cell does not keep the previous cell's selection look.
            ivThumb.setRadiusAndBorder(topRightRadius, topRightRadius, topRightRadius, topRightRadius, 0, 0);
            llVideoTimeShadow.setVisibility(View.GONE);
            holder.setTextColor(R.id.tvTitle, ContextCompat.getColor(getContext(), R.color.white));
            ViewUtils.setBackground(getContext(), ivThumbCover, 0, R.color.black_70, R.color.black_70, 6);
        }

    }
}
