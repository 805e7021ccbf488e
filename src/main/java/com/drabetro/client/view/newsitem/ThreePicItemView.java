/*
 * Shows one news item as a title above a row of up to three pictures, which are taken in order
 * from the item's style.data list. The last bound item is kept, and the pictures are reloaded only
 * when the thumb or the list of picture URLs has changed. On every bind, the corner rounding of
 * the outer pictures is chosen from the language, and each picture is sized to a third of the
 * screen width minus a margin, at a 4:3 ratio.
 */
package com.drabetro.client.view.newsitem;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.data.model.Style;
import com.drabetro.client.databinding.NewsItemBarTopBinding;
import com.drabetro.client.databinding.ThreePicItemViewBinding;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.client.utils.LanguageUtils;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.client.view.BaseNewsItemView;
import com.drabetro.common.DeviceUtils;
import com.drabetro.common.StringUtils;

public class ThreePicItemView extends BaseNewsItemView<NewsItemEntity> {
    private ThreePicItemViewBinding binding;
    private NewsItemBarTopBinding tBinding;
    /**
     * The previously bound item, or null before the first bind; compared on the next bind to
     * decide whether the pictures must be reloaded.
     */
    private NewsItemEntity entity;

    public ThreePicItemView(Context context) {
        this(context, null);
    }

    public ThreePicItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected void initView(Context context) {
        binding = ThreePicItemViewBinding.inflate(LayoutInflater.from(context));
        tBinding = NewsItemBarTopBinding.bind(binding.getRoot());
        this.addView(binding.getRoot());
    }

    @Override
    public void bindData(NewsItemEntity entity) {
        Style style = entity.style;
        // Returning here leaves the previous item's content on screen and leaves the stored entity
        // unchanged.
        if (style == null || style.data == null) {
            return;
        }
        // Pictures reload on the first bind, when the item's thumb is non-empty and changed,
        // or when the picture URLs in style.data differ from the previous item's.
        if (this.entity == null || (this.entity != null && !StringUtils.isEmpty(entity.thumb) && !entity.thumb.equals(this.entity.thumb))
                || !samePics(this.entity.style, style)) {
            // With fewer than three entries, the unused image views are reset to the placeholder.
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
        // Stored only after the reload check, which needs the previous item.
        this.entity = entity;
        // The left and right pictures get this radius on their outer corners only, and the middle
        // picture is left untouched.
        final int radius = getResources().getDimensionPixelSize(R.dimen.qb_px_4);
        // Outer corners are rounded on the side that matches the reading direction
        if (LanguageUtils.isUg(getContext())) {
            // When LanguageUtils.isUg is true, the radius goes to the opposite argument positions
            // from the else branch, so the two outer pictures swap their rounded sides.
            binding.ivImgLeft.setRadiusAndBorder(0, radius, 0, radius, 0, 0);
            binding.ivImgRight.setRadiusAndBorder(radius, 0, radius, 0, 0, 0);
        } else {
            binding.ivImgLeft.setRadiusAndBorder(radius, 0, radius, 0, 0, 0);
            binding.ivImgRight.setRadiusAndBorder(0, radius, 0, radius, 0, 0);
        }
        tBinding.tvTop.setVisibility(entity.isTop == true ? View.VISIBLE : View.GONE);
        NewsItemStyle.setAvatarBothAttention(getContext(), tBinding.ivUserAvatar, entity);
        NewsItemStyle.setSource(tBinding.tvSource, entity);
        NewsItemStyle.setDate(tBinding.tvDate, entity, getContext());
        NewsItemStyle.setHotReadCount(getContext(), tBinding.ivHot, tBinding.txtReadCount, entity);
        // Unlike the single-picture item, this call also passes the top bar's tvTag view.
        NewsItemStyle.setTag(getContext(), tBinding.tvTag, binding.tvTagIcon, binding.tvTagText, entity);
        String title = entity.title;
        binding.tvTitle.setText(title);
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
        ViewUtils.setNewsWidgetCardStyleBackground(getContext(),binding.llThreePic);
        // Sizing runs on every bind, so the picture sizes follow the current screen width.
        setPicLayoutParams(binding.ivImgLeft);
        setPicLayoutParams(binding.ivImgMiddle);
        setPicLayoutParams(binding.ivImgRight);
    }

    private void setPicLayoutParams(ImageView img) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) img.getLayoutParams();
        // With a 1080 px screen and a qb_px_44 of 44 px, the width is (1080 - 44) / 3 = 345 and
        // the height is 345 * 3 / 4 = 258 after integer division.
        params.width = (DeviceUtils.getScreenWidth(getContext()) - getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_44))/3;
        params.height = params.width * 3 /4 ;
        img.setLayoutParams(params);
    }

    /**
     * Returns false if either style or list is null or if the sizes differ, so a missing previous
     * style always forces a reload. Otherwise it compares the thumb URLs index by index, treating
     * a null entry as a null URL, so two null entries match; for example, [a, b] against [a, c]
     * returns false at index 1.
     */
    private static boolean samePics(Style a, Style b) {
        if (a == null || b == null || a.data == null || b.data == null || a.data.size() != b.data.size()) {
            return false;
        }
        for (int i = 0; i < a.data.size(); i++) {
            Style.Thumb x = a.data.get(i);
            Style.Thumb y = b.data.get(i);
            if (!TextUtils.equals(x == null ? null : x.thumb, y == null ? null : y.thumb)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Loads thumb.thumb into the view with the 4:3 placeholder and the not-found image for errors;
     * DiskCacheStrategy.RESOURCE stores only the decoded, transformed result on disk.
     */
    private void setPicInfo(ImageView img, Style.Thumb thumb) {
        // A null or empty URL cancels any pending load and shows the placeholder.
        if (thumb == null || TextUtils.isEmpty(thumb.thumb)) {
            Glide.with(getContext()).clear(img);
            img.setImageResource(R.mipmap.icon_default_4_3);
            return;
        }
        Glide.with(getContext()).load(thumb.thumb).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.mipmap.icon_default_4_3)
                .error(R.mipmap.icon_default_not_found_4_3)
                .into(img);
    }
}
