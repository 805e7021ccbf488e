/*
 * Shows a paged list of blog users that match a search keyword, and lets the user follow or
 * unfollow each one. The fragment arguments supply the keyword and category. afterInitView wires
 * the refresh layout, the adapter clicks and the retry action, then asks the presenter for page 1.
 * The presenter answers through searchResult, which fills or extends the list and advances pageNo,
 * and through followResult, which updates the row saved in currentFollowPos. The sort order is
 * read from a SearchViewModel scoped to the activity, so it is shared with other fragments of that
 * activity.
 */
package com.drabetro.client.ui.search;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.drabetro.client.R;
import com.drabetro.client.base.BaseMvpFragment;
import com.drabetro.client.data.model.BlogEntity;
import com.drabetro.client.data.model.MenuEntity;
import com.drabetro.client.data.model.SearchEntity;
import com.drabetro.client.databinding.FragmentSearchBinding;
import com.drabetro.client.ui.search.adapter.BlogUserSearchAdapter;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.utils.CustomToastUtils;
import com.drabetro.client.utils.DialogUtils;
import com.drabetro.client.view.loading.LoadingView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class SearchBlogUserFragment extends BaseMvpFragment<FragmentSearchBinding, SearchContract.ISearchPresenter>
        implements OnRefreshLoadMoreListener, SearchContract.ISearchView {

    private BlogUserSearchAdapter mAdapter;
    private String contentType;
    private String keyword;
    /**
     * Next page to request. It starts at 1, is reset to 1 on refresh, and is advanced only by
     * searchResult after a non-empty page arrives.
     */
    private int pageNo = 1;
    private int pageSize = 20;
    private MenuEntity searchCategory;
    private Dialog loadDialog;
    /**
     * Set by follow() and read back by followResult(), so it always holds the position of the most
     * recent follow request.
     */
    private int currentFollowPos;
    private SearchViewModel viewModel;

    @Override
    protected void initData() {
        super.initData();
        Bundle extras = getArguments();
        if (extras != null) {
            searchCategory = (MenuEntity) extras.getSerializable("searchCategory");
            keyword = extras.getString("keyword");
            // A missing category gives an empty content type, but with no arguments at all
            // contentType and keyword stay null.
            contentType = searchCategory != null ? searchCategory.key : "";
        }
        // One progress dialog is created here and reused for every follow request: follow() shows
        // it and followResult() cancels it.
        loadDialog = DialogUtils.getInstance(activity).createProgressDialog(null);
        viewModel = new ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory.getInstance(activity.getApplication())).get(SearchViewModel.class);
    }

    @Override
    protected SearchContract.ISearchPresenter createPresenter() {
        return new SearchPresenter(activity);
    }

    @Override
    protected void afterInitView() {
        super.afterInitView();
        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        mAdapter = new BlogUserSearchAdapter(R.layout.attention_item_view);
        mAdapter.setKeyword(keyword);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        viewBinding.recyclerView.setAdapter(mAdapter);
        viewBinding.loadingView.setLoadingLayout();
        // Retry shows the loading layout again and repeats the request for the current pageNo,
        // rather than restarting from page 1.
        viewBinding.loadingView.setLoadClickListener((type) -> {
            viewBinding.loadingView.setLoadingLayout();
            mPresenter.newSearch(pageNo, pageSize, contentType, keyword, getState());
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the tvAttention child starts a follow; clicks on any other child view are
            // ignored.
            if (view.getId() != R.id.tvAttention) {
                return;
            }
            follow(position);
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            BlogEntity blogEntity = (BlogEntity) mAdapter.getItem(position);
            ActivityUtils.startBlogHomePageActivity(activity,new Intent(), blogEntity.id);
        });
        mPresenter.newSearch(pageNo, pageSize, contentType, keyword, getState());
    }

    private void follow(int pos) {
        // A logged-out user is sent to the presenter's login flow, and no dialog is shown and no
        // request is sent.
        if (!AccountUtils.isLogin(activity)) {
            mPresenter.login();
            return;
        }
        loadDialog.show();
        currentFollowPos = pos;
        BlogEntity blogEntity = mAdapter.getItem(pos);
        // The type code is 1 to unfollow an already followed user and 0 to follow. followResult
        // maps type 0 back to isFollow true.
        if (blogEntity.isFollow) {
            mPresenter.follow(1, blogEntity.id);
        } else {
            mPresenter.follow(0, blogEntity.id);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // pageNo already points past the last loaded page, so load-more simply asks for it.
        mPresenter.newSearch(pageNo, pageSize, contentType, keyword, getState());
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes searchResult replace the list instead of appending to it.
        pageNo = 1;
        mPresenter.newSearch(pageNo, pageSize, contentType, keyword, getState());
    }


    @Override
    public void hideLoading() {
        // One callback serves both gestures, so both the load-more and the refresh animations are
        // ended.
        viewBinding.smartRefreshLayout.finishLoadMore();
        viewBinding.smartRefreshLayout.finishRefresh();
    }

    @Override
    public void searchResult(SearchEntity search) {
        // An empty page shows the no-content view only when it is page 1. On later pages the list
        // is kept and pageNo is not advanced.
        if (search == null || search.followMps == null || search.followMps.size() == 0) {
            if (pageNo == 1) {
                viewBinding.loadingView.setLoadViewStyle(LoadingView.Type.NO_CONTENT);
            }
            return;
        }
        viewBinding.loadingView.setLoadSuccessLayout();
        if (pageNo == 1) {
            mAdapter.setList(search.followMps);
        } else {
            mAdapter.addData(search.followMps);
        }
        // Paging stops only on exact equality. For example, count 45 with pageSize 20 gives
        // 20+20+5 = 45 items after page 3.
        if (search.count == mAdapter.getItemCount()) {
            viewBinding.smartRefreshLayout.setNoMoreData(true);
        }
        pageNo++;
    }

    @Override
    public void followResult(int type, boolean isOk) {
        loadDialog.cancel();
        if (!isOk) {
            return;
        }
        BlogEntity blogEntity = mAdapter.getItem(currentFollowPos);
        // Type 0 was a follow request, so the row becomes followed; type 1 leaves it unfollowed.
        blogEntity.isFollow = type == 0;
        int tipMsg = blogEntity.isFollow ? R.string.follow_success : R.string.cancel_follow_success;
        CustomToastUtils.showCenterScreen(activity, getString(tipMsg));
        mAdapter.setData(currentFollowPos, blogEntity);
    }

    /**
     * Maps the shared sort state to the request code: "Newest" gives 1, and any other value,
     * including null, gives 0.
     */
    private int getState() {
        String state = viewModel.getMostRelevantState().getValue();
        return "Newest".equals(state) ? 1 : 0;
    }

    @Override
    public void getHotWordsResult(List<String> hotWordList) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public boolean isNetworkConnected() {
        return false;
    }
}
