/*
 * A NestedScrollView subclass that adds only the constructors for code and XML inflation; all
 * scrolling and nested-scroll behaviour is NestedScrollView's own.
 */
package com.drabetro.client.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * The home pages' scroll view (a NestedScrollView).
 */
public class LockableNestedScrollView extends NestedScrollView {

    public LockableNestedScrollView(Context context) {
        super(context);
    }

    public LockableNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
