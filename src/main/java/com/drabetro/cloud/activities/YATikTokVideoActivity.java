/*
 * Shows a vertically paged feed of short videos passed in by the launching intent, moving one
 * shared player into whichever page becomes current. initData reads the list, start position and
 * paging state from the intent and merges like and comment counts stored on the device. initView
 * then builds the pager, player and adapter, and afterViewInit waits for the first layout before
 * starting playback. Each page change sends a statistics request and calls playAt, which moves the
 * single VideoView into the matching holder. More items come from requestVideoList, and the item
 * buttons handle like, comment, share and back.
 */
package com.drabetro.cloud.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import core.app.common.cache.VideoCacheProxy;
import core.app.common.share.ShareHelper;
import core.app.common.player.VideoPlayHelper;

import cn.yanews.cloud.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drabetro.cloud.adapters.YATikTokVideoAdapter;
import com.drabetro.cloud.base.AccountUtils;
import com.drabetro.cloud.base.ActivityUtils;
import com.drabetro.cloud.base.AppData;
import com.drabetro.cloud.base.BaseActivity;
import com.drabetro.cloud.base.WakeLockManager;
import com.drabetro.cloud.entities.MenuChildEntity;
import com.drabetro.cloud.entities.MenuListEntity;
import com.drabetro.cloud.entities.NewItem;
import com.drabetro.cloud.entities.NewsDetailEntity;
import com.drabetro.cloud.entities.SplashStartEntity;
import com.drabetro.cloud.listener.LoginType;
import com.drabetro.cloud.tiktok.controller.TikTokController;
import com.drabetro.cloud.tiktok.render.RenderViewFactory;
import com.drabetro.ctmediacloud.CTMediaCloudRequest;
import com.drabetro.ctmediacloud.base.CmsSubscriber;
import com.cmstopcloud.librarys.utils.AnimationUtil;
import com.cmstopcloud.librarys.utils.XmlUtils;
import com.dueeeke.videoplayer.player.VideoView;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.d.c_2;
import com.scwang.smartrefresh.layout.d.d_2;
import com.zt.player.IjkVideoPlayerManager;

import java.util.ArrayList;
import java.util.List;

public class YATikTokVideoActivity extends BaseActivity implements d_2 {

    protected VideoView videoView;
    private RecyclerView recyclerView;
    private ViewPager2 viewPager;
    private TikTokController tikTokController;

    /**
     * Index of the item whose page holds the player. It starts from the intent's "pos" extra and
     * changes only in playAt, after the player is attached.
     */
    private int currentPosition;
    private VideoCacheProxy cacheProxy;

    private WakeLockManager wakeLockManager;
    /**
     * Starts empty, but initData replaces it with the intent's list, and the adapter then takes
     * that list as its data.
     */
    private List<NewItem> itemList = new ArrayList<>();
    private SmartRefreshLayout refreshLayout;
    private YATikTokVideoAdapter adapter;
    /**
     * Works as an offset, not a page number: it is set to the item count or to the server's
     * returned offset. A value of 0 makes the next response replace the data instead of appending
     * to it.
     */
    private int page = 0;
    /**
     * Overwritten from the tapped item's is_digg flag on every item-child click.
     */
    private boolean liked = false;
    private int listId;
    /**
     * Cleared once the server's offset reaches its total, after which a(j) stops requesting.
     */
    private boolean hasMore = true;
    /**
     * Stays empty unless the splash config supplies a domain URL. It then becomes that URL plus
     * "/p/" and is joined with a content id and ".html" in statistics requests.
     */
    private String domainPrefix = "";
    private String statUrlPrefix = "";

    @Override
    protected int getLayoutId() {
        return R.layout.aty_ya_tiktok_video;
    }


    /**
     * Fetches items for listId starting at page. The next offset comes from the response: with
     * offset 20 and total 45, hasMore stays true and page becomes 20. With offset 45 and total 45,
     * hasMore turns false and page keeps its old value.
     */
    private void requestVideoList() {
        CTMediaCloudRequest.getInstance().requestTikTokVideoList(listId, page, AccountUtils.getMemberId(this), MenuListEntity.class
                , new CmsSubscriber<MenuListEntity>(this) {

                    @Override
                    public void onSuccess(MenuListEntity result) {
                        // A null result leaves the data, page and hasMore unchanged.
                        if (result == null) {
                            return;
                        }
                        if (page == 0) {
                            adapter.setNewData(result.getList().getLists());
                        } else {
                            adapter.addData(result.getList().getLists());
                        }
                        hasMore = result.getOffset() < result.getTotal();
                        if (hasMore) {
                            page = result.getOffset();
                        }

                    }

                    @Override
                    public void onFailure(String msg) {
                        // Only the failure path calls finishRefreshing here.
                        finishRefreshing();
                    }
                });

    }

    /**
     * The first statistics request and playback wait until the pager has been laid out. playAt
     * looks for holders among the RecyclerView's attached children, and there are none before
     * layout.
     */
    private void setupInitialPlayback() {
        viewPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                // The statistics request is built from the item's content id and app id, plus the
                // page address domainPrefix + content id + ".html".
                CTMediaCloudRequest.getInstance().requestStartTJ(statUrlPrefix + adapter.getData().get(currentPosition).getContentid() + "&aid=" + adapter.getData().get(currentPosition).getAppid() +
                        "&type=app&url=" + domainPrefix + adapter.getData().get(currentPosition).getContentid() + ".html&os_version=android");
                playAt(currentPosition);
                // The listener removes itself so that later layout passes do not restart playback
                // of currentPosition.
                viewPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

    }

    /**
     * Called from the load failure path and from both a(j) and b(j).
     */
    private void finishRefreshing() {
        refreshLayout.c();
        refreshLayout.e();
    }


    @Override
    protected void afterViewInit() {
        // Runs after initView, so viewPager and adapter already exist when the layout listener is
        // added.
        setupInitialPlayback();
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Must run before initView, because the adapter is built from itemList and the pager's first
     * item comes from currentPosition.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        if (getIntent() != null) {
            itemList = (List<NewItem>) getIntent().getSerializableExtra("list");
            for (int i = 0; i < itemList.size(); i++) {
                // A stored boolean under memberId+contentid marks an earlier like, and an int
                // under "comment"+memberId+contentid counts comments added on this device. For
                // example, an item with 0 diggs that was liked gets digg 1 and is_digg true, and
                // an item with 10 comments and a stored 2 shows 12.
                String key = AccountUtils.getMemberId(this) + itemList.get(i).getContentid();
                String keyNum = "comment" + AccountUtils.getMemberId(this) + itemList.get(i).getContentid();
                boolean liked = XmlUtils.getInstance(this).getKeyBooleanValue(key, false);
                int commentNumber = XmlUtils.getInstance(activity).getKeyIntValue(keyNum, 0);
                if (itemList.get(i).getDigg() == 0 && liked) {
                    itemList.get(i).setDigg(1);
                    itemList.get(i).setIs_digg(true);
                }
                if (commentNumber > 0) {
                    int comments = itemList.get(i).getComments();
                    itemList.get(i).setComments(comments +commentNumber);
                }
            }

            MenuChildEntity menuEntity = (MenuChildEntity) getIntent().getSerializableExtra("entity");
            currentPosition = getIntent().getIntExtra("pos", 0);
            // A missing "page" extra gives -1, which is replaced by the list size so the next load
            // continues after the items already shown. For example, 15 items give page 15.
            page = getIntent().getIntExtra("page", -1);
            if (page == -1 && itemList != null) {
                page = itemList.size();
            }
            listId = getIntent().getIntExtra("list_id", 0);
        }

        statUrlPrefix = "http://stats.news-app.example/tj.gif?sid=10001&cid=";
        SplashStartEntity data = AppData.getInstance().getSplashStartEntity(activity);
        // Each level of the splash config is null-checked before the domain URL is read.
        if (data.getConfig() != null && data.getConfig().getDomain() != null && data.getConfig().getDomain().getUrl() != null) {
            domainPrefix = data.getConfig().getDomain().getUrl() + "/p/";
        }

        // The wake lock is acquired in onResume and released in onPause.
        wakeLockManager = new WakeLockManager(this);
    }

    @Override
    protected void initView() {
        //透明状态栏
        ImmersionBar immersionBar = ImmersionBar.b(this);
        immersionBar.b(false);
        immersionBar.a(R.color.transparent);
        immersionBar.b(false, 0.0f);
        immersionBar.l();

        //初始化缓存代理
        cacheProxy = VideoCacheProxy.getInstance(this);
        refreshLayout = (SmartRefreshLayout) findView(R.id.smart_refresh_layout);
        refreshLayout.a(this);
        refreshLayout.a((c_2) this);
        refreshLayout.g(false);
        refreshLayout.f(false);

        viewPager = (ViewPager2) findView(R.id.vp2);
        // Keeps neighbouring pages bound, so their holders stay among the RecyclerView children
        // that playAt searches.
        viewPager.setOffscreenPageLimit(5);
        viewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);

        //初始化播放组件
        videoView = new VideoView(this);
        videoView.setScreenScaleType(3);
        tikTokController = new TikTokController(this);
        videoView.setRenderViewFactory(RenderViewFactory.create());
        videoView.setVideoController(tikTokController);
        videoView.setLooping(true);

        adapter = new YATikTokVideoAdapter(this, R.layout.item_tiktok_video, itemList);
        viewPager.setAdapter(adapter);
        viewPager.a(currentPosition, false);

        //监听ViewPager2滑动
        viewPager.a(new ViewPager2.OnPageChangeCallback() {
            // lastPage is recorded when a drag starts. isBackward is true when the scrolled
            // position is before lastPage, and it feeds the preload calls.
            private int lastPage;
            private boolean isBackward;

            @Override
            public void onPageScrolled(int i1, float v, int i2) {
                super.onPageScrolled(i1, v, i2);
                if (i1 == lastPage) return;
                isBackward = i1 < lastPage;
            }

            @Override
            public void b(int i1) {
                super.b(i1);
                // Selecting the page that is already playing is ignored. For any other page, the
                // request and playAt are posted, so they run after this pager callback returns.
                if (i1 == currentPosition) return;
                viewPager.post(new Runnable() {
                    @Override
                    public void run() {
                        CTMediaCloudRequest.getInstance().requestStartTJ(statUrlPrefix + adapter.getData().get(i1).getContentid() + "&aid=" + adapter.getData().get(i1).getAppid()
                                +
                                "&type=app&url=" + domainPrefix + adapter.getData().get(i1).getContentid() + ".html&os_version=android");
                        playAt(i1);
                    }
                });

            }

            @Override
            public void a(int i1) {
                super.a(i1);
                // While the pager is not idle, preloading around currentPosition is paused. It
                // resumes, with the last known direction, once the pager settles.
                if (i1 == ViewPager2.SCROLL_STATE_DRAGGING) {
                    lastPage = viewPager.getCurrentItem();
                }
                if (i1 == ViewPager2.SCROLL_STATE_IDLE) {
                    cacheProxy.resumePreload(currentPosition, isBackward);
                } else {
                    cacheProxy.pausePreload(currentPosition, isBackward);
                }
            }
        });
        // ViewPager2's first child is its internal RecyclerView. The adapter is bound to it, and
        // playAt walks its children.
        recyclerView = (RecyclerView) viewPager.getChildAt(0);

        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read from the adapter data at the clicked position, and its is_digg
                // flag decides whether a like is allowed.
                NewItem newItem = (NewItem) YATikTokVideoActivity.this.adapter.getData().get(position);
                liked = newItem.isIs_digg();
                switch (view.getId()) {
                    case R.id.iv_like:
                        // An item that is already liked ignores further taps, and a user who is
                        // not logged in is sent to the login screen instead.
                        if (liked) {
                            return;
                        }
                        LoginType loginType = LoginType.LOGIN;
                        boolean isLoggedIn = ActivityUtils.isLogin(YATikTokVideoActivity.this);
                        if (!isLoggedIn) {
                            ActivityUtils.startLoginActivity(YATikTokVideoActivity.this, loginType);
                        } else {
                            // The icon, count and colour change at once, using the item's digg
                            // plus one, without waiting for the request. The item's own digg and
                            // is_digg fields are not changed here.
                            liked = !liked;
                            likeContent(newItem.getContentid(), AccountUtils.getMemberId(YATikTokVideoActivity.this));
                            ((ImageView) YATikTokVideoActivity.this.adapter.getViewByPosition(position, R.id.iv_like)).setImageResource(R.drawable.tiktoklike);
                            ((TextView) YATikTokVideoActivity.this.adapter.getViewByPosition(position, R.id.txt_like_num)).setText("" + (newItem.getDigg() + 1));
                            ((TextView) YATikTokVideoActivity.this.adapter.getViewByPosition(position, R.id.txt_like_num)).setTextColor(getResources().getColor(R.color.color_156de1));
                        }
                        break;
                    case R.id.iv_back:
                        finish();
                        break;
                    case R.id.ll_comment:
                        if (ActivityUtils.isCanComment(YATikTokVideoActivity.this.activity)) {
                            int appId = newItem.getAppid();
                            Intent intent = new Intent(YATikTokVideoActivity.this, ReplyCommentActivity.class);
                            intent.putExtra("content_id", newItem.getContentid());
                            intent.putExtra("app_id", appId);
                            intent.putExtra("share_site_id", newItem.getSiteid());
                            // Request code 500 marks this reply screen, and the comment icon below
                            // uses 501.
                            startActivityForResult(intent, 500);
                            overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
                        } else {
                            // The toast says that comments are closed.
                            showToast("评论已关闭");
                        }
                        break;
                    case R.id.iv_comment:
                        if (ActivityUtils.isCanComment(YATikTokVideoActivity.this.activity)) {
                            int appId = newItem.getAppid();
                            Intent intent = ActivityUtils.getCommentFloorIntent(YATikTokVideoActivity.this);
                            intent.putExtra("app_id", appId);
                            intent.putExtra("topicSourceId", newItem.getContentid());
                            intent.putExtra("share_site_id", newItem.getSiteid());
                            startActivityForResult(intent, 501);
                            AnimationUtil.setActivityAnimation(YATikTokVideoActivity.this, 0);
                        } else {
                            showToast("评论已关闭");
                        }
                        break;
                    case R.id.iv_share:
                        NewsDetailEntity newsDetailEntity = new NewsDetailEntity();
                        newsDetailEntity.setTitle(newItem.getTitle());
                        // A null share URL or summary becomes an empty string before sharing.
                        newsDetailEntity.setShare_url(newItem.getShare_url() == null ? "" : newItem.getShare_url());
                        newsDetailEntity.setShare_image(newItem.getShare_image());
                        newsDetailEntity.setSummary(newItem.getSummary() == null ? "" : newItem.getSummary());
                        newsDetailEntity.setContentid(newItem.getContentid());
                        newsDetailEntity.appId = newItem.getAppid();
                        ShareHelper.share(YATikTokVideoActivity.this.activity, newsDetailEntity);
                        break;

                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        // The player manager, cache proxy and video view are all released before the superclass
        // teardown.
        IjkVideoPlayerManager.getInstance().destory();
        cacheProxy.release();
        videoView.p();
        super.onDestroy();
    }


    @Override
    protected void onPause() {
        super.onPause();
        wakeLockManager.releaseWakeLock();
    }

    @Override
    protected void onResume() {
        super.onResume();
        wakeLockManager.acquireWakeLock();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with onStop, which pauses the shared player while the activity is not visible.
        videoView.q();
    }

    @Override
    protected void onStop() {
        super.onStop();
        videoView.pause();
    }

    /**
     * Scans the attached RecyclerView children for the holder whose position matches. If none is
     * attached, nothing changes and currentPosition keeps its old value. On a match, the player is
     * detached from its previous page and given the cached play URL for the item's video. It is
     * then tied to the holder's control view, added at index 0 of the container and started.
     */
    private void playAt(int position) {
        int firstPosition = 0;
        int count = recyclerView.getChildCount();
        while (firstPosition < count) {
            // Every child's tag is cast to TikTokHolder, so the adapter must set it on each item
            // view.
            YATikTokVideoAdapter.TikTokHolder holder = (YATikTokVideoAdapter.TikTokHolder) recyclerView.getChildAt(firstPosition).getTag();
            if (holder.position != position) {
                firstPosition++;
                continue;
            }

            videoView.p();

            //将播放器从原父布局中移除
            VideoPlayHelper.removeViewFromParent(videoView);

            NewItem newItem = adapter.getData().get(position);
            String url = cacheProxy.getPlayUrl(newItem.getVideo());
            videoView.setUrl(url);
            tikTokController.addControlComponent(holder.controlView,true);
            holder.playerContainer.addView(videoView, 0);
            videoView.start();

            // ActivityUtils.getIntegarl is called with "SYS_READ" each time a page starts playing.
            ActivityUtils.getIntegarl(activity, "SYS_READ");
            // Updated only after a successful attach; the page callback compares against this
            // value to skip reselection.
            currentPosition = position;
            break;
        }
    }

    /**
     * Resets page to 0 so the response replaces the data. finishRefreshing runs right away, not in
     * the response callback.
     */
    @Override
    public void b(j refreshLayout) {
        page = 0;
        requestVideoList();
        finishRefreshing();
    }

    /**
     * On success, the like is stored under memberId+contentId, the key initData reads to restore
     * is_digg on the next launch. A failure is ignored, and the icon already updated stays.
     */
    private void likeContent(String contentId, String memberId) {
        CTMediaCloudRequest.getInstance().requestZan(contentId, memberId, NewItem.class, new CmsSubscriber<NewItem>(this) {
            @Override
            public void onSuccess(NewItem result) {
                XmlUtils.getInstance(YATikTokVideoActivity.this).saveKey(memberId + contentId, true);
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

    /**
     * Requests the next batch only while hasMore is true, starting from the offset kept in page.
     */
    @Override
    public void a(j refreshLayout) {
        finishRefreshing();
        if (hasMore) {
            requestVideoList();
        }
    }
}
