/*
 * Hashes a string's UTF-8 bytes with MD5 and returns the 16-byte digest as 32 lowercase hex
 * characters.
 */
package com.example.administrator.xzysoftv.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5 {

    /**
     * 字符串UTF-8字节的MD5,32位小写十六进制
     */
    public static String GetMD5Code(String str) throws UnsupportedEncodingException {
        MessageDigest md;
        try {
            md = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : md.digest(str.getBytes("UTF-8"))) {
            // b & 0xff turns the signed byte into 0 to 255, so -1 prints as ff. %02x keeps a
            // leading zero, as in 0f.
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }
}
