/*
 * A classic footer whose no-more-data change takes effect two seconds late: setNoMoreData posts
 * the superclass call after 2000 ms and returns true at once, so the caller never sees the
 * superclass result.
 */
package com.drabetro.client.view.refresh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.scwang.smart.refresh.footer.ClassicsFooter;

public class CTClassicsFooter extends ClassicsFooter {
    public CTClassicsFooter(Context context) {
        super(context);
    }

    public CTClassicsFooter(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                CTClassicsFooter.super.setNoMoreData(noMoreData);
            }
        }, 2000);
        return true;
    }
}
