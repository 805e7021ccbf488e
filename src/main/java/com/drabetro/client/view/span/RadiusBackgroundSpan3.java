/*
 * A radius of 8 gives a paddingX of 4 and a paddingY of 2; integer division rounds both down.
 */
package com.drabetro.client.view.span;

/**
 * The chat list's "me" label pill: like RadiusBackgroundSpan2 with half the side padding.
 */
public class RadiusBackgroundSpan3 extends RadiusBackgroundSpan {

    public RadiusBackgroundSpan3(int textColor, int bgColor, int radius) {
        super(textColor, bgColor, radius, radius / 2, radius / 4);
    }
}
