/*
 * Shows a paged list of posts related to one post, loaded through NewsPresenter with the post id
 * written into the menu entity taken from the fragment arguments. afterInitView wires the refresh
 * layout, loading view and HotRecommendAdapter, then requests page 1. getNewsListResult replaces
 * or appends rows and advances pageNo, onRefresh resets paging, and onLoadMore requests the
 * current pageNo. currentSize counts the posts received so far and is compared with the server's
 * total to stop further loading.
 */
package com.drabetro.client.ui.locallive.detail.landscape;

import android.content.Intent;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.drabetro.client.R;
import com.drabetro.client.base.BaseMvpFragment;
import com.drabetro.client.data.model.MenuEntity;
import com.drabetro.client.data.model.MenuNewsEntity;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.data.model.TaskTip;
import com.drabetro.client.databinding.FragmentRelatedContentBinding;
import com.drabetro.client.ui.news.NewsContract;
import com.drabetro.client.ui.news.NewsPresenter;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.view.detail.HotRecommendAdapter;
import com.drabetro.client.view.loading.LoadingView;
import com.drabetro.common.NetworkUtil;
import com.drabetro.common.SharedPreferencesHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class RelatedContentFragment extends BaseMvpFragment<FragmentRelatedContentBinding, NewsContract.INewsPresenter>
        implements OnRefreshLoadMoreListener, NewsContract.INewsView {

    private HotRecommendAdapter hotRecommendAdapter;
    private String postId;
    /**
     * The next page to request; while it is 1, a result replaces the list instead of appending to
     * it.
     */
    private int pageNo = 1;
    private int pageSize = 20;
    /**
     * Number of posts received since the last refresh, checked against data.count.
     */
    private int currentSize = 0;


    @Override
    protected NewsContract.INewsPresenter createPresenter() {
        return new NewsPresenter(activity);
    }

    @Override
    protected void initData() {
        super.initData();
        if (getArguments() != null) {
            menuEntity = (MenuEntity) getArguments().getSerializable("menuEntity");
            postId = getArguments().getString("postId", "");
            // The menu entity's id is replaced with the post id, or with "" when the argument is
            // absent, so the presenter's requests target this post.
            menuEntity.id = postId;
        }
    }

    @Override
    protected void afterInitView() {
        super.afterInitView();
        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        viewBinding.smartRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        viewBinding.loadingView.setBackgroundColor(ContextCompat.getColor(activity, R.color.transparent_background));
        viewBinding.loadingView.setLlOccupyTop(getResources().getDimensionPixelSize(R.dimen.qb_px_140));
        viewBinding.loadingView.setLoadingLayout();
        viewBinding.loadingView.setLoadClickListener(new LoadingView.OnLoadClickListener() {
            @Override
            public void onLoadClick(LoadingView.Type type) {
                viewBinding.loadingView.setLoadingLayout();
                // A retry from an error or empty state shows the loading layout again and triggers
                // a refresh, which runs onRefresh.
                viewBinding.smartRefreshLayout.autoRefresh();
            }
        });
        viewBinding.rvHotRecommend.setLayoutManager(new LinearLayoutManager(activity));
        hotRecommendAdapter = new HotRecommendAdapter(R.layout.hot_recommend_item2);
        viewBinding.rvHotRecommend.setAdapter(hotRecommendAdapter);
        hotRecommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            NewsItemEntity entity = hotRecommendAdapter.getItem(position);
            // The detail screen gets the voice list filtered from every loaded row, not only the
            // tapped one.
            entity.voiceList = ActivityUtils.filterVoiceList(adapter.getData());
            if ("audio_album".equals(entity.contentType)) {
                entity.cposition = -1;
            }
            ActivityUtils.startDetailActivity(activity, new Intent(), entity);
        });
        mPresenter.getNewsList(false, false, false,menuEntity, pageNo, pageSize);
    }

    @Override
    public void getNewsHistory(List<NewsItemEntity> newsItemEntities) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        viewBinding.smartRefreshLayout.finishLoadMore();
        viewBinding.smartRefreshLayout.finishRefresh();
        // stopRefreshEvent runs only while pageNo is 1.
        if (pageNo == 1) {
            stopRefreshEvent();
        }
    }

    @Override
    public void getNewsListResult(MenuNewsEntity data) {
        if (hotRecommendAdapter == null) {
            return;
        }
        // A result counts as content if posts is non-empty, banner posts are non-empty, or tops
        // has a non-null posts list, but only data.posts are added as rows.
        if (data != null && (data.posts != null && data.posts.size() != 0 || (data.banners != null && data.banners.posts != null && data.banners.posts.size() != 0) || (data.tops != null && data.tops.posts != null))) {
            viewBinding.loadingView.setLoadSuccessLayout();
            List<NewsItemEntity> newsItemEntityList = new ArrayList<>();

            if (data.posts != null) {
                currentSize = currentSize + data.posts.size();
                newsItemEntityList.addAll(data.posts);
            }
            for (int i = 0; i < newsItemEntityList.size(); i++) {
                // Restores the read mark stored under the key postId + "isRed".
                if (SharedPreferencesHelper.getInstance(activity).getKeyBooleanValue(newsItemEntityList.get(i).postId + "isRed", false)) {
                    newsItemEntityList.get(i).isRed = true;
                }
                newsItemEntityList.get(i).mournParentStyle = mournStyle;
            }
            // Example with count 45 and page size 20: currentSize goes 20, 40, 45, so the third
            // page turns off further loading.
            if (data.count == currentSize) {
                viewBinding.smartRefreshLayout.setNoMoreData(true);
            }

            // pageNo only advances here, after a result with content has been shown.
            if (pageNo == 1) {
                hotRecommendAdapter.getData().clear();
                hotRecommendAdapter.setList(newsItemEntityList);
            } else {
                hotRecommendAdapter.addData(newsItemEntityList);
            }
            pageNo += 1;
        } else {
            // An empty first page shows the no-content view, or the no-network view when the
            // network is down; later empty pages only stop load-more.
            if (pageNo == 1) {
                viewBinding.loadingView.setLoadSuccessLayout();
                viewBinding.loadingView.setLoadViewStyle(NetworkUtil.isNetworkAvailable(activity) ? LoadingView.Type.NO_CONTENT
                        : LoadingView.Type.NO_NETWORK);
            }
            viewBinding.smartRefreshLayout.setNoMoreData(true);
        }

    }

    @Override
    public boolean isNetworkConnected() {
        return false;
    }

    @Override
    public void likeResult(boolean liked, TaskTip taskTip) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mPresenter.getNewsList(false, false, false,menuEntity, pageNo, pageSize);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Both counters are reset before the request so the result replaces the list and the total
        // check starts again.
        pageNo = 1;
        currentSize = 0;
        mPresenter.getNewsList(false, false, false,menuEntity, pageNo, pageSize);
    }
}
