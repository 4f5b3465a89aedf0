package com.evtavo.connect.physics.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.evtavo.connect.physics.entity.DPUSoftInfo;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The information read from each DPU, kept per serial number: hardware information, software
 * versions, the download bin version, and whether the next firmware update is of the 103 kind.
 */
public class DeviceUtils {
    private static final String KEY_HARDWARE_INFO = "dpu_hardware_info_";
    private static final String KEY_SOFT_INFO = "dpu_soft_info_";
    private static final String KEY_DOWNLOAD_VERSION = "dpu_download_version_";
    private static final String KEY_UPDATE_103 = "dpu_update_103_device";
    /** Separates the items of a saved list; cannot occur in the texts of a DPU answer. */
    private static final String SEPARATOR = "\u0001";

    private static DeviceUtils sInstance;

    public static synchronized DeviceUtils getInstance() {
        if (sInstance == null) {
            sInstance = new DeviceUtils();
        }
        return sInstance;
    }

    /**
     * @param dir the project folder the information belongs to
     */
    public void saveDPUHardwareInfo(String serialNo, String dir, String[] info) {
        SPUtils.getInstance().put(KEY_HARDWARE_INFO + dir + "_" + serialNo, TextUtils.join(SEPARATOR, info));
    }

    public void saveDPUSoftInfo(String serialNo, ArrayList<String> versionInfo) {
        SPUtils.getInstance().put(KEY_SOFT_INFO + serialNo, TextUtils.join(SEPARATOR, versionInfo));
        DPUSoftInfo softInfo = new DPUSoftInfo(versionInfo);
        saveDownloadVersion(serialNo, softInfo.getDownloadSersion());
    }

    /**
     * The saved software versions of serialNo, or null when none are saved.
     *
     * @param dir the project folder asking (software versions are kept per device only)
     */
    public DPUSoftInfo getDPUSoftInfo(String serialNo, String dir) {
        String saved = SPUtils.getInstance().getString(KEY_SOFT_INFO + serialNo, "");
        if (TextUtils.isEmpty(saved)) {
            return null;
        }
        return new DPUSoftInfo(new ArrayList<>(Arrays.asList(saved.split(SEPARATOR, -1))));
    }

    public void saveDownloadVersion(String serialNo, String version) {
        SPUtils.getInstance().put(KEY_DOWNLOAD_VERSION + serialNo, version);
    }

    public boolean getUpdate103Device() {
        return SPUtils.getInstance().getBoolean(KEY_UPDATE_103, false);
    }

    public void setUpdate103Device(boolean isUpdate103Device) {
        SPUtils.getInstance().put(KEY_UPDATE_103, isUpdate103Device);
    }
}
