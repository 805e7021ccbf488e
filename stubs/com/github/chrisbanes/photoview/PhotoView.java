// Stand-in for chrisbanes PhotoView 2.x (com.github.chrisbanes.photoview.PhotoView; not served by
// Maven Central): an ImageView that shows its picture fitted to the view and lets the user zoom it
// by pinching (1x to 3x) or double-tapping (1x, 1.75x, 3x in turn) and move it while zoomed,
// keeping the picture against the view's edges. At 1x the parent (a pager) gets the swipes; a
// single tap is a click.
package com.github.chrisbanes.photoview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    private static final float MIN_SCALE = 1f;
    private static final float MID_SCALE = 1.75f;
    private static final float MAX_SCALE = 3f;

    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final float[] values = new float[9];
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, getScale() * factor));
                factor = target / getScale();
                suppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (getScale() > MIN_SCALE && !scaleDetector.isInProgress()) {
                    // A drag stops when the finger lifts, with no fling, unlike PhotoView.
                    suppMatrix.postTranslate(-distanceX, -distanceY);
                    applyMatrix();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float scale = getScale();
                float target = scale < MID_SCALE ? MID_SCALE : (scale < MAX_SCALE ? MAX_SCALE : MIN_SCALE);
                // The zoom jumps straight to the next step, unlike PhotoView, which animates it.
                suppMatrix.postScale(target / scale, target / scale, e.getX(), e.getY());
                applyMatrix();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }
        });
    }

    /**
     * Every scale type is ignored and the picture is always fitted and centred, unlike PhotoView,
     * which honours CENTER_CROP and the other types besides MATRIX.
     */
    @Override
    public void setScaleType(ScaleType scaleType) {
        // The picture is always placed by the zoom matrix, fitted to the view at 1x.
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        resetMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetMatrix();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (getParent() != null) {
            // While zoomed the parent never gets the swipe, even with the picture against its
            // edge, unlike PhotoView, which by default lets the pager take it there.
            getParent().requestDisallowInterceptTouchEvent(getScale() > MIN_SCALE || event.getPointerCount() > 1);
        }
        return true;
    }

    /** The user's zoom, 1 when the picture is fitted to the view. */
    private float getScale() {
        // Private here, unlike PhotoView's public getScale, and there is no setScale either.
        suppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    private void resetMatrix() {
        if (baseMatrix == null) {
            return; // called by ImageView's constructor, before this view's fields are set
        }
        suppMatrix.reset();
        baseMatrix.reset();
        Drawable drawable = getDrawable();
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        if (drawable != null && viewWidth > 0 && viewHeight > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            baseMatrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                    new RectF(0, 0, viewWidth, viewHeight), Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    /** Keeps the picture against the edges (centred where it is smaller than the view) and shows it. */
    private void applyMatrix() {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            drawMatrix.set(baseMatrix);
            drawMatrix.postConcat(suppMatrix);
            RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            drawMatrix.mapRect(rect);
            float viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
            float viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
            suppMatrix.postTranslate(correction(rect.left, rect.right, viewWidth),
                    correction(rect.top, rect.bottom, viewHeight));
        }
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        setImageMatrix(drawMatrix);
    }

    private static float correction(float start, float end, float size) {
        float length = end - start;
        if (length <= size) {
            return (size - length) / 2 - start;
        }
        if (start > 0) {
            return -start;
        }
        if (end < size) {
            return size - end;
        }
        return 0;
    }
}
