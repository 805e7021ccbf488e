/*
 * Shows a still picture over the player as a controller component. The constructor adds a
 * full-size, center-cropped ImageView, and setThumb loads a URL into it with Glide.
 * onPlayStateChanged is the only callback that does any work. Every other IControlComponent method
 * is empty, and attach keeps no reference to the controller.
 */
package com.drabetro.client.player;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * The video ad's still picture, shown over the player until the video plays (and again if it
 * fails), so the ad never shows an empty frame.
 */
public class ThumbView extends FrameLayout implements IControlComponent {
    private final ImageView thumb;

    public ThumbView(@NonNull Context context) {
        super(context);
        thumb = new ImageView(context);
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // CENTER_CROP fills the whole player area, trimming the edges rather than leaving bars.
        addView(thumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setThumb(String url) {
        Glide.with(getContext()).load(url).into(thumb);
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // States not listed, such as paused, buffering or completed, leave the visibility
        // unchanged, so the picture does not flash back during a pause or a stall.
        switch (playState) {
            case VideoView.STATE_PLAYING:
            case VideoView.STATE_BUFFERED:
                setVisibility(GONE);
                break;
            case VideoView.STATE_IDLE:
            case VideoView.STATE_PREPARING:
            case VideoView.STATE_ERROR:
                setVisibility(VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }
}
