/*
 * Drives the running app to its home news list and checks the banner card there. The shown page
 * must carry one of the served posts' titles and a thumbnail, the banner must advance by itself to
 * the next post, wrapping at the end, and a tap must start LinkActivity with that post's id.
 * homeList finds the list through the fragment tree, and the banner row is found by its content
 * type. currentPage reads the visible page by matching a child's left edge to the pager's scroll
 * offset. Page turns only move on while frames are drawn, so the wait loop calls drawFrame on
 * every poll.
 */
package com.drabetro.client.view.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.drabetro.client.AppStart;
import com.drabetro.client.R;
import com.drabetro.client.StandInApp;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.ui.link.LinkActivity;
import com.drabetro.client.ui.main.MainActivity;
import com.drabetro.client.ui.main.MainFragment;
import com.drabetro.client.ui.news.NewsFragment;
import com.drabetro.client.ui.news.NewsMultiAdapter;
import com.stx.xhb.androidx.XBanner;
import com.william.widget.RoundImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class SpaceBannerViewTest {

    /**
     * The home list's banner card shows the served posts on round images, turns to the next one by
     * itself, and a tap opens the post on screen.
     */
    @Test
    public void homeBannerPagesAndOpensItsPost() throws Exception {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        RecyclerView list = homeList(main);
        NewsMultiAdapter adapter = (NewsMultiAdapter) list.getAdapter();
        int position = -1;
        // The loop stops at the first banner row; position stays -1 when there is none, which the
        // assertion below reports.
        for (int i = 0; i < adapter.getData().size() && position < 0; i++) {
            if ("banner".equals(adapter.getData().get(i).contentType)) {
                position = i;
            }
        }
        assertTrue("the home list holds a banner", position >= 0);
        List<NewsItemEntity> posts = adapter.getData().get(position).extra.posts;
        // At least two posts are needed, or a turn could never reach a different post.
        assertTrue(posts.size() > 1);
        list.scrollToPosition(position);
        // A copy the lambda can capture, since position is reassigned in the loop above and so is
        // not effectively final.
        int shown = position;
        // scrollToPosition only requests a layout; the row's view exists after a later pass, so
        // the test polls for it.
        AppStart.waitFor(() -> list.getLayoutManager().findViewByPosition(shown) != null, "the banner card");
        XBanner banner = list.getLayoutManager().findViewByPosition(position).findViewById(R.id.xBannerView);

        View page = currentPage(banner);
        int shownPost = indexOfTitle(posts, page);
        assertTrue("the banner shows a served post", shownPost >= 0);
        assertNotNull(((RoundImageView) page.findViewById(R.id.ivThumb)).getDrawable());

        // Kept to compare identities: the turn is over only when a different child fills the
        // banner, not when the same page is found again.
        View before = page;
        AppStart.waitFor(() -> {
            drawFrame(banner);
            return currentPage(banner) != null && currentPage(banner) != before;
        }, "the banner to turn");
        page = currentPage(banner);
        // The next post wraps around: with 3 posts and index 2 shown, the banner should land on
        // index 0.
        int next = (shownPost + 1) % posts.size();
        assertEquals(next, indexOfTitle(posts, page));

        page.performClick();
        // Robolectric records started activities instead of launching them, so the tap's intent is
        // read from that record.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertNotNull("a tap opens the post", opened);
        assertEquals(LinkActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(posts.get(next).postId, opened.getStringExtra("postId"));
    }

    private static RecyclerView homeList(MainActivity main) throws InterruptedException {
        RecyclerView[] list = new RecyclerView[1];
        AppStart.waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof MainFragment) {
                    for (Fragment child : f.getChildFragmentManager().getFragments()) {
                        // Only the NewsFragment that is visible and has the user-visible hint is
                        // taken as the home tab; other NewsFragment children are passed over.
                        if (child instanceof NewsFragment && child.isVisible() && child.getUserVisibleHint()) {
                            list[0] = child.getView().findViewById(R.id.recyclerView);
                        }
                    }
                }
            }
            // Ready only once the adapter has items, so the caller can read adapter data straight
            // away.
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > 0;
        }, "the home list");
        return list[0];
    }

    /** Draws the view as the screen does each frame, which moves a pager's page turn along. */
    private static void drawFrame(View view) {
        // A zero width or height would make createBitmap throw, so this needs a view that is
        // already laid out.
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    private static int indexOfTitle(List<NewsItemEntity> posts, View page) {
        // Matches on title text, so posts sharing a title resolve to the first; -1 means no post
        // matches.
        String title = ((TextView) page.findViewById(R.id.tvTitle)).getText().toString();
        for (int i = 0; i < posts.size(); i++) {
            if (title.equals(posts.get(i).title)) {
                return i;
            }
        }
        return -1;
    }

    /** The page that fills the banner, or null while it turns. */
    private static View currentPage(XBanner banner) {
        ViewGroup pager = banner.getViewPager();
        for (int i = 0; i < pager.getChildCount(); i++) {
            // A page fills the banner when its left edge equals the pager's scroll offset;
            // mid-turn no child lines up and null results.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        return null;
    }
}
