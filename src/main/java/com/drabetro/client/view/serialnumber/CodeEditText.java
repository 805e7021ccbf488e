/*
 * Limits the box to numeric input, caps its text at one character with a LengthFilter and hides
 * the cursor. SerialnumberLayout relies on that one-character cap to treat any non-empty box as a
 * filled digit.
 */
package com.drabetro.client.view.serialnumber;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * One box of the verification code: a single digit.
 */
public class CodeEditText extends AppCompatEditText {

    public CodeEditText(Context context) {
        this(context, null);
    }

    public CodeEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public CodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
        setCursorVisible(false);
    }
}
