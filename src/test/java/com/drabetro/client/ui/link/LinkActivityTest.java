/*
 * Robolectric tests of the web screens and their MediaClient JavaScript bridge. Each test reaches
 * a web view, whether an article from the home list, a page it pushes, the home 网页 channel or the
 * agreement page under 设置, takes the WebViewJsManager added to it and calls invoke with a method
 * name, a JSON argument and a callback name. Answers are read back from the last JavaScript the
 * shadow web view evaluated. Permission requests are read from the activity's shadow and answered
 * by calling onRequestPermissionsResult by hand, as Robolectric records requests without answering
 * them.
 */
package com.drabetro.client.ui.link;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.drabetro.client.AppStart;
import com.drabetro.client.R;
import com.drabetro.client.StandInApp;
import com.drabetro.client.Tap;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.manager.WebViewJsManager;
import com.drabetro.client.ui.login.PhoneLoginActivityTest;
import com.drabetro.client.ui.main.MainActivity;
import com.drabetro.client.ui.main.MainFragment;
import com.drabetro.client.ui.mine.PrivacyActivity;
import com.drabetro.client.ui.news.NewsFragment;
import com.drabetro.client.ui.news.NewsFragmentTest;
import com.drabetro.client.ui.news.NewsMultiAdapter;
import com.drabetro.client.ui.setting.SettingActivity;
import com.drabetro.client.utils.AccountUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Predicate;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class LinkActivityTest {

    /**
     * An article card of the home list opens the web screen on the article, whose MediaClient
     * bridge answers getUserInfo with the app's user, shows the page's toastMessage, and answers
     * getLocationInfo with the location once the user has granted the permission it asks for.
     */
    @Test
    public void cardOpensArticleWhoseBridgeAnswers() throws Exception {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        LinkActivity link = openFirstArticle(main);

        WebView webView = link.findViewById(R.id.webView);
        // The bridge is found under the interface name it was added with; null means no bridge was
        // added.
        WebViewJsManager bridge = (WebViewJsManager) shadowOf(webView).getJavascriptInterface("MediaClient");
        assertNotNull(bridge);
        // The third argument is the callback name that the answer script names, which is how each
        // answer is told apart below.
        bridge.invoke("getUserInfo", "{}", "cbUser");
        // String.valueOf turns a missing script into "null", so the predicate doesn't throw before
        // the first answer arrives.
        AppStart.waitFor(() -> String.valueOf(shadowOf(webView).getLastEvaluatedJavascript()).contains("cbUser"), "the user's answer");
        String js = shadowOf(webView).getLastEvaluatedJavascript();
        // An answer is a call to mcSdk.trigger with the callback name and a JSON string whose data
        // object holds the fields.
        assertTrue(js, js.startsWith("javascript:mcSdk.trigger('cbUser', '{\"data\":{"));
        String userId = AccountUtils.getUserId(link);
        // The id must be non-empty, or the user_id check below could pass on an empty field.
        assertFalse(userId == null || userId.isEmpty());
        assertTrue(js, js.contains("\"user_id\":\"" + userId + "\""));

        bridge.invoke("toastMessage", "{\"message\":\"已收藏\"}", "cbToast");
        // latestToast also reads toasts that show a view of their own.
        AppStart.waitFor(() -> "已收藏".equals(latestToast()), "the page's toast");

        bridge.invoke("getLocationInfo", "{}", "cbLocation");
        // The location call first asks for the permission; no cbLocation answer is evaluated
        // before the grant.
        AppStart.waitFor(() -> shadowOf(link).getLastRequestedPermission() != null, "the location permission asked");
        ShadowActivity.PermissionsRequest asked = shadowOf(link).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked.requestedPermissions[0]);
        // The grant on the application makes later permission checks pass; the result callback is
        // then delivered by hand.
        shadowOf(link.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        link.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        AppStart.waitFor(() -> String.valueOf(shadowOf(webView).getLastEvaluatedJavascript()).contains("cbLocation"), "the location's answer");
        // The answer must carry the address text of the location.
        assertTrue(shadowOf(webView).getLastEvaluatedJavascript(), shadowOf(webView).getLastEvaluatedJavascript().contains("示例省示例市示例区中山大道100号"));
    }

    /**
     * The article page's file field, answered with 从相册选择 on Android 13 and later, opens the album
     * picker at once: no storage permission is asked, as none is granted there.
     */
    @Test
    public void pageFileFieldOpensAlbumPicker() throws Exception {
        LinkActivity link = openFirstArticle(AppStart.launchUntil(MainActivity.class));
        WebView webView = link.findViewById(R.id.webView);
        // Calls the chrome client's file chooser as a page's file field would: open one image, no
        // capture; the callback ignores the files, as only the picker's start is checked.
        shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, uris -> { }, new WebChromeClient.FileChooserParams() {
            public int getMode() { return MODE_OPEN; }
            public String[] getAcceptTypes() { return new String[]{"image/*"}; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return null; }
        });
        // Lets the chooser's dialog show before it is looked up.
        AppStart.step();
        Tap.on(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择");
        AppStart.waitFor(() -> {
            // Each poll takes the next recorded intent off the shadow's list, so intents other
            // than the pick are passed over.
            Intent next = shadowOf(link).getNextStartedActivity();
            return next != null && Intent.ACTION_PICK.equals(next.getAction());
        }, "the album picker");
        // No permission request may have been made at all on the way to the picker.
        assertNull(shadowOf(link).getLastRequestedPermission());
    }

    /**
     * A page that the article opened asks for the camera through getDevicePermission: that page's
     * screen asks the user and tells the page the answer; the article's screen beneath stays out of it.
     */
    @Test
    public void pageOpenedFromArticleGetsItsOwnPermissionAnswer() throws Exception {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        LinkActivity article = openFirstArticle(main);
        WebView articleView = article.findViewById(R.id.webView);
        // pushH5 with a link under the CMS base makes the article screen start a new screen for
        // that page.
        bridgeOf(articleView).invoke("pushH5", "{\"link\":\"" + StandInApp.cms.baseUrl() + "/h5/link/112\"}", "cbOpen");
        // A one-element array lets the predicate keep the intent it took, since each recorded
        // intent is handed out once.
        Intent[] opened = new Intent[1];
        AppStart.waitFor(() -> (opened[0] = shadowOf(article).getNextStartedActivity()) != null, "the page opened");
        LinkActivity page = Robolectric.buildActivity(LinkActivity.class, opened[0]).setup().get();
        WebView pageView = page.findViewById(R.id.webView);

        bridgeOf(pageView).invoke("getDevicePermission", "{\"type\":\"camera\"}", "cbCamera");
        AppStart.waitFor(() -> shadowOf(page).getLastRequestedPermission() != null, "the camera permission asked");
        ShadowActivity.PermissionsRequest asked = shadowOf(page).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        // The camera is denied, so the page's answer below must say hasPermission false.
        page.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        AppStart.waitFor(() -> String.valueOf(shadowOf(pageView).getLastEvaluatedJavascript()).contains("cbCamera"), "the page's answer");
        assertTrue(shadowOf(pageView).getLastEvaluatedJavascript().contains("\"hasPermission\":false"));
        // The article's screen got no request and its web view no cbCamera answer, so the answer
        // went only to the page that asked.
        assertNull(shadowOf(article).getLastRequestedPermission());
        assertFalse(String.valueOf(shadowOf(articleView).getLastEvaluatedJavascript()).contains("cbCamera"));
    }

    /**
     * The 网页 tab, built off screen beside 栏目 and then shown: its page opens the album picker.
     * Left for 推荐 and shown again, its page is still alive: asking for the camera through
     * getDevicePermission, it has the user asked and gets the grant.
     */
    @Test
    public void webTabBuiltOffScreenOpensAlbumAndAnswersCameraAfterComingBack() throws Exception {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        View channels = main.findViewById(R.id.magicIndicator);
        // 栏目 is shown first so that 网页, beside it, is built off screen before it is shown.
        Tap.on(channels, "栏目");
        AppStart.step();
        Tap.on(channels, "网页");
        WebView[] tab = new WebView[1];
        // shownWebTab gives null until the tab is resumed, visible and loading its URL.
        AppStart.waitFor(() -> (tab[0] = shownWebTab(main)) != null, "the 网页 tab");
        WebViewJsManager bridge = bridgeOf(tab[0]);

        // This test answers no permission request, so storage is granted beforehand for openAlbum
        // to reach the picker.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        bridge.invoke("openAlbum", "{}", "cbAlbum");
        AppStart.waitFor(() -> {
            Intent next = shadowOf(main).getNextStartedActivity();
            return next != null && Intent.ACTION_PICK.equals(next.getAction());
        }, "the album picker");

        // Switching to 推荐 and back checks that the tab's page outlives being hidden.
        Tap.on(channels, "推荐");
        AppStart.step();
        Tap.on(channels, "网页");
        // == compares identity: the same WebView must come back, not a rebuilt one.
        AppStart.waitFor(() -> shownWebTab(main) == tab[0], "the 网页 tab again");
        assertFalse(shadowOf(tab[0]).wasDestroyCalled());
        bridge.invoke("getDevicePermission", "{\"type\":\"camera\"}", "cbCamera");
        // The tab is a fragment of main, so the camera request is recorded on main.
        AppStart.waitFor(() -> shadowOf(main).getLastRequestedPermission() != null, "the camera permission asked");
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        // The grant is delivered to main by hand; the answer then goes to the tab's page.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        AppStart.waitFor(() -> String.valueOf(shadowOf(tab[0]).getLastEvaluatedJavascript()).contains("cbCamera"), "the camera's answer");
        assertTrue(shadowOf(tab[0]).getLastEvaluatedJavascript().contains("\"hasPermission\":true"));
    }

    /**
     * 设置's 《用户协议》 page asks for the microphone through getDevicePermission: its screen asks the
     * user and tells the page the grant.
     */
    @Test
    public void agreementPageGetsItsPermissionAnswer() throws Exception {
        MainActivity main = PhoneLoginActivityTest.openMineTab();
        // 设置 is tapped by its text anywhere in main's window.
        Tap.on(main.getWindow().getDecorView(), "设置");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Tap.on(settings.getWindow().getDecorView(), "《用户协议》");
        PrivacyActivity page = Robolectric.buildActivity(PrivacyActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        WebView pageView = page.findViewById(R.id.webView);

        bridgeOf(pageView).invoke("getDevicePermission", "{\"type\":\"microphone\"}", "cbMicrophone");
        AppStart.waitFor(() -> shadowOf(page).getLastRequestedPermission() != null, "the microphone permission asked");
        ShadowActivity.PermissionsRequest asked = shadowOf(page).getLastRequestedPermission();
        // The page's "microphone" type is asked for as RECORD_AUDIO.
        assertEquals(Manifest.permission.RECORD_AUDIO, asked.requestedPermissions[0]);
        page.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        AppStart.waitFor(() -> String.valueOf(shadowOf(pageView).getLastEvaluatedJavascript()).contains("cbMicrophone"), "the page's answer");
        assertTrue(shadowOf(pageView).getLastEvaluatedJavascript().contains("\"hasPermission\":true"));
    }

    /**
     * A home card whose payload asks for the capsule opens the web screen with the capsule's back
     * button, which closes the screen.
     */
    @Test
    public void cardWithCapsuleOpensScreenWithCapsuleBack() throws Exception {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        // Cards without a payload are skipped; the first card whose payload asks for the capsule
        // is tapped.
        Intent intent = tapFirstCard(main, card -> card.payload != null && card.payload.capsule);
        LinkActivity link = Robolectric.buildActivity(LinkActivity.class, intent).setup().get();
        View back = link.findViewById(R.id.capsule_back);
        // isShown holds only when the button and all its ancestors are visible.
        assertTrue(back.isShown());
        back.performClick();
        // The click runs the capsule's back listener, and isFinishing shows it closed the screen.
        assertTrue(link.isFinishing());
    }

    private static WebViewJsManager bridgeOf(WebView webView) {
        return (WebViewJsManager) shadowOf(webView).getJavascriptInterface("MediaClient");
    }

    /** The web view of the home tab's shown web channel page, once its page is loading. */
    private static WebView shownWebTab(MainActivity main) {
        // The web channel is a child fragment of MainFragment, so the search goes through its
        // child fragment manager.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainFragment) {
                for (Fragment child : f.getChildFragmentManager().getFragments()) {
                    // The visible hint together with the resumed state picks the page on show
                    // among those the pager keeps built.
                    if (child instanceof LinkFragment && child.getUserVisibleHint() && child.isResumed()) {
                        WebView webView = child.getView().findViewById(R.id.webView);
                        // Only the first shown web page is checked; it counts once its URL has
                        // been loaded, else null so callers keep polling.
                        return shadowOf(webView).getLastLoadedUrl() != null ? webView : null;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Taps the home list's first article card and opens the screen it starts, once the article's
     * detail from the CMS has opened its comment bar.
     */
    public static LinkActivity openFirstArticle(MainActivity main) throws Exception {
        return openFirstArticleScreen(main).get();
    }

    /** As openFirstArticle, with the screen's controller, to take it to the back and bring it to the front again. */
    public static ActivityController<LinkActivity> openFirstArticleScreen(MainActivity main) throws Exception {
        // Only article cards are wanted here.
        Intent intent = tapFirstCard(main, card -> "article".equals(card.contentType));
        // The card the screen was given is read back from the intent's extra, to check the web
        // view loaded its url.
        NewsItemEntity card = (NewsItemEntity) intent.getSerializableExtra("newsItemEntity");
        ActivityController<LinkActivity> screen = Robolectric.buildActivity(LinkActivity.class, intent).setup();
        LinkActivity link = screen.get();
        WebView webView = link.findViewById(R.id.webView);
        assertEquals(card.url, shadowOf(webView).getLastLoadedUrl());
        TextView sendComment = link.findViewById(R.id.tvSendComment);
        // Polled because the article's detail comes from the CMS after setup returns.
        AppStart.waitFor(() -> link.getString(R.string.send_comment).equals(String.valueOf(sendComment.getHint())), "the article's detail");
        assertEquals(View.VISIBLE, link.findViewById(R.id.llBottomBar).getVisibility());
        return screen;
    }

    /** Taps the home list's first card that is wanted and gives the web screen's intent it starts. */
    private static Intent tapFirstCard(MainActivity main, Predicate<NewsItemEntity> wanted) throws Exception {
        // The home list is the one of the first channel.
        NewsFragment news = NewsFragmentTest.firstChannel(main);
        RecyclerView list = news.getView().findViewById(R.id.recyclerView);
        // The list is used only once its adapter exists and has at least one card.
        AppStart.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, "the home list");
        NewsMultiAdapter adapter = (NewsMultiAdapter) list.getAdapter();
        // Linear scan from the top; it needs a wanted card in the list, as no end is checked.
        int position = 0;
        while (!wanted.test(adapter.getItem(position))) {
            position++;
        }
        // Scroll and step so the card is laid out; findViewHolderForAdapterPosition gives null for
        // positions not laid out.
        list.scrollToPosition(position);
        AppStart.step();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();

        // The card's click is recorded on main; the intent must target LinkActivity.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(LinkActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The text of the latest toast, from its own view when it has one. */
    public static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        // Null while no toast has been shown, so waits on it keep polling.
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        // A toast made with its own view has no text of its own, so empty text falls back to the
        // first text found in the view.
        return text != null && !text.isEmpty() ? text : textIn(toast.getView());
    }

    /**
     * Depth-first: the first non-empty text among children wins; a TextView passed in gives its
     * text even when empty.
     */
    private static String textIn(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = textIn(((ViewGroup) view).getChildAt(i));
                if (text != null && !text.isEmpty()) {
                    return text;
                }
            }
        }
        return null;
    }
}
