/*
 * Shows a small floating image ad taken from the first slide of a PosterEntity. initView inflates
 * the layout and wires the close button to hide the view. bindData loads the first slide's thumb
 * through Glide, makes the view visible when the image is ready, and opens that slide's url on tap
 * when it starts with "http". Any slide after the first is never shown.
 */
package com.drabetro.client.view.advertisement;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.drabetro.client.data.model.PosterEntity;
import com.drabetro.client.databinding.FloatViewBinding;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.common.StringUtils;

public class FloatView extends LinearLayout {

    private FloatViewBinding binding;

    public FloatView(Context context) {
        this(context, null);
    }

    public FloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        binding = FloatViewBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());
        // Wired once here, not in bindData, so the close button works even when bindData returns
        // early.
        binding.ivAdClose.setOnClickListener(v -> {
            setVisibility(GONE);
        });
    }

    public void bindData(PosterEntity posterData) {

        // Returns before loading anything, or wiring the image tap, when there is no poster, no
        // slide list, an empty list, or an empty first-slide thumb.
        if (posterData == null

                || posterData.slide == null

                || posterData.slide.size() == 0

                || TextUtils.isEmpty(posterData.slide.get(0).thumb))

            return;

        Glide.with(getContext()).load(posterData.slide.get(0).thumb)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(new CustomTarget<Drawable>() {

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }

                    @Override
                    public void onResourceReady(Drawable resource,
                            Transition<? super Drawable> transition) {
                        // The view is made visible only after Glide delivers the image; a failed
                        // load leaves its visibility unchanged.
                        setVisibility(VISIBLE);
                        binding.ivAdImg.setImageDrawable(resource);
                        Glide.with(getContext()).load(posterData.slide.get(0).thumb).into(binding.ivAdImg);
                    }
                });
        // The tap handler reads slide 0 at tap time, so it uses whatever that slide holds when the
        // user taps.
        binding.ivAdImg.setOnClickListener(v -> {
            if (posterData != null && !StringUtils.isEmpty(posterData.slide.get(0).url) && posterData.slide.get(
                    0).url.startsWith("http")) {
                ActivityUtils.openAdDetail(getContext(), posterData.slide.get(0));
            }
        });

    }
}
