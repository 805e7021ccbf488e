/*
 * Pairs an id with a liked flag, both set by the single constructor.
 */
package com.drabetro.client.event;

import java.io.Serializable;

public class LikeEvent implements Serializable {
    public boolean isLiked;
    public String id;

    public LikeEvent(String id, boolean isLiked) {
        this.id = id;
        this.isLiked = isLiked;
    }
}
