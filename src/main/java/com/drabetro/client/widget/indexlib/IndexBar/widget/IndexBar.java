/*
 * Index bar drawn as evenly spaced letters over the view's padded height. setmSourceDatas sorts
 * the rows by tag and, when isNeedRealIndex is set, rebuilds the letters from the rows' tags, so
 * setNeedRealIndex must be called before it. During a touch, the letter under the finger shows in
 * the optional hint TextView, and getPosByTag finds the first row of that letter for the layout
 * manager to scroll to. Lifting or cancelling the touch hides the hint and clears the pressed
 * background.
 */
package com.drabetro.client.widget.indexlib.IndexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.drabetro.client.widget.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A vertical bar of index letters beside a list. Touching a letter shows it in the hint view and
 * scrolls the list to the first row of that letter. The list's rows are sorted by letter ("#"
 * last) when they are set.
 */
public class IndexBar extends View {
    private static final String[] INDEX_STRING = {"A", "B", "C", "D", "E", "F", "G", "H", "I",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    /**
     * Starts as the full A to Z and # set; only setmSourceDatas with isNeedRealIndex replaces it.
     */
    private List<String> mIndexDatas = new ArrayList<>(Arrays.asList(INDEX_STRING));
    private boolean isNeedRealIndex;
    private List<? extends BaseIndexPinyinBean> mSourceDatas;
    private LinearLayoutManager mLayoutManager;
    private TextView mPressedShowTextView;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mPressedBackground = 0x39000000;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
        mPaint.setColor(Color.parseColor("#FF666666"));
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public IndexBar setmPressedShowTextView(TextView pressedShowTextView) {
        mPressedShowTextView = pressedShowTextView;
        return this;
    }

    /** Shows only the letters the rows have, instead of A to Z and #. */
    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        isNeedRealIndex = needRealIndex;
        return this;
    }

    public IndexBar setmLayoutManager(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
        return this;
    }

    public IndexBar setmSourceDatas(List<? extends BaseIndexPinyinBean> sourceDatas) {
        mSourceDatas = sourceDatas;
        if (mSourceDatas != null) {
            // Sorts the caller's list in place with "#" after every letter. Rows with equal tags
            // keep their order, because Collections.sort is stable.
            Collections.sort(mSourceDatas, (a, b) -> compareTags(a.getBaseIndexTag(), b.getBaseIndexTag()));
            if (isNeedRealIndex) {
                // Tags are collected in sorted order without duplicates, so the bar lists only
                // letters that have rows: rows tagged B, B, D, # give B, D, #.
                List<String> tags = new ArrayList<>();
                for (BaseIndexPinyinBean bean : mSourceDatas) {
                    String tag = bean.getBaseIndexTag();
                    if (!tags.contains(tag)) {
                        tags.add(tag);
                    }
                }
                // With isNeedRealIndex false, the existing letters stay even when no row has them.
                // Touching such a letter finds no row, and the list does not scroll.
                mIndexDatas = tags;
            }
        }
        requestLayout();
        return this;
    }

    private static int compareTags(String a, String b) {
        boolean aHash = "#".equals(a);
        boolean bHash = "#".equals(b);
        if (aHash != bHash) {
            // A lone "#" always sorts after the other tag; otherwise plain string order applies.
            return aHash ? 1 : -1;
        }
        return a.compareTo(b);
    }

    /** The letters the bar shows, top to bottom. */
    public List<String> getIndexDatas() {
        return mIndexDatas;
    }

    /** Position of the first row indexed under tag, or -1. */
    public int getPosByTag(String tag) {
        if (mSourceDatas == null || tag == null) {
            return -1;
        }
        for (int i = 0; i < mSourceDatas.size(); i++) {
            if (tag.equals(mSourceDatas.get(i).getBaseIndexTag())) {
                return i;
            }
        }
        return -1;
    }

    private float gapHeight() {
        int count = mIndexDatas.size();
        // Each letter gets an equal slice: 270 px of content for 27 letters gives 10 px each. An
        // empty list gives 0 instead of dividing by zero.
        return count == 0 ? 0 : (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) count;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float gap = gapHeight();
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        float x = getWidth() / 2f;
        for (int i = 0; i < mIndexDatas.size(); i++) {
            float centerY = getPaddingTop() + gap * i + gap / 2;
            // Shifting the baseline by half of ascent plus descent centres the glyphs on the
            // middle of the slice, for example y 5 for the first 10 px slice.
            canvas.drawText(mIndexDatas.get(i), x, centerY - (fm.ascent + fm.descent) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                setBackgroundColor(mPressedBackground);
                float gap = gapHeight();
                if (gap <= 0) {
                    return true;
                }
                // A touch at y 25 with 10 px slices picks index 2. Clamping keeps drags above or
                // below the bar on the first or last letter.
                int index = (int) ((event.getY() - getPaddingTop()) / gap);
                index = Math.max(0, Math.min(mIndexDatas.size() - 1, index));
                String tag = mIndexDatas.get(index);
                if (mPressedShowTextView != null) {
                    mPressedShowTextView.setVisibility(View.VISIBLE);
                    mPressedShowTextView.setText(tag);
                }
                int position = getPosByTag(tag);
                if (mLayoutManager != null && position != -1) {
                    // Offset 0 puts the first row of that letter at the top of the list.
                    mLayoutManager.scrollToPositionWithOffset(position, 0);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            default:
                // Every other action also ends the press. True is returned so the bar keeps
                // receiving the rest of the gesture.
                setBackgroundResource(android.R.color.transparent);
                if (mPressedShowTextView != null) {
                    mPressedShowTextView.setVisibility(View.GONE);
                }
                return true;
        }
    }
}
