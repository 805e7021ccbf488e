/*
 * Builds view backgrounds in code. The setBackground overloads convert their colours (hex string,
 * colour resource or plain int) and all end in applyBackground, which turns dp radii, stroke width
 * and dash into a GradientDrawable. The card-style methods choose between such a rounded card and
 * a plain fill, based on the style in the app info from AppData. The class also holds gradient
 * builders, a grey-scale hardware layer for the mourning mode, and text helpers that measure width
 * and colour keywords with the theme colour.
 */
package com.drabetro.client.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.drabetro.client.R;
import com.drabetro.client.config.AppData;
import com.drabetro.client.data.model.AppInfoEntity;

import java.util.List;

/**
 * View helpers: rounded and gradient backgrounds, the grey (mourning) mode, keyword highlight.
 * Radii, stroke widths and dashes are in dp. Colours are given either as "#hex" strings or as
 * ints, where an int that names a colour resource is resolved and any other int is a colour.
 */
public class ViewUtils {

    /**
     * The app style under which news cards sit on rounded cards.
     */
    static final String APP_STYLE_CARD = "card";

    private ViewUtils() {
    }

    // ---------------------------------------------------------------- rounded backgrounds

    public static void setBackground(Context context, View view, int strokeWidth, int strokeColor, int solidColor, int radius) {
        // A dash of 0 means the stroke, when one is drawn, is solid.
        setBackground(context, view, strokeWidth, strokeColor, solidColor, radius, 0);
    }

    public static void setBackground(Context context, View view, int strokeWidth, int strokeColor, int solidColor, int radius, int dash) {
        // One radius is used for all four corners; the int colours still go through toColor.
        setBackground(context, view, strokeWidth, strokeColor, solidColor, radius, radius, radius, radius, dash);
    }

    /**
     * Corner radii run top-left, top-right, bottom-right, bottom-left.
     */
    public static void setBackground(Context context, View view, int strokeWidth, int strokeColor, int solidColor,
                                     int topLeft, int topRight, int bottomRight, int bottomLeft, int dash) {
        // Both colour ints pass through toColor here, so R.color ids and plain ARGB ints are both
        // accepted.
        applyBackground(context, view, strokeWidth, toColor(context, strokeColor), toColor(context, solidColor),
                topLeft, topRight, bottomRight, bottomLeft, dash);
    }

    public static void setBackground(Context context, View view, int strokeWidth, String strokeColor, String solidColor, int radius) {
        setBackground(context, view, strokeWidth, strokeColor, solidColor, radius, 0);
    }

    public static void setBackground(Context context, View view, int strokeWidth, String strokeColor, String solidColor, int radius, int dash) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot read, such as
        // one without the leading #.
        applyBackground(context, view, strokeWidth, Color.parseColor(strokeColor), Color.parseColor(solidColor),
                radius, radius, radius, radius, dash);
    }

    public static void setBackground(View view, int strokeWidth, String strokeColor, String solidColor, int radius) {
        // The view's own context is used for the dp conversion.
        setBackground(view.getContext(), view, strokeWidth, strokeColor, solidColor, radius, 0);
    }

    /**
     * A theme-coloured rounded background.
     */
    public static void setBackground(Context context, View view, int radius) {
        // A stroke width of 0 means no border is drawn, so the theme colour passed as the stroke
        // colour is unused and only fills.
        String themeColor = AppData.getThemeColor(context);
        setBackground(context, view, 0, themeColor, themeColor, radius, 0);
    }

    /**
     * This is the shared end of every rounded setBackground. A null view is ignored, each corner
     * radius is converted from dp to pixels, and a stroke is added only for a positive width.
     */
    private static void applyBackground(Context context, View view, int strokeWidth, int strokeColor, int solidColor,
                                        int topLeft, int topRight, int bottomRight, int bottomLeft, int dash) {
        if (view == null) {
            return;
        }
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(solidColor);
        float tl = dp(context, topLeft);
        float tr = dp(context, topRight);
        float br = dp(context, bottomRight);
        float bl = dp(context, bottomLeft);
        // GradientDrawable wants an x and a y radius per corner, in the order top-left, top-right,
        // bottom-right, bottom-left. Equal pairs make circular corners; for example, 8dp at
        // density 2 gives 16px each.
        drawable.setCornerRadii(new float[]{tl, tl, tr, tr, br, br, bl, bl});
        if (strokeWidth > 0) {
            // The same length serves as both dash and gap. A dash of 0 gives 0, which
            // GradientDrawable draws as a solid line.
            float dashWidth = dp(context, dash);
            // Example: a strokeWidth of 1 at density 2.75 is 2.75px, which the cast turns into 2.
            drawable.setStroke((int) dp(context, strokeWidth), strokeColor, dashWidth, dashWidth);
        }
        view.setBackground(drawable);
    }

    /**
     * A colour resource id gives its colour; any other int is taken as a colour already.
     */
    static int toColor(Context context, int color) {
        // Resource ids carry their package in the top byte: 0x7f for the app and 0x01 for the
        // android framework. Any other top byte means a literal colour. A colour whose alpha byte
        // is 0x7f or 0x01 is looked up first and, when no such resource exists, comes back
        // unchanged from the catch.
        if ((color >>> 24) != 0x7f && (color >>> 24) != 0x01) {
            return color;
        }
        try {
            return ContextCompat.getColor(context, color);
        } catch (Resources.NotFoundException e) {
            return color;
        }
    }

    private static float dp(Context context, int value) {
        // For dip units this is the value times the display density; for example, 10 at density 3
        // gives 30.0.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    // ---------------------------------------------------------------- card backgrounds

    private static boolean isCardStyle(Context context) {
        // With no app info available, the plain style is used.
        AppInfoEntity appInfo = AppData.getAppInfoEntity(context);
        return appInfo != null && APP_STYLE_CARD.equals(appInfo.style);
    }

    /**
     * Under the card app style a news item sits on a rounded card with a margin; otherwise on
     * the plain page background.
     */
    public static void setNewsItemCardStyleBackground(Context context, View view) {
        if (view == null) {
            return;
        }
        if (isCardStyle(context)) {
            // The card fill is primaryBackground with 8dp corners and no border; the resource ids
            // pass through toColor.
            setBackground(context, view, 0, R.color.primaryBackground, R.color.primaryBackground, 8, 0);
            // Margins are set only when the layout params support them; otherwise the card gets
            // its background but no gap.
            if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                int margin = (int) dp(context, 10);
                params.setMarginStart(margin);
                params.setMarginEnd(margin);
                params.topMargin = (int) dp(context, 5);
                params.bottomMargin = (int) dp(context, 5);
                // Setting the params back requests a new layout, so the margins take effect.
                view.setLayoutParams(params);
            }
        } else {
            // In the plain style only the fill changes; the margins are not touched.
            view.setBackgroundColor(ContextCompat.getColor(context, R.color.primaryBackground));
        }
    }

    /**
     * The inner part of a card (text beside a picture) gets the card's rounded corners under the
     * card style and no background of its own otherwise.
     */
    public static void setNewsWidgetCardStyleBackground(Context context, View view) {
        if (view == null) {
            return;
        }
        if (isCardStyle(context)) {
            setBackground(context, view, 0, R.color.primaryBackground, R.color.primaryBackground, 8, 0);
        } else {
            // With no background of its own, this view shows whatever is drawn behind it.
            view.setBackground(null);
        }
    }

    // ---------------------------------------------------------------- gradients

    public static GradientDrawable createCircleGradientDrawable(int width, int height, int[] colors, GradientDrawable.Orientation orientation) {
        // Width and height go straight to setSize, so they are pixels, not dp, and they become the
        // drawable's intrinsic size.
        GradientDrawable drawable = new GradientDrawable(orientation, colors);
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setSize(width, height);
        return drawable;
    }

    public static GradientDrawable createRectangleGradientDrawable(float radius, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        // This radius is in pixels, unlike the dp radii of the setBackground methods.
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        return drawable;
    }

    /**
     * A left-to-right gradient with the given corner radii (dp).
     */
    public static void setLinearGradientCornerBackground(Context context, View view, int[] colors,
                                                         int topLeft, int topRight, int bottomRight, int bottomLeft) {
        setGradient(context, view, colors, GradientDrawable.Orientation.LEFT_RIGHT, topLeft, topRight, bottomRight, bottomLeft);
    }

    /**
     * A top-to-bottom gradient with the given corner radii (dp).
     */
    public static void setLinearGradientCornerOrientationBackground(Context context, View view, int[] colors,
                                                                    int topLeft, int topRight, int bottomRight, int bottomLeft) {
        setGradient(context, view, colors, GradientDrawable.Orientation.TOP_BOTTOM, topLeft, topRight, bottomRight, bottomLeft);
    }

    private static void setGradient(Context context, View view, int[] colors, GradientDrawable.Orientation orientation,
                                    int topLeft, int topRight, int bottomRight, int bottomLeft) {
        if (view == null) {
            return;
        }
        // The colours are spread evenly along the given orientation.
        GradientDrawable drawable = new GradientDrawable(orientation, colors);
        float tl = dp(context, topLeft);
        float tr = dp(context, topRight);
        float br = dp(context, bottomRight);
        float bl = dp(context, bottomLeft);
        // Uses the same corner order and dp conversion as applyBackground.
        drawable.setCornerRadii(new float[]{tl, tl, tr, tr, br, br, bl, bl});
        view.setBackground(drawable);
    }

    // ---------------------------------------------------------------- grey (mourning) mode

    /**
     * Draws the view (and its children) without colour.
     */
    public static void setBlackMode(View view) {
        if (view == null) {
            return;
        }
        Paint paint = new Paint();
        ColorMatrix matrix = new ColorMatrix();
        // A colour matrix with saturation 0 maps every pixel to its grey value.
        matrix.setSaturation(0);
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        // Set as the paint of a hardware layer, the filter applies to everything the view and its
        // children draw. It stays until setBlackModeCancel or another setLayerType call replaces
        // the layer.
        view.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }

    public static void setBlackModeCancel(ImageView view) {
        if (view == null) {
            return;
        }
        // Dropping the layer also drops its grey paint; clearColorFilter then removes any filter
        // set on the image itself.
        view.setLayerType(View.LAYER_TYPE_NONE, null);
        view.clearColorFilter();
    }

    // ---------------------------------------------------------------- misc

    public static void removeSelfFromParent(View view) {
        if (view == null) {
            return;
        }
        // A view with no parent, or with a parent that is not a ViewGroup, stays where it is.
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    /**
     * The width in pixels of text drawn at the given text size (px).
     */
    public static int getCharacterWidth(String text, float textSize) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        // A fresh Paint uses the default typeface, so the width matches text drawn in that
        // typeface at this size.
        Paint paint = new Paint();
        paint.setTextSize(textSize);
        // The width is rounded up so the result is never narrower than the text; for example, 41.2
        // gives 42.
        return (int) Math.ceil(paint.measureText(text));
    }

    /**
     * Colours every occurrence of keyword in the view's text with the theme colour. A read item's
     * text keeps its read colour around the keywords.
     */
    public static void setTitleHighLight(TextView textView, String keyword, boolean isRead) {
        if (textView == null || TextUtils.isEmpty(keyword)) {
            return;
        }
        CharSequence text = textView.getText();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // SpannableString copies the spans already on the text, so highlights from earlier calls
        // survive.
        SpannableString spannable = new SpannableString(text);
        // The theme colour string must be one that Color.parseColor can read, or this throws.
        int color = Color.parseColor(AppData.getThemeColor(textView.getContext()));
        if (isRead) {
            // Read items get alpha 0x99 (153 of 255, about 60%) on the same hue.
            color = Color.argb(0x99, Color.red(color), Color.green(color), Color.blue(color));
        }
        String content = text.toString();
        int index = content.indexOf(keyword);
        while (index >= 0) {
            spannable.setSpan(new ForegroundColorSpan(color), index, index + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The search restarts after each match, so matches never overlap. For example, keyword
            // "aa" in "aaaa" colours 0–2 and 2–4, but in "aaa" only 0–2. Matching is
            // case-sensitive.
            index = content.indexOf(keyword, index + keyword.length());
        }
        textView.setText(spannable);
    }

    /**
     * Colours every keyword of the search highlight in the view's text.
     */
    public static void setTitleHighLight(TextView textView, List<String> keywords, boolean isRead) {
        if (keywords == null) {
            return;
        }
        for (String keyword : keywords) {
            // Each call re-reads the view's text, which now carries the earlier spans, so all
            // keywords end up coloured. A null keyword in the list is skipped by the
            // single-keyword check.
            setTitleHighLight(textView, keyword, isRead);
        }
    }
}
