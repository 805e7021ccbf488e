/*
 * Covers the login paths: SMS login after one-click login falls back, wrong codes, password reset,
 * WeChat login with retried authorisation, binding a phone for a new WeChat or identity account,
 * and phone formatting on the bind screen. Every test starts from launch through openMineTab and
 * tapLogin, which wait for the login settings and the login intent before building
 * PhoneLoginActivity. Each later screen is built from the intent the previous one recorded, so the
 * tests follow the app's own order of screens. Toast text is read through lastToast, which falls
 * back to a toast's custom view.
 */
package com.drabetro.client.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.drabetro.client.AppStart;
import com.drabetro.client.R;
import com.drabetro.client.StandInApp;
import com.drabetro.client.Tap;
import com.drabetro.client.config.AppData;
import com.drabetro.client.ui.main.MainActivity;
import com.drabetro.client.ui.setting.SettingActivity;
import com.drabetro.client.utils.AccountUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class PhoneLoginActivityTest {

    /**
     * The personal center's login entry tries one-click login, which the stand-in reports
     * unavailable, so the app says so and opens SMS login; the stand-in's code signs in and both
     * login screens close.
     */
    @Test
    public void oneClickFallsBackToSmsLoginWhoseCodeSignsIn() throws Exception {
        PhoneLoginActivity login = openPhoneLogin();
        // The fallback toast is already the latest toast once the login screen is set up, so no
        // wait is needed.
        assertEquals("当前网络环境不支持一键登录", lastToast());
        VerifyActivity verify = enterCode(login, "123456");

        // The code is checked asynchronously, and the code screen finishing marks the end of
        // sign-in.
        AppStart.waitFor(verify::isFinishing, "the code screen to close");
        assertTrue(AccountUtils.isLogin(verify));
        // The alias is whatever the served profile gives for this phone number.
        assertEquals("测试用户", AccountUtils.getUserInfo(verify).alias);
        assertEquals(verify.getString(R.string.login_success), lastToast());
        assertTrue(login.isFinishing());
    }

    /** A wrong code shows the server's error, keeps the code screen open and signs nobody in. */
    @Test
    public void wrongCodeShowsTheError() throws Exception {
        // 000000 is the code the server refuses, while 123456 succeeds in the other tests.
        VerifyActivity verify = enterCode(openPhoneLogin(), "000000");

        AppStart.waitFor(() -> "验证码错误".equals(lastToast()), "the error toast");
        assertFalse(verify.isFinishing());
        assertFalse(AccountUtils.isLogin(verify));
    }

    /**
     * The password reset, reached from password login: a wrong code is refused with the server's
     * "验证码错误" and the screen stays on the code; the right code leads on to the new password,
     * whose reset shows the server's message and closes the screen.
     */
    @Test
    public void passwordResetRefusesAWrongCodeAndTakesTheNewPassword() throws Exception {
        PhoneLoginActivity login = openPhoneLogin();
        Tap.on(login.getWindow().getDecorView(), "密码登录");
        // Only the intent is recorded, so each screen is built explicitly from the one its
        // predecessor started.
        PasswordLoginActivity password = Robolectric.buildActivity(PasswordLoginActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        password.findViewById(R.id.tvRetrievePassword).performClick();
        ForgetPasswordActivity reset = Robolectric.buildActivity(ForgetPasswordActivity.class, shadowOf(password).getNextStartedActivity()).setup().get();
        ((EditText) reset.findViewById(R.id.etPhoneInput)).setText("13800000001");
        ((EditText) reset.findViewById(R.id.etCodeInput)).setText("000000");
        // The same button first submits the code and, after a correct code, moves the form on to
        // the new-password step.
        reset.findViewById(R.id.tvLoginBtn).performClick();

        AppStart.waitFor(() -> "验证码错误".equals(lastToast()), "the server's refusal");
        // A refused code must leave the screen open so the code can be entered again.
        assertFalse(reset.isFinishing());

        ((EditText) reset.findViewById(R.id.etCodeInput)).setText("123456");
        reset.findViewById(R.id.tvLoginBtn).performClick();
        String finish = reset.getString(R.string.finish);
        // The button's label changing to R.string.finish marks the switch to the new-password
        // step.
        AppStart.waitFor(() -> AppStart.texts(reset.getWindow().getDecorView()).contains(finish), "the new password's fields");
        ((EditText) reset.findViewById(R.id.etPhoneInput)).setText("abc12345");
        ((EditText) reset.findViewById(R.id.etCodeInput)).setText("abc12345");
        // The phone and code fields now hold the new password and its repeat, both set to the same
        // value before the finish button is tapped.
        Tap.on(reset.getWindow().getDecorView(), finish);
        AppStart.waitFor(() -> "密码修改成功".equals(lastToast()), "the server's message");
        AppStart.waitFor(reset::isFinishing, "the screen to close");
    }

    /**
     * WeChat login on 密码登录: without the client the app says WeChat is missing; with it, the client's holder (whose
     * account no user holds) is sent to the bind-phone screen and 密码登录 closes. Back on 手机号登录, a WeChat login
     * whose authorisation fails twice (retried once) says 授权失败; the next, failing once, is retried too, opens the
     * bind-phone screen and closes 手机号登录.
     */
    @Test
    public void weChatLoginClosesPasswordLogin() throws Exception {
        PhoneLoginActivity login = openPhoneLogin();
        Tap.on(login.getWindow().getDecorView(), "密码登录");
        ActivityController<PasswordLoginActivity> screen = Robolectric.buildActivity(PasswordLoginActivity.class, shadowOf(login).getNextStartedActivity()).setup();
        PasswordLoginActivity password = screen.get();
        // Ticks the agreement before the WeChat button is waited for and tapped.
        password.findViewById(R.id.imRadio).performClick();
        View weChat = password.findViewById(R.id.ivWeChat);
        AppStart.waitFor(weChat::isShown, "the WeChat button");
        weChat.performClick();
        // No WeChat package is installed yet, so this first tap ends in the client-missing toast.
        AppStart.waitFor(() -> password.getString(R.string.wechat_client_inavailable).equals(lastToast()), "the missing-client toast");

        // tapWeChat installs the package first, so this tap gets through to authorisation.
        tapWeChat(password);
        AppStart.waitFor(password::isFinishing, "密码登录 to close");
        // The bind screen is started from 密码登录 itself, and that intent is read after the screen
        // has finished.
        assertEquals(BindMobileActivity.class.getName(), shadowOf(password).getNextStartedActivity().getComponent().getClassName());

        // Destroying 密码登录 leaves 手机号登录 as the screen that starts intents and shows toasts.
        screen.pause().stop().destroy();
        login.findViewById(R.id.imRadio).performClick();
        // Three failures in all: the first login's attempt and its one retry use two, giving 授权失败;
        // the next login fails once more and its retry succeeds.
        ShareSDK.getPlatform(Wechat.NAME).failAuthorisations(3);
        tapWeChat(login);
        AppStart.waitFor(() -> login.getString(R.string.auth_error).equals(lastToast()), "授权失败");
        tapWeChat(login);
        AppStart.waitFor(login::isFinishing, "手机号登录 to close");
        assertEquals(BindMobileActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * A new WeChat account bound to the phone of a user who has another one: the code asks 该手机号已绑定其他账号, and
     * 更换绑定 signs that user in.
     */
    @Test
    public void weChatBindToAPhoneWithAnotherWeChatAccountChangesIt() throws Exception {
        PhoneLoginActivity login = openPhoneLogin();
        login.findViewById(R.id.imRadio).performClick();
        tapWeChat(login);
        // The code entered on the bind screen for this number leads to the question about the
        // other account.
        typeCode(bindPhone(login, "13800000002"), "123456");
        String asked = login.getString(R.string.mobile_phone_has_been_bound_to_other_account);
        // The dialog may only appear after the code check returns, so the wait looks for a dialog
        // showing the question rather than any dialog.
        AppStart.waitFor(() -> ShadowDialog.getLatestDialog() != null && AppStart.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(asked), "the question");
        Tap.on(ShadowDialog.getLatestDialog().getWindow().getDecorView(), login.getString(R.string.change_bind));
        AppStart.waitFor(() -> AccountUtils.isLogin(login), "the sign-in");
        assertEquals("13800000002", AccountUtils.getUserInfo(login).tel);
    }

    /** On the bind-phone screen a space typed after the digits is dropped: the number stays as formatted. */
    @Test
    public void bindPhoneDropsASpaceTypedAfterTheDigits() throws Exception {
        // The bind screen is started directly with loginType wechat, skipping the WeChat tap.
        Intent intent = new Intent(openPhoneLogin(), BindMobileActivity.class).putExtra("loginType", "wechat");
        BindMobileActivity bind = Robolectric.buildActivity(BindMobileActivity.class, intent).setup().get();
        EditText phone = bind.findViewById(R.id.etPhoneInput);
        phone.setText("1380");
        // Appending a space to "1380" would give "1380 "; the screen's formatting leaves "138 0"
        // instead.
        phone.getText().append(" ");
        assertEquals("138 0", phone.getText().toString());
    }

    /** With WeChat installed, taps the WeChat sign-in (the agreement ticked). */
    private static void tapWeChat(Activity screen) throws Exception {
        PackageInfo client = new PackageInfo();
        client.packageName = "com.tencent.mm";
        // Registering a package with this name makes the app find the client; it stays registered
        // on this package manager for later taps.
        shadowOf(screen.getPackageManager()).installPackage(client);
        View weChat = screen.findViewById(R.id.ivWeChat);
        AppStart.waitFor(weChat::isShown, "the WeChat button");
        weChat.performClick();
    }

    /** The bind-phone screen that a sign-in opened from the screen: the phone asks for its code, whose screen it gives. */
    private static VerifyActivity bindPhone(Activity from, String phone) throws Exception {
        // peek leaves the intent queued, so getNextStartedActivity below still takes it.
        AppStart.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null, "the bind-phone screen");
        BindMobileActivity bind = Robolectric.buildActivity(BindMobileActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        ((EditText) bind.findViewById(R.id.etPhoneInput)).setText(phone);
        // Asking for the code opens the code screen, whose recorded intent is built below.
        Tap.on(bind.getWindow().getDecorView(), "获取验证码");
        AppStart.waitFor(() -> shadowOf(bind).peekNextStartedActivity() != null, "the code screen");
        return Robolectric.buildActivity(VerifyActivity.class, shadowOf(bind).getNextStartedActivity()).setup().get();
    }

    /**
     * Sign-in with the national identity app: an identity no user holds goes to the bind-phone screen, whose code signs
     * the phone's user in and binds the identity to them; signed out, the same identity signs that user in again.
     */
    @Test
    public void identitySignInBindsAPhoneAndThenSignsIn() throws Exception {
        MainActivity main = openMineTab();
        PhoneLoginActivity login = tapLogin(main);
        PackageInfo identityApp = new PackageInfo();
        identityApp.packageName = "cn.cyberIdentity.certification";
        // Registering the identity app's package lets the identity sign-in go ahead.
        shadowOf(login.getPackageManager()).installPackage(identityApp);
        tapIdentity(login);
        // An identity with no user leads to the bind-phone screen, and the code entered there
        // signs in and binds the identity.
        typeCode(bindPhone(login, "13800000071"), "123456");
        AppStart.waitFor(() -> AccountUtils.isLogin(login), "the sign-in");
        assertEquals("13800000071", AccountUtils.getUserInfo(login).tel);

        // Settings is opened from the main screen, which stays alive behind the login screens.
        Tap.on(main.getWindow().getDecorView(), "设置");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Tap.on(settings.getWindow().getDecorView(), "退出登录");
        // Confirms the sign-out in the dialog that 退出登录 opens.
        Tap.on(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        AppStart.waitFor(() -> !AccountUtils.isLogin(main), "the sign-out");
        // The identity is now bound, so this sign-in completes with no bind-phone screen.
        tapIdentity(tapLogin(main));
        AppStart.waitFor(() -> AccountUtils.isLogin(main), "the identity's sign-in");
        assertEquals("13800000071", AccountUtils.getUserInfo(main).tel);
    }

    /** Ticks the agreement and taps the national identity sign-in. */
    private static void tapIdentity(PhoneLoginActivity login) throws Exception {
        login.findViewById(R.id.imRadio).performClick();
        View identity = login.findViewById(R.id.ivAuthentication);
        AppStart.waitFor(identity::isShown, "the identity button");
        identity.performClick();
    }

    static PhoneLoginActivity openPhoneLogin() throws Exception {
        return tapLogin(openMineTab());
    }

    /** From the start to the main screen's personal center tab, once the login settings are in. */
    public static MainActivity openMineTab() throws Exception {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        // Waits until the login settings are loaded, so the login entry acts with them in place.
        AppStart.waitFor(() -> AppData.getInstance().getLoginSettings(main) != null, "the login settings");
        ViewGroup tabs = main.findViewById(R.id.bottomNavigationView);
        List<String> titles = AppStart.texts(tabs);
        // The tab is picked by the index of 我的 among the bar's texts, which relies on each tab
        // child giving one text, in order.
        tabs.getChildAt(titles.indexOf("我的")).performClick();
        return main;
    }

    /** The personal center's login entry leads to the SMS login screen. */
    public static PhoneLoginActivity tapLogin(MainActivity main) throws Exception {
        main.findViewById(R.id.llUser).performClick();
        // The login entry starts its screen asynchronously, so the test waits for the recorded
        // intent before taking it.
        AppStart.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null, "the login screen");
        Intent next = shadowOf(main).getNextStartedActivity();
        // Checks the intent targets PhoneLoginActivity before building that screen from it.
        assertEquals(PhoneLoginActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(PhoneLoginActivity.class, next).setup().get();
    }

    /** Types the phone number, ticks the agreement, asks for the code and enters it. */
    public static VerifyActivity enterCode(PhoneLoginActivity login, String code) throws Exception {
        ((EditText) login.findViewById(R.id.etPhoneInput)).setText("13800000001");
        // The agreement must be ticked before the login button asks for the code.
        login.findViewById(R.id.imRadio).performClick();
        login.findViewById(R.id.tvLoginBtn).performClick();
        AppStart.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null, "the code screen");
        return typeCode(Robolectric.buildActivity(VerifyActivity.class, shadowOf(login).getNextStartedActivity()).setup().get(), code);
    }

    /** Types the code into the code screen's boxes. */
    private static VerifyActivity typeCode(VerifyActivity verify, String code) {
        ViewGroup boxes = verify.findViewById(R.id.slNumberInput);
        // Each box is a group whose first child is the EditText, one character per box, so
        // "123456" fills six boxes.
        for (int i = 0; i < code.length(); i++) {
            ((EditText) ((ViewGroup) boxes.getChildAt(i)).getChildAt(0)).setText(code.substring(i, i + 1));
        }
        return verify;
    }

    /** The text of the latest toast, from its own view where the app gives it one. */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        // An empty or null shadow text means the app gave the toast its own view, whose first
        // non-empty TextView is used.
        return text != null && !text.isEmpty() ? text : textOf(toast.getView());
    }

    private static String textOf(View view) {
        // Depth-first: returns the first non-empty TextView; the loop runs only for a ViewGroup,
        // and a subtree with no text gives null.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            return ((TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = textOf(((ViewGroup) view).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }
}
