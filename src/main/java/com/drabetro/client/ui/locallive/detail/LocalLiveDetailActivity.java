package com.drabetro.client.ui.locallive.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.R;
import com.drabetro.client.base.BaseMvpActivity;
import com.drabetro.client.base.LazyFragmentPagerAdapter;
import com.drabetro.client.config.APPConfig;
import com.drabetro.client.config.MenuStyle;
import com.drabetro.client.data.model.MenuEntity;
import com.drabetro.client.data.model.NewsDetailEntity;
import com.drabetro.client.data.model.RoomMessageData;
import com.drabetro.client.data.model.RoomMessageExtra;
import com.drabetro.client.data.model.TaskTip;
import com.drabetro.client.databinding.ActivityLiveLandscapeDetailBinding;
import com.drabetro.client.event.LiveChatMessageEvent;
import com.drabetro.client.event.LiveRoomMessageEvent;
import com.drabetro.client.manager.OneClickLoginHelper;
import com.drabetro.client.ui.comment.CommentRequest;
import com.drabetro.client.ui.locallive.detail.landscape.ChatInteractionFragment;
import com.drabetro.client.ui.locallive.detail.landscape.RelatedContentFragment;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.CustomToastUtils;
import com.drabetro.client.view.loading.LoadingView;
import com.drabetro.client.view.viewpager.CustomViewPager;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * A local live room: the stream, its title and status, and the pages of the live menu types (chat
 * interactions, related content) under the magic indicator. The room's messages come over the
 * live websocket (APPConfig.getLiveWebSocketUrl, channels "chat:" and "room:" with the live id):
 * chat messages go to ChatInteractionFragment as LiveChatMessageEvent, room messages out as
 * LiveRoomMessageEvent. The input bar sends a chat message. Extras "postId" and "title".
 */
public class LocalLiveDetailActivity extends BaseMvpActivity<ActivityLiveLandscapeDetailBinding, LocalLiveDetailContract.ILocalLiveDetailPresenter>
        implements LocalLiveDetailContract.ILocalLiveDetailView {
    private String liveId;
    private VideoView videoView;
    private WebSocket webSocket;

    @Override
    protected LocalLiveDetailContract.ILocalLiveDetailPresenter createPresenter() {
        return new LocalLiveDetailPresenter(activity);
    }

    @Override
    protected void initData() {
        super.initData();
        liveId = getIntent().getStringExtra("postId");
    }

    @Override
    protected void afterInitView() {
        super.afterInitView();
        viewBinding.ivBack.setOnClickListener(v -> finish());
        String title = getIntent().getStringExtra("title");
        viewBinding.tvTitle.setText(title == null ? "" : title);
        viewBinding.llCommentInput.setOnClickListener(v -> showInput());
        viewBinding.loadingView.setLoadClickListener(type -> {
            viewBinding.loadingView.setLoadingLayout();
            mPresenter.getInfo(liveId);
        });
        viewBinding.loadingView.setLoadingLayout();
        mPresenter.getInfo(liveId);
        connect();
    }

    @Override
    public void getInfoResult(int errorCode, NewsDetailEntity data) {
        if (data == null) {
            viewBinding.loadingView.setLoadViewStyle(LoadingView.Type.NO_CONTENT);
            return;
        }
        viewBinding.loadingView.setLoadSuccessLayout();
        viewBinding.tvTitle.setText(data.title);
        viewBinding.tvViewCount.setText(String.valueOf(data.readCount));
        if (data.payload != null) {
            viewBinding.tvLiveStatus.setText(liveStatus(data.payload.liveStatus));
            play(data.payload.watchUrl);
        }
        showPages();
    }

    private String liveStatus(String status) {
        if ("living".equals(status)) return getString(R.string.core_live_living);
        if ("trailer".equals(status)) return getString(R.string.core_live_trailer);
        if ("playback".equals(status)) return getString(R.string.core_live_playback);
        return getString(R.string.core_live_end);
    }

    private void play(String url) {
        if (TextUtils.isEmpty(url)) return;
        videoView = new VideoView(activity);
        videoView.setUrl(url);
        viewBinding.player.removeAllViews();
        viewBinding.player.addView(videoView);
        videoView.start();
    }

    /** The chat and related-content pages, each given the room as its MenuEntity. */
    private void showPages() {
        List<MenuEntity> menus = new ArrayList<>();
        menus.add(menu(MenuStyle.TYPE_LIVE_CHAT_INTERACTIONS, getString(R.string.media_live_chat)));
        menus.add(menu(MenuStyle.TYPE_LIVE_RELATED_CONTENT, getString(R.string.media_live_related)));
        CustomViewPager pager = new CustomViewPager(activity);
        pager.setId(View.generateViewId());
        pager.setAdapter(new PagesAdapter(getSupportFragmentManager(), menus));
        viewBinding.viewPagerFrame.removeAllViews();
        viewBinding.viewPagerFrame.addView(pager);
        viewBinding.magicIndicator.init(activity, menus, pager);
    }

    private MenuEntity menu(String type, String name) {
        MenuEntity menu = new MenuEntity();
        menu.id = liveId;
        menu.type = type;
        menu.name = name;
        menu.liveId = liveId;
        return menu;
    }

    /** The room's websocket: connects with the user's token and subscribes to its two channels. */
    private void connect() {
        Request request = new Request.Builder().url(APPConfig.getLiveWebSocketUrl(activity)).build();
        webSocket = new OkHttpClient().newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket socket, Response response) {
                socket.send(command(1, "connect", "token", AccountUtils.getToken(activity)));
                socket.send(command(2, "subscribe", "channel", "chat:" + liveId));
                socket.send(command(3, "subscribe", "channel", "room:" + liveId));
            }

            @Override
            public void onMessage(WebSocket socket, String text) {
                JSONObject push = JSON.parseObject(text).getJSONObject("push");
                if (push == null || push.getJSONObject("pub") == null) return;
                RoomMessageExtra message = RoomMessageExtra.createRoomMessageExtraFromJson(push.getJSONObject("pub").getJSONObject("data"));
                message.liveId = liveId;
                if (push.getString("channel").startsWith("chat:")) {
                    EventBus.getDefault().post(new LiveChatMessageEvent(message));
                } else {
                    EventBus.getDefault().post(new LiveRoomMessageEvent(message));
                }
            }
        });
    }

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
        if (TextUtils.isEmpty(content)) {
            CustomToastUtils.show(activity, R.string.content_cannot_null);
            return;
        }
        CommentRequest.getInstance(activity).submitLiveChatComment(liveId, content, result -> {
            try {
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
        if (videoView != null) videoView.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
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
    }

    @Override
    public void collectResult(boolean done, TaskTip taskTip) {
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

    /** One page per live menu: the chat, or the related contents. */
    private static class PagesAdapter extends LazyFragmentPagerAdapter {
        private final List<MenuEntity> menus;

        PagesAdapter(FragmentManager fm, List<MenuEntity> menus) {
            super(fm);
            this.menus = menus;
        }

        @Override
        public Fragment getItem(int position) {
            MenuEntity menu = menus.get(position);
            Fragment fragment = MenuStyle.TYPE_LIVE_CHAT_INTERACTIONS.equals(menu.type) ? new ChatInteractionFragment() : new RelatedContentFragment();
            Bundle bundle = new Bundle();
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
            return ((Fragment) object).getView() == view;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return menus.get(position).name;
        }
    }
}
