/*
 * Builds CODE_LENGTH boxes at construction. Each is inflated from the item binding, given an equal
 * weighted share of the row and stored in boxes in order. A TextWatcher on each box moves focus
 * forward when the box gains a character. A key listener on each box clears and focuses the
 * previous box when delete is pressed in an empty box. After every non-empty edit, checkComplete
 * walks all the boxes and reports the joined code only when none is empty.
 */
package com.drabetro.client.view.serialnumber;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.drabetro.client.databinding.VerifationCodeItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The verification code input: a row of one-digit boxes. A typed digit moves on to the next box,
 * delete in an empty box goes back to the one before, and when every box holds a digit the whole
 * code goes to the OnInputListener.
 */
public class SerialnumberLayout extends LinearLayout {
    private static final int CODE_LENGTH = 6;
    private final List<CodeEditText> boxes = new ArrayList<>();
    private OnInputListener onInputListener;

    public SerialnumberLayout(Context context) {
        this(context, null);
    }

    public SerialnumberLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Width 0 with weight 1 splits the row evenly; this one LayoutParams instance is passed
        // for all six boxes.
        LayoutParams lp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        for (int i = 0; i < CODE_LENGTH; i++) {
            VerifationCodeItemBinding item = VerifationCodeItemBinding.inflate(LayoutInflater.from(context), this, false);
            addView(item.getRoot(), lp);
            CodeEditText box = item.tvCode;
            // Captured so each listener knows its own position in boxes.
            final int index = i;
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Clearing a box, including the clear of the previous box on delete, also
                    // fires this with empty text; returning early keeps focus from jumping
                    // forward.
                    if (s.length() == 0) {
                        return;
                    }
                    // The last box keeps focus once it is filled.
                    if (index < CODE_LENGTH - 1) {
                        boxes.get(index + 1).requestFocus();
                    }
                    checkComplete();
                }
            });
            box.setOnKeyListener((v, keyCode, event) -> {
                // Only the key-down of delete in an empty box that is not the first one is
                // consumed. Returning false otherwise lets a filled box delete its own digit
                // normally.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && box.getText().length() == 0 && index > 0) {
                    CodeEditText previous = boxes.get(index - 1);
                    previous.setText("");
                    previous.requestFocus();
                    return true;
                }
                return false;
            });
            boxes.add(box);
        }
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    /**
     * Returns at the first empty box, so the listener only ever gets all six digits, such as
     * "123456". It fires again after any later edit that leaves every box filled.
     */
    private void checkComplete() {
        StringBuilder code = new StringBuilder();
        for (CodeEditText box : boxes) {
            if (box.getText().length() == 0) {
                return;
            }
            code.append(box.getText());
        }
        if (onInputListener != null) {
            onInputListener.onSucess(code.toString());
        }
    }

    public interface OnInputListener {
        void onSucess(String code);
    }
}
