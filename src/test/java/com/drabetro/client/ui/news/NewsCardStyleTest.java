/*
 * Tests how the home list's NewsMultiAdapter picks and fills its cards. It covers the view types
 * across the first page, the title, source and live views of article and live cards as laid out on
 * screen, and one view holder rebound from a live post to another. Each test launches
 * MainActivity, finds the visible channel page and waits for its adapter to hold items before
 * reading it.
 */
package com.drabetro.client.ui.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.AppStart;
import com.drabetro.client.R;
import com.drabetro.client.StandInApp;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.ui.main.MainActivity;
import com.drabetro.client.ui.main.MainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class NewsCardStyleTest {

    /** The home tab's list draws each post with the card its served style names: one, big, three and no picture. */
    @Test
    public void homeListDrawsPostsWithTheirStylesCards() throws Exception {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        // A one-element array lets the waitFor lambda hand out the fragment it finds, since a
        // lambda cannot assign a local variable.
        NewsFragment[] news = new NewsFragment[1];
        AppStart.waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof MainFragment) {
                    for (Fragment child : f.getChildFragmentManager().getFragments()) {
                        // Only a visible NewsFragment under MainFragment counts, so channel pages
                        // kept off screen are skipped.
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

        // Collects the distinct view types of every item. All four styles must be among them, so
        // the first page needs a post of each.
        Set<Integer> cards = new HashSet<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            cards.add(list.getAdapter().getItemViewType(i));
        }
        assertTrue(String.valueOf(cards), cards.containsAll(Arrays.asList(NewsItemStyle.TYPE_SINGLE_PIC,
                NewsItemStyle.TYPE_BIG_PIC, NewsItemStyle.TYPE_THREE_PIC, NewsItemStyle.TYPE_NO_PIC)));
    }

    /** An article card shows its title and source and no live tag; a live post's card shows its live state. */
    @Test
    public void articleCardsShowNoLiveTagAndLiveCardsShowTheirState() throws Exception {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        RecyclerView list = NewsFragmentTest.firstChannel(main).getView().findViewById(R.id.recyclerView);
        AppStart.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, "the first page");
        NewsMultiAdapter adapter = (NewsMultiAdapter) list.getAdapter();
        int articles = 0;
        int lives = 0;
        List<String> states = Arrays.asList(main.getString(R.string.living), main.getString(R.string.live_trailer),
                main.getString(R.string.activity_end), main.getString(R.string.live_playback));
        for (int i = 0; i < adapter.getItemCount(); i++) {
            NewsItemEntity item = adapter.getItem(i);
            boolean live = "ilive".equals(item.contentType);
            // Only ilive and article items are checked, and every other content type is skipped.
            if (!live && !"article".equals(item.contentType)) {
                continue;
            }
            // Scrolling and one step make RecyclerView lay out the row, so
            // findViewHolderForAdapterPosition finds its holder.
            list.scrollToPosition(i);
            AppStart.step();
            View card = list.findViewHolderForAdapterPosition(i).itemView;
            if (card.findViewById(R.id.tvTitle) == null) {
                continue; // the narrow card is a picture only
            }
            List<String> texts = AppStart.texts(card);
            // The card's texts must include the title with its surrounding whitespace trimmed.
            assertTrue(item.title + " in " + texts, texts.contains(item.title.trim()));
            if (live) {
                // A live card needs liveTagView shown and one of the four state strings: living,
                // trailer, ended or playback.
                assertTrue(item.title + ": " + texts, shown(card, R.id.liveTagView) && texts.stream().anyMatch(states::contains));
                lives++;
            } else {
                assertTrue(item.source + " in " + texts, texts.contains(item.source));
                // An article card must show none of the three live views and none of the state
                // strings.
                assertFalse(item.title + ": " + texts, shown(card, R.id.liveTagView) || shown(card, R.id.liveTagView2)
                        || shown(card, R.id.tvLocalLiveStatus) || texts.stream().anyMatch(states::contains));
                articles++;
            }
        }
        // Both kinds must have been checked, so the page needs at least one titled article card
        // and one titled live card.
        assertTrue(articles > 0 && lives > 0);
    }

    /** A big-picture card that drew a live post and is reused for another big-picture post shows no live tag. */
    @Test
    public void reusedBigPictureCardDropsTheLiveTag() throws Exception {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        RecyclerView list = NewsFragmentTest.firstChannel(main).getView().findViewById(R.id.recyclerView);
        AppStart.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, "the first page");
        NewsMultiAdapter adapter = (NewsMultiAdapter) list.getAdapter();
        // Both stay -1 until found. live ends as the last big-picture live item, and other as the
        // first big-picture item that is not live.
        int live = -1;
        int other = -1;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItemViewType(i) == NewsItemStyle.TYPE_BIG_PIC) {
                if ("ilive".equals(adapter.getItem(i).contentType)) {
                    live = i;
                } else if (other < 0) {
                    other = i;
                }
            }
        }
        // A holder is made by hand and bound twice, as RecyclerView does when it reuses one,
        // without any scrolling.
        BaseViewHolder card = adapter.createViewHolder(list, NewsItemStyle.TYPE_BIG_PIC);
        adapter.bindViewHolder(card, live);
        assertEquals(View.VISIBLE, card.itemView.findViewById(R.id.liveTagView).getVisibility());
        adapter.bindViewHolder(card, other);
        // The second bind must set the tag to GONE and not keep the VISIBLE left from the live
        // post.
        assertEquals(View.GONE, card.itemView.findViewById(R.id.liveTagView).getVisibility());
    }

    /**
     * A card whose layout lacks the id counts as not shown.
     */
    private static boolean shown(View card, int id) {
        View view = card.findViewById(id);
        return view != null && view.isShown();
    }
}
