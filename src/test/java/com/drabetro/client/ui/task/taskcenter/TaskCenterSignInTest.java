/*
 * Drives the app under Robolectric from the main screen into the task center and the grade page,
 * and checks the daily sign-in hint, the level-up dialog, the task lists and the localized
 * progress text. Each test launches MainActivity through AppStart, signs in with SignIn.withCode
 * and taps views by their visible text with Tap.on. A tap that starts a screen only records the
 * intent, so the test takes that intent from the shadow and builds the activity itself.
 * AppStart.waitFor polls until asynchronous loads settle. The helpers openTaskCenter, openGrade
 * and progressOf follow the same pattern, and openGrade expects the 我的 tab to be showing already.
 */
package com.drabetro.client.ui.task.taskcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drabetro.client.AppStart;
import com.drabetro.client.R;
import com.drabetro.client.SignIn;
import com.drabetro.client.StandInApp;
import com.drabetro.client.Tap;
import com.drabetro.client.manager.ActivityStackManager;
import com.drabetro.client.ui.dialog.LevelUpgradeDialog;
import com.drabetro.client.ui.dialog.SignHintDialog;
import com.drabetro.client.ui.level.MyGradeActivity;
import com.drabetro.client.ui.main.MainActivity;
import com.drabetro.client.utils.LanguageUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class TaskCenterSignInTest {

    /**
     * A new user opens the task center from the personal tab: it signs them in for the day and the hint shows day 1 and the
     * points. The check-in's growth takes them to the second level: the grade page shows the level-up, and 去做任务.
     */
    @Test
    public void theSignInShowsTheHintAndRaisesTheLevel() throws Exception {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        SignIn.withCode(main, "13800000019", "123456");
        Tap.on(main.findViewById(R.id.bottomNavigationView), "我的");
        AppStart.step();
        Tap.on(main.findViewById(R.id.rvMineMenu), "任务中心");
        // Robolectric records the started intent but does not run the activity, so its target is
        // checked here and the task center is built from the same intent below.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(TaskCenterActivity.class.getName(), open.getComponent().getClassName());

        // setup() takes the activity through create, start and resume, and the sign-in hint is
        // expected only after that.
        Robolectric.buildActivity(TaskCenterActivity.class, open).setup();
        // The wait is on the type of the latest dialog, so an earlier dialog still held as latest
        // cannot satisfy it.
        AppStart.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SignHintDialog, "the sign-in hint");
        Dialog hint = ShadowDialog.getLatestDialog();
        assertTrue(hint.isShowing());
        // The expected texts are formatted from the app's own string resources with "1" and "5",
        // so the check holds in whichever language the resources resolve to.
        assertEquals(main.getString(R.string.sign_in_day, "1"), ((TextView) hint.findViewById(R.id.tvSign)).getText().toString());
        assertEquals(main.getString(R.string.increase_integral_value, "5"), ((TextView) hint.findViewById(R.id.tvIntegral)).getText().toString());

        // openGrade taps rvMineMenu on main, which still shows the 我的 tab selected above.
        MyGradeActivity grade = openGrade(main);
        AppStart.waitFor(() -> ShadowDialog.getLatestDialog() instanceof LevelUpgradeDialog, "the level-up");
        Dialog levelUp = ShadowDialog.getLatestDialog();
        assertEquals("Lv2", ((TextView) levelUp.findViewById(R.id.tvLevel)).getText().toString());
        assertTrue(AppStart.texts(grade.getWindow().getDecorView()).contains("去做任务"));
    }

    /** The grade page lists the task center's tasks with the growth each gives: the newbie task and the daily ones. */
    @Test
    public void theGradePageListsTheTasks() throws Exception {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        SignIn.withCode(main, "13800000072", "123456");
        Tap.on(main.findViewById(R.id.bottomNavigationView), "我的");
        AppStart.step();
        MyGradeActivity grade = openGrade(main);
        // The newbie list loads asynchronously, so all three texts must appear somewhere under
        // newUserTask before the wait ends.
        AppStart.waitFor(() -> AppStart.texts(grade.findViewById(R.id.newUserTask)).containsAll(Arrays.asList("新手任务", "完善资料", "+10")),
                "the newbie task");
        // No wait is needed here: dailyTask is expected to be filled by the time the newbie task
        // shows.
        assertTrue(AppStart.texts(grade.findViewById(R.id.dailyTask)).containsAll(Arrays.asList("日常任务", "阅读文章", "分享文章", "发表评论")));
    }

    /**
     * With English picked, a daily task's row reads its period, a space and its count, and a multi-step task's progress its
     * count alone; then with Uyghur picked (the app starts again), the same.
     */
    @Test
    public void taskRowsReadThePeriodThenTheCount() throws Exception {
        // The language is saved before the first launch so that every screen built afterwards
        // resolves English strings.
        LanguageUtils.saveLanguage(RuntimeEnvironment.getApplication(), LanguageUtils.ENGLISH_LANGUAGE);
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        SignIn.withCode(main, "13800000321", "123456");
        TaskCenterActivity tasks = openTaskCenter(main);
        assertTrue(AppStart.texts(tasks.findViewById(R.id.dailyTask)).contains("Today Done 0/1 times"));
        assertEquals("Done 0/2 times", progressOf(tasks));

        LanguageUtils.saveLanguage(RuntimeEnvironment.getApplication(), LanguageUtils.UYGHUR_LANGUAGE);
        // The activity stack is unregistered and the application's onCreate is run again, as on a
        // restart, before MainActivity is launched anew with Uyghur saved.
        ActivityStackManager.getInstance().unRegister(RuntimeEnvironment.getApplication());
        RuntimeEnvironment.getApplication().onCreate();
        tasks = openTaskCenter(AppStart.launchUntil(MainActivity.class));
        assertTrue(AppStart.texts(tasks.findViewById(R.id.dailyTask)).contains("بۈگۈن 0/1 قېتىم تاماملاندى"));
        assertEquals("0/2 قېتىم تاماملاندى", progressOf(tasks));
    }

    private static TaskCenterActivity openTaskCenter(MainActivity main) throws Exception {
        Tap.on(main.findViewById(R.id.bottomNavigationView), "我的");
        AppStart.step();
        Tap.on(main.findViewById(R.id.rvMineMenu), "任务中心");
        // The tap's recorded intent builds the task center, and the wait on "分享文章" makes sure the
        // served daily tasks are bound before callers read their rows.
        TaskCenterActivity tasks = Robolectric.buildActivity(TaskCenterActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        AppStart.waitFor(() -> AppStart.texts(tasks.findViewById(R.id.dailyTask)).contains("分享文章"), "the daily tasks");
        return tasks;
    }

    /** The shown progress count of the daily tasks (the multi-step task's), as the screen has it. */
    private static String progressOf(TaskCenterActivity tasks) {
        // Walks only the direct children of dailyTask and returns the text of the first
        // tvPerTaskTimes that is present and shown; rows without it or with it hidden are skipped,
        // and null comes back when no row qualifies, which makes the caller's assertEquals fail.
        ViewGroup daily = tasks.findViewById(R.id.dailyTask);
        for (int i = 0; i < daily.getChildCount(); i++) {
            TextView progress = daily.getChildAt(i).findViewById(R.id.tvPerTaskTimes);
            if (progress != null && progress.isShown()) {
                return progress.getText().toString();
            }
        }
        return null;
    }

    /**
     * Taps "我的等级" in rvMineMenu, so the 我的 tab must already be showing; it does not wait for
     * content, which callers do themselves.
     */
    private static MyGradeActivity openGrade(MainActivity main) {
        Tap.on(main.findViewById(R.id.rvMineMenu), "我的等级");
        return Robolectric.buildActivity(MyGradeActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }
}
