/*
 * Shows a paged, pull-to-refresh list of live trailers. Each request goes through the presenter
 * with status "trailer", 20 rows per page and the menuId taken from the launching intent. Pages
 * come back through getLocalLiveReserveResult, which replaces the list on page 1, appends
 * otherwise, and advances pageNo. Pulling to refresh or receiving a BookingEvent restarts at page
 * 1. A ReadEvent marks matching rows as read from the "isRed" flag in SharedPreferences. EventBus
 * is registered in initData and unregistered in onDestroy.
 */
package com.drabetro.client.ui.locallive.reserve;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.drabetro.client.R;
import com.drabetro.client.base.BaseMvpActivity;
import com.drabetro.client.data.model.LiveComponentEntity;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.databinding.ActivityLiveReverseBinding;
import com.drabetro.client.event.BookingEvent;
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

public class LocalLiveReserveActivity extends BaseMvpActivity<ActivityLiveReverseBinding, LocalLiveReserveContract.ILocalLiveReservePresenter> implements LocalLiveReserveContract.ILocalLiveReserveView, OnRefreshLoadMoreListener {

    private String liveStatus = "trailer";
    private LocalLiveReserveAdapter mAdapter;
    /**
     * Always holds the next page to request; it is reset to 1 on refresh or booking and advanced
     * after each non-empty page.
     */
    private int pageNo = 1;
    private int pageSize = 20;
    private String menuId;

    @Override
    protected LocalLiveReserveContract.ILocalLiveReservePresenter createPresenter() {
        return new LocalLiveReservePresenter(activity);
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
        // Both animations are ended because the same request serves refresh and load-more; the
        // presenter calls this before delivering each result.
        viewBinding.smartRefreshLayout.finishRefresh();
        viewBinding.smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BookingEvent event) {
        if (event == null) {
            return;
        }
        // Resetting to page 1 makes the reload replace the whole list instead of appending.
        pageNo = 1;
        loadData();
    }

    @Override
    protected void initData() {
        super.initData();
        // 注册EventBus
        EventBus.getDefault().register(this);
        // With no intent this is the empty string; getStringExtra returns null when the extra is
        // absent.
        menuId = getIntent() != null ? getIntent().getStringExtra("menuId") : "";
    }

    @Override
    protected void afterInitView() {
        super.afterInitView();
        viewBinding.titleView.setTitle(R.string.all_trailers);
        viewBinding.loadingView.setLoadingLayout();
        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        final DividerItemDecoration itemDecoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(activity, R.drawable.divider_transparent_item_decoration));
        viewBinding.recyclerView.addItemDecoration(itemDecoration);
        mAdapter = new LocalLiveReserveAdapter(R.layout.live_reserve_item);
        viewBinding.recyclerView.setAdapter(mAdapter);
        loadData();
    }

    private void loadData() {
        mPresenter.getLocalLiveReserveList(liveStatus, pageNo, pageSize, menuId);
    }

    /**
     * 阅读回显
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReadEvent event) {
        if (event == null) {
            return;
        }
        if (mAdapter == null) {
            return;
        }
        List<NewsItemEntity> menuList = mAdapter.getData();
        if (menuList == null || menuList.size() == 0) {
            return;
        }
        for (int i = 0; i < menuList.size(); i++) {
            NewsItemEntity newsItemEntity = menuList.get(i);
            // An empty id matches nothing; a non-empty id updates every row whose postId equals
            // it, duplicates included.
            if (!TextUtils.isEmpty(event.id)) {
                if (!event.id.equals(newsItemEntity.postId)) {
                    continue;
                }
                // The read state lives under postId + "isRed" and is only ever set to true here,
                // never cleared.
                if (SharedPreferencesHelper.getInstance(activity).getKeyBooleanValue(newsItemEntity.postId + "isRed", false)) {
                    newsItemEntity.isRed = true;
                }
                // Re-setting the same object at index i makes the adapter redraw that one row.
                mAdapter.setData(i, newsItemEntity);
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // pageNo was already advanced after the last page, so this fetches the following page.
        loadData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNo = 1;
        loadData();
    }

    @Override
    public void getLocalLiveReserveResult(LiveComponentEntity liveComponentEntity) {
        // The success layout is shown first; an empty first page then switches to NO_CONTENT,
        // while an empty later page leaves the list and pageNo unchanged.
        viewBinding.loadingView.setLoadSuccessLayout();
        if (liveComponentEntity == null || liveComponentEntity.list == null || liveComponentEntity.list.size() == 0) {
            if (pageNo == 1) {
                viewBinding.loadingView.setLoadViewStyle(LoadingView.Type.NO_CONTENT);
            }
            return;
        }
        for (int i = 0; i < liveComponentEntity.list.size(); i++) {
            // Rows with an empty postId are skipped, so they never show as read.
            if (!StringUtils.isEmpty(liveComponentEntity.list.get(i).postId) && SharedPreferencesHelper.getInstance(activity).getKeyBooleanValue(liveComponentEntity.list.get(i).postId + "isRed", false)) {
                liveComponentEntity.list.get(i).isRed = true;
            }
        }
        if (pageNo == 1) {
            mAdapter.setList(liveComponentEntity.list);
        } else {
            mAdapter.addData(liveComponentEntity.list);
        }
        // Example: total 45 with pages of 20 gives 20, 40, then 45 rows after page 3, which
        // disables further load-more.
        if (mAdapter.getItemCount() >= liveComponentEntity.total) {
            viewBinding.smartRefreshLayout.setNoMoreData(true);
        }
        pageNo++;
    }
}
