/*
 * Appends an InputFilter to the EditText's existing filters that strips emoji-like code points
 * from each edit before it is applied. insertEmoji sets a flag around its own insert so the filter
 * lets picked emoji through unchanged.
 */
package com.drabetro.client.ui.comment;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The comment box: an EditText that drops emoji (and other characters outside the basic
 * multilingual plane or in the symbol blocks) as they are typed or pasted; the emoji pager's own
 * emoji go in through insertEmoji.
 */
public class ContainsEmojiEditText extends AppCompatEditText {
    private boolean insertingEmoji;

    public ContainsEmojiEditText(Context context) {
        this(context, null);
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The existing filters, such as a maxLength set in XML, are kept, and this one runs after
        // them.
        InputFilter[] old = getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = (source, start, end, dest, dstart, dend) -> {
            // Editable.insert runs the filters synchronously, so the flag is still set while
            // insertEmoji's own insert is filtered.
            if (insertingEmoji) {
                return null;
            }
            // This builder stays null while nothing is dropped, so the filter returns null and the
            // source is kept as is. It is created at the first emoji with the text before it: for
            // "a😀b", a is passed over, 😀 starts the builder as "a", and b is appended, giving
            // "ab".
            StringBuilder kept = null;
            for (int i = start; i < end; ) {
                // The loop walks by code point, so a surrogate pair counts as one character and is
                // never split.
                int codePoint = Character.codePointAt(source, i);
                int count = Character.charCount(codePoint);
                if (isEmoji(codePoint)) {
                    if (kept == null) {
                        kept = new StringBuilder(source.subSequence(start, i));
                    }
                } else if (kept != null) {
                    kept.appendCodePoint(codePoint);
                }
                i += count;
            }
            return kept;
        };
        setFilters(filters);
    }

    /** Inserts an emoji picked from the emoji pager at the cursor. */
    public void insertEmoji(CharSequence emoji) {
        insertingEmoji = true;
        // With no cursor, getSelectionStart returns -1, so the emoji goes at the start.
        getText().insert(Math.max(getSelectionStart(), 0), emoji);
        insertingEmoji = false;
    }

    /**
     * Matches supplementary code points above 0xFFFF, two BMP symbol ranges, the variation
     * selectors 0xFE00–0xFE0F and the zero-width joiner 0x200D.
     */
    private static boolean isEmoji(int codePoint) {
        return codePoint > 0xFFFF
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)
                || (codePoint >= 0x2B00 && codePoint <= 0x2BFF)
                || (codePoint >= 0xFE00 && codePoint <= 0xFE0F)
                || codePoint == 0x200D;
    }
}
