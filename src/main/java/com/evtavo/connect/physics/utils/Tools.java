/*
 * writeDPUCommand is the core of the exchange. It empties iPhysics's command slot, raises its wait
 * flag, writes the frame, and polls until getCommand_wait turns false or the timeout passes.
 * dpuCommonCommandOperation and resetDPUDevice2505 build on it by parsing the hex answer. The
 * product checks read flags and prefix rules from PhysicsCommonUtils and test serial numbers with
 * isMatchPrefixRule. The other helpers format byte counts, unpack a zip into a folder, and append
 * timestamped lines to a record file.
 */
package com.evtavo.connect.physics.utils;

import android.content.Context;
import android.text.TextUtils;

import com.evtavo.connect.physics.DeviceFactoryManager;
import com.evtavo.connect.physics.bluetooth.BluetoothManager;
import com.evtavo.connect.physics.downloadbin.util.MyFactory;
import com.evtavo.connect.physics.entity.AnalysisData;
import com.evtavo.connect.physics.impl.IPhysics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Helpers of the DPU link: the command exchange with the DPU, and the product and device checks
 * read from the connect properties.
 */
public class Tools {
    private static final String TAG = "Tools";
    /**
     * Default answer wait of writeDPUCommand, in milliseconds.
     */
    static final int DPU_COMMAND_TIMEOUT = 5000;
    /** Piece size and pause of a discontinuous send. */
    private static final int DISCONTINUOUS_PIECE = 16;
    /**
     * In milliseconds, since it goes to Thread.sleep; only pieces after the first wait.
     */
    private static final int DISCONTINUOUS_PAUSE = 10;

    /**
     * Send and receive rates measured by the DPU data test.
     */
    public static class RateTestParameters {
        /**
         * writeDPUCommand adds to these with +=, so one instance sums a whole test over many
         * calls; times are in ms, and the two start times are not set by writeDPUCommand.
         */
        public long sendDataStartTime;
        public long receiveDataStartTime;
        public long sendDataTime;
        public long receiveDataTime;
        public long sendDataSum;
        public long receiveDataSum;
    }

    public static void writeDPUCommand(byte[] sendOrder, IPhysics iPhysics) {
        writeDPUCommand(sendOrder, iPhysics, DPU_COMMAND_TIMEOUT);
    }

    /**
     * Writes a DPU command and waits up to timeout ms for its answer frame, which iPhysics's
     * getCommand then returns (empty when none came).
     */
    public static void writeDPUCommand(byte[] sendOrder, IPhysics iPhysics, int timeout) {
        writeDPUCommand(sendOrder, iPhysics, timeout, false, null);
    }

    /**
     * As writeDPUCommand(sendOrder, iPhysics, timeout); with isDiscontinuous the command goes
     * out in small pieces with pauses between them, and parameters (when given) add up the bytes
     * sent and received and the time each took.
     */
    public static void writeDPUCommand(byte[] sendOrder, IPhysics iPhysics, int timeout,
                                       boolean isDiscontinuous, RateTestParameters parameters) {
        // Null or empty input returns before the slot is cleared, so getCommand still holds
        // whatever answer was there before.
        if (iPhysics == null || sendOrder == null || sendOrder.length == 0) {
            return;
        }
        OutputStream outputStream = iPhysics.getOutputStream();
        if (outputStream == null) {
            // Without a stream the slot is still emptied, so a caller reading getCommand sees no
            // answer rather than an earlier one.
            iPhysics.setCommand("");
            return;
        }
        // The slot is emptied and the wait flag raised before the write, so an answer that arrives
        // during the write is not wiped by a later clear.
        iPhysics.setCommand("");
        iPhysics.setCommand_wait(true);
        iPhysics.setCommandStatus(true);
        try {
            long sendStart = System.currentTimeMillis();
            if (isDiscontinuous) {
                for (int pos = 0; pos < sendOrder.length; pos += DISCONTINUOUS_PIECE) {
                    if (pos > 0) {
                        Thread.sleep(DISCONTINUOUS_PAUSE);
                    }
                    // A 40-byte command goes out as 16, 16 and 8 bytes, with two 10 ms pauses
                    // between them.
                    outputStream.write(sendOrder, pos, Math.min(DISCONTINUOUS_PIECE, sendOrder.length - pos));
                    outputStream.flush();
                }
            } else {
                outputStream.write(sendOrder);
                outputStream.flush();
            }
            long receiveStart = System.currentTimeMillis();
            long end = receiveStart + timeout;
            // Polls every 10 ms and leaves as soon as the wait flag drops, so the wait lasts at
            // most about timeout plus 10 ms.
            while (iPhysics.getCommand_wait() && System.currentTimeMillis() < end) {
                Thread.sleep(10);
            }
            if (parameters != null) {
                parameters.sendDataSum += sendOrder.length;
                parameters.sendDataTime += receiveStart - sendStart;
                // getCommand is hex text with two characters per byte, so length / 2 is the byte
                // count; "0A1B" adds 2.
                parameters.receiveDataSum += iPhysics.getCommand().length() / 2;
                // Covers the whole wait, so a command that got no answer adds the full timeout.
                parameters.receiveDataTime += System.currentTimeMillis() - receiveStart;
            }
        } catch (IOException | InterruptedException e) {
            // Errors are only logged; the caller learns of them only through what getCommand
            // returns.
            MLog.e(TAG, "writeDPUCommand: " + e);
        } finally {
            // Both flags are lowered on every path, timeout and error included, so the next
            // command does not find them still raised.
            iPhysics.setCommand_wait(false);
            iPhysics.setCommandStatus(false);
        }
    }

    /**
     * Sends a DPU command; the parameters of its answer, or null when no fitting answer came.
     */
    public static byte[] dpuCommonCommandOperation(IPhysics iPhysics, byte[] sendOrder) {
        writeDPUCommand(sendOrder, iPhysics);
        // With iPhysics null, writeDPUCommand has already returned, and the empty string leads to
        // null below.
        String backOrder = iPhysics == null ? "" : iPhysics.getCommand();
        if (TextUtils.isEmpty(backOrder)) {
            return null;
        }
        // The answer is parsed against the frame that was sent; a false getState gives null, the
        // same as no answer.
        AnalysisData analysisData = MyFactory.creatorForAnalysis().analysis(sendOrder, ByteHexHelper.hexStringToBytes(backOrder));
        return analysisData.getState() ? analysisData.getpReceiveBuffer() : null;
    }

    /**
     * Resets the DPU with command 2505; true when it answered the reset with success.
     */
    public static boolean resetDPUDevice2505(IPhysics iPhysics) {
        byte[] parameters = dpuCommonCommandOperation(iPhysics, MyFactory.creatorForOrderMontage().resetConnector2505());
        // Success means a first parameter byte of 0x00; null or empty parameters count as failure.
        return parameters != null && parameters.length > 0 && parameters[0] == 0x00;
    }

    /**
     * Whether name starts with one of the prefixes of rule (separated by ',', ';' or '|').
     */
    public static boolean isMatchPrefixRule(String name, String rule) {
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(rule)) {
            return false;
        }
        // The rule "AB, CD;EF" splits into "AB", " CD" and "EF", which are then trimmed, so
        // "CD123" matches; empty pieces from ",," are skipped so they cannot match every name.
        for (String prefix : rule.split("[,;|]")) {
            prefix = prefix.trim();
            if (!prefix.isEmpty() && name.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isTruck() {
        // A missing property reads as false.
        return PhysicsCommonUtils.getInstance().getBoolean("is_truck", false);
    }

    public static boolean isCarAndHeavyduty() {
        return PhysicsCommonUtils.getInstance().getBoolean("is_car_and_heavyduty", false);
    }

    public static boolean isSupportDualWiFi(Context context) {
        return PhysicsCommonUtils.getInstance().isSupportDualWifi;
    }

    public static boolean isSupportWiFiPriority(Context context) {
        return PhysicsCommonUtils.getInstance().wifiFist;
    }

    public static boolean isMatchSmartbox30SupportSerialnoPrefix(Context context, String serialNo) {
        // An empty property gives false, because isMatchPrefixRule rejects an empty rule.
        return isMatchPrefixRule(serialNo,
                PhysicsCommonUtils.getInstance().getString("smartbox30_support_serialno_prefix", ""));
    }

    /**
     * Whether the DPU of serialNo has Wi-Fi: a Smartbox 3.0, or a serial number of the Wi-Fi
     * prefix rule.
     */
    public static boolean isWiFiSupportDPU(Context context, String serialNo) {
        return isMatchSmartbox30SupportSerialnoPrefix(context, serialNo)
                || isMatchPrefixRule(serialNo,
                PhysicsCommonUtils.getInstance().getString("wifi_support_serialno_prefix", ""));
    }

    /**
     * Whether a folder of path is named by a serial number of the 2505 (new device) rule.
     */
    public static boolean isNewSn(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        // Splits on both / and \, so "a/SN1\b" is tested as a, SN1 and b against the match_2505
        // rule.
        for (String segment : path.split("[/\\\\]")) {
            if (isMatchPrefixRule(segment, PhysicsCommonUtils.getInstance().match_2505)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether the current link is Bluetooth, connected, to the device named serialNo.
     */
    public static boolean isConnectBlute(String serialNo) {
        IPhysics physics = DeviceFactoryManager.getInstance().getCurrentDevice();
        // instanceof also rules out a null current device.
        return physics instanceof BluetoothManager
                && physics.getState() == IPhysics.STATE_CONNECTED
                && !TextUtils.isEmpty(serialNo)
                && serialNo.equals(physics.getDeviceName());
    }

    /**
     * A size as text in B, KB, MB or GB with one decimal, e.g. 1536 gives "1.5KB".
     */
    public static String bytes2kb(long bytes) {
        // Below 1024 the result has no decimal: 1000 gives "1000B".
        if (bytes < 1024) {
            return bytes + "B";
        }
        String[] units = {"KB", "MB", "GB"};
        double size = bytes / 1024.0;
        int unit = 0;
        // Divides by 1024 while the size is at least 1024, stopping at GB: 1048576 gives "1.0MB",
        // and 5 TiB stays "5120.0GB".
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        // Locale.ENGLISH keeps '.' as the decimal separator whatever the device locale.
        return String.format(Locale.ENGLISH, "%.1f%s", size, units[unit]);
    }

    /**
     * Unpacks the downloadbin package zipPath (version versionNo) into destDir.
     *
     * @return true when at least one file was unpacked
     */
    public static boolean easyDiag30DownloadbinGenerate(String versionNo, String zipPath, String destDir) {
        File dest = new File(destDir);
        // An existing folder is reused; FileOutputStream truncates, so files of the same name are
        // overwritten.
        if (!dest.exists() && !dest.mkdirs()) {
            return false;
        }
        int count = 0;
        try (ZipFile zipFile = new ZipFile(zipPath)) {
            // The trailing separator makes the prefix test below require a path inside dest, not a
            // sibling whose name only starts the same, such as dest2.
            String destPath = dest.getCanonicalPath() + File.separator;
            java.util.Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File file = new File(dest, entry.getName());
                // Entries whose name resolves outside dest, for example through "../", are skipped
                // and not counted.
                if (!file.getCanonicalPath().startsWith(destPath)) {
                    continue;
                }
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                File parent = file.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                try (InputStream in = zipFile.getInputStream(entry);
                     OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
                // Only regular files count, so a zip holding only folders returns false.
                count++;
            }
        } catch (IOException e) {
            MLog.e(TAG, "unpack downloadbin " + versionNo + ": " + e);
            // An error partway through returns false even though files already written stay in
            // place.
            return false;
        }
        return count > 0;
    }

    /**
     * Appends a command of the remote teaching session to the record file, when recording is on
     * (connect property is_save_net_teaching_command).
     */
    public static void saveNetTeachingCommand(Context context, String prefix, String command) {
        if (context == null || !PhysicsCommonUtils.getInstance().getBoolean("is_save_net_teaching_command", false)) {
            return;
        }
        File file = new File(context.getExternalFilesDir(null), "NetTeaching.txt");
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ENGLISH).format(new Date());
        try (FileWriter writer = new FileWriter(file, true)) {
            // Each line is the timestamp to the millisecond, a space, then prefix and command with
            // no separator; append mode keeps earlier lines.
            writer.write(time + " " + prefix + command + "\n");
        } catch (IOException e) {
            MLog.e(TAG, "saveNetTeachingCommand: " + e.getMessage());
        }
    }
}
