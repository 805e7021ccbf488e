/*
 * Binds a news item into a timeline card that shows a large 16:9 thumbnail, or, when the style
 * model is "0", a text-only row where a live tag can sit in front of the title. Two flags set by
 * the three-argument constructor decide whether the in-card left line and its dashed tail are
 * drawn, and they also hide the top bar's share button and indicator. initView inflates the card
 * and binds the shared top bar from the same root, and bindData fills both. The last bound entity
 * is kept so that a rebind can skip reloading an unchanged thumbnail.
 */
package com.drabetro.client.view.newstimelineitem;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.databinding.TimeLineBarTopBinding;
import com.drabetro.client.databinding.TimeLineBigPicViewBinding;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.client.ui.share.ShareParams;
import com.drabetro.client.utils.ShareHelper;
import com.drabetro.client.utils.TypefaceUtils;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.client.view.BaseNewsItemView;
import com.drabetro.common.Common;
import com.drabetro.common.DeviceUtils;
import com.drabetro.common.StringUtils;

public class TimeLineBigPicView extends BaseNewsItemView<NewsItemEntity> {

    private TimeLineBigPicViewBinding binding;

    private TimeLineBarTopBinding tBinding;

    /**
     * Holds the entity from the previous bind and is null before the first one. It is read before
     * being replaced, to decide whether the thumbnail must be reloaded.
     */
    private NewsItemEntity entity;
    //是否显示内载左侧时间轴
    private boolean hasLeftLine = false;
    /**
     * When true, the dashed tail is hidden so the timeline ends at this card. It matters only
     * while hasLeftLine is true.
     */
    private boolean isLast = false;

    public TimeLineBigPicView(Context context) {
        super(context);
    }

    public TimeLineBigPicView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only this constructor sets the two flags. Views built any other way keep both false, so they
     * show the share button and indicator and draw no left line.
     */
    public TimeLineBigPicView(Context context, boolean hasLeftLine, boolean isLast) {
        super(context);
        this.hasLeftLine = hasLeftLine;
        this.isLast = isLast;
    }

    @Override
    protected void initView(Context context) {
        binding = TimeLineBigPicViewBinding.inflate(LayoutInflater.from(context));
        // Finds the top-bar views by id inside the card's own root, so the card layout must
        // contain them. Both bindings then point into one view tree.
        tBinding = TimeLineBarTopBinding.bind(binding.getRoot());
        addView(binding.getRoot());
    }

    @Override
    public void bindData(NewsItemEntity entity) {
        binding.llLeftLine.setVisibility(hasLeftLine == true ? VISIBLE : GONE);
        // The dashed tail is shown only for a left-lined card that is not the last one.
        binding.llLeftLineDashed.setVisibility(hasLeftLine == true && isLast != true ? VISIBLE : GONE);
        tBinding.ivShare.setVisibility(hasLeftLine == true ? GONE : VISIBLE);
        tBinding.indicatorView.setVisibility(hasLeftLine == true ? GONE : VISIBLE);
        tBinding.tvDate.setText(entity.publishAtIsHHmm == true ? Common.timeLineTime(entity.publishAt) : Common.timeLineMMddTime(entity.publishAt));
        tBinding.tvDate.setTypeface(TypefaceUtils.getMediumTypeface(getContext()));

        binding.llRightPic.setPadding(0, 0, 0, hasLeftLine == true ? getResources().getDimensionPixelSize(R.dimen.qb_px_10) : 0);
        String title = entity.title;
        // Any model other than "0" takes the thumbnail branch. This reads entity.style.model, so
        // style must be non-null.
        if (!"0".equals(entity.style.model)) {
            if (hasLeftLine == true) {
                NewsItemStyle.setTag(getContext(), tBinding.tvTag, binding.tvTagIcon, binding.tvTagText, entity);
            }
            if ("video_album".equals(entity.contentType) || "audio_album".equals(entity.contentType)) {
                binding.llTag.setPadding(getResources().getDimensionPixelSize(R.dimen.qb_px_4), 0, getResources().getDimensionPixelSize(R.dimen.qb_px_4), 0);
            }
            binding.rlThumb.setVisibility(VISIBLE);
            binding.liveTagView2.setVisibility(GONE);
            binding.ivPlay.setVisibility("video".equals(entity.contentType) || "svideo".equals(entity.contentType) ? VISIBLE : GONE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.ivThumb.getLayoutParams();
            if (hasLeftLine == true) {
                // Height is 9/16 of the card width, and the card width is the screen width minus
                // an inset that depends on the left line. For example, a 1080 px screen with a 45
                // px inset gives (1080 - 45) * 9 / 16 = 582 under integer division.
                layoutParams.height = (DeviceUtils.getScreenWidth(getContext()) - getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_45)) * 9 / 16;
            } else {
                layoutParams.height = (DeviceUtils.getScreenWidth(getContext()) - getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_36)) * 9 / 16;
            }
            // Loads on the first bind, or when the thumb differs from the last one, an empty one
            // included.
            if (this.entity == null || !StringUtils.isEqual(entity.thumb, this.entity.thumb)) {
                Glide.with(getContext())
                        .load(entity.thumb)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(R.mipmap.icon_default_16_9)
                        .error(R.mipmap.icon_default_not_found_16_9)
                        .into(binding.ivThumb);
            }
            // Shown for live items and hidden otherwise, so a recycled view does not keep a stale tag.
            if ("ilive".equals(entity.contentType)) {
                binding.liveTagView.bindData(entity);
                binding.liveTagView.setVisibility(VISIBLE);
            } else {
                binding.liveTagView.setVisibility(GONE);
            }
            binding.tvTitle.setText(title);
        } else {
            binding.rlThumb.setVisibility(GONE);
            if ("ilive".equals(entity.contentType)) {
                binding.liveTagView2.bindData(entity);
                binding.liveTagView2.setVisibility(VISIBLE);
                // The indent needs the live tag's measured width, which exists only after layout,
                // so the span is built in a posted runnable. Until it runs, the title keeps its
                // previous text.
                binding.liveTagView2.post(() -> {
                    SpannableString spannableString = new SpannableString(title);
                    // Only the first line is indented, by the tag width plus the qb_px_5 gap, so
                    // the title starts beside the tag and later lines return to the left edge.
                    LeadingMarginSpan.Standard standard = new LeadingMarginSpan.Standard(binding.liveTagView2.getWidth() + getResources().getDimensionPixelSize(R.dimen.qb_px_5), 0);
                    spannableString.setSpan(standard, 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    binding.tvTitle.setText(spannableString);

                });
            } else {
                binding.liveTagView2.setVisibility(GONE);
                binding.tvTitle.setText(title);
            }
        }

        // This must stay after the thumbnail check above, which compares against the previously
        // bound entity.
        this.entity = entity;
        tBinding.tvTop.setVisibility(entity.isTop == true ? VISIBLE : GONE);
        NewsItemStyle.setAvatarBothAttention(getContext(), tBinding.ivUserAvatar, entity);
        NewsItemStyle.setSource(tBinding.tvSource, entity);
        NewsItemStyle.setHotReadCount(getContext(), tBinding.ivHot, tBinding.txtReadCount, entity);
        // 标题是否阅读状态
        binding.tvTitle.setTextColor(ContextCompat.getColor(getContext(), entity.isRed ? R.color.quaternaryText_NoAlpha60 : R.color.primaryText));
        // A new listener is set on every bind and captures this call's entity, so sharing uses the
        // item currently shown.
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
        ViewUtils.setNewsWidgetCardStyleBackground(getContext(), binding.llBigPic);
    }
}
