/*
 * A title whose look comes from one view supplied by the caller. The selection callbacks here
 * leave that view unchanged, so restyling falls to subclasses or callers.
 */
package com.drabetro.client.widget.gridmagicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.drabetro.client.widget.gridmagicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * A title made of any content view; the navigator's onSelected/onDeselected restyle that content.
 */
public class CommonPagerTitleView extends FrameLayout implements IPagerTitleView {

    public CommonPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
    }

    @Override
    public void onDeselected(int index, int totalCount) {
    }

    /** Replaces the content; without layout params it fills the title. */
    public void setContentView(View contentView) {
        setContentView(contentView, null);
    }

    public void setContentView(View contentView, FrameLayout.LayoutParams lp) {
        // Removing every child first keeps at most one content view, and passing null simply
        // empties the title.
        removeAllViews();
        if (contentView != null) {
            if (lp == null) {
                // Without params the content is stretched to both dimensions of the title.
                lp = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            }
            addView(contentView, lp);
        }
    }
}
