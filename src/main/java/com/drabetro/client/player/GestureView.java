/*
 * Only passes its constructors on to the library GestureView, for creation in code or from XML
 * with attributes; the whole sliding readout is inherited.
 */
package com.drabetro.client.player;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The seek, volume and brightness readout shown while sliding on the player: dkplayer's
 * GestureView on the app's layout.
 */
public class GestureView extends xyz.doikki.videocontroller.component.GestureView {

    public GestureView(@NonNull Context context) {
        super(context);
    }

    public GestureView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
