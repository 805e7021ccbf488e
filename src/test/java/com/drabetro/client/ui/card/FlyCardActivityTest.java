/*
 * Walks from the main screen's card tab into the fly-card activity, through its two-step guide,
 * and into the floating player that reads a card aloud. Robolectric starts no activities or
 * services by itself, so the test pulls each started intent from a shadow. It builds
 * FlyCardActivity first, then FloatingXfService. The service must be created and given a start
 * command before the player window exists, and only then can the listen icon change. The floating
 * window is found among the views held by the shadow window manager. icon compares image views by
 * the resource each drawable was created from.
 */
package com.drabetro.client.ui.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import com.drabetro.client.AppStart;
import com.drabetro.client.R;
import com.drabetro.client.StandInApp;
import com.drabetro.client.Tap;
import com.drabetro.client.ui.card.floatvideo.FloatXfWindow;
import com.drabetro.client.ui.card.floatvideo.FloatingXfService;
import com.drabetro.client.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class FlyCardActivityTest {

    /**
     * The 卡片 tab opens the fly-card pages: the guide goes one step at a time and leaves when
     * skipped, and the first section's cards are listed. 听 reads the current card aloud in the
     * floating player, and a second tap pauses it.
     */
    @Test
    public void flyCardTabListsCardsPastTheGuideAndReadsOneAloud() throws Exception {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        Tap.on(main.getWindow().getDecorView(), "卡片");
        // The tap on the tab only records the intent; the activity is built here from it.
        FlyCardActivity fly = Robolectric.buildActivity(FlyCardActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        View root = fly.getWindow().getDecorView();
        String step1 = fly.getString(R.string.fly_card_guide_sections);
        String step2 = fly.getString(R.string.fly_card_guide_cards);
        assertTrue(AppStart.texts(root).contains(step1));
        assertFalse(AppStart.texts(root).contains(step2));
        Tap.on(root, fly.getString(R.string.next));
        // After "next", the first step must be gone and the second shown; comparing the pair
        // reports both states if either is wrong.
        assertEquals(Arrays.asList(false, true), Arrays.asList(AppStart.texts(root).contains(step1), AppStart.texts(root).contains(step2)));
        Tap.on(root, fly.getString(R.string.skip));
        assertFalse(AppStart.texts(root).contains(step2));
        // The cards load asynchronously, so the test waits until both section names and both card
        // titles appear.
        AppStart.waitFor(() -> AppStart.texts(root).containsAll(Arrays.asList("要闻", "视听", "冬季供暖全面启动", "新一批便民服务点启用")), "the cards");

        // The user let the app draw over other apps before.
        ShadowSettings.setCanDrawOverlays(true);
        // The player's spinning cover would otherwise move the device clock on by itself.
        ShadowChoreographer.setPaused(true);
        ImageView listen = fly.findViewById(R.id.fly_player);
        // The looper is stepped several times before the tap, so the card stack can settle on a
        // current card.
        for (int i = 0; i < 10; i++) {
            AppStart.step(); // the top card settles as the current one
        }
        listen.performClick();
        // The click only asks for the service; peek leaves the intent in place for the next line
        // to take.
        AppStart.waitFor(() -> shadowOf(fly.getApplication()).peekNextStartedService() != null, "the reading service");
        // The arguments are the flags (0) and the start id (1) passed to onStartCommand.
        Robolectric.buildService(FloatingXfService.class, shadowOf(fly.getApplication()).getNextStartedService()).create().startCommand(0, 1);
        AppStart.waitFor(() -> icon(listen) == R.mipmap.fcplayer_ic_action_pause, "the reading");
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(fly.getWindowManager())).getViews();
        // get() throws NoSuchElementException when no FloatXfWindow is attached, so a missing
        // player fails here.
        View player = windows.stream().filter(v -> v instanceof FloatXfWindow).findFirst().get();
        // The player shows exactly one text: the title of the card that settled as current.
        assertEquals(Arrays.asList("新一批便民服务点启用"), AppStart.texts(player));

        listen.performClick();
        AppStart.waitFor(() -> icon(listen) == R.mipmap.fly_player_start, "the pause");
        // After the pause, the player's own button shows the play image, so both controls agree.
        assertEquals(R.mipmap.xf_float_play, icon(player.findViewById(R.id.fly_card_pause)));
    }

    private static int icon(ImageView view) {
        // getCreatedFromResId gives the resource id the drawable was loaded from, so icons are
        // compared by resource rather than by bitmap.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }
}
