// Stand-in for material-calendarview 2.x's OnMonthChangedListener (2.x is not served by Maven Central).
package com.prolificinteractive.materialcalendarview;

public interface OnMonthChangedListener {
    void onMonthChanged(MaterialCalendarView widget, CalendarDay date);
}
