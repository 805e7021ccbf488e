/*
 * Shows a reporter's clues as a paged, pull-to-refresh list, with three status tabs that are
 * visible only when the page belongs to the signed-in reporter. The uuid comes from the fragment
 * arguments, or from the current account when it is absent or empty. fetchData sends uuid,
 * pageSize, pageNo and review to the presenter, and getPersonalReporterCluesResult replaces the
 * list on page 1 or appends to it otherwise, then advances pageNo. Every reload path sets pageNo
 * to 1 before fetching. EventBus subscriptions, registered in initData and removed in onDestroy,
 * keep loaded rows in step with like, collect, delete and publish events.
 */
package com.drabetro.client.ui.report.homepage;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.drabetro.client.R;
import com.drabetro.client.base.BaseMvpFragment;
import com.drabetro.client.config.AppData;
import com.drabetro.client.data.model.BlogWorksEntity;
import com.drabetro.client.data.model.MenuNewsEntity;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.data.model.ReportReleaseEntity;
import com.drabetro.client.data.model.ReporterHomePageEntity;
import com.drabetro.client.databinding.ReporterHomePageFragmentBinding;
import com.drabetro.client.event.CollectEvent;
import com.drabetro.client.event.LikeEvent;
import com.drabetro.client.ui.news.NewsMultiAdapter;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.utils.TypefaceUtils;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.client.view.loading.LoadingView2;
import com.drabetro.client.view.refresh.CustomRefreshHeader;
import com.drabetro.common.StringUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReporterHomePageFragment extends BaseMvpFragment<ReporterHomePageFragmentBinding, ReporterHomePresenter> implements ReporterHomePageContract.IMyHomePageView, OnRefreshLoadMoreListener {
    private NewsMultiAdapter multiAdapter;
    /**
     * Tab labels in display order; index i labels textViews.get(i), and selSecondTab maps the same
     * index to a review value.
     */
    private ArrayList<String> secondList;
    private ArrayList<TextView> textViews;
    /**
     * Status filter sent with each request; selSecondTab(0) sets it to 1 before the first fetch.
     */
    private int review = 1;
    /**
     * Next page to request: it starts at 1, is reset to 1 on any reload, and advances only after a
     * non-empty result.
     */
    private int pageNo = 1;
    private int pageSize = 20;
    private String uuid;

    @Override
    protected ReporterHomePresenter createPresenter() {
        return new ReporterHomePresenter(activity);
    }

    @Override
    protected void initData() {
        super.initData();
        EventBus.getDefault().register(this);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The empty default means a missing key and an empty string are both handled by the
            // fallback below.
            uuid = arguments.getString("uuid", "");
        }

        if (StringUtils.isEmpty(uuid)) {
            uuid = AccountUtils.getUserId(activity);
        }

        secondList = new ArrayList<>();
        textViews = new ArrayList<>();
        secondList.add(getString(R.string.published));
        secondList.add(getString(R.string.under_review));
        secondList.add(getString(R.string.rejected));
    }

    /**
     * 监听报料发布成功事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReportReleaseEntity event) {
        if (event == null) {
            return;
        }

        // Only a publish that succeeded reloads the list, and it restarts from the first page so
        // the new clue is included.
        if (true == event.published) {
            pageNo = 1;
            fetchData();
        }
    }

    @Override
    protected void afterInitView() {
        super.afterInitView();
        CustomRefreshHeader header = new CustomRefreshHeader(activity);
        header.findViewById(R.id.flHeader).setBackgroundColor(ContextCompat.getColor(activity, R.color.fiveLevelsBackground));
        viewBinding.smartRefreshLayout.setRefreshHeader(header);
        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        viewBinding.smartRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        DividerItemDecoration divider = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(activity, R.drawable.divider_item_decoration));
        viewBinding.recyclerView.addItemDecoration(divider);
        multiAdapter = new NewsMultiAdapter(menuEntity.id, -1, false, false);
        //二级TAB
        viewBinding.secTab.setVisibility(View.VISIBLE);
        textViews.add(viewBinding.tvOne);
        textViews.add(viewBinding.tvTwo);
        textViews.add(viewBinding.tvThree);

        // Both textViews and secondList hold three entries, so labels and click handlers line up
        // by index.
        for (int i = 0; i < textViews.size(); i++) {
            textViews.get(i).setText(secondList.get(i));
            // The lambda cannot capture the changing loop variable, so each tab keeps its own copy
            // of the index.
            int tempPosition = i;
            textViews.get(i).setOnClickListener(v -> {
                selSecondTab(tempPosition);
                // Switching tabs changes the filter, so paging restarts and the response replaces
                // the list instead of appending to it.
                pageNo = 1;
                fetchData();
            });
        }

        // On another reporter's page the tab row is hidden, and review stays at 1 from
        // selSecondTab(0), so visitors only get that one status.
        if (!AccountUtils.isYourSelfReporter(activity, uuid)) { //不是自己 不让二级TAB操作
            viewBinding.secTab.setVisibility(View.GONE);
            viewBinding.divier.setVisibility(View.GONE);
        }
        // Applies the first tab's styling and sets review to 1 before the delayed first fetch
        // runs.
        selSecondTab(0);
        viewBinding.recyclerView.setAdapter(multiAdapter);
        multiAdapter.addChildClickViewIds(R.id.tvMore);
        multiAdapter.setOnItemClickListener((adapter, view, position) -> {
            NewsItemEntity newsItemEntity = multiAdapter.getItem(position);
            //详情页面
            ActivityUtils.startDetailActivity(activity, new Intent(), newsItemEntity);
        });

        // Retry from the loading view shows the loading layout again and repeats the request with
        // the current pageNo.
        viewBinding.loadingView.setLoadClickListener(() -> {
            viewBinding.loadingView.setLoadingLayout();
            fetchData();
        });

        Handler handler = new Handler(Looper.getMainLooper());
        // The first load is posted to the main looper 200 ms later instead of running inside view
        // setup.
        handler.postDelayed(this::fetchData, 200);

    }

    private void fetchData() {
        mPresenter.getPersonalReporterClues(uuid, pageSize, pageNo, review);
    }

    //选中的二级TAB
    private void selSecondTab(int position) {
        // Tab position to review value: 0 gives 1, 1 gives 0, 2 gives 2; any other position leaves
        // review unchanged but still restyles the tabs.
        switch (position) {
            case 0:
                review = 1;
                break;
            case 1:
                review = 0;
                break;
            case 2:
                review = 2;
                break;
        }
        // The selected tab gets the theme color, a tinted rounded background and a medium
        // typeface; the others get grey text, a neutral background and the normal typeface.
        for (int i = 0; i < textViews.size(); i++) {
            if (i == position) {
                textViews.get(i).setTextColor(Color.parseColor(AppData.getThemeColor(activity)));
                ViewUtils.setBackground(activity, textViews.get(i), 0, AppData.getThemeColorWithAlpha90(activity), AppData.getThemeColorWithAlpha90(activity), getResources().getDimensionPixelSize(R.dimen.qb_px_20));
                textViews.get(i).setTypeface(TypefaceUtils.getMediumTypeface(activity));
            } else {
                textViews.get(i).setTextColor(ContextCompat.getColor(activity, R.color.fly_item_tx2));
                ViewUtils.setBackground(activity, textViews.get(i), 0, R.color.sixLevelsBackground, R.color.sixLevelsBackground, getResources().getDimensionPixelSize(R.dimen.qb_px_20));
                textViews.get(i).setTypeface(TypefaceUtils.getNormalTypeface(activity));
            }
        }
    }

    @Override
    public void getPersonalReporterInfoResult(ReporterHomePageEntity reporterHomePageEntity) {

    }

    @Override
    public void getPersonalReporterCluesResult(MenuNewsEntity page) {
        //关闭刷新界面
        viewBinding.smartRefreshLayout.finishLoadMore();
        // Both indicators are stopped on every response, because this callback ends either a
        // pull-to-refresh or a load-more.
        viewBinding.smartRefreshLayout.finishRefresh();

        // An empty or missing result on page 1 shows the no-content state and clears old rows. On
        // a later page it only returns, without advancing pageNo, so the next load-more asks for
        // the same page again.
        if (page == null || page.channelList == null || page.channelList.size() == 0) {
            if (pageNo == 1) {
                viewBinding.loadingView.setLoadViewStyle(LoadingView2.Type.NO_CONTENT);
                multiAdapter.setList(new ArrayList<>());
            }
            return;
        }

        viewBinding.loadingView.setLoadSuccessLayout();

        for (int i = 0; i < page.channelList.size(); i++) {
            // Each item is stamped with the filter it was loaded under.
            page.channelList.get(i).review = review;
        }

        if (pageNo == 1) {
            multiAdapter.setList(page.channelList);
        } else {
            multiAdapter.addData(page.channelList);
        }

        // Paging stops only when the adapter count equals total exactly. For example, with total
        // 45 and pageSize 20, the counts after each page are 20, 40 and 45, so the third response
        // sets no-more-data.
        if (multiAdapter.getItemCount() == page.total) {
            viewBinding.smartRefreshLayout.setNoMoreData(true);
        }
        // After page 1 loads, pageNo becomes 2, so the next onLoadMore requests page 2.
        pageNo += 1;

    }

    @Override
    public void followResult(int flag, boolean isSuccess, String message) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Uses pageNo as the last response left it, so no increment is needed here.
        fetchData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initData, so this fragment stops receiving events once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 监听点赞事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LikeEvent event) {
        if (event == null || multiAdapter == null) {
            return;
        }
        // Updates the first row whose postId matches the event and stops there. For example,
        // likeCount 5 with isLiked true becomes 6.
        List<NewsItemEntity> data = multiAdapter.getData();
        if (data == null || data.size() == 0) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            NewsItemEntity entity = data.get(i);
            if (entity.postId.equals(event.id)) {
                entity.isLiked = event.isLiked;
                if (entity.isLiked) {
                    entity.likeCount += 1;
                } else {
                    entity.likeCount -= 1;
                }
                // Writing the entity back at the same index makes the adapter redraw that row.
                multiAdapter.setData(i, entity);
                return;
            }
        }
    }

    /**
     * 监听收藏事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CollectEvent event) {
        if (event == null || multiAdapter == null) {
            return;
        }
        // Same lookup as the like handler: only the first matching row changes, and collectCount
        // moves by exactly one in the event's direction.
        List<NewsItemEntity> data = multiAdapter.getData();
        if (data == null || data.size() == 0) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            NewsItemEntity entity = data.get(i);
            if (entity.postId.equals(event.id)) {
                entity.isCollect = event.isCollect;
                if (entity.isCollect) {
                    entity.collectCount += 1;
                } else {
                    entity.collectCount -= 1;
                }
                multiAdapter.setData(i, entity);
                return;
            }
        }
    }

    /**
     * 监听作品删除或状态更新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BlogWorksEntity blogWorksEntity) {
        if (blogWorksEntity == null || multiAdapter == null) {
            return;
        }

        List<NewsItemEntity> data = multiAdapter.getData();
        if (data == null || data.size() == 0) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            NewsItemEntity entity = data.get(i);
            if (entity.postId.equals(blogWorksEntity.postId)) {
                // A delete event removes the row. Any other event copies popupResult into the row
                // and redraws it.
                if (blogWorksEntity.delete) {
                    multiAdapter.removeAt(i);
                    return;
                }
                entity.popupResult = blogWorksEntity.popupResult;
                multiAdapter.setData(i, entity);
                return;
            }
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // This refresh entry point can run before the presenter exists, so it is ignored until
        // then.
        if (mPresenter == null) {
            return;
        }
        pageNo = 1;
        fetchData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh gesture: restarts from the first page so the response replaces the list.
        pageNo = 1;
        fetchData();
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
