/*
 * Horizontally scrolling strip that turns the posts nested in an entity's extra into a row of
 * cards. The constructor builds one horizontal LinearLayout as the scroll view's child, and
 * bindData clears and refills it. It picks one of three card layouts by componentId, and an
 * unknown id gets the same layout as the first id. A card click marks its post read, attaches a
 * voice list filtered from all of the strip's posts and opens the detail screen through
 * ActivityUtils.
 */
package com.drabetro.client.view.horizontal;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.databinding.HorizontalSlideCardItemBinding;
import com.drabetro.client.databinding.HorizontalSlideItem2Binding;
import com.drabetro.client.databinding.HorizontalSlideItemBinding;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.utils.IsReadUtil;

import java.util.List;

public class HorizontalSlideView extends HorizontalScrollView {
    /**
     * The only direct child of this HorizontalScrollView, which accepts just one; every card is
     * added here rather than to the scroll view itself.
     */
    private LinearLayout mLinearLayout;
    /**
     * Context given to the constructor, used to create the container and to get the LayoutInflater
     * for every card.
     */
    private Context context;

    public HorizontalSlideView(Context context) {
        this(context, null);
    }

    public HorizontalSlideView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        initView();
    }

    /**
     * Runs once from the constructor. HorizontalScrollView throws if a second child is added, so
     * this must not be called again.
     */
    private void initView() {
        mLinearLayout = new LinearLayout(context);
        mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
        addView(mLinearLayout);
        setHorizontalScrollBarEnabled(false);
    }

    /**
     * A null or empty posts list returns before removeAllViews, so the cards from the previous
     * bind stay on screen.
     */
    public void bindData(NewsItemEntity entity) {
        List<NewsItemEntity> data = entity.extra.posts;
        if (data == null || data.size() == 0) {
            return;
        }
        mLinearLayout.removeAllViews();
        // The first case label shares its body with default, so any componentId not matched below
        // renders the plain card layout. A String switch compares with equals.
        switch (entity.componentId) {
            case "horizontallySlidingArticles_EeitWo":
            default:
                for (int i = 0; i < data.size(); i++) {
                    NewsItemEntity newsItemEntity = data.get(i);
                    HorizontalSlideItemBinding binding = HorizontalSlideItemBinding.inflate(LayoutInflater.from(context));
                    mLinearLayout.addView(binding.getRoot());
                    // The lambda captures this card's entity and binding, so each card opens its
                    // own post, while data is the whole strip list.
                    binding.llSide.setOnClickListener(v -> {
                        IsReadUtil.setReadied(getContext(), newsItemEntity.postId);
                        IsReadUtil.setTitleIsRead(getContext(), true, binding.tvTitle);
                        // The voice list is built from every post in the strip, not just this one,
                        // and is stored on the clicked entity before the detail screen starts.
                        newsItemEntity.voiceList = ActivityUtils.filterVoiceList(data);
                        // Audio albums get cposition -1 before launch; every other content type
                        // keeps whatever cposition it already holds.
                        if ("audio_album".equals(newsItemEntity.contentType)) {
                            newsItemEntity.cposition = -1;
                        }
                        ActivityUtils.startDetailActivity(getContext(), new Intent(), newsItemEntity);
                    });
                    Glide.with(getContext())
                            .load(newsItemEntity.thumb)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .placeholder(R.mipmap.icon_default_16_9)
                            .error(R.mipmap.icon_default_not_found_16_9)
                            .into(binding.ivThumb);
                    binding.tvWatch.setText(newsItemEntity.viewCount + getContext().getString(R.string.number_of_visit));
                    binding.tvTitle.setText(newsItemEntity.title);
                    // Sets the stored read state for this postId when the card first appears; the
                    // click handler later passes true for the same title.
                    IsReadUtil.setTitleIsRead(getContext(), newsItemEntity.postId, binding.tvTitle);
                    binding.tvVideoDuration.setText(newsItemEntity.durationStr);
                    // Only video_list shows the badge here, whereas HorizontalShotVideoAdapter2
                    // also shows it for svideo.
                    binding.ivVideo.setVisibility("video_list".equals(newsItemEntity.contentType) ? VISIBLE : GONE);
                }
                break;
            // Same fields as the default card, but the click goes on the root view instead of an
            // inner llSide container, and the listener is set after the fields are filled.
            case "horizontallySlidingArticles_Guexcn":
                for (int i = 0; i < data.size(); i++) {
                    NewsItemEntity newsItemEntity = data.get(i);
                    HorizontalSlideCardItemBinding binding = HorizontalSlideCardItemBinding.inflate(LayoutInflater.from(context));
                    View root = binding.getRoot();
                    mLinearLayout.addView(root);
                    Glide.with(getContext())
                            .load(newsItemEntity.thumb)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .placeholder(R.mipmap.icon_default_16_9)
                            .error(R.mipmap.icon_default_not_found_16_9)
                            .into(binding.ivThumb);
                    binding.tvWatch.setText(newsItemEntity.viewCount + getContext().getString(R.string.number_of_visit));
                    binding.tvTitle.setText(newsItemEntity.title);
                    IsReadUtil.setTitleIsRead(getContext(), newsItemEntity.postId, binding.tvTitle);
                    binding.tvVideoDuration.setText(newsItemEntity.durationStr);
                    binding.ivVideo.setVisibility("video_list".equals(newsItemEntity.contentType) ? VISIBLE : GONE);
                    root.setOnClickListener(v -> {
                        IsReadUtil.setReadied(getContext(), newsItemEntity.postId);
                        IsReadUtil.setTitleIsRead(getContext(), true, binding.tvTitle);
                        newsItemEntity.voiceList = ActivityUtils.filterVoiceList(data);
                        if ("audio_album".equals(newsItemEntity.contentType)) {
                            newsItemEntity.cposition = -1;
                        }
                        ActivityUtils.startDetailActivity(getContext(), new Intent(), newsItemEntity);
                    });
                }
                break;
            // Card with author avatar, source, date and hot/read count filled by NewsItemStyle,
            // and no view count, duration or badge. Glide gets no error image, so a failed load
            // leaves the placeholder showing.
            case "horizontallySlidingArticles_7":
                for (int i = 0; i < data.size(); i++) {
                    NewsItemEntity newsItemEntity = data.get(i);
                    HorizontalSlideItem2Binding binding = HorizontalSlideItem2Binding.inflate(LayoutInflater.from(context));
                    mLinearLayout.addView(binding.getRoot());
                    binding.llSide.setOnClickListener(v -> {
                        IsReadUtil.setReadied(getContext(), newsItemEntity.postId);
                        IsReadUtil.setTitleIsRead(getContext(), true, binding.tvTitle);
                        newsItemEntity.voiceList = ActivityUtils.filterVoiceList(data);
                        if ("audio_album".equals(newsItemEntity.contentType)) {
                            newsItemEntity.cposition = -1;
                        }
                        ActivityUtils.startDetailActivity(getContext(), new Intent(), newsItemEntity);
                    });
                    Glide.with(getContext())
                            .load(newsItemEntity.thumb)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .placeholder(R.mipmap.icon_default_16_9)
                            .into(binding.ivThumb);
                    binding.tvTitle.setText(newsItemEntity.title);
                    IsReadUtil.setTitleIsRead(getContext(), newsItemEntity.postId, binding.tvTitle);
                    NewsItemStyle.setAvatarBothAttention(getContext(), binding.ivUserAvatar, newsItemEntity);
                    NewsItemStyle.setSource(binding.tvSource, newsItemEntity);
                    NewsItemStyle.setDate(binding.tvDate, newsItemEntity, getContext());
                    NewsItemStyle.setHotReadCount(getContext(), binding.ivHot, binding.txtReadCount, newsItemEntity);
                }
                break;
        }

    }
}
