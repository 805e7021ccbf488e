package com.drabetro.client.view.font;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.drabetro.client.CloudBlobApplication;
import com.drabetro.common.FontUtils;
import com.drabetro.ctmediacloud.config.RecreateEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The font size picker: a line with one tick per size (small, standard, large, extra large) and a
 * round thumb that snaps to the nearest tick when dragged or tapped. It starts at the saved size,
 * and the size picked when the finger lifts is saved and applied as the font setting screen does.
 */
public class FontResizeView extends View {
    private static final int STEPS = 3;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private final float tickHeight;
    private int selected = 1;

    public FontResizeView(Context context) {
        this(context, null);
    }

    public FontResizeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        thumbRadius = 12 * density;
        tickHeight = 6 * density;
        linePaint.setColor(Color.parseColor("#FF999999"));
        linePaint.setStrokeWidth(density);
        thumbPaint.setColor(Color.WHITE);
        thumbPaint.setShadowLayer(2 * density, 0, density, Color.parseColor("#33000000"));
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // The sizes are 8/9, 9/9, 10/9 and 11/9, the font setting screen's values.
        selected = Math.max(0, Math.min(STEPS, Math.round(FontUtils.getFontSize(context) * 9) - 8));
    }

    private float tickX(int index) {
        float start = getPaddingLeft() + thumbRadius;
        float end = getWidth() - getPaddingRight() - thumbRadius;
        return start + (end - start) * index / STEPS;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        canvas.drawLine(tickX(0), y, tickX(STEPS), y, linePaint);
        for (int i = 0; i <= STEPS; i++) {
            canvas.drawLine(tickX(i), y - tickHeight / 2, tickX(i), y + tickHeight / 2, linePaint);
        }
        canvas.drawCircle(tickX(selected), y, thumbRadius, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float step = (tickX(STEPS) - tickX(0)) / STEPS;
            int index = step <= 0 ? 0 : Math.round((event.getX() - tickX(0)) / step);
            selected = Math.max(0, Math.min(STEPS, index));
            invalidate();
            if (action == MotionEvent.ACTION_UP) {
                float fontSize = (8 + selected) / 9f;
                FontUtils.setFontSize(getContext(), fontSize);
                CloudBlobApplication.setAppFontSize(fontSize);
                EventBus.getDefault().post(new RecreateEvent());
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
