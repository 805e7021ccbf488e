/*
 * Signs in on the main screen, then sends FlutterPluginJump a comment method call carrying a
 * content id and an app id. It checks that the next started activity is the comment-reply screen.
 * That screen is built from the same intent, given a comment and sent. The test then waits until
 * the latest toast matches the comment-success text.
 */
package com.drabetro.client.flutter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.drabetro.client.AppStart;
import com.drabetro.client.R;
import com.drabetro.client.SignIn;
import com.drabetro.client.StandInApp;
import com.drabetro.client.ui.comment.ReplyCommentNormalActivity;
import com.drabetro.client.ui.link.LinkActivityTest;
import com.drabetro.client.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class FlutterPluginJumpTest {

    /** A Flutter module's "comment" call opens the comment screen, which posts on the module's content. */
    @Test
    public void commentCallOpensTheCommentScreen() throws Exception {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        SignIn.withCode(main, "13800000032", "123456");
        Map<String, Object> args = new HashMap<>();
        args.put("content_id", 1001);
        args.put("app_id", 2);
        // The Result does nothing: this test judges the call only by the activity it starts.
        new FlutterPluginJump(main, main.getSupportFragmentManager(), 0, "module").onMethodCall(new MethodCall("comment", args),
                new MethodChannel.Result() {
                    @Override
                    public void success(Object result) {
                    }

                    @Override
                    public void notImplemented() {
                    }
                });

        // getNextStartedActivity gives the intent the call started, or null if none was started,
        // in which case getComponent fails the test.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ReplyCommentNormalActivity.class.getName(), intent.getComponent().getClassName());
        // Built from the started intent, so the screen gets exactly the extras the call put in it.
        ReplyCommentNormalActivity comment = Robolectric.buildActivity(ReplyCommentNormalActivity.class, intent).setup().get();
        ((EditText) comment.findViewById(R.id.etCommentContent)).setText("很有帮助");
        comment.findViewById(R.id.tvSend).performClick();
        // The wait ends once the last toast's text, as LinkActivityTest.latestToast reads it,
        // equals the success string.
        AppStart.waitFor(() -> comment.getString(R.string.comment_success).equals(LinkActivityTest.latestToast()), "the comment on the content");
    }
}
