/*
 * Wraps InputMethodManager calls to hide, show or toggle the soft keyboard. It also reports
 * whether the keyboard is visible by comparing the window's visible frame with the screen height
 * on every layout change of a given view. All members are static, and the private constructor
 * stops instantiation.
 */
package com.drabetro.keyboard;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.drabetro.common.DeviceUtils;

/**
 * 键盘工具
 */
public final class KeyboardUtils {
    private KeyboardUtils() {
    }

    /**
     * 隐藏软键盘
     */
    public static void hideSoftInput(Activity activity) {
        View focusedView = activity.getCurrentFocus();
        // With no focused view, a new unattached view stands in, so a window token can still be
        // read without a null dereference.
        if (focusedView == null) {
            focusedView = new View(activity);
        }
        InputMethodManager imm = (InputMethodManager)
                activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
    }

    /**
     * 显示软键盘
     */
    public static void showSoftInput(EditText editText, Context context) {
        // Focus is requested first because the input method is shown for the focused view.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(editText, 0);
    }

    /**
     * 开关软键盘
     */
    public static void toggleSoftInput(Context context) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0);
    }

    /**
     * 键盘监听
     *
     * @param contentView 根布局
     * @param listener    监听回调
     */
    public static void setKeyboardListener(final Activity activity, View contentView, final SoftKeyboardListener listener) {
        if (listener == null || contentView == null) {
            return;
        }
        // Returns earlier without registering if either argument is null. The listener is never
        // removed and runs on every layout change, so show or hide may be reported repeatedly with
        // the same state.
        contentView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                //获得屏幕高度
                int screenHeight = DeviceUtils.getScreenHeight(contentView.getContext());
                //计算出可视屏幕的高度
                Rect rect = new Rect();
                activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                //获得屏幕整体的高度差
                int heightDifference = screenHeight - rect.bottom;
                //高度差超过屏幕三分之一视为键盘弹出
                boolean isKeyboardShowing = heightDifference > screenHeight / 3;
                // Example: a screen height of 2400 and a frame bottom of 1500 give 900, which is
                // above 800, so show; a bottom of 2300 gives 100, so hide.
                if (isKeyboardShowing) {
                    listener.onSoftKeyboardShow();
                } else {
                    listener.onSoftKeyboardHide();
                }
            }
        });
    }

    public interface SoftKeyboardListener {
        /**
         * 虚拟键盘显示
         */
        void onSoftKeyboardShow();

        /**
         * 虚拟键盘隐藏
         */
        void onSoftKeyboardHide();
    }
}
