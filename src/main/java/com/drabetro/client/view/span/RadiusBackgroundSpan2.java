/*
 * Passes the radius itself as paddingX and radius / 4 as paddingY. A radius of 10 gives 10px at
 * the sides and 2px above and below, after integer division.
 */
package com.drabetro.client.view.span;

/**
 * The chat list's label pill (text colour on a colour, radius in px): padding equal to the radius
 * left and right, a quarter of it above and below.
 */
public class RadiusBackgroundSpan2 extends RadiusBackgroundSpan {

    public RadiusBackgroundSpan2(int textColor, int bgColor, int radius) {
        super(textColor, bgColor, radius, radius, radius / 4);
    }
}
