/*
 * Converts between byte arrays, hex text, binary text and small integers for building and reading
 * diagnosis frames. Hex parsing goes through hexStringToBytes, which strips spaces, upper-cases
 * and left-pads odd input. Hex formatting goes through bytesToHexString. The other helpers
 * therefore share those rules.
 */
package com.renvenix.diagnosemodule.utils;

import java.io.UnsupportedEncodingException;

/**
 * 字节与十六进制字符串互转工具
 */
public class ByteHexHelper {

    private static final char[] HEX_CHARS = "0123456789ABCDEF".toCharArray();

    /**
     * 字节数组转十六进制字符串, 如 {0x01, 0xAB} -> "01AB"
     */
    public static String bytesToHexString(byte[] bytes) {
        if (bytes == null || bytes.length <= 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking after the shift undoes sign extension. 0xAB is -85 as a byte, -85>>4 is -6,
            // and -6&0x0F is 0x0A, giving 'A'.
            sb.append(HEX_CHARS[(b >> 4) & 0x0F]).append(HEX_CHARS[b & 0x0F]);
        }
        return sb.toString();
    }

    /**
     * 十六进制字符串转字节数组, 空格被忽略, 奇数长度时前补0
     */
    public static byte[] hexStringToBytes(String hexString) {
        if (hexString == null) {
            return new byte[0];
        }
        hexString = hexString.replace(" ", "").toUpperCase();
        if (hexString.length() == 0) {
            return new byte[0];
        }
        if (hexString.length() % 2 != 0) {
            // Padding goes on the left, so "ABC" parses as 0A BC rather than AB 0C.
            hexString = "0" + hexString;
        }
        int length = hexString.length() / 2;
        byte[] d = new byte[length];
        for (int i = 0; i < length; i++) {
            int pos = i * 2;
            d[i] = (byte) (charToByte(hexString.charAt(pos)) << 4 | charToByte(hexString.charAt(pos + 1)));
        }
        return d;
    }

    private static int charToByte(char c) {
        return "0123456789ABCDEF".indexOf(c);
    }

    /**
     * 两位十六进制字符串转一个字节
     */
    public static byte hexStringToByte(String hex) {
        byte[] bytes = hexStringToBytes(hex);
        // Only the last byte is kept, so "1234" yields 0x34, and an empty or null string yields 0.
        return bytes.length > 0 ? bytes[bytes.length - 1] : 0;
    }

    /**
     * 无符号字节值
     */
    public static int byteToInt(byte b) {
        return b & 0xFF;
    }

    /**
     * 整数转一个字节的十六进制字节数组
     */
    public static byte[] intToHexBytes(int id) {
        return new byte[]{(byte) (id & 0xFF)};
    }

    /**
     * 十进制数字字符串转一个字节的两位十六进制字符串, 如 "12" -> "0C"
     */
    public static String intToHexBytes(String id) {
        // Integer.parseInt throws NumberFormatException for non-decimal text, and only the low
        // byte survives, so "300" gives "2C".
        return bytesToHexString(intToHexBytes(Integer.parseInt(id.trim())));
    }

    /**
     * 整数转两个字节(高位在前)
     */
    public static byte[] intToTwoHexBytes(int id) {
        return new byte[]{(byte) ((id >> 8) & 0xFF), (byte) (id & 0xFF)};
    }

    /**
     * 整数转两位十六进制字符串, 如 10 -> "0A"
     */
    public static String intToTwoHexString(int id) {
        // Only one byte is formatted, so 256 becomes "00".
        return bytesToHexString(intToHexBytes(id));
    }

    /**
     * 整数转四位十六进制字符串, 如 128 -> "0080"
     */
    public static String intToFourHexString(int id) {
        // Values above 0xFFFF lose their upper bits: 0x12345 gives "2345".
        return bytesToHexString(intToTwoHexBytes(id));
    }

    /**
     * 拼接两个字节数组
     */
    public static byte[] appendByteArray(byte[] src, byte[] add) {
        // Neither array may be null; the result is a new array, and both inputs are left
        // unchanged.
        byte[] result = new byte[src.length + add.length];
        System.arraycopy(src, 0, result, 0, src.length);
        System.arraycopy(add, 0, result, src.length, add.length);
        return result;
    }

    /**
     * 字节数组按 UTF-8 转字符串, 遇到结束符0截止
     */
    public static String byteToWord(byte[] data) throws UnsupportedEncodingException {
        int len = 0;
        // Bytes after the first 0 are dropped, so {0x41, 0x00, 0x42} gives "A".
        while (len < data.length && data[len] != 0) {
            len++;
        }
        return new String(data, 0, len, "UTF-8");
    }

    /**
     * 十六进制字符串转文本 (UTF-8)
     */
    public static String hexStringToWord(String hexString) {
        try {
            return byteToWord(hexStringToBytes(hexString));
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    /**
     * 十六进制字符串转 ASCII 文本, 如 "4C5347" -> "LSG"
     */
    public static String hex2String(String hex) {
        byte[] bytes = hexStringToBytes(hex);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // Each byte maps straight to the char with the same code 0–255, so multi-byte UTF-8 is
            // not decoded here, unlike in hexStringToWord.
            sb.append((char) (b & 0xFF));
        }
        return sb.toString();
    }

    /**
     * 十六进制字符串转二进制字符串, 每个十六进制位对应四位, 如 "A1" -> "10100001"
     */
    public static String hexString2binaryString(String hexString) {
        if (hexString == null) {
            return null;
        }
        hexString = hexString.replace(" ", "");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < hexString.length(); i++) {
            String bin = Integer.toBinaryString(Integer.parseInt(hexString.substring(i, i + 1), 16));
            // Pads each nibble to four digits: toBinaryString gives "1" for 1, which becomes
            // "0001".
            sb.append("0000".substring(bin.length())).append(bin);
        }
        return sb.toString();
    }

    /**
     * 由故障码两个十六进制字节得到标准故障码, 如 ("01","23") -> "P0123".
     * 最高两位决定字母 P/C/B/U, 其后两位为第一个数字.
     */
    public static String getPCBUByDTCID(String strFCx, String strFCy) {
        int high = Integer.parseInt(strFCx, 16);
        char[] letters = {'P', 'C', 'B', 'U'};
        // For 0xC1 the top two bits 11 pick 'U', bits 5–4 give 0, and the low nibble gives 1, so
        // ("C1", "23") gives "U0123".
        return "" + letters[(high >> 6) & 0x03] + ((high >> 4) & 0x03)
                + Integer.toHexString(high & 0x0F).toUpperCase() + strFCy.toUpperCase();
    }

    /**
     * 第 index 项功能支持的系统数(两字节, 高位在前)的高字节
     */
    public static byte getDataTestH(int romNum, int index) {
        return (byte) ((romNum >> 8) & 0xFF);
    }

    /**
     * 第 index 项功能支持的系统数(两字节, 高位在前)的低字节
     */
    public static byte getDataTestL(int romNum, int index) {
        return (byte) (romNum & 0xFF);
    }
}
