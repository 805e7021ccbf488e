/*
 * Robolectric tests for the audio episode screen and the audio album screen it leads to. Each test
 * builds the screen from the intent that ActivityUtils starts, then polls with AppStart.waitFor or
 * steps with AppStart.step until the server's replies reach the views. The first two tests
 * register the played file's length with ShadowMediaPlayer before the screen opens, so the player
 * has a known duration to report. The last two follow the album through sign-in: subscription must
 * show on both screens, and a like or collect made after the server stops must leave the counts
 * unchanged.
 */
package com.drabetro.client.ui.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.drabetro.client.AppStart;
import com.drabetro.client.Contrast;
import com.drabetro.client.R;
import com.drabetro.client.ShadowPlaybackMediaPlayer;
import com.drabetro.client.SignIn;
import com.drabetro.client.StandInApp;
import com.drabetro.client.Tap;
import com.drabetro.client.data.model.DetailParams;
import com.drabetro.client.ui.audioalbum.AudioAlbumDetailActivity;
import com.drabetro.client.ui.main.MainActivity;
import com.drabetro.client.utils.ActivityUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * ShadowPlaybackMediaPlayer replaces the media player for every test here, so no real audio is
 * decoded.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class, shadows = ShadowPlaybackMediaPlayer.class)
public class AudioDetailActivityTest {

    /**
     * An audio card opens the audio screen: it plays the served file and shows how far it has got;
     * the speed button's sheet sets how fast it plays.
     */
    @Test
    public void audioPlaysShowsItsProgressAndTakesASpeed() throws Exception {
        // The data source must match the URL the screen plays, the test server's base URL plus the
        // file path. The MediaInfo is 300000 ms long (five minutes) with no preparation delay, so
        // playback starts as soon as it is prepared.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(StandInApp.cms.baseUrl() + "/files/audio.mp3"),
                new ShadowMediaPlayer.MediaInfo(300000, 0));
        Application app = RuntimeEnvironment.getApplication();
        ActivityUtils.startDetailActivity(app, new Intent(), new DetailParams(false, "1016", "audio"));
        // startDetailActivity only records the intent on the application; the screen is built here
        // from that intent and taken through its lifecycle by setup().
        AudioDetailActivity activity = Robolectric.buildActivity(AudioDetailActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();

        ViewGroup card = activity.findViewById(R.id.audioCardPlayer);
        // The child count is checked first so that getChildAt(0) is never cast or called on an
        // empty card before the player view is added.
        AppStart.waitFor(() -> card.getChildCount() > 0 && ((VideoView) card.getChildAt(0)).isPlaying(), "the audio to play");
        // This advances the main looper's clock by 30 seconds, which is how far the played audio
        // gets.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));

        // 30 s of the 300 s file is shown as 00:30, and the 300 s length as 05:00.
        assertEquals("00:30", ((TextView) activity.findViewById(R.id.mCurrTime)).getText().toString());
        assertEquals("05:00", ((TextView) activity.findViewById(R.id.mTotalTime)).getText().toString());
        SeekBar bar = activity.findViewById(R.id.mVideoProgress);
        // 30 s is one tenth of 300 s, so the bar's progress should be max / 10; with a max of
        // 1000, for instance, that is 100.
        assertEquals(bar.getMax() / 10, bar.getProgress());

        activity.findViewById(R.id.audioDetailSpeed).performClick();
        View sheet = activity.findViewById(R.id.llSpeedDialog);
        AppStart.waitFor(() -> AppStart.texts(sheet).contains("1.5X"), "the speeds");
        Tap.on(sheet, "1.5X");
        // Picking a speed is expected to close the sheet as well as set the speed on the playing
        // view.
        assertFalse(sheet.isShown());
        assertEquals(1.5f, ((VideoView) card.getChildAt(0)).getSpeed(), 0.001f);
    }

    /** The user drags the screen's progress bar to its middle: the audio goes on from there. */
    @Test
    public void progressBarDraggedToTheMiddleSeeks() throws Exception {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(StandInApp.cms.baseUrl() + "/files/audio.mp3"),
                new ShadowMediaPlayer.MediaInfo(300000, 0));
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        ActivityUtils.startDetailActivity(main, new Intent(), new DetailParams(false, "1016", "audio"));
        AudioDetailActivity activity = Robolectric.buildActivity(AudioDetailActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        ViewGroup card = activity.findViewById(R.id.audioCardPlayer);
        AppStart.waitFor(() -> card.getChildCount() > 0 && ((VideoView) card.getChildAt(0)).isPlaying(), "the audio to play");

        SeekBar bar = activity.findViewById(R.id.mVideoProgress);
        // The middle of the bar's track lies halfway between its left and right padding, not
        // halfway across the whole view.
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) / 2f;
        // A down and an up at the same point and the same height act as a tap at the bar's middle.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
        TextView time = activity.findViewById(R.id.mCurrTime);
        // The middle of 300 s is 150 s, shown as 02:30; matching only the prefix 02:3 lets the
        // clock run on by up to nine seconds before the check.
        AppStart.waitFor(() -> time.getText().toString().startsWith("02:3"), "the audio at its middle");
    }

    /**
     * An episode's album row opens the album, where the user subscribes (订阅 and 已订阅 readable on
     * their pill): back on the episode the row shows it subscribed, and the album opened again shows it too.
     */
    @Test
    public void albumSubscribedOnItsScreenShowsSoOnTheEpisodeAndWhenReopened() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityUtils.startDetailActivity(app, new Intent(), new DetailParams(false, "1019", "audio"));
        AudioDetailActivity episode = Robolectric.buildActivity(AudioDetailActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        View row = episode.findViewById(R.id.rvAlbum);
        AppStart.waitFor(() -> AppStart.texts(row).contains("城市故事（有声专辑）"), "the album row");
        // The user signs in only after the album row has shown, so the row is first loaded signed
        // out.
        SignIn.withCode(episode, "13800000035", "123456");

        Tap.on(row, "城市故事（有声专辑）");
        AudioAlbumDetailActivity album = Robolectric.buildActivity(AudioAlbumDetailActivity.class,
                shadowOf(episode).getNextStartedActivity()).setup().get();
        View albumScreen = album.findViewById(android.R.id.content);
        // The test waits for the album's detail with its subscribe pill, and for the track
        // lengths, before it taps anything.
        AppStart.waitFor(() -> AppStart.texts(albumScreen).contains(album.getString(R.string.subscribe)), "the album's 订阅");
        AppStart.waitFor(() -> AppStart.texts(albumScreen).contains("10:00"), "the tracks' lengths");
        // The screen asks for the user's relation to the album once its detail shows: that reply lands before the user taps.
        for (int i = 0; i < 10; i++) {
            AppStart.step();
        }
        // The pill's text must be readable on its background before it is tapped, and again after
        // it changes.
        Contrast.assertReadable(albumScreen, album.getString(R.string.subscribe));
        Tap.on(albumScreen, album.getString(R.string.subscribe));
        AppStart.waitFor(() -> AppStart.texts(albumScreen).contains(album.getString(R.string.is_subscribed)), "the album subscribed");
        Contrast.assertReadable(albumScreen, album.getString(R.string.is_subscribed));
        // The episode screen is not rebuilt here, so its row has to pick up the subscription while
        // it stays open.
        AppStart.waitFor(() -> AppStart.texts(row).contains(album.getString(R.string.is_subscribed)), "the episode's album row subscribed");

        Tap.on(row, "城市故事（有声专辑）");
        AudioAlbumDetailActivity again = Robolectric.buildActivity(AudioAlbumDetailActivity.class,
                shadowOf(episode).getNextStartedActivity()).setup().get();
        View againScreen = again.findViewById(android.R.id.content);
        AppStart.waitFor(() -> AppStart.texts(againScreen).contains(again.getString(R.string.is_subscribed)), "the reopened album subscribed");
        assertFalse(AppStart.texts(againScreen).contains(again.getString(R.string.subscribe)));
    }

    /**
     * The server is out of reach when the signed-in user likes and collects the album: its like and
     * collect counts stay as they were.
     */
    @Test
    public void albumLikeAndCollectThatFailLeaveTheirCounts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityUtils.startDetailActivity(app, new Intent(), new DetailParams(false, "1018", "audio_album"));
        AudioAlbumDetailActivity album = Robolectric.buildActivity(AudioAlbumDetailActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        TextView likes = album.findViewById(R.id.tvZan);
        // The likes are waited for at 7 so that the later check compares against a value known to
        // have loaded.
        AppStart.waitFor(() -> "7".equals(likes.getText().toString()), "the album's likes");
        SignIn.withCode(album, "13800000074", "123456");
        // The steps let the sign-in's replies settle before the server goes away.
        for (int i = 0; i < 10; i++) {
            AppStart.step();
        }
        // The server stops answering; the next app start gets a new one.
        StandInApp.cms.stop();
        StandInApp.cms = null;

        // Both taps are made while no server answers, so each request fails.
        album.findViewById(R.id.llLike).performClick();
        album.findViewById(R.id.llCollect).performClick();
        // Twenty steps give the failed requests time to come back and reach the views before the
        // counts are read.
        for (int i = 0; i < 20; i++) {
            AppStart.step();
        }
        // The likes stay at the 7 seen before, and the collects at 2.
        assertEquals("7", likes.getText().toString());
        assertEquals("2", ((TextView) album.findViewById(R.id.tvCollect)).getText().toString());
    }
}
