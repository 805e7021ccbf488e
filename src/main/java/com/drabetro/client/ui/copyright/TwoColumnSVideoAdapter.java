/*
 * Binds each post to one grid cell. The cell is sized to half the screen width minus a margin,
 * with a fixed tall ratio, and the post's first style image is loaded as the cover with Glide. The
 * title and the card's dark theme are then applied.
 */
package com.drabetro.client.ui.copyright;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.common.DeviceUtils;

public class TwoColumnSVideoAdapter extends BaseQuickAdapter<NewsItemEntity, BaseViewHolder> {
    public TwoColumnSVideoAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, NewsItemEntity item) {
        ImageView ivCover = holder.getView(R.id.ivThumb);
        RelativeLayout rlVideo = holder.getView(R.id.rlVideo);
        // The cast works only while rlVideo is the item's root view, because only direct
        // RecyclerView children carry GridLayoutManager.LayoutParams.
        GridLayoutManager.LayoutParams layoutParams =  (GridLayoutManager.LayoutParams)rlVideo.getLayoutParams();
        // Example: with a 1080 px screen and a 16 px dimension the width is (1080 - 16) / 2 = 532.
        // Then the height is 532 * 308 / 173 = 947 in integer math; multiplying first keeps
        // precision.
        layoutParams.width = (DeviceUtils.getScreenWidth(getContext()) - getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_8)) / 2;
        layoutParams.height = layoutParams.width * 308/173;
        String cover = "";
        // item.style must be non-null; when it holds no images the cover stays empty and Glide
        // shows its placeholder or error image.
        if (item.style.data != null && item.style.data.size() > 0) {
            cover = item.style.data.get(0).thumb;
        }
        Glide.with(getContext()).load(cover).placeholder(R.mipmap.icon_default_4_3).error(R.mipmap.icon_default_not_found_4_3).into(ivCover);
        holder.setText(R.id.txtTitle, item.title);
        NewsItemStyle.setNewsItemCardBlackTheme(getContext(), holder.getView(R.id.rlVideo), item);
    }
}
