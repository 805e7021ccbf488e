/*
 * Shows the user's booked live items for module "local_live", using the same layout and adapter as
 * LiveReserveActivity. Each load asks the presenter for the whole booking list, and
 * getMyBookingResult replaces the adapter contents with result.posts. Refresh and login both send
 * that same request, and load-more does nothing.
 */
package com.drabetro.client.ui.live.reserve;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.drabetro.client.R;
import com.drabetro.client.base.BaseMvpActivity;
import com.drabetro.client.data.model.LiveBookingEntity;
import com.drabetro.client.data.model.LiveComponentEntity;
import com.drabetro.client.databinding.ActivityLiveReverseBinding;
import com.drabetro.client.event.LoginEvent;
import com.drabetro.client.view.loading.LoadingView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyBookingActivity extends BaseMvpActivity<ActivityLiveReverseBinding, LiveReserveContract.ILiveReservePresenter>
        implements LiveReserveContract.ILiveReserveView, OnRefreshLoadMoreListener {

    private LiveReserveAdapter mAdapter;
    /**
     * Not sent with the request. It stays 1 until the first non-empty result and is reset by
     * refresh or login; it only decides whether an empty result shows the booking empty-state
     * view.
     */
    private int pageNo = 1;

    @Override
    protected LiveReserveContract.ILiveReservePresenter createPresenter() {
        return new LiveReservePresenter(activity);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        viewBinding.smartRefreshLayout.finishRefresh();
        viewBinding.smartRefreshLayout.finishLoadMore();
    }

    @Override
    public boolean isNetworkConnected() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent event) {
        if (event == null) {
            return;
        }
        if (event.isLoggedIn) {
            pageNo = 1;
            loadData();
        }
    }

    @Override
    protected void afterInitView() {
        super.afterInitView();
        viewBinding.titleView.setTitle(R.string.my_booking);
        // Unlike LiveReserveActivity, the loading view gets an explicit background color here.
        viewBinding.loadingView.setBackgroundColor(ContextCompat.getColor(activity, R.color.sixLevelsBackground));
        viewBinding.loadingView.setLoadingLayout();
        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(activity, LinearLayoutManager.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(activity, R.drawable.divider_transparent_item_decoration));
        viewBinding.recyclerView.addItemDecoration(dividerItemDecoration);
        mAdapter = new LiveReserveAdapter(R.layout.live_reserve_item);
        viewBinding.recyclerView.setAdapter(mAdapter);
        loadData();
    }

    private void loadData() {
        // Each request passes refresh false and module "local_live", with no page number or size.
        mPresenter.getMyBookingList(false, "local_live");
    }

    @Override
    protected void initData() {
        super.initData();
        EventBus.getDefault().register(this);
    }

    @Override
    public void getLiveReserveResult(LiveComponentEntity result) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNo = 1;
        loadData();
    }

    @Override
    public void getMyBookingResult(LiveBookingEntity result) {
        viewBinding.loadingView.setLoadSuccessLayout();
        // A null or empty result shows the MY_BOOKING empty view only before any successful load.
        // After that, the earlier list stays on screen.
        if (result == null || result.posts == null || result.posts.size() == 0) {
            if (pageNo == 1) {
                viewBinding.loadingView.setLoadViewStyle(LoadingView.Type.MY_BOOKING);
            }
            return;
        }
        // setList replaces the whole list on each response, because the request is not paged.
        mAdapter.setList(result.posts);
        // Sets no-more-data once the posts cover the reported total, so the refresh layout stops
        // offering more.
        if (mAdapter.getItemCount() >= result.total) {
            viewBinding.smartRefreshLayout.setNoMoreData(true);
        }
        pageNo++;
    }
}
