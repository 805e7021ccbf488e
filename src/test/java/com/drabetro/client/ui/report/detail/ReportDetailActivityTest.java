/*
 * Robolectric tests of the report detail screen, all started with
 * AppStart.launchUntil(MainActivity.class). Each test reaches ReportDetailActivity either through
 * openReport, which taps a card on the 爆料 tab, or through ActivityUtils.startDetailActivity with a
 * post id and the clue_report type. Robolectric records a started activity instead of showing it,
 * so each step reads the next started Intent from the caller's shadow and builds the target screen
 * with setup(). Content loads asynchronously, so checks first wait with AppStart.waitFor for the
 * expected text. Tests that comment or like sign in first with SignIn.withCode.
 */
package com.drabetro.client.ui.report.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.drabetro.client.AppStart;
import com.drabetro.client.R;
import com.drabetro.client.SignIn;
import com.drabetro.client.StandInApp;
import com.drabetro.client.Tap;
import com.drabetro.client.config.AppData;
import com.drabetro.client.data.model.DetailParams;
import com.drabetro.client.ui.comment.ReplyCommentActivity;
import com.drabetro.client.ui.imagepreview.ImagePreviewActivity;
import com.drabetro.client.ui.link.LinkActivityTest;
import com.drabetro.client.ui.main.MainActivity;
import com.drabetro.client.ui.mine.comment.MyCommentActivity;
import com.drabetro.client.ui.mine.comment.MyCommentAdapter;
import com.drabetro.client.utils.ActivityUtils;
import com.stx.xhb.androidx.XBanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class ReportDetailActivityTest {

    /** The reports tab lists the reports; a report card opens the report's screen, with its title, author and the progress log the CMS keeps. */
    @Test
    public void aReportOpensWithItsProgress() throws Exception {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        // openReport returns only after the title view has text, so the assertions below read the
        // loaded report and not an empty layout.
        ReportDetailActivity detail = openReport(main, "小区门口路灯坏了三天");
        TextView title = detail.findViewById(R.id.tvReportTitle);
        assertEquals("小区门口路灯坏了三天", title.getText().toString());
        assertEquals("另一位用户", ((TextView) detail.findViewById(R.id.tvReporterName)).getText().toString());
        // AppStart.texts collects the texts under the progress view. Both entries are checked with
        // contains, so their order in the log does not matter, and a failure prints the whole
        // list.
        List<String> progress = AppStart.texts(detail.findViewById(R.id.reportDetailProgress));
        assertTrue(progress.toString(), progress.contains("已转交相关部门"));
        assertTrue(progress.toString(), progress.contains("爆料已提交"));
    }

    /**
     * A report's picture and video: swiping to the second page, the video, moves the dots' mark to the
     * second dot; tapping the video opens the preview at that page.
     */
    @Test
    public void theDotsFollowTheSwipedPageAndATapPreviewsIt() throws Exception {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        ReportDetailActivity detail = openReport(main, "河道边有垃圾堆积");
        ViewGroup dots = detail.findViewById(R.id.pointerView);
        // One dot per banner page: the picture and the video.
        assertEquals(2, dots.getChildCount());
        ViewPager pictures = ((XBanner) detail.findViewById(R.id.xBanner)).getViewPager();
        // Advancing from getCurrentItem moves exactly one page forward, whatever index the
        // banner's ViewPager starts at.
        pictures.setCurrentItem(pictures.getCurrentItem() + 1);
        // AppStart.step lets the page-change handling recolour the dots before they are read.
        AppStart.step();
        // The marked colour is the theme colour string from AppData, parsed to an int. The second
        // dot must carry it and the first must not.
        int marked = Color.parseColor(AppData.getThemeColor(detail));
        assertEquals(marked, ((GradientDrawable) dots.getChildAt(1).getBackground()).getColor().getDefaultColor());
        assertNotEquals(marked, ((GradientDrawable) dots.getChildAt(0).getBackground()).getColor().getDefaultColor());

        // The pager can hold views for several pages at once, so only the child whose play icon is
        // shown, the video page, is clicked.
        for (int i = 0; i < pictures.getChildCount(); i++) {
            if (pictures.getChildAt(i).findViewById(R.id.playIcon).isShown()) {
                pictures.getChildAt(i).performClick();
            }
        }
        // The click records the preview's Intent on the detail activity. Building
        // ImagePreviewActivity from it shows where the preview opens.
        Intent open = shadowOf(detail).getNextStartedActivity();
        ImagePreviewActivity preview = Robolectric.buildActivity(ImagePreviewActivity.class, open).setup().get();
        // The preview opens at index 1, and its counter is 1-based: index 1 + 1 shows as "2", over
        // a total of "/2".
        assertEquals(1, ((ViewPager2) preview.findViewById(R.id.photoViewPager)).getCurrentItem());
        assertEquals("2", ((TextView) preview.findViewById(R.id.tvCurrentSize)).getText().toString());
        assertEquals("/2", ((TextView) preview.findViewById(R.id.tvTotalSize)).getText().toString());
    }

    /** A comment from a report's comment bar is filed with the reports: 我的评论 lists it under the reports' tab, not under 新闻. */
    @Test
    public void aCommentOnAReportIsListedWithTheReports() throws Exception {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        // Signing in comes first, so the comment is posted under this account, whose 我的评论 list is
        // read later.
        SignIn.withCode(main, "13800000064", "123456");
        ReportDetailActivity detail = openReport(main, "小区门口路灯坏了三天");
        detail.findViewById(R.id.llCommentInput).performClick();
        // The comment bar starts ReplyCommentActivity, which is built from the Intent recorded on
        // the detail activity.
        ReplyCommentActivity reply = Robolectric.buildActivity(ReplyCommentActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        ((EditText) reply.findViewById(R.id.reply_comment_content)).setText("今晚路灯亮了");
        reply.findViewById(R.id.reply_comment_send).performClick();
        // The reply screen finishing is taken as the sign that the post went through.
        AppStart.waitFor(reply::isFinishing, "the comment to be posted");

        Tap.on(main.findViewById(R.id.bottomNavigationView), "我的");
        // The personal center builds its menu asynchronously, so the tap waits until 我的评论 is
        // listed.
        AppStart.waitFor(() -> AppStart.texts(main.findViewById(R.id.rvMineMenu)).contains("我的评论"), "the personal center's menu");
        Tap.on(main.findViewById(R.id.rvMineMenu), "我的评论");
        MyCommentActivity comments = Robolectric.buildActivity(MyCommentActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        MyCommentAdapter pages = (MyCommentAdapter) ((ViewPager) comments.findViewById(R.id.viewPager)).getAdapter();
        // Adapter page 0 is the 新闻 tab. Its 暂无内容 placeholder shows the new comment is not filed
        // there.
        AppStart.waitFor(() -> AppStart.texts(pages.getItem(0).getView()).contains("暂无内容"), "no comment under 新闻");
        // The reports' tab is found by the text of R.string.video_capture, and its page is index 2
        // of the adapter.
        Tap.on(comments.findViewById(R.id.tabIndicator), main.getString(R.string.video_capture));
        // The null check is needed because page 2's view exists only once its tab has been
        // selected and its fragment created.
        AppStart.waitFor(() -> pages.getItem(2).getView() != null && AppStart.texts(pages.getItem(2).getView()).contains("今晚路灯亮了"),
                "the comment under the reports' tab");
    }

    /** From the reports tab, the report's card opens its screen, once the report is shown. */
    /** A feedback log whose text does not quote the linked post's title shows as plain text. */
    @Test
    public void aFeedbackLogWithoutTheTitleInItsTextIsShown() throws Exception {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        // Opens report 2004 directly, without going through the reports list.
        ActivityUtils.startDetailActivity(main, new Intent(), new DetailParams(false, "2004", "clue_report"));
        ReportDetailActivity detail = Robolectric.buildActivity(ReportDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        View progress = detail.findViewById(R.id.reportDetailProgress);
        AppStart.waitFor(() -> AppStart.texts(progress).contains("记者已发布相关报道"), "the feedback log");
    }

    /**
     * Taps 爆料 in the bottom navigation, waits until a card with the given title is listed, and
     * taps it. The recorded Intent must name ReportDetailActivity. The screen built from it is
     * returned only once its title view has text; if the list or the title never appears, waitFor
     * fails the test.
     */
    private static ReportDetailActivity openReport(MainActivity main, String title) throws Exception {
        Tap.on(main.findViewById(R.id.bottomNavigationView), "爆料");
        AppStart.waitFor(() -> AppStart.texts(main.findViewById(R.id.container)).contains(title), "the reports list");
        Tap.on(main.findViewById(R.id.container), title);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ReportDetailActivity.class.getName(), intent.getComponent().getClassName());
        ReportDetailActivity detail = Robolectric.buildActivity(ReportDetailActivity.class, intent).setup().get();
        TextView shown = detail.findViewById(R.id.tvReportTitle);
        AppStart.waitFor(() -> shown.getText().length() > 0, "the report");
        return detail;
    }

    /**
     * On the user's own report that the reporters asked to contact about, the contact row sends the
     * user's phone number, which then stands in the progress log; a second like keeps the report
     * liked and says it is already liked.
     */
    @Test
    public void contactRowSendsThePhoneAndSecondLikeKeepsTheLike() throws Exception {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        SignIn.withCode(main, "13800000002", "123456");
        // Report 2002 is opened directly. Its contact row appears only after the report has
        // loaded, hence the wait before the tap.
        ActivityUtils.startDetailActivity(main, new Intent(), new DetailParams(false, "2002", "clue_report"));
        ReportDetailActivity detail = Robolectric.buildActivity(ReportDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        View root = detail.findViewById(android.R.id.content);
        AppStart.waitFor(() -> AppStart.texts(root).contains("提交手机号"), "the contact row");

        Tap.on(root, "提交手机号");
        View progress = detail.findViewById(R.id.reportDetailProgress);
        // The phone number stands inside a longer progress line, so each text is searched with
        // contains instead of being matched whole.
        AppStart.waitFor(() -> AppStart.texts(progress).stream().anyMatch(t -> t.contains("13800000002")), "the phone in the progress log");

        View like = detail.findViewById(R.id.ivBottomLikeIcon);
        TextView likes = detail.findViewById(R.id.tvBottomLikeCount);
        // The count is recorded before the first like, which must change it.
        String before = likes.getText().toString();
        like.performClick();
        // The icon's selected state is read as the liked state.
        AppStart.waitFor(like::isSelected, "the like");
        String after = likes.getText().toString();
        assertNotEquals(before, after);
        // The second click must not undo the like. It must show the already-liked toast, read
        // through LinkActivityTest.latestToast, and leave the icon selected and the count
        // unchanged.
        like.performClick();
        AppStart.waitFor(() -> detail.getString(R.string.you_have_already_liked_it).equals(LinkActivityTest.latestToast()), "the already-liked toast");
        assertTrue(like.isSelected());
        assertEquals(after, likes.getText().toString());
    }
}
