package com.drabetro.client.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.drabetro.client.AppStart;
import com.drabetro.client.R;
import com.drabetro.client.StandInApp;
import com.drabetro.client.Tap;
import com.drabetro.client.data.model.DetailParams;
import com.drabetro.client.ui.link.LinkActivity;
import com.drabetro.client.ui.live.home.LiveHomeFragment;
import com.drabetro.client.ui.news.NewsFragmentTest;
import com.drabetro.client.ui.search.SearchActivity;
import com.drabetro.client.ui.start.WakeActivity;
import com.drabetro.client.utils.SwitchServerUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class MainActivityTest {

    /**
     * The site guide shows once the served sites are in and hides on "知道了"; the header's logo
     * opens the drawer, which lists the sites with the current one marked; picking the other
     * switches the saved domains to its own.
     */
    @Test
    public void drawerListsTheSitesAndPickingOneSwitchesTheDomains() throws Exception {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        View root = main.getWindow().getDecorView();
        String guide = main.getString(R.string.site_guide);
        AppStart.waitFor(() -> AppStart.texts(root).contains(guide), "the site guide");
        Tap.on(root, "知道了");
        assertFalse(AppStart.texts(root).contains(guide));

        main.findViewById(R.id.ivLogo).performClick();
        DrawerLayout drawer = main.findViewById(R.id.drawerLayout);
        // The frames that slide the drawer in.
        AppStart.waitFor(() -> {
            drawer.computeScroll();
            return drawer.isDrawerOpen(GravityCompat.START);
        }, "the drawer");
        View nav = main.findViewById(R.id.nav_view);
        assertEquals(Arrays.asList("本地站", "城区站"), AppStart.texts(nav));
        assertEquals(View.VISIBLE, nav.findViewById(R.id.siteNameMark).getVisibility());

        Tap.on(nav, "城区站");
        String site = StandInApp.cms.baseUrl().replace("127.0.0.1", "localhost");
        AppStart.waitFor(() -> site.equals(SwitchServerUtils.getLocalDomain(main)), "the site's domain");
        assertEquals(site, SwitchServerUtils.getH5Domain(main));
    }

    /** The header rolls the served hot words; tapping one opens search with that word. */
    @Test
    public void headersHotWordOpensSearchWithIt() throws Exception {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        View header = main.findViewById(R.id.fold_nav_layout);
        AppStart.waitFor(() -> AppStart.texts(header).contains("绿道"), "the hot words");
        Tap.on(header, "绿道");
        Intent intent = shadowOf(main).getNextStartedActivity();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        assertEquals("绿道", ((EditText) search.findViewById(R.id.etSearch)).getHint().toString());
    }

    /** Tapping the shown 首页 again refreshes its channel: the page pulled up gives way to the first. */
    @Test
    public void tappingTheShownTabAgainRefreshesItsChannel() throws Exception {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        View page = NewsFragmentTest.firstChannel(main).getView();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        AppStart.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, "the first page");
        int firstPage = list.getAdapter().getItemCount();
        SmartRefreshLayout refresh = page.findViewById(R.id.smartRefreshLayout);
        refresh.autoLoadMore();
        AppStart.waitFor(() -> list.getAdapter().getItemCount() > firstPage && refresh.getState() == RefreshState.None, "the second page");
        Tap.on(main.findViewById(R.id.bottomNavigationView), "首页");
        AppStart.waitFor(() -> list.getAdapter().getItemCount() == firstPage, "the first page again");
    }

    /**
     * Tapping the shown 首页 again on its 直播 channel refreshes the live list, as pulling it down does.
     * The channel's served kongo component has no entries yet and shows nothing.
     */
    @Test
    public void tappingTheShownTabAgainRefreshesItsLiveChannel() throws Exception {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        Tap.on(main.findViewById(R.id.magicIndicator), "直播");
        View page = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MainFragment)
                .flatMap(f -> f.getChildFragmentManager().getFragments().stream()).filter(f -> f instanceof LiveHomeFragment)
                .findFirst().get().getView();
        AppStart.waitFor(() -> AppStart.texts(page).contains("共1场预告"), "the live list");
        SmartRefreshLayout refresh = page.findViewById(R.id.smartRefreshLayout);
        Tap.on(main.findViewById(R.id.bottomNavigationView), "首页");
        assertTrue(refresh.getState().toString(), refresh.getState() != RefreshState.None);
        AppStart.waitFor(() -> refresh.getState() == RefreshState.None, "the refresh to end");
        assertTrue(AppStart.texts(page).toString(), AppStart.texts(page).contains("共1场预告"));
    }

    /**
     * Under 视频's 随手拍 the bottom bar turns black and 首页's label reads white on it; the bar has
     * its own background and 首页's label primaryText on 首页 and on 视频's 视频 channel.
     */
    @Test
    public void bottomBarTurnsBlackUnderSuiShouPai() throws Exception {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        View bar = main.findViewById(R.id.bottomNavigationView);
        View pages = main.findViewById(R.id.container);
        TextView home = (TextView) ((ViewGroup) bar).getChildAt(AppStart.texts(bar).indexOf("首页")).findViewById(R.id.tvName);
        Tap.on(bar, "视频");
        AppStart.step();
        Tap.on(pages, "随手拍");
        assertTrue(black(bar));
        assertEquals(Color.WHITE, home.getCurrentTextColor());
        Tap.on(bar, "首页");
        assertFalse(black(bar));
        Tap.on(bar, "视频");
        assertTrue(black(bar));
        Tap.on(pages, "视频");
        assertFalse(black(bar));
        assertEquals(main.getColor(R.color.primaryText), home.getCurrentTextColor());
    }

    private static boolean black(View bar) {
        return bar.getBackground() instanceof ColorDrawable && ((ColorDrawable) bar.getBackground()).getColor() == Color.BLACK;
    }

    /** A web page's link (h5Page with a url, no id) that arrives while the app is closed opens once the main screen is up. */
    @Test
    public void aWebPageLinkArrivingWhileClosedOpensAfterTheStart() throws Exception {
        String url = StandInApp.cms.baseUrl() + "/h5/link/112";
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("cn.yanews.cloud://open?stype=h5Page&url=" + Uri.encode(url)));
        MainActivity main = AppStart.openUntil(link.setClass(RuntimeEnvironment.getApplication(), WakeActivity.class), MainActivity.class);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(LinkActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(url, ((DetailParams) opened.getSerializableExtra("DetailParams")).url);
    }
}
