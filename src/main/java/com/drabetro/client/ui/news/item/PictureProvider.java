/*
 * Shows a single image entry of view type 54, loaded with Glide from the URL in the entity's
 * component. Tapping the image opens the entity through ActivityUtils.openMore, and the dark theme
 * goes on that same image view.
 */
package com.drabetro.client.ui.news.item;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.common.StringUtils;

//图片推荐位
public class PictureProvider extends BaseItemProvider<NewsItemEntity> {
    @Override
    public void convert(BaseViewHolder helper, NewsItemEntity item) {
        ImageView pictureItemView = helper.getView(R.id.pictureItemView);
        // The URL defaults to an empty string when the component is null or its image URL is
        // empty, so Glide is never given a null model here.
        String thumb="";
        if (null!=item.component&&!StringUtils.isEmpty(item.component.imageUrl)){
            thumb = item.component.imageUrl;
        }
        Glide.with(getContext()).load(thumb)
                .placeholder(R.mipmap.icon_default_17_4)
                .error(R.mipmap.icon_default_not_found_17_4)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(pictureItemView);
        // Each bind sets a new listener, replacing the last one. Because the lambda captures the
        // item being bound, a recycled view always opens its current entity.
        pictureItemView.setOnClickListener(v -> ActivityUtils.openMore(getContext(),item));
        NewsItemStyle.setNewsItemCardBlackTheme(getContext(), pictureItemView,item);
    }

    @Override
    public int getItemViewType() {
        return 54;
    }

    @Override
    public int getLayoutId() {
        return R.layout.picture_provider;
    }
}
