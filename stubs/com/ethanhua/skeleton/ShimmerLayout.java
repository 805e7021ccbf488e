// Part of the ethanhua Skeleton stand-in (the library uses io.supercharge ShimmerLayout): a frame
// that sweeps a tilted band of the shimmer colour across its children's pixels, left to right,
// once per `duration` ms, while attached.
package com.ethanhua.skeleton;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.widget.FrameLayout;

class ShimmerLayout extends FrameLayout {
    private final int color;
    private final int duration;
    private final int angle;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float progress;

    ShimmerLayout(Context context, int color, int duration, int angle) {
        super(context);
        this.color = color;
        this.duration = duration;
        // Any angle is taken here, unlike io.supercharge's ShimmerLayout, which rejects a shimmer
        // angle outside -45 to 45 degrees.
        this.angle = angle;
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        setWillNotDraw(false);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            super.dispatchDraw(canvas);
            return;
        }
        int save = canvas.saveLayer(0, 0, width, height, null);
        super.dispatchDraw(canvas);
        float band = width / 2f;
        float x = -band + progress * (width + band);
        int clear = color & 0x00FFFFFF;
        paint.setShader(new LinearGradient(x, 0, x + band, 0, new int[]{clear, color, clear}, null,
                Shader.TileMode.CLAMP));
        canvas.save();
        canvas.rotate(angle, width / 2f, height / 2f);
        canvas.drawRect(-width, -height, width * 2f, height * 2f, paint);
        canvas.restore();
        canvas.restoreToCount(save);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The sweep starts on every attach, unlike io.supercharge's ShimmerLayout, which runs only
        // after startShimmerAnimation or with auto-start set.
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        super.onDetachedFromWindow();
    }
}
