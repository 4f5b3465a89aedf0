/*
 * Stores firmware version strings in a properties file inside a project folder, with one shared
 * instance per folder path. The constructor loads the file once, reads go to memory, and each set
 * rewrites the whole file. Main versions use the serial number itself as the key; TPMS versions
 * add a prefix, so one file holds every kind.
 */
package com.evtavo.connect.physics;

import com.evtavo.connect.physics.utils.MLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * The download bin (firmware) versions known per serial number, and those of a composite TPMS
 * module, kept in a file of the project folder.
 */
public class DPUDownloadbinVersionManager {
    private static final String TAG = "DPUDownloadbinVersionManager";
    private static final String FILE_NAME = "DownloadbinVersion.properties";
    /**
     * Prefixes keep TPMS entries apart from the main ones: serial ABC123 has keys ABC123,
     * tpms_boot_ABC123 and tpms_downloadbin_ABC123.
     */
    private static final String KEY_TPMS_DOWNLOADBIN = "tpms_downloadbin_";
    private static final String KEY_TPMS_BOOT = "tpms_boot_";
    /**
     * One instance per project path, so all callers for a folder share its cache and file writes.
     */
    private static final Map<String, DPUDownloadbinVersionManager> sInstances = new HashMap<>();

    private final File mFile;
    private final Properties mVersions = new Properties();

    private DPUDownloadbinVersionManager(String projectPath) {
        mFile = new File(projectPath, FILE_NAME);
        if (mFile.exists()) {
            try (InputStream in = new FileInputStream(mFile)) {
                // A read error is logged and leaves whatever entries loaded, or none.
                mVersions.load(in);
            } catch (IOException e) {
                MLog.e(TAG, "load " + mFile + ": " + e.getMessage());
            }
        }
    }

    public static synchronized DPUDownloadbinVersionManager getInstance(String projectPath) {
        DPUDownloadbinVersionManager instance = sInstances.get(projectPath);
        if (instance == null) {
            instance = new DPUDownloadbinVersionManager(projectPath);
            sInstances.put(projectPath, instance);
        }
        return instance;
    }

    private synchronized String get(String key) {
        // Unknown keys read as an empty string, never null.
        return mVersions.getProperty(key, "");
    }

    private synchronized void set(String key, String value) {
        if (key == null) {
            return;
        }
        // Null values are stored as an empty string, because Properties cannot hold null.
        mVersions.setProperty(key, value == null ? "" : value);
        File parent = mFile.getParentFile();
        if (parent != null && !parent.exists()) {
            // Creates the project folder if it is missing, so the first save can open the file.
            parent.mkdirs();
        }
        // Rewrites every entry on each set; a failed write is only logged, and the new value stays
        // in memory.
        try (OutputStream out = new FileOutputStream(mFile)) {
            mVersions.store(out, null);
        } catch (IOException e) {
            MLog.e(TAG, "save " + mFile + ": " + e.getMessage());
        }
    }

    public String getDownloadbinVersion(String serialNo) {
        return get(serialNo);
    }

    public void setDownloadbinVersion(String serialNo, String version) {
        set(serialNo, version);
    }

    public String getCompositeTPMSBootVersion(String serialNo) {
        return get(KEY_TPMS_BOOT + serialNo);
    }

    public void setCompositeTPMSBootVersion(String serialNo, String version) {
        set(KEY_TPMS_BOOT + serialNo, version);
    }

    public void setCompositeTPMSDownloadbinVersion(String serialNo, String version) {
        set(KEY_TPMS_DOWNLOADBIN + serialNo, version);
    }
}
