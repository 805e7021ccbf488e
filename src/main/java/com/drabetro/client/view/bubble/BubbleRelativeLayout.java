/*
 * Reserves padding on the leg's side so the children stay inside the box. In onDraw it builds a
 * path from the padded rounded box, merges in a triangle pointing out into that padding, and fills
 * the result white with a soft shadow before the children draw. setBubbleParams changes the side
 * and offset and reapplies the padding, replacing any padding set elsewhere.
 */
package com.drabetro.client.view.bubble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout drawn as a speech bubble: a rounded box with a triangular leg on one side
 * (BubbleLegOrientation), its middle legOffset px from the start of that side.
 */
public class BubbleRelativeLayout extends RelativeLayout {

    public enum BubbleLegOrientation {
        TOP, LEFT, RIGHT, BOTTOM, NONE
    }

    /**
     * The leg height is 8 dp and the corner radius 6 dp, both converted to pixels once at
     * construction.
     */
    private final float legSize;
    private final float cornerRadius;
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF box = new RectF();
    private BubbleLegOrientation orientation = BubbleLegOrientation.LEFT;
    /**
     * Centre of the leg along its side, in view pixels from the left or top edge; clamp keeps it
     * clear of the rounded corners.
     */
    private float legOffset;

    public BubbleRelativeLayout(Context context) {
        this(context, null);
    }

    public BubbleRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        legSize = 8 * density;
        cornerRadius = 6 * density;
        fillPaint.setColor(Color.WHITE);
        fillPaint.setShadowLayer(2 * density, 0, 0, Color.parseColor("#33000000"));
        // A software layer is set because hardware rendering does not draw shadow layers on paths
        // on older Android versions; with this layer the shadow shows on every version.
        setLayerType(LAYER_TYPE_SOFTWARE, fillPaint);
        // ViewGroups skip onDraw by default, so without this the bubble would not be painted.
        setWillNotDraw(false);
        // Applies the padding for the default LEFT leg before any setBubbleParams call.
        applyPadding();
    }

    public void setBubbleParams(BubbleLegOrientation orientation, float legOffset) {
        this.orientation = orientation;
        this.legOffset = legOffset;
        applyPadding();
        invalidate();
    }

    private void applyPadding() {
        // The padding equals the leg size, cut to whole pixels, on the leg's side and is 0
        // elsewhere, so the triangle fits in the padding; NONE gets no padding at all.
        int leg = (int) legSize;
        setPadding(orientation == BubbleLegOrientation.LEFT ? leg : 0,
                orientation == BubbleLegOrientation.TOP ? leg : 0,
                orientation == BubbleLegOrientation.RIGHT ? leg : 0,
                orientation == BubbleLegOrientation.BOTTOM ? leg : 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The box is the padded area, so a leg drawn outward from its edge lands in the reserved
        // padding.
        box.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        path.reset();
        path.addRoundRect(box, cornerRadius, cornerRadius, Path.Direction.CW);
        Path leg = new Path();
        switch (orientation) {
            case LEFT: {
                // Example: a box from 0 to 200 tall with a 6 px radius and an 8 px leg turns
                // offset 5 into 14, so the triangle's base runs from 6 to 22 and starts where the
                // corner curve ends.
                float y = clamp(legOffset, box.top, box.bottom);
                leg.moveTo(box.left, y - legSize);
                leg.lineTo(box.left - legSize, y);
                leg.lineTo(box.left, y + legSize);
                break;
            }
            case RIGHT: {
                float y = clamp(legOffset, box.top, box.bottom);
                leg.moveTo(box.right, y - legSize);
                leg.lineTo(box.right + legSize, y);
                leg.lineTo(box.right, y + legSize);
                break;
            }
            case TOP: {
                float x = clamp(legOffset, box.left, box.right);
                // The tip points up into the top padding, and the base is twice the leg size wide.
                leg.moveTo(x - legSize, box.top);
                leg.lineTo(x, box.top - legSize);
                leg.lineTo(x + legSize, box.top);
                break;
            }
            case BOTTOM: {
                float x = clamp(legOffset, box.left, box.right);
                leg.moveTo(x - legSize, box.bottom);
                leg.lineTo(x, box.bottom + legSize);
                leg.lineTo(x + legSize, box.bottom);
                break;
            }
            // NONE leaves the leg path empty, so the union below leaves the box unchanged.
            default:
                break;
        }
        leg.close();
        // Merging into one path gives a single outline, so the shadow follows the whole bubble
        // with no edge drawn between the box and the leg.
        path.op(leg, Path.Op.UNION);
        canvas.drawPath(path, fillPaint);
        super.onDraw(canvas);
    }

    private float clamp(float value, float min, float max) {
        float low = min + cornerRadius + legSize;
        float high = max - cornerRadius - legSize;
        // When the side is too short for both corners and the leg, the leg goes to the middle: a
        // box 20 px tall gives low 14 and high 6, so the result is 10.
        return low > high ? (min + max) / 2 : Math.max(low, Math.min(high, value));
    }
}
