/*
 * A BlurView that clips its drawing to a rectangle whose four corners each have their own radius.
 * The radii are read once from XML attributes at construction. Each draw builds a rounded path
 * from the current size and clips the canvas before the base class draws, so the blur and any
 * children stay inside the rounded shape.
 */
package com.drabetro.client.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet

import com.drabetro.client.R

import eightbitlab.com.blurview.BlurView

class RoundedBlurView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BlurView(context, attrs, defStyle) {
    private var cornerRadiusTopLeft: Float = 0f
    private var cornerRadiusTopRight: Float = 0f
    private var cornerRadiusBottomLeft: Float = 0f
    private var cornerRadiusBottomRight: Float = 0f

    init {
        // A missing attribute falls back to 0, which gives a square corner. getDimension converts
        // the declared unit into pixels.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundedBlurView)
        cornerRadiusTopLeft =
            typedArray.getDimension(R.styleable.RoundedBlurView_topLeftCornerRadius, 0f)
        cornerRadiusTopRight =
            typedArray.getDimension(R.styleable.RoundedBlurView_topRightCornerRadius, 0f)
        cornerRadiusBottomLeft =
            typedArray.getDimension(R.styleable.RoundedBlurView_bottomLeftCornerRadius, 0f)
        cornerRadiusBottomRight =
            typedArray.getDimension(R.styleable.RoundedBlurView_bottomRightCornerRadius, 0f)

        // The TypedArray must be recycled after reading, because it is not used again.
        typedArray.recycle()
    }

    override fun draw(canvas: Canvas) {
        val path = Path()
        // The rectangle comes from the current width and height on every draw, so the clip follows
        // any resize.
        val rectF = RectF(0f, 0f, width.toFloat(), height.toFloat())
        // 顺序：左上、右上、右下、左下
        val radii = floatArrayOf(
            cornerRadiusTopLeft,
            cornerRadiusTopLeft,
            cornerRadiusTopRight,
            cornerRadiusTopRight,
            cornerRadiusBottomRight,
            cornerRadiusBottomRight,
            cornerRadiusBottomLeft,
            cornerRadiusBottomLeft
        )

        // addRoundRect expects eight values, an x and a y radius per corner, in the order
        // top-left, top-right, bottom-right, bottom-left. Repeating each radius makes every corner
        // circular, so a 12px top-left radius is listed as 12, 12.
        path.addRoundRect(rectF, radii, Path.Direction.CW)
        // Clipping must come before super.draw so that everything the base class paints, the blur
        // included, is limited to the rounded path.
        canvas.clipPath(path)

        super.draw(canvas)
    }
}
