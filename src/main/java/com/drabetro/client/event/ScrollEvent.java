/*
 * Holds a scroll direction flag and an optional horizontal offset; the one-argument constructor
 * leaves offsetX at 0.0.
 */
package com.drabetro.client.event;

public class ScrollEvent {
    public boolean scrollToLeft;
    public double offsetX;

    public ScrollEvent(boolean scrollToLeft) {
        this.scrollToLeft = scrollToLeft;
    }

    public ScrollEvent(boolean scrollToLeft, double offsetX) {
        this.scrollToLeft = scrollToLeft;
        this.offsetX = offsetX;
    }
}
