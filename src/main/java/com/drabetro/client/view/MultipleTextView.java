/*
 * Shows a list of words as pill-shaped tags that flow left to right and wrap onto new lines.
 * bindData replaces all children with styled TextViews wired to the click listener. onMeasure
 * measures each tag and works out the wrapped height, and onLayout repeats the same wrapping with
 * the measured sizes to place the tags. Both passes must use identical wrap rules, or tags would
 * be placed outside the height measured for them.
 */
package com.drabetro.client.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import java.util.List;

/**
 * Words laid out as tags that wrap onto new lines (search history and hot words). Tapping a tag
 * reports its position and word.
 */
public class MultipleTextView extends android.view.ViewGroup {
    /**
     * This is the gap in pixels between tags on a line and between lines.
     */
    private final int spacing;
    private final int paddingX;
    private final int paddingY;
    private OnItemClickListener onItemClickListener;

    public MultipleTextView(Context context) {
        this(context, null);
    }

    public MultipleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // dp values are converted by density and truncated; for example, 10 at density 2.75 gives
        // 27.
        spacing = (int) (10 * density);
        paddingX = (int) (12 * density);
        paddingY = (int) (6 * density);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void bindData(List<String> words) {
        // Old tags are dropped on every bind; a null list leaves the view empty.
        removeAllViews();
        if (words == null) {
            return;
        }
        for (int i = 0; i < words.size(); i++) {
            // The position is captured per tag, so each click reports its own index and word.
            final int position = i;
            final String word = words.get(i);
            TextView tag = new TextView(getContext());
            tag.setText(word);
            tag.setSingleLine();
            tag.setEllipsize(TextUtils.TruncateAt.END);
            tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tag.setTextColor(Color.parseColor("#FF333333"));
            tag.setPadding(paddingX, paddingY, paddingX, paddingY);
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.parseColor("#FFF5F5F5"));
            // A 100px radius turns the ends of any tag up to 200px tall into a pill.
            background.setCornerRadius(100f);
            tag.setBackground(background);
            // The listener is read at click time, so it may be set before or after bindData.
            tag.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, word);
                }
            });
            addView(tag);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This is the width spec size less the horizontal padding. Tags are measured against it
        // with AT_MOST, so a word longer than a line is ellipsized at the end.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // The x > 0 check keeps the first tag of a line on that line, so no empty line
            // appears. x already includes the spacing after the previous tag. With maxWidth 300,
            // spacing 20 and tags 120 wide, the second tag fits at 140 (140+120=260), and the
            // third wraps (280+120=400).
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            x += child.getMeasuredWidth() + spacing;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        // The height is the lines above, plus the last line's tallest tag, plus the vertical
        // padding. With no tags it is the padding only.
        int height = y + lineHeight + getPaddingTop() + getPaddingBottom();
        // The width always takes the full spec size, while resolveSize caps the height by an
        // AT_MOST or EXACTLY spec.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // This is the same rule as in onMeasure, applied to the laid-out width.
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            int left = getPaddingLeft() + x;
            int top = getPaddingTop() + y;
            // Each tag gets exactly its measured size; a tag shorter than the tallest on its line
            // sits at the line's top.
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + spacing;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, String word);
    }
}
