package com.evtavo.connect.physics.utils.remote;

import com.evtavo.connect.physics.utils.ByteHexHelper;
import com.evtavo.connect.physics.utils.MLog;

/**
 * This class is used to encapsulate data
 * 
 */
public class DiagnoseDataPackage {
    private static final String TAG = DiagnoseDataPackage.class.getSimpleName();

    /**
     * This is the head, length, type, mode, inc, rfu, checksum and tail bytes around the payload.
     */
    public static final byte FRAME_EXTRA_LENGTH = 10;

    public static final byte UART_FRAME_HEAD = 1;
    public static final byte UART_FRAME_TAIL = 2;

    public static final byte SPI_OR_BT_FRAME_HEAD = (byte) 0xAA;
    public static final byte SPI_OR_BT_FRAME_TAIL = (byte) 0x55;

    public static final byte UART_TRANS_MODE = 0;
    public static final byte SPI_TRANS_MODE = 1;
    public static final byte BT_TRANS_MODE = 0;

    /**
     * 7816 instruction command type
     */
    public static final byte CMD_7816 = 0x00;

    /**
     * Command type for commands to the MCU
     */
    public static final byte CMD_MCU = 0x01;

    /**
     * Hardware self-test command type
     */
    public static final byte CMD_HWCHK = 0x02;

    /**
     * Status query command type
     */
    public static final byte CMD_STATUS = 0x03;

    /** Plain text mode with LRC checksum */
    public static final byte PLAIN_LRC = 0x00;
    /** Plain text mode with HMAC checksum */
    public static final byte PLAIN_HMAC = 0x02;

    /** Cipher text mode with LRC checksum */
    public static final byte CIPHER_LRC = 0x01;
    /** Cipher text mode with HMAC checksum */
    public static final byte CIPHER_HMAC = 0x03;

    public static final byte SECURITY_LEVEL_BRIDGES = 0x00;

    public static final byte SECURITY_LEVEL_AUTHORIZATION = 0x01;

    public static final byte SECURITY_LEVEL_STRICTLY_CONTROL = 0x02;

    private byte head;
    private int pduOffset;
    private int pduLength;

    private byte type;

    private byte mode;

    private byte inc;

    private byte rfu;

    private byte[] pduBytes = null;

    private boolean isPackageSuccess = false;

    private int check = 0;

    private byte tail;

    public boolean isPackageSuccess() {
        return isPackageSuccess;
    }

    /**
     * Encapsulates data sent to the MCU
     * 
     * @param pdu          the data to be encapsulated
     * @param offset       offset position
     * @param len          the data length of the offset position to be
     *                     encapsulated
     * @param function_ver value placed in the inc field
     * @return If the package is successful, return true, otherwise return false
     */
    public boolean framePackageForMCU(byte[] pdu, int offset, int len, byte function_ver) {
        // MCU frames always use command type CMD_MCU, mode 0 (plain with LRC) and rfu 0.
        return framePackage(pdu, offset, len, CMD_MCU, UART_TRANS_MODE, function_ver, (byte) 0);
    }

    /**
     * Encapsulates data into a frame
     * 
     * @param pduBytes the data to be encapsulated
     * @param offset   offset position
     * @param len      data length of offset position to be encapsulated
     * @param type     command type, one of 0x00, 0x01, 0x02, 0x03
     * @param mode     checksum mode, one of 0x00, 0x01, 0x02, 0x03
     * @param inc      inc field
     * @param rfu      Reserved field
     * @return Return whether the data is packetized successfully
     */
    public boolean framePackage(byte[] pduBytes, int offset, int len, byte type, byte mode, byte inc, byte rfu) {
        // A type or mode outside the four known values leaves the earlier frame fields unchanged
        // and marks the package as failed.
        if (!isCommandType(type)) {
            if (MLog.isDebug) {
                MLog.d(TAG, "cmd_type error!");
            }
            isPackageSuccess = false;
            return isPackageSuccess;
        }
        if (!isCommandMode(mode)) {
            if (MLog.isDebug) {
                MLog.d(TAG, "cmd_type error!");
            }
            isPackageSuccess = false;
            return isPackageSuccess;
        }

        this.head = SPI_OR_BT_FRAME_HEAD;
        this.tail = SPI_OR_BT_FRAME_TAIL;

        this.pduOffset = offset;
        this.pduLength = len;
        this.type = type;

        this.mode = mode;
        this.inc = inc;
        this.rfu = rfu;

        // The caller's array is kept by reference and read only in toBytes, so changes made to it
        // before then show up in the frame.
        this.pduBytes = pduBytes;

        isPackageSuccess = true;
        return isPackageSuccess;
    }

    @Override
    public String toString() {
        return "DiagnoseDataPackage{" +
                "head=" + head +
                ", pduOffset=" + pduOffset +
                ", pduLength=" + pduLength +
                ", type=" + type +
                ", mode=" + mode +
                ", inc=" + inc +
                ", rfu=" + rfu +
                ", pduBytes=" + ByteHexHelper.bytesToHexStringWithSearchTable(pduBytes, 0, pduLength) +
                ", check=" + check +
                ", tail=" + tail +
                ", isPackageSuccess=" + isPackageSuccess +
                '}';
    }

    public byte[] toBytes() {
        if (MLog.isDebug) {
            MLog.d(TAG, "DiagnoseDataPackage toString()=" + toString());
        }
        // The frame is 10 bytes plus the payload: head, two length bytes, type, mode, inc, rfu,
        // the payload, two checksum bytes and the tail. A 5-byte payload gives a 15-byte frame.
        byte[] ret = new byte[10 + pduLength];
        int pos = 0;
        ret[pos] = this.head;

        // The payload length is written big-endian in two bytes, so a length above 65535 loses its
        // upper bits.
        ret[++pos] = (byte) ((this.pduLength >> 8) & 0xFF);
        ret[++pos] = (byte) (this.pduLength & 0xFF);

        ret[++pos] = this.type;
        ret[++pos] = this.mode;
        ret[++pos] = this.inc;
        ret[++pos] = this.rfu;

        // This needs pduBytes to hold at least pduOffset + pduLength bytes; otherwise arraycopy
        // throws.
        System.arraycopy(this.pduBytes, this.pduOffset, ret, pos + 1, this.pduLength);

        if (this.mode == DiagnoseDataPackage.PLAIN_LRC || this.mode == DiagnoseDataPackage.CIPHER_LRC) {
            // The sum covers the length bytes through the end of the payload (6 header bytes after
            // head plus the payload) and skips the head. For HMAC modes the check keeps its
            // earlier value, which starts at 0.
            this.check = checksumCalculate(ret, 1, this.pduLength + 6);

        }

        // The checksum goes right after the payload, high byte first; only its low 16 bits are
        // kept. For example, a sum of -3 is written as 0xFF 0xFD.
        ret[7 + this.pduLength] = (byte) ((this.check >> 8) & 0xFF);
        ret[7 + this.pduLength + 1] = (byte) (this.check & 0xFF);

        ret[7 + this.pduLength + 2] = this.tail;

        if (MLog.isDebug) {
            MLog.d(TAG, "DiagnoseDataPackage toBytes=" + ByteHexHelper.bytesToHexString(ret));
        }

        return ret;
    }

    /**
     * Sums the (signed) bytes in the given range
     * 
     * @param data   source bytes
     * @param offset start position
     * @param len    number of bytes to sum
     * @return the sum
     */
    public static int checksumCalculate(byte[] data, int offset, int len) {
        int check = 0;
        for (int i = offset; i < (offset + len); i++) {
            // Bytes are added as signed values, so 0xF0 counts as -16 and the sum can be negative.
            check += data[i];
        }
        return check;
    }

    boolean isCommandMode(byte cmd) {
        switch (cmd) {
            case PLAIN_LRC:
            case CIPHER_LRC:
            case CIPHER_HMAC:
            case PLAIN_HMAC:
                return true;
        }
        return false;
    }

    boolean isCommandType(byte cmd) {
        switch (cmd) {
            case CMD_7816:
            case CMD_MCU:
            case CMD_HWCHK:
            case CMD_STATUS:
                return true;
        }
        return false;
    }

}
