package com.drabetro.client.ui.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.AppStart;
import com.drabetro.client.Contrast;
import com.drabetro.client.R;
import com.drabetro.client.SignIn;
import com.drabetro.client.StandInApp;
import com.drabetro.client.Tap;
import com.drabetro.client.ui.common.CommonActivity;
import com.drabetro.client.ui.copyright.CopyRightFragment;
import com.drabetro.client.ui.main.MainActivity;
import com.drabetro.client.ui.main.MainFragment;
import com.drabetro.client.ui.report.ReportMenuFragment;
import com.drabetro.client.ui.report.topic.ReportTopicHomeActivity;
import com.drabetro.client.ui.setting.FontSettingActivity;
import com.drabetro.client.ui.setting.SettingActivity;
import com.drabetro.client.ui.timeline.TimeLineFragment;
import com.drabetro.client.ui.timeline.TimeLinePickDialogActivity;
import com.drabetro.ctmediacloud.CloudBlobRequest;
import com.drabetro.ctmediacloud.config.CloudNetWorkConfig;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.TextStyle;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class NewsFragmentTest {

    /** The home tab shows its first channel's first page of news; pulling up appends the next page,
     * whose vote card gets its vote. */
    @Test
    public void homeTabListsChannelNewsAndPullingUpLoadsNextPage() throws Exception {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        NewsFragment news = firstChannel(main);
        JSONObject first = served(news.menuEntity.id, 1);
        JSONArray page1 = first.getJSONArray("posts");
        JSONArray page2 = served(news.menuEntity.id, 2).getJSONArray("posts");
        assertTrue(page1.size() > 0 && page2.size() > 0);

        RecyclerView list = news.getView().findViewById(R.id.recyclerView);
        AppStart.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, "the first page");
        assertEquals(page1.size(), list.getAdapter().getItemCount());
        list.scrollToPosition(1);
        AppStart.step();
        String title = page1.getJSONObject(1).getString("title");
        assertTrue(title + " in " + AppStart.texts(list), AppStart.texts(list).contains(title));

        SmartRefreshLayout refresh = news.getView().findViewById(R.id.smartRefreshLayout);
        refresh.autoLoadMore();
        AppStart.waitFor(() -> list.getAdapter().getItemCount() > page1.size(), "the second page");
        assertEquals(page1.size() + page2.size(), list.getAdapter().getItemCount());
        NewsMultiAdapter adapter = (NewsMultiAdapter) list.getAdapter();
        assertEquals(page2.getJSONObject(page2.size() - 1).getString("id"), adapter.getItem(adapter.getItemCount() - 1).postId);
        // A vote card on the new page stays hidden until its vote details come in.
        AppStart.waitFor(() -> adapter.getData().stream().anyMatch(item -> "vote".equals(item.contentType) && item.vote != null),
                "the vote card's details");
        // Once the served count is reached, pulling up again loads nothing more.
        AppStart.waitFor(() -> refresh.getState() == RefreshState.None, "the footer to close");
        assertEquals(page1.size() + page2.size() < first.getIntValue("count"), refresh.autoLoadMore());
    }

    /**
     * The home list's vote card shows its question, its options and how many took part, with no
     * results; once the signed-in user votes for an option, each option shows its share.
     */
    @Test
    public void theVoteCardShowsTheSharesOnlyAfterTheUserVotes() throws Exception {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        SignIn.withCode(main, "13800000071", "123456");
        NewsFragment news = firstChannel(main);
        RecyclerView list = news.getView().findViewById(R.id.recyclerView);
        AppStart.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, "the first page");
        ((SmartRefreshLayout) news.getView().findViewById(R.id.smartRefreshLayout)).autoLoadMore();
        NewsMultiAdapter adapter = (NewsMultiAdapter) list.getAdapter();
        AppStart.waitFor(() -> adapter.getData().stream().anyMatch(item -> "vote".equals(item.contentType) && item.vote != null),
                "the vote card's details");
        assertEquals(Arrays.asList("你最喜欢的城市公园", "滨江公园", "植物园", "5人参与"), card(list, "vote"));

        Tap.on(list, "滨江公园");
        AppStart.waitFor(() -> adapter.getData().stream().anyMatch(item -> item.vote != null && item.vote.hadVoted), "the vote");
        assertEquals(Arrays.asList("你最喜欢的城市公园", "滨江公园", main.getString(R.string.pk_proportion, "4", "67.0%"),
                "植物园", main.getString(R.string.pk_proportion, "2", "33.0%"), "6人参与"), card(list, "vote"));
    }

    /**
     * A channel's own ads show over its list: the pop-up with its advertiser, and the corner float; each closes. The
     * pop-up shows once a day: pulled to refresh, the channel brings back only the corner float.
     */
    @Test
    public void localChannelShowsItsFloatAds() throws Exception {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        Tap.on(main.findViewById(R.id.magicIndicator), "本地");
        View page = visibleChannel(main, "102").getView();
        View popup = page.findViewById(R.id.floatDialogView);
        View corner = page.findViewById(R.id.floatView);
        AppStart.waitFor(() -> popup.isShown() && corner.isShown(), "the channel's ads");
        assertTrue(AppStart.texts(popup).contains("本地生活"));
        popup.findViewById(R.id.ivAdClose).performClick();
        corner.findViewById(R.id.ivAdClose).performClick();
        assertFalse(popup.isShown() || corner.isShown());
        ((SmartRefreshLayout) page.findViewById(R.id.smartRefreshLayout)).autoRefresh();
        AppStart.waitFor(corner::isShown, "the corner ad again");
        for (int i = 0; i < 10; i++) {
            AppStart.step();
        }
        assertFalse(popup.isShown());
    }

    /**
     * The 本地 channel, built beside 专题 and put away unseen, lists its news when the user comes back
     * to it: its rank card with the ranked posts, and its PK card with both sides of its vote.
     */
    @Test
    public void localChannelBuiltOffScreenShowsItsRankAndPkCards() throws Exception {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        Tap.on(main.findViewById(R.id.magicIndicator), "专题");
        visibleChannel(main, "106");
        Tap.on(main.findViewById(R.id.magicIndicator), "本地");
        RecyclerView list = visibleChannel(main, "102").getView().findViewById(R.id.recyclerView);
        AppStart.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, "the channel's list");
        List<String> rank = card(list, "rank");
        assertTrue(rank.toString(), rank.containsAll(Arrays.asList("热榜", "城市绿道全线贯通")));
        List<String> pk = card(list, "pk");
        assertTrue(pk.toString(), pk.containsAll(Arrays.asList("地铁是否应延长夜间运营？", "应该延长", "维持现状")));
    }

    /** 推荐, left for the 网页 tab and come back to, still lists its first page of news. */
    @Test
    public void channelComeBackToKeepsItsNews() throws Exception {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        RecyclerView list = firstChannel(main).getView().findViewById(R.id.recyclerView);
        AppStart.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, "推荐's news");
        int shown = list.getAdapter().getItemCount();
        Tap.on(main.findViewById(R.id.magicIndicator), "网页");
        AppStart.step();
        Tap.on(main.findViewById(R.id.magicIndicator), "推荐");
        RecyclerView back = visibleChannel(main, "101").getView().findViewById(R.id.recyclerView);
        for (int i = 0; i < 10; i++) {
            AppStart.step();
        }
        assertEquals(shown, back.getAdapter().getItemCount());
    }

    /** 时间轴, left for 推荐 and come back to, takes the font size then picked in 我的 → 设置 → 适老化设置. */
    @Test
    public void timeLineComeBackToTakesTheFontSize() throws Exception {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        View channels = main.findViewById(R.id.magicIndicator);
        Tap.on(channels, "时间轴");
        AppStart.waitFor(() -> timeLineTitle(main) != null, "时间轴's news");
        float standard = timeLineTitle(main).getTextSize();
        Tap.on(channels, "推荐");
        AppStart.step();
        Tap.on(channels, "时间轴");
        AppStart.waitFor(() -> timeLineTitle(main) != null, "时间轴's news on coming back");

        pickFontSize(main, "超大");
        AppStart.waitFor(() -> timeLineTitle(main) != null && timeLineTitle(main).getTextSize() > standard, "时间轴 in the larger size");
    }

    /** 时间轴, whose first load finds no server, offers 点击刷新, which lists its news once the server answers. */
    @Test
    public void timeLineWhoseFirstLoadFailsOffersARefresh() throws Exception {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        CloudNetWorkConfig served = CloudBlobRequest.getInstance().cloudNetWorkConfig;
        CloudBlobRequest.getInstance().init(new CloudNetWorkConfig.Builder(main).baseUrl("http://127.0.0.1:1").build());
        Tap.on(main.findViewById(R.id.magicIndicator), "时间轴");
        String refresh = main.getString(R.string.click_to_refresh);
        AppStart.waitFor(() -> shownChannel(main, TimeLineFragment.class) != null
                && AppStart.texts(shownChannel(main, TimeLineFragment.class)).contains(refresh), "时间轴's 点击刷新");
        CloudBlobRequest.getInstance().init(served);
        Tap.on(shownChannel(main, TimeLineFragment.class), refresh);
        AppStart.waitFor(() -> timeLineTitle(main) != null, "时间轴's news");
    }

    /** 短视频's grid, left for 推荐 and come back to, still lists its videos once the font size 大 is picked. */
    @Test
    public void shortVideoGridKeepsItsVideosAfterTheFontSize() throws Exception {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        View channels = main.findViewById(R.id.magicIndicator);
        Tap.on(channels, "短视频");
        AppStart.waitFor(() -> shortVideos(main).contains("萌宠日常"), "短视频's videos");
        Tap.on(channels, "推荐");
        AppStart.step();
        Tap.on(channels, "短视频");
        pickFontSize(main, "大");
        for (int i = 0; i < 10; i++) {
            AppStart.step();
        }
        assertTrue(shortVideos(main).toString(), shortVideos(main).containsAll(Arrays.asList("一分钟看懂新政策", "萌宠日常")));
    }

    /** 我的 → 设置 → 适老化设置: picks the font size, then goes back to 首页. */
    public static void pickFontSize(MainActivity main, String size) {
        ViewGroup bar = main.findViewById(R.id.bottomNavigationView);
        Tap.on(bar, "我的");
        Tap.on(main.getWindow().getDecorView(), "设置");
        Activity settings = Robolectric.buildActivity(SettingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Tap.on(settings.getWindow().getDecorView(), "适老化设置");
        Activity font = Robolectric.buildActivity(FontSettingActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        Tap.on(font.getWindow().getDecorView(), size);
        font.finish();
        settings.finish();
        Tap.on(bar, "首页");
    }

    /** The texts of 短视频's grid where it shows. */
    private static List<String> shortVideos(MainActivity main) {
        View page = shownChannel(main, CopyRightFragment.class);
        return page == null ? List.of() : AppStart.texts(page);
    }

    /**
     * 时间轴's calendar, opened from its date, shows the picked day on its spot by day and steps a year from the
     * month it shows (a year back, a month back, then a year on), and at night its week-days and days light on the
     * dark sheet.
     */
    @Test
    public void timeLinesCalendarReadsByDayAndAtNight() throws Exception {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        Tap.on(main.findViewById(R.id.magicIndicator), "时间轴");
        AppStart.waitFor(() -> timeLineTitle(main) != null, "时间轴's news");
        main.findViewById(R.id.timeLineTopView).findViewById(R.id.rlLayout).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        String picked = String.valueOf(Integer.parseInt(open.getStringExtra("day")));
        Activity byDay = Robolectric.buildActivity(TimeLinePickDialogActivity.class, open).setup().get();
        Contrast.assertReadable(byDay.findViewById(R.id.calendarView), picked);
        byDay.findViewById(R.id.llBackYear).performClick();
        byDay.findViewById(R.id.llBackMonth).performClick();
        byDay.findViewById(R.id.lltoYear).performClick();
        LocalDate shown = LocalDate.of(Integer.parseInt(open.getStringExtra("years")), Integer.parseInt(open.getStringExtra("months")), 1).minusMonths(1);
        assertEquals(shown.getYear() + "年  " + shown.getMonthValue() + "月", ((TextView) byDay.findViewById(R.id.tvTime)).getText().toString());
        byDay.finish();
        RuntimeEnvironment.setQualifiers("+night");
        View calendar = Robolectric.buildActivity(TimeLinePickDialogActivity.class, open).setup().get().findViewById(R.id.calendarView);
        String day = "1".equals(picked) ? "2" : "1";
        Contrast.assertReadable(calendar, DayOfWeek.MONDAY.getDisplayName(TextStyle.SHORT, Locale.getDefault()), day);
    }

    /** Dragging the reports tab's list slides 我的报料/我要报料 away; once the finger lifts and the list stops, the bar comes back,
     * also when it stops while the bar is still sliding away, there and on the home of a report's topic. */
    @Test
    public void draggingTheReportsListHidesTheFloatBarUntilItStops() throws Exception {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        Tap.on(main.findViewById(R.id.bottomNavigationView), "爆料");
        View reports = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ReportMenuFragment)
                .findFirst().get().getView();
        AppStart.waitFor(() -> shown(reports.findViewById(R.id.viewPagerFrame), "小区门口路灯坏了三天") != null, "the reports list");
        View list = shown(reports.findViewById(R.id.viewPagerFrame), "小区门口路灯坏了三天");
        while (!(list instanceof RecyclerView)) {
            list = (View) list.getParent();
        }
        View bar = reports.findViewById(R.id.reportHomeFloat);
        assertTrue(bar.isShown());
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 300, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 200, 0));
        AppStart.waitFor(() -> !bar.isShown(), "the bar to slide away");
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 200, 0));
        AppStart.waitFor(() -> bar.isShown() && bar.getAlpha() == 1f, "the bar to come back");
        dragBriefly(list, bar);

        Tap.on(reports.findViewById(R.id.viewPagerFrame), "#路灯不亮");
        ReportTopicHomeActivity topic = Robolectric.buildActivity(ReportTopicHomeActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        AppStart.waitFor(() -> shown(topic.findViewById(R.id.viewPager), "小区门口路灯坏了三天") != null, "the topic's reports");
        View topicList = shown(topic.findViewById(R.id.viewPager), "小区门口路灯坏了三天");
        while (!(topicList instanceof RecyclerView)) {
            topicList = (View) topicList.getParent();
        }
        dragBriefly(topicList, topic.findViewById(R.id.reportHomeFloat));
    }

    /** Drags the list and lets go 100 ms later, while the bar is still sliding away; the bar comes back and stays. */
    private static void dragBriefly(View list, View bar) {
        ShadowChoreographer.setPaused(true);
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 300, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, 200, 0));
        runFrames(100);
        assertTrue(bar.isShown() && bar.getAlpha() < 1f);
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 200, 0));
        runFrames(1000);
        ShadowChoreographer.setPaused(false);
        assertTrue(bar.isShown() && bar.getAlpha() == 1f);
    }

    /** Lets ms of device time pass a 10 ms frame at a time, so that animations run as on a phone. */
    private static void runFrames(int ms) {
        for (int i = 0; i < ms / 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    /** The title of 时间轴's news where it shows, or null. */
    private static TextView timeLineTitle(MainActivity main) {
        View page = shownChannel(main, TimeLineFragment.class);
        return page == null ? null : shown(page, "城市绿道全线贯通");
    }

    /** The view of the home tab's channel page of that class where it shows, or null. */
    private static View shownChannel(MainActivity main, Class<? extends Fragment> page) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            for (Fragment child : f instanceof MainFragment ? f.getChildFragmentManager().getFragments() : List.<Fragment>of()) {
                if (page.isInstance(child) && child.isVisible()) {
                    return child.getView();
                }
            }
        }
        return null;
    }

    private static TextView shown(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = shown(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The rank card's 更多 opens the list of its ranked posts, under its title. */
    @Test
    public void rankCardsMoreListsItsPosts() throws Exception {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        Tap.on(cardView(localList(main), "rank"), "更多");
        CommonActivity more = Robolectric.buildActivity(CommonActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        AppStart.waitFor(() -> AppStart.texts(more.findViewById(R.id.flContent)).contains("城市绿道全线贯通"), "the ranked posts");
        assertTrue(AppStart.texts(more.findViewById(R.id.titleView)).contains("热榜"));
    }

    /** The 本地 channel's list carries a banner ad: its label, advertiser and title. */
    @Test
    public void localChannelListCarriesABannerAd() throws Exception {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        List<String> ad = card(localList(main), "poster");
        assertTrue(ad.toString(), ad.containsAll(Arrays.asList("广告", "本地生活", "冬季家电以旧换新")));
    }

    /** The 本地 channel's list, once it shows. */
    private static RecyclerView localList(MainActivity main) throws InterruptedException {
        Tap.on(main.findViewById(R.id.magicIndicator), "本地");
        RecyclerView list = visibleChannel(main, "102").getView().findViewById(R.id.recyclerView);
        AppStart.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, "the channel's list");
        return list;
    }

    /** The texts of the list's card of the given content type, scrolled into view. */
    private static List<String> card(RecyclerView list, String contentType) throws InterruptedException {
        return AppStart.texts(cardView(list, contentType));
    }

    /** The list's card of the given content type, scrolled into view. */
    private static View cardView(RecyclerView list, String contentType) throws InterruptedException {
        NewsMultiAdapter adapter = (NewsMultiAdapter) list.getAdapter();
        int position = 0;
        while (!contentType.equals(adapter.getItem(position).contentType)) {
            position++;
        }
        list.scrollToPosition(position);
        AppStart.step();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The page of the channel's posts that the stand-in serves to the app's list request. */
    private static JSONObject served(String channel, int page) throws Exception {
        String url = StandInApp.cms.baseUrl() + "/peony/v1/content?group_type=nav&pagesize=20&gid=" + channel + "&pageindex=" + page;
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return JSON.parseObject(response.body().string()).getJSONObject("data");
        }
    }

    /** The home tab's first channel page, once it is on screen. */
    public static NewsFragment firstChannel(MainActivity main) throws InterruptedException {
        return visibleChannel(main, null);
    }

    /** The home tab's channel page on screen (of the given channel, if one is named). */
    private static NewsFragment visibleChannel(MainActivity main, String channel) throws InterruptedException {
        NewsFragment[] found = new NewsFragment[1];
        AppStart.waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof MainFragment) {
                    for (Fragment child : f.getChildFragmentManager().getFragments()) {
                        if (child instanceof NewsFragment && child.isVisible()
                                && (channel == null || channel.equals(((NewsFragment) child).menuEntity.id))) {
                            found[0] = (NewsFragment) child;
                            return true;
                        }
                    }
                }
            }
            return false;
        }, "the home tab's channel page");
        return found[0];
    }
}
