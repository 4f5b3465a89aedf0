/*
 * Hex formatting for link log lines, passing an array slice to ByteHexHelper's table-based
 * conversion.
 */
package com.evtavo.connect.physics.utils;

/**
 * Byte helpers for the log lines of the data links.
 */
public class DataTools {

    /**
     * Upper-case hex of count bytes from offset.
     */
    public static String bytesToHexString(byte[] bytes, int offset, int count) {
        return ByteHexHelper.bytesToHexStringWithSearchTable(bytes, offset, count);
    }
}
