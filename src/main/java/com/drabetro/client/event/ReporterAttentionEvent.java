/*
 * Pairs a uuid with a follow flag, the same shape as AttentionEvent but keyed by uuid.
 */
package com.drabetro.client.event;

import java.io.Serializable;

/**
 * 关注记者事件
 */
public class ReporterAttentionEvent implements Serializable {
    public String uuid;
    public boolean isFollow;

    public ReporterAttentionEvent(String uuid, boolean isFollow) {
        this.uuid = uuid;
        this.isFollow = isFollow;
    }
}
