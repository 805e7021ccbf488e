/*
 * Subclasses the round-corner image view from the widget library without adding any behaviour, so
 * layouts can name it in the app's own package; each constructor only forwards its arguments.
 */
package com.drabetro.client.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The round-corner ImageView under the app's own name; it is com.william.widget.RoundImageView.
 */
public class RoundImageView extends com.william.widget.RoundImageView {

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
