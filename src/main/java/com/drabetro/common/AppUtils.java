/*
 * Reads this app's own version code from the package manager.
 */
package com.drabetro.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.core.content.pm.PackageInfoCompat;

/**
 * 应用信息
 */
public class AppUtils {

    /**
     * The installed version code; 0 when the package cannot be read.
     */
    public static long getVerCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // PackageInfoCompat gives the long code on every Android version, including the major
            // part where the platform has one.
            return PackageInfoCompat.getLongVersionCode(info);
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
