/*
 * Formats epoch milliseconds as a date-time string in UTC+8, whatever the device's own time zone.
 */
package com.obvator.yjzhaofang.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Times as the server writes them: Beijing time, e.g. "2024-03-05 14:07:09".
 */
public class TimeZoneUtil {

    public static String getTimeDateFormat(long time) {
        // A new formatter is made per call, so threads share no SimpleDateFormat state. A time of
        // 0 gives "1970-01-01 08:00:00".
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        format.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
        return format.format(new Date(time));
    }
}
