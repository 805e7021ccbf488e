/*
 * Specializes NestedRecyclerview with one test, ownsDrag, which compares the horizontal and
 * vertical parts of a movement and answers true only when the vertical part is larger.
 */
package com.drabetro.client.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A vertical list inside a horizontally paging parent (the banner): it keeps drags that are more
 * up or down than sideways.
 */
public class NestedVerticalRecyclerview extends NestedRecyclerview {

    public NestedVerticalRecyclerview(Context context) {
        super(context);
    }

    public NestedVerticalRecyclerview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean ownsDrag(float dx, float dy) {
        // A tie goes the other way: a drag with dx = 10 and dy = 10 returns false, and so does a
        // zero movement.
        return Math.abs(dy) > Math.abs(dx);
    }
}
