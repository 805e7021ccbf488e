/*
 * Shows one navigation group's content as a paged, pull-to-refresh timeline list and opens the
 * detail screen for a tapped item. initData reads the group id and builds the TimeLineAdapter,
 * which afterInitView wires into the RecyclerView before the first getListData call. Refresh
 * resets pageNo to 1 and load-more advances it; each response replaces or appends the adapter's
 * list according to pageNo, then finishLoad ends both indicators. Read state is kept in
 * SharedPreferences under postId plus "isRed". EventBus events rerun the view setup or update like
 * and collect state in place.
 */
package com.drabetro.client.ui.timeline;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drabetro.client.R;
import com.drabetro.client.base.BaseFragment;
import com.drabetro.client.data.CmsSubscriber;
import com.drabetro.client.data.model.BlogWorksEntity;
import com.drabetro.client.data.model.MenuNewsEntity;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.data.model.VideoParams;
import com.drabetro.client.databinding.TimeLineFragmentBinding;
import com.drabetro.client.event.ReadEvent;
import com.drabetro.client.manager.OffsetLinearLayoutManager;
import com.drabetro.client.utils.ActivityUtils;
import com.drabetro.client.view.loading.LoadingView;
import com.drabetro.common.NetworkUtil;
import com.drabetro.common.SharedPreferencesHelper;
import com.drabetro.common.Util;
import com.drabetro.ctmediacloud.CloudBlobRequest;
import com.drabetro.ctmediacloud.base.Params;
import com.drabetro.ctmediacloud.config.RecreateEvent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TimeLineNewsFragment extends BaseFragment<TimeLineFragmentBinding> implements OnRefreshLoadMoreListener {

    /**
     * Read from the "postId" argument and sent as the "gid" request parameter. It stays null when
     * the fragment has no arguments.
     */
    private String postId;

    private TimeLineAdapter adapter;

    /**
     * The 1-based page to request. onRefresh sets it to 1, onLoadMore raises it and onFailure
     * lowers it again; the success callback reads it to choose between replacing and appending.
     */
    private int pageNo = 1;
    /**
     * Sent as "pagesize", so every request asks for 20 items.
     */
    private int pageSize = 20;

    private OffsetLinearLayoutManager linearLayoutManager;

    @Override
    protected void initView() {
        // Registered here, once for the view the fragment keeps, and unregistered in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RecreateEvent recreateEvent) {
        if (recreateEvent == null) return;
        afterInitView();
    }

    @Override
    protected void initData() {
        // afterInitView attaches this adapter, so it relies on this method having run first.
        Bundle argument = getArguments();
        if (getArguments() != null) {
            postId = argument.getString("postId");
        }

        adapter = new TimeLineAdapter();
    }

    @Override
    protected void afterInitView() {
        // The top bar is hidden and the refresh layout gets a top margin of the qb_px_6 dimension
        // instead.
        viewBinding.timeLineTopView.setVisibility(View.GONE);

        RelativeLayout.LayoutParams smartLayoutParams = (RelativeLayout.LayoutParams) viewBinding.smartRefreshLayout.getLayoutParams();
        smartLayoutParams.setMargins(0, getResources().getDimensionPixelSize(R.dimen.qb_px_6), 0, 0);

        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);

        // After setNoMoreData(true), the footer follows the end of the list content rather than
        // staying pinned.
        viewBinding.smartRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);

        viewBinding.loadingView.setLoadingLayout();
        // Tapping the retry view shows the loading layout again and calls autoRefresh, which
        // reaches onRefresh and so reloads from page 1.
        viewBinding.loadingView.setLoadClickListener(type -> {
            viewBinding.loadingView.setLoadingLayout();
            viewBinding.smartRefreshLayout.autoRefresh();
        });

        // Change animations are switched off, so notifyItemChanged in openDetail and setData in
        // the like/collect handler rebind a row without a cross-fade.
        linearLayoutManager = new OffsetLinearLayoutManager(activity);
        ((DefaultItemAnimator) viewBinding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        viewBinding.recyclerView.setLayoutManager(linearLayoutManager);

        DividerItemDecoration divider = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(activity, R.drawable.divider_transparent_item_decoration));
        viewBinding.recyclerView.addItemDecoration(divider);

        // Keeps up to 200 off-screen item views bound, so scrolling back to them does not rebind.
        viewBinding.recyclerView.setItemViewCacheSize(200);
        viewBinding.recyclerView.setAdapter(adapter);
        // Clicks for which Util.isFastClick returns true are dropped before openDetail.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (!Util.isFastClick()) {
                openDetail(position);
            }
        });
        getListData();
    }

    /**
     * Items without a postId open nothing. Otherwise the item is marked read in SharedPreferences:
     * postId "42" stores key "42isRed" as true, which getListData reads back on later loads. The
     * row is then redrawn and a ReadEvent is posted before the detail screen starts.
     */
    private void openDetail(int position) {
        NewsItemEntity item = adapter.getItem(position);
        if (item.postId == null)
            return;
        SharedPreferencesHelper.getInstance(activity).saveKey(item.postId + "isRed", true);
        item.isRed = true;
        adapter.notifyItemChanged(position);
        EventBus.getDefault().post(new ReadEvent(item.postId));
        // Short videos open the video detail with the whole adapter list through VideoParams.
        // Every other type goes to startDetailActivity, and audio albums first get cposition -1.
        if ("svideo".equals(item.contentType)) {
            ActivityUtils.openBlogVideoDetail(activity, new Intent(), VideoParams.createParams(adapter.getData(), item));
        } else {
            if ("audio_album".equals(item.contentType)){
                item.cposition = -1;
            }
            ActivityUtils.startDetailActivity(getContext(), new Intent(), item);
        }
    }

    private void getListData() {

        // Requests page pageNo of group postId. The callback reads pageNo when the response
        // arrives, so it uses whatever value is current then.
        Params params = new Params();
        params.put("gid", postId);
        params.put("group_type", "nav");
        params.put("pageindex", pageNo);
        params.put("pagesize", pageSize);

        CloudBlobRequest.getInstance().getData("/peony/v1/content", params, String.class,
                new CmsSubscriber<String>(getActivity()) {
                    @Override
                    public void onSuccess(String t) {
                        try {
                            JSONObject jsonObject = JSON.parseObject(t);
                            // Only code 0 changes the list; any other code falls through to
                            // finishLoad and leaves the list untouched.
                            if (jsonObject.getIntValue("code") == 0) {

                                MenuNewsEntity newsEntity = MenuNewsEntity.createMenuNewsEntityFromJson(jsonObject.getJSONObject("data"));
                                if(null == adapter){
                                    return;
                                }
                                // An empty or missing page marks no more data. On page 1 it also
                                // swaps the loading layout for a no-content view, or a no-network
                                // view when the network is down.
                                if (newsEntity == null || newsEntity.posts == null || newsEntity.posts.size() == 0) {
                                    if (pageNo == 1) {
                                        viewBinding.loadingView.setLoadSuccessLayout();
                                        viewBinding.loadingView.setLoadViewStyle(NetworkUtil.isNetworkAvailable(activity) ? LoadingView.Type.NO_CONTENT : LoadingView.Type.NO_NETWORK);
                                    }
                                    viewBinding.smartRefreshLayout.setNoMoreData(true);
                                    return;
                                }

                                viewBinding.loadingView.setLoadSuccessLayout();
                                List<NewsItemEntity> beanList = newsEntity.posts;
                                if (beanList.size() == 0 && pageNo != 1) {
                                    viewBinding.smartRefreshLayout.setNoMoreData(true);
                                    return;
                                } else if (beanList.size() == 0) {
                                    return;
                                }

                                // Each item regains its read flag from SharedPreferences and takes
                                // this fragment's mournStyle before it reaches the adapter.
                                for (int i = 0; i < beanList.size(); i++) {
                                    if (SharedPreferencesHelper.getInstance(activity).getKeyBooleanValue(beanList.get(i).postId + "isRed", false)) {
                                        beanList.get(i).isRed = true;
                                    }
                                    beanList.get(i).mournParentStyle = mournStyle;
                                }

                                // Page 1 replaces the list, as after a refresh; later pages are
                                // appended.
                                if (pageNo == 1) {
                                    adapter.setList(beanList);
                                } else {
                                    adapter.addData(beanList);
                                }
                            }
                            finishLoad();
                        } catch (Exception e) {
                            // A parse or UI exception here is logged and the spinners are still
                            // ended.
                            e.printStackTrace();
                            finishLoad();
                        }

                    }

                    @Override
                    public void onFailure(String message) {
                        // The guard keeps pageNo at 1 when the first page fails.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        finishLoad();
                        // With nothing shown yet, the no-network layout offers its refresh in place of the loading one.
                        if (adapter.getData().isEmpty()) {
                            viewBinding.loadingView.setLoadViewStyle(LoadingView.Type.NO_NETWORK);
                        }
                    }
                });
    }

    /**
     * Ends both the load-more and the refresh indicator, since nothing records which one started
     * the request.
     */
    private void finishLoad() {
        viewBinding.smartRefreshLayout.finishLoadMore();
        viewBinding.smartRefreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // pageNo is advanced before the request and stepped back if it fails, so a retry asks for
        // the same page.
        pageNo++;
        getListData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Starting over at page 1 makes the success callback replace the list through setList.
        pageNo = 1;
        getListData();
    }

    /**
     * 点赞收藏，刷新此页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BlogWorksEntity event) {
        // Updates only the first listed item whose postId equals the event's. It copies the
        // collect and like flags and counts, then rebinds that row through setData. An event with
        // an empty postId changes nothing.
        if (event == null)
            return;
        if (adapter == null)
            return;
        List<NewsItemEntity> list = adapter.getData();
        if (list.size() == 0)
            return;
        for (int i = 0; i < list.size(); i++) {
            NewsItemEntity item = list.get(i);
            if (!TextUtils.isEmpty(event.postId) && event.postId.equals(item.postId)) {
                item.isCollect = event.isCollect;
                item.collectCount = event.collectCount;
                item.isLiked = event.isLiked;
                item.likeCount = event.likeCount;
                adapter.setData(i, item);
                break;
            }
        }
    }
}
