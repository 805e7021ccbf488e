/*
 * Shows one menu tab's posts as a vertical stack of cards, loads them page by page from the
 * presenter, and plays media in the card on top. StackLayoutManager reports the top card into
 * curPosition. When scrolling goes idle, startPlay moves the one shared VideoView into that card's
 * player container for short video, video and audio, or posts a FlyCardStateEvent for articles and
 * other types. getFlyNewsListResult replaces the list on page one and appends later pages.
 * EventBus events can pause, resume, release or replay the player, and playback only starts while
 * parentTabPosition equals FlyCardActivity.selectPosition. The fragment registers for events in
 * initData and unregisters in onDestroy.
 */
package com.drabetro.client.ui.card;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.drabetro.client.R;
import com.drabetro.client.base.BaseMvpFragment;
import com.drabetro.client.data.model.MenuEntity;
import com.drabetro.client.data.model.MenuNewsEntity;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.databinding.FlyCardRecyclerVerticalBinding;
import com.drabetro.client.event.FlyCardStateEvent;
import com.drabetro.client.event.FlyTabChangeEvent;
import com.drabetro.client.event.FlyVideoChangeEvent;
import com.drabetro.client.event.LoginEvent;
import com.drabetro.client.matomo.StatisticalUtils;
import com.drabetro.client.player.CompleteView;
import com.drabetro.client.player.DetailPrepareView;
import com.drabetro.client.player.ErrorView;
import com.drabetro.client.player.StandardVideoController;
import com.drabetro.client.tiktok.Utils;
import com.drabetro.client.ui.card.floatvideo.FloatingWindowService;
import com.drabetro.client.ui.card.stacklayoutmanager.StackLayoutManager;
import com.drabetro.client.ui.card.view.AudioCardCoverView;
import com.drabetro.client.ui.card.view.SVideoCardControlView;
import com.drabetro.client.ui.card.view.VideoCardControlView;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.client.utils.CustomToastUtils;
import com.drabetro.client.utils.SoundPoolUtil;
import com.drabetro.common.NetworkUtil;
import com.drabetro.common.SharedPreferencesHelper;
import com.drabetro.common.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewManager;

public class FlyViewFragment extends BaseMvpFragment<FlyCardRecyclerVerticalBinding, FlyViewContract.INewsPresenter> implements FlyViewContract.INewsView {
    private FlyCardsMultiAdapter flyCardsMultiAdapter;
    /**
     * Next page to request. It starts at 1, goes up only after a non-empty result, and is reset to
     * 1 on login so that the next result replaces the list.
     */
    private int pageNo = 1;
    private int pageSize = 20;
    private StackLayoutManager manager;
    private int parentTabPosition;
    /**
     * Index of the top card, written by the layout manager's item-changed listener and reset to 0
     * when page one loads.
     */
    int curPosition = 0;
    /**
     * Set by onScrolled when a forward scroll can go no further. The next SETTLING state clears
     * it, unless that state returns early on a position that was already requested.
     */
    private Boolean isLoadEnd = false;
    /**
     * Last dy from onScrolled. A positive value means the stack moved forward, and only then can a
     * next-page request fire.
     */
    private int currentDy;
    /**
     * Keys are card positions that already triggered a next-page request. The key stays true until
     * the list is reloaded on login, so one position requests only once per load.
     */
    private Map<Integer, Boolean> requestMap = new HashMap<>();
    /**
     * A single player instance shared by every card; startPlay detaches it and adds it to the
     * container of the card being played.
     */
    protected VideoView mVideoView;
    protected ErrorView mErrorView;
    protected CompleteView mCompleteView;
    protected StandardVideoController mController;
    protected DetailPrepareView prepareView;
    /**
     * Position last handed to startPlay. Reset to -1 when this tab becomes active again or page
     * one is loaded, so the same card can restart.
     */
    int repeatPosition = -1;
    /**
     * Placeholder shown until the first result arrives: three references to the same entity.
     */
    private List<NewsItemEntity> emptyList = new ArrayList<>();
    /**
     * Lets the scroll sound play once per gesture; it is re-armed when scrolling goes idle.
     */
    private Boolean canSound = true;
    private SoundPoolUtil sound;
    private Intent serviceIntent;
    /**
     * Kept so onActivityResult can hand the URL to the floating window after the overlay
     * permission is granted.
     */
    private String videoUrl;


    /**
     * The arguments are read back in initData, where the raw parentPosition becomes
     * parentTabPosition.
     */
    public static FlyViewFragment newInstance(MenuEntity menuEntity, int parentPosition) {
        FlyViewFragment fragment = new FlyViewFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("menuEntity", menuEntity);
        bundle.putInt("parentPosition", parentPosition);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {
        super.initData();
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            menuEntity = (MenuEntity) getArguments().getSerializable("menuEntity");
            parentTabPosition = getArguments().getInt("parentPosition");
        }
        sound = new SoundPoolUtil(activity).build();
        sound.setSoundResource(R.raw.zzi);
        // The player and its control views are built once here and reassembled for each card in
        // startPlay.
        initVideoView();
        // The "loading" content type gives the placeholder cards a type, and none of them is ever
        // played by startPlay.
        NewsItemEntity newsItemEntity = new NewsItemEntity();
        newsItemEntity.contentType = "loading";
        emptyList.add(newsItemEntity);
        emptyList.add(newsItemEntity);
        emptyList.add(newsItemEntity);
    }

    @Override
    protected void afterInitView() {
        manager = new StackLayoutManager(StackLayoutManager.ScrollOrientation.BOTTOM_TO_TOP);
        manager.setItemOffset(getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_1));
        viewBinding.verticalRecyclerview.setLayoutManager(manager);
        // Keeps curPosition in step with the top card, so the scroll listener and the event
        // handlers always act on that card.
        manager.setItemChangedListener(new StackLayoutManager.ItemChangedListener() {
            @Override
            public void onItemChanged(int position) {
                curPosition = position;
            }
        });
        flyCardsMultiAdapter = new FlyCardsMultiAdapter(getChildFragmentManager());
        flyCardsMultiAdapter.setList(emptyList);
        viewBinding.verticalRecyclerview.setAdapter(flyCardsMultiAdapter);
        viewBinding.verticalRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // Each time scrolling stops, the top card is played; repeatPosition stops
                        // the same card from restarting.
                        startPlay(curPosition);
                        canSound = true;
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        if (isLoadEnd) {
                            // The request fires only on a forward move that lands exactly ten
                            // cards before the end. For example, with 30 cards loaded the request
                            // fires at position 20. requestMap stops a repeated settle on that
                            // position from asking twice.
                            if (currentDy > 0 && curPosition > 0 && curPosition == flyCardsMultiAdapter.getData().size() - 10) {
                                if (requestMap.containsKey(curPosition) && requestMap.get(curPosition)) {
                                    return;
                                }
                                requestMap.put(curPosition, true);
                                mPresenter.getFlyNewsList(false, menuEntity.parentId, menuEntity.id, pageNo, pageSize);
                            }
                            isLoadEnd = false;
                        }
                        break;
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                currentDy = dy;
                // The sound plays when a scroll step is exactly one pixel, at most once until the
                // next idle state.
                if (dy == 1 || dy == -1) {
                    if (canSound) {
                        sound.play();
                        canSound = false;
                    }
                }
                // Only forward scrolls update isLoadEnd; backward scrolls leave its value as it
                // was.
                if (dy > 0) {
                    if (!recyclerView.canScrollVertically(1)) {
                        isLoadEnd = true;
                    } else {
                        isLoadEnd = false;
                    }
                }
            }
        });
        // First page request. Its result arrives in getFlyNewsListResult.
        mPresenter.getFlyNewsList(false, menuEntity.parentId, menuEntity.id, pageNo, pageSize);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FlyTabChangeEvent event) {
        // A matching id means this fragment's menu became active. Clearing repeatPosition lets the
        // current card restart, but only when the parent tab is the selected one. Any other id
        // releases this fragment's player.
        if (event.id == menuEntity.id) {
            repeatPosition = -1;
            if (parentTabPosition == FlyCardActivity.selectPosition) {
                startPlay(curPosition);
            }
        } else {
            releaseVideoView();
        }
    }




    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FlyVideoChangeEvent event) {
        // State 3 pauses a playing video. State 4 resumes only on the selected parent tab. State 0
        // releases the player, and state 5 replays it. Other values are ignored.
        if (event.state == 3) {
            if (mVideoView.isPlaying()) {
                mVideoView.pause();
            }
        } else if (event.state == 4) {
            if (parentTabPosition == FlyCardActivity.selectPosition) {
                mVideoView.start();
            }
        } else if (event.state == 0) {
            releaseVideoView();
        } else if (event.state == 5) {//重播
            mVideoView.replay(true);
        }
    }



    //登录状态改变时，重新获取接口数据。
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent event) {
        // Only a login triggers a reload; logout events are ignored. Resetting pageNo and
        // requestMap makes the result replace the list and allows paging requests again.
        if (event != null && flyCardsMultiAdapter != null && event.isLoggedIn) {
            pageNo = 1;
            requestMap.clear();
            mPresenter.getFlyNewsList(false, menuEntity.parentId, menuEntity.id, pageNo, pageSize);
        }
    }

    @Override
    public void onTabPauseFragment() {
        super.onTabPauseFragment();
        // The player is released only if it is playing; a paused player stays attached to its
        // card.
        if (mVideoView != null) {
            if (mVideoView.isPlaying()) {
                releaseVideoView();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping only pauses the player, so the video keeps its place and can be resumed.
        if (mVideoView != null) {
            if (mVideoView.isPlaying()) {
                mVideoView.pause();
            }
        }
    }

    @Override
    public void onTabResumeFragment() {
        if (activity == null) return;
        super.onTabResumeFragment();
    }



    @Override
    protected FlyViewContract.INewsPresenter createPresenter() {
        return new FlyViewPresenter(activity);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reports an exposure for the top card each time the fragment resumes, if the card has a
        // trackId.
        if (!StringUtils.isEmpty(flyCardsMultiAdapter.getData().get(curPosition).trackId)) {
            StatisticalUtils.getInstance().StatisticalTJ(activity, StatisticalUtils.STATISTICAL_EXPOSE, flyCardsMultiAdapter.getData().get(curPosition).trackId);
        }
    }

    private void initVideoView() {
        mVideoView = new VideoView(activity);
        mVideoView.setOnStateChangeListener(new BaseVideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                // Whenever the player returns to the idle state, it detaches itself from its card
                // container.
                if (playState == VideoView.STATE_IDLE) {
                    Utils.removeViewFormParent(mVideoView);
                }

            }
        });
        mController = new StandardVideoController(activity);
        prepareView = new DetailPrepareView(activity);
        prepareView.setClickStart();
        //错误视图
        mErrorView = new ErrorView(getActivity());
        //完成视图
        mCompleteView = new CompleteView(getActivity());
    }


    private void releaseVideoView() {
        // Returns when no player exists. Otherwise it releases playback and leaves full screen if
        // needed.
        if (mVideoView == null) return;
        mVideoView.release();
        if (mVideoView.isFullScreen()) {
            mVideoView.stopFullScreen();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1111 is the request code sent by the mini-window button in startPlay. On success, the
        // floating service gets the saved videoUrl and the card at curPosition as it is when the
        // result arrives.
        if (requestCode == 1111) {
            if (!Settings.canDrawOverlays(getContext())) {
                CustomToastUtils.show(getContext(), R.string.authorization_fail);
            } else {
                CustomToastUtils.show(getContext(), R.string.authorization_successful);
                serviceIntent = new Intent(activity, FloatingWindowService.class);
                serviceIntent.putExtra("url", videoUrl);
                NewsItemEntity newsItemEntity = flyCardsMultiAdapter.getItem(curPosition);
                serviceIntent.putExtra("entity", newsItemEntity);
                activity.startService(serviceIntent);
            }
        }
    }

    /**
     * Chooses the handling by contentType. Short video, video and audio reuse mVideoView in that
     * card's container. Article and any other type release the player and post a FlyCardStateEvent
     * instead.
     */
    private void startPlay(int cposition) {
        if (getActivity() == null) {
            return;
        }
        if (flyCardsMultiAdapter.getItemCount() == 0) {
            return;
        }
        NewsItemEntity newsItemEntity = flyCardsMultiAdapter.getItem(cposition);
        // Cards without a postId are skipped, and repeatPosition stays unchanged.
        if (newsItemEntity.postId == null) {
            return;
        }
        if ("s_video".equals(newsItemEntity.contentType) || "svideo".equals(newsItemEntity.contentType)) {
            if (newsItemEntity.payload == null || TextUtils.isEmpty(newsItemEntity.payload.url)) {
                return;
            }

            // The same card is not set up twice in a row; the event handlers and page-one loads
            // reset repeatPosition to allow a restart.
            if (repeatPosition == cposition) {
                return;
            }
            // The old playback is released and every control component is removed before the
            // controller is rebuilt for this card.
            releaseVideoView();
            mController.removeAllControlComponent();
            // The thumbnail is the first style.data URL, or an empty string when there is none.
            prepareView.setThumbAndBottomPadding(newsItemEntity.style.data != null && newsItemEntity.style.data.size() > 0 ? newsItemEntity.style.data.get(0).url : "");
            prepareView.setClickStart();
            mController.addControlComponent(prepareView);
            mController.addControlComponent(mErrorView);
            mController.addControlComponent(mCompleteView);
            SVideoCardControlView videoCardControlView = new SVideoCardControlView(getActivity(), newsItemEntity, parentTabPosition);
            videoCardControlView.setEntity(newsItemEntity);
            mController.addControlComponent(videoCardControlView);
            mVideoView.setVideoController(mController);
            mVideoView.setUrl(newsItemEntity.payload.url);
            // A view can only have one parent, so the player is detached from the previous card
            // before it is added here.
            Utils.removeViewFormParent(mVideoView);
            View itemView = manager.findViewByPosition(cposition);
            // When the card's view is not laid out yet, the method returns before repeatPosition
            // is set, so a later idle state can try this card again.
            if (itemView == null) return;
            FrameLayout playerContainer = itemView.findViewById(R.id.sVideoCardPlayer);
            if (playerContainer == null) return;
            playerContainer.addView(mVideoView);
            NewsItemStyle.setNewsItemCardBlackTheme(getContext(), mVideoView, newsItemEntity);
            // A video size of 0 by 0 means the size is not known yet, so scaling is retried after
            // 500 ms. setVideoViewScale then picks type 5 when the video is taller than it is
            // wide.
            if (mVideoView.getVideoSize()[0] == 0 && mVideoView.getVideoSize()[1] == 0) {
                new Handler().postDelayed(() -> setVideoViewScale(), 500);
            } else {
                setVideoViewScale();
            }
            VideoViewManager.instance().add(mVideoView, "LIST");
            playerStart(newsItemEntity);
        } else if ("video".equals(newsItemEntity.contentType)) {
            if (newsItemEntity.payload == null || TextUtils.isEmpty(newsItemEntity.payload.url)) {
                return;
            }

            if (repeatPosition == cposition) {
                return;
            }
            releaseVideoView();
            mController.removeAllControlComponent();
            prepareView.setThumb(newsItemEntity.style.data != null && newsItemEntity.style.data.size() > 0 ? newsItemEntity.style.data.get(0).url : "");
            prepareView.setClickStart();
            mController.addControlComponent(prepareView);
            mController.addControlComponent(mErrorView);
            mController.addControlComponent(mCompleteView);
            VideoCardControlView videoCardControlView = new VideoCardControlView(getActivity(), newsItemEntity, parentTabPosition);
            // The mini-window button pauses playback and saves the URL. Without the overlay
            // permission, it opens the system settings with request 1111; with it, it starts
            // FloatingWindowService directly.
            videoCardControlView.findViewById(R.id.iv_video_mini).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mVideoView.pause();
                    videoUrl = newsItemEntity.payload.url;
                    if (!Settings.canDrawOverlays(activity)) {
                        CustomToastUtils.show(getContext(), getString(R.string.currently_not_authorized_please_authorize));
                        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                Uri.parse("package:" + activity.getPackageName()));
                        startActivityForResult(intent, 1111);
                    } else {
                        serviceIntent = new Intent(activity, FloatingWindowService.class);
                        serviceIntent.putExtra("url", newsItemEntity.payload.url);
                        serviceIntent.putExtra("entity", newsItemEntity);
                        activity.startService(serviceIntent);
                    }
                }
            });
            mController.addControlComponent(videoCardControlView);
            mVideoView.setVideoController(mController);
            mVideoView.setUrl(newsItemEntity.payload.url);
            mVideoView.setScreenScaleType(3);
            Utils.removeViewFormParent(mVideoView);
            View itemView = manager.findViewByPosition(cposition);
            if (itemView == null) return;
            FrameLayout playerContainer = itemView.findViewById(R.id.videoCardPlayer);
            if (playerContainer == null) return;
            playerContainer.addView(mVideoView);
            NewsItemStyle.setNewsItemCardBlackTheme(getContext(), mVideoView, newsItemEntity);
            VideoViewManager.instance().add(mVideoView, "LIST");
            //自动播放
            playerStart(newsItemEntity);
        } else if ("audio".equals(newsItemEntity.contentType)) {
            if (newsItemEntity.payload == null || TextUtils.isEmpty(newsItemEntity.payload.url)) {
                return;
            }

            if (repeatPosition == cposition) {
                return;
            }

            releaseVideoView();
            mController.removeAllControlComponent();
            // Audio cards use only the cover view, without the prepare, error or complete
            // components.
            AudioCardCoverView controller = new AudioCardCoverView(getActivity(), newsItemEntity, newsItemEntity.payload.length, parentTabPosition);
            controller.setCover(newsItemEntity.style.data != null && newsItemEntity.style.data.size() > 0 ? newsItemEntity.style.data.get(0).url : "");
            mController.addControlComponent(controller);
            mVideoView.setVideoController(mController);
            mVideoView.setUrl(newsItemEntity.payload.url);
            mVideoView.setScreenScaleType(3);
            Utils.removeViewFormParent(mVideoView);
            View itemView = manager.findViewByPosition(cposition);
            if (itemView == null) return;
            FrameLayout playerContainer = itemView.findViewById(R.id.audioCardPlayer);
            if (playerContainer == null) return;
            playerContainer.addView(mVideoView);
            NewsItemStyle.setNewsItemCardBlackTheme(getContext(), mVideoView, newsItemEntity);
            VideoViewManager.instance().add(mVideoView, "LIST");//添加到视频播放管理器
            // Audio starts at once, whatever the autoplay setting that playerStart checks.
            mVideoView.start();
        } else if ("article".equals(newsItemEntity.contentType)) {
            releaseVideoView();
            // Gathers every article and audio card, in list order, into voiceList, and stores this
            // card's position with it, before the card is posted.
            List<NewsItemEntity> mailNewsAudio = new ArrayList<>();
            List<NewsItemEntity> mailNewsAudioOld = flyCardsMultiAdapter.getData();
            for (int i = 0; i < mailNewsAudioOld.size(); i++) {
                if ("article".equals(mailNewsAudioOld.get(i).contentType) || "audio".equals(mailNewsAudioOld.get(i).contentType)) {
                    mailNewsAudio.add(mailNewsAudioOld.get(i));
                }
            }
            newsItemEntity.voiceList = mailNewsAudio;
            newsItemEntity.cposition = cposition;
            EventBus.getDefault().post(new FlyCardStateEvent(newsItemEntity, 4, parentTabPosition));
        } else {
            releaseVideoView();
            EventBus.getDefault().post(new FlyCardStateEvent(newsItemEntity, 4, parentTabPosition));
        }
        // Marked only after a branch finishes; any early return above leaves the previous value.
        repeatPosition = cposition;
        if (!StringUtils.isEmpty(flyCardsMultiAdapter.getData().get(cposition).trackId)) {
            StatisticalUtils.getInstance().StatisticalTJ(activity, StatisticalUtils.STATISTICAL_EXPOSE, flyCardsMultiAdapter.getData().get(cposition).trackId);
        }
    }

    private void playerStart(NewsItemEntity newsItemEntity) {
        // "WIFI_AND_NET" always starts playback and "ONLY_WIFI" starts it only on Wi-Fi. A missing
        // or other value never starts it. The net view and the state event follow in every case.
        if ("WIFI_AND_NET".equals(SharedPreferencesHelper.getInstance(activity).getKeyStringValue("detail_autoplay_setting", ""))) {
            mVideoView.start();
        } else if ("ONLY_WIFI".equals(SharedPreferencesHelper.getInstance(activity).getKeyStringValue("detail_autoplay_setting", ""))) {
            if (NetworkUtil.isWifi(activity)) {
                mVideoView.start();
            }
        }
        prepareView.showNetView();
        EventBus.getDefault().post(new FlyCardStateEvent(newsItemEntity, 4, parentTabPosition));
    }

    void setVideoViewScale() {
        // Index 0 is width and index 1 is height; portrait videos get scale type 5, and all others
        // get the default.
        if (mVideoView.getVideoSize()[1] > mVideoView.getVideoSize()[0]) {
            mVideoView.setScreenScaleType(5);
        } else {
            mVideoView.setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The player is released with the view, since it is attached inside this fragment's card
        // views.
        releaseVideoView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public boolean isNetworkConnected() {
        return true;
    }


    @Override
    public void getFlyNewsListResult(MenuNewsEntity menuNews) {
        if (flyCardsMultiAdapter == null) {
            return;
        }
        // An empty first page turns off scrolling and shows three blank placeholder cards. An
        // empty later page changes nothing, and pageNo stays the same so the next request asks for
        // that page again.
        if (menuNews == null || menuNews.posts == null || menuNews.posts.size() == 0) {
            if (pageNo == 1) {
                manager.setScrollEnabled(false);
                emptyList.clear();
                NewsItemEntity newsItemEntity = new NewsItemEntity();
                emptyList.add(newsItemEntity);
                emptyList.add(newsItemEntity);
                emptyList.add(newsItemEntity);
                flyCardsMultiAdapter.getData().clear();
                flyCardsMultiAdapter.setList(emptyList);
            }
            return;
        }

        List<NewsItemEntity> posts = new ArrayList<>();

        // Duplicates within this page, compared with equals, are dropped along with sp_topic
        // posts.
        for (int i = 0; i < menuNews.posts.size(); i++) {//过滤主题
            if (!posts.contains(menuNews.posts.get(i))) {
                if (!FlyViewItemStyle.SP_9466_TOPIC.equals(menuNews.posts.get(i).contentType)) {
                    posts.add(menuNews.posts.get(i));
                }
            }
        }

        for (int i = 0; i < posts.size(); i++) {//悼念模式
            // Every post takes the fragment's mournStyle before it is shown.
            posts.get(i).mournParentStyle = mournStyle;
        }
        // Page one resets the position, the repeat guard and scrolling, then replaces the data.
        // The 400 ms delay gives the cards time to be laid out, since startPlay does nothing when
        // the card view is not found.
        if (pageNo == 1) {
            manager.setScrollEnabled(true);
            curPosition = 0;
            repeatPosition = -1;
            flyCardsMultiAdapter.getData().clear();
            flyCardsMultiAdapter.setList(posts);
            viewBinding.verticalRecyclerview.scrollToPosition(0);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (parentTabPosition == FlyCardActivity.selectPosition) {
                        startPlay(curPosition);
                    }
                }
            }, 400);
        } else {
            flyCardsMultiAdapter.addData(posts);
        }
        pageNo++;

    }

}
