/*
 * Adds a floating-window button and a seek-hiding mode to BaseVodControlView. hideSeekbarAndTime
 * sets a flag and hides the seek widgets once. onVisibilityChanged then ties the top container to
 * the controls' visibility and hides the progress line again after every base update.
 */
package com.drabetro.client.player;

import android.content.Context;

import androidx.annotation.NonNull;

import com.drabetro.client.R;

/**
 * The TV channel banner's control bar: play, full screen, mute, the seek bar and times (hidden
 * for live channels), and the button that moves the video to a floating window.
 */
public class TVChannelVodControlView extends BaseVodControlView {
    /**
     * Nothing in this class sets it back to false, so once hidden the seek widgets stay hidden for
     * this view.
     */
    private boolean seekHidden;

    public TVChannelVodControlView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dkplayer_layout_tv_channel_vod_control_view;
    }

    public void setOutWindowClickListener(OnClickListener listener) {
        findViewById(R.id.miniPlayer).setOnClickListener(listener);
    }

    /** For live channels: no seek bar, times or progress line. */
    public void hideSeekbarAndTime() {
        seekHidden = true;
        // INVISIBLE rather than GONE keeps the seek bar's space in its row, so the neighbouring
        // widgets keep their place.
        mVideoProgress.setVisibility(INVISIBLE);
        mCurrTime.setVisibility(GONE);
        mTotalTime.setVisibility(GONE);
        mBottomProgress.setVisibility(GONE);
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, android.view.animation.Animation anim) {
        super.onVisibilityChanged(isVisible, anim);
        findViewById(R.id.top_container).setVisibility(isVisible ? VISIBLE : GONE);
        if (seekHidden) {
            mBottomProgress.setVisibility(GONE);
        }
    }
}
