/*
 * Centered, non-cancelable popup that announces a level upgrade by showing the degree alias and
 * spinning a background image until the window goes away. The alias must be set through its
 * chainable setter before the first show, because initView reads it during onCreate. The close
 * icon is the only way to dismiss the popup.
 */
package com.drabetro.client.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import android.view.animation.LinearInterpolator;
import android.animation.ObjectAnimator;

import com.drabetro.client.R;
import com.drabetro.client.base.BaseDialog;
import com.drabetro.client.databinding.LevelUpgradePromptDialogBinding;

public class LevelUpgradeDialog extends BaseDialog {

    private Context context;
    private LevelUpgradePromptDialogBinding binding;
    private ObjectAnimator objectAnimator;
    private String degreeAlias;
    private int level;

    public LevelUpgradeDialog(Context context) {
        this(context, R.style.CommonDialogStyle);
    }

    public LevelUpgradeDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    public LevelUpgradeDialog setDegreeAlias(String degreeAlias) {
        this.degreeAlias = degreeAlias;
        return this;
    }

    public LevelUpgradeDialog setLevel(int level) {
        this.level = level;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LevelUpgradePromptDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        initWindow();
    }


    private void initWindow() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window mWindow = getWindow();
        mWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        mWindow.setAttributes(lp);

        initView();
    }

    private void initView() {
        // The image rotates from 0 to 359 degrees over 10 seconds at constant speed and, repeating
        // without end, restarts at 0 each cycle.
        objectAnimator = ObjectAnimator.ofFloat(binding.ivLevelBgAnimation, "rotation",
                0f, 359f);
        objectAnimator.setDuration(10000);
        objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);// 设置动画重复次数
        objectAnimator.setRepeatMode(ObjectAnimator.RESTART);// 设置动画重复模式
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.start();

        binding.ivClose.setOnClickListener(v -> cancel());
        binding.tvLevel.setText(degreeAlias);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (null != objectAnimator) {
            objectAnimator.end();
        }
    }
}
