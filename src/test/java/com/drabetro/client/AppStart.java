/*
 * Test helpers that drive the app under Robolectric the way a user would. launchUntil and
 * openUntil build each started activity to the resumed state and follow the intents it fires,
 * tapping through the first-start dialogs and pages while they wait. step advances the main
 * looper's clock and lets real threads run, and waitFor repeats step until a condition holds.
 * texts collects the visible labels for failure messages.
 */
package com.drabetro.client;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.drabetro.client.ui.channelselect.ChannelGroupSelectActivity;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Starts the program as a launcher does: the manifest's launcher activity, then every activity it
 * starts, until one of the wanted class is on screen.
 */
public final class AppStart {

    private AppStart() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launchUntil(Class<T> wanted) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent names the manifest's launcher activity, the one a home screen would
        // start.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            throw new AssertionError("the manifest names no launcher activity");
        }
        return openUntil(intent, wanted);
    }

    /** Opens intent as the system does (a link, a notification), then follows the screens it starts. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T openUntil(Intent intent, Class<T> wanted) throws Exception {
        Activity activity = start(intent);
        // A wall-clock deadline of 30 seconds, so a screen that never moves on fails with what it
        // showed.
        long end = System.currentTimeMillis() + 30000;
        while (!wanted.isInstance(activity)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("never reached " + wanted.getSimpleName() + ", stayed on " + activity.getClass().getSimpleName()
                        + " showing " + texts(activity.getWindow().getDecorView()));
            }
            // getNextStartedActivity hands out each started intent once, so every start is
            // followed exactly once; the earlier activity is left as it is.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                activity = start(next);
            } else {
                agreeIfAsked();
                skipSlidesIfShown(activity);
                // With nothing started yet, time is advanced so delayed starts and replies can
                // arrive.
                step();
            }
        }
        return (T) activity;
    }

    /** On a first start the privacy agreement comes up; the user taps "agree". */
    private static void agreeIfAsked() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the latest dialog is looked at; an agreement hidden under a later dialog stays
        // unanswered.
        if (dialog != null && dialog.isShowing()) {
            View agree = dialog.findViewById(R.id.tvAgree);
            if (agree != null) {
                agree.performClick();
            }
        }
    }

    /**
     * On a first start the guide slides come up; the user pages to the last one and taps "立即体验".
     * On later starts the start ad shows a skip button; the user taps it. The channel-group choice
     * of a first start the user skips.
     */
    private static void skipSlidesIfShown(Activity activity) {
        if (activity instanceof ChannelGroupSelectActivity) {
            Tap.on(activity.getWindow().getDecorView(), activity.getString(R.string.skip));
        }
        ViewPager guide = activity.findViewById(R.id.vpStartslide);
        if (guide != null && guide.isShown() && guide.getAdapter() != null) {
            // Jumping to the last page comes before the tvExperience check, which taps that view
            // only once it is shown.
            guide.setCurrentItem(guide.getAdapter().getCount() - 1);
        }
        View experience = activity.findViewById(R.id.tvExperience);
        if (experience != null && experience.isShown()) {
            experience.performClick();
        }
        View skip = activity.findViewById(R.id.llSkip);
        if (skip != null && skip.isShown()) {
            skip.performClick();
        }
    }

    private static Activity start(Intent intent) throws Exception {
        // The class is loaded from the intent's explicit component name, so only explicit intents
        // can be followed.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start and resume and makes the window visible, so views are measured
        // and shown.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Lets the main thread run for a moment of device time while network replies come in. */
    public static void step() throws InterruptedException {
        // idleFor moves the looper's clock forward 100 ms and runs whatever falls due in that
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The real sleep lets other threads, such as network calls, make progress between steps.
        Thread.sleep(20);
    }

    public static void waitFor(BooleanSupplier condition, String what) throws InterruptedException {
        // A 20-second wall-clock limit; each loop advances device time by 100 ms.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            step();
        }
    }

    /** The texts of the shown TextViews under view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A hidden view hides its whole subtree, so nothing below it is collected.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Texts of only whitespace are skipped and the rest are trimmed, so "  OK " is listed
            // as "OK".
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
