/*
 * Wraps one extra string, stored as passed to the constructor.
 */
package com.drabetro.client.event;

public class JPushMessageIntentEvent {

    public String extra;

    public JPushMessageIntentEvent(String extra) {
        this.extra = extra;
    }
}
