/*
 * Searches the visible view tree depth-first for the innermost clickable view whose texts include
 * the given text, and clicks it. When nothing matches, it fails and lists the texts on screen.
 */
package com.drabetro.client;

import android.view.View;
import android.view.ViewGroup;

/** Taps what the user sees by its text: the innermost view that takes taps and shows that text. */
public final class Tap {

    private Tap() {
    }

    public static void on(View root, String text) {
        View target = find(root, text);
        if (target == null) {
            throw new AssertionError("nothing to tap shows \"" + text + "\" in " + AppStart.texts(root));
        }
        target.performClick();
    }

    private static View find(View view, String text) {
        // A hidden view is skipped with all its children, so only what the user can see gets
        // tapped.
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View inner = find(((ViewGroup) view).getChildAt(i), text);
                if (inner != null) {
                    return inner;
                }
            }
        }
        // Children are tried first, so a clickable row that holds a clickable child with the text
        // yields the child.
        return view.hasOnClickListeners() && AppStart.texts(view).contains(text) ? view : null;
    }
}
