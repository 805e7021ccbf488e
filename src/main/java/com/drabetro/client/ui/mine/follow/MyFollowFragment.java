/*
 * Shows one tab's list of followed accounts with pull-to-refresh and paging, and lets the user
 * follow or unfollow from each row. The message type taken from the arguments picks the row layout
 * in FollowItemAdapter, the request the presenter makes, and whether a row click opens a blog or a
 * reporter home page. Loading calls the presenter, whose getMessageFollowResult callback fills or
 * extends the list; a follow tap remembers the row position, and the presenter's result callback
 * flips that row's state. EventBus events from other screens keep the same flags in sync.
 */
package com.drabetro.client.ui.mine.follow;

import android.content.Intent;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.drabetro.client.R;
import com.drabetro.client.base.BaseMvpFragment;
import com.drabetro.client.data.model.BlogEntity;
import com.drabetro.client.databinding.FragmentMyCommentBinding;
import com.drabetro.client.event.AttentionEvent;
import com.drabetro.client.event.ReporterAttentionEvent;
import com.drabetro.client.manager.OneClickLoginHelper;
import com.drabetro.client.ui.report.homepage.ReporterHomePageActivity;
import com.drabetro.client.utils.AccountUtils;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.utils.AnimationUtil;
import com.drabetro.client.utils.CustomToastUtils;
import com.drabetro.client.view.loading.LoadingView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFollowFragment extends BaseMvpFragment<FragmentMyCommentBinding, MyFollowContract.IMyFollowPresenter> implements MyFollowContract.IMyFollowView, OnRefreshLoadMoreListener {

    private FollowItemAdapter mAdapter;

    /**
     * The next page to request; it starts at 1 and advances only after a non-empty page arrives.
     */
    private int pageNo = 1;
    private int pageSize = 20;

    /**
     * Set on each follow tap and read by the result callbacks, which update the row it holds when
     * the reply arrives.
     */
    private int currentFollowPos;
    /**
     * Stays empty when there are no arguments; the adapter then binds nothing and the presenter
     * takes its reporter branch.
     */
    private String MSG_TYPE = "";

    @Override
    protected void initData() {
        super.initData();
        // Registered here and unregistered in onDestroy, so follow changes made elsewhere reach
        // this list while the fragment exists.
        EventBus.getDefault().register(this);
        if(this.getArguments()!=null){
            MSG_TYPE = menuEntity.id;

        }

    }

    @Override
    protected MyFollowContract.IMyFollowPresenter createPresenter() {
        return new MyFollowPresenter(activity);
    }

    @Override
    protected void afterInitView() {
        super.afterInitView();
        viewBinding.bgView.setBackgroundColor(ContextCompat.getColor(activity, R.color.fiveLevelsBackground));
        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        viewBinding.smartRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);//Enable follow mode

        // The adapter keeps the MSG_TYPE value it receives here, so MSG_TYPE must already be set
        // by this point.
        mAdapter = new FollowItemAdapter(MSG_TYPE, R.layout.my_follow_item_view);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            BlogEntity blogEntity = mAdapter.getItem(position);
            if("msg_oa_my_follow".equals(MSG_TYPE)) {
                Intent intent = new Intent();
                ActivityUtils.startBlogHomePageActivity(activity, intent, blogEntity.id);
            } else if("msg_report_my_follow".equals(MSG_TYPE)) {

                Intent intent = new Intent(activity, ReporterHomePageActivity.class);
                intent.putExtra("uuid", blogEntity.uuid);
                AnimationUtil.setActivityAnimation(activity, intent, 0);
            }
        });
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        viewBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tvAttention) {
                if (!AccountUtils.isLogin(activity)) {
                    OneClickLoginHelper.login(activity);
                } else {
                    if ("msg_oa_my_follow".equals(MSG_TYPE)) {
                        follow(position);
                    } else if ("msg_report_my_follow".equals(MSG_TYPE)) {
                        followReporter(position);
                    }
                }
            }
        });
        // Retry restarts from page 1, so the reply replaces the list rather than appending to it.
        viewBinding.loadingView.setLoadClickListener(type -> {
            viewBinding.loadingView.setLoadingLayout();
            pageNo = 1;
            getData();
        });
        getData();
    }

    /**
     * Sends type 1 when the row is already followed and 0 when it is not, so the request toggles
     * the current state; the position is saved for followResult.
     */
    private void follow(int currentFollowPos) {
        this.currentFollowPos = currentFollowPos;
        BlogEntity blogInfoEntity = mAdapter.getItem(currentFollowPos);
        if (blogInfoEntity.isFollow) {
            mPresenter.follow(1, blogInfoEntity.id);
        } else {
            mPresenter.follow(0, blogInfoEntity.id);
        }
    }

    private void followReporter(int currentFollowPos) {
        this.currentFollowPos = currentFollowPos;
        BlogEntity blogEntity = mAdapter.getItem(currentFollowPos);
        if (blogEntity.followed) {
            mPresenter.followReporter(1, blogEntity.uuid);
        } else {
            mPresenter.followReporter(0, blogEntity.uuid);
        }
    }

    /**
     * Type 0 means a follow was sent, so on success the row becomes followed, while type 1 leaves
     * it unfollowed; the toast shows msg whether or not the request succeeded.
     */
    @Override
    public void followResult(int type, boolean result, String msg) {
        if (result) {
            BlogEntity blogEntity = mAdapter.getItem(currentFollowPos);
            blogEntity.isFollow = (type == 0);
            mAdapter.setData(currentFollowPos, blogEntity);
        }
        CustomToastUtils.show(activity, msg);
    }

    @Override
    public void followReporterResult(int type, boolean result, String msg) {
        if (result) {
            BlogEntity blogEntity = mAdapter.getItem(currentFollowPos);
            blogEntity.followed = (type == 0);
            mAdapter.setData(currentFollowPos, blogEntity);
        }
        CustomToastUtils.show(activity, msg);
    }

    private void getData() {
        mPresenter.getMessageFollow(MSG_TYPE, pageNo, pageSize);
    }

    @Override
    public void getMessageFollowResult(List<BlogEntity> mpsBeans, int count) {
        // Each reply ends both refresh and load-more, since either one could have started the
        // request.
        viewBinding.smartRefreshLayout.finishRefresh();
        viewBinding.smartRefreshLayout.finishLoadMore();
        viewBinding.loadingView.setLoadSuccessLayout();
        // Page 1 replaces the list, later pages append to it, and only a non-empty page moves
        // pageNo on.
        if (mpsBeans != null && mpsBeans.size() != 0) {
            if (pageNo == 1) {
                mAdapter.setList(mpsBeans);
            } else {
                mAdapter.addData(mpsBeans);
            }
            pageNo++;
        } else {
            // An empty or failed page marks no more data only when the list already holds as many
            // rows as the server's count. For example, with count 35 and 20 per page: page 1 adds
            // 20, page 2 adds 15, and page 3 comes back empty with 35 rows shown, so loading
            // stops. A null list never sets it.
            if(mpsBeans != null && count == mAdapter.getItemCount()){
                viewBinding.smartRefreshLayout.setNoMoreData(true);
            }
            // An empty first page switches to the no-content style instead of showing a blank
            // list.
            if (pageNo == 1) {
                viewBinding.loadingView.setLoadViewStyle(LoadingView.Type.NO_CONTENT);
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNo = 1;
        getData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AttentionEvent event) {
        if (event != null && mAdapter != null) {
            List<BlogEntity> list = mAdapter.getData();
            if (list == null || list.size() == 0) {
                return;
            }
            for (int i = 0; i < list.size(); i++) {
                BlogEntity item = list.get(i);
                if (item.id.equals(event.id)) {
                    item.isFollow = event.isFollow;
                    mAdapter.setData(i, item);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReporterAttentionEvent event) {
        if (event != null && mAdapter != null) {
            List<BlogEntity> list = mAdapter.getData();
            if (list == null || list.size() == 0) {
                return;
            }
            for (int i = 0; i < list.size(); i++) {
                BlogEntity item = list.get(i);
                if (item.uuid.equals(event.uuid)) {
                    item.followed = event.isFollow;
                    mAdapter.setData(i, item);
                }
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean isNetworkConnected() {
        return false;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

}
