/*
 * Builds every DPU request frame the app sends. Each public method packs its parameters and calls
 * command, which joins them behind a two-byte command word and passes them to
 * generateCommonCommand. That takes the next value of the shared counter and lets
 * DpuOrderUtils.buildFrame add head, addresses, length and XOR. Because the class is a singleton,
 * requests from all threads draw on one counter.
 */
package com.evtavo.connect.physics.downloadbin.util;

import com.evtavo.connect.physics.utils.ByteHexHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Builds the DPU command frames (see DpuOrderUtils), each with the next counter value. The
 * method names carry their command words (2105 is command 21 05). Text parameters go as a
 * two-byte big-endian length and the ASCII text; hex string parameters go as their bytes.
 */
public class OrderMontageForCar {
    /**
     * The only instance; getInstance returns it, so mCounter is shared by every caller.
     */
    private static final OrderMontageForCar INSTANCE = new OrderMontageForCar();

    /** Sub-functions of command 25 05. */
    private static final byte SUB_2505_RESET = 0x01;
    private static final byte SUB_2505_UPDATE = 0x02;
    private static final byte SUB_2505_ADDRESS_AND_SIZE = 0x03;
    private static final byte SUB_2505_BAUDRATE = 0x04;

    /**
     * Counts the frames built; AtomicInteger keeps the value of each call distinct when threads
     * build at once.
     */
    private final AtomicInteger mCounter = new AtomicInteger(0);

    public static OrderMontageForCar getInstance() {
        return INSTANCE;
    }

    public byte[] generateCommonCommand(byte[] command, byte[] parameters) {
        // Only the low byte is sent: the first frame carries 01, the 255th carries FF and the
        // 256th wraps to 00.
        int counter = mCounter.incrementAndGet() & 0xFF;
        return DpuOrderUtils.buildFrame(counter, command, parameters);
    }

    /**
     * Parameters are written in the order given; with none, the frame carries only counter and
     * command word.
     */
    private byte[] command(int commandWord, byte[]... parameters) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] parameter : parameters) {
            out.write(parameter, 0, parameter.length);
        }
        // The word is split high byte first: 0x2121 becomes 21 21, 0x212A becomes 21 2A.
        return generateCommonCommand(new byte[]{(byte) (commandWord >> 8), (byte) commandWord}, out.toByteArray());
    }

    private static byte[] text(String value) {
        // A null value is sent as the length 00 00 with no text; characters outside ASCII become
        // the charset's replacement byte.
        byte[] bytes = value == null ? new byte[0] : value.getBytes(StandardCharsets.US_ASCII);
        byte[] parameter = new byte[2 + bytes.length];
        // "abc" gives 00 03 61 62 63.
        parameter[0] = (byte) ((bytes.length >> 8) & 0xFF);
        parameter[1] = (byte) (bytes.length & 0xFF);
        System.arraycopy(bytes, 0, parameter, 2, bytes.length);
        return parameter;
    }

    private static byte[] bytes(int... values) {
        byte[] result = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            // Each value keeps only its low 8 bits, so callers may pass shifted ints without
            // masking.
            result[i] = (byte) values[i];
        }
        return result;
    }

    private static byte[] fileNameAndLength(File file) {
        // File.length gives 0 for a file that does not exist; the four bytes after the name are
        // the low 32 bits of the length, big-endian, so 70000 bytes give 00 01 11 70.
        long length = file.length();
        return concat(text(file.getName()), bytes((int) (length >> 24), (int) (length >> 16), (int) (length >> 8), (int) length));
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] result = new byte[a.length + b.length];
        System.arraycopy(a, 0, result, 0, a.length);
        System.arraycopy(b, 0, result, a.length, b.length);
        return result;
    }

    /** Hardware information (serial number, versions...). */
    public byte[] DPUVerInfo2103() {
        return command(0x2103);
    }

    /** Software versions (download bin, boot). */
    public byte[] DPUVer2105() {
        return command(0x2105);
    }

    public byte[] resetConnector2107() {
        return command(0x2107);
    }

    public byte[] setBluetoothName2108(String name) {
        return command(0x2108, text(name));
    }

    public byte[] transferDPUMode2109(int mode) {
        return command(0x2109, bytes(mode));
    }

    public byte[] download2111() {
        return command(0x2111);
    }

    public byte[] currentStatus2114() {
        return command(0x2114);
    }

    public byte[] checkDPU2117(String first, String second) {
        return command(0x2117, text(first), text(second));
    }

    public byte[] vehicleVoltageInfo2120() {
        return command(0x2120);
    }

    /** Random number of the DPU for the encryption check (21 21, sub-function 01). */
    public byte[] readRandom212101() {
        return command(0x2121, bytes(0x01));
    }

    /** Result of the encryption check (21 21, sub-function 02). */
    public byte[] sendEncResult212102(String encryResultHex) {
        // The sub-function byte goes first, then the bytes of the hex result with no length
        // prefix, unlike text parameters.
        return command(0x2121, bytes(0x02), ByteHexHelper.hexStringToBytes(encryResultHex));
    }

    public byte[] vehicleVoltageInfo2127() {
        return command(0x2127);
    }

    public byte[] pid2127() {
        return command(0x2127);
    }

    public byte[] pid2128(String dataHex) {
        return command(0x2128, ByteHexHelper.hexStringToBytes(dataHex));
    }

    public byte[] pid2129() {
        return command(0x2129);
    }

    public byte[] pid212A() {
        return command(0x212A);
    }

    public byte[] pid212B() {
        return command(0x212B);
    }

    public byte[] dpuDateSoftcodeRegister2131(int flags, String data) {
        return command(0x2131, bytes(flags), text(data));
    }

    public byte[] activation2133(String activationCode, String serialNo) {
        return command(0x2133, text(activationCode), text(serialNo));
    }

    public byte[] softVer2134(String softId, String versionNo) {
        return command(0x2134, text(softId), text(versionNo));
    }

    public byte[] sendFileNameAndLength2402(File file) {
        return command(0x2402, fileNameAndLength(file));
    }

    /** A piece of a hex file: its address (hex), then its text. */
    public byte[] sendUpdateFilesContent2403(String addressHex, String content) {
        // ISO-8859-1 turns each character up to U+00FF into one byte, so the two-byte length after
        // the address counts characters: "ABCD" gives 00 04 41 42 43 44.
        byte[] data = content.getBytes(StandardCharsets.ISO_8859_1);
        return command(0x2403, ByteHexHelper.hexStringToBytes(addressHex),
                bytes(data.length >> 8, data.length), data);
    }

    /** A piece of a file, as made by DpuOrderUtils.dataChunkParams. */
    public byte[] sendUpdateFilesContent2403(byte[] chunk) {
        // The chunk goes out as it is, so it must already hold offset, length and data.
        return command(0x2403, chunk);
    }

    public byte[] sendUpdateFileMd52404(String md5) {
        return command(0x2404, text(md5));
    }

    public byte[] ValidateUpdateFinished2405() {
        return command(0x2405);
    }

    public byte[] updateFirmware2407() {
        return command(0x2407);
    }

    public byte[] ValidateAllFilesMd52408() {
        return command(0x2408);
    }

    public byte[] sendFileNameAndLength2412(File file) {
        return command(0x2412, fileNameAndLength(file));
    }

    public byte[] sendUpdateFilesContent2413(byte[] chunk) {
        return command(0x2413, chunk);
    }

    public byte[] sendUpdateFileMd52414(String md5) {
        return command(0x2414, text(md5));
    }

    public byte[] requestConnect2502() {
        return command(0x2502);
    }

    /** Answers the challenge of requestConnect2502 (hex), as given. */
    public byte[] securityCheck2503(String challengeHex) {
        return command(0x2503, ByteHexHelper.hexStringToBytes(challengeHex));
    }

    public byte[] resetConnector2505() {
        // The four 25 05 requests differ only in their sub-function byte.
        return command(0x2505, bytes(SUB_2505_RESET));
    }

    public byte[] sendUpdate2505() {
        return command(0x2505, bytes(SUB_2505_UPDATE));
    }

    public byte[] setAddressAndSize2505() {
        return command(0x2505, bytes(SUB_2505_ADDRESS_AND_SIZE));
    }

    public byte[] setBautrate2505() {
        return command(0x2505, bytes(SUB_2505_BAUDRATE));
    }

    /**
     * TPMS gun software information (27 01, sub-function 61 2C); lengthAndText is a four-digit
     * hex length followed by the text.
     */
    public byte[] TpmsgunSoftInfo2701612c(String lengthAndText) {
        // A string shorter than four characters is sent whole as text with no length part;
        // "0005HELLO" sends "0005" as hex and HELLO as ASCII.
        String length = lengthAndText.length() >= 4 ? lengthAndText.substring(0, 4) : "";
        String text = lengthAndText.length() >= 4 ? lengthAndText.substring(4) : lengthAndText;
        // Order: sub-function 61 2C, the length bytes, then the text bytes with no length prefix
        // of their own.
        return command(0x2701, bytes(0x61, 0x2C), ByteHexHelper.hexStringToBytes(length),
                text.getBytes(StandardCharsets.US_ASCII));
    }
}
