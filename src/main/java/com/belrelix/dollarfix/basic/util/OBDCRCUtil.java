/*
 * Computes an 8-bit CRC over raw bytes, or over a range of hex strings parsed into bytes first.
 */
package com.belrelix.dollarfix.basic.util;

import java.util.List;

public class OBDCRCUtil {
    // CRC-8 with polynomial 0x1D, initial value 0xFF and inverted result
    public static byte crc8(byte[] data) {
        byte crc = (byte) 0xFF;
        for (byte b : data) {
            byte extract = b;
            for (int i = 0; i < 8; i++) {
                // The top bit of crc XOR the data bit decides whether the polynomial is applied
                // after the shift.
                boolean sum = ((crc ^ extract) & 0x80) != 0;
                crc = (byte) (crc << 1);
                extract = (byte) (extract << 1);
                if (sum) {
                    crc = (byte) (crc ^ 0x1C);
                    // After the left shift bit 0 is always 0, so XOR 0x1C followed by OR 0x01
                    // equals XOR 0x1D.
                    crc = (byte) (crc | 0x01);
                }
            }
        }
        return (byte) (~crc);
    }
    public static byte crc8(List<String> data, int start, int length) {

        byte[] crcData = new byte[length];
        // Reads length entries from index start, so "A5" parses to 165 and stores as byte -91; a
        // length of 0 yields an empty array and a result of 0x00.
        for(int i=0;length>0;length--,start++,i++){
            crcData[i]=(byte)Integer.parseInt(data.get(start),16);
        }
        return crc8(crcData);
    }
}
