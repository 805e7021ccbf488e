/*
 * Robolectric tests for commenting on an article: signing in from the comment bar, posting,
 * replying to comments and replies, keeping the comment sheet through a screen turn, and voice
 * input. Each test opens an article screen, clicks its comment controls, builds each screen that
 * was started from its recorded intent, and polls with AppStart.waitFor until the server's replies
 * show. The helpers row and shown find the comment sheet by scanning the article's fragments for a
 * CommentDialog whose view exists. signInWithSmsCode walks the phone sign-in screen and then the
 * code screen, and editTexts collects the code boxes for it.
 */
package com.drabetro.client.ui.comment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.speech.RecognitionService;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.drabetro.client.AppStart;
import com.drabetro.client.R;
import com.drabetro.client.SignIn;
import com.drabetro.client.StandInApp;
import com.drabetro.client.Tap;
import com.drabetro.client.data.model.DetailParams;
import com.drabetro.client.ui.link.LinkActivity;
import com.drabetro.client.ui.link.LinkActivityTest;
import com.drabetro.client.ui.login.PhoneLoginActivity;
import com.drabetro.client.ui.login.VerifyActivity;
import com.drabetro.client.ui.main.MainActivity;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.view.login.ThirdLoginAndPrivacyView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSpeechRecognizer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every test runs on StandInApp, which points the app at the test server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class)
public class CommentDialogTest {

    /**
     * On an article, the comment bar has the user sign in; an empty comment is refused with the
     * app's message (a blank one with the server's), a written one with an emoji from the emoji
     * pager is posted, the comment task's tip shows, and the comment is listed in the article's
     * comment sheet.
     */
    @Test
    public void commentIsPostedThenListedAndEmptyOneRefused() throws Exception {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        LinkActivity link = LinkActivityTest.openFirstArticle(main);
        link.findViewById(R.id.llCommentInput).performClick();
        // Signed out, the comment bar starts a sign-in screen. peekNextStartedActivity only looks,
        // leaving the intent for signInWithSmsCode to take.
        AppStart.waitFor(() -> shadowOf(link).peekNextStartedActivity() != null, "the sign-in screen");
        signInWithSmsCode(link, "13800000033", "123456");
        assertTrue(AccountUtils.isLogin(link));

        link.findViewById(R.id.llCommentInput).performClick();
        // Now that the user is signed in, the same click starts the reply screen instead of
        // sign-in.
        Intent intent = shadowOf(link).getNextStartedActivity();
        assertEquals(ReplyCommentActivity.class.getName(), intent.getComponent().getClassName());
        ReplyCommentActivity reply = Robolectric.buildActivity(ReplyCommentActivity.class, intent).setup().get();
        // With nothing typed, sending is refused on the spot with the app's own message, and the
        // screen stays open.
        reply.findViewById(R.id.reply_comment_send).performClick();
        assertEquals(reply.getString(R.string.content_cannot_null), LinkActivityTest.latestToast());
        assertFalse(reply.isFinishing());

        // Blank text passes the app's check; the server refuses it and the app shows the server's message.
        ((EditText) reply.findViewById(R.id.reply_comment_content)).setText("   ");
        reply.findViewById(R.id.reply_comment_send).performClick();
        // The server's refusal arrives later than the click, so the test waits for its toast
        // rather than reading it at once.
        AppStart.waitFor(() -> "评论内容不能为空".equals(LinkActivityTest.latestToast()), "the server's refusal");
        assertFalse(reply.isFinishing());

        EditText box = reply.findViewById(R.id.reply_comment_content);
        box.setText("供暖很及时");
        // The cursor is put at the end so that the emoji picked next is inserted after the text,
        // not before it.
        box.setSelection(box.length());
        reply.findViewById(R.id.reply_comment_emoji_tv_icon).performClick();
        // One step lets the emoji pager lay out its pages so that the emoji can be found and
        // tapped.
        AppStart.step();
        // The code point is above 0xFFFF, so Character.toChars gives two UTF-16 chars and new
        // String keeps them together as one emoji.
        String emoji = new String(Character.toChars(0x1f601));
        Tap.on(reply.findViewById(R.id.reply_comment_emoji_viewpager), emoji);
        assertEquals("供暖很及时" + emoji, box.getText().toString());
        reply.findViewById(R.id.reply_comment_send).performClick();
        // The reply screen finishes once the comment is posted, so the test uses finishing as the
        // sign that posting succeeded.
        AppStart.waitFor(reply::isFinishing, "the comment to be posted");
        assertEquals(reply.getString(R.string.comment_success), LinkActivityTest.latestToast());
        // The task tip comes after the success toast, so it is waited for rather than read at
        // once.
        AppStart.waitFor(() -> "发表评论 +2".equals(LinkActivityTest.latestToast()), "the comment task's tip");

        link.findViewById(R.id.llComment).performClick();
        AppStart.waitFor(() -> shown(link).contains("供暖很及时" + emoji), "the comment in the comment sheet");
    }

    /**
     * In the article's comment sheet the user replies to a comment: back on the article, the bar
     * counts the reply, and the comment's "n条回复" opens its replies, the new one among them.
     */
    @Test
    public void replyIsCountedAndListedUnderItsComment() throws Exception {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        ActivityController<LinkActivity> screen = LinkActivityTest.openFirstArticleScreen(main);
        LinkActivity link = screen.get();
        SignIn.withCode(link, "13800000034", "123456");
        TextView count = link.findViewById(R.id.tvCommentCount);
        // A blank count text is read as zero comments; the text is trimmed because it may carry
        // spaces.
        int before = count.getText().toString().trim().isEmpty() ? 0 : Integer.parseInt(count.getText().toString().trim());
        link.findViewById(R.id.llComment).performClick();
        String comment = "绿道修得真好，周末去走走。";
        AppStart.waitFor(() -> shown(link).contains(comment), "the comment in the comment sheet");
        // The row's "n条回复" label is stripped of its suffix and parsed. For example, "1条回复" gives
        // 1; get() fails the test if the row has no such label.
        int replies = Integer.parseInt(AppStart.texts(row(link, comment)).stream().filter(t -> t.endsWith("条回复")).findFirst().get().replace("条回复", ""));

        // The row's reply link starts a reply screen aimed at that comment.
        Tap.on(row(link, comment), link.getString(R.string.reply));
        ReplyCommentActivity reply = Robolectric.buildActivity(ReplyCommentActivity.class, shadowOf(link).getNextStartedActivity()).setup().get();
        ((EditText) reply.findViewById(R.id.reply_comment_content)).setText("周末一起去");
        reply.findViewById(R.id.reply_comment_send).performClick();
        AppStart.waitFor(reply::isFinishing, "the reply to be posted");
        // Pausing and resuming the article screen is the point after which the bar's count is
        // expected to grow.
        screen.pause().resume();
        // With 3 comments before, for instance, the test waits for the bar to read 4.
        AppStart.waitFor(() -> String.valueOf(before + 1).equals(count.getText().toString().trim()), "the bar's count to grow");

        // With 1 reply before, the row should come to read "2条回复".
        String more = (replies + 1) + "条回复";
        AppStart.waitFor(() -> AppStart.texts(row(link, comment)).contains(more), "the comment's reply count");
        Tap.on(row(link, comment), more);
        AppStart.waitFor(() -> shown(link).contains("周末一起去"), "the reply under its comment");
    }

    /** The comment sheet, open while the screen turns, comes back with the same article's comments. */
    @Test
    public void commentSheetComesBackAfterTheScreenTurns() throws Exception {
        ActivityController<LinkActivity> screen = LinkActivityTest.openFirstArticleScreen(AppStart.launchUntil(MainActivity.class));
        screen.get().findViewById(R.id.llComment).performClick();
        String comment = "绿道修得真好，周末去走走。";
        AppStart.waitFor(() -> shown(screen.get()).contains(comment), "the comment in the comment sheet");
        // recreate() replaces the activity, so every check after it goes through screen.get() to
        // reach the new one instead of holding the old.
        screen.recreate();
        AppStart.waitFor(() -> shown(screen.get()).contains(comment), "the comment in the sheet after the turn");
    }

    /**
     * A reply to a reply joins its comment's thread: the comment counts it, and its replies list it.
     */
    @Test
    public void replyToAReplyIsListedInTheThread() throws Exception {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        SignIn.withCode(main, "13800000067", "123456");
        ActivityUtils.startDetailActivity(main, new Intent(), new DetailParams(false, "1002", "article"));
        ActivityController<LinkActivity> screen = Robolectric.buildActivity(LinkActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        LinkActivity link = screen.get();
        TextView sendComment = link.findViewById(R.id.tvSendComment);
        // The comment bar's hint is only set once the article's detail has loaded, so it marks the
        // screen as ready.
        AppStart.waitFor(() -> link.getString(R.string.send_comment).equals(String.valueOf(sendComment.getHint())), "the article's detail");
        link.findViewById(R.id.llComment).performClick();
        String comment = "方便多了，点赞！";
        AppStart.waitFor(() -> shown(link).contains(comment), "the comment in the comment sheet");
        // The comment starts with a single reply, and tapping its count opens the thread.
        Tap.on(row(link, comment), "1条回复");
        AppStart.waitFor(() -> shown(link).contains("确实方便。"), "the comment's reply");

        // This replies to the reply's row, not to the top-level comment.
        Tap.on(row(link, "确实方便。"), link.getString(R.string.reply));
        ReplyCommentActivity reply = Robolectric.buildActivity(ReplyCommentActivity.class, shadowOf(link).getNextStartedActivity()).setup().get();
        ((EditText) reply.findViewById(R.id.reply_comment_content)).setText("下班顺路就能办");
        reply.findViewById(R.id.reply_comment_send).performClick();
        AppStart.waitFor(reply::isFinishing, "the reply to be posted");
        screen.pause().resume();
        // The thread grows from one reply to two, and the comment's own label counts it.
        AppStart.waitFor(() -> AppStart.texts(row(link, comment)).contains("2条回复"), "the thread's reply count");
        Tap.on(row(link, comment), "2条回复");
        AppStart.waitFor(() -> shown(link).contains("下班顺路就能办"), "the reply in the thread");
    }

    /**
     * The comment bar's voice button asks for the microphone before it listens; granted, what the
     * user says is written into the comment, and a tap on the reset panel listens again.
     */
    @Test
    public void voiceInputAsksForTheMicrophoneFirst() throws Exception {
        MainActivity main = AppStart.launchUntil(MainActivity.class);
        LinkActivity link = LinkActivityTest.openFirstArticle(main);
        SignIn.withCode(link, "13800000066", "123456");
        // The phone's speech recognition service.
        ResolveInfo recognition = new ResolveInfo();
        recognition.serviceInfo = new ServiceInfo();
        recognition.serviceInfo.packageName = "com.google.android.tts";
        recognition.serviceInfo.name = "com.google.android.tts.Recognizer";
        // Registering a service for the RecognitionService interface makes speech recognition
        // available to the app.
        shadowOf(link.getPackageManager()).addResolveInfoForIntent(new Intent(RecognitionService.SERVICE_INTERFACE), recognition);

        link.findViewById(R.id.ivVoiceComment).performClick();
        ReplyCommentActivity reply = Robolectric.buildActivity(ReplyCommentActivity.class, shadowOf(link).getNextStartedActivity()).setup().get();
        // The voice button asks for permission first; nothing listens until the result is handed
        // back.
        reply.findViewById(R.id.comment_voice).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(reply).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.RECORD_AUDIO}, asked.requestedPermissions);
        shadowOf(reply.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Robolectric does not call the permission callback itself, so the grant is recorded on
        // the application and the result is then delivered by hand.
        reply.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});

        Bundle heard = new Bundle();
        heard.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Collections.singletonList("路灯修好了")));
        // The results are fed to the most recently created recognizer, which is the one the reply
        // screen is listening with.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(heard);
        assertEquals("路灯修好了", ((EditText) reply.findViewById(R.id.reply_comment_content)).getText().toString());

        // The panel is ready again: the next tap listens at once.
        assertTrue(AppStart.texts(reply.findViewById(R.id.comment_voice_view)).contains("点击开始语音输入"));
        reply.findViewById(R.id.comment_voice).performClick();
        // One tap on the reset panel starts listening again, with no second permission request.
        assertTrue(AppStart.texts(reply.findViewById(R.id.comment_voice_view)).contains("正在语音输入"));
        // The same Bundle is reused with a new list; the second result is expected to be appended
        // after the first, not to replace it.
        heard.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Collections.singletonList("，很亮")));
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(heard);
        assertEquals("路灯修好了，很亮", ((EditText) reply.findViewById(R.id.reply_comment_content)).getText().toString());
    }

    /** The comment sheet's row that shows the given comment. */
    private static View row(LinkActivity link, String comment) {
        // Only rows the sheet's list has laid out as children are searched, so a comment scrolled
        // out of view is not found.
        for (Fragment f : link.getSupportFragmentManager().getFragments()) {
            if (f instanceof CommentDialog && f.getView() != null) {
                ViewGroup list = f.getView().findViewById(R.id.recyclerView);
                for (int i = 0; i < list.getChildCount(); i++) {
                    if (AppStart.texts(list.getChildAt(i)).contains(comment)) {
                        return list.getChildAt(i);
                    }
                }
            }
        }
        // Reaching here means no laid-out row shows the comment, and the test fails with its text.
        throw new AssertionError("no row shows " + comment);
    }

    /** The sign-in screen that the app opened: the phone number, the agreement, then the SMS code. */
    private static void signInWithSmsCode(Activity from, String phone, String code) throws Exception {
        // This takes the started intent itself, so the caller must not have consumed it, and it
        // must be the phone sign-in screen.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(PhoneLoginActivity.class.getName(), intent.getComponent().getClassName());
        PhoneLoginActivity login = Robolectric.buildActivity(PhoneLoginActivity.class, intent).setup().get();
        ((EditText) login.findViewById(R.id.etPhoneInput)).setText(phone);
        ((ThirdLoginAndPrivacyView) login.findViewById(R.id.thirdLoginAndPrivacyView)).privacyBtnClick();
        // The agreement is ticked first; the login button then sends the code and starts the code
        // screen, which is waited for.
        login.findViewById(R.id.tvLoginBtn).performClick();
        AppStart.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null, "the code screen");
        VerifyActivity verify = Robolectric.buildActivity(VerifyActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        List<EditText> boxes = new ArrayList<>();
        editTexts(verify.findViewById(R.id.slNumberInput), boxes);
        // Each box takes one character, stopping at whichever runs out first. For example, six
        // boxes and "123456" fill all six, one digit each.
        for (int i = 0; i < boxes.size() && i < code.length(); i++) {
            boxes.get(i).setText(String.valueOf(code.charAt(i)));
        }
        // The code screen finishes when the sign-in succeeds.
        AppStart.waitFor(verify::isFinishing, "the sign-in");
    }

    /**
     * The walk is depth-first in child order, so the boxes are collected in layout order and the
     * code's digits land in sequence.
     */
    private static void editTexts(View view, List<EditText> out) {
        if (view instanceof EditText) {
            out.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                editTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The texts that the article's comment sheet shows. */
    private static List<String> shown(LinkActivity link) {
        // Only the first CommentDialog with a view is read.
        for (Fragment f : link.getSupportFragmentManager().getFragments()) {
            if (f instanceof CommentDialog && f.getView() != null) {
                return AppStart.texts(f.getView());
            }
        }
        // With no sheet showing, an empty list is returned instead of an error, so a waitFor on it
        // keeps polling until the sheet appears.
        return new ArrayList<>();
    }
}
