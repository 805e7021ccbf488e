/*
 * Hot-news block that shows the first post of entity.extra.posts as a large banner and each later
 * post as a SinglePicItemView row. bindData clears llContent, calls bindDataOne for the banner,
 * then appends the rows, with a thin divider before every row after the first. Banner and rows
 * share one click routine: mark the post read, attach a voice list filtered from all the block's
 * posts, and open the detail screen.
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
import com.drabetro.client.view.newsitem.SinglePicItemView;
import com.drabetro.common.DeviceUtils;

public class HotNewsItemView extends BaseNewsItemView<NewsItemEntity> {
    private HotNewsItemViewBinding binding;

    public HotNewsItemView(Context context) {
        super(context);
    }

    public HotNewsItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView(Context context) {
        binding = HotNewsItemViewBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());
    }

    /**
     * A null extra or posts list returns before clearing, so an earlier bind stays visible. With
     * one post only the banner is drawn, and with an empty list nothing is added.
     */
    @Override
    public void bindData(NewsItemEntity entity) {
        if (entity.extra == null || entity.extra.posts == null) {
            return;
        }
        binding.llContent.removeAllViews();
        bindDataOne(entity);
        int size = entity.extra.posts.size();
        if (size <= 1) {
            return;
        }

        // Divider params: the height is forced to the qb_px_1 dimension, with qb_px_12 at the
        // sides and qb_px_10 above and below.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.height = getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_1);
        layoutParams.setMargins(
                getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_12),
                getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_10),
                getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_12),
                getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_10));

        // Every row shares this one params instance and every divider shares layoutParams, so
        // neither may be changed for a single row.
        LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        itemParams.setMarginStart(getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_10));
        itemParams.setMarginEnd(getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_10));

        // Index 0 is the banner, so rows start at 1. With 4 posts the order is row 1, divider, row
        // 2, divider, row 3; there is no divider between the banner and row 1.
        for (int i = 1; i < size; i++) {
            NewsItemEntity newsItemEntity = entity.extra.posts.get(i);
            if (i > 1) {
                View view = new View(getContext());
                view.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.sixLevelsBackground));
                binding.llContent.addView(view, layoutParams);
            }
            SinglePicItemView hotNewsItemView = new SinglePicItemView(getContext());
            binding.llContent.addView(hotNewsItemView, itemParams);
            hotNewsItemView.bindData(newsItemEntity);
            // The lookup searches inside the SinglePicItemView just bound, and the cast needs its
            // layout to hold a TextView with id tvTitle.
            IsReadUtil.setTitleIsRead(getContext(), newsItemEntity.postId, (TextView) hotNewsItemView.findViewById(R.id.tvTitle));
            // The lambda captures newsItemEntity, so each row opens its own post.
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
     * Reads entity.extra.posts without checking extra, so extra must be non-null, as bindData
     * ensures. The banner is added only when at least one post exists.
     */
    public void bindDataOne(NewsItemEntity entity) {

        if (entity.extra.posts != null && entity.extra.posts.size() > 0) {
            HotNewsItemOneBinding oneBinding = HotNewsItemOneBinding.inflate(LayoutInflater.from(getContext()));
            binding.llContent.addView(oneBinding.getRoot());
            oneBinding.tvMoreIcon.setColorFilter(Color.parseColor("#FFFFFF"));
            NewsItemStyle.setSlideIconAndMore(getContext(), oneBinding.ivSlideIcon, oneBinding.rlMore, entity);

            // Full width minus side margins, height at a 355:178 ratio
            int sw = DeviceUtils.getScreenWidth(getContext()) - getResources().getDimensionPixelSize(R.dimen.qb_px_10) * 2;
            // Example: a 1080 px screen and qb_px_10 of 30 px give sw = 1020, and sh = 1020 * 178
            // / 355 = 511 after integer division.
            int sh = sw * 178 / 355;
            // The sizes are written into the root's existing layout params, which were set when it
            // was added.
            oneBinding.rlHotNewsItemOne.getLayoutParams().width = sw;
            oneBinding.rlHotNewsItemOne.getLayoutParams().height = sh;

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
            // Banner click follows the row routine but uses the setTitleIsReadWhite variant,
            // matching how the title was first styled.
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
}
