/*
 * Opens an article's detail as a signed-in user and drives its share panel three times: with no 微信
 * client installed, with one installed, and to copy the link. openPanel clicks the share button,
 * builds the panel from the recorded intent and runs one AppStart step. toasts counts the custom
 * success toasts, which lets the test check that the 分享文章 task counted exactly one share.
 */
package com.drabetro.client.ui.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drabetro.client.AppStart;
import com.drabetro.client.R;
import com.drabetro.client.SignIn;
import com.drabetro.client.StandInApp;
import com.drabetro.client.Tap;
import com.drabetro.client.data.model.DetailParams;
import com.drabetro.client.ui.link.LinkActivity;
import com.drabetro.client.ui.main.MainActivity;
import com.drabetro.client.utils.ActivityUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class ShareDialogActivityTest {

    /**
     * An article's share button opens the panel with its platforms. Without WeChat, 微信 ends on the
     * missing-client toast and counts for nothing; with it, the share counts once for the 分享文章
     * task and shows one 分享成功; a copied link then completes the task and shows its points.
     */
    @Test
    public void sharePanelListsPlatformsAndSharesCountForTheTask() throws Exception {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        SignIn.withCode(main, "13800000065", "123456");
        ActivityUtils.startDetailActivity(main, new Intent(), new DetailParams(false, "1001", "article"));
        Intent next = shadowOf(main).getNextStartedActivity();
        LinkActivity article = Robolectric.buildActivity(LinkActivity.class, next).setup().get();
        // The comment box's hint turning into the send_comment text is taken as the sign that the
        // article's detail has loaded.
        AppStart.waitFor(() -> article.getString(R.string.send_comment).equals(String.valueOf(
                ((TextView) article.findViewById(R.id.tvSendComment)).getHint())), "the article's detail");

        ShareDialogActivity panel = openPanel(article);
        RecyclerView list = panel.findViewById(R.id.recyclerView);
        // The list's texts are joined into one string that also serves as the failure message, so
        // a missing platform shows what was listed instead.
        String shown = AppStart.texts(list).toString();
        for (int name : new int[]{R.string.wechat, R.string.wechat_moments, R.string.sina_weibo, R.string.qq, R.string.qq_zone}) {
            assertTrue(shown, shown.contains(panel.getString(name)));
        }

        // Clearing the recorded toasts means only toasts shown after this line can end the next
        // wait or enter the counts below.
        ShadowToast.reset();
        Tap.on(list, panel.getString(R.string.wechat));
        AppStart.waitFor(() -> ShadowToast.showedCustomToast(panel.getString(R.string.wechat_client_inavailable), R.id.textView), "the missing-client toast");
        // The panel finishes after the tap even though no share was made.
        assertTrue(panel.isFinishing());

        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Registering a package with that name makes the package manager report the 微信 client as
        // installed to the panel opened next.
        shadowOf(panel.getPackageManager()).installPackage(wechat);
        ShareDialogActivity again = openPanel(article);
        Tap.on(again.findViewById(R.id.recyclerView), again.getString(R.string.wechat));
        AppStart.waitFor(() -> toasts("分享成功") > 0, "the share's success");

        ShareDialogActivity third = openPanel(article);
        Tap.on(third.findViewById(R.id.recyclerView), third.getString(R.string.copy_link));
        AppStart.waitFor(() -> ShadowToast.showedToast("分享文章 +3"), "the share task's points");
        // The count covers every toast since the reset, so 1 means the 微信 share showed one success
        // toast and copying the link showed none.
        assertEquals(1, toasts("分享成功"));
    }

    /** How many of the custom toasts shown read the text. */
    private static long toasts(String text) {
        // Toasts without a custom view, or whose view has no R.id.textView, are skipped before
        // their text is compared.
        return shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().stream().filter(t -> t.getView() != null && t.getView().findViewById(R.id.textView) != null
                && text.equals(((TextView) t.getView().findViewById(R.id.textView)).getText().toString())).count();
    }

    private static ShareDialogActivity openPanel(LinkActivity article) throws Exception {
        article.findViewById(R.id.llShare).performClick();
        Intent next = shadowOf(article).getNextStartedActivity();
        assertEquals(ShareDialogActivity.class.getName(), next.getComponent().getClassName());
        ShareDialogActivity panel = Robolectric.buildActivity(ShareDialogActivity.class, next).setup().get();
        AppStart.step();
        return panel;
    }
}
