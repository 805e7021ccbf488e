/*
 * Renders a horizontal strip of special-topic cards into slideView, first trimming
 * item.extra.posts to component.show_count. For each post it inflates a SpecialSlideItemBinding,
 * shows the component icon or a fallback tag, loads the thumbnail, sets the title and its read
 * state, feeds a rolling headline view from payload.topNS, and sets up a blur over spaceView.
 * Tapping a card marks the post read and opens its detail; the see-more button opens the whole
 * component through ActivityUtils.openMore.
 */
package com.drabetro.client.ui.news.item;

import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.data.model.PayLoad;
import com.drabetro.client.data.model.TopN;
import com.drabetro.client.databinding.SpecialSlideItemBinding;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.utils.IsReadUtil;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.common.StringUtils;

import eightbitlab.com.blurview.RenderEffectBlur;
import eightbitlab.com.blurview.RenderScriptBlur;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class SpecialSlideItemProvider extends BaseItemProvider<NewsItemEntity> {
    @Override
    public int getItemViewType() {
        return 32;
    }

    @Override
    public int getLayoutId() {
        return R.layout.news_item_special_slide;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, NewsItemEntity item) {
        if (item == null || item.extra == null || (item.extra.posts == null || item.extra.posts.size() == 0)) {
            return;
        }
        LinearLayout slideView = helper.getView(R.id.slideView);
        slideView.removeAllViews();
        // The trimmed sublist is written back into the entity, so later binds and the voice lists
        // only ever see at most show_count posts. With 5 posts and show_count 3, posts 0 to 2
        // remain.
        if(item.component!=null&&item.component.show_count<item.extra.posts.size()){
            item.extra.posts = item.extra.posts.subList(0,item.component.show_count);
        }
        for (int i = 0; i < item.extra.posts.size(); i++) {
            NewsItemEntity news = item.extra.posts.get(i);
            SpecialSlideItemBinding slideViewBinding = SpecialSlideItemBinding.inflate(LayoutInflater.from(getContext()));
            View rootView = slideViewBinding.getRoot();
            slideView.addView(rootView);
            // Each listener captures its own news and binding, so a tap marks and opens only that
            // card's post.
            rootView.setOnClickListener(view -> {
                IsReadUtil.setReadied(getContext(),news.postId);
                IsReadUtil.setTitleIsReadWhite(getContext(),true,slideViewBinding.tvTitle);
                // The voice list is built from the trimmed posts, not from the full original list.
                news.voiceList = ActivityUtils.filterVoiceList(item.extra.posts);
                // Only audio_album posts reset cposition to -1; every other type keeps its current
                // value.
                if("audio_album".equals(news.contentType)){
                    news.cposition = - 1;
                }
                ActivityUtils.startDetailActivity(getContext(), new Intent(),news);
            });
            // Without a component the icon is an empty string, so the tag is shown in its place.
            String icon = item.component!=null?item.component.icon:"";
            if (!StringUtils.isEmpty(icon)) {
                Glide.with(getContext())
                        .load(icon)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(slideViewBinding.ivIcon);
                slideViewBinding.ivIcon.setVisibility(View.VISIBLE);
                slideViewBinding.tvTag.setVisibility(View.GONE);
            } else {
                slideViewBinding.ivIcon.setVisibility(View.GONE);
                slideViewBinding.tvTag.setVisibility(View.VISIBLE);
                ViewUtils.setBackground(getContext(),slideViewBinding.tvTag,10);
            }
            // FIT_XY stretches the thumbnail to fill the view's bounds without keeping its aspect
            // ratio.
            slideViewBinding.ivThumb.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(getContext())
                    .load(news.thumb)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder(R.mipmap.icon_default_16_9)
                    .error(R.mipmap.icon_default_not_found_16_9)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(slideViewBinding.ivThumb);
            // A null moreModel leaves the more button visible. Without a component, the more
            // button stays visible.
            if(item.component!=null&&"none".equals(item.component.moreModel)){
                slideViewBinding.ivSeeMore.setVisibility(View.INVISIBLE);
            }else{
                slideViewBinding.ivSeeMore.setVisibility(View.VISIBLE);
            }
            // See-more passes the whole strip entry, not the single post on this card.
            slideViewBinding.ivSeeMore.setOnClickListener(view -> {
                ActivityUtils.openMore(getContext(),item);
            });
            slideViewBinding.tvTitle.setText(news.title);
            IsReadUtil.setTitleIsReadWhite(getContext(),news.postId,slideViewBinding.tvTitle);
            // A post without a payload gets a one-entry topNS built from its own title, id and
            // content type, stored on the post. This way the rolling view always has at least one
            // line, and later binds reuse it.
            if (news.payload == null) {
                PayLoad payLoad = new PayLoad();
                List<TopN> topNS = new ArrayList<>();
                TopN topN = new TopN();
                topN.title = news.title;
                topN.postId = news.postId;
                topN.contentType = news.contentType;
                topNS.add(topN);
                payLoad.topNS = topNS;
                news.payload = payLoad;
            }
            // After the fallback above, this check fails only for an existing payload whose topNS
            // is null.
            if (news.payload != null && news.payload.topNS != null) {
                slideViewBinding.autoRollView.bindData(news.payload.topNS);
            }

            float radius = 15f;
            // Android 12 (API 31) and newer use RenderEffectBlur, older versions use
            // RenderScriptBlur. Both blur what lies behind the card at a radius of 15.
            slideViewBinding.blurView.setupWith(slideViewBinding.spaceView,Build.VERSION.SDK_INT>=Build.VERSION_CODES.S?
                    new RenderEffectBlur():new RenderScriptBlur(getContext()))
                    .setBlurRadius(radius);
        }
        // The dark theme is applied once to llHorizontal after all cards are added.
        NewsItemStyle.setNewsItemCardBlackTheme(getContext(),helper.getView(R.id.llHorizontal),item);
    }
}
