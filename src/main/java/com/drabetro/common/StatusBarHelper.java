/*
 * Reads the system's status and navigation bar heights and decides whether the device has an
 * on-screen navigation bar, all from framework resources looked up by name.
 */
package com.drabetro.common;

import android.content.Context;
import android.content.res.Resources;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

/**
 * 状态栏、导航栏高度
 */
public class StatusBarHelper {

    public static int getStatusBarHeight(Context context) {
        return getSystemDimen(context, "status_bar_height");
    }

    public static int getNavigationBarHeight(Context context) {
        return getSystemDimen(context, "navigation_bar_height");
    }

    /**
     * A device has an on-screen navigation bar when the system says so, or, failing that, when it
     * has neither a menu nor a back hardware key.
     */
    public static boolean checkDeviceHasNavigationBar(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("config_showNavigationBar", "bool", "android");
        // getIdentifier returns 0 when the resource is absent, and only then are the hardware keys
        // checked.
        if (id > 0) {
            return res.getBoolean(id);
        }
        boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        return !hasMenuKey && !hasBackKey;
    }

    private static int getSystemDimen(Context context, String name) {
        Resources res = context.getResources();
        int id = res.getIdentifier(name, "dimen", "android");
        // Without the dimension the height is 0, so callers reserve no space.
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
