/*
 * Shows a two-column list of channel videos under an inline, initially muted player, paged through
 * loadNews. loadNews(refresh, loadMore) resets or keeps the page counter, and its success path
 * hands items to appendNews. On a refresh, appendNews replaces the data and auto-plays the first
 * playable item, meaning appid 4 with a video_type other than "link". onItemClick plays such items
 * in place and opens any other item in the detail screen. selectedIndex ties the marked row, the
 * player and the share handler together, and noMoreDataView appears once the server reports no
 * further page.
 */
package com.drabetro.cloud.activities;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.app.ui.utils.StatusBarUtils;

import cn.yanews.cloud.R;

import com.drabetro.cloud.adapters.VideoChannelAdapter;
import com.drabetro.cloud.base.ActivityUtils;
import com.drabetro.cloud.base.BaseActivity;
import com.drabetro.cloud.base.WakeLockManager;
import com.drabetro.cloud.entities.NewItem;
import com.drabetro.cloud.entities.NewsDetailEntity;
import com.drabetro.cloud.entities.NewsItemEntity;
import com.drabetro.cloud.views.LoadingView;
import com.drabetro.cloud.views.VideoChannelPlayerView;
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

public class VideoChannelAlbumActivity extends BaseActivity implements BaseIjkVideoView.FullScreenListener, d_2, HeaderFooterAdapter.OnItemClickListener {
    private LinearLayout mainView;
    private LoadingView loadingView;
    private VideoChannelPlayerView playerView;
    private SmartRefreshLayout refreshLayout;// 刷新控件
    private RecyclerView recyclerView;// 内容显示列表
    private VideoChannelAdapter adapter;
    private WakeLockManager wakeLockManager;
    private SharePanel sharePanel;
    /**
     * Captured in onPause and checked in onResume, so playback resumes only if it was running;
     * false until the first pause.
     */
    private boolean wasPlaying;
    /**
     * Shown when the server reports no next page or a load-more returns nothing; every call with
     * loadMore false hides it again.
     */
    private View noMoreDataView;
    private View lineView;

    private String title;
    private String menuId;
    /**
     * Each is passed to the request as a string; listId is also parsed to an int when the detail
     * screen is opened.
     */
    private String listId;

    /**
     * Next page to request; set to 1 by every call with loadMore false and advanced only when the
     * server reports a next page.
     */
    private int page = 1;
    private int pageSize = 15;
    /**
     * Position of the marked, playing item; 0 until appendNews or onItemClick sets it.
     */
    private int selectedIndex;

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

    private void initPlayer() {
        int screenWidth = CTUtils.getScreenWidth(this);
        // A 16:9 height from the screen width; 720 px wide gives 720 * 9 / 16 = 405 px.
        int screenHeight = screenWidth * 9 / 16;
        playerView = (VideoChannelPlayerView) findView(R.id.video_view);
        playerView.setFullScreenListener(this);
        playerView.setOriginWidth(screenWidth);
        playerView.setOriginHeight(screenHeight);
        playerView.setOwner(VideoChannelAlbumActivity.class.getName());
        playerView.setOrientationEnable(true);
        playerView.getFullScreenBtn().setVisibility(View.VISIBLE);
        playerView.getTinyWindowBtn().setVisibility(View.GONE);
        ViewGroup.LayoutParams layoutParams = playerView.getLayoutParams();
        layoutParams.width = screenWidth;
        layoutParams.height = screenHeight;
        playerView.setLayoutParams(layoutParams);
        playerView.setSupportHd(false);
        playerView.setSupportList(false);
        playerView.setSupportTiny(false);
        // 默认静音
        playerView.setMute(true);
    }

    @Override
    protected void afterViewInit() {
        // The first load is a refresh, so it replaces the adapter data and auto-plays.
        loadNews(true, false);
        playerView.setShareBtnOnClickListener(this);
        playerView.setListBtnOnClickListener(this);

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // Volume up and down are reported to the player and return false without calling super,
        // which skips the activity's normal dispatch to views and onKeyDown for these keys; every
        // other key goes through super.
        int keyCode = keyEvent.getKeyCode();
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP: // 音量增大
                Log.d("VOLUME", "音量增加");
                if (playerView != null){
                    playerView.onVolumeKeyPressed();
                }
                return false;
            case KeyEvent.KEYCODE_VOLUME_DOWN: // 音量减小
                Log.d("VOLUME", "音量减少");
                if (playerView != null){
                    playerView.onVolumeKeyPressed();
                }

                return false;
        }
        return super.dispatchKeyEvent(keyEvent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(activity, Color.BLACK, true);
        // Each extra is read as a string, so a missing one leaves its field null; a null or
        // non-numeric listId makes Integer.parseInt throw in onItemClick.
        title = getIntent().getStringExtra("title");
        menuId = getIntent().getStringExtra("menu_id");
        listId = getIntent().getStringExtra("list_id");
        wakeLockManager = new WakeLockManager(this);
    }

    @Override
    protected void initView() {
        mainView = (LinearLayout) findView(R.id.main_view);
        loadingView = (LoadingView) findView(R.id.loading_view);
        lineView = findView(R.id.view_line);

        loadingView.setFailedClickListener(new LoadingView.OnFailedClickListener() {
            @Override
            public void onFailedClick() {
                // Retry is a full refresh from page 1.
                loadNews(true, false);
            }
        });

        ((TextView) findView(R.id.tv_title)).setText(title + "");
        noMoreDataView = findView(R.id.foot_no_more_data);
        refreshLayout = (SmartRefreshLayout) findView(R.id.smart_refresh_layout);
        recyclerView = (RecyclerView) findView(R.id.pull_to_recyclerview);
        refreshLayout.a(this); // 设置刷新监听
        // Two columns, with no item decoration.
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        adapter = new VideoChannelAdapter(activity);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        // The divider under the header takes the app's theme color.
        lineView.setBackgroundColor(ActivityUtils.getThemeColor(this));

        initPlayer();
        initSharePanel();
    }

    @SuppressLint("NonConstantResourceId")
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
        return R.layout.act_video_channel_album;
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
            // Whether the player was running is saved before pausing, so onResume can restore it.
            playerView.pause();
        }
        wakeLockManager.releaseWakeLock();
    }

    @Override
    protected void onResume() {
        super.onResume();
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
        // Full reload: page 1, footer hidden, data replaced, and auto-play run again.
        loadNews(true, false);
    }

    /**
     * The flags are independent: refresh controls the loading view and whether results replace or
     * extend the adapter, and loadMore controls whether page resets. The callers pass (true,
     * false) or (false, true).
     */
    private void loadNews(boolean refresh, boolean loadMore) {
        if (refresh) {
            loadingView.setIsLoading(true);
        }
        if (!loadMore) {
            page = 1;
            noMoreDataView.setVisibility(View.GONE);
            // The footer was just hidden, so this passes true.
            refreshLayout.d(noMoreDataView.getVisibility() != View.VISIBLE);
        }

        CTMediaCloudRequest.getInstance().requestVideoChannelNewsList(listId, menuId, page, pageSize,
                NewsItemEntity.class, new CmsSubscriber<NewsItemEntity>(this) {
                    @Override
                    public void onSuccess(NewsItemEntity information) {
                        loadingView.stopLoading();
                        finishRefresh();
                        // A null body is shown as a failure, even for a load-more request.
                        if (information == null) {
                            loadingView.showLoadFailed();
                            return;
                        }
                        List<NewItem> lists = information.getLists();
                        // An empty result on refresh shows the empty-video state and passes false
                        // to d; on load-more the footer appears, which also makes the argument
                        // false.
                        if (lists == null || lists.size() <= 0) {
                            if (refresh) {
                                loadingView.showEmpty(R.drawable.icon_new_no_video, R.string.no_program_video);
                                refreshLayout.d(false);
                            } else {
                                noMoreDataView.setVisibility(View.VISIBLE);
                                refreshLayout.d(noMoreDataView.getVisibility() != View.VISIBLE);
                            }
                            return;
                        }
                        appendNews(lists, refresh);
                        // page advances only when the server reports more, so the last page leaves
                        // page unchanged.
                        if (information.isNextpage()) {
                            noMoreDataView.setVisibility(View.GONE);
                            page++;
                        } else {
                            noMoreDataView.setVisibility(View.VISIBLE);
                            refreshLayout.d(noMoreDataView.getVisibility() != View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        finishRefresh();
                        // A failed refresh replaces the screen with the failed state, whose click
                        // retries a refresh; a failed load-more only stops the loading indicator
                        // and keeps the list.
                        if (refresh) {
                            loadingView.showLoadFailed();
                        } else {
                            loadingView.stopLoading();
                        }
                    }
                });
    }

    @Override
    public void a(j refreshLayout) {
        // Keeps page as advanced by the last success and appends the result.
        loadNews(false, true);
    }

    @Override
    public void onItemClick(int position, View view) {
        // Items with appid 4 and a video_type other than "link" play in the header player;
        // everything else, including appid 4 links, opens the detail screen with the full list and
        // the tapped position.
        NewItem item = adapter.getList().get(position);
        if (item.getAppid() == 4) {
            if ("link".equals(item.getVideo_type())) {
                ActivityUtils.startNewsDetailActivity(this, position, adapter.getList(), Integer.parseInt(listId));
            } else {
                // Tapping the item that is already playing does nothing.
                if (selectedIndex == position) {
                    return;
                }
                playerView.changeVideoPath(adapter.getItem(position).getVideo());
                item.setIsChoose(1);
                adapter.getList().get(selectedIndex).setIsChoose(0);
                adapter.notifyItemChanged(position);
                adapter.notifyItemChanged(selectedIndex);
                // selectedIndex moves only after the old position has been unmarked and notified.
                selectedIndex = position;
                playerView.bindNewsItem(item, false);
            }
        } else {
            ActivityUtils.startNewsDetailActivity(this, position, adapter.getList(), Integer.parseInt(listId));
        }
    }

    /**
     * On refresh the new list replaces the adapter contents, then the first playable item is
     * selected and started; a load-more only appends and leaves the player alone.
     */
    private void appendNews(List<NewItem> lists, boolean refresh) {
        if (refresh) {
            adapter.setData(lists);
        } else {
            adapter.appendData(lists);
        }
        if (refresh) {
            // Items whose appids are 4 (type "link"), 2 and 4 (another type) select index 2; if
            // none qualifies, selectedIndex keeps its old value and no playback starts.
            for (int i = 0; i < lists.size(); i++) {
                if (lists.get(i).getAppid() == 4) {
                    if (!"link".equals(lists.get(i).getVideo_type())) {
                        playerView.setVideoPath(adapter.getItem(i).getVideo());
                        lists.get(i).setIsChoose(1);
                        // The row at the previous selectedIndex is notified before selectedIndex
                        // is overwritten.
                        adapter.notifyItemChanged(selectedIndex);
                        selectedIndex = i;
                        // The second argument is true when the item has no video URL.
                        playerView.bindNewsItem(lists.get(i), TextUtils.isEmpty(lists.get(i).getVideo()));
                        playerView.handleStartBtnClick();
                        break;
                    }
                }
            }
        }
    }
}
