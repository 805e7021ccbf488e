package com.drabetro.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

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
        Application app = RuntimeEnvironment.getApplication();
        AppStart.launchUntil(MainActivity.class);
        AppStart.waitFor(() -> AppData.getInstance().getLoginSettings(app) != null, "the login settings");
        UserInfo user = new UserInfo();
        user.userId = "u1";
        user.alias = "测试用户";
        user.tel = "13800000001";
        AccountUtils.saveUserInfo(app, user);

        ActivityInfo[] activities = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        assertTrue(activities.length > 50);
        List<String> failed = new ArrayList<>();
        for (ActivityInfo info : activities) {
            try {
                Class<? extends Activity> cls = Class.forName(info.name).asSubclass(Activity.class);
                ActivityController<? extends Activity> screen = Robolectric.buildActivity(cls, intentFor(app, cls)).setup();
                for (int i = 0; i < 4; i++) {
                    AppStart.step();
                }
                screen.pause().stop().destroy();
            } catch (Throwable e) {
                Throwable root = e;
                while (root.getCause() != null) {
                    root = root.getCause();
                }
                failed.add(info.name + ": " + root);
            }
        }
        assertEquals(Collections.emptyList(), failed);
    }

    /** The extras that the screens' callers always hand them. */
    private static Intent intentFor(Application app, Class<? extends Activity> cls) {
        Intent intent = new Intent(app, cls);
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
