/*
 * Covers the single-video screen VideoDetailActivity: loading and playing the served file, night
 * contrast of the reporter's card, shares from the row under the video counting for the 分享文章 task,
 * the floating window and the screen taking turns at playing, and an album episode's comment,
 * album sheet and next button. Each test builds the screen from the intent recorded when
 * ActivityUtils.startDetailActivity runs, and later screens from the shadow of the screen that
 * started them. Asynchronous loads are awaited with AppStart.waitFor, and sign-ins happen on the
 * screen in use.
 */
package com.drabetro.client.ui.videodetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.EditText;

import com.drabetro.client.AppStart;
import com.drabetro.client.Contrast;
import com.drabetro.client.R;
import com.drabetro.client.ShadowPlaybackMediaPlayer;
import com.drabetro.client.SignIn;
import com.drabetro.client.StandInApp;
import com.drabetro.client.Tap;
import com.drabetro.client.data.model.DetailParams;
import com.drabetro.client.ui.card.floatvideo.FloatingWindowService;
import com.drabetro.client.ui.comment.ReplyCommentActivity;
import com.drabetro.client.ui.link.LinkActivityTest;
import com.drabetro.client.ui.main.MainActivity;
import com.drabetro.client.utils.ActivityUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

import xyz.doikki.videoplayer.player.VideoView;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class, shadows = ShadowPlaybackMediaPlayer.class)
public class VideoDetailActivityTest {

    /** A video card opens the video screen, which loads the served video and plays its file. */
    @Test
    public void videoCardOpensAndPlays() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Post "1009" with content type "video" is the plain video that most tests here open.
        ActivityUtils.startDetailActivity(app, new Intent(), new DetailParams(false, "1009", "video"));
        VideoDetailActivity activity = Robolectric.buildActivity(VideoDetailActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();

        VideoView player = activity.findViewById(R.id.player);
        AppStart.waitFor(() -> player.getCurrentPlayState() == VideoView.STATE_PLAYING, "the video to play");
        // Unlike the album tests, no media info is registered here; the 95000 ms duration is what
        // the player reports for this post's file.
        assertEquals(95000, player.getDuration());
    }

    /** At night the reporter's card under a video stays light, with its name and level dark on it. */
    @Test
    @Config(qualifiers = "night")
    public void atNightTheReportersCardReads() throws Exception {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        ActivityUtils.startDetailActivity(main, new Intent(), new DetailParams(false, "1009", "video"));
        VideoDetailActivity activity = Robolectric.buildActivity(VideoDetailActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        View root = activity.findViewById(android.R.id.content);
        AppStart.waitFor(() -> AppStart.texts(root).contains("李记者"), "the reporter's card");
        // Both the reporter's name and the text "记者" must read against the card behind them.
        Contrast.assertReadable(root, "李记者", "记者");
    }

    /**
     * Shared from the row under the video to 微信 and then to 朋友圈, the video counts twice for the
     * 分享文章 task, which then shows its points.
     */
    @Test
    public void rowSharesCountForTheShareTask() throws Exception {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        SignIn.withCode(main, "13800000091", "123456");
        // A package named com.tencent.mm is installed in the shadow package manager, so the 微信
        // share path finds it present.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(main.getPackageManager()).installPackage(wechat);
        ActivityUtils.startDetailActivity(main, new Intent(), new DetailParams(false, "1009", "video"));
        VideoDetailActivity activity = Robolectric.buildActivity(VideoDetailActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        View root = activity.findViewById(android.R.id.content);
        AppStart.waitFor(() -> AppStart.texts(root).contains("李记者"), "the video's detail");

        // The share targets are tapped by their string resources, so the test does not depend on
        // the display language.
        Tap.on(root, activity.getString(R.string.wechat));
        // The first share only confirms success; the task's points toast is expected after the
        // second one.
        AppStart.waitFor(() -> "分享成功".equals(LinkActivityTest.latestToast()), "the first share's success");
        Tap.on(root, activity.getString(R.string.wechat_moments));
        // showedToast searches every toast shown, so an intermediate toast does not hide the
        // points one.
        AppStart.waitFor(() -> ShadowToast.showedToast("分享文章 +3"), "the share task's points");
    }

    /**
     * The video goes on in the small window; played again on the screen, it pauses the window, and
     * the window played again pauses it.
     */
    @Test
    public void smallWindowAndScreenTakeTurnsPlaying() throws Exception {
        // Overlays are allowed in the shadow settings, so the small-window path can draw over
        // other apps.
        ShadowSettings.setCanDrawOverlays(true);
        Application app = RuntimeEnvironment.getApplication();
        ActivityUtils.startDetailActivity(app, new Intent(), new DetailParams(false, "1009", "video"));
        VideoDetailActivity activity = Robolectric.buildActivity(VideoDetailActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        VideoView player = activity.findViewById(R.id.player);
        AppStart.waitFor(player::isPlaying, "the video to play");

        // The mini button is looked up under the title bar rlTitle.
        activity.findViewById(R.id.rlTitle).findViewById(R.id.iv_video_mini).performClick();
        // The click only records the service intent; the service is built from it here and started
        // with flags 0 and start id 1.
        Robolectric.buildService(FloatingWindowService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews();
        // The last view added to the shadow window manager is taken as the floating window, whose
        // iv_play being selected means it is playing.
        View window = windows.get(windows.size() - 1);
        AppStart.waitFor(() -> window.findViewById(R.id.iv_play).isSelected(), "the small window to play");
        View center = activity.findViewById(R.id.iv_play_center);
        // While the window plays, the screen shows its centre play button.
        assertTrue(center.isShown());

        // Playing on the screen must pause the window, seen as its iv_play no longer selected.
        center.performClick();
        AppStart.waitFor(player::isPlaying, "the video to play again");
        assertFalse(window.findViewById(R.id.iv_play).isSelected());

        // The window's button is checked without waiting, so the screen's pause follows
        // synchronously from the click.
        window.findViewById(R.id.iv_play).performClick();
        assertTrue(window.findViewById(R.id.iv_play).isSelected());
        assertEquals(VideoView.STATE_PAUSED, player.getCurrentPlayState());
        assertTrue(center.isShown());
    }

    /**
     * On an episode of an album: a comment written from the bar is listed under the video; the
     * album's row opens the album sheet, where another episode opens in place of this one; the next
     * button opens the next post.
     */
    @Test
    public void commentIsListedAndEpisodeAndNextOpen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityUtils.startDetailActivity(app, new Intent(), new DetailParams(false, "1023", "video"));
        // The controller is kept so that the screen can be paused and resumed after the comment is
        // posted.
        ActivityController<VideoDetailActivity> screen = Robolectric.buildActivity(VideoDetailActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        VideoDetailActivity activity = screen.get();
        View root = activity.findViewById(android.R.id.content);
        // Post "1023" is an album episode; the row names the album "纪录片合集" once loaded.
        AppStart.waitFor(() -> AppStart.texts(root).contains("纪录片合集"), "the album row");
        SignIn.withCode(activity, "13800000001", "123456");

        activity.findViewById(R.id.llCommentInput).performClick();
        // The comment bar starts ReplyCommentActivity, built from the video screen's recorded
        // intent.
        ReplyCommentActivity reply = Robolectric.buildActivity(ReplyCommentActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        ((EditText) reply.findViewById(R.id.reply_comment_content)).setText("第一集拍得真好");
        reply.findViewById(R.id.reply_comment_send).performClick();
        AppStart.waitFor(reply::isFinishing, "the comment to be posted");
        // The comment list is expected to show the new comment after the screen goes through pause
        // and resume.
        screen.pause().resume();
        AppStart.waitFor(() -> AppStart.texts(activity.findViewById(R.id.rvComment)).contains("第一集拍得真好"), "the comment in the list");

        activity.findViewById(R.id.ivNexts).performClick();
        // Popping the next button's intent here also keeps it from being taken for the episode's
        // intent read below.
        assertEquals("1024", shadowOf(activity).getNextStartedActivity().getStringExtra("postId"));

        Tap.on(root, "纪录片合集");
        View sheet = activity.findViewById(R.id.llAlbumDialog);
        AppStart.waitFor(() -> AppStart.texts(sheet).contains("纪录片 第2集"), "the album's episodes");
        Tap.on(sheet, "纪录片 第2集");
        // An episode picked in the sheet starts a new VideoDetailActivity for its post instead of
        // playing in place.
        Intent episode = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), episode.getComponent().getClassName());
        assertEquals("1024", episode.getStringExtra("postId"));
    }
}
