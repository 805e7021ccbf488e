/*
 * Reads screen size and the device id from the system and converts between dp and pixels with the
 * display density.
 */
package com.drabetro.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.provider.Settings;
import android.util.TypedValue;

/**
 * 设备信息与尺寸换算
 */
public class DeviceUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * The system's ANDROID_ID, stable for this app on this device; empty when the system gives
     * none.
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * Unlike dip2px, this keeps the fraction instead of rounding.
     */
    public static float dp2px(Resources resources, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
        // plus 0.5 gives 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // The inverse of dip2px, rounded the same way: 28 px at density 2.75 is about 10.18,
        // giving 10.
        return (int) (pxValue / scale + 0.5f);
    }
}
