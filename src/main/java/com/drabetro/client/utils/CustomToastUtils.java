/*
 * Shows toasts with a custom layout, a message plus an optional status icon, placed at the bottom,
 * centred, or centred with an offset. The public show methods resolve string resources and switch
 * to the application context. Called off the main thread, they post a ToastRunnable to the main
 * looper. The create methods inflate the view and set gravity, and the show*Toast methods build a
 * toast and store it in mToast. mToast therefore tracks the latest toast, which cancel() dismisses
 * and which getInstance and showCenterToastCover reuse.
 */
package com.drabetro.client.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.drabetro.client.R;
import com.drabetro.client.databinding.ToastViewBinding;
import com.drabetro.common.StringUtils;

public class CustomToastUtils {
    /**
     * Holds the last toast built by a show*Toast method, or the one getInstance created; each show
     * replaces it, so cancel() reaches only the latest.
     */
    public static Toast mToast;

    /**
     * Style codes read by setStyle: DEFAULT hides the icon, and ERROR and SUCCESS pick an icon;
     * any other number behaves like DEFAULT.
     */
    public static final int DEFAULT_STYLE = 0;
    public static final int ERROR_STYLE = 1;
    public static final int SUCCESS_STYLE = 2;

    /**
     * Short form: default style, bottom position.
     */
    public static void show(Context context, @StringRes int resId) {
        show(context, DEFAULT_STYLE, context.getString(resId), false);
    }

    //偏移版toast
    public static void showWithOffset(Context context, @StringRes int resId, int x, int y) {
        showWithOffset(context, DEFAULT_STYLE, context.getString(resId), false, x, y);
    }

    public static void show(Context context, int style, @StringRes int resId) {
        show(context, style, context.getString(resId), false);
    }

    public static void show(Context context, int style, @StringRes int resId, int x, int y) {
        showWithOffset(context, style, context.getString(resId), false, x, y);
    }

    /**
     * On the main thread the toast is built at once. From any other thread a ToastRunnable is
     * posted, and it always shows the bottom toast, so isCenter takes effect only on the main
     * thread. The application context keeps the toast from referencing the caller's Activity.
     */
    public static void show(Context context, int style, String text, boolean isCenter) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            if (isCenter) {
                showCenterScreenToast(context.getApplicationContext(), style, text);
            } else {
                showToast(context.getApplicationContext(), style, text);
            }
        } else {
            new Handler(Looper.getMainLooper()).post(new ToastRunnable(context.getApplicationContext(), style, text));
        }
    }

    //偏移版
    public static void showWithOffset(Context context, int style, String text, boolean isCenter, int x, int y) {
        // x and y are used only when isCenter is true and the call is on the main thread; the
        // other paths show the bottom toast with its fixed offset.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            if (isCenter) {
                showCenterScreenToastwithOffset(context.getApplicationContext(), style, text, x, y);
            } else {
                showToast(context.getApplicationContext(), style, text);
            }
        } else {
            new Handler(Looper.getMainLooper()).post(new ToastRunnable(context.getApplicationContext(), style, text));
        }
    }

    public static void show(Context context, String text) {
        show(context, DEFAULT_STYLE, text, false);
    }

    public static void showCenterScreen(Context context, @StringRes int resId) {
        showCenterScreen(context, context.getString(resId));
    }

    public static void showCenterScreen(Context context, String text) {
        show(context, DEFAULT_STYLE, text, true);
    }

    /**
     * Carries the arguments of an off-main-thread call so the toast is shown on the main looper;
     * it keeps only style and text, not the position.
     */
    private static class ToastRunnable implements Runnable {
        private String text;
        private Context context;
        private int style;

        private ToastRunnable(Context context, int style, String text) {
            this.text = text;
            this.context = context;
            this.style = style;
        }

        @Override
        public void run() {
            showToast(context, style, text);
        }
    }

    public static void showCenterScreenToast(Context context, int style, String text) {
        // A null context or empty text shows nothing and leaves mToast unchanged.
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        mToast = createCenterToast(context, style, text);
         mToast.show();
    }

    //偏移版本Toast
    public static void showCenterScreenToastwithOffset(Context context, int style, String text, int x, int y) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        mToast = createCenterToastwithOffset(context, style, text, x, y);
        mToast.show();
    }

    /**
     * Lazily creates one Toast with double-checked locking; once a show method has run, it returns
     * the toast that method stored last.
     */
    public static Toast getInstance(Context context) {
        if (mToast == null) {
            synchronized (CustomToastUtils.class) {
                if (mToast == null) {
                    mToast = new Toast(context);
                }
            }
        }
        return mToast;
    }

    /**
     * Reuses the shared toast from getInstance and gives it a new view inflated from toast_view.
     * It shows centred for LENGTH_SHORT without calling setStyle, and null or empty text returns
     * early.
     */
    public static void showCenterToastCover(Context context, String msg) {
        if (StringUtils.isEmpty(msg)) {
            return;
        }
        View layout = LayoutInflater.from(context).inflate(R.layout.toast_view, null);
        TextView textView = layout.findViewById(R.id.textView);
        textView.setText(msg);
        Toast toast = getInstance(context.getApplicationContext());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }

    public static void showToast(Context context, int style, String text) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        mToast = createToast(context, style, text);
         mToast.show();
    }

    /**
     * Builds the bottom toast; the y offset of 117 pixels lifts it off the bottom edge.
     */
    public static Toast createToast(Context context, int style, String text) {
        Toast toast = new Toast(context);
        ToastViewBinding viewBinding = ToastViewBinding.inflate(LayoutInflater.from(context));
        LinearLayout view = viewBinding.getRoot();
        {
            // Empty text keeps the layout's own text, though every show path already returns early
            // on empty text.
            if (!TextUtils.isEmpty(text)) {
                viewBinding.textView.setText(text);
            }
            setStyle(style, viewBinding.ivHint);
        }
        toast.setView(view);
        toast.setGravity(Gravity.BOTTOM, 0, 117);
        return toast;
    }

    //设置显示在中间位置的toast
    public static Toast createCenterToast(Context context, int style, String text) {
        Toast toast = new Toast(context);
        ToastViewBinding viewBinding = ToastViewBinding.inflate(LayoutInflater.from(context));
        LinearLayout view = viewBinding.getRoot();
        {
            if (!TextUtils.isEmpty(text)) {
                viewBinding.textView.setText(text);
            }
            setStyle(style, viewBinding.ivHint);
        }
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);
        return toast;
    }

    //设置显示在中间位置的toast，带有偏移量
    public static Toast createCenterToastwithOffset(Context context, int style, String text, int x, int y) {
        Toast toast = new Toast(context);
        ToastViewBinding viewBinding = ToastViewBinding.inflate(LayoutInflater.from(context));
        LinearLayout view = viewBinding.getRoot();
        {
            if (!TextUtils.isEmpty(text)) {
                viewBinding.textView.setText(text);
            }
            setStyle(style, viewBinding.ivHint);
        }
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, x, y);
        return toast;
    }

    /**
     * Makes the icon visible first, then hides it again for unknown styles. For example,
     * DEFAULT_STYLE (0) falls into default and ends GONE, while ERROR_STYLE (1) stays visible with
     * the error icon.
     */
    private static void setStyle(int style, ImageView mIvHint) {
        mIvHint.setVisibility(View.VISIBLE);
        switch (style) {
            default:
                mIvHint.setVisibility(View.GONE);
                break;
            case ERROR_STYLE:
                mIvHint.setImageResource(R.mipmap.error_circle);
                break;
            case SUCCESS_STYLE:
                mIvHint.setImageResource(R.mipmap.check_circle);
                break;
        }
    }

    /**
     * Cancels only the toast held in mToast, not earlier ones it replaced.
     */
    public static void cancel() {
        if (mToast != null) {
            mToast.cancel();
        }
    }
}
