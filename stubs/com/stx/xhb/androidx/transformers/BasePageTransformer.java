// Stand-in for XBanner's com.stx.xhb.androidx.transformers.BasePageTransformer (XBanner is not
// served by Maven Central): splits ViewPager's page transform into the page left of the centre,
// the page right of it, and pages out of sight.
package com.stx.xhb.androidx.transformers;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public abstract class BasePageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View view, float position) {
        if (position < -1.0f) {
            handleInvisiblePage(view, position);
        } else if (position <= 0.0f) {
            handleLeftPage(view, position);
        } else if (position <= 1.0f) {
            handleRightPage(view, position);
        } else {
            handleInvisiblePage(view, position);
        }
    }

    public abstract void handleInvisiblePage(View view, float position);

    public abstract void handleLeftPage(View view, float position);

    public abstract void handleRightPage(View view, float position);
}
