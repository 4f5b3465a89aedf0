/*
 * Defines and creates the single CONDITION_DATA table that ConditionDataDao reads and writes,
 * building it when the database is first created. onUpgrade does nothing, so the schema stays as
 * first created.
 */
package com.evtavo.diagnosebase.module.conditionData;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ConditionDataOpenHelper extends SQLiteOpenHelper {

    public static final String CONDITION_DATA_TB = "CONDITION_DATA";

    public ConditionDataOpenHelper(Context context, String dbName,
                                   SQLiteDatabase.CursorFactory factory, int version) {
        super(context, dbName, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // All columns are TEXT except the autoincrement ID and TIMES; AUTOINCREMENT never reuses
        // IDs, so the DAO's descending ID order lists the newest inserts first.
        String SQL_CREATE_TABLE_CONDITION_DATA_TB = "create table " + CONDITION_DATA_TB +
                "(" + "ID" + "  INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL" +
                "," + "PACKAGE_ID" + " TEXT" +
                "," + "VIN" + " TEXT" +
                "," + "CAR_BRAND" + " TEXT" +
                "," + "MODEL" + " TEXT" +
                "," + "YEAR" + " TEXT" +
                "," + "CONDITION1" + " TEXT" +
                "," + "CONDITION2" + " TEXT" +
                "," + "CONDITION3" + " TEXT" +
                "," + "CONDITION4" + " TEXT" +
                "," + "CONDITION5" + " TEXT" +
                "," + "CONDITION6" + " TEXT" +
                "," + "CONDITION7" + " TEXT" +
                "," + "CONDITION8" + " TEXT" +
                "," + "FUNCTION_TYPE" + " TEXT" +
                "," + "REMARK" + " TEXT" +
                "," + "DATA_TYPE" + " TEXT" +
                "," + "DATA_INFO" + " TEXT" +
                "," + "ONLINE" + " TEXT" +
                "," + "CREATE_TIME" + " TEXT" +
                "," + "TIMES" + " INTEGER" +
                "," + "JSON_DATA" + " TEXT" +
                ")";

        db.execSQL(SQL_CREATE_TABLE_CONDITION_DATA_TB);
    }

    /**
     * Does nothing, so raising the version number leaves existing tables and data unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }

    /**
     * Synchronized so a close cannot run at the same time as another synchronized call on this
     * helper.
     */
    @Override
    public synchronized void close() {
        super.close();
    }
}
