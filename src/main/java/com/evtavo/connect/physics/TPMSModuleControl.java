/*
 * Switches power to a TPMS module by sending GPIO commands to a spawned process, reports the
 * module's serial port settings from the shared PhysicsCommonUtils instance, and checks a voltage
 * read from a sysfs node. powerOperation sets the pin mode and then drives the pin high or low,
 * and each command goes through setCmd. isVoltageValid picks which node to read by calling
 * isBSTMT8167, which caches its file-existence result in static fields after the first call.
 * Failures are printed and not thrown, so callers only see a false voltage check.
 */
package com.evtavo.connect.physics;

import android.text.TextUtils;

import com.evtavo.connect.physics.utils.MLog;
import com.evtavo.connect.physics.utils.PhysicsCommonUtils;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.InputStreamReader;

public class TPMSModuleControl {
    private static final String TAG = TPMSModuleControl.class.getSimpleName();

    //当前TPMS模块的GPIO口
    private static final String USB_TPMS_GPIO_MODE = "echo mode " + PhysicsCommonUtils.getInstance().tpms_gpio + " 0 >/sys/devices/platform/1000b000.pinctrl/mt_gpio";
    /**
     * Like the mode command above, these strings are built once when the class initialises, so the
     * GPIO number is read from PhysicsCommonUtils only at that moment; out value 1 drives the pin
     * high and 0 drives it low.
     */
    private static final String USB_TPMS_GPIO_LOW = "echo out " + PhysicsCommonUtils.getInstance().tpms_gpio + " 0 >/sys/devices/platform/1000b000.pinctrl/mt_gpio";
    private static final String USB_TPMS_GPIO_HIGH = "echo out " + PhysicsCommonUtils.getInstance().tpms_gpio + " 1 >/sys/devices/platform/1000b000.pinctrl/mt_gpio";
    private static final String COMMAND_LINE_END = "\n";
    private static final String COMMAND_EXIT = "exit\n";
    private static final String COMMAND_SH = "";

    /**
     * Runs the mode command and then one output command, each in its own process from setCmd.
     * isOpen true writes 1 and false writes 0, and a failure in the first command does not stop
     * the second.
     */
    public static void powerOperation(boolean isOpen) {
        setCmd(USB_TPMS_GPIO_MODE);
        if (isOpen) {
            setCmd(USB_TPMS_GPIO_HIGH);
        } else {
            setCmd(USB_TPMS_GPIO_LOW);
        }
    }


    /**
     * Writes the command line and then an exit line to the process's standard input, then blocks
     * the caller in waitFor until the process ends.
     */
    public static void setCmd(String cmd) {
        Process process = null;
        DataOutputStream os = null;
        DataInputStream is = null;
        try {
            try {
                process = Runtime.getRuntime().exec("per-up");
            } catch (Exception e) {
                e.printStackTrace();
                // If starting "per-up" throws, a process is started from COMMAND_SH instead, and
                // the same writes go to it.
                process = Runtime.getRuntime().exec(COMMAND_SH);
            }
            os = new DataOutputStream(process.getOutputStream());
            is = new DataInputStream(process.getInputStream());
            os.writeBytes(cmd + "\n");
            os.flush();
            os.writeBytes("exit \n");
            os.flush();
            process.waitFor();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (os != null) {
                    os.close();
                }
                if (is != null) {
                    is.close();
                }
                process.destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public static String getTpmsSerialPortName() {
        // Both getters read the PhysicsCommonUtils singleton on every call and cache nothing here.
        return PhysicsCommonUtils.getInstance().tpms_serialport_name;
    }

    public static int getTpmsSerialPortRate() {
        return PhysicsCommonUtils.getInstance().tpms_serialport_rate;
    }

    /**
     * Returns true only when the joined output parses as an integer above 6500, so "7200" gives
     * true and "6500" gives false. Empty output, non-numeric text or any exception gives false.
     */
    public static boolean isVoltageValid() {
        String voltage = "";
        Process process = null;
        BufferedReader reader = null;
        try {
            process = Runtime.getRuntime().exec(COMMAND_SH);
            DataOutputStream os = new DataOutputStream(process.getOutputStream());
            // The BST node is chosen only when its file exists; otherwise the LT node is read
            // without checking that it exists.
            if (isBSTMT8167()) {
                os.writeBytes("/system/bin/cat " + BST_MT8167_OBDNODE_PATH + COMMAND_LINE_END);
            } else {
                os.writeBytes("/system/bin/cat " + LT_MT6739_OBDNODE_PATH + COMMAND_LINE_END);
            }
            os.writeBytes(COMMAND_LINE_END);
            os.writeBytes(COMMAND_EXIT);
            os.flush();
            os.close();
            try {
                reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                StringBuilder stringBuilder = new StringBuilder(COMMAND_SH);
                // Lines are joined with no separator, so output lines "72" and "00" become "7200".
                while ((voltage = reader.readLine()) != null) {
                    stringBuilder.append(voltage);
                }
                voltage = stringBuilder.toString();
                reader.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The process is waited on only after all of its output has been read.
            process.waitFor();

            if (MLog.isDebug)
                MLog.d(TAG, "voltage =" + voltage);

            if (TextUtils.isEmpty(voltage)) {
                return false;
            }

            try {
                int res = Integer.parseInt(voltage);
                return res > 6500;
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
            try {
                if (process != null)
                    process.destroy();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        return false;
    }

    public static final String BST_MT8167_OBDNODE_PATH = "/sys/devices/platform/voltage_detect/voltage";
    private static boolean isBSTMT8167Platform;
    private static boolean isCheckBSTMT8167Info = false;

    /**
     * Whether the node file exists is checked on the first call and then cached, so a node that
     * appears later is not noticed.
     */
    public static boolean isBSTMT8167() {
        if (!isCheckBSTMT8167Info) {
            isBSTMT8167Platform = new File(BST_MT8167_OBDNODE_PATH).exists();
            isCheckBSTMT8167Info = true;
        }
        return isBSTMT8167Platform;
    }

    public static final String LT_MT6739_OBDNODE_PATH = "/sys/odb_voltage/odbvoltage";
    private static boolean isLTMT6739Platform;
    private static boolean isCheckLTMT6739Info = false;

    /**
     * Uses the same check-once pattern as isBSTMT8167, with its own flag pair for the LT node.
     */
    public static boolean isLTMT6739() {
        if (!isCheckLTMT6739Info) {
            isLTMT6739Platform = new File(LT_MT6739_OBDNODE_PATH).exists();
            isCheckLTMT6739Info = true;
        }
        return isLTMT6739Platform;
    }
}
