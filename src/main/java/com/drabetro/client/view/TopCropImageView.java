/*
 * Switches the image view to matrix scaling and rebuilds that matrix whenever the frame changes or
 * a new drawable arrives. The picture is scaled uniformly to cover the padded area, centred
 * horizontally and pinned to the top, so any overflow is cut off only at the sides or at the
 * bottom.
 */
package com.drabetro.client.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView that scales its picture to cover the view, like centerCrop, but keeps the
 * picture's top edge instead of its middle.
 */
public class TopCropImageView extends AppCompatImageView {

    public TopCropImageView(Context context) {
        this(context, null);
    }

    public TopCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The image matrix has no effect unless the scale type is MATRIX, so this must be set
        // before applyMatrix can do anything.
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        // Rebuilt on every frame change because the scale depends on the view size, which is 0
        // before the first layout.
        applyMatrix();
        return changed;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        applyMatrix();
    }

    private void applyMatrix() {
        Drawable drawable = getDrawable();
        // Drawables with no intrinsic size, such as plain colours, keep whatever matrix was set
        // last.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // The larger ratio makes both sides cover the area. Example: a 100x200 picture in a
        // 300x300 area gives max(3, 1.5) = 3 and is drawn at 300x600.
        float scale = Math.max((float) viewWidth / drawable.getIntrinsicWidth(),
                (float) viewHeight / drawable.getIntrinsicHeight());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        // The shift is horizontal only, and the zero vertical shift keeps the top edge. In the
        // example the horizontal offset is (300 - 300) / 2 = 0, and 300 px are cut from the
        // bottom.
        matrix.postTranslate((viewWidth - drawable.getIntrinsicWidth() * scale) / 2f, 0);
        setImageMatrix(matrix);
    }
}
