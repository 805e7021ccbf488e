/*
 * Drives a channel banner's control bar on top of BaseVodControlView. setCover loads the cover
 * image with Glide, and isLive switches between the live mark and the seek widgets. In each
 * controller callback the base class reacts first, then this class reapplies its own rules. After
 * every show or hide it hides the bottom progress line for live streams, and in the idle,
 * preparing and error states it keeps the cover and the whole view visible.
 */
package com.drabetro.client.player;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.drabetro.client.R;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * The radio/TV channel banner's control bar: the channel cover until the stream plays, a "live"
 * mark for the live stream or the seek bar and times for a recorded programme, and the programme
 * list button.
 */
public class BroadcastChannelVodControlView extends BaseVodControlView {
    private final ImageView cover;
    /**
     * Set only by isLive and read in onVisibilityChanged, so the base class cannot bring the
     * bottom progress line back during a live stream.
     */
    private boolean live;

    public BroadcastChannelVodControlView(@NonNull Context context) {
        super(context);
        cover = findViewById(R.id.thumbView);
        // The cover stays up while nothing plays.
        setVisibility(VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dkplayer_layout_broadcast_channel_vod_control_view;
    }

    public void setCover(String url) {
        Glide.with(getContext()).load(url).into(cover);
    }

    public void setProgramClickListener(OnClickListener listener) {
        findViewById(R.id.programView).setOnClickListener(listener);
    }

    /** Live: the "live" mark instead of the seek bar and times. */
    public void isLive(boolean live) {
        this.live = live;
        findViewById(R.id.ll_isLive).setVisibility(live ? VISIBLE : GONE);
        int seekVisibility = live ? GONE : VISIBLE;
        mVideoProgress.setVisibility(seekVisibility);
        mCurrTime.setVisibility(seekVisibility);
        mTotalTime.setVisibility(seekVisibility);
        // When not live, the bottom line keeps the visibility it already had, which the base class
        // manages; only the live case forces it off.
        mBottomProgress.setVisibility(live ? GONE : mBottomProgress.getVisibility());
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, android.view.animation.Animation anim) {
        super.onVisibilityChanged(isVisible, anim);
        if (live) {
            mBottomProgress.setVisibility(GONE);
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {
        super.onPlayStateChanged(playState);
        // Example: idle, preparing or error shows the cover; playing, paused or completed hides
        // it.
        boolean showCover = playState == VideoView.STATE_IDLE || playState == VideoView.STATE_PREPARING
                || playState == VideoView.STATE_ERROR;
        cover.setVisibility(showCover ? VISIBLE : GONE);
        // The cover keeps the view up while the base hides the bar.
        if (showCover) {
            setVisibility(VISIBLE);
        }
    }
}
