/*
 * Exercises the home screen's channels that hold nested pages. One is the cascade channel, with
 * its own section tabs; the other is the city channel, whose header opens a city picker for a
 * result. homeTabs finds the home fragment's channel bar. shown polls that fragment's child
 * fragments until one of the wanted type is on screen, so each test taps a channel by name and
 * then reads that child's view. The picker is started for a result, so the tests build LbsActivity
 * from the recorded request and hand its result back to the main activity with receiveResult.
 */
package com.drabetro.client.ui.cascademenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.drabetro.client.AppStart;
import com.drabetro.client.R;
import com.drabetro.client.StandInApp;
import com.drabetro.client.Tap;
import com.drabetro.client.ui.lbs.LbsActivity;
import com.drabetro.client.ui.lbs.LbsMenuFragment;
import com.drabetro.client.ui.main.MainActivity;
import com.drabetro.client.ui.main.MainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class CascadeMenuFragmentTest {

    /** The home channel 栏目 is a cascade channel: its sections are tabs, each showing its own list. */
    @Test
    public void cascadeChannelShowsItsSections() throws Exception {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        Tap.on(homeTabs(main), "栏目");
        View cascade = shown(main, CascadeMenuFragment.class).getView();
        AppStart.waitFor(() -> AppStart.texts(cascade).contains("城市绿道全线贯通"), "the first section's list");
        // Section names are read only from the indicator, so list titles with the same text cannot
        // satisfy this check.
        assertTrue(AppStart.texts(cascade.findViewById(R.id.magicIndicator)).containsAll(List.of("本地", "音频")));
        // The second section's item is absent before the switch, so the later wait shows that the
        // tab tap changed the list.
        assertFalse(AppStart.texts(cascade).contains("早间新闻播报"));

        Tap.on(cascade.findViewById(R.id.magicIndicator), "音频");
        AppStart.waitFor(() -> AppStart.texts(cascade).contains("早间新闻播报"), "the second section's list");
    }

    /** The city channel (城市) lists the current city's news; a city picked from its header switches to that city's list. */
    @Test
    public void aPickedCitySwitchesTheCityList() throws Exception {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        Tap.on(homeTabs(main), "城市");
        View city = shown(main, LbsMenuFragment.class).getView();
        AppStart.waitFor(() -> AppStart.texts(city).contains("本周天气以晴为主"), "北城区's list");
        assertFalse(AppStart.texts(city).contains("图书馆延长开放时间"));

        ((androidx.recyclerview.widget.RecyclerView) city.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        // The recorded request keeps the picker's intent together with its request code.
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        LbsActivity lbs = Robolectric.buildActivity(LbsActivity.class, pick.intent).setup().get();
        AppStart.waitFor(() -> AppStart.texts(lbs.findViewById(R.id.rv)).contains("南城区"), "the cities");
        Tap.on(lbs.findViewById(R.id.rv), "南城区");
        // Picking a city finishes the picker at once, within the tap.
        assertTrue(lbs.isFinishing());
        // receiveResult matches the request by pick.intent, then hands the picker's result code
        // and data to the main activity.
        shadowOf(main).receiveResult(pick.intent, shadowOf(lbs).getResultCode(), shadowOf(lbs).getResultIntent());
        AppStart.waitFor(() -> AppStart.texts(city).contains("图书馆延长开放时间"), "南城区's list");
        // The earlier city's item must be gone, so the list was replaced rather than extended.
        assertFalse(AppStart.texts(city).contains("本周天气以晴为主"));
    }

    /** With the location allowed, the city picker's 当前位置 names the city the phone is in, and a tap switches to its list. */
    @Test
    public void theCurrentLocationPicksItsCity() throws Exception {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        // The permission and the enabled GPS provider are set before the city tab opens, so the
        // picker finds the location allowed.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) main.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Tap.on(homeTabs(main), "城市");
        View city = shown(main, LbsMenuFragment.class).getView();
        AppStart.waitFor(() -> AppStart.texts(city).contains("本周天气以晴为主"), "北城区's list");

        ((androidx.recyclerview.widget.RecyclerView) city.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        LbsActivity lbs = Robolectric.buildActivity(LbsActivity.class, pick.intent).setup().get();
        TextView here = lbs.findViewById(R.id.tvLocation);
        // isShown is checked too, so a city name set on a hidden row does not pass.
        AppStart.waitFor(() -> "南城区".equals(here.getText().toString()) && here.isShown(), "the current location's city");
        assertEquals("当前位置", ((TextView) lbs.findViewById(R.id.tvContent)).getText().toString());
        // The tap is limited to the current-location row, not the city list, which also names this
        // city.
        Tap.on(lbs.findViewById(R.id.rlLayout), "南城区");
        shadowOf(main).receiveResult(pick.intent, shadowOf(lbs).getResultCode(), shadowOf(lbs).getResultIntent());
        AppStart.waitFor(() -> AppStart.texts(city).contains("图书馆延长开放时间"), "南城区's list");
    }

    /** The home tab's channel bar. */
    public static View homeTabs(MainActivity main) {
        // Only a MainFragment that already has a view qualifies; otherwise an AssertionError ends
        // the test.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainFragment && f.getView() != null) {
                return f.getView().findViewById(R.id.magicIndicator);
            }
        }
        throw new AssertionError("no home tab");
    }

    /** The home tab's page of the given kind, once it is on screen. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T shown(MainActivity main, Class<T> kind) throws InterruptedException {
        // A lambda can only capture effectively final locals, so the match is written into this
        // one-element array.
        Object[] found = new Object[1];
        AppStart.waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof MainFragment) {
                    for (Fragment child : f.getChildFragmentManager().getFragments()) {
                        // isShown also requires every ancestor to be visible, so a child that is
                        // added but hidden is skipped.
                        if (kind.isInstance(child) && child.isVisible() && child.getView() != null && child.getView().isShown()) {
                            found[0] = child;
                            return true;
                        }
                    }
                }
            }
            return false;
        }, "the " + kind.getSimpleName());
        // The cast holds, because only children that passed kind.isInstance are stored.
        return (T) found[0];
    }
}
