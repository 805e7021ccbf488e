/*
 * Restarts the run after each finishRun while the view is attached. Every cycle is a pause, a
 * scroll and a return to offset zero, and the listener hears about every run.
 */
package com.drabetro.client.view.topcomponent;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A MarqueeView that runs again and again: after each run it starts from the beginning.
 */
public class MarqueeView2 extends MarqueeView {

    public MarqueeView2(Context context) {
        super(context);
    }

    public MarqueeView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void finishRun() {
        super.finishRun();
        if (isAttachedToWindow()) {
            startRun();
        }
    }
}
