/*
 * Keeps a pixel scroll offset in which row i is centred at i * itemHeight. A drag moves the offset
 * directly. On release, an OverScroller fling is computed, snapped to the nearest row and replayed
 * as a short scroll that computeScroll advances frame by frame. When that scroll ends, the row at
 * the centre becomes currentItem and the listeners are told. onDraw renders only the rows near the
 * offset, mapping raw row numbers through indexAt, which wraps them on cyclic wheels.
 */
package com.drabetro.client.view.customdatepicker.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text rows: drag or fling it and it settles on one row, drawn in the
 * selected colour on a shaded band. A cyclic wheel wraps around.
 */
public class CustomWheelView extends View {
    /**
     * The number of rows the measured height holds; the middle one is the selected row.
     */
    private static final int VISIBLE_ITEMS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();
    private final OverScroller scroller;
    /**
     * Created on the first touch of a gesture and recycled on up or cancel.
     */
    private VelocityTracker velocityTracker;
    private final List<String> items = new ArrayList<>();
    private final List<OnWheelChangedListener> listeners = new ArrayList<>();

    private int normalColor = Color.parseColor("#FF999999");
    private int selectorColor = Color.parseColor("#FF404040");
    private boolean cyclic;
    /**
     * Row height in px, derived from the text size; onDraw draws nothing while it is 0.
     */
    private int itemHeight;
    /** Scroll offset in px: item index * itemHeight when settled. */
    private int scrollOffset;
    private float lastY;
    /**
     * An index into items, not a raw row; setItems, setCurrentItem and indexAt keep it within the
     * list.
     */
    private int currentItem;

    public CustomWheelView(Context context) {
        this(context, null);
    }

    public CustomWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        shadePaint.setColor(Color.TRANSPARENT);
        paint.setTextAlign(Paint.Align.CENTER);
        // The default 16 sp also sets itemHeight, so the wheel has a height before any other text
        // size is set.
        setTextSize(16);
    }

    public void setItems(List<String> newItems) {
        items.clear();
        items.addAll(newItems);
        // Shrinking the list moves the selection to the last row without notifying the listeners.
        if (currentItem >= items.size()) {
            currentItem = Math.max(0, items.size() - 1);
        }
        scrollOffset = currentItem * itemHeight;
        invalidate();
    }

    public int getItemCount() {
        return items.size();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        if (items.isEmpty()) {
            return;
        }
        // Out-of-range indexes are clamped, e.g. 40 on a 31-row wheel selects row 30.
        index = Math.max(0, Math.min(items.size() - 1, index));
        // Stops any running fling or snap so computeScroll cannot move the wheel away from the new
        // row.
        scroller.forceFinished(true);
        scrollOffset = index * itemHeight;
        updateCurrent(index);
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    /** Text size in sp. */
    public void setTextSize(int sp) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                getResources().getDisplayMetrics()));
        Paint.FontMetrics fm = paint.getFontMetrics();
        // The row height is 2.2 times the font's line height, rounded up, so a 30 px line gives 66
        // px rows.
        itemHeight = (int) Math.ceil((fm.descent - fm.ascent) * 2.2f);
        // Keeps the same row centred after the row height changes.
        scrollOffset = currentItem * itemHeight;
        requestLayout();
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        invalidate();
    }

    public void setColors(int normalColor, int selectorColor, int shadeColor) {
        this.normalColor = normalColor;
        this.selectorColor = selectorColor;
        shadePaint.setColor(shadeColor);
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        listeners.add(listener);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for exactly five rows plus padding; resolveSize lets an exact or tighter parent
        // constraint take precedence.
        int height = itemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    private int indexAt(int raw) {
        int n = items.size();
        if (cyclic) {
            // The double modulo also maps negative raw rows, e.g. with 12 items raw -1 gives 11
            // and raw 13 gives 1.
            return ((raw % n) + n) % n;
        }
        // Non-cyclic rows pass through unchanged, and onDraw skips those outside the list.
        return raw;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (items.isEmpty() || itemHeight == 0) {
            return;
        }
        float centerY = getHeight() / 2f;
        // The shade band is one row tall, centred vertically and drawn under the text.
        canvas.drawRect(0, centerY - itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, shadePaint);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Starts one row above the topmost visible row, and with the loop bound covers eight rows,
        // so partly visible rows at both edges are drawn. Example: offset 350 with height 100
        // gives floor(3.5) - 2 - 1 = 0, so rows 0 to 7 are drawn.
        int first = (int) Math.floor((float) scrollOffset / itemHeight) - VISIBLE_ITEMS / 2 - 1;
        for (int raw = first; raw <= first + VISIBLE_ITEMS + 2; raw++) {
            int index = indexAt(raw);
            if (index < 0 || index >= items.size()) {
                continue;
            }
            // A row sits at its distance from the offset; in the example row 3 is 50 px above the
            // centre and row 4 is 50 px below it.
            float y = centerY + raw * itemHeight - scrollOffset;
            // Only a row less than half a row from the centre gets the selected colour, so exactly
            // halfway between rows, as in the example, neither row is highlighted.
            boolean selected = Math.abs(y - centerY) < itemHeight / 2f;
            paint.setColor(selected ? selectorColor : normalColor);
            // Subtracting the mean of ascent and descent centres the glyphs vertically on y.
            canvas.drawText(items.get(index), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastY = event.getY();
                // Keeps ancestors from intercepting the rest of this gesture once it has started
                // on the wheel.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up increases the offset and shows later rows; the int cast
                // drops the sub-pixel part of each move.
                scrollOffset += (int) (lastY - event.getY());
                lastY = event.getY();
                clampOffset();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                // Velocity is in px per second and is negated because an upward finger movement
                // must push the offset forward.
                int velocity = (int) -velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                // Cyclic wheels get limits near the int range, halved so later arithmetic stays in
                // range; other wheels stop at the first and last rows.
                int min = cyclic ? Integer.MIN_VALUE / 2 : 0;
                int max = cyclic ? Integer.MAX_VALUE / 2 : (items.size() - 1) * itemHeight;
                scroller.fling(0, scrollOffset, 0, velocity, 0, 0, min, max);
                // The fling is only used to read its resting offset, which is rounded to a row,
                // e.g. a final 1234 with height 100 snaps to 1200.
                int target = Math.round((float) scroller.getFinalY() / itemHeight) * itemHeight;
                // Drops the fling so startScroll can run a 300 ms snap from the current offset to
                // the chosen row.
                scroller.forceFinished(true);
                scroller.startScroll(0, scrollOffset, 0, target - scrollOffset, 300);
                // Starts the computeScroll cycle on the next animation frame.
                postInvalidateOnAnimation();
                return true;
            default:
                return true;
        }
    }

    private void clampOffset() {
        if (!cyclic) {
            // Non-cyclic offsets stay between the first row at 0 and the last row at (size - 1) *
            // itemHeight.
            scrollOffset = Math.max(0, Math.min((items.size() - 1) * itemHeight, scrollOffset));
        }
    }

    @Override
    public void computeScroll() {
        // True while the snap scroll is running; each frame updates the offset and invalidates,
        // and the redraw calls this again.
        if (scroller.computeScrollOffset()) {
            scrollOffset = scroller.getCurrY();
            clampOffset();
            invalidate();
            if (scroller.isFinished()) {
                // At the end the settled row is wrapped into range and reported, e.g. a cyclic
                // 12-row wheel stopping at offset -100 with height 100 selects row 11.
                updateCurrent(indexAt(Math.round((float) scrollOffset / itemHeight)));
            }
        }
    }

    private void updateCurrent(int index) {
        // Selecting the row that is already current does not notify the listeners.
        if (index == currentItem) {
            return;
        }
        int old = currentItem;
        currentItem = index;
        // Iterates over a copy so a listener may add listeners during its callback.
        for (OnWheelChangedListener listener : new ArrayList<>(listeners)) {
            listener.onChanged(this, old, index);
        }
    }

    public interface OnWheelChangedListener {
        void onChanged(CustomWheelView wheel, int oldValue, int newValue);
    }
}
