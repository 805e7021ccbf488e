/*
 * Covers the video album screen VideoAlbumActivity: its episode list and first-episode playback,
 * the 全部 sheet's subscribing and episode picking, night-mode contrast, the full-screen 选集 control,
 * and handing playback to the floating window. Playback runs on ShadowPlaybackMediaPlayer, and
 * tests that wait for playing first register media info for the served video URL. Screens opened
 * through ActivityUtils.startDetailActivity are built from the recorded intent, and the floating
 * window service from the recorded service intent. Subscribing needs a signed-in user, so that
 * test signs in on the open screen before using the sheet.
 */
package com.drabetro.client.ui.videoalbum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.drabetro.client.AppStart;
import com.drabetro.client.Contrast;
import com.drabetro.client.R;
import com.drabetro.client.ShadowPlaybackMediaPlayer;
import com.drabetro.client.SignIn;
import com.drabetro.client.StandInApp;
import com.drabetro.client.Tap;
import com.drabetro.client.data.model.DetailParams;
import com.drabetro.client.data.model.TrackEntity;
import com.drabetro.client.ui.card.floatvideo.FloatingWindowService;
import com.drabetro.client.ui.main.MainActivity;
import com.drabetro.client.ui.videodetail.VideoDetailActivity;
import com.drabetro.client.utils.ActivityUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import xyz.doikki.videoplayer.player.VideoView;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class, shadows = ShadowPlaybackMediaPlayer.class)
public class VideoAlbumActivityTest {

    /**
     * A video album card opens the album screen: it lists the album's episodes and plays the first.
     * The album sheet ("全部") subscribes to the album, which it then shows; an episode picked there
     * plays in its place.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void albumPlaysItsEpisodesAndItsSheetSubscribes() throws Exception {
        // The data source must match the URL the player is given, built from
        // StandInApp.cms.baseUrl(); MediaInfo(60000, 0) gives the shadow player a 60000 ms
        // duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(StandInApp.cms.baseUrl() + "/files/video.mp4"),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
        Application app = RuntimeEnvironment.getApplication();
        // The screen is opened from the application context, so the started intent is read from
        // the application's shadow.
        ActivityUtils.startDetailActivity(app, new Intent(), new DetailParams(false, "1022", "video_album"));
        VideoAlbumActivity activity = Robolectric.buildActivity(VideoAlbumActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();

        RecyclerView episodes = activity.findViewById(R.id.albumRecyclerView);
        VideoView player = activity.findViewById(R.id.player);
        // Playback starts asynchronously once the album loads, so the state is polled until it
        // reaches STATE_PLAYING.
        AppStart.waitFor(() -> player.getCurrentPlayState() == VideoView.STATE_PLAYING, "the first episode to play");
        List<String> titles = new ArrayList<>();
        // Titles come from the adapter's data rather than the row views, so episodes not laid out
        // still count; the raw adapter cast is why the test suppresses unchecked warnings.
        for (TrackEntity episode : ((BaseQuickAdapter<TrackEntity, ?>) episodes.getAdapter()).getData()) {
            titles.add(episode.title);
        }
        assertEquals(Arrays.asList("纪录片 第1集", "纪录片 第2集"), titles);
        assertEquals("纪录片 第1集", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());

        // The sign-in happens on the already open album screen, before the subscribe button is
        // used.
        SignIn.withCode(activity, "13800000001", "123456");
        // Tap searches the whole content view for "全部", which opens the sheet llAlbumDialog.
        Tap.on(activity.findViewById(android.R.id.content), "全部");
        View sheet = activity.findViewById(R.id.llAlbumDialog);
        Tap.on(sheet, "订阅");
        // The subscription shows in two places: the sheet's text becomes "已订阅" and ivSubscribed on
        // the screen turns selected.
        AppStart.waitFor(() -> AppStart.texts(sheet).contains("已订阅"), "the album subscribed");
        assertTrue(activity.findViewById(R.id.ivSubscribed).isSelected());
        AppStart.waitFor(() -> AppStart.texts(sheet).contains("纪录片 第2集"), "the episodes in the sheet");
        Tap.on(sheet, "纪录片 第2集");
        // Picking an episode closes the sheet and switches the title in place, so no new screen is
        // started.
        assertFalse(sheet.isShown());
        assertEquals("纪录片 第2集", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
    }

    /** At night the album's episode not playing reads light on the dark page. */
    @Test
    @Config(qualifiers = "night")
    public void atNightTheEpisodesReadOnTheDarkPage() throws Exception {
        // The night qualifier on this test puts the app's night resources in force before main
        // launches.
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        ActivityUtils.startDetailActivity(main, new Intent(), new DetailParams(false, "1022", "video_album"));
        VideoAlbumActivity activity = Robolectric.buildActivity(VideoAlbumActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        View episodes = activity.findViewById(R.id.albumRecyclerView);
        AppStart.waitFor(() -> AppStart.texts(episodes).contains("纪录片 第2集"), "the episodes");
        // Contrast.assertReadable checks the named text against the background it is drawn on.
        Contrast.assertReadable(episodes, "纪录片 第2集");
    }

    /** In full screen the player's 选集 leaves full screen and opens the album sheet. */
    @Test
    public void fullScreenEpisodesOpenTheAlbumSheet() throws Exception {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(StandInApp.cms.baseUrl() + "/files/video.mp4"),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        ActivityUtils.startDetailActivity(main, new Intent(), new DetailParams(false, "1022", "video_album"));
        VideoAlbumActivity activity = Robolectric.buildActivity(VideoAlbumActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        VideoView player = activity.findViewById(R.id.player);
        AppStart.waitFor(() -> player.getCurrentPlayState() == VideoView.STATE_PLAYING, "the first episode to play");

        // A tap on the video shows its controls.
        View controls = player.findViewById(R.id.bottom_container);
        // A synthetic down and up at the player's centre, 10 ms apart, act as a tap; it is what
        // brings up bottom_container.
        player.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, player.getWidth() / 2f, player.getHeight() / 2f, 0));
        player.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, player.getWidth() / 2f, player.getHeight() / 2f, 0));
        AppStart.waitFor(controls::isShown, "the controls");
        // The fullscreen button must put the player in full screen first, so that 选集 is seen to
        // leave it.
        player.findViewById(R.id.fullscreen).performClick();
        assertTrue(player.isFullScreen());
        Tap.on(controls, "选集");
        assertFalse(player.isFullScreen());
        View sheet = activity.findViewById(R.id.llAlbumDialog);
        // The sheet is shown asynchronously after full screen ends, so both its visibility and its
        // episodes are awaited.
        AppStart.waitFor(() -> sheet.isShown() && AppStart.texts(sheet).contains("纪录片 第2集"), "the album sheet");
    }

    /** The playing episode goes on in the small window, whose detail button opens that episode's video screen. */
    @Test
    public void smallWindowOpensTheEpisodesVideoScreen() throws Exception {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(StandInApp.cms.baseUrl() + "/files/video.mp4"),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
        // Overlays are allowed in the shadow settings, so the small-window path can draw over
        // other apps.
        ShadowSettings.setCanDrawOverlays(true);
        Application app = RuntimeEnvironment.getApplication();
        ActivityUtils.startDetailActivity(app, new Intent(), new DetailParams(false, "1022", "video_album"));
        VideoAlbumActivity activity = Robolectric.buildActivity(VideoAlbumActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        VideoView player = activity.findViewById(R.id.player);
        AppStart.waitFor(() -> player.getCurrentPlayState() == VideoView.STATE_PLAYING, "the first episode to play");

        activity.findViewById(R.id.iv_video_mini).performClick();
        // The mini button only records the service intent; the service is built from it here and
        // started with flags 0 and start id 1.
        Robolectric.buildService(FloatingWindowService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        // The shadow window manager lists the views added to it, and the last one added is taken
        // as the floating window.
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews();
        windows.get(windows.size() - 1).findViewById(R.id.iv_video_detail).performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), open.getComponent().getClassName());
        // The detail button opens the video screen for post "1023", the episode that was playing.
        assertEquals("1023", open.getStringExtra("postId"));
    }
}
