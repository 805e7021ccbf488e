/*
 * Static animation helpers for Android screens and views, with no shared state. The int mode
 * constants each select an enter/exit pair of animation resources that setActivityAnimation
 * applies to an Activity transition; the variant taking an Intent also puts the mode in the intent
 * under "mode" before starting it. The other methods animate a single View: resource-loaded view
 * animations for list entry and leave, ObjectAnimator effects for shake, fade, scale and rotation,
 * and RotateAnimation or AlphaAnimation loops for endless spin and blinking. clearAnimation stops
 * only the view-animation kind, not ObjectAnimator ones.
 */
package com.drabetro.client.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;

import android.view.animation.LinearInterpolator;

import com.drabetro.client.R;

public class AnimationUtil {
    /** 从右边进，从左边出 */
    public static final int SLIDE_RIGHT_IN_LEFT_OUT = 0;
    /** 从左边进，从右边出 */
    public static final int SLIDE_LEFT_IN_RIGHT_OUT = 1;
    /** 从左边进，从左边出 */
    public static final int SLIDE_LEFT_IN_LFET_OUT = 2;
    /** 从右边进来，右边出去 */
    public static final int SLIDE_RIGHT_IN_RIGHT_OUT = 3;
    /** zoom_in 进入，zoom_out 退出 */
    public static final int ZOOM_IN_ZOOM_OUT = 4;
    /** alpha_enter alpha_leave 淡入 淡出*/
    public static final int ALPHA_ENTER_ALPHA_LEAVE = 5;
    /**放大进出*/
    public static final int ANIM_ENLAGER= 6;
    /** 下面上来，上面下去 */
    public static final int SLIDE_BOTTOM_IN_TOP_OUT = 7;
    /**右侧进入直接关闭*/
    public static final int SLIDE_RIGHT_IN_DIRECT_OUT = 8;

    /**
     * 启动activity并设置切换动画
     *
     * @param context
     *            上下文
     * @param intent
     *            意图
     * @param mode
     *            动画模式，如 SLIDE_LEFT_IN_LFET_OUT, SLIDE_RIGHT_IN_RIGHT_OUT
     */
    public static void setActivityAnimation(Context context, Intent intent,
                                            int mode) {

        // The mode travels with the intent as an extra, so it can be read from the started
        // activity's intent.
        intent.putExtra("mode", mode);
        context.startActivity(intent);

        // Must run right after startActivity, because overridePendingTransition applies to the
        // transition just requested.
        setActivityAnimation(context, mode);
    }

    /**
     * activity显示动画显示
     *
     * @param context
     *            上下文
     * @param mode
     *            动画模式，如 SLIDE_LEFT_IN_LFET_OUT, SLIDE_RIGHT_IN_RIGHT_OUT
     */
    public static void setActivityAnimation(Context context, int mode) {

        // A non-Activity context gets no override, so the system default transition is used; the
        // intent variant still starts the activity in that case.
        if (!(context instanceof Activity)) {
            return;
        }

        Activity activity = (Activity) context;

        // Each mode maps to a fixed enter/exit resource pair; a value outside 0 to 8 falls to
        // default and leaves the default transition.
        switch (mode) {
            case SLIDE_LEFT_IN_LFET_OUT:
                // 左边进入, 左边退出.
                activity.overridePendingTransition(R.anim.slide_left_in,
                        R.anim.slide_left_out);
                break;
            case SLIDE_RIGHT_IN_RIGHT_OUT:
                // 右边进入, 右边退出.
                activity.overridePendingTransition(R.anim.slide_right_in,
                        R.anim.slide_right_out);
                break;
            case SLIDE_LEFT_IN_RIGHT_OUT:
                // 左边进入, 右边退出.
                activity.overridePendingTransition(R.anim.slide_left_in,
                        R.anim.slide_right_out);
                break;
            case SLIDE_RIGHT_IN_LEFT_OUT:
                // 右边进入,左边退出
                activity.overridePendingTransition(R.anim.slide_right_in,
                        R.anim.slide_left_out);
                break;
            case ZOOM_IN_ZOOM_OUT:
                //放大
                activity.overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out);
                break;
            case ALPHA_ENTER_ALPHA_LEAVE:
                activity.overridePendingTransition(R.anim.alpha_enter, R.anim.alpha_leave);
                break;

            case ANIM_ENLAGER:
                // The same resource is used for both the entering and the leaving activity.
                activity.overridePendingTransition(R.anim.anim_enlager,R.anim.anim_enlager);
                break;
            case SLIDE_BOTTOM_IN_TOP_OUT:
                activity.overridePendingTransition(R.anim.slide_bottom_in,
                        R.anim.slide_top_to_bottom);
                break;
            case SLIDE_RIGHT_IN_DIRECT_OUT:
                activity.overridePendingTransition(R.anim.slide_right_in,
                        R.anim.dcloud_unimp_close_exit);
                break;
            default:
                break;
        }
    }

    /**
     * 选项列表入场效果，从上方入场
     */
    public static void entryFromTop(Context context, View view, Animation.AnimationListener listener) {
        if (view != null) {
            // Made visible before starting, so the entry animation is drawn; any listener is
            // attached before start so onAnimationStart is delivered.
            view.setVisibility(View.VISIBLE);
            // Cancels any animation still running on the view, so repeated calls restart the
            // effect from the beginning instead of stacking.
            view.clearAnimation();
            Animation anim = AnimationUtils.loadAnimation(context, R.anim.option_entry_from_top);
            if (listener != null) {
                anim.setAnimationListener(listener);
            }
            view.startAnimation(anim);
        }
    }

    /**
     * 选项列表入场效果，从下方入场
     */
    public static void entryFromBottom(Context context, View view,
                                       Animation.AnimationListener listener) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
            view.clearAnimation();
            Animation anim = AnimationUtils.loadAnimation(context,
                    R.anim.option_entry_from_bottom);
            if (listener != null) {
                anim.setAnimationListener(listener);
            }
            view.startAnimation(anim);
        }
    }

    /**
     * 选项列表出场效果，从底部出场
     */
    public static void leaveFromBottom(Context context, View view,
                                       Animation.AnimationListener listener) {
        if (view != null) {
            view.clearAnimation();
            // The view is hidden before the leave animation starts, so it stays hidden once the
            // animation finishes.
            view.setVisibility(View.INVISIBLE);
            Animation anim = AnimationUtils.loadAnimation(context,
                    R.anim.option_leave_from_bottom);
            // The listener is set even when null; null simply means no callbacks.
            anim.setAnimationListener(listener);
            view.startAnimation(anim);
        }
    }



    /**
     * 选项列表入场效果，从上方快速入场
     */
    public static void entryFromTopSpeed(Context context, View view, Animation.AnimationListener listener) {
        // Same steps as entryFromTop but with a faster resource.
        if (view != null) {
            view.setVisibility(View.VISIBLE);
            view.clearAnimation();
            Animation anim = AnimationUtils.loadAnimation(context, R.anim.option_entry_from_top_speed);
            if (listener != null) {
                anim.setAnimationListener(listener);
            }
            view.startAnimation(anim);
        }
    }

    /**
     * 选项列表出场效果，从上方出场
     */
    public static void leaveFromTop(Context context, View view,
                                    Animation.AnimationListener listener) {
        if (view != null) {
            view.clearAnimation();
            // As in leaveFromBottom, hiding first keeps the view invisible after the exit
            // animation ends.
            view.setVisibility(View.INVISIBLE);
            Animation anim = AnimationUtils.loadAnimation(context,
                    R.anim.option_leave_from_top);
            anim.setAnimationListener(listener);
            view.startAnimation(anim);
        }
    }

    /**
     * 抖动动画
     *
     * @param view
     *            View
     */
    public static void shake(View view) {
        // Pairs a horizontal wiggle with a 30 ms vibration.
        Vibrator vibrator = (Vibrator) view.getContext().getSystemService(Context.VIBRATOR_SERVICE);
        // Offsets 0, -6, 6, -3, 3, 0 make five segments over 500 ms, about 100 ms each, with
        // decreasing swing, ending back at the original position.
        ObjectAnimator translationX = ObjectAnimator
                .ofFloat(view, "translationX", 0, -6, 6, -3, 3, 0)
                .setDuration(500);
        translationX.setRepeatCount(0);
        translationX.start();
        vibrator.vibrate(30);//毫秒
    }
    /**
     * 透明度从0.2渐变到1，结束后设为可见
     */
    public static void ColorBgViewAlphaVisible(View view) {
        // Alpha goes 0.2 to 1 in the first half of the 350 ms and holds at 1 for the second half.
        ObjectAnimator colorBgViewAlpha = ObjectAnimator
                .ofFloat(view, "alpha", 0.2f, 1f, 1f)
                .setDuration(350);
        colorBgViewAlpha.setRepeatCount(0);
        colorBgViewAlpha.start();
        // Added right after start; the animation finishes later, so onAnimationEnd is still
        // delivered.
        colorBgViewAlpha.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Visibility is set only at the end; callers wanting the fade seen must make the
                // view visible beforehand.
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * 颜色背景透明度消失
     */
    public static void ColorBgViewAlphaGone(View view) {
        // Alpha dips 1 to 0 in the first 125 ms and returns to 1 in the last 125 ms, so the view
        // is left fully opaque when it is set GONE and shows opaque on a later
        // setVisibility(VISIBLE).
        ObjectAnimator colorBgViewAlpha = ObjectAnimator
                .ofFloat(view, "alpha", 1f, 0f, 1f)
                .setDuration(250);
        colorBgViewAlpha.setRepeatCount(0);
        colorBgViewAlpha.start();
        colorBgViewAlpha.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * 缩放
     */
    public static void scale(View view) {
        // Shrinks the view to 60% in both axes and back over 280 ms.
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator translationX = ObjectAnimator
                .ofFloat(view, "scaleX", 1f, 0.6f, 1f)
                .setDuration(280);
        translationX.setRepeatCount(0);
        ObjectAnimator translationY = ObjectAnimator
                .ofFloat(view, "scaleY", 1f, 0.6f, 1f)
                .setDuration(280);
        translationY.setRepeatCount(0);

        // Holds alpha at 1 during the pulse, so a view that was faded out shows fully opaque.
        ObjectAnimator colorBgViewAlpha = ObjectAnimator
                .ofFloat(view, "alpha", 1f, 1f)
                .setDuration(280);
        colorBgViewAlpha.setRepeatCount(0);
        // play(...).with(...) starts all three animators together, keeping X and Y scale in step.
        set.play(translationX).with(translationY).with(colorBgViewAlpha);
        set.start();

    }

    /**
     * 旋转动画 - 持续/重复旋转
     */
    public static void rotation(View view) {
        // One turn from 0 to 359 degrees every 5000 ms, repeated without end at constant speed; as
        // a property animator it is not stopped by clearAnimation.
        android.animation.ObjectAnimator colorBgViewAlpha = android.animation.ObjectAnimator
                .ofFloat(view, "rotation", 0, 359).setDuration(5000);
        colorBgViewAlpha.setInterpolator(new LinearInterpolator());
        colorBgViewAlpha.setRepeatCount(android.animation.ValueAnimator.INFINITE);
        colorBgViewAlpha.start();
    }

    /**
     * 旋转动画 -永久旋转
     */
    public static void foreverRotation(View view) {
        // 360 * 1000 degrees over 1000 * 5000 ms is 1000 turns at 5000 ms per turn, the same speed
        // as rotation, pivoting on the view's centre and repeating forever.
        RotateAnimation mRotateAnimation = new RotateAnimation(0, 360 * 1000,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mRotateAnimation.setDuration(1000 * 5000);
        mRotateAnimation.setRepeatCount(Animation.INFINITE);
        mRotateAnimation.setInterpolator(new android.view.animation.LinearInterpolator());
        mRotateAnimation.setRepeatMode(Animation.RESTART);//循环模式
        mRotateAnimation.setFillAfter(true);//不恢复默认

        // setAnimation only attaches the animation; unlike startAnimation it begins when the view
        // next draws.
        view.setAnimation(mRotateAnimation);
    }

    /**
     * 闪烁
     */
    public static void flicker(View view) {
        // Alpha 0 to 1 in 800 ms, then reversed, gives a 1.6 s blink cycle that repeats until the
        // view's animation is cleared.
        AlphaAnimation flicker = new AlphaAnimation(0.0f, 1.0f);
        flicker.setDuration(800);
        flicker.setInterpolator(new android.view.animation.LinearInterpolator());
        flicker.setRepeatCount(Animation.INFINITE);
        flicker.setRepeatMode(Animation.REVERSE);
        view.startAnimation(flicker);
    }

    /**
     * 清理动画-常用来重置动画
     */
    public static void clearAnimation(View view) {
        // Stops view animations such as the entry/leave effects, foreverRotation and flicker;
        // ObjectAnimator effects are unaffected.
        view.clearAnimation();
    }
}
