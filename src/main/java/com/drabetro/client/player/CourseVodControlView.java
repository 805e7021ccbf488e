/*
 * A control overlay for a DKPlayer video view that draws the bottom bar (play/pause, seek bar,
 * times, full-screen toggle), a centre play button, a mute button, a slide-in playback-speed list
 * and timed hint texts. The player drives it through the IControlComponent callbacks: attach hands
 * over the ControlWrapper, onPlayStateChanged and onPlayerStateChanged react to playback and
 * screen mode, onVisibilityChanged swaps the bar for the thin bottom progress, and setProgress
 * runs on each progress tick. User clicks and seek-bar drags go back to the player through the
 * same wrapper. State kept across calls includes the drag flag, the first-tick flag, the mute flag
 * and the chosen speed. attach must run before any click or state callback, because those paths
 * use mControlWrapper without a null check.
 */
package com.drabetro.client.player;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.AttributeSet;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drabetro.client.R;
import com.drabetro.client.data.model.TrackEntity;
import com.drabetro.client.event.FloatXfStateEvent;
import com.drabetro.client.ui.videoalbum.VodSpeedAdapter;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.common.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.PlayerUtils;

/**
 * Hidden at construction and made visible only when playback reaches the playing state; it listens
 * to its own buttons and seek bar.
 */
public class CourseVodControlView extends FrameLayout implements IControlComponent, View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    private TextView tvToast;
    private TextView wifiToast;
    private TextView vodSpeed;
    private TextView vodSelectAlbum;
    private LinearLayout speedVodList;
    private VodSpeedAdapter vodSpeedAdapter;
    private TextView tvCenterToast;
    private TextView mCurrTime, mTotalTime;
    /**
     * Set by shouMini; while true, onVisibilityChanged shows the mini-window button when the bar
     * hides and hides it when the bar shows.
     */
    boolean isListView;
    /**
     * Null until attach; only setVolumeHornStartIcon checks for null, so every other method
     * expects attach to have run first.
     */
    protected ControlWrapper mControlWrapper;

    /**
     * When false, onVisibilityChanged leaves the thin bottom progress and the mute button
     * untouched, and the playing state keeps the bottom bar hidden.
     */
    private boolean mIsShowBottomProgress = true;
    private ImageView mPlayButton, mPlayButtonFull, volume_start;
    private ImageView mFullScreen, mFullScreenFull, iv_video_mini;
    private LinearLayout mBottomContainer, bottomContainerBottom;
    private ProgressBar mBottomProgress;
    private SeekBar mVideoProgress;
    private ImageView mCenterPlayButton;
    /**
     * 是否处于单集和视频专辑模式 默认为false
     */
    private boolean isVideoAlbum = false;

    /**
     * 系统进度条：是否处于拖动状态
     */
    private boolean mIsDragging;
    /**
     * 是否处于静音
     */
    private boolean isMute;

    /**
     * Each label becomes a speed by removing "X" and parsing the rest, so "1.25X" becomes 1.25f;
     * the array order is the row order of the speed list.
     */
    private final String[] speedList = {
            "2.0X", "1.5X", "1.25X", "1.0X", "0.75X", "0.5X"};

    /**
     * Rebuilt on each click of the speed button; the adapter's item-click handler reads the title
     * at the clicked position from this list, so its order must match the adapter rows.
     */
    private List<TrackEntity> trackEntityList = new ArrayList<>();
    /**
     * Sent to the player when a speed row is picked and sent again on every switch to the playing
     * state, so a restarted video keeps the chosen speed.
     */
    private Float currentSpeed = 1.0f;
    private String tag;
    private int pos_new;
    /**
     * True after construction and after setTags; the next setProgress tick with a positive
     * duration takes the seek-and-toast path once and then clears it.
     */
    private boolean isFirst;

    /**
     * All four constructors repeat the same setup: hide the view, inflate the layout, find views
     * by id and register listeners, so the ids in getLayoutId's layout must all exist.
     */
    public CourseVodControlView(Context context) {
        super(context);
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
        vodSpeed = findViewById(R.id.vodSpeed);
        tvToast = findViewById(R.id.tvToast);
        ViewUtils.setBackground(getContext(), tvToast, 0, R.color.black_50, R.color.black_60, 2, 0);
        wifiToast = findViewById(R.id.wifiToast);
        ViewUtils.setBackground(getContext(), wifiToast, 0, R.color.black_50, R.color.black_60, 2, 0);
        speedVodList = findViewById(R.id.speedVodList);
        tvCenterToast = findViewById(R.id.tvCenterToast);

        vodSpeed.setOnClickListener(this);
        RecyclerView speedVodRecyclerView = findViewById(R.id.speedVodRecyclerView);
        speedVodRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        vodSpeedAdapter = new VodSpeedAdapter(R.layout.video_album_vod_item);
        speedVodRecyclerView.setAdapter(vodSpeedAdapter);
        // When a speed row is clicked, the panel slides out, only the clicked row is marked
        // selected, and that row's title is parsed into the new speed; this needs the wrapper
        // attached and trackEntityList filled by the speed button.
        vodSpeedAdapter.setOnItemClickListener((adapter, view, position) -> {
            speedVodList.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_right_out));
            speedVodList.setVisibility(GONE);

            // Walks every row so exactly one row, the clicked one, ends up selected before the
            // list redraws.
            for (int i = 0; i < vodSpeedAdapter.getData().size(); i++) {
                if (i != position) {
                    vodSpeedAdapter.getData().get(i).isSelected = false;
                } else {
                    vodSpeedAdapter.getData().get(i).isSelected = true;
                }
            }
            adapter.notifyDataSetChanged();
            // For example, a click on position 2 of the list built from speedList gives "1.25X",
            // then "1.25", then 1.25f, which is stored and passed to setSpeed.
            currentSpeed = Float.parseFloat(trackEntityList.get(position).title.replace("X", ""));
            mControlWrapper.setSpeed(currentSpeed);
        });
        findViewById(R.id.speedVodListClose).setOnClickListener(this);
        vodSelectAlbum = findViewById(R.id.vodSelectAlbum);

        mPlayButton = findViewById(R.id.iv_play);
        mPlayButton.setOnClickListener(this);
        mPlayButtonFull = findViewById(R.id.iv_play_full);
        mPlayButtonFull.setOnClickListener(this);
        mCenterPlayButton = findViewById(R.id.iv_play_center);
        mCenterPlayButton.setOnClickListener(this);
        mBottomProgress = findViewById(R.id.bottom_progress);
        volume_start = findViewById(R.id.volume_horn_start);
        iv_video_mini = findViewById(R.id.iv_video_mini);
        iv_video_mini.setOnClickListener(this);
        volume_start.setOnClickListener(this);
        // The wrapper is still null here, so this only sets the icon for the unmuted default; the
        // mute state reaches the player on the first toggle after attach.
        setVolumeHornStartIcon();
        // On API level 22 and lower the seek bar's layout height is replaced by wrap content; on
        // later levels the height from the layout is kept.
        if (Build.VERSION.SDK_INT <= 22) {
            mVideoProgress.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        isFirst = true;
    }

    /**
     * Shows tvToast and hides it once a 3000 ms countdown ends; setProgress calls this on the
     * first tick when playback does not start at zero.
     */
    public void showToast() {
        tvToast.setVisibility(VISIBLE);
        // Only onFinish does work, so the 1000 ms tick interval has no visible effect.
        new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                tvToast.setVisibility(GONE);
            }
        }.start();
    }

    /**
     * Same 3000 ms show-then-hide pattern for the hint that onClick shows when playback is started
     * off Wi-Fi.
     */
    public void showWifiToast() {
        wifiToast.setVisibility(VISIBLE);
        new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                wifiToast.setVisibility(GONE);
            }
        }.start();
    }

    /**
     * Stores the tag and re-arms isFirst, so the next progress tick again seeks to the reported
     * position and may show tvToast.
     */
    public void setTags(String tag) {
        this.tag = tag;
        isFirst = true;
    }

    /**
     * Enables list mode, in which the mini-window button follows the bar's visibility; nothing
     * here turns it back off.
     */
    public void shouMini() {
        isListView = true;
    }

    /**
     * Pushes isMute to the player when a wrapper is attached, then picks the muted or volume icon
     * to match.
     */
    private void setVolumeHornStartIcon() {
        if (mControlWrapper != null) {
            mControlWrapper.setMute(isMute);
        }
        if (isMute) {
            volume_start.setImageResource(R.mipmap.icon_fc_mute);
        } else {
            volume_start.setImageResource(R.mipmap.icon_fc_volume_horn);
        }
    }

    /**
     * Same setup as the single-argument constructor, used when the view is inflated from XML.
     */
    public CourseVodControlView(Context context, AttributeSet attrs) {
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
        vodSpeed = findViewById(R.id.vodSpeed);
        tvToast = findViewById(R.id.tvToast);
        ViewUtils.setBackground(getContext(), tvToast, 0, R.color.black_50, R.color.black_60, 2, 0);
        wifiToast = findViewById(R.id.wifiToast);
        ViewUtils.setBackground(getContext(), wifiToast, 0, R.color.black_50, R.color.black_60, 2, 0);
        speedVodList = findViewById(R.id.speedVodList);
        tvCenterToast = findViewById(R.id.tvCenterToast);

        vodSpeed.setOnClickListener(this);
        RecyclerView speedVodRecyclerView = findViewById(R.id.speedVodRecyclerView);
        speedVodRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        vodSpeedAdapter = new VodSpeedAdapter(R.layout.video_album_vod_item);
        speedVodRecyclerView.setAdapter(vodSpeedAdapter);
        vodSpeedAdapter.setOnItemClickListener((adapter, view, position) -> {
            speedVodList.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_right_out));
            speedVodList.setVisibility(GONE);

            for (int i = 0; i < vodSpeedAdapter.getData().size(); i++) {
                if (i != position) {
                    vodSpeedAdapter.getData().get(i).isSelected = false;
                } else {
                    vodSpeedAdapter.getData().get(i).isSelected = true;
                }
            }
            adapter.notifyDataSetChanged();
            currentSpeed = Float.parseFloat(trackEntityList.get(position).title.replace("X", ""));
            mControlWrapper.setSpeed(currentSpeed);
        });
        findViewById(R.id.speedVodListClose).setOnClickListener(this);
        vodSelectAlbum = findViewById(R.id.vodSelectAlbum);

        mPlayButton = findViewById(R.id.iv_play);
        mPlayButton.setOnClickListener(this);
        mPlayButtonFull = findViewById(R.id.iv_play_full);
        mPlayButtonFull.setOnClickListener(this);
        mCenterPlayButton = findViewById(R.id.iv_play_center);
        mCenterPlayButton.setOnClickListener(this);
        mBottomProgress = findViewById(R.id.bottom_progress);
        volume_start = findViewById(R.id.volume_horn_start);
        iv_video_mini = findViewById(R.id.iv_video_mini);
        iv_video_mini.setOnClickListener(this);
        volume_start.setOnClickListener(this);
        setVolumeHornStartIcon();
        if (Build.VERSION.SDK_INT <= 22) {
            mVideoProgress.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        isFirst = true;
    }

    /**
     * Same setup again, with a default style attribute passed to the superclass.
     */
    public CourseVodControlView(Context context, AttributeSet attrs, int defStyleAttr) {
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
        vodSpeed = findViewById(R.id.vodSpeed);
        tvToast = findViewById(R.id.tvToast);
        ViewUtils.setBackground(getContext(), tvToast, 0, R.color.black_50, R.color.black_60, 2, 0);
        wifiToast = findViewById(R.id.wifiToast);
        ViewUtils.setBackground(getContext(), wifiToast, 0, R.color.black_50, R.color.black_60, 2, 0);
        speedVodList = findViewById(R.id.speedVodList);
        tvCenterToast = findViewById(R.id.tvCenterToast);

        vodSpeed.setOnClickListener(this);
        RecyclerView speedVodRecyclerView = findViewById(R.id.speedVodRecyclerView);
        speedVodRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        vodSpeedAdapter = new VodSpeedAdapter(R.layout.video_album_vod_item);
        speedVodRecyclerView.setAdapter(vodSpeedAdapter);
        vodSpeedAdapter.setOnItemClickListener((adapter, view, position) -> {
            speedVodList.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_right_out));
            speedVodList.setVisibility(GONE);

            for (int i = 0; i < vodSpeedAdapter.getData().size(); i++) {
                if (i != position) {
                    vodSpeedAdapter.getData().get(i).isSelected = false;
                } else {
                    vodSpeedAdapter.getData().get(i).isSelected = true;
                }
            }
            adapter.notifyDataSetChanged();
            currentSpeed = Float.parseFloat(trackEntityList.get(position).title.replace("X", ""));
            mControlWrapper.setSpeed(currentSpeed);
        });
        findViewById(R.id.speedVodListClose).setOnClickListener(this);
        vodSelectAlbum = findViewById(R.id.vodSelectAlbum);

        mPlayButton = findViewById(R.id.iv_play);
        mPlayButton.setOnClickListener(this);
        mPlayButtonFull = findViewById(R.id.iv_play_full);
        mPlayButtonFull.setOnClickListener(this);
        mCenterPlayButton = findViewById(R.id.iv_play_center);
        mCenterPlayButton.setOnClickListener(this);
        mBottomProgress = findViewById(R.id.bottom_progress);
        volume_start = findViewById(R.id.volume_horn_start);
        iv_video_mini = findViewById(R.id.iv_video_mini);
        iv_video_mini.setOnClickListener(this);
        volume_start.setOnClickListener(this);
        setVolumeHornStartIcon();
        if (Build.VERSION.SDK_INT <= 22) {
            mVideoProgress.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        isFirst = true;
    }

    /**
     * Same setup, then records album mode, which only decides whether setFullScreenVisibility
     * shows or hides the album-select text.
     */
    public CourseVodControlView(@NonNull Context context, boolean isVideoAlbum) {
        super(context);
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
        vodSpeed = findViewById(R.id.vodSpeed);
        tvToast = findViewById(R.id.tvToast);
        ViewUtils.setBackground(getContext(), tvToast, 0, R.color.black_50, R.color.black_60, 2, 0);
        wifiToast = findViewById(R.id.wifiToast);
        ViewUtils.setBackground(getContext(), wifiToast, 0, R.color.black_50, R.color.black_60, 2, 0);
        speedVodList = findViewById(R.id.speedVodList);
        tvCenterToast = findViewById(R.id.tvCenterToast);

        vodSpeed.setOnClickListener(this);
        RecyclerView speedVodRecyclerView = findViewById(R.id.speedVodRecyclerView);
        speedVodRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        vodSpeedAdapter = new VodSpeedAdapter(R.layout.video_album_vod_item);
        speedVodRecyclerView.setAdapter(vodSpeedAdapter);
        vodSpeedAdapter.setOnItemClickListener((adapter, view, position) -> {
            speedVodList.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_right_out));
            speedVodList.setVisibility(GONE);

            for (int i = 0; i < vodSpeedAdapter.getData().size(); i++) {
                if (i != position) {
                    vodSpeedAdapter.getData().get(i).isSelected = false;
                } else {
                    vodSpeedAdapter.getData().get(i).isSelected = true;
                }
            }
            adapter.notifyDataSetChanged();
            currentSpeed = Float.parseFloat(trackEntityList.get(position).title.replace("X", ""));
            mControlWrapper.setSpeed(currentSpeed);
        });
        findViewById(R.id.speedVodListClose).setOnClickListener(this);
        vodSelectAlbum = findViewById(R.id.vodSelectAlbum);

        mPlayButton = findViewById(R.id.iv_play);
        mPlayButton.setOnClickListener(this);
        mPlayButtonFull = findViewById(R.id.iv_play_full);
        mPlayButtonFull.setOnClickListener(this);
        mCenterPlayButton = findViewById(R.id.iv_play_center);
        mCenterPlayButton.setOnClickListener(this);
        mBottomProgress = findViewById(R.id.bottom_progress);
        volume_start = findViewById(R.id.volume_horn_start);
        iv_video_mini = findViewById(R.id.iv_video_mini);
        iv_video_mini.setOnClickListener(this);
        volume_start.setOnClickListener(this);
        setVolumeHornStartIcon();
        if (Build.VERSION.SDK_INT <= 22) {
            mVideoProgress.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        isFirst = true;
        // Assigned after the shared setup, and nothing in that setup reads it.
        this.isVideoAlbum = isVideoAlbum;
    }

    /**
     * 是否显示底部进度条，默认显示
     */
    public void showBottomProgress(boolean isShow) {
        // Takes effect on the next visibility or play-state callback; views already shown are not
        // changed here.
        mIsShowBottomProgress = isShow;
    }

    /**
     * Each constructor inflates this layout and then finds its child views by id, so an override
     * must supply a layout with the same ids.
     */
    protected int getLayoutId() {
        return R.layout.dkplayer_layout_course_vod_control_view;
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        // Keeps the wrapper for all later calls; nothing in this view clears it.
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * 显示或隐藏控制条
     */
    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        // Showing the bar hides the thin bottom progress and the mute button; hiding the bar
        // brings them back with a 300 ms fade-in on the progress, so one of the two progress views
        // is in view at a time.
        if (isVisible) {
            mBottomContainer.setVisibility(VISIBLE);
            if (anim != null) {
                mBottomContainer.startAnimation(anim);
            }
            // With the bottom progress turned off, only the bar itself changes and the mute and
            // mini buttons keep their current visibility.
            if (mIsShowBottomProgress) {
                mBottomProgress.setVisibility(GONE);
                volume_start.setVisibility(GONE);
                if (isListView) {
                    iv_video_mini.setVisibility(GONE);
                }
            }
            setFullScreenVisibility();
        } else {
            mBottomContainer.setVisibility(GONE);
            if (anim != null) {
                mBottomContainer.startAnimation(anim);
            }
            if (mIsShowBottomProgress) {
                mBottomProgress.setVisibility(VISIBLE);
                volume_start.setVisibility(VISIBLE);
                // The mini-window button comes back only in list mode and only outside full
                // screen, so it stays hidden while in full screen.
                if (isListView) {
                    if (mControlWrapper.isFullScreen()) {
                        //全屏时不显示小窗按钮
                    } else {
                        iv_video_mini.setVisibility(VISIBLE);
                    }
                }
                // Fades the thin progress from transparent to opaque over 300 ms so it does not
                // pop in as the bar leaves.
                AlphaAnimation animation = new AlphaAnimation(0f, 1f);
                animation.setDuration(300);
                mBottomProgress.startAnimation(animation);
            }
        }
    }

    /**
     * Reads isFullScreen on each line, so it must be called after the mode changes, as onClick
     * does right after toggleFullScreen.
     */
    void setFullScreenVisibility() {
        bottomContainerBottom.setVisibility(mControlWrapper.isFullScreen() ? VISIBLE : GONE);
        // The small-screen play and full-screen buttons become INVISIBLE rather than GONE, which
        // keeps their space in the row, while the full-screen versions use GONE.
        mPlayButton.setVisibility(mControlWrapper.isFullScreen() ? INVISIBLE : VISIBLE);
        mPlayButtonFull.setVisibility(mControlWrapper.isFullScreen() ? VISIBLE : GONE);
        mFullScreen.setVisibility(mControlWrapper.isFullScreen() ? INVISIBLE : VISIBLE);
        mFullScreenFull.setVisibility(mControlWrapper.isFullScreen() ? VISIBLE : GONE);
        //点播隐藏倍速
        vodSpeed.setVisibility(GONE);
        // Outside album mode the album-select text is left as the layout set it.
        if (isVideoAlbum) {
            vodSelectAlbum.setVisibility(mControlWrapper.isFullScreen() ? VISIBLE : GONE);
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Controls are hidden while preparing, after an aborted start, on error and at completion,
        // and shown only once playback is playing.
        switch (playState) {
            // STATE_PREPARED also hides the overlay; the switch to the playing state that follows
            // shows it again.
            case VideoView.STATE_PREPARED:
            case VideoView.STATE_START_ABORT:
            case VideoView.STATE_PREPARING:
            case VideoView.STATE_ERROR:
                setVisibility(GONE);
                break;
            // Unselected play buttons show the paused look, and the centre button appears so
            // playback can resume from the middle of the video.
            case VideoView.STATE_PAUSED:
                mPlayButton.setSelected(false);
                mPlayButtonFull.setSelected(false);
                mCenterPlayButton.setVisibility(VISIBLE);
                break;
            // If the controller is showing, the bar stays up and the thin progress hides;
            // otherwise the reverse, the same pairing onVisibilityChanged keeps.
            case VideoView.STATE_PLAYING:
                mPlayButton.setSelected(true);
                mPlayButtonFull.setSelected(true);
                mCenterPlayButton.setVisibility(GONE);

                if (mIsShowBottomProgress) {
                    if (mControlWrapper.isShowing()) {
                        mBottomProgress.setVisibility(GONE);
                        mBottomContainer.setVisibility(VISIBLE);
                    } else {
                        mBottomContainer.setVisibility(GONE);
                        mBottomProgress.setVisibility(VISIBLE);
                    }
                } else {
                    mBottomContainer.setVisibility(GONE);
                }
                // The overlay becomes visible before progress updates start, and the stored speed
                // is applied again each time playback enters the playing state.
                this.setVisibility(VISIBLE);
                //开始刷新进度
                mControlWrapper.startProgress();
                //播放视频时默认设置当前倍速
                mControlWrapper.setSpeed(currentSpeed);
                break;
            // While buffering the play buttons follow the player's real playing state rather than
            // assuming it is playing.
            case VideoView.STATE_BUFFERING:
            case VideoView.STATE_BUFFERED:
                mPlayButton.setSelected(mControlWrapper.isPlaying());
                mPlayButtonFull.setSelected(mControlWrapper.isPlaying());
                break;
            // Both the seek bar and the thin progress go back to zero, including their buffered
            // parts, so a replay starts from an empty bar.
            case VideoView.STATE_PLAYBACK_COMPLETED:
                this.setVisibility(GONE);
                mBottomProgress.setProgress(0);
                mBottomProgress.setSecondaryProgress(0);
                mVideoProgress.setProgress(0);
                mVideoProgress.setSecondaryProgress(0);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        // Posts a FloatXfStateEvent with 1 for the normal player and 0 for full screen, and marks
        // both full-screen buttons selected only in full screen.
        switch (playerState) {
            case VideoView.PLAYER_NORMAL:
                EventBus.getDefault().post(new FloatXfStateEvent(1));
                mFullScreen.setSelected(false);
                mFullScreenFull.setSelected(false);
                break;
            case VideoView.PLAYER_FULL_SCREEN:
                EventBus.getDefault().post(new FloatXfStateEvent(0));
                mFullScreen.setSelected(true);
                mFullScreenFull.setSelected(true);
                break;
        }
        // Padding is changed only when an Activity is found and the screen has a cutout, and then
        // only for the three orientations tested; any other requested orientation keeps the
        // current padding.
        Activity activity = PlayerUtils.scanForActivity(getContext());
        if (activity != null && mControlWrapper.hasCutout()) {
            int orientation = activity.getRequestedOrientation();
            int cutoutHeight = mControlWrapper.getCutoutHeight();
            // In portrait the padding is cleared, so values left from landscape are removed.
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                mBottomContainer.setPadding(0, 0, 0, 0);
                mBottomProgress.setPadding(0, 0, 0, 0);
                volume_start.setPadding(0, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                // Landscape pads the left side by the cutout height so the bar, thin progress and
                // mute button clear the cutout.
                mBottomContainer.setPadding(cutoutHeight, 0, 0, 0);
                mBottomProgress.setPadding(cutoutHeight, 0, 0, 0);
                volume_start.setPadding(cutoutHeight, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                // Reverse landscape puts the same padding on the right side instead.
                mBottomContainer.setPadding(0, 0, cutoutHeight, 0);
                mBottomProgress.setPadding(0, 0, cutoutHeight, 0);
                volume_start.setPadding(0, 0, cutoutHeight, 0);
            }
        }
    }

    @Override
    public void setProgress(int duration, int position) {
        // 如果拖动中，不设置进度条，避免进度条抖动
        if (mIsDragging) {
            // While the user is dragging, ticks are ignored so the thumb does not jump back to the
            // playing position.
            return;
        }
        if (mVideoProgress != null) {
            if (duration > 0) {
                mVideoProgress.setEnabled(true);
                // Scales the position into the bar's range; for example, a 600000 ms video at
                // 150000 ms with a bar max of 1000 gives 0.25 * 1000 = 250.
                int pos = (int) (1.0 * position / duration * mVideoProgress.getMax());
                // The first tick stops updates, sets both bars, seeks to the position the bar can
                // express, then restarts progress and the fade-out timer.
                if (isFirst) {
                    mControlWrapper.stopProgress();
                    mControlWrapper.startFadeOut();
                    mVideoProgress.setProgress(pos);
                    mBottomProgress.setProgress(pos);
                    // Maps the bar value back to milliseconds: 250 * 600000 / 1000 = 150000, so
                    // the seek target is the reported position rounded down to one bar step.
                    long index = (long) pos * duration / mVideoProgress.getMax();
                    mControlWrapper.seekTo((int) index);
                    mControlWrapper.startProgress();
                    mControlWrapper.startFadeOut();
                    if (null != mCurrTime)
                        mCurrTime.setText(PlayerUtils.stringForTime((int) index));
                    isFirst = false;
                    // The resume hint appears only when the first reported position is not zero,
                    // meaning playback began partway through.
                    if (position != 0) {
                        showToast();
                    }
                } else {
                    mVideoProgress.setProgress(pos);
                    mBottomProgress.setProgress(pos);
                    if (null != mCurrTime)
                        mCurrTime.setText(PlayerUtils.stringForTime(position));
                }
                pos_new = position;
            } else {
                // A zero or negative duration disables seeking and keeps isFirst set, so the
                // first-tick path waits for a real duration.
                mVideoProgress.setEnabled(false);
            }
            // Buffering is a percentage: at 95 or more both bars show fully buffered; below that,
            // percent times 10 is used, so 40 percent gives 400, which fills the same share of a
            // bar whose max is 1000.
            int percent = mControlWrapper.getBufferedPercentage();
            if (percent >= 95) { //缓冲达到95%以上时按全部缓冲显示
                mVideoProgress.setSecondaryProgress(mVideoProgress.getMax());
                mBottomProgress.setSecondaryProgress(mBottomProgress.getMax());
            } else {
                mVideoProgress.setSecondaryProgress(percent * 10);
                mBottomProgress.setSecondaryProgress(percent * 10);
            }
        }
        // The total time is written on every tick, even when the duration is zero or the seek bar
        // is missing.
        if (null != mTotalTime)
            mTotalTime.setText(PlayerUtils.stringForTime(duration));
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        // Locking hides the controls and unlocking shows them, in both cases without an animation.
        onVisibilityChanged(!isLocked, null);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The mode is toggled first and visibility read afterwards, so the buttons match the new
        // mode.
        if (id == R.id.fullscreen || id == R.id.fullscreenFull) {
            toggleFullScreen();
            setFullScreenVisibility();
        } else if (id == R.id.iv_play || id == R.id.iv_play_full) {
            // The Wi-Fi hint appears only when this click is about to start playback and the
            // device is not on Wi-Fi; the toggle runs either way.
            if (!mControlWrapper.isPlaying() && !NetworkUtil.isWifi(getContext())) {
                showWifiToast();
            }
            mControlWrapper.togglePlay();
        } else if (id == R.id.iv_play_center) {
            if (!mControlWrapper.isPlaying() && !NetworkUtil.isWifi(getContext())) {
                showWifiToast();
            }
            mControlWrapper.togglePlay();
        } else if (id == R.id.volume_horn_start) {
            // Flips the flag and then applies it to both the player and the icon in one call.
            isMute = !isMute;
            setVolumeHornStartIcon();
        } else if (id == R.id.vodSpeed) {
            // Rebuilds the list from speedList each time, marking a row selected only when its
            // parsed value exactly equals the player's current speed, for example 1.0f for "1.0X"
            // at normal speed.
            trackEntityList.clear();
            for (int i = 0; i < speedList.length; i++) {
                TrackEntity trackEntity = new TrackEntity();
                trackEntity.title = speedList[i];
                Float aFloat = Float.valueOf(Float.parseFloat((speedList[i].replace("X", ""))));
                if (aFloat == mControlWrapper.getSpeed()) {
                    trackEntity.isSelected = true;
                } else {
                    trackEntity.isSelected = false;
                }
                trackEntityList.add(trackEntity);
            }
            vodSpeedAdapter.getData().clear();
            vodSpeedAdapter.setList(trackEntityList);
            speedVodList.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_right_in));
            speedVodList.setVisibility(VISIBLE);
            //隐藏显示好的UI，显示倍速的UI
            mBottomContainer.setVisibility(GONE);
            // The controller is hidden and the bottom bar removed so the speed panel is the only
            // control on screen until a row or the close button is tapped.
            mControlWrapper.hide();
        } else if (id == R.id.speedVodListClose) {
            // Closing slides the panel out without changing the speed or the selected row.
            speedVodList.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_right_out));
            speedVodList.setVisibility(GONE);
        }
    }

    /**
     * 设置小窗按钮的点击事件
     */
    public void setMiniClickListener(OnClickListener listener) {
        // Replaces the listener the constructors set on the mini-window button, so its clicks then
        // go only to the given listener.
        iv_video_mini.setOnClickListener(listener);
    }

    /**
     * 横竖屏切换
     */
    private void toggleFullScreen() {
        // Finds the hosting Activity from the context and passes it to the wrapper, which does the
        // actual mode switch.
        Activity activity = PlayerUtils.scanForActivity(getContext());
        mControlWrapper.toggleFullScreen(activity);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Setting the flag makes setProgress ignore ticks, and stopping progress and fade-out
        // keeps the bar steady and in view during the drag.
        mIsDragging = true;
        mControlWrapper.stopProgress();
        mControlWrapper.stopFadeOut();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Converts the bar value to milliseconds; for example, progress 500 of a max of 1000 on a
        // 600000 ms video seeks to 300000.
        long newPosition = (mControlWrapper.getDuration() * seekBar.getProgress()) / mVideoProgress.getMax();
        mControlWrapper.seekTo((int) newPosition);
        // The flag is cleared and updates restart only after the seek is issued, so the next tick
        // reports the new position.
        mIsDragging = false;
        mControlWrapper.startProgress();
        mControlWrapper.startFadeOut();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Changes made by setProgress are ignored; only user drags update the time preview.
        if (!fromUser) {
            return;
        }

        // Uses the same duration * progress / max mapping as onStopTrackingTouch but only updates
        // the time text; the seek waits until the finger lifts.
        long duration = mControlWrapper.getDuration();
        long newPosition = (duration * progress) / mVideoProgress.getMax();
        if (mCurrTime != null)
            mCurrTime.setText(PlayerUtils.stringForTime((int) newPosition));
    }

    //在中间显示提示信息，2秒后隐藏
    public void showForbiddenToast(String message) {
        tvCenterToast.setText(message);
        tvCenterToast.setVisibility(VISIBLE);
        // The Handler is bound to the calling thread's Looper, so this must be called from a
        // thread that has one, such as the main thread; the text is hidden 2000 ms later.
        new Handler().postDelayed(() -> tvCenterToast.setVisibility(GONE), 2000);
    }

}
