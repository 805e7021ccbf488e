/*
 * Shows one news item as a title next to a single thumbnail, using a tall thumbnail when the
 * content type is "svideo" or the style model is "1-" and a 4:3 thumbnail otherwise. The last
 * bound item is kept so that the next bind can skip reloading an image that is already shown. The
 * title's line count is measured at a fixed width, and that count decides whether the bottom bar
 * sits under the title or beside the thumbnail. The source, date, read count, tag and live status
 * come from NewsItemStyle helpers, which fill the top-bar views.
 */
package com.drabetro.client.view.newsitem;

import android.content.Context;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.databinding.NewsItemBarTopBinding;
import com.drabetro.client.databinding.SinglePicItemViewBinding;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.client.view.BaseNewsItemView;
import com.drabetro.common.DeviceUtils;
import com.drabetro.common.StringUtils;

public class SinglePicItemView extends BaseNewsItemView<NewsItemEntity> {
    private SinglePicItemViewBinding binding;
    /**
     * Bound to the same root as binding, so the top-bar views are found inside this item's own
     * inflated tree.
     */
    private NewsItemBarTopBinding tBinding;
    /**
     * The item from the previous bindData call, or null before the first one; the reload checks
     * compare against it.
     */
    private NewsItemEntity entity;

    public SinglePicItemView(Context context) {
        this(context, null);
    }

    public SinglePicItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected void initView(Context context) {
        binding = SinglePicItemViewBinding.inflate(LayoutInflater.from(context));
        // bind looks up the top-bar views inside the root that was just inflated.
        tBinding = NewsItemBarTopBinding.bind(binding.getRoot());
        this.addView(binding.getRoot());

    }

    @Override
    public void bindData(NewsItemEntity entity) {
        if ("svideo".equals(entity.contentType) || "1-".equals(entity.style.model)) {
            binding.ivThumbLong.setVisibility(VISIBLE);
            binding.ivThumbShort.setVisibility(GONE);
            // The image is reloaded on the first bind, when the thumb differs from the last one
            // (an empty one included), or when the last item used the short thumbnail, so
            // rebinding the same item does not flash the placeholder.
            if (this.entity == null || !StringUtils.isEqual(entity.thumb, this.entity.thumb) || !isLongStyle(this.entity)) {
                Glide.with(getContext()).load(entity.thumb).diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(R.mipmap.icon_default_9_15).error(R.mipmap.icon_default_not_found_9_15).into(binding.ivThumbLong);
            }
            // The tall layout allows four title lines with 6 px of extra spacing, and the short
            // layout allows three lines with 1 px.
            binding.tvTitle.setLineSpacing(6F, 1.0F);
            binding.tvTitle.setMaxLines(4);

        } else {
            binding.ivThumbShort.setVisibility(VISIBLE);
            binding.ivThumbLong.setVisibility(GONE);
            if (this.entity == null || !StringUtils.isEqual(entity.thumb, this.entity.thumb) || isLongStyle(this.entity)) {
                Glide.with(getContext()).load(entity.thumb).diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(R.mipmap.icon_default_4_3).error(R.mipmap.icon_default_not_found_4_3).into(binding.ivThumbShort);
            }
            binding.tvTitle.setLineSpacing(1F, 1.0F);
            binding.tvTitle.setMaxLines(3);
        }
        // This must come after both reload checks, because they compare the new item with the
        // previous one.
        this.entity = entity;
        tBinding.tvTop.setVisibility(entity.isTop == true ? View.VISIBLE : View.GONE);
        NewsItemStyle.setSingleLiveStatusStyle(getContext(), entity, tBinding.tvLocalLiveStatus);
        NewsItemStyle.setAvatarBothAttention(getContext(), tBinding.ivUserAvatar, entity);
        NewsItemStyle.setSource(tBinding.tvSource, entity);
        NewsItemStyle.setDate(tBinding.tvDate, entity, getContext());
        NewsItemStyle.setHotReadCount(getContext(), tBinding.ivHot, tBinding.txtReadCount, entity);
        NewsItemStyle.setTag(getContext(), binding.tvTagIcon, binding.tvTagText, entity);
        String title = entity.title.trim();
        binding.tvTitle.setText(title);
        // This has to follow setText, because getTitleLine reads the text from the view.
        final int titleLine = getTitleLine(binding.tvTitle);
        // These params are reused across binds, so each branch sets or clears all three rules to
        // undo whatever the previous item left.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.rlBottom.getLayoutParams();

        // A short-style title that measures three or more lines pushes the bottom bar below the
        // title with a top margin, and a tall-style title needs four or more; for example, a short
        // item whose title measures 2 lines takes the else branch and keeps the bar beside the
        // thumbnail.
        if (titleLine > 2 && !"svideo".equals(entity.contentType) && !"1-".equals(entity.style.model)) {
            params.addRule(RelativeLayout.BELOW, R.id.rlTitle);
            params.addRule(RelativeLayout.START_OF, 0);
            params.addRule(RelativeLayout.ALIGN_BOTTOM, 0);
            params.topMargin = getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_9);
        } else if (titleLine > 3 && ("svideo".equals(entity.contentType) || "1-".equals(entity.style.model))) {
            params.addRule(RelativeLayout.BELOW, R.id.rlTitle);
            params.addRule(RelativeLayout.START_OF, 0);
            params.addRule(RelativeLayout.ALIGN_BOTTOM, 0);
            params.topMargin = getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_9);
        } else {
            // Passing 0 clears the rule that a previous bind set.
            params.addRule(RelativeLayout.BELOW, 0);
            params.addRule(RelativeLayout.START_OF, R.id.rlThumb);
            params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.rlThumb);
        }
        if (entity.highlight != null) {
            ViewUtils.setTitleHighLight(binding.tvTitle, entity.highlight.title, entity.isRed);
        }
        binding.tvTitle.setTextColor(ContextCompat.getColor(getContext(), entity.isRed ? R.color.quaternaryText_NoAlpha60 : R.color.primaryText));
        binding.liveTagView.setVisibility("ilive".equals(entity.contentType) ? VISIBLE : GONE);
        NewsItemStyle.setShadow(getContext(), binding.llVideoTimeShadow, entity);
        if ("ilive".equals(entity.contentType)) {
            binding.liveTagView.bindData(entity);
        }
        NewsItemStyle.setSearchResultHighlight(binding.tvMatch, entity);
        ViewUtils.setNewsWidgetCardStyleBackground(getContext(),binding.llRightPic);
    }

    /**
     * Builds a StaticLayout with the view's own paint, at the screen width minus the qb_px_148
     * dimension, and returns its line count. That count ignores maxLines, so a title that wraps to
     * 5 lines returns 5 even though the view shows at most 4.
     */
    private int getTitleLine(TextView title) {
        TextPaint paint = title.getPaint();
        String text = title.getText().toString();
        final int w = DeviceUtils.getScreenWidth(getContext()) - getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_148);
        final int titleLine = StaticLayout.Builder.obtain(text, 0, text.length(), paint, w).build().getLineCount();
        return titleLine;
    }

    /**
     * Uses the same test as bindData's first branch, applied here to the previously bound item to
     * tell whether the other image view was showing.
     */
    private static boolean isLongStyle(NewsItemEntity item) {
        return "svideo".equals(item.contentType) || "1-".equals(item.style.model);
    }
}
