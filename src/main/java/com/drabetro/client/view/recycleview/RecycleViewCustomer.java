/*
 * Turns on the vertical fading edge with a length of 30dp converted to pixels by screen density.
 * Zeroing the bottom edge's strength leaves only the top edge faded.
 */
package com.drabetro.client.view.recycleview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The live chat list: a RecyclerView that fades its top edge so old messages blend out.
 */
public class RecycleViewCustomer extends RecyclerView {

    public RecycleViewCustomer(Context context) {
        this(context, null);
    }

    public RecycleViewCustomer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalFadingEdgeEnabled(true);
        // At density 2.0 the edge is 60px; the int cast drops any fraction, so 2.625 gives 78px
        // from 78.75.
        setFadingEdgeLength((int) (30 * getResources().getDisplayMetrics().density));
    }

    @Override
    protected float getBottomFadingEdgeStrength() {
        return 0f;
    }
}
