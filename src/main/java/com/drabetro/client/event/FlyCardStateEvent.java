/*
 * Carries a NewsItemEntity with an integer state and a parent tab position, all stored by the one
 * constructor; the entity reference is kept, not copied.
 */
package com.drabetro.client.event;

import com.drabetro.client.data.model.NewsItemEntity;

import java.io.Serializable;

public class FlyCardStateEvent implements Serializable {
    public NewsItemEntity newsItemEntity;
    public int state;
    public int parentTabPosition;

    public FlyCardStateEvent(NewsItemEntity newsItemEntity, int state, int parentTabPosition) {
        this.newsItemEntity = newsItemEntity;
        this.state = state;
        this.parentTabPosition = parentTabPosition;
    }
}
