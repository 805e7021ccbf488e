/*
 * Cover overlay for a live-stream video player that switches its own children as the player moves
 * through play states and between normal and full-screen modes. The player's controller calls
 * attach first to hand over the ControlWrapper, then calls onPlayStateChanged and
 * onPlayerStateChanged. Those callbacks show or hide the thumbnail, start button, loading spinner
 * and mobile-network warning, and in full screen they open the title and bottom bars. Click
 * handlers set up in the constructors call back into the same wrapper to start playback or toggle
 * full screen. showBarrageView feeds scrolling comment bubbles into the embedded BarrageView, and
 * the danmu button hides or shows it.
 */
package com.drabetro.client.player;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drabetro.client.R;
import com.drabetro.client.config.AppData;
import com.drabetro.client.event.FloatXfStateEvent;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.client.view.barrage.BarrageView;
import com.drabetro.common.ScreenUtils;
import com.drabetro.common.SharedPreferencesHelper;
import com.drabetro.common.StringUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewManager;
import xyz.doikki.videoplayer.util.PlayerUtils;

/**
 * Implements IControlComponent so the player's controller can attach it and forward state changes
 * to it; getView returns the view itself.
 */
public class LocalLivePrepareView extends FrameLayout implements IControlComponent {

    /**
     * All three constructors repeat the same setup: they inflate the layout into this view, look
     * up each child view, wire every click listener and load the loading icon. A change to that
     * setup has to be copied into each one.
     */
    public LocalLivePrepareView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.dkplayer_layout_locallive_prepare_view, this, true);
        mBottomContainer = findViewById(R.id.bottom_container);
        bottomContainerBottom = findViewById(R.id.bottom_container_bottom);
        vodDanmu = findViewById(R.id.vodDanmu);
        // Each tap flips isCloseDanmu, swaps the button icon between off and on, and hides or
        // shows the barrage view to match. The flag starts false, so the first tap turns comments
        // off.
        vodDanmu.setOnClickListener(view -> {
            if (!isCloseDanmu) {
                vodDanmu.setImageResource(R.mipmap.icon_live_danmu_off);
                isCloseDanmu = true;
                barrageView.setVisibility(GONE);
            } else {
                vodDanmu.setImageResource(R.mipmap.icon_live_danmu_on);
                isCloseDanmu = false;
                barrageView.setVisibility(VISIBLE);
            }
        });
        albumVodList = findViewById(R.id.albumVodList);
        // Slides the album list out to the right before hiding it, the reverse of the animation
        // used when vodSelectAlbum opens it.
        findViewById(R.id.albumVodListClose).setOnClickListener(v -> {
            albumVodList.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_right_out));
            albumVodList.setVisibility(GONE);
        });
        vodSelectAlbum = findViewById(R.id.vodSelectAlbum);
        vodSelectAlbum.setOnClickListener(view -> {
            albumVodList.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_right_in));
            albumVodList.setVisibility(VISIBLE);
        });
        mFullScreenFull = findViewById(R.id.fullscreenFull);
        // toggleFullScreen runs first, so setFullScreenVisibility then reads the new full-screen
        // state and sets the bar buttons to match it.
        mFullScreenFull.setOnClickListener(view -> {
            toggleFullScreen();
            setFullScreenVisibility();
        });
        mTitleContainer = findViewById(R.id.title_container);
        // The back button runs the same toggle as the full-screen button.
        findViewById(R.id.back).setOnClickListener(view -> {
            toggleFullScreen();
            setFullScreenVisibility();
        });
        mThumb = findViewById(R.id.thumb);
        mStartPlay = findViewById(R.id.start_play);
        barrageView = findViewById(R.id.barrageView);
        mLoading = findViewById(R.id.loading);
        mLlLoading = findViewById(R.id.llLoading);
        mNetWarning = findViewById(R.id.net_warning_layout);
        statusBtn = findViewById(R.id.status_btn);
        ViewUtils.setBackground(getContext(), statusBtn, 1, R.color.white, R.color.transparent_background, 14);
        // A configured loading-icon URL from AppData takes priority; a null or empty value falls
        // back to the bundled loading animation.
        String videoLoadingIcon = AppData.getVideoLoadingIcon(getContext());
        if (!StringUtils.isEmpty(videoLoadingIcon)) {
            Glide.with(getContext()).load(videoLoadingIcon).into(mLoading);
        } else {
            Glide.with(getContext()).load(R.mipmap.loading_animation).into(mLoading);
        }
        // Handler for the button on the mobile-network warning, which onPlayStateChanged shows in
        // STATE_START_ABORT.
        statusBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // When notTipIsSelect is true, the user's choice is also persisted under
                // list_autoplay_setting; otherwise it holds only for this session.
                if (notTipIsSelect)
                    SharedPreferencesHelper.getInstance(getContext())
                        .saveKey("list_autoplay_setting", "WIFI_AND_NET");
                mNetWarning.setVisibility(GONE);
                // Lets playback proceed on mobile data before start is called, so the same start
                // does not stop again at the network check.
                VideoViewManager.instance().setPlayOnMobileNetwork(true);
                // mControlWrapper is set only in attach, so this handler relies on attach having
                // run before the button can be tapped.
                mControlWrapper.start();
            }
        });
    }

    /**
     * Same setup as the single-argument constructor, with XML attributes passed to the superclass.
     */
    public LocalLivePrepareView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.dkplayer_layout_locallive_prepare_view, this, true);
        mBottomContainer = findViewById(R.id.bottom_container);
        bottomContainerBottom = findViewById(R.id.bottom_container_bottom);
        vodDanmu = findViewById(R.id.vodDanmu);
        vodDanmu.setOnClickListener(view -> {
            if (!isCloseDanmu) {
                vodDanmu.setImageResource(R.mipmap.icon_live_danmu_off);
                isCloseDanmu = true;
                barrageView.setVisibility(GONE);
            } else {
                vodDanmu.setImageResource(R.mipmap.icon_live_danmu_on);
                isCloseDanmu = false;
                barrageView.setVisibility(VISIBLE);
            }
        });
        albumVodList = findViewById(R.id.albumVodList);
        findViewById(R.id.albumVodListClose).setOnClickListener(v -> {
            albumVodList.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_right_out));
            albumVodList.setVisibility(GONE);
        });
        vodSelectAlbum = findViewById(R.id.vodSelectAlbum);
        vodSelectAlbum.setOnClickListener(view -> {
            albumVodList.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_right_in));
            albumVodList.setVisibility(VISIBLE);
        });
        mFullScreenFull = findViewById(R.id.fullscreenFull);
        mFullScreenFull.setOnClickListener(view -> {
            toggleFullScreen();
            setFullScreenVisibility();
        });
        mTitleContainer = findViewById(R.id.title_container);
        findViewById(R.id.back).setOnClickListener(view -> {
            toggleFullScreen();
            setFullScreenVisibility();
        });
        mThumb = findViewById(R.id.thumb);
        mStartPlay = findViewById(R.id.start_play);
        barrageView = findViewById(R.id.barrageView);
        mLoading = findViewById(R.id.loading);
        mLlLoading = findViewById(R.id.llLoading);
        mNetWarning = findViewById(R.id.net_warning_layout);
        statusBtn = findViewById(R.id.status_btn);
        ViewUtils.setBackground(getContext(), statusBtn, 1, R.color.white, R.color.transparent_background, 14);
        String videoLoadingIcon = AppData.getVideoLoadingIcon(getContext());
        if (!StringUtils.isEmpty(videoLoadingIcon)) {
            Glide.with(getContext()).load(videoLoadingIcon).into(mLoading);
        } else {
            Glide.with(getContext()).load(R.mipmap.loading_animation).into(mLoading);
        }
        statusBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (notTipIsSelect)
                    SharedPreferencesHelper.getInstance(getContext())
                        .saveKey("list_autoplay_setting", "WIFI_AND_NET");
                mNetWarning.setVisibility(GONE);
                VideoViewManager.instance().setPlayOnMobileNetwork(true);
                mControlWrapper.start();
            }
        });
    }

    /**
     * Same setup again, also passing the default style attribute to the superclass.
     */
    public LocalLivePrepareView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.dkplayer_layout_locallive_prepare_view, this, true);
        mBottomContainer = findViewById(R.id.bottom_container);
        bottomContainerBottom = findViewById(R.id.bottom_container_bottom);
        vodDanmu = findViewById(R.id.vodDanmu);
        vodDanmu.setOnClickListener(view -> {
            if (!isCloseDanmu) {
                vodDanmu.setImageResource(R.mipmap.icon_live_danmu_off);
                isCloseDanmu = true;
                barrageView.setVisibility(GONE);
            } else {
                vodDanmu.setImageResource(R.mipmap.icon_live_danmu_on);
                isCloseDanmu = false;
                barrageView.setVisibility(VISIBLE);
            }
        });
        albumVodList = findViewById(R.id.albumVodList);
        findViewById(R.id.albumVodListClose).setOnClickListener(v -> {
            albumVodList.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_right_out));
            albumVodList.setVisibility(GONE);
        });
        vodSelectAlbum = findViewById(R.id.vodSelectAlbum);
        vodSelectAlbum.setOnClickListener(view -> {
            albumVodList.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_right_in));
            albumVodList.setVisibility(VISIBLE);
        });
        mFullScreenFull = findViewById(R.id.fullscreenFull);
        mFullScreenFull.setOnClickListener(view -> {
            toggleFullScreen();
            setFullScreenVisibility();
        });
        mTitleContainer = findViewById(R.id.title_container);
        findViewById(R.id.back).setOnClickListener(view -> {
            toggleFullScreen();
            setFullScreenVisibility();
        });
        mThumb = findViewById(R.id.thumb);
        mStartPlay = findViewById(R.id.start_play);
        barrageView = findViewById(R.id.barrageView);
        mLoading = findViewById(R.id.loading);
        mLlLoading = findViewById(R.id.llLoading);
        mNetWarning = findViewById(R.id.net_warning_layout);
        statusBtn = findViewById(R.id.status_btn);
        ViewUtils.setBackground(getContext(), statusBtn, 1, R.color.white, R.color.transparent_background, 14);
        String videoLoadingIcon = AppData.getVideoLoadingIcon(getContext());
        if (!StringUtils.isEmpty(videoLoadingIcon)) {
            Glide.with(getContext()).load(videoLoadingIcon).into(mLoading);
        } else {
            Glide.with(getContext()).load(R.mipmap.loading_animation).into(mLoading);
        }
        statusBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (notTipIsSelect)
                    SharedPreferencesHelper.getInstance(getContext())
                        .saveKey("list_autoplay_setting", "WIFI_AND_NET");
                mNetWarning.setVisibility(GONE);
                VideoViewManager.instance().setPlayOnMobileNetwork(true);
                mControlWrapper.start();
            }
        });
    }

    /**
     * Set by attach. Every click handler and state callback that reads it depends on attach having
     * been called first.
     */
    private ControlWrapper mControlWrapper;
    private ImageView mFullScreenFull;
    private LinearLayout mLlLoading;
    private LinearLayout mBottomContainer;
    private LinearLayout mTitleContainer;
    private FrameLayout mNetWarning;
    private TextView statusBtn;
    /**
     * Decides whether tapping the warning button also saves the mobile-network choice. It starts
     * false.
     */
    private boolean notTipIsSelect = false;
    private LinearLayout bottomContainerBottom;
    private ImageView vodDanmu;
    private LinearLayout albumVodList;
    private LinearLayout vodSelectAlbum;
    /**
     * True while comment bubbles are hidden by the danmu button. Package-private, so other classes
     * in this package can read it.
     */
    boolean isCloseDanmu = false;

    private ImageView mThumb, mStartPlay;
    private BarrageView barrageView;
    private ImageView mLoading;

    /**
     * Finds the hosting Activity from the view's context, because ControlWrapper.toggleFullScreen
     * needs it to switch modes.
     */
    private void toggleFullScreen() {
        Activity activity = PlayerUtils.scanForActivity(getContext());
        mControlWrapper.toggleFullScreen(activity);
    }

    /**
     * Shows the bottom-bar buttons, full-screen button, danmu toggle and album selector only while
     * in full screen, and removes them in normal mode.
     */
    void setFullScreenVisibility() {
        bottomContainerBottom.setVisibility(mControlWrapper.isFullScreen() ? VISIBLE : GONE);
        mFullScreenFull.setVisibility(mControlWrapper.isFullScreen() ? VISIBLE : GONE);
        vodDanmu.setVisibility(mControlWrapper.isFullScreen() ? VISIBLE : GONE);
        vodSelectAlbum.setVisibility(mControlWrapper.isFullScreen() ? VISIBLE : GONE);
    }

    public void setThumbScaleType(ImageView.ScaleType scaleType) {
        mThumb.setScaleType(scaleType);
    }

    /**
     * Loads the cover image with full disk caching. It shows a 16:9 placeholder while loading and
     * a separate 16:9 not-found image if the load fails.
     */
    public void setThumb(String url) {
        RequestBuilder<Drawable> load = Glide.with(getContext()).load(url);
        load.diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.icon_default_16_9)
                .error(R.mipmap.icon_default_not_found_16_9)
                .into(mThumb);
    }

    /**
     * Loads the thumbnail exactly as setThumb does, then uses the second argument only to decide
     * about the start button.
     */
    public void setThumbAndDanMu(String url, String danMu) {
        RequestBuilder<Drawable> load = Glide.with(getContext()).load(url);
        load.diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.icon_default_16_9)
                .error(R.mipmap.icon_default_not_found_16_9)
                .into(mThumb);
        // A null or empty danMu hides the start button. A non-empty value does not make it visible
        // again.
        if (StringUtils.isEmpty(danMu)) {
            mStartPlay.setVisibility(GONE);
        }
    }

    /**
     * Stops any running barrage before loading new data, so a second call replaces the bubbles
     * instead of stacking a second run.
     */
    public void showBarrageView(List<String> danmu) {
        barrageView.cancle();
        barrageView.setVisibility(View.VISIBLE);
        // 文字宽度+padding
        String text = danmu.get(0);
        // The width is the text measured at 12dp plus a fixed dimension, and each bubble's layout
        // uses it as its fixed width.
        int characterWidth = ViewUtils.getCharacterWidth(text, ScreenUtils.dip2px(getContext(), 12)) + getResources().getDimensionPixelSize(R.dimen.qb_px_16);
        // 设置过场时间
        barrageView.setAnimationTime(characterWidth * 6000 / ScreenUtils.getScreenWidth(getContext()) + 6000L);
        // Builds a new TextView for each item and ignores the entity and position it is given.
        // Every bubble repeats the captured text at the same size.
        barrageView.setData(danmu, new BarrageView.ViewHolder() {
            @Override
            public View getItemView(Context context, Object entity, int position) {

                TextView textView = new TextView(context);
                // Fixed width from characterWidth and fixed height, so the text is laid out on one
                // line and centred.
                textView.setLayoutParams(new FrameLayout.LayoutParams(characterWidth, getResources().getDimensionPixelSize(R.dimen.qb_px_21)));
                textView.setText(text);
                textView.setGravity(Gravity.CENTER);
                textView.setSingleLine(true);
                textView.setTextColor(ContextCompat.getColor(context, R.color.white));
                textView.setTextSize(12);
                textView.setPadding(getResources().getDimensionPixelSize(R.dimen.qb_px_8), 0, getResources().getDimensionPixelSize(R.dimen.qb_px_8), 0);

                // Dark rounded background behind white text, so the comments stay readable over
                // the video.
                ViewUtils.setBackground(context, textView, 0, R.color.black_75, R.color.black_75, getResources().getDimensionPixelSize(R.dimen.qb_px_12));

                return textView;
            }
        });
        barrageView.setDisplayLines(3);// 显示的行数
        barrageView.setRepeat(false);// 不循环滚动
        // The interval between bubbles is bounded by these two values, 800 and 1200.
        barrageView.setMinIntervalTime(800);
        barrageView.setMaxIntervalTime(1200);
        barrageView.start();
    }

    /**
     * Playback progress does not affect this overlay, so this callback is left empty.
     */
    @Override
    public void setProgress(int duration, int position) {

    }

    /**
     * The overlay handles its own visibility in onPlayStateChanged and ignores the controller's
     * show and hide events.
     */
    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {

    }

    /**
     * Maps each play state to the overlay's layout. Once the player is running, finished or
     * errored, the whole overlay is hidden.
     */
    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            // All six of these states fall through to the same branch and hide the overlay
            // completely.
            case VideoView.STATE_ERROR:
            case VideoView.STATE_PLAYING:
            case VideoView.STATE_PAUSED:
            case VideoView.STATE_PLAYBACK_COMPLETED:
            case VideoView.STATE_BUFFERING:
            case VideoView.STATE_BUFFERED:
                setVisibility(GONE);
                break;
            // Idle shows the cover with its start button. bringToFront keeps it above the other
            // controller components, and the spinner and network warning are cleared.
            case VideoView.STATE_IDLE:
                this.setVisibility(View.VISIBLE);
                bringToFront();
                mLlLoading.setVisibility(View.GONE);
                mNetWarning.setVisibility(View.GONE);
                mStartPlay.setVisibility(View.VISIBLE);
                mThumb.setVisibility(View.VISIBLE);
                break;
            // Preparing swaps the start button for the loading spinner and brings the overlay to
            // the front.
            case VideoView.STATE_PREPARING:
                bringToFront();
                this.setVisibility(View.VISIBLE);
                mStartPlay.setVisibility(View.GONE);
                mNetWarning.setVisibility(View.GONE);
                mLlLoading.setVisibility(View.VISIBLE);
                break;
            // Start abort leaves the cover as it is and puts the mobile-network warning on top, so
            // its button can resume playback.
            case VideoView.STATE_START_ABORT:
                this.setVisibility(View.VISIBLE);
                mNetWarning.setVisibility(View.VISIBLE);
                mNetWarning.bringToFront();
                break;
            default:
                break;
        }
    }

    /**
     * Normal mode hides the album list and both bars, while full screen shows them. Each mode
     * posts a different FloatXfStateEvent value on the default EventBus.
     */
    @Override
    public void onPlayerStateChanged(int playerState) {
        switch (playerState) {
            case VideoView.PLAYER_NORMAL:
                // Posts 1 on the default EventBus when leaving full screen; full screen posts 0
                // below.
                EventBus.getDefault().post(new FloatXfStateEvent(1));
                mFullScreenFull.setSelected(false);
                albumVodList.setVisibility(GONE);
                mBottomContainer.setVisibility(GONE);
                mTitleContainer.setVisibility(GONE);
                break;
            // Full screen opens both bars, then setFullScreenVisibility shows the buttons inside
            // the bottom bar.
            case VideoView.PLAYER_FULL_SCREEN:
                EventBus.getDefault().post(new FloatXfStateEvent(0));
                mFullScreenFull.setSelected(true);
                mBottomContainer.setVisibility(VISIBLE);
                mTitleContainer.setVisibility(VISIBLE);
                setFullScreenVisibility();
                break;
        }
        // This runs after the switch for every player state. It pads the bars away from the
        // display cutout, and only when the player reports one.
        Activity activity = PlayerUtils.scanForActivity(getContext());
        if (activity != null && mControlWrapper.hasCutout()) {
            int orientation = activity.getRequestedOrientation();
            int cutoutHeight = mControlWrapper.getCutoutHeight();
            // Portrait needs no side padding, so the padding is reset to zero.
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                mBottomContainer.setPadding(0, 0, 0, 0);
                mTitleContainer.setPadding(0, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                mBottomContainer.setPadding(cutoutHeight, 0, 0, 0);
                mTitleContainer.setPadding(cutoutHeight, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                mBottomContainer.setPadding(0, 0, cutoutHeight, 0);
                mTitleContainer.setPadding(0, 0, cutoutHeight, 0);
            }
        }
    }

    /**
     * Makes a tap anywhere on the overlay start playback through the attached wrapper.
     */
    public void setClickStart() {
        // 点击播放
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mControlWrapper.start();
            }
        });
    }

    /**
     * 点击不做处理
     */
    public void setClickNull() {
        // Installs a no-op listener. Setting a listener makes the view clickable, so it still
        // takes taps and they do not reach the views behind it.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * Stores the wrapper that every click handler and state callback uses. This has to be called
     * before any of them run.
     */
    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    /**
     * Lock state does not change this overlay, so this callback is left empty.
     */
    @Override
    public void onLockStateChanged(boolean isLocked) {

    }
}
