/*
 * VideoView sized only by its layout constraints, never by the video's own dimensions.
 */
package com.drabetro.client.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class ConditionVideoView extends VideoView {
    public ConditionVideoView(Context context) {
        super(context);
    }

    public ConditionVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConditionVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize(0, spec) returns the spec size for EXACTLY and AT_MOST and 0 for
        // UNSPECIFIED. Example: a 1080 by 600 px slot measures as 1080 by 600 whatever the video's
        // aspect ratio.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0,
                heightMeasureSpec));
    }
}
