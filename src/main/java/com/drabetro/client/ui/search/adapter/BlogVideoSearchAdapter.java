/*
 * Binds short-video search results into two-column grid cells. Each cell is sized from the screen
 * width, then the thumbnail is loaded through Glide and the keyword is highlighted in the title.
 */
package com.drabetro.client.ui.search.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.common.DeviceUtils;

public class BlogVideoSearchAdapter extends BaseQuickAdapter<NewsItemEntity, BaseViewHolder> {

    private String keyword;

    public BlogVideoSearchAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, NewsItemEntity newsItemEntity) {
        ImageView ivThumb = baseViewHolder.getView(R.id.ivThumb);
        RelativeLayout rlVideo = baseViewHolder.getView(R.id.rlVideo);
        // The cast requires the cell's parent to hand out GridLayoutManager params; any other
        // parent makes it throw ClassCastException.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) rlVideo.getLayoutParams();
        // Half the screen width after subtracting qb_px_8 sets the width, and the height follows a
        // 231:173 ratio. For a 1080px screen and an 8px dimension, width is (1080 - 8) / 2 = 536
        // and height is 536 * 231 / 173 = 715, with integer division truncating.
        int width = (DeviceUtils.getScreenWidth(getContext()) - getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_8)) / 2;
        layoutParams.width = width;
        layoutParams.height = (width * 231) / 173;
        // RESOURCE caches only the decoded, transformed image on disk. The placeholder shows while
        // loading and the error image shows if the load fails.
        Glide.with(getContext()).load(newsItemEntity.thumb)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.mipmap.icon_default_9_15)
                .error(R.mipmap.icon_default_not_found_9_15)
                .into(ivThumb);
        baseViewHolder.setText(R.id.txtTitle, newsItemEntity.title);
        TextView tvTitle = baseViewHolder.getView(R.id.txtTitle);
        ViewUtils.setTitleHighLight(tvTitle,keyword, false);

    }
}
