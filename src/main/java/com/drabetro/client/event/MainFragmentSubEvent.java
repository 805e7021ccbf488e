/*
 * Wraps one integer type code, set by the constructor.
 */
package com.drabetro.client.event;

public class MainFragmentSubEvent {

    public int type;

    public MainFragmentSubEvent(int type) {
        this.type = type;
    }
}
