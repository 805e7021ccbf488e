// Stand-in for XBanner's com.stx.xhb.androidx.transformers.Transformer (XBanner is not served by
// Maven Central): the built-in page animations. Default is ViewPager's plain slide.
package com.stx.xhb.androidx.transformers;

import androidx.viewpager.widget.ViewPager;

public enum Transformer {
    /**
     * Only Default exists here; XBanner offers many more animations.
     */
    Default;

    /** The transformer behind the constant; null for the plain slide. */
    public ViewPager.PageTransformer create() {
        return null;
    }
}
