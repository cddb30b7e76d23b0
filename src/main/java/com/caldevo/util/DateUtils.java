/*
 * Converts between date strings, Date objects and epoch milliseconds using SimpleDateFormat
 * patterns, and counts days between timestamps. Each call builds a new formatter, so no formatter
 * is shared between threads. Only dataformatString uses the stored locale and time zone; the other
 * methods use the formatter defaults or their own locale.
 */
package com.caldevo.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {
    public static final String YYYYMMDDHHMMSS = "yyyy-MM-dd HH:mm:ss";
    public static final String YYYYMM = "yyyy-MM";
    public static final String HHmmss = "HH:mm:ss";
    public static final String MMDDHHMM = "MM-dd HH:mm";
    public static final String YYYYMMDDHHMM_CN = "yyyy年MM月dd日HH时mm分";

    /**
     * Both are read once, when the class loads, so a later change to the device default does not
     * reach them.
     */
    static Locale mLocale;
    static TimeZone mServerTimeZone;

    static {
        mLocale = Locale.getDefault();
        mServerTimeZone = TimeZone.getDefault();
    }

    public static String getFormatByStringDate(String date, String format) {
        // A non-empty date that cannot be parsed is formatted as the current time, because
        // parseToDate falls back to now.
        if (TextUtils.isEmpty(date)) return "";
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        return formatter.format(parseToDate(date));
    }

    public static long getTimes(String time, String format) {
        long m = 0;
        try {
            m = new SimpleDateFormat(format).parse(time).getTime();
        } catch (ParseException e) {
        }
        // The result stays 0 when parsing fails, so a failure cannot be told apart from the epoch
        // itself.
        return m;
    }

    public static String getHHmmssTimeStr(long time) {
        SimpleDateFormat formatter = new SimpleDateFormat(HHmmss);
        return formatter.format(new Date(time));
    }

    public static String dataformatString(Date date, String format) {
        if (date == null || TextUtils.isEmpty(format))
            return "";
        SimpleDateFormat formatter = new SimpleDateFormat(format, mLocale);
        formatter.setTimeZone(mServerTimeZone);
        return formatter.format(date);
    }

    public static Date parseToDate(String dateStr) {
        try {
            // Strings longer than 10 characters are parsed with date and time, and shorter ones as
            // a date only; dateStr must not be null.
            SimpleDateFormat formatter = new SimpleDateFormat(dateStr.length() > 10 ?
                    YYYYMMDDHHMMSS : "yyyy-MM-dd", Locale.getDefault());
            return formatter.parse(dateStr);
        } catch (ParseException e) {
            return new Date();
        }
    }

    public static String getWeek(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("E");
        return format.format(date);
    }

    public static String getTimeString(String format) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.CHINA);
        return dateFormat.format(new Date());
    }

    public static int getDays(String formatDate) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(YYYYMMDDHHMMSS);
            long time = System.currentTimeMillis() - format.parse(formatDate).getTime();
            long resultTime = time / (60 * 60 * 24 * 1000);
            // Any partial day counts as a whole one: 25 hours is 1 day with a remainder, giving 2.
            // A negative difference leaves a non-positive remainder, so -25 hours gives -1.
            if (time % (60 * 60 * 24 * 1000) > 0) {
                resultTime += 1;
            }
            return (int) resultTime;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static int getDays(String formatDate1, String formatDate2) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(YYYYMMDDHHMMSS);
            // The result is positive when formatDate2 is later; any parse failure returns 0.
            long time = format.parse(formatDate2).getTime() - format.parse(formatDate1).getTime();
            long resultTime = time / (60 * 60 * 24 * 1000);
            if (time % (60 * 60 * 24 * 1000) > 0) {
                resultTime += 1;
            }
            return (int) resultTime;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
}
