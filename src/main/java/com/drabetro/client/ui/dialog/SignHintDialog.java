/*
 * Builds a centred dialog that can't be cancelled and shows a sign-in day and a points count over
 * a background image rotated by an ObjectAnimator. The chained setters store day and integral, and
 * onCreate formats them into string resources once, when the dialog is created. They must
 * therefore be set before show; later setter calls don't change a created dialog's text. The
 * animator starts in onCreate and is ended when the window detaches, so the endless rotation does
 * not outlive the dialog.
 */
package com.drabetro.client.ui.dialog;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;

import com.drabetro.client.R;
import com.drabetro.client.base.BaseDialog;
import com.drabetro.client.databinding.DialogSignHintBinding;

/**
 * The sign-in hint of the task center: the day of the sign-in run and the points it earned, over a
 * spinning background, closed with "got it".
 */
public class SignHintDialog extends BaseDialog {
    private Context context;
    private DialogSignHintBinding binding;
    private ObjectAnimator objectAnimator;
    /**
     * Both default to 0 when their setter is not called, which gives "0" in the formatted text.
     */
    private int day;
    private int integral;

    public SignHintDialog(Context context) {
        this(context, R.style.CommonDialogStyle);
    }

    public SignHintDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    public SignHintDialog setDay(int day) {
        this.day = day;
        return this;
    }

    public SignHintDialog setIntegral(int integral) {
        this.integral = integral;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogSignHintBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // Back and outside taps are both disabled, so the got-it button is the only way shown here
        // to close the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        getWindow().setGravity(Gravity.CENTER);

        // One turn from 0 to 359 degrees every 10000 ms with a linear interpolator gives a steady
        // speed of about 36 degrees per second. Ending at 359 means each restart steps one degree
        // on to 0.
        objectAnimator = ObjectAnimator.ofFloat(binding.ivSignBgAnimation, "rotation", 0f, 359f);
        objectAnimator.setDuration(10000);
        objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        objectAnimator.setRepeatMode(ObjectAnimator.RESTART);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.start();

        // day and integral are turned into strings before they are passed as format arguments, so
        // the resources receive their decimal text.
        binding.tvSign.setText(context.getString(R.string.sign_in_day, String.valueOf(day)));
        binding.tvIntegral.setText(context.getString(R.string.increase_integral_value, String.valueOf(integral)));
        binding.tvGotIt.setOnClickListener(v -> cancel());
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The null check covers a detach that happens before onCreate ran; end() stops the
        // infinite repeat.
        if (null != objectAnimator) {
            objectAnimator.end();
        }
    }
}
