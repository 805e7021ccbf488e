/*
 * Builds a video ad's top bar as a controller component. bindData fills it from a Poster, showing
 * the close button when canSkip is 1 and the starting seconds when time is positive. attach stores
 * the controller, and once playback reaches the playing state the bar starts the controller's
 * progress updates, which drive the countdown in setProgress. The back button appears only in full
 * screen and leaves it; the close button reports to the AdCloseInterface.
 */
package com.drabetro.client.player;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.drabetro.client.R;
import com.drabetro.client.data.model.Poster;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.PlayerUtils;

/**
 * The video ad's top bar: the seconds left of the ad and, when the ad may be skipped, a close
 * button; in full screen a back button leaves full screen.
 */
public class VideoAdTitleView extends FrameLayout implements IControlComponent {
    private final TextView tvTime;
    private final TextView tvAdClose;
    private final View back;
    /**
     * Null until attach runs; the back click and onPlayStateChanged both use it, so they depend on
     * the view having been attached.
     */
    private ControlWrapper mControlWrapper;
    private AdCloseInterface adCloseInterface;

    public VideoAdTitleView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.video_ad_layout_title_view, this, true);
        tvTime = findViewById(R.id.tvTime);
        tvAdClose = findViewById(R.id.tvAdClose);
        back = findViewById(R.id.back);
        back.setVisibility(GONE);
        back.setOnClickListener(v -> {
            Activity activity = PlayerUtils.scanForActivity(getContext());
            if (activity != null && mControlWrapper.isFullScreen()) {
                // The orientation is set to portrait before leaving full screen, so the activity
                // does not stay in landscape.
                activity.setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                mControlWrapper.stopFullScreen();
            }
        });
        tvAdClose.setOnClickListener(v -> {
            if (adCloseInterface != null) {
                adCloseInterface.onClose();
            }
        });
    }

    public void setAdCloseInterface(AdCloseInterface adCloseInterface) {
        this.adCloseInterface = adCloseInterface;
    }

    public void bindData(Poster poster) {
        if (poster == null) {
            return;
        }
        // Only a canSkip value of exactly 1 shows the close button; any other value hides it.
        tvAdClose.setVisibility(poster.canSkip == 1 ? VISIBLE : GONE);
        // A time of zero or less leaves tvTime with whatever text it already had.
        if (poster.time > 0) {
            tvTime.setText(String.valueOf(poster.time));
        }
        findViewById(R.id.llAdCountDown).setVisibility(VISIBLE);
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
        if (playState == VideoView.STATE_PLAYING) {
            // Starting progress here is what makes the controller call setProgress, which runs the
            // countdown.
            mControlWrapper.startProgress();
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        back.setVisibility(playerState == VideoView.PLAYER_FULL_SCREEN ? VISIBLE : GONE);
    }

    /** Shows the whole seconds left of the ad. */
    @Override
    public void setProgress(int duration, int position) {
        if (duration > 0) {
            // Rounds up: duration 15000 and position 14200 give (800 + 999) / 1000 = 1, so the
            // last part-second still shows 1; past the end, Math.max keeps the value at 0.
            tvTime.setText(String.valueOf(Math.max(0, (duration - position + 999) / 1000)));
        }
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }

    /**
     * onClose runs once for each tap on the close button, and only when a listener has been set.
     */
    public interface AdCloseInterface {
        void onClose();
    }
}
