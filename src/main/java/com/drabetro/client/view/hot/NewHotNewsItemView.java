/*
 * Hot-news block that shows the first post of entity.extra.posts as a banner at its layout's own
 * size and each later post as a HotItemView title row. The rows are separated by white divider
 * lines. bindData clears llContent, lets bindDataOne add the banner, then appends the rows. Every
 * banner or row click marks the post read, attaches a voice list filtered from all the block's
 * posts and opens the detail screen through ActivityUtils.
 */
package com.drabetro.client.view.hot;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.databinding.HotNewsItemOneBinding;
import com.drabetro.client.databinding.HotNewsItemViewBinding;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.utils.IsReadUtil;
import com.drabetro.client.utils.TypefaceUtils;
import com.drabetro.client.view.BaseNewsItemView;

public class NewHotNewsItemView extends BaseNewsItemView<NewsItemEntity> {
    private HotNewsItemViewBinding binding;

    public NewHotNewsItemView(Context context) {
        super(context);
    }

    public NewHotNewsItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView(Context context) {
        binding = HotNewsItemViewBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());
    }

    @Override
    public void bindData(NewsItemEntity entity) {
        // A null extra or posts list returns before removeAllViews, leaving whatever an earlier
        // bind drew.
        if (entity.extra == null || entity.extra.posts == null) {
            return;
        }
        binding.llContent.removeAllViews();
        int size = entity.extra.posts.size();
        bindDataOne(entity);
        // With zero or one post only the banner step runs; bindDataOne itself adds nothing for an
        // empty list.
        if (size <= 1) {
            return;
        }
        // Divider: height qb_px_1, qb_px_10 at each side and qb_px_6 above and below.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.height = getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_1);
        layoutParams.setMargins(
                getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_10),
                getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_6),
                getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_10),
                getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_6));

        LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        itemParams.setMarginStart(getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_10));
        itemParams.setMarginEnd(getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_10));
        // Index 0 belongs to the banner. With 3 posts this adds a row for post 1, a divider, then
        // a row for post 2.
        for (int i = 1; i < size; i++) {
            NewsItemEntity newsItemEntity = entity.extra.posts.get(i);
            if (i > 1) {
                View view = new View(getContext());
                view.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
                binding.llContent.addView(view, layoutParams);
            }
            // HotItemView only fills the title and the type tag, so read styling is applied
            // separately through the tvTitle lookup below.
            HotItemView hotNewsItemView = new HotItemView(getContext());
            hotNewsItemView.bindData(newsItemEntity);
            binding.llContent.addView(hotNewsItemView, itemParams);
            IsReadUtil.setTitleIsRead(getContext(), newsItemEntity.postId, (TextView) hotNewsItemView.findViewById(R.id.tvTitle));
            // The lambda captures newsItemEntity, so each row opens its own post with a voice list
            // built from every post in the block.
            hotNewsItemView.setOnClickListener(view1 -> {
                IsReadUtil.setReadied(getContext(), newsItemEntity.postId);
                IsReadUtil.setTitleIsRead(getContext(), true, (TextView) view1.findViewById(R.id.tvTitle));
                newsItemEntity.voiceList = ActivityUtils.filterVoiceList(entity.extra.posts);
                if ("audio_album".equals(newsItemEntity.contentType)) {
                    newsItemEntity.cposition = -1;
                }
                ActivityUtils.startDetailActivity(getContext(), new Intent(), newsItemEntity);
            });
        }
    }

    /**
     * Calls posts.size() directly, so a null posts list must already be excluded by the caller, as
     * bindData does.
     */
    public void bindDataOne(NewsItemEntity entity) {
        if (entity.extra == null || entity.extra.posts.size() == 0) {
            return;
        }
        HotNewsItemOneBinding oneBinding = HotNewsItemOneBinding.inflate(LayoutInflater.from(getContext()));
        binding.llContent.addView(oneBinding.getRoot());
        // The more icon is tinted white, and unlike HotNewsItemView no screen-width sizing is
        // done, so the banner keeps the size from its layout.
        oneBinding.tvMoreIcon.setColorFilter(Color.parseColor("#FFFFFF"));
        NewsItemStyle.setSlideIconAndMore(getContext(), oneBinding.ivSlideIcon, oneBinding.rlMore, entity);

        NewsItemEntity entity1 = entity.extra.posts.get(0);

        Glide.with(getContext())
                .load(entity1.thumb)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.mipmap.icon_default_16_9)
                .error(R.mipmap.icon_default_16_9)
                .into(oneBinding.ivThumb);

        oneBinding.tvTitle.setText(entity1.title);
        oneBinding.tvTitle.setTypeface(TypefaceUtils.getMediumTypeface(getContext()));
        IsReadUtil.setTitleIsReadWhite(getContext(), entity1.postId, oneBinding.tvTitle);

        // The click marks the first post read, gives it the block's filtered voice list and sets
        // cposition -1 for audio albums before the detail screen starts.
        oneBinding.rlHotNewsItemOne.setOnClickListener(v -> {
            IsReadUtil.setReadied(getContext(), entity1.postId);
            IsReadUtil.setTitleIsReadWhite(getContext(), true, oneBinding.tvTitle);

            entity1.voiceList = ActivityUtils.filterVoiceList(entity.extra.posts);
            if ("audio_album".equals(entity1.contentType)) {
                entity1.cposition = -1;
            }
            ActivityUtils.startDetailActivity(getContext(), new Intent(), entity1);
        });
    }
}
