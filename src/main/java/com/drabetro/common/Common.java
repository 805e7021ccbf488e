/*
 * Turns epoch-second times, player positions and counts into the texts the lists show, and reads
 * two date forms back. Every formatter goes through dateTimeToStr, which builds a new
 * SimpleDateFormat in the default locale and time zone on each call, so nothing is shared between
 * threads and days and years are those of the device's zone.
 */
package com.drabetro.common;

import android.content.Context;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date, duration and count texts shown across the lists. Unless a name says otherwise, times are
 * epoch seconds, as the server sends them.
 */
public class Common {
    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static long getCurrentTimeMS() {
        return System.currentTimeMillis();
    }

    public static String dateTimeToStr(Date date) {
        return dateTimeToStr(date, DATE_TIME_PATTERN);
    }

    public static String dateTimeToStr(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        // SimpleDateFormat keeps state while it works, so one is made per call rather than kept in
        // a static field.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * Reads a "yyyy-MM-dd HH:mm:ss" text back; null when it is empty or in another form.
     */
    public static Date dateTimeFromStr(String str) {
        if (StringUtils.isEmpty(str)) {
            return null;
        }
        try {
            // Parsing uses the same zone dateTimeToStr formats in, so a written date reads back as
            // the same instant to the second.
            return new SimpleDateFormat(DATE_TIME_PATTERN, Locale.getDefault()).parse(str);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * A player position in milliseconds as "mm:ss", or "HH:mm:ss" from one hour up.
     */
    public static String timeToStr(long timeMs) {
        // Milliseconds are cut down to whole seconds, so 1999 ms shows as 00:01.
        return stringForTime(timeMs / 1000);
    }

    /**
     * A length in seconds as "mm:ss", or "HH:mm:ss" from one hour up; negative lengths count as 0.
     */
    public static String stringForTime(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        // For 3725 s this gives 1 h, 2 min and 5 s, shown as 01:02:05; 125 s has no hours and
        // shows 02:05.
        long hours = seconds / 3600;
        long minutes = seconds / 60 % 60;
        long secs = seconds % 60;
        if (hours > 0) {
            // Locale.US keeps the digits ASCII whatever the device language.
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, secs);
    }

    /**
     * Counts below 10000 as they are; from 10000 up in units of ten thousand with one decimal,
     * e.g. 12345 gives "1.2万".
     */
    public static String friendlyPv(long count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        // Dividing as float gives the fraction the pattern keeps: 12345 / 10000 = 1.2345,
        // formatted as 1.2.
        return new DecimalFormat("0.0").format(count / 10000f) + "万";
    }

    /**
     * Unread badge text: counts above 99 show as "99+".
     */
    public static String messagePv(long count) {
        return count > 99 ? "99+" : String.valueOf(count);
    }

    /**
     * How long ago a time was: just now under 10 s, then seconds, minutes, hours, and days up to a
     * week; older times show their date, "MM-dd" within this year and "yyyy-MM-dd" before.
     */
    public static String getTimeFormatText(long seconds, Context context) {
        // A time in the future gives a negative difference and so reads as just now.
        long diff = System.currentTimeMillis() / 1000 - seconds;
        if (diff < 10) {
            return context.getString(R.string.date_just);
        }
        if (diff < 60) {
            return context.getString(R.string.date_seconds_ago, (int) diff);
        }
        if (diff < 60 * 60) {
            return context.getString(R.string.date_minutes_ago, (int) (diff / 60));
        }
        if (diff < 24 * 60 * 60) {
            // Each step counts whole units: 7199 s ago is under a day and gives 7199 / 3600 = 1
            // hour.
            return context.getString(R.string.date_hours_ago, (int) (diff / 3600));
        }
        if (diff < 7 * 24 * 60 * 60) {
            return context.getString(R.string.date_days_ago, (int) (diff / 86400));
        }
        Date date = new Date(seconds * 1000);
        String year = dateTimeToStr(date, "yyyy");
        // Years are compared as formatted text, so a date more than a week back that falls in last
        // December is shown with its year.
        boolean thisYear = year.equals(dateTimeToStr(new Date(), "yyyy"));
        return dateTimeToStr(date, thisYear ? "MM-dd" : "yyyy-MM-dd");
    }

    /**
     * Chat message time: "HH:mm" for today, "MM-dd HH:mm" for earlier days.
     */
    public static String getDateFormatText(long seconds) {
        Date date = new Date(seconds * 1000);
        // Today means the same calendar day in the device's zone, not the last 24 hours.
        boolean today = dateTimeToStr(date, "yyyy-MM-dd").equals(dateTimeToStr(new Date(), "yyyy-MM-dd"));
        return dateTimeToStr(date, today ? "HH:mm" : "MM-dd HH:mm");
    }

    /**
     * Booking and notice time as "yyyy-MM-dd HH:mm".
     */
    public static String dateWithBookingStr(long seconds) {
        return dateTimeToStr(new Date(seconds * 1000), "yyyy-MM-dd HH:mm");
    }

    public static String timeLineTime(long seconds) {
        return dateTimeToStr(new Date(seconds * 1000), "HH:mm");
    }

    public static String timeLineMMddTime(long seconds) {
        return dateTimeToStr(new Date(seconds * 1000), "MM-dd HH:mm");
    }

    /**
     * The day of a time as "yyyy-MM-dd", the form the timeline date picker returns.
     */
    public static String dateWithTConvertStrYYMMdd(long seconds) {
        return dateTimeToStr(new Date(seconds * 1000), "yyyy-MM-dd");
    }

    /**
     * The start of a "yyyy-MM-dd" day in epoch seconds; 0 when the text is in another form.
     */
    public static long LongFromCommonStr(String day) {
        if (StringUtils.isEmpty(day)) {
            return 0;
        }
        try {
            // The parsed day begins at local midnight, so the result depends on the device's zone;
            // milliseconds are divided down to seconds.
            return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(day).getTime() / 1000;
        } catch (ParseException e) {
            return 0;
        }
    }
}
