package com.drabetro.client.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.drabetro.client.AppStart;
import com.drabetro.client.R;
import com.drabetro.client.SignIn;
import com.drabetro.client.StandInApp;
import com.drabetro.client.Tap;
import com.drabetro.client.data.model.DetailParams;
import com.drabetro.client.manager.ActivityStackManager;
import com.drabetro.client.ui.comment.ReplyCommentActivity;
import com.drabetro.client.ui.common.CommonActivity;
import com.drabetro.client.ui.link.LinkActivity;
import com.drabetro.client.ui.link.LinkActivityTest;
import com.drabetro.client.ui.login.PhoneLoginActivityTest;
import com.drabetro.client.ui.main.MainActivity;
import com.drabetro.client.ui.mine.comment.MyCommentActivity;
import com.drabetro.client.ui.mine.comment.MyCommentAdapter;
import com.drabetro.client.ui.notice.CommonNoticeActivity;
import com.drabetro.client.ui.notice.MessageNoticeActivity;
import com.drabetro.client.ui.notice.SystemNoticeActivity;
import com.drabetro.client.ui.report.detail.ReportDetailActivity;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.utils.SwitchServerUtils;
import com.drabetro.client.ui.share.CustomVipDialogActivity;
import com.drabetro.common.NightModeUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class MineFragmentTest {

    /**
     * The personal center tab offers login, and after the SMS login shows the user's name and
     * signature; each entry of its served menu opens its screen.
     */
    @Test
    public void showsTheSignedInUser() throws Exception {
        MainActivity main = PhoneLoginActivityTest.openMineTab();
        TextView name = main.findViewById(R.id.tvUserName);
        TextView sign = main.findViewById(R.id.tvUserSign);
        // Before sign-in, the name line carries the login prompt string rather than a user's name.
        assertEquals(main.getString(R.string.mine_click_to_login), name.getText().toString());

        // The code 123456 is the one every sign-in in these tests uses. The name arrives only
        // after the login answer is handled, which is why the next line waits rather than
        // asserting at once.
        PhoneLoginActivityTest.enterCode(PhoneLoginActivityTest.tapLogin(main), "123456");
        AppStart.waitFor(() -> "测试用户".equals(name.getText().toString()), "the user's name");
        assertEquals("你好", sign.getText().toString());

        RecyclerView menu = main.findViewById(R.id.rvMineMenu);
        // Each iteration clicks one served entry and pops the next recorded start. A click that
        // started nothing leaves null, and the message names that entry's texts.
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
            menu.findViewHolderForAdapterPosition(i).itemView.performClick();
            assertNotNull(AppStart.texts(menu.getChildAt(i)) + " opens nothing", shadowOf(main).getNextStartedActivity());
        }
    }

    /** An article and a 爆料 report the signed-in user read are listed in the personal center's browsing history. */
    @Test
    public void historyListsTheReadArticleAndReport() throws Exception {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        // Signs in with a number distinct from the other tests, so this user's history holds only
        // what this test reads.
        SignIn.withCode(main, "13800000031", "123456");
        LinkActivity article = LinkActivityTest.openFirstArticle(main);
        // The title is taken from the DetailParams the article was started with, so the history
        // check compares against what the app itself passed rather than a hard-coded title.
        String title = ((DetailParams) article.getIntent().getSerializableExtra("DetailParams")).title;
        Tap.on(main.findViewById(R.id.bottomNavigationView), "爆料");
        AppStart.waitFor(() -> AppStart.texts(main.findViewById(R.id.container)).contains("小区门口路灯坏了三天"), "the reports list");
        Tap.on(main.findViewById(R.id.container), "小区门口路灯坏了三天");
        // The report screen is built from the intent the 爆料 list started. Waiting for its title to
        // fill means its detail has loaded.
        ReportDetailActivity report = Robolectric.buildActivity(ReportDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        AppStart.waitFor(() -> ((TextView) report.findViewById(R.id.tvReportTitle)).length() > 0, "the report");

        Tap.on(main.findViewById(R.id.bottomNavigationView), "我的");
        RecyclerView menu = main.findViewById(R.id.rvMineMenu);
        AppStart.waitFor(() -> AppStart.texts(menu).contains("浏览历史"), "the history entry");
        Tap.on(menu, "浏览历史");
        // History opens in the generic CommonActivity, built from the intent the menu tap recorded
        // on the main screen.
        CommonActivity history = Robolectric.buildActivity(CommonActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = history.findViewById(R.id.recyclerView);
        AppStart.waitFor(() -> AppStart.texts(list).contains(title), "the read article in the history");
        AppStart.waitFor(() -> AppStart.texts(list).contains("小区门口路灯坏了三天"), "the read report in the history");
        // Exactly two rows: the one article and the one report read above, with nothing else in
        // this user's history.
        assertEquals(2, list.getAdapter().getItemCount());
        // The title bar's text is what tells this CommonActivity apart as the history screen.
        assertTrue(AppStart.texts(history.findViewById(R.id.titleView)).contains("浏览历史"));
    }

    /**
     * 我的评论 (its tabs 新闻, 小记者 and 爆料) lists the user's comments on news under 新闻 and none of
     * them under 小记者 (self-media posts); a row opens the post it is on, whose body the article screen shows at the user's font size.
     */
    @Test
    public void myCommentsKeepNewsApartAndOpenTheirArticleAtTheFontSize() throws Exception {
        MainActivity main = PhoneLoginActivityTest.openMineTab();
        SignIn.withCode(main, "13800000001", "123456");
        MyCommentActivity comments = openMenu(main, "我的评论", MyCommentActivity.class);
        // Item 0 of the comment pager is the 新闻 page and item 1 the 小记者 page, matching the tab
        // order asserted further down.
        MyCommentAdapter pages = (MyCommentAdapter) ((ViewPager) comments.findViewById(R.id.viewPager)).getAdapter();
        AppStart.waitFor(() -> AppStart.texts(pages.getItem(0).getView()).contains("希望再多些休息座椅。"), "the news comments");
        Tap.on(pages.getItem(0).getView(), "希望再多些休息座椅。");

        // The comments screen, not the main screen, started the article, so its shadow holds the
        // intent.
        Intent open = shadowOf(comments).getNextStartedActivity();
        assertEquals(LinkActivity.class.getName(), open.getComponent().getClassName());
        LinkActivity article = Robolectric.buildActivity(LinkActivity.class, open).setup().get();
        ShadowWebView web = shadowOf((WebView) article.findViewById(R.id.webView));
        // The article's body reaches the WebView through loadDataWithBaseURL once its detail has
        // loaded. Until then the shadow's last call is null.
        AppStart.waitFor(() -> web.getLastLoadDataWithBaseURL() != null, "the article's body");
        String body = web.getLastLoadDataWithBaseURL().data;
        // The body must carry both the article's first paragraph and the class="standard"
        // attribute that marks the font size.
        assertTrue(body, body.contains("城市绿道全线贯通的正文第一段") && body.contains("class=\"standard\""));

        assertEquals(Arrays.asList("新闻", "小记者", "爆料"), AppStart.texts(comments.findViewById(R.id.tabIndicator)));
        Tap.on(comments.findViewById(R.id.tabIndicator), "小记者");
        // The 小记者 page's view is null until the pager creates it after the tab tap, so the null
        // check must come first. 暂无内容 is the text an empty list shows.
        AppStart.waitFor(() -> pages.getItem(1).getView() != null && AppStart.texts(pages.getItem(1).getView()).contains("暂无内容"),
                "the self-media comments");
        assertFalse(AppStart.texts(pages.getItem(1).getView()).contains("希望再多些休息座椅。"));
    }

    /** 消息通知: a system notice opens the post it tells of; the fans list shows when each fan followed. */
    @Test
    public void noticesOpenTheirPostAndFansShowWhenTheyFollowed() throws Exception {
        MainActivity main = PhoneLoginActivityTest.openMineTab();
        SignIn.withCode(main, "13800000062", "123456");
        MessageNoticeActivity messages = openMenu(main, "消息通知", MessageNoticeActivity.class);
        View screen = messages.getWindow().getDecorView();
        Tap.on(screen, "系统通知");
        // The system notices screen is built from the start recorded on the messages screen, since
        // the tap landed there.
        SystemNoticeActivity system = Robolectric.buildActivity(SystemNoticeActivity.class, shadowOf(messages).getNextStartedActivity()).setup().get();
        View notices = system.getWindow().getDecorView();
        AppStart.waitFor(() -> AppStart.texts(notices).contains("今晚进行系统维护。"), "the system notices");
        Tap.on(notices, "今晚进行系统维护。");
        Intent open = shadowOf(system).getNextStartedActivity();
        assertEquals(LinkActivity.class.getName(), open.getComponent().getClassName());
        // A notice opens the post it tells of through LinkActivity, identified here by postId 1001
        // in its DetailParams.
        assertEquals("1001", ((DetailParams) open.getSerializableExtra("DetailParams")).postId);

        // The messages screen is still the one tapped, so its shadow records the fans screen next.
        Tap.on(screen, "粉丝");
        CommonNoticeActivity fans = Robolectric.buildActivity(CommonNoticeActivity.class, shadowOf(messages).getNextStartedActivity()).setup().get();
        View rows = fans.getWindow().getDecorView();
        // Each fan row shows the follow time as year-month-day hours:minutes.
        AppStart.waitFor(() -> AppStart.texts(rows).contains("2025-12-13 08:00"), "when the fan followed");
    }

    /** A comment that @s a user is in that user's @我的, with who wrote it and the article it is on. */
    @Test
    public void aCommentThatNamesAUserIsInTheirAtMe() throws Exception {
        MainActivity main = PhoneLoginActivityTest.openMineTab();
        SignIn.withCode(main, "13800000068", "123456");
        // Opens article 1003 directly through ActivityUtils, without tapping a list, so the
        // recorded start comes from the main screen.
        ActivityUtils.startDetailActivity(main, new Intent(), new DetailParams(false, "1003", "article"));
        LinkActivity article = Robolectric.buildActivity(LinkActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The bar shows before the article comes in, and a tap then opens nothing; the article sets the bar's hint.
        AppStart.waitFor(() -> article.getString(R.string.send_comment).contentEquals(((TextView) article.findViewById(R.id.tvSendComment)).getHint()),
                "the article's comment bar");
        article.findViewById(R.id.llCommentInput).performClick();
        Intent open = shadowOf(article).getNextStartedActivity();
        // Pops recorded starts until the comment reply screen turns up, skipping any that came
        // before the tap.
        while (!ReplyCommentActivity.class.getName().equals(open.getComponent().getClassName())) {
            open = shadowOf(article).getNextStartedActivity(); // another screen started before the tap may come first
        }
        ReplyCommentActivity reply = Robolectric.buildActivity(ReplyCommentActivity.class, open).setup().get();
        ((EditText) reply.findViewById(R.id.reply_comment_content)).setText("@另一位用户 周末一起去走走");
        reply.findViewById(R.id.reply_comment_send).performClick();
        // The reply screen finishes once the comment has been posted, so waiting on isFinishing
        // waits for the post.
        AppStart.waitFor(reply::isFinishing, "the comment to be posted");

        // Signing in as the second number replaces the first user. The alias check confirms the
        // switch took effect before the menu is opened.
        SignIn.withCode(main, "13800000002", "123456");
        AppStart.waitFor(() -> "另一位用户".equals(AccountUtils.getUserInfo(main).alias), "the other user's sign-in");
        MessageNoticeActivity messages = openMenu(main, "消息通知", MessageNoticeActivity.class);
        // The @我的 entry is found by its string resource, not by a literal.
        Tap.on(messages.getWindow().getDecorView(), main.getString(R.string.aite_me));
        CommonNoticeActivity atMe = Robolectric.buildActivity(CommonNoticeActivity.class, shadowOf(messages).getNextStartedActivity()).setup().get();
        View rows = atMe.getWindow().getDecorView();
        // The row names the commenter as 用户0068, which carries the last four digits of the number
        // signed in first.
        AppStart.waitFor(() -> AppStart.texts(rows).contains("用户0068"), "the @ from the comment");
        assertTrue(AppStart.texts(rows).toString(), AppStart.texts(rows).contains("本周天气以晴为主"));
    }

    /**
     * A new user saves a nickname: the server's 修改成功 shows, and the 完善资料 task's growth takes them up a level,
     * which the level-up screen names.
     */
    @Test
    public void savingTheProfileSaysSoAndShowsTheLevelUp() throws Exception {
        MainActivity main = PhoneLoginActivityTest.openMineTab();
        SignIn.withCode(main, "13800000073", "123456");
        // The user block at the top of the tab opens the user info screen.
        main.findViewById(R.id.llUser).performClick();
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Tap.on(info.getWindow().getDecorView(), "昵称");
        EditUserInfoActivity edit = Robolectric.buildActivity(EditUserInfoActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        ((EditText) edit.findViewById(R.id.etNicknameInput)).setText("新昵称");
        Tap.on(edit.getWindow().getDecorView(), "保存");
        // The edit screen finishes after the server has answered the save.
        AppStart.waitFor(edit::isFinishing, "the save");
        // The task's tip follows the app's own toast.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().stream().anyMatch(toast -> toast.getView() != null
                && "修改成功".equals(((TextView) toast.getView().findViewById(R.id.textView)).getText().toString())));
        // The level-up screen is started by the edit screen, so its shadow holds that intent.
        CustomVipDialogActivity levelUp = Robolectric.buildActivity(CustomVipDialogActivity.class, shadowOf(edit).getNextStartedActivity()).setup().get();
        // 完善资料's growth takes this new user to level 2, which the level-up screen's title shows as
        // Lv2.
        assertEquals("Lv2", ((TextView) levelUp.findViewById(R.id.title)).getText().toString());
    }

    /** An avatar that can't reach the upload server says 上传失败 once and closes the upload's loading. */
    @Test
    public void aFailedAvatarUploadSaysSoOnce() throws Exception {
        MainActivity main = PhoneLoginActivityTest.openMineTab();
        SignIn.withCode(main, "13800000074", "123456");
        String url = StandInApp.cms.baseUrl();
        SwitchServerUtils.saveServerInfo(main, url, "http://127.0.0.1:1", url, url, url); // no upload server there
        main.findViewById(R.id.llUser).performClick();
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Tap.on(info.getWindow().getDecorView(), "头像");
        // The avatar dialog is the latest one shown, and 从相册选择 starts a gallery pick for a result.
        Tap.on(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择");
        File picture = new File(main.getFilesDir(), "avatar.png");
        // Three bytes stand for the picked file's content; only reaching the upload matters here.
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        // Hands the gallery pick's result back to the info screen with the file's Uri, as a picker
        // returning a chosen picture would.
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));
        // Right after the result, the latest dialog is the upload's loading dialog, so it is
        // captured before it closes.
        Dialog loading = ShadowDialog.getLatestDialog();
        AppStart.waitFor(() -> !loading.isShowing(), "the upload to fail");
        // One more second on the main looper lets any later failure toast post before counting, so
        // a second 上传失败 would be caught.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Exactly one toast with the app's own layout reads 上传失败.
        assertEquals(1, shadowOf(main.getApplication()).getShownToasts().stream().filter(toast -> toast.getView() != null
                && "上传失败".equals(((TextView) toast.getView().findViewById(R.id.textView)).getText().toString())).count());
    }

    /** Taps an entry of the personal center's menu and opens the screen it starts. */
    private static <T extends Activity> T openMenu(MainActivity main, String entry, Class<T> screen) throws Exception {
        // The menu is served, so the entry is waited for before the tap.
        RecyclerView menu = main.findViewById(R.id.rvMineMenu);
        AppStart.waitFor(() -> AppStart.texts(menu).contains(entry), "the entry " + entry);
        Tap.on(menu, entry);
        Intent next = shadowOf(main).getNextStartedActivity();
        // Checks the started screen's class first, so a wrong entry fails here with both names
        // rather than inside setup.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /**
     * 夜间模式 asks for a restart; on 确定 the process ends, and the app it starts again draws its
     * main screen light on dark.
     */
    @Test
    public void nightModeRestartsTheAppDark() throws Exception {
        MainActivity main = PhoneLoginActivityTest.openMineTab();
        Tap.on(main.getWindow().getDecorView(), "夜间模式");
        confirmRestart();
        // The restart is played by startAgain, after confirmRestart has checked that the process
        // was ended.
        MainActivity dark = startAgain();
        assertNight(dark, true);
        Tap.on(dark.findViewById(R.id.bottomNavigationView), "我的");
        SwitchCompat night = dark.findViewById(R.id.swDarkMode);
        assertTrue(night.isShown() && night.isChecked());
        // A luminance above 0.6 means the switch's text is light, as it must be on the dark
        // background.
        assertTrue(Color.luminance(night.getCurrentTextColor()) > 0.6f);
    }

    /**
     * Under a dark system the app that follows it starts dark; after 夜间模式 turned it light,
     * 跟随系统 asks for a restart and saves the system's dark mode: the system's mode is read while
     * the app shows its own.
     */
    @Test
    @Config(qualifiers = "night")
    public void followSystemTakesTheSystemMode() throws Exception {
        MainActivity main = PhoneLoginActivityTest.openMineTab();
        // With the night qualifier the system is dark, and an app that follows it starts with
        // UI_MODE_NIGHT_YES.
        assertNight(main, true);
        Tap.on(main.getWindow().getDecorView(), "夜间模式");
        confirmRestart();
        MainActivity light = startAgain();
        assertNight(light, false);
        Tap.on(light.findViewById(R.id.bottomNavigationView), "我的");
        SwitchCompat follow = light.findViewById(R.id.swFollowSystem);
        assertFalse(follow.isChecked());
        // A finger's tap: the switch is pressed while it clicks.
        follow.setPressed(true);
        follow.performClick();
        confirmRestart();
        // Both the follow-system flag and the saved night mode must be true after the restart is
        // confirmed, since the system is dark.
        assertTrue(NightModeUtil.getSystemMode(light) && NightModeUtil.getNightMode(light));
    }

    /** Confirms the restart the dialog asks for: the process ends. */
    private static void confirmRestart() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The restart dialog is the latest one, recognised by its 重启应用后生效 text.
        assertTrue(AppStart.texts(dialog.getWindow().getDecorView()).contains("重启应用后生效"));
        Tap.on(dialog.getWindow().getDecorView(), "确定");
        // 确定 ends the process, which ShadowProcess records by pid.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        // Clears the kill record so that the next confirmRestart checks a new kill, not this one.
        ShadowProcess.clearKilledProcesses();
    }

    /** The app starts again as a new process: the Application, then the launcher activity. */
    private static MainActivity startAgain() throws Exception {
        // Unregisters the app from ActivityStackManager before onCreate runs again, as a new
        // process would have nothing registered yet.
        ActivityStackManager.getInstance().unRegister(RuntimeEnvironment.getApplication());
        RuntimeEnvironment.getApplication().onCreate();
        return AppStart.launchUntil(MainActivity.class);
    }

    private static void assertNight(MainActivity main, boolean night) {
        // Masks uiMode to its night bits, so that other configuration bits cannot spoil the
        // comparison.
        int uiMode = main.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        assertEquals(night ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO, uiMode);
        // Requires the window background to be a plain color: dark below luminance 0.1, light
        // above 0.9.
        double background = Color.luminance(((ColorDrawable) main.getWindow().getDecorView().getBackground()).getColor());
        assertTrue(night ? background < 0.1 : background > 0.9);
    }
}
