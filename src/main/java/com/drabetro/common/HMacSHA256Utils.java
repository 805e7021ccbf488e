/*
 * Signs a text with a shared key using HMAC-SHA256 and returns the digest as hex.
 */
package com.drabetro.common;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * HMAC-SHA256 签名
 */
public class HMacSHA256Utils {

    /**
     * Returns the lower-case hex HMAC-SHA256 of data under key, or an empty string when either is
     * null.
     */
    public static String hmacSHA256(String key, String data) {
        if (key == null || data == null) {
            return "";
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            // Key and data are both encoded as UTF-8, so the verifying side must encode them the
            // same way.
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] bytes = mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // Masking with 0xff stops negative bytes from sign-extending; each of the 32 bytes
                // gives two hex digits, 64 in all.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
