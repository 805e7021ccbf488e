/*
 * Robolectric tests that open every activity the manifest declares, one after another, inside one
 * app that is started as a user would start it and then signed in. openEach prepares that state
 * once, then builds each activity with the extras from intentFor, lets it run for a while, hands
 * its window to a check and closes it. Failures are gathered as text, so one bad screen does not
 * hide the rest. The second test uses that pass to look for tappable views a user could not see or
 * hit.
 */
package com.drabetro.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.drabetro.client.config.AppData;
import com.drabetro.client.data.model.DetailParams;
import com.drabetro.client.data.model.MenuEntity;
import com.drabetro.client.data.model.SystemNoticeInfo;
import com.drabetro.client.data.model.TrackEntity;
import com.drabetro.client.data.model.TrackListEntity;
import com.drabetro.client.data.model.UserInfo;
import com.drabetro.client.ui.main.MainActivity;
import com.drabetro.client.utils.AccountUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

/**
 * StandInApp replaces the manifest's application class for these tests; its cms field supplies the
 * base URL used for the extras below.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class ManifestActivitiesTest {

    /**
     * After the start and a sign-in, every activity of the manifest opens (with the extras its
     * callers hand it), shows the stand-in's first replies and closes, without a missing resource,
     * an inflate error or a layout view of another type than the code takes.
     */
    @Test
    public void everyManifestActivityOpens() throws Exception {
        // An empty check makes this test only about opening; the list compared holds the
        // activities that failed.
        assertEquals(Collections.emptyList(), openEach(root -> {
        }));
    }

    /** On each of those screens, no view that the code makes tappable shows with no size or with nothing in it (no text, no icon). */
    @Test
    public void tappableViewsShowWithASizeAndContent() throws Exception {
        List<String> unusable = new ArrayList<>();
        // The decor view is both the root and the starting view, so sizes are checked up to it but
        // not on it.
        openEach(root -> collectUnusable(root, root, unusable));
        assertEquals(Collections.emptyList(), unusable);
    }

    /** Opens each activity of the manifest as a signed-in user, hands its window to check, and answers the ones that failed to open. */
    private static List<String> openEach(Consumer<View> check) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Going through the start screens first runs the app's start-up work, as on a device.
        AppStart.launchUntil(MainActivity.class);
        // Waiting for the login settings keeps screens from opening before the app's settings
        // reply has arrived.
        AppStart.waitFor(() -> AppData.getInstance().getLoginSettings(app) != null, "the login settings");
        UserInfo user = new UserInfo();
        user.userId = "u1";
        user.alias = "测试用户";
        user.tel = "13800000001";
        // Saving a user makes screens that need a signed-in account open as they would for one.
        AccountUtils.saveUserInfo(app, user);

        ActivityInfo[] activities = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        // A small count would mean the activity list was not read from the manifest, which would
        // let the loop pass with nothing tested.
        assertTrue(activities.length > 50);
        List<String> failed = new ArrayList<>();
        for (ActivityInfo info : activities) {
            try {
                Class<? extends Activity> cls = Class.forName(info.name).asSubclass(Activity.class);
                ActivityController<? extends Activity> screen = Robolectric.buildActivity(cls, intentFor(app, cls)).setup();
                // Four steps give each screen 400 ms of device time for its first replies.
                for (int i = 0; i < 4; i++) {
                    AppStart.step();
                }
                check.accept(screen.get().getWindow().getDecorView());
                // Closing each screen through its whole lifecycle also runs its pause, stop and
                // destroy code.
                screen.pause().stop().destroy();
            } catch (Throwable e) {
                Throwable root = e;
                // The innermost cause names the real problem rather than the exceptions that wrap
                // it during the launch.
                while (root.getCause() != null) {
                    root = root.getCause();
                }
                // Each entry reads like "com.example.SomeActivity: java.lang.ClassCastException:
                // ...".
                failed.add(info.name + ": " + root);
            }
        }
        return failed;
    }

    /** The shown views with a click listener that have no size (or sit in a parent of none) or show nothing. */
    private static void collectUnusable(View root, View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        // The state overlays (view.loading) take taps only to keep them from the screen below, and
        // their second hint line (tvHint2) has a text only in the comment states.
        boolean overlay = view.getClass().getName().startsWith("com.drabetro.client.view.loading.")
                || view.getId() == R.id.tvHint2;
        // A view is listed when it takes clicks but has a zero side somewhere up to the root, or
        // has nothing visible in it.
        if (view.hasOnClickListeners() && !overlay && (!hasSize(view, root) || !showsSomething(view))) {
            // Views without an id are named by their class.
            String id = view.getId() == View.NO_ID ? view.getClass().getSimpleName()
                    : view.getResources().getResourceEntryName(view.getId());
            out.add(view.getContext().getClass().getSimpleName() + ": " + id + " " + view.getWidth() + "x" + view.getHeight());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectUnusable(root, ((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static boolean hasSize(View view, View root) {
        // Stops at root, so the root's own size is not checked; a 100x40 button in a parent of
        // height 0 is reported.
        for (View v = view; v != root; v = (View) v.getParent()) {
            if (v.getWidth() == 0 || v.getHeight() == 0) {
                return false;
            }
        }
        return true;
    }

    /** A text, an image, a background or a drawn view (a player, a switch) that the user can see. */
    private static boolean showsSomething(View view) {
        // A hidden child is skipped, so a clickable group whose only content is hidden still
        // fails.
        if (!view.isShown()) {
            return false;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Only the left and top compound drawables (indices 0 and 1) count; a switch or
            // checkbox counts even with empty text.
            if (text.getText().length() > 0 || text.getHint() != null && text.getHint().length() > 0
                    || view instanceof CompoundButton || text.getCompoundDrawables()[0] != null || text.getCompoundDrawables()[1] != null) {
                return true;
            }
        } else if (view instanceof ImageView && (((ImageView) view).getDrawable() != null || view.getBackground() != null)
                || !(view instanceof ViewGroup) && !(view instanceof ImageView)
                && (view.getBackground() != null || !view.getClass().getName().startsWith("android."))) {
            // Leaf views outside android.* are taken as drawing themselves, as are android leaves
            // with a background.
            return true;
        }
        // A layout shows something when any shown child does, so a clickable row with an icon
        // inside counts.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsSomething(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The extras that the screens' callers always hand them. */
    private static Intent intentFor(Application app, Class<? extends Activity> cls) {
        Intent intent = new Intent(app, cls);
        // Matched by simple name; every other activity opens with no extras.
        switch (cls.getSimpleName()) {
            case "AudioAlbumPlayActivity": // AudioAlbumDetailActivity: the album's tracks and the chosen one
                TrackEntity track = new TrackEntity("声音", true);
                track.postUid = "1001";
                intent.putExtra("trackListEntity", new TrackListEntity(new ArrayList<>(Collections.singletonList(track)), 1));
                intent.putExtra("trackEntity", track);
                break;
            case "FlyCardActivity": // KongoItemComponentStyle: the tapped channel
                intent.putExtra("menuEntity", new MenuEntity("101", "推荐"));
                break;
            case "ImagePreviewActivity": // WebViewJsManager: the page's images and the tapped one
                String url = StandInApp.cms.baseUrl() + "/files/thumb.png";
                intent.putExtra("current", url);
                intent.putStringArrayListExtra("urls", new ArrayList<>(Collections.singletonList(url)));
                break;
            case "ForgetPasswordActivity": // PasswordLoginActivity: the number typed there
                intent.putExtra("phone_number", "13800000001");
                break;
            case "MiniProgramActivity": // a detail page's params
                intent.putExtra("DetailParams", new DetailParams(false, "1001", "article"));
                break;
            case "NoticeDetailActivity": // AnnouncementNoticeActivity: the tapped notice
                SystemNoticeInfo notice = new SystemNoticeInfo();
                notice.postId = "1001";
                notice.contentLink = StandInApp.cms.baseUrl() + "/h5/post/1001";
                intent.putExtra("SystemNoticeInfo", notice);
                break;
            default:
                break;
        }
        return intent;
    }
}
