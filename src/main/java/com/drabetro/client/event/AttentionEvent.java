/*
 * Carries a follow flag and optionally an id; the one-argument constructor leaves id null.
 */
package com.drabetro.client.event;

import java.io.Serializable;

public class AttentionEvent implements Serializable {
    public boolean isFollow;
    public String id;

    public AttentionEvent(boolean isFollow) {
        this.isFollow = isFollow;
    }

    public AttentionEvent(String id, boolean isFollow) {
        this.id = id;
        this.isFollow = isFollow;
    }
}
