/*
 * Redirects this context's database files to filePath + name, creating missing parent directories
 * when a path is requested. Both openOrCreateDatabase overrides open the file directly through
 * SQLiteDatabase and ignore the mode argument.
 */
package com.evtavo.diagnosebase.module.conditionData;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

public class DBContext extends ContextWrapper {

    private String filePath;

    public DBContext(Context base, String filePath) {
        super(base);
        this.filePath = filePath;
    }

    @Override
    public File getDatabasePath(String name) {

        // Plain concatenation, so filePath needs a trailing separator: "/a/db" plus "c.db" gives
        // "/a/dbc.db".
        File result = new File(filePath + name);
        if (!result.getParentFile().exists()) {// 判断目录是否存在
            result.getParentFile().mkdirs();// 创建文件夹
        }
        return result;
    }

    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory) {
        return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), factory);
    }

    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory, DatabaseErrorHandler errorHandler) {
        return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name).getAbsolutePath(), factory, errorHandler);
    }

}
