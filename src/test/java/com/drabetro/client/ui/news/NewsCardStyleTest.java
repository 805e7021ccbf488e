package com.drabetro.client.ui.news;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.drabetro.client.AppStart;
import com.drabetro.client.R;
import com.drabetro.client.StandInApp;
import com.drabetro.client.ui.main.MainActivity;
import com.drabetro.client.ui.main.MainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class NewsCardStyleTest {

    /** The home tab's list draws each post with the card its served style names: one, big, three and no picture. */
    @Test
    public void homeListDrawsPostsWithTheirStylesCards() throws Exception {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        NewsFragment[] news = new NewsFragment[1];
        AppStart.waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof MainFragment) {
                    for (Fragment child : f.getChildFragmentManager().getFragments()) {
                        if (child instanceof NewsFragment && child.isVisible()) {
                            news[0] = (NewsFragment) child;
                            return true;
                        }
                    }
                }
            }
            return false;
        }, "the home tab's channel page");
        RecyclerView list = news[0].getView().findViewById(R.id.recyclerView);
        AppStart.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, "the first page");

        Set<Integer> cards = new HashSet<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            cards.add(list.getAdapter().getItemViewType(i));
        }
        assertTrue(String.valueOf(cards), cards.containsAll(Arrays.asList(NewsItemStyle.TYPE_SINGLE_PIC,
                NewsItemStyle.TYPE_BIG_PIC, NewsItemStyle.TYPE_THREE_PIC, NewsItemStyle.TYPE_NO_PIC)));
    }
}
