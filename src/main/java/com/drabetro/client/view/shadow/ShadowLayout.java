/*
 * Paints a rounded rectangle of bgColor with a shadow layer of shadowColor behind its children.
 * The rectangle is inset by a padding of shadowRadius plus offsetY, so the blur and its downward
 * shift stay inside the view's bounds. The sizes are fixed at construction; the colour setters
 * only repaint.
 */
package com.drabetro.client.view.shadow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout on a rounded background of bgColor that casts a soft shadow of shadowColor around
 * it; the layout keeps a padding of the shadow's size so its children sit on the background.
 */
public class ShadowLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float shadowRadius;
    private final float cornerRadius;
    private final float offsetY;
    private int bgColor = Color.WHITE;
    private int shadowColor = Color.parseColor("#2a000000");

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        shadowRadius = DimenUtil.INSTANCE.dp2px(5f);
        cornerRadius = DimenUtil.INSTANCE.dp2px(20f);
        offsetY = DimenUtil.INSTANCE.dp2px(2f);
        // The software layer is there so the paint's shadow layer is drawn. setWillNotDraw(false)
        // is needed because a ViewGroup skips onDraw by default.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        setWillNotDraw(false);
        int pad = (int) (shadowRadius + offsetY);
        setPadding(pad, pad, pad, pad);
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        invalidate();
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        // The corner radius is capped at half the shorter side. For a 30px-tall rectangle with a
        // 40px corner radius (20dp at density 2), the radius becomes 15, giving a full capsule.
        float radius = Math.min(cornerRadius, Math.min(rect.width(), rect.height()) / 2f);
        paint.setColor(bgColor);
        paint.setShadowLayer(shadowRadius, 0, offsetY, shadowColor);
        canvas.drawRoundRect(rect, radius, radius, paint);
        super.onDraw(canvas);
    }
}
