/*
 * Shows a paged list of live items requested with model type "trailer", with pull-to-refresh and
 * load-more. Requests go through LiveReservePresenter, whose callback calls hideLoading first and
 * then getLiveReserveResult. That method either replaces the adapter list or appends to it,
 * depending on pageNo. EventBus events keep the list current: a login reloads from page 1, and a
 * read event marks the matching post as read using the flag stored in SharedPreferences.
 */
package com.drabetro.client.ui.live.reserve;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.drabetro.client.R;
import com.drabetro.client.base.BaseMvpActivity;
import com.drabetro.client.data.model.LiveBookingEntity;
import com.drabetro.client.data.model.LiveComponentEntity;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.databinding.ActivityLiveReverseBinding;
import com.drabetro.client.event.LoginEvent;
import com.drabetro.client.event.ReadEvent;
import com.drabetro.client.view.loading.LoadingView;
import com.drabetro.common.SharedPreferencesHelper;
import com.drabetro.common.StringUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveReserveActivity extends BaseMvpActivity<ActivityLiveReverseBinding, LiveReserveContract.ILiveReservePresenter>
        implements LiveReserveContract.ILiveReserveView, OnRefreshLoadMoreListener {

    private LiveReserveAdapter mAdapter;
    private int liveType = 0;
    /**
     * Next page to request. Refresh and login reset it to 1, and it advances only after a
     * non-empty page is shown, so after an empty response the next load-more asks for the same
     * page again.
     */
    private int pageNo = 1;
    private int pageSize = 20;


    @Override
    protected LiveReserveContract.ILiveReservePresenter createPresenter() {
        return new LiveReservePresenter(activity);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // The presenter calls this before each result, so whichever indicator started the request,
        // refresh or load-more, is stopped.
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
        // Pairs with the register call in initData, so the bus drops this activity when it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent event) {
        if (event == null) {
            return;
        }
        if (event.isLoggedIn) {
            // After login the list is fetched again from the first page, and getLiveReserveResult
            // then replaces the current items.
            pageNo = 1;
            loadData();
        }
    }

    @Override
    protected void afterInitView() {
        super.afterInitView();
        viewBinding.titleView.setTitle(R.string.all_trailers);
        viewBinding.loadingView.setLoadingLayout();
        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(activity, LinearLayoutManager.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(activity, R.drawable.divider_transparent_item_decoration));
        viewBinding.recyclerView.addItemDecoration(dividerItemDecoration);
        mAdapter = new LiveReserveAdapter(R.layout.live_reserve_item);
        viewBinding.recyclerView.setAdapter(mAdapter);
        // The first request is sent only after mAdapter exists, because the result callback writes
        // into it.
        loadData();
    }

    private void loadData() {
        mPresenter.getLiveReserveList(liveType, pageNo, pageSize, "trailer");
    }

    @Override
    protected void initData() {
        super.initData();
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReadEvent event) {
        if (event == null || mAdapter == null) {
            return;
        }
        List<NewsItemEntity> list = mAdapter.getData();

        if (list == null || list.size() == 0) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            NewsItemEntity news = list.get(i);
            // Rows are matched by postId. Each matching row is rebound with setData, and is marked
            // read only when the stored key postId + "isRed" is true. An event with an empty id
            // changes nothing.
            if (!TextUtils.isEmpty(event.id)) {
                if (event.id.equals(news.postId)) {
                    //设置缓存中存在阅读记录则添加已读标示
                    if (SharedPreferencesHelper.getInstance(activity).getKeyBooleanValue(news.postId + "isRed", false)) {
                        news.isRed = true;
                    }
                    mAdapter.setData(i, news);
                }
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // pageNo already points past the last page shown, so no increment is needed here.
        loadData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNo = 1;
        loadData();
    }

    @Override
    public void getLiveReserveResult(LiveComponentEntity result) {
        viewBinding.loadingView.setLoadSuccessLayout();
        // A null or empty page shows the no-content view only on the first page. On later pages
        // the current list stays and pageNo does not advance.
        if (result == null || result.list == null || result.list.size() == 0) {
            if (pageNo == 1) {
                viewBinding.loadingView.setLoadViewStyle(LoadingView.Type.NO_CONTENT);
            }
            return;
        }
        // Read flags are restored from SharedPreferences before the items reach the adapter.
        // Entries without a postId are left as they are.
        for (int i = 0; i < result.list.size(); i++) {
            if (!StringUtils.isEmpty(result.list.get(i).postId)) {
                if (SharedPreferencesHelper.getInstance(activity).getKeyBooleanValue(result.list.get(i).postId + "isRed", false)) {
                    result.list.get(i).isRed = true;
                }
            }
        }
        if (pageNo == 1) {
            mAdapter.setList(result.list);
        } else {
            mAdapter.addData(result.list);
        }
        // Stops load-more once the adapter holds the server's total. For example, with total 45
        // and pageSize 20 the count goes 20, 40, then 45, and no-more-data is set on the third
        // page.
        if (mAdapter.getItemCount() >= result.total) {
            viewBinding.smartRefreshLayout.setNoMoreData(true);
        }
        pageNo++;
    }

    @Override
    public void getMyBookingResult(LiveBookingEntity result) {

    }

}
