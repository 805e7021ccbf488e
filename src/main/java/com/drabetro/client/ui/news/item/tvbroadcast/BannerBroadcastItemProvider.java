/*
 * Builds a news-list card that pages through live TV channels in an XBanner, one VideoView per
 * page, with a row of channel chips underneath that mirrors and drives the selected page. convert
 * allocates the per-channel arrays and configures the banner, whose page callback runs
 * initXBannerItemView to fill those arrays and wire each player through initVideoView. A page
 * change, from a swipe or a chip tap, goes through changeItem, which releases the old player,
 * makes the stored one for the new index current and hands it to startPlay;
 * buildHorizontalScrollView then redraws the chips. A TvItemEvent pauses playback, and the program
 * dialog switches the current player between the live URL and a replay URL. currentIndex, the
 * arrays and mCurrentVideoView are the state all of these share.
 */
package com.drabetro.client.ui.news.item.tvbroadcast;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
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
import com.drabetro.client.CloudBlobApplication;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.data.model.TVChannelEntity;
import com.drabetro.client.data.model.TVChannelProgramEntity;
import com.drabetro.client.databinding.BannerBroadcastHorizontalItemViewBinding;
import com.drabetro.client.event.AudioItemEvent;
import com.drabetro.client.event.TvItemEvent;
import com.drabetro.client.player.BroadcastChannelVodControlView;
import com.drabetro.client.player.CompleteView;
import com.drabetro.client.player.ErrorView;
import com.drabetro.client.player.StandardVideoController;
import com.drabetro.client.ui.news.NewsItemStyle;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.common.DeviceUtils;
import com.stx.xhb.androidx.XBanner;
import com.stx.xhb.androidx.transformers.Transformer;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewManager;

public class BannerBroadcastItemProvider extends BaseItemProvider<NewsItemEntity> {
    private XBanner xBannerView;
    private HorizontalScrollView channelHorizontalScrollView;
    private LinearLayout channelListView;
    private List<TVChannelEntity> channels;
    private VideoView[] mVideoViews;
    /**
     * Player that startPlay, pausePlay, the chip play icon and the program dialog act on; set in
     * initXBannerItemView for the page at currentIndex and replaced in changeItem.
     */
    private VideoView mCurrentVideoView;
    private BroadcastChannelVodControlView[] vodControlViews;
    /**
     * Selected channel position, read by every array lookup; the pager listener, chip taps,
     * changeItem and convert all write it.
     */
    private int currentIndex = 0;
    /**
     * Replay chosen in the program dialog, or null for live; handed back to the next dialog so it
     * can mark that program, and kept across channel changes.
     */
    private TVChannelProgramEntity mCurrentProgramEntity;
    /**
     * Rebuilds the chip strip on play or pause so the selected chip's icon and GIF or still image
     * follow the player state; any playing or buffering state also posts AudioItemEvent(1), which
     * pauses the TV card.
     */
    private final BaseVideoView.OnStateChangeListener onStateChangeListener = new BaseVideoView.OnStateChangeListener() {
        @Override
        public void onPlayStateChanged(int playState) {
            switch (playState) {
                case BaseVideoView.STATE_PLAYING:
                    buildHorizontalScrollView();
                    EventBus.getDefault().post(new AudioItemEvent(1));
                    break;
                case BaseVideoView.STATE_PAUSED:
                    buildHorizontalScrollView();
                    break;
                case BaseVideoView.STATE_BUFFERING:
                case BaseVideoView.STATE_BUFFERED:
                    EventBus.getDefault().post(new AudioItemEvent(1));
                    break;
            }
        }

        @Override
        public void onPlayerStateChanged(int playerState) {

        }

    };
    private View[] mXBannerViews;
    /**
     * imageView and gifImageView hold only the most recently built page's views;
     * buildHorizontalScrollView uses them just as a sign that some page exists, and toggles the
     * per-position entries in imageViews and gifImageViews.
     */
    private ImageView imageView;
    private View[] imageViews;
    private GifImageView gifImageView;
    private View[] gifImageViews;


    @Override
    public int getItemViewType() {
        return 36;
    }

    @Override
    public int getLayoutId() {
        return R.layout.banner_broadcast_view;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, NewsItemEntity item) {
        // A missing or empty channel list hides the card body and stops here, so the arrays and
        // banner keep whatever a previous bind left in them.
        if(item == null || item.channels == null || item.channels.size() == 0){
            baseViewHolder.setGone(R.id.llBroadcastContent,true);
            return;
        }
        baseViewHolder.setGone(R.id.llBroadcastContent,false);
        // State lives on the provider, not the holder, so a rebind first releases the player left
        // current by the previous bind.
        if(mCurrentVideoView != null){
            mCurrentVideoView.release();
        }
        // The TV card's play pauses this one: registered once, unregistered in onDestroy when the
        // screen that holds the list goes.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
            ((LifecycleOwner) getContext()).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    onDestroy();
                }
            });
        }
        ViewUtils.setNewsItemCardStyleBackground(getContext(), baseViewHolder.getView(R.id.llBroadcastContent));
        this.channels = item.channels;
        // All five arrays are indexed by channel position and sized to the channel list;
        // initXBannerItemView fills them as banner pages are created.
        mVideoViews = new VideoView[this.channels.size()];
        vodControlViews = new BroadcastChannelVodControlView[this.channels.size()];
        mXBannerViews = new View[this.channels.size()];
        imageViews = new View[this.channels.size()];
        gifImageViews = new View[this.channels.size()];
        xBannerView = baseViewHolder.getView(R.id.xBannerView);
        int width = DeviceUtils.getScreenWidth(getContext()) - getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_20);
        // Keeps a 335:130 aspect; for example, a 1080 px screen and a 20 px margin give width 1060
        // and height 1060 * 130 / 335 = 411 after integer division.
        int height = width * 130 / 335;
        ViewGroup.LayoutParams layoutParams = xBannerView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        xBannerView.setLayoutParams(layoutParams);
        xBannerView.setPageTransformer(Transformer.Default);
        xBannerView.setBannerData(R.layout.banner_broadcast_item_view, this.channels);
        xBannerView.getViewPager().setNestedScrollingEnabled(false);
        // XBanner calls this for each page view it creates, which is when the position-indexed
        // arrays get filled.
        xBannerView.loadImage((banner, model, view, position) -> initXBannerItemView(view, position));
        xBannerView.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                // changeItem runs before the chip rebuild so the chips read the state of the newly
                // current player.
                changeItem(position);
                buildHorizontalScrollView();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        channelHorizontalScrollView = baseViewHolder.getView(R.id.channelHorizontalScrollView);
        channelListView = baseViewHolder.getView(R.id.channelListView);
        currentIndex = 0;
        // If no player is current yet or page 0 has not been built, changeItem returns early, and
        // initXBannerItemView makes page 0's player current when that page is created.
        changeItem(0);
        buildHorizontalScrollView();
        NewsItemStyle.setNewsItemCardBlackTheme(getContext(), baseViewHolder.getView(R.id.llBroadcastContent), item);
    }

    /**
     * Binds one banner page: avatar and cover through Glide, channel name, program button and a
     * new player for the channel, then records its views by position.
     */
    void initXBannerItemView(View itemView, int position) {
        TVChannelEntity channelEntity = channels.get(position);
        mXBannerViews[position] = itemView;
        gifImageView = itemView.findViewById(R.id.iv_gif);
        imageView = itemView.findViewById(R.id.iv_image);
        imageViews[position] = imageView;
        gifImageViews[position] = gifImageView;
        ImageView avatarView = itemView.findViewById(R.id.avatarView);
        Glide.with(getContext()).load(channelEntity.avatar).diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(R.mipmap.icon_default_1_1)
                .error(R.mipmap.icon_default_not_found_1_1).into(avatarView);
        TextView nameView = itemView.findViewById(R.id.nameView);
        nameView.setText(channelEntity.name);
        Glide.with(getContext())
                .load(channelEntity.cover).diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(R.mipmap.icon_default_16_9)
                .error(R.mipmap.icon_default_not_found_16_9).into((ImageView) itemView.findViewById(R.id.bgView));
        itemView.findViewById(R.id.programView).setOnClickListener(v -> showProgramDialog(channelEntity));
        VideoView videoView = itemView.findViewById(R.id.videoView);
        BroadcastChannelVodControlView vodControlView = initVideoView(videoView, channelEntity);
        // The latest view built for a position is stored, with its control; a page the banner
        // creates again for the same position replaces it.
        mVideoViews[position] = videoView;
        vodControlViews[position] = vodControlView;
        if (position == currentIndex) {
            mCurrentVideoView = videoView;
        }
    }

    void changeProgram(TVChannelProgramEntity programEntity) {
        // Writes into the page at currentIndex, so that page must already be built; a null
        // program, meaning live, blanks both labels.
        View bannerView = mXBannerViews[currentIndex];
        TextView programNameView = bannerView.findViewById(R.id.programNameView);
        TextView programTimeView = bannerView.findViewById(R.id.programTimeView);
        if (programEntity == null) {
            programNameView.setText("");
            programTimeView.setText("");
            return;
        }
        programNameView.setText(programEntity.alias);
        // Shows the program's range as two clock times, for example 9:05-10:30.
        programTimeView.setText(getHourMinute(programEntity.startAt) + "-" + getHourMinute(programEntity.endAt));

    }

    /**
     * Builds the controller with the channel control view plus complete and error views, starts
     * the control view in live mode without seeking, points the player at the live URL, and
     * returns the control view so startPlay and the dialog can reach it by position.
     */
    BroadcastChannelVodControlView initVideoView(VideoView videoView, TVChannelEntity channelEntity) {
        StandardVideoController controller = new StandardVideoController(context);
        //关闭根据屏幕方向自动进入/退出全屏
        controller.setEnableOrientation(false);
        BroadcastChannelVodControlView vodControlView = new BroadcastChannelVodControlView(context);
        vodControlView.setProgramClickListener(v -> {
            showProgramDialog(channelEntity);
        });
        vodControlView.setCover(channelEntity.cover);
        controller.addControlComponent(vodControlView);
        controller.addControlComponent(new CompleteView(context));
        controller.addControlComponent(new ErrorView(context));
        controller.setCanChangePosition(false);
        vodControlView.isLive(true);
        videoView.setVideoController(controller);
        videoView.setUrl(channelEntity.playUrl);
        videoView.setClipToOutline(true);
        // Rounds the player's corners by clipping to a rect with a qb_px_10 radius, read from
        // resources each time the outline is requested.
        videoView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int cornerRadius = context.getResources().getDimensionPixelSize(R.dimen.qb_px_10);
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerRadius);
            }
        });
        VideoViewManager.instance().add(videoView, "LIST");
        // All players share one listener, so a state change on any channel's player rebuilds the
        // chips.
        videoView.setOnStateChangeListener(onStateChangeListener);
        return vodControlView;
    }

    /**
     * Rebuilds every chip from scratch: the chip at currentIndex gets the large avatar and a play
     * or pause icon, the others a small avatar, and each chip tap moves the banner.
     */
    void buildHorizontalScrollView() {
        if (channelListView == null) {
            return;
        }
        channelListView.removeAllViews();
        if (channels == null || channels.size() == 0) {
            return;
        }
        for (int i = 0; i < channels.size(); i++) {
            final TVChannelEntity channel = channels.get(i);
            BannerBroadcastHorizontalItemViewBinding binding = BannerBroadcastHorizontalItemViewBinding.inflate(LayoutInflater.from(context));
            if (currentIndex == i) {
                binding.bigView.setVisibility(View.VISIBLE);
                binding.avatarView.setVisibility(View.GONE);
                Glide.with(CloudBlobApplication.mContext).load(channel.avatar).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(R.mipmap.icon_default_1_1).error(R.mipmap.icon_default_not_found_1_1)
                        .into(binding.avatarBigView);
                if(imageView != null && gifImageView != null){
                    // Paused shows the play icon and the page's still image; any other state, idle
                    // included, shows the pause icon and the GIF for the selected position.
                    if(mCurrentVideoView != null && mCurrentVideoView.getCurrentPlayState() == VideoView.STATE_PAUSED){
                        binding.playIcon.setImageResource(R.mipmap.banner_broadcast_item_play);
                        View currentImageView = imageViews[i];
                        View currentGifImageView = gifImageViews[i];
                        if(currentImageView != null) {
                            currentImageView.setVisibility(View.VISIBLE);
                        }
                        if(currentGifImageView != null) {
                            currentGifImageView.setVisibility(View.GONE);
                        }
                    }else {
                        View currentImageView = imageViews[i];
                        if(currentImageView != null) {
                            currentImageView.setVisibility(View.GONE);
                        }
                        View currentGifImageView = gifImageViews[i];
                        if(currentGifImageView != null) {
                            currentGifImageView.setVisibility(View.VISIBLE);
                        }
                        binding.playIcon.setImageResource(R.mipmap.banner_broadcast_item_pause);
                    }

                }
                binding.playIcon.setOnClickListener(v ->{
                    // Toggles whichever player is current at tap time, not the one that was
                    // current when the chip was built.
                    if(mCurrentVideoView.isPlaying()){
                        mCurrentVideoView.pause();
                    }else {
                        mCurrentVideoView.start();
                    }
                });
            } else {
                binding.avatarView.setVisibility(View.VISIBLE);
                binding.bigView.setVisibility(View.GONE);
                Glide.with(CloudBlobApplication.mContext).load(channel.avatar).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(R.mipmap.icon_default_1_1).error(R.mipmap.icon_default_not_found_1_1)
                        .into(binding.avatarView);

            }
            RelativeLayout itemLayout = binding.getRoot();
            int finalI = i;
            itemLayout.setOnClickListener(v -> {
                // Tapping the selected chip does nothing; otherwise moving the banner fires
                // onPageSelected, which switches players and rebuilds the chips.
                if (currentIndex == finalI) {
                    return;
                }
                currentIndex = finalI;
                xBannerView.setBannerCurrentItem(finalI);
            });
            channelListView.addView(itemLayout);
        }
        View currentChildView = channelListView.getChildAt(currentIndex);
        // Posted so it runs after layout, when widths are known; it centers the selected chip,
        // e.g. view width 1000, chip left 1200 and chip width 100 give 1200 + 50 - 500 = 750. A
        // negative target for the first chips is clamped to 0 by smoothScrollTo.
        channelHorizontalScrollView.post(() -> {
            int scrollViewWidth = channelHorizontalScrollView.getWidth();
            int childViewWidth = currentChildView.getWidth();
            int scrollX = currentChildView.getLeft();
            int targetScrollX = scrollX + childViewWidth / 2 - scrollViewWidth / 2;
            channelHorizontalScrollView.smoothScrollTo(targetScrollX, 0);
        });
    }


    public void startPlay() {
        if (mCurrentVideoView == null || xBannerView == null) {
            return;
        }
        Rect rect = new Rect();
        xBannerView.getGlobalVisibleRect(rect);
        // getLocalVisibleRect overwrites the rect and returns false when no part of the banner is
        // on screen; the global call's result is not used.
        if (xBannerView.getLocalVisibleRect(rect)) {
            //只有xbanner显示在屏幕内才自动播放XBanner里面的视频
            mCurrentVideoView.start();
            vodControlViews[currentIndex].bringToFront();
        }
        // Posted whether or not playback started, so the TV card is asked to pause either way.
        EventBus.getDefault().post(new AudioItemEvent(1));
    }

    public void pausePlay() {
        if (mCurrentVideoView == null) {
            return;
        }
        mCurrentVideoView.pause();
        // Rebuilding here shows the play icon; the shared state listener also rebuilds when the
        // paused state arrives.
        buildHorizontalScrollView();
    }

    public void onDestroy() {
        // Only the current player is released here; the other pages' players are left as they are.
        EventBus.getDefault().unregister(this);
        if (mCurrentVideoView != null) {
            mCurrentVideoView.release();
        }
    }

    /**
     * Delivered on the main thread because pausePlay touches views; a TvItemEvent from the TV card
     * pauses this card.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TvItemEvent event) {
        pausePlay();
    }

    void changeItem(int position) {
        currentIndex = position;
        // Records the new index even when no player is current, so a later initXBannerItemView for
        // that page makes its player current.
        if (mCurrentVideoView == null) {
            return;
        }
        mCurrentVideoView.pause();
        // The old player is paused, then released, so its stream stops before another starts.
        mCurrentVideoView.release();
        VideoView videoView = mVideoViews[currentIndex];
        if (videoView == null) {
            return;
        }
        // The listener is attached before the switch; startPlay then plays the new player if the
        // banner is on screen.
        videoView.setOnStateChangeListener(onStateChangeListener);
        mCurrentVideoView = videoView;
        startPlay();
    }

    void showProgramDialog(TVChannelEntity channelEntity) {
        // The callback receives the program chosen in the dialog, or null for the live stream, and
        // reloads the current player with the matching URL.
        ProgramDialog dialog = new ProgramDialog(context, channelEntity, mCurrentProgramEntity, (dialog1, programEntity) -> {
            mCurrentProgramEntity = programEntity;
            // Released first so the next start opens the new URL instead of resuming the old
            // stream.
            mCurrentVideoView.release();
            if (mCurrentProgramEntity == null) {
                mCurrentVideoView.setUrl(channelEntity.playUrl);
            } else {
                mCurrentVideoView.setUrl(programEntity.mediaUrl);
            }
            vodControlViews[currentIndex].isLive(false);
            changeProgram(programEntity);
            startPlay();
        });
        dialog.show();
    }

    /**
     * Keeps the clock time in the string's own offset, with no zone conversion; a null or non-ISO
     * string makes parse throw.
     */
    private String getHourMinute(String dateTimeString) {
        // 创建DateTimeFormatter对象来解析ISO 8601格式的时间字符串
        DateTimeFormatter formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME;

        // 解析ISO 8601格式的时间字符串为OffsetDateTime对象
        java.time.OffsetDateTime dateTime = OffsetDateTime.parse(dateTimeString, formatter);

        // 获取小时和分钟
        int hour = dateTime.getHour();
        // Only the minute is zero-padded, so 09:05 becomes "9:05" and 21:30 stays "21:30".
        int minute = dateTime.getMinute();
        // 构建时间字符串（小时:分钟）
        return hour + ":" + (minute < 10 ? "0" + minute : minute);
    }

}
