/*
 * Binds one NewsItemEntity into a short-video tile for HorizontalShortVideoView. It loads the
 * thumbnail with Glide, using the same 9:15 not-found image both while loading and on failure, and
 * caches the decoded result on disk. It then sets the title, applies the white read-state styling
 * by postId and switches the title to the medium typeface.
 */
package com.drabetro.client.view.horizontal;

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
import com.drabetro.client.utils.TypefaceUtils;

public class HorizontalShotVideoAdapter extends BaseQuickAdapter<NewsItemEntity, BaseViewHolder> {
    public HorizontalShotVideoAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    protected void convert(BaseViewHolder holder, NewsItemEntity entity) {
        ImageView imageView = holder.getView(R.id.ivThumb);
        // The placeholder and error images are the same resource, so a failed load looks the same
        // as one still in progress.
        Glide.with(getContext()).load(entity.thumb).diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(R.mipmap.icon_default_not_found_9_15).error(R.mipmap.icon_default_not_found_9_15).into(imageView);
        holder.setText(R.id.tvTitle, entity.title);
        // The TextView is fetched after setText so it can also be styled for read state and font.
        TextView title = holder.getView(R.id.tvTitle);
        IsReadUtil.setTitleIsReadWhite(getContext(), entity.postId, title);
        // The typeface is set on every bind, so a reused holder always shows the medium font.
        title.setTypeface(TypefaceUtils.getMediumTypeface(getContext()));
    }
}
