/*
 * Vertical short-video control overlay that the player library drives through IControlComponent:
 * attach supplies the ControlWrapper, then onPlayStateChanged and setProgress arrive as playback
 * runs. It shows a thumbnail, play button, loading line and a seek bar with current and total
 * time, and turns drags on the bar into seekTo calls. While a drag is in progress, progress
 * updates are held back and an optional PlayerStateChanged listener is told playback is not
 * running. When the saved autoplay setting is "ONLY_WIFI" and the device is off Wi-Fi, a warning
 * overlay pauses playback. On idle, the last bar position is saved under the key given to setTags.
 */
package com.drabetro.client.tiktok.component;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.drabetro.client.R;
import com.drabetro.client.event.FloatXfFunctionEvent;
import com.drabetro.client.utils.CustomToastUtils;
import com.drabetro.client.utils.ViewUtils;
import com.drabetro.client.view.loading.LoadingLine;
import com.drabetro.common.Common;
import com.drabetro.common.NetworkUtil;
import com.drabetro.common.SharedPreferencesHelper;

import org.greenrobot.eventbus.EventBus;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.L;

/**
 * 抖音竖直播放，风格控制器
 */

public class TikTokView extends FrameLayout implements IControlComponent {

    /**
     * Gets false when a drag starts, and true when it ends and on every setProgress call with a
     * positive duration.
     */
    private PlayerStateChanged playerStateChanged;

    public void setPlayerStateChanged(PlayerStateChanged playerStateChanged) {
        this.playerStateChanged = playerStateChanged;
    }

    public interface PlayerStateChanged {
        void onPlayerStateChanged(boolean playing);
    }

    /**
     * The seek bar is shown only for a duration strictly greater than this, so with 0 any positive
     * duration shows it.
     */
    private static final long MIN_VIDEO_DURATION = 0L;

    /**
     * Set by attach. The click listener checks it for null, but the seek-bar and status-button
     * handlers do not, so they expect attach to have run first.
     */
    private ControlWrapper mControlWrapper;

    private ImageView thumb;
    private SeekBar seekBar;
    private ImageView notTipSel;
    private ImageView mPlayBtn;
    private LoadingLine loading_line;
    private TextView tvCurrentTime, tvTotalTime;
    private LinearLayout llProgress;
    /**
     * True between onStartTrackingTouch and onStopTrackingTouch; setProgress and its delayed
     * update skip while it is set so they do not move the thumb under the user's finger.
     */
    private boolean mIsDragging;
    /**
     * Toggled by the not_tip_sel icon; if it is set when the status button is clicked, the
     * autoplay setting is saved as "WIFI_AND_NET".
     */
    private boolean notTipIsSelect = false;

    /**
     * Touch-down point, compared with the touch-up point in onTouchEvent to tell a tap from a
     * swipe.
     */
    private int mStartX, mStartY;
    private int mScaledTouchSlop;
    private FrameLayout mNetWarning;
    private TextView statusBtn;
    /**
     * Set once the user dismisses the network warning; after that this view instance never shows
     * the warning again.
     */
    private boolean netTipIsShow = false;

    public TikTokView(@NonNull Context context) {
        // Unlike the other constructors, this one does not call initView, so no layout is inflated
        // and the child view fields stay null.
        super(context);
    }

    public TikTokView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TikTokView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_tiktok_controller, this, true);
        thumb = findViewById(R.id.iv_thumb);
        mPlayBtn = findViewById(R.id.play_btn);
        llProgress = findViewById(R.id.llProgress);
        seekBar = findViewById(R.id.seekBar);
        loading_line = findViewById(R.id.loading_line);
        tvCurrentTime = findViewById(R.id.tvCurrentTime);
        tvTotalTime = findViewById(R.id.tvTotalTime);

        // Reached through performClick in onTouchEvent on a short tap, and toggles between play
        // and pause.
        setOnClickListener(v -> {
            if (mControlWrapper != null) {
                mControlWrapper.togglePlay();
            }
        });

        // Largest movement, in pixels, that still counts as a tap.
        mScaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Programmatic setProgress calls also land here; only user drags preview the
                // target time.
                if (!fromUser) {
                    return;
                }
                long duration = mControlWrapper.getDuration();
                // Example: duration 60000, progress 50 of max 100 gives 30000, shown in
                // tvCurrentTime while llProgress is visible.
                long newPosition = (duration * progress) / seekBar.getMax();
                tvCurrentTime.setText(Common.timeToStr(newPosition));
                llProgress.setVisibility(VISIBLE);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mIsDragging = true;
                // Stops the controller's progress updates and auto-hide so neither moves the bar
                // or hides the controls during the drag.
                mControlWrapper.stopProgress();
                mControlWrapper.stopFadeOut();
                if (playerStateChanged != null) {
                    playerStateChanged.onPlayerStateChanged(false);
                }
                // Track height is 11 while dragging, 4 after release and 6 once playback starts.
                seekBar.setMaxHeight(11);
                changeSeekBarThumb();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                long duration = mControlWrapper.getDuration();
                long newPosition = (duration * seekBar.getProgress()) / seekBar.getMax();
                mControlWrapper.seekTo((int) newPosition);
                // Cleared after seeking and before startProgress so the next setProgress call
                // updates the bar again.
                mIsDragging = false;
                mControlWrapper.startProgress();
                mControlWrapper.startFadeOut();
                llProgress.setVisibility(GONE);
                if (playerStateChanged != null) {
                    playerStateChanged.onPlayerStateChanged(true);
                }
                seekBar.setMaxHeight(4);
                changeSeekBarColor();
            }
        });

        mNetWarning = findViewById(R.id.net_warning_layout);
        statusBtn = findViewById(R.id.status_btn);
        ViewUtils.setBackground(getContext(), statusBtn, 1, R.color.white, R.color.transparent_background, 14);
        notTipSel = findViewById(R.id.not_tip_sel);

        statusBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before start(), so the PLAYING callback that start() triggers does not show
                // the warning and pause again.
                netTipIsShow = true;
                if (notTipIsSelect) {
                    SharedPreferencesHelper.getInstance(getContext()).saveKey("detail_autoplay_setting", "WIFI_AND_NET");
                }
                mNetWarning.setVisibility(GONE);
                mControlWrapper.start();
                EventBus.getDefault().post(new FloatXfFunctionEvent(-1));
            }
        });

        notTipSel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only flips the flag and icon; nothing is saved until the status button is
                // clicked.
                if (notTipIsSelect) {
                    notTipIsSelect = false;
                    notTipSel.setImageResource(R.mipmap.vod_prepare_select_no);
                } else {
                    notTipIsSelect = true;
                    notTipSel.setImageResource(R.mipmap.vod_prepare_select_yes);
                }
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // ACTION_DOWN returns true so this view keeps getting the gesture. On ACTION_UP, a move
        // smaller than the slop on both axes counts as a tap; for example, with a slop of 24, a
        // move of (10, 5) clicks and a move of (30, 0) does not. All other cases return false.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mStartX = (int) event.getX();
                mStartY = (int) event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int endX = (int) event.getX();
                int endY = (int) event.getY();
                if (Math.abs(endX - mStartX) < mScaledTouchSlop &&
                        Math.abs(endY - mStartY) < mScaledTouchSlop) {
                    performClick();
                }
                break;
        }
        return false;
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {

    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoView.STATE_IDLE:
                isFirst = true;
                // Stores the last bar value from setProgress under tag, which setTags should have
                // provided.
                SharedPreferencesHelper.getInstance(getContext()).saveKey(tag, pos_new);
                L.e("STATE_IDLE " + hashCode());
                thumb.setVisibility(VISIBLE);
                break;
            case VideoView.STATE_PREPARING:
                // Reads back the stored bar value, defaulting to 0.
                pos_old = SharedPreferencesHelper.getInstance(getContext()).getKeyIntValue(tag, 0);
                break;
            case VideoView.STATE_PLAYING:
                L.e("STATE_PLAYING " + hashCode());
                loading_line.setVisibility(GONE);
                mControlWrapper.startProgress();
                seekBar.setMaxHeight(6);
                llProgress.setVisibility(GONE);
                thumb.setVisibility(GONE);
                mPlayBtn.setVisibility(GONE);
                changeSeekBarColor();

                // Shows the warning on top and pauses only off Wi-Fi, with the setting
                // "ONLY_WIFI", and only while the user has not yet dismissed it.
                if (!NetworkUtil.isWifi(getContext())) {
                    if ("ONLY_WIFI".equals(SharedPreferencesHelper.getInstance(getContext()).getKeyStringValue("detail_autoplay_setting", "")) && !netTipIsShow) {
                        mNetWarning.setVisibility(VISIBLE);
                        mNetWarning.bringToFront();
                        mControlWrapper.pause();
                    }
                }
                break;
            case VideoView.STATE_ERROR:
                L.e("STATE_ERROR " + hashCode());
                CustomToastUtils.show(getContext(),R.string.dkplayer_error_message);
                break;
            case VideoView.STATE_PREPARED:
                L.e("STATE_PREPARED " + hashCode());
                long duration = mControlWrapper.getDuration();
                tvTotalTime.setText(Common.timeToStr(duration));
                // INVISIBLE rather than GONE keeps the bar's layout space when there is no
                // positive duration.
                if (duration > MIN_VIDEO_DURATION) {
                    seekBar.setVisibility(VISIBLE);
                } else {
                    seekBar.setVisibility(INVISIBLE);
                }
                break;
            case VideoView.STATE_PAUSED:
                L.e("STATE_PAUSED " + hashCode());
                // A paused frame shows the play button instead of the thumbnail.
                thumb.setVisibility(GONE);
                mPlayBtn.setVisibility(VISIBLE);
                break;
        }
    }

    private boolean isFirst = true;

    @Override
    public void onPlayerStateChanged(int playerState) {

    }


    /**
     * Puts back the seekbar_tran thumb with a small offset after a drag or on playing;
     * changeSeekBarThumb switches to the visible thumb for the length of a drag.
     */
    private void changeSeekBarColor() {
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.seekbar_tran);
        seekBar.setThumb(drawable);
        seekBar.setThumbOffset(getContext().getResources().getDimensionPixelOffset(R.dimen.qb_px_2));
    }

    private void changeSeekBarThumb() {
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.live_video_seekbar_thumb);
        seekBar.setThumb(drawable);
        seekBar.setThumbOffset(getContext().getResources().getDimensionPixelOffset(R.dimen.qb_px_6));
    }

    @Override
    public void setProgress(int duration, int position) {
        if (mIsDragging) {
            return;
        }
        tvCurrentTime.setText(Common.timeToStr(mControlWrapper.getCurrentPosition()));
        if (seekBar != null) {
            if (duration > 0) {
                seekBar.setEnabled(true);
                // Example: position 15000 of duration 60000 with max 100 gives 25. It is applied
                // one second later through a Handler on the calling thread, and the runnable
                // checks mIsDragging again in case a drag started meanwhile.
                final int pos = (int) (position * 1.0 / duration * seekBar.getMax());
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!mIsDragging) {
                            seekBar.setProgress(pos);
                        }
                    }
                }, 1000);
                if (playerStateChanged != null) {
                    playerStateChanged.onPlayerStateChanged(true);
                }
                // A bar value scaled to the bar's max, not a time; it is saved when the player
                // goes idle.
                pos_new = pos;
            } else {
                // With no positive duration the bar is disabled, so it cannot be dragged.
                seekBar.setEnabled(false);
            }

            int percent = mControlWrapper.getBufferedPercentage();
            // A buffered percentage of 95 or more counts as fully buffered, so the secondary
            // progress fills to the bar's max.
            if (percent >= 95) {
                seekBar.setSecondaryProgress(100);
                seekBar.setSecondaryProgress(seekBar.getMax());
            } else {
                seekBar.setSecondaryProgress(percent);
            }
        }
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {

    }

    /**
     * Preference key under which the bar position is saved and read back.
     */
    private String tag;
    private int pos_old, pos_new;

    public void setTags(String tag) {
        this.tag = tag;
    }
}
