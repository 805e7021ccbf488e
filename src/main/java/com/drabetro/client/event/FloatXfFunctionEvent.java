/*
 * Immutable holder: each constructor fills all three final fields, using an empty postId and
 * speedValue 1.0f when those are not passed.
 */
package com.drabetro.client.event;

import java.io.Serializable;

public class FloatXfFunctionEvent implements Serializable {
    public final int playState;
    public final String postId;
    public final float speedValue;

    public FloatXfFunctionEvent(int state) {
        playState = state;
        postId = "";
        speedValue = 1.0f;
    }

    public FloatXfFunctionEvent(String postId, int state) {
        this.postId = postId;
        playState = state;
        speedValue = 1.0f;
    }

    /**
     * The only constructor taking a speed; postId is still empty here.
     */
    public FloatXfFunctionEvent(int state, float speed) {
        postId = "";
        playState = state;
        speedValue = speed;
    }
}
