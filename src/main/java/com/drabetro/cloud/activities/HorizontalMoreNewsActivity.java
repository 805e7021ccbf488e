/*
 * Shows a paged, pull-to-refresh list of news items for one list id taken from the launching
 * intent, and opens a news detail screen when an item is tapped. initData reads the extras,
 * initView wires the loading view, the refresh view and the adapter, and afterViewInit fires the
 * first request. requestNews is the single entry point for every load. The page field decides what
 * it fetches and whether showNews replaces or appends the results, and page advances only after a
 * non-empty page arrives. Pull-down and the retry button reset page to 1, while pull-up reuses the
 * current page.
 */
package com.drabetro.cloud.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.yanews.cloud.R;

import com.drabetro.cloud.adapters.HorizontalNewsAdapter;
import com.drabetro.cloud.base.ActivityUtils;
import com.drabetro.cloud.base.BaseActivity;
import com.drabetro.cloud.entities.NewsItemEntity;
import com.drabetro.cloud.views.LoadingView;
import com.drabetro.cloud.views.TitleView;
import com.drabetro.ctmediacloud.CTMediaCloudRequest;
import com.drabetro.ctmediacloud.base.CmsSubscriber;
import com.cmstopcloud.librarys.views.refresh.PullToRefreshBases;
import com.cmstopcloud.librarys.views.refresh.PullToRefreshRecyclerView;
import com.cmstopcloud.librarys.views.refresh.RecyclerViewWithHeaderFooter;

/**
 * 更多
 */
public class HorizontalMoreNewsActivity extends BaseActivity implements PullToRefreshBases.OnRefreshListener<RecyclerViewWithHeaderFooter>, com.cmstopcloud.librarys.views.refresh.BaseRecyclerAdapter.OnItemClickListener {
    private String title;
    private int listId;
    private LoadingView loadingView;
    private PullToRefreshRecyclerView refreshView;
    private RecyclerViewWithHeaderFooter recyclerView;
    private HorizontalNewsAdapter adapter;
    /**
     * Next page to request, starting at 1; showNews increments it after each non-empty response,
     * so it points one past the last page shown.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * Starts true so the first request shows the loading animation; every successful response sets
     * it false, so later requests skip startLoading and leave the list on screen.
     */
    private boolean hasMore = true;

    /**
     * Ends both the pull-down and the pull-up indicators, because the same request serves either
     * gesture and nothing records which one started it.
     */
    private void stopRefresh() {
        refreshView.onPullDownRefreshComplete();
        refreshView.onPullUpRefreshComplete();
    }

    private void requestNews() {
        // Drops a new request while one is marked as loading, so repeated gestures do not send
        // overlapping requests for the same page.
        if (loadingView.isLoading()) {
            return;
        }
        if (hasMore) {
            loadingView.startLoading();
        }
        loadingView.setIsLoading(true);
        // The int list id is turned into a string for the request, and each page holds up to
        // pageSize (20) items.
        CTMediaCloudRequest.getInstance().requestMoreNewsList("" + listId, page, pageSize,
                NewsItemEntity.class, new CmsSubscriber<NewsItemEntity>(activity) {
                    @Override
                    public void onSuccess(NewsItemEntity entity) {
                        hasMore = false;
                        stopRefresh();
                        // Null, missing or empty lists count as no data: on page 1 the empty view
                        // appears, and on later pages nothing changes and page is not advanced.
                        if (entity != null && entity.getLists() != null && entity.getLists().size() != 0) {
                            loadingView.loadSuccess();
                            showNews(entity);
                        } else {
                            if (page == 1) {
                                loadingView.loadEmpty();
                            }
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        stopRefresh();
                        // A failed first page shows the retry view; a failed later page keeps the
                        // loaded items visible and clears hasMore.
                        if (page == 1) {
                            loadingView.loadFailed();
                        } else {
                            hasMore = false;
                            loadingView.loadSuccess();
                        }
                    }

                });
    }

    @Override
    protected void afterViewInit() {
        requestNews();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        title = getIntent().getStringExtra("title");
        listId = getIntent().getIntExtra("list_id", 0);
    }

    @Override
    protected void initView() {
        TitleView titleView = (TitleView) findView(R.id.title_view);
        titleView.setTitle(title);

        loadingView = (LoadingView) findView(R.id.loading_view);
        loadingView.setFailedClickListener(new LoadingView.OnFailedClickListener() {
            @Override
            public void onFailedClick() {
                // Retry restarts from the first page, so showNews clears whatever the adapter
                // held.
                page = 1;
                requestNews();
            }
        });
        refreshView = (PullToRefreshRecyclerView) findView(R.id.pull_to_recyclerview);
        recyclerView = refreshView.getRefreshableView();
        refreshView.setOnRefreshListener(this);
        // Only scroll loading is turned on; the pull-up gesture is disabled.
        refreshView.setPullLoadEnabled(false);
        refreshView.setScrollLoadEnabled(true);
        adapter = new HorizontalNewsAdapter(activity, recyclerView);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_horizontal_more_news;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBases<RecyclerViewWithHeaderFooter> refreshView) {
        //下拉刷新，清空数据
        page = 1;
        requestNews();
    }

    private void showNews(NewsItemEntity entity) {
        // Page 1 replaces the list. Example: after two pages are loaded page is 3; pull-down sets
        // it to 1, the response clears the adapter, adds its items, and page becomes 2.
        if (page == 1) {
            adapter.clear();
        }
        adapter.addItems(entity.getLists());
        page++;
        // The server's next-page flag decides whether the refresh view keeps offering more data.
        refreshView.setHasMoreData(entity.isNextpage());
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBases<RecyclerViewWithHeaderFooter> refreshView) {
        // Requests the page left in page by the last showNews call, without resetting it.
        requestNews();

    }

    @Override
    public void onItemClick(int position, View view) {
        // Opens the detail screen for the tapped adapter item, using new empty Intent and Bundle
        // objects.
        ActivityUtils.startNewsDetailActivity(activity, new Intent(), new Bundle(), adapter.getItem(position), true);
    }
}
