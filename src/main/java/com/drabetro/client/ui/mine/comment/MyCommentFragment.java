/*
 * Shows one paged list of comments for a single message type, with pull-to-refresh, load-more and
 * a retry action on the loading view. Every trigger calls getData with the current pageNo.
 * getMessageCommentResult then stops the refresh spinners and either replaces or appends the rows.
 * pageNo is shared state: it is reset to 1 on refresh or retry and advanced only when a page with
 * rows arrives.
 */
package com.drabetro.client.ui.mine.comment;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.drabetro.client.R;
import com.drabetro.client.base.BaseMvpFragment;
import com.drabetro.client.data.model.DetailParams;
import com.drabetro.client.data.model.MessageNoticeEntity;
import com.drabetro.client.data.model.MessageNoticeInfo;
import com.drabetro.client.databinding.FragmentMyCommentBinding;
import com.drabetro.client.ui.notice.CommentNoticeAdapter;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.view.loading.LoadingView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class MyCommentFragment extends BaseMvpFragment<FragmentMyCommentBinding, MyCommentContract.IMyCommentPresenter> implements MyCommentContract.IMyCommentView, OnRefreshLoadMoreListener {
    /**
     * Stays empty if the fragment was given no arguments.
     */
    private String MSG_TYPE = "";
    /**
     * This is the page to request next, and 1 means the first page.
     */
    private int pageNo = 1;
    private int pageSize = 20;
    private CommentNoticeAdapter mAdapter;

    @Override
    protected MyCommentContract.IMyCommentPresenter createPresenter() {
        return new MyCommentPresenter(activity);
    }

    @Override
    protected void initData() {
        super.initData();
        // menuEntity is not declared in this class, so it is inherited. It is read only when
        // arguments exist.
        if (getArguments() != null) MSG_TYPE = menuEntity.id;
    }

    @Override
    protected void afterInitView() {
        super.afterInitView();
        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        viewBinding.smartRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        // The adapter must exist before getData, because the result callback reads mAdapter.
        mAdapter = new CommentNoticeAdapter(MSG_TYPE, R.layout.comment_notice_item);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MessageNoticeInfo item = mAdapter.getItem(position);
            DetailParams detailParams = new DetailParams();
            // A null postId or contentType is replaced by an empty string before the detail screen
            // opens.
            detailParams.postId = item.postId != null ? item.postId : "";
            detailParams.contentType = item.contentType != null ? item.contentType : "";
            ActivityUtils.startDetailActivity(activity, new Intent(), detailParams);
        });
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        viewBinding.recyclerView.setAdapter(mAdapter);

        // A retry restarts from page 1, so its result replaces the list instead of appending to
        // it.
        viewBinding.loadingView.setLoadClickListener(type -> {
            viewBinding.loadingView.setLoadingLayout();
            pageNo = 1;
            getData();
        });
        getData();
    }

    private void getData() {
        mPresenter.getMessageComment(MSG_TYPE, pageNo, pageSize);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getMessageCommentResult(MessageNoticeEntity messageNoticeEntity) {
        // Both spinners are stopped and the success layout is shown for every result, before
        // deciding what to display.
        viewBinding.smartRefreshLayout.finishRefresh();
        viewBinding.smartRefreshLayout.finishLoadMore();
        viewBinding.loadingView.setLoadSuccessLayout();
        if (messageNoticeEntity == null || messageNoticeEntity.commentsInfo == null || messageNoticeEntity.commentsInfo.size() == 0) {
            // No-more-data is set only when the server count equals the rows already shown, for
            // example a count of 40 with 40 rows loaded. A null entity never sets it.
            if (messageNoticeEntity != null && messageNoticeEntity.count == mAdapter.getItemCount()) {
                viewBinding.smartRefreshLayout.setNoMoreData(true);
            }
            // The empty state appears only for page 1. An empty later page keeps the rows already
            // shown.
            if (pageNo == 1) viewBinding.loadingView.setLoadViewStyle(LoadingView.Type.NO_CONTENT);
            return;
        }
        // Page 1 replaces the list, so a refresh drops the old rows. Later pages are appended.
        if (pageNo == 1) {
            mAdapter.setList(messageNoticeEntity.commentsInfo);
        } else {
            mAdapter.addData(messageNoticeEntity.commentsInfo);
        }
        // The page number advances only after a page with rows, so a failed or empty load-more
        // asks for the same page again. For example, after pages 1 and 2 load, pageNo is 3.
        pageNo++;
    }

    @Override
    public boolean isNetworkConnected() {
        return false;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // No reset here: the request uses pageNo as already advanced by the last result.
        getData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNo = 1;
        getData();
    }
}
