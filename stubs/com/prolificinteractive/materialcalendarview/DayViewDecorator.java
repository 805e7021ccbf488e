// Stand-in for material-calendarview 2.x's DayViewDecorator (2.x is not served by Maven Central).
package com.prolificinteractive.materialcalendarview;

public interface DayViewDecorator {
    boolean shouldDecorate(CalendarDay day);

    void decorate(DayViewFacade view);
}
