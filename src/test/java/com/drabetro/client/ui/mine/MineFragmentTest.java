package com.drabetro.client.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import com.drabetro.client.ui.report.detail.ReportDetailActivity;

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

    /** An article and a 爆料 report the signed-in user read are listed in the personal center's browsing history. */
    @Test
    public void historyListsTheReadArticleAndReport() throws Exception {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        SignIn.withCode(main, "13800000031", "123456");
        LinkActivity article = LinkActivityTest.openFirstArticle(main);
        String title = ((DetailParams) article.getIntent().getSerializableExtra("DetailParams")).title;
        Tap.on(main.findViewById(R.id.bottomNavigationView), "爆料");
        AppStart.waitFor(() -> AppStart.texts(main.findViewById(R.id.container)).contains("小区门口路灯坏了三天"), "the reports list");
        Tap.on(main.findViewById(R.id.container), "小区门口路灯坏了三天");
        ReportDetailActivity report = Robolectric.buildActivity(ReportDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        AppStart.waitFor(() -> ((TextView) report.findViewById(R.id.tvReportTitle)).length() > 0, "the report");

        Tap.on(main.findViewById(R.id.bottomNavigationView), "我的");
        RecyclerView menu = main.findViewById(R.id.rvMineMenu);
        AppStart.waitFor(() -> AppStart.texts(menu).contains("浏览历史"), "the history entry");
        Tap.on(menu, "浏览历史");
        CommonActivity history = Robolectric.buildActivity(CommonActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = history.findViewById(R.id.recyclerView);
        AppStart.waitFor(() -> AppStart.texts(list).contains(title), "the read article in the history");
        AppStart.waitFor(() -> AppStart.texts(list).contains("小区门口路灯坏了三天"), "the read report in the history");
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(AppStart.texts(history.findViewById(R.id.titleView)).contains("浏览历史"));
    }
}
