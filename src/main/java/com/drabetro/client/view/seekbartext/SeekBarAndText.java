/*
 * Draws a rounded label over the seek bar's track in place of the default thumb, with text fetched
 * from the SongTimeCallBack on every draw. pillBounds measures that text with textPaint, adds the
 * fixed paddings and slides the label from the track's left edge toward its right edge in
 * proportion to progress over max. onDraw paints the rounded rectangle with pillPaint and centres
 * the text in it. Setting a callback invalidates the view so the new text shows at once.
 */
package com.drabetro.client.view.seekbartext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A SeekBar whose thumb is a pill showing a time text ("01:10/03:20"), asked from the
 * SongTimeCallBack on each draw. The pill slides with the progress and stays inside the bar.
 */
public class SeekBarAndText extends AppCompatSeekBar {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused by every pillBounds call, so each call overwrites the RectF the previous one
     * returned.
     */
    private final RectF pill = new RectF();
    private final float pillPaddingX;
    private final float pillPaddingY;
    private SongTimeCallBack songTimeCallBack;

    public SeekBarAndText(Context context) {
        this(context, null);
    }

    public SeekBarAndText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public SeekBarAndText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Paddings are 6dp across and 2dp down in pixels; at density 3 that is 18px and 6px.
        float density = getResources().getDisplayMetrics().density;
        pillPaddingX = 6 * density;
        pillPaddingY = 2 * density;
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 9,
                getResources().getDisplayMetrics()));
        pillPaint.setColor(pillColor());
        // The pill is the thumb.
        setThumb(null);
    }

    /** Colour of the pill behind the time text. */
    protected int pillColor() {
        return Color.parseColor("#99000000");
    }

    public void setSongTimeCallBack(SongTimeCallBack songTimeCallBack) {
        this.songTimeCallBack = songTimeCallBack;
        invalidate();
    }

    /** The text the pill shows now. */
    String drawText() {
        // A missing callback and a null text both become the empty string, which onDraw takes as
        // no label to draw.
        String text = songTimeCallBack == null ? null : songTimeCallBack.getDrawText();
        return text == null ? "" : text;
    }

    /** Where the pill goes for the current progress and text. */
    RectF pillBounds() {
        String text = drawText();
        float pillWidth = textPaint.measureText(text) + 2 * pillPaddingX;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float pillHeight = fm.descent - fm.ascent + 2 * pillPaddingY;
        float trackLeft = getPaddingLeft();
        float trackWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        // The fraction is 0 when max is 0 or below, and it is clamped to 0..1. Example: track
        // 300px, label 100px, progress 25 of 100 gives left = padding + 200 × 0.25 = padding + 50,
        // so the label's right edge meets the track's right edge only at full progress.
        float fraction = getMax() <= 0 ? 0f : (float) getProgress() / getMax();
        float left = trackLeft + (trackWidth - pillWidth) * Math.max(0f, Math.min(1f, fraction));
        // Centred in the whole view height; top and bottom padding are not taken into account.
        float top = (getHeight() - pillHeight) / 2f;
        pill.set(left, top, left + pillWidth, top + pillHeight);
        return pill;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String text = drawText();
        if (text.isEmpty()) {
            return;
        }
        RectF bounds = pillBounds();
        float radius = bounds.height() / 2f;
        canvas.drawRoundRect(bounds, radius, radius, pillPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // The baseline is centerY minus half of (ascent + descent). Ascent is negative, so this
        // puts the glyphs' middle on the label's middle.
        canvas.drawText(text, bounds.left + pillPaddingX,
                bounds.centerY() - (fm.ascent + fm.descent) / 2f, textPaint);
    }

    public interface SongTimeCallBack {
        String getDrawText();
    }
}
