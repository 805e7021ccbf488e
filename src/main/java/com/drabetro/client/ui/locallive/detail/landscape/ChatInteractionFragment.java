/*
 * Shows the chat stream of one live room in a list anchored to its bottom, acting as the
 * presenter's view. initData registers with EventBus and reads the room id from the menuEntity
 * argument before afterInitView builds the list and requests the first page; onDestroy
 * unregisters. History arrives through getLiveChatResult and is paged by the msgId cursor on
 * pull-to-refresh. New messages arrive as LiveChatMessageEvent on the main thread and are
 * appended. The scroll flags and newMessageCount decide whether a new message scrolls the list
 * down or shows the new-message tip.
 */
package com.drabetro.client.ui.locallive.detail.landscape;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drabetro.client.R;
import com.drabetro.client.base.BaseMvpFragment;
import com.drabetro.client.data.model.MenuEntity;
import com.drabetro.client.data.model.NewsDetailEntity;
import com.drabetro.client.data.model.RoomMessageData;
import com.drabetro.client.data.model.RoomMessageExtra;
import com.drabetro.client.data.model.TaskTip;
import com.drabetro.client.databinding.FragmentChatIntercationsBinding;
import com.drabetro.client.event.LiveChatMessageEvent;
import com.drabetro.client.ui.locallive.detail.LocalLiveDetailContract;
import com.drabetro.client.ui.locallive.detail.LocalLiveDetailPresenter;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.client.view.refresh.LiveRefreshFooter;
import com.drabetro.common.StringUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatInteractionFragment extends BaseMvpFragment<FragmentChatIntercationsBinding, LocalLiveDetailContract.ILocalLiveDetailPresenter> implements OnRefreshLoadMoreListener, LocalLiveDetailContract.ILocalLiveDetailView {

    private ChatInteractionsItemAdapter chatInteractionsItemAdapter;
    private String liveId;
    /**
     * Paging cursor: empty means no page has loaded yet; afterwards it holds the last non-empty
     * minMsgId the server returned.
     */
    private String msgId = "";
    private boolean isScrolledBottom = true;
    /**
     * Count shown in the new-message tip; it resets whenever the list reaches the bottom or jumps
     * there.
     */
    private int newMessageCount = 0;
    private boolean isUserScrolling = false; // 标记用户是否正在滑动

    @Override
    protected LocalLiveDetailContract.ILocalLiveDetailPresenter createPresenter() {
        return new LocalLiveDetailPresenter(activity);
    }

    @Override
    protected void initData() {
        super.initData();
        EventBus.getDefault().register(this);
        // Without arguments liveId stays null and is still passed to the chat request.
        if (getArguments() != null) {
            menuEntity = (MenuEntity) getArguments().getSerializable("menuEntity");
            liveId = menuEntity.liveId;
        }

    }

    @Override
    protected void afterInitView() {
        super.afterInitView();
        ViewUtils.setBackground(activity, viewBinding.chatNewsTip, 0, R.color.white, R.color.white, activity.getResources().getDimensionPixelSize(R.dimen.qb_px_13));
        // Only pull-down refresh is enabled, and it fetches the next history page rather than
        // reloading.
        viewBinding.smartRefreshLayout.setEnableLoadMore(false);
        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        viewBinding.smartRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        viewBinding.smartRefreshLayout.setRefreshFooter(new LiveRefreshFooter(activity));

        ChatLinearLayoutManager manager = new ChatLinearLayoutManager(activity);
        // Stacking from the end keeps a short chat pinned to the bottom of the list.
        manager.setStackFromEnd(true);

        viewBinding.chatRecyclerView.setLayoutManager(manager);
        chatInteractionsItemAdapter = new ChatInteractionsItemAdapter(R.layout.live_chat_v_item);
        viewBinding.chatRecyclerView.setAdapter(chatInteractionsItemAdapter);
        chatInteractionsItemAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            RoomMessageExtra item = chatInteractionsItemAdapter.getData().get(i);
            // Rows without a msgId open no report dialog.
            if (item != null && !StringUtils.isEmpty(item.msgId)) {
                ChatReportDialog chatReportDialog = new ChatReportDialog(activity, liveId, item.msgId);
                chatReportDialog.show(activity.getSupportFragmentManager(), "");
            }
        });

        // msgId is still empty here, which getLiveChatResult treats as the first load.
        mPresenter.getLiveChat(liveId, msgId);

        viewBinding.chatRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // 根据新状态更新 isUserScrolling
                switch (newState) {
                    // Dragging and settling after a fling both count as user scrolling, so
                    // auto-scroll is held back until the list is idle.
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        isUserScrolling = true;
                        break;
                    case RecyclerView.SCROLL_STATE_IDLE:
                        isUserScrolling = false;
                        break;
                }

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A false canScrollVertically(1) means the list cannot move further down; reaching
                // that point clears the counter and hides the tip.
                if (!recyclerView.canScrollVertically(1)) {
                    isScrolledBottom = true;
                    newMessageCount = 0;
                    viewBinding.chatNewsTip.setVisibility(View.GONE);
                } else {
                    isScrolledBottom = false;
                }

            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LiveChatMessageEvent event) {
        if (event != null && event.roomMessageExtra != null) {
            chatInteractionsItemAdapter.addData(event.roomMessageExtra);
            viewBinding.chatRecyclerView.post(() -> {
                // Compares the last fully visible index plus one with the new last index: with 11
                // rows after adding and row 9 fully visible, 9 + 1 = 10 = 11 - 1, so the list
                // follows the new row.
                boolean isLastVisible = ((ChatLinearLayoutManager) viewBinding.chatRecyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition() + 1 == chatInteractionsItemAdapter.getItemCount() - 1;
                if (isLastVisible && !isUserScrolling) {
                    newMessageCount = 0;
                    viewBinding.chatRecyclerView.scrollToPosition(chatInteractionsItemAdapter.getItemCount() - 1);
                } else {
                    // Otherwise the message is only counted, and the tip shows the running total
                    // until it is tapped or the user scrolls to the bottom.
                    newMessageCount++;
                    viewBinding.chatNewsTipNum.setText(String.format(getString(R.string.get_new_message), newMessageCount));
                    viewBinding.chatNewsTip.setVisibility(View.VISIBLE);

                    viewBinding.chatNewsTip.setOnClickListener(view -> {
                        newMessageCount = 0;
                        viewBinding.chatRecyclerView.scrollToPosition(chatInteractionsItemAdapter.getItemCount() - 1);
                        viewBinding.chatNewsTip.setVisibility(View.GONE);
                    });
                }
            });
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // The presenter calls this for each fetch reply, so both indicators stop even when the
        // reply fails.
        viewBinding.smartRefreshLayout.finishLoadMore();
        viewBinding.smartRefreshLayout.finishRefresh();
    }

    @Override
    public boolean isNetworkConnected() {
        return false;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Requests again with the current cursor; pages after the first are prepended in
        // getLiveChatResult.
        mPresenter.getLiveChat(liveId, msgId);

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void getLiveChatResult(RoomMessageData dataList) {
        // A failed reply changes nothing, because the refresh indicator was already stopped
        // through hideLoading.
        if (dataList == null) return;
        List<RoomMessageExtra> data = new ArrayList<>();
        data.clear();
        if (dataList.streamList != null && dataList.streamList.size() > 0) {
            data.addAll(dataList.streamList);
        }

        // On the first load the welcome row is added to the fetched messages and the whole adapter
        // list is replaced; on later loads the page is inserted at index 0, above the rows already
        // shown.
        if (StringUtils.isEmpty(msgId)) {//第一次加载
            RoomMessageExtra emptyElement = new RoomMessageExtra();
            emptyElement.content = "";
            emptyElement.name=getString(R.string.welcome_to_live_room);
            data.add(emptyElement);
            List<RoomMessageExtra> newDataList = new ArrayList<>();
            newDataList.add(emptyElement);
            newDataList.addAll(data);
            chatInteractionsItemAdapter.getData().clear();
            chatInteractionsItemAdapter.setList(data);
        } else {
            chatInteractionsItemAdapter.addData(0,data);

        }
        // Keeps the old cursor when the reply has no minMsgId, so the next refresh repeats the
        // same request.
        msgId = !StringUtils.isEmpty(dataList.minMsgId) ? dataList.minMsgId : msgId;

    }

    @Override
    public void likeResult(boolean done, TaskTip taskTip) {

    }

    @Override
    public void collectResult(boolean done, TaskTip taskTip) {

    }

    @Override
    public void getInfoResult(int errorCode, NewsDetailEntity data) {

    }

    @Override
    public void getLiveRoomResult(RoomMessageData data) {

    }
}
