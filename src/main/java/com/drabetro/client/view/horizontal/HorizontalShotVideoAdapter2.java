/*
 * Binds each NewsItemEntity in a RecyclerView list to one cell of the layout passed to the
 * constructor. Each cell gets a Glide thumbnail, a title handed to IsReadUtil with the post id, a
 * view count followed by a string resource, and a video badge. BaseQuickAdapter calls convert for
 * every bound position, so each setting is applied again when a recycled cell is reused.
 */
package com.drabetro.client.view.horizontal;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.utils.IsReadUtil;

public class HorizontalShotVideoAdapter2 extends BaseQuickAdapter<NewsItemEntity, BaseViewHolder> {


    public HorizontalShotVideoAdapter2(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsItemEntity entity) {
        ImageView imageView = helper.getView(R.id.ivThumb);
        Glide.with(getContext())
                .load(entity.thumb)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.mipmap.icon_default_not_found_9_15)
                .error(R.mipmap.icon_default_not_found_9_15)
                .into(imageView);
        helper.setText(R.id.tvTitle, entity.title);
        IsReadUtil.setTitleIsReadWhite(getContext(), entity.postId, (TextView) helper.getView(R.id.tvTitle));
        helper.setText(R.id.tvWatch, entity.viewCount + getContext().getString(R.string.number_of_visit));
        // Both branches set the badge, so a recycled cell that showed it for a video does not keep
        // it for an article. Any other contentType, including null, hides it.
        if ("video_list".equals(entity.contentType) || "svideo".equals(entity.contentType)) {
            helper.setVisible(R.id.ivVideo, true);
        } else {
            helper.setGone(R.id.ivVideo, true);
        }
    }
}
