/*
 * Keeps the app's font scale in shared preferences plus a static copy, and builds icon-plus-text
 * labels. getFontSize refreshes the copy whenever it has a context, setFontSize writes both, and
 * getFontCategory maps the scale to the name used in the detail HTML.
 */
package com.drabetro.common;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * The app's font scale (saved under SharedPreferenceKeys.KEY_FONT_SIZE) and icon texts.
 */
public class FontUtils {
    /**
     * The four scales ascend from small to extra large; getFontCategory's thresholds rely on this
     * order.
     */
    private static final float FONT_SIZE_SMALL = 0.8888889f;
    private static final float FONT_SIZE_STANDARD = 1f;
    private static final float FONT_SIZE_LARGE = 1.1111112f;
    private static final float FONT_SIZE_EXTRA_LARGE = 1.2222222f;

    /**
     * The last scale read or saved, so a lookup without a context (BaseActivity asks before its
     * activity field is set) still answers.
     */
    private static float sFontSize = FONT_SIZE_STANDARD;

    public static float getFontSize(Context context) {
        if (context != null) {
            Float size = SharedPreferencesHelper.getInstance(context)
                    .getKeyFloatValue(SharedPreferenceKeys.KEY_FONT_SIZE, FONT_SIZE_STANDARD);
            // A null from the helper keeps the last known scale.
            if (size != null) {
                sFontSize = size;
            }
        }
        return sFontSize;
    }

    public static void setFontSize(Context context, float fontSize) {
        sFontSize = fontSize;
        SharedPreferencesHelper.getInstance(context).saveKey(SharedPreferenceKeys.KEY_FONT_SIZE, fontSize);
    }

    /**
     * The category name that replaces "$FONT_SIZE" in the detail HTML: small, standard, large or
     * extra_large.
     */
    public static String getFontCategory(Context context) {
        float size = getFontSize(context);
        // Each category covers the band from its own constant up to the next, so a stored value
        // between two steps takes the lower category.
        if (size < FONT_SIZE_STANDARD) {
            return "small";
        } else if (size < FONT_SIZE_LARGE) {
            return "standard";
        } else if (size < FONT_SIZE_EXTRA_LARGE) {
            return "large";
        }
        return "extra_large";
    }

    public static void setDefaultTextIcon(Context context, TextView textView, int colorRes, int iconRes) {
        // The icon comes from a string resource and the whole view takes one colour resource.
        textView.setText(iconRes);
        textView.setTextColor(ContextCompat.getColor(context, colorRes));
    }

    /**
     * Shows the icon followed by the text, the icon in iconColor and the text in textColor.
     */
    public static void setTextColorAndIcon(Context context, TextView textView, int textColor, int iconColor, String icon, String text) {
        String iconText = icon == null ? "" : icon;
        SpannableString span = new SpannableString(iconText + (text == null ? "" : text));
        // Unlike setDefaultTextIcon, both colours here are colour values, not resource ids; the
        // icon span ends where the text span begins.
        span.setSpan(new ForegroundColorSpan(iconColor), 0, iconText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(textColor), iconText.length(), span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(span);
    }
}
