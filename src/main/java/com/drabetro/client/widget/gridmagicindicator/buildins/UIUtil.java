/*
 * Converts dp to pixels by multiplying by screen density and rounding to the nearest pixel. The
 * header and grid heights come from fixed dp constants.
 */
package com.drabetro.client.widget.gridmagicindicator.buildins;

import android.content.Context;

/**
 * Sizes of the indicator and of the main page's header: the header bar, one row of the grid
 * navigation and the two-row navigation.
 */
public final class UIUtil {
    /** Height of the main page's header bar, in dp. */
    private static final int HEADER_VIEW_HEIGHT_DP = 44;
    /** Height of one row of title cells in the grid navigation, in dp. */
    private static final int TWO_ROW_ITEM_HEIGHT_DP = 36;

    private UIUtil() {
    }

    public static int dip2px(Context context, double dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values: 36dp at density 2.625 is 94.5,
        // which gives 95px.
        return (int) (dpValue * density + 0.5);
    }

    public static int getHeaderViewHeight(Context context) {
        return dip2px(context, HEADER_VIEW_HEIGHT_DP);
    }

    public static int getTwoRowItemHeight(Context context) {
        return dip2px(context, TWO_ROW_ITEM_HEIGHT_DP);
    }

    /** Height of the navigation with its two rows of title cells. */
    public static int getTwoRowNavigationHeight(Context context) {
        // Twice one row, which is 72dp.
        return 2 * getTwoRowItemHeight(context);
    }
}
