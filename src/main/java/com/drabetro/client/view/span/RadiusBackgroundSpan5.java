/*
 * Converts the fixed 6dp and 2dp paddings to pixels, rounding to the nearest pixel, while the
 * radius stays in pixels as given.
 */
package com.drabetro.client.view.span;

import android.content.Context;

/**
 * The report detail's classify pill: 6dp of padding left and right, 2dp above and below.
 */
public class RadiusBackgroundSpan5 extends RadiusBackgroundSpan {

    public RadiusBackgroundSpan5(int textColor, int bgColor, int radius, Context context) {
        super(textColor, bgColor, radius, dp(context, 6), dp(context, 2));
    }

    /**
     * At density 2.75, 6dp is 16.5; adding 0.5 and truncating gives 17px.
     */
    private static int dp(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
