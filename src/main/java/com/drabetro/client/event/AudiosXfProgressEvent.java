/*
 * Bundles a post id with integer duration and position, the same shape as
 * AudioDetailProgressEvent.
 */
package com.drabetro.client.event;

import java.io.Serializable;

public class AudiosXfProgressEvent implements Serializable {

    public String postId;
    public int duration;
    public int position;

    public AudiosXfProgressEvent(String postId, int duration, int position) {
        this.postId = postId;
        this.duration = duration;
        this.position = position;
    }
}
