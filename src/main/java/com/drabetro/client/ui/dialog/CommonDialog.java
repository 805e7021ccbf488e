/*
 * Builds a centered, non-cancelable confirmation dialog from values gathered by chainable setters:
 * a plain or styled title, a hint, button labels, a title size and a single-button mode. onCreate
 * inflates the layout, applies the theme-based button colors, the background and the window width,
 * and then initView copies the stored values into the views. All setters therefore have to be
 * called before the first show. The right button reports through CommonDialogClickListener and the
 * left through CommonDialogCancelClickListener, and each closes the dialog afterward.
 */
package com.drabetro.client.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.drabetro.client.R;
import com.drabetro.client.base.BaseDialog;
import com.drabetro.client.config.AppData;
import com.drabetro.client.databinding.CommonDialogBinding;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.common.DeviceUtils;

public class CommonDialog extends BaseDialog {


    private CommonDialogBinding binding;
    private Context context;

    private String title;
    /**
     * Styled title; when both this and the plain title are non-empty, this one is shown because it
     * is applied second.
     */
    private CharSequence titleSb;
    private String hint;
    private String leftText;
    private String rightText;

    private int rightTextColor;
    private int leftTextColor;
    /**
     * Title size in dip; a value of zero or less keeps the size from the layout.
     */
    private int titleTextSize;

    /**
     * When true, the left button and the divider next to it are hidden, leaving only the right
     * button.
     */
    private boolean singleButton;

    private CommonDialogClickListener listener;
    private CommonDialogCancelClickListener cancelListener;

    public CommonDialog(Context context) {
        this(context, R.style.CommonDialogStyle);
    }

    public CommonDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    public CommonDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CommonDialog setTitleCharSequence(CharSequence titleSb) {
        this.titleSb = titleSb;
        return this;
    }

    public CommonDialog setSingleButton(boolean singleButton) {
        this.singleButton = singleButton;
        return this;
    }

    public CommonDialog setHint(String hint) {
        this.hint = hint;
        return this;
    }

    public CommonDialog setLeftText(String leftText) {
        this.leftText = leftText;
        return this;
    }

    public CommonDialog setRightText(String rightText) {
        this.rightText = rightText;
        return this;
    }

    public CommonDialog setRightTextColor(int rightTextColor) {
        this.rightTextColor = rightTextColor;
        return this;
    }

    public CommonDialog setTitleTextSize(int titleTextSize) {
        this.titleTextSize = titleTextSize;
        return this;
    }

    public CommonDialog setLeftTextColor(int leftTextColor) {
        this.leftTextColor = leftTextColor;
        return this;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CommonDialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());

        rightTextColor = Color.parseColor(AppData.getThemeColor(context));
        leftTextColor = ContextCompat.getColor(context, R.color.primaryText);

        int corner = context.getResources().getDimensionPixelSize(R.dimen.qb_px_4);

        ViewUtils.setBackground(context, binding.llCommonDialog, 0, R.color.primaryBackground
                , R.color.primaryBackground, corner, 0);

        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window mWindow = getWindow();
        mWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        // Width is the screen width minus a qb_px_27 margin on each side; with a 1080 px screen
        // and a 27 px dimension that gives 1026 px.
        lp.width = DeviceUtils.getScreenWidth(context)
                - context.getResources().getDimensionPixelSize(R.dimen.qb_px_27) * 2;
        mWindow.setAttributes(lp);

        initView();
    }


    private void initView() {
        // Each text is applied only when non-empty, so null or empty values keep the defaults from
        // the layout.
        if (!TextUtils.isEmpty(title)) binding.tvTitle.setText(title);
        if (!TextUtils.isEmpty(titleSb)) binding.tvTitle.setText(titleSb);
        // The hint view is made visible only when a hint is given; otherwise it keeps the
        // visibility set in the layout.
        if (!TextUtils.isEmpty(hint)) {
            binding.tvHint.setVisibility(View.VISIBLE);
            binding.tvHint.setText(hint);
        }
        binding.tvLeftBtn.setTextColor(leftTextColor);
        binding.tvRightBtn.setTextColor(rightTextColor);

        if (!TextUtils.isEmpty(leftText)) binding.tvLeftBtn.setText(leftText);

        if (singleButton) {
            binding.tvLeftBtn.setVisibility(View.GONE);
            binding.gapLine.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(rightText)) binding.tvRightBtn.setText(rightText);

        if (titleTextSize > 0) {
            binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, titleTextSize);
        }

        // Listeners run before cancel(), so a callback still sees the dialog open; with no
        // listener set, the button only closes the dialog.
        binding.tvLeftBtn.setOnClickListener(v -> {
            if (cancelListener != null) cancelListener.onCancel();
            cancel();
        });

        binding.tvRightBtn.setOnClickListener(v -> {
            if (listener != null) listener.onConfirm();
            cancel();
        });
    }

    /**
     * Sets the confirm listener for the right button; it may stay null.
     */
    public CommonDialog setCommonDialogClickListener(CommonDialogClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Sets the listener for the left button; it may stay null.
     */
    public CommonDialog setCommonDialogCancelClickListener(CommonDialogCancelClickListener listener) {
        this.cancelListener = listener;
        return this;
    }

    public interface CommonDialogClickListener {
        void onConfirm();
    }

    public interface CommonDialogCancelClickListener {
        void onCancel();
    }

}
