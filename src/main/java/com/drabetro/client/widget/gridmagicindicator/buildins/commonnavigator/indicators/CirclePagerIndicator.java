/*
 * Turns the line indicator into a dot: width and height are twice one radius and the corners are
 * rounded by that radius, so the rounded rectangle is a circle.
 */
package com.drabetro.client.widget.gridmagicindicator.buildins.commonnavigator.indicators;

import android.content.Context;

import com.drabetro.client.widget.gridmagicindicator.buildins.UIUtil;

/**
 * A small dot under the middle of the current title, sliding with the pager: a LinePagerIndicator
 * whose line is a square as wide as the dot, rounded to a circle.
 */
public class CirclePagerIndicator extends LinePagerIndicator {

    public CirclePagerIndicator(Context context) {
        super(context);
        float radius = UIUtil.dip2px(context, 2.5);
        setMode(MODE_EXACTLY);
        setLineWidth(radius * 2);
        setLineHeight(radius * 2);
        setRoundRadius(radius);
        // The offset raises the dot above the bottom of the title.
        setYOffset(UIUtil.dip2px(context, 2));
    }
}
