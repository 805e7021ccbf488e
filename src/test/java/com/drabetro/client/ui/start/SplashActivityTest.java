/*
 * Checks the app's start against what the server at StandInApp.cms.baseUrl() serves: the bottom
 * tabs against the menu, the start ads on a second launch, and a saved session the server rejects.
 * The tests read the expected data themselves with a plain OkHttpClient and fastjson, then compare
 * it with the screens that AppStart brings up. Robolectric does not start activities itself, so
 * the splash under test is built from the launcher intent, and its next activity is read from its
 * shadow.
 */
package com.drabetro.client.ui.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.AppStart;
import com.drabetro.client.CloudBlobApplication;
import com.drabetro.client.R;
import com.drabetro.client.ShadowPlaybackMediaPlayer;
import com.drabetro.client.StandInApp;
import com.drabetro.client.data.model.UserInfo;
import com.drabetro.client.ui.main.MainActivity;
import com.drabetro.client.utils.AccountUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import xyz.doikki.videoplayer.player.VideoView;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class, shadows = ShadowPlaybackMediaPlayer.class)
public class SplashActivityTest {

    /** The start goes from the launcher to the main screen, whose bottom tabs are the served menu's open items. */
    @Test
    public void startReachesMainScreenWithServedMenu() throws Exception {
        MainActivity main = AppStart.launchUntil(MainActivity.class);

        List<String> served = new ArrayList<>();
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(StandInApp.cms.baseUrl() + "/peony/v1/group?new_version=true").build()).execute()) {
            // app_info is a JSON string inside data, so it is parsed a second time to reach the
            // menu.
            JSONObject appInfo = JSON.parseObject(JSON.parseObject(response.body().string()).getJSONObject("data").getString("app_info"));
            JSONArray items = appInfo.getJSONObject("bottomNavigationBar").getJSONArray("navigationItems");
            for (int i = 0; i < items.size(); i++) {
                // fastjson's getBooleanValue gives false when isOpen is missing, so such items are
                // left out like closed ones.
                if (items.getJSONObject(i).getBooleanValue("isOpen")) {
                    served.add(items.getJSONObject(i).getString("title"));
                }
            }
        }
        // An empty menu would make the equality below pass against an empty tab bar, so that case
        // is ruled out first.
        assertFalse(served.isEmpty());
        // List equality also checks that the tabs come in the served order.
        assertEquals(served, AppStart.texts(main.findViewById(R.id.bottomNavigationView)));
    }

    /**
     * A later start shows the served start ads in turn (the picture with its advertiser, then the
     * video) under one countdown, and then goes on to the main screen.
     */
    @Test
    public void laterStartShowsServedStartAdsThenMainScreen() throws Exception {
        // The player knows the served video file.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(StandInApp.cms.baseUrl() + "/files/video.mp4"),
                new ShadowMediaPlayer.MediaInfo(15000, 0));
        // A first full start runs before the splash is built below, which makes that one a later
        // start.
        AppStart.launchUntil(MainActivity.class);
        JSONObject ad;
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(StandInApp.cms.baseUrl() + "/peony/v3/ad").build()).execute()) {
            // The first ad in the served list is the one the splash is expected to show first.
            ad = JSON.parseObject(response.body().string()).getJSONArray("data").getJSONObject(0);
        }

        Context context = RuntimeEnvironment.getApplication();
        // The package manager's launch intent is the one the launcher itself would send.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        ViewGroup picture = splash.findViewById(R.id.ivPosterAutoRollImg);
        AppStart.waitFor(() -> picture.getChildCount() > 0, "the start ad's picture");
        // The picture roller gets one child per show_urls entry.
        assertEquals(ad.getJSONArray("show_urls").size(), picture.getChildCount());
        assertEquals(ad.getString("advertiser"), ((TextView) splash.findViewById(R.id.tvAdvertiser)).getText().toString());
        // peek leaves the queue untouched; null means the main screen has not been started while
        // the picture shows.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        // The group's next ad is a video, which plays in its turn.
        VideoView video = splash.findViewById(R.id.videoView);
        AppStart.waitFor(() -> video.isShown() && video.getCurrentPlayState() == VideoView.STATE_PLAYING, "the video start ad");

        // Polling with peek leaves the intent queued, so getNextStartedActivity below can still
        // take it.
        AppStart.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null, "the end of the ad's countdown");
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * A start with a saved session the server did not issue (an earlier server's): the menu answers
     * 401 with a new token, which the app saves and asks again with, and the start goes on to the
     * main screen.
     */
    @Test
    public void aSessionTheServerDidNotIssueIsRenewedByTheMenu() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        UserInfo saved = new UserInfo();
        saved.userId = "anonymous";
        saved.token = "tk-earlier";
        // The saved session carries a token the server never issued.
        AccountUtils.saveUserInfo(context, saved);
        // The network layer is set up again after the session is saved, so it starts out with that
        // token.
        CloudBlobApplication.initNetwork(context);

        MainActivity main = AppStart.launchUntil(MainActivity.class);
        assertFalse(AppStart.texts(main.findViewById(R.id.bottomNavigationView)).isEmpty());
        String renewed = AccountUtils.getToken(main);
        // A token that differs from the saved one shows that the new token from the 401 answer was
        // stored.
        assertNotEquals("tk-earlier", renewed);
        // The stored token is sent as it is in the Authorization header; code 0 shows the server
        // accepts it.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().header("Authorization", renewed)
                .url(StandInApp.cms.baseUrl() + "/peony/v1/group?new_version=true").build()).execute()) {
            assertEquals(0, JSON.parseObject(response.body().string()).getIntValue("code"));
        }
    }
}
