/*
 * Places every card at the center of the RecyclerView and builds the stack only with translation
 * and scale, driven by a single scrollOffset in px. scrollBy clamps the offset between 0 and
 * (items - 1) pages and lays the cards out again. layoutCards draws the front card and up to three
 * behind it. onScrollStateChanged snaps to the nearest page through the RecyclerView's
 * smoothScrollBy, which comes back through scrollBy, and reports the page once the stack rests
 * there. recyclerView must be known, from attachment or smoothScrollToPosition, for snapping to
 * run.
 */
package com.drabetro.client.ui.card.stacklayoutmanager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays cards out as a stack: the current card in front, the next ones behind it, each a little
 * smaller and itemOffset px further towards where the stack is swiped from. Swiping in the
 * ScrollOrientation moves the front card away page by page; on release the stack settles on the
 * nearest card and tells the ItemChangedListener which card is in front.
 */
public class StackLayoutManager extends RecyclerView.LayoutManager {
    /**
     * The number of cards laid out behind the front one, so at most four views exist at once.
     */
    private static final int VISIBLE_COUNT = 3;
    /**
     * The scale lost per step of depth: the card at depth 1 is drawn at 0.95 and the card at depth
     * 2 at 0.90.
     */
    private static final float SCALE_STEP = 0.05f;

    public enum ScrollOrientation {
        RIGHT_TO_LEFT, LEFT_TO_RIGHT, BOTTOM_TO_TOP, TOP_TO_BOTTOM
    }

    public interface ItemChangedListener {
        void onItemChanged(int position);
    }

    private final ScrollOrientation orientation;
    private int itemOffset;
    private boolean scrollEnabled = true;
    /** How far the stack has moved, in px; page n is in front at n times the page size. */
    private int scrollOffset;
    /**
     * Starts at -1 so the first report always fires; reportPosition then skips repeats of the same
     * page.
     */
    private int reportedPosition = -1;
    private ItemChangedListener itemChangedListener;
    private RecyclerView recyclerView;

    public StackLayoutManager(ScrollOrientation orientation) {
        this.orientation = orientation;
    }

    public void setItemOffset(int itemOffset) {
        this.itemOffset = itemOffset;
        requestLayout();
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    public void setItemChangedListener(ItemChangedListener itemChangedListener) {
        this.itemChangedListener = itemChangedListener;
    }

    private boolean isHorizontal() {
        return orientation == ScrollOrientation.RIGHT_TO_LEFT || orientation == ScrollOrientation.LEFT_TO_RIGHT;
    }

    /** +1 when a positive scroll delta moves the stack forward, -1 otherwise. */
    private int direction() {
        // LEFT_TO_RIGHT and TOP_TO_BOTTOM give -1, which mirrors both the scroll delta and the
        // card translation.
        return orientation == ScrollOrientation.RIGHT_TO_LEFT || orientation == ScrollOrientation.BOTTOM_TO_TOP ? 1 : -1;
    }

    private int pageSize() {
        // At least 1 px, so the divisions by page size can't divide by zero before the view is
        // measured.
        return Math.max(1, isHorizontal() ? getWidth() : getHeight());
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.MATCH_PARENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
    }

    @Override
    public boolean canScrollHorizontally() {
        return scrollEnabled && isHorizontal();
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && !isHorizontal();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler, state);
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Example: 5 items at a 1000 px page give a max of 4000. With scrollOffset 3900 and a
        // forward delta of 300, the target clamps to 4000 and only 100 is reported as consumed,
        // which lets RecyclerView stop at the end.
        int max = Math.max(0, (state.getItemCount() - 1) * pageSize());
        int target = Math.max(0, Math.min(max, scrollOffset + delta * direction()));
        // The consumed amount is turned back into the caller's sign.
        int consumed = (target - scrollOffset) * direction();
        scrollOffset = target;
        layoutCards(recycler, state);
        return consumed;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            scrollOffset = 0;
            return;
        }
        // Clamped when items were removed, so the offset can't point past the last card.
        scrollOffset = Math.min(scrollOffset, (state.getItemCount() - 1) * pageSize());
        layoutCards(recycler, state);
        // A position is reported only when the stack rests exactly on a page; a layout in
        // mid-scroll leaves the report to onScrollStateChanged.
        if (scrollOffset % pageSize() == 0) {
            reportPosition(scrollOffset / pageSize());
        }
    }

    private void layoutCards(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every pass rebuilds from scrap: all views are detached, the visible ones are added
        // again, and the leftovers are recycled at the end.
        detachAndScrapAttachedViews(recycler);
        int page = pageSize();
        int first = scrollOffset / page;
        // Example: offset 2500 with a page of 1000 gives first 2 and fraction 0.5, so card 2 is
        // half gone and card 3 sits at depth 0.5.
        float fraction = (scrollOffset % page) / (float) page;
        int last = Math.min(state.getItemCount() - 1, first + VISIBLE_COUNT);
        // Back cards first so the front card is drawn on top.
        for (int i = last; i >= first; i--) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int width = getDecoratedMeasuredWidth(view);
            int height = getDecoratedMeasuredHeight(view);
            // Each card is centered in the padded area; only the translation below moves it.
            int left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - width) / 2;
            int top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - height) / 2;
            layoutDecoratedWithMargins(view, left, top, left + width, top + height);

            float depth = i - first - fraction;
            float shift;
            float scale;
            // Only the front card gets a negative depth, and only while the stack is between
            // pages.
            if (depth < 0) {
                // The front card leaving the stack.
                shift = depth * page;
                scale = 1f;
            } else {
                // Behind the front, each unit of depth moves a card itemOffset px and shrinks it
                // by SCALE_STEP. Fractional depths fall in between, so the cards slide forward
                // smoothly as the front card leaves.
                shift = depth * itemOffset;
                scale = 1f - SCALE_STEP * depth;
            }
            float signed = shift * direction();
            view.setTranslationX(isHorizontal() ? signed : 0f);
            view.setTranslationY(isHorizontal() ? 0f : signed);
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
        // The list is copied to an array because recycling a scrap view removes it from the list
        // being iterated.
        for (RecyclerView.ViewHolder holder : recycler.getScrapList().toArray(new RecyclerView.ViewHolder[0])) {
            recycler.recycleView(holder.itemView);
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        int page = pageSize();
        // Rounds to the nearest page: with a page of 1000, offset 1499 settles on 1000 and offset
        // 1500 on 2000.
        int target = Math.round(scrollOffset / (float) page) * page;
        if (target != scrollOffset && recyclerView != null) {
            // The smooth scroll ends in another idle state, where the target equals the offset and
            // the page is reported.
            smoothScrollBy(target - scrollOffset);
        } else {
            reportPosition(target / page);
        }
    }

    private void smoothScrollBy(int offsetDelta) {
        // Turns the offset change back into the RecyclerView's delta sign; scrollBy multiplies by
        // direction() again.
        int delta = offsetDelta * direction();
        if (isHorizontal()) {
            recyclerView.smoothScrollBy(delta, 0);
        } else {
            recyclerView.smoothScrollBy(0, delta);
        }
    }

    private void reportPosition(int position) {
        if (position != reportedPosition) {
            reportedPosition = position;
            if (itemChangedListener != null) {
                itemChangedListener.onItemChanged(position);
            }
        }
    }

    @Override
    public void scrollToPosition(int position) {
        // Negative positions clamp to 0. A position past the end is clamped by onLayoutChildren on
        // the layout this requests.
        scrollOffset = Math.max(0, position) * pageSize();
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        this.recyclerView = recyclerView;
        // The position isn't bounded here; scrollBy clamps the offset as the smooth scroll runs.
        smoothScrollBy(position * pageSize() - scrollOffset);
    }
}
