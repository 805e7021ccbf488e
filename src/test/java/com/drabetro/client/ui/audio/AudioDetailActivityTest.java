package com.drabetro.client.ui.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.drabetro.client.AppStart;
import com.drabetro.client.R;
import com.drabetro.client.ShadowPlaybackMediaPlayer;
import com.drabetro.client.StandInApp;
import com.drabetro.client.Tap;
import com.drabetro.client.data.model.DetailParams;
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

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class, shadows = ShadowPlaybackMediaPlayer.class)
public class AudioDetailActivityTest {

    /**
     * An audio card opens the audio screen: it plays the served file and shows how far it has got;
     * the speed button's sheet sets how fast it plays.
     */
    @Test
    public void audioPlaysShowsItsProgressAndTakesASpeed() throws Exception {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(StandInApp.cms.baseUrl() + "/files/audio.mp3"),
                new ShadowMediaPlayer.MediaInfo(300000, 0));
        Application app = RuntimeEnvironment.getApplication();
        ActivityUtils.startDetailActivity(app, new Intent(), new DetailParams(false, "1016", "audio"));
        AudioDetailActivity activity = Robolectric.buildActivity(AudioDetailActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();

        ViewGroup card = activity.findViewById(R.id.audioCardPlayer);
        AppStart.waitFor(() -> card.getChildCount() > 0 && ((VideoView) card.getChildAt(0)).isPlaying(), "the audio to play");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));

        assertEquals("00:30", ((TextView) activity.findViewById(R.id.mCurrTime)).getText().toString());
        assertEquals("05:00", ((TextView) activity.findViewById(R.id.mTotalTime)).getText().toString());
        SeekBar bar = activity.findViewById(R.id.mVideoProgress);
        assertEquals(bar.getMax() / 10, bar.getProgress());

        activity.findViewById(R.id.audioDetailSpeed).performClick();
        View sheet = activity.findViewById(R.id.llSpeedDialog);
        AppStart.waitFor(() -> AppStart.texts(sheet).contains("1.5X"), "the speeds");
        Tap.on(sheet, "1.5X");
        assertFalse(sheet.isShown());
        assertEquals(1.5f, ((VideoView) card.getChildAt(0)).getSpeed(), 0.001f);
    }
}
