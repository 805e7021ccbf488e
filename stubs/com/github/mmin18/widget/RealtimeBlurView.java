// Stand-in for mmin18's com.github.mmin18.widget.RealtimeBlurView (not served by Maven Central): a
// view that shows a blurred picture of the window content behind it, under a translucent overlay
// (the library's defaults: 10dp blur, downsampled 4 times, overlay #AAFFFFFF). It is BlurView's
// stand-in set up with the window's root view and the CPU blur RenderEffectBlur.
package com.github.mmin18.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import eightbitlab.com.blurview.BlurView;
import eightbitlab.com.blurview.RenderEffectBlur;

public class RealtimeBlurView extends BlurView {

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout's realtimeBlurRadius and realtimeOverlayColor attributes are ignored, unlike
        // the library.
        setBlurRadius(10 * context.getResources().getDisplayMetrics().density);
        setOverlayColor(0xAAFFFFFF);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setupWith((ViewGroup) getRootView(), new RenderEffectBlur());
    }
}
