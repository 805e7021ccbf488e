/*
 * Reports that it cannot scroll horizontally in either direction, so any code checking
 * canScrollHorizontally treats it as fixed; everything else is inherited from ViewPager.
 */
package com.drabetro.client.view.viewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class NoScrollSlideViewPager extends ViewPager {

    public NoScrollSlideViewPager(Context context) {
        super(context);
    }

    public NoScrollSlideViewPager(Context context, AttributeSet attrs) {
        super(context ,attrs);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return false;
    }
}
