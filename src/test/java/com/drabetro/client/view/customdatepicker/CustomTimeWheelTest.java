/*
 * Inflates the picker layout, builds a CustomTimeWheel on it, moves the year and month wheels by
 * item index, and checks the date the wheel reports and how many items the day wheel holds.
 */
package com.drabetro.client.view.customdatepicker;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;

import com.drabetro.client.databinding.DatePickerLayoutBinding;
import com.drabetro.client.view.customdatepicker.config.PickerConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The date picker's day wheel holds the days of the chosen month, leap years included. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CustomTimeWheelTest {

    @Test
    public void dayWheelFollowsYearAndMonth() {
        DatePickerLayoutBinding binding = DatePickerLayoutBinding.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()));
        CustomTimeWheel wheel = new CustomTimeWheel(binding.getRoot(), new PickerConfig());

        // Year items count from MIN_YEAR, so index 2024 - MIN_YEAR picks 2024; month index 1 is
        // reported as month 2, February, which has 29 days in that leap year.
        binding.year.setCurrentItem(2024 - CustomTimeWheel.MIN_YEAR);
        binding.month.setCurrentItem(1);
        assertEquals(2024, wheel.getCurrentYear());
        assertEquals(2, wheel.getCurrentMonth());
        assertEquals(29, binding.day.getItemCount());

        // Index 28 is day 29; switching to 2023 shrinks February to 28 days, and the selected day
        // is clamped to 28.
        binding.day.setCurrentItem(28);
        binding.year.setCurrentItem(2023 - CustomTimeWheel.MIN_YEAR);
        assertEquals(28, binding.day.getItemCount());
        assertEquals(28, wheel.getCurrentDay());

        // Month indices 3 and 11 are April and December, with 30 and 31 days.
        binding.month.setCurrentItem(3);
        assertEquals(30, binding.day.getItemCount());
        binding.month.setCurrentItem(11);
        assertEquals(31, binding.day.getItemCount());
    }
}
