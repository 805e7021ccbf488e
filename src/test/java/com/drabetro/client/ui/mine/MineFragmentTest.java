package com.drabetro.client.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drabetro.client.AppStart;
import com.drabetro.client.R;
import com.drabetro.client.SignIn;
import com.drabetro.client.StandInApp;
import com.drabetro.client.Tap;
import com.drabetro.client.data.model.DetailParams;
import com.drabetro.client.ui.common.CommonActivity;
import com.drabetro.client.ui.link.LinkActivity;
import com.drabetro.client.ui.link.LinkActivityTest;
import com.drabetro.client.ui.login.PhoneLoginActivityTest;
import com.drabetro.client.ui.main.MainActivity;
import com.drabetro.client.ui.mine.comment.MyCommentActivity;
import com.drabetro.client.ui.notice.CommonNoticeActivity;
import com.drabetro.client.ui.notice.MessageNoticeActivity;
import com.drabetro.client.ui.notice.SystemNoticeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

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
        assertEquals(main.getString(R.string.screens_click_to_login), name.getText().toString());

        PhoneLoginActivityTest.enterCode(PhoneLoginActivityTest.tapLogin(main), "123456");
        AppStart.waitFor(() -> "测试用户".equals(name.getText().toString()), "the user's name");
        assertEquals("你好", sign.getText().toString());

        RecyclerView menu = main.findViewById(R.id.rvMineMenu);
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
            menu.findViewHolderForAdapterPosition(i).itemView.performClick();
            assertNotNull(AppStart.texts(menu.getChildAt(i)) + " opens nothing", shadowOf(main).getNextStartedActivity());
        }
    }

    /** An article the signed-in user read is listed in the personal center's browsing history. */
    @Test
    public void historyListsTheReadArticle() throws Exception {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        SignIn.withCode(main, "13800000031", "123456");
        LinkActivity article = LinkActivityTest.openFirstArticle(main);
        String title = ((DetailParams) article.getIntent().getSerializableExtra("DetailParams")).title;

        Tap.on(main.findViewById(R.id.bottomNavigationView), "我的");
        RecyclerView menu = main.findViewById(R.id.rvMineMenu);
        AppStart.waitFor(() -> AppStart.texts(menu).contains("浏览历史"), "the history entry");
        Tap.on(menu, "浏览历史");
        CommonActivity history = Robolectric.buildActivity(CommonActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = history.findViewById(R.id.recyclerView);
        AppStart.waitFor(() -> AppStart.texts(list).contains(title), "the read article in the history");
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(AppStart.texts(history.findViewById(R.id.titleView)).contains("浏览历史"));
    }

    /**
     * 我的评论 lists the user's comments; a row opens the post it is on, whose body the article
     * screen shows at the user's font size.
     */
    @Test
    public void myCommentOpensItsArticleAtTheFontSize() throws Exception {
        MainActivity main = PhoneLoginActivityTest.openMineTab();
        SignIn.withCode(main, "13800000001", "123456");
        MyCommentActivity comments = openMenu(main, "我的评论", MyCommentActivity.class);
        View list = comments.getWindow().getDecorView();
        AppStart.waitFor(() -> AppStart.texts(list).contains("希望再多些休息座椅。"), "the user's comment");
        Tap.on(list, "希望再多些休息座椅。");

        Intent open = shadowOf(comments).getNextStartedActivity();
        assertEquals(LinkActivity.class.getName(), open.getComponent().getClassName());
        LinkActivity article = Robolectric.buildActivity(LinkActivity.class, open).setup().get();
        ShadowWebView web = shadowOf((WebView) article.findViewById(R.id.webView));
        AppStart.waitFor(() -> web.getLastLoadDataWithBaseURL() != null, "the article's body");
        String body = web.getLastLoadDataWithBaseURL().data;
        assertTrue(body, body.contains("城市绿道全线贯通的正文第一段") && body.contains("class=\"standard\""));
    }

    /** 消息通知: a system notice opens the post it tells of; the fans list shows when each fan followed. */
    @Test
    public void noticesOpenTheirPostAndFansShowWhenTheyFollowed() throws Exception {
        MainActivity main = PhoneLoginActivityTest.openMineTab();
        SignIn.withCode(main, "13800000062", "123456");
        MessageNoticeActivity messages = openMenu(main, "消息通知", MessageNoticeActivity.class);
        View screen = messages.getWindow().getDecorView();
        Tap.on(screen, "系统通知");
        SystemNoticeActivity system = Robolectric.buildActivity(SystemNoticeActivity.class, shadowOf(messages).getNextStartedActivity()).setup().get();
        View notices = system.getWindow().getDecorView();
        AppStart.waitFor(() -> AppStart.texts(notices).contains("今晚进行系统维护。"), "the system notices");
        Tap.on(notices, "今晚进行系统维护。");
        Intent open = shadowOf(system).getNextStartedActivity();
        assertEquals(LinkActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("1001", ((DetailParams) open.getSerializableExtra("DetailParams")).postId);

        Tap.on(screen, "粉丝");
        CommonNoticeActivity fans = Robolectric.buildActivity(CommonNoticeActivity.class, shadowOf(messages).getNextStartedActivity()).setup().get();
        View rows = fans.getWindow().getDecorView();
        AppStart.waitFor(() -> AppStart.texts(rows).contains("2025-12-13 08:00"), "when the fan followed");
    }

    /** Taps an entry of the personal center's menu and opens the screen it starts. */
    private static <T extends Activity> T openMenu(MainActivity main, String entry, Class<T> screen) throws Exception {
        RecyclerView menu = main.findViewById(R.id.rvMineMenu);
        AppStart.waitFor(() -> AppStart.texts(menu).contains(entry), "the entry " + entry);
        Tap.on(menu, entry);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }
}
