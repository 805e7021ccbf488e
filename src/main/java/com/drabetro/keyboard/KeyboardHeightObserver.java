/*
 * Callback that receives a new keyboard height and orientation.
 */
package com.drabetro.keyboard;

/**
 * 键盘高度变化回调接口
 */
public interface KeyboardHeightObserver {
    void onKeyboardHeightChanged(int height, int orientation);
}
