/*
 * Stores the user's dark-theme choice as two SharedPreferences booleans and applies it through
 * AppCompatDelegate. One flag says whether to follow the system and defaults to true. The other
 * holds the manual choice, defaults to false, and matters only when following the system is off.
 * initNightMode and isDark resolve the two flags the same way. restartApp relaunches the app's
 * launch activity in a new task and ends the current process.
 */
package com.drabetro.common;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Process;

import androidx.appcompat.app.AppCompatDelegate;

public class NightModeUtil {

    public static final String DART_MODE = "dark";
    public static final String LIGHT_MODE = "light";

    public static boolean getSystemMode(Context context) {
        return SharedPreferencesHelper.getInstance(context).getKeyBooleanValue("night_mode_follow_system", true);
    }

    public static void setSystemMode(Context context, boolean systemMode) {
        SharedPreferencesHelper.getInstance(context).saveKey("night_mode_follow_system", systemMode);
    }

    public static boolean getNightMode(Context context) {
        return SharedPreferencesHelper.getInstance(context).getKeyBooleanValue("night_mode", false);
    }

    public static void setNightMode(Context context, boolean nightMode) {
        SharedPreferencesHelper.getInstance(context).saveKey("night_mode", nightMode);
    }

    public static void initNightMode(Context context) {
        boolean systemMode = getSystemMode(context);
        boolean nightMode = getNightMode(context);
        // Reads both stored flags and delegates, so it applies whatever was saved last.
        initNightMode(context, systemMode, nightMode);
    }

    public static void initNightMode(Context context, boolean systemMode, boolean nightMode) {
        // Example: systemMode=false with nightMode=true gives MODE_NIGHT_YES, and with
        // systemMode=true nightMode is ignored.
        if (systemMode) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        } else {
            AppCompatDelegate.setDefaultNightMode(nightMode ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    public static boolean isDark(Context context) {
        boolean nightMode = getNightMode(context);
        boolean systemNightMode = getSystemMode(context);
        // Following the system takes priority, and only then is the live system setting read
        // instead of the stored flag.
        return systemNightMode ? isSystemDark(context) : nightMode;
    }

    /**
     * Reads the system's configuration: the app's own resources are turned to the app's mode.
     */
    public static boolean isSystemDark(Context context) {
        int uiMode = Resources.getSystem().getConfiguration().uiMode;
        // Only the night bits of uiMode are compared, so other UI-mode flags such as the device
        // type do not change the result.
        return (uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    public static void restartApp(Context context) {

        if (context == null) return;
        //通过包manager获取启动intent
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // If the package has no launch activity, nothing happens and the app keeps running.
        if (intent != null) {
            // 在新任务中启动，并清空原有的任务栈，不使用切换动画
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK |
                    Intent.FLAG_ACTIVITY_NO_ANIMATION);
            context.startActivity(intent);
            // The process is killed right after startActivity, so nothing from the old process
            // carries over into the relaunched task.
            Process.killProcess(Process.myPid());//杀死当前进程
        }
    }
}
