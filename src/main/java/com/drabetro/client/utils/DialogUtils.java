/*
 * Builds progress dialogs and two-button alert dialogs from one shared instance whose context is
 * set by each getInstance call. Callers call getInstance(context) and then a create method, which
 * inflates its layout with that context and returns an unshown Dialog for the caller to show. When
 * the context is a BaseActivity, an observer clears the stored context when that activity is
 * destroyed.
 */
package com.drabetro.client.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.drabetro.client.R;
import com.drabetro.client.base.BaseActivity;
import com.drabetro.client.databinding.ViewProgressdialogBinding;

public class DialogUtils {

    /**
     * Single, lazily created instance shared by all callers; it holds whatever context the last
     * getInstance passed.
     */
    private static DialogUtils dialogUtils;

    private Context context;

    private DialogUtils() {
    }

    /**
     * Overwrites the shared context on every call, so a dialog should be created right after its
     * own getInstance; a getInstance from another caller in between would switch the context.
     */
    public static DialogUtils getInstance(Context context) {
        if (dialogUtils == null) {
            dialogUtils = new DialogUtils();
        }
        dialogUtils.context = context;
        // Each call adds a new observer, so getting the instance repeatedly from one BaseActivity
        // registers several observers. Each clears the shared field only while it still holds its
        // own activity.
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).getLifecycle().addObserver(new LifecycleObserverImpl(context));
        }
        return dialogUtils;
    }

    /**
     * 创建进度条弹窗
     */
    public Dialog createProgressDialog(String msg) {
        // The message view is made visible only when msg has non-whitespace text; otherwise it
        // keeps the visibility set in the layout.
        ViewProgressdialogBinding dialogBinding = ViewProgressdialogBinding.inflate(LayoutInflater.from(context));
        if (null != msg && !msg.trim().equals("")) {
            dialogBinding.progressdialogMessage.setVisibility(View.VISIBLE);
            dialogBinding.progressdialogMessage.setText(msg);
        }
        Dialog progressDialog = new Dialog(context, R.style.custom_dialog);
        // The back key cancels the dialog, but a touch outside does not.
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setContentView(dialogBinding.getRoot());
        return progressDialog;
    }

    /**
     * An empty title or message hides that view, and empty button text keeps the layout's default
     * label.
     */
    public Dialog createAlertDialog(String title, String message, String certainText, String cancelText, OnAlertDialogListener onAlertDialogListener) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_alertdialog, null);
        LinearLayout LinearLayout_AlertDialog = view.findViewById(R.id.alertdialogLL);
        TextView TextView_AlertDialogTitle = view.findViewById(R.id.alertdialog_title);
        TextView TextView_AlertDialogMessage = view.findViewById(R.id.alertdialog_message);
        TextView TextView_AlertDialogCancel = view.findViewById(R.id.alertdialog_cancel);
        TextView TextView_AlertDialogCertain = view.findViewById(R.id.alertdialog_certain);
        ViewUtils.setBackground(context, LinearLayout_AlertDialog, 0, R.color.color_f4f4f4, R.color.color_f4f4f4, 6);
        TextView_AlertDialogTitle.setTypeface(TypefaceUtils.getMediumTypeface(context));
        TextView_AlertDialogCancel.setTypeface(TypefaceUtils.getMediumTypeface(context));
        TextView_AlertDialogCertain.setTypeface(TypefaceUtils.getMediumTypeface(context));
        if (!TextUtils.isEmpty(title)) {
            TextView_AlertDialogTitle.setVisibility(View.VISIBLE);
            TextView_AlertDialogTitle.setText(title);
        } else {
            TextView_AlertDialogTitle.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(message)) {
            TextView_AlertDialogMessage.setVisibility(View.VISIBLE);
            TextView_AlertDialogMessage.setText(message);
        } else {
            TextView_AlertDialogMessage.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(certainText)) {
            TextView_AlertDialogCertain.setText(certainText);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            TextView_AlertDialogCancel.setText(cancelText);
        }
        final Dialog alertDialog = new Dialog(context, R.style.custom_dialog);
        alertDialog.setContentView(view);
        // With a listener, the click goes to it along with the dialog, and the dialog stays open
        // unless the listener dismisses it; with no listener the click dismisses the dialog if it
        // is showing.
        TextView_AlertDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAlertDialogListener != null) {
                    onAlertDialogListener.onNegativeClick(alertDialog, v);
                } else {
                    if (alertDialog.isShowing()) {
                        alertDialog.dismiss();
                    }
                }
            }
        });
        TextView_AlertDialogCertain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAlertDialogListener != null) {
                    onAlertDialogListener.onPositiveClick(alertDialog, v);
                } else {
                    if (alertDialog.isShowing()) {
                        alertDialog.dismiss();
                    }
                }
            }
        });
        return alertDialog;
    }

    /**
     * Holds the activity it was registered for, so onDestroy can tell whether the shared context
     * still belongs to that activity.
     */
    static class LifecycleObserverImpl implements LifecycleObserver {
        private final Context owner;

        LifecycleObserverImpl(Context owner) {
            this.owner = owner;
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        void onDestroy() {
            // Clears the shared context when the observed BaseActivity is destroyed, unless a
            // newer context has been set since. After that, create methods need getInstance again
            // before use.
            if (dialogUtils.context == owner) {
                dialogUtils.context = null;
            }
        }
    }

    /**
     * Both callbacks receive the dialog so the handler can dismiss it; when a listener is set, the
     * buttons do not dismiss the dialog on their own.
     */
    public interface OnAlertDialogListener {
        void onNegativeClick(Dialog alertDialog, View view);

        void onPositiveClick(Dialog alertDialog, View view);
    }
}
