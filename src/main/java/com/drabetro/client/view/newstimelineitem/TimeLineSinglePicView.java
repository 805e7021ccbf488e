/*
 * Binds a news item into a timeline card with one side thumbnail whose shape depends on the item.
 * Short videos and style model "1-" get a taller fixed-height image and up to four title lines,
 * and every other item gets a shorter one with three. Constructor flags control the in-card left
 * line, its dashed tail and the top-bar share button. The previous entity is kept, so a rebind
 * reloads the thumbnail only when its URL or its tall-versus-short style changed, and isTallStyle
 * judges the old item for that check.
 */
package com.drabetro.client.view.newstimelineitem;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.databinding.TimeLineBarTopBinding;
import com.drabetro.client.databinding.TimeLineSinglePicViewBinding;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.client.ui.share.ShareParams;
import com.drabetro.client.utils.ShareHelper;
import com.drabetro.client.utils.TypefaceUtils;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.client.view.BaseNewsItemView;
import com.drabetro.common.Common;

import java.util.Objects;

public class TimeLineSinglePicView extends BaseNewsItemView<NewsItemEntity> {

    private TimeLineSinglePicViewBinding binding;

    private TimeLineBarTopBinding tBinding;

    /**
     * Holds the entity from the previous bind and is null before the first one. It is compared
     * with the new entity before being replaced.
     */
    private NewsItemEntity entity;
    //是否显示内载左侧时间轴
    private boolean hasLeftLine = false;
    private boolean isLast = false;

    public TimeLineSinglePicView(Context context) {
        super(context);
    }

    public TimeLineSinglePicView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeLineSinglePicView(Context context, boolean hasLeftLine, boolean isLast) {
        super(context);
        this.hasLeftLine = hasLeftLine;
        this.isLast = isLast;
    }

    @Override
    protected void initView(Context context) {
        binding = TimeLineSinglePicViewBinding.inflate(LayoutInflater.from(context));
        tBinding = TimeLineBarTopBinding.bind(binding.getRoot());
        addView(binding.getRoot());
    }

    @Override
    public void bindData(NewsItemEntity entity) {
        binding.llLeftLine.setVisibility(hasLeftLine == true ? VISIBLE : GONE);
        binding.llLeftLineDashed.setVisibility(hasLeftLine == true && isLast != true ? VISIBLE : GONE);
        tBinding.ivShare.setVisibility(hasLeftLine == true ? GONE : VISIBLE);
        tBinding.indicatorView.setVisibility(hasLeftLine == true ? GONE : VISIBLE);
        tBinding.tvDate.setText(entity.publishAtIsHHmm == true ? Common.timeLineTime(entity.publishAt) : Common.timeLineMMddTime(entity.publishAt));
        tBinding.tvDate.setTypeface(TypefaceUtils.getMediumTypeface(getContext()));

        binding.llRightPic.setPadding(0, 0, 0, hasLeftLine == true ? getResources().getDimensionPixelSize(R.dimen.qb_px_10) : 0);
        // Only the height is set here, and the width stays as the layout defines it.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.ivThumb.getLayoutParams();
        // 短视频或 1- 样式使用 9:15 竖图，其余使用 4:3
        if ("svideo".equals(entity.contentType) || "1-".equals(entity.style.model)) {
            layoutParams.height = getResources().getDimensionPixelSize(R.dimen.qb_px_128);
            // Both branches reload on the first bind, when the thumb changes, or when the style
            // switches between tall and 4:3.
            if (this.entity == null || !Objects.equals(entity.thumb, this.entity.thumb) || !isTallStyle(this.entity)) {
                Glide.with(getContext())
                        .load(entity.thumb)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(R.mipmap.icon_default_9_15)
                        .error(R.mipmap.icon_default_not_found_9_15)
                        .into(binding.ivThumb);
            }
            // Spacing and max lines are set in both branches, so a recycled view never keeps the
            // other style's values.
            binding.tvTitle.setLineSpacing(6, 1f);
            binding.tvTitle.setMaxLines(4);
        } else {
            layoutParams.height = getResources().getDimensionPixelSize(R.dimen.qb_px_72);
            if (this.entity == null || !Objects.equals(entity.thumb, this.entity.thumb) || isTallStyle(this.entity)) {
                Glide.with(getContext())
                        .load(entity.thumb)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(R.mipmap.icon_default_4_3)
                        .error(R.mipmap.icon_default_not_found_4_3)
                        .into(binding.ivThumb);
            }
            binding.tvTitle.setLineSpacing(1, 1f);
            binding.tvTitle.setMaxLines(3);
        }
        // This is assigned only after both reload checks, which read the old value.
        this.entity = entity;

        tBinding.tvTop.setVisibility(entity.isTop == true ? VISIBLE : GONE);
        NewsItemStyle.setAvatarBothAttention(getContext(), tBinding.ivUserAvatar, entity);
        NewsItemStyle.setSource(tBinding.tvSource, entity);
        NewsItemStyle.setHotReadCount(getContext(), tBinding.ivHot, tBinding.txtReadCount, entity);
        NewsItemStyle.setTag(getContext(), binding.tvTagIcon, binding.tvTagText, entity);
        // The title is trimmed, so it must be non-null.
        binding.tvTitle.setText(entity.title.trim());
        // 标题是否已读状态
        binding.tvTitle.setTextColor(ContextCompat.getColor(getContext(), entity.isRed ? R.color.quaternaryText_NoAlpha60 : R.color.primaryText));
        // Visibility is reset on every bind so that a recycled view drops a stale live tag, while
        // the tag's data is bound only for live items.
        binding.liveTagView.setVisibility("ilive".equals(entity.contentType) ? VISIBLE : GONE);
        NewsItemStyle.setShadow(getContext(), binding.llVideoTimeShadow, entity);
        if ("ilive".equals(entity.contentType)) {
            binding.liveTagView.bindData(entity);
        }

        tBinding.ivShare.setOnClickListener(v -> {
            if (entity == null) {
                return;
            }
            ShareParams shareParams = new ShareParams.Builder()
                    .shareUrl(entity.shareLink)
                    .hasReportBtn(true)
                    .id(entity.postId)
                    .trackId(entity.trackId)
                    .isMp(entity.mp)
                    .contentType(entity.contentType)
                    .title(entity.title)
                    .thumb(entity.shareImageUrl)
                    .build();
            ShareHelper.getInstance(getContext()).showShareDialog(getContext(), shareParams);
        });
        ViewUtils.setNewsWidgetCardStyleBackground(getContext(), binding.llRightPic);
    }

    /**
     * Reads style.model, so every item passed here, including the stored previous entity, needs a
     * non-null style.
     */
    private static boolean isTallStyle(NewsItemEntity item) {
        return "svideo".equals(item.contentType) || "1-".equals(item.style.model);
    }
}
