/*
 * Differs from BaseVodControlView only in the layout id it returns from getLayoutId; all of its
 * behaviour is inherited from the base class.
 */
package com.drabetro.client.ui.imagepreview;

import android.content.Context;

import androidx.annotation.NonNull;

import com.drabetro.client.R;
import com.drabetro.client.player.BaseVodControlView;

/**
 * The image preview's video control bar: play, seek bar and times, and mute.
 */
public class ImagePreviewVideoControlView extends BaseVodControlView {

    public ImagePreviewVideoControlView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dkplayer_layout_image_preview_video_control_view;
    }
}
