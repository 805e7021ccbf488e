/*
 * Binds NewsItemEntity rows for the hot recommendation list. It loads the thumbnail with Glide,
 * then passes tag, date, avatar, source, read count and video-shadow styling to the NewsItemStyle
 * helpers. The caller supplies the row layout.
 */
package com.drabetro.client.view.detail;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.ui.news.NewsItemStyle;

public class HotRecommendAdapter extends BaseQuickAdapter<NewsItemEntity, BaseViewHolder> {
    public HotRecommendAdapter(int resId) {
        super(resId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NewsItemEntity item) {
        ImageView ivThumb = helper.getView(R.id.ivThumb);
        // RESOURCE caches the decoded, transformed image on disk. icon_default_4_3 shows while
        // loading and icon_default_not_found_4_3 shows if loading fails.
        Glide.with(getContext()).load(item.thumb).diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(R.mipmap.icon_default_4_3).error(R.mipmap.icon_default_not_found_4_3).into(ivThumb);
        NewsItemStyle.setTag(getContext(), helper.getView(R.id.tvTagIcon), (TextView) helper.getView(R.id.tvTagText), item);
        helper.setText(R.id.tvTitle, item.title);
        // The divider is hidden only on the last row. With 5 items, the row at position 4 equals 5
        // - 1, so its viewLine is gone. The position comes from looking the item up in the adapter
        // data, not from the holder.
        helper.setGone(R.id.viewLine, getItemPosition(item) == (getItemCount() - 1));
        NewsItemStyle.setDate(helper.getView(R.id.tvDate), item, getContext());
        NewsItemStyle.setAvatarBothAttention(getContext(), helper.getView(R.id.ivAvatar), item);
        NewsItemStyle.setSource(helper.getView(R.id.tvSource), item);
        NewsItemStyle.setHotReadCount(getContext(), helper.getView(R.id.ivHot), helper.getView(R.id.txtReadCount), item);
        NewsItemStyle.setShadow(getContext(), helper.getView(R.id.llVideoTimeShadow), item);
    }
}
