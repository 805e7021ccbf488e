/*
 * Shows a paged three-column grid of videos from one list under an inline player, and plays a
 * chosen item in place. initData reads the list id, type and title from the intent, initView
 * builds the grid and player, and afterViewInit issues the first loadData. Each non-empty page
 * goes through showNews, which also starts playback the first time data arrives. selectedIndex is
 * shared by showNews, onItemClick and the share handler, so one item stays marked and is the one
 * shared. onPause and onResume pair the player pause with releasing and reacquiring the wake lock.
 */
package com.drabetro.cloud.activities;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.yanews.cloud.R;

import com.drabetro.cloud.adapters.AlbumAdapter;
import com.drabetro.cloud.base.ActivityUtils;
import com.drabetro.cloud.base.BaseActivity;
import com.drabetro.cloud.base.WakeLockManager;
import com.drabetro.cloud.entities.NewItem;
import com.drabetro.cloud.entities.NewsDetailEntity;
import com.drabetro.cloud.entities.NewsItemEntity;
import com.drabetro.cloud.views.LoadingView;
import com.drabetro.cloud.views.TvPlayerView;
import com.drabetro.cloud.views.SharePanel;
import com.drabetro.ctmediacloud.CTMediaCloudRequest;
import com.drabetro.ctmediacloud.base.CmsSubscriber;
import com.cmstopcloud.librarys.views.refresh.HeaderFooterAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.d.d_2;
import com.zt.player.BaseIjkVideoView;
import com.zt.player.CTUtils;

import java.util.List;

public class TvBroadcastAlbumActivity extends BaseActivity implements BaseIjkVideoView.FullScreenListener, HeaderFooterAdapter.OnItemClickListener, d_2 {
    private LinearLayout mainView;
    private LoadingView loadingView;
    private TvPlayerView playerView;
    private SmartRefreshLayout refreshLayout;// 刷新控件
    private RecyclerView recyclerView;// 内容显示列表
    private AlbumAdapter adapter;
    private WakeLockManager wakeLockManager;
    private SharePanel sharePanel;
    /**
     * Set in onPause from the player's state and read in onResume, so playback resumes only if it
     * was running when the activity paused; false before the first pause.
     */
    private boolean wasPlaying;

    /**
     * Read from the "type" extra, 0 when absent; only the value 1 enables rotation and the
     * full-screen button in initPlayer.
     */
    private int videoType;
    private int listId;
    private String title;

    /**
     * Adapter position of the item currently marked and playing; starts at 0, the item auto-played
     * on the first load.
     */
    private int selectedIndex;
    /**
     * Next page to request; set back to 1 for a fresh load and incremented in showNews after each
     * non-empty page.
     */
    private int page = 1;
    private int pageSize = 15;
    /**
     * Stays true until the first page with items arrives, so an empty first response or a failure
     * keeps using the full-screen loading, no-data and failed states.
     */
    private boolean firstLoad = true;

    /**
     * Called from both request callbacks, so the refresh control is settled whether the request
     * succeeds, returns nothing or fails.
     */
    private void finishRefresh() {
        refreshLayout.c();
        refreshLayout.e();
    }


    /**
     * 分享面板
     */
    private void initSharePanel() {
        sharePanel = new SharePanel(this);
    }

    /**
     * The player is sized to the screen width at 16:9; a 1080 px wide screen gives 1080 * 9 / 16 =
     * 607 px high after integer division.
     */
    private void initPlayer() {
        int screenWidth = CTUtils.getScreenWidth(this);
        int screenHeight = screenWidth * 9 / 16;
        playerView = (TvPlayerView) findView(R.id.video_view);
        playerView.setFullScreenListener(this);
        playerView.setOriginWidth(screenWidth);
        playerView.setOriginHeight(screenHeight);
        playerView.setOwner(TvBroadcastAlbumActivity.class.getName());
        playerView.setOrientationEnable(videoType == 1);
        playerView.getFullScreenBtn().setVisibility(videoType == 1 ? View.VISIBLE : View.GONE);
        playerView.getTinyWindowBtn().setVisibility(View.GONE);
        ViewGroup.LayoutParams layoutParams = playerView.getLayoutParams();
        layoutParams.width = screenWidth;
        layoutParams.height = screenHeight;
        playerView.setLayoutParams(layoutParams);
        playerView.setSupportHd(false);
        playerView.setSupportList(false);
        playerView.setSupportTiny(false);
    }

    /**
     * Requests the current page without changing it, so callers choose between a fresh load (page
     * set to 1 first) and the next page.
     */
    private void loadData() {
        if (firstLoad) {
            loadingView.showLoading();
        }
        loadingView.setIsLoading(true);
        CTMediaCloudRequest.getInstance().requestMoreNewsList(listId + "", page, pageSize,
                NewsItemEntity.class, new CmsSubscriber<NewsItemEntity>(activity) {
                    @Override
                    public void onSuccess(NewsItemEntity information) {
                        finishRefresh();
                        // An empty page returns here without touching page or firstLoad; only page
                        // 1 switches the loading view to its no-data state, and later empty pages
                        // leave the list as it is.
                        if (information == null || information.getLists() == null || information.getLists().size() == 0) {
                            if (page == 1) {
                                loadingView.showNoData();
                            }
                            return;
                        }
                        loadingView.stopLoading();
                        // showNews runs before firstLoad is cleared, so it still sees the
                        // first-load flag and starts default playback.
                        showNews(information);
                        firstLoad = false;
                    }

                    @Override
                    public void onFailure(String msg) {
                        finishRefresh();
                        // Before any data has shown, a failure replaces the screen with the failed
                        // state, whose click handler retries from page 1.
                        if (firstLoad) {
                            loadingView.showLoadFailed();
                        } else {
                            loadingView.stopLoading();
                            firstLoad = false;
                        }
                    }
                });
    }

    @Override
    protected void afterViewInit() {
        playerView.setShareBtnOnClickListener(this);
        playerView.setListBtnOnClickListener(this);

        loadData();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        if (getIntent() != null) {
            // Defaults to 0 when the extra is missing; the request receives it as a string.
            listId = getIntent().getIntExtra("list_id", 0);
            videoType = getIntent().getIntExtra("type", 0);
            title = getIntent().getStringExtra("title");
        }
        wakeLockManager = new WakeLockManager(this);
    }

    @Override
    protected void initView() {
        ActivityUtils.setStatusBarTransparent(this);
        mainView = (LinearLayout) findView(R.id.main_view);
        loadingView = (LoadingView) findView(R.id.loading_view);
        loadingView.setFailedClickListener(new LoadingView.OnFailedClickListener() {
            @Override
            public void onFailedClick() {
                // Retry starts over from the first page rather than repeating the page that
                // failed.
                page = 1;
                loadData();
            }
        });

        ((TextView) findView(R.id.tv_title)).setText(title);
        refreshLayout = (SmartRefreshLayout) findView(R.id.smart_refresh_layout);
        recyclerView = (RecyclerView) findView(R.id.pull_to_recyclerview);
        refreshLayout.a(this); // 设置刷新监听
        // Three columns; SpaceItemDecoration assumes this count when choosing each cell's left
        // offset.
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        recyclerView.addItemDecoration(new SpaceItemDecoration(10));
        adapter = new AlbumAdapter(activity);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        initPlayer();
        initSharePanel();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.zt.player.R.id.share) {
            // Shares the item at selectedIndex; its share URL is the item's url with "&cid=" and
            // its content id appended.
            NewItem item = adapter.getItem(selectedIndex);
            NewsDetailEntity newsDetailEntity = new NewsDetailEntity();
            newsDetailEntity.setTitle(item.getTitle());
            newsDetailEntity.setThumb(item.getThumb());
            newsDetailEntity.setShare_url(item.getUrl() + "&cid=" + item.getContentid());
            newsDetailEntity.setShare_image(item.getThumb());
            newsDetailEntity.setSummary(item.getSummary());
            sharePanel.setShareEntity(newsDetailEntity);
            sharePanel.prepareShare();
            sharePanel.show(mainView);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_tv_broadcast_album;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (playerView != null && !playerView.isTinyWindow()) {
            playerView.clearCacheData();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (playerView != null) {
            wasPlaying = playerView.isPlaying();
            playerView.pause();
        }
        wakeLockManager.releaseWakeLock();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // wasPlaying is false until the first onPause, so the first resume does not start
        // playback; the first load does.
        if (playerView != null && wasPlaying) {
            playerView.handleStartBtnClick();
        }
        wakeLockManager.acquireWakeLock();
    }

    @Override
    public void beforeStartFullWindow() {
    }

    @Override
    public void afterStartFullWindow() {
    }

    @Override
    public void beforeExitFullWindow() {
    }

    @Override
    public void afterExitFullWindow() {
    }

    @Override
    public void b(j refreshLayout) {
        // Restarts from page 1; showNews clears the adapter only when that page arrives, so old
        // items stay visible until then.
        page = 1;
        loadData();
    }

    private void showNews(NewsItemEntity information) {
        if (firstLoad) {
            // 默认播放
            playerView.setVideoPath(information.getLists().get(0).getVideo());
            // The path comes from the first item and the bound item from selectedIndex; both are
            // index 0 on a first load, because nothing can be tapped before data arrives.
            playerView.setNewsItem(information.getLists().get(selectedIndex), videoType);
            playerView.handleStartBtnClick();
        }
        if (page == 1) {
            adapter.clearData();
        }
        // Marks the selected item only when its index in the whole adapter list falls within this
        // page.
        int index = selectedIndex - adapter.getList().size();
        // With 15 items already loaded and selectedIndex 17, index is 2, so the third item of this
        // page is marked; on a page-1 reload the adapter was just cleared, so index equals
        // selectedIndex.
        if (index >= 0 && index < information.getLists().size()) {
            information.getLists().get(index).setIsChoose(1);
        }
        adapter.appendData(information.getLists());
        // The argument is true when the server reports no next page.
        refreshLayout.h(!information.isNextpage());
        // Incremented only here, so the next call to a requests the following page.
        page++;
    }

    @Override
    public void onItemClick(int position, View view) {
        // Tapping the item that is already playing does nothing.
        if (selectedIndex == position) {
            return;
        }
        playerView.changeVideoPath(adapter.getItem(position).getVideo());
        List<NewItem> list = adapter.getList();
        list.get(position).setIsChoose(1);
        list.get(selectedIndex).setIsChoose(0);
        adapter.notifyItemChanged(position);
        adapter.notifyItemChanged(selectedIndex);
        // Updated last because the lines above still need the previous position to unmark and
        // refresh that row.
        selectedIndex = position;
    }

    @Override
    public void a(j refreshLayout) {
        // Requests page as left by the last showNews, one past the last page shown; after an empty
        // or failed response the same page is asked for again.
        loadData();
    }

    /**
     * Gives each grid cell a left inset by its column: 0, spacing, or twice spacing, in pixels.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int spacing;

        public SpaceItemDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // The column is the adapter position modulo 3; position 4 gives column 1 and a left
            // inset of 10 with the spacing set in initView. NO_POSITION (-1) gives -1 % 3 = -1 in
            // Java, which matches no branch, so outRect is left unchanged.
            if (parent.getChildAdapterPosition(view) % 3 == 0) {
                outRect.left = 0;
            } else if (parent.getChildAdapterPosition(view) % 3 == 1) {
                outRect.left = spacing;
            } else if (parent.getChildAdapterPosition(view) % 3 == 2) {
                outRect.left = spacing * 2;
            }
        }
    }
}
