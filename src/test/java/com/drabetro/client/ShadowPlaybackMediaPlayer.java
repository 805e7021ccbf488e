/*
 * Holds the last PlaybackParams set on a MediaPlayer and returns it on the next get. It starts
 * from default parameters, so a get that comes before any set still returns a value instead of
 * nothing.
 */
package com.drabetro.client;

import android.media.MediaPlayer;
import android.media.PlaybackParams;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Robolectric's MediaPlayer with the playback parameters (speed) that the players set on every
 * start: Robolectric leaves those native calls without a value, so DKPlayer's setSpeed would fail.
 */
@Implements(MediaPlayer.class)
public class ShadowPlaybackMediaPlayer extends ShadowMediaPlayer {
    private PlaybackParams params = new PlaybackParams();

    @Implementation
    protected PlaybackParams getPlaybackParams() {
        return params;
    }

    @Implementation
    protected void setPlaybackParams(PlaybackParams params) {
        this.params = params;
    }
}
