package com.drabetro.client.ui.copyright;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drabetro.client.R;
import com.drabetro.client.base.BaseMvpFragment;
import com.drabetro.client.data.AdHelper;
import com.drabetro.client.data.model.BlogWorksEntity;
import com.drabetro.client.data.model.MenuEntity;
import com.drabetro.client.data.model.MenuNewsEntity;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.data.model.TaskTip;
import com.drabetro.client.data.model.VideoParams;
import com.drabetro.client.databinding.FragmentCopyRightBinding;
import com.drabetro.client.event.AudioItemEvent;
import com.drabetro.client.event.LikeEvent;
import com.drabetro.client.event.TvItemEvent;
import com.drabetro.client.matomo.StatisticalUtils;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.utils.IsReadUtil;
import com.drabetro.client.view.loading.LoadingView;
import com.drabetro.common.NetworkUtil;
import com.drabetro.common.StringUtils;
import com.drabetro.ctmediacloud.config.RecreateEvent;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CopyRightFragment extends BaseMvpFragment<FragmentCopyRightBinding, CopyRightContract.INewsPresenter> implements OnRefreshLoadMoreListener, CopyRightContract.INewsView {

    private TwoColumnSVideoAdapter mAdapter;
    /**
     * Next page to request; starts at 1 and is only advanced by a non-empty result.
     */
    private int pageNo = 1;
    private int pageSize = 20;
    private String postId;
    private boolean isMp;
    private RecyclerViewSkeletonScreen skeletonScreen;
    /**
     * Reused buffer, cleared on each report, holding the trackIds of the items now on screen.
     */
    private List<String> exposeList = new ArrayList<>();
    /**
     * Stays true until the first exposure report from any caller, and gates the delayed report
     * after page 1.
     */
    private boolean firstExpose = true;
    private MenuEntity menuEntity;

    @Override
    protected void initData() {
        super.initData();
        // Unregistered in onDestroy; registering again without that would throw from EventBus.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            postId = getArguments().getString("postId");
            menuEntity = (MenuEntity) getArguments().getSerializable("menuEntity");
            // With no menuEntity argument, requests are made as non-mp.
            isMp = menuEntity != null && menuEntity.isMp;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final RecreateEvent event) {
        if (event == null) {
            return;
        }
        // Rebuilds listeners, adapter and skeleton and requests from the first page again.
        pageNo = 1;
        // Clears the end-of-list state so that load-more works again after the rebuild.
        viewBinding.smartRefreshLayout.setNoMoreData(false);
        afterInitView();
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected CopyRightContract.INewsPresenter createPresenter() {
        return new CopyRightPresenter(activity);
    }

    @Override
    protected void afterInitView() {
        super.afterInitView();
        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        viewBinding.smartRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        viewBinding.loadingView.setLoadSuccessLayout();
        // Retry from the error or empty view: autoRefresh calls onRefresh, which requests page 1
        // again.
        viewBinding.loadingView.setLoadClickListener(type -> {
            viewBinding.loadingView.setLoadingLayout();
            viewBinding.smartRefreshLayout.autoRefresh();
        });
        // GridLayoutManager is a subclass of LinearLayoutManager, so the cast in statisticalExpose
        // succeeds.
        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        mAdapter = new TwoColumnSVideoAdapter(R.layout.two_column_svideo_item2);
        // The skeleton binds to mAdapter, so the adapter has to exist before this call.
        initSkeleton();
        viewBinding.recyclerView.setAdapter(mAdapter);
        // First request; pageNo is 1 here on first creation and after a RecreateEvent.
        mPresenter.getNewsList(isMp, postId, pageNo, pageSize);
        // Marks the post as read and recolours its title before opening it. Only "video" and
        // "svideo" open a screen; the two item events are posted for every click.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            NewsItemEntity newsItemEntity = mAdapter.getItem(position);
            IsReadUtil.setReadied(getContext(), newsItemEntity.postId);
            IsReadUtil.setTitleIsReadWhite(getContext(), true, (TextView) view.findViewById(R.id.txtTitle));
            if ("video".equals((newsItemEntity.contentType))) {
                if (!StringUtils.isEmpty(newsItemEntity.trackId)) {
                    StatisticalUtils.getInstance().StatisticalTJ(activity, StatisticalUtils.STATISTICAL_CLICK, newsItemEntity.trackId);
                }
                ActivityUtils.startVideoDetailActivity(activity, new Intent(), newsItemEntity.mp, newsItemEntity.postId, newsItemEntity.contentType);
            } else if ("svideo".equals(newsItemEntity.contentType)) {
                // Short videos get the whole adapter list, so the detail screen receives the
                // surrounding items as well as the tapped one.
                ActivityUtils.openBlogVideoDetail(getContext(),new Intent(), VideoParams.createParams(mAdapter.getData(),newsItemEntity));
            }
            EventBus.getDefault().post(new TvItemEvent(1));
            EventBus.getDefault().post(new AudioItemEvent(1));
        });
        viewBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Reports exposure only once the list stops scrolling, not for each scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    statisticalExpose();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }

    private void statisticalExpose() {
        if (viewBinding == null || viewBinding.recyclerView == null || mAdapter == null) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) viewBinding.recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        if (mAdapter == null || mAdapter.getItemCount() == 0) {
            return;
        }
        // Both positions are -1 when nothing is laid out; then no index matches and an empty list
        // is reported.
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        int totalCount = mAdapter.getItemCount();

        exposeList.clear();
        // Keeps only the visible range. Example: first 4, last 9, 20 items gives indexes 4 to 9,
        // so at most six trackIds, with empty trackIds skipped.
        for (int index = 0; index < totalCount; index++) {
            if (index >= firstVisibleItem && index <= lastVisibleItem) {
                if(!StringUtils.isEmpty(mAdapter.getData().get(index).trackId)) {
                    exposeList.add(mAdapter.getData().get(index).trackId);
                }
            }
        }
        StatisticalUtils.getInstance().StatisticalTJ(activity, StatisticalUtils.STATISTICAL_EXPOSE, exposeList);
        firstExpose = false;
    }

    private void initSkeleton() {
        // Shows five shimmering placeholder rows over the grid until getNewsListResult hides them
        // for page 1.
        skeletonScreen = Skeleton.bind(viewBinding.recyclerView).adapter(mAdapter)
                .shimmer(true)
                .angle(10)
                .color(R.color.light_transparent)
                .frozen(true)
                .duration(1200)
                .count(5).load(R.layout.skeleton_style_one).show();

    }

    /**
     * The presenter calls this before every list result, so both the refresh and load-more
     * animations are finished whichever one started.
     */
    @Override
    public void hideLoading() {
        if (pageNo == 1) {
            stopRefreshEvent();
        }
        viewBinding.smartRefreshLayout.finishLoadMore();
        viewBinding.smartRefreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Uses pageNo as already advanced by the last non-empty page; after an empty or failed
        // page the same page is asked for again.
        mPresenter.getNewsList(isMp, postId, pageNo, pageSize);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reset so that the result replaces the list instead of being appended.
        pageNo = 1;
        mPresenter.getNewsList(isMp, postId, pageNo, pageSize);
    }

    @Override
    public void getNewsListResult(final MenuNewsEntity entity) {
        // A null, failed or empty response changes the view only on page 1, where it shows
        // no-content or no-network by the current connection. On later pages it just returns,
        // leaving pageNo unchanged.
        if (entity == null || entity.posts == null || entity.posts.size() == 0) {
            if (pageNo == 1) {
                skeletonScreen.hide();
                viewBinding.loadingView.setLoadViewStyle(
                        NetworkUtil.isNetworkAvailable(activity) ? LoadingView.Type.NO_CONTENT : LoadingView.Type.NO_NETWORK);
            }
            return;
        }
        viewBinding.loadingView.setLoadSuccessLayout();
        List<NewsItemEntity> contents = new ArrayList<>();
        if (entity.posts != null) {
            contents.addAll(entity.posts);
        }
        for (int i = 0; i < contents.size(); i++) {
            // Copies the fragment's mournStyle onto each new item so the cards are drawn with it.
            contents.get(i).mournParentStyle = mournStyle;
        }
        if (pageNo == 1) {
            if (menuEntity != null) {
                // The ad for this menu id is loaded into floatDialogView only when the first page
                // arrives.
                AdHelper.getAd(activity, false, menuEntity.id, viewBinding.floatDialogView);
            }
            skeletonScreen.hide();
            mAdapter.setList(contents);
            if (firstExpose) {
                // Runs 500 ms after the new list is set, and only if no exposure has been reported
                // yet.
                new Handler().postDelayed(() -> statisticalExpose(), 500);
            }
        } else {
            mAdapter.addData(contents);
        }
        // Stops load-more when the held items equal the server's count. Example: count 45 and page
        // size 20 match after pages 1, 2 and 3 give 20 + 20 + 5 items. If the numbers never become
        // equal, load-more keeps running.
        if (entity.count == mAdapter.getItemCount()) {
            viewBinding.smartRefreshLayout.setNoMoreData(true);
        }
        // Advanced only after a non-empty page, so a failed page is requested again.
        pageNo++;
    }

    @Override
    public void getNewsHistory(List<NewsItemEntity> items) {
    }

    @Override
    public boolean isNetworkConnected() {
        return false;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onTabResumeFragment() {
        super.onTabResumeFragment();
        // Reports a click on the menu's own trackId each time the tab is resumed, then the
        // exposure of the items now visible.
        if (menuEntity != null && menuEntity.trackId != null && !StringUtils.isEmpty(menuEntity.trackId)) {
            StatisticalUtils.getInstance().StatisticalTJ(activity, StatisticalUtils.STATISTICAL_CLICK, menuEntity.trackId);
        }
        statisticalExpose();
    }

    @Override
    public void onRefresh() {
        // Lets other code start a refresh; autoRefresh plays the header animation and calls
        // onRefresh(RefreshLayout).
        viewBinding.smartRefreshLayout.autoRefresh();
    }

    @Override
    public void likeResult(boolean isSuccess, TaskTip taskTip) {

    }

    @Override
    public void showLoading() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final LikeEvent event) {
        // Updates only the first item whose postId matches and then stops. An empty event id
        // matches nothing.
        if (event != null && mAdapter != null) {
            List<NewsItemEntity> contents = mAdapter.getData();
            if (contents.size() == 0) {
                return;
            }
            for (int i = 0; i < contents.size(); i++) {
                NewsItemEntity newsItem = contents.get(i);
                if (!TextUtils.isEmpty(event.id) && event.id.equals(newsItem.postId)) {
                    newsItem.isLiked = event.isLiked;
                    if (event.isLiked) {
                        // The count moves by exactly one per event, so two events for the same
                        // post change it by two.
                        newsItem.likeCount++;
                    } else {
                        newsItem.likeCount--;
                    }
                    // setData at the same index redraws just that cell.
                    mAdapter.setData(i, newsItem);
                    return;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final BlogWorksEntity event) {
        if (event != null && mAdapter != null) {
            List<NewsItemEntity> contents = mAdapter.getData();
            if (contents.size() == 0) {
                return;
            }
            for (int i = 0; i < contents.size(); i++) {
                NewsItemEntity newsItem = contents.get(i);
                if (!TextUtils.isEmpty(event.postId) && event.postId.equals(newsItem.postId)) {
                    // Unlike the like handler, the collect count is taken from the event, not
                    // counted up or down here.
                    newsItem.isCollect = event.isCollect;
                    newsItem.collectCount = event.collectCount;
                    mAdapter.setData(i, newsItem);
                    return;
                }
            }
        }
    }
}
