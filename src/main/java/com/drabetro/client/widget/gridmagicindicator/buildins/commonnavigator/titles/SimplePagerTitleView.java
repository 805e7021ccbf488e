/*
 * A FrameLayout title that holds a centred text and two hidden image views: one at the top right
 * and one short bar at the bottom centre. The navigator's onSelected and onDeselected swap the
 * text between the selected and normal colours, so both colours must be set before the first call.
 * The image views are reached through their getters and stay GONE until the caller shows them. The
 * text setters and getters forward to the inner TextView.
 */
package com.drabetro.client.widget.gridmagicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.drabetro.client.widget.gridmagicindicator.buildins.UIUtil;
import com.drabetro.client.widget.gridmagicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * A text title that takes the selected colour when its page is current and the normal colour
 * otherwise. Besides the text it holds an image at its top right (the selection animation) and a
 * short line under the text, both hidden until the app shows them.
 */
public class SimplePagerTitleView extends FrameLayout implements IPagerTitleView {
    private final TextView mTextView;
    private final ImageView mImageView;
    private final ImageView mLineView;
    private int mSelectedColor;
    private int mNormalColor;

    public SimplePagerTitleView(Context context) {
        super(context);
        mTextView = new TextView(context);
        mTextView.setGravity(Gravity.CENTER);
        // One line with no ellipsis, so a text wider than the title is cut off instead of ending
        // in dots.
        mTextView.setSingleLine();
        mTextView.setEllipsize(null);
        addView(mTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        mImageView = new ImageView(context);
        // GONE rather than INVISIBLE, so the hidden image takes no space in the layout.
        mImageView.setVisibility(View.GONE);
        LayoutParams imageParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.RIGHT);
        imageParams.topMargin = UIUtil.dip2px(context, 7);
        addView(mImageView, imageParams);

        mLineView = new ImageView(context);
        mLineView.setVisibility(View.GONE);
        // A fixed bar 16 dp wide and 3 dp high, 7 dp above the bottom edge and centred
        // horizontally under the text.
        LayoutParams lineParams = new LayoutParams(UIUtil.dip2px(context, 16), UIUtil.dip2px(context, 3),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lineParams.bottomMargin = UIUtil.dip2px(context, 7);
        addView(mLineView, lineParams);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        // Both colour callbacks change only the text; the image and the bar keep their state.
        mTextView.setTextColor(mSelectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        mTextView.setTextColor(mNormalColor);
    }

    public TextView getTextView() {
        return mTextView;
    }

    public ImageView getImageView() {
        return mImageView;
    }

    public ImageView getMLineView() {
        return mLineView;
    }

    public int getSelectedColor() {
        return mSelectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        mSelectedColor = selectedColor;
    }

    public int getNormalColor() {
        return mNormalColor;
    }

    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
    }

    public CharSequence getText() {
        return mTextView.getText();
    }

    public void setText(CharSequence text) {
        mTextView.setText(text);
    }

    /**
     * A colour set here lasts only until the next onSelected or onDeselected call.
     */
    public void setTextColor(int color) {
        mTextView.setTextColor(color);
    }

    public void setTextSize(int unit, float size) {
        mTextView.setTextSize(unit, size);
    }

    public Typeface getTypeface() {
        return mTextView.getTypeface();
    }

    public void setTypeface(Typeface typeface) {
        mTextView.setTypeface(typeface);
    }

    public int getGravity() {
        return mTextView.getGravity();
    }

    /**
     * Gravity applies to the text inside its own wrap-content bounds; the text's place within the
     * title stays centred by its layout params.
     */
    public void setGravity(int gravity) {
        mTextView.setGravity(gravity);
    }

    public boolean getIncludeFontPadding() {
        return mTextView.getIncludeFontPadding();
    }

    public void setIncludeFontPadding(boolean includePad) {
        mTextView.setIncludeFontPadding(includePad);
    }
}
