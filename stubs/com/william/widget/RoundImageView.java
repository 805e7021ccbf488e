/*
 * Stand-in for com.william.widget.RoundImageView, an outside round-corner ImageView library that
 * no repository here serves: a small working replacement with the members the app calls. The
 * app's own com.drabetro.client.view.RoundImageView is this same view under its other name.
 */
package com.william.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView clipped to a rounded rectangle (one radius per corner, in px) or a circle, with an
 * optional border of borderWidth px in borderColor.
 */
public class RoundImageView extends AppCompatImageView {
    /** Top-left, top-right, bottom-left, bottom-right radii in px. */
    private final float[] radii = new float[4];
    private float borderWidth;
    private int borderColor;
    private boolean circle;

    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    /** Corner radii in px, in the order top-left, top-right, bottom-left, bottom-right. */
    public void setRadiusAndBorder(float topLeft, float topRight, float bottomLeft, float bottomRight,
                                   int borderWidth, int borderColor) {
        radii[0] = topLeft;
        radii[1] = topRight;
        radii[2] = bottomLeft;
        radii[3] = bottomRight;
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
        this.circle = false;
        invalidate();
    }

    /** One radius for all corners; a circle instead when circle is true. */
    public void setRadiusAndBorder(float radius, int borderWidth, int borderColor, boolean circle) {
        setRadiusAndBorder(radius, radius, radius, radius, borderWidth, borderColor);
        this.circle = circle;
    }

    private void buildPath() {
        float inset = borderWidth / 2f;
        rect.set(inset, inset, getWidth() - inset, getHeight() - inset);
        clipPath.reset();
        if (circle) {
            float r = Math.min(rect.width(), rect.height()) / 2f;
            clipPath.addCircle(rect.centerX(), rect.centerY(), r, Path.Direction.CW);
        } else {
            clipPath.addRoundRect(rect, new float[]{radii[0], radii[0], radii[1], radii[1],
                    radii[3], radii[3], radii[2], radii[2]}, Path.Direction.CW);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        buildPath();
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
        if (borderWidth > 0) {
            borderPaint.setStrokeWidth(borderWidth);
            borderPaint.setColor(borderColor);
            canvas.drawPath(clipPath, borderPaint);
        }
    }
}
