/*
 * Builds on LinearLayoutManager so that one item rests at the middle of the row. attach installs
 * this manager, a LinearSnapHelper and an idle-state listener on the RecyclerView.
 * onLayoutCompleted pads the RecyclerView so the end items can be centered, and scrolls to the
 * initial item once. Every scroll then runs transformChildren again, and each time scrolling
 * stops, the snapped view is reported as selected if it has changed. attach is required for the
 * padding, the initial selection and the reports.
 */
package com.drabetro.client.ui.card.topgallery;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A gallery row: the item in the middle is the selected one. Scrolling settles an item in the
 * middle and reports it to the OnItemSelectedListener; the ItemTransformer restyles each item by
 * its signed distance from the middle, in item widths (0 in the middle, -1 and 1 beside it).
 */
public class GalleryLayoutManager extends LinearLayoutManager {
    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private RecyclerView recyclerView;
    private ItemTransformer itemTransformer;
    private OnItemSelectedListener onItemSelectedListener;
    /**
     * Stays -1 until the first layout with items picks initialPosition; after that only select
     * changes it.
     */
    private int selectedPosition = -1;
    private int initialPosition;

    /** orientation: 0 horizontal, 1 vertical, as in LinearLayoutManager. */
    public GalleryLayoutManager(int orientation) {
        super(null, orientation, false);
    }

    public void attach(RecyclerView recyclerView, int selectedPosition) {
        this.recyclerView = recyclerView;
        // A negative request falls back to the first item; a request past the end is clamped to
        // the last item in onLayoutCompleted.
        this.initialPosition = Math.max(0, selectedPosition);
        recyclerView.setLayoutManager(this);
        // With clipping off, items scroll into the padding set in onLayoutCompleted and stay
        // visible there.
        recyclerView.setClipToPadding(false);
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The view the snap helper finds nearest the middle once scrolling has
                    // stopped.
                    View snapView = snapHelper.findSnapView(GalleryLayoutManager.this);
                    if (snapView != null) {
                        select(snapView, getPosition(snapView));
                    }
                }
            }
        });
    }

    public void setItemTransformer(ItemTransformer itemTransformer) {
        this.itemTransformer = itemTransformer;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    private void select(View view, int position) {
        // Selecting the same position again doesn't notify the listener.
        if (position != selectedPosition) {
            selectedPosition = position;
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(recyclerView, view, position);
            }
        }
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        if (getChildCount() == 0 || recyclerView == null) {
            return;
        }
        // Pad the row by half of it minus half an item, so the first and last items can reach the
        // middle.
        View child = getChildAt(0);
        boolean horizontal = getOrientation() == HORIZONTAL;
        int size = horizontal ? getWidth() : getHeight();
        int itemSize = horizontal ? getDecoratedMeasuredWidth(child) : getDecoratedMeasuredHeight(child);
        // Example: a 1080 px row with 600 px items gets 240 px on each side. The first child's
        // size stands for every item, and an item larger than the row gives 0.
        int pad = Math.max(0, (size - itemSize) / 2);
        // Padding is set only when it differs, because setPadding asks for another layout that
        // would bring this method back.
        if (horizontal && (recyclerView.getPaddingLeft() != pad || recyclerView.getPaddingRight() != pad)) {
            recyclerView.setPadding(pad, recyclerView.getPaddingTop(), pad, recyclerView.getPaddingBottom());
        } else if (!horizontal && (recyclerView.getPaddingTop() != pad || recyclerView.getPaddingBottom() != pad)) {
            recyclerView.setPadding(recyclerView.getPaddingLeft(), pad, recyclerView.getPaddingRight(), pad);
        }
        // Runs only on the first layout with items. The start item is clamped to the list, so
        // initialPosition 7 with 5 items selects 4. The listener isn't told, because select isn't
        // called.
        if (selectedPosition == -1 && state.getItemCount() > 0) {
            selectedPosition = Math.min(initialPosition, state.getItemCount() - 1);
            // Offset 0 puts the item's start at the padded start, which is exactly where it sits
            // centered.
            scrollToPositionWithOffset(selectedPosition, 0);
        }
        transformChildren();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The superclass scrolls and recycles first, so the transformer sees the new positions.
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        transformChildren();
        return scrolled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        transformChildren();
        return scrolled;
    }

    private void transformChildren() {
        if (itemTransformer == null) {
            return;
        }
        boolean horizontal = getOrientation() == HORIZONTAL;
        float center = horizontal ? getWidth() / 2f : getHeight() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childCenter = horizontal
                    ? (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
                    : (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f;
            float childSize = horizontal ? getDecoratedMeasuredWidth(child) : getDecoratedMeasuredHeight(child);
            // Example: with the middle at 540 and 600 px items, a child centered at 840 gives 0.5.
            // Items further than one item size away are clamped to ±1, and a child of size zero
            // counts as centered.
            float fraction = childSize == 0 ? 0 : (childCenter - center) / childSize;
            itemTransformer.transformItem(this, child, Math.max(-1f, Math.min(1f, fraction)));
        }
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                // Returns the distance that moves the view's center onto the box's center, so a
                // programmatic smooth scroll ends with the item in the middle instead of at an
                // edge.
                return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    public interface ItemTransformer {
        void transformItem(GalleryLayoutManager layoutManager, View item, float fraction);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(RecyclerView recyclerView, View item, int position);
    }
}
