// Stand-in for DKPlayer's player-ijk module (xyz.doikki.videoplayer.ijk.IjkPlayerFactory; not served by Maven
// Central, and its ijkplayer core is native): it hands playback on to DKPlayer's own Android MediaPlayer core.
package xyz.doikki.videoplayer.ijk;

import android.content.Context;

import xyz.doikki.videoplayer.player.AndroidMediaPlayer;
import xyz.doikki.videoplayer.player.PlayerFactory;

public class IjkPlayerFactory extends PlayerFactory<AndroidMediaPlayer> {

    public static IjkPlayerFactory create() {
        return new IjkPlayerFactory();
    }

    @Override
    public AndroidMediaPlayer createPlayer(Context context) {
        // Here a MediaPlayer core; the real factory returns an IjkPlayer.
        return new AndroidMediaPlayer(context);
    }
}
