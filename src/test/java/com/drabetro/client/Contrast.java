/*
 * Test assertions on text contrast. A text is found by its trimmed string under a root. Its
 * background is built by compositing each translucent background on the way up over the first
 * opaque one. The text colour is then composited over that result before both luminances are
 * compared.
 */
package com.drabetro.client;

import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.shape.MaterialShapeDrawable;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads a shown text as the user sees it: its colour against what it is drawn on, that is its own
 * and its parents' background colours laid over each other down to the first opaque one.
 */
public final class Contrast {

    private Contrast() {
    }

    /** Each text, shown under root, stands out from its background at least 4.5 to 1. */
    public static void assertReadable(View root, String... texts) {
        assertAtLeast(4.5f, root, texts);
    }

    /**
     * Each text, shown under root, stands out from its background at least 3 to 1: the least for a
     * bold or medium label such as a chosen tab in the theme colour on its tint (the served red
     * itself stands out only 4.8 to 1 on white).
     */
    public static void assertStandsOut(View root, String... texts) {
        assertAtLeast(3f, root, texts);
    }

    private static void assertAtLeast(float least, View root, String... texts) {
        for (String text : texts) {
            TextView view = find(root, text);
            assertTrue("\"" + text + "\" is not shown in " + AppStart.texts(root), view != null);
            float contrast = of(view);
            assertTrue("\"" + text + "\" at " + contrast + " to 1", contrast >= least);
        }
    }

    private static float of(TextView text) {
        List<Integer> layers = new ArrayList<>();
        // Walks from the text itself up through its parents, collecting backgrounds innermost
        // first.
        for (View view = text; ; view = (View) view.getParent()) {
            Integer color = color(view.getBackground());
            if (color != null) {
                layers.add(color);
                // An opaque layer hides everything behind it, so the walk stops there.
                if (Color.alpha(color) == 255) {
                    break;
                }
            }
            // Reaching the window's root without an opaque colour fails rather than assuming a
            // white or black window.
            if (!(view.getParent() instanceof View)) {
                throw new AssertionError("\"" + text.getText() + "\" stands on no opaque background");
            }
        }
        // The opaque layer is last in the list, and the translucent ones are laid on it from the
        // outermost inward.
        int background = layers.get(layers.size() - 1);
        for (int i = layers.size() - 2; i >= 0; i--) {
            background = over(layers.get(i), background);
        }
        // Example: black text on a 0x80000000 layer over white; the layer gives grey 127, whose
        // luminance is about 0.21.
        float fore = Color.luminance(over(text.getCurrentTextColor(), background));
        float back = Color.luminance(background);
        // That example gives (0.21 + 0.05) / (0 + 0.05), about 5.2; the ratio runs from 1 for
        // equal colours to 21 for black on white.
        return (Math.max(fore, back) + 0.05f) / (Math.min(fore, back) + 0.05f);
    }

    private static Integer color(Drawable drawable) {
        if (drawable instanceof DrawableContainer) {
            // A selector or other container is read through the drawable it currently shows.
            return color(drawable.getCurrent());
        }
        if (drawable instanceof ColorDrawable) {
            return ((ColorDrawable) drawable).getColor();
        }
        if (drawable instanceof MaterialShapeDrawable && ((MaterialShapeDrawable) drawable).getFillColor() != null) {
            return ((MaterialShapeDrawable) drawable).getFillColor().getDefaultColor();
        }
        if (drawable instanceof GradientDrawable && ((GradientDrawable) drawable).getColor() != null) {
            return ((GradientDrawable) drawable).getColor().getDefaultColor();
        }
        // Images and other drawables give no colour and are passed over as if transparent.
        return null;
    }

    private static int over(int top, int below) {
        // Plain alpha blending; the result is always opaque, since Color.rgb sets alpha to 255.
        float a = Color.alpha(top) / 255f;
        return Color.rgb(Math.round(Color.red(top) * a + Color.red(below) * (1 - a)),
                Math.round(Color.green(top) * a + Color.green(below) * (1 - a)),
                Math.round(Color.blue(top) * a + Color.blue(below) * (1 - a)));
    }

    private static TextView find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        // Matches on the trimmed text and returns the first shown match in depth-first order.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
