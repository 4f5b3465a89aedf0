package com.belrelix.dollarfix.basic.websocket.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串工具类
 */
public class StringTools {
    //UNICODE 正则表达式
    private static final Pattern PATTERN_UNICODE = Pattern.compile("\\\\u[a-f0-9A-F]{1,4}");


    private static  String unicodeToChar(String unicode) {
        if (unicode != null && !unicode.isEmpty()) {
            StringBuffer buffer = new StringBuffer();
            String[] hexStrs = unicode.split("\\\\u");
            for (int i = 1; i < hexStrs.length; i++) {
                buffer.append((char) Integer.parseInt(hexStrs[i], 16));
            }
            return buffer.toString();
        }
        return unicode;
    }


    private static String charToUnicode(String str) {
        if (str != null && !str.isEmpty()) {
            StringBuffer buffer = new StringBuffer();
            char[] strChars = str.toCharArray();
            for (char c : strChars) {
                buffer.append("\\u").append(Integer.toHexString(c));
            }
            return buffer.toString();
        }
        return str;
    }

    /**
     * Unicode 转 字符串
     *
     * @param str 混合了Unicode的字符串
     */
    public static  String mixStrToString(String str) {
        if (str != null && !str.isEmpty()) {
            int postion = 0;
            StringBuffer buffer = new StringBuffer();
            Matcher matcher = PATTERN_UNICODE.matcher(str);
            while (matcher.find()) {
                String unicode = matcher.group();
                // postion marks the end of the previous match, and the unmatched text before this
                // match is copied as is.
                buffer.append(str.substring(postion, matcher.start()));
                buffer.append(unicodeToChar(unicode));
                postion = matcher.start() + unicode.length();
            }
            // Appends whatever follows the last match, or the whole input if nothing matched.
            buffer.append(str.substring(postion));
            return buffer.toString();
        }
        return str;
    }

    /**
     * 字符串转混合了Unicode的字符串
     *
     * @param str 混合了Unicode的字符串
     */
    public static  String mixStrToUnicode(String str) {
        if (str != null && !str.isEmpty()) {
            int postion = 0;
            StringBuffer buffer = new StringBuffer();
            Matcher matcher = PATTERN_UNICODE.matcher(str);
            while (matcher.find()) {
                String unicode = matcher.group();
                buffer.append(charToUnicode(str.substring(postion, matcher.start())));
                buffer.append(unicode);
                postion = matcher.start() + unicode.length();
            }
            buffer.append(charToUnicode(str.substring(postion)));
            return buffer.toString();
        }
        return str;
    }

    /**
     * Maps null to the empty string and returns any other input itself.
     */
    public static String getSafelyString(String inputString) {
        if (inputString == null) {
            return "";
        }
        return inputString;
    }
}
