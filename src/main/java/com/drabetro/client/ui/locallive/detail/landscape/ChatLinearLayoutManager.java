/*
 * Linear layout manager for the chat list whose only change is the speed of
 * smoothScrollToPosition.
 */
package com.drabetro.client.ui.locallive.detail.landscape;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class ChatLinearLayoutManager extends LinearLayoutManager {

    public ChatLinearLayoutManager(Context context) {
        super(context);
    }


    public ChatLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                       final int position) {
        // Only the speed override changes behaviour; the other two overrides defer to
        // LinearSmoothScroller.
        LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            // This controls the direction of smoothScroll.
            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                return super.computeScrollVectorForPosition(targetPosition);
            }


            @Override
            protected int calculateTimeForScrolling(int dx) {
                // Calculating the time it takes to scroll n pixels
                return super.calculateTimeForScrolling(dx);
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Milliseconds per pixel, which equals 4 ms per dp: on a density 2.0 screen this
                // is 2 ms per pixel, so a 300 pixel (150 dp) scroll takes about 600 ms on any
                // screen.
                return (4f / displayMetrics.density); // Change the number to adjust the speed
            }
        };
        // The target must be set before startSmoothScroll hands the scroller to the RecyclerView.
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }
}
