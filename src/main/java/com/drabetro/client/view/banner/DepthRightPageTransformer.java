/*
 * The ViewPager calls transformPage for each page with its position relative to the current page.
 * Pages at 0 or to the left get no offset and full size, so they follow normal paging. Pages to
 * the right are shrunk, pulled back behind the current page and ordered in depth, so they stack
 * behind it.
 */
package com.drabetro.client.view.banner;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * The banner's gallery style: the current page in front, the next pages stacked behind it to the
 * right, each smaller and peeking out by a strip, and the page leaving to the left slides away.
 */
public class DepthRightPageTransformer implements ViewPager.PageTransformer {
    private static final float SCALE_STEP = 0.1f;
    private static final int STACKED = 2;
    /** How far each stacked page shows beyond the one in front, in px. */
    private final float peek;
    private final int bannerWidth;

    public DepthRightPageTransformer(Context context, int bannerWidth) {
        this.bannerWidth = bannerWidth;
        // 12 dp converted to pixels for this display.
        this.peek = 12 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        // Uses the width given at construction while the page has not been laid out yet and still
        // reports 0.
        int width = page.getWidth() > 0 ? page.getWidth() : bannerWidth;
        if (position <= 0f) {
            page.setTranslationX(0f);
            page.setScaleX(1f);
            page.setScaleY(1f);
            // A page leaving to the left stays fully opaque until it is more than one page away,
            // then it is hidden.
            page.setAlpha(position < -1f ? 0f : 1f);
            page.setTranslationZ(0f);
        } else if (position <= STACKED + 1) {
            float scale = 1f - SCALE_STEP * position;
            page.setScaleX(scale);
            page.setScaleY(scale);
            // Pull the page back over the one in front, then let it peek out on the right edge.
            float shrink = width * (1f - scale) / 2f;
            // Example with width 1000, peek 24 and position 1: scale 0.9, shrink 50, translation
            // -1000 + 50 + 24 = -926. Scaled about its centre, the page then spans 124 to 1024, so
            // it shows 24 px to the right of the front page, which spans 0 to 1000.
            page.setTranslationX(-width * position + shrink + peek * position);
            // The first two stacked pages are opaque, and the third fades linearly from alpha 1 at
            // position 2 to 0 at position 3.
            page.setAlpha(position > STACKED ? STACKED + 1 - position : 1f);
            // Lower Z for larger positions keeps nearer pages drawn above farther ones.
            page.setTranslationZ(-position);
        } else {
            page.setAlpha(0f);
        }
    }
}
