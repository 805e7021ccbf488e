/*
 * Drives the video channel's news list under Robolectric to check its TV and radio banner cards.
 * Each test opens the list through videoChannelList, scrolls a card of a provider's view type into
 * view with shownCard, takes the page the banner's pager has on screen with currentPage, and
 * reaches the player, its cover and its texts by walking the view tree with ofType and withText.
 * Playback runs on Robolectric's MediaPlayer shadow, which videoChannelList sets up before the
 * activity launches. Asynchronous work is awaited through AppStart.waitFor, and time is moved on
 * by idling the main looper.
 */
package com.drabetro.client.ui.news.item.tvbroadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.drabetro.client.AppStart;
import com.drabetro.client.R;
import com.drabetro.client.StandInApp;
import com.drabetro.client.Tap;
import com.drabetro.client.player.TVChannelPrepareView;
import com.drabetro.client.ui.main.MainActivity;
import com.drabetro.client.ui.main.MainFragment;
import com.drabetro.client.ui.news.NewsFragment;
import com.drabetro.client.ui.news.NewsMultiAdapter;
import com.stx.xhb.androidx.XBanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

import xyz.doikki.videoplayer.player.VideoView;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class BannerTVItemProviderTest {

    /**
     * On the video channel's list, tapping the TV card's cover starts its channel through
     * StandardVideoController: the player plays, the controller takes the cover away, and the
     * channel keeps playing. The channels' chips stand in a row over it, the first one reading
     * 播放中, and 已暂停 once the player's button pauses it.
     */
    @Test
    public void tappingTheTvCardCoverPlaysTheChannel() throws Exception {
        RecyclerView list = videoChannelList();
        NewsMultiAdapter adapter = (NewsMultiAdapter) list.getAdapter();
        // The provider is built only to read its view type, which shownCard matches against the
        // adapter's types.
        int position = shownCard(list, new BannerTVItemProvider().getItemViewType());

        // The card view is not null here because shownCard waited until the layout manager had it.
        XBanner banner = list.getLayoutManager().findViewByPosition(position).findViewById(R.id.xBannerView);
        // The pager may hold neighbouring pages as children, so the page on screen is the one
        // whose left edge equals the pager's scroll offset, not simply child 0.
        View page = currentPage(banner);
        VideoView video = page.findViewById(R.id.videoView);
        // The cover is searched for by type anywhere under the VideoView, so its depth inside the
        // player's controller does not matter; if none is found, the next assert fails.
        TVChannelPrepareView cover = ofType(video, TVChannelPrepareView.class);
        assertNotNull(cover);
        assertEquals(VideoView.STATE_IDLE, video.getCurrentPlayState());

        cover.performClick();
        // Playback starts asynchronously after the click, so the test waits for isPlaying instead
        // of asserting at once.
        AppStart.waitFor(video::isPlaying, "the channel to play");
        // The card stays on the channel that plays: it turns only when the user turns it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(VideoView.STATE_PLAYING, video.getCurrentPlayState());
        assertEquals(View.GONE, cover.getVisibility());
        // The name label must match the first channel of the adapter's item at this position,
        // which ties the page on screen to index 0 of the data.
        assertEquals(adapter.getData().get(position).channels.get(0).name,
                ((TextView) list.getLayoutManager().findViewByPosition(position).findViewById(R.id.channelNameView)).getText().toString());
        View card = list.getLayoutManager().findViewByPosition(position);
        assertChipsInARow(card);
        // R.string.playing must be among the chip list's texts while the channel plays.
        assertTrue(AppStart.texts(card.findViewById(R.id.channelListView)).contains(card.getContext().getString(R.string.playing)));

        // The state is asserted right after the click with no wait, so the pause must take effect
        // within performClick.
        video.findViewById(R.id.iv_play).performClick();
        assertEquals(VideoView.STATE_PAUSED, video.getCurrentPlayState());
        assertTrue(AppStart.texts(card.findViewById(R.id.channelListView)).contains(card.getContext().getString(R.string.paused)));
    }

    /** The horn on the TV card's cover, tapped, turns to the muted icon. */
    @Test
    public void theTvCardsHornShowsItMuted() throws Exception {
        RecyclerView list = videoChannelList();
        int tv = shownCard(list, new BannerTVItemProvider().getItemViewType());
        VideoView video = currentPage(list.getLayoutManager().findViewByPosition(tv).findViewById(R.id.xBannerView)).findViewById(R.id.videoView);
        ImageView horn = ofType(video, TVChannelPrepareView.class).findViewById(R.id.volume_horn);
        assertTrue(horn.isShown());
        horn.performClick();
        // getCreatedFromResId reports the resource the drawable came from, so the check compares
        // the icon's resource rather than its pixels.
        assertEquals(R.mipmap.icon_fc_mute, shadowOf(horn.getDrawable()).getCreatedFromResId());
    }

    /** Starting the radio card pauses the TV card, and the TV's play pauses the radio again. */
    @Test
    public void theTvAndTheRadioCardsPlayOneAtATime() throws Exception {
        RecyclerView list = videoChannelList();
        int tv = shownCard(list, new BannerTVItemProvider().getItemViewType());
        VideoView tvVideo = currentPage(list.getLayoutManager().findViewByPosition(tv).findViewById(R.id.xBannerView)).findViewById(R.id.videoView);
        ofType(tvVideo, TVChannelPrepareView.class).performClick();
        AppStart.waitFor(tvVideo::isPlaying, "the TV to play");

        // The radio card is scrolled into view and started through its playIcon, and starting it
        // must leave the TV's player paused.
        View radio = list.getLayoutManager().findViewByPosition(shownCard(list, new BannerBroadcastItemProvider().getItemViewType()));
        VideoView radioVideo = currentPage(radio.findViewById(R.id.xBannerView)).findViewById(R.id.videoView);
        radio.findViewById(R.id.playIcon).performClick();
        AppStart.waitFor(radioVideo::isPlaying, "the radio to play");
        assertEquals(VideoView.STATE_PAUSED, tvVideo.getCurrentPlayState());

        // The returned position is ignored; the call only scrolls the TV card back into view
        // before its play button is tapped.
        shownCard(list, new BannerTVItemProvider().getItemViewType());
        tvVideo.findViewById(R.id.iv_play).performClick();
        AppStart.waitFor(tvVideo::isPlaying, "the TV to play again");
        assertEquals(VideoView.STATE_PAUSED, radioVideo.getCurrentPlayState());
    }

    /**
     * The radio card's 今日节目 lists the first station's programmes; a replay of one plays on that
     * station's page, whose bar (shown by a tap on the player) has the replay's seek bar, not the
     * live mark.
     */
    @Test
    public void aReplayOfTheFirstStationShowsTheReplayBar() throws Exception {
        RecyclerView list = videoChannelList();
        View card = list.getLayoutManager().findViewByPosition(shownCard(list, new BannerBroadcastItemProvider().getItemViewType()));
        View page = currentPage(card.findViewById(R.id.xBannerView));
        Tap.on(page, card.getContext().getString(R.string.program_today));
        // The programmes open in a dialog, so the dialog's decor view is searched rather than the
        // activity's.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppStart.waitFor(() -> AppStart.texts(sheet).contains("夜间音乐"), "the station's programmes");
        Tap.on(sheet, card.getContext().getString(R.string.live_playback));

        VideoView video = page.findViewById(R.id.videoView);
        AppStart.waitFor(video::isPlaying, "the replay to play");
        // A down and an up at the player's centre, 10 ms apart with the same down time, form one
        // tap, which shows the controller's bottom bar.
        video.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, video.getWidth() / 2f, video.getHeight() / 2f, 0));
        video.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, video.getWidth() / 2f, video.getHeight() / 2f, 0));
        AppStart.waitFor(video.findViewById(R.id.bottom_container)::isShown, "the player's bar");
        assertTrue(video.findViewById(R.id.seekBar).isShown());
        // The live mark's text, R.string.live, must be absent from the page while a replay plays.
        assertFalse(AppStart.texts(page).contains(card.getContext().getString(R.string.live)));
    }

    /**
     * The video channel's radio card shows its first station's page: its name and 今日节目 on it,
     * the stations' chips in a row under it. The station's chip starts it, and the card stays on the
     * station that plays.
     */
    @Test
    public void theRadioCardsChipPlaysItsStationAndTheCardStaysOnIt() throws Exception {
        RecyclerView list = videoChannelList();
        NewsMultiAdapter adapter = (NewsMultiAdapter) list.getAdapter();
        int position = shownCard(list, new BannerBroadcastItemProvider().getItemViewType());
        View card = list.getLayoutManager().findViewByPosition(position);
        XBanner banner = card.findViewById(R.id.xBannerView);
        View page = currentPage(banner);
        // showsOn also requires the name to lie inside the page's on-screen bounds, not merely
        // somewhere in the view tree.
        assertTrue(showsOn(page, adapter.getData().get(position).channels.get(0).name));
        assertTrue(showsOn(page, card.getContext().getString(R.string.program_today)));
        assertChipsInARow(card);

        // The pager's index is recorded before play so it can be compared after the looper has
        // idled.
        int station = banner.getViewPager().getCurrentItem();
        VideoView video = page.findViewById(R.id.videoView);
        assertEquals(VideoView.STATE_IDLE, video.getCurrentPlayState());
        card.findViewById(R.id.playIcon).performClick();
        AppStart.waitFor(video::isPlaying, "the station to play");
        // Left alone for 12 s: a banner that turns by itself (every 5 s) has turned by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        assertEquals(station, banner.getViewPager().getCurrentItem());
        assertEquals(VideoView.STATE_PLAYING, video.getCurrentPlayState());
    }

    /** The card's first two channel chips stand side by side on screen. */
    private static void assertChipsInARow(View card) {
        ViewGroup chips = card.findViewById(R.id.channelListView);
        Rect first = new Rect();
        Rect second = new Rect();
        // getGlobalVisibleRect returns false for a chip that is not visible at all, so both chips
        // must be on screen.
        assertTrue(chips.getChildAt(0).getGlobalVisibleRect(first) && chips.getChildAt(1).getGlobalVisibleRect(second));
        // Side by side means the second chip starts at or right of the first's right edge and its
        // top is above the first's bottom; for example, first (0,0,100,40) and second
        // (110,0,200,40) pass, while a second chip wrapped to (0,50,90,90) fails.
        assertTrue(first + " beside " + second, second.left >= first.right && second.top < first.bottom);
    }

    /** The 视频 channel's list, its players playing any source for a minute. */
    private static RecyclerView videoChannelList() throws Exception {
        // Robolectric's MediaPlayer (under DKPlayer's MediaPlayer core) plays any source for a minute.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // The activity launches only after the media info provider is set, so every player created
        // from here on gets the one-minute media.
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        View tab = withText(main.findViewById(R.id.magicIndicator), "视频");
        // The matched text view may not take clicks itself, so the walk climbs to the nearest
        // clickable ancestor, the tab item, and clicks that.
        while (!tab.isClickable()) {
            tab = (View) tab.getParent();
        }
        tab.performClick();
        return shownList(main);
    }

    /** Whether a text the page shows stands within the page's bounds on screen. */
    private static boolean showsOn(View page, String text) {
        Rect bounds = new Rect();
        page.getGlobalVisibleRect(bounds);
        Rect shown = new Rect();
        View view = withText(page, text);
        // False when no shown view reads the text, when it is not visible, or when any part of it
        // extends past the page's bounds.
        return view != null && view.getGlobalVisibleRect(shown) && bounds.contains(shown);
    }

    /** The position of the list's card of the given type, scrolled into view. */
    private static int shownCard(RecyclerView list, int type) throws InterruptedException {
        int position = -1;
        // The loop never breaks, so position ends as the last index of that view type, or stays -1
        // when the adapter holds none.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (list.getAdapter().getItemViewType(i) == type) {
                position = i;
            }
        }
        assertTrue("the list holds a card of type " + type, position >= 0);
        list.scrollToPosition(position);
        // A copy of position that the lambda below can capture.
        int shown = position;
        AppStart.waitFor(() -> list.getLayoutManager().findViewByPosition(shown) != null, "the card of type " + type);
        return position;
    }

    /**
     * Polls the fragments under MainFragment for a NewsFragment that is both visible and carries
     * the user-visible hint, so an attached but unselected page is skipped; the list counts only
     * once it has an adapter with at least one item.
     */
    private static RecyclerView shownList(MainActivity main) throws InterruptedException {
        // A one-element array lets the lambda hand the found list back out.
        RecyclerView[] list = new RecyclerView[1];
        AppStart.waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof MainFragment) {
                    for (Fragment child : f.getChildFragmentManager().getFragments()) {
                        if (child instanceof NewsFragment && child.isVisible() && child.getUserVisibleHint()) {
                            list[0] = child.getView().findViewById(R.id.recyclerView);
                        }
                    }
                }
            }
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > 0;
        }, "the channel's list");
        return list[0];
    }

    private static View currentPage(XBanner banner) {
        ViewGroup pager = banner.getViewPager();
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        // Reached when no child's left edge equals the scroll offset, for instance while the pager
        // is mid-scroll.
        throw new AssertionError("no page on screen");
    }

    /** The shown view under view that reads the text. */
    private static View withText(View view, String text) {
        // isShown is false when the view or any ancestor is hidden, so a hidden branch is pruned
        // whole.
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // Depth first in child order: the first matching descendant wins.
        return view instanceof ViewGroup ? first((ViewGroup) view, child -> withText(child, text)) : null;
    }

    private static <T> T ofType(View view, Class<T> type) {
        // The view itself is tested before its children, so a match at the root returns the root.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        return view instanceof ViewGroup ? first((ViewGroup) view, child -> ofType(child, type)) : null;
    }

    /**
     * Returns the first non-null result in child order, and null for an empty group or when no
     * child yields one.
     */
    private static <T> T first(ViewGroup group, java.util.function.Function<View, T> find) {
        for (int i = 0; i < group.getChildCount(); i++) {
            T found = find.apply(group.getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
