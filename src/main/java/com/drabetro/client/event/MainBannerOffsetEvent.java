/*
 * Wraps one integer position, set by the only constructor.
 */
package com.drabetro.client.event;

public class MainBannerOffsetEvent {
    public int position;

    public MainBannerOffsetEvent(int position) {
        this.position = position;
    }
}
