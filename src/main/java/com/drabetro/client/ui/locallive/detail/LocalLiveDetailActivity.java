/*
 * Shows one live room by its id. afterInitView wires the controls, then asks the presenter for the
 * live's detail and opens the websocket right away, without waiting for the reply. getInfoResult
 * fills the header from that reply and, from the payload status, shows either the booking panel
 * for a trailer or playback. It then builds the camera-position row and the three pages. The
 * detail field is set only there; every button reads it, and the like, collect and booking results
 * change it in place before restyling. Websocket messages reach the child pages only through
 * EventBus, so the pages receive them only once they exist.
 */
package com.drabetro.client.ui.locallive.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.drabetro.client.R;
import com.drabetro.client.base.BaseMvpActivity;
import com.drabetro.client.base.LazyFragmentPagerAdapter;
import com.drabetro.client.config.APPConfig;
import com.drabetro.client.config.AppData;
import com.drabetro.client.config.MenuStyle;
import com.drabetro.client.data.LiveRequest;
import com.drabetro.client.data.model.MenuEntity;
import com.drabetro.client.data.model.NewsDetailEntity;
import com.drabetro.client.data.model.PlayLive;
import com.drabetro.client.data.model.RoomMessageData;
import com.drabetro.client.data.model.RoomMessageExtra;
import com.drabetro.client.data.model.TaskTip;
import com.drabetro.client.databinding.ActivityLiveLandscapeDetailBinding;
import com.drabetro.client.event.BookingEvent;
import com.drabetro.client.event.LiveChatMessageEvent;
import com.drabetro.client.event.LiveRoomMessageEvent;
import com.drabetro.client.manager.OneClickLoginHelper;
import com.drabetro.client.ui.comment.CommentRequest;
import com.drabetro.client.ui.locallive.detail.landscape.ChatInteractionFragment;
import com.drabetro.client.ui.locallive.detail.landscape.LiveRoomFragment;
import com.drabetro.client.ui.locallive.detail.landscape.RelatedContentFragment;
import com.drabetro.client.ui.locallive.detail.landscape.VodFlightAdapter;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.client.ui.share.ShareParams;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.utils.AnimationUtil;
import com.drabetro.client.utils.CustomToastUtils;
import com.drabetro.client.utils.ShareHelper;
import com.drabetro.client.view.loading.LoadingView;
import com.drabetro.client.view.viewpager.CustomViewPager;
import com.drabetro.common.Common;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * A local live room: the stream (or, for a trailer, its start time and booking), its title, status
 * and viewers, its camera positions, and the pages of the live menu types (chat interactions, the
 * image-text room, related content) under the magic indicator. The room's messages come over the
 * live websocket (APPConfig.getLiveWebSocketUrl, channels "chat:" and "room:" with the live id):
 * chat messages go to ChatInteractionFragment as LiveChatMessageEvent, room messages to
 * LiveRoomFragment as LiveRoomMessageEvent. The bottom bar sends a chat message, likes, collects
 * and shares the live. Extras "postId" and "title".
 */
public class LocalLiveDetailActivity extends BaseMvpActivity<ActivityLiveLandscapeDetailBinding, LocalLiveDetailContract.ILocalLiveDetailPresenter>
        implements LocalLiveDetailContract.ILocalLiveDetailView {
    /**
     * Read from the "postId" extra. It keys every request, both websocket channels and each page's
     * MenuEntity.
     */
    private String liveId;
    /**
     * Stays null until getInfoResult gets data. The like, collect and share handlers return early
     * while it is null.
     */
    private NewsDetailEntity detail;
    /**
     * Null means no stream has been started, which getInfoResult uses to decide whether the cover
     * stays shown. play replaces it, and onDestroy releases it.
     */
    private VideoView videoView;
    /**
     * Created in showPages, so it is null until the detail has loaded. switchImageText checks it
     * for that reason.
     */
    private CustomViewPager pager;
    /**
     * Kept only so onDestroy can close the connection.
     */
    private WebSocket webSocket;

    @Override
    protected LocalLiveDetailContract.ILocalLiveDetailPresenter createPresenter() {
        return new LocalLiveDetailPresenter(activity);
    }

    @Override
    protected void initData() {
        super.initData();
        // The requests and the websocket channels built in afterInitView and connect read this id.
        liveId = getIntent().getStringExtra("postId");
    }

    @Override
    protected void afterInitView() {
        super.afterInitView();
        viewBinding.ivBack.setOnClickListener(v -> finish());
        String title = getIntent().getStringExtra("title");
        // The title passed in shows at once. getInfoResult later replaces it with the loaded
        // title.
        viewBinding.tvTitle.setText(title == null ? "" : title);
        // The input bar, emoji and voice icons all open the same plain text dialog.
        viewBinding.llCommentInput.setOnClickListener(v -> showInput());
        viewBinding.ivEmojiComment.setOnClickListener(v -> showInput());
        viewBinding.ivVoiceComment.setOnClickListener(v -> showInput());
        viewBinding.llBottomLikeIcon.setOnClickListener(v -> {
            // Sends the wanted new state, the opposite of isLiked. The local flag and count only
            // change in likeResult once the presenter reports success, so a failed like leaves the
            // icon as it was.
            if (detail != null) mPresenter.like(detail.mp, !detail.isLiked, false, liveId, detail.trackId);
        });
        viewBinding.llCollect.setOnClickListener(v -> {
            if (detail == null) return;
            // Collecting needs a signed-in user, while liking here does not check.
            if (!AccountUtils.isLogin(activity)) {
                OneClickLoginHelper.login(activity);
                return;
            }
            mPresenter.collect(detail.mp, !detail.isCollection, liveId, detail.trackId);
        });
        viewBinding.llShare.setOnClickListener(v -> share());
        viewBinding.ivMore.setOnClickListener(v -> share());
        viewBinding.btnBooking.setOnClickListener(v -> booking());
        viewBinding.imageTextBtn.setOnClickListener(v -> switchImageText());
        viewBinding.rlFlightBottomClose.setOnClickListener(v -> viewBinding.rlFlight.setVisibility(View.GONE));
        // A retry shows the spinner again and refetches the detail. The websocket is not reopened,
        // and the pages are rebuilt when the result arrives.
        viewBinding.loadingView.setLoadClickListener(type -> {
            viewBinding.loadingView.setLoadingLayout();
            mPresenter.getInfo(liveId);
        });
        viewBinding.loadingView.setLoadingLayout();
        mPresenter.getInfo(liveId);
        // Connects in parallel with getInfo. Messages posted before the pages exist reach no
        // subscriber, since they are sent with a plain post.
        connect();
    }

    @Override
    public void getInfoResult(int errorCode, NewsDetailEntity data) {
        // Only null data counts as failure; errorCode is not read here.
        if (data == null) {
            viewBinding.loadingView.setLoadViewStyle(LoadingView.Type.NO_CONTENT);
            return;
        }
        viewBinding.loadingView.setLoadSuccessLayout();
        detail = data;
        viewBinding.tvTitle.setText(data.title);
        viewBinding.tvSource.setText(data.sourceAlias == null ? "" : data.sourceAlias);
        // The same viewer text goes to the header and to the cover shown over the player.
        String viewers = ActivityUtils.freindlyPv(activity, data.readCount) + getString(R.string.live_viewers);
        viewBinding.tvViewCount.setText(viewers);
        viewBinding.playerCoverViewCount.setText(viewers);
        Glide.with(activity).load(data.thumb).into(viewBinding.playerImageText);
        setLikeStyle();
        setCollectStyle();
        // Prefers payload.status and falls back to payload.liveStatus when status is empty. A null
        // payload gives a null status, which means no label, no live icon, no booking panel and no
        // playback.
        String status = data.payload == null ? null : TextUtils.isEmpty(data.payload.status) ? data.payload.liveStatus : data.payload.status;
        String label = NewsItemStyle.liveLabel(activity, status);
        viewBinding.tvLiveStatus.setText(label == null ? "" : label);
        // The live icon shows only for "living", and the booking panel only for "trailer".
        viewBinding.ivLiveStatus.setVisibility("living".equals(status) ? View.VISIBLE : View.GONE);
        viewBinding.rlBooking.setVisibility("trailer".equals(status) ? View.VISIBLE : View.GONE);
        if ("trailer".equals(status)) {
            // begin is in seconds and Date wants milliseconds. For example, a begin of 90 becomes
            // 90000 ms.
            Date begin = new Date(data.payload.begin * 1000L);
            viewBinding.bookingDateDay.setText(Common.dateTimeToStr(begin, "dd"));
            viewBinding.bookingDateMouth.setText(Common.dateTimeToStr(begin, "yyyy.MM"));
            viewBinding.bookingTime.setText(Common.dateTimeToStr(begin, "HH:mm"));
            setBookingStyle();
        } else if (data.payload != null) {
            // Any status other than trailer plays watchUrl, as long as there is a payload. play
            // ignores an empty URL.
            play(data.payload.watchUrl);
        }
        // The cover stays over the player whenever no stream has started, as for a trailer or an
        // empty URL.
        showCover(videoView == null);
        showFlights(data.playLives);
        showPages();
    }

    private void play(String url) {
        // An empty URL leaves whatever is already playing untouched.
        if (TextUtils.isEmpty(url)) return;
        // The old player is released before the new one replaces it, so only one plays at a time.
        if (videoView != null) videoView.release();
        videoView = new VideoView(activity);
        videoView.setUrl(url);
        // Clears the container so only the new player's view is in it.
        viewBinding.player.removeAllViews();
        viewBinding.player.addView(videoView);
        videoView.start();
    }

    /** The cover (the live's picture and viewers) in the player's place. */
    private void showCover(boolean show) {
        viewBinding.playerImageText.setVisibility(show ? View.VISIBLE : View.GONE);
        viewBinding.playerCoverText.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** Image-text: the stream stops behind its cover and the room's image-text page shows; again: the stream. */
    private void switchImageText() {
        // The switch's selected flag is the only record of image-text mode. onResume and the
        // camera-position taps read it too.
        boolean on = !viewBinding.imageTextBtnSwitch.isSelected();
        viewBinding.imageTextBtnSwitch.setSelected(on);
        // The cover stays up when leaving image-text mode if no stream was ever started.
        showCover(on || videoView == null);
        if (videoView != null) {
            if (on) videoView.pause();
            else videoView.resume();
        }
        // Index 1 is the image-text page, the second menu added in showPages. The page changes
        // only when turning the mode on.
        if (on && pager != null) pager.setCurrentItem(1);
    }

    /** The live's camera positions, when it has more than one: the tapped one plays. */
    private void showFlights(List<PlayLive> lives) {
        // With null or a single camera position there is nothing to choose, so the row is hidden.
        if (lives == null || lives.size() < 2) {
            viewBinding.rlFlight.setVisibility(View.GONE);
            return;
        }
        viewBinding.rlFlight.setVisibility(View.VISIBLE);
        viewBinding.txFlightNum.setText(getString(R.string.live_room_flights, lives.size()));
        VodFlightAdapter adapter = new VodFlightAdapter(R.layout.live_flight_h_item);
        viewBinding.albumRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        viewBinding.albumRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            // Compares by reference, so only the tapped entry ends up selected.
            for (PlayLive live : lives) live.isSelected = live == lives.get(position);
            adapter.notifyDataSetChanged();
            play(lives.get(position).playURL);
            // Playing a chosen position leaves image-text mode and uncovers the player.
            viewBinding.imageTextBtnSwitch.setSelected(false);
            showCover(false);
        });
        // The first position is marked selected before the list is shown.
        lives.get(0).isSelected = true;
        adapter.setList(lives);
    }

    private void setBookingStyle() {
        viewBinding.btnBooking.setText(detail.isBooked ? R.string.reserved : R.string.reserve);
        viewBinding.btnBooking.setSelected(detail.isBooked);
        // The count is clamped at zero. A count of -1 after a cancel shows as 0.
        viewBinding.tvBookingNum.setText(getString(R.string.live_room_booking_num, Math.max(detail.bookingCount, 0)));
    }

    /**
     * Books the trailer, or cancels its booking. Booking closes shortly before the start and needs
     * a signed-in user.
     */
    private void booking() {
        // Cancelling a booking skips the start-time and sign-in checks that a new booking needs.
        if (detail.isBooked) {
            LiveRequest.getInstance(activity).unReserveLive(detail.contentType, liveId, result -> bookingResult(result, false));
            return;
        }
        // AppData.isCanReserve judges the start time. When it refuses, only a toast is shown.
        if (!AppData.isCanReserve(detail.payload.begin)) {
            CustomToastUtils.showCenterScreen(activity, R.string.reserve_stopped);
            return;
        }
        if (!AccountUtils.isLogin(activity)) {
            OneClickLoginHelper.login(activity);
            return;
        }
        LiveRequest.getInstance(activity).reserveLive(detail.contentType, liveId, result -> bookingResult(result, true));
    }

    private void bookingResult(String result, boolean booked) {
        try {
            // Only code 0 counts as success. An unparsable reply or any other code falls through
            // to the failure toast.
            if (JSON.parseObject(result).getIntValue("code") == 0) {
                CustomToastUtils.showCenterScreen(activity, booked ? R.string.reserve_success : R.string.un_reserve_success);
                detail.isBooked = booked;
                // The count is adjusted locally, not reloaded. Booking adds 1 and cancelling
                // subtracts 1.
                detail.bookingCount += booked ? 1 : -1;
                setBookingStyle();
                // Tells any other subscriber that this live's booking state changed.
                EventBus.getDefault().post(new BookingEvent(liveId, booked));
                return;
            }
        } catch (Exception ignored) {
        }
        CustomToastUtils.showCenterScreen(activity, R.string.reserve_fail);
    }

    private void share() {
        if (detail == null) return;
        // Builds the share sheet from the loaded detail, with the report button enabled.
        ShareParams params = new ShareParams.Builder().id(liveId).trackId(detail.trackId).isMp(detail.mp).contentType(detail.contentType)
                .title(detail.title).desc(detail.brief).thumb(detail.shareImageUrl).shareUrl(detail.shareLink).hasReportBtn(true).build();
        ShareHelper.getInstance(activity).showShareDialog(activity, params);
    }

    private void setLikeStyle() {
        // A like count of zero or below shows no number.
        viewBinding.tvBottomLikeCount.setText(detail.likeCount > 0 ? ActivityUtils.freindlyPv(activity, detail.likeCount) : "");
        viewBinding.ivBottomLikeIcon.setImageResource(detail.isLiked ? R.mipmap.iv_like_red : R.mipmap.iv_like);
    }

    private void setCollectStyle() {
        viewBinding.ivCollectIcon.setImageResource(detail.isCollection ? R.mipmap.iv_collect_yellow : R.mipmap.iv_collect);
    }

    /** The chat, image-text and related-content pages, each given the room as its MenuEntity. */
    private void showPages() {
        List<MenuEntity> menus = new ArrayList<>();
        menus.add(menu(MenuStyle.TYPE_LIVE_CHAT_INTERACTIONS, getString(R.string.live_room_chat)));
        menus.add(menu(MenuStyle.TYPE_LIVE_ROOM, getString(R.string.image_text)));
        menus.add(menu(MenuStyle.TYPE_LIVE_RELATED_CONTENT, getString(R.string.related_content)));
        // A fresh pager is built on each successful load, including after a retry.
        pager = new CustomViewPager(activity);
        // A view built in code has no id, so one is generated for the pager that the fragment
        // pages are attached to.
        pager.setId(View.generateViewId());
        pager.setAdapter(new PagesAdapter(getSupportFragmentManager(), menus));
        // Removes any earlier pager so that a reload does not stack a second one.
        viewBinding.viewPagerFrame.removeAllViews();
        viewBinding.viewPagerFrame.addView(pager);
        viewBinding.magicIndicator.init(activity, menus, pager);
        viewBinding.magicIndicator.setStyle(false);
    }

    private MenuEntity menu(String type, String name) {
        MenuEntity menu = new MenuEntity();
        // Both id and liveId carry the live id; LiveRoomFragment reads liveId.
        menu.id = liveId;
        menu.type = type;
        menu.name = name;
        menu.liveId = liveId;
        return menu;
    }

    /** The room's websocket: connects with the user's token and subscribes to its two channels. */
    private void connect() {
        // Each call builds its own OkHttpClient for this one socket.
        Request request = new Request.Builder().url(APPConfig.getLiveWebSocketUrl(activity)).build();
        webSocket = new OkHttpClient().newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket socket, Response response) {
                // The commands are numbered 1 to 3, and the connect with the user's token goes
                // before the two subscriptions on the same socket.
                socket.send(command(1, "connect", "token", AccountUtils.getToken(activity)));
                socket.send(command(2, "subscribe", "channel", "chat:" + liveId));
                socket.send(command(3, "subscribe", "channel", "room:" + liveId));
            }

            @Override
            public void onMessage(WebSocket socket, String text) {
                // Frames without a push object, or without its pub part, are ignored; the replies
                // to the commands above are examples. This runs on the websocket's thread, not the
                // main thread.
                JSONObject push = JSON.parseObject(text).getJSONObject("push");
                if (push == null || push.getJSONObject("pub") == null) return;
                RoomMessageExtra message = RoomMessageExtra.createRoomMessageExtraFromJson(push.getJSONObject("pub").getJSONObject("data"));
                message.liveId = liveId;
                // The channel prefix decides the route: "chat:" goes to the chat page's event, and
                // anything else to the room page's event.
                if (push.getString("channel").startsWith("chat:")) {
                    EventBus.getDefault().post(new LiveChatMessageEvent(message));
                } else {
                    EventBus.getDefault().post(new LiveRoomMessageEvent(message));
                }
            }
        });
    }

    /**
     * Builds one command frame. For example, command(2, "subscribe", "channel", "chat:7") gives an
     * object with id 2 and a subscribe object holding channel "chat:7".
     */
    private static String command(int id, String method, String key, String value) {
        JSONObject params = new JSONObject();
        params.put(key, value);
        JSONObject command = new JSONObject();
        command.put("id", id);
        command.put(method, params);
        return command.toJSONString();
    }

    /** The chat input; a signed-out user signs in first. */
    private void showInput() {
        if (!AccountUtils.isLogin(activity)) {
            OneClickLoginHelper.login(activity);
            return;
        }
        EditText input = new EditText(activity);
        new AlertDialog.Builder(activity)
                .setView(input)
                .setPositiveButton(R.string.send_comment, (dialog, which) -> send(input.getText().toString().trim()))
                .show();
    }

    private void send(String content) {
        // Empty input never reaches the server; a toast is shown instead.
        if (TextUtils.isEmpty(content)) {
            CustomToastUtils.show(activity, R.string.content_cannot_null);
            return;
        }
        CommentRequest.getInstance(activity).submitLiveChatComment(liveId, content, result -> {
            try {
                // Code 0 is a silent success. Otherwise the server's message is shown. If the
                // reply cannot be parsed, the raw reply text is shown, and if that is empty, the
                // generic failure text is used.
                if (JSON.parseObject(result).getIntValue("code") == 0) return;
                result = JSON.parseObject(result).getString("message");
            } catch (Exception ignored) {
            }
            CustomToastUtils.show(activity, TextUtils.isEmpty(result) ? getString(R.string.send_fail) : result);
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoView != null) videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // While image-text mode is on, the stream stays paused behind the cover.
        if (videoView != null && !viewBinding.imageTextBtnSwitch.isSelected()) videoView.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 1000 is the websocket normal-closure code.
        if (webSocket != null) webSocket.close(1000, null);
        if (videoView != null) videoView.release();
    }

    @Override
    public void getLiveChatResult(RoomMessageData dataList) {
    }

    @Override
    public void getLiveRoomResult(RoomMessageData data) {
    }

    @Override
    public void likeResult(boolean done, TaskTip taskTip) {
        if (!done || detail == null) return;
        // The like flips only on success, and the count moves with it. The floating-heart
        // animation plays only when the result is liked.
        detail.isLiked = !detail.isLiked;
        detail.likeCount += detail.isLiked ? 1 : -1;
        setLikeStyle();
        if (detail.isLiked) viewBinding.floatLike.addLike();
    }

    @Override
    public void collectResult(boolean done, TaskTip taskTip) {
        // The collect flag flips only on success, but the scale animation runs either way.
        if (done && detail != null) detail.isCollection = !detail.isCollection;
        AnimationUtil.scale(viewBinding.ivCollectIcon);
        if (detail != null) setCollectStyle();
    }

    @Override
    public boolean isNetworkConnected() {
        return false;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /** One page per live menu: the chat, the image-text room, or the related contents. */
    private static class PagesAdapter extends LazyFragmentPagerAdapter {
        private final List<MenuEntity> menus;

        PagesAdapter(FragmentManager fm, List<MenuEntity> menus) {
            super(fm);
            this.menus = menus;
        }

        @Override
        public Fragment getItem(int position) {
            MenuEntity menu = menus.get(position);
            // The menu type picks the page. Any type other than chat or image-text gets the
            // related-content page.
            Fragment fragment = MenuStyle.TYPE_LIVE_CHAT_INTERACTIONS.equals(menu.type) ? new ChatInteractionFragment()
                    : MenuStyle.TYPE_LIVE_ROOM.equals(menu.type) ? new LiveRoomFragment() : new RelatedContentFragment();
            Bundle bundle = new Bundle();
            // Each page receives its MenuEntity and the live id as arguments; LiveRoomFragment
            // reads the live id from the menu.
            bundle.putSerializable("menuEntity", menu);
            bundle.putString("postId", menu.liveId);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            return menus.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // A page's view belongs to the fragment whose view is that same object.
            return ((Fragment) object).getView() == view;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return menus.get(position).name;
        }
    }
}
