package com.drabetro.client.ui.unimp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import com.drabetro.client.AppStart;
import com.drabetro.client.CloudBlobApplication;
import com.drabetro.client.R;
import com.drabetro.client.StandInApp;
import com.drabetro.client.Tap;
import com.drabetro.client.event.uni.UniSdkModule;
import com.drabetro.client.ui.cascademenu.CascadeMenuFragmentTest;
import com.drabetro.client.ui.login.PhoneLoginActivity;
import com.drabetro.client.ui.login.PhoneLoginActivityTest;
import com.drabetro.client.ui.main.MainActivity;
import com.drabetro.client.utils.ActivityUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import io.dcloud.feature.sdk.DCUniMPSDK;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class UniMpOpenActivityTest {

    /**
     * The home channel 小程序 opens its mini program: the loading screen names it, downloads its package and opens it;
     * the mini program's calls reach the app's native module.
     */
    @Test
    public void theAppletChannelOpensItsMiniProgram() throws Exception {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        Tap.on(CascadeMenuFragmentTest.homeTabs(main), "小程序");
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(UniMpOpenActivity.class.getName(), open.getComponent().getClassName());

        UniMpOpenActivity applet = Robolectric.buildActivity(UniMpOpenActivity.class, open).setup().get();
        AppStart.waitFor(() -> "便民小程序".equals(((TextView) applet.findViewById(R.id.showName)).getText().toString())
                && applet.findViewById(R.id.showName).isShown(), "the mini program's name");
        AppStart.waitFor(applet::isFinishing, "the mini program to open");
        assertTrue(CloudBlobApplication.mUniMPCaches.get("__UNI__1").isRuning());

        // Its page reaches the app's native module, which names the site the app is on.
        UniSdkModule module = (UniSdkModule) DCUniMPSDK.getInstance().requireNativePlugin(applet, "UniSdkModule");
        JSONObject[] answer = new JSONObject[1];
        module.asyncFunc(JSON.parseObject("{\"key\": \"getSiteInfo\"}"), data -> answer[0] = (JSONObject) data);
        AppStart.waitFor(() -> answer[0] != null, "the module's answer");
        assertEquals("本地站", answer[0].getJSONObject("data").getString("site_name"));
    }

    /** Back from the 小程序 channel, the home stays on the channel it was on, the first. */
    @Test
    public void theAppletChannelLeavesTheHomeOnItsChannel() throws Exception {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        View home = CascadeMenuFragmentTest.homeTabs(main);
        Tap.on(home, "小程序");
        AppStart.step();
        AppStart.step();
        while (home.findViewById(R.id.newsContainer) == null) {
            home = (View) home.getParent();
        }
        assertEquals(0, ((ViewPager) ((ViewGroup) home.findViewById(R.id.newsContainer)).getChildAt(0)).getCurrentItem());
    }

    /**
     * The mini program's login opens the sign-in: backed out of, it tells the mini program its login failed; signed in,
     * it hands back the signed-in user: the mini program is told 登录成功, and its next login needs no sign-in.
     */
    @Test
    public void theMiniProgramsLoginSignsIn() throws Exception {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        ActivityUtils.startUniMpOpenActivity(main, new Intent(), "__UNI__1", "");
        UniMpOpenActivity applet = Robolectric.buildActivity(UniMpOpenActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        AppStart.waitFor(applet::isFinishing, "the mini program to open");
        UniSdkModule module = (UniSdkModule) DCUniMPSDK.getInstance().requireNativePlugin(applet, "UniSdkModule");
        JSONObject[] answer = new JSONObject[1];
        module.asyncFunc(JSON.parseObject("{\"key\": \"login\"}"), data -> answer[0] = (JSONObject) data);
        PhoneLoginActivity backedOut = Robolectric.buildActivity(PhoneLoginActivity.class, shadowOf(applet).getNextStartedActivity()).setup().get();
        backedOut.getOnBackPressedDispatcher().onBackPressed();
        module.onActivityResult(UniSdkModule.REQUEST_OPEN_LOGIN_CODE, shadowOf(backedOut).getResultCode(), shadowOf(backedOut).getResultIntent());
        assertEquals(-1, answer[0].getIntValue("code"));
        module.asyncFunc(JSON.parseObject("{\"key\": \"login\"}"), data -> answer[0] = (JSONObject) data);
        PhoneLoginActivity login = Robolectric.buildActivity(PhoneLoginActivity.class, shadowOf(applet).getNextStartedActivity()).setup().get();
        PhoneLoginActivityTest.enterCode(login, "123456");
        AppStart.waitFor(login::isFinishing, "the sign-in to close");

        // The mini program's runtime hands its screen's results to the module.
        module.onActivityResult(UniSdkModule.REQUEST_OPEN_LOGIN_CODE, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        assertEquals("登录成功", answer[0].getString("message"));
        module.asyncFunc(JSON.parseObject("{\"key\": \"login\"}"), data -> answer[0] = (JSONObject) data);
        assertEquals("已经登录", answer[0].getString("message"));
        assertNull(shadowOf(applet).getNextStartedActivity());
    }

    /** A mini program the server does not have (opened by its id, as a scanned code or a link opens it) is named as not existing. */
    @Test
    public void anUnknownMiniProgramIsNamedAsNotExisting() throws Exception {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        ActivityUtils.startUniMpOpenActivity(main, new Intent(), "__UNI__9", "");
        UniMpOpenActivity applet = Robolectric.buildActivity(UniMpOpenActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        TextView title = applet.findViewById(R.id.loadTitle);
        AppStart.waitFor(() -> title.isShown() && applet.getString(R.string.mini_program_does_not_exist).equals(title.getText().toString()),
                "the mini program's state");
        assertFalse(applet.isFinishing());
    }
}
