/*
 * Supplies the selection drawable for the calendar's day views: an oval filled with the theme
 * colour under the checked state, and transparent otherwise.
 */
package com.drabetro.client.ui.timeline.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

import androidx.core.content.ContextCompat;

import com.drabetro.client.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

/**
 * Marks the selected day of the time line's calendar with a round spot in the theme colour.
 */
public class MySelectorDecorator implements DayViewDecorator {
    private final StateListDrawable drawable;

    public MySelectorDecorator(Activity context) {
        GradientDrawable selected = new GradientDrawable();
        selected.setShape(GradientDrawable.OVAL);
        selected.setColor(ContextCompat.getColor(context, R.color.themeColor));
        drawable = new StateListDrawable();
        // StateListDrawable uses the first state set that matches. The empty set matches every
        // state, so it must be added last or the spot would never show.
        drawable.addState(new int[]{android.R.attr.state_checked}, selected);
        drawable.addState(new int[]{}, new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // Returning true for every day gives all cells the same drawable, and only the checked
        // cell shows the spot.
        return true;
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.setSelectionDrawable(drawable);
    }
}
