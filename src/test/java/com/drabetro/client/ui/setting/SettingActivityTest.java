/*
 * Walks from the personal-center tab into the settings screen and three of its entries: font size,
 * account cancellation and language. Each hop taps a visible text, checks the intent the activity
 * recorded and builds the next activity from it with setup(), so the framework never starts a
 * screen itself. The cancellation and language tests then take the main screen, or the whole
 * application, through the lifecycle steps that a real return or restart would run.
 */
package com.drabetro.client.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Process;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.drabetro.client.AppStart;
import com.drabetro.client.R;
import com.drabetro.client.SignIn;
import com.drabetro.client.StandInApp;
import com.drabetro.client.Tap;
import com.drabetro.client.manager.ActivityStackManager;
import com.drabetro.client.ui.login.CancelAccountActivity;
import com.drabetro.client.ui.login.PhoneLoginActivityTest;
import com.drabetro.client.ui.main.MainActivity;
import com.drabetro.client.ui.start.SplashActivity;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.common.FontUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class SettingActivityTest {

    /** The personal center's settings row for fonts opens the font screen, which marks and keeps the size tapped. */
    @Test
    public void settingsOpenTheFontScreen() throws Exception {
        MainActivity main = PhoneLoginActivityTest.openMineTab();
        SettingActivity settings = tap(main, "设置", SettingActivity.class);
        FontSettingActivity font = tap(settings, "适老化设置", FontSettingActivity.class);
        assertTrue(AppStart.texts(root(font)).containsAll(Arrays.asList("小", "标准", "大", "超大")));

        Tap.on(root(font), "大");
        assertTrue(font.findViewById(R.id.tvLargeFontMark).isShown());
        assertFalse(font.findViewById(R.id.tvStandardFontMark).isShown());
        // The delta is 0, so the stored size must equal the float exactly.
        assertEquals(1.1111112f, FontUtils.getFontSize(font), 0f);
    }

    /**
     * A signed-in user cancels the account: the notice's agree button opens the form, where the
     * SMS code and the password cancel it and sign the user out, and the personal center no longer shows them.
     */
    @Test
    public void cancellationCancelsTheAccount() throws Exception {
        MainActivity main = PhoneLoginActivityTest.openMineTab();
        // The account to cancel is signed in first, with a phone number and an SMS code.
        SignIn.withCode(main, "13800000009", "123456");
        SettingActivity settings = tap(main, "设置", SettingActivity.class);
        CancelAccountNoticeActivity notice = tap(settings, "注销账号", CancelAccountNoticeActivity.class);
        Tap.on(root(notice), "我已阅读并同意");
        // The notice starts the form with startActivityForResult, which Robolectric keeps in a
        // separate queue that getNextStartedActivityForResult reads.
        Intent form = shadowOf(notice).getNextStartedActivityForResult().intent;
        CancelAccountActivity cancel = Robolectric.buildActivity(CancelAccountActivity.class, form).setup().get();

        ((EditText) cancel.findViewById(R.id.etCodeInput)).setText("123456");
        ((EditText) cancel.findViewById(R.id.etPasswordInput)).setText("abc12345");
        Tap.on(root(cancel), "注销账号");
        // The wait polls isFinishing until the form closes itself.
        AppStart.waitFor(cancel::isFinishing, "the cancellation");
        assertFalse(AccountUtils.isLogin(cancel));

        // Back on the main screen, the personal center offers login again.
        ReflectionHelpers.callInstanceMethod(main, "performPause");
        ReflectionHelpers.callInstanceMethod(main, "performResume", ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "back"));
        assertEquals(main.getString(R.string.mine_click_to_login), ((TextView) main.findViewById(R.id.tvUserName)).getText().toString());
    }

    /** 设置's language entry: English, picked, restarts the app, whose personal center then reads in English. */
    @Test
    public void englishPickedRestartsTheAppInEnglish() throws Exception {
        MainActivity main = PhoneLoginActivityTest.openMineTab();
        SettingActivity settings = tap(main, "设置", SettingActivity.class);
        LanguageSwitchActivity language = tap(settings, "选择语言", LanguageSwitchActivity.class);
        Tap.on(root(language), "English");
        // ShadowProcess records the kill without ending the test's process, so the test can go on
        // and play the restart itself.
        assertEquals(SplashActivity.class.getName(), shadowOf(language).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));

        // The app starts again as a new process: the Application, then the launcher activity.
        ActivityStackManager.getInstance().unRegister(RuntimeEnvironment.getApplication());
        RuntimeEnvironment.getApplication().onCreate();
        main = PhoneLoginActivityTest.openMineTab();
        // These English texts show that the language saved before the kill is applied on the new
        // start.
        assertTrue(AppStart.texts(root(main)).containsAll(Arrays.asList("Tap to sign in", "Dark mode", "Settings")));
    }

    /** Taps the visible text and opens the screen it starts, which must be of the wanted class. */
    private static <T extends Activity> T tap(Activity from, String text, Class<T> wanted) {
        Tap.on(root(from), text);
        // getNextStartedActivity removes the intent from the shadow's queue, so each tap's intent
        // is read once and a later call sees the next one.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(wanted.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(wanted, next).setup().get();
    }

    /**
     * The decor view is the window's top view, so text searches from it cover the whole screen.
     */
    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }
}
