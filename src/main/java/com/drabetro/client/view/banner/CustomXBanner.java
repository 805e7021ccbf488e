/*
 * Subclasses XBanner without adding behaviour and forwards both constructors, so layouts can name
 * the banner in the app's own package.
 */
package com.drabetro.client.view.banner;

import android.content.Context;
import android.util.AttributeSet;

import com.stx.xhb.androidx.XBanner;

/**
 * The space banner's XBanner.
 */
public class CustomXBanner extends XBanner {

    public CustomXBanner(Context context) {
        super(context);
    }

    public CustomXBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
