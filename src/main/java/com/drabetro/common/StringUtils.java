/*
 * Null-tolerant string checks, so callers can test text from forms or the server without guarding
 * against null first.
 */
package com.drabetro.common;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * Null and the empty string are empty; a string of spaces is not.
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * Two nulls are equal; a null and any string are not.
     */
    public static boolean isEqual(String str1, String str2) {
        if (str1 == null) {
            return str2 == null;
        }
        return str1.equals(str2);
    }
}
