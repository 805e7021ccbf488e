/*
 * Loads one channel's news list into NewsMultiAdapter and pages through it. fetchData asks the
 * presenter for page pageNo of menuEntity. getNewsListResult replaces the list on page 1 or
 * appends on later pages; it also counts rows, restores read marks and decides whether more pages
 * exist. hideLoading then ends the spinners and clears the first-page guard. refresh restarts
 * paging from page 1 and holds back while a first page is pending. LBS channels get a city-weather
 * row on top that opens the city picker, and like and collect events from other screens are
 * mirrored into the loaded rows.
 */
package com.drabetro.client.ui.news;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drabetro.client.base.BaseMvpFragment;
import com.drabetro.client.config.MenuStyle;
import com.drabetro.client.data.AdHelper;
import com.drabetro.client.data.BlogRequest;
import com.drabetro.client.data.PosterRequest;
import com.drabetro.client.data.model.MenuNewsEntity;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.data.model.TaskTip;
import com.drabetro.client.databinding.FragmentNewsBinding;
import com.drabetro.client.event.CollectEvent;
import com.drabetro.client.event.LbsChangeEvent;
import com.drabetro.client.event.LikeEvent;
import com.drabetro.client.event.ReportFloatViewEvent;
import com.drabetro.client.manager.OneClickLoginHelper;
import com.drabetro.client.ui.lbs.LbsActivity;
import com.drabetro.client.ui.news.item.VoteProvider;
import com.drabetro.client.ui.report.ReportMenuFragment;
import com.drabetro.client.ui.report.topic.ReportTopicHomeActivity;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.view.loading.LoadingView;
import com.drabetro.client.view.refresh.CustomRefreshHeader;
import com.drabetro.common.NetworkUtil;
import com.drabetro.common.SharedPreferencesHelper;
import com.drabetro.common.StringUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;


import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 频道新闻列表：下拉刷新、上拉加载下一页，卡片由 NewsMultiAdapter 按类型绘制
 */
public class NewsFragment extends BaseMvpFragment<FragmentNewsBinding, NewsContract.INewsPresenter>
        implements NewsContract.INewsView, OnRefreshLoadMoreListener {

    private NewsMultiAdapter multiAdapter;
    /**
     * The next page to request. It starts at 1 and rises by one after each reply that has rows.
     */
    private int pageNo = 1;
    /**
     * Rows requested per page; it is also the page size in the paging example below.
     */
    private int pageSize = 20;
    /**
     * 已收到的条数，和服务端的 count 比较判断是否还有下一页
     */
    private int currentSize = 0;
    /**
     * 第一页的请求还在路上（如首次懒加载时选中 tab 又要刷新），这时不再请求，否则两次回复都会加进列表
     */
    private boolean loadingFirstPage = false;
    /**
     * Read from the arguments, -1 when absent, and passed to the adapter.
     */
    private int index = -1;
    private boolean isFromMainFragment = false;
    /**
     * Passed as the first argument of every getNewsList call.
     */
    private boolean isCollectHistory = false;
    /**
     * Registered in initData, before the fragment starts, as the Activity Result API requires.
     */
    private ActivityResultLauncher<Intent> lbsLauncher;

    @Override
    protected NewsContract.INewsPresenter createPresenter() {
        return new NewsPresenter(activity);
    }

    @Override
    protected void initData() {
        super.initData();
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            index = getArguments().getInt("index", -1);
            isFromMainFragment = getArguments().getBoolean("isFromMainFragment", false);
            isCollectHistory = getArguments().getBoolean("isCollectHistory", false);
        }
        // 选择城市后通知所在的 LBS 频道切换列表
        lbsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Only result code 100 with data counts. The geo code and list id are posted so the
            // LBS channel can switch its list.
            if (result.getResultCode() == 100 && result.getData() != null) {
                EventBus.getDefault().post(new LbsChangeEvent(result.getData().getStringExtra("geo_code"),
                        result.getData().getStringExtra("list_id")));
            }
        });
    }

    @Override
    protected void afterInitView() {
        super.afterInitView();
        viewBinding.smartRefreshLayout.setRefreshHeader(new CustomRefreshHeader(activity));
        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        viewBinding.smartRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Without a channel, the adapter gets an empty channel id.
        multiAdapter = new NewsMultiAdapter(menuEntity != null ? menuEntity.id : "", index, isFromMainFragment, false);
        viewBinding.recyclerView.setAdapter(multiAdapter);
        // 报料栏目和话题页的列表：手指拖动时收起底部的我的报料/我要报料，停下再显示
        if (getParentFragment() instanceof ReportMenuFragment || activity instanceof ReportTopicHomeActivity) {
            viewBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        EventBus.getDefault().post(new ReportFloatViewEvent(false));
                    } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        EventBus.getDefault().post(new ReportFloatViewEvent(true));
                    }
                }
            });
        }
        multiAdapter.setOnItemClickListener((adapter, view, position) -> {
            NewsItemEntity entity = multiAdapter.getItem(position);
            // On an LBS channel, the weather row opens the city picker with the channel's
            // parentId, and lbsLauncher handles the result.
            if (isLbsList() && "lbs".equals(entity.contentType)) {
                Intent intent = new Intent(activity, LbsActivity.class);
                intent.putExtra("uid", menuEntity.parentId);
                lbsLauncher.launch(intent);
                return;
            }
            entity.isRed = true;
            // The read mark is stored under the post id plus isRed, the same key getNewsListResult
            // reads, so it survives reloads.
            SharedPreferencesHelper.getInstance(activity).saveKey(entity.postId + "isRed", true);
            multiAdapter.notifyItemChanged(position);
            if ("audio_album".equals(entity.contentType)) {
                entity.cposition = -1;
            }
            ActivityUtils.startDetailActivity(activity, new Intent(), entity);
        });
        // 关注的号还没有内容时推荐号，选中的一键关注
        viewBinding.oaEmptyView.setLoadClickListener(uids -> {
            if (!AccountUtils.isLogin(activity)) {
                OneClickLoginHelper.login(activity);
                return;
            }
            // Once the follow request answers, the list reloads from page 1.
            BlogRequest.getInstance(activity).oneKeyFollows(BlogRequest.TYPE_FOLLOW, uids, s -> refresh());
        });
        viewBinding.loadingView.setLoadingLayout();
        // A retry tap on the error view shows the loading layout again and reloads.
        viewBinding.loadingView.setLoadClickListener(type -> {
            viewBinding.loadingView.setLoadingLayout();
            refresh();
        });
        // The first page is requested as soon as the view is ready.
        fetchData();
    }

    private boolean isLbsList() {
        return menuEntity != null && "lbs".equals(menuEntity.contentType);
    }

    private void fetchData() {
        // Without a channel there is nothing to load; the empty view shows and no request is made.
        if (menuEntity == null) {
            viewBinding.loadingView.setLoadViewStyle(LoadingView.Type.NO_CONTENT);
            return;
        }
        // Set only for first-page requests; hideLoading clears it when a request ends.
        loadingFirstPage = pageNo == 1;
        mPresenter.getNewsList(isCollectHistory, false, false, menuEntity, pageNo, pageSize);
    }

    private void refresh() {
        if (loadingFirstPage) {
            return;
        }
        // Resets paging to page 1 with nothing counted and turns load-more back on before
        // fetching.
        pageNo = 1;
        currentSize = 0;
        viewBinding.smartRefreshLayout.setNoMoreData(false);
        fetchData();
    }

    @Override
    public void getNewsListResult(MenuNewsEntity data) {
        // A reply that comes before the view is built is dropped.
        if (multiAdapter == null) {
            return;
        }
        if (data != null && data.posts != null && data.posts.size() != 0) {
            viewBinding.loadingView.setLoadSuccessLayout();
            viewBinding.lbsLoadingView.setLoadSuccessLayout();
            viewBinding.oaEmptyView.setLoadSuccessLayout();
            List<NewsItemEntity> items = new ArrayList<>(data.posts);
            // Counts only the server's rows; the LBS row added below is not counted.
            currentSize += data.posts.size();
            for (NewsItemEntity item : items) {
                // Restores the read marks stored when rows were opened earlier.
                if (SharedPreferencesHelper.getInstance(activity).getKeyBooleanValue(item.postId + "isRed", false)) {
                    item.isRed = true;
                }
                item.mournParentStyle = mournStyle;
            }
            // Only page 1 replaces the list and loads the channel's corner poster and pop-up ad;
            // later pages append.
            if (pageNo == 1) {
                if (isLbsList()) {
                    items.add(0, lbsItem());
                }
                multiAdapter.setList(items);
                // 频道的角标浮窗广告和弹窗广告
                PosterRequest.getInstance(activity).getPoster(1, menuEntity.id, null, viewBinding.floatView::bindData);
                AdHelper.getAd(activity, false, menuEntity.id, viewBinding.floatDialogView);
            } else {
                multiAdapter.addData(items);
            }
            // Vote cards stay hidden until their vote details come in.
            VoteProvider.getInstance(activity).findVotePosition(items, multiAdapter.getData().size() - items.size(),
                    (index, item) -> VoteProvider.getInstance(activity).refreshData(multiAdapter, multiAdapter.getData(), item));
            // A count of 0 or less never ends paging here. Example: with count 45 and 20 per page,
            // the third reply brings 5 rows, currentSize reaches 45 and load-more stops.
            if (data.count > 0 && currentSize >= data.count) {
                viewBinding.smartRefreshLayout.setNoMoreData(true);
            }
            // Advanced only after a reply with rows, so the next load-more asks for the page after
            // the one just shown.
            pageNo += 1;
        } else {
            // An empty first page clears the list and picks an empty view in this order: no
            // network, then LBS, then the followed-accounts channel, else plain no content. An
            // empty later page keeps the rows already shown.
            if (pageNo == 1) {
                List<NewsItemEntity> items = new ArrayList<>();
                if (!NetworkUtil.isNetworkAvailable(activity)) {
                    viewBinding.loadingView.setLoadViewStyle(LoadingView.Type.NO_NETWORK);
                } else if (isLbsList()) {
                    // 这个城市没有内容时仍留着顶部的城市天气，可以换个城市
                    items.add(lbsItem());
                    viewBinding.loadingView.setLoadSuccessLayout();
                    viewBinding.lbsLoadingView.setLoadViewStyle(LoadingView.Type.NO_CONTENT);
                } else if (MenuStyle.TYPE_OA_FOLLOW.equals(menuEntity.id)) {
                    viewBinding.loadingView.setLoadSuccessLayout();
                    viewBinding.oaEmptyView.setLoadingLayout();
                    viewBinding.oaEmptyView.checkMyFollowCount(mournStyle);
                } else {
                    viewBinding.loadingView.setLoadViewStyle(LoadingView.Type.NO_CONTENT);
                }
                multiAdapter.setList(items);
            }
            // Any empty reply ends paging until refresh turns it back on.
            viewBinding.smartRefreshLayout.setNoMoreData(true);
        }
    }

    /**
     * LBS 列表顶部的城市天气，点击选择城市
     */
    private NewsItemEntity lbsItem() {
        // A local row with only contentType and menuId set. The click handler recognises it by its
        // lbs content type.
        NewsItemEntity lbsItem = new NewsItemEntity();
        lbsItem.contentType = "lbs";
        lbsItem.menuId = menuEntity.id;
        return lbsItem;
    }

    @Override
    public void getNewsHistory(List<NewsItemEntity> items) {
        // History rows are wrapped as a reply with count left at its default, so only an empty
        // page ends paging for them.
        MenuNewsEntity entity = new MenuNewsEntity();
        entity.posts = items;
        getNewsListResult(entity);
    }

    @Override
    public void likeResult(boolean like, TaskTip tip) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Asks for the page after the last one received.
        fetchData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refresh();
    }

    /**
     * 外部（点击底部导航或频道）要求刷新
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        // Does nothing before the presenter and view exist.
        if (mPresenter == null || viewBinding == null) {
            return;
        }
        viewBinding.recyclerView.scrollToPosition(0);
        // Scrolls to the top and lets autoRefresh play the header animation, which calls
        // onRefresh(RefreshLayout) and so refresh.
        viewBinding.smartRefreshLayout.autoRefresh();
    }

    @Override
    public void onRefreshNoAnimation() {
        super.onRefreshNoAnimation();
        if (mPresenter == null || viewBinding == null) {
            return;
        }
        // Reloads straight away, without scrolling or the header animation.
        refresh();
    }

    /**
     * 同步点赞状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LikeEvent event) {
        if (event == null || multiAdapter == null) {
            return;
        }
        List<NewsItemEntity> data = multiAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            NewsItemEntity entity = data.get(i);
            // Only the first row with the event's post id is updated. Example: liking a post shown
            // with 10 likes makes it 11; unliking brings it back to 10.
            if (!StringUtils.isEmpty(entity.postId) && entity.postId.equals(event.id)) {
                entity.isLiked = event.isLiked;
                entity.likeCount += event.isLiked ? 1 : -1;
                multiAdapter.setData(i, entity);
                return;
            }
        }
    }

    /**
     * 同步收藏状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CollectEvent event) {
        if (event == null || multiAdapter == null) {
            return;
        }
        List<NewsItemEntity> data = multiAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            NewsItemEntity entity = data.get(i);
            // Same matching as for likes. The collect count moves by one from the value held
            // locally, not from the server.
            if (!StringUtils.isEmpty(entity.postId) && entity.postId.equals(event.id)) {
                entity.isCollect = event.isCollect;
                entity.collectCount += event.isCollect ? 1 : -1;
                multiAdapter.setData(i, entity);
                return;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Clears the first-page guard so a later refresh may run, then stops both the load-more
        // and the refresh spinners.
        loadingFirstPage = false;
        viewBinding.smartRefreshLayout.finishLoadMore();
        viewBinding.smartRefreshLayout.finishRefresh();
        if (pageNo == 1) {
            stopRefreshEvent();
        }
    }

    @Override
    public boolean isNetworkConnected() {
        return NetworkUtil.isNetworkAvailable(activity);
    }
}
