/*
 * Renders a TV card in a news list: a 16:9 XBanner pager with one video player per channel, the
 * selected channel's name, a horizontal avatar strip and a program-guide button. convert binds the
 * channel list, and the banner's per-page callback builds each page's player and records it by
 * position. Page changes and strip taps both end in changeItem, which releases the outgoing player
 * and starts the stored one through startPlay. currentIndex, mCurrentVideoView and the two player
 * arrays are shared by all of these and must agree. Playing on this card posts TvItemEvent, while
 * an AudioItemEvent pauses it.
 */
package com.drabetro.client.ui.news.item.tvbroadcast;

import android.content.Intent;
import android.graphics.Outline;
import android.graphics.Rect;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsDetailEntity;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.data.model.PayLoad;
import com.drabetro.client.data.model.TVChannelEntity;
import com.drabetro.client.data.model.TVChannelProgramEntity;
import com.drabetro.client.databinding.BannerTvHorizontalItemViewBinding;
import com.drabetro.client.event.AudioItemEvent;
import com.drabetro.client.event.TvItemEvent;
import com.drabetro.client.player.CompleteView;
import com.drabetro.client.player.ErrorView;
import com.drabetro.client.player.GestureView;
import com.drabetro.client.player.StandardVideoController;
import com.drabetro.client.player.TVChannelPrepareView;
import com.drabetro.client.player.TVChannelVodControlView;
import com.drabetro.client.player.TitleView;
import com.drabetro.client.ui.card.floatvideo.FloatingWindowService;
import com.drabetro.client.ui.main.MainActivity;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.client.utils.ClassCastUtils;
import com.drabetro.client.utils.CustomToastUtils;
import com.drabetro.client.utils.TypefaceUtils;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.common.DeviceUtils;
import com.drabetro.common.NetworkUtil;
import com.drabetro.common.SharedPreferencesHelper;
import com.drabetro.common.StringUtils;
import com.stx.xhb.androidx.XBanner;
import com.stx.xhb.androidx.transformers.Transformer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewManager;

public class BannerTVItemProvider extends BaseItemProvider<NewsItemEntity> {
    private XBanner xBannerView;
    private VideoView mCurrentVideoView;
    /**
     * Indexed by banner position, one slot per channel; a slot stays null until the banner has
     * built that page, and changeItem treats null as nothing to switch to.
     */
    private VideoView[] mVideoViews;
    private TVChannelPrepareView mCurrentTVChannelPrepareView;
    /**
     * Parallel to mVideoViews: the prepare view built for the same page, at the same position.
     */
    private TVChannelPrepareView[] tvChannelPrepareViews;
    /**
     * The program last picked in the guide dialog, or null for the live stream; it is passed into
     * the next dialog so that dialog opens on that program's day.
     */
    private TVChannelProgramEntity mCurrentProgramEntity;

    /**
     * Position of the selected channel in channels, shared by the banner, the strip and the
     * program button; convert resets it to 0 on each bind.
     */
    private int currentIndex = 0;
    private List<TVChannelEntity> channels;

    private HorizontalScrollView channelHorizontalScrollView;
    private LinearLayout channelListView;

    @Override
    public void convert(BaseViewHolder helper, NewsItemEntity item) {
        // With no channels the card body is hidden and nothing else is set up: no player, no
        // EventBus registration.
        if (item == null || item.channels == null || item.channels.size() == 0) {
            helper.getView(R.id.llTVContent).setVisibility(View.GONE);
            return;
        }

        // A recycled holder can still own a player from the previous bind, and the arrays below
        // are about to be replaced, so it is released while it can still be reached.
        if (mCurrentVideoView != null) {
            mCurrentVideoView.release();
        }

        // The radio card's play pauses this one: registered once, unregistered in onDestroy when
        // the screen that holds the list goes.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
            ((LifecycleOwner) getContext()).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    onDestroy();
                }
            });
        }

        helper.getView(R.id.llTVContent).setVisibility(View.VISIBLE);
        ViewUtils.setNewsItemCardStyleBackground(getContext(), helper.getView(R.id.llTVContent));

        this.channels = item.channels;
        // Both arrays are new and empty on each bind, so players from an earlier bind can no
        // longer be picked by changeItem.
        mVideoViews = new VideoView[channels.size()];
        tvChannelPrepareViews = new TVChannelPrepareView[channels.size()];
        xBannerView = helper.getView(R.id.xBannerView);

        // The banner spans the screen less a qb_px_20 margin on each side, at 16:9: on a 1080 px
        // screen with a 40 px margin, width is 1000 and height is 1000*9/16 = 562 after integer
        // division.
        int width = DeviceUtils.getScreenWidth(getContext()) - getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_20) * 2;
        int height = width * 9 / 16;
        ViewGroup.LayoutParams layoutParams = xBannerView.getLayoutParams();
        layoutParams.height = height;
        xBannerView.setLayoutParams(layoutParams);

        xBannerView.setPageTransformer(Transformer.Default);
        xBannerView.setBannerData(R.layout.banner_tv_item_view, channels);
        xBannerView.getViewPager().setNestedScrollingEnabled(false);
        // The banner calls this for each page it builds; each run wires a fresh controller with
        // prepare, control, title, completion, error and gesture components onto that page's
        // VideoView.
        xBannerView.loadImage((banner, model, view, position) -> {
            TVChannelEntity channelEntity = channels.get(position);
            VideoView videoView = view.findViewById(R.id.videoView);
            StandardVideoController controller = new StandardVideoController(context);
            controller.setEnableOrientation(false);
            TVChannelPrepareView prepareView = new TVChannelPrepareView(context);
            prepareView.setClickStart();
            controller.addControlComponent(prepareView);
            prepareView.setThumb(channelEntity.cover);
            TVChannelVodControlView vodControlView = new TVChannelVodControlView(context);
            // The out-window button pauses this card and hands the channel's live URL to the
            // floating window service.
            vodControlView.setOutWindowClickListener(view1 -> {
                outWindowPlay(channelEntity);
            });
            controller.addControlComponent(vodControlView);
            TitleView titleView = new TitleView(context);
            titleView.setTitle(channelEntity.name);
            controller.addControlComponent(titleView);
            controller.addControlComponent(new CompleteView(context));
            controller.addControlComponent(new ErrorView(context));
            controller.addControlComponent(new GestureView(context));

            controller.setCanChangePosition(true);
            videoView.setVideoController(controller);
            videoView.setUrl(channelEntity.playUrl);
            videoView.setScreenScaleType(3);
            videoView.setClipToOutline(true);
            // Clips the player to a rounded rectangle of radius qb_px_10, worked out each time the
            // outline is requested.
            videoView.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), context.getResources().getDimensionPixelSize(R.dimen.qb_px_10));
                }
            });
            // The duration is read right after setUrl, before any start; when it is 0 the seek bar
            // and time are hidden.
            if (videoView.getDuration() == 0) {
                vodControlView.hideSeekbarAndTime();
            }
            VideoViewManager.instance().add(videoView, "LIST");
            // The latest view created for a position is kept. A page rebuilt later replaces the
            // stored view.
            mVideoViews[position] = videoView;
            tvChannelPrepareViews[position] = prepareView;
            // Only the page at currentIndex gets the state listener and becomes current here; the
            // others wait in the arrays until changeItem selects them.
            if (position == currentIndex) {
                videoView.setOnStateChangeListener(onStateChangeListener);
                mCurrentVideoView = videoView;
                mCurrentTVChannelPrepareView = prepareView;
            }
        });

        // currentIndex is reset here so that a value from an earlier bind cannot fall outside
        // the new list.
        currentIndex = 0;
        // The name label starts on the first channel and is then kept in step by onPageSelected.
        TVChannelEntity channelEntity = channels.get(currentIndex);
        TextView channelNameView = helper.getView(R.id.channelNameView);
        channelNameView.setTypeface(TypefaceUtils.getMediumTypeface(getContext()));
        channelNameView.setText(channelEntity.name);

        xBannerView.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int position2) {

            }

            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                TVChannelEntity entity = channels.get(position);
                channelNameView.setText(entity.name);
                changeItem(position);
                buildHorizontalScrollView();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        TextView programViewTv = helper.getView(R.id.programViewTv);
        programViewTv.setTypeface(TypefaceUtils.getMediumTypeface(getContext()));
        // item.channels is the same list as channels, so currentIndex indexes it directly; the
        // dialog opens on whichever channel is selected at tap time.
        helper.getView(R.id.programView).setOnClickListener(v -> {
            showProgramDialog(item.channels.get(currentIndex));
        });

        channelHorizontalScrollView = helper.getView(R.id.channelHorizontalScrollView);
        channelListView = helper.getView(R.id.channelListView);
        // changeItem starts playback only if mCurrentVideoView is set and slot 0 of the new array
        // is already filled; otherwise it just records the index.
        currentIndex = 0;
        changeItem(currentIndex);
        buildHorizontalScrollView();
        NewsItemStyle.setNewsItemCardBlackTheme(getContext(), helper.getView(R.id.llTVContent), item);
    }

    @Override
    public int getItemViewType() {
        // The view type under which the adapter routes rows to this provider.
        return 37;
    }

    @Override
    public int getLayoutId() {
        return R.layout.banner_tv_view;
    }

    /**
     * Returns at once when nothing is bound; past that check TvItemEvent is posted whether or not
     * playback actually started.
     */
    public void startPlay() {
        if (mCurrentVideoView == null || xBannerView == null) {
            return;
        }
        Rect rect = new Rect();
        // The rect from getGlobalVisibleRect is overwritten by getLocalVisibleRect; only the
        // latter's return value, true when any part of the banner is on screen, decides.
        xBannerView.getGlobalVisibleRect(rect);
        if (xBannerView.getLocalVisibleRect(rect)) {
            // WIFI_AND_NET starts on any network, ONLY_WIFI only on Wi-Fi; any other stored value,
            // including the empty default, starts nothing.
            if ("WIFI_AND_NET".equals(SharedPreferencesHelper.getInstance(getContext()).getKeyStringValue("detail_autoplay_setting", ""))) {
                mCurrentVideoView.start();
            } else if ("ONLY_WIFI".equals(SharedPreferencesHelper.getInstance(getContext()).getKeyStringValue("detail_autoplay_setting", ""))) {
                if (NetworkUtil.isWifi(getContext())) {
                    mCurrentVideoView.start();
                }
            }
            // The prepare view's network state is shown whenever the banner is visible, whether or
            // not playback started above.
            if (mCurrentTVChannelPrepareView != null) {
                mCurrentTVChannelPrepareView.showNetView();
            }
        }
        EventBus.getDefault().post(new TvItemEvent(1));
    }

    /**
     * One shared listener, set on each view that becomes current in the page callback or in
     * changeItem.
     */
    private BaseVideoView.OnStateChangeListener onStateChangeListener = new BaseVideoView.OnStateChangeListener() {

        @Override
        public void onPlayerStateChanged(int playerState) {

        }

        @Override
        public void onPlayStateChanged(int playState) {
            // Play and pause redraw the strip's playing or paused label. Play and buffering post
            // the event, which pauses the radio card; a pause does not.
            switch (playState) {
                case VideoView.STATE_PLAYING:
                    buildHorizontalScrollView();
                    EventBus.getDefault().post(new TvItemEvent(1));
                    break;
                case VideoView.STATE_PAUSED:
                    buildHorizontalScrollView();
                    break;
                case VideoView.STATE_BUFFERING:
                case VideoView.STATE_BUFFERED:
                    EventBus.getDefault().post(new TvItemEvent(1));
                    break;
            }
        }
    };

    /**
     * Pauses and redraws the strip so its label reads paused; also runs before the floating window
     * opens and on each AudioItemEvent.
     */
    public void pausePlay() {
        if (mCurrentVideoView == null) {
            return;
        }
        mCurrentVideoView.pause();
        buildHorizontalScrollView();
    }

    /**
     * Ends the AudioItemEvent subscription and frees the current player; the other players stored
     * in mVideoViews are not released here.
     */
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (mCurrentVideoView != null) {
            mCurrentVideoView.release();
        }
    }

    /**
     * Delivered on the main thread, which the player and view calls in pausePlay need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AudioItemEvent event) {
        pausePlay();
    }

    void outWindowPlay(TVChannelEntity channelEntity) {
        // Pausing comes first, so the card stops even when permission is missing or the URL is
        // empty.
        pausePlay();
        // Without overlay permission the user gets a toast and, when the context is MainActivity,
        // its check() is called; the service is not started.
        if (!Settings.canDrawOverlays(getContext())) {
            CustomToastUtils.show(getContext(), getContext().getString(R.string.currently_not_authorized_please_authorize));
            if (getContext() instanceof MainActivity) {
                ((MainActivity) getContext()).check();
            }
            return;
        }

        if (StringUtils.isEmpty(channelEntity.playUrl)) {
            return;
        }
        Intent intent = new Intent(getContext(), FloatingWindowService.class);
        intent.putExtra("url", channelEntity.playUrl);
        // The service also gets an entity holding only the live URL in its payload, converted to
        // the list item form by ClassCastUtils.
        NewsDetailEntity item = new NewsDetailEntity();
        PayLoad payload = new PayLoad();
        payload.url = channelEntity.playUrl;
        item.payload = payload;
        intent.putExtra("entity", ClassCastUtils.newsDetailEntity2newsItemEntity(item));
        getContext().startService(intent);
    }

    /**
     * Rebuilds every strip entry on each call: the selected one shows the large view with a play
     * label, the rest a small avatar.
     */
    void buildHorizontalScrollView() {
        if (channelListView == null) return;
        if (channels == null || channels.isEmpty()) return;
        channelListView.removeAllViews();
        for (int i = 0; i < channels.size(); i++) {
            TVChannelEntity channelEntity = channels.get(i);
            BannerTvHorizontalItemViewBinding binding = BannerTvHorizontalItemViewBinding.inflate(LayoutInflater.from(context));

            if (currentIndex == i) {
                binding.bigView.setVisibility(View.VISIBLE);
                binding.avatarView.setVisibility(View.GONE);
                // The label reads paused only when the current player is in STATE_PAUSED; any
                // other state, or no player, reads playing.
                if (mCurrentVideoView != null && mCurrentVideoView.getCurrentPlayState() == VideoView.STATE_PAUSED) {
                    binding.playText.setText(R.string.paused);
                    binding.playIcon.setImageResource(R.mipmap.dkplayer_ic_action_play_arrow);
                } else {
                    binding.playText.setText(R.string.playing);
                    binding.playIcon.setImageResource(R.mipmap.dkplayer_ic_action_pause);
                }

                if (binding.avatarBigView != null) {
                    Glide.with(getContext()).load(channelEntity.avatar).diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(R.mipmap.icon_default_1_1).error(R.mipmap.icon_default_not_found_1_1).into(binding.avatarBigView);
                }
            } else {
                binding.avatarView.setVisibility(View.VISIBLE);
                binding.bigView.setVisibility(View.GONE);
                Glide.with(getContext()).load(channelEntity.avatar).diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(R.mipmap.icon_default_1_1).error(R.mipmap.icon_default_not_found_1_1).into(binding.avatarView);
            }
            RelativeLayout root = binding.getRoot();
            int index = i;
            // Tapping the selected entry does nothing; other taps move the banner, whose
            // onPageSelected then switches the player and rebuilds this strip.
            root.setOnClickListener(v -> {
                if (currentIndex == index) return;
                currentIndex = index;
                xBannerView.setBannerCurrentItem(index, true);
            });
            channelListView.addView(root);
        }
        View childAt = channelListView.getChildAt(currentIndex);
        // Posted so the rebuilt children are laid out before their widths are read; it centres the
        // selected entry: left 300, width 100 and a 400-wide scroll view give 300 + 50 - 200 =
        // 150.
        channelHorizontalScrollView.post(() -> {
            int channelHorizontalScrollViewWidth = channelHorizontalScrollView.getWidth();
            int width = childAt.getWidth();
            int left = childAt.getLeft();
            int scrollX = left + width / 2 - channelHorizontalScrollViewWidth / 2;
            channelHorizontalScrollView.smoothScrollTo(scrollX, 0);
        });
    }

    /**
     * Releases the outgoing player before switching, so only one channel plays; with no current
     * player, or no page built yet at position, it stops after recording the index.
     */
    void changeItem(int position) {
        currentIndex = position;
        if (mCurrentVideoView == null) {
            return;
        }
        mCurrentVideoView.pause();
        mCurrentVideoView.release();
        VideoView videoView = mVideoViews[currentIndex];
        if (videoView == null) {
            return;
        }
        videoView.setOnStateChangeListener(onStateChangeListener);
        mCurrentVideoView = videoView;
        mCurrentTVChannelPrepareView = tvChannelPrepareViews[currentIndex];
        startPlay();
    }

    void showProgramDialog(TVChannelEntity channelEntity) {
        // A pick releases the current player, points it at the program's media URL, or at the
        // channel's live URL when the pick is null, and replays it under the autoplay rules of
        // startPlay.
        ProgramDialog dialog = new ProgramDialog(context, channelEntity, mCurrentProgramEntity, (view, entity) -> {
            mCurrentProgramEntity = entity;
            mCurrentVideoView.release();

            if (mCurrentProgramEntity == null) {
                mCurrentVideoView.setUrl(channelEntity.playUrl);
            } else {
                mCurrentVideoView.setUrl(entity.mediaUrl);
            }

            startPlay();
        });
        dialog.show();
    }
}
