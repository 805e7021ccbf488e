/*
 * Starts its own CmsStandIn for the test and stops it afterwards. It points the request client and
 * the saved server setting at that server's URL. It then sends an expose of two cards through
 * StatisticalUtils and a like through MatomoUtils. It waits up to ten seconds until both awaited
 * hits are counted, then checks that each of the three hits arrived exactly once.
 */
package com.drabetro.client.matomo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.drabetro.client.utils.SwitchServerUtils;
import com.drabetro.ctmediacloud.CloudBlobRequest;
import com.drabetro.ctmediacloud.config.CloudNetWorkConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import cms.CmsStandIn;

/**
 * Statistics go to the statistics domain of the server setting: a list's exposed cards (as the
 * list fragments send them) and a self-media like in Matomo's form (as the cards send it) reach
 * the server with the action and the contents they name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StatisticalUtilsTest {
    /**
     * JUnit makes one instance per test method, so each test gets its own server.
     */
    private final CmsStandIn cms = CmsStandIn.start();

    @After
    public void tearDown() {
        cms.stop();
    }

    @Test
    public void statisticsReachTheStatisticsDomain() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        String url = cms.baseUrl();
        // The request client is set up here because the plain Application used by this test does
        // not set it up.
        CloudBlobRequest.getInstance().init(new CloudNetWorkConfig.Builder(context).baseUrl(url).build());
        SwitchServerUtils.saveServerInfo(context, url, url, url, url, url);

        StatisticalUtils.getInstance().StatisticalTJ(context, StatisticalUtils.STATISTICAL_EXPOSE, Arrays.asList("t1", "t2"));
        MatomoUtils.getInstance().MatomoTJ(context, MatomoUtils.MATOMO_LIKE, "u1", "p1");

        long end = System.currentTimeMillis() + 10000;
        // The loop ends once both awaited hits are counted or the deadline passes. Reaching the
        // deadline is not a failure in itself; the assertions below report what is missing.
        while ((cms.counted("stat expose t2") == 0 || cms.counted("matomo like p1 u1") == 0) && System.currentTimeMillis() < end) {
            // Idling the main looper runs whatever the requests posted there, since nothing else
            // drives it in this test.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // Asserting exactly one also catches a hit that was sent twice.
        assertEquals(1, cms.counted("stat expose t1"));
        assertEquals(1, cms.counted("stat expose t2"));
        assertEquals(1, cms.counted("matomo like p1 u1"));
    }
}
