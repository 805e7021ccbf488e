/*
 * The image-text page of one live room. It takes the live id from the menuEntity its pager adapter
 * passed in. It registers on EventBus in initData and unregisters in onDestroy. Pages come from
 * the presenter, with msgId as the cursor: the first result replaces the list and later ones
 * append, and the cursor moves to the oldest message loaded. Messages pushed over the websocket
 * are inserted just after the pinned block, so pinned ones stay on top.
 */
package com.drabetro.client.ui.locallive.detail.landscape;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.drabetro.client.R;
import com.drabetro.client.base.BaseMvpFragment;
import com.drabetro.client.data.model.NewsDetailEntity;
import com.drabetro.client.data.model.RoomMessageData;
import com.drabetro.client.data.model.RoomMessageExtra;
import com.drabetro.client.data.model.TaskTip;
import com.drabetro.client.databinding.FragmentLiveRoomBinding;
import com.drabetro.client.event.ImageViewPreViewEvent;
import com.drabetro.client.event.LiveRoomMessageEvent;
import com.drabetro.client.ui.imagepreview.ImagePreviewActivity;
import com.drabetro.client.ui.locallive.detail.LocalLiveDetailContract;
import com.drabetro.client.ui.locallive.detail.LocalLiveDetailPresenter;
import com.drabetro.client.view.loading.LoadingView;
import com.drabetro.common.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The live room's image-text page: the host's room messages, pinned ones first and then the newest,
 * older ones as the list loads more; new ones arrive over the room's websocket as
 * LiveRoomMessageEvent. A message's picture or video, tapped, opens full screen.
 */
public class LiveRoomFragment extends BaseMvpFragment<FragmentLiveRoomBinding, LocalLiveDetailContract.ILocalLiveDetailPresenter>
        implements LocalLiveDetailContract.ILocalLiveDetailView {

    private LiveRoomItemAdapter adapter;
    /**
     * Read from menuEntity in initData. It stays null if the fragment got no menu.
     */
    private String liveId;
    /** Empty for the first page; then the oldest loaded message id, the cursor for older ones. */
    private String msgId = "";

    @Override
    protected LocalLiveDetailContract.ILocalLiveDetailPresenter createPresenter() {
        return new LocalLiveDetailPresenter(activity);
    }

    @Override
    protected void initData() {
        super.initData();
        EventBus.getDefault().register(this);
        if (menuEntity != null) liveId = menuEntity.liveId;
    }

    @Override
    protected void afterInitView() {
        super.afterInitView();
        // Only loading older messages is offered; pull-to-refresh is off.
        viewBinding.smartRefreshLayout.setEnableRefresh(false);
        // Loading more always sends the current cursor, which getLiveRoomResult advances.
        viewBinding.smartRefreshLayout.setOnLoadMoreListener(layout -> mPresenter.getLiveRoom(liveId, msgId));
        viewBinding.liveRoomRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new LiveRoomItemAdapter(R.layout.live_room_v_item, true);
        viewBinding.liveRoomRecyclerView.setAdapter(adapter);
        viewBinding.loadingView.setLoadingLayout();
        mPresenter.getLiveRoom(liveId, msgId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LiveRoomMessageEvent event) {
        if (adapter == null || event == null || event.roomMessageExtra == null) return;
        // Counts the pinned messages at the head of the list. For example, with two pinned
        // messages followed by two others, pinned is 2 and the new message goes in at index 2.
        int pinned = 0;
        while (pinned < adapter.getData().size() && adapter.getData().get(pinned).isTop) pinned++;
        adapter.addData(pinned, event.roomMessageExtra);
        // A first pushed message also replaces an empty-list state.
        viewBinding.loadingView.setLoadSuccessLayout();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ImageViewPreViewEvent event) {
        if (event.roomMessage == null || StringUtils.isEmpty(event.roomMessage.url)) return;
        Intent intent = new Intent(activity, ImagePreviewActivity.class);
        intent.putExtra("current", event.roomMessage.url);
        intent.putStringArrayListExtra("urls", new ArrayList<>(Collections.singletonList(event.roomMessage.url)));
        // A video previews with its cover, and anything else with its thumb. A missing one becomes
        // an empty string, so the list keeps one entry.
        String thumb = "video".equals(event.roomMessage.type) ? event.roomMessage.cover : event.roomMessage.thumb;
        intent.putStringArrayListExtra("thumbs", new ArrayList<>(Collections.singletonList(thumb == null ? "" : thumb)));
        startActivity(intent);
    }

    @Override
    public void getLiveRoomResult(RoomMessageData data) {
        // An empty cursor means this reply is the first page.
        boolean first = StringUtils.isEmpty(msgId);
        if (data == null) {
            // A null reply shows the empty state only for the first page; later pages keep what is
            // already shown.
            if (first) viewBinding.loadingView.setLoadViewStyle(LoadingView.Type.NO_CONTENT);
            return;
        }
        List<RoomMessageExtra> messages = new ArrayList<>();
        // Pinned messages are taken only from the first page, so they are not added again when
        // older messages load.
        if (first && data.topList != null) messages.addAll(data.topList);
        if (data.streamList != null) messages.addAll(data.streamList);
        if (first) {
            adapter.setList(messages);
        } else {
            adapter.addData(messages);
        }
        if (adapter.getData().isEmpty()) {
            viewBinding.loadingView.setLoadViewStyle(LoadingView.Type.NO_CONTENT);
        } else {
            viewBinding.loadingView.setLoadSuccessLayout();
        }
        // A reply without minMsgId ends loading more.
        viewBinding.smartRefreshLayout.setNoMoreData(StringUtils.isEmpty(data.minMsgId));
        // The cursor only moves when the reply names an oldest id, so a later retry asks from the
        // same place.
        msgId = !StringUtils.isEmpty(data.minMsgId) ? data.minMsgId : msgId;
    }

    @Override
    public void hideLoading() {
        // The presenter's hideLoading ends the load-more spinner whether or not the request
        // succeeded.
        viewBinding.smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the register call in initData.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getLiveChatResult(RoomMessageData dataList) {
    }

    @Override
    public void getInfoResult(int errorCode, NewsDetailEntity data) {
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
}
