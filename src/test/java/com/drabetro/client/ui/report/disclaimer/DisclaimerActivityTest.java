/*
 * Checks that the ID card verification screen links to its own agreement text. It walks 设置 → 实名认证
 * → 身份证认证 by tapping visible text, building each recorded screen in turn. It then fires the first
 * ClickableSpan of the agreement line and downloads, with OkHttp, the URL the WebView last loaded,
 * to check the served page. open taps a text on a screen's decor view and hands off to started,
 * which resolves the next screen's class from the recorded Intent.
 */
package com.drabetro.client.ui.report.disclaimer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.drabetro.client.R;
import com.drabetro.client.SignIn;
import com.drabetro.client.StandInApp;
import com.drabetro.client.Tap;
import com.drabetro.client.ui.login.PhoneLoginActivityTest;
import com.drabetro.client.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import okhttp3.OkHttpClient;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class DisclaimerActivityTest {

    /** 设置 → 实名认证 → 身份证认证: its 《认证服务协议》 opens that agreement, not the reports' disclaimer. */
    @Test
    public void authenticationAgreementShowsItsOwnText() throws Exception {
        MainActivity main = PhoneLoginActivityTest.openMineTab();
        SignIn.withCode(main, "13800000008", "123456");
        Activity sfz = open(open(open(main, "设置"), "实名认证"), "身份证认证");
        TextView agree = sfz.findViewById(R.id.tvAgreementAndPrivacy);
        ((Spanned) agree.getText()).getSpans(0, agree.length(), ClickableSpan.class)[0].onClick(agree);
        Activity agreement = started(sfz);

        String url = shadowOf((WebView) agreement.findViewById(R.id.customWebView)).getLastLoadedUrl();
        // The shadow WebView only records the loaded URL, so the page body is fetched over HTTP
        // and read as a string.
        String page = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string();
        assertTrue(page, page.contains("核验本人身份"));
    }

    private static Activity open(Activity from, String text) throws Exception {
        Tap.on(from.getWindow().getDecorView(), text);
        return started(from);
    }

    @SuppressWarnings("unchecked")
    private static Activity started(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        // The unchecked cast turns Class.forName's Class<?> into one buildActivity accepts, so the
        // Intent must name an Activity. If nothing was started, next is null and the test fails
        // here.
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }
}
