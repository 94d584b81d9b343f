/*
 * Formats and parses date strings. Every call builds its own SimpleDateFormat, since that class
 * keeps mutable state between calls. All formatting uses the default locale and time zone.
 */
package com.telravex.kernel.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    //服务端日期字符串的格式
    private static final String SERVER_PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static String getFormatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String getFormatDate(long millis, String pattern) {
        return getFormatDate(new Date(millis), pattern);
    }

    /**
     * time 可以是毫秒数字符串，也可以是 yyyy-MM-dd HH:mm:ss 格式的日期；
     * 空串返回 ""，无法解析时原样返回
     */
    public static String getFormatDate(String time, String pattern) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        // Any all-digit string is read as epoch milliseconds, so yyyyMMdd digits would be taken as
        // a millisecond count, not parsed as a date.
        if (TextUtils.isDigitsOnly(time)) {
            return getFormatDate(Long.parseLong(time), pattern);
        }
        try {
            // Only the full server pattern is accepted; a string holding just yyyy-MM-dd fails to
            // parse and comes back unchanged.
            Date date = new SimpleDateFormat(SERVER_PATTERN, Locale.getDefault()).parse(time);
            return getFormatDate(date, pattern);
        } catch (ParseException e) {
            return time;
        }
    }

    //当天日期 yyyy-MM-dd
    public static String getCurrentDateStr() {
        return getCurrentDateStr("yyyy-MM-dd");
    }

    public static String getCurrentDateStr(String pattern) {
        return getFormatDate(new Date(), pattern);
    }

    //日期字符串转毫秒，为空或格式不符时返回 0
    public static long getStringToTimeStamp(String time, String pattern) {
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        try {
            // SimpleDateFormat is lenient by default, so out-of-range fields roll over instead of
            // returning 0, e.g. month 13 becomes January of the following year.
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
