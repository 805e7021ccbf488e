/*
 * Bottom and center playback controls for an on-demand video player: play/pause buttons, a seek
 * bar with a thin bottom progress bar, full-screen toggles, a mute toggle, a speed picker and an
 * optional episode-select button. The player drives it through ControlWrapper callbacks. attach
 * supplies the wrapper, onPlayStateChanged and onPlayerStateChanged switch visibility and
 * selection states, setProgress pushes position updates, and onVisibilityChanged swaps the bottom
 * container with the thin progress bar. The latest reported position is kept in pos_new and
 * written to SharedPreferences under tag when the player goes idle. After each setTags, a saved
 * position later than the current one is seeked to on a progress update, and a toast is shown.
 */
package com.drabetro.client.player;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drabetro.client.R;
import com.drabetro.client.data.model.TrackEntity;
import com.drabetro.client.event.FloatVideoStateEvent;
import com.drabetro.client.event.FloatXfStateEvent;
import com.drabetro.client.ui.videoalbum.VodSpeedAdapter;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.common.NetworkUtil;
import com.drabetro.common.SharedPreferencesHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.util.PlayerUtils;

/**
 * 点播底部/中间播放控制栏
 */
public class DetailVodControlView extends FrameLayout implements IControlComponent, View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    /**
     * Supplied by attach; most handlers dereference it without a null check, so player callbacks
     * and clicks must come after attach.
     */
    protected ControlWrapper mControlWrapper;

    private ImageView mFullScreen;//全屏
    private ImageView mFullScreenFull;//全屏按钮
    private LinearLayout mBottomContainer;//底部
    private LinearLayout bottomContainerBottom;//底部横屏状态抬高
    private SeekBar mVideoProgress;//播放进度
    private TextView mTotalTime;//总时间
    private TextView mCurrTime;//当前播放时间
    private ImageView mPlayButton;//开始/暂停
    private ImageView mPlayButtonFull;//左下角
    private ImageView mCenterPlayButton;//中间开始按钮
    private ProgressBar mBottomProgress;//点播底部progressbar
    /**
     * True between onStartTrackingTouch and onStopTrackingTouch; setProgress returns early while
     * it is set, so player updates do not move the thumb under the user's finger.
     */
    private boolean mIsDragging;//是否正在拖动SeekBar
    /**
     * When false, onVisibilityChanged never toggles the thin bar or mute button, and entering the
     * playing state keeps the bottom container hidden.
     */
    private boolean mIsShowBottomProgress = true;//是否显示底部进度条
    private ImageView volume_start;//静音
    /**
     * Set only by shouMini; only then is iv_video_mini hidden and shown together with the
     * controls.
     */
    boolean isListView;//列表中播放
    private ImageView iv_video_mini;//列表全竖屏切换按钮

    private TextView vodSpeed;//倍速播放速度
    private TextView vodSelectAlbum;//选集
    private LinearLayout speedVodList;//倍速播放列表
    private VodSpeedAdapter vodSpeedAdapter;
    /**
     * Labels are parsed by stripping "X", so each must be a number followed by "X"; their order is
     * the row order in the speed list.
     */
    private final String[] speedList = {"2.0X","1.5X","1.25X","1.0X","0.75X","0.5X"};//速度列表
    /**
     * Rebuilt on each vodSpeed click and handed to the adapter; the speed click handler reads the
     * title at the clicked position from this list, so it must stay in step with the adapter's
     * data.
     */
    private List<TrackEntity> trackEntityList = new ArrayList<>();
    /**
     * Reapplied each time the play state becomes playing (3).
     */
    private Float currentSpeed = 1f;
    /**
     * SharedPreferences key under which the resume position is read and saved.
     */
    private String tag;
    /**
     * Last position passed to setProgress, in the same unit as duration; reset to 0 on completion
     * and saved on idle.
     */
    private int pos_new;
    private boolean isMute;
    private TextView tvToast;
    private TextView wifiToast;
    /**
     * True after init and after each setTags; cleared once the saved position has been seeked to,
     * so the resume happens at most once per setTags call.
     */
    private boolean isFirst;

    /**
     * Set only by the two-argument constructor; decides whether setFullScreenVisibility touches
     * vodSelectAlbum.
     */
    private boolean isVideoAlbum = false;//是否是视频专辑

    public DetailVodControlView(Context context) {
        super(context);
        init();
    }

    public DetailVodControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DetailVodControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public DetailVodControlView(Context context,boolean isVideoAlbum) {
        super(context);
        init();
        // Assigned after init, which is fine because init never reads this flag.
        this.isVideoAlbum = isVideoAlbum;
    }

    /**
     * The view starts GONE and becomes visible only when the play state reaches playing. The
     * layout comes from getLayoutId, and every id looked up here is dereferenced, so any layout
     * used must contain all of them.
     */
    private void init() {
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        // 全屏
        mFullScreen = findViewById(R.id.fullscreen);
        mFullScreen.setOnClickListener(this);
        //全屏按钮
        mFullScreenFull = findViewById(R.id.fullscreenFull);
        mFullScreenFull.setOnClickListener(this);

        mBottomContainer = findViewById(R.id.bottom_container);
        bottomContainerBottom = findViewById(R.id.bottom_container_bottom);

        // 进度
        mVideoProgress = findViewById(R.id.seekBar);
        mVideoProgress.setOnSeekBarChangeListener(this);

        mTotalTime = findViewById(R.id.total_time);
        mCurrTime = findViewById(R.id.curr_time);

        vodSpeed = findViewById(R.id.vodSpeed);
        tvToast = findViewById(R.id.tvToast);
        ViewUtils.setBackground(getContext(),tvToast,0, R.color.black_50,R.color.black_60,2,0);
        wifiToast = findViewById(R.id.wifiToast);
        ViewUtils.setBackground(getContext(),wifiToast,0, R.color.black_50,R.color.black_60,2,0);
        speedVodList = findViewById(R.id.speedVodList);
        vodSpeed.setOnClickListener(this);
        RecyclerView speedVodRecyclerView = findViewById(R.id.speedVodRecyclerView);
        speedVodRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        vodSpeedAdapter = new VodSpeedAdapter(R.layout.video_album_vod_item);
        speedVodRecyclerView.setAdapter(vodSpeedAdapter);
        // Slides the list out, marks only the clicked row as selected, then parses its label, e.g.
        // "1.25X" to 1.25f, stores it in currentSpeed and applies it to the player.
        vodSpeedAdapter.setOnItemClickListener((adapter, view, position) -> {
            speedVodList.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_right_out));
            speedVodList.setVisibility(GONE);
            for (int i = 0;i<vodSpeedAdapter.getData().size();i++){
                if(i != position){
                    vodSpeedAdapter.getData().get(i).isSelected = false;
                }else {
                    vodSpeedAdapter.getData().get(i).isSelected = true;
                }
            }
            adapter.notifyDataSetChanged();
            // Reads from trackEntityList rather than the adapter's data; the vodSpeed click fills
            // both with the same entries.
            currentSpeed = Float.parseFloat(trackEntityList.get(position).title.replace("X",""));
            mControlWrapper.setSpeed(currentSpeed);
        });
        findViewById(R.id.speedVodListClose).setOnClickListener(this);
        vodSelectAlbum = findViewById(R.id.vodSelectAlbum);

        // 开始播放
        mPlayButton = findViewById(R.id.iv_play);
        mPlayButton.setOnClickListener(this);
        //全屏播放
        mPlayButtonFull = findViewById(R.id.iv_play_full);
        mPlayButtonFull.setOnClickListener(this);
        // 中间开始播放按钮
        mCenterPlayButton = findViewById(R.id.iv_play_center);
        mCenterPlayButton.setOnClickListener(this);

        mBottomProgress = findViewById(R.id.bottom_progress);

        volume_start = findViewById(R.id.volume_horn_start);
        iv_video_mini = findViewById(R.id.iv_video_mini);
        iv_video_mini.setOnClickListener(this);
        volume_start.setOnClickListener(this);
        // mControlWrapper is still null here, so only the icon is set; the mute state reaches the
        // player the first time it is toggled after attach.
        setVolumeHornStartIcon();

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            mVideoProgress.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
        }
        isFirst = true;
    }

    /**
     * Shows tvToast and hides it when a 3-second timer ends; onTick does nothing, and each call
     * starts its own timer.
     */
    public void showToast(){
        tvToast.setVisibility(VISIBLE);
        CountDownTimer countDownTimer = new CountDownTimer(3000,1000) {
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
     * Same 3-second show-then-hide as showToast, for the Wi-Fi notice shown when playback is
     * started off Wi-Fi.
     */
    public void showWifiToast(){
        wifiToast.setVisibility(VISIBLE);
        CountDownTimer countDownTimer = new CountDownTimer(3000,1000) {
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
     * Subclasses may return another layout, as long as it keeps the ids looked up in init.
     */
    protected int getLayoutId() {
        return R.layout.dkplayer_layout_vod_control_view;
    }

    /**
     * 设置保存播放进度所用的key
     * @param tag 保存播放进度的key
     */
    public void setTags(String tag) {
        // Also resets isFirst, so a later progress update may resume from the position saved under
        // the new key.
        this.tag = tag;
        isFirst = true;
    }

    public void shouMini() {
        isListView = true;
    }


    /**
     * Pushes isMute to the player when a wrapper is attached, then picks the matching icon.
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
     * 是否显示底部进度条，默认显示
     */
    public void showBottomProgress(boolean isShow) {
        mIsShowBottomProgress = isShow;
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * 显示或隐藏控制条时会回调此方法
     *
     * @param isVisible 是否可见
     * @param anim      动画
     */
    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        // The full controls and the thin bar with mute button are shown in turn, never together.
        // Visible shows the bottom container and hides the thin bar. Hidden does the reverse and
        // fades the thin bar in over 300 ms. The mini button reappears only outside full screen.
        if (isVisible) {
            mBottomContainer.setVisibility(View.VISIBLE);
            if (anim != null) {
                mBottomContainer.startAnimation(anim);
            }
            if (mIsShowBottomProgress) {
                mBottomProgress.setVisibility(View.GONE);
                volume_start.setVisibility(View.GONE);
                if (isListView) {
                    iv_video_mini.setVisibility(View.GONE);
                }
            }
            setFullScreenVisibility();
        } else {
            mBottomContainer.setVisibility(View.GONE);
            if (anim != null) {
                mBottomContainer.startAnimation(anim);
            }
            if (mIsShowBottomProgress) {
                mBottomProgress.setVisibility(View.VISIBLE);
                volume_start.setVisibility(VISIBLE);
                if (isListView && !mControlWrapper.isFullScreen()) {
                    iv_video_mini.setVisibility(VISIBLE);
                }
                AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
                alphaAnimation.setDuration(300);
                mBottomProgress.startAnimation(alphaAnimation);
            }
        }
    }

    /**
     * Shows the full-screen variants and makes the portrait play and full-screen buttons INVISIBLE
     * rather than GONE, so they keep their layout space. Speed is shown only in full screen, and
     * the select-album button is touched only for video albums.
     */
    void setFullScreenVisibility(){
        bottomContainerBottom.setVisibility(mControlWrapper.isFullScreen() ? VISIBLE : GONE);
        mPlayButton.setVisibility(mControlWrapper.isFullScreen() ? INVISIBLE : VISIBLE);
        mPlayButtonFull.setVisibility(mControlWrapper.isFullScreen() ? VISIBLE : GONE);
        mFullScreen.setVisibility(mControlWrapper.isFullScreen() ? INVISIBLE : VISIBLE);
        mFullScreenFull.setVisibility(mControlWrapper.isFullScreen() ? VISIBLE : GONE);
        vodSpeed.setVisibility(mControlWrapper.isFullScreen() ? VISIBLE : GONE);
        if(isVideoAlbum){
            vodSelectAlbum.setVisibility(mControlWrapper.isFullScreen() ? VISIBLE : GONE);
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case -1://播放错误
            case 1://准备中
            case 2://准备完成
            case 8:
                setVisibility(View.GONE);
                break;
            case 0://空闲，保存播放位置
                // Saves the last reported position under tag. Completion sets pos_new to 0 first,
                // so an idle state after a finished video stores 0.
                SharedPreferencesHelper.getInstance(getContext()).saveKey(tag, pos_new);
                break;
            case 3://播放中
                mPlayButton.setSelected(true);
                mPlayButtonFull.setSelected(true);
                mCenterPlayButton.setVisibility(View.GONE);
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
                this.setVisibility(View.VISIBLE);
                //开始刷新进度
                mControlWrapper.startProgress();
                mControlWrapper.setSpeed(currentSpeed);
                EventBus.getDefault().post(new FloatVideoStateEvent());
                break;
            case 4://暂停
                mPlayButton.setSelected(false);
                mPlayButtonFull.setSelected(false);
                mCenterPlayButton.setVisibility(View.VISIBLE);
                break;
            case 6://正在缓冲
            case 7://缓冲完成
                // While buffering, the play buttons' selected state follows whether the player is
                // actually playing.
                mPlayButton.setSelected(mControlWrapper.isPlaying());
                mPlayButtonFull.setSelected(mControlWrapper.isPlaying());
                break;
            case 5://播放完成
                setVisibility(View.GONE);
                mBottomProgress.setProgress(0);
                mBottomProgress.setSecondaryProgress(0);
                mVideoProgress.setProgress(0);
                mVideoProgress.setSecondaryProgress(0);
                pos_new = 0;
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        switch (playerState) {
            case 10://正常播放
                EventBus.getDefault().post(new FloatXfStateEvent(1));
                mFullScreen.setSelected(false);
                mFullScreenFull.setSelected(false);
                break;
            case 11://全屏
                EventBus.getDefault().post(new FloatXfStateEvent(0));
                mFullScreen.setSelected(true);
                mFullScreenFull.setSelected(true);
                break;
        }
        //适配刘海屏，全面屏
        Activity activity = PlayerUtils.scanForActivity(getContext());
        // On cutout screens, portrait clears the padding, landscape pads the left by the cutout
        // height, and reverse landscape pads the right. Any other requested orientation leaves the
        // padding as it was.
        if (activity != null && mControlWrapper.hasCutout()) {
            int orientation = activity.getRequestedOrientation();
            int cutoutHeight = mControlWrapper.getCutoutHeight();
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                mBottomContainer.setPadding(0, 0, 0, 0);
                mBottomProgress.setPadding(0, 0, 0, 0);
                volume_start.setPadding(0, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                mBottomContainer.setPadding(cutoutHeight, 0, 0, 0);
                mBottomProgress.setPadding(cutoutHeight, 0, 0, 0);
                volume_start.setPadding(cutoutHeight, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                mBottomContainer.setPadding(0, 0, cutoutHeight, 0);
                mBottomProgress.setPadding(0, 0, cutoutHeight, 0);
                volume_start.setPadding(0, 0, cutoutHeight, 0);
            }
        }
    }

    /**
     * 设置当前播放的进度
     */
    @Override
    public void setProgress(int duration, int position) {
        if (mIsDragging) {
            return;
        }

        if (mVideoProgress != null) {
            if (duration > 0) {
                mVideoProgress.setEnabled(true);
                // Scales position to the bar's range, e.g. duration 200000, position 50000 and max
                // 1000 give 250.
                int pos = (int) ((position * 1.0 / duration) * mVideoProgress.getMax());
                int saveTime = SharedPreferencesHelper.getInstance(getContext()).getKeyIntValue(tag,0);
                // Resumes only when the saved time is later than the current position. With saved
                // 90150, duration 200000 and max 1000, pos_save is 450 and the seek goes to 90000,
                // because the round trip through bar units truncates to the bar's resolution.
                if(saveTime > position && isFirst){
                    int pos_save = (int) ((saveTime * 1.0 / duration) * mVideoProgress.getMax());
                    mControlWrapper.stopProgress();
                    mControlWrapper.startFadeOut();
                    mVideoProgress.setProgress(pos_save);
                    mBottomProgress.setProgress(pos_save);
                    long time = (long) pos_save * duration / mVideoProgress.getMax();
                    mControlWrapper.seekTo((int) time);
                    mIsDragging = false;
                    mControlWrapper.startProgress();
                    mControlWrapper.startFadeOut();
                    if (mCurrTime != null)
                        mCurrTime.setText(PlayerUtils.stringForTime((int) time));
                    isFirst = false;
                    showToast();
                }else {
                    mVideoProgress.setProgress(pos);
                    mBottomProgress.setProgress(pos);
                    if (mCurrTime != null)
                        mCurrTime.setText(PlayerUtils.stringForTime(position));
                }
                // Records the reported position, even on the resume branch, where the seek target
                // lands only on a later update.
                pos_new = position;
            } else {
                // Duration 0 or less disables seeking, but buffering and total time are still
                // updated below.
                mVideoProgress.setEnabled(false);
            }
            int percent = mControlWrapper.getBufferedPercentage();
            // At 95% or more the buffered track is filled to the end; below that it is percent *
            // 10, e.g. 40 gives 400.
            if (percent >= 95) {
                mVideoProgress.setSecondaryProgress(mVideoProgress.getMax());
                mBottomProgress.setSecondaryProgress(mBottomProgress.getMax());
            } else {
                mVideoProgress.setSecondaryProgress(percent * 10);
                mBottomProgress.setSecondaryProgress(percent * 10);
            }
        }

        if (mTotalTime != null){
            mTotalTime.setText(PlayerUtils.stringForTime(duration));
        }
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        // Locking hides the controls and unlocking shows them, with no animation.
        onVisibilityChanged(!isLocked, null);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();//全屏切换,屏幕旋转
        if (id == R.id.fullscreen || id == R.id.fullscreenFull) {
            toggleFullScreen();
            setFullScreenVisibility();
        } else if (id == R.id.iv_play || id == R.id.iv_play_full) {
            // The Wi-Fi notice appears only when a tap is about to start playback off Wi-Fi; the
            // toggle goes ahead either way.
            if (!mControlWrapper.isPlaying() && !NetworkUtil.isWifi(getContext())){
                showWifiToast();
            }
            mControlWrapper.togglePlay();
        } else if (id == R.id.iv_play_center) {
            if (!mControlWrapper.isPlaying() && !NetworkUtil.isWifi(getContext())){
                showWifiToast();
            }
            mControlWrapper.togglePlay();
        } else if (id == R.id.volume_horn_start) {
            isMute = !isMute;
            setVolumeHornStartIcon();
        }else if(id == R.id.vodSpeed){
            // Rebuilds the six speed rows, selecting the one whose parsed value equals the
            // player's speed exactly. If the speed is not in speedList, no row is selected.
            trackEntityList.clear();
            for (int i = 0;i < speedList.length ; i++) {
                TrackEntity trackEntity = new TrackEntity();
                trackEntity.title = speedList[i];
                if(Float.valueOf(Float.parseFloat(speedList[i].replace("X",""))).floatValue() == mControlWrapper.getSpeed()){
                    trackEntity.isSelected = true;
                }else {
                    trackEntity.isSelected = false;
                }
                trackEntityList.add(trackEntity);
            }
            vodSpeedAdapter.getData().clear();
            vodSpeedAdapter.setList(trackEntityList);
            speedVodList.startAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.slide_right_in));
            speedVodList.setVisibility(VISIBLE);
            // Hides the bottom bar and asks the wrapper to hide its controls while the speed list
            // is open.
            mBottomContainer.setVisibility(GONE);
            mControlWrapper.hide();
        }else if(id == R.id.speedVodListClose){
            speedVodList.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_right_out));
            speedVodList.setVisibility(GONE);
        }
    }

    /**
     * 全屏切换
     */
    private void toggleFullScreen() {
        // Finds the hosting Activity from the view's context and hands it to the wrapper, which
        // performs the switch.
        Activity activity = PlayerUtils.scanForActivity(getContext());
        mControlWrapper.toggleFullScreen(activity);
    }

    /**
     * 拖动进度条
     */

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Stops progress updates and auto-hide so neither moves the thumb or hides the controls
        // during the drag.
        mIsDragging = true;
        mControlWrapper.stopProgress();
        mControlWrapper.stopFadeOut();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Maps the thumb back to a time, multiplying before dividing: duration 200000, progress
        // 300 and max 1000 give 60000.
        long time = (mControlWrapper.getDuration() * seekBar.getProgress()) / mVideoProgress.getMax();
        mControlWrapper.seekTo((int) time);
        mIsDragging = false;
        mControlWrapper.startProgress();
        mControlWrapper.startFadeOut();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags update the time text here; setProgress sets the text itself for
        // programmatic changes.
        if (!fromUser) {
            return;
        }
        long time = (mControlWrapper.getDuration() * progress) / mVideoProgress.getMax();
        if (mCurrTime != null)
            mCurrTime.setText(PlayerUtils.stringForTime((int) time));
    }

    public void setMiniClickListener(View.OnClickListener listener) {
        // Replaces the listener set in init, so these clicks go to the caller instead of onClick.
        iv_video_mini.setOnClickListener(listener);
    }

    /** 选集 leaves full screen, where it shows, and then runs the listener. */
    public void setSelectAlbumClickListener(View.OnClickListener listener) {
        // Leaves full screen and refreshes the button layout before the caller's listener runs.
        vodSelectAlbum.setOnClickListener(v -> {
            toggleFullScreen();
            setFullScreenVisibility();
            listener.onClick(v);
        });
    }
}
