/*
 * Adds a bottom gap under every RecyclerView item, and a left gap to every item except positions
 * 0, 3, 6 and so on.
 */
package com.drabetro.client.ui.report.release;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int space, bottom;

    public SpaceItemDecoration(int space, int bottom) {
        this.space = space;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.right = 0;
        outRect.bottom = bottom;
        int index = parent.getChildLayoutPosition(view);
        // Position 4 gives 4 % 3 = 1 and gets the left gap; position 3 gives 0 and gets none.
        if (index % 3 == 0) {
            outRect.left = 0;
        } else {
            outRect.left = space;
        }

    }

}
