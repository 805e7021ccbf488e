/*
 * Plays short videos from params that initData reads out of the activity-scoped VideoViewModel
 * before afterInitView builds the pager. The params pick the first load: a ready list, a source
 * fetched through getVideoList, or a single video fetched by id. Each pull-up bumps params.pageNo
 * and asks again. getVideoListResult appends the answer and stops paging once the pager holds
 * pageCount videos. Like, collect and follow results are passed to the pager.
 */
package com.drabetro.client.ui.shotvideo;

import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.drabetro.client.base.BaseMvpFragment;
import com.drabetro.client.data.model.BlogWorksEntity;
import com.drabetro.client.data.model.MenuNewsEntity;
import com.drabetro.client.data.model.TaskTip;
import com.drabetro.client.data.model.VideoParams;
import com.drabetro.client.data.viewmodel.VideoViewModel;
import com.drabetro.client.databinding.FragmentShortVideoBinding;
import com.drabetro.common.StatusBarHelper;

import java.util.List;

/**
 * Short videos paged vertically (ShortVideoPager), starting at the tapped one; pulling up on the
 * last loads more of the same source. The list and its source come from the host's VideoViewModel;
 * a bare video id is loaded by itself.
 */
public class ShortVideoFragment extends BaseMvpFragment<FragmentShortVideoBinding, ShortVideoPresenter> implements ShortVideoContract.IShortVideoView {
    private VideoParams params;
    private boolean positionToComment;
    private ShortVideoPager pager;

    @Override
    protected ShortVideoPresenter createPresenter() {
        return new ShortVideoPresenter(activity);
    }

    @Override
    protected void initData() {
        super.initData();
        // Scoped to the activity, so the fragment reads the values the host stored there before
        // adding it.
        VideoViewModel videoViewModel = new ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory.getInstance(activity.getApplication())).get(VideoViewModel.class);
        params = videoViewModel.params;
        positionToComment = videoViewModel.positionToComment;
    }

    @Override
    protected void afterInitView() {
        super.afterInitView();
        ((ViewGroup.MarginLayoutParams) viewBinding.rlTitle.getLayoutParams()).topMargin = StatusBarHelper.getStatusBarHeight(activity);
        pager = new ShortVideoPager(this, viewBinding, mPresenter);
        // Set before any show, so the first video played opens its comments.
        pager.openComment = positionToComment;
        viewBinding.smartRefreshLayout.setEnableRefresh(false);
        // Load-more is enabled only with params and a dataType, which is why the listener uses
        // params without a check.
        viewBinding.smartRefreshLayout.setEnableLoadMore(params != null && params.dataType != null);
        viewBinding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // pageNo moves on before the request; after page 1 it asks for page 2.
            params.pageNo++;
            mPresenter.getVideoList(params);
        });
        if (params == null) {
            return;
        }
        if (params.list != null && !params.list.isEmpty()) {
            // show clamps pos into the list, so an out-of-range pos plays the nearest end.
            pager.show(params.list, params.pos);
        } else if (params.dataType != null) {
            // Fetches the first page of the source at the params' current pageNo.
            mPresenter.getVideoList(params);
        } else {
            // Opened with a video's id alone (JsSdkMpVideoEntity): that video.
            mPresenter.getVideoDetail(params.isMp, params.blogId);
        }
    }

    @Override
    public void getNewsListResult(MenuNewsEntity menuNewsEntity) {
    }

    @Override
    public void getVideoListResult(int code, List<BlogWorksEntity> maps, int pageCount) {
        viewBinding.smartRefreshLayout.finishLoadMore();
        // When the pager is still empty, add passes the first non-empty result to show, which
        // plays it from the first video.
        if (maps != null && !maps.isEmpty()) {
            pager.add(maps);
        }
        // Paging stops when a page comes back empty or the pager holds at least pageCount videos.
        // With pageCount 45, 40 held keeps going; 60 held stops.
        if (maps == null || maps.isEmpty() || pager.videos.size() >= pageCount) {
            viewBinding.smartRefreshLayout.setNoMoreData(true);
        }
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
        return false;
    }
}
