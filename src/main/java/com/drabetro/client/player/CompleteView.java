/*
 * Adds nothing to the library CompleteView beyond its two constructors, so it can be created in
 * code or inflated from XML with attributes; all behaviour is inherited.
 */
package com.drabetro.client.player;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The end-of-video cover with its replay button: dkplayer's CompleteView on the app's layout.
 */
public class CompleteView extends xyz.doikki.videocontroller.component.CompleteView {

    public CompleteView(@NonNull Context context) {
        super(context);
    }

    public CompleteView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
