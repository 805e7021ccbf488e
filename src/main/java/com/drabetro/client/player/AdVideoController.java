/*
 * Gesture controller for video ads that turns a confirmed single tap into a click on the
 * controller view itself.
 */
package com.drabetro.client.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.doikki.videoplayer.controller.GestureVideoController;

/**
 * The controller of video ads: no layout of its own, only its components; a tap on the video
 * counts as a click on the controller (which opens the ad).
 */
public class AdVideoController extends GestureVideoController {

    public AdVideoController(@NonNull Context context) {
        super(context);
    }

    public AdVideoController(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // Fires the controller's click listener; super is not called, so the base class's own
        // single-tap handling never runs, and returning true consumes the tap.
        performClick();
        return true;
    }
}
