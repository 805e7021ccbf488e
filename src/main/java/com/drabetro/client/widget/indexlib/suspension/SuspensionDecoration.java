/*
 * Gives a RecyclerView grouped, sticky section titles taken from the rows' suspension tags.
 * getItemOffsets and onDraw both ask startsGroup, so a gap one title high opens above each group's
 * first row and the title is painted into exactly that gap. onDrawOver then paints the first
 * visible row's title over the list and slides it up as the next group's title arrives. mDatas is
 * indexed by layout position, so it must hold the adapter's rows in the same order.
 */
package com.drabetro.client.widget.indexlib.suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Draws a title bar above the first row of each group of a list (rows of one suspension tag),
 * and keeps the current group's title floating at the top of the list.
 */
public class SuspensionDecoration extends RecyclerView.ItemDecoration {
    /**
     * Read on every layout and draw pass; while it is null, no row starts a group and no floating
     * title is drawn.
     */
    private List<? extends ISuspensionInterface> mDatas;
    /**
     * One paint serves both background and text, so drawTitle sets its colour before each draw.
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mBounds = new Rect();
    private final int mTitleHeight;
    private final int mTitleBgColor = Color.parseColor("#FFF2F2F2");
    private final int mTitleFontColor = Color.parseColor("#FF999999");
    private final int mPaddingLeft;

    public SuspensionDecoration(Context context, List<? extends ISuspensionInterface> datas) {
        mDatas = datas;
        // Height, left inset and text size are converted to pixels once; the text size is in sp,
        // so it follows the user's font scale.
        mTitleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30,
                context.getResources().getDisplayMetrics());
        mPaddingLeft = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15,
                context.getResources().getDisplayMetrics());
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * Returns this decoration so calls can be chained; later layout and draw passes read the new
     * list.
     */
    public SuspensionDecoration setmDatas(List<? extends ISuspensionInterface> datas) {
        mDatas = datas;
        return this;
    }

    /** Whether the row at position starts a new titled group. */
    private boolean startsGroup(int position) {
        // Positions outside the list never start a group, such as position + 1 past the last row
        // in onDrawOver.
        if (mDatas == null || position < 0 || position >= mDatas.size()) {
            return false;
        }
        ISuspensionInterface item = mDatas.get(position);
        if (!item.isShowSuspension() || item.getSuspensionTag() == null) {
            return false;
        }
        // For tags A, A, B only positions 0 and 2 start groups; the previous row's tag is compared
        // even when that row hides its title.
        return position == 0 || !item.getSuspensionTag().equals(mDatas.get(position - 1).getSuspensionTag());
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        outRect.set(0, startsGroup(position) ? mTitleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int position = params.getViewLayoutPosition();
            if (startsGroup(position)) {
                // The title sits in the reserved gap just above the child, outside its top margin.
                int bottom = child.getTop() - params.topMargin;
                drawTitle(c, left, right, bottom - mTitleHeight, mDatas.get(position).getSuspensionTag());
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // findFirstVisibleItemPosition exists only on LinearLayoutManager, so other layout
        // managers get no floating title.
        if (!(parent.getLayoutManager() instanceof LinearLayoutManager) || mDatas == null) {
            return;
        }
        int position = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        if (position < 0 || position >= mDatas.size() || !mDatas.get(position).isShowSuspension()) {
            return;
        }
        String tag = mDatas.get(position).getSuspensionTag();
        if (tag == null) {
            return;
        }
        View child = parent.findViewHolderForLayoutPosition(position) == null
                ? null : parent.findViewHolderForLayoutPosition(position).itemView;
        int top = parent.getPaddingTop();
        boolean pushed = false;
        // With a 90 px title, no top padding and the top row's bottom at 60, the next title
        // overlaps by 30, so the canvas moves by -30 and this title ends where the next begins.
        if (child != null && startsGroup(position + 1) && child.getBottom() < top + mTitleHeight) {
            // The next group's title pushes this one up.
            c.save();
            pushed = true;
            c.translate(0, child.getBottom() - top - mTitleHeight);
        }
        drawTitle(c, parent.getPaddingLeft(), parent.getWidth() - parent.getPaddingRight(), top, tag);
        // Restoring only after a save keeps the shift out of any later drawing.
        if (pushed) {
            c.restore();
        }
    }

    private void drawTitle(Canvas c, int left, int right, int top, String tag) {
        mPaint.setColor(mTitleBgColor);
        c.drawRect(left, top, right, top + mTitleHeight, mPaint);
        mPaint.setColor(mTitleFontColor);
        mPaint.getTextBounds(tag, 0, tag.length(), mBounds);
        // Putting the baseline half the text height below the bar's middle centres the glyphs
        // vertically.
        c.drawText(tag, left + mPaddingLeft, top + mTitleHeight / 2f + mBounds.height() / 2f, mPaint);
    }
}
