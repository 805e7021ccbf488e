/*
 * Shows news search results in a vertical list with dividers, paged through the presenter and the
 * shared sort state like the other search fragments. Opened rows are marked as read: the click
 * handler stores a flag for each post in SharedPreferences, and searchResult restores it on every
 * page that arrives. Opening a row also hands the detail screen the article and audio rows loaded
 * so far. Like events from the EventBus update the matching row between registration in initData
 * and unregistration in onDestroy.
 */
package com.drabetro.client.ui.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.drabetro.client.R;
import com.drabetro.client.base.BaseMvpFragment;
import com.drabetro.client.data.model.MenuEntity;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.data.model.SearchEntity;
import com.drabetro.client.databinding.FragmentSearchBinding;
import com.drabetro.client.event.LikeEvent;
import com.drabetro.client.ui.news.NewsMultiAdapter;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.view.loading.LoadingView;
import com.drabetro.common.SharedPreferencesHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchNewsFragment extends BaseMvpFragment<FragmentSearchBinding, SearchContract.ISearchPresenter>
        implements OnRefreshLoadMoreListener, SearchContract.ISearchView {

    private NewsMultiAdapter mAdapter;
    private String contentType;
    private String keyword;
    private int pageNo = 1;
    private int pageSize = 20;
    private MenuEntity searchCategory;
    private SearchViewModel viewModel;

    @Override
    protected void initData() {
        super.initData();
        // Registered before the adapter exists, so the like handler returns early while mAdapter
        // is still null.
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


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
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
            // An empty event id ends the handler on the first pass, so no row is changed.
            if (TextUtils.isEmpty(event.id)) {
                return;
            }
            // Calling equals on the event id makes a row with a null postId a plain non-match.
            if (event.id.equals(target.postId)) {
                target.isLiked = event.isLiked;
                if (event.isLiked) {
                    target.likeCount++;
                } else {
                    target.likeCount--;
                }
                mAdapter.setData(i, target);
                // Stops at the first matching post; each event moves likeCount by exactly one.
                return;
            }
        }
    }

    @Override
    protected void afterInitView() {
        super.afterInitView();
        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        viewBinding.smartRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        mAdapter = new NewsMultiAdapter("", -1, false, false);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            NewsItemEntity item = mAdapter.getItem(position);
            // The key is postId plus "isRed", the same key searchResult reads. The row is redrawn
            // as read before the detail screen opens.
            SharedPreferencesHelper.getInstance(activity).saveKey(item.postId + "isRed", true);
            item.isRed = true;
            mAdapter.notifyItemChanged(position);
            List<NewsItemEntity> audioList = new ArrayList<>();
            List<NewsItemEntity> list = mAdapter.getData();
            // Collects article and audio rows in adapter order. For example, [article, video,
            // audio] gives [article, audio]. The clicked item is included when its own type
            // matches.
            for (int i = 0; i < list.size(); i++) {
                //添加文章和音频的列表
                if ("article".equals(list.get(i).contentType) ||
                        "audio".equals(list.get(i).contentType)) {
                    audioList.add(list.get(i));
                }
            }
            item.voiceList = audioList;
            // Album items are opened with cposition set to -1; every other type is passed on
            // unchanged.
            if ("audio_album".equals(item.contentType)) {
                item.cposition = -1;
            }
            ActivityUtils.startDetailActivity(activity, new Intent(), item);
        });
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        viewBinding.recyclerView.setAdapter(mAdapter);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        // Replaces the default divider drawable with the app's own drawable.
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(activity, R.drawable.divider_item_decoration));
        viewBinding.recyclerView.addItemDecoration(dividerItemDecoration);
        viewBinding.loadingView.setLoadingLayout();
        // Retry shows the loading layout again and repeats the request for the current pageNo.
        viewBinding.loadingView.setLoadClickListener((type) -> {
            viewBinding.loadingView.setLoadingLayout();
            mPresenter.newSearch(pageNo, pageSize, contentType, keyword, getState());
        });
        mPresenter.newSearch(pageNo, pageSize, contentType, keyword, getState());
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        mPresenter.newSearch(pageNo, pageSize, contentType, keyword, getState());
    }

    /**
     * 获取排序类型
     *
     * @return 排序类型
     */
    private int getState() {
        // Reads the sort choice shared through the activity-scoped view model. "Newest" gives 1,
        // and any other value, including null before one is set, gives 0.
        String state = viewModel.getMostRelevantState().getValue();
        return "Newest".equals(state) ? 1 : 0;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Back to page 1, so the arriving results replace the list.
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
        // An empty page shows the no-content view only on page 1; later empty pages leave the list
        // and pageNo untouched.
        if (search == null || search.result == null || search.result.size() == 0) {
            if (pageNo == 1) {
                viewBinding.loadingView.setLoadViewStyle(LoadingView.Type.NO_CONTENT);
            }
            return;
        }
        viewBinding.loadingView.setLoadSuccessLayout();
        SharedPreferencesHelper sp = SharedPreferencesHelper.getInstance(activity);
        List<NewsItemEntity> list = search.result;
        // Restores the read mark from SharedPreferences before the rows reach the adapter. It only
        // sets the flag to true and never clears it.
        for (int i = 0; i < list.size(); i++) {
            NewsItemEntity target = list.get(i);
            boolean isRed = sp.getKeyBooleanValue(target.postId + "isRed", false);
            if (isRed) {
                target.isRed = true;
            }
        }
        if (pageNo == 1) {
            mAdapter.setList(list);
        } else {
            mAdapter.addData(list);
        }
        // Paging stops only when the loaded item count exactly equals the reported total.
        if (search.count == mAdapter.getItemCount()) {
            viewBinding.smartRefreshLayout.setNoMoreData(true);
        }
        // Advanced after the page is shown, so load-more requests the next one.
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
    public void showLoading() {

    }
}
