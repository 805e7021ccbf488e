/*
 * Binds a news item with posts to a horizontally scrolling card banner whose neighbouring pages
 * peek in at both sides. convert either hides the banner when there are no posts, or sizes its
 * side margins from the screen width, feeds it the item's banner data and attaches a page adapter
 * and click listener. Both callbacks look up the post for the page position in the captured item's
 * posts list. The nested ScalePageTransformer shrinks pages as they leave the centre so the middle
 * page stands out.
 */
package com.drabetro.client.ui.news.item;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.config.AppData;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.common.DeviceUtils;
import com.stx.xhb.androidx.XBanner;
import com.stx.xhb.androidx.transformers.BasePageTransformer;

public class BannerSpecialItemProvider extends BaseItemProvider<NewsItemEntity> {
    @Override
    public int getItemViewType() {
        return 13;
    }

    @Override
    public int getLayoutId() {
        return R.layout.banner_special_view;
    }

    @Override
    public void convert(BaseViewHolder helper, NewsItemEntity item) {
        // Hides the banner and skips binding when there are no posts to show.
        if (item == null || item.extra == null || item.extra.posts == null || item.extra.posts.size() == 0) {
            XBanner emptyBanner = helper.getView(R.id.xBannerView);
            // The listener is cleared because a recycled holder could otherwise still open a post
            // from the item it was bound to before.
            emptyBanner.setOnItemClickListener(null);
            emptyBanner.setVisibility(View.GONE);
            return;
        }
        ViewUtils.setNewsItemCardStyleBackground(getContext(), helper.getView(R.id.llSpecialContent));
        XBanner xBanner = helper.getView(R.id.xBannerView);
        xBanner.setVisibility(View.VISIBLE);
        int marginSpace = getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_240);
        // The centred page keeps the dimension's width and the rest is split evenly, e.g. a 1080
        // px screen with a 600 px dimension gives 240 px on each side.
        int leftRightMargin = (DeviceUtils.getScreenWidth(getContext()) - marginSpace) / 2;
        xBanner.setClipChildrenLeftRightMargin(leftRightMargin, leftRightMargin);
        xBanner.setHandLoop(true);
        // The page count comes from bannerInfos, while the adapter and click listener index posts
        // by the same position, so posts needs an entry for every banner page.
        xBanner.setBannerData(R.layout.banner_special_item_view, item.extra.bannerInfos);
        xBanner.getViewPager().setNestedScrollingEnabled(false);
        xBanner.getViewPager().setPageTransformer(true,new ScalePageTransformer());
        // Runs once per page; it reads the item captured from this bind, not the model argument.
        xBanner.loadImage((XBanner.XBannerAdapter) (banner, model, view, position) -> {
            NewsItemEntity bannerItem = item.extra.posts.get(position);
            TextView tvEnterSpecial = view.findViewById(R.id.tvEnterSpecial);
            TextView tvTitle = view.findViewById(R.id.tvTitle);
            TextView tvBrief = view.findViewById(R.id.tvBrief);
            ImageView ivThumb = view.findViewById(R.id.ivThumb);
            RelativeLayout rlThumb = view.findViewById(R.id.rlThumb);
            tvBrief.setText(bannerItem.brief);
            tvTitle.setText(bannerItem.title);
            Glide.with(getContext()).load(bannerItem.thumb)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE).
                    placeholder(R.mipmap.icon_default_9_15).
                    error(R.mipmap.icon_default_not_found_9_15).
                    centerCrop().into(ivThumb);
            ViewUtils.setBackground(getContext(),tvEnterSpecial,0, AppData.getThemeColor(getContext()),
                    AppData.getThemeColor(getContext()),2);
            ViewUtils.setBackground(getContext(), rlThumb,0, R.color.black, R.color.black, 4,0);
        });
        xBanner.setOnItemClickListener((banner, model, view, position) -> {
            NewsItemEntity bannerItem = item.extra.posts.get(position);
            // Audio album posts get cposition set to -1 before the detail screen is opened; other
            // content types keep theirs.
            if ("audio_album".equals(bannerItem.contentType)) {
                bannerItem.cposition = -1;
            }
            ActivityUtils.startDetailActivity(getContext(), new Intent(), bannerItem);
        });
        NewsItemStyle.setNewsItemCardBlackTheme(getContext(), helper.getView(R.id.llSpecialContent), item);
    }

    //页面缩放动画
    public class ScalePageTransformer extends BasePageTransformer {
        private static final float MIN_SCALE = 0.9f;

        @Override
        public void handleInvisiblePage(View view, float position) {
            // Pages out of view are held at the minimum so they already match the clamped scale
            // when they scroll in.
            view.setScaleY(MIN_SCALE);
            view.setScaleX(MIN_SCALE);
        }

        @Override
        public void handleLeftPage(View view, float position) {
            // Position 0 is the centred page; at -0.05 the scale is 0.95, and from -0.1 outward it
            // stays at 0.9.
            float scaleFactor = Math.max(MIN_SCALE, 1-Math.abs(position));
            view.setScaleY(scaleFactor);
            view.setScaleX(scaleFactor);

        }

        @Override
        public void handleRightPage(View view, float position) {
            float scaleFactor = Math.max(MIN_SCALE, 1-Math.abs(position));
            view.setScaleY(scaleFactor);
            view.setScaleX(scaleFactor);
        }
    }
}
