/*
 * Plays the splash ad's images as a horizontal slideshow. bindData creates one full-size,
 * center-cropped ImageView per URL and loads each bitmap through Glide with full disk caching. It
 * divides the ad's total time across the images to get the flip interval. With more than one
 * image, a delayed post starts flipping after the first interval, using slide-right-in and
 * slide-left-out animations.
 */
package com.drabetro.client.view.autorollsplash;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.drabetro.client.R;
import com.drabetro.client.data.model.StartAdEntity;

import java.util.List;

/**
 * 自动滚动Item组件
 */
public class AutoRollSplashAdView extends ViewFlipper {

    private Context mContext;

    private boolean isSetAnimDuration = false;

    public AutoRollSplashAdView(Context context) {
        super(context);

        init(context, null, 0);
    }

    public AutoRollSplashAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attributeSet, int defStyle) {
        mContext = context;
    }

    public void bindData(StartAdEntity startAdEntity) {
        List<String> showUrlList = startAdEntity.showUrls;
        // A null or empty URL list returns before removeAllViews, so earlier images stay.
        if (showUrlList == null || showUrlList.size() == 0) return;


        removeAllViews();

        final int len = showUrlList.size();
        for (int i = 0; i < len; i++) {
            String url = showUrlList.get(i);

            ImageView imageView = new ImageView(getContext());
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            imageView.setLayoutParams(layoutParams);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Each view is added before its load starts, so the child order matches the URL order
            // whatever order the loads finish in.
            addView(imageView);

            Glide.with(getContext())
                    .asBitmap()
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // The bitmap goes into the view once it is decoded; a failed load
                            // leaves that ImageView without an image.
                            imageView.setImageBitmap(resource);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        }

        // The per-image seconds are rounded up. For example, timeSize 5 over 2 URLs gives 5/2 = 2
        // with remainder 1, so 3 seconds and an interval of 3000 ms; timeSize 6 over 2 gives
        // exactly 3.
        int diff = startAdEntity.timeSize % showUrlList.size();
        int timeSize = startAdEntity.timeSize / showUrlList.size();
        if (diff != 0) timeSize += 1;
        int interval = timeSize * 1000;
        setFlipInterval(interval);
        setInAnimation(AnimationUtils.loadAnimation(mContext, R.anim.slide_right_in));
        setOutAnimation(AnimationUtils.loadAnimation(mContext, R.anim.slide_left_out));

        // The first flip comes after one full interval, so image 1 stays up as long as each later
        // image. A single image is never flipped.
        if (len != 1) {
            new Handler().postDelayed(() -> {
                showNext();
                startFlipping();
            }, interval);
        }
    }
}
