package com.drabetro.client.view.floatlike;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The live pages' area above the like button where likes float up.
 */
public class FloatLikeView extends FrameLayout {

    public FloatLikeView(Context context) {
        super(context);
    }

    public FloatLikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
