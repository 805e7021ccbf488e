/*
 * Bundles a post id with integer duration and position values, all set together by the only
 * constructor.
 */
package com.drabetro.client.event;

import java.io.Serializable;

public class AudioDetailProgressEvent implements Serializable {
    public String postId;
    public int duration;
    public int position;

    public AudioDetailProgressEvent(String postId, int duration, int position) {
        this.postId = postId;
        this.duration = duration;
        this.position = position;
    }
}
