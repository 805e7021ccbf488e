/*
 * Keeps all of ImagePrepareView's behaviour and changes only the layout that getLayoutId supplies.
 * CoursePrepareView replaces this layout again, while DetailPrepareView keeps it.
 */
package com.drabetro.client.player;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drabetro.client.R;

/**
 * The cover shown before playback: ImagePrepareView's thumbnail, start button, loading animation
 * and mobile data warning, in the player's own layout.
 */
public class PrepareView extends ImagePrepareView {

    public PrepareView(@NonNull Context context) {
        super(context);
    }

    public PrepareView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dkplayer_layout_prepare_view;
    }
}
