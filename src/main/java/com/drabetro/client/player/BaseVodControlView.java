/*
 * Inflates the subclass's layout in its constructor, finds the shared views by id, then follows
 * the player through the IControlComponent callbacks: play state decides when the bar shows and
 * what the buttons show, player state marks full screen, setProgress moves the seek bar and times,
 * and the controller's show and hide swap the bar's container with the thin progress line. attach
 * must come before any click or seek, since those go through the ControlWrapper it stores. While
 * the user drags, player progress is ignored and the seek happens only on release.
 */
package com.drabetro.client.player;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.drabetro.client.R;
import com.drabetro.common.SharedPreferencesHelper;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.PlayerUtils;

/**
 * What the app's smaller control bars share: a layout with some of the bar's usual views (bottom
 * container, seek bar, times, bottom progress line, play, centre play, full screen and mute
 * buttons, under their usual ids; those a layout lacks are skipped). The bar shows with the
 * controller and leaves the thin progress line when it hides; the seek bar seeks; the mute
 * button keeps the shared "auto_play_is_mute" setting.
 */
public abstract class BaseVodControlView extends FrameLayout implements IControlComponent,
        View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    protected ControlWrapper mControlWrapper;
    protected final View mBottomContainer;
    protected final SeekBar mVideoProgress;
    protected final ProgressBar mBottomProgress;
    protected final TextView mCurrTime;
    protected final TextView mTotalTime;
    protected final ImageView mPlayButton;
    protected final ImageView mCenterPlayButton;
    protected final ImageView mFullScreen;
    protected final ImageView mVolumeHorn;
    /**
     * True from touch-down to release on the seek bar; setProgress ignores the player meanwhile so
     * the thumb follows the finger.
     */
    private boolean mIsDragging;
    /**
     * Read from the shared setting at construction and pushed to the player on attach.
     */
    private boolean isMute;

    public BaseVodControlView(@NonNull Context context) {
        super(context);
        // Hidden until STATE_PLAYING shows it.
        setVisibility(GONE);
        // getLayoutId is called while the superclass constructor runs, before subclass fields are
        // set, so it must return a value that needs none of them.
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        // Each of these is null when the layout lacks the id, and every later use checks for that.
        mBottomContainer = findViewById(R.id.bottom_container);
        mVideoProgress = findViewById(R.id.seekBar);
        mBottomProgress = findViewById(R.id.bottom_progress);
        mCurrTime = findViewById(R.id.curr_time);
        mTotalTime = findViewById(R.id.total_time);
        mPlayButton = findViewById(R.id.iv_play);
        mCenterPlayButton = findViewById(R.id.iv_play_center);
        mFullScreen = findViewById(R.id.fullscreen);
        mVolumeHorn = findViewById(R.id.volume_horn);
        if (mVideoProgress != null) {
            mVideoProgress.setOnSeekBarChangeListener(this);
        }
        for (View button : new View[]{mPlayButton, mCenterPlayButton, mFullScreen, mVolumeHorn}) {
            if (button != null) {
                button.setOnClickListener(this);
            }
        }
        // Muted by default when the setting was never saved.
        isMute = SharedPreferencesHelper.getInstance(context).getKeyBooleanValue("auto_play_is_mute", true);
        showMuteIcon();
    }

    protected abstract int getLayoutId();

    private void showMuteIcon() {
        if (mVolumeHorn != null) {
            mVolumeHorn.setImageResource(isMute ? R.mipmap.icon_fc_mute : R.mipmap.icon_fc_volume_horn);
        }
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
        // Applies the stored mute choice as soon as the bar joins a player.
        mControlWrapper.setMute(isMute);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        if (mBottomContainer != null) {
            // Shown controller: container visible and progress line hidden; hidden controller: the
            // reverse. The animation, if any, plays on the container only.
            mBottomContainer.setVisibility(isVisible ? VISIBLE : GONE);
            if (anim != null) {
                mBottomContainer.startAnimation(anim);
            }
        }
        if (mBottomProgress != null) {
            mBottomProgress.setVisibility(isVisible ? GONE : VISIBLE);
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoView.STATE_IDLE:
            case VideoView.STATE_PLAYBACK_COMPLETED:
                setVisibility(GONE);
                // Idle and completion also reset both bars to zero; the other hidden states below
                // keep their progress.
                setProgressViews(0, 0);
                break;
            case VideoView.STATE_START_ABORT:
            case VideoView.STATE_PREPARING:
            case VideoView.STATE_PREPARED:
            case VideoView.STATE_ERROR:
                setVisibility(GONE);
                break;
            case VideoView.STATE_PLAYING:
                setPlaying(true);
                setVisibility(VISIBLE);
                // The bar was hidden until now, so its container and progress line are synced with
                // whether the controller is showing.
                onVisibilityChanged(mControlWrapper.isShowing(), null);
                // Restarts the controller's progress updates, which feed setProgress.
                mControlWrapper.startProgress();
                break;
            case VideoView.STATE_PAUSED:
                setPlaying(false);
                break;
            case VideoView.STATE_BUFFERING:
            case VideoView.STATE_BUFFERED:
                // While buffering, the buttons follow whether the player is actually playing.
                setPlaying(mControlWrapper.isPlaying());
                break;
            default:
                break;
        }
    }

    private void setPlaying(boolean playing) {
        if (mPlayButton != null) {
            // Selected means playing; the centre button shows only when not playing.
            mPlayButton.setSelected(playing);
        }
        if (mCenterPlayButton != null) {
            mCenterPlayButton.setVisibility(playing ? GONE : VISIBLE);
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        if (mFullScreen != null) {
            // Selected only in full screen; every other player state clears it.
            mFullScreen.setSelected(playerState == VideoView.PLAYER_FULL_SCREEN);
        }
    }

    private void setProgressViews(int progress, int secondary) {
        for (ProgressBar bar : new ProgressBar[]{mVideoProgress, mBottomProgress}) {
            if (bar != null) {
                bar.setProgress(progress);
                bar.setSecondaryProgress(secondary);
            }
        }
    }

    @Override
    public void setProgress(int duration, int position) {
        if (mIsDragging) {
            return;
        }
        if (duration > 0 && mVideoProgress != null) {
            mVideoProgress.setEnabled(true);
            // Player time scaled to the seek bar: duration 200000, position 50000 and max 1000
            // give 250.
            int pos = (int) (position * 1.0 / duration * mVideoProgress.getMax());
            int percent = mControlWrapper.getBufferedPercentage();
            int max = mVideoProgress.getMax();
            // Buffered part on the same scale, snapped to full at 95 percent or more: 60 percent
            // of 1000 is 600, 96 percent is 1000.
            setProgressViews(pos, percent >= 95 ? max : percent * max / 100);
        } else if (mVideoProgress != null) {
            // A zero or negative duration disables seeking; the time labels are still written.
            mVideoProgress.setEnabled(false);
        }
        if (mTotalTime != null) {
            mTotalTime.setText(PlayerUtils.stringForTime(duration));
        }
        if (mCurrTime != null) {
            mCurrTime.setText(PlayerUtils.stringForTime(position));
        }
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        // Locking hides the container and shows the progress line; unlocking does the opposite.
        onVisibilityChanged(!isLocked, null);
    }

    @Override
    public void onClick(View v) {
        if (v == mPlayButton || v == mCenterPlayButton) {
            mControlWrapper.togglePlay();
        } else if (v == mFullScreen) {
            // scanForActivity finds the Activity behind the view's context, which the full-screen
            // toggle takes.
            Activity activity = PlayerUtils.scanForActivity(getContext());
            mControlWrapper.toggleFullScreen(activity);
        } else if (v == mVolumeHorn) {
            isMute = !isMute;
            mControlWrapper.setMute(isMute);
            // Saved to the shared setting, so bars created later start with the same choice.
            SharedPreferencesHelper.getInstance(getContext()).saveKey("auto_play_is_mute", isMute);
            showMuteIcon();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mIsDragging = true;
        // Progress updates and the auto-hide pause while dragging, so the bar neither jumps nor
        // fades mid-drag.
        mControlWrapper.stopProgress();
        mControlWrapper.stopFadeOut();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Release maps the thumb back to player time: duration 200000, progress 250 and max 1000
        // give 50000.
        long newPosition = mControlWrapper.getDuration() * seekBar.getProgress() / seekBar.getMax();
        mControlWrapper.seekTo((int) newPosition);
        // Dragging ends only after the seek, then updates and auto-hide resume.
        mIsDragging = false;
        mControlWrapper.startProgress();
        mControlWrapper.startFadeOut();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && mCurrTime != null) {
            // Only user moves update the current time, previewing the thumb's time without
            // seeking.
            long newPosition = mControlWrapper.getDuration() * progress / seekBar.getMax();
            mCurrTime.setText(PlayerUtils.stringForTime((int) newPosition));
        }
    }
}
