/*
 * Bounds of one title cell, plus the horizontal span of its content, in the navigator's
 * coordinates.
 */
package com.drabetro.client.widget.gridmagicindicator.buildins.commonnavigator.model;

/**
 * Where a title sits inside the navigator's content: its cell, and the part of it that shows
 * content (the text of a SimplePagerTitleView).
 */
public class PositionData {
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;
    public int mContentLeft;
    public int mContentRight;

    public int width() {
        return mRight - mLeft;
    }

    public int horizontalCenter() {
        // Uses integer division: mLeft 10 and mRight 15 give 12.
        return mLeft + width() / 2;
    }
}
