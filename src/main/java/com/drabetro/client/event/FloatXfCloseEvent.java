/*
 * Wraps one integer state, set by the only constructor.
 */
package com.drabetro.client.event;

import java.io.Serializable;

public class FloatXfCloseEvent implements Serializable {

    public int state;

    public FloatXfCloseEvent(int state) {
        this.state = state;
    }
}
