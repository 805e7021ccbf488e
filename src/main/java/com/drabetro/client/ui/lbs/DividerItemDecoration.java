/*
 * Item decoration that draws a divider after each visible child of a linear RecyclerView. In a
 * vertical list the divider goes below each child, and in a horizontal list it goes to the right.
 * getItemOffsets reserves the same space that onDraw paints, so dividers do not overlap the next
 * child. The divider's intrinsic height or width sets its thickness. The orientation must be one
 * of the two LinearLayoutManager constants and should match the list's layout manager.
 */
package com.drabetro.client.ui.lbs;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drabetro.client.R;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * The theme attribute that the constructor reads.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    public static final int HORIZONTAL_LIST = LinearLayoutManager.HORIZONTAL;

    public static final int VERTICAL_LIST = LinearLayoutManager.VERTICAL;

    private Drawable mDivider;

    private int mOrientation;

    public DividerItemDecoration(Context context, int orientation) {
        final TypedArray styledAttributes = context.obtainStyledAttributes(ATTRS);
        mDivider = styledAttributes.getDrawable(0);
        // The app drawable replaces the theme one, so divider_lbs_item_decoration sets the
        // divider's look and thickness.
        mDivider = context.getDrawable(R.drawable.divider_lbs_item_decoration);
        styledAttributes.recycle();
        setOrientation(orientation);
    }

    public void setOrientation(int orientation) {
        // Any other value throws IllegalArgumentException and leaves the current orientation
        // unchanged. From the constructor, the exception aborts construction.
        if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST) {
            throw new IllegalArgumentException("invalid orientation");
        }
        mOrientation = orientation;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent) {
        if (mOrientation == VERTICAL_LIST) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    public void drawVertical(Canvas c, RecyclerView parent) {
        // The divider spans the parent's width inside its left and right padding.
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Starts just past the child's bottom margin. For example, a child bottom of 200 with
            // a margin of 4 and a drawable height of 2 gives a top of 204 and a bottom of 206.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    public void drawHorizontal(Canvas c, RecyclerView parent) {
        // The divider spans the parent's height inside its top and bottom padding.
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Starts just past the child's right margin. For example, right 300 with margin 0 and
            // a width of 2 gives bounds from 300 to 302.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + mDivider.getIntrinsicWidth();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        // Adds trailing space equal to the divider thickness, at the bottom in vertical lists and
        // at the right in horizontal ones, which matches where drawVertical and drawHorizontal
        // paint.
        if (mOrientation == VERTICAL_LIST) {
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }
}
