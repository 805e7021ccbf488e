package com.drabetro.client.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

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
import com.drabetro.client.ui.mine.comment.MyCommentAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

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

    /** 我的评论 lists the user's comments on news under 新闻, and none of them under 小记者 (self-media posts). */
    @Test
    public void myCommentsTabsKeepNewsAndSelfMediaApart() throws Exception {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        SignIn.withCode(main, "13800000001", "123456");
        Tap.on(main.findViewById(R.id.bottomNavigationView), "我的");
        AppStart.step();
        Tap.on(main.findViewById(R.id.rvMineMenu), "我的评论");
        MyCommentActivity comments = Robolectric.buildActivity(MyCommentActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        MyCommentAdapter pages = (MyCommentAdapter) ((ViewPager) comments.findViewById(R.id.viewPager)).getAdapter();
        AppStart.waitFor(() -> AppStart.texts(pages.getItem(0).getView()).contains("希望再多些休息座椅。"), "the news comments");

        Tap.on(comments.findViewById(R.id.tabIndicator), "小记者");
        AppStart.waitFor(() -> pages.getItem(1).getView() != null && AppStart.texts(pages.getItem(1).getView()).contains("暂无内容"),
                "the self-media comments");
        assertFalse(AppStart.texts(pages.getItem(1).getView()).contains("希望再多些休息座椅。"));
    }
}
