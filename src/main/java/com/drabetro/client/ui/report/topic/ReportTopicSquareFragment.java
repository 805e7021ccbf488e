/*
 * Shows a paged, refreshable list of posts for the `postId` passed in the fragment arguments,
 * asking the presenter for 20 items per page. Pull-to-refresh resets `pageNo` to 1 and load-more
 * increments it. `getListDataResult` reads that same counter to decide whether to replace or
 * append the data and whether an empty page should show an empty state. Read marks are stored in
 * SharedPreferences under `postId` + "isRed" when a row is tapped, and are reapplied to each page
 * that arrives. A tap also posts a `ReadEvent` and opens a video or general detail screen
 * depending on `contentType`.
 */
package com.drabetro.client.ui.report.topic;

import android.content.Intent;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.drabetro.client.R;
import com.drabetro.client.base.BaseMvpFragment;
import com.drabetro.client.data.model.MenuNewsEntity;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.data.model.VideoParams;
import com.drabetro.client.databinding.ReportTopicSquareActivityBinding;
import com.drabetro.client.event.ReadEvent;
import com.drabetro.client.manager.OffsetLinearLayoutManager;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.view.loading.LoadingView;
import com.drabetro.common.NetworkUtil;
import com.drabetro.common.SharedPreferencesHelper;
import com.drabetro.common.Util;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ReportTopicSquareFragment extends BaseMvpFragment<ReportTopicSquareActivityBinding, ReportTopicHomeContract.IReportTopicHomePresenter>
    implements ReportTopicHomeContract.IReportTopicHomeView, OnRefreshLoadMoreListener {

    /**
     * Stays null when there are no arguments; it is passed unchanged to every page request.
     */
    private String postId;
    private ReportTopicSquareAdapter adapter;
    /**
     * One-based page counter shared by `onRefresh`, `onLoadMore` and `getListDataResult`; the
     * first request uses 1.
     */
    private int pageNo = 1;
    private int pageSize = 20;
    private OffsetLinearLayoutManager linearLayoutManager;

    @Override
    protected ReportTopicHomeContract.IReportTopicHomePresenter createPresenter() {
        // The presenter reports back through the `IReportTopicHomeView` callbacks of this
        // fragment.
        return new ReportTopicHomePresenter(activity);
    }

    @Override
    protected void initData() {
        super.initData();
        if (getArguments() != null) {
            postId = getArguments().getString("postId");
        }
        // Created in `initData` so the adapter exists before `afterInitView` binds it to the list
        // and issues the first request.
        adapter = new ReportTopicSquareAdapter(R.layout.report_topic_square_item);
    }

    @Override
    protected void afterInitView() {
        super.afterInitView();

        viewBinding.titleView.setTitle(R.string.topic_square);

        viewBinding.titleView.setBackgroundColor(ContextCompat.getColor(activity, R.color.fiveLevelsBackground));

        // The cast requires the refresh layout's parent to be a RelativeLayout; the margins are
        // left and right qb_px_16, top qb_px_10 and bottom 0.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewBinding.smartRefreshLayout.getLayoutParams();
        layoutParams.setMargins(getResources().getDimensionPixelSize(R.dimen.qb_px_16), getResources().getDimensionPixelSize(R.dimen.qb_px_10), getResources().getDimensionPixelSize(R.dimen.qb_px_16), 0);

        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        viewBinding.smartRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);

        viewBinding.loadingView.setLoadingLayout();
        // Retry shows the loading layout again and triggers `onRefresh`, which restarts from page
        // 1.
        viewBinding.loadingView.setLoadClickListener(v -> {
            viewBinding.loadingView.setLoadingLayout();
            viewBinding.smartRefreshLayout.autoRefresh();
        });

        linearLayoutManager = new OffsetLinearLayoutManager(activity);

        ((DefaultItemAnimator) viewBinding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        viewBinding.recyclerView.setLayoutManager(linearLayoutManager);
        DividerItemDecoration decoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(activity, R.drawable.divider_transparent_item_decoration));
        viewBinding.recyclerView.addItemDecoration(decoration);
        viewBinding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter, view, position) -> {
            // A click is ignored when `Util.isFastClick` reports it as a rapid repeat.
            if (!Util.isFastClick()) {
                openDetail(position);
            }
        });

        // Requests page 1; the loading layout stays up until `getListDataResult` replaces it.
        mPresenter.getListData(postId, pageNo, pageSize);
    }

    private void openDetail(int position) {

        NewsItemEntity newsItemEntity = adapter.getItem(position);
        // Without a postId the read mark has no key, so the tap does nothing.
        if (newsItemEntity.postId == null) {
            return;
        }

        // `getListDataResult` reads this same key back, so the mark survives refreshes and later
        // pages.
        SharedPreferencesHelper.getInstance(activity).saveKey(newsItemEntity.postId + "isRed", true);
        newsItemEntity.isRed = true;
        adapter.notifyItemChanged(position);

        EventBus.getDefault().post(new ReadEvent(newsItemEntity.postId));
        // "svideo" items get video params built from the whole list; other items carry the
        // filtered voice list, and "audio_album" also gets a cposition of -1.
        if ("svideo".equals(newsItemEntity.contentType)) {
            ActivityUtils.openBlogVideoDetail(activity, new Intent(), VideoParams.createParams(adapter.getData(), newsItemEntity));
        } else {
            newsItemEntity.voiceList = ActivityUtils.filterVoiceList(adapter.getData());
            if ("audio_album".equals(newsItemEntity.contentType)) {
                newsItemEntity.cposition = -1;
            }
            ActivityUtils.startDetailActivity(getContext(), new Intent(), newsItemEntity);
        }
    }



    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Both are finished because this one callback ends either kind of request.
        viewBinding.smartRefreshLayout.finishLoadMore();
        viewBinding.smartRefreshLayout.finishRefresh();
    }

    @Override
    public boolean isNetworkConnected() {
        return false;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // For example, after the first page `pageNo` goes from 1 to 2 and page 2 is requested with
        // the same postId and size 20.
        pageNo++;
        mPresenter.getListData(postId, pageNo, pageSize);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNo = 1;
        mPresenter.getListData(postId, pageNo, pageSize);
    }

    @Override
    public void getReportTopicDetailResult(MenuNewsEntity menuNewsEntity) {

    }

    @Override
    public void getListDataResult(MenuNewsEntity menuNewsEntity) {
        if (adapter == null) {
            return;
        }

        // A missing or empty page on page 1 shows the no-content or no-network state, chosen by
        // current connectivity. On any page it marks that there is no more data; for example an
        // empty page 3 leaves the list as it was and `pageNo` at 3.
        if (menuNewsEntity == null || menuNewsEntity.posts == null || menuNewsEntity.posts.size() == 0) {
            if (pageNo == 1) {
                viewBinding.loadingView.setLoadSuccessLayout();
                viewBinding.loadingView.setLoadViewStyle(NetworkUtil.isNetworkAvailable(activity) ? LoadingView.Type.NO_CONTENT : LoadingView.Type.NO_NETWORK);
            }
            viewBinding.smartRefreshLayout.setNoMoreData(true);
            return;
        }

        viewBinding.loadingView.setLoadSuccessLayout();

        List<NewsItemEntity> posts = menuNewsEntity.posts;
        if (posts.size() == 0 && pageNo != 1) {
            viewBinding.smartRefreshLayout.setNoMoreData(true);
            return;
        }

        if (posts.size() == 0) {

        } else {

            // Reapplies the stored read marks so rows tapped earlier still appear read.
            for (int i = 0; i < posts.size(); i++) {
                // 判读是否已读
                if (SharedPreferencesHelper.getInstance(activity).getKeyBooleanValue(posts.get(i).postId + "isRed", false)) {
                    posts.get(i).isRed = true;
                }
            }


            // Page 1 replaces the list, so a refresh drops old rows; later pages are appended.
            if (pageNo == 1) {
                adapter.setList(posts);
            } else {
                adapter.addData(posts);
            }
        }
    }
}
