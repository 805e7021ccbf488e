/*
 * Finds the five wheels in the inflated view, styles them all from the PickerConfig, hides the
 * ones the type leaves out, fills them with labelled rows and selects the current date and time.
 * Each getter maps a row index back to a value with the same offsets used to fill the wheel: years
 * from 1970, months and days from 1. Changes to the year or month re-run updateDays, so the day
 * wheel's length follows the chosen month.
 */
package com.drabetro.client.view.customdatepicker;

import android.view.View;

import com.drabetro.client.R;
import com.drabetro.client.view.customdatepicker.config.PickerConfig;
import com.drabetro.client.view.customdatepicker.data.Type;
import com.drabetro.client.view.customdatepicker.wheel.CustomWheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Drives the date picker layout's five wheels (year, month, day, hour, minute), starting at now.
 * The day wheel always holds the days of the chosen month of the chosen year.
 */
public class CustomTimeWheel {
    static final int MIN_YEAR = 1970;
    static final int YEARS_AHEAD = 10;

    private final CustomWheelView year;
    private final CustomWheelView month;
    private final CustomWheelView day;
    private final CustomWheelView hour;
    private final CustomWheelView minute;
    /**
     * The last year on the year wheel, fixed at construction as the current year plus YEARS_AHEAD.
     */
    private final int maxYear;

    public CustomTimeWheel(View view, PickerConfig pickerConfig) {
        year = view.findViewById(R.id.year);
        month = view.findViewById(R.id.month);
        day = view.findViewById(R.id.day);
        hour = view.findViewById(R.id.hour);
        minute = view.findViewById(R.id.minute);
        for (CustomWheelView wheel : new CustomWheelView[]{year, month, day, hour, minute}) {
            wheel.setCyclic(pickerConfig.cyclic);
            wheel.setTextSize(pickerConfig.mWheelTVSize);
            wheel.setColors(pickerConfig.mWheelTVNormalColor, pickerConfig.mWheelTVSelectorColor,
                    pickerConfig.mShadeColor);
        }
        // Hidden wheels are still filled and selected, so their getters keep returning the current
        // values.
        if (pickerConfig.mType != Type.ALL) {
            hour.setVisibility(View.GONE);
            minute.setVisibility(View.GONE);
            if (pickerConfig.mType == Type.YEAR_MONTH) {
                day.setVisibility(View.GONE);
            }
        }

        Calendar now = Calendar.getInstance();
        maxYear = now.get(Calendar.YEAR) + YEARS_AHEAD;
        // Rows are labels only; row i stands for year 1970 + i, so year Y is row Y - 1970.
        year.setItems(range(MIN_YEAR, maxYear, "年"));
        month.setItems(range(1, 12, "月"));
        hour.setItems(range(0, 23, "时"));
        minute.setItems(range(0, 59, "分"));
        year.setCurrentItem(now.get(Calendar.YEAR) - MIN_YEAR);
        // Calendar.MONTH is already 0-based, which matches the row index directly.
        month.setCurrentItem(now.get(Calendar.MONTH));
        // The day wheel must be filled for the current month first; otherwise setCurrentItem finds
        // no rows and returns without selecting anything.
        updateDays();
        day.setCurrentItem(now.get(Calendar.DAY_OF_MONTH) - 1);
        hour.setCurrentItem(now.get(Calendar.HOUR_OF_DAY));
        minute.setCurrentItem(now.get(Calendar.MINUTE));

        // Fires only when a wheel's settled row changes, after a fling or snap ends or through
        // setCurrentItem, and not during a drag.
        CustomWheelView.OnWheelChangedListener dayUpdater = (wheel, oldValue, newValue) -> updateDays();
        year.addChangingListener(dayUpdater);
        month.addChangingListener(dayUpdater);
    }

    private static List<String> range(int from, int to, String unit) {
        List<String> items = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            // Single digits are zero-padded, so range(1, 3, unit) gives 01, 02 and 03, each
            // followed by the unit.
            items.add((i < 10 ? "0" + i : String.valueOf(i)) + unit);
        }
        return items;
    }

    /** Number of days of month (1 to 12) in year. */
    public static int getMaxDayOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear resets every field, so only the year and month decide the result; day 1 exists in
        // every month, so nothing rolls over. For example, February of a leap year gives 29.
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private void updateDays() {
        int days = getMaxDayOfMonth(getCurrentYear(), getCurrentMonth());
        // The list is rebuilt only when the count changes, e.g. moving between two 31-day months
        // keeps it as it is.
        if (day.getItemCount() != days) {
            int current = day.getCurrentItem();
            day.setItems(range(1, days, "日"));
            // Keeps the same day where it still exists and otherwise takes the last one, e.g. day
            // 31 becomes 30 when the month has 30 days.
            day.setCurrentItem(Math.min(current, days - 1));
        }
    }

    public int getCurrentYear() {
        return MIN_YEAR + year.getCurrentItem();
    }

    public int getCurrentMonth() {
        return month.getCurrentItem() + 1;
    }

    public int getCurrentDay() {
        return day.getCurrentItem() + 1;
    }

    public int getCurrentHour() {
        return hour.getCurrentItem();
    }

    public int getCurrentMinute() {
        return minute.getCurrentItem();
    }
}
