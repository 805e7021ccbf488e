/*
 * Builds a news flash card: the layout is inflated once at construction, then bindData loads the
 * section icon with Glide, passes the section's posts to the embedded ticker with pageId 2, and
 * shows or hides a see-more button by slipType. Because the pageId is not 1, the ticker leaves the
 * title line count to the layout.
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
import com.drabetro.client.databinding.NewsFlashViewBinding;
import com.drabetro.client.utils.ActivityUtils;

public class NewsFlashView extends FrameLayout {
    private NewsFlashViewBinding binding;

    public NewsFlashView(@NonNull Context context) {
        this(context, null);
    }

    public NewsFlashView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // Inflated with no parent and added as this frame's only child.
        binding = NewsFlashViewBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());
    }

    public void bindData(NewsItemEntity item) {
        // Sections without extra posts return before anything is bound, so the earlier icon, rows
        // and button stay.
        if (item.extra == null || item.extra.posts == null) return;

        String icon = "";
        // With no component the icon stays an empty string and is still handed to Glide.
        if (item.component != null)
            icon = item.component.icon;
        Glide.with(getContext()).load(icon).into(binding.ivNewsFlash);

        binding.autoRollView.bindData(item.extra.posts, 2);

        // slipType 0 makes the button INVISIBLE, keeping its space; any other value shows it.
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
