/*
 * Sets each account row's offsets so the gap between neighbours comes only from the top inset,
 * while the last row alone adds a bottom inset to close the list.
 */
package com.drabetro.client.ui.blog.attention;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of the account rows: each row is inset by horizontal on both sides and by vertical above;
 * the last row also gets vertical below.
 */
public class AttentionItemDecoration extends RecyclerView.ItemDecoration {
    private final int horizontal;
    private final int vertical;

    public AttentionItemDecoration(int horizontal, int vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = horizontal;
        outRect.right = horizontal;
        outRect.top = vertical;
        // For example, with vertical 8 every row has 8 above it, so neighbouring rows are 8 apart,
        // not 16, and only the final row adds 8 below.
        int position = parent.getChildAdapterPosition(view);
        if (parent.getAdapter() != null && position == parent.getAdapter().getItemCount() - 1) {
            outRect.bottom = vertical;
        }
    }
}
