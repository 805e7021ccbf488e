/*
 * Lays out a narrow-thumbnail entry of view type 26. The image height is sized from the screen
 * width and the thumbnail is loaded with Glide. A tag, a shadow strip and the dark theme are then
 * applied from the same entity.
 */
package com.drabetro.client.ui.news.item;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.common.DeviceUtils;

/*窄图*/
public class NarrowPicProvider extends BaseItemProvider<NewsItemEntity> {
    @Override
    public void convert(BaseViewHolder holder, NewsItemEntity entity) {
        ImageView ivThumb = holder.getView(R.id.ivThumb);
        // The cast assumes the thumbnail's parent is a RelativeLayout, otherwise it throws
        // ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivThumb.getLayoutParams();
        // The height is a quarter of the screen width after subtracting a 20-unit dimension. For
        // example, a 1080 px screen with that dimension at 40 px gives (1080 - 40) / 4 = 260 px,
        // and integer division drops any remainder.
        int picHeight = (DeviceUtils.getScreenWidth(getContext()) - getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_20)) / 4;
        layoutParams.height = picHeight;

        // RESOURCE caches the decoded image on disk rather than the source bytes. The placeholder
        // shows while loading and the not-found image shows if the load fails.
        Glide.with(getContext()).load(entity.thumb).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.mipmap.icon_default_17_4)
                .error(R.mipmap.icon_default_not_found_17_4)
                .into(ivThumb);
        ImageView ivTagIcon = holder.getView(R.id.tvTagIcon);
        TextView tvTagText = holder.getView(R.id.tvTagText);
        // The tag icon and tag text are passed together so that one call sets both from the
        // entity.
        NewsItemStyle.setTag(getContext(), ivTagIcon, tvTagText, entity);

        LinearLayout llVideoTimeShadow = holder.getView(R.id.llVideoTimeShadow);
        NewsItemStyle.setShadow(getContext(), llVideoTimeShadow, entity);
        NewsItemStyle.setNewsItemCardBlackTheme(getContext(), holder.getView(R.id.rlNarrow),entity);
    }

    @Override
    public int getItemViewType() {
        return 26;
    }

    @Override
    public int getLayoutId() {
        return R.layout.narrow_pic_provider;
    }
}
