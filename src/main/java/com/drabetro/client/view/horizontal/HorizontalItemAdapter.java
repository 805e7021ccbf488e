/*
 * Binds one NewsItemEntity into a tile of the default horizontal slide layout. It loads a Glide
 * thumbnail with 16:9 placeholder and error images, then shows the view count with a localised
 * suffix, the title styled by read state and the duration. A video badge is visible only when
 * contentType is "video_list". HorizontalRecycleSlideView falls back to it for any unmatched
 * component id.
 */
package com.drabetro.client.view.horizontal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.utils.IsReadUtil;

public class HorizontalItemAdapter extends BaseQuickAdapter<NewsItemEntity, BaseViewHolder> {
    public HorizontalItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    protected void convert(BaseViewHolder holder, NewsItemEntity entity) {
        TextView title = holder.getView(R.id.tvTitle);
        ImageView imageView = holder.getView(R.id.ivThumb);
        // Stretches the thumbnail to the view's bounds rather than keeping its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(getContext()).load(entity.thumb).diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(R.mipmap.icon_default_16_9).error(R.mipmap.icon_default_not_found_16_9).into(imageView);
        // The count and the localised suffix are joined by plain string concatenation with no
        // separator added here.
        holder.setText(R.id.tvWatch, entity.viewCount + getContext().getString(R.string.number_of_visit));
        title.setText(entity.title);
        // Applied after the title text is set so the read-state look matches the current item.
        IsReadUtil.setTitleIsRead(getContext(), entity.postId, title);

        holder.setText(R.id.tvVideoDuration, entity.durationStr);
        ImageView ivVideo = holder.getView(R.id.ivVideo);
        // Both branches are set on each bind, so a reused holder never keeps a stale badge.
        ivVideo.setVisibility("video_list".equals(entity.contentType) ? View.VISIBLE : View.GONE);

    }
}
