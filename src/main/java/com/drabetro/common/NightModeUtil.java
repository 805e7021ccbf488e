package com.drabetro.common;

import android.content.Context;
import android.content.Intent;
import android.os.Process;

/**
 * Stores night-mode settings in shared preferences and restarts the app so a change applies.
 */
public class NightModeUtil {

    public static final String DART_MODE = "dark";
    public static final String LIGHT_MODE = "light";

    /**
     * Defaults to true, so without a saved choice the app follows the system setting.
     */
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
        initNightMode(context, systemMode, nightMode);
    }

    public static void initNightMode(Context context, boolean systemMode, boolean nightMode) {

    }

    /**
     * When following the system, the saved night-mode flag is ignored and isSystemDark decides.
     */
    public static boolean isDark(Context context) {
        boolean nightMode = getNightMode(context);
        boolean systemNightMode = getSystemMode(context);
        return systemNightMode ? isSystemDark(context) : nightMode;
    }

    public static boolean isSystemDark(Context context) {
        return false;
    }

    /**
     * Starts the launcher activity in a fresh task, then kills this process; nothing runs after
     * the kill. Does nothing if the package has no launch intent.
     */
    public static void restartApp(Context context) {

        if (context == null) return;
        //通过包manager获取启动intent
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            // 在新任务中启动，并清空原有的任务栈，不使用切换动画
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK |
                    Intent.FLAG_ACTIVITY_NO_ANIMATION);
            context.startActivity(intent);
            Process.killProcess(Process.myPid());//杀死当前进程
        }
    }
}
