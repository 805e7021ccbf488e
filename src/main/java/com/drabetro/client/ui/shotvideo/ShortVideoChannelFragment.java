/*
 * Loads a channel's videos page by page through the presenter's getNewsList, converts the posts to
 * BlogWorksEntity and hands them to a ShortVideoPager that shows and plays them. pageNo is the
 * next page to request. Refresh and the retry button reset it to 1, and each non-empty result
 * advances it, so the first page replaces the pager's list and later pages append to it. Tab pause
 * and resume are passed to the pager, as are the like, collect and follow results, which update
 * the video in view.
 */
package com.drabetro.client.ui.shotvideo;

import android.view.View;

import androidx.annotation.NonNull;

import com.drabetro.client.base.BaseMvpFragment;
import com.drabetro.client.data.model.BlogWorksEntity;
import com.drabetro.client.data.model.MenuNewsEntity;
import com.drabetro.client.data.model.TaskTip;
import com.drabetro.client.data.model.VideoParams;
import com.drabetro.client.databinding.FragmentShortVideoBinding;
import com.drabetro.client.view.loading.LoadingView;
import com.drabetro.common.NetworkUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 沉浸式视频频道（immersive_video）：频道里的短视频竖向整屏翻页并播放（ShortVideoPager），下拉刷新，上拉加载下一页
 */
public class ShortVideoChannelFragment extends BaseMvpFragment<FragmentShortVideoBinding, ShortVideoContract.IShortViewPresenter>
        implements ShortVideoContract.IShortVideoView, OnRefreshLoadMoreListener {

    private ShortVideoPager pager;
    /**
     * The next page to request; it advances only after a page comes back with videos.
     */
    private int pageNo = 1;
    private final int pageSize = 20;

    @Override
    protected ShortVideoContract.IShortViewPresenter createPresenter() {
        return new ShortVideoPresenter(activity);
    }

    @Override
    protected void afterInitView() {
        super.afterInitView();
        pager = new ShortVideoPager(this, viewBinding, mPresenter);
        // The channel's host (the tab bar or the common page's title) goes back.
        viewBinding.rlBack.setVisibility(View.GONE);
        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // The loading state shows until the first result replaces it.
        viewBinding.loadingView.setLoadingLayout();
        // A retry from an error or empty state starts over from page 1 and turns load-more back
        // on.
        viewBinding.loadingView.setLoadClickListener(type -> {
            viewBinding.loadingView.setLoadingLayout();
            pageNo = 1;
            viewBinding.smartRefreshLayout.setNoMoreData(false);
            fetchData();
        });
        fetchData();
    }

    private void fetchData() {
        // The inherited menuEntity carries the channel id. Without it nothing is requested and the
        // empty state shows.
        if (menuEntity == null) {
            viewBinding.loadingView.setLoadViewStyle(LoadingView.Type.NO_CONTENT);
            return;
        }
        mPresenter.getNewsList(false, false, menuEntity.id, pageNo, pageSize);
    }

    @Override
    public void getNewsListResult(MenuNewsEntity menuNewsEntity) {
        // Both are finished because either a pull-down or a pull-up may have made this request.
        viewBinding.smartRefreshLayout.finishRefresh();
        viewBinding.smartRefreshLayout.finishLoadMore();
        List<BlogWorksEntity> list = menuNewsEntity == null || menuNewsEntity.posts == null ? null
                : VideoParams.newsItemList2blogWorkList(menuNewsEntity.posts);
        // For an empty or missing page, page 1 shows the empty state, or the no-network state when
        // offline, and in every case load-more stops. Example: page 3 returning nothing leaves
        // pageNo at 3 and sets no more data.
        if (list == null || list.isEmpty()) {
            if (pageNo == 1) {
                viewBinding.loadingView.setLoadViewStyle(NetworkUtil.isNetworkAvailable(activity) ? LoadingView.Type.NO_CONTENT : LoadingView.Type.NO_NETWORK);
            }
            viewBinding.smartRefreshLayout.setNoMoreData(true);
            return;
        }
        viewBinding.loadingView.setLoadSuccessLayout();
        // Page 1 replaces the pager's list and plays from the first video. Later pages append, so
        // the video playing keeps its place.
        if (pageNo == 1) {
            pager.show(list, 0);
        } else {
            pager.add(list);
        }
        pageNo += 1;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNo = 1;
        viewBinding.smartRefreshLayout.setNoMoreData(false);
        fetchData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        fetchData();
    }

    @Override
    public void onTabPauseFragment() {
        super.onTabPauseFragment();
        // pager is only created in afterInitView; tab calls before that find it null and are
        // skipped.
        if (pager != null) pager.pause();
    }

    @Override
    public void onTabResumeFragment() {
        super.onTabResumeFragment();
        if (pager != null) pager.resume();
    }

    @Override
    public void getVideoListResult(int code, List<BlogWorksEntity> maps, int pageCount) {

    }

    @Override
    public void likeResult(boolean success, TaskTip taskTip) {
        pager.likeResult(success);
    }

    @Override
    public void collectResult(boolean success, TaskTip taskTip) {
        pager.collectResult(success);
    }

    @Override
    public void followResult(int position, boolean success, String msg) {
        pager.followResult(position, success, msg);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public boolean isNetworkConnected() {
        return NetworkUtil.isNetworkAvailable(activity);
    }
}
