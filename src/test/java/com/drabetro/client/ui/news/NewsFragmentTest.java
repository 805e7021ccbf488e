package com.drabetro.client.ui.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.AppStart;
import com.drabetro.client.R;
import com.drabetro.client.StandInApp;
import com.drabetro.client.Tap;
import com.drabetro.client.ui.common.CommonActivity;
import com.drabetro.client.ui.main.MainActivity;
import com.drabetro.client.ui.main.MainFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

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

    /** A channel's own ads show over its list: the pop-up with its advertiser, and the corner float; each closes. */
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
