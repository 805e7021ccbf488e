/*
 * Draws the on-demand video controls and turns player callbacks into their display, and taps and
 * seek-bar drags back into calls on the ControlWrapper given to attach, which must be called
 * before any callback or tap because nearly every method other than the constructors uses it.
 * onPlayStateChanged, onPlayerStateChanged and onVisibilityChanged switch between the full bottom
 * bar and the thin bottom progress bar and show the full-screen-only controls. setProgress keeps
 * both bars and the time labels current, and once per setTags call it seeks to a position saved
 * under the tag, which is written back when the player goes idle. The speed panel shares
 * trackEntityList and currentSpeed between onClick, the adapter's item listener and
 * onPlayStateChanged.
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

import androidx.annotation.NonNull;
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

public class NoMuteVodControlView extends FrameLayout implements IControlComponent, View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    /**
     * When true, hiding the controls shows the thin bottom progress bar with a fade-in, and
     * showing them hides it again; when false the thin bar is never shown by these methods.
     */
    private boolean mIsShowBottomProgress = true;

    protected ControlWrapper mControlWrapper;
    /**
     * Set only by the two-argument constructor; when true, setFullScreenVisibility also shows the
     * album selector in full screen.
     */
    private boolean isVideoAlbum=false;
    private ImageView mFullScreen;
    private ImageView mFullScreenFull;
    private LinearLayout mBottomContainer;
    private LinearLayout bottomContainerBottom;

    private SeekBar mVideoProgress;
    private TextView mTotalTime, mCurrTime;

    private TextView vodSpeed;
    private TextView tvToast,wifiToast;
    private LinearLayout speedVodList;
    private VodSpeedAdapter vodSpeedAdapter;
    private TextView vodSelectAlbum;

    private ImageView mPlayButton;
    private ImageView mPlayButtonFull;
    private ImageView mCenterPlayButton;
    private ProgressBar mBottomProgress;

    /**
     * True while the user holds the seek bar, so that setProgress ignores player ticks and does
     * not move the thumb under the finger.
     */
    private boolean mIsDragging;
    private ImageView volume_start;
    private ImageView iv_video_mini;
    private boolean isMute;
    /**
     * Preferences key under which the last played position is stored at idle and read back in
     * setProgress.
     */
    private String tag;
    /**
     * Arms the one-time resume seek in setProgress. Set by each constructor and by setTags, and
     * cleared only after a resume seek has actually run.
     */
    private boolean isFirst;
    /**
     * Last position in milliseconds reported to setProgress. It is reset to 0 on completion so
     * that the next idle save records no resume point.
     */
    private int pos_new;

    /**
     * Labels for the speed panel, from fastest to slowest. The numeric speed is found by stripping
     * the trailing "X" and parsing, so every label must keep that form.
     */
    private final String[] speedList ={"2.0X","1.5X","1.25X","1.0X","0.75X","0.5X"};
    /**
     * Rebuilt each time the speed panel opens. The item click handler indexes it with the adapter
     * position, so it must match the adapter's order.
     */
    private List<TrackEntity> trackEntityList = new ArrayList<>();
    /**
     * Speed last chosen in the panel. It is applied again on each move to playing, so the choice
     * survives pause and restart.
     */
    private Float currentSpeed =1.0f;

    /**
     * Shows the resume notice and hides it after a 3000 ms timer. The 1000 ms ticks do nothing.
     */
    public void showToast(){
        tvToast.setVisibility(VISIBLE);
        new CountDownTimer(3000, 1000) {
            public void onTick(long millisUntilFinished) {}
            public void onFinish() {
                tvToast.setVisibility(GONE);
            }
        }.start();
    }

    /**
     * Same three-second show-then-hide as showToast, used for the notice shown when playback
     * starts off Wi-Fi.
     */
    public void showWifiToast(){
        wifiToast.setVisibility(VISIBLE);
        new CountDownTimer(3000, 1000) {
            public void onTick(long millisUntilFinished) {}
            public void onFinish() {
                wifiToast.setVisibility(GONE);
            }
        }.start();
    }

    /**
     * Changing the tag re-arms the resume check, so the next setProgress tick can seek to the
     * position stored under the new key.
     */
    public void setTags(String tag){
        this.tag=tag;
        isFirst=true;
    }

    /**
     * When true, the mini button is shown while the controls are hidden outside full screen, and
     * is hidden while they are shown.
     */
    boolean isListView;
    /**
     * Turns on list mode for the mini button. Nothing here turns it off again.
     */
    public void shouMini(){
        isListView=true;
    }

    /**
     * Each of the four constructors does the same view setup. This one starts the control hidden
     * until playback reaches the playing state.
     */
    public NoMuteVodControlView(@NonNull Context context) {
        super(context);
        setVisibility(GONE);
        // Inflates the layout from getLayoutId into this view. Every id looked up below must exist
        // in that layout, or findViewById returns null and the following call fails.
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
        tvToast= findViewById(R.id.tvToast);
        // Both notices get the same half-transparent black background from ViewUtils.
        ViewUtils.setBackground(getContext(),tvToast,
                0,
                R.color.black_50,
                R.color.black_60,
                2,
                0);
        wifiToast= findViewById(R.id.wifiToast);
        ViewUtils.setBackground(getContext(),wifiToast,
                0,
                R.color.black_50,
                R.color.black_60,
                2);

        speedVodList = findViewById(R.id.speedVodList);
        vodSpeed.setOnClickListener(this);
        RecyclerView rvVideoAlbumVod = findViewById(R.id.speedVodRecyclerView);
        rvVideoAlbumVod.setLayoutManager(new LinearLayoutManager(getContext()));
        vodSpeedAdapter = new VodSpeedAdapter(R.layout.video_album_vod_item);
        rvVideoAlbumVod.setAdapter(vodSpeedAdapter);
        // Picking a speed closes the panel, marks only the tapped row as selected, and applies the
        // parsed speed right away.
        vodSpeedAdapter.setOnItemClickListener((adapter, view, position) -> {
            speedVodList.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_right_out));
            speedVodList.setVisibility(GONE);
            // Clears every other row's flag so exactly one row shows as selected before the
            // adapter is refreshed.
            for (int i = 0; i < vodSpeedAdapter.getData().size(); i++) {
                if (i != position) {
                    vodSpeedAdapter.getData().get(i).isSelected = false;
                } else {
                    vodSpeedAdapter.getData().get(i).isSelected = true;
                }

            }
            adapter.notifyDataSetChanged();
            // Turns a label into a number, for example "1.25X" becomes "1.25" and then 1.25f. The
            // row's title comes from trackEntityList, which the speed button fills before the
            // panel opens.
            String currertSpeedStr = trackEntityList.get(position).title.replace("X","");
            currentSpeed=Float.parseFloat(currertSpeedStr);
            // Sets the speed on the player now. currentSpeed keeps it for the next move to
            // playing.
            mControlWrapper.setSpeed(Float.parseFloat(currertSpeedStr));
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
        volume_start= findViewById(R.id.volume_horn_start);
        iv_video_mini= findViewById(R.id.iv_video_mini);
        iv_video_mini.setOnClickListener(this);

        volume_start.setVisibility(GONE);
        // Read here but only flipped in onClick; the mute state is never passed to the player in
        // this class.
        isMute= SharedPreferencesHelper.getInstance(getContext()).getKeyBooleanValue("auto_play_is_mute",true);
        // On API 22 and below the seek bar height is switched to wrap content.
        if(Build.VERSION.SDK_INT <=Build.VERSION_CODES.LOLLIPOP_MR1){
            mVideoProgress.getLayoutParams().height=LayoutParams.WRAP_CONTENT;
        }
        // Arms the resume check for the first progress tick after creation.
        isFirst=true;

    }

    /**
     * Changes only the flag; the bars are updated on the next visibility or play-state callback.
     */
    public void showBottomProgress(boolean isShow) {
        mIsShowBottomProgress = isShow;
    }

    public View getView() {
        return this;
    }


    /**
     * Same setup as the context-only constructor, but it also stores the album flag used by
     * setFullScreenVisibility.
     */
    public NoMuteVodControlView(@NonNull Context context, boolean isVideoAlbum) {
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
        tvToast= findViewById(R.id.tvToast);
        ViewUtils.setBackground(getContext(),tvToast,
                0,
                R.color.black_50,
                R.color.black_60,
                2,
                0);
        wifiToast= findViewById(R.id.wifiToast);
        ViewUtils.setBackground(getContext(),wifiToast,
                0,
                R.color.black_50,
                R.color.black_60,
                2);

        speedVodList = findViewById(R.id.speedVodList);
        vodSpeed.setOnClickListener(this);
        RecyclerView rvVideoAlbumVod = findViewById(R.id.speedVodRecyclerView);
        rvVideoAlbumVod.setLayoutManager(new LinearLayoutManager(getContext()));
        vodSpeedAdapter = new VodSpeedAdapter(R.layout.video_album_vod_item);
        rvVideoAlbumVod.setAdapter(vodSpeedAdapter);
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
            String currertSpeedStr = trackEntityList.get(position).title.replace("X","");
            currentSpeed=Float.parseFloat(currertSpeedStr);
            mControlWrapper.setSpeed(Float.parseFloat(currertSpeedStr));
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
        volume_start= findViewById(R.id.volume_horn_start);
        iv_video_mini= findViewById(R.id.iv_video_mini);
        iv_video_mini.setOnClickListener(this);

        volume_start.setVisibility(GONE);
        isMute= SharedPreferencesHelper.getInstance(getContext()).getKeyBooleanValue("auto_play_is_mute",true);
        if(Build.VERSION.SDK_INT <=Build.VERSION_CODES.LOLLIPOP_MR1){
            mVideoProgress.getLayoutParams().height=LayoutParams.WRAP_CONTENT;
        }
        isFirst=true;
        // Stored after the shared setup, so nothing in the setup above depends on it.
        this.isVideoAlbum=isVideoAlbum;

    }


    /**
     * Constructor used for layout inflation from XML, with the same setup and a default of no
     * album selector.
     */
    public NoMuteVodControlView(@NonNull Context context, AttributeSet attrs) {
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
        tvToast= findViewById(R.id.tvToast);
        ViewUtils.setBackground(getContext(),tvToast,
                0,
                R.color.black_50,
                R.color.black_60,
                2,
                0);
        wifiToast= findViewById(R.id.wifiToast);
        ViewUtils.setBackground(getContext(),wifiToast,
                0,
                R.color.black_50,
                R.color.black_60,
                2);

        speedVodList = findViewById(R.id.speedVodList);
        vodSpeed.setOnClickListener(this);
        RecyclerView rvVideoAlbumVod = findViewById(R.id.speedVodRecyclerView);
        rvVideoAlbumVod.setLayoutManager(new LinearLayoutManager(getContext()));
        vodSpeedAdapter = new VodSpeedAdapter(R.layout.video_album_vod_item);
        rvVideoAlbumVod.setAdapter(vodSpeedAdapter);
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
            String currertSpeedStr = trackEntityList.get(position).title.replace("X","");
            currentSpeed=Float.parseFloat(currertSpeedStr);
            mControlWrapper.setSpeed(Float.parseFloat(currertSpeedStr));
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
        volume_start= findViewById(R.id.volume_horn_start);
        iv_video_mini= findViewById(R.id.iv_video_mini);
        iv_video_mini.setOnClickListener(this);

        volume_start.setVisibility(GONE);
        isMute= SharedPreferencesHelper.getInstance(getContext()).getKeyBooleanValue("auto_play_is_mute",true);
        if(Build.VERSION.SDK_INT <=Build.VERSION_CODES.LOLLIPOP_MR1){
            mVideoProgress.getLayoutParams().height=LayoutParams.WRAP_CONTENT;
        }
        isFirst=true;
    }


    /**
     * Three-argument inflation constructor with the same setup as the others.
     */
    public NoMuteVodControlView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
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
        tvToast= findViewById(R.id.tvToast);
        ViewUtils.setBackground(getContext(),tvToast,
                0,
                R.color.black_50,
                R.color.black_60,
                2,
                0);
        wifiToast= findViewById(R.id.wifiToast);
        ViewUtils.setBackground(getContext(),wifiToast,
                0,
                R.color.black_50,
                R.color.black_60,
                2);

        speedVodList = findViewById(R.id.speedVodList);
        vodSpeed.setOnClickListener(this);
        RecyclerView rvVideoAlbumVod = findViewById(R.id.speedVodRecyclerView);
        rvVideoAlbumVod.setLayoutManager(new LinearLayoutManager(getContext()));
        vodSpeedAdapter = new VodSpeedAdapter(R.layout.video_album_vod_item);
        rvVideoAlbumVod.setAdapter(vodSpeedAdapter);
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
            String currertSpeedStr = trackEntityList.get(position).title.replace("X","");
            currentSpeed=Float.parseFloat(currertSpeedStr);
            mControlWrapper.setSpeed(Float.parseFloat(currertSpeedStr));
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
        volume_start= findViewById(R.id.volume_horn_start);
        iv_video_mini= findViewById(R.id.iv_video_mini);
        iv_video_mini.setOnClickListener(this);

        volume_start.setVisibility(GONE);
        isMute= SharedPreferencesHelper.getInstance(getContext()).getKeyBooleanValue("auto_play_is_mute",true);
        if(Build.VERSION.SDK_INT <=Build.VERSION_CODES.LOLLIPOP_MR1){
            mVideoProgress.getLayoutParams().height=LayoutParams.WRAP_CONTENT;
        }
        isFirst=true;

    }
    /**
     * The wrapper stored here is used by nearly every callback and click handler, so it must be
     * attached before playback events arrive.
     */
    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    /**
     * The bottom bar and the thin progress bar take turns: the bar shows while the controls are
     * visible, and the thin bar shows when they are hidden and mIsShowBottomProgress is set.
     */
    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        if (isVisible) {
            mBottomContainer.setVisibility(VISIBLE);
            // The same animation object passed in is used for both show and hide; a null one just
            // skips animating.
            if (anim != null) {
                mBottomContainer.startAnimation(anim);
            }
            if (mIsShowBottomProgress) {
                mBottomProgress.setVisibility(GONE);
                if(isListView){
                    iv_video_mini.setVisibility(GONE);
                }
            }
            // Showing the controls also refreshes which small-screen or full-screen buttons are
            // visible.
            setFullScreenVisibility();
        } else {
            mBottomContainer.setVisibility(GONE);
            if (anim != null) {
                mBottomContainer.startAnimation(anim);
            }
            if (mIsShowBottomProgress) {
                mBottomProgress.setVisibility(VISIBLE);
                if(isListView){
                    // The mini button comes back only outside full screen, so it never overlaps
                    // the full-screen controls.
                    if(!mControlWrapper.isFullScreen()){
                        iv_video_mini.setVisibility(VISIBLE);
                    }
                }
                // Fades the thin bar in over 300 ms, from fully transparent to opaque.
                AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
                alphaAnimation.setDuration(300);
                mBottomProgress.startAnimation(alphaAnimation);
            }
        }
    }

    /**
     * Reads the full-screen state from the wrapper each time. The small-screen play and
     * full-screen buttons become INVISIBLE and keep their space in the row, while the
     * full-screen-only views become GONE and take no space.
     */
    void setFullScreenVisibility(){
        bottomContainerBottom.setVisibility(mControlWrapper.isFullScreen() ? VISIBLE : GONE);
        mPlayButton.setVisibility(mControlWrapper.isFullScreen() ? INVISIBLE : VISIBLE);
        mPlayButtonFull.setVisibility(mControlWrapper.isFullScreen() ? VISIBLE : GONE);
        mFullScreen.setVisibility(mControlWrapper.isFullScreen() ? INVISIBLE : VISIBLE);
        mFullScreenFull.setVisibility(mControlWrapper.isFullScreen() ? VISIBLE : GONE);
        vodSpeed.setVisibility(mControlWrapper.isFullScreen() ? VISIBLE : GONE);
        // Without the album flag the selector's visibility is never changed here and stays as the
        // layout set it.
        if(isVideoAlbum){
            vodSelectAlbum.setVisibility(mControlWrapper.isFullScreen() ? VISIBLE : GONE);
        }
    }

    /**
     * Maps player states to button selection and to visibility of the whole control. The control
     * is only made visible on playing, and it is hidden again by error, preparing, prepared,
     * start-abort and completion.
     */
    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoView.STATE_PLAYING:
                mPlayButton.setSelected(true);
                mPlayButtonFull.setSelected(true);
                mCenterPlayButton.setVisibility(GONE);
                // Chooses between the full bar and the thin bar from whether the controls are
                // showing right now, which matches onVisibilityChanged.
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

                // The first move to playing is what makes the control visible, because the
                // constructors start it as GONE.
                this.setVisibility(VISIBLE);
                // Starts the periodic progress updates that drive setProgress, then reapplies the
                // chosen speed, for example 1.5f after a pause or a new start.
                mControlWrapper.startProgress();
                mControlWrapper.setSpeed(currentSpeed);
                break;
            case VideoView.STATE_PAUSED:
                mPlayButton.setSelected(false);
                mPlayButtonFull.setSelected(false);
                mCenterPlayButton.setVisibility(VISIBLE);
                break;
            case VideoView.STATE_BUFFERING:
            case VideoView.STATE_BUFFERED:
                // During buffering the button shows whatever the wrapper reports, since buffering
                // can happen while playing or paused.
                mPlayButton.setSelected(mControlWrapper.isPlaying());
                mPlayButtonFull.setSelected(mControlWrapper.isPlaying());
                break;
            case VideoView.STATE_ERROR:
            case VideoView.STATE_PREPARING:
            case VideoView.STATE_PREPARED:
            // Each of these four states hides the whole control until playing starts again.
            case VideoView.STATE_START_ABORT:
                this.setVisibility(GONE);
                break;
            // Clears both bars and pos_new, so that a later idle stores 0 and setProgress, which
            // seeks only when the stored value is ahead of the current position, does not resume.
            case VideoView.STATE_PLAYBACK_COMPLETED:
                this.setVisibility(GONE);
                mBottomProgress.setProgress(0);
                mBottomProgress.setSecondaryProgress(0);
                mVideoProgress.setProgress(0);
                mVideoProgress.setSecondaryProgress(0);
                pos_new = 0;
                break;
            // Idle is the only state in which a position is written. The value is whatever the
            // last setProgress tick left in pos_new, or 0 after completion.
            case VideoView.STATE_IDLE:
                // remember the last played position under this tag
                SharedPreferencesHelper.getInstance(getContext()).saveKey(tag, pos_new);
                break;
        }
    }


    /**
     * Posts a FloatXfStateEvent on the default bus with 1 for normal mode and 0 for full screen,
     * then marks both full-screen buttons as selected or not.
     */
    @Override
    public void onPlayerStateChanged(int playerState) {
        switch (playerState) {
            //普通模式
            case VideoView.PLAYER_NORMAL:
                EventBus.getDefault().post(new FloatXfStateEvent(1));
                mFullScreen.setSelected(false);
                mFullScreenFull.setSelected(false);
                break;
            //全屏模式
            case VideoView.PLAYER_FULL_SCREEN:
                EventBus.getDefault().post(new FloatXfStateEvent(0));

                mFullScreen.setSelected(true);
                mFullScreenFull.setSelected(true);
                break;
        }
        // Cutout padding is applied only when an activity is found and the wrapper reports a
        // cutout. Orientations other than the three checked leave the padding unchanged.
        Activity activity = PlayerUtils.scanForActivity(getContext());
        if (activity != null && mControlWrapper.hasCutout()) {
            int orientation = activity.getRequestedOrientation();
            int cutoutHeight = mControlWrapper.getCutoutHeight();
            // The padding goes on the side facing the cutout. For example, with a cutout height of
            // 80 px, landscape pads 80 px on the left and reverse landscape pads 80 px on the
            // right, while portrait clears both.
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
     * Called on each progress tick with times in milliseconds. It updates both bars and the
     * labels, performs the one-time resume seek, and records pos_new for the idle save.
     */
    @Override
    public void setProgress(int duration, int position) {
        // Skips the whole update while dragging, including the total-time label, so the thumb and
        // current-time text follow the finger.
        if (mIsDragging) {
            return;
        }

        if (mVideoProgress != null) {
            if (duration > 0) {
                mVideoProgress.setEnabled(true);
                // Scales the position to seek-bar units. For example, with a max of 1000, 50000 of
                // 200000 ms gives 250.
                int pos = (int) (1.0 * position / duration * mVideoProgress.getMax());
                // Looks up the position saved under the tag, with 0 if absent. It is read on every
                // tick, but it only matters while isFirst is set.
                int oldPosition=SharedPreferencesHelper.getInstance(getContext()).getKeyIntValue(tag,0);
                // Seeks only when the saved position is ahead of the current one and the resume is
                // still armed. Otherwise isFirst stays set and the check repeats on later ticks.
                if(oldPosition>position && isFirst){
                    // The saved time is rounded to seek-bar units and back. For example, 123456 of
                    // 200000 ms with a max of 1000 gives 617, and then 617 × 200000 / 1000 =
                    // 123400 ms is the time actually sought.
                    int pos1 = (int) (1.0 * oldPosition/ duration * mVideoProgress.getMax());
                    // Progress updates are stopped around the seek and restarted after it, as in a
                    // user drag, so a tick from before the seek does not redraw the old position.
                    mControlWrapper.stopProgress();
                    mControlWrapper.startFadeOut();
                    mVideoProgress.setProgress(pos1);
                    mBottomProgress.setProgress(pos1);
                    long time = (long) pos1 * duration / mVideoProgress.getMax();
                    mControlWrapper.seekTo((int) time);
                    mIsDragging = false;

                    // 播放进度定时更新
                    mControlWrapper.startProgress();
                    mControlWrapper.startFadeOut();

                    if (mCurrTime != null)
                        mCurrTime.setText(PlayerUtils.stringForTime((int) time));
                    // Disarms the resume so later ticks take the normal path, then shows the
                    // resume notice for three seconds.
                    isFirst=false;
                    showToast();

                }else{
                    mVideoProgress.setProgress(pos);
                    mBottomProgress.setProgress(pos);
                    if (mCurrTime != null)
                        mCurrTime.setText(PlayerUtils.stringForTime(position));
                }
                // Updated on both paths. After a resume seek it still holds the position from
                // before the seek until the next tick.
                pos_new=position;
            } else {
                // With an unknown or zero duration the seek bar is disabled, so nothing is divided
                // by zero.
                mVideoProgress.setEnabled(false);
            }
            // At 95 percent or more both bars are filled to their max. Below that the percent is
            // multiplied by 10, so for example 40 percent becomes 400.
            int percent = mControlWrapper.getBufferedPercentage();
            if (percent >= 95) { //解决缓冲进度不能100%问题
                mVideoProgress.setSecondaryProgress(mVideoProgress.getMax());
                mBottomProgress.setSecondaryProgress(mBottomProgress.getMax());
            } else {
                mVideoProgress.setSecondaryProgress(percent * 10);
                mBottomProgress.setSecondaryProgress(percent * 10);
            }
        }

        // Updated on every tick that is not skipped by dragging, including ticks with a zero
        // duration.
        if (mTotalTime != null)
            mTotalTime.setText(PlayerUtils.stringForTime(duration));
    }

    /**
     * Locking hides the controls and unlocking shows them, in both cases without an animation.
     */
    @Override
    public void onLockStateChanged(boolean isLocked) {
        onVisibilityChanged(!isLocked, null);
    }

    /**
     * Sends taps to the wrapper. Both play buttons and the center button show the Wi-Fi notice
     * only when starting playback on a network other than Wi-Fi, and then toggle play.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Toggles full screen through the activity found from the context, then redraws the
        // full-screen-only buttons right away from the wrapper's updated state.
        if (id == R.id.fullscreen|id == R.id.fullscreenFull) {
            toggleFullScreen();
            setFullScreenVisibility();
        } else if (id == R.id.iv_play|id == R.id.iv_play_full) {
            // isPlaying is checked before togglePlay, so the notice appears only for a tap that is
            // about to start playback.
            if(!mControlWrapper.isPlaying()){
                if ( !NetworkUtil.isWifi(getContext())) {
                    showWifiToast();
                }
            }
            mControlWrapper.togglePlay();
        }else if (id == R.id.iv_play_center) {
            if(!mControlWrapper.isPlaying()){
                if ( !NetworkUtil.isWifi(getContext())) {
                    showWifiToast();
                }
            }

            mControlWrapper.togglePlay();
        } else if (id == R.id.volume_horn_start) {
            // Flips the stored flag only; no player call follows.
            isMute = !isMute;
        } else if (id == R.id.vodSpeed) {
            // Rebuilds the speed rows from speedList, marking the row whose parsed value equals
            // the player's current speed. If none matches, no row is selected.
            trackEntityList.clear();
            for (int index = 0; index < speedList.length; index++) {
                TrackEntity trackEntity = new TrackEntity();
                trackEntity.title = speedList[index];
                Float speed=Float.parseFloat(speedList[index].replace("X",""));
                if(speed==mControlWrapper.getSpeed()){
                    trackEntity.isSelected=true;
                }else{
                    trackEntity.isSelected=false;
                }
                trackEntityList.add(trackEntity);
            }
            // Clears the adapter's data and hands it the freshly built list, so the item handler's
            // position lines up with trackEntityList.
            vodSpeedAdapter.getData().clear();
            vodSpeedAdapter.setList(trackEntityList);

            speedVodList.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_right_in));
            speedVodList.setVisibility(VISIBLE);
            // Opening the panel also hides the bottom bar and asks the wrapper to hide the
            // controls, so the panel is the only overlay.
            mBottomContainer.setVisibility(GONE);
            mControlWrapper.hide();

        } else if (id == R.id.speedVodListClose) {
            // Closing without picking a speed leaves the current speed and the row flags as they
            // were.
            speedVodList.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_right_out));
            speedVodList.setVisibility(GONE);

        }
    }

    /**
     * Replaces this view as the mini button's listener, so the given listener alone handles those
     * taps.
     */
    public void setMiniClickListener(OnClickListener listener) {
        iv_video_mini.setOnClickListener(listener);
    }

    /**
     * Finds the host activity from the context and passes it to the wrapper, which handles the
     * switch.
     */
    private void toggleFullScreen() {
        Activity activity = PlayerUtils.scanForActivity(getContext());
        mControlWrapper.toggleFullScreen(activity);
    }

    /**
     * Pauses progress ticks and the auto-hide while dragging, so the controls stay up and
     * setProgress does not fight the thumb.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mIsDragging = true;
        mControlWrapper.stopProgress();
        mControlWrapper.stopFadeOut();
    }

    /**
     * Converts the final thumb position to milliseconds and seeks once, then clears the drag flag
     * and restarts ticks and the auto-hide.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The wrapper's duration is a long, so the product does not overflow int. For example,
        // 200000 × 250 / 1000 gives 50000 ms.
        long newPosition = (mControlWrapper.getDuration() * seekBar.getProgress()) / mVideoProgress.getMax();
        mControlWrapper.seekTo((int) newPosition);
        mIsDragging = false;
        mControlWrapper.startProgress();
        mControlWrapper.startFadeOut();
    }

    /**
     * Only updates the current-time label during a drag; the seek itself waits for
     * onStopTrackingTouch.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Ignores changes made by setProgress so they do not rewrite the label a second time.
        if (!fromUser) {
            return;
        }

        long duration = mControlWrapper.getDuration();
        // Uses the same scaling as onStopTrackingTouch, so the label shows the time the release
        // will seek to.
        long newPosition = (duration * progress) / mVideoProgress.getMax();
        if (mCurrTime != null)
            mCurrTime.setText(PlayerUtils.stringForTime((int) newPosition));
    }

    /**
     * Called from every constructor before any field initializers of a subclass have run, so an
     * override must not depend on its own fields. Its layout must contain every id looked up in
     * the constructors.
     */
    protected int getLayoutId() {
        return R.layout.dkplayer_layout_vod_control_view;
    }
}
