/*
 * Reports whether the package manager knows an app with the given package name, treating only a
 * NameNotFoundException as not installed.
 */
package com.drabetro.common;

import android.content.Context;
import android.content.pm.PackageManager;

public class ThirdApplicationUtils {
    public static Boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getApplicationInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return true;
    }
}
