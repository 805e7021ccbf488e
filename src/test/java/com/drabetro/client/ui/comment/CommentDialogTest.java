package com.drabetro.client.ui.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.drabetro.client.AppStart;
import com.drabetro.client.R;
import com.drabetro.client.StandInApp;
import com.drabetro.client.Tap;
import com.drabetro.client.ui.link.LinkActivity;
import com.drabetro.client.ui.link.LinkActivityTest;
import com.drabetro.client.ui.login.PhoneLoginActivity;
import com.drabetro.client.ui.login.VerifyActivity;
import com.drabetro.client.ui.main.MainActivity;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.view.login.ThirdLoginAndPrivacyView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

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
        AppStart.waitFor(() -> shadowOf(link).peekNextStartedActivity() != null, "the sign-in screen");
        signInWithSmsCode(link, "13800000033", "123456");
        assertTrue(AccountUtils.isLogin(link));

        link.findViewById(R.id.llCommentInput).performClick();
        Intent intent = shadowOf(link).getNextStartedActivity();
        assertEquals(ReplyCommentActivity.class.getName(), intent.getComponent().getClassName());
        ReplyCommentActivity reply = Robolectric.buildActivity(ReplyCommentActivity.class, intent).setup().get();
        reply.findViewById(R.id.reply_comment_send).performClick();
        assertEquals(reply.getString(R.string.content_cannot_null), LinkActivityTest.latestToast());
        assertFalse(reply.isFinishing());

        // Blank text passes the app's check; the server refuses it and the app shows the server's message.
        ((EditText) reply.findViewById(R.id.reply_comment_content)).setText("   ");
        reply.findViewById(R.id.reply_comment_send).performClick();
        AppStart.waitFor(() -> "评论内容不能为空".equals(LinkActivityTest.latestToast()), "the server's refusal");
        assertFalse(reply.isFinishing());

        EditText box = reply.findViewById(R.id.reply_comment_content);
        box.setText("供暖很及时");
        box.setSelection(box.length());
        reply.findViewById(R.id.reply_comment_emoji_tv_icon).performClick();
        AppStart.step();
        String emoji = new String(Character.toChars(0x1f601));
        Tap.on(reply.findViewById(R.id.reply_comment_emoji_viewpager), emoji);
        assertEquals("供暖很及时" + emoji, box.getText().toString());
        reply.findViewById(R.id.reply_comment_send).performClick();
        AppStart.waitFor(reply::isFinishing, "the comment to be posted");
        assertEquals(reply.getString(R.string.comment_success), LinkActivityTest.latestToast());
        AppStart.waitFor(() -> "发表评论 +2".equals(LinkActivityTest.latestToast()), "the comment task's tip");

        link.findViewById(R.id.llComment).performClick();
        AppStart.waitFor(() -> shown(link).contains("供暖很及时" + emoji), "the comment in the comment sheet");
    }

    /** The sign-in screen that the app opened: the phone number, the agreement, then the SMS code. */
    private static void signInWithSmsCode(Activity from, String phone, String code) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(PhoneLoginActivity.class.getName(), intent.getComponent().getClassName());
        PhoneLoginActivity login = Robolectric.buildActivity(PhoneLoginActivity.class, intent).setup().get();
        ((EditText) login.findViewById(R.id.etPhoneInput)).setText(phone);
        ((ThirdLoginAndPrivacyView) login.findViewById(R.id.thirdLoginAndPrivacyView)).privacyBtnClick();
        login.findViewById(R.id.tvLoginBtn).performClick();
        AppStart.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null, "the code screen");
        VerifyActivity verify = Robolectric.buildActivity(VerifyActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        List<EditText> boxes = new ArrayList<>();
        editTexts(verify.findViewById(R.id.slNumberInput), boxes);
        for (int i = 0; i < boxes.size() && i < code.length(); i++) {
            boxes.get(i).setText(String.valueOf(code.charAt(i)));
        }
        AppStart.waitFor(verify::isFinishing, "the sign-in");
    }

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
        for (Fragment f : link.getSupportFragmentManager().getFragments()) {
            if (f instanceof CommentDialog && f.getView() != null) {
                return AppStart.texts(f.getView());
            }
        }
        return new ArrayList<>();
    }
}
