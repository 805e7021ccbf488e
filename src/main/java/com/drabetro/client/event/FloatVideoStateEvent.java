/*
 * Holds an integer state and a post id; neither constructor sets postId, which stays null.
 */
package com.drabetro.client.event;

import java.io.Serializable;

public class FloatVideoStateEvent implements Serializable {
    public int state;
    public String postId;

    public FloatVideoStateEvent() {
    }

    public FloatVideoStateEvent(int state) {
        this.state = state;
    }
}
