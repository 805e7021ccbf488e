/*
 * Draws one line of text centred in its bounds over an optional rounded background and border.
 * Each draw builds a fresh GradientDrawable for the background and, when the border width is above
 * zero, one for the stroke. The text is drawn last so it sits on top. Alpha changes are folded
 * into the stored colours instead of being applied at draw time.
 */
package com.drabetro.client.ui.menu;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;

public class TextDrawable extends GradientDrawable {
    private String text;
    private Paint paint;
    private int  borderColor;
    private int backgroundColor;
    private float borderWidth;
    private float borderRadius;

    /**
     * Alpha values merged into the matching colours. Both start fully opaque.
     */
    private int borderAlpha = 255;
    private int backgroundAlpha = 255;

    public TextDrawable(String text) {
        this.text = text;
        //文字颜色
        paint = new Paint();
        // Text colour, a 60 px size and antialiasing are fixed here, and no setter changes them.
        paint.setColor(Color.parseColor("#222426"));
        paint.setTextSize(60);
        paint.setAntiAlias(true);
        //字体加粗
        paint.setFakeBoldText(false);

        // 圆角矩形边框
        this.borderColor = Color.TRANSPARENT;
        this.borderWidth = 0;
        this.borderRadius = 0;
        //背景色
        this.backgroundColor = Color.TRANSPARENT;

    }

    @Override
    public void draw(Canvas canvas) {

        Rect bounds = getBounds();

        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // The text is centred in both directions. With bounds 200 px wide and text measuring 120
        // px, the text starts 40 px in. For the baseline, ascent is negative, so subtracting it
        // moves down from the top of the centred text box. With height 100, ascent -45 and descent
        // 12, the baseline is (100-57)/2+45 = 66 after truncation.
        float fontTotalHeight = fontMetrics.descent - fontMetrics.ascent;
        //字水平位置
        int heightX = (int) ((bounds.width() - paint.measureText(text)) / 2f);
        //字垂直位置
        int heightY = (int) ((bounds.height() - fontTotalHeight) / 2f - fontMetrics.ascent);

        // 绘制背景
        setShape(RECTANGLE); // 设置矩形形状
        GradientDrawable backgroundDrawable = new GradientDrawable();
        backgroundDrawable.setColor(backgroundColor);
        backgroundDrawable.setShape(RECTANGLE);
        backgroundDrawable.setCornerRadius(borderRadius);
        backgroundDrawable.setBounds(bounds);
        backgroundDrawable.draw(canvas);//背景
        // 绘制边框
        if (borderWidth > 0) {
            GradientDrawable border_stroke_drawable = new GradientDrawable();
            border_stroke_drawable.setColor(Color.TRANSPARENT);
            border_stroke_drawable.setStroke(Math.round(borderWidth),borderColor);
            border_stroke_drawable.setShape(RECTANGLE);
            border_stroke_drawable.setCornerRadius(borderRadius);
            // Bounds are pulled in by half the rounded stroke width on each side, so a 4 px border
            // is inset 2 px.
            border_stroke_drawable.setBounds(bounds.left+Math.round(borderWidth/2),
                    bounds.top+Math.round(borderWidth/2),
                    bounds.right-Math.round(borderWidth/2),
                    bounds.bottom-Math.round(borderWidth/2)
            );
            border_stroke_drawable.draw(canvas);

        }

        // 绘制文字
        canvas.drawText(text,bounds.left+heightX,bounds.top+heightY,paint);
    }


    @Override
    public void setAlpha(int alpha) {
        // One alpha drives the text paint and both stored colours, so all three fade together.
        paint.setAlpha(alpha);
        setBorderAlpha(alpha);
        setBackgroundAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        return android.graphics.PixelFormat.TRANSLUCENT;
    }

    public void setBorderColor(int color) {
        this.borderColor = color;
    }

    public void setBorderWidth(float width) {
        this.borderWidth = width;
    }

    public void setBorderRadius(float radius) {
        this.borderRadius = radius;
    }

    public void setBackgroundColor(int color) {
        this.backgroundColor = color;
    }

    // 设置边框颜色透明度
    public void setBorderAlpha(int alpha) {
        this.borderAlpha = alpha;
        updateBorderColorWithAlpha();
    }

    // 设置背景胶囊颜色透明度
    public void setBackgroundAlpha(int alpha) {
        this.backgroundAlpha = alpha;
        updateBackgroundColorWithAlpha();
    }

    /**
     * Keeps the border's RGB and replaces its alpha, but does not request a redraw itself.
     */
    private void updateBorderColorWithAlpha(){
        int red = Color.red(borderColor);
        int green = Color.green(borderColor);
        int blue = Color.blue(borderColor);
        this.borderColor =Color.argb(borderAlpha, red, green, blue);

    }

    private void updateBackgroundColorWithAlpha(){
        int red = Color.red(backgroundColor);
        int green = Color.green(backgroundColor);
        int blue = Color.blue(backgroundColor);
        this.backgroundColor= Color.argb(backgroundAlpha, red, green, blue);
        // Requests a redraw so the new background alpha gets painted.
        invalidateSelf();
    }
}
