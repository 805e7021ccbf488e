/*
 * Wraps one integer state, set by the only constructor.
 */
package com.drabetro.client.event;

import java.io.Serializable;

public class FlyCardCoverViewEvent implements Serializable{
    public int state;

    public FlyCardCoverViewEvent(int state) {
        this.state = state;
    }
}
