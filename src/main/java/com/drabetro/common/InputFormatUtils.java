/*
 * Checks phone numbers and passwords typed into forms and masks a phone number for display.
 */
package com.drabetro.common;

import java.util.regex.Pattern;

/**
 * 输入格式校验
 */
public class InputFormatUtils {

    /**
     * Mainland mobile numbers: 11 digits starting with 1 and a second digit from 3 to 9.
     */
    public static boolean isMobilPhone(String phone) {
        // Pattern.matches needs the whole string to match, so leading or trailing spaces fail.
        return phone != null && Pattern.matches("^1[3-9]\\d{9}$", phone);
    }

    /**
     * Passwords are 6 to 20 characters long, 20 being what the password fields let the user type;
     * spaces are checked separately by the callers.
     */
    public static boolean checkPassword(String password) {
        // Length counts UTF-16 chars, so an emoji counts as two.
        return password != null && password.length() >= 6 && password.length() <= 20;
    }

    public static boolean containEnglishLetters(String str) {
        // find looks for any single ASCII letter anywhere in the text; null gives false.
        return str != null && Pattern.compile("[a-zA-Z]").matcher(str).find();
    }

    /**
     * Masks the middle four digits of an 11-digit number, e.g. 13812345678 gives 138****5678;
     * anything else is returned as given.
     */
    public static String getEncryptedPhoneNum(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
