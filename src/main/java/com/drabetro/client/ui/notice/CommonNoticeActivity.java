/*
 * Shows a paged message-center list for one message type taken from the launching intent. The type
 * picks the screen title and the adapter's row layout, and is sent with every getMessageCenter
 * request. Replies are paged as on the announcement screen, using pageNo to choose between
 * replacing the list and appending to it. A row tap opens the content detail and asks the
 * presenter to mark the message read. A tap on the follow button sends a follow or unfollow
 * request. Both replies use currentClickPos to find which row to update, so the order of tap,
 * request and callback matters.
 */
package com.drabetro.client.ui.notice;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.drabetro.client.R;
import com.drabetro.client.base.BaseMvpActivity;
import com.drabetro.client.data.model.DetailParams;
import com.drabetro.client.data.model.MessageNoticeEntity;
import com.drabetro.client.data.model.MessageNoticeInfo;
import com.drabetro.client.data.model.SystemNoticeEntity;
import com.drabetro.client.databinding.ActivitySystemNoticeBinding;
import com.drabetro.client.manager.OneClickLoginHelper;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.utils.CustomToastUtils;
import com.drabetro.client.view.loading.LoadingView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class CommonNoticeActivity extends BaseMvpActivity<ActivitySystemNoticeBinding, CommonNoticeContract.ICommonNoticePresenter> implements CommonNoticeContract.ICommonNoticeView, OnRefreshLoadMoreListener {
    private int pageNo = 1;
    private int pageSize = 20;
    private CommentNoticeAdapter mAdapter;
    /**
     * Row of the most recent item tap or follow tap. followResult and postMessageSingleReadResult
     * both read it, so a second tap before the first reply arrives sends that reply to the newer
     * row.
     */
    private int currentClickPos;
    /**
     * Read from the "msg_type" extra in initData. afterInitView uses it for the title and the
     * adapter, so it must be set first; a missing extra gives null, which the literal-first equals
     * checks tolerate.
     */
    private String MSG_TYPE = "";

    @Override
    protected CommonNoticeContract.ICommonNoticePresenter createPresenter() {
        return new SystemNoticePresenter(activity);
    }

    @Override
    protected void initData() {
        super.initData();
        if (getIntent() != null) {
            MSG_TYPE = getIntent().getStringExtra("msg_type");
        }
    }

    @Override
    protected void afterInitView() {
        super.afterInitView();
        // Types without a case, including the my-comment types, keep the comment title; for
        // example, "msg_my_comment" shows R.string.comment.
        int resID = R.string.comment;
        if ("like".equals(MSG_TYPE)) {
            resID = R.string.like;
        } else if ("comment".equals(MSG_TYPE)) {
            resID = R.string.comment;
        } else if ("follow".equals(MSG_TYPE) || "follow_me".equals(MSG_TYPE)) {
            resID = R.string.fans;
        } else if ("at".equals(MSG_TYPE)) {
            resID = R.string.aite_me;
        }
        viewBinding.titleView.setTitle(resID);
        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        viewBinding.smartRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        mAdapter = new CommentNoticeAdapter(MSG_TYPE, R.layout.comment_notice_item);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            currentClickPos = position;
            MessageNoticeInfo item = mAdapter.getItem(position);
            DetailParams detailParams = new DetailParams();
            // Without a payload, the detail screen receives empty post id and content type.
            detailParams.postId = item.payload != null ? item.payload.contentPostId : "";
            detailParams.contentType = item.payload != null ? item.payload.contentSeries : "";
            if ("at".equals(MSG_TYPE)) {
                detailParams.isFromAiTeMe = true;
            }
            // The read request is sent for every tapped row, even one already read.
            ActivityUtils.startDetailActivity(activity, new Intent(), detailParams);
            mPresenter.postMessageSingleRead(item.id);
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Logged-out users are sent to login and no follow request is made.
            if (view.getId() == R.id.tvFollow) {
                if (!AccountUtils.isLogin(activity)) {
                    OneClickLoginHelper.login(activity);
                    return;
                }
                follow(position);
            }
        });
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        viewBinding.recyclerView.setAdapter(mAdapter);
        viewBinding.loadingView.setLoadClickListener(type -> {
            viewBinding.loadingView.setLoadingLayout();
            pageNo = 1;
            getData();
        });
        getData();
    }

    private void getData() {
        mPresenter.getMessageCenter(MSG_TYPE, pageNo, pageSize);
    }

    /**
     * Sends 1 for an already followed user (unfollow) and 0 otherwise; followResult relies on
     * this, treating type 0 as now followed.
     */
    private void follow(int position) {
        currentClickPos = position;
        MessageNoticeInfo item = mAdapter.getItem(position);
        if (item.isFollowed) {
            mPresenter.follow(1, item.uuid);
        } else {
            mPresenter.follow(0, item.uuid);
        }
    }

    @Override
    public void followResult(int type, boolean isSuccess, String msg) {
        // Example: tapping a followed row calls follow(1); on success isFollowed becomes false,
        // setData rebinds the row with the follow-back label, and the cancel-success toast
        // appears. The server message is also shown after every reply, including failures.
        if (isSuccess) {
            MessageNoticeInfo item = mAdapter.getItem(currentClickPos);
            item.isFollowed = type == 0;
            mAdapter.setData(currentClickPos, item);
            if (!item.isFollowed) {
                CustomToastUtils.showCenterToastCover(activity, getString(R.string.cancel_follow_success));
            }
        }
        CustomToastUtils.show(activity, msg);
    }

    @Override
    public void postMessageSingleReadResult(boolean isSuccess, String msg) {
        // Rebinding the row after isRead is set hides its unread dot.
        if (isSuccess) {
            MessageNoticeInfo item = mAdapter.getItem(currentClickPos);
            item.isRead = true;
            mAdapter.setData(currentClickPos, item);
        }
    }

    /**
     * Same paging as the announcement screen, using list and total; an empty reply to a page-1
     * request leaves existing rows in place and shows the no-content style.
     */
    @Override
    public void getMessageCenterResult(MessageNoticeEntity entity) {
        viewBinding.smartRefreshLayout.finishRefresh();
        viewBinding.smartRefreshLayout.finishLoadMore();
        viewBinding.loadingView.setLoadSuccessLayout();
        if (entity != null && entity.list != null && entity.list.size() != 0) {
            if (pageNo == 1) {
                mAdapter.setList(entity.list);
            } else {
                mAdapter.addData(entity.list);
            }
            pageNo += 1;
        } else {
            if (entity != null && entity.total == mAdapter.getItemCount()) {
                viewBinding.smartRefreshLayout.setNoMoreData(true);
            }
            if (pageNo == 1) {
                viewBinding.loadingView.setLoadViewStyle(LoadingView.Type.NO_CONTENT);
            }
        }
    }

    @Override
    public void getNoticeResult(SystemNoticeEntity entity) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public boolean isNetworkConnected() {
        return false;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        getData();
    }

    /**
     * Page 1 makes the next reply replace the list.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNo = 1;
        getData();
    }
}
