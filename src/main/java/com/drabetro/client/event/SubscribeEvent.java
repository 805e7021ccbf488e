/*
 * Pairs an id with a subscribed flag, both set by the single constructor.
 */
package com.drabetro.client.event;

import java.io.Serializable;

public class SubscribeEvent implements Serializable {
    public boolean isSubscribe;
    public String id;

    public SubscribeEvent(String id, boolean isSubscribe) {
        this.id = id;
        this.isSubscribe = isSubscribe;
    }
}
