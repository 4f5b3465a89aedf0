/*
 * Builds one multi-channel command frame from a command and its parameters. Each frame is stamped
 * with a static counter that advances after every call, so frames built from any caller share one
 * sequence.
 */
package com.renvenix.diagnosemodule.utils;

/**
 * 组多通道诊断命令包:
 * 55 AA | F8 | F0 | 长度(2, 高位在前) | 包计数器 | 命令与参数 | 校验
 * 长度计入计数器、命令与参数; 校验为从目标地址到参数末尾逐字节异或.
 */
public class OrderMontageMulThd {

    /**
     * 下一个命令包使用的计数器; 需要沿用某包的计数器时由调用者先设定
     */
    public static byte packageCounter = 0;

    public static byte[] packingFullCommand(byte[] command, byte[] parameters) {
        if (command == null) {
            command = new byte[0];
        }
        if (parameters == null) {
            parameters = new byte[0];
        }
        // For example, a 2-byte command and 3 parameter bytes give length 6, written as 00 06, and
        // a 13-byte frame.
        int length = 1 + command.length + parameters.length;
        byte[] frame = new byte[6 + length + 1];
        frame[0] = 0x55;
        frame[1] = (byte) 0xAA;
        frame[2] = (byte) 0xF8;
        frame[3] = (byte) 0xF0;
        frame[4] = (byte) ((length >> 8) & 0xFF);
        frame[5] = (byte) (length & 0xFF);
        // The byte counter wraps: after 0x7F comes 0x80, and after 0xFF comes 0x00.
        frame[6] = packageCounter++;
        System.arraycopy(command, 0, frame, 7, command.length);
        System.arraycopy(parameters, 0, frame, 7 + command.length, parameters.length);
        byte crc = 0;
        // The loop starts at index 2 so the 55 AA header is left out, and it stops before the last
        // slot, which is reserved for the checksum.
        for (int i = 2; i < frame.length - 1; i++) {
            crc ^= frame[i];
        }
        frame[frame.length - 1] = crc;
        return frame;
    }
}
