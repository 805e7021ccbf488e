// Stand-in for mmin18's com.github.mmin18.widget.RealtimeBlurView (not served by Maven Central): a
// view that shows a blurred picture of the window content behind it, under a translucent overlay
// (the library's defaults: 10dp blur, downsampled 4 times, overlay #AAFFFFFF). Before each frame it
// draws the window, leaving itself out, into a small bitmap, blurs it on the CPU (with BlurView's
// stand-in RenderEffectBlur) and redraws only when the picture behind it changed.
package com.github.mmin18.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import eightbitlab.com.blurview.RenderEffectBlur;

import java.util.Arrays;

public class RealtimeBlurView extends View {
    private static final float DOWNSAMPLE = 4f;
    private static final int OVERLAY_COLOR = 0xAAFFFFFF;

    private final float blurRadius;
    private final RenderEffectBlur blur = new RenderEffectBlur();
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final int[] rootLocation = new int[2];
    private final int[] ownLocation = new int[2];
    private Bitmap blurred;
    private int lastHash;
    private boolean capturing;
    private View decorView;

    private final ViewTreeObserver.OnPreDrawListener preDrawListener = () -> {
        updateBlur();
        return true;
    };

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        blurRadius = 10 * context.getResources().getDisplayMetrics().density;
    }

    private void updateBlur() {
        int width = (int) Math.ceil(getWidth() / DOWNSAMPLE);
        int height = (int) Math.ceil(getHeight() / DOWNSAMPLE);
        if (decorView == null || width == 0 || height == 0 || capturing || getVisibility() != VISIBLE) {
            return;
        }
        Bitmap capture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(capture);
        decorView.getLocationOnScreen(rootLocation);
        getLocationOnScreen(ownLocation);
        canvas.scale(1f / DOWNSAMPLE, 1f / DOWNSAMPLE);
        canvas.translate(rootLocation[0] - ownLocation[0], rootLocation[1] - ownLocation[1]);
        capturing = true;
        try {
            decorView.draw(canvas);
        } finally {
            capturing = false;
        }
        int[] pixels = new int[width * height];
        capture.getPixels(pixels, 0, width, 0, 0, width, height);
        int hash = Arrays.hashCode(pixels);
        if (blurred != null && hash == lastHash) {
            return;
        }
        lastHash = hash;
        blurred = blur.blur(capture, blurRadius / DOWNSAMPLE);
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        if (capturing) {
            return;
        }
        if (blurred != null) {
            canvas.drawBitmap(blurred, null, new Rect(0, 0, getWidth(), getHeight()), paint);
        }
        canvas.drawColor(OVERLAY_COLOR);
        super.draw(canvas);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        decorView = getRootView();
        decorView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (decorView != null) {
            decorView.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
            decorView = null;
        }
        super.onDetachedFromWindow();
    }
}
