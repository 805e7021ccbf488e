/*
 * Holds static helpers only; the private constructor prevents instances.
 */
package com.drabetro.client.tiktok;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * Helpers for moving the shared video view between cards.
 */
public final class Utils {

    private Utils() {
    }

    /** Takes v out of its parent, if it has one, so it can be added elsewhere. */
    public static void removeViewFormParent(View v) {
        if (v == null) {
            return;
        }
        ViewParent parent = v.getParent();
        // Only a ViewGroup parent can remove a child, so a null parent or any other kind leaves v
        // untouched.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(v);
        }
    }
}
