package com.drabetro.client.ui.locallive.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.drabetro.client.AppStart;
import com.drabetro.client.Contrast;
import com.drabetro.client.R;
import com.drabetro.client.ShadowPlaybackMediaPlayer;
import com.drabetro.client.StandInApp;
import com.drabetro.client.Tap;
import com.drabetro.client.data.model.DetailParams;
import com.drabetro.client.data.model.RoomMessageExtra;
import com.drabetro.client.ui.imagepreview.ImagePreviewActivity;
import com.drabetro.client.ui.link.LinkActivityTest;
import com.drabetro.client.ui.login.VerifyActivity;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.ActivityUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApp.class, shadows = ShadowPlaybackMediaPlayer.class)
public class LocalLiveDetailActivityTest {

    /**
     * A local live card opens the live room: its chat shows the served messages, and a message the
     * signed-in user sends comes back over the room's websocket into the chat, shown under the
     * player (on Robolectric's small default screen).
     */
    @Test
    public void liveRoomShowsTheChatAndSendsAMessage() throws Exception {
        LocalLiveDetailActivity room = open("1029");

        AppStart.waitFor(() -> chat(room).contains("太精彩了"), "the served chat");
        assertTrue(chat(room).toString(), chat(room).contains("来了来了"));

        room.findViewById(R.id.llCommentInput).performClick();
        AlertDialog input = (AlertDialog) ShadowDialog.getLatestDialog();
        editText(input.getWindow().getDecorView()).setText("大家好");
        input.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.waitFor(() -> chat(room).contains("大家好"), "the sent message back over the websocket");
        AppStart.waitFor(() -> AppStart.texts(room.findViewById(R.id.chatRecyclerView)).stream().anyMatch(t -> t.endsWith("大家好")),
                "the message on screen in the chat under the player");
    }

    /** A chat message's report sheet, open while the screen turns, still reports the message after it. */
    @Test
    public void aChatReportSheetOutlivesTheScreenTurning() throws Exception {
        LocalLiveDetailActivity room = open("1029");
        View list = room.findViewById(R.id.chatRecyclerView);
        AppStart.waitFor(() -> AppStart.texts(list).contains("另一位用户：来了来了"), "the served chat on screen");
        Tap.on(list, "另一位用户：来了来了");
        AppStart.step();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        opened.recreate();
        AppStart.step();
        Tap.on(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "举报");
        AppStart.waitFor(() -> "举报成功".equals(LinkActivityTest.latestToast()), "the report's success");
    }

    /**
     * A trailer's room shows its start and bookings instead of the stream; the signed-in user books
     * it there, and the room shows it booked, counted with the others.
     */
    @Test
    public void aTrailerIsBookedInTheRoom() throws Exception {
        LocalLiveDetailActivity room = open("1030");
        View root = room.getWindow().getDecorView();
        TextView bookings = room.findViewById(R.id.tvBookingNum);
        AppStart.waitFor(() -> bookings.isShown() && bookings.getText().length() > 0, "the trailer's bookings");
        int before = Integer.parseInt(bookings.getText().toString().replaceAll("\\D", ""));

        Tap.on(root, "预约");
        AppStart.waitFor(() -> AppStart.texts(root).contains((before + 1) + "人已预约"), "the booking counted");
        assertTrue(AppStart.texts(root).toString(), AppStart.texts(root).contains("已预约"));
    }

    /** A like in the room's bottom bar is sent and counted there. */
    @Test
    public void theLiveIsLikedInTheBottomBar() throws Exception {
        LocalLiveDetailActivity room = open("1029");
        TextView likes = room.findViewById(R.id.tvBottomLikeCount);
        AppStart.waitFor(() -> likes.getText().length() > 0, "the live's likes");
        int before = Integer.parseInt(likes.getText().toString());
        Tap.on(room.getWindow().getDecorView(), String.valueOf(before));
        AppStart.waitFor(() -> likes.getText().toString().equals(String.valueOf(before + 1)), "the like counted");
    }

    /** A picture in the room's image-text page, tapped, opens full screen (on a phone's screen). */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void aRoomPictureOpensFullScreen() throws Exception {
        LocalLiveDetailActivity room = open("1029");
        View root = room.getWindow().getDecorView();
        Tap.on(room.findViewById(R.id.magicIndicator), "图文");
        AppStart.waitFor(() -> AppStart.texts(root).contains("会场全景"), "the room's messages");
        View picture = room.findViewById(R.id.imgContentThumb);
        ((View) picture.getParent()).performClick();
        Intent preview = shadowOf(room).getNextStartedActivity();
        ImagePreviewActivity screen = Robolectric.buildActivity(ImagePreviewActivity.class, preview).setup().get();
        ViewPager2 pages = screen.findViewById(R.id.photoViewPager);
        assertEquals(1, pages.getAdapter().getItemCount());
        assertEquals("1/1", ((TextView) screen.findViewById(R.id.tvCurrentSize)).getText() + "" + ((TextView) screen.findViewById(R.id.tvTotalSize)).getText());
    }

    /**
     * The room's tabs read on it, the shown one marked from the start; its 相关内容 page lists the
     * live's related posts (on a phone's screen).
     */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void theRelatedPageListsTheLivesPosts() throws Exception {
        LocalLiveDetailActivity room = open("1029");
        View tabs = room.findViewById(R.id.magicIndicator);
        assertShownTab(tabs, "互动", "图文");
        Tap.on(tabs, "相关内容");
        AppStart.waitFor(() -> AppStart.texts(room.getWindow().getDecorView()).contains("新一批便民服务点启用"), "the related posts");
        assertShownTab(tabs, "相关内容", "互动");
    }

    /** The shown tab reads on the room in its own colour; another tab stands out in another. */
    private static void assertShownTab(View tabs, String shown, String other) {
        Contrast.assertReadable(tabs, shown);
        Contrast.assertStandsOut(tabs, other);
        assertNotEquals(color(tabs, shown), color(tabs, other));
    }

    private static int color(View tabs, String text) {
        ArrayList<View> found = new ArrayList<>();
        tabs.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return ((TextView) found.get(0)).getCurrentTextColor();
    }

    /** The room the test opened: the user leaves it, which closes its websocket, as the process's end would. */
    private ActivityController<LocalLiveDetailActivity> opened;

    @After
    public void leaveTheRoom() {
        if (opened != null) {
            opened.pause().stop().destroy();
        }
    }

    /** The signed-in user opens a local live post the way the app's router does. */
    private LocalLiveDetailActivity open(String postId) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(StandInApp.cms.baseUrl() + "/files/live.m3u8"),
                new ShadowMediaPlayer.MediaInfo(-1, 0));
        signIn(app);
        ActivityUtils.startDetailActivity(app, new Intent(), new DetailParams(false, postId, "local_live"));
        opened = Robolectric.buildActivity(LocalLiveDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        return opened.get();
    }

    /** The user signs in with the stand-in's SMS code. */
    private static void signIn(Application app) throws Exception {
        Intent intent = new Intent(app, VerifyActivity.class);
        intent.putExtra("phoneNum", "13800000001");
        VerifyActivity verify = Robolectric.buildActivity(VerifyActivity.class, intent).setup().get();
        List<EditText> boxes = new ArrayList<>();
        editTexts(verify.findViewById(R.id.slNumberInput), boxes);
        for (int i = 0; i < boxes.size(); i++) {
            boxes.get(i).setText(String.valueOf("123456".charAt(i)));
        }
        AppStart.waitFor(() -> AccountUtils.isLogin(app), "the sign-in");
    }

    /** The contents of the messages in the room's chat list. */
    @SuppressWarnings("unchecked")
    private static List<String> chat(LocalLiveDetailActivity room) {
        List<String> contents = new ArrayList<>();
        RecyclerView list = room.findViewById(R.id.chatRecyclerView);
        if (list != null && list.getAdapter() != null) {
            for (RoomMessageExtra message : ((BaseQuickAdapter<RoomMessageExtra, ?>) list.getAdapter()).getData()) {
                contents.add(message.content);
            }
        }
        return contents;
    }

    private static EditText editText(View view) {
        List<EditText> found = new ArrayList<>();
        editTexts(view, found);
        return found.get(0);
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
}
