/*
 * One static timestamp, shared by all screens, debounces taps.
 */
package com.drabetro.common;

/**
 * 防止重复点击
 */
public class Util {
    private static final int MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime;

    /**
     * True when this call comes less than 500 ms after the last call that was let through.
     */
    public static boolean isFastClick() {
        long curClickTime = System.currentTimeMillis();
        if (curClickTime - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        // Since it starts at 0, the first call always passes; being shared, a tap on one button
        // also blocks another for 500 ms.
        lastClickTime = curClickTime;
        return false;
    }
}
