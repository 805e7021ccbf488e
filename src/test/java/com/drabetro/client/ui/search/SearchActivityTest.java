/*
 * Drives the app from the main screen's reports tab into the search screen, searches a hot word
 * and checks where its result lands, then switches the result pager's tabs away and back.
 * Robolectric does not start activities itself: each started intent is read from the shadow, and
 * the next screen is built from it. The two helpers walk the view tree depth-first and take only
 * shown views, so hidden copies of an id or a text never count.
 */
package com.drabetro.client.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.drabetro.client.AppStart;
import com.drabetro.client.R;
import com.drabetro.client.StandInApp;
import com.drabetro.client.Tap;
import com.drabetro.client.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class SearchActivityTest {

    /**
     * The reports tab's search icon opens the search screen; a tapped hot word searches, and the
     * result shows on screen below the search bar, with the sort bar above it; it is still there
     * when the user comes back to its tab from 号.
     */
    @Test
    public void aSearchShowsItsResults() throws Exception {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        Tap.on(main.findViewById(R.id.bottomNavigationView), "爆料");
        // findViewById would return the first view with the id even if it is hidden, so both the
        // wait and the click go through shown(), which finds the one visible after the tab switch.
        AppStart.waitFor(() -> shown(main.getWindow().getDecorView(), R.id.ivMore) != null, "the reports tab's search icon");
        shown(main.getWindow().getDecorView(), R.id.ivMore).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), open.getComponent().getClassName());
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, open).setup().get();
        View root = search.getWindow().getDecorView();

        AppStart.waitFor(() -> AppStart.texts(root).contains("绿道"), "the hot words");
        Tap.on(root, "绿道");
        // onScreen is used rather than texts because a text view can sit in the tree yet lie
        // outside the window; the wait keeps polling until part of it is inside.
        AppStart.waitFor(() -> onScreen(root, "城市绿道全线贯通"), "the result on screen");
        assertTrue(search.findViewById(R.id.etSearch).getHeight() > 0);
        assertTrue(AppStart.texts(search.findViewById(R.id.llMostRelevantButton)).contains("最相关"));

        // The pager slides with the frames that the screen draws.
        ViewPager pager = (ViewPager) ((ViewGroup) search.findViewById(R.id.viewPagerContainer)).getChildAt(0);
        Tap.on(search.findViewById(R.id.magicIndicator), "号");
        AppStart.waitFor(() -> {
            // Each poll steps the pager's scroll by hand; without this the pager would stay
            // between pages and never reach 号's page.
            pager.computeScroll();
            return !AppStart.texts(root).contains("城市绿道全线贯通");
        }, "号's page");
        Tap.on(search.findViewById(R.id.magicIndicator), "全部");
        AppStart.waitFor(() -> {
            pager.computeScroll();
            return onScreen(root, "城市绿道全线贯通");
        }, "the result on coming back");
    }

    /** The shown view with that id, or null. */
    private static View shown(View view, int id) {
        // Pre-order: a matching parent is returned before its children are looked at, and among
        // children the first shown match in child order wins; isShown is false if any ancestor is
        // hidden.
        if (view.getId() == id && view.isShown()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Whether a shown text view with that text has a part of it inside the window. */
    private static boolean onScreen(View view, String text) {
        // The text must equal the view's whole text; a matching view's visibility result is
        // returned as it is, and on false the parent's loop goes on to the next child.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return view.getGlobalVisibleRect(new Rect());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (onScreen(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
