/*
 * Holds one boolean refresh flag, passed in through the single constructor.
 */
package com.drabetro.client.event;

import java.io.Serializable;

/**
 * 推荐视频刷新事件
 */
public class RefreshRecommendVideoEvent implements Serializable {
    public boolean refresh;

    public RefreshRecommendVideoEvent(boolean refresh) {
        this.refresh = refresh;
    }
}
