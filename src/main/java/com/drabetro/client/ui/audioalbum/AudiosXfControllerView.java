/*
 * A transparent overlay that plugs into the player's ControlWrapper as a control component and
 * shows or hides itself as the play state changes. It republishes playback progress on EventBus as
 * AudiosXfProgressEvent tagged with postId. On each progress tick it also checks the stored
 * shutdown timer settings and posts FloatXfFunctionEvent(5) when the chosen time has passed or the
 * track has ended. attach must run before setData or any play state that starts progress, because
 * both use mControlWrapper.
 */
package com.drabetro.client.ui.audioalbum;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.drabetro.client.R;
import com.drabetro.client.event.AudiosXfProgressEvent;
import com.drabetro.client.event.FloatXfFunctionEvent;
import com.drabetro.common.Common;
import com.drabetro.common.SharedPreferencesHelper;

import org.greenrobot.eventbus.EventBus;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;

public class AudiosXfControllerView extends FrameLayout implements IControlComponent {
    /**
     * Set by attach and null until then.
     */
    private ControlWrapper mControlWrapper;
    private boolean mIsDragging;
    private String postId;
    /**
     * Events send this value multiplied by 1000.
     */
    private float totalDuration;

    public AudiosXfControllerView(@NonNull Context context) {
        super(context);
        init();
    }

    public AudiosXfControllerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AudiosXfControllerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public AudiosXfControllerView(@NonNull Context context, String postId, float totalDuration) {
        super(context);
        init();
        this.postId = postId;
        this.totalDuration = totalDuration;
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.dkplayer_layout_autios_xf_view, this, true);
        EventBus.getDefault().post(new AudiosXfProgressEvent(postId, 0, (int) totalDuration * 1000));
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent_background));
    }

    /**
     * Call only after attach. This starts the wrapper's progress updates, which drive setProgress
     * for the new postId.
     */
    public void setData(String postId, float totalDuration) {
        this.postId = postId;
        this.totalDuration = totalDuration;
        mControlWrapper.startProgress();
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
        // raw play state values of the player
        switch (playState) {
            case -1:
                setVisibility(GONE);
                break;
            case 1:
                bringToFront();
                setVisibility(VISIBLE);
                break;
            case 2:
            case 3:
                mControlWrapper.startProgress();
                setVisibility(VISIBLE);
                break;
            case 8:
                setVisibility(VISIBLE);
                break;
            case 0:
            case 5:
                // The cast applies before the multiplication, so a totalDuration of 12.7 is sent
                // as 12000 for both duration and position.
                EventBus.getDefault().post(new AudiosXfProgressEvent(postId, (int) totalDuration * 1000, (int) totalDuration * 1000));
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    @Override
    public void setProgress(int duration, int position) {
        if (mIsDragging) {
            return;
        }
        EventBus.getDefault().post(new AudiosXfProgressEvent(postId, duration, position));
        // Both settings are read from SharedPreferences on every tick, so a timer change takes
        // effect on the next progress update without notifying this view.
        String timeShutdownType = SharedPreferencesHelper.getInstance(getContext()).getKeyStringValue("time_shutdown_type", "");
        long timeShutdownValue = SharedPreferencesHelper.getInstance(getContext()).getKeyLongValue("time_shutdown_value", 0L);
        // "15", "30" and "60" compare the current time minus the stored start time against that
        // many minutes; for example, "15" fires once more than 900000 ms have passed. A stored
        // value of 0 turns these off. "current" fires when position reaches duration. Any other
        // type, including the empty default, does nothing.
        switch (timeShutdownType) {
            case "15":
                if (timeShutdownValue > 0 && Common.getCurrentTimeMS() - timeShutdownValue > 15 * 60 * 1000) {
                    // Posted again on every later tick while the condition holds, because nothing
                    // here clears the stored setting.
                    EventBus.getDefault().post(new FloatXfFunctionEvent(5));
                }
                break;
            case "30":
                if (timeShutdownValue > 0 && Common.getCurrentTimeMS() - timeShutdownValue > 30 * 60 * 1000) {
                    EventBus.getDefault().post(new FloatXfFunctionEvent(5));
                }
                break;
            case "60":
                if (timeShutdownValue > 0 && Common.getCurrentTimeMS() - timeShutdownValue > 60 * 60 * 1000) {
                    EventBus.getDefault().post(new FloatXfFunctionEvent(5));
                }
                break;
            case "current":
                if (position >= duration) {
                    EventBus.getDefault().post(new FloatXfFunctionEvent(5));
                }
                break;
        }
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        onVisibilityChanged(!isLocked, null);
    }
}
