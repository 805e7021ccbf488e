/*
 * Binds news items to rounded thumbnail images loaded with Glide, showing a placeholder while
 * loading and a not-found image on failure, and marks the selected item with a white border.
 */
package com.drabetro.client.ui.locallive.detail.landscape;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.william.widget.RoundImageView;

public class BannerAlbumAdapter extends BaseQuickAdapter<NewsItemEntity, BaseViewHolder> {

    public BannerAlbumAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    protected void convert(BaseViewHolder holder, NewsItemEntity item) {
        RoundImageView imageView = holder.getView(R.id.ivThumb);
        Glide.with(getContext()).load(getImageUrl(item))
                .placeholder(R.mipmap.icon_default_4_3)
                .error(R.mipmap.icon_default_not_found_4_3).into(imageView);
        // All four corners share the qb_px_6 radius. A selected item gets a white border of width
        // 4, and other items get a zero-width transparent border, so a recycled holder drops any
        // earlier border.
        int radius = getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_6);
        if (item.isSelected) {
            imageView.setRadiusAndBorder(radius, radius, radius, radius, 4, Color.parseColor("#FFFFFF"));
        } else {
            imageView.setRadiusAndBorder(radius, radius, radius, radius, 0, Color.TRANSPARENT);
        }

    }

    private String getImageUrl(NewsItemEntity newsItemEntity) {
        // The poster thumbnail comes first; the banner URL is used only when there is no poster
        // but a style exists, and an empty string otherwise.
        if (newsItemEntity.poster != null) {
            return newsItemEntity.poster.thumb;
        } else if (newsItemEntity.style != null) {
            return newsItemEntity.getXBannerUrl();
        }
        return "";
    }

}
