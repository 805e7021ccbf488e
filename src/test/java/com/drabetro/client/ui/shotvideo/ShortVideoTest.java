/*
 * Plays the video tab's short videos under Robolectric with the media player shadowed. start()
 * registers the served video file and pauses the frame clock, openImmersiveChannel opens the 随手拍
 * channel, and playing() polls for a shown VideoView in the playing state. The tests then turn
 * pages, tap rows and inspect the page around the player, taken as the player's grandparent,
 * because the same VideoView moves from page to page. A separate pair of helpers finds a visible
 * fragment of a given class and pulls its list up until no more rows load.
 */
package com.drabetro.client.ui.shotvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drabetro.client.AppStart;
import com.drabetro.client.R;
import com.drabetro.client.ShadowPlaybackMediaPlayer;
import com.drabetro.client.SignIn;
import com.drabetro.client.StandInApp;
import com.drabetro.client.Tap;
import com.drabetro.client.data.model.DetailParams;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.ui.blog.homepage.PersonalHomePageActivity;
import com.drabetro.client.ui.copyright.CopyRightFragment;
import com.drabetro.client.ui.main.MainActivity;
import com.drabetro.client.ui.news.NewsFragmentTest;
import com.drabetro.client.ui.staggeredgrid.StaggeredGridFragment;
import com.drabetro.client.utils.ActivityUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.Arrays;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * ShadowPlaybackMediaPlayer is added to the shadows for every test here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class, shadows = ShadowPlaybackMediaPlayer.class)
public class ShortVideoTest {

    /**
     * The video tab's immersive channel plays its short videos page by page; a self-media video's
     * page shows its author, topic and related reporter, the author row opens the author's home page,
     * and the topic row plays the topic's videos.
     */
    @Test
    public void immersiveChannelPlaysAndTheAuthorAndTopicRowsOpenTheirPages() throws Exception {
        MainActivity main = start();
        View container = openImmersiveChannel(main);
        VideoView player = playing(container);
        // Title and summary are checked as one text entry, joined by a newline.
        assertTrue(AppStart.texts(container).toString(), AppStart.texts(container).contains("一分钟看懂新政策\n一分钟看懂新政策。这是一段摘要。"));

        // video_container in the page in the pager's list
        ViewPager2 pager = (ViewPager2) player.getParent().getParent().getParent().getParent();
        // Index 3 is the fourth page; false makes the pager jump there without a smooth scroll.
        pager.setCurrentItem(3, false);
        // The wait holds the same player object: it playing again after the jump shows that it was
        // moved into the new page.
        AppStart.waitFor(() -> AppStart.texts(container).contains("城市观察") && player.isPlaying(), "the fourth video to play");
        View page = (View) player.getParent().getParent();
        assertTrue(AppStart.texts(page).toString(), AppStart.texts(page).containsAll(Arrays.asList("#随手拍", "李记者")));
        Tap.on(page, "城市观察");
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(PersonalHomePageActivity.class.getName(), open.getComponent().getClassName());
        // The author's id travels as the mpUserId extra of the home page's intent.
        assertEquals("m1", open.getStringExtra("mpUserId"));

        Tap.on(page, "#随手拍");
        // The topic row starts a ShortVideoActivity, which is built here from the intent main
        // recorded.
        ShortVideoActivity topic = Robolectric.buildActivity(ShortVideoActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        View topicPage = (View) playing(topic.findViewById(R.id.container)).getParent().getParent();
        assertTrue(AppStart.texts(topicPage).toString(), AppStart.texts(topicPage).contains("一分钟看懂新政策\n一分钟看懂新政策。这是一段摘要。"));
    }

    /** 下一条 turns to the next video, which plays; its like then counts on that video. */
    @Test
    public void nextPlaysTheNextVideoWhoseLikeCounts() throws Exception {
        MainActivity main = start();
        SignIn.withCode(main, "13800000041", "123456");
        View container = openImmersiveChannel(main);
        VideoView player = playing(container);
        View first = (View) player.getParent().getParent();

        container.findViewById(R.id.ivNexts).performClick();
        // The grandparent differing from first shows that the player has left its first page.
        AppStart.waitFor(() -> player.getParent().getParent() != first && player.isPlaying(), "the next video to play");
        View page = (View) player.getParent().getParent();
        TextView likes = page.findViewById(R.id.tvLike);
        // The text before the tap is kept, and the wait ends on any change to it rather than on a
        // set count.
        String before = likes.getText().toString();
        page.findViewById(R.id.llLike).performClick();
        AppStart.waitFor(() -> !before.equals(likes.getText().toString()), "the like on the video in view");
    }

    /**
     * 随手拍, left for the 视频 channel and come back to, plays again. The way goes through 短视频: a
     * jump of two pages keeps its pages until the scroll ends, and no frames are drawn here.
     */
    @Test
    public void immersiveChannelComeBackToPlaysAgain() throws Exception {
        MainActivity main = start();
        View container = openImmersiveChannel(main);
        VideoView player = playing(container);
        Tap.on(container, "短视频");
        AppStart.step();
        Tap.on(container, "视频");
        // The wait ends when the player stops being shown, which marks 随手拍 as left.
        AppStart.waitFor(() -> !player.isShown(), "随手拍 to be put away");
        Tap.on(container, "随手拍");
        // View equality is identity, so the channel must play the very same VideoView again.
        assertEquals(player, playing(container));
    }

    /** A short video opened by its id (as a push or a link opens it) loads in the short-video screen and plays; back closes it. */
    @Test
    public void aShortVideoOpenedByItsIdPlays() throws Exception {
        MainActivity main = start();
        // ActivityUtils picks the screen from these params; the test builds ShortVideoActivity
        // from whatever intent was recorded.
        ActivityUtils.startDetailActivity(main, new Intent(), new DetailParams(false, "1014", "svideo"));
        Intent open = shadowOf(main).getNextStartedActivity();
        ShortVideoActivity screen = Robolectric.buildActivity(ShortVideoActivity.class, open).setup().get();
        View content = screen.findViewById(R.id.container);
        VideoView player = playing(content);
        View page = (View) player.getParent().getParent();
        assertTrue(AppStart.texts(page).toString(), AppStart.texts(page).contains("街头美食速览\n街头美食速览。这是一段摘要。"));
        Tap.on(content, "返回");
        assertTrue(screen.isFinishing());
    }

    /**
     * 短视频's grid (首页) and waterfall (视频), each pulled up to its last page, start again from their
     * first page once the font size 大 is picked, and pull up to their last page again.
     */
    @Test
    public void shortVideoGridsLoadPastTheirFirstPageAfterTheFontSize() throws Exception {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        View tabs = main.findViewById(R.id.bottomNavigationView);
        Tap.on(main.findViewById(R.id.magicIndicator), "短视频");
        pulledToTheEnd(main, CopyRightFragment.class);
        Tap.on(tabs, "视频");
        // Inside the video tab, 短视频 is a channel of its container and shows the waterfall, a
        // StaggeredGridFragment.
        Tap.on(main.findViewById(R.id.container), "短视频");
        pulledToTheEnd(main, StaggeredGridFragment.class);

        NewsFragmentTest.pickFontSize(main, "大");
        // After the font change, each list must again start at exactly 20 rows, as pulledToTheEnd
        // checks for its first page, and then load past them.
        pulledToTheEnd(main, CopyRightFragment.class);
        Tap.on(tabs, "视频");
        pulledToTheEnd(main, StaggeredGridFragment.class);
    }

    /** The shown page of that class, from its first page pulled up until nothing more loads; each row a video or a short video. */
    private static void pulledToTheEnd(MainActivity main, Class<? extends Fragment> page) throws InterruptedException {
        // A one-element array lets the wait's lambda hand out the fragment it found, since
        // captured locals must be effectively final.
        Fragment[] shown = new Fragment[1];
        AppStart.waitFor(() -> (shown[0] = shown(main.getSupportFragmentManager(), page)) != null, "the page");
        SmartRefreshLayout list = shown[0].getView().findViewById(R.id.smartRefreshLayout);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // The first page is taken as exactly 20 rows with the refresh layout idle, so a list that
        // is already past it or still loading keeps the wait polling.
        AppStart.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 20 && list.getState() == RefreshState.None, "the first page");
        // autoLoadMore returns true when it starts a load, and from the first page it must start
        // one.
        assertTrue(list.autoLoadMore());
        // Any count above 20, with the layout idle again, ends the wait.
        AppStart.waitFor(() -> rows.getAdapter().getItemCount() > 20 && list.getState() == RefreshState.None, "the last page");
        // The adapter is cast to BaseQuickAdapter so its rows can be read; each row's title is its
        // failure message.
        for (NewsItemEntity row : ((BaseQuickAdapter<NewsItemEntity, ?>) rows.getAdapter()).getData()) {
            assertTrue(row.title, Arrays.asList("video", "svideo").contains(row.contentType));
        }
        // A second autoLoadMore that starts nothing shows the list has reached its end.
        assertFalse(list.autoLoadMore());
    }

    private static Fragment shown(FragmentManager fragments, Class<? extends Fragment> page) {
        for (Fragment f : fragments.getFragments()) {
            // A visible fragment of the class is taken; otherwise an added fragment's children are
            // searched depth-first, and a fragment that is not added is skipped along with its
            // children.
            Fragment found = page.isInstance(f) && f.isVisible() ? f : f.isAdded() ? shown(f.getChildFragmentManager(), page) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The program's start, with the served video file known to the player. */
    private static MainActivity start() throws Exception {
        // The file at the served URL gets a duration of 600000 ms, ten minutes, and no preparation
        // delay, so playback can begin at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(StandInApp.cms.baseUrl() + "/files/video.mp4"),
                new ShadowMediaPlayer.MediaInfo(600000, 0));
        // Frames come with the clock: a page's loading line animates without end until its video plays.
        ShadowChoreographer.setPaused(true);
        return AppStart.launchUntil(MainActivity.class);
    }

    /** The player shown under root, once it plays. */
    /** The video tab, on its 随手拍 channel: the tab's container. */
    private static View openImmersiveChannel(MainActivity main) throws Exception {
        Tap.on(main.findViewById(R.id.bottomNavigationView), "视频");
        View container = main.findViewById(R.id.container);
        // The channels load after the tab opens, so 随手拍 is tapped once its text is there.
        AppStart.waitFor(() -> AppStart.texts(container).contains("随手拍"), "the video tab's channels");
        Tap.on(container, "随手拍");
        return container;
    }

    private static VideoView playing(View root) throws InterruptedException {
        VideoView[] player = new VideoView[1];
        // The found player is stored inside the condition so it can be returned; the wait needs
        // both a shown VideoView and the STATE_PLAYING state.
        AppStart.waitFor(() -> (player[0] = find(root)) != null && player[0].getCurrentPlayState() == VideoView.STATE_PLAYING,
                "the short video to play");
        return player[0];
    }

    private static VideoView find(View view) {
        // isShown is false when the view or any ancestor is hidden, so players on off-screen pages
        // are passed over and the first shown one in child order wins.
        if (view instanceof VideoView && view.isShown()) {
            return (VideoView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                VideoView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
