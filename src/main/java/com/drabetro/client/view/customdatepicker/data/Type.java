/*
 * CustomTimeWheel compares its config against these constants to decide which wheels to hide.
 */
package com.drabetro.client.view.customdatepicker.data;

/**
 * Which wheels the date picker shows.
 */
public enum Type {
    /** Year, month, day, hour and minute. */
    ALL,
    YEAR_MONTH_DAY,
    YEAR_MONTH
}
