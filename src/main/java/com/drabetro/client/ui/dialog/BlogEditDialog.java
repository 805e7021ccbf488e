/*
 * Presents a full-width, bottom-anchored sheet with modify, delete and cancel actions and reports
 * the chosen action as an int code through OnOptionClick. The listener is set with a chainable
 * setter before the dialog is shown. onCreate inflates the layout, configures the window and then
 * wires the three actions.
 */
package com.drabetro.client.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import com.drabetro.client.R;
import com.drabetro.client.base.BaseDialog;
import com.drabetro.client.databinding.BlogEditDialogBinding;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.common.DeviceUtils;

public class BlogEditDialog extends BaseDialog {
    /**
     * These option codes are passed to OnOptionClick.onOption, with cancel reported as -1.
     */
    public static final int OPTION_MODIFY = 0;
    public static final int OPTION_DELETE = 1;
    public static final int OPTION_CANCEL = -1;

    private BlogEditDialogBinding binding;
    private OnOptionClick optionClick;
    private Context context;


    public BlogEditDialog setOnOptionClick(OnOptionClick optionClick) {
        this.optionClick = optionClick;
        return this;
    }


    public BlogEditDialog(Context context) {
        this(context, R.style.CommonDialogStyle);
    }

    public BlogEditDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding  = BlogEditDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        initWindow();
    }


    private void initWindow() {
        // Back presses and outside taps are ignored, so the sheet closes only through one of the
        // three actions.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window mWindow = getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        mWindow.setWindowAnimations(R.style.BottomStyle);
        mWindow.setGravity(Gravity.BOTTOM);
        lp.width = DeviceUtils.getScreenWidth(context);
        mWindow.setAttributes(lp);

        initView();
    }

    private void initView() {
        int roundCorner = context.getResources().getDimensionPixelSize(R.dimen.qb_px_4);
        ViewUtils.setBackground(context, binding.llBlogEditDialog, 0, R.color.color_222226
                , R.color.color_222226, roundCorner, roundCorner, 0, 0, 0);

        // Cancel reports before closing, while modify and delete close first and report afterward.
        // Their handlers therefore run after the sheet has been asked to close.
        binding.tvCancel.setOnClickListener(v -> {
            // The listener is optional; without one, every action just closes the sheet.
            if (optionClick != null) optionClick.onOption(OPTION_CANCEL);
            cancel();
        });

        binding.llModifyContent.setOnClickListener(v -> {
            cancel();
            if (optionClick != null) optionClick.onOption(OPTION_MODIFY);
        });

        binding.llDeleteContent.setOnClickListener(v -> {
            cancel();
            if (optionClick != null) optionClick.onOption(OPTION_DELETE);
        });
    }

    public interface OnOptionClick{
        void onOption(int option);
    }
}
