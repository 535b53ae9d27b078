/*
 * Formats and parses dates in the China locale, turning the current time, a day offset, a
 * millisecond timestamp or a server time string into display text, and renders remaining or
 * elapsed durations as countdown or "ago" labels. Each call builds a fresh SimpleDateFormat
 * through format, so no formatter instance is shared between calls or threads. The duration
 * methods rely only on the MINUTE, HOUR and DAY millisecond constants and integer division, so any
 * part smaller than the unit shown is dropped.
 */
package com.talnetra.fx.ui.me.image.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化与倒计时显示。服务端时间字符串的格式为 yyyy-MM-dd HH:mm:ss。
 */
public class DateUtils {

    private static final String SERVER_PATTERN = "yyyy-MM-dd HH:mm:ss";
    /**
     * Millisecond lengths: MINUTE is 60000, HOUR is 3600000 and DAY is 86400000.
     */
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    private static SimpleDateFormat format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA);
    }

    /**
     * 当前时间按 pattern 格式化，如 getNewDate("yyyyMMdd") → "20240105"
     */
    public static String getNewDate(String pattern) {
        return format(pattern).format(new Date());
    }

    /**
     * days 天前的日期，yyyy-MM-dd
     */
    public static String getDayString(int days) {
        Calendar calendar = Calendar.getInstance();
        // The count is negated so a positive days moves back in time, and a negative one gives a
        // future date; Calendar carries the change across month and year ends.
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        return format("yyyy-MM-dd").format(calendar.getTime());
    }

    /**
     * 毫秒时间戳按 pattern 格式化
     */
    public static String getDateByTamp(long timestamp, String pattern) {
        return format(pattern).format(new Date(timestamp));
    }

    /**
     * yyyy-MM-dd HH:mm:ss 转为毫秒时间戳，无法解析时为 0
     */
    public static long getLongString(String time) {
        try {
            // Only ParseException is caught, so the 0 returned for unparseable text cannot be told
            // apart from a real epoch timestamp.
            return format(SERVER_PATTERN).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * yyyy-MM-dd HH:mm:ss → MM-dd
     */
    public static String getMD(String time) throws ParseException {
        return format("MM-dd").format(format(SERVER_PATTERN).parse(time));
    }

    /**
     * yyyy-MM-dd HH:mm:ss → HH:mm
     */
    public static String getHM(String time) throws ParseException {
        return format("HH:mm").format(format(SERVER_PATTERN).parse(time));
    }

    /**
     * 剩余毫秒数显示为 分:秒，分钟不封顶，如 1805000 → "30:05"
     */
    public static String dateDiffFormatMin(long millis) {
        long seconds = millis / 1000;
        // Milliseconds under a second are dropped, and minutes above 99 just print more digits,
        // e.g. 6000000 gives 6000 seconds, so 100 minutes and 0 seconds, "100:00".
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * 剩余毫秒数显示为 X天X小时X分，如 432000000 → "5天0小时0分"
     */
    public static String dateDiffDay(long millis) {
        // Each unit is taken from what the larger one leaves, e.g. 93784000 gives 1 day, then a
        // remainder of 7384000 for 2 hours, then 93784000 % HOUR = 184000 for 3 minutes,
        // "1天2小时3分"; seconds are dropped.
        return millis / DAY + "天" + millis % DAY / HOUR + "小时" + millis % HOUR / MINUTE + "分";
    }

    /**
     * 距现在多久之前：不足一小时按分钟（"5分钟前"），不足一天按小时（"3小时前"），否则按天（"2天前"）
     */
    public static String dateDiffFormatHour(long timestamp) {
        // Clamping at zero makes a timestamp in the future read as "0分钟前" instead of a negative
        // count.
        long diff = Math.max(0, System.currentTimeMillis() - timestamp);
        if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        } else if (diff < DAY) {
            return diff / HOUR + "小时前";
        }
        // e.g. a difference of 90000000 is not under DAY, so it reads 90000000 / 86400000 = "1天前".
        return diff / DAY + "天前";
    }
}
