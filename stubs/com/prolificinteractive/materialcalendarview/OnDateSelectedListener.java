// Stand-in for material-calendarview 2.x's OnDateSelectedListener (2.x is not served by Maven Central).
package com.prolificinteractive.materialcalendarview;

public interface OnDateSelectedListener {
    void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected);
}
