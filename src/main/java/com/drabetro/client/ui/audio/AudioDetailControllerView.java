/*
 * Builds a player control component that shows a cover image, a seek bar with drawn time text and
 * current and total time labels for one audio item. The player's ControlWrapper is passed in
 * through attach and then drives setProgress. Each update posts an AudioDetailProgressEvent keyed
 * by entity.postId and replaces the seek bar's text callback. While the user drags the thumb,
 * mIsDragging blocks those updates, and the thumb position is converted back to a time and sought
 * when the touch ends. attach must run before any play state change or seek, because those steps
 * call mControlWrapper.
 */
package com.drabetro.client.ui.audio;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsDetailEntity;
import com.drabetro.client.event.AudioDetailProgressEvent;
import com.drabetro.client.view.seekbartext.SeekBarAndText;
import com.william.widget.RoundImageView;

import org.greenrobot.eventbus.EventBus;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.PlayerUtils;

public class AudioDetailControllerView extends FrameLayout implements IControlComponent, SeekBar.OnSeekBarChangeListener {
    private ControlWrapper mControlWrapper;
    private SeekBarAndText mVideoProgress;
    private TextView mTotalTime, mCurrTime;
    private boolean mIsDragging;
    private float totalDuration;
    private RoundImageView cover;
    private NewsDetailEntity entity;

    public AudioDetailControllerView(Context context, NewsDetailEntity entity, float totalDuration) {
        super(context);
        // init runs before totalDuration is assigned, but this is harmless: the callback reads the
        // field only when the text is drawn, so it still sees the value set here. The AttributeSet
        // constructors leave entity and totalDuration unset.
        init();
        this.entity = entity;
        this.totalDuration = totalDuration;
    }

    public void setCover(String coverUrl) {
        // A null or empty URL falls back to the bundled default cover.
        if (coverUrl != null && !coverUrl.isEmpty()) {
            Glide.with(getContext()).load(coverUrl).into(cover);
        } else {
            Glide.with(getContext()).load(R.mipmap.icon_default_audio_detail_cover).into(cover);
        }
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.dkplayer_layout_autio_detail_view, this, true);
        cover = findViewById(R.id.cover);
        mVideoProgress = findViewById(R.id.seekBar);
        mVideoProgress.setOnSeekBarChangeListener(this);
        mTotalTime = findViewById(R.id.total_time);
        mCurrTime = findViewById(R.id.curr_time);
        mVideoProgress.setSongTimeCallBack(new SeekBarAndText.SongTimeCallBack() {
            @Override
            public String getDrawText() {
                // The cast applies only to totalDuration and the result is then multiplied, so
                // 180.7 with a max of 1000 gives 180 * 1000 = 180000. The start time is always
                // drawn as 0.
                return PlayerUtils.stringForTime(0) + "/" + PlayerUtils.stringForTime((int) (totalDuration) * mVideoProgress.getMax());
            }
        });
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent_background));
    }

    public AudioDetailControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AudioDetailControllerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // ERROR hides the view, and IDLE or COMPLETED reset the bar to a 0/total text built from
        // totalDuration. PREPARING brings the view to the front and PREPARED or PLAYING start the
        // progress updates. Any state without a case leaves the view as it is.
        switch (playState) {
            case VideoView.STATE_ERROR:
                setVisibility(GONE);
                break;
            case VideoView.STATE_IDLE:
            case VideoView.STATE_PLAYBACK_COMPLETED:
                mVideoProgress.setProgress(0);
                mVideoProgress.setSecondaryProgress(0);
                mVideoProgress.setSongTimeCallBack(new SeekBarAndText.SongTimeCallBack() {
                    @Override
                    public String getDrawText() {
                        return PlayerUtils.stringForTime(0) + "/" + PlayerUtils.stringForTime((int) (totalDuration) * 1000);
                    }
                });
                break;
            case VideoView.STATE_PREPARING:
                bringToFront();
                setVisibility(VISIBLE);
                break;
            case VideoView.STATE_PREPARED:
            case VideoView.STATE_PLAYING:
                setVisibility(VISIBLE);
                // startProgress begins the wrapper's periodic updates, which arrive in
                // setProgress.
                mControlWrapper.startProgress();
                break;
            case VideoView.STATE_START_ABORT:
                setVisibility(VISIBLE);
                break;
        }
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        // onVisibilityChanged is empty, so a lock change currently has no visible effect.
        onVisibilityChanged(!isLocked, null);
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    /**
     * 更新进度，包括progress，duration，position
     */
    @Override
    public void setProgress(int duration, int position) {
        // Skipping updates while the user drags keeps the thumb from jumping under the finger. No
        // progress event is posted during that time.
        if (mIsDragging) {
            return;
        }
        // The event is posted on every tick, including those where duration is still 0.
        EventBus.getDefault().post(new AudioDetailProgressEvent(entity.postId, duration, position));
        if (mVideoProgress != null) {
            if (duration > 0) {
                mVideoProgress.setEnabled(true);
                // The double keeps the integer division from dropping to 0. For example, position
                // 45000, duration 180000 and max 1000 give 0.25 * 1000 = 250.
                int pos = (int) (position * 1.0 / duration * mVideoProgress.getMax());
                mVideoProgress.setProgress(pos);
            } else {
                mVideoProgress.setEnabled(false);
            }
            int percent = mControlWrapper.getBufferedPercentage();
            // A buffer of 95 percent or more fills the bar completely. Below that, percent * 10
            // treats 1000 as full, so 40 percent becomes 400.
            if (percent >= 95) {
                mVideoProgress.setSecondaryProgress(mVideoProgress.getMax());
            } else {
                mVideoProgress.setSecondaryProgress(percent * 10);
            }
        }

        if (mTotalTime != null)
            mTotalTime.setText(PlayerUtils.stringForTime(duration));
        if (mCurrTime != null)
            mCurrTime.setText(PlayerUtils.stringForTime(position));

        // Position and duration are captured at this tick, so the drawn text shows the latest
        // update until the next one replaces it.
        mVideoProgress.setSongTimeCallBack(new SeekBarAndText.SongTimeCallBack() {
            @Override
            public String getDrawText() {
                return PlayerUtils.stringForTime(position) + "/" + PlayerUtils.stringForTime(duration);
            }
        });
    }

    /**
     * SeekBar开始滑动
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mIsDragging = true;
        // Stopping updates during the drag keeps setProgress from overwriting the preview.
        // stopFadeOut keeps the controls from hiding while the user drags.
        mControlWrapper.stopProgress();
        mControlWrapper.stopFadeOut();
    }

    /**
     * SeekBar停止滑动
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        long duration = mControlWrapper.getDuration();
        // The long multiply avoids int overflow. With duration 180000, progress 250 and max 1000,
        // the result is 45000. The seek happens before the flag is cleared and updates restart, so
        // the next tick already reflects the new position.
        long newPosition = (duration * seekBar.getProgress()) / mVideoProgress.getMax();
        mControlWrapper.seekTo((int) newPosition);
        mIsDragging = false;
        mControlWrapper.startProgress();
        mControlWrapper.startFadeOut();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Calls to setProgress from code also reach this method. Only a user drag should update
        // the preview.
        if (!fromUser) {
            return;
        }

        // This only previews the target time in the label and bar text. The seek itself happens in
        // onStopTrackingTouch.
        long duration = mControlWrapper.getDuration();
        long newPosition = (duration * progress) / mVideoProgress.getMax();
        if (mCurrTime != null) {
            mCurrTime.setText(PlayerUtils.stringForTime((int) newPosition));
        }
        mVideoProgress.setSongTimeCallBack(new SeekBarAndText.SongTimeCallBack() {
            @Override
            public String getDrawText() {
                return PlayerUtils.stringForTime((int) (newPosition)) + "/" + PlayerUtils.stringForTime((int) (duration));
            }
        });
    }
}
