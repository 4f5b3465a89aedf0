/*
 * Copies one file byte for byte through an 8 KB buffer, creating the destination's missing parent
 * directories first; it reports success as 0 and any failure as -1.
 */
package com.renvenix.diagnosemodule.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件复制
 */
public class CopyFile {

    /**
     * 复制文件, 目标目录不存在时创建
     *
     * @return 0 成功, -1 失败
     */
    public static int CopySdcardFile(String fromFile, String toFile) {
        File src = new File(fromFile);
        // A missing path or a directory is rejected before any output file is opened.
        if (!src.isFile()) {
            return -1;
        }
        File dest = new File(toFile);
        File parent = dest.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return -1;
        }
        // The destination is created or truncated before copying, and try-with-resources closes
        // both streams even when a read or write throws.
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) > 0) {
                out.write(buffer, 0, len);
            }
            return 0;
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        }
    }
}
