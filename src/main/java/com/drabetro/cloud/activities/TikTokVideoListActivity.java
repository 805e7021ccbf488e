/*
 * Shows a two-column grid of short videos for one list id, loaded page by page using an offset
 * supplied by the server, and opens YATikTokVideoActivity at the tapped item. afterViewInit and
 * the retry button show the loading view and call loadVideos. Pull-to-refresh resets offset to 0,
 * and load-more calls loadVideos again only while hasMore is set. loadVideos replaces the adapter
 * data when offset is 0 and appends otherwise, then stores the server's next offset. Every outcome
 * ends with finishRefreshing.
 */
package com.drabetro.cloud.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.yanews.cloud.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drabetro.cloud.adapters.TikTokVideoListAdapter;
import com.drabetro.cloud.base.AccountUtils;
import com.drabetro.cloud.base.BaseActivity;
import com.drabetro.cloud.entities.MenuListEntity;
import com.drabetro.cloud.entities.NewItem;
import com.drabetro.cloud.views.ItemSpaceDecoration;
import com.drabetro.cloud.views.LoadingView;
import com.drabetro.cloud.views.TitleView;
import com.drabetro.ctmediacloud.CTMediaCloudRequest;
import com.drabetro.ctmediacloud.base.CmsSubscriber;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.d.c_2;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TikTokVideoListActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    private TikTokVideoListAdapter adapter;

    private int listId;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private LoadingView loadingView;
    private String title;
    /**
     * Backing list handed to the adapter when it is built; it starts empty.
     */
    private List<NewItem> items = new ArrayList<>();
    /**
     * Offset sent with the next request; 0 means the first page and makes loadVideos replace the
     * data rather than append it.
     */
    private int offset = 0;
    /**
     * Set from each non-empty response; load-more sends a request only while it is true.
     */
    private boolean hasMore = false;

    /**
     * The member id from AccountUtils is sent along with the list id and the offset.
     */
    private void loadVideos() {
        CTMediaCloudRequest.getInstance().requestTikTokVideoList(listId, offset,
                AccountUtils.getMemberId(this), MenuListEntity.class,
                new CmsSubscriber<MenuListEntity>(this) {

                    @Override
                    public void onSuccess(MenuListEntity entity) {
                        // An empty or missing list leaves the current items, offset and hasMore
                        // unchanged and only ends the loading state.
                        if (entity == null || entity.getList() == null
                                || entity.getList().getLists().size() == 0) {
                            loadingView.loadSuccess();
                            finishRefreshing();
                            return;
                        }
                        //刷新数据
                        if (offset == 0) {
                            adapter.setNewData(entity.getList().getLists());
                        } else {
                            adapter.addData(entity.getList().getLists());
                        }
                        // More data remains while the server's returned offset is below its total.
                        // Example: a response with offset 20 and total 45 sets offset to 20 for
                        // the next load; a later response with offset 45 and total 45 clears
                        // hasMore and leaves offset at its previous value.
                        hasMore = entity.getOffset() < entity.getTotal();
                        if (hasMore) {
                            offset = entity.getOffset();
                        }
                        loadingView.loadSuccess();
                        finishRefreshing();
                    }

                    @Override
                    public void onFailure(String error) {
                        loadingView.loadFailed();
                        finishRefreshing();
                    }

                });
    }

    /**
     * Called on every response path, and also when load-more has nothing left to fetch.
     */
    private void finishRefreshing() {
        refreshLayout.c();
        refreshLayout.e();
    }

    @Override
    protected void afterViewInit() {
        loadingView.startLoading();
        loadVideos();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        listId = getIntent().getIntExtra("list_id", 0);
        title = getIntent().getStringExtra("title");
    }

    @Override
    protected void initView() {
        TitleView titleView = findView(R.id.title_view);
        titleView.setTitle(title);

        refreshLayout = findView(R.id.smart_refresh_layout);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.a((c_2) this);
        recyclerView = findView(R.id.recycler_view);
        loadingView = findView(R.id.loading_view);
        loadingView.setFailedClickListener(new LoadingView.OnFailedClickListener() {
            @Override
            public void onFailedClick() {
                loadingView.startLoading();
                loadVideos();
            }
        });
        // Two columns, scrolling vertically, in normal order.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        ItemSpaceDecoration itemDecoration = new ItemSpaceDecoration(this);
        recyclerView.addItemDecoration(itemDecoration);
        adapter = new TikTokVideoListAdapter(R.layout.item_video_list, items);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(activity, YATikTokVideoActivity.class);
                // Passes the whole current adapter list, cast to Serializable, along with the
                // tapped position; the current offset travels under the key page.
                intent.putExtra("list", (Serializable) TikTokVideoListActivity.this.adapter.getData());
                intent.putExtra("pos", position);
                intent.putExtra("page", offset);
                intent.putExtra("list_id", listId);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh starts over from offset 0, so the response replaces the adapter data; it does
        // not show the loading view.
        offset = 0;
        loadVideos();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With nothing more to load, the request is skipped but finishRefreshing still runs.
        if (hasMore) {
            loadVideos();
        } else {
            finishRefreshing();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.aty_tiktok_video_list;
    }
}
