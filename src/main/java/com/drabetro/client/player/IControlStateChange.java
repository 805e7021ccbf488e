/*
 * TitleView calls each method after its own handling, and only when a listener has been set.
 */
package com.drabetro.client.player;

import android.view.animation.Animation;

/**
 * Hears a player component's controller events: the controls showing or hiding, and the play
 * and player (normal, full screen) states.
 */
public interface IControlStateChange {

    void onVisibilityChanged(boolean isVisible, Animation anim);

    void onPlayStateChanged(int playState);

    void onPlayerStateChanged(int playerState);
}
