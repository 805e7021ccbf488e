package com.drabetro.client.ui.miniprogram;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.drabetro.client.AppStart;
import com.drabetro.client.R;
import com.drabetro.client.SignIn;
import com.drabetro.client.StandInApp;
import com.drabetro.client.Tap;
import com.drabetro.client.data.model.DetailParams;
import com.drabetro.client.ui.login.PhoneLoginActivityTest;
import com.drabetro.client.ui.main.MainActivity;
import com.drabetro.client.ui.setting.SettingActivity;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.ActivityUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Runs under StandInApp, whose cms server serves the page's detail, collect and like calls.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class MiniProgramActivityTest {

    /**
     * 收藏 tapped while signed out collects the page for the user who signs in then; signed out, the
     * next user who signs in on the open page does not get it collected.
     */
    @Test
    public void collectBeforeSignInIsForThatUserOnly() throws Exception {
        MainActivity main = PhoneLoginActivityTest.openMineTab();
        ActivityUtils.startDetailActivity(main, new Intent(), new DetailParams(false, "1001", "mini_program"));
        MiniProgramActivity page = Robolectric.buildActivity(MiniProgramActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The comment bar's hint turns to send_comment once the page's detail has loaded, so it
        // marks that the page is ready.
        AppStart.waitFor(() -> page.getString(R.string.send_comment).equals(String.valueOf(
                ((TextView) page.findViewById(R.id.tvSendComment)).getHint())), "the page's detail");
        ImageView star = page.findViewById(R.id.ivCollectIcon);

        // The collect is tapped while signed out, before the sign-in made on the page itself.
        page.findViewById(R.id.llCollect).performClick();
        SignIn.withCode(page, "13800000092", "123456");
        // The yellow star resource marks the page as collected for the user just signed in.
        AppStart.waitFor(() -> shadowOf(star.getDrawable()).getCreatedFromResId() == R.mipmap.iv_collect_yellow, "the collect after the sign-in");

        Tap.on(main.getWindow().getDecorView(), "设置");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Tap.on(settings.getWindow().getDecorView(), "退出登录");
        Tap.on(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // The sign-out goes through settings and the confirm dialog, then waits until AccountUtils
        // reports no login.
        AppStart.waitFor(() -> !AccountUtils.isLogin(main), "the sign-out");
        SignIn.withCode(page, "13800000093", "123456");
        // The plain star resource means the page is not collected for the second user.
        AppStart.waitFor(() -> shadowOf(star.getDrawable()).getCreatedFromResId() == R.mipmap.iv_collect, "the next user's state of the page");
        // Twenty more steps give any late collect from the earlier tap time to land before the
        // final check.
        for (int i = 0; i < 20; i++) {
            AppStart.step();
        }
        assertEquals(R.mipmap.iv_collect, shadowOf(star.getDrawable()).getCreatedFromResId());
    }

    /** The server is out of reach when the user taps the page's like: its like count stays as it was. */
    @Test
    public void likeThatFailsLeavesTheCount() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Starts from the application context, since this test opens no main screen.
        ActivityUtils.startDetailActivity(app, new Intent(), new DetailParams(false, "1001", "mini_program"));
        MiniProgramActivity page = Robolectric.buildActivity(MiniProgramActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        TextView likes = page.findViewById(R.id.tvBottomLikeCount);
        AppStart.waitFor(() -> "4".equals(likes.getText().toString()), "the page's likes");
        // The server stops answering; the next app start gets a new one.
        StandInApp.cms.stop();
        StandInApp.cms = null;

        page.findViewById(R.id.ivBottomLikeIcon).performClick();
        // Twenty steps let the failed like request finish and its handling run before the count is
        // read.
        for (int i = 0; i < 20; i++) {
            AppStart.step();
        }
        assertEquals("4", likes.getText().toString());
    }
}
