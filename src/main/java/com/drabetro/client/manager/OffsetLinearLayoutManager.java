/*
 * Keeps the height of each laid-out row by adapter position after every layout, and computes the
 * scroll offset as the stored heights above the first visible row plus how far that row is
 * scrolled out.
 */
package com.drabetro.client.manager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

/**
 * A vertical LinearLayoutManager whose scroll offset is exact for rows of different heights: it
 * remembers the height of each row it has laid out and adds up those above the first visible one.
 */
public class OffsetLinearLayoutManager extends LinearLayoutManager {
    /**
     * Adapter position to last measured height; entries are never removed, and rows never laid out
     * count as 0.
     */
    private final Map<Integer, Integer> heights = new HashMap<>();

    public OffsetLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != null) {
                heights.put(getPosition(child), child.getHeight());
            }
        }
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        if (getChildCount() == 0) {
            return 0;
        }
        int firstPosition = findFirstVisibleItemPosition();
        View firstView = findViewByPosition(firstPosition);
        if (firstView == null) {
            return 0;
        }
        // The first visible row's top is at or above 0, so its hidden part is added: rows 0-2 of
        // heights 100, 150 and 120 with row 3 at y -40 give 40 + 370 = 410.
        int offset = -(int) firstView.getY();
        for (int i = 0; i < firstPosition; i++) {
            Integer height = heights.get(i);
            offset += height == null ? 0 : height;
        }
        return offset;
    }
}
