/*
 * Only forwards its two constructors to the library ErrorView, so it can be created in code or
 * inflated from XML; the retry behaviour is inherited.
 */
package com.drabetro.client.player;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * The playback error cover with its retry button: dkplayer's ErrorView on the app's layout.
 */
public class ErrorView extends xyz.doikki.videocontroller.component.ErrorView {

    public ErrorView(Context context) {
        super(context);
    }

    public ErrorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
