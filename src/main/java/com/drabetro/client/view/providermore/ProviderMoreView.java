/*
 * A horizontal header row for a news item: it inflates its binding layout once as its only child,
 * and each bind method passes the slide icon and the more area to NewsItemStyle, then fills the
 * title in a medium typeface. The three bind entry points differ in when the title is set: always,
 * only when the component has no icon, or always together with a more label supplied by the
 * caller.
 */
package com.drabetro.client.view.providermore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.databinding.ProviderMoreViewBinding;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.client.utils.TypefaceUtils;
import com.drabetro.common.StringUtils;

public class ProviderMoreView extends LinearLayout {

    private ProviderMoreViewBinding binding;

    public ProviderMoreView(Context context) {
        this(context, null);
    }

    public ProviderMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.HORIZONTAL);
        initView(context);
    }

    private void initView(Context context) {
        // The binding is inflated without a parent, so the root's own layout_ attributes are
        // dropped and addView below applies this LinearLayout's default layout params.
        binding = ProviderMoreViewBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());
    }

    public void bindData(NewsItemEntity newsItemEntity) {
        if (newsItemEntity == null) return;
        NewsItemStyle.setSlideIconAndMore(getContext(), binding.ivSlideIcon, binding.rlMore, newsItemEntity);
        binding.tvTitle.setTypeface(TypefaceUtils.getMediumTypeface(getContext()));
        binding.tvTitle.setText(newsItemEntity.title);
    }

    public void bindDataFirstIcon(NewsItemEntity newsItemEntity) {
        if (newsItemEntity == null) return;
        NewsItemStyle.setSlideIconAndMore(getContext(), binding.ivSlideIcon, binding.rlMore, newsItemEntity);
        // When the component carries a non-empty icon, the title's text and typeface are left as
        // they were, so an earlier bind stays visible; a null component counts as no icon.
        if (newsItemEntity.component == null || StringUtils.isEmpty(newsItemEntity.component.icon)) {
            binding.tvTitle.setTypeface(TypefaceUtils.getMediumTypeface(getContext()));
            binding.tvTitle.setText(newsItemEntity.title);
        }
    }

    public void bindData(NewsItemEntity newsItemEntity, String moreText) {
        if (newsItemEntity == null) return;
        NewsItemStyle.setSlideIconAndMore(getContext(), binding.ivSlideIcon, binding.rlMore, newsItemEntity);
        binding.tvTitle.setTypeface(TypefaceUtils.getMediumTypeface(getContext()));
        binding.tvTitle.setText(newsItemEntity.title);
        binding.tvMore.setText(moreText);
    }


}
