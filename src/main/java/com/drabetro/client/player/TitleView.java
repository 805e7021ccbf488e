/*
 * Wraps the library TitleView as a relay. Each of the three overridden callbacks lets the parent
 * update the title bar first, then passes the same arguments to the IControlStateChange given to
 * setControlStateChange. With no listener set, the view behaves exactly like its parent.
 */
package com.drabetro.client.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The full-screen title bar (back, title, time, battery): dkplayer's TitleView on the app's
 * layout, which also passes the controller's events on to an IControlStateChange.
 */
public class TitleView extends xyz.doikki.videocontroller.component.TitleView {
    /**
     * A single optional listener: setting a new one replaces the old one, and null stops the
     * forwarding.
     */
    private IControlStateChange controlStateChange;

    public TitleView(@NonNull Context context) {
        super(context);
    }

    public TitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setControlStateChange(IControlStateChange controlStateChange) {
        this.controlStateChange = controlStateChange;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        // The parent runs first, so the listener sees the title bar already in its new state.
        super.onVisibilityChanged(isVisible, anim);
        if (controlStateChange != null) {
            controlStateChange.onVisibilityChanged(isVisible, anim);
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {
        super.onPlayStateChanged(playState);
        if (controlStateChange != null) {
            controlStateChange.onPlayStateChanged(playState);
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        super.onPlayerStateChanged(playerState);
        if (controlStateChange != null) {
            controlStateChange.onPlayerStateChanged(playerState);
        }
    }
}
