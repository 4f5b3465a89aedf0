/*
 * Static helpers that turn bytes into upper-case hex text through a digit table and back, pack
 * ints big-endian and search byte arrays. They also hash a file with MD5 and write bytes to a
 * file. The hex parser, XOR and length packer build on the basic byte and string conversions, so
 * their rules on spaces and odd digits carry through.
 */
package com.evtavo.connect.physics.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Conversions between bytes, ints and hex strings (upper case, no separators) for DPU commands.
 */
public class ByteHexHelper {
    private static final char[] HEX_TABLE = "0123456789ABCDEF".toCharArray();

    public static String bytesToHexString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        return bytesToHexStringWithSearchTable(bytes, 0, bytes.length);
    }

    /**
     * Hex of count bytes from offset, looked up in a digit table.
     */
    public static String bytesToHexStringWithSearchTable(byte[] bytes, int offset, int count) {
        // A null array or a count of zero or less gives an empty string; offset plus count must
        // lie within the array.
        if (bytes == null || count <= 0) {
            return "";
        }
        char[] chars = new char[count * 2];
        for (int i = 0; i < count; i++) {
            // Masking with 0xFF keeps negative bytes in 0..255 so each nibble indexes the table;
            // for example, byte -1 gives 255, with high and low nibbles both 15, so "FF".
            int v = bytes[offset + i] & 0xFF;
            chars[i * 2] = HEX_TABLE[v >>> 4];
            chars[i * 2 + 1] = HEX_TABLE[v & 0x0F];
        }
        return new String(chars);
    }

    public static String byteToHexString(byte b) {
        return bytesToHexStringWithSearchTable(new byte[]{b}, 0, 1);
    }

    /**
     * Two hex digits a byte; spaces are ignored and an odd last digit is dropped.
     */
    public static byte[] hexStringToBytes(String hexString) {
        if (hexString == null) {
            return new byte[0];
        }
        // Only spaces are removed; any other non-hex character makes parseInt throw
        // NumberFormatException. For example, "0A 1B" gives {0x0A, 0x1B} and "ABC" gives {0xAB}.
        String hex = hexString.replace(" ", "");
        int length = hex.length() / 2;
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }

    /**
     * Hex string of ASCII codes to the text they spell, e.g. "4C47" gives "LG".
     */
    public static String hex2String(String hex) {
        return new String(hexStringToBytes(hex), StandardCharsets.US_ASCII);
    }

    /**
     * XOR of all bytes of a hex string, as two hex digits.
     */
    public static String XOR(String hexString) {
        // The result starts at zero, so an empty or null string gives "00"; for example, "0103"
        // gives 01 xor 03, which is "02".
        byte result = 0;
        for (byte b : hexStringToBytes(hexString)) {
            result ^= b;
        }
        return byteToHexString(result);
    }

    public static int byteToInt(byte b) {
        return b & 0xFF;
    }

    public static byte intToHexByte(int value) {
        return (byte) (value & 0xFF);
    }

    /**
     * Big-endian value of up to four bytes.
     */
    public static int byteToIntWithBigEndian(byte[] bytes) {
        int value = 0;
        for (byte b : bytes) {
            // Each byte shifts the total up by eight bits, so {0x01, 0x02} gives 258; with more
            // than four bytes the leading ones are shifted out of the int.
            value = (value << 8) | (b & 0xFF);
        }
        return value;
    }

    public static byte[] intToByteWithBigEndian(int value) {
        return intToFourHexBytes(value);
    }

    public static byte[] intToFourHexBytes(int value) {
        return new byte[]{
                (byte) ((value >> 24) & 0xFF),
                (byte) ((value >> 16) & 0xFF),
                (byte) ((value >> 8) & 0xFF),
                (byte) (value & 0xFF)};
    }

    /**
     * Byte length of str as a two-byte big-endian hex word, e.g. "abc" gives "0003".
     */
    public static String packLength(String str) {
        // The length counts UTF-8 bytes, so "é" gives "0002". Only the low 16 bits are kept, so a
        // length of 65536 gives "0000", and null also gives "0000".
        int length = str == null ? 0 : str.getBytes(StandardCharsets.UTF_8).length;
        return bytesToHexString(new byte[]{(byte) ((length >> 8) & 0xFF), (byte) (length & 0xFF)});
    }

    /**
     * A hex byte as its decimal number, e.g. "0A" gives "10".
     */
    public static String intPackLength(String hexByte) {
        // Throws NumberFormatException on text that is not hex.
        return String.valueOf(Integer.parseInt(hexByte, 16));
    }

    /**
     * Index of the first occurrence of target in source, or -1.
     */
    public static int bytesIndexOf(byte[] source, byte[] target) {
        if (source == null || target == null || target.length > source.length) {
            return -1;
        }
        outer:
        for (int i = 0; i <= source.length - target.length; i++) {
            for (int j = 0; j < target.length; j++) {
                if (source[i + j] != target[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /**
     * MD5 of the file's contents as 32 lower-case hex digits.
     */
    public static String calculateSingleFileMD5sum(File file) throws IOException {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
        try (InputStream inputStream = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = inputStream.read(buffer)) != -1) {
                digest.update(buffer, 0, count);
            }
        }
        // The shared hex helper gives upper case, so the digest is lowered here.
        return bytesToHexString(digest.digest()).toLowerCase();
    }

    /**
     * Writes data to dirPath/fileName, creating the folder; true when written.
     */
    public static boolean whiteFileText(byte[] data, String dirPath, String fileName) {
        File dir = new File(dirPath);
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        // An existing file of that name is replaced, not appended to.
        try (FileOutputStream outputStream = new FileOutputStream(new File(dir, fileName))) {
            outputStream.write(data);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
