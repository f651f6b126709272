/*
 * Each getter reads a new Calendar in the default time zone, so separate calls made around
 * midnight can mix two days; getCurrentDate formats the present moment with the caller's pattern.
 */
package com.mj6789.lxkj.dialogtime;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Today's date parts; the month counts from 1. */
public class DateUtil {
    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static int getMonth() {
        // Calendar.MONTH counts January as 0.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    public static String getCurrentDate(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }
}
