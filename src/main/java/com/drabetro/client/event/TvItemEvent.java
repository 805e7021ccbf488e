/*
 * Wraps one integer state, set by the only constructor.
 */
package com.drabetro.client.event;

import java.io.Serializable;

public class TvItemEvent implements Serializable {

    public int state;

    public TvItemEvent(int state) {
        this.state = state;
    }
}
