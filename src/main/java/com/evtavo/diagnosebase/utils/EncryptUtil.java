/*
 * Scrambles strings by XOR with a random key and URL-safe Base64. dndEncrypt builds a
 * 256-character key, XORs the input with it, appends the key and encodes the whole thing.
 * dndDecrypt decodes the text, splits off the last 256 characters as the key, and XORs the rest
 * back. Both methods depend on the 256 length, so they must change together.
 */
package com.evtavo.diagnosebase.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Random;

public class EncryptUtil {

    public static String dndDecrypt(String inputString) {
        String base64UrlSafeDecode = null;

        base64UrlSafeDecode = base64UrlSafeDecode(inputString);

        String decode = base64UrlSafeDecode.substring(base64UrlSafeDecode.length() - 256);
        base64UrlSafeDecode = base64UrlSafeDecode.substring(0, base64UrlSafeDecode.length() - 256);
        base64UrlSafeDecode = dndXORString(base64UrlSafeDecode, decode);

        return base64UrlSafeDecode;
    }

    public static String dndEncrypt(String inputString) {
        String result = "";

        StringBuilder sb = new StringBuilder();
        // nextInt(26) + 97 yields characters 'a' through 'z'.
        Random rand = new Random();
        while(sb.length()<256){
            sb.append((char) (rand.nextInt(26) + 97));
        }
        String sCODE = sb.toString();
        String x = dndXORString(inputString, sCODE);

        result = base64UrlSafeEncode(x + sCODE);
        return result;
    }

    public static String base64UrlSafeDecode(String str) {
        String result = new String((Base64.decode(str.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE)), StandardCharsets.UTF_8);
        return result;
    }

    public static String base64UrlSafeEncode(String str) {
        String encodeToString = Base64.encodeToString(str.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE) ;
        return encodeToString;
    }

    /**
     * Key characters repeat by i % s2.length(), and the result has the length of s1. XOR is its
     * own inverse, so the same call both scrambles and restores.
     */
    public static String dndXORString(String s1, String s2) {
        String result = "";

        for (int i = 0; i < s1.length(); ++i) {
            result += (char) (s1.charAt(i) ^ s2.charAt(i % s2.length()));
        }

        return result;
    }

}
