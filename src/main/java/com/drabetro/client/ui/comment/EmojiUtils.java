/*
 * Converts between emoji text and a backslash-u escaped form, and tests text for emoji, where an
 * emoji is any UTF-16 unit or code point in the ranges isEmojiCharacter lists. The encoder and
 * decoder are meant to pair up: emojiToUnicode writes one four-digit escape per flagged UTF-16
 * unit, and unicodeToEmojiString reads exactly four hex digits after each escape.
 */
package com.drabetro.client.ui.comment;

import android.text.TextUtils;

/**
 * @description: 表情的转码解码工具类
 */

public class EmojiUtils {
    //检测是否有emoji字符
    public static boolean containsEmoji(String source) {
        // Scans UTF-16 units, so an emoji above 0xFFFF is found through its surrogate half in the
        // 0xD800-0xDFFF range; a null source throws NullPointerException.
        for (int i = 0, len = source.length(); i < len; i++) {
            char codePoint = source.charAt(i);
            if (isEmojiCharacter(codePoint)) {
                //确认有表情字符
                return true;
            }
        }
        return false;
    }

    public static String getEmojiStringByUnicode(int unicode) {
        // Code points at or above 0x10000 become a two-char surrogate pair, so 0x1F601 yields a
        // string of length 2.
        return new String(Character.toChars(unicode));
    }

    /**
     * 解码，将unicode转义形式的字符串还原为emoji表情
     */
    public static String unicodeToEmojiString(String oldStr) {
        if (TextUtils.isEmpty(oldStr)) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        int length = oldStr.length();
        for (int i = 0; i < length; i++) {
            if (oldStr.charAt(i) == '\\') {
                // i < length - 5 guarantees the six characters of the escape fit, so substring(i +
                // 2, i + 6) cannot run past the end; setting i to i + 5, plus the loop step, skips
                // the whole escape.
                if (i < (length - 5) && (oldStr.charAt(i + 1) == 'u' ||
                        oldStr.charAt(i + 1) == 'U')) {
                    String code = oldStr.substring(i + 2, i + 6);
                    try {
                        // Each escape yields one UTF-16 unit, so an emoji above 0xFFFF needs two
                        // consecutive escapes.
                        sb.append((char) Integer.parseInt(code, 16));
                        i = i + 5;
                    } catch (NumberFormatException e) {
                        //不是合法的十六进制编码，原样保留反斜杠
                        sb.append(oldStr.charAt(i));
                    }
                    continue;
                }
            }
            sb.append(oldStr.charAt(i));
        }
        return sb.toString();
    }

    /**
     * 编码，将emoji表情转换为unicode转义形式的字符串
     */
    public static String emojiToUnicode(String str) {
        StringBuffer out = new StringBuffer();
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            int codePoint = str.codePointAt(i);
            boolean nonAscii = isEmojiCharacter(codePoint);
            if (nonAscii) {
                out.append("\\u").append(Integer.toHexString(c));
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }

    /**
     * 判断是否是表情字符
     */
    public static boolean isEmojiCharacter(char codePoint) {
        return isEmojiCharacter((int) codePoint);
    }

    public static boolean isEmojiCharacter(int codePoint) {
        return (codePoint >= 0x2600 && codePoint <= 0x27BF) || codePoint == 0x303D ||
                codePoint == 0x2049 || codePoint == 0x203C ||
                (codePoint >= 0x2000 && codePoint <= 0x200F) ||
                (codePoint >= 0x2028 && codePoint <= 0x202F) || codePoint == 0x205F ||
                (codePoint >= 0x2065 && codePoint <= 0x206F) ||
                (codePoint >= 0x2100 && codePoint <= 0x214F) ||
                (codePoint >= 0x2300 && codePoint <= 0x23FF) ||
                (codePoint >= 0x2B00 && codePoint <= 0x2BFF) ||
                (codePoint >= 0x2900 && codePoint <= 0x297F) ||
                (codePoint >= 0x3200 && codePoint <= 0x32FF) ||
                (codePoint >= 0xD800 && codePoint <= 0xDFFF) ||
                (codePoint >= 0xE000 && codePoint <= 0xF8FF) ||
                (codePoint >= 0xFE00 && codePoint <= 0xFE0F) ||
                codePoint >= 0x10000;
    }
}
