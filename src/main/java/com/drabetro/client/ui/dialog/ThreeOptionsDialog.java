/*
 * Shows a full-width bottom sheet whose rows report which option was tapped, as a number, through
 * OnOptionClick. The chained setters hold the settings in fields, and onCreate reads them once, so
 * they must be set before show. Tapping a row first cancels the sheet and then calls the listener
 * with 1, 2 or 3. The cancel row, the back key and outside taps close the sheet without any call.
 */
package com.drabetro.client.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.drabetro.client.R;
import com.drabetro.client.base.BaseDialog;
import com.drabetro.client.databinding.DialogThreeOptionsBinding;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.common.DeviceUtils;

/**
 * Bottom sheet with up to three options (1, 2 and 3; the third deletes) and cancel, configured
 * through chained setters before show.
 */
public class ThreeOptionsDialog extends BaseDialog {
    private DialogThreeOptionsBinding binding;
    private Context context;
    /**
     * Null keeps the layout's own text for the first row.
     */
    private String oneText;
    /**
     * Hides the first row together with its divider line. The second flag hides only the second
     * row, and the third row is always shown.
     */
    private boolean oneGone;
    private boolean twoGone;
    private OnOptionClick optionClick;

    public ThreeOptionsDialog(Context context) {
        this(context, R.style.CommonDialogStyle);
    }

    public ThreeOptionsDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    public ThreeOptionsDialog setOneText(String oneText) {
        this.oneText = oneText;
        return this;
    }

    public ThreeOptionsDialog setOneGone(boolean oneGone) {
        this.oneGone = oneGone;
        return this;
    }

    public ThreeOptionsDialog setTwoGone(boolean twoGone) {
        this.twoGone = twoGone;
        return this;
    }

    public ThreeOptionsDialog setOptionClick(OnOptionClick optionClick) {
        this.optionClick = optionClick;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogThreeOptionsBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window mWindow = getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        // Slides in with the BottomStyle animation, pinned to the bottom edge and stretched to the
        // screen width in pixels.
        mWindow.setWindowAnimations(R.style.BottomStyle);
        mWindow.setGravity(Gravity.BOTTOM);
        lp.width = DeviceUtils.getScreenWidth(context);
        mWindow.setAttributes(lp);

        // The qb_px_4 dimension, in pixels, is passed twice, along with zeros, to
        // ViewUtils.setBackground for the container's primaryBackground fill.
        int roundCorner = context.getResources().getDimensionPixelSize(R.dimen.qb_px_4);
        ViewUtils.setBackground(context, binding.llThreeOptions, 0, R.color.primaryBackground
                , R.color.primaryBackground, roundCorner, roundCorner, 0, 0, 0);

        if (oneText != null) {
            binding.tvOne.setText(oneText);
        }
        // The third row is always labelled delete, whatever text the layout holds.
        binding.tvThree.setText(R.string.delete);
        binding.tvOne.setVisibility(oneGone ? View.GONE : View.VISIBLE);
        binding.tvOneLine.setVisibility(oneGone ? View.GONE : View.VISIBLE);
        binding.tvTwo.setVisibility(twoGone ? View.GONE : View.VISIBLE);

        binding.tvCancel.setOnClickListener(v -> cancel());
        binding.tvOne.setOnClickListener(v -> option(1));
        binding.tvTwo.setOnClickListener(v -> option(2));
        binding.tvThree.setOnClickListener(v -> option(3));
    }

    /**
     * The sheet is cancelled before the callback runs; with no listener set, a tap only closes the
     * sheet.
     */
    private void option(int option) {
        cancel();
        if (optionClick != null) optionClick.onOption(option);
    }

    /**
     * Receives 1, 2 or 3 for the tapped row.
     */
    public interface OnOptionClick {
        void onOption(int option);
    }
}
