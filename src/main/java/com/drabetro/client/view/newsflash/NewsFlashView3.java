/*
 * Builds a news flash card with no see-more button of its own: after loading the section icon, it
 * hands both the posts and the section item to the second ticker. That ticker then shows or hides
 * a more button on each row from the section's slipType.
 */
package com.drabetro.client.view.newsflash;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.databinding.NewsFlashView3Binding;

public class NewsFlashView3 extends FrameLayout {
    private NewsFlashView3Binding binding;

    public NewsFlashView3(@NonNull Context context) {
        this(context, null);
    }

    public NewsFlashView3(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        binding = NewsFlashView3Binding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());
    }

    public void bindData(NewsItemEntity item) {
        // Without extra posts nothing is bound, not even the icon.
        if (item.extra == null || item.extra.posts == null) return;

        String icon = "";
        // A null component leaves the icon as the empty string given to Glide.
        if (item.component != null)
            icon = item.component.icon;
        Glide.with(getContext()).load(icon).into(binding.ivNewsFlash);

        // Passes the section itself, so every row's more button opens this same section.
        binding.autoRollView.bindData(item.extra.posts, item);
    }
}
