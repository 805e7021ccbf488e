package com.drabetro.client.ui.course.learn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drabetro.client.AppStart;
import com.drabetro.client.R;
import com.drabetro.client.ShadowPlaybackMediaPlayer;
import com.drabetro.client.StandInApp;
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
public class CourseLearnActivityTest {

    /** A course's class opens the learn screen at that class; its contents page lists the classes, that one marked. */
    @Test
    public void learnScreenListsTheClassesWithTheCurrentOne() throws Exception {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(StandInApp.cms.baseUrl() + "/files/video.mp4"),
                new ShadowMediaPlayer.MediaInfo(600000, 0));
        Application app = RuntimeEnvironment.getApplication();
        ActivityUtils.startCourseLearnActivity(app, new Intent(), "10382", "1038");
        CourseLearnActivity activity = Robolectric.buildActivity(CourseLearnActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();

        AppStart.waitFor(() -> activity.getViewModel().getCurrent().getValue() != null, "the current class");
        assertEquals("10382", activity.getViewModel().getCurrent().getValue().getPostId());
        ArrayList<View> tabs = new ArrayList<>();
        activity.findViewById(R.id.magicIndicator).findViewsWithText(tabs, activity.getString(R.string.contents), View.FIND_VIEWS_WITH_TEXT);
        View tab = tabs.get(0);
        while (!tab.hasOnClickListeners()) {
            tab = (View) tab.getParent();
        }
        tab.performClick();
        AppStart.waitFor(() -> activity.findViewById(R.id.rvContent) != null
                && ((RecyclerView) activity.findViewById(R.id.rvContent)).getAdapter() != null, "the class list");
        RecyclerView classes = activity.findViewById(R.id.rvContent);
        // Each class with its length and progress, the current one marked as the recent study.
        assertEquals(Arrays.asList("摄影入门课 第1课", "10:00", "0%", "摄影入门课 第2课", "10:00",
                activity.getString(R.string.recent_learning), "0%", "第一章"), AppStart.texts(classes));
    }
}
