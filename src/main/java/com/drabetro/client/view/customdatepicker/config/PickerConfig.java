/*
 * Plain public fields read once by CustomTimeWheel's constructor, so changing them after the
 * wheels are built does not affect those wheels.
 */
package com.drabetro.client.view.customdatepicker.config;

import android.graphics.Color;

import com.drabetro.client.view.customdatepicker.data.Type;

/**
 * How the date picker's wheels look and which of them show. Set before the wheels are built.
 */
public class PickerConfig {
    /**
     * ALL shows every wheel; any other type hides hour and minute, and YEAR_MONTH also hides day.
     */
    public Type mType = Type.ALL;
    /** Colour of the band behind the selected row. */
    public int mShadeColor = Color.parseColor("#FFF5F5F5");
    public int mWheelTVNormalColor = Color.parseColor("#FF999999");
    public int mWheelTVSelectorColor = Color.parseColor("#FF404040");
    /** Text size in sp. */
    public int mWheelTVSize = 12;
    /** Whether the wheels wrap around. */
    public boolean cyclic = true;
}
