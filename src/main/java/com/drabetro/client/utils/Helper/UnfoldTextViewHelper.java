/*
 * Folds long text in a TextView to about two lines ending in "...". The text is measured with
 * StaticLayout at a width taken from the screen width minus a dimension resource, not from the
 * view itself. One getRetractContent variant handles a name prefix that is laid out separately and
 * set through the name-aware setSpan; the other handles plain content. Both return true only when
 * the text was cut, which happens when the full layout needs more than three lines. getInstance
 * must run first, because it stores the application context that both variants use to read screen
 * width and resources.
 */
package com.drabetro.client.utils.Helper;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.TypefaceSpan;
import android.widget.TextView;

import com.drabetro.client.R;
import com.drabetro.client.utils.TypefaceUtils;
import com.drabetro.common.DeviceUtils;
import com.drabetro.common.InputFormatUtils;
import com.drabetro.common.StringUtils;

public class UnfoldTextViewHelper {


    /**
     * Target line count for folded text, the line index passed to getLineEnd, and the threshold in
     * hasFewerLinesThanMax.
     */
    private static final int MAX_LINE = 2;
    private static UnfoldTextViewHelper unfoldTextViewHelper;
    private static Context context;


    public static UnfoldTextViewHelper getInstance(Context context) {
        // The static context is overwritten with the application context on every call, so no
        // Activity is held.
        UnfoldTextViewHelper.context = context.getApplicationContext();
        if (unfoldTextViewHelper == null) {
            unfoldTextViewHelper = new UnfoldTextViewHelper();
        }
        return unfoldTextViewHelper;
    }

    /**
     * name must be non-null because name.length() is used below; returns true when the text was
     * folded.
     */
    public boolean getRetractContent(TextView textView, String name,String content) {
        // Resets any earlier scroll so the new text shows from its start.
        textView.scrollTo(0, 0);
        String wholeContent = name + content;
        if (TextUtils.isEmpty(wholeContent)) {
            return false;
        }
        TextPaint paint = textView.getPaint();

        int maxWidth = DeviceUtils.getScreenWidth(context) - context.getResources()
                .getDimensionPixelSize(R.dimen.qb_px_102);

        StaticLayout wholeLayout = StaticLayout.Builder.obtain(wholeContent, 0, wholeContent.length(), paint, maxWidth).build();
        int wholeLineCount = wholeLayout.getLineCount();
        // Lays out only the first name.length() characters of the combined string, which gives the
        // number of lines the name alone fills.
        StaticLayout nameLayout = StaticLayout.Builder.obtain(wholeContent, 0, name.length(), paint, maxWidth).build();
        int nameLineCount = nameLayout.getLineCount();

        // Text of exactly three lines or fewer is shown in full, unfolded.
        if (wholeLineCount > 3) {
            int spanEndIndex;
            // Lines left for content after the name. Example: a one-line name gives finalLine 1,
            // so the cut falls at getLineEnd(1), the end of the second line; a three-line name
            // gives -1, and the cut falls at the end of the third line. Because wholeLineCount is
            // above 3 here, the Math.min calls never change the index.
            int finalLine = MAX_LINE - nameLineCount;

            if (finalLine >= 0) {
                spanEndIndex = wholeLayout.getLineEnd(Math.min(finalLine, wholeLineCount));
            } else {
                spanEndIndex = wholeLayout.getLineEnd(Math.min(MAX_LINE, wholeLayout.getLineCount()));
            }

            int spanWeight = name.length() + spanEndIndex;
            // The name length is added only while the sum stays within the text. Example: text
            // length 100, name 10, offset 40 becomes 50, but an offset of 95 stays 95 because 105
            // would overrun substring.
            if (spanWeight <= wholeContent.length()) {   //检测防止溢出
                spanEndIndex += name.length();
            }

            // Probe cut: if the text minus its last three characters fits in under MAX_LINE lines,
            // the full cut plus "..." is used; otherwise characters are trimmed before the
            // ellipsis.
            String str = wholeContent.substring(0, spanEndIndex - 3);
            if (hasFewerLinesThanMax(str, paint, maxWidth)) {
                str = wholeContent.substring(0, spanEndIndex) + "...";
            } else {
                int trimCount = 3;
                // Text containing English letters gives up five characters instead of three.
                if (InputFormatUtils.containEnglishLetters(wholeContent)) {
                    trimCount = 5;
                }

                str = wholeContent.substring(0, spanEndIndex - trimCount) + "...";
            }

            // The name and the cut text are set together, with the name split onto its own line on
            // API 28 and up.
            setSpan(textView, name, str);

            return true;
        } else {
            setSpan(textView, name,wholeContent);
            return false;
        }
    }

    /**
     * True when str lays out in fewer than MAX_LINE lines, that is, a single line at this width.
     */
    private boolean hasFewerLinesThanMax(String str, TextPaint paint, int maxWidth) {
        return (StaticLayout.Builder.obtain(str, 0, str.length(), paint, maxWidth).build()
                .getLineCount() < MAX_LINE);
    }

    /**
     * The TypefaceSpan(Typeface) constructor used here needs API 28, so older devices get the
     * plain content with no span and no inserted newline.
     */
    public static void setSpan(TextView textView, String name,String content) {
        if (android.os.Build.VERSION.SDK_INT >= 28) {
            SpannableStringBuilder sp = new SpannableStringBuilder(content);
            TypefaceSpan span = new TypefaceSpan(TypefaceUtils.getNormalTypeface(textView.getContext()));

            if (!StringUtils.isEmpty(name) && !StringUtils.isEmpty(content)) {
                // A name longer than content means the cut fell inside the name, so only the
                // content is spanned and no newline is added.
                if (name.length() > content.length()) {
                    sp.setSpan(span, 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    sp.setSpan(span, 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Inserting the newline makes the builder one character longer than content,
                    // so the span set next ends one character short of the new text end.
                    sp.insert(name.length(), "\n");
                    sp.setSpan(span, name.length(), content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            textView.setText(sp);
        } else {
            textView.setText(content);
        }
    }

    public static void setSpan(TextView textView,String content) {
        if (android.os.Build.VERSION.SDK_INT >= 28) {
            SpannableStringBuilder sp = new SpannableStringBuilder(content);

            if (StringUtils.isEmpty(content)) {
                sp.setSpan(TypefaceUtils.getNormalTypeface(textView.getContext()), 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            textView.setText(sp);
        } else {
            textView.setText(content);
        }
    }
    public boolean getRetractContent(TextView textView, String wholeContent) {
        textView.scrollTo(0, 0);
        if (TextUtils.isEmpty(wholeContent)) {
            return false;
        }

        TextPaint paint = textView.getPaint();

        // The plain variant measures against the screen width minus a smaller dimension than the
        // name variant uses.
        int maxWidth = DeviceUtils.getScreenWidth(context) - context.getResources()
                .getDimensionPixelSize(R.dimen.qb_px_30);

        StaticLayout wholeLayout = StaticLayout.Builder.obtain(wholeContent, 0,
                wholeContent.length(), paint, maxWidth).build();

        int wholeLineCount = wholeLayout.getLineCount();

        if (wholeLineCount > 3) {
            // Cuts at the end of line index MAX_LINE, the third line. Example: lines ending at
            // offsets 20, 41 and 63 give a cut at 63, a probe of the first 60 characters, and then
            // either 63 characters plus "..." or 60 (or 58) characters plus "...".
            int spanEndIndex = wholeLayout
                    .getLineEnd(Math.min(MAX_LINE, wholeLayout.getLineCount()));
            String str = wholeContent.substring(0, spanEndIndex - 3);
            if (hasFewerLinesThanMax(str, paint, maxWidth)) {
                str = wholeContent.substring(0, spanEndIndex) + "...";
            } else {
                int trimCount = 3;
                if (InputFormatUtils.containEnglishLetters(wholeContent)) {
                    trimCount = 5;
                }

                str = wholeContent.substring(0, spanEndIndex - trimCount) + "...";
            }
            setSpan(textView, str);
            return true;
        } else {
            setSpan(textView, wholeContent);
            return false;
        }
    }
}
