/*
 * Checks the 号 tab of MainActivity under Robolectric: tests launch through AppStart, move around
 * by tapping visible text with Tap.on, and wait on AppStart.texts of the decor view for content to
 * load. Activities that a tap starts are not run; the tests read the intent from the shadow
 * activity and, where the next screen matters, build it with Robolectric from that intent. One
 * test relies on a follow made in one launch showing under 我的关注 in a later launch, so that state
 * carries across launches within a test.
 */
package com.drabetro.client.ui.oa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.drabetro.client.AppStart;
import com.drabetro.client.R;
import com.drabetro.client.SignIn;
import com.drabetro.client.StandInApp;
import com.drabetro.client.Tap;
import com.drabetro.client.base.BaseFragment;
import com.drabetro.client.ui.common.CommonActivity;
import com.drabetro.client.ui.link.LinkActivity;
import com.drabetro.client.ui.main.MainActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class OaMenuFragmentTest {

    /**
     * The self-media tab (号) lists the recommended posts under 推荐; under 矩阵 a region of the
     * matrix opens the follow page, which lists the regions and the region's bloggers.
     */
    @Test
    public void recommendListsPostsAndAMatrixRegionListsItsBloggers() throws Exception {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        Tap.on(main.findViewById(R.id.bottomNavigationView), "号");
        View screen = main.getWindow().getDecorView();
        AppStart.waitFor(() -> AppStart.texts(screen).contains("街拍：冬日暖阳"), "the recommended posts");

        Tap.on(screen, "矩阵");
        AppStart.waitFor(() -> AppStart.texts(screen).contains("城区"), "the matrix's regions");
        Tap.on(screen, "城区");
        // The tap only records the intent; the shadow hands back the next started one without
        // running it.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(CommonActivity.class.getName(), open.getComponent().getClassName());
        // setup drives the built activity through create, start and resume so that the follow page
        // loads its content.
        CommonActivity page = Robolectric.buildActivity(CommonActivity.class, open).setup().get();
        View follow = page.getWindow().getDecorView();
        AppStart.waitFor(() -> AppStart.texts(follow).contains("城市观察") && AppStart.texts(follow).contains("科普小站"), "the region's bloggers");
        // Together with the two names waited for above, this keeps the listed bloggers to the
        // tapped region's.
        assertFalse(AppStart.texts(follow).contains("手艺人"));
        // The subtitle's first text is the region that was tapped.
        assertEquals("城区", AppStart.texts(page.findViewById(R.id.tvSubTitle)).get(0));
        // AppStart.texts keeps view order, so the left list must hold exactly these two regions,
        // in this order.
        assertEquals(Arrays.asList("城区", "郊区"), AppStart.texts(page.findViewById(R.id.leftRecyclerView)));
    }

    /**
     * The 号 page's recommended accounts offer 申请入驻, which opens the self-media application;
     * an account followed there shows under 我的关注 on a later start, whose 全部 opens the follow page.
     */
    @Test
    public void recommendedAccountsOfferTheApplicationAndFollowsShowUnderMyFollow() throws Exception {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        SignIn.withCode(main, "13800000061", "123456");
        View screen = openOaTab(main);
        // Right after sign-in, before any follow, the page has no 我的关注 section.
        assertFalse(AppStart.texts(screen).contains("我的关注"));
        Tap.on(screen, "申请入驻");
        Intent apply = shadowOf(main).getNextStartedActivity();
        assertEquals(LinkActivity.class.getName(), apply.getComponent().getClassName());
        // Only the end of linkUrl is checked, so the part before the path is not fixed by the
        // test.
        assertTrue(apply.getStringExtra("linkUrl").endsWith("/davmu/apply/form"));

        Tap.on(screen, main.getString(R.string.attention));
        // The follow succeeds once the button's text reads R.string.followed.
        AppStart.waitFor(() -> AppStart.texts(screen).contains(main.getString(R.string.followed)), "the follow");
        // A fresh MainActivity, so 我的关注 has to come from the follow made in the first launch.
        MainActivity again = AppStart.launchUntil(MainActivity.class);
        View later = openOaTab(again);
        AppStart.waitFor(() -> AppStart.texts(later).contains("我的关注"), "my follows");
        Tap.on(later, again.getString(R.string.all));
        assertEquals(CommonActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    /** Taps the 号 tab and waits for its cards, which stand above its channels. */
    private static View openOaTab(MainActivity main) throws InterruptedException {
        Tap.on(main.findViewById(R.id.bottomNavigationView), "号");
        View screen = main.getWindow().getDecorView();
        // Waiting for 申请入驻 ensures the recommended accounts have loaded before the screen is
        // returned.
        AppStart.waitFor(() -> AppStart.texts(screen).contains("申请入驻"), "the recommended accounts");
        return screen;
    }

    /** The first visit of 号's 最新 lists each of its five posts once, though selecting the tab also refreshes it. */
    @Test
    public void aTabsFirstVisitListsEachPostOnce() throws Exception {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        Tap.on(main.findViewById(R.id.bottomNavigationView), "号");
        View screen = main.getWindow().getDecorView();
        AppStart.waitFor(() -> AppStart.texts(screen).contains("街拍：冬日暖阳"), "the recommended posts");

        Tap.on(screen, "最新");
        RecyclerView list = page(main, "new").getView().findViewById(R.id.recyclerView);
        AppStart.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, "the newest posts");
        // Ten further steps give the refresh triggered by selecting the tab time to land, so posts
        // appended twice would show as a count above five.
        for (int i = 0; i < 10; i++) {
            AppStart.step();
        }
        assertEquals(5, list.getAdapter().getItemCount());
    }

    /** The page of 号's tab with the given id. */
    private static Fragment page(MainActivity main, String id) {
        // Searches the child fragments of OaMenuFragment for the page whose menuEntity id equals
        // the given one, returning the first match.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof OaMenuFragment) {
                for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                    if (id.equals(((BaseFragment) page).menuEntity.id)) {
                        return page;
                    }
                }
            }
        }
        throw new AssertionError("no page " + id);
    }
}
