/*
 * Null-tolerant string helpers: blank and empty tests, equality, substrings with negative indexes
 * counted from the end, and prefix and suffix checks.
 */
package com.talnetra.fx.utils;

/**
 * 字符串工具，所有方法都接受 null。
 */
public class StringUtils {

    /**
     * null、空串或只含空白字符时为 true
     */
    public static boolean isBlank(CharSequence cs) {
        if (cs != null) {
            // Stops at the first non-whitespace char; an empty sequence skips the loop and counts
            // as blank.
            for (int i = 0; i < cs.length(); i++) {
                if (!Character.isWhitespace(cs.charAt(i))) {
                    return false;
                }
            }
        }
        return true;
    }

    public static boolean isNotBlank(CharSequence cs) {
        return !isBlank(cs);
    }

    /**
     * null 或空串时为 true，空白字符不算空
     */
    public static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence cs) {
        return !isEmpty(cs);
    }

    /**
     * 两个都为 null 时相等
     */
    public static boolean equals(String str1, String str2) {
        return str1 == null ? str2 == null : str1.equals(str2);
    }

    /**
     * 负数下标从末尾倒数，越界时截到两端；null 返回 null
     */
    public static String substring(String str, int start) {
        return str == null ? null : substring(str, start, str.length());
    }

    public static String substring(String str, int start, int end) {
        if (str == null) {
            return null;
        }
        int len = str.length();
        // Negative positions count from the end and are then clamped into 0..length, e.g. start -3
        // on "hello" becomes 2.
        start = Math.max(0, start < 0 ? len + start : start);
        // e.g. end -1 on "hello" becomes 4, so substring("hello", -3, -1) returns "ll"; an end
        // past the length stops at 5.
        end = Math.min(len, end < 0 ? len + end : end);
        // Crossed bounds give "" instead of the exception String.substring would throw.
        return start > end ? "" : str.substring(start, end);
    }

    /**
     * null 返回 -1
     */
    public static int lastIndexOf(String str, char searchChar) {
        return str == null ? -1 : str.lastIndexOf(searchChar);
    }

    public static boolean startsWith(String str, String prefix) {
        return str != null && prefix != null && str.startsWith(prefix);
    }

    public static boolean endsWith(String str, String suffix) {
        return str != null && suffix != null && str.endsWith(suffix);
    }

    public static boolean endsWithIgnoreCase(String str, String suffix) {
        // regionMatches returns false when the suffix is longer than str, because the start offset
        // is then negative; case is ignored, so "A.JPG" ends with ".jpg".
        return str != null && suffix != null
                && str.regionMatches(true, str.length() - suffix.length(), suffix, 0, suffix.length());
    }
}
