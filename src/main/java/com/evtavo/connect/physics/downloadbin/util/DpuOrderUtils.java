/*
 * Builds and checks the DPU command frames described below. buildFrame lays out a request and ends
 * it with the XOR of every byte from the target on. completeFrameLength tells a reader whether a
 * whole frame has arrived, and isValidFrame and filterOutCmdParameters rely on it before checking
 * the XOR or cutting out the parameters. dataChunkParams lays out the parameters of a file piece,
 * which a command builder then wraps into a frame.
 */
package com.evtavo.connect.physics.downloadbin.util;

/**
 * The DPU command frame:
 * <pre>
 * 55 AA | target | source | length (2, big-endian) | counter | command (2) | parameters | XOR
 * </pre>
 * A request goes from F0 (the app) to F8 (the DPU), an answer back from F8 to F0 and carries the
 * command word of its request. length counts counter, command and parameters; XOR covers every
 * byte from target to the end of the parameters.
 */
public class DpuOrderUtils {
    public static final byte HEAD_1 = 0x55;
    public static final byte HEAD_2 = (byte) 0xAA;
    public static final byte DPU_ADDRESS = (byte) 0xF8;
    public static final byte APP_ADDRESS = (byte) 0xF0;
    /** Bytes before the counter: head (2), target, source, length (2). */
    public static final int HEADER_LENGTH = 6;
    /** Offset of the command word. */
    public static final int COMMAND_OFFSET = HEADER_LENGTH + 1;
    /** Offset of the parameters. */
    public static final int PARAMETER_OFFSET = COMMAND_OFFSET + 2;

    /**
     * XOR of data[offset] up to but not including data[end]; an empty range gives 0.
     */
    public static byte xor(byte[] data, int offset, int end) {
        byte result = 0;
        for (int i = offset; i < end; i++) {
            result ^= data[i];
        }
        return result;
    }

    /**
     * Builds a request frame.
     */
    public static byte[] buildFrame(int counter, byte[] command, byte[] parameters) {
        // For command 21 03 with no parameters, length is 1 + 2 + 0 = 3 and the frame is 6 + 3 + 1
        // = 10 bytes, the last holding the XOR of bytes 2 to 8.
        int length = 1 + command.length + parameters.length;
        byte[] frame = new byte[HEADER_LENGTH + length + 1];
        frame[0] = HEAD_1;
        frame[1] = HEAD_2;
        frame[2] = DPU_ADDRESS;
        frame[3] = APP_ADDRESS;
        frame[4] = (byte) ((length >> 8) & 0xFF);
        frame[5] = (byte) (length & 0xFF);
        // Only the low 8 bits of counter are kept.
        frame[6] = (byte) counter;
        System.arraycopy(command, 0, frame, COMMAND_OFFSET, command.length);
        System.arraycopy(parameters, 0, frame, COMMAND_OFFSET + command.length, parameters.length);
        frame[frame.length - 1] = xor(frame, 2, frame.length - 1);
        return frame;
    }

    /**
     * The length of the frame at the start of data once all of it is there, else 0.
     */
    public static int completeFrameLength(byte[] data) {
        // The length field is read only once six bytes and the head are there; 0 means both "not
        // yet whole" and "no frame starts here".
        if (data == null || data.length < HEADER_LENGTH || data[0] != HEAD_1 || data[1] != HEAD_2) {
            return 0;
        }
        int length = ((data[4] & 0xFF) << 8) | (data[5] & 0xFF);
        // A length field of 00 05 needs 6 + 5 + 1 = 12 bytes; any bytes past them are left to the
        // caller.
        int total = HEADER_LENGTH + length + 1;
        return data.length >= total ? total : 0;
    }

    /**
     * Whether frame is whole and its XOR is right.
     */
    public static boolean isValidFrame(byte[] frame) {
        int total = completeFrameLength(frame);
        // total must reach 10 (header, counter, command word and XOR), so a shorter frame is
        // rejected before its XOR is read.
        return total >= PARAMETER_OFFSET + 1 && frame[total - 1] == xor(frame, 2, total - 1);
    }

    /**
     * The parameters of a whole frame (after the command word); empty when it has none.
     */
    public static byte[] filterOutCmdParameters(byte[] frame) {
        int total = completeFrameLength(frame);
        if (total < PARAMETER_OFFSET + 1) {
            return new byte[0];
        }
        // A frame of 13 bytes gives 13 - 1 - 9 = 3 parameters, taken from offsets 9 to 11.
        byte[] parameters = new byte[total - 1 - PARAMETER_OFFSET];
        System.arraycopy(frame, PARAMETER_OFFSET, parameters, 0, parameters.length);
        return parameters;
    }

    /**
     * Parameters of one piece of a file being written: the write offset (4 bytes), the piece's
     * length (2 bytes), both big-endian, then count bytes of data.
     */
    public static byte[] dataChunkParams(int writePos, byte[] data, int count) {
        byte[] parameters = new byte[6 + count];
        parameters[0] = (byte) ((writePos >> 24) & 0xFF);
        parameters[1] = (byte) ((writePos >> 16) & 0xFF);
        parameters[2] = (byte) ((writePos >> 8) & 0xFF);
        parameters[3] = (byte) (writePos & 0xFF);
        // The length field holds the low 16 bits of count; writePos 4096 and count 512 give 00 00
        // 10 00 02 00, and data must hold at least count bytes.
        parameters[4] = (byte) ((count >> 8) & 0xFF);
        parameters[5] = (byte) (count & 0xFF);
        System.arraycopy(data, 0, parameters, 6, count);
        return parameters;
    }
}
