/*
 * A timeline news row that shows a title, up to three pictures and a top bar with date, tag,
 * source, avatar, read count and a share button. initView inflates one layout and looks up the
 * top-bar views inside that same root. bindData then sets the side lines, sizes the three pictures
 * from the screen width and loads them through Glide only when the item or its thumb changed.
 * After that it fills the text, tag, live or video-time overlay and the share action. The two
 * flags passed to the three-argument constructor pick between a timeline style with left lines and
 * a plain style with share button and indicator.
 */
package com.drabetro.client.view.newstimelineitem;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.data.model.Style;
import com.drabetro.client.databinding.TimeLineBarTopBinding;
import com.drabetro.client.databinding.TimeLineThreePicViewBinding;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.client.ui.share.ShareParams;
import com.drabetro.client.utils.ShareHelper;
import com.drabetro.client.utils.TypefaceUtils;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.client.view.BaseNewsItemView;
import com.drabetro.common.Common;
import com.drabetro.common.DeviceUtils;

public class TimeLineThreePicView extends BaseNewsItemView<NewsItemEntity> {

    private TimeLineThreePicViewBinding binding;
    private TimeLineBarTopBinding tBinding;
    /**
     * When true, bindData also hides the share button and indicator, adds bottom padding under the
     * pictures and subtracts a wider margin when sizing them.
     */
    private boolean hasLeftLine = false;//是否有左侧线条
    /**
     * Only read together with hasLeftLine: a row with a left line and isLast true keeps the solid
     * line but drops the dashed one.
     */
    private boolean isLast = false;
    /**
     * Last item bound with non-null style data, compared by reference on the next bind to skip
     * reloading the same pictures.
     */
    private NewsItemEntity entity;

    public TimeLineThreePicView(Context context) {
        super(context);
    }

    public TimeLineThreePicView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeLineThreePicView(Context context, boolean hasLeftLine, boolean isLast) {
        super(context);
        this.hasLeftLine = hasLeftLine;
        this.isLast = isLast;
    }

    @Override
    protected void initView(Context context) {
        binding = TimeLineThreePicViewBinding.inflate(LayoutInflater.from(context));
        // bind, not inflate: the top-bar views are found inside the root just inflated, so both
        // bindings refer to one view tree.
        tBinding = TimeLineBarTopBinding.bind(binding.getRoot());
        addView(binding.getRoot());
    }

    @Override
    public void bindData(NewsItemEntity entity) {
        binding.llLeftLine.setVisibility(hasLeftLine == true ? VISIBLE : GONE);
        // For example, hasLeftLine true with isLast true shows the solid line and hides the dashed
        // one; hasLeftLine false hides both whatever isLast is.
        binding.llLeftLineDashed.setVisibility(hasLeftLine == true && isLast != true ? VISIBLE : GONE);

        tBinding.ivShare.setVisibility(hasLeftLine == true ? GONE : VISIBLE);
        tBinding.indicatorView.setVisibility(hasLeftLine == true ? GONE : VISIBLE);
        // publishAtIsHHmm picks which of the two Common formatters renders publishAt.
        tBinding.tvDate.setText(entity.publishAtIsHHmm == true ? Common.timeLineTime(entity.publishAt) : Common.timeLineMMddTime(entity.publishAt));
        tBinding.tvDate.setTypeface(TypefaceUtils.getMediumTypeface(getContext()));

        // Bottom padding is added only in left-line mode; the plain style gets zero.
        binding.llThreePic.setPadding(0, 0, 0, hasLeftLine == true ? getResources().getDimensionPixelSize(R.dimen.qb_px_10) : 0);
        setPicLayoutParams(hasLeftLine, binding.ivImgLeft);
        setPicLayoutParams(hasLeftLine, binding.ivImgMiddle);
        setPicLayoutParams(hasLeftLine, binding.ivImgRight);
        Style style = entity.style;
        // When style or its data is null, only visibility, date and sizing are updated, so title,
        // tag, overlay and share listener keep whatever the previous bind set.
        if (style != null && style.data != null) {
            // The images reload on the first bind, when a different entity is bound, or when the
            // thumb differs from the previously bound one.
            if (this.entity == null || this.entity != entity || !TextUtils.equals(entity.thumb, this.entity.thumb)) {/*防止重复刷新*/
                // Fewer than three entries reset the remaining image views to the placeholder. One
                // entry fills only the left view; three or more use just the first three.
                if (style.data.size() == 1) {
                    setPicInfo(binding.ivImgLeft, style.data.get(0));
                    setPicInfo(binding.ivImgMiddle, null);
                    setPicInfo(binding.ivImgRight, null);
                } else if (style.data.size() == 2) {
                    setPicInfo(binding.ivImgLeft, style.data.get(0));
                    setPicInfo(binding.ivImgMiddle, style.data.get(1));
                    setPicInfo(binding.ivImgRight, null);
                } else if (style.data.size() > 2) {
                    setPicInfo(binding.ivImgLeft, style.data.get(0));
                    setPicInfo(binding.ivImgMiddle, style.data.get(1));
                    setPicInfo(binding.ivImgRight, style.data.get(2));
                } else {
                    setPicInfo(binding.ivImgLeft, null);
                    setPicInfo(binding.ivImgMiddle, null);
                    setPicInfo(binding.ivImgRight, null);
                }
            }
            // Stored only after the picture step, so the next bind compares against this item.
            this.entity = entity;
            NewsItemStyle.setTag(getContext(), tBinding.tvTag, binding.tvTagIcon, binding.tvTagText, entity);
            tBinding.tvTop.setVisibility(entity.isTop == true ? VISIBLE : GONE);
            NewsItemStyle.setAvatarBothAttention(getContext(), tBinding.ivUserAvatar, entity);
            NewsItemStyle.setSource(tBinding.tvSource, entity);
            NewsItemStyle.setHotReadCount(getContext(), tBinding.ivHot, tBinding.txtReadCount, entity);
            NewsItemStyle.setTag(getContext(), binding.tvTagIcon, binding.tvTagText, entity);
            binding.tvTitle.setText(entity.title.trim());
            // isRed switches the title from the primary text color to the dimmer quaternary color.
            binding.tvTitle.setTextColor(ContextCompat.getColor(getContext(), entity.isRed == true ? R.color.quaternaryText_NoAlpha60 : R.color.primaryText));
            ViewUtils.setNewsWidgetCardStyleBackground(getContext(), binding.llThreePic);
            // A live item shows the live tag and hides the video-time shadow; every other content
            // type hides the tag and lets NewsItemStyle fill the shadow.
            if ("ilive".equals(entity.contentType)) {
                binding.liveTagView.setVisibility(VISIBLE);
                binding.llVideoTimeShadow.setVisibility(GONE);
                binding.liveTagView.bindData(entity);
            } else {
                binding.liveTagView.setVisibility(GONE);
                NewsItemStyle.setShadow(getContext(), binding.llVideoTimeShadow, entity);
                binding.llVideoTimeShadow.setVisibility(VISIBLE);
            }
            // Set again on every bind; the lambda captures this bind's entity, so sharing always
            // uses the latest bound item's link, ids, title and share image.
            tBinding.ivShare.setOnClickListener(v -> {
                if (entity == null) {
                    return;
                }
                ShareParams params = new ShareParams.Builder()
                        .shareUrl(entity.shareLink).hasReportBtn(true)
                        .id(entity.postId).trackId(entity.trackId).isMp(entity.mp)
                        .contentType(entity.contentType)//分享的类型
                        .title(entity.title)//分享的标题
                        .thumb(entity.shareImageUrl)//分享的缩略图
                        .build();
                ShareHelper.getInstance(getContext()).showShareDialog(getContext(), params);
            });
        }
    }

    private void setPicLayoutParams(boolean hasLeftLine, ImageView imageView) {
        // 获取当前布局参数
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        // Integer math: with a 1080 px screen and qb_px_40 resolving to 40 px, width is (1080 -
        // 40) / 3 = 346, and height is 346 * 3 / 4 = 259, a 4:3 box.
        layoutParams.width = ((DeviceUtils.getScreenWidth(getContext()) - (hasLeftLine == true ? getResources().getDimensionPixelSize(R.dimen.qb_px_58) : (getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_40)))) / 3);
        layoutParams.height = layoutParams.width * 3 / 4;
        imageView.setLayoutParams(layoutParams);
    }

    private void setPicInfo(ImageView imageView, Style.Thumb thumb) {
        // An empty URL cancels any pending load and shows the placeholder instead of the previous
        // image.
        if (thumb == null || TextUtils.isEmpty(thumb.thumb)) {
            Glide.with(getContext()).clear(imageView);
            imageView.setImageResource(R.mipmap.icon_default_4_3);
            return;
        }
        // RESOURCE caches only the decoded, transformed image on disk; the 4:3 placeholder shows
        // while loading and the not-found image if the load fails.
        Glide.with(getContext())
                .load(thumb != null ? thumb.thumb : null)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.mipmap.icon_default_4_3)
                .error(R.mipmap.icon_default_not_found_4_3)
                .into(imageView);
    }

}
