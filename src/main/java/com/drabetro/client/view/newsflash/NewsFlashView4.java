/*
 * Builds a news flash card whose ticker gets pageId 1, the one value that limits each rolling
 * title to a single line. bindData first loads the section icon with Glide, then fills the ticker
 * with the section's posts. The see-more button shows or hides by slipType.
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
import com.drabetro.client.databinding.NewsFlashView4Binding;
import com.drabetro.client.utils.ActivityUtils;

public class NewsFlashView4 extends FrameLayout {
    private NewsFlashView4Binding binding;

    public NewsFlashView4(@NonNull Context context) {
        this(context, null);
    }

    public NewsFlashView4(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // Inflated with no parent, then added as the only child of this frame.
        binding = NewsFlashView4Binding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());
    }

    public void bindData(@NonNull NewsItemEntity item) {
        // Returns before binding when extra or its posts are null, keeping the previous content.
        if (item.extra == null || item.extra.posts == null) return;

        String icon = "";
        // Without a component the empty string is what Glide is asked to load.
        if (item.component != null)
            icon = item.component.icon;
        Glide.with(getContext()).load(icon).into(binding.ivNewsFlash);

        // pageId 1 makes the ticker call setMaxLines(1) on every title.
        binding.autoRollView.bindData(item.extra.posts, 1);

        // slipType 0 hides the button with INVISIBLE so its space stays; other values show it.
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
