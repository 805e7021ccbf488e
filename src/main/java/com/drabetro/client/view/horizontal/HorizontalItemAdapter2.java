/*
 * Binds one NewsItemEntity into an article tile with author details for a horizontal list. It
 * loads the thumbnail with Glide using 16:9 placeholder and error images, then sets the title with
 * read-state styling. Avatar, source, date, and hot marker with read count are delegated to
 * NewsItemStyle helpers, so their formatting is decided there. HorizontalRecycleSlideView uses it
 * for the "horizontallySlidingArticles_7" component.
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
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.client.utils.IsReadUtil;

public class HorizontalItemAdapter2  extends BaseQuickAdapter<NewsItemEntity, BaseViewHolder> {

    public HorizontalItemAdapter2(int layoutResId) {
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
        // Unlike the other slide adapters, this one sets no scale type, so the thumbnail keeps
        // whatever the item layout declares.
        Glide.with(getContext()).load(entity.thumb).diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(R.mipmap.icon_default_16_9).error(R.mipmap.icon_default_not_found_16_9).into(imageView);

        title.setText(entity.title);
        IsReadUtil.setTitleIsRead(getContext(), entity.postId, title);

        ImageView ivUserAvatar=holder.getView(R.id.ivUserAvatar);
        // The helper receives the whole entity and picks whatever avatar and follow state it needs
        // from it.
        NewsItemStyle.setAvatarBothAttention(getContext(),ivUserAvatar,entity);

        TextView tvSource=holder.getView(R.id.tvSource);
        NewsItemStyle.setSource(tvSource,entity);

        TextView tvDate=holder.getView(R.id.tvDate);
        NewsItemStyle.setDate(tvDate,entity,getContext());

        ImageView ivHot=holder.getView(R.id.ivHot);
        TextView  readCount=holder.getView(R.id.txtReadCount);
        // The hot icon and the read count are passed together, so the helper decides both from the
        // same entity.
        NewsItemStyle.setHotReadCount(getContext(),ivHot,readCount,entity);
    }
}
