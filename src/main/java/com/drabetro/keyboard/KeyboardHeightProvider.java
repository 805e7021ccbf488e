/*
 * Hosts a zero-width, screen-tall, transparent popup that the input method resizes, and on each
 * layout pass of the popup's views measures how much of the screen the keyboard covers. The
 * constructor inflates and configures the popup and listens for layouts. start() shows it over the
 * activity's content view. From then on every keyboard change triggers a layout and a call to the
 * observer with the height and the current orientation.
 */
package com.drabetro.keyboard;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.drabetro.common.R;

/**
 * An invisible, full-height popup over the activity that resizes with the soft keyboard, so the
 * keyboard height can be read from its visible frame: the screen height minus the frame's bottom.
 * Call start() once the activity's views are laid out, and dismiss() when leaving.
 */
public class KeyboardHeightProvider extends PopupWindow {
    private final Activity activity;
    private final View popupView;
    private final View parentView;
    private KeyboardHeightObserver observer;

    public KeyboardHeightProvider(Activity activity) {
        super(activity);
        this.activity = activity;
        popupView = LayoutInflater.from(activity).inflate(R.layout.popupwindow, null, false);
        setContentView(popupView);
        // ADJUST_RESIZE shrinks the popup's window for the keyboard, which is what moves the
        // visible frame's bottom.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        // Zero width keeps the popup from covering the activity, while the full height lets its
        // frame reach the bottom of the screen.
        setWidth(0);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(0));
        parentView = activity.findViewById(android.R.id.content);
        popupView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                handleOnGlobalLayout();
            }
        });
    }

    /**
     * Shows the popup; needs the activity's window token, so it must come after layout.
     */
    public void start() {
        if (!isShowing() && parentView.getWindowToken() != null) {
            showAtLocation(parentView, Gravity.NO_GRAVITY, 0, 0);
        }
    }

    public void setKeyboardHeightObserver(KeyboardHeightObserver observer) {
        this.observer = observer;
    }

    private void handleOnGlobalLayout() {
        Point screenSize = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(screenSize);
        Rect rect = new Rect();
        popupView.getWindowVisibleDisplayFrame(rect);
        // Example: a screen 2340 tall with the visible frame ending at 1500 gives 840.
        int keyboardHeight = screenSize.y - rect.bottom;
        // Layouts that happen before an observer is set are measured and dropped.
        if (observer != null) {
            observer.onKeyboardHeightChanged(keyboardHeight, activity.getResources().getConfiguration().orientation);
        }
    }
}
