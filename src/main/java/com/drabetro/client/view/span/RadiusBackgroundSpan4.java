/*
 * With a radius of 12, paddingX is 6 and paddingY is 2; radii below 6 get no vertical padding.
 */
package com.drabetro.client.view.span;

/**
 * The report detail's "@name" pill: padding of half the radius on each side, a sixth above and
 * below.
 */
public class RadiusBackgroundSpan4 extends RadiusBackgroundSpan {

    public RadiusBackgroundSpan4(int textColor, int bgColor, int radius) {
        super(textColor, bgColor, radius, radius / 2, radius / 6);
    }
}
