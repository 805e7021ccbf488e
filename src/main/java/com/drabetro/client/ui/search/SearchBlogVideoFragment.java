/*
 * Shows search results as a two-column grid of posts, paged the same way as the other search
 * fragments. It also keeps the loaded rows in step with follow, like and collect changes posted on
 * the EventBus. It registers in initData and unregisters in onDestroy, and its three subscribers
 * run on the main thread. Requests go through the presenter with the keyword, the category key and
 * the sort state shared through the activity's SearchViewModel. searchResult replaces or appends
 * rows and advances pageNo.
 */
package com.drabetro.client.ui.search;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.drabetro.client.R;
import com.drabetro.client.base.BaseMvpFragment;
import com.drabetro.client.data.model.MenuEntity;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.data.model.SearchEntity;
import com.drabetro.client.databinding.FragmentBlogVideoSearchBinding;
import com.drabetro.client.event.AttentionEvent;
import com.drabetro.client.event.CollectEvent;
import com.drabetro.client.event.LikeEvent;
import com.drabetro.client.ui.search.adapter.BlogVideoSearchAdapter;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.view.loading.LoadingView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchBlogVideoFragment extends BaseMvpFragment<FragmentBlogVideoSearchBinding, SearchContract.ISearchPresenter>
        implements OnRefreshLoadMoreListener, SearchContract.ISearchView {

    private BlogVideoSearchAdapter mAdapter;
    private String contentType;
    private String keyword;
    private int pageNo = 1;
    private int pageSize = 20;
    private MenuEntity searchCategory;
    private SearchViewModel viewModel;

    @Override
    protected void initData() {
        super.initData();
        // Registration happens before afterInitView creates the adapter, which is why each
        // subscriber checks mAdapter for null.
        EventBus.getDefault().register(this);
        Bundle extras = getArguments();
        if (extras != null) {
            searchCategory = (MenuEntity) extras.getSerializable("searchCategory");
            keyword = extras.getString("keyword");
            contentType = searchCategory != null ? searchCategory.key : "";
        }
        viewModel = new ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory.getInstance(activity.getApplication())).get(SearchViewModel.class);
    }

    @Override
    protected SearchContract.ISearchPresenter createPresenter() {
        return new SearchPresenter(activity);
    }


    private void openDetail(int position) {
        NewsItemEntity item = mAdapter.getData().get(position);
        // Album items are opened with cposition set to -1; every other type is passed on
        // unchanged.
        if ("audio_album".equals(item.contentType)) {
            item.cposition = -1;
        }
        ActivityUtils.startDetailActivity(activity, new Intent(), item);
    }

    @Override
    protected void afterInitView() {
        super.afterInitView();
        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        viewBinding.smartRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        mAdapter = new BlogVideoSearchAdapter(R.layout.two_column_svideo_item2);
        mAdapter.setKeyword(keyword);
        mAdapter.setOnItemClickListener((adapter, view, position) -> openDetail(position));
        // Two columns per row.
        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        viewBinding.recyclerView.setAdapter(mAdapter);
        viewBinding.loadingView.setLoadingLayout();
        // Retry here calls autoRefresh, which runs onRefresh and so restarts from page 1, instead
        // of repeating the current page.
        viewBinding.loadingView.setLoadClickListener((type) -> {
            viewBinding.loadingView.setLoadingLayout();
            viewBinding.smartRefreshLayout.autoRefresh();
        });
        mPresenter.newSearch(pageNo, pageSize, contentType, keyword, getState());
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        mPresenter.newSearch(pageNo, pageSize, contentType, keyword, getState());
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNo = 1;
        mPresenter.newSearch(pageNo, pageSize, contentType, keyword, getState());
    }


    @Override
    public void hideLoading() {
        viewBinding.smartRefreshLayout.finishLoadMore();
        viewBinding.smartRefreshLayout.finishRefresh();
    }

    @Override
    public void searchResult(SearchEntity search) {
        // An empty page shows the no-content view only on page 1. A later empty page leaves the
        // grid and pageNo as they are.
        if (search == null || search.result == null || search.result.size() == 0) {
            if (pageNo == 1) {
                viewBinding.loadingView.setLoadViewStyle(LoadingView.Type.NO_CONTENT);
            }
            return;
        }
        viewBinding.loadingView.setLoadSuccessLayout();
        if (pageNo == 1) {
            mAdapter.setList(search.result);
        } else {
            mAdapter.addData(search.result);
        }
        // Paging stops only when the loaded item count exactly equals the reported total.
        if (search.count == mAdapter.getItemCount()) {
            viewBinding.smartRefreshLayout.setNoMoreData(true);
        }
        // Advanced only after the page has been applied, so the next load-more asks for the
        // following page.
        pageNo++;
    }

    @Override
    public void followResult(int type, boolean isOk) {

    }

    @Override
    public void getHotWordsResult(List<String> hotWordList) {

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
    public void onMessageEvent(AttentionEvent event) {
        if (event == null) {
            return;
        }
        if (mAdapter == null) {
            return;
        }
        List<NewsItemEntity> data = mAdapter.getData();
        if (data == null || data.size() == 0) return;
        // Every row whose author matches is updated, without stopping early, because several posts
        // can share one mpUserId.
        for (int i = 0; i < data.size(); i++) {
            NewsItemEntity target = data.get(i);
            if (target.mpUserId.equals(event.id)) {
                target.isFollow = event.isFollow;
                mAdapter.setData(i, target);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LikeEvent event) {
        if (event == null) {
            return;
        }
        if (mAdapter == null) {
            return;
        }
        List<NewsItemEntity> data = mAdapter.getData();
        if (data == null || data.size() == 0) return;
        for (int i = 0; i < data.size(); i++) {
            NewsItemEntity target = data.get(i);
            // Only the first row with a matching postId is updated. Each event moves likeCount by
            // exactly one, up when liked and down otherwise.
            if (target.postId.equals(event.id)) {
                target.isLiked = event.isLiked;
                if (target.isLiked) {
                    target.likeCount++;
                } else {
                    target.likeCount--;
                }
                mAdapter.setData(i, target);
                return;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CollectEvent event) {
        if (event == null) {
            return;
        }
        if (mAdapter == null) {
            return;
        }
        List<NewsItemEntity> data = mAdapter.getData();
        if (data == null || data.size() == 0) return;
        for (int i = 0; i < data.size(); i++) {
            NewsItemEntity target = data.get(i);
            // Same as the like handler: the first matching post has its collect flag set and
            // collectCount moved by one, then the loop stops.
            if (target.postId.equals(event.id)) {
                target.isCollect = event.isCollect;
                if (target.isCollect) {
                    target.collectCount++;
                } else {
                    target.collectCount--;
                }
                mAdapter.setData(i, target);
                return;
            }
        }
    }

    @Override
    public void showLoading() {

    }

    private int getState() {
        // "Newest" maps to 1; any other value, including null, maps to 0.
        String state = viewModel.getMostRelevantState().getValue();
        return "Newest".equals(state) ? 1 : 0;
    }
}
