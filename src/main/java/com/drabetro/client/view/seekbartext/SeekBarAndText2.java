/*
 * Changes only the label's fill colour by overriding pillColor, which the base constructor reads
 * once. Both constructors reach the base's default seekBarStyle.
 */
package com.drabetro.client.view.seekbartext;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * The album player's SeekBarAndText: the same time pill, in a light colour for its dark page.
 */
public class SeekBarAndText2 extends SeekBarAndText {

    public SeekBarAndText2(Context context) {
        super(context);
    }

    public SeekBarAndText2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int pillColor() {
        return Color.parseColor("#33FFFFFF");
    }
}
