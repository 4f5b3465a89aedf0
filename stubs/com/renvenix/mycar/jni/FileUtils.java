// Replaces FileUtils of the in-house file library (com.renvenix.mycar.jni) for this build: the calls the
// app makes, done with java.io.
package com.renvenix.mycar.jni;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class FileUtils {

    /** The whole content of the licence file at path; empty when it is missing or unreadable. */
    public static byte[] readLicense(String path) {
        File file = new File(path);
        if (!file.isFile()) {
            return new byte[0];
        }
        byte[] data = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
        } catch (IOException e) {
            return new byte[0];
        }
        return data;
    }

    /** Writes content as UTF-8 to path, creating its folders and replacing an old file; true on success. */
    public static boolean saveFile(String content, String path) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(file, false)) {
            out.write((content == null ? "" : content).getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
