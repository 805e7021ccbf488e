/*
 * Keeps the activity's content view sized to the area left visible above the soft keyboard. The
 * constructor attaches a global-layout listener to the first child of the content frame. On each
 * layout pass, possiblyResizeChildOfContent compares the visible display height with the last
 * height it saw. Only when that height has changed does it set the child's layout height and post
 * a KeyboardEvent on the default EventBus. The content view must be set before assistActivity
 * runs, because the constructor reads child 0.
 */
package com.drabetro.client.ui.main;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.drabetro.common.StatusBarHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * 该方法是解决键盘覆盖部分布局的
 */
public class AndroidBug5497Workaround {

  // To use this class, simply invoke assistActivity() on an Activity that already has its content view set.

  public static void assistActivity(Activity activity) {
    // The instance is not stored; the layout listener it registers holds the only reference to it.
    new AndroidBug5497Workaround(activity);
  }

  private View mChildOfContent;
  /**
   * Starts at 0, so the first layout pass with a nonzero visible height counts as a change.
   */
  private int usableHeightPrevious;
  private FrameLayout.LayoutParams frameLayoutParams;
  private Activity activity;

  private AndroidBug5497Workaround(Activity activity) {
    this.activity = activity;
    FrameLayout content = activity.findViewById(android.R.id.content);
    mChildOfContent = content.getChildAt(0);
    mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      public void onGlobalLayout() {
        possiblyResizeChildOfContent();
      }
    });
    frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
  }

  /**
   * 如果键盘高度大于屏幕高度的1/4 修改布局大小
   */
  private void possiblyResizeChildOfContent() {
    int usableHeightNow = computeUsableHeight();
    if (usableHeightNow != usableHeightPrevious) {
      int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
      boolean hasNavigationBar = StatusBarHelper.checkDeviceHasNavigationBar(activity);
      if (hasNavigationBar) {
        usableHeightSansKeyboard -= StatusBarHelper.getNavigationBarHeight(activity);
      }
      int heightDifference = usableHeightSansKeyboard - usableHeightNow;
      // A gap larger than a quarter of the full height is taken as the keyboard being open. For
      // example, with 2000 px in total and 1200 px visible, 800 > 500, so the height is set to
      // 1200.
      if (heightDifference > (usableHeightSansKeyboard / 4)) {
        frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
        EventBus.getDefault().post(new KeyboardEvent(true));
      } else {
        frameLayoutParams.height = usableHeightSansKeyboard;
        EventBus.getDefault().post(new KeyboardEvent(false));
      }
      mChildOfContent.requestLayout();
      usableHeightPrevious = usableHeightNow;
    }
  }

  private int computeUsableHeight() {
    Rect r = new Rect();
    mChildOfContent.getWindowVisibleDisplayFrame(r);
    return (r.bottom - r.top);
  }
}
