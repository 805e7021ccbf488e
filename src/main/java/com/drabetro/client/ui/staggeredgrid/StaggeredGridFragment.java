package com.drabetro.client.ui.staggeredgrid;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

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
import com.drabetro.client.event.ReadEvent;
import com.drabetro.client.event.TvItemEvent;
import com.drabetro.client.matomo.StatisticalUtils;
import com.drabetro.client.ui.copyright.CopyRightContract;
import com.drabetro.client.ui.copyright.CopyRightPresenter;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.utils.AnimationUtil;
import com.drabetro.client.view.loading.LoadingView;
import com.drabetro.common.Common;
import com.drabetro.common.NetworkUtil;
import com.drabetro.common.SharedPreferencesHelper;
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

public class StaggeredGridFragment extends BaseMvpFragment<FragmentCopyRightBinding, CopyRightContract.INewsPresenter> implements OnRefreshLoadMoreListener, CopyRightContract.INewsView {
    private StaggeredGridAdapter mAdapter;
    /**
     * Next page to request: starts at 1, is reset to 1 by refresh and recreate, and is incremented
     * only after a non-empty result, so load-more asks for the right page.
     */
    private int pageNo = 1;
    private int pageSize = 20;
    private MenuEntity menuEntity;
    private String postId;
    /**
     * Adapter position of the last like tap, read back by likeResult when the presenter answers.
     */
    private int curPos;
    private boolean isMp;
    /**
     * Reused buffer of visible trackIds; it is cleared before every exposure report.
     */
    private List<String> exposeList = new ArrayList<>();
    /**
     * True until the first exposure report, so only the first page-1 load schedules the delayed
     * report.
     */
    private boolean firstExpose = true;

    @Override
    protected void initData() {
        super.initData();
        // Registered here and unregistered in onDestroy. Re-entering initData without a
        // destroy in between would register twice, which EventBus rejects.
        EventBus.getDefault().register(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            menuEntity = (MenuEntity) bundle.getSerializable("menuEntity");
            // An empty postId argument falls back to the menu's own id as the feed key.
            postId = StringUtils.isEmpty(bundle.getString("postId")) ? menuEntity.id : bundle.getString("postId");
            // With no menu argument, isMp stays false.
            isMp = menuEntity != null && menuEntity.isMp;
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RecreateEvent empty) {
        if (empty == null) return;
        // A recreate event rebuilds the listeners, adapter and skeleton and requests from page 1
        // again.
        pageNo = 1;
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

    private RecyclerViewSkeletonScreen skeletonScreen;

    @Override
    protected void afterInitView() {
        super.afterInitView();
        // 添加下拉刷新框架,这就需要把控件传进来
        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        viewBinding.smartRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        viewBinding.loadingView.setLoadSuccessLayout();
        viewBinding.loadingView.setLoadClickListener(type -> {
            viewBinding.loadingView.setLoadingLayout();
            viewBinding.smartRefreshLayout.autoRefresh();
        });
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // 0 is GAP_HANDLING_NONE, so the layout manager does not move items between columns to
        // close gaps.
        layoutManager.setGapStrategy(0);
        viewBinding.recyclerView.setLayoutManager(layoutManager);
        // With no item animator, the notifyItemChanged calls for read and like state rebind
        // without the default change animation.
        viewBinding.recyclerView.setItemAnimator(null);
        mAdapter = new StaggeredGridAdapter(R.layout.staggered_grid_item);
        initSkeleton();
        //获取新闻数据
        viewBinding.recyclerView.setAdapter(mAdapter);
        // The first request uses pageNo as it stands: 1 on first creation and after a recreate
        // event.
        mPresenter.getNewsList(isMp, postId, pageNo, pageSize);
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            NewsItemEntity entity = mAdapter.getItem(position);

            //点击后标记已读
            SharedPreferencesHelper.getInstance(activity).saveKey(entity.postId + "isRed", true);
            entity.isRed = true;
            mAdapter.notifyItemChanged(position);
            // The content type picks the screen: "video" logs a click statistic when a trackId
            // exists, "svideo" passes the whole loaded list, and any other type gets a voice list
            // built from the loaded items.
            if ("video".equals(entity.contentType)) {
                if (!StringUtils.isEmpty(entity.trackId)) {
                    StatisticalUtils.getInstance().StatisticalTJ(activity, StatisticalUtils.STATISTICAL_CLICK, entity.trackId);
                }
                ActivityUtils.startVideoDetailActivity(activity, new Intent(), entity.mp, entity.postId, entity.contentType);
            } else if ("svideo".equals(entity.contentType)) {
                ActivityUtils.openBlogVideoDetail(getContext(), new Intent(), VideoParams.createParams(mAdapter.getData(), entity));
            } else {
                entity.voiceList = ActivityUtils.filterVoiceListLimit(mAdapter.getData(), entity.postId);
                if ("audio_album".equals(entity.contentType))
                    entity.cposition = -1;
                ActivityUtils.startDetailActivity(getContext(), new Intent(), entity);
            }
            EventBus.getDefault().post(new TvItemEvent(1));
            EventBus.getDefault().post(new AudioItemEvent(1));
        });
        mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            NewsItemEntity entity = mAdapter.getItem(position);
            curPos = position;
            // Either the like icon or the like count starts a like. An item that is already liked
            // is ignored, so this path only ever sends a like, never an unlike.
            if (R.id.txtLikeCount == view1.getId() || R.id.ivLike == view1.getId()) {
                if (entity.isLiked) {
                    return;
                }
                AnimationUtil.scale(view1.findViewById(R.id.ivLike));
                // The visible toggle is deferred to likeResult, which uses curPos because the
                // presenter callback carries no position.
                mPresenter.like(entity.mp, !entity.isLiked, false, entity.postId, entity.trackId);
            }
        });
        viewBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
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
        if (viewBinding == null || viewBinding.recyclerView == null || mAdapter == null)
            return;

        StaggeredGridLayoutManager manager = (StaggeredGridLayoutManager) viewBinding.recyclerView.getLayoutManager();
        if (manager == null) return;
        if (mAdapter == null || mAdapter.getItemCount() == 0) return;

        // Only the first column's positions are used. For example, first [3,4] and last [8,9]
        // report indices 3 through 8, and items without a trackId are skipped.
        int[] firstPosition = manager.findFirstVisibleItemPositions(new int[2]);
        int[] lastPosition = manager.findLastVisibleItemPositions(new int[2]);

        int listCount = mAdapter.getItemCount();
        exposeList.clear();
        for (int i = 0; i < listCount; i++) {
            if (i >= firstPosition[0] && i <= lastPosition[0]) {
                if (!StringUtils.isEmpty(mAdapter.getData().get(i).trackId))
                    exposeList.add(mAdapter.getData().get(i).trackId);
            }
        }
        // The full visible set is sent on every call, so items still on screen are reported again
        // on the next idle scroll.
        StatisticalUtils.getInstance().StatisticalTJ(activity, StatisticalUtils.STATISTICAL_EXPOSE, exposeList);
        firstExpose = false;
    }
    private void initSkeleton() {
        skeletonScreen = Skeleton.bind(viewBinding.recyclerView)
                .adapter(mAdapter)
                .shimmer(true)
                .angle(10)
                .color(R.color.light_transparent)
                .frozen(true)
                .duration(1200)
                .count(5)
                .load(R.layout.skeleton_style_one)
                .show();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        if (pageNo == 1){
            // Page-1 loads also end the refresh event. Both refresh and load-more indicators are
            // finished either way, because hideLoading cannot tell which gesture started the
            // request.
            stopRefreshEvent();
        }
        viewBinding.smartRefreshLayout.finishLoadMore();
        viewBinding.smartRefreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // No increment here: pageNo was already advanced past the last loaded page by
        // getNewsListResult.
        mPresenter.getNewsList(isMp, postId, pageNo, pageSize);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNo = 1;
        mPresenter.getNewsList(isMp, postId, pageNo, pageSize);
    }

    @Override
    public void getNewsListResult(MenuNewsEntity newsListEntity) {
        // A non-empty result resets the loading view. An empty or null result is handled in the
        // else branch below.
        if (newsListEntity != null && newsListEntity.posts != null && newsListEntity.posts.size() != 0) {
            viewBinding.loadingView.setLoadSuccessLayout();
            List<NewsItemEntity> list = new ArrayList<>();
            if (newsListEntity.posts != null) {
                list.addAll(newsListEntity.posts);
            }
            for (int i = 0; i < list.size(); i++) {
                // Read state is restored from SharedPreferences because freshly fetched items do
                // not carry it.
                if (SharedPreferencesHelper.getInstance(activity).getKeyBooleanValue(list.get(i).postId + "isRed", false)) {
                    list.get(i).isRed = true;
                }
                // Every item takes the fragment's mourn style so the adapter can style the row
                // with it.
                list.get(i).mournParentStyle = mournStyle;
            }
            if (pageNo == 1) {
                if (menuEntity != null)
                    AdHelper.getAd(activity, false, menuEntity.id, viewBinding.floatDialogView);
                skeletonScreen.hide();
                // setList replaces the data, so a refresh discards earlier pages instead of
                // appending to them.
                mAdapter.setList(list);
                if (firstExpose) {
                    // The 500 ms delay gives the grid time to lay out the new items, so the
                    // visible-position lookups in statisticalExpose find them.
                    new Handler().postDelayed(() -> {
                        statisticalExpose();
                    }, 500);
                }
            } else {
                mAdapter.addData(list);
            }
            // The end is reached only when the server's total equals the loaded count exactly. For
            // example, count 45 with pageSize 20 gives 20, 40, then 45 items, and the third page
            // stops load-more.
            if (newsListEntity.count == mAdapter.getItemCount()) {
                viewBinding.smartRefreshLayout.setNoMoreData(true);
            }
            pageNo++;
        } else {
            // On later pages an empty result changes nothing and pageNo stays put, so the next
            // load-more asks for the same page again. Page 1 shows no-network or no-content
            // depending on connectivity.
            if (pageNo == 1) {
                skeletonScreen.hide();
                viewBinding.loadingView.setLoadViewStyle(!NetworkUtil.isNetworkAvailable(activity)
                        ? LoadingView.Type.NO_NETWORK : LoadingView.Type.NO_CONTENT);
            }
        }
    }

    @Override
    public void getNewsHistory(List<NewsItemEntity> newsItemEntityList) {

    }

    @Override
    public void likeResult(boolean isSuccess, TaskTip data) {
        if (isSuccess) {
            try {
                // curPos may point to a different item if the list changed between the tap and
                // this reply.
                NewsItemEntity listItemEntity = mAdapter.getItem(curPos);
                if (listItemEntity == null) return;

                boolean isFavorite = listItemEntity.isLiked;
                int favoriteCount = listItemEntity.likeCount;
                listItemEntity.isLiked = !isFavorite;

                ImageView likeImg = (ImageView) mAdapter.getViewByPosition(curPos, R.id.ivLike);
                likeImg.setImageResource(listItemEntity.isLiked ? R.mipmap.live_room_like_red : R.mipmap.staggered_item_gray);

                TextView likeTxt = (TextView) mAdapter.getViewByPosition(curPos, R.id.txtLikeCount);
                // The count moves one step with the toggle. For example, unliked with 9 becomes
                // liked with 10, a red icon and the theme color. A count of 0 or less hides the
                // text.
                listItemEntity.likeCount = isFavorite ? (--favoriteCount) : (++favoriteCount);
                if (listItemEntity.likeCount > 0) {
                    likeTxt.setText(Common.friendlyPv(listItemEntity.likeCount));
                    likeTxt.setTextColor(ContextCompat.getColor(getContext(), listItemEntity.isLiked ? R.color.themeColor : R.color.fly_item_tx2));
                    likeTxt.setVisibility(View.VISIBLE);
                } else {
                    likeTxt.setVisibility(View.GONE);
                }
            }catch (Exception e){

            }
        }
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
        // A menu trackId logs a click statistic for the tab, and the exposure report follows
        // regardless.
        if (menuEntity != null && menuEntity.trackId != null && !StringUtils.isEmpty(menuEntity.trackId))
            StatisticalUtils.getInstance().StatisticalTJ(activity, StatisticalUtils.STATISTICAL_CLICK, menuEntity.trackId);
        statisticalExpose();
    }

    @Override
    public void onRefresh() {
        // autoRefresh ends in onRefresh(RefreshLayout), which resets pageNo and reloads page 1.
        viewBinding.smartRefreshLayout.autoRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LikeEvent event) {
        if (event == null || mAdapter == null) return;
        List<NewsItemEntity> dataList = mAdapter.getData();
        if (dataList.size() == 0) return;
        for (int i = 0; i < dataList.size(); i++) {
            NewsItemEntity entity = dataList.get(i);
            // Only the first item with a matching postId is updated. An empty event id matches
            // nothing.
            if (!TextUtils.isEmpty(event.id) && event.id.equals(entity.postId)) {
                entity.isLiked = event.isLiked;
                if (event.isLiked) {
                    // The count moves by exactly one in the event's direction and is not checked
                    // against its previous state.
                    entity.likeCount++;
                } else {
                    entity.likeCount--;
                }
                mAdapter.setData(i, entity);
                return;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BlogWorksEntity event) {
        if (event == null || mAdapter == null) return;
        List<NewsItemEntity> dataList = mAdapter.getData();
        if (dataList.size() == 0) return;
        for (int i = 0; i < dataList.size(); i++) {
            NewsItemEntity entity = dataList.get(i);
            if (!TextUtils.isEmpty(event.postId) && event.postId.equals(entity.postId)) {
                entity.isCollect = event.isCollect;
                entity.collectCount = event.collectCount;
                // The collect count is copied from the event, unlike likes, which are adjusted by
                // one.
                mAdapter.setData(i, entity);
                return;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReadEvent event) {
        if (event == null || mAdapter == null) return;
        List<NewsItemEntity> dataList = mAdapter.getData();
        if (dataList == null || dataList.size() == 0) return;
        for (int i = 0; i < dataList.size(); i++) {
            NewsItemEntity entity = dataList.get(i);
            if (!TextUtils.isEmpty(event.id) && event.id.equals(entity.postId)) {
                // This only ever sets isRed, and only when the stored flag is already true. It
                // never clears it, so the event triggers a re-read rather than carrying the state.
                if (SharedPreferencesHelper.getInstance(activity).getKeyBooleanValue(entity.postId + "isRed", false)) {
                    entity.isRed = true;
                }
                mAdapter.setData(i, entity);
                return;
            }
        }
    }
}
