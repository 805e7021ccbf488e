/*
 * A bottom control bar for a video player that plugs into the player's controller as a control
 * component. It mirrors play state and progress onto a seek bar and a thin bottom progress bar,
 * and sends play/pause, seek, full-screen, mute and speed actions back through the ControlWrapper
 * received in attach. The player drives it through onPlayStateChanged, onPlayerStateChanged,
 * onVisibilityChanged and setProgress, and the view stays hidden until playback reaches
 * STATE_PLAYING. When the player goes idle, the playback position is stored in shared preferences
 * under the key given to setTags. A later setProgress call can then seek forward to that stored
 * position once. attach must run before any callback or click that uses the wrapper, because those
 * paths dereference it without a null check.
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
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.PlayerUtils;

public class VodControlView extends FrameLayout implements IControlComponent, View.OnClickListener,
        SeekBar.OnSeekBarChangeListener {

    /**
     * When true, hiding the controls swaps in the thin bottom progress bar and the mute icon, and
     * showing the controls swaps them back out; when false, those two views are left alone.
     */
    private boolean mIsShowBottomProgress = true;
    /**
     * True while the user drags the seek bar, so setProgress returns early and player ticks do not
     * move the thumb under the finger.
     */
    private boolean mIsDragging;
    /**
     * Set by attach and null until then; setVolumeHornStartIcon is the only place that checks it
     * for null.
     */
    protected ControlWrapper mControlWrapper;
    private ImageView mFullScreen;
    private ImageView mFullScreenFull;
    private LinearLayout mBottomContainer;
    /**
     * Second row of controls, shown only in full screen by setFullScreenVisibility.
     */
    private LinearLayout bottomContainerBottom;
    private SeekBar mVideoProgress;
    private TextView mTotalTime, mCurrTime;
    private TextView vodSpeed;
    private TextView tvToast;
    private TextView wifiToast;
    private LinearLayout speedVodList;
    private VodSpeedAdapter vodSpeedAdapter;
    private TextView vodSelectAlbum;
    private ImageView mPlayButton;
    private ImageView mPlayButtonFull;
    private ImageView mCenterPlayButton;
    private ProgressBar mBottomProgress;
    private ImageView volume_start, iv_video_mini;
    private boolean isMute;
    /**
     * Last playback position in milliseconds reported to setProgress; it is saved under tag when
     * the player goes idle and reset to 0 on completion.
     */
    private int pos_new;
    /**
     * True until setProgress performs the resume jump; the constructors and setTags set it again,
     * so each new tag gets one jump.
     */
    private boolean isFirst;
    /**
     * Shared-preferences key under which this video's last position is stored and read back.
     */
    private String tag;
    private boolean isVideoAlbum = false;
    /**
     * Speed choices in panel order; each title is parsed by stripping the "X", so "1.25X" becomes
     * 1.25f.
     */
    private final String[] speedList = new String[]{"2.0X", "1.5X", "1.25X", "1.0X", "0.75X", "0.5X"};
    /**
     * Rows for the speed panel, rebuilt on each speed-button click; the item-click handler indexes
     * it by adapter position, so its order must match the adapter's rows.
     */
    private List<TrackEntity> trackEntityList = new ArrayList<>();

    /**
     * Set by shouMini; lets the mini button appear when the controls hide outside full screen.
     */
    boolean isListView;

    /**
     * Last speed picked in the panel; it is reapplied on every STATE_PLAYING, so a restarted
     * playback keeps the chosen speed.
     */
    private Float currentSpeed = 1f;

    /**
     * Inflates and wires the bar, starting hidden. All four constructors repeat the same wiring,
     * so any change to one must be copied to the others.
     */
    public VodControlView(final Context context) {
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
        ViewUtils.setBackground(getContext(), tvToast, 0, R.color.black_50,
                R.color.black_60, 2, 0);
        wifiToast = findViewById(R.id.wifiToast);
        ViewUtils.setBackground(context, wifiToast, 0, R.color.black_50,
                R.color.black_60, 2);
        speedVodList = findViewById(R.id.speedVodList);
        vodSpeed.setOnClickListener(this);
        RecyclerView rvTrack = findViewById(R.id.speedVodRecyclerView);
        rvTrack.setLayoutManager(new LinearLayoutManager(context));

        vodSpeedAdapter = new VodSpeedAdapter(R.layout.video_album_vod_item);
        rvTrack.setAdapter(vodSpeedAdapter);
        // A tap on a speed row closes the panel, leaves exactly one row marked selected, and
        // applies that row's speed. trackEntityList is filled only by the vodSpeed click that
        // opens this panel.
        vodSpeedAdapter.setOnItemClickListener((adapter, view, position) -> {
            speedVodList.startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_right_out));
            speedVodList.setVisibility(View.GONE);
            for (int i = 0; i < vodSpeedAdapter.getData().size(); i++) {
                if (i != position) {
                    vodSpeedAdapter.getData().get(i).isSelected = false;
                } else {
                    vodSpeedAdapter.getData().get(i).isSelected = true;
                }
            }
            adapter.notifyDataSetChanged();
            // Example: the row "0.75X" becomes "0.75", which parses to 0.75f and is stored so that
            // later STATE_PLAYING events reapply it.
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
        // Mute defaults to true when nothing has been stored yet. mControlWrapper is still null at
        // this point, so the call below only sets the icon and rewrites the preference.
        isMute = SharedPreferencesHelper.getInstance(context).getKeyBooleanValue("auto_play_is_mute", true);
        setVolumeHornStartIcon();
        // -2 is the ViewGroup.LayoutParams.WRAP_CONTENT value, so on API 22 and older the seek
        // bar's height is switched to wrap its content.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            mVideoProgress.getLayoutParams().height = -2;
        }
        isFirst = true;
    }

    /**
     * Constructor used when the view is inflated from XML; it does the same setup as the
     * single-argument one.
     */
    public VodControlView(final Context context, AttributeSet attrs) {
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
        ViewUtils.setBackground(getContext(), tvToast, 0, R.color.black_50,
                R.color.black_60, 2, 0);
        wifiToast = findViewById(R.id.wifiToast);
        ViewUtils.setBackground(context, wifiToast, 0, R.color.black_50,
                R.color.black_60, 2);
        speedVodList = findViewById(R.id.speedVodList);
        vodSpeed.setOnClickListener(this);
        RecyclerView rvTrack = findViewById(R.id.speedVodRecyclerView);
        rvTrack.setLayoutManager(new LinearLayoutManager(context));

        vodSpeedAdapter = new VodSpeedAdapter(R.layout.video_album_vod_item);
        rvTrack.setAdapter(vodSpeedAdapter);
        vodSpeedAdapter.setOnItemClickListener((adapter, view, position) -> {
            speedVodList.startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_right_out));
            speedVodList.setVisibility(View.GONE);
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
        isMute = SharedPreferencesHelper.getInstance(context).getKeyBooleanValue("auto_play_is_mute", true);
        setVolumeHornStartIcon();
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            mVideoProgress.getLayoutParams().height = -2;
        }
        isFirst = true;
    }

    /**
     * XML constructor with a default style attribute; it does the same setup as the
     * single-argument one.
     */
    public VodControlView(final Context context, AttributeSet attrs, int defStyleAttr) {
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
        ViewUtils.setBackground(getContext(), tvToast, 0, R.color.black_50,
                R.color.black_60, 2, 0);
        wifiToast = findViewById(R.id.wifiToast);
        ViewUtils.setBackground(context, wifiToast, 0, R.color.black_50,
                R.color.black_60, 2);
        speedVodList = findViewById(R.id.speedVodList);
        vodSpeed.setOnClickListener(this);
        RecyclerView rvTrack = findViewById(R.id.speedVodRecyclerView);
        rvTrack.setLayoutManager(new LinearLayoutManager(context));

        vodSpeedAdapter = new VodSpeedAdapter(R.layout.video_album_vod_item);
        rvTrack.setAdapter(vodSpeedAdapter);
        vodSpeedAdapter.setOnItemClickListener((adapter, view, position) -> {
            speedVodList.startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_right_out));
            speedVodList.setVisibility(View.GONE);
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
        isMute = SharedPreferencesHelper.getInstance(context).getKeyBooleanValue("auto_play_is_mute", true);
        setVolumeHornStartIcon();
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            mVideoProgress.getLayoutParams().height = -2;
        }
        isFirst = true;
    }

    /**
     * Same setup, plus the isVideoAlbum flag, which lets setFullScreenVisibility show the album
     * selector in full screen; the other constructors leave the flag false.
     */
    public VodControlView(final Context context, boolean isVideoAlbum) {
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
        ViewUtils.setBackground(getContext(), tvToast, 0, R.color.black_50,
                R.color.black_60, 2, 0);
        wifiToast = findViewById(R.id.wifiToast);
        ViewUtils.setBackground(context, wifiToast, 0, R.color.black_50,
                R.color.black_60, 2);
        speedVodList = findViewById(R.id.speedVodList);
        vodSpeed.setOnClickListener(this);
        RecyclerView rvTrack = findViewById(R.id.speedVodRecyclerView);
        rvTrack.setLayoutManager(new LinearLayoutManager(context));

        vodSpeedAdapter = new VodSpeedAdapter(R.layout.video_album_vod_item);
        rvTrack.setAdapter(vodSpeedAdapter);
        vodSpeedAdapter.setOnItemClickListener((adapter, view, position) -> {
            speedVodList.startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_right_out));
            speedVodList.setVisibility(View.GONE);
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
        isMute = SharedPreferencesHelper.getInstance(context).getKeyBooleanValue("auto_play_is_mute", true);
        setVolumeHornStartIcon();
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            mVideoProgress.getLayoutParams().height = -2;
        }
        isFirst = true;
        this.isVideoAlbum = isVideoAlbum;
    }

    /**
     * Shows tvToast for three seconds using a CountDownTimer whose ticks do nothing; setProgress
     * calls it after the resume jump. Each call starts its own timer, so after overlapping calls
     * the first timer to finish hides the toast.
     */
    public void showToast() {
        tvToast.setVisibility(View.VISIBLE);
        new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                tvToast.setVisibility(View.GONE);
            }
        }.start();
    }

    /**
     * Same three-second pattern for the Wi-Fi notice, which the play buttons show when they start
     * playback off Wi-Fi.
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
     * Changes the preference key for the stored position and re-arms the one-time resume jump in
     * setProgress.
     */
    public void setTags(String tag) {
        this.tag = tag;
        isFirst = true;
    }

    /**
     * Marks the bar as used in a list; after this, onVisibilityChanged manages the mini button.
     */
    public void shouMini() {
        isListView = true;
    }

    /**
     * 根据静音状态设置喇叭图标并保存
     */
    private void setVolumeHornStartIcon() {

        // While detached the player is not touched, so the constructors' call only updates the
        // icon and the preference.
        if (mControlWrapper != null) {
            mControlWrapper.setMute(isMute);
        }

        if (isMute) {
            volume_start.setImageResource(R.mipmap.icon_fc_mute);
        } else {
            volume_start.setImageResource(R.mipmap.icon_fc_volume_horn);
        }

        // Saving on every call makes each mute toggle the default for later instances.
        SharedPreferencesHelper.getInstance(getContext()).saveKey("auto_play_is_mute", isMute);
    }

    /**
     * Called from the constructors, so an override runs before the subclass's own fields are
     * initialised.
     */
    protected int getLayoutId() {
        return R.layout.dkplayer_layout_vod_control_view;
    }

    /**
     * 是否显示底部进度条。默认显示
     */
    public void showBottomProgress(boolean isShow) {
        // Read only by later visibility and play-state callbacks; it does not change the views
        // immediately.
        mIsShowBottomProgress = isShow;
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        // Stores the wrapper that every other callback and click handler uses to query and control
        // the player.
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * Shows or hides the main bar, optionally animated. When mIsShowBottomProgress is set, it also
     * trades the bar for the thin progress bar and mute icon, so exactly one of the two sets is
     * visible.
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
                volume_start.setVisibility(GONE);
                // In list mode the mini button hides together with the thin bar while the full
                // controls are up.
                if (isListView)
                    iv_video_mini.setVisibility(GONE);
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
                // The mini button returns only in list mode and outside full screen, because full
                // screen has its own controls.
                if (isListView && !mControlWrapper.isFullScreen())
                    iv_video_mini.setVisibility(VISIBLE);
                // Fades the thin progress bar in over 300 ms from fully transparent.
                AlphaAnimation animation = new AlphaAnimation(0f, 1f);
                animation.setDuration(300);
                mBottomProgress.startAnimation(animation);
            }
        }
    }

    /**
     * Switches between the compact and full-screen control sets based on the wrapper's current
     * mode. Compact buttons use INVISIBLE rather than GONE, so they keep their layout space while
     * full screen is active.
     */
    void setFullScreenVisibility() {
        bottomContainerBottom.setVisibility(mControlWrapper.isFullScreen() ? VISIBLE : GONE);
        mPlayButton.setVisibility(mControlWrapper.isFullScreen() ? INVISIBLE : VISIBLE);
        mPlayButtonFull.setVisibility(mControlWrapper.isFullScreen() ? VISIBLE : GONE);
        mFullScreen.setVisibility(mControlWrapper.isFullScreen() ? INVISIBLE : VISIBLE);
        mFullScreenFull.setVisibility(mControlWrapper.isFullScreen() ? VISIBLE : GONE);
        vodSpeed.setVisibility(mControlWrapper.isFullScreen() ? VISIBLE : GONE);
        // The album selector is only touched in album mode; otherwise it keeps whatever visibility
        // the layout gave it.
        if (isVideoAlbum) {
            vodSelectAlbum.setVisibility(mControlWrapper.isFullScreen() ? VISIBLE : GONE);
        }
    }

    /**
     * Maps player play states onto the bar: hidden while preparing, after an error, on an aborted
     * start and on completion; visible with progress updates while playing.
     */
    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoView.STATE_ERROR:
            case VideoView.STATE_PREPARING:
            case VideoView.STATE_PREPARED:
                setVisibility(GONE);
                break;
            case VideoView.STATE_IDLE:
                // 记录当前播放位置
                SharedPreferencesHelper.getInstance(getContext()).saveKey(tag, pos_new);
                break;
            case VideoView.STATE_PLAYING:
                mPlayButton.setSelected(true);
                mPlayButtonFull.setSelected(true);
                mCenterPlayButton.setVisibility(GONE);
                // While the controls are showing, the full bar is visible; otherwise the thin bar
                // is, matching what onVisibilityChanged would pick.
                if (mIsShowBottomProgress) {
                    if (mControlWrapper.isShowing()) {
                        mBottomProgress.setVisibility(View.GONE);
                        mBottomContainer.setVisibility(View.VISIBLE);
                    } else {
                        mBottomContainer.setVisibility(View.GONE);
                        mBottomProgress.setVisibility(View.VISIBLE);
                    }
                } else {
                    mBottomContainer.setVisibility(GONE);
                }
                setVisibility(VISIBLE);
                // 开始刷新进度
                mControlWrapper.startProgress();
                // Reapplied on every start so the speed chosen in the panel carries over into new
                // playback.
                mControlWrapper.setSpeed(currentSpeed);
                break;
            case VideoView.STATE_PAUSED:
                mPlayButton.setSelected(false);
                mPlayButtonFull.setSelected(false);
                mCenterPlayButton.setVisibility(VISIBLE);
                break;
            case VideoView.STATE_BUFFERING:
                // During buffering the play buttons follow whether the player still reports
                // playing rather than a fixed state.
                mPlayButton.setSelected(mControlWrapper.isPlaying());
                mPlayButtonFull.setSelected(mControlWrapper.isPlaying());
                break;
            case VideoView.STATE_BUFFERED:
                mPlayButton.setSelected(mControlWrapper.isPlaying());
                mPlayButtonFull.setSelected(mControlWrapper.isPlaying());
                break;
            case VideoView.STATE_START_ABORT:
                setVisibility(GONE);
                break;
            case VideoView.STATE_PLAYBACK_COMPLETED:
                setVisibility(GONE);
                // Clears both bars and the stored position, so the next idle save writes 0.
                mBottomProgress.setProgress(0);
                mBottomProgress.setSecondaryProgress(0);
                mVideoProgress.setProgress(0);
                mVideoProgress.setSecondaryProgress(0);
                pos_new = 0;
                break;
        }
    }

    /**
     * Posts a FloatXfStateEvent (1 for normal, 0 for full screen) and marks the full-screen
     * buttons. It then pads the bars away from a display cutout according to the activity's
     * requested orientation.
     */
    @Override
    public void onPlayerStateChanged(int playerState) {
        switch (playerState) {
            case VideoView.PLAYER_NORMAL:
                // 非全屏的情况下，重置按钮状态
                EventBus.getDefault().post(new FloatXfStateEvent(1));
                mFullScreen.setSelected(false);
                mFullScreenFull.setSelected(false);
                break;
            case VideoView.PLAYER_FULL_SCREEN:
                // 全屏的情况下，重置按钮状态
                EventBus.getDefault().post(new FloatXfStateEvent(0));
                mFullScreen.setSelected(true);
                mFullScreenFull.setSelected(true);
                break;
        }
        Activity activity = PlayerUtils.scanForActivity(getContext());
        // Padding only changes on devices with a cutout; orientations other than the three below
        // leave the current padding unchanged.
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
     * Converts the player's millisecond position into seek-bar units and updates both bars, the
     * time labels and the buffer mark. On the first call after setTags, it may instead seek to the
     * stored position.
     */
    @Override
    public void setProgress(int duration, int position) {
        if (mIsDragging) {
            return;
        }

        if (mVideoProgress != null) {
            if (duration > 0) {
                mVideoProgress.setEnabled(true);
                // Example: duration 200000 ms, position 50000 ms and max 1000 give 50000 / 200000
                // × 1000 = 250.
                int pos = (int) (position * 1.0 / duration * mVideoProgress.getMax());
                // Read on every tick; the default of 0 never exceeds a position, so when nothing
                // is stored no jump happens.
                int recordPosition = SharedPreferencesHelper.getInstance(getContext()).getKeyIntValue(tag, 0);
                // 首次播放时跳转到上次记录的位置
                if (recordPosition > position && isFirst) {
                    pos = (int) (recordPosition * 1.0 / duration * mVideoProgress.getMax());
                    mControlWrapper.stopProgress();
                    mControlWrapper.startFadeOut();
                    mVideoProgress.setProgress(pos);
                    mBottomProgress.setProgress(pos);
                    // The cast to long keeps duration × pos from overflowing int on long videos.
                    // For example, a stored 120150 ms at duration 200000 gives pos 600, which
                    // seeks to 120000, so the jump lands on a whole seek-bar step.
                    long newDuration = (long) duration * pos / mVideoProgress.getMax();
                    mControlWrapper.seekTo((int) newDuration);
                    mIsDragging = false;
                    mControlWrapper.startProgress();
                    mControlWrapper.startFadeOut();
                    if (mCurrTime != null) {
                        mCurrTime.setText(PlayerUtils.stringForTime((int) newDuration));
                    }
                    isFirst = false;
                    showToast();
                } else {
                    mVideoProgress.setProgress(pos);
                    mBottomProgress.setProgress(pos);
                    if (mCurrTime != null) {
                        mCurrTime.setText(PlayerUtils.stringForTime(position));
                    }
                }
                // Remembered even during the jump tick, so pos_new holds the position reported by
                // the player, not the seek target.
                pos_new = position;
            } else {
                // With no positive duration the bar cannot map positions, so dragging is disabled
                // until one arrives.
                mVideoProgress.setEnabled(false);
            }
            int percent = mControlWrapper.getBufferedPercentage();
            // Anything at or above 95 percent fills the buffer mark completely; below that,
            // percent × 10 is used. For example, 40 percent gives 400, which matches the thumb's
            // scale when the bar's max is 1000.
            if (percent >= 95) { //解决缓冲进度不能100%问题
                mVideoProgress.setSecondaryProgress(mVideoProgress.getMax());
                mBottomProgress.setSecondaryProgress(mBottomProgress.getMax());
            } else {
                mVideoProgress.setSecondaryProgress(percent * 10);
                mBottomProgress.setSecondaryProgress(percent * 10);
            }
        }

        if (mTotalTime != null) {
            mTotalTime.setText(PlayerUtils.stringForTime(duration));
        }
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        // Locking hides the full bar and shows the thin bar, unlocking does the opposite, with no
        // animation.
        onVisibilityChanged(!isLocked, null);
    }

    /**
     * Routes taps from the bar's buttons; every branch except the speed-panel close uses
     * mControlWrapper, so attach must have run.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.fullscreen || id == R.id.fullscreenFull) {
            // The wrapper's mode flips first, so setFullScreenVisibility then reads the new mode.
            toggleFullScreen();
            setFullScreenVisibility();
        } else if (id == R.id.iv_play || id == R.id.iv_play_full) {
            // The Wi-Fi notice is shown only when the tap is about to start playback and the
            // device is not on Wi-Fi; pausing never shows it.
            if (!mControlWrapper.isPlaying()) {
                if (!NetworkUtil.isWifi(getContext())) {
                    showWifiToast();
                }
            }
            mControlWrapper.togglePlay();
        } else if (id == R.id.iv_play_center) {
            if (!mControlWrapper.isPlaying()) {
                if (!NetworkUtil.isWifi(getContext())) {
                    showWifiToast();
                }
            }
            mControlWrapper.togglePlay();
        } else if (id == R.id.volume_horn_start) {
            isMute = !isMute;
            setVolumeHornStartIcon();
        } else if (id == R.id.vodSpeed) {
            // Rebuilds the six rows each time the panel opens, so the selection mark always
            // reflects the player's current speed.
            trackEntityList.clear();
            for (int i = 0; i < speedList.length; i++) {
                TrackEntity trackEntity = new TrackEntity();
                trackEntity.title = speedList[i];
                // A row is marked when its parsed value equals the player's speed; for example,
                // 1.0f matches the "1.0X" row.
                if (Float.valueOf(Float.parseFloat(speedList[i].replace("X", ""))) == mControlWrapper.getSpeed()) {
                    trackEntity.isSelected = true;
                } else {
                    trackEntity.isSelected = false;
                }
                trackEntityList.add(trackEntity);

            }
            vodSpeedAdapter.getData().clear();
            vodSpeedAdapter.setList(trackEntityList);
            speedVodList.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_right_in));
            speedVodList.setVisibility(View.VISIBLE);
            // Hides the bar and the controller so the panel is not covered while it slides in.
            mBottomContainer.setVisibility(GONE);
            mControlWrapper.hide();
        } else if (id == R.id.speedVodListClose) {
            speedVodList.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_right_out));
            speedVodList.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces this view as the mini button's listener, so its taps go only to the given listener.
     */
    public void setMiniClickListener(OnClickListener listener) {
        iv_video_mini.setOnClickListener(listener);
    }

    /**
     * 横竖屏切换
     */
    private void toggleFullScreen() {
        // Finds the activity behind the context so the wrapper can change its orientation and
        // window for full screen.
        Activity activity = PlayerUtils.scanForActivity(getContext());
        mControlWrapper.toggleFullScreen(activity);
    }

    /**
     * Freezes progress updates and auto-hide while the thumb is held, so the bar stays visible and
     * setProgress is ignored.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mIsDragging = true;
        mControlWrapper.stopProgress();
        mControlWrapper.stopFadeOut();
    }

    /**
     * Maps the released thumb back to milliseconds, then resumes updates and auto-hide. Example:
     * progress 300 of max 1000 on a 200000 ms video seeks to 60000 ms.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        long newPosition = (mControlWrapper.getDuration() * seekBar.getProgress()) / mVideoProgress.getMax();
        mControlWrapper.seekTo((int) newPosition);
        mIsDragging = false;
        mControlWrapper.startProgress();
        mControlWrapper.startFadeOut();
    }

    /**
     * Updates only the current-time label during a drag; the actual seek waits for
     * onStopTrackingTouch, and changes not made by the user are ignored.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (!fromUser) {
            return;
        }

        long duration = mControlWrapper.getDuration();
        long newPosition = (duration * progress) / mVideoProgress.getMax();
        if (mCurrTime != null)
            mCurrTime.setText(PlayerUtils.stringForTime((int) newPosition));
    }
}
