/*
 * Adds two things to the player's BaseVodControlView on top of the card layout. The top bar with
 * the title follows the controls as they show and hide. Play-state changes are mapped to the
 * card's own state numbers and posted on EventBus as a FlyCardStateEvent, tagged with the item and
 * the tab position given at construction.
 */
package com.drabetro.client.ui.card.view;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.drabetro.client.R;
import com.drabetro.client.data.model.NewsItemEntity;
import com.drabetro.client.event.FlyCardStateEvent;
import com.drabetro.client.player.BaseVodControlView;

import org.greenrobot.eventbus.EventBus;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * The video card's control bar: play, seek bar and times, full screen, mute, the floating-window
 * button and the item's title on top. It reports the card's play state (0 idle, 3 playing,
 * 4 paused, 5 completed) as a FlyCardStateEvent for its tab.
 */
public class VideoCardControlView extends BaseVodControlView {
    protected NewsItemEntity entity;
    /**
     * Fixed for each control view; it tells receivers which tab a state belongs to.
     */
    private final int parentTabPosition;

    public VideoCardControlView(@NonNull Context context, NewsItemEntity entity, int parentTabPosition) {
        super(context);
        this.entity = entity;
        this.parentTabPosition = parentTabPosition;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dkplayer_layout_video_card_control_view;
    }

    /**
     * Call this again when the control view is used for another item, so posted events name the
     * right item.
     */
    public void setEntity(NewsItemEntity entity) {
        this.entity = entity;
        TextView desc = findViewById(R.id.tvDesc);
        desc.setText(entity.title != null ? entity.title : "");
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        super.onVisibilityChanged(isVisible, anim);
        View top = findViewById(R.id.mTopContainer);
        // Guarded because a layout may have no top container.
        if (top != null) {
            top.setVisibility(isVisible ? VISIBLE : GONE);
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {
        super.onPlayStateChanged(playState);
        int state;
        switch (playState) {
            case VideoView.STATE_IDLE:
                state = 0;
                break;
            case VideoView.STATE_PLAYING:
                state = 3;
                break;
            case VideoView.STATE_PAUSED:
                state = 4;
                break;
            case VideoView.STATE_PLAYBACK_COMPLETED:
                state = 5;
                break;
            // Every other player state posts nothing.
            default:
                return;
        }
        // No event is posted without an item, since the event carries it.
        if (entity != null) {
            EventBus.getDefault().post(new FlyCardStateEvent(entity, state, parentTabPosition));
        }
    }
}
