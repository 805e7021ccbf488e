/*
 * Draws one rounded rectangle that slides between titles as the pager scrolls.
 * onPositionDataProvide stores the layout of every title. Each onPageScrolled call then reads the
 * current and next entries, picks their edges by mode, blends them by the scroll offset into
 * mLineRect and invalidates. onDraw then paints that rectangle. Scroll calls before any position
 * data arrives return early, so the line only follows the titles once that data is set.
 */
package com.drabetro.client.widget.gridmagicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.drabetro.client.widget.gridmagicindicator.buildins.UIUtil;
import com.drabetro.client.widget.gridmagicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.drabetro.client.widget.gridmagicindicator.buildins.commonnavigator.model.PositionData;

import java.util.Arrays;
import java.util.List;

/**
 * A rounded line under the current title, sliding with the pager. MODE_MATCH_EDGE spans the
 * title's cell, MODE_WRAP_CONTENT its text, MODE_EXACTLY a fixed line width centred on it.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private int mMode;
    private float mYOffset;
    private float mLineHeight;
    private float mLineWidth;
    private float mRoundRadius;
    private List<Integer> mColors;
    private List<PositionData> mPositionDataList;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLineRect = new RectF();

    public LinePagerIndicator(Context context) {
        super(context);
        mPaint.setStyle(Paint.Style.FILL);
        mLineHeight = UIUtil.dip2px(context, 3);
        mLineWidth = UIUtil.dip2px(context, 10);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(mLineRect, mRoundRadius, mRoundRadius, mPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Without layout data there is nothing to follow, so the rectangle keeps its last bounds,
        // which start out empty.
        if (mPositionDataList == null || mPositionDataList.isEmpty()) {
            return;
        }
        // The colour changes per page and is not blended: with three colours, page 5 takes colour
        // 2 (5 % 3).
        if (mColors != null && !mColors.isEmpty()) {
            mPaint.setColor(mColors.get(Math.abs(position) % mColors.size()));
        }
        // Both indices are clamped to the list, so a position of -1 reads entry 0, and on the last
        // page the next entry is the same one, which leaves the line still.
        int last = mPositionDataList.size() - 1;
        PositionData current = mPositionDataList.get(Math.max(0, Math.min(last, position)));
        PositionData next = mPositionDataList.get(Math.max(0, Math.min(last, position + 1)));

        float leftX;
        float nextLeftX;
        float rightX;
        float nextRightX;
        if (mMode == MODE_MATCH_EDGE) {
            leftX = current.mLeft;
            nextLeftX = next.mLeft;
            rightX = current.mRight;
            nextRightX = next.mRight;
        } else if (mMode == MODE_WRAP_CONTENT) {
            leftX = current.mContentLeft;
            nextLeftX = next.mContentLeft;
            rightX = current.mContentRight;
            nextRightX = next.mContentRight;
        } else {
            // Centres mLineWidth on the cell: with mLeft 0, width 100 and a line width of 20, the
            // left edge is 40 and the right edge 60.
            leftX = current.mLeft + (current.width() - mLineWidth) / 2;
            nextLeftX = next.mLeft + (next.width() - mLineWidth) / 2;
            rightX = current.mLeft + (current.width() + mLineWidth) / 2;
            nextRightX = next.mLeft + (next.width() + mLineWidth) / 2;
        }
        // Each edge moves linearly from current to next. If the next cell has mLeft 100 and width
        // 80, its edges are 130 and 150, so at offset 0.5 the line runs from 85 to 105.
        // Subtracting mYOffset lifts the line above the cells' bottom.
        float bottom = current.mBottom + (next.mBottom - current.mBottom) * positionOffset - mYOffset;
        mLineRect.left = leftX + (nextLeftX - leftX) * positionOffset;
        mLineRect.right = rightX + (nextRightX - rightX) * positionOffset;
        mLineRect.bottom = bottom;
        mLineRect.top = bottom - mLineHeight;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        // The list is kept by reference and read again on every scroll call.
        mPositionDataList = dataList;
    }

    public RectF getLineRect() {
        return mLineRect;
    }

    public int getMode() {
        return mMode;
    }

    public void setMode(int mode) {
        // Only the three mode constants are accepted; any other value throws and leaves the mode
        // unchanged.
        if (mode != MODE_EXACTLY && mode != MODE_MATCH_EDGE && mode != MODE_WRAP_CONTENT) {
            throw new IllegalArgumentException("mode " + mode + " not supported.");
        }
        mMode = mode;
    }

    public float getYOffset() {
        return mYOffset;
    }

    public void setYOffset(float yOffset) {
        mYOffset = yOffset;
    }

    public float getLineHeight() {
        return mLineHeight;
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }

    public float getRoundRadius() {
        return mRoundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
    }

    public void setColors(Integer... colors) {
        // The first colour shows at once, and onPageScrolled then picks one per page. An empty
        // call keeps the current paint colour.
        mColors = Arrays.asList(colors);
        if (!mColors.isEmpty()) {
            mPaint.setColor(mColors.get(0));
        }
    }
}
