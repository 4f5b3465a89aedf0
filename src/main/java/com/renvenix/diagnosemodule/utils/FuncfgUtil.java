/*
 * Answers whether a diagnostic software package supports a named feature. It reads the key=value
 * file Funcfg.so in the package's directory as java.util.Properties and caches the result per
 * normalized path. launchDiagnoseTask drops the cached entry and reloads, so later changes on disk
 * are seen only after it is called; every other lookup reuses the cache. A missing or unreadable
 * file is cached as null, and every feature then reads as unsupported. isSTDKeyOpen bypasses the
 * cache and reads StdCfg.ini through IniFile on every call.
 */
package com.renvenix.diagnosemodule.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * 读取车型软件的功能配置 Funcfg.so (键=值, 值为 "1" 或以 "1;" 开头表示支持)
 */
public class FuncfgUtil {

    public static final String FUNCFG_FILE_NAME = "Funcfg.so";
    public static final String STD_CFG_FILE_NAME = "StdCfg.ini";

    public static final String FUNC_NEW_FRAME = "NEW_FRAME";
    public static final String FUNC_BACK = "BACK";
    public static final String FUNC_RESCAN = "RESCAN";

    /**
     * 已读过的配置, 键为软件路径
     */
    private static final Map<String, Properties> mCache = new HashMap<>();

    /**
     * 进入诊断时预先读入该软件的功能配置
     */
    public static void launchDiagnoseTask(String libPath, Object caller) {
        // Removing the entry first makes the following getProperties read the file again instead
        // of returning the earlier result.
        synchronized (mCache) {
            mCache.remove(normalize(libPath));
        }
        getProperties(libPath);
    }

    /**
     * A null libPath gives null Properties and therefore false.
     */
    public static boolean getVersionSupSomeFunBoolean(String libPath, String funName) {
        if (funName == null || funName.isEmpty()) {
            return false;
        }
        return isSupportFunType(getProperties(libPath), funName);
    }

    /**
     * 软件是否支持返回键功能
     */
    public static boolean getBackFunctionBoolean(String libPath) {
        return getVersionSupSomeFunBoolean(libPath, FUNC_BACK);
    }

    /**
     * 软件是否允许重新扫描系统
     */
    public static boolean getVersionSupReScanBoolean(String libPath) {
        return getVersionSupSomeFunBoolean(libPath, FUNC_RESCAN);
    }

    /**
     * 自动搜索软件是否支持某功能, 如 "QUICKVIN"
     */
    public static boolean isAutosearchSupportFunType(String softPath, String funType) {
        return getVersionSupSomeFunBoolean(softPath, funType);
    }

    /**
     * StdCfg.ini 中某开关是否打开(值为 "1")
     */
    public static boolean isSTDKeyOpen(String assetsPath, String key) {
        if (assetsPath == null) {
            return false;
        }
        // find returns the first section, in file order, that has the key. For example, assetsPath
        // "/a//b" is read as "/a/b/StdCfg.ini".
        String value = new IniFile(new File(normalize(assetsPath) + STD_CFG_FILE_NAME)).find(key);
        return value != null && isSupportValue(value);
    }

    private static Properties getProperties(String libPath) {
        if (libPath == null) {
            return null;
        }
        String path = normalize(libPath);
        // The lock covers only lookup and store, not the file read. Two threads that miss at the
        // same time may both load the file, and the later put replaces the earlier one.
        synchronized (mCache) {
            // containsKey is used instead of a null check on get, so a cached null for a missing
            // file is returned without touching the disk again.
            if (mCache.containsKey(path)) {
                return mCache.get(path);
            }
        }
        Properties properties = null;
        File file = new File(path + FUNCFG_FILE_NAME);
        if (file.exists()) {
            try (InputStream inputStream = new FileInputStream(file)) {
                properties = new Properties();
                properties.load(inputStream);
            } catch (IOException e) {
                e.printStackTrace();
                // A failed load is cached as null, so it is not retried until launchDiagnoseTask
                // clears the entry.
                properties = null;
            }
        }
        synchronized (mCache) {
            mCache.put(path, properties);
        }
        return properties;
    }

    private static String normalize(String path) {
        // For example, "/sdcard//car/lib" becomes "/sdcard/car/lib/". replace makes a single
        // left-to-right pass, so "///" becomes "//" rather than "/".
        String p = path.replace("//", "/");
        return p.endsWith("/") ? p : p + "/";
    }

    private static boolean isSupportFunType(Properties properties, String key) {
        if (properties == null) {
            return false;
        }
        // An absent key defaults to "0", which counts as unsupported.
        return isSupportValue(properties.getProperty(key, "0"));
    }

    private static boolean isSupportValue(String value) {
        if (value == null || value.isEmpty()) {
            return false;
        }
        // Only the part before the first ';' is checked. Thus "1" and " 1 " give true, "1;x" gives
        // true, "0;1" gives false, ";1" gives false (the first part is empty) and "10" gives
        // false.
        if (value.contains(";")) {
            return "1".equals(value.split(";")[0].trim());
        }
        return "1".equals(value.trim());
    }
}
