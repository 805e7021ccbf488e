/*
 * Pairs an id with a collected flag, both set by the single constructor.
 */
package com.drabetro.client.event;

import java.io.Serializable;

public class CollectEvent implements Serializable {
    public boolean isCollect;
    public String id;

    public CollectEvent(String id, boolean isCollect) {
        this.id = id;
        this.isCollect = isCollect;
    }
}
