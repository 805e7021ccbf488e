/*
 * Immutable pair of a post id and a long position, both final and set once.
 */
package com.drabetro.client.event;

import java.io.Serializable;

public class FloatXfProgressEvent implements Serializable {

    public final String postId;
    public final long position;

    public FloatXfProgressEvent(String postId, long position) {
        this.postId = postId;
        this.position = position;
    }
}
