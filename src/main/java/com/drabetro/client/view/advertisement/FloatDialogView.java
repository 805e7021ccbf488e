/*
 * Shows a floating, dialog-style ad centred horizontally beneath a top padding. bindData starts a
 * scale animation on the image area and a fade-in on the root straight away. The view is set
 * visible once Glide delivers the poster image. Tapping the image opens the ad only for an http
 * url; both that tap and the close button play a fade-out and hide the view. Unlike the
 * BasePosterView subclasses, it opens ads through ActivityUtils.openAdDetail.
 */
package com.drabetro.client.view.advertisement;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.drabetro.client.R;
import com.drabetro.client.data.model.Poster;
import com.drabetro.client.databinding.FloatAdDialogBinding;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.common.StringUtils;

public class FloatDialogView extends LinearLayout {

    private FloatAdDialogBinding binding;

    public FloatDialogView(Context context) {
        this(context, null);
    }

    public FloatDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {

        setGravity(Gravity.CENTER_HORIZONTAL);
        // The top padding is the qb_px_35 dimension, which leaves room above the inflated content.
        setPadding(0, getResources().getDimensionPixelSize(R.dimen.qb_px_35), 0, 0);
        binding = FloatAdDialogBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());
    }


    /**
     * posterData must not be null: the image tap checks it, but thumb, adType and advertiser are
     * read without a check later in this method.
     */
    public void bindData(Poster posterData) {

        binding.rlAdImg.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_ad_scale_big));
        binding.getRoot().startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.alpha_enter500));
        binding.rlAdImg.setOnClickListener(v -> {
            // A tap on the image does nothing unless the url is non-empty and starts with "http";
            // a valid tap hides the view before opening the detail page.
            if (posterData != null && !StringUtils.isEmpty(posterData.url) && posterData.url.startsWith("http")) {
                binding.getRoot().startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.alpha_leave500));
                setVisibility(GONE);
                ActivityUtils.openAdDetail(getContext(), posterData);
            }
        });
        // The close button always hides the view, whatever the poster holds.
        binding.ivAdClose.setOnClickListener(v -> {
            binding.getRoot().startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.alpha_leave500));
            setVisibility(GONE);
        });

        Glide.with(getContext()).load(posterData.thumb)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(new CustomTarget<Drawable>() {

                    // Left empty, so a drawable already set on ivAdImg stays in place when this
                    // target is cleared.
                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }

                    @Override
                    public void onResourceReady( Drawable resource,
                            Transition<? super Drawable> transition) {
                        // Visibility is set only when the image arrives, so if loading fails, the
                        // view keeps whatever visibility it had before.
                        setVisibility(VISIBLE);
                        binding.ivAdImg.setImageDrawable(resource);
                        Glide.with(getContext())  .load(posterData.thumb).into(binding.ivAdImg);
                    }
                });
        // An adType of 0 shows the plain ad label; any other value shows the public-welfare label.
        binding.tvAdLabel.setText(posterData.adType == 0 ? R.string.ad : R.string.common_weal_ad);
        binding.tvAdvertiser.setText(!StringUtils.isEmpty(posterData.advertiser) ? posterData.advertiser : "");


    }
}
