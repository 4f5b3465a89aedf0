/*
 * Finds every 17-character run of digits and capital letters other than I, O and Q in a string and
 * returns them joined by newlines.
 */
package com.evtavo.vinscanner.utils;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Tools {

    private static Pattern pattern = Pattern.compile("[A-HJ-NPR-Z\\d]{17}");

    /**
     * One buffer shared by every call and cleared at the start of each call.
     */
    private static StringBuilder bf = new StringBuilder();

    public static String getTelNum(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        final Matcher m = pattern.matcher(str.trim());
        bf.delete(0, bf.length());
        while (m.find()) {
            bf.append(m.group()).append("\n");
        }
        int len = bf.length();
        if (len > 0) {
            // Drops the trailing newline, so two matches A and B give "A\nB".
            bf.deleteCharAt(len - 1);
        }
        return bf.toString();
    }
}
