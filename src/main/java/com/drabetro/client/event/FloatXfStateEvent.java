/*
 * Wraps a single integer state set by its constructor.
 */
package com.drabetro.client.event;

import java.io.Serializable;

public class FloatXfStateEvent implements Serializable{

    public int state;

    public FloatXfStateEvent(int state) {
        this.state = state;
    }

}
