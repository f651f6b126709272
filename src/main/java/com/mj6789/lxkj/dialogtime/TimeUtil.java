package com.mj6789.lxkj.dialogtime;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeUtil {
    /** The date, read with pattern, as epoch milliseconds in a string. */
    public static String dateToStamp(String date, String pattern) throws ParseException {
        // Throws ParseException when date does not match pattern. The date is read in the default
        // time zone.
        return String.valueOf(new SimpleDateFormat(pattern, Locale.getDefault()).parse(date).getTime());
    }
}
