/*
 * Screen measurements passed through unchanged to DeviceUtils and StatusBarHelper, so both entry
 * points give the same numbers.
 */
package com.drabetro.common;

import android.content.Context;

/**
 * 屏幕尺寸工具
 */
public class ScreenUtils {

    public static int dip2px(Context context, float dpValue) {
        return DeviceUtils.dip2px(context, dpValue);
    }

    public static int getScreenWidth(Context context) {
        return DeviceUtils.getScreenWidth(context);
    }

    public static int getStatusBarHeight(Context context) {
        return StatusBarHelper.getStatusBarHeight(context);
    }
}
