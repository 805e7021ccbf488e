/*
 * Robolectric test of the course screen, run on StandInApp with the player shadow from the config.
 * It registers the class video, starts the course screen through ActivityUtils and builds it from
 * the intent the application recorded, then polls with AppStart.waitFor until the title, the class
 * list and finally the learn screen's current class are there. The private tap helper switches
 * tabs by their visible text.
 */
package com.drabetro.client.ui.course.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drabetro.client.AppStart;
import com.drabetro.client.R;
import com.drabetro.client.ShadowPlaybackMediaPlayer;
import com.drabetro.client.StandInApp;
import com.drabetro.client.Tap;
import com.drabetro.client.data.model.DetailParams;
import com.drabetro.client.ui.course.learn.CourseLearnActivity;
import com.drabetro.client.utils.ActivityUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class, shadows = ShadowPlaybackMediaPlayer.class)
public class CourseDetailActivityTest {

    /**
     * A course card opens the course screen; its class list page lists the served classes, and a
     * tap on a class opens the learn screen at that class.
     */
    @Test
    public void courseOpensAndListsItsClasses() throws Exception {
        // Registers the video under the CMS base URL with a 600000 ms duration and no preparation
        // delay, so each class reads 10:00 (600 s) in the list.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(StandInApp.cms.baseUrl() + "/files/video.mp4"),
                new ShadowMediaPlayer.MediaInfo(600000, 0));
        Application app = RuntimeEnvironment.getApplication();
        // The start call only records an intent on the application; the next line takes that
        // intent from the shadow and builds the screen through its whole startup.
        ActivityUtils.startDetailActivity(app, new Intent(), new DetailParams(false, "1038", "course"));
        CourseDetailActivity activity = Robolectric.buildActivity(CourseDetailActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();

        // Polled instead of asserted once, because the course comes from the CMS after setup
        // returns.
        AppStart.waitFor(() -> "摄影入门课".contentEquals(((TextView) activity.findViewById(R.id.tvInnerTitle)).getText()), "the course");
        // The user taps the "contents" tab.
        tap(activity.findViewById(R.id.magicIndicator), activity.getString(R.string.contents));
        AppStart.waitFor(() -> activity.findViewById(R.id.rvContent) != null
                && ((RecyclerView) activity.findViewById(R.id.rvContent)).getAdapter() != null, "the class list");
        RecyclerView classes = activity.findViewById(R.id.rvContent);
        // Each class with its length and the user's progress, then the section's name.
        assertEquals(Arrays.asList("摄影入门课 第1课", "10:00", "0%", "摄影入门课 第2课", "10:00", "0%", "第一章"),
                AppStart.texts(classes));

        // The tap's started screen is read, as at the start, from the application's record of
        // started activities.
        Tap.on(classes, "摄影入门课 第2课");
        CourseLearnActivity learn = Robolectric.buildActivity(CourseLearnActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        AppStart.waitFor(() -> learn.getViewModel().getCurrent().getValue() != null, "the class");
        // "10382" is the post id the learn screen holds for 第2课, the class that was tapped.
        assertEquals("10382", learn.getViewModel().getCurrent().getValue().getPostId());
    }

    /**
     * Finds the view under the given one that shows the text, climbs to the first ancestor with a
     * click listener and clicks it, since a tab's text view need not be the clickable one; fails
     * with a message when nothing shows the text.
     */
    private static void tap(View view, String text) {
        ArrayList<View> found = new ArrayList<>();
        view.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertFalse("no " + text + " tab", found.isEmpty());
        View tab = found.get(0);
        while (!tab.hasOnClickListeners()) {
            tab = (View) tab.getParent();
        }
        tab.performClick();
    }
}
