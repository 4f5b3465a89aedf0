/*
 * Static logging helper whose e, i and d entry points take a message with an optional tag and
 * throwable, the three-argument i and d forms passing their arguments on to togetherLog. It keeps
 * a level and two switches as constants, and a synchronized helper that appends raw bytes to the
 * end of a file after creating its parent directories.
 */
package com.evtavo.diagnosebase.module.FCAModel.wrapper;

import java.io.File;
import java.io.RandomAccessFile;

public class LogUtil {
    private static final int CURRENT_LEVEL = 7;
    private static final boolean TO_LOG_CAT = false;
    private static final boolean SAVE_LOG_TO_FILE = false;

    /**
     * Private so the class is used only through its static methods.
     */
    private LogUtil() {
    }

    public static void e(String message) {
    }

    public static void e(String tag, String message) {
    }

    public static void e(String tag, String message, Throwable throwable) {
    }

    public static void i(String tag, String message) {
    }

    public static void i(String message) {
    }

    /**
     * Hands tag, message and throwable on to togetherLog with the level string INFO.
     */
    public static void i(String tag, String message, Throwable throwable) {
        togetherLog("INFO", tag, message, throwable);
    }

    public static void d(String tag, String message) {
    }

    public static void d(String tag, String message, Throwable throwable) {
        togetherLog("INFO", tag, message, throwable);
    }

    private static void togetherLog(String level, String tag, String message, Throwable throwable) {
    }

    // Appends the bytes to the end of the file; with no data, only makes sure the file exists.
    private static synchronized void appendToFile(String path, byte[] data) throws Exception {
        File file = new File(path);
        if (data == null || "".equals(data)) {
            if (!file.isFile()) {
                file = new File(path);
                file.createNewFile();
            }

            return;
        } else {
            // RandomAccessFile in rw mode creates a missing file but not missing directories, so
            // the parent chain is made first.
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }

            RandomAccessFile randomAccessFile = null;

            try {
                // The method is synchronized on LogUtil.class, so two threads appending through it
                // never interleave their writes.
                randomAccessFile = new RandomAccessFile(path, "rw");
                // Seeking to the current length puts the write after any existing bytes, turning
                // rw mode into an append; without it the data would overwrite the file from its
                // start.
                randomAccessFile.seek(randomAccessFile.length());
                randomAccessFile.write(data, 0, data.length);
            } catch (Exception e) {
                throw e;
            } finally {
                // Close runs whether or not the write failed; a close failure is only printed, so
                // it never hides an exception already leaving the try.
                if (randomAccessFile != null) {
                    try {
                        randomAccessFile.close();
                    } catch (Exception closeException) {
                        closeException.printStackTrace();
                    }
                }

            }

        }
    }
}
