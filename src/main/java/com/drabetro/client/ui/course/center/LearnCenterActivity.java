/*
 * Shows the learning-center list screen. Once the views are set up, it styles the title, loading
 * view and pull-to-refresh list, attaches the adapter and asks the presenter for data. A
 * pull-to-refresh or a logged-in LoginEvent sends the same request again. For each response the
 * presenter first calls hideLoading, then getCourseLearningCenterResult, which turns the
 * response's recent, learning and review lists into up to three section rows for the adapter.
 * EventBus registration is made in initData and undone in onDestroy.
 */
package com.drabetro.client.ui.course.center;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.drabetro.client.R;
import com.drabetro.client.base.BaseMvpActivity;
import com.drabetro.client.data.model.LearningCenterEntity;
import com.drabetro.client.data.model.LearningCenterItemModel;
import com.drabetro.client.databinding.ActivityLiveReverseBinding;
import com.drabetro.client.event.LoginEvent;
import com.drabetro.client.view.loading.LoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LearnCenterActivity extends BaseMvpActivity<ActivityLiveReverseBinding, LearnCenterContract.ILearnCenterPresenter> implements LearnCenterContract.ILearnCenterView, OnRefreshLoadMoreListener {

    /**
     * Each row in this adapter is a whole section that holds several course views, not a single
     * course.
     */
    private LearnCenterAdapter mAdapter;

    @Override
    protected LearnCenterContract.ILearnCenterPresenter createPresenter() {
        return new LearnCenterPresenter(activity);
    }

    @Override
    public void hideLoading() {
        // Both animations are stopped because the presenter calls this before it delivers every
        // result, whether the data was parsed or not.
        viewBinding.smartRefreshLayout.finishRefresh();
        viewBinding.smartRefreshLayout.finishLoadMore();

    }

    @Override
    public boolean isNetworkConnected() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void showLoading() {

    }

    /**
     * Only a login reloads the list. Events whose isLoggedIn is false are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent event) {
        if (event == null) return;
        if (event.isLoggedIn) {
            loadData();
        }
    }

    @Override
    protected void afterInitView() {
        super.afterInitView();
        viewBinding.titleView.setTitle(R.string.learning_center);
        viewBinding.loadingView.setBackgroundColor(ContextCompat.getColor(activity, R.color.sixLevelsBackground));
        viewBinding.loadingView.setLoadingLayout();

        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        ((SmartRefreshLayout.LayoutParams) viewBinding.recyclerView.getLayoutParams())
                .setMargins(0, 0, 0, 0);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(activity, DividerItemDecoration
                .VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(activity, R.drawable
                .divider_transparent_item_decoration));
        viewBinding.recyclerView.addItemDecoration(dividerItemDecoration);
        // Each row inflates learn_center_view. The adapter fills it with a section title and one
        // child view per course.
        mAdapter = new LearnCenterAdapter(R.layout.learn_center_view);
        viewBinding.recyclerView.setAdapter(mAdapter);

        // The first load runs only after mAdapter exists, so the result callback always has an
        // adapter to fill.
        loadData();
    }

    private void loadData() {
        // The count flag is always false here. The presenter passes it to CourseRequest unchanged.
        mPresenter.getCourseLearningCenter(false);
    }

    @Override
    protected void initData() {
        super.initData();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadData();
    }

    @Override
    public void getCourseLearningCenterResult(LearningCenterEntity response) {
        // The content layout is shown first. The empty branch below then swaps in the MY_BOOKING
        // empty style on top of it.
        viewBinding.loadingView.setLoadSuccessLayout();

        // The empty style is used only when the response is null or all three lists are null. If
        // the lists are present but empty, the check passes and the adapter gets an empty list.
        if (response == null || (response.learnings == null && response.reviews == null && response.recentClass == null)) {
            viewBinding.loadingView.setLoadViewStyle(LoadingView.Type.MY_BOOKING);
            return;
        }
        List<LearningCenterItemModel> models = new ArrayList<>();
        models.clear();
        // Sections are added in a fixed order: recent, learnings, reviews. Each one is added only
        // if its list has at least one entry, so recent empty, learnings 2 and reviews 1 gives two
        // rows. The centerType strings must match the ones the adapter compares.
        if (response.recentClass != null && response.recentClass.size() > 0) {
            LearningCenterItemModel learningCenterItem = new LearningCenterItemModel();
            learningCenterItem.items = response.recentClass;
            learningCenterItem.centerType = "recentClass";
            models.add(learningCenterItem);
        }
        if (response.learnings != null && response.learnings.size() > 0) {
            LearningCenterItemModel learningCenterItem = new LearningCenterItemModel();
            learningCenterItem.items = response.learnings;
            learningCenterItem.centerType = "learnings";
            models.add(learningCenterItem);
        }
        if (response.reviews != null && response.reviews.size() > 0) {
            LearningCenterItemModel learningCenterItem = new LearningCenterItemModel();
            learningCenterItem.items = response.reviews;
            learningCenterItem.centerType = "reviews";
            models.add(learningCenterItem);
        }
        mAdapter.setList(models);
        // All sections arrive in one response, so load-more is turned off after every result.
        viewBinding.smartRefreshLayout.setNoMoreData(true);
    }
}
