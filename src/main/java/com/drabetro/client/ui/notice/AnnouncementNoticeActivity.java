/*
 * Shows a paged list of platform announcements and opens a detail screen for a tapped entry. Every
 * request goes through getData, which asks the presenter for notices of type MSG_TYPE using the
 * current pageNo and pageSize. The reply arrives in getNoticeResult, which replaces or extends the
 * adapter's list and advances pageNo. Pull-to-refresh and the loading view's retry both reset
 * pageNo to 1 before requesting, while load-more reuses the already advanced pageNo, so pageNo is
 * the shared state that links the request to the way its reply is applied.
 */
package com.drabetro.client.ui.notice;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.drabetro.client.R;
import com.drabetro.client.base.BaseMvpActivity;
import com.drabetro.client.data.model.MessageNoticeEntity;
import com.drabetro.client.data.model.SystemNoticeEntity;
import com.drabetro.client.data.model.SystemNoticeInfo;
import com.drabetro.client.databinding.ActivitySystemNoticeBinding;
import com.drabetro.client.utils.AnimationUtil;
import com.drabetro.client.view.loading.LoadingView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class AnnouncementNoticeActivity extends BaseMvpActivity<ActivitySystemNoticeBinding, CommonNoticeContract.ICommonNoticePresenter> implements CommonNoticeContract.ICommonNoticeView, OnRefreshLoadMoreListener {
    /**
     * Sent as the type argument of every getNoticeData request from this screen.
     */
    private static final int MSG_TYPE = 5;
    /**
     * Next page to request; a value of 1 also tells getNoticeResult to replace the list rather
     * than append to it.
     */
    private int pageNo = 1;
    private int pageSize = 20;
    private AnnouncementNoticeAdapter mAdapter;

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
        viewBinding.titleView.setTitle(R.string.platform_announcement);
        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        viewBinding.smartRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        mAdapter = new AnnouncementNoticeAdapter(R.layout.announcement_notice_item);
        // Passes both the whole notice item and its title as extras to NoticeDetailActivity, then
        // starts it through AnimationUtil.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            SystemNoticeInfo item = mAdapter.getItem(position);
            Intent intent = new Intent(activity, NoticeDetailActivity.class);
            intent.putExtra("SystemNoticeInfo", item);
            intent.putExtra("title", item.systemArticleTitle);
            AnimationUtil.setActivityAnimation(activity, intent, 0);
        });
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        viewBinding.recyclerView.setAdapter(mAdapter);
        // A retry from the loading view behaves like a refresh: it shows the loading state, then
        // requests page 1 again.
        viewBinding.loadingView.setLoadClickListener(type -> {
            viewBinding.loadingView.setLoadingLayout();
            pageNo = 1;
            getData();
        });
        // The first request is made only after the adapter is attached, so getNoticeResult always
        // finds mAdapter set.
        getData();
    }

    /**
     * Uses whatever pageNo holds, so callers must reset it to 1 first when they want a refresh
     * rather than the next page.
     */
    private void getData() {
        mPresenter.getNoticeData(MSG_TYPE, pageNo, pageSize);
    }

    @Override
    public void followResult(int type, boolean isSuccess, String msg) {

    }

    @Override
    public void postMessageSingleReadResult(boolean isSuccess, String msg) {

    }

    @Override
    public void getMessageCenterResult(MessageNoticeEntity entity) {

    }

    /**
     * Both finish calls run because the same callback ends either a refresh or a load-more.
     * Example: page 1 brings 20 items, so setList runs and pageNo becomes 2. Page 2 brings 15, so
     * addData runs and pageNo becomes 3. An empty page 3 with count 35 matches the 35 shown items
     * and turns on no-more-data.
     */
    @Override
    public void getNoticeResult(SystemNoticeEntity entity) {
        viewBinding.smartRefreshLayout.finishRefresh();
        viewBinding.smartRefreshLayout.finishLoadMore();
        viewBinding.loadingView.setLoadSuccessLayout();
        if (entity != null && entity.notices_info != null && entity.notices_info.size() != 0) {
            if (pageNo == 1) {
                mAdapter.setList(entity.notices_info);
            } else {
                mAdapter.addData(entity.notices_info);
            }
            pageNo += 1;
        } else {
            // The no-more-data flag is set only when the reported count equals the number of items
            // shown; a null entity leaves it unchanged.
            if (entity != null && entity.count == mAdapter.getItemCount()) {
                viewBinding.smartRefreshLayout.setNoMoreData(true);
            }
            // An empty reply to a page-1 request shows the no-content style; setList is not
            // called, so any rows already in the adapter stay in place.
            if (pageNo == 1) {
                viewBinding.loadingView.setLoadViewStyle(LoadingView.Type.NO_CONTENT);
            }
        }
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

    /**
     * pageNo was already advanced by the last non-empty reply, so this requests the following
     * page.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNo = 1;
        getData();
    }
}
