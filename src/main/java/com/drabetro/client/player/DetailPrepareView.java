/*
 * Gives the cover's thumbnail two layouts. setThumb clears any bottom padding before the parent
 * loads the image. setThumbAndBottomPadding sets a bottom padding from a dimension resource and
 * loads the image itself through Glide.
 */
package com.drabetro.client.player;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.drabetro.client.R;

/**
 * The card pages' cover: a PrepareView whose thumbnail is set per card, either over the whole
 * card or (short video cards) stopping above the card's bottom bar.
 */
public class DetailPrepareView extends PrepareView {

    public DetailPrepareView(@NonNull Context context) {
        super(context);
    }

    public DetailPrepareView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setThumb(String url) {
        // The reset is needed because a view reused after setThumbAndBottomPadding would otherwise
        // keep the bottom gap.
        mThumb.setPadding(0, 0, 0, 0);
        super.setThumb(url);
    }

    /** The thumbnail leaves room at the bottom for the card's user and text bar. */
    public void setThumbAndBottomPadding(String url) {
        mThumb.setPadding(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.qb_px_60));
        Glide.with(getContext()).load(url).into(mThumb);
    }
}
