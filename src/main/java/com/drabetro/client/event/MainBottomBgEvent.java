/*
 * Wraps one integer type, set by the only constructor.
 */
package com.drabetro.client.event;

public class MainBottomBgEvent {

    public int type;

    public MainBottomBgEvent(int type) {
        this.type = type;
    }
}
