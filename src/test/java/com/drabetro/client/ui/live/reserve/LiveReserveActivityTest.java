/*
 * Drives the app from launch to the 直播 channel, waits for its one-trailer summary, opens the
 * trailer list through the more button and checks that a known trailer's 预约 pill text can be read
 * against its background. Each wait is on rendered text, so every step runs only after the served
 * data has reached the views.
 */
package com.drabetro.client.ui.live.reserve;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.drabetro.client.AppStart;
import com.drabetro.client.Contrast;
import com.drabetro.client.R;
import com.drabetro.client.StandInApp;
import com.drabetro.client.Tap;
import com.drabetro.client.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class LiveReserveActivityTest {

    /** 直播's trailers, opened by the more icon beside 共1场预告, list each trailer with its 预约 readable on its pill. */
    @Test
    public void theTrailersReserveReadsOnItsPill() throws Exception {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        Tap.on(main.findViewById(R.id.magicIndicator), "直播");
        AppStart.waitFor(() -> AppStart.texts(main.getWindow().getDecorView()).contains("共1场预告"), "the live list");
        main.findViewById(R.id.llMore).performClick();
        // Under Robolectric the more button only records the start intent, and openUntil builds
        // the trailer list from that recorded intent.
        LiveReserveActivity trailers = AppStart.openUntil(shadowOf(main).getNextStartedActivity(), LiveReserveActivity.class);
        View list = trailers.findViewById(R.id.recyclerView);
        AppStart.waitFor(() -> AppStart.texts(list).contains("城市发布会"), "the trailers");
        Contrast.assertReadable(list, "预约");
    }
}
