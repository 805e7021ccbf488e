package com.drabetro.client.ui.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.drabetro.client.AppStart;
import com.drabetro.client.R;
import com.drabetro.client.StandInApp;
import com.drabetro.client.ui.main.MainActivity;
import com.drabetro.client.ui.main.MainFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class NewsFragmentTest {

    /** The home tab shows the first channel's first page of news; pulling up appends the next page. */
    @Test
    public void homeTabListsChannelNewsAndPullingUpLoadsNextPage() throws Exception {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        NewsFragment news = firstChannel(main);
        RecyclerView list = news.getView().findViewById(R.id.recyclerView);
        AppStart.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, "the first page");
        assertEquals(20, list.getAdapter().getItemCount());
        assertTrue(AppStart.texts(list).size() > 0);

        SmartRefreshLayout refresh = news.getView().findViewById(R.id.smartRefreshLayout);
        refresh.autoLoadMore();
        AppStart.waitFor(() -> list.getAdapter().getItemCount() > 20, "the second page");
        // The stand-in holds 25 items for the home channel: 20 on page one, 5 on page two.
        assertEquals(25, list.getAdapter().getItemCount());
    }

    private static NewsFragment firstChannel(MainActivity main) throws InterruptedException {
        NewsFragment[] found = new NewsFragment[1];
        AppStart.waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof MainFragment) {
                    for (Fragment child : f.getChildFragmentManager().getFragments()) {
                        if (child instanceof NewsFragment && child.isVisible()) {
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
