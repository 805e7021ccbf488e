/*
 * Binds a news item into a timeline card with a wide banner thumbnail whose height is a quarter of
 * its width. Flags from the three-argument constructor decide whether the in-card left line and
 * its dashed tail are drawn, and they also hide the top bar's share button and indicator. initView
 * binds the top bar from the same inflated root as the card. No previous entity is kept, so every
 * bind starts the thumbnail load again.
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
import com.drabetro.client.databinding.TimeLineNarrowPicViewBinding;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.client.ui.share.ShareParams;
import com.drabetro.client.utils.ShareHelper;
import com.drabetro.client.utils.TypefaceUtils;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.client.view.BaseNewsItemView;
import com.drabetro.common.Common;
import com.drabetro.common.DeviceUtils;

public class TimeLineNarrowPicView extends BaseNewsItemView<NewsItemEntity> {

    private TimeLineNarrowPicViewBinding binding;

    private TimeLineBarTopBinding tBinding;

    //是否显示内载左侧时间轴
    private boolean hasLeftLine = false;
    /**
     * Hides the dashed tail when true. It matters only while hasLeftLine is true.
     */
    private boolean isLast = false;

    public TimeLineNarrowPicView(Context context) {
        super(context);
    }

    public TimeLineNarrowPicView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeLineNarrowPicView(Context context, boolean hasLeftLine, boolean isLast) {
        super(context);
        this.hasLeftLine = hasLeftLine;
        this.isLast = isLast;
    }

    @Override
    protected void initView(Context context) {
        binding = TimeLineNarrowPicViewBinding.inflate(LayoutInflater.from(context));
        tBinding = TimeLineBarTopBinding.bind(binding.getRoot());
        addView(binding.getRoot());
    }

    @Override
    public void bindData(NewsItemEntity entity) {
        binding.llLeftLine.setVisibility(hasLeftLine == true ? VISIBLE : GONE);
        // The dashed tail appears only for a left-lined card that is not the last one.
        binding.llLeftLineDashed.setVisibility(hasLeftLine == true && isLast != true ? VISIBLE : GONE);
        tBinding.ivShare.setVisibility(hasLeftLine == true ? GONE : VISIBLE);
        tBinding.indicatorView.setVisibility(hasLeftLine == true ? GONE : VISIBLE);
        tBinding.tvDate.setText(entity.publishAtIsHHmm == true ? Common.timeLineTime(entity.publishAt) : Common.timeLineMMddTime(entity.publishAt));
        tBinding.tvDate.setTypeface(TypefaceUtils.getMediumTypeface(getContext()));
        binding.llRightPic.setPadding(0, 0, 0, hasLeftLine == true ? getResources().getDimensionPixelSize(R.dimen.qb_px_10) : 0);

        tBinding.tvTop.setVisibility(entity.isTop == true ? VISIBLE : GONE);
        NewsItemStyle.setAvatarBothAttention(getContext(), tBinding.ivUserAvatar, entity);
        NewsItemStyle.setSource(tBinding.tvSource, entity);
        NewsItemStyle.setHotReadCount(getContext(), tBinding.ivHot, tBinding.txtReadCount, entity);
        NewsItemStyle.setTag(getContext(), binding.tvTagIcon, binding.tvTagText, entity);
        // The title is trimmed before display, so it must be non-null.
        binding.tvTitle.setText(entity.title.trim());
        // 标题是否阅读状态
        binding.tvTitle.setTextColor(ContextCompat.getColor(getContext(), entity.isRed ? R.color.quaternaryText_NoAlpha60 : R.color.primaryText));
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.ivThumb.getLayoutParams();
        // Width is the screen width minus a fixed inset, and height is width / 4 in integer
        // pixels. For example, a 1080 px screen with a 20 px inset gives 1060 by 265.
        layoutParams.width = DeviceUtils.getScreenWidth(getContext()) - getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_20);
        layoutParams.height = layoutParams.width / 4;
        // Runs on every bind, even when the thumbnail URL is unchanged.
        Glide.with(getContext())
                .load(entity.thumb)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.mipmap.icon_default_17_4)
                .error(R.mipmap.icon_default_not_found_17_4)
                .into(binding.ivThumb);

        // Replaced on each bind and captures this call's entity, so sharing uses the item shown.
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
        // The card background goes on the right-hand content block.
        ViewUtils.setNewsWidgetCardStyleBackground(getContext(), binding.llRightPic);
    }
}
