// Stand-in for material-calendarview 2.x's MaterialCalendarView (2.x is not served by Maven
// Central; 1.4.3 is, on java.util.Calendar): a month calendar on threetenbp's LocalDate, in single
// selection mode. It shows a top bar (title, previous and next month), the weekday names from
// Sunday, and the month's days in a 6 x 7 grid. Tapping a day that is enabled selects it and tells
// the OnDateSelectedListener; days after the maximum date, and days a decorator disables, can't be
// picked. Moving to another month (goToPrevious/goToNext/setCurrentDate, never past the maximum
// date's month) tells the OnMonthChangedListener with the month's first day. Decorators are applied
// to every day of the month shown, in the order added; the selected day's cell is checked, so a
// decorator's state-list selection drawable shows its checked state behind it. The layout's
// app:mcv_dateTextAppearance and app:mcv_weekDayTextAppearance style the days (their text colour,
// white when selected) and the weekday names; without them the days are black.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.TextStyle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Months change only through the arrows and the calls below, with no swiping and no animation,
 * unlike the library, whose months sit in a pager the user can swipe.
 */
public class MaterialCalendarView extends LinearLayout {
    private static final int ROWS = 6;

    private final LinearLayout topbar;
    private final TextView title;
    private final CheckedTextView[] dayViews = new CheckedTextView[ROWS * 7];
    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private final int accentColor;
    private final int dateTextColor;
    private LocalDate currentMonth = LocalDate.now().withDayOfMonth(1);
    private LocalDate selectedDate;
    private LocalDate maximumDate;
    private OnDateSelectedListener dateSelectedListener;
    private OnMonthChangedListener monthChangedListener;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        accentColor = a.getColor(0, Color.GRAY);
        a.recycle();
        TypedArray appearances = context.obtainStyledAttributes(attrs, com.drabetro.client.R.styleable.MaterialCalendarView);
        int dateAppearance = appearances.getResourceId(com.drabetro.client.R.styleable.MaterialCalendarView_mcv_dateTextAppearance, 0);
        int weekDayAppearance = appearances.getResourceId(com.drabetro.client.R.styleable.MaterialCalendarView_mcv_weekDayTextAppearance, 0);
        appearances.recycle();
        int dateColor = Color.BLACK;
        if (dateAppearance != 0) {
            TypedArray date = context.obtainStyledAttributes(dateAppearance, new int[]{android.R.attr.textColor});
            dateColor = date.getColor(0, Color.BLACK);
            date.recycle();
        }
        dateTextColor = dateColor;

        topbar = new LinearLayout(context);
        topbar.setGravity(Gravity.CENTER_VERTICAL);
        TextView previous = cell("‹");
        previous.setOnClickListener(v -> goToPrevious());
        title = cell("");
        TextView next = cell("›");
        next.setOnClickListener(v -> goToNext());
        topbar.addView(previous, new LayoutParams(0, dp(44), 1));
        topbar.addView(title, new LayoutParams(0, dp(44), 5));
        topbar.addView(next, new LayoutParams(0, dp(44), 1));
        addView(topbar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout weekdays = new LinearLayout(context);
        for (int i = 0; i < 7; i++) {
            // Weeks always start on Sunday, unlike the library, which by default starts them on
            // the default locale's first day of the week.
            DayOfWeek dayOfWeek = DayOfWeek.SUNDAY.plus(i);
            TextView weekday = cell(dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault()));
            if (weekDayAppearance != 0) {
                weekday.setTextAppearance(weekDayAppearance);
            }
            weekdays.addView(weekday, new LayoutParams(0, dp(36), 1));
        }
        addView(weekdays, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        for (int row = 0; row < ROWS; row++) {
            LinearLayout week = new LinearLayout(context);
            for (int column = 0; column < 7; column++) {
                CheckedTextView dayView = cell("");
                dayViews[row * 7 + column] = dayView;
                week.addView(dayView, new LayoutParams(0, dp(44), 1));
            }
            addView(week, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        updateUi();
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        dateSelectedListener = listener;
    }

    public void setOnMonthChangedListener(OnMonthChangedListener listener) {
        monthChangedListener = listener;
    }

    public void setTopbarVisible(boolean visible) {
        topbar.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setSelectedDate(LocalDate date) {
        selectedDate = date;
        updateUi();
    }

    public void setCurrentDate(LocalDate date) {
        if (date != null) {
            showMonth(date.withDayOfMonth(1));
        }
    }

    /** The first day of the month shown. */
    public CalendarDay getCurrentDate() {
        return CalendarDay.from(currentMonth);
    }

    public void goToPrevious() {
        showMonth(currentMonth.minusMonths(1));
    }

    public void goToNext() {
        showMonth(currentMonth.plusMonths(1));
    }

    /**
     * No addDecorator, removeDecorators or invalidateDecorators here, unlike the library;
     * decorators run again on every redraw, so a decorator's new answer shows at the next month
     * change, selection, addDecorators or commit.
     */
    public void addDecorators(DayViewDecorator... decorators) {
        Collections.addAll(this.decorators, decorators);
        updateUi();
    }

    public State state() {
        return new State(maximumDate);
    }

    private void showMonth(LocalDate month) {
        if (maximumDate != null && month.isAfter(maximumDate.withDayOfMonth(1))) {
            month = maximumDate.withDayOfMonth(1);
        }
        boolean changed = !month.equals(currentMonth);
        currentMonth = month;
        updateUi();
        if (changed && monthChangedListener != null) {
            monthChangedListener.onMonthChanged(this, CalendarDay.from(currentMonth));
        }
    }

    private void updateUi() {
        title.setText(currentMonth.getMonth().getDisplayName(TextStyle.FULL, Locale.getDefault())
                + " " + currentMonth.getYear());
        int offset = currentMonth.getDayOfWeek().getValue() % 7;
        int length = currentMonth.lengthOfMonth();
        for (int i = 0; i < dayViews.length; i++) {
            CheckedTextView dayView = dayViews[i];
            int dayOfMonth = i - offset + 1;
            if (dayOfMonth < 1 || dayOfMonth > length) {
                dayView.setText("");
                dayView.setBackground(null);
                dayView.setOnClickListener(null);
                dayView.setClickable(false);
                continue;
            }
            final LocalDate date = currentMonth.withDayOfMonth(dayOfMonth);
            CalendarDay day = CalendarDay.from(date);
            DayViewFacade facade = new DayViewFacade();
            for (DayViewDecorator decorator : decorators) {
                if (decorator.shouldDecorate(day)) {
                    decorator.decorate(facade);
                }
            }
            boolean enabled = !facade.daysDisabled && (maximumDate == null || !date.isAfter(maximumDate));
            boolean selected = date.equals(selectedDate);
            SpannableString text = new SpannableString(String.valueOf(dayOfMonth));
            for (Object span : facade.spans) {
                text.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            dayView.setText(text);
            dayView.setEnabled(enabled);
            dayView.setAlpha(enabled ? 1f : 0.4f);
            dayView.setTextColor(selected ? Color.WHITE : dateTextColor);
            dayView.setChecked(selected);
            dayView.setBackground(selected ? selectionDrawable(facade) : null);
            if (enabled) {
                dayView.setOnClickListener(v -> onDateClicked(date));
            } else {
                dayView.setOnClickListener(null);
                dayView.setClickable(false);
            }
        }
    }

    private void onDateClicked(LocalDate date) {
        selectedDate = date;
        updateUi();
        if (dateSelectedListener != null) {
            dateSelectedListener.onDateSelected(this, CalendarDay.from(date), true);
        }
    }

    private Drawable selectionDrawable(DayViewFacade facade) {
        if (facade.selectionDrawable != null) {
            return facade.selectionDrawable;
        }
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(accentColor);
        return circle;
    }

    private CheckedTextView cell(String text) {
        CheckedTextView view = new CheckedTextView(getContext(), null, android.R.attr.textViewStyle);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        return view;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /** The calendar's range; edit() and commit() change it. */
    public class State {
        private final LocalDate maximumDate;

        State(LocalDate maximumDate) {
            this.maximumDate = maximumDate;
        }

        public StateBuilder edit() {
            return new StateBuilder(maximumDate);
        }
    }

    /**
     * Only the maximum date can be set, unlike the library's builder, which also takes a minimum
     * date, the first day of the week and the display mode.
     */
    public class StateBuilder {
        private LocalDate maximumDate;

        StateBuilder(LocalDate maximumDate) {
            this.maximumDate = maximumDate;
        }

        public StateBuilder setMaximumDate(LocalDate maximumDate) {
            this.maximumDate = maximumDate;
            return this;
        }

        public void commit() {
            MaterialCalendarView.this.maximumDate = maximumDate;
            showMonth(currentMonth);
        }
    }
}
