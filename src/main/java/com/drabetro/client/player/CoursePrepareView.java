/*
 * Switches a course cover between two modes. setCannotPlay raises a mask with a message and
 * removes both the start button and tap-to-play; setCanPlay undoes both and restores the click
 * that starts playback. Both first call findMaskViews, which looks up the mask views and caches
 * them.
 */
package com.drabetro.client.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drabetro.client.R;

/**
 * The course lesson's cover: a PrepareView that can also block playback behind a mask with a
 * message (lesson not started yet, or ended).
 */
public class CoursePrepareView extends PrepareView {
    private View mask;
    private TextView toast;

    public CoursePrepareView(@NonNull Context context) {
        super(context);
    }

    public CoursePrepareView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dkplayer_course_layout_prepare_view;
    }

    /** Shows the mask with message; the cover no longer starts playback. */
    public void setCannotPlay(String message) {
        findMaskViews();
        mask.setVisibility(VISIBLE);
        // bringToFront puts the mask above its sibling views, so the thumbnail and start button
        // cannot cover it.
        mask.bringToFront();
        toast.setText(message);
        findViewById(R.id.start_play).setVisibility(GONE);
        // Clearing the listener and the clickable flag together means a tap on the masked cover
        // does nothing.
        setOnClickListener(null);
        setClickable(false);
    }

    /** Takes the mask away and lets a tap on the cover start playback. */
    public void setCanPlay() {
        findMaskViews();
        mask.setVisibility(GONE);
        findViewById(R.id.start_play).setVisibility(VISIBLE);
        setClickStart();
    }

    /**
     * The lookup runs once; after it, mask and toast stay cached for both public methods.
     */
    private void findMaskViews() {
        if (mask == null) {
            mask = findViewById(R.id.clMask);
            toast = findViewById(R.id.tvToast);
        }
    }
}
