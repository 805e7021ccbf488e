/*
 * Builds a second news flash card variant that differs from the first only in its inflated layout.
 * bindData loads the section icon, feeds the posts to the ticker with pageId 2 so the ticker sets
 * no one-line limit, and toggles the see-more button from slipType.
 */
package com.drabetro.client.view.newsflash;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.databinding.NewsFlashView2Binding;
import com.drabetro.client.utils.ActivityUtils;

public class NewsFlashView2 extends FrameLayout {
    private NewsFlashView2Binding binding;

    public NewsFlashView2(@NonNull Context context) {
        this(context, null);
    }

    public NewsFlashView2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // Inflated without a parent, then attached as the frame's single child.
        binding = NewsFlashView2Binding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());
    }

    public void bindData(NewsItemEntity item) {
        // Missing extra data or posts ends the bind early, leaving whatever was shown before.
        if (item.extra == null || item.extra.posts == null) return;

        String icon = "";
        // A null component leaves the icon as the empty string passed to Glide.
        if (item.component != null)
            icon = item.component.icon;
        Glide.with(getContext()).load(icon).into(binding.ivNewsFlash);

        binding.autoRollView.bindData(item.extra.posts, 2);

        // A slipType of 0 hides the button but keeps its space; any other value shows it.
        if (item.slipType == 0) {
            binding.ivSeeMore.setVisibility(View.INVISIBLE);
        } else {
            binding.ivSeeMore.setVisibility(View.VISIBLE);
        }
        // The tap opens the more screen for this whole section item.
        binding.ivSeeMore.setOnClickListener(v -> {
            ActivityUtils.openMore(getContext(), item);
        });
    }
}
