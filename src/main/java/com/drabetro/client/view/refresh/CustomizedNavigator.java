/*
 * A CommonNavigator whose selection callbacks first run the superclass handling. On selection
 * only, it then notifies the page listener with the index, and finally it changes the typeface of
 * the title view at that index. A title that is missing, or is not a SimplePagerTitleView, keeps
 * its typeface; on selection the listener has already been called by then.
 */
package com.drabetro.client.view.refresh;

import android.content.Context;

import com.drabetro.client.utils.TypefaceUtils;
import com.drabetro.client.view.magicindicator.TabMagicIndicator;
import com.drabetro.client.widget.gridmagicindicator.buildins.commonnavigator.CommonNavigator;
import com.drabetro.client.widget.gridmagicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.drabetro.client.widget.gridmagicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Navigator that reports the selected page to the page listener and bolds only the selected
 * title.
 */
public class CustomizedNavigator extends CommonNavigator {

    /**
     * May be null; onSelected then skips the notification but still restyles the title.
     */
    TabMagicIndicator.OnPageSelectListener listener;

    public CustomizedNavigator(Context context, TabMagicIndicator.OnPageSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        if (listener != null) {
            listener.onPageSelect(index);
        }
        IPagerTitleView pagerTitleView = getPagerTitleView(index);
        if (pagerTitleView == null) {
            return;
        }
        if (pagerTitleView instanceof SimplePagerTitleView) {
            SimplePagerTitleView view = (SimplePagerTitleView) pagerTitleView;
            view.setTypeface(TypefaceUtils.getBoldTypeface(getContext()));
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        IPagerTitleView pagerTitleView = getPagerTitleView(index);
        if (pagerTitleView == null) {
            return;
        }
        if (pagerTitleView instanceof SimplePagerTitleView) {
            SimplePagerTitleView view = (SimplePagerTitleView) pagerTitleView;
            // Deselection sets the normal typeface on the title's text paint rather than through
            // the view's setTypeface.
            view.getTextView().getPaint().setTypeface(TypefaceUtils.getNormalTypeface(getContext()));
        }
    }
}
