/*
 * Supplies the bottom control bar for a DKPlayer-style VideoView: play and pause buttons, a seek
 * bar with a thin bottom progress strip, full-screen toggles, a danmaku overlay, an album list
 * panel and a mobile-network warning. The player's controller calls attach first and then pushes
 * play state, player state, visibility, lock and progress updates into the IControlComponent
 * callbacks. Every button acts back on the player through the stored ControlWrapper. Progress
 * comes in through setProgress and goes out through the seek bar callbacks, and mIsDragging keeps
 * the two from overriding each other. On the first progress tick after construction or setTags, a
 * position saved in shared preferences under the current tag is used to resume playback, and
 * full-screen state decides which of the paired normal and full-screen buttons are shown.
 */
package com.drabetro.client.player;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.drabetro.client.R;
import com.drabetro.client.event.FloatVideoStateEvent;
import com.drabetro.client.event.FloatXfStateEvent;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.client.view.barrage.BarrageView;
import com.drabetro.common.NetworkUtil;
import com.drabetro.common.ScreenUtils;
import com.drabetro.common.SharedPreferencesHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.PlayerUtils;

/**
 * 直播&点播默认控制器
 */
public class LocalLiveVodControlView extends FrameLayout implements IControlComponent, View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    /**
     * Set only by attach; the click handlers, listeners and state callbacks all dereference it, so
     * attach must run before any user tap or player callback reaches this view.
     */
    protected ControlWrapper mControlWrapper;
    /**
     * When true, the thin mBottomProgress bar is shown whenever the control bar is hidden and
     * hidden while it shows; when false it is left out of that swap and the control bar stays
     * hidden during playback.
     */
    private boolean mIsShowBottomProgress = true;

    /**
     * Each of the four constructors repeats the same inflation and wiring, so a change to the
     * setup must be made in all of them; the view starts GONE and becomes visible only when
     * playback reaches STATE_PLAYING.
     */
    public LocalLiveVodControlView(@NonNull Context context) {
        super(context);
        setVisibility(View.GONE);
        // The layout comes from the overridable getLayoutId, and every findViewById below expects
        // its id to exist in that layout.
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        mFullScreen = findViewById(R.id.fullscreen);
        mFullScreen.setOnClickListener(this);
        mFullScreenFull = findViewById(R.id.fullscreenFull);
        mFullScreenFull.setOnClickListener(this);
        mBottomContainer = findViewById(R.id.bottom_container);
        bottomContainerBottom = findViewById(R.id.bottom_container_bottom);
        mVideoProgress = findViewById(R.id.seekBar);
        mVideoProgress.setOnSeekBarChangeListener(this);
        mTotalTime = findViewById(R.id.total_time);
        mCurrTime = findViewById(R.id.curr_time);
        tvToast = findViewById(R.id.tvToast);
        ViewUtils.setBackground(getContext(), tvToast, 0, R.color.black_50, R.color.black_60, 2, 0);
        wifiToast = findViewById(R.id.wifiToast);
        ViewUtils.setBackground(getContext(), wifiToast, 0, R.color.black_50, R.color.black_60, 2, 0);
        vodDanmu = findViewById(R.id.vodDanmu);
        vodDanmu.setOnClickListener(this);
        vodDanmuBottom = findViewById(R.id.vodDanmuBottom);
        vodDanmuBottom.setOnClickListener(this);
        barrageView = findViewById(R.id.barrageView);
        albumVodList = findViewById(R.id.albumVodList);
        // Closing the album list slides it out to the right; opening it, below, also hides the
        // control bar and the controller so nothing covers the list.
        findViewById(R.id.albumVodListClose).setOnClickListener(view -> {
            albumVodList.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_right_out));
            albumVodList.setVisibility(View.GONE);
        });
        vodSelectAlbum = findViewById(R.id.vodSelectAlbum);
        vodSelectAlbum.setOnClickListener(view -> {
            albumVodList.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_right_in));
            albumVodList.setVisibility(View.VISIBLE);
            mBottomContainer.setVisibility(GONE);
            mControlWrapper.hide();
        });
        mPlayButton = findViewById(R.id.iv_play);
        mPlayButton.setOnClickListener(this);
        mPlayButtonFull = findViewById(R.id.iv_play_full);
        mPlayButtonFull.setOnClickListener(this);
        mCenterPlayButton = findViewById(R.id.iv_play_center);
        mCenterPlayButton.setOnClickListener(this);
        mBottomProgress = findViewById(R.id.bottom_progress);
        iv_video_mini = findViewById(R.id.iv_video_mini);
        iv_video_mini.setOnClickListener(this);
        // On API level 22 and below the seek bar height is switched to WRAP_CONTENT instead of the
        // layout's value.
        if (Build.VERSION.SDK_INT <= 22) {
            mVideoProgress.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        mNetWarning = findViewById(R.id.net_warning_layout);
        statusBtn = findViewById(R.id.status_btn);
        ViewUtils.setBackground(getContext(), statusBtn, 1, R.color.white, R.color.transparent_background, 14);
        notTipSel = (ImageView) findViewById(R.id.not_tip_sel);
        // Continuing past the network warning sets netTipIsShow, so onPlayStateChanged will not
        // pause again for this view; if the checkbox is ticked it also stores WIFI_AND_NET under
        // detail_autoplay_setting, which no longer equals ONLY_WIFI, so later views skip the
        // warning too.
        statusBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                netTipIsShow = true;
                if(notTipIsSelect) {
                    SharedPreferencesHelper.getInstance(getContext()).saveKey("detail_autoplay_setting", "WIFI_AND_NET");
                }
                mNetWarning.setVisibility(GONE);
                mControlWrapper.start();
            }
        });
        // Flips the do-not-remind checkbox state and its icon; the choice is saved only when the
        // continue button is pressed.
        notTipSel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (notTipIsSelect) {
                    notTipIsSelect = false;
                    notTipSel.setImageResource(R.mipmap.vod_prepare_select_no);
                } else {
                    notTipIsSelect = true;
                    notTipSel.setImageResource(R.mipmap.vod_prepare_select_yes);
                }
            }
        });
        // isFirst starts true so the first setProgress call may resume from a saved position.
        isFirst = true;
        isCloseDanmu = false;
    }
    /**
     * Same setup as the Context-only constructor, used when the view is inflated from XML.
     */
    public LocalLiveVodControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        mFullScreen = findViewById(R.id.fullscreen);
        mFullScreen.setOnClickListener(this);
        mFullScreenFull = findViewById(R.id.fullscreenFull);
        mFullScreenFull.setOnClickListener(this);
        mBottomContainer = findViewById(R.id.bottom_container);
        bottomContainerBottom = findViewById(R.id.bottom_container_bottom);
        mVideoProgress = findViewById(R.id.seekBar);
        mVideoProgress.setOnSeekBarChangeListener(this);
        mTotalTime = findViewById(R.id.total_time);
        mCurrTime = findViewById(R.id.curr_time);
        tvToast = findViewById(R.id.tvToast);
        ViewUtils.setBackground(getContext(), tvToast, 0, R.color.black_50, R.color.black_60, 2, 0);
        wifiToast = findViewById(R.id.wifiToast);
        ViewUtils.setBackground(getContext(), wifiToast, 0, R.color.black_50, R.color.black_60, 2, 0);
        vodDanmu = findViewById(R.id.vodDanmu);
        vodDanmu.setOnClickListener(this);
        vodDanmuBottom = findViewById(R.id.vodDanmuBottom);
        vodDanmuBottom.setOnClickListener(this);
        barrageView = findViewById(R.id.barrageView);
        albumVodList = findViewById(R.id.albumVodList);
        findViewById(R.id.albumVodListClose).setOnClickListener(view -> {
            albumVodList.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_right_out));
            albumVodList.setVisibility(GONE);
        });
        vodSelectAlbum = findViewById(R.id.vodSelectAlbum);
        vodSelectAlbum.setOnClickListener(view -> {
            albumVodList.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_right_in));
            albumVodList.setVisibility(View.VISIBLE);
            mBottomContainer.setVisibility(GONE);
            mControlWrapper.hide();
        });
        mPlayButton = findViewById(R.id.iv_play);
        mPlayButton.setOnClickListener(this);
        mPlayButtonFull = findViewById(R.id.iv_play_full);
        mPlayButtonFull.setOnClickListener(this);
        mCenterPlayButton = findViewById(R.id.iv_play_center);
        mCenterPlayButton.setOnClickListener(this);
        mBottomProgress = findViewById(R.id.bottom_progress);
        iv_video_mini = findViewById(R.id.iv_video_mini);
        iv_video_mini.setOnClickListener(this);
        if (Build.VERSION.SDK_INT <= 22) {
            mVideoProgress.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        mNetWarning = findViewById(R.id.net_warning_layout);
        statusBtn = findViewById(R.id.status_btn);
        ViewUtils.setBackground(getContext(), statusBtn, 1, R.color.white, R.color.transparent_background, 14);
        notTipSel = (ImageView) findViewById(R.id.not_tip_sel);
        statusBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                netTipIsShow = true;
                if(notTipIsSelect) {
                    SharedPreferencesHelper.getInstance(getContext()).saveKey("detail_autoplay_setting", "WIFI_AND_NET");
                }
                mNetWarning.setVisibility(GONE);
                mControlWrapper.start();
            }
        });
        notTipSel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (notTipIsSelect) {
                    notTipIsSelect = false;
                    notTipSel.setImageResource(R.mipmap.vod_prepare_select_no);
                } else {
                    notTipIsSelect = true;
                    notTipSel.setImageResource(R.mipmap.vod_prepare_select_yes);
                }
            }
        });
        isFirst = true;
        isCloseDanmu = false;
    }
    /**
     * Same setup again, for XML inflation with a default style attribute.
     */
    public LocalLiveVodControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        mFullScreen = findViewById(R.id.fullscreen);
        mFullScreen.setOnClickListener(this);
        mFullScreenFull = findViewById(R.id.fullscreenFull);
        mFullScreenFull.setOnClickListener(this);
        mBottomContainer = findViewById(R.id.bottom_container);
        bottomContainerBottom = findViewById(R.id.bottom_container_bottom);
        mVideoProgress = findViewById(R.id.seekBar);
        mVideoProgress.setOnSeekBarChangeListener(this);
        mTotalTime = findViewById(R.id.total_time);
        mCurrTime = findViewById(R.id.curr_time);
        tvToast = findViewById(R.id.tvToast);
        ViewUtils.setBackground(getContext(), tvToast, 0, R.color.black_50, R.color.black_60, 2, 0);
        wifiToast = findViewById(R.id.wifiToast);
        ViewUtils.setBackground(getContext(), wifiToast, 0, R.color.black_50, R.color.black_60, 2, 0);
        vodDanmu = findViewById(R.id.vodDanmu);
        vodDanmu.setOnClickListener(this);
        vodDanmuBottom = findViewById(R.id.vodDanmuBottom);
        vodDanmuBottom.setOnClickListener(this);
        barrageView = findViewById(R.id.barrageView);
        albumVodList = findViewById(R.id.albumVodList);
        findViewById(R.id.albumVodListClose).setOnClickListener(view -> {
            albumVodList.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_right_out));
            albumVodList.setVisibility(GONE);
        });
        vodSelectAlbum = findViewById(R.id.vodSelectAlbum);
        vodSelectAlbum.setOnClickListener(view -> {
            albumVodList.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_right_in));
            albumVodList.setVisibility(View.VISIBLE);
            mBottomContainer.setVisibility(GONE);
            mControlWrapper.hide();
        });
        mPlayButton = findViewById(R.id.iv_play);
        mPlayButton.setOnClickListener(this);
        mPlayButtonFull = findViewById(R.id.iv_play_full);
        mPlayButtonFull.setOnClickListener(this);
        mCenterPlayButton = findViewById(R.id.iv_play_center);
        mCenterPlayButton.setOnClickListener(this);
        mBottomProgress = findViewById(R.id.bottom_progress);
        iv_video_mini = findViewById(R.id.iv_video_mini);
        iv_video_mini.setOnClickListener(this);
        if (Build.VERSION.SDK_INT <= 22) {
            mVideoProgress.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        mNetWarning = findViewById(R.id.net_warning_layout);
        statusBtn = findViewById(R.id.status_btn);
        ViewUtils.setBackground(getContext(), statusBtn, 1, R.color.white, R.color.transparent_background, 14);
        notTipSel = (ImageView) findViewById(R.id.not_tip_sel);
        statusBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                netTipIsShow = true;
                if(notTipIsSelect) {
                    SharedPreferencesHelper.getInstance(getContext()).saveKey("detail_autoplay_setting", "WIFI_AND_NET");
                }
                mNetWarning.setVisibility(GONE);
                mControlWrapper.start();
            }
        });
        notTipSel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (notTipIsSelect) {
                    notTipIsSelect = false;
                    notTipSel.setImageResource(R.mipmap.vod_prepare_select_no);
                } else {
                    notTipIsSelect = true;
                    notTipSel.setImageResource(R.mipmap.vod_prepare_select_yes);
                }
            }
        });
        isFirst = true;
        isCloseDanmu = false;
    }

    /**
     * Same setup as the Context-only constructor, plus storing isVideoAlbum, which lets
     * setFullScreenVisibility show the album selector in full screen; the other constructors leave
     * it false.
     */
    public LocalLiveVodControlView(@NonNull Context context,boolean isVideoAlbum) {
        super(context);
        setVisibility(View.GONE);
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        mFullScreen = findViewById(R.id.fullscreen);
        mFullScreen.setOnClickListener(this);
        mFullScreenFull = findViewById(R.id.fullscreenFull);
        mFullScreenFull.setOnClickListener(this);
        mBottomContainer = findViewById(R.id.bottom_container);
        bottomContainerBottom = findViewById(R.id.bottom_container_bottom);
        mVideoProgress = findViewById(R.id.seekBar);
        mVideoProgress.setOnSeekBarChangeListener(this);
        mTotalTime = findViewById(R.id.total_time);
        mCurrTime = findViewById(R.id.curr_time);
        tvToast = findViewById(R.id.tvToast);
        ViewUtils.setBackground(getContext(), tvToast, 0, R.color.black_50, R.color.black_60, 2, 0);
        wifiToast = findViewById(R.id.wifiToast);
        ViewUtils.setBackground(getContext(), wifiToast, 0, R.color.black_50, R.color.black_60, 2, 0);
        vodDanmu = findViewById(R.id.vodDanmu);
        vodDanmu.setOnClickListener(this);
        vodDanmuBottom = findViewById(R.id.vodDanmuBottom);
        vodDanmuBottom.setOnClickListener(this);
        barrageView = findViewById(R.id.barrageView);
        albumVodList = findViewById(R.id.albumVodList);
        findViewById(R.id.albumVodListClose).setOnClickListener(view -> {
            albumVodList.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_right_out));
            albumVodList.setVisibility(View.GONE);
        });
        vodSelectAlbum = findViewById(R.id.vodSelectAlbum);
        vodSelectAlbum.setOnClickListener(view -> {
            albumVodList.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_right_in));
            albumVodList.setVisibility(View.VISIBLE);
            mBottomContainer.setVisibility(GONE);
            mControlWrapper.hide();
        });
        mPlayButton = findViewById(R.id.iv_play);
        mPlayButton.setOnClickListener(this);
        mPlayButtonFull = findViewById(R.id.iv_play_full);
        mPlayButtonFull.setOnClickListener(this);
        mCenterPlayButton = findViewById(R.id.iv_play_center);
        mCenterPlayButton.setOnClickListener(this);
        mBottomProgress = findViewById(R.id.bottom_progress);
        iv_video_mini = findViewById(R.id.iv_video_mini);
        iv_video_mini.setOnClickListener(this);
        if (Build.VERSION.SDK_INT <= 22) {
            mVideoProgress.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        mNetWarning = findViewById(R.id.net_warning_layout);
        statusBtn = findViewById(R.id.status_btn);
        ViewUtils.setBackground(getContext(), statusBtn, 1, R.color.white, R.color.transparent_background, 14);
        notTipSel = (ImageView) findViewById(R.id.not_tip_sel);
        statusBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                netTipIsShow = true;
                if(notTipIsSelect) {
                    SharedPreferencesHelper.getInstance(getContext()).saveKey("detail_autoplay_setting", "WIFI_AND_NET");
                }
                mNetWarning.setVisibility(GONE);
                mControlWrapper.start();
            }
        });
        notTipSel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (notTipIsSelect) {
                    notTipIsSelect = false;
                    notTipSel.setImageResource(R.mipmap.vod_prepare_select_no);
                } else {
                    notTipIsSelect = true;
                    notTipSel.setImageResource(R.mipmap.vod_prepare_select_yes);
                }
            }
        });
        isFirst = true;
        isCloseDanmu = false;
        this.isVideoAlbum = isVideoAlbum;
    }

    /**
     * Called from the constructors while the object is still being built, so a subclass override
     * runs before that subclass's own fields are initialised and must not depend on them.
     */
    protected int getLayoutId() {
        return R.layout.dkplayer_layout_locallive_vod_control_view;
    }

    /**
     * Hides only the control bar; the thin progress bar and this view's own visibility are
     * unchanged.
     */
    public void setBottomContainerGone() {
        mBottomContainer.setVisibility(View.GONE);
    }

    private ImageView mFullScreen;
    private ImageView mFullScreenFull;
    private LinearLayout mBottomContainer;
    private LinearLayout bottomContainerBottom;
    private SeekBar mVideoProgress;
    private TextView mTotalTime, mCurrTime;
    private TextView tvToast;
    private TextView wifiToast;
    private ImageView vodDanmu;
    private ImageView vodDanmuBottom;
    private BarrageView barrageView;
    private LinearLayout albumVodList;
    private LinearLayout vodSelectAlbum;
    private ImageView mPlayButton;
    private ImageView mPlayButtonFull;
    private ImageView mCenterPlayButton;
    private ProgressBar mBottomProgress;
    private ImageView iv_video_mini;
    private FrameLayout mNetWarning;
    private TextView statusBtn;
    private ImageView notTipSel;
    /**
     * Tracks the do-not-remind checkbox on the network warning.
     */
    private boolean notTipIsSelect = false;
    /**
     * Once true, the mobile-network pause in onPlayStateChanged is skipped for the rest of this
     * view's life; nothing in this class sets it back to false.
     */
    private boolean netTipIsShow = false;

    /**
     * True while the danmaku overlay is switched off with the toggle buttons; it drives only the
     * overlay's visibility in onClick, and showBarrageView sets the overlay visible without
     * reading it.
     */
    boolean isCloseDanmu;
    private boolean showDanmaku;

    /**
     * Restarts the overlay with a new list: any running animation is cancelled first, then items
     * run in up to three lines without repeating, with 800 to 1200 ms between items. data must
     * hold at least one string because only data.get(0) is read; its width sets the item width,
     * and every item view created shows that same first text.
     */
    public void showBarrageView(List<String> data) {
        barrageView.cancle();
        barrageView.setVisibility(View.VISIBLE);
        String firstText = data.get(0);
        // Item width is the measured text width at 12dp plus a qb_px_16 margin.
        int width = ViewUtils.getCharacterWidth(firstText, ScreenUtils.dip2px(getContext(), 12));
        int cw = width + getResources().getDimensionPixelSize(R.dimen.qb_px_16);
        // Travel time grows with item width relative to the screen: with cw at 360 px on a 1080 px
        // screen, 6000 * 360 / 1080 = 2000, so an item takes 8000 ms; integer division drops any
        // remainder.
        barrageView.setAnimationTime(6000 + 6000*cw/ ScreenUtils.getScreenWidth(getContext()));
        barrageView.setData(data, new BarrageView.ViewHolder() {
            @Override
            public View getItemView(Context context, Object object, int position) {
                TextView textview = new TextView(context);
                textview.setLayoutParams(new FrameLayout.LayoutParams(cw, getResources().getDimensionPixelSize(R.dimen.qb_px_21)));
                textview.setText(firstText);
                textview.setGravity(Gravity.CENTER);
                textview.setSingleLine(true);
                textview.setTextColor(ContextCompat.getColor(context, R.color.white));
                textview.setTextSize(12);
                textview.setPadding(getResources().getDimensionPixelSize(R.dimen.qb_px_8), 0, getResources().getDimensionPixelSize(R.dimen.qb_px_8), 0);
                ViewUtils.setBackground(context, textview, 0, R.color.black_75, R.color.black_75, getResources().getDimensionPixelSize(R.dimen.qb_px_12));
                return textview;
            }
        });
        barrageView.setDisplayLines(3);
        barrageView.setRepeat(false);
        barrageView.setMinIntervalTime(800);
        barrageView.setMaxIntervalTime(1200);
        barrageView.start();
    }

    /**
     * Shows the mobile-network hint for three seconds; the one-second ticks do nothing, and each
     * call starts its own timer that hides the hint when that timer finishes.
     */
    public void showWifiToast() {
        wifiToast.setVisibility(View.VISIBLE);
        new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                wifiToast.setVisibility(View.GONE);
            }
        }.start();
    }

    /**
     * Sets the preferences key that setProgress uses to look up a saved resume position, and
     * re-arms the one-time resume for the next progress update.
     */
    public void setTags(String tag) {
        this.tag = tag;
        isFirst = true;
    }

    /**
     * When true, setFullScreenVisibility also shows the album selector in full screen and hides it
     * otherwise.
     */
    private boolean isVideoAlbum = false;

    /**
     * 是否显示底部进度条，默认显示
     */
    public void showBottomProgress(boolean isShowBottomProgress) {
        // Takes effect on the next visibility or play-state change; it does not itself show or
        // hide the bar.
        mIsShowBottomProgress = isShowBottomProgress;
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        // Stores the wrapper that all playback actions go through; must be called before the view
        // receives clicks or state callbacks.
        mControlWrapper = controlWrapper;
    }

    /**
     * Swaps the control bar and the thin progress bar: showing the controls hides the thin bar and
     * re-applies the full-screen button set, while hiding them brings the thin bar back with a 300
     * ms fade-in. The controller's animation, when given, runs on the control bar in both
     * directions.
     */
    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        if (isVisible) {
            mBottomContainer.setVisibility(View.VISIBLE);
            if (anim != null) {
                mBottomContainer.startAnimation(anim);
            }
            if (mIsShowBottomProgress) {
                mBottomProgress.setVisibility(View.GONE);
            }
            setFullScreenVisibility();
        } else {
            mBottomContainer.setVisibility(View.GONE);
            if (anim != null) {
                mBottomContainer.startAnimation(anim);
            }
            if (mIsShowBottomProgress) {
                mBottomProgress.setVisibility(View.VISIBLE);
                AlphaAnimation animation = new AlphaAnimation(0f, 1f);
                animation.setDuration(300);
                mBottomProgress.startAnimation(animation);
            }
        }
    }

    /**
     * Reads isFullScreen from the wrapper and shows one of two button sets. Full screen gets the
     * lower row, the full-screen play and exit buttons and the top danmaku toggle; normal mode
     * gets the inline play and full-screen buttons, the bottom danmaku toggle and the mini-window
     * button. The inline play and full-screen buttons become INVISIBLE rather than GONE, so they
     * keep their space in the row.
     */
    void setFullScreenVisibility() {
        bottomContainerBottom.setVisibility(mControlWrapper.isFullScreen() ? VISIBLE : GONE);
        mPlayButton.setVisibility(mControlWrapper.isFullScreen() ? INVISIBLE : VISIBLE);
        mPlayButtonFull.setVisibility(mControlWrapper.isFullScreen() ? VISIBLE : GONE);
        mFullScreen.setVisibility(mControlWrapper.isFullScreen() ? INVISIBLE : VISIBLE);
        mFullScreenFull.setVisibility(mControlWrapper.isFullScreen() ? VISIBLE : GONE);
        vodDanmu.setVisibility(mControlWrapper.isFullScreen() ? VISIBLE : GONE);
        vodDanmuBottom.setVisibility(mControlWrapper.isFullScreen() ? GONE : VISIBLE);
        iv_video_mini.setVisibility(mControlWrapper.isFullScreen() ? GONE : VISIBLE);
        // vodSelectAlbum is left alone unless isVideoAlbum is set, so it keeps whatever visibility
        // it already had.
        if (isVideoAlbum)
            vodSelectAlbum.setVisibility(mControlWrapper.isFullScreen() ? VISIBLE : GONE);
    }

    /**
     * Maps play states onto the controls: preparing, prepared, aborted, error and completed hide
     * the whole view, paused shows the centre play button, buffering mirrors isPlaying on the play
     * buttons, and playing shows the view and starts progress updates.
     */
    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoView.STATE_PREPARED:
            case VideoView.STATE_START_ABORT:
            case VideoView.STATE_PREPARING:
            case VideoView.STATE_ERROR:
                this.setVisibility(View.GONE);
                break;
            case VideoView.STATE_PAUSED:
                mPlayButton.setSelected(false);
                mPlayButtonFull.setSelected(false);
                mCenterPlayButton.setVisibility(View.VISIBLE);
                break;
            case VideoView.STATE_BUFFERING:
            case VideoView.STATE_BUFFERED:
                // A selected play button means playing, so during buffering both follow whether
                // the player still reports playing.
                mPlayButton.setSelected(mControlWrapper.isPlaying());
                mPlayButtonFull.setSelected(mControlWrapper.isPlaying());
                break;
            case VideoView.STATE_PLAYING:
                mPlayButton.setSelected(true);
                mPlayButtonFull.setSelected(true);
                mCenterPlayButton.setVisibility(View.GONE);
                // Puts either the control bar or the thin bar on screen depending on whether the
                // controller is showing, the same rule onVisibilityChanged applies.
                if (mIsShowBottomProgress) {
                    if (mControlWrapper.isShowing()) {
                        mBottomProgress.setVisibility(View.GONE);
                        mBottomContainer.setVisibility(View.VISIBLE);
                    } else {
                        mBottomContainer.setVisibility(View.GONE);
                        mBottomProgress.setVisibility(View.VISIBLE);
                    }
                } else {
                    mBottomContainer.setVisibility(View.GONE);
                }
                this.setVisibility(VISIBLE);
                // setProgress receives updates only after startProgress, so this call starts both
                // the seek bar updates and the resume check.
                mControlWrapper.startProgress();
                EventBus.getDefault().post(new FloatVideoStateEvent());
                // Pauses right after playback starts only when the device is off Wi-Fi, the stored
                // autoplay setting is exactly ONLY_WIFI (a missing key reads as empty and never
                // matches), and the warning has not yet been dismissed; bringToFront lifts the
                // warning above its sibling views.
                if (!NetworkUtil.isWifi(getContext()) && "ONLY_WIFI".equals(SharedPreferencesHelper.getInstance(getContext()).getKeyStringValue("detail_autoplay_setting", "")) && !netTipIsShow) {
                    mNetWarning.setVisibility(View.VISIBLE);
                    mNetWarning.bringToFront();
                    mControlWrapper.pause();
                }
                break;
            // Both bars are reset to zero, primary and buffered, so a replay starts from an empty
            // bar.
            case VideoView.STATE_PLAYBACK_COMPLETED:
                this.setVisibility(View.GONE);
                mBottomProgress.setProgress(0);
                mBottomProgress.setSecondaryProgress(0);
                mVideoProgress.setProgress(0);
                mVideoProgress.setSecondaryProgress(0);
                break;
        }
    }

    /**
     * Posts a FloatXfStateEvent with 1 for normal and 0 for full screen, syncs the selected state
     * of both full-screen buttons, and closes the album list on leaving full screen; any other
     * player state changes only the cutout padding below.
     */
    @Override
    public void onPlayerStateChanged(int playerState) {
        switch (playerState) {
            case VideoView.PLAYER_NORMAL:
                EventBus.getDefault().post(new FloatXfStateEvent(1));
                mFullScreen.setSelected(false);
                mFullScreenFull.setSelected(false);
                albumVodList.setVisibility(View.GONE);
                break;
            case VideoView.PLAYER_FULL_SCREEN:
                EventBus.getDefault().post(new FloatXfStateEvent(0));
                mFullScreen.setSelected(true);
                mFullScreenFull.setSelected(true);
                break;
        }
        // With a display cutout, both bars are padded on the side where the cutout sits for the
        // requested orientation: none in portrait, left in landscape, right in reverse landscape;
        // any other orientation keeps the previous padding.
        Activity activity = PlayerUtils.scanForActivity(getContext());
        if (activity != null && mControlWrapper.hasCutout()) {
            int orientation = activity.getRequestedOrientation();
            int cutoutHeight = mControlWrapper.getCutoutHeight();
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                mBottomContainer.setPadding(0, 0, 0, 0);
                mBottomProgress.setPadding(0, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                mBottomContainer.setPadding(cutoutHeight, 0, 0, 0);
                mBottomProgress.setPadding(cutoutHeight, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                mBottomContainer.setPadding(0, 0, cutoutHeight, 0);
                mBottomProgress.setPadding(0, 0, cutoutHeight, 0);
            }
        }
    }

    /**
     * True while the user drags the seek bar; setProgress returns early so player ticks do not
     * move the thumb under the finger.
     */
    private boolean mIsDragging;

    /**
     * Shared preferences key for the resume position, stored in the same units as the playback
     * position; null until setTags is called.
     */
    private String tag;
    /**
     * Lets the saved position be applied once; cleared after the seek and re-armed by setTags and
     * the constructors.
     */
    private boolean isFirst;

    /**
     * Converts the playback position to the seek bar's scale: position 50000 of duration 200000
     * with a max of 1000 gives 250. A zero or negative duration disables the seek bar and leaves
     * the primary progress of both bars untouched.
     */
    @Override
    public void setProgress(int duration, int position) {
        if (mIsDragging) {
            return;
        }

        if (mVideoProgress != null) {
            if (duration > 0) {
                mVideoProgress.setEnabled(true);
                int pos = (int) (1.0 * position / duration * mVideoProgress.getMax());
                int tagSeekTo = SharedPreferencesHelper.getInstance(getContext()).getKeyIntValue(tag, 0);
                // Resumes only when the saved value lies ahead of the current position and isFirst
                // is still set, so a saved value of 0, which a missing key also reads as, never
                // triggers a seek.
                if (tagSeekTo > position && isFirst) {
                    // The target is snapped to the bar's resolution before seeking: a saved 120123
                    // of duration 200000 with max 1000 gives pos1 600, and 600 * 200000 / 1000
                    // seeks to 120000.
                    int pos1 = (int) (1.0 * tagSeekTo / duration * mVideoProgress.getMax());
                    // Progress updates and fade-out are stopped around the seek and restarted
                    // afterwards, the same sequence used when a user drag ends.
                    mControlWrapper.stopProgress();
                    mControlWrapper.startFadeOut();
                    mVideoProgress.setProgress(pos1);
                    mBottomProgress.setProgress(pos1);
                    long newPosition = (long) pos1 * duration / mVideoProgress.getMax();
                    mControlWrapper.seekTo((int) newPosition);
                    mIsDragging = false;
                    mControlWrapper.startProgress();
                    mControlWrapper.startFadeOut();
                    if (mCurrTime != null)
                        mCurrTime.setText(PlayerUtils.stringForTime((int) newPosition));
                    isFirst = false;
                } else {
                    mVideoProgress.setProgress(pos);
                    mBottomProgress.setProgress(pos);
                    if (mCurrTime != null)
                        mCurrTime.setText(PlayerUtils.stringForTime(position));
                }
            } else {
                mVideoProgress.setEnabled(false);
            }
            // The buffered percentage is multiplied by 10 for the secondary progress, so 42
            // becomes 420; at 95 or above both bars are filled to their max.
            int percent = mControlWrapper.getBufferedPercentage();
            if (percent >= 95) { //解决缓冲进度不能100%问题
                mVideoProgress.setSecondaryProgress(mVideoProgress.getMax());
                mBottomProgress.setSecondaryProgress(mBottomProgress.getMax());
            } else {
                mVideoProgress.setSecondaryProgress(percent * 10);
                mBottomProgress.setSecondaryProgress(percent * 10);
            }
        }

        // Total time is written even when duration is not positive.
        if (mTotalTime != null)
            mTotalTime.setText(PlayerUtils.stringForTime(duration));
    }

    /**
     * Locking hides the controls the same way an auto-hide does, which brings back the thin
     * progress bar; unlocking shows them again.
     */
    @Override
    public void onLockStateChanged(boolean isLocked) {
        onVisibilityChanged(!isLocked, null);
    }

    /**
     * Only views registered with this listener arrive here; the mini button can be moved to
     * another listener by setMiniClickListener, and the album and warning buttons have their own
     * listeners.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.fullscreen || i == R.id.fullscreenFull) {
            // The button set is refreshed right after the toggle, in addition to the player state
            // change that onPlayerStateChanged receives.
            toggleFullScreen();
            setFullScreenVisibility();
        } else if (i == R.id.iv_play || i == R.id.iv_play_full) {
            // The Wi-Fi hint appears only when the tap is about to start playback on a non-Wi-Fi
            // connection; pausing shows nothing.
            if (!mControlWrapper.isPlaying() && !NetworkUtil.isWifi(getContext())) {
                showWifiToast();
            }
            mControlWrapper.togglePlay();
        } else if (i == R.id.iv_play_center) {
            if (!mControlWrapper.isPlaying() && !NetworkUtil.isWifi(getContext())) {
                showWifiToast();
            }
            mControlWrapper.togglePlay();
        } else if (i == R.id.vodDanmu || i == R.id.vodDanmuBottom) {
            // Both danmaku buttons share isCloseDanmu and switch icons together, so either one
            // turns the overlay off or on.
            if (!isCloseDanmu) {
                vodDanmu.setImageResource(R.mipmap.icon_live_danmu_off);
                vodDanmuBottom.setImageResource(R.mipmap.icon_live_danmu_off);
                isCloseDanmu = true;
                barrageView.setVisibility(View.GONE);
            } else {
                vodDanmu.setImageResource(R.mipmap.icon_live_danmu_on);
                vodDanmuBottom.setImageResource(R.mipmap.icon_live_danmu_on);
                isCloseDanmu = false;
                barrageView.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Replaces this view as the mini button's click listener, so later taps go only to the given
     * listener.
     */
    public void setMiniClickListener(OnClickListener listener) {
        iv_video_mini.setOnClickListener(listener);
    }

    /**
     * PlayerUtils.scanForActivity finds the Activity behind the context so the wrapper can switch
     * it into or out of full screen.
     */
    private void toggleFullScreen() {
        Activity activity = PlayerUtils.scanForActivity(getContext());
        mControlWrapper.toggleFullScreen(activity);
    }

    /**
     * Freezes progress updates and auto-hide for the length of the drag so neither setProgress nor
     * fade-out interferes.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mIsDragging = true;
        mControlWrapper.stopProgress();
        mControlWrapper.stopFadeOut();
    }

    /**
     * Converts the thumb position back to a time: progress 750 of max 1000 with duration 200000
     * seeks to 150000; then it clears mIsDragging and resumes updates and auto-hide.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        long newPosition = (long) (mControlWrapper.getDuration() * seekBar.getProgress()) / mVideoProgress.getMax();
        mControlWrapper.seekTo((int) newPosition);
        mIsDragging = false;
        mControlWrapper.startProgress();
        mControlWrapper.startFadeOut();
    }

    /**
     * Only user drags update the current-time label here; changes made by setProgress are skipped
     * because setProgress writes the label itself.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (!fromUser) {
            return;
        }

        long newPosition = (long) (mControlWrapper.getDuration() * progress) / mVideoProgress.getMax();
        if (mCurrTime != null)
            mCurrTime.setText(PlayerUtils.stringForTime((int) newPosition));
    }

    /**
     * Hides the seek bar, both times and the thin bar, and turns off the thin-bar swap; it also
     * sets isVideoAlbum so full screen shows the album selector. The seek bar becomes INVISIBLE,
     * so it still takes its space in the row.
     */
    public void hideSeekbarAndTime() {
        isVideoAlbum = true;
        mVideoProgress.setVisibility(INVISIBLE);
        mCurrTime.setVisibility(GONE);
        mTotalTime.setVisibility(GONE);
        mBottomProgress.setVisibility(GONE);
        mIsShowBottomProgress = false;
    }

    /**
     * Hides the album selector and clears isVideoAlbum so setFullScreenVisibility does not show it
     * again.
     */
    public void hideFlight() {
        isVideoAlbum = false;
        vodSelectAlbum.setVisibility(GONE);
    }

    /**
     * Reverses hideSeekbarAndTime, including turning the thin-bar swap back on, and sets
     * isVideoAlbum; the thin bar is shown at once even while the control bar is visible.
     */
    public void showSeekbarAndTime() {
        isVideoAlbum = true;
        mVideoProgress.setVisibility(VISIBLE);
        mCurrTime.setVisibility(VISIBLE);
        mTotalTime.setVisibility(VISIBLE);
        mBottomProgress.setVisibility(VISIBLE);
        mIsShowBottomProgress = true;
    }

    @Override
    public View getView() {
        return this;
    }
}
