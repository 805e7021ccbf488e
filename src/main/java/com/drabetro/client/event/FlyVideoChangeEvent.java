/*
 * Carries a content type string, an integer state, a NewsItemEntity and a parent tab position, all
 * required by the single constructor, matching FlyCardStateEvent plus the content type.
 */
package com.drabetro.client.event;

import com.drabetro.client.data.model.NewsItemEntity;

import java.io.Serializable;

public class FlyVideoChangeEvent implements Serializable {
    public String contentType;
    public int state;
    public NewsItemEntity newsItemEntity;
    public int parentTabPosition;

    public FlyVideoChangeEvent(String contentType, int state, NewsItemEntity newsItemEntity, int parentTabPosition) {
        this.contentType = contentType;
        this.state = state;
        this.newsItemEntity = newsItemEntity;
        this.parentTabPosition = parentTabPosition;
    }
}
