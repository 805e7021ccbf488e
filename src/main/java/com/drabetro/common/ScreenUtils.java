package com.drabetro.common;

import android.content.Context;
import android.content.res.Resources;

/**
 * 屏幕尺寸工具
 */
public class ScreenUtils {

    public static int dip2px(Context context, float dpValue) {
        return DeviceUtils.dip2px(context, dpValue);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getStatusBarHeight(Context context) {
        return StatusBarHelper.getStatusBarHeight(context);
    }
}
