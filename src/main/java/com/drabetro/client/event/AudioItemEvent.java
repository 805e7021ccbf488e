/*
 * Wraps a single integer state set by its constructor.
 */
package com.drabetro.client.event;

import java.io.Serializable;

public class AudioItemEvent implements Serializable {

    public int state;

    public AudioItemEvent(int state) {
        this.state = state;
    }
}
