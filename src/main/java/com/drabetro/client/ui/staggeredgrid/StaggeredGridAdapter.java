/*
 * Binds one news item to each card of a two-column staggered grid. convert fills a freshly bound
 * view with the entity's cover, title, source, avatar, tag and like state, and leaves the shared
 * pieces to NewsItemStyle. The constructor registers the like icon and its count as child-click
 * views, so the host hears those taps through the adapter's child-click listener rather than as
 * item clicks.
 */
package com.drabetro.client.ui.staggeredgrid;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.databinding.StaggeredGridItemBinding;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.common.Common;

/**
 * Two-column cards of a staggered channel: cover, title, source with avatar, tag and likes. A tap
 * on the like icon or count is a child click.
 */
public class StaggeredGridAdapter extends BaseQuickAdapter<NewsItemEntity, BaseViewHolder> {

    public StaggeredGridAdapter(int layoutResId) {
        super(layoutResId);
        // Both ids are listed so that a tap on either the icon or the number reaches the
        // child-click listener; any view not listed here stays part of the plain item click.
        addChildClickViewIds(R.id.ivLike, R.id.txtLikeCount);
    }

    @Override
    protected void convert(BaseViewHolder holder, NewsItemEntity item) {
        // The holder is recycled, so the binding is made again on every call, and each view below
        // is set on both branches so that no earlier item's state survives.
        StaggeredGridItemBinding binding = StaggeredGridItemBinding.bind(holder.itemView);
        Glide.with(getContext()).load(item.thumb).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.mipmap.icon_default_9_15).error(R.mipmap.icon_default_not_found_9_15).into(binding.ivThumb);
        binding.tvTitle.setText(item.title);
        binding.tvTitle.setTextColor(ContextCompat.getColor(getContext(), item.isRed ? R.color.quaternaryText_NoAlpha60 : R.color.primaryText));
        NewsItemStyle.setAvatarBothAttention(getContext(), binding.ivUserAvatar, item);
        NewsItemStyle.setSource(binding.tvSource, item);
        NewsItemStyle.setTag(getContext(), binding.tvTagIcon, binding.tvTagText, item);
        binding.ivLike.setImageResource(item.isLiked ? R.mipmap.live_room_like_red : R.mipmap.staggered_item_gray);
        // A count of zero or less hides the number and leaves only the gray or red icon. A
        // positive count is formatted by Common.friendlyPv, and its colour follows the liked flag
        // like the icon.
        if (item.likeCount > 0) {
            binding.txtLikeCount.setText(Common.friendlyPv(item.likeCount));
            binding.txtLikeCount.setTextColor(ContextCompat.getColor(getContext(), item.isLiked ? R.color.themeColor : R.color.fly_item_tx2));
            binding.txtLikeCount.setVisibility(View.VISIBLE);
        } else {
            binding.txtLikeCount.setVisibility(View.GONE);
        }
    }
}
