/*
 * Shows live-stream search results for one keyword in a two-column grid, with pull-to-refresh and
 * load-more paging. initData reads the keyword from the fragment arguments before afterInitView
 * passes it to the adapter and sends the first request. Each request goes through the presenter
 * with the current pageNo. searchResult replaces the list on page 1 and appends on later pages.
 * Tapping a cell opens that entry's watchUrl as a live link, with unCanNext set.
 */
package com.drabetro.client.ui.live;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.drabetro.client.R;
import com.drabetro.client.base.BaseMvpFragment;
import com.drabetro.client.data.model.DetailParams;
import com.drabetro.client.data.model.LiveEntity;
import com.drabetro.client.databinding.FragmentLiveSearchBinding;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.view.loading.LoadingView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class SearchLiveFragment extends BaseMvpFragment<FragmentLiveSearchBinding, LiveSearchContract.ILiveSearchPresenter> implements OnRefreshLoadMoreListener, LiveSearchContract.ILiveSearchView {
    private LiveSearchAdapter mAdapter;
    /**
     * The next page to request, starting at 1. Refresh resets it, and each non-empty result
     * advances it.
     */
    private int pageNo = 1;
    private String keyword;

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // If there are no arguments or no "keyword" entry, keyword stays null and is passed
            // unchanged to the presenter and the adapter.
            keyword = bundle.getString("keyword");
        }
    }

    @Override
    protected LiveSearchContract.ILiveSearchPresenter createPresenter() {
        return new LiveSearchPresenter(activity);
    }

    @Override
    protected void afterInitView() {
        super.afterInitView();
        // The two spans match the adapter's even/odd margin rule.
        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        mAdapter = new LiveSearchAdapter(R.layout.live_grid_item_view);
        viewBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            LiveEntity entity = mAdapter.getItem(position);
            DetailParams params = new DetailParams();
            params.url = entity.watchUrl;
            params.isLive = true;
            params.unCanNext = true;
            ActivityUtils.openLinkActivity(activity, new Intent(), params);
        });
        // Set before the first request, so the first page of results is already highlighted.
        mAdapter.setKeyword(keyword);
        // Retrying from the loading view requests the current pageNo again.
        viewBinding.loadingView.setLoadClickListener(loadType -> {
            viewBinding.loadingView.setLoadingLayout();
            loadData();
        });
        loadData();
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
    public void showLoading() {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Going back to page 1 makes the response replace the list instead of appending to it.
        this.pageNo = 1;
        loadData();
    }

    private void loadData() {
        mPresenter.search(pageNo, keyword);
    }

    @Override
    public void searchResult(List<LiveEntity> data) {
        // Null and empty results are handled the same way. On page 1 they show the no-content
        // state, and on any page they turn off further load-more. For example, after two full
        // pages pageNo is 3, so an empty third response keeps the existing list and stops paging.
        if (data == null || data.size() == 0) {
            if (pageNo == 1) {
                viewBinding.loadingView.setLoadViewStyle(LoadingView.Type.NO_CONTENT);
            }
            viewBinding.smartRefreshLayout.setNoMoreData(true);
            return;
        }
        viewBinding.loadingView.setLoadSuccessLayout();
        if (pageNo == 1) {
            mAdapter.setList(data);
        } else {
            mAdapter.addData(data);
        }
        // Advanced only after a non-empty page, so onLoadMore always asks for the page after the
        // last one shown.
        pageNo++;
    }
}
