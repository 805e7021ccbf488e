/*
 * Controller with no layout of its own, relying on added components such as TikTokView. It passes
 * play-state changes to the base class first, then posts FloatXfFunctionEvent(-1) on EventBus each
 * time playback enters the playing state. showNetWarning returns false, so the base class's
 * mobile-network warning stays off.
 */
package com.drabetro.client.tiktok.controller;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drabetro.client.event.FloatXfFunctionEvent;

import org.greenrobot.eventbus.EventBus;

import xyz.doikki.videoplayer.controller.BaseVideoController;
import xyz.doikki.videoplayer.player.VideoView;

public class TikTokController extends BaseVideoController {


    public TikTokController(@NonNull Context context) {
        super(context);
    }

    public TikTokController(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TikTokController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    
    @Override
    protected void onPlayStateChanged(int playState) {
        super.onPlayStateChanged(playState);
        switch (playState) {
            case VideoView.STATE_PLAYING:
                EventBus.getDefault().post(new FloatXfFunctionEvent(-1));
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        // Returning 0 means the base class inflates no layout for this controller.
        return 0;
    }

    @Override
    public boolean showNetWarning() {
        return false;
    }
}
