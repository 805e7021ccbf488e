/*
 * Robolectric tests that start at MainActivity through AppStart and open each later screen by
 * handing the intent the previous screen started to Robolectric.buildActivity. The screens are
 * chained by these intents rather than by a real back stack. The covered paths are a reporter
 * named in a report, a user's own reports, and the reporters' list. Views filled from the network
 * are polled with AppStart.waitFor until their text appears. The main looper is advanced by hand
 * wherever delayed work has to run first.
 */
package com.drabetro.client.ui.report.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drabetro.client.AppStart;
import com.drabetro.client.Contrast;
import com.drabetro.client.R;
import com.drabetro.client.SignIn;
import com.drabetro.client.StandInApp;
import com.drabetro.client.Tap;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.data.model.PageTypeEntity;
import com.drabetro.client.ui.common.CommonActivity;
import com.drabetro.client.ui.main.MainActivity;
import com.drabetro.client.ui.report.attention.ReportAttentionActivity;
import com.drabetro.client.ui.report.detail.ReportDetailActivity;
import com.drabetro.client.utils.ActivityUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Each test runs with StandInApp as the application class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class ReporterHomePageActivityTest {

    /**
     * The reporter a report names (@) opens on tap: their page lists their reports and counts as many, and
     * following them sticks, as the page shows when it opens again; its entry to the reporters' list
     * opens it, where 我的关注 lists the followed reporter.
     */
    @Test
    public void aReportersPageListsTheirReportsAndFollowWorks() throws Exception {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        // Signs in before any screen opens, so the follow below belongs to this account and can
        // still be seen when the page is built again.
        SignIn.withCode(main, "13800000002", "123456");
        // Only the post id and the content type are set on the card; the intent that
        // startDetailActivity starts is then built as ReportDetailActivity.
        NewsItemEntity card = new NewsItemEntity();
        card.postId = "2001";
        card.contentType = "clue_report";
        ActivityUtils.startDetailActivity(main, new Intent(), card);
        ReportDetailActivity detail = Robolectric.buildActivity(ReportDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        TextView named = detail.findViewById(R.id.tvRecordJournalists);
        // The named reporter appears only after the detail has loaded, so the test polls for it
        // instead of reading the text at once.
        AppStart.waitFor(() -> named.getText().toString().startsWith("@李记者"), "the named reporter");
        Spanned text = (Spanned) named.getText();
        // Calls the ClickableSpan that covers the first character (the @) directly; if the text
        // had no span there, the empty array would make [0] throw.
        text.getSpans(0, 1, ClickableSpan.class)[0].onClick(named);

        // The intent is kept so that the reporter's page can be built from it a second time after
        // the follow.
        Intent open = shadowOf(detail).getNextStartedActivity();
        ReporterHomePageActivity page = Robolectric.buildActivity(ReporterHomePageActivity.class, open).setup().get();
        RecyclerView works = page.findViewById(R.id.recyclerView);
        AppStart.waitFor(() -> AppStart.texts(works).contains("老街夜市占道经营"), "the reporter's reports");
        assertEquals("李记者", ((TextView) page.findViewById(R.id.tvReporterName)).getText().toString());
        TextView count = page.findViewById(R.id.tvContentNum);
        // The count and the list load separately, so both are polled until they agree, compared as
        // strings: three listed items must show as "3".
        AppStart.waitFor(() -> String.valueOf(works.getAdapter().getItemCount()).equals(count.getText().toString()), "the count of their contents, as many as listed");
        TextView follow = page.findViewById(R.id.tvFollow);
        assertEquals(main.getString(R.string.attention), follow.getText().toString());

        page.findViewById(R.id.rlFollow).performClick();
        AppStart.waitFor(() -> main.getString(R.string.followed).equals(follow.getText().toString()), "the follow");
        // A fresh activity built from the same intent can only show 已关注 if the follow was stored
        // beyond the first page's own views.
        ReporterHomePageActivity again = Robolectric.buildActivity(ReporterHomePageActivity.class, open).setup().get();
        TextView followAgain = again.findViewById(R.id.tvFollow);
        AppStart.waitFor(() -> main.getString(R.string.followed).equals(followAgain.getText().toString()), "the kept follow");

        // The page's entry to the reporters' list opens the list, not the @ picker.
        Tap.on(again.getWindow().getDecorView(), main.getString(R.string.find_more_reporter));
        ReportAttentionActivity list = Robolectric.buildActivity(ReportAttentionActivity.class, shadowOf(again).getNextStartedActivity()).setup().get();
        assertTrue(AppStart.texts(list.findViewById(R.id.titleView)).contains(main.getString(R.string.find_more_reporter)));
        AppStart.waitFor(() -> AppStart.texts(list.findViewById(R.id.rightRecyclerView)).contains("李记者"), "the reporters");

        // Beside the list its categories are shown: under 我的关注 only the followed reporter.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Tap.on(list.findViewById(R.id.leftRecyclerView), main.getString(R.string.my_attention));
        // Waits for the unfollowed reporter to disappear rather than for the followed one to
        // appear, since the followed one was already in the full list.
        AppStart.waitFor(() -> !AppStart.texts(list.findViewById(R.id.rightRecyclerView)).contains("王记者"), "the followed reporters");
        assertTrue(AppStart.texts(list.findViewById(R.id.rightRecyclerView)).contains("李记者"));
    }

    /**
     * A reporter's own page, opened from the reports tab, shows the chosen status tab readable on its
     * tint, and gives each own report its menu, whose delete asks to confirm.
     */
    @Test
    public void ownReportsOfferDelete() throws Exception {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        SignIn.withCode(main, "13800000002", "123456");
        Tap.on(main.findViewById(R.id.bottomNavigationView), "爆料");
        // One step lets the reports tab lay out before its progress area is searched for the text.
        AppStart.step();
        Tap.on(main.findViewById(R.id.reportHomeProgress), main.getString(R.string.report_mine));
        ReporterHomePageActivity page = Robolectric.buildActivity(ReporterHomePageActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        AppStart.waitFor(() -> AppStart.texts(list).contains("小区门口路灯坏了三天"), "the own reports");
        // The tab labelled published must stand out against its tint.
        Contrast.assertStandsOut(page.getWindow().getDecorView(), main.getString(R.string.published));

        // The first laid-out row is the first own report, whose more button opens the menu dialog.
        list.getChildAt(0).findViewById(R.id.ivReportMore).performClick();
        // After this tap the latest dialog is the confirmation, not the menu, so the next line
        // reads the new one.
        Tap.on(ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(R.string.delete));
        assertTrue(AppStart.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(main.getString(R.string.delete_confirm)));
    }

    /** A visitor's 我的关注 among the reporters, which the server keeps for signed-in users only, asks them to sign in. */
    @Test
    public void aVisitorsFollowedReportersAskForSignIn() throws Exception {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        // No user is signed in here, and the list is built with no intent at all.
        ReportAttentionActivity list = Robolectric.buildActivity(ReportAttentionActivity.class).setup().get();
        AppStart.waitFor(() -> AppStart.texts(list.findViewById(R.id.rightRecyclerView)).contains("李记者"), "the reporters");
        Tap.on(list.findViewById(R.id.leftRecyclerView), main.getString(R.string.my_attention));
        AppStart.waitFor(() -> AppStart.texts(list.getWindow().getDecorView()).contains(main.getString(R.string.login_to_attention_content)), "the sign-in prompt");
        // While the sign-in prompt shows, the reporters' list itself stays hidden.
        assertFalse(list.findViewById(R.id.rightRecyclerView).isShown());
    }

    /** The reports page, opened as a channel and left as soon as its channels come in, leaves no tab strip to build behind it. */
    @Test
    public void theReportsPageCanBeLeftAsItsChannelsComeIn() throws Exception {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        ActivityUtils.startCommonActivity(main, new Intent().putExtra("title", "爆料"), PageTypeEntity.REPORT_HOME_PAGE);
        ActivityController<CommonActivity> page = Robolectric.buildActivity(CommonActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        RecyclerView top = page.get().findViewById(R.id.topRecyclerView);
        AppStart.waitFor(() -> top.getAdapter() != null, "the page's channels");
        // Tears the page down right after its channel adapter is set, while the rest of the page
        // may still be building.
        page.pause().stop().destroy();
        // Runs a second of delayed work after destroy; the test passes as long as nothing throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
