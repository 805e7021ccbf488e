/*
 * Adds nothing to CustomWheelView and forwards both constructors unchanged, so it scrolls, snaps
 * and draws exactly like the date picker's wheels.
 */
package com.drabetro.client.view;

import android.content.Context;
import android.util.AttributeSet;

import com.drabetro.client.view.customdatepicker.wheel.CustomWheelView;

/**
 * The contribution category dialog's wheel: the date picker's wheel of text rows.
 */
public class WheelView extends CustomWheelView {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
