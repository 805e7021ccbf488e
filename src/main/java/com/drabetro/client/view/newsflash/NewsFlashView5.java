/*
 * Builds a news flash card that matches the fourth variant's logic with its own layout. It loads
 * the section icon, passes the posts to the ticker with pageId 1 so titles stay on one line, and
 * toggles the see-more button, which opens the section's more screen, from slipType.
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
import com.drabetro.client.databinding.NewsFlashView5Binding;
import com.drabetro.client.utils.ActivityUtils;

public class NewsFlashView5 extends FrameLayout {
    private NewsFlashView5Binding binding;

    public NewsFlashView5(@NonNull Context context) {
        this(context, null);
    }

    public NewsFlashView5(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // Inflated parentless and attached as the frame's sole child.
        binding = NewsFlashView5Binding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());
    }

    public void bindData(NewsItemEntity item) {
        // A section lacking extra data or posts is skipped, so earlier bound content remains.
        if (item.extra == null || item.extra.posts == null) return;

        String icon = "";
        // The icon defaults to the empty string when there is no component.
        if (item.component != null)
            icon = item.component.icon;
        Glide.with(getContext()).load(icon).into(binding.ivNewsFlash);

        // With pageId 1 the ticker restricts each title to one line.
        binding.autoRollView.bindData(item.extra.posts, 1);

        // slipType 0 sets INVISIBLE, keeping the button's space; any other value sets VISIBLE.
        if (item.slipType == 0) {
            binding.ivSeeMore.setVisibility(View.INVISIBLE);
        } else {
            binding.ivSeeMore.setVisibility(View.VISIBLE);
        }
        binding.ivSeeMore.setOnClickListener(v -> {
            ActivityUtils.openMore(getContext(), item);
        });
    }
}
