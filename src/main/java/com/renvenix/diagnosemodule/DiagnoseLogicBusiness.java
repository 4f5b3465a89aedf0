/*
 * Deletes the .so files left in the app-private temp_so directory. Only regular files ending in
 * .so are removed.
 */
package com.renvenix.diagnosemodule;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * 诊断流程的公共处理. 诊断库(so)加载前拷到应用私有的临时目录, 换车或退出诊断时删掉.
 */
public class DiagnoseLogicBusiness {

    /** 应用私有目录下放临时诊断库的目录名 */
    public static final String TEMP_SO_DIR = "temp_so";

    /**
     * 删除临时目录中的诊断库
     */
    public static void deleteTempSo() {
        // getDir creates the directory if it is missing, so this call never fails on a fresh
        // install.
        File dir = Utils.getApp().getDir(TEMP_SO_DIR, Context.MODE_PRIVATE);
        File[] files = dir.listFiles();
        // listFiles returns null on an I/O error.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isFile() && file.getName().endsWith(".so")) {
                // The result is ignored, so a file that can't be deleted is simply left in place.
                file.delete();
            }
        }
    }
}
