/*
 * Shows a looping loading bar: each constructor inflates line_layout, keeps its loadingView and
 * starts the animation on it before adding the layout to this frame.
 */
package com.drabetro.client.view.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;

import com.drabetro.client.R;

/**
 * 父容器，加载界面
 */
public class LoadingLine extends FrameLayout {


    private View loadView;

    public LoadingLine(Context context) {
        super(context);
        initView(context);
    }

    public LoadingLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LoadingLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    private void initView(Context context) {
        // Inflated without a parent, so the root's XML layout params are dropped and addView gives
        // it the frame's default params.
        View linearLayout = LayoutInflater.from(context).inflate(R.layout.line_layout,null);
        loadView = linearLayout.findViewById(R.id.loadingView);

        startAnimation();
        addView(linearLayout);
    }

    /**
     * Each 500 ms cycle stretches the bar horizontally from 30% to full width around its center
     * while it fades from opaque to 20% alpha, then restarts; the set shares one interpolator and
     * applies its duration to both children, and calling this again replaces the running
     * animation.
     */
    public void startAnimation(){
        // 缩放动画
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.30f, 1.0f, 1.0f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        // 透明动画
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.2f);

        // 无限循环
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);

        AnimationSet set = new AnimationSet(true);
        set.addAnimation(scaleAnimation);
        set.addAnimation(alphaAnimation);
        set.setDuration(500);
        loadView.startAnimation(set);
    }

}
