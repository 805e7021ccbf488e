/*
 * Binds one ReporterEntity per row: Glide loads the two images, and the name is set as plain text.
 * RelateJournalistsAdapter builds on this convert.
 */
package com.drabetro.client.view.detail;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.model.ReporterEntity;

/**
 * The short video detail's row of related reporters: avatar with level badge, and name.
 */
public class RelateSVideoJournalistsAdapter extends BaseQuickAdapter<ReporterEntity, BaseViewHolder> {

    public RelateSVideoJournalistsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ReporterEntity item) {
        // The avatar shows default_user_icon while loading and on failure. RESOURCE caching stores
        // the decoded, resized image on disk.
        Glide.with(getContext()).load(item.avatar).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.mipmap.default_user_icon).error(R.mipmap.default_user_icon)
                .into(holder.<android.widget.ImageView>getView(R.id.ivReporterAvatar));
        // The level badge has no placeholder or error image, so a failed levelIcon shows no
        // fallback.
        Glide.with(getContext()).load(item.levelIcon).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(holder.<android.widget.ImageView>getView(R.id.ivReporterAvatarVip));
        holder.setText(R.id.tvReporterName, item.name);
    }
}
