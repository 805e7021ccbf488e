package com.drabetro.client.ui.course.learn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.drabetro.client.AppStart;
import com.drabetro.client.R;
import com.drabetro.client.ShadowPlaybackMediaPlayer;
import com.drabetro.client.SignIn;
import com.drabetro.client.StandInApp;
import com.drabetro.client.Tap;
import com.drabetro.client.data.model.DetailParams;
import com.drabetro.client.ui.course.center.LearnCenterActivity;
import com.drabetro.client.ui.course.detail.CourseDetailActivity;
import com.drabetro.client.ui.login.PhoneLoginActivityTest;
import com.drabetro.client.ui.main.MainActivity;
import com.drabetro.client.utils.ActivityUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import xyz.doikki.videoplayer.player.VideoView;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class, shadows = ShadowPlaybackMediaPlayer.class)
public class CourseLearnActivityTest {

    /** A course's class opens the learn screen at that class; its contents page lists the classes, that one marked. */
    @Test
    public void learnScreenListsTheClassesWithTheCurrentOne() throws Exception {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(StandInApp.cms.baseUrl() + "/files/video.mp4"),
                new ShadowMediaPlayer.MediaInfo(600000, 0));
        Application app = RuntimeEnvironment.getApplication();
        ActivityUtils.startCourseLearnActivity(app, new Intent(), "1038", "10382");
        CourseLearnActivity activity = Robolectric.buildActivity(CourseLearnActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();

        AppStart.waitFor(() -> activity.getViewModel().getCurrent().getValue() != null, "the current class");
        assertEquals("10382", activity.getViewModel().getCurrent().getValue().getPostId());
        tapTab(activity, R.string.contents);
        AppStart.waitFor(() -> activity.findViewById(R.id.rvContent) != null
                && ((RecyclerView) activity.findViewById(R.id.rvContent)).getAdapter() != null, "the class list");
        RecyclerView classes = activity.findViewById(R.id.rvContent);
        // Each class with its length and progress, the current one marked as the recent study.
        assertEquals(Arrays.asList("摄影入门课 第1课", "10:00", "0%", "摄影入门课 第2课", "10:00",
                activity.getString(R.string.recent_learning), "0%", "第一章"), AppStart.texts(classes));
    }

    /**
     * A signed-in user's study of a class is kept: the learning center's recent class shows it with
     * the part learned up to where it was left, the course screen left open shows the new progress,
     * and a tap there opens the learn screen at that class again, on its contents tab; a class
     * picked there and played to its end is learned on 介绍 too.
     */
    @Test
    public void theStudiedClassIsTheRecentOneWithItsProgress() throws Exception {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(StandInApp.cms.baseUrl() + "/files/video.mp4"),
                new ShadowMediaPlayer.MediaInfo(600000, 0));
        MainActivity main = PhoneLoginActivityTest.openMineTab();
        SignIn.withCode(main, "13800000034", "123456");
        ActivityUtils.startDetailActivity(main, new Intent(), new DetailParams(false, "1038", "course"));
        CourseDetailActivity detail = Robolectric.buildActivity(CourseDetailActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        TextView rate = detail.findViewById(R.id.tvProgressRate);
        AppStart.waitFor(() -> "0%".contentEquals(rate.getText()), "the course");
        ActivityUtils.startCourseLearnActivity(main, new Intent(), "1038", "10382");
        ActivityController<CourseLearnActivity> learning = Robolectric.buildActivity(CourseLearnActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        VideoView player = learning.get().findViewById(R.id.player);
        AppStart.waitFor(player::isPlaying, "the class to play");
        // A minute of the ten-minute class; then the user drags to its middle and leaves 2 seconds on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        player.seekTo(300000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        learning.pause().stop().destroy();
        AppStart.waitFor(() -> !"0%".contentEquals(rate.getText()), "the course's new progress");

        Tap.on(main.findViewById(R.id.rvMineMenu), "学习中心");
        LearnCenterActivity center = Robolectric.buildActivity(LearnCenterActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        View list = center.findViewById(R.id.recyclerView);
        AppStart.waitFor(() -> AppStart.texts(list).contains(center.getString(R.string.recent_learning)), "the recent class");
        List<String> shown = AppStart.texts(list);
        assertTrue(shown.toString(), shown.contains("摄影入门课 第2课"));
        // Half of it learned, as the report sent on leaving told.
        assertTrue(shown.toString(), shown.contains(center.getString(R.string.learned) + "50%"));

        Tap.on(list, "摄影入门课 第2课");
        CourseLearnActivity again = Robolectric.buildActivity(CourseLearnActivity.class,
                shadowOf(center).getNextStartedActivity()).setup().get();
        AppStart.waitFor(() -> again.getViewModel().getCurrent().getValue() != null, "the recent class");
        assertEquals("10382", again.getViewModel().getCurrent().getValue().getPostId());
        ViewPager pages = (ViewPager) ((ViewGroup) again.findViewById(R.id.viewPagerFrame)).getChildAt(0);
        assertEquals(again.getString(R.string.contents), again.getViewModel().getTabList().get(pages.getCurrentItem()).name);

        // 第1课 picked in 目录: 介绍 shows it, also after its late course detail.
        View contents = again.findViewById(R.id.rvContent);
        AppStart.waitFor(() -> AppStart.texts(contents).contains("摄影入门课 第1课"), "the classes");
        Tap.on(contents, "摄影入门课 第1课");
        tapTab(again, R.string.introduce);
        for (int i = 0; i < 10; i++) {
            AppStart.step();
        }
        assertEquals("摄影入门课 第1课", introduced(again, R.id.tvTitle));
        // 第2课 picked in 目录 again and played to its end, which falls on the 10th study tick (a
        // report's): 介绍 shows it learned, as 目录 does.
        tapTab(again, R.string.contents);
        Tap.on(contents, "摄影入门课 第2课");
        tapTab(again, R.string.introduce);
        AppStart.waitFor(() -> "10382".equals(again.getViewModel().getCurrent().getValue().getPostId()), "第2课");
        VideoView replayed = again.findViewById(R.id.player);
        AppStart.waitFor(() -> again.getViewModel().getTimer().getValue() == 1L, "第2课's first tick");
        replayed.seekTo(590500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        AppStart.waitFor(() -> again.getString(R.string.has_finish_learned).equals(introduced(again, R.id.tvState)), "已学完");
    }

    /**
     * A class played to its end is learned: 介绍 shows 已学完, the course screen left open counts it
     * with its percentage, and the learning center's 学习回顾 counts the class in its course.
     */
    @Test
    public void aClassPlayedToItsEndCountsAsLearned() throws Exception {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(StandInApp.cms.baseUrl() + "/files/video.mp4"),
                new ShadowMediaPlayer.MediaInfo(600000, 0));
        MainActivity main = PhoneLoginActivityTest.openMineTab();
        SignIn.withCode(main, "13800000036", "123456");
        // The course screen, joined, stays open while its class is learned.
        ActivityUtils.startDetailActivity(main, new Intent(), new DetailParams(false, "1038", "course"));
        CourseDetailActivity detail = Robolectric.buildActivity(CourseDetailActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        View course = detail.getWindow().getDecorView();
        // 加入课程 shows before the course comes in; a tap then would race the course's own reply.
        AppStart.waitFor(() -> "摄影入门课".contentEquals(((TextView) detail.findViewById(R.id.tvInnerTitle)).getText()), "the course");
        Tap.on(course, detail.getString(R.string.course_join));
        String hours = detail.getString(R.string.lesson_hours) + " / " + detail.getString(R.string.total) + 2
                + detail.getString(R.string.lesson_hours);
        String learned = detail.getString(R.string.learned);
        AppStart.waitFor(() -> AppStart.texts(course).containsAll(Arrays.asList(learned + 0 + hours, "0%")), "the course joined");
        tapTab(detail, R.string.contents);
        AppStart.waitFor(() -> AppStart.texts(course).contains("摄影入门课 第1课"), "the classes");
        Tap.on(detail.findViewById(R.id.rvContent), "摄影入门课 第1课");
        ActivityController<CourseLearnActivity> learning = Robolectric.buildActivity(CourseLearnActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup();
        VideoView player = learning.get().findViewById(R.id.player);
        AppStart.waitFor(player::isPlaying, "the class to play");
        // The user drags to its last seconds, which play to the end.
        player.seekTo(597500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        AppStart.waitFor(() -> learning.get().getString(R.string.has_finish_learned).equals(introduced(learning.get(), R.id.tvState)), "已学完");
        learning.pause().stop().destroy();
        // Back on the course, its learned classes and its percentage both follow.
        AppStart.waitFor(() -> AppStart.texts(course).containsAll(Arrays.asList(learned + 1 + hours, "50%")), "the course's new progress");

        Tap.on(main.findViewById(R.id.rvMineMenu), "学习中心");
        LearnCenterActivity center = Robolectric.buildActivity(LearnCenterActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        View list = center.findViewById(R.id.recyclerView);
        String counted = center.getString(R.string.learned) + 1 + center.getString(R.string.lesson_hours);
        AppStart.waitFor(() -> AppStart.texts(list).stream().anyMatch(t -> t.startsWith(counted)), "the class counted in 学习回顾");
    }

    private static void tapTab(Activity activity, int name) {
        ArrayList<View> tabs = new ArrayList<>();
        activity.findViewById(R.id.magicIndicator).findViewsWithText(tabs, activity.getString(name), View.FIND_VIEWS_WITH_TEXT);
        View tab = tabs.get(0);
        while (!tab.hasOnClickListeners()) {
            tab = (View) tab.getParent();
        }
        tab.performClick();
    }

    /** A text of the 介绍 page. */
    private static String introduced(CourseLearnActivity activity, int id) {
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (page instanceof CourseClassIntroduceFragment && page.getView() != null) {
                return ((TextView) page.getView().findViewById(id)).getText().toString();
            }
        }
        return null;
    }
}
