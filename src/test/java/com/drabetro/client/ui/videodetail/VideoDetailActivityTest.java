package com.drabetro.client.ui.videodetail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.drabetro.client.AppStart;
import com.drabetro.client.R;
import com.drabetro.client.ShadowPlaybackMediaPlayer;
import com.drabetro.client.StandInApp;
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

import xyz.doikki.videoplayer.player.VideoView;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class, shadows = ShadowPlaybackMediaPlayer.class)
public class VideoDetailActivityTest {

    /** A video card opens the video screen, which loads the served video and plays its file. */
    @Test
    public void videoCardOpensAndPlays() throws Exception {
        // The player knows only the served file of the video.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(StandInApp.cms.baseUrl() + "/files/video.mp4"),
                new ShadowMediaPlayer.MediaInfo(95000, 0));
        Application app = RuntimeEnvironment.getApplication();
        ActivityUtils.startDetailActivity(app, new Intent(), new DetailParams(false, "1009", "video"));
        VideoDetailActivity activity = Robolectric.buildActivity(VideoDetailActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();

        VideoView player = activity.findViewById(R.id.player);
        AppStart.waitFor(() -> player.getCurrentPlayState() == VideoView.STATE_PLAYING, "the video to play");
        assertEquals(95000, player.getDuration());
    }
}
