package com.miriria.base_self_innovate.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Signs the SMS code request: the MD5 of phone, random string, time and country code.
 */
public class SignUtil {

    public static String buildSignString(String phone, String randStr, long time, int ccode) {
        // Plain concatenation with no separator: phone "138", randStr "ab", time 17 and ccode 86
        // give "138ab1786".
        return phone + randStr + time + ccode;
    }

    public static String digest(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                // Two lowercase hex digits per byte, so the 16-byte MD5 always gives 32
                // characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is not expected to be thrown.
            throw new IllegalStateException(e);
        }
    }
}
