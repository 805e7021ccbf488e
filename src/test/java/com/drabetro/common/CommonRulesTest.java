/*
 * Checks the static text helpers of Common, InputFormatUtils and StringUtils against fixed inputs:
 * relative and calendar date texts, round trips between dates and strings, duration formats, count
 * abbreviations, and phone and password checks.
 */
package com.drabetro.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Date;

/**
 * The text rules the lists, the timeline and the login screens rest on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CommonRulesTest {

    @Test
    public void dateTexts() {
        Context context = RuntimeEnvironment.getApplication();
        // Common takes times in seconds, so the millisecond clock is divided by 1000.
        long now = System.currentTimeMillis() / 1000;
        assertEquals(context.getString(R.string.date_just), Common.getTimeFormatText(now, context));
        assertEquals(context.getString(R.string.date_minutes_ago, 5), Common.getTimeFormatText(now - 5 * 60, context));
        // The extra 30 s shows the hour count is truncated: 3 h 30 s ago still reads as 3 hours.
        assertEquals(context.getString(R.string.date_hours_ago, 3), Common.getTimeFormatText(now - 3 * 3600 - 30, context));
        assertEquals(context.getString(R.string.date_days_ago, 2), Common.getTimeFormatText(now - 2 * 86400, context));

        // The timeline compares a row's day with the picker's "yyyy-MM-dd", then asks the server from
        // the end of that day: the two conversions must meet.
        long dayStart = Common.LongFromCommonStr("2024-03-05");
        // LongFromCommonStr gives the day's start in seconds; any second up to 86399 later is the
        // same day, and 86400 later is the next.
        assertEquals("2024-03-05", Common.dateWithTConvertStrYYMMdd(dayStart));
        assertEquals("2024-03-05", Common.dateWithTConvertStrYYMMdd(dayStart + 86399));
        assertEquals("2024-03-06", Common.dateWithTConvertStrYYMMdd(dayStart + 86400));

        // TimeRange keeps dates as text and reads them back.
        Date date = new Date(dayStart * 1000 + 45296000L);
        // 45296000 ms is 12:34:56 into the day, so the round trip must keep the time of day to the
        // second, not only the date.
        assertEquals(date, Common.dateTimeFromStr(Common.dateTimeToStr(date)));
        // An empty string gives null rather than throwing.
        assertNull(Common.dateTimeFromStr(""));

        // durations: seconds of a track, milliseconds of a player
        assertEquals("00:00", Common.stringForTime(0));
        // 307 s is 5 min 7 s; once 3600 s is reached an hours field is added, so 3661 reads
        // 01:01:01.
        assertEquals("05:07", Common.stringForTime(307));
        assertEquals("01:01:01", Common.stringForTime(3661));
        // timeToStr takes milliseconds and drops the fraction: 125999 ms is 125 s, shown as 02:05.
        assertEquals("02:05", Common.timeToStr(125999));
    }

    @Test
    public void counts() {
        assertEquals("9999", Common.friendlyPv(9999));
        // From 10000 up the count is shown in units of 10000 with one decimal and the 万 suffix, so
        // 12345 becomes 1.2万.
        assertEquals("1.0万", Common.friendlyPv(10000));
        assertEquals("1.2万", Common.friendlyPv(12345));
        assertEquals("99", Common.messagePv(99));
        // Message counts cap at 99, so 100 shows as 99+.
        assertEquals("99+", Common.messagePv(100));
    }

    @Test
    public void phoneAndPasswordChecks() {
        assertTrue(InputFormatUtils.isMobilPhone("13812345678"));
        // A second digit of 2 is rejected, as is a ten-digit number; null gives false instead of
        // throwing.
        assertFalse(InputFormatUtils.isMobilPhone("12812345678"));
        assertFalse(InputFormatUtils.isMobilPhone("1381234567"));
        assertFalse(InputFormatUtils.isMobilPhone(null));

        assertTrue(InputFormatUtils.checkPassword("abc123"));
        // Passwords must be 6 to 20 characters long: 5 and 21 characters fail.
        assertTrue(InputFormatUtils.checkPassword("abcdefghij0123456789"));
        assertFalse(InputFormatUtils.checkPassword("ab123"));
        assertFalse(InputFormatUtils.checkPassword("abcdefghij0123456789x"));
        assertFalse(InputFormatUtils.checkPassword(null));

        // The middle four of the eleven digits are masked.
        assertEquals("138****5678", InputFormatUtils.getEncryptedPhoneNum("13812345678"));
        assertTrue(InputFormatUtils.containEnglishLetters("中文abc"));
        assertFalse(InputFormatUtils.containEnglishLetters("中文123"));

        assertTrue(StringUtils.isEmpty(null));
        assertTrue(StringUtils.isEmpty(""));
        // isEmpty does not trim, so a single space counts as not empty.
        assertFalse(StringUtils.isEmpty(" "));
        assertTrue(StringUtils.isEqual(null, null));
        assertFalse(StringUtils.isEqual(null, "a"));
    }
}
