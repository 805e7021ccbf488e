/*
 * Shows short toasts in three ways: a plain toast that can be requested from any thread, a
 * centered toast built from a custom layout and sized to its text, and a centered system toast
 * restyled in place. Only show() moves work to the main thread; the other two build and show the
 * toast on the calling thread.
 */
package com.drabetro.common;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public class ToastUtils {
    public static void show(Context context, int resId) {
        show(context, context.getString(resId));
    }

    public static void show(Context context, String text) {
        // On a thread other than the main one, the toast is posted to the main looper. Both
        // branches pass the application context, so the queued task does not keep the caller's
        // context.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showToast(context.getApplicationContext(), text);
        } else {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new ToastRunnable(context.getApplicationContext(), text));
        }
    }
    /*
     * 自定义Toast
     */
    public static void showToastCenter(Context mContext, String msg,int textColor) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View layout = inflater.inflate(R.layout.toast, null);
        Toast toast = new Toast(mContext);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(layout);//设置土司的View
        TextView textView = layout.findViewById(R.id.TextViewInfo);
        textView.setText(msg);
        textView.setTextColor(textColor);
        textView.setGravity(Gravity.CENTER);
        // Width is the measured text plus 20 dp converted by ScreenUtils.dip2px, and the wider of
        // that and 186 dp is used. If the padded text is 300 px and 186 dp converts to 372 px, the
        // view is 372 px wide.
        int width = (int) textView.getPaint().measureText(msg) + ScreenUtils.dip2px(mContext, 20);  //动态的设置宽度
        int toastWidth= ScreenUtils.dip2px(mContext, 186);
        if(width>toastWidth){
            textView.setWidth(width);
        }else{
            textView.setWidth(toastWidth);
        }
        textView.setHeight(ScreenUtils.dip2px(mContext, 81)); //动态设置mTextView高度
        toast.show();
    }

    public static void showToastCenterNoBg(Context mContext,String msg) {
        Toast toast = Toast.makeText(mContext.getApplicationContext(), "", Toast.LENGTH_SHORT);
        //设置内容
        toast.setText(msg);
        //设置位置
        toast.setGravity(Gravity.CENTER, 0, 0);
        //获取Toast原布局里面的文本id
        int textId = Resources.getSystem().getIdentifier("message", "id", "android");
        View toastView = toast.getView();
        // getView can return null, and the platform "message" view may be absent; in either case
        // the toast shows with its default look.
        TextView mTv = toastView == null ? null : (TextView) toastView.findViewById(textId);
        if (mTv != null) {
            //修改字体颜色
            mTv.setTextColor(Color.parseColor("#CCFFFFFF"));
            mTv.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
            //设置居中
            mTv.setGravity(Gravity.CENTER);
        }
        toast.show();
    }

    private static void showToast(Context context, String text) {
        if (context != null) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }

    private static class ToastRunnable implements Runnable {
        private String text;
        private Context context;

        private ToastRunnable(Context context, String text) {
            this.text = text;
            this.context = context;
        }

        @Override
        public void run() {
            showToast(context, text);
        }
    }
}
