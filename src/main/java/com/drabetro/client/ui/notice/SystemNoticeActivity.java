package com.drabetro.client.ui.notice;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.drabetro.client.R;
import com.drabetro.client.base.BaseMvpActivity;
import com.drabetro.client.data.model.DetailParams;
import com.drabetro.client.data.model.MessageNoticeEntity;
import com.drabetro.client.data.model.MessageNoticeInfo;
import com.drabetro.client.data.model.SystemNoticeEntity;
import com.drabetro.client.databinding.ActivitySystemNoticeBinding;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.view.loading.LoadingView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 系统通知
 */

public class SystemNoticeActivity extends BaseMvpActivity<ActivitySystemNoticeBinding, CommonNoticeContract.ICommonNoticePresenter> implements CommonNoticeContract.ICommonNoticeView, OnRefreshLoadMoreListener {
    private SystemNoticeAdapter mAdapter;
    private int pageNo = 1;
    private int pageSize = 20;
    private int currentClickPos;

    @Override
    protected CommonNoticeContract.ICommonNoticePresenter createPresenter() {
        return new SystemNoticePresenter(activity);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void afterInitView() {
        super.afterInitView();
        viewBinding.titleView.setTitle(R.string.system_notification);
        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        viewBinding.smartRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        mAdapter = new SystemNoticeAdapter(R.layout.system_notice_item);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            currentClickPos = position;
            MessageNoticeInfo noticeInfo = mAdapter.getItem(position);
            DetailParams params = new DetailParams();
            params.postId = noticeInfo.payload != null ? noticeInfo.payload.contentPostId : "";
            params.contentType = noticeInfo.payload != null ? noticeInfo.payload.contentSeries : "";
            ActivityUtils.startDetailActivity(activity, new Intent(), params);
            mPresenter.postMessageSingleRead(noticeInfo.id);
        });
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        viewBinding.recyclerView.setAdapter(mAdapter);
        viewBinding.loadingView.setLoadClickListener((type) -> {
            viewBinding.loadingView.setLoadingLayout();
            pageNo = 1;
            getData();
        });
        getData();
    }

    private void getData() {
        mPresenter.getMessageCenter("system_notice", pageNo, pageSize);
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

    @Override
    public void getNoticeResult(SystemNoticeEntity entity) {
    }

    @Override
    public void getMessageCenterResult(MessageNoticeEntity entity) {
        viewBinding.smartRefreshLayout.finishRefresh();
        viewBinding.smartRefreshLayout.finishLoadMore();
        viewBinding.loadingView.setLoadSuccessLayout();
        if (entity == null || entity.list == null || entity.list.size() == 0) {
            if (entity != null && entity.total == mAdapter.getItemCount()) {
                viewBinding.smartRefreshLayout.setNoMoreData(true);
            }
            if (pageNo == 1) {
                viewBinding.loadingView.setLoadViewStyle(LoadingView.Type.NO_CONTENT);
            }
            return;
        }
        if (pageNo == 1) {
            mAdapter.setList(entity.list);
        } else {
            mAdapter.addData(entity.list);
        }
        pageNo++;
    }

    @Override
    public void followResult(int code, boolean followed, String userId) {

    }

    @Override
    public void postMessageSingleReadResult(boolean isSuccess,String msg) {
        if (isSuccess){
            MessageNoticeInfo info = mAdapter.getItem(currentClickPos);
            info.isRead = true;
            mAdapter.setData(currentClickPos,info);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNo = 1;
        getData();
    }
}
