/*
 * Each addLike call adds its own heart view, animates it and removes it at the end, so rapid likes
 * overlap without shared state.
 */
package com.drabetro.client.view.floatlike;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.drabetro.client.R;

/**
 * The live pages' area above the like button where likes float up.
 */
public class FloatLikeView extends FrameLayout {

    public FloatLikeView(Context context) {
        super(context);
    }

    public FloatLikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** One like: a heart rises from the bottom of this area and fades out. */
    public void addLike() {
        ImageView heart = new ImageView(getContext());
        heart.setImageResource(R.mipmap.iv_like_red);
        int size = getResources().getDimensionPixelSize(R.dimen.qb_px_30);
        addView(heart, new LayoutParams(size, size, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        // Moves up by the height minus the heart size, so the heart's top reaches the area's top.
        // A 400px area and a 30px heart give translationY -370. Removing the heart at the end
        // keeps hearts from piling up.
        heart.animate().translationY(size - getHeight()).alpha(0f).setDuration(1500).withEndAction(() -> removeView(heart)).start();
    }
}
