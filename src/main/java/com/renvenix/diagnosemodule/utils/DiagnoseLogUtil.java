/*
 * Appends each frame exchanged with the connector to a binary log file in the folder named by
 * DiagnoseConstants.DIAGNOSE_LIB_PATH, through one lazily created shared instance. writeBytes is
 * synchronized, so records written from different threads never interleave within the file.
 */
package com.renvenix.diagnosemodule.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 记录与接头之间收发的诊断数据. 每条记录追加到当前车型软件目录下的 diagnose_log.bin:
 * 类型(1) | 时间戳毫秒(8, 低位在前) | 数据长度(4, 低位在前) | 数据
 */
public class DiagnoseLogUtil {

    public static final String LOG_FILE_NAME = "diagnose_log.bin";

    private static DiagnoseLogUtil instance;

    public static DiagnoseLogUtil getInstance() {
        if (instance == null) {
            synchronized (DiagnoseLogUtil.class) {
                if (instance == null) {
                    instance = new DiagnoseLogUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 追加一条记录; 未进入车型软件(DIAGNOSE_LIB_PATH 为空)时不记录
     */
    public synchronized void writeBytes(byte[] data, byte type) {
        String libPath = DiagnoseConstants.DIAGNOSE_LIB_PATH;
        if (data == null || libPath == null || libPath.isEmpty()) {
            return;
        }
        File dir = new File(libPath);
        if (!dir.isDirectory()) {
            return;
        }
        // Example: 300 data bytes give a 313-byte record, with the length bytes 2C 01 00 00 at
        // offsets 9–12.
        byte[] record = new byte[1 + 8 + 4 + data.length];
        record[0] = type;
        long time = System.currentTimeMillis();
        for (int i = 0; i < 8; i++) {
            record[1 + i] = (byte) ((time >> (8 * i)) & 0xFF);
        }
        for (int i = 0; i < 4; i++) {
            record[9 + i] = (byte) ((data.length >> (8 * i)) & 0xFF);
        }
        System.arraycopy(data, 0, record, 13, data.length);
        // Append mode keeps earlier records. A write failure is only printed, so the caller never
        // learns of it.
        try (FileOutputStream out = new FileOutputStream(new File(dir, LOG_FILE_NAME), true)) {
            out.write(record);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
