/*
 * Shows a paged, ranked list of posts for the nav group whose id arrives in the "postId" argument,
 * drawn by RankSortListAdapter. initData reads that argument and builds the adapter, and
 * afterInitView styles the layout, wires pull-to-refresh and load-more, and fetches the first
 * page. pageNo is the shared paging state: onRefresh resets it, onLoadMore advances it and
 * onFailure rolls it back. Read marks live in SharedPreferences under postId + "isRed" and are
 * laid back onto each fetched page. EventBus delivers RecreateEvent, which reruns afterInitView,
 * and BlogWorksEntity, which copies like and collect values onto the matching row.
 */
package com.drabetro.client.ui.rank;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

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

/**
 * 自定义Nav页面
 */
public class RankSortFragment extends BaseFragment<TimeLineFragmentBinding> implements OnRefreshLoadMoreListener {

    private RankSortListAdapter adapter;
    private OffsetLinearLayoutManager linearLayoutManager;

    /**
     * pageNo is 1-based and is sent as pageindex; pageSize stays 20 for every request.
     */
    private int pageNo = 1, pageSize = 20;

    /**
     * The nav group id sent as gid; it stays null when the fragment has no arguments.
     */
    private String postId;

    @Override
    protected void initView() {
        // Registers for both @Subscribe handlers below; onDestroy unregisters to stop delivery to
        // a dead fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RecreateEvent recreateEvent) {
        if (recreateEvent == null) {
            return;
        }
        // Reruns the whole view setup, including a fresh request at the current pageNo.
        afterInitView();
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            postId = getArguments().getString("postId");
        }
        // Built here so afterInitView can attach it to the RecyclerView.
        adapter = new RankSortListAdapter(R.layout.rank_sort_item);
    }

    @Override
    protected void afterInitView() {
        viewBinding.timeLineTopView.setVisibility(View.GONE);
        ((RelativeLayout.LayoutParams) viewBinding.smartRefreshLayout.getLayoutParams()).setMargins(getResources().getDimensionPixelSize(R.dimen.qb_px_16), getResources().getDimensionPixelSize(R.dimen.qb_px_10), getResources().getDimensionPixelSize(R.dimen.qb_px_16), 0);
        viewBinding.rlLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.fiveLevelsBackground));

        viewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Keeps the footer right after the last row once setNoMoreData(true) has been called.
        viewBinding.smartRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);

        viewBinding.loadingView.setLoadingLayout();
        // Retry from an error layout shows loading again, and autoRefresh goes through onRefresh,
        // so pageNo restarts at 1.
        viewBinding.loadingView.setLoadClickListener(type -> {
            viewBinding.loadingView.setLoadingLayout();
            viewBinding.smartRefreshLayout.autoRefresh();
        });

        linearLayoutManager = new OffsetLinearLayoutManager(activity);
        ((DefaultItemAnimator) viewBinding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);//局部刷新闪烁
        viewBinding.recyclerView.setLayoutManager(linearLayoutManager);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(activity, R.drawable.divider_transparent_item_decoration));
        viewBinding.recyclerView.addItemDecoration(dividerItemDecoration);
        viewBinding.recyclerView.setAdapter(adapter);

        // The lambda's adapter parameter shadows the field but is the same adapter, and position
        // indexes its data.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            //点击过快不打开页面
            if (Util.isFastClick()) {
                return;
            }
            openDetail(position);
        });
        // First load runs with pageNo 1, so the result replaces the list.
        getListData();
    }

    private void openDetail(int position) {
        NewsItemEntity newsItemEntity = adapter.getItem(position);
        // Rows without a postId are neither opened nor marked read.
        if (newsItemEntity.postId == null) {
            return;
        }
        // Saving the flag under postId + "isRed" lets getListData restore it on later fetches; the
        // ReadEvent below lets other subscribers mark the same post.
        SharedPreferencesHelper.getInstance(activity).saveKey(newsItemEntity.postId + "isRed", true);
        //设置已读，修改页面文字颜色变化
        newsItemEntity.isRed = true;
        adapter.notifyItemChanged(position);
        EventBus.getDefault().post(new ReadEvent(newsItemEntity.postId));

        // Short videos open a video detail built from the whole loaded list, while other types
        // carry the voice items filtered from that list, with cposition -1 for an audio album.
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

    /**
     * Example: the second load-more sends gid, group_type "nav", pageindex 3 and pagesize 20 to
     * /peony/v1/content.
     */
    private void getListData() {
        Params params = new Params();
        params.put("gid", postId);
        params.put("group_type", "nav");
        params.put("pageindex", pageNo);
        params.put("pagesize", pageSize);
        CloudBlobRequest.getInstance().getData("/peony/v1/content", params, String.class, new CmsSubscriber<String>(getActivity()) {
            @Override
            public void onSuccess(String rust) {
                try {
                    JSONObject jsonOb = JSON.parseObject(rust);
                    if (jsonOb.getIntValue("code") == 0) {
                        MenuNewsEntity menuNewsEntity = MenuNewsEntity.createMenuNewsEntityFromJson(jsonOb.getJSONObject("data"));
                        // The callback may arrive after the adapter is gone, and the response is
                        // then ignored.
                        if (adapter == null) {
                            return;
                        }
                        // An empty page ends paging; only on page 1 is the empty or no-network
                        // style shown, chosen by whether a network is available at that moment.
                        if (menuNewsEntity == null || menuNewsEntity.posts == null || menuNewsEntity.posts.size() == 0) {
                            if (pageNo == 1) {
                                viewBinding.loadingView.setLoadSuccessLayout();
                                viewBinding.loadingView.setLoadViewStyle(NetworkUtil.isNetworkAvailable(activity) ? LoadingView.Type.NO_CONTENT : LoadingView.Type.NO_NETWORK);
                            }
                            viewBinding.smartRefreshLayout.setNoMoreData(true);
                            return;
                        }


                        viewBinding.loadingView.setLoadSuccessLayout();
                        List<NewsItemEntity> results = menuNewsEntity.posts;
                        if (results.size() == 0 && pageNo != 1) {
                            viewBinding.smartRefreshLayout.setNoMoreData(true);
                            return;
                        }
                        if (results.size() == 0) {
                            return;
                        }
                        // Read marks are restored before the rows reach the adapter so titles draw
                        // dimmed on first bind.
                        for (int i = 0; i < results.size(); i++) {
                            if (SharedPreferencesHelper.getInstance(activity).getKeyBooleanValue(results.get(i).postId + "isRed", false)) {
                                results.get(i).isRed = true;
                            }
                        }
                        // Page 1 replaces everything, so a refresh after three pages of 20 rows
                        // leaves only the new 20; later pages append.
                        if (pageNo == 1) {
                            adapter.setList(results);
                        } else {
                            adapter.addData(results);
                        }
                    }
                    // Also reached for a non-zero code, which stops the spinners but leaves the
                    // list unchanged.
                    finishLoad();
                } catch (Exception e) {
                    e.printStackTrace();
                    finishLoad();
                }
            }

            @Override
            public void onFailure(String rust) {
                // Example: load-more raised pageNo from 2 to 3 and the request failed, so it drops
                // back to 2 and the next load-more asks for page 3 again.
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
     * Both are finished because the same request serves pull-to-refresh and load-more, and only
     * one of them is active.
     */
    private void finishLoad() {
        viewBinding.smartRefreshLayout.finishLoadMore();
        viewBinding.smartRefreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // pageNo moves forward before the request is sent, and a failed page rolls it back.
        pageNo++;
        getListData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNo = 1;
        getListData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BlogWorksEntity blogWorksEntity) {
        // The event may arrive before initData has built the adapter.
        if (blogWorksEntity == null || adapter == null) {
            return;
        }
        List<NewsItemEntity> windowList = adapter.getData();
        if (windowList.size() == 0) {
            return;
        }
        NewsItemEntity item;
        for (int i = 0; i < windowList.size(); i++) {
            item = windowList.get(i);
            // Only the first row with an equal, non-empty postId is updated; setData redraws just
            // that row.
            if (!TextUtils.isEmpty(blogWorksEntity.postId) && blogWorksEntity.postId.equals(item.postId)) {
                item.isCollect = blogWorksEntity.isCollect;
                item.collectCount = blogWorksEntity.collectCount;
                item.isLiked = blogWorksEntity.isLiked;
                item.likeCount = blogWorksEntity.likeCount;
                adapter.setData(i, item);
                return;
            }
        }
    }

}
