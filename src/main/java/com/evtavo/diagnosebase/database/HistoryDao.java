/*
 * Stores the diagnosis history in a local SQLite database of two tables: vehicle, with one row per
 * diagnosis, and dtc, whose rows belong to a vehicle row through vehicle_id. getInstance hands out
 * one shared helper, and the database is opened on first use. Each query filters by serial_no,
 * maps cursor rows through readVehicle or inline setters, and closes the cursor with
 * try-with-resources. Sorting and month grouping both rely on the fixed-width time-stamp text.
 */
package com.evtavo.diagnosebase.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The diagnosis history: the diagnosed vehicles and their fault codes, kept in a local SQLite
 * database. Time stamps are stored as "yyyy-MM-dd HH:mm:ss", so a month is their first 7
 * characters.
 */
public class HistoryDao extends SQLiteOpenHelper {

    private static final String DB_NAME = "diag_history.db";
    private static final int DB_VERSION = 1;
    private static final String TABLE_VEHICLE = "vehicle";
    private static final String TABLE_DTC = "dtc";

    private static volatile HistoryDao sInstance;

    public static HistoryDao getInstance(Context context) {
        if (sInstance == null) {
            synchronized (HistoryDao.class) {
                if (sInstance == null) {
                    // Application context, so the singleton holds no Activity it was first asked
                    // from; later calls ignore their context argument.
                    sInstance = new HistoryDao(context.getApplicationContext());
                }
            }
        }
        return sInstance;
    }

    private HistoryDao(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // vehicle_id is the key dtc rows use to belong to a record; num_dtc is TEXT, which is why
        // VehicleInfo keeps the count as a String.
        db.execSQL("CREATE TABLE " + TABLE_VEHICLE + " (vehicle_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " vehicle_uid TEXT, vin TEXT, time_stamp TEXT, serial_no TEXT, sys_number INTEGER,"
                + " num_dtc TEXT, char_set TEXT, menu_path TEXT)");
        db.execSQL("CREATE TABLE " + TABLE_DTC + " (id INTEGER PRIMARY KEY AUTOINCREMENT, vehicle_id INTEGER,"
                + " system TEXT, dtc TEXT, description TEXT, status TEXT, char_set TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * The records of serialNo whose time stamp contains date ("" for all); orderType 2 lists the
     * newest first, any other value the oldest first. With isAll false only the latest record of
     * each vehicle software is kept.
     */
    public List<VehicleInfo> getVehicleInfoByDate(String date, String serialNo, boolean isAll, int orderType) {
        List<VehicleInfo> list = new ArrayList<>();
        // Any orderType other than 2, including 0 or a negative value, sorts oldest first; the
        // fixed-width time format makes text order match time order.
        String order = orderType == 2 ? "time_stamp DESC" : "time_stamp ASC";
        try (Cursor c = getReadableDatabase().query(TABLE_VEHICLE, null,
                "serial_no = ? AND time_stamp LIKE ?", new String[]{serialNo == null ? "" : serialNo, "%" + date + "%"},
                null, null, order)) {
            // seen holds the vehicle_uid of each kept entry at the same index as list, which is
            // what lets the removals below drop the matching pair.
            List<String> seen = new ArrayList<>();
            while (c.moveToNext()) {
                VehicleInfo info = readVehicle(c);
                if (!isAll) {
                    int i = seen.indexOf(info.getVehicleUID());
                    if (i >= 0) {
                        // Newest first: the first row of a vehicle_uid is already its latest, so
                        // later rows of it are skipped.
                        if (orderType == 2) {
                            continue;
                        }
                        // Oldest first: the earlier entry is dropped and the newer one appended.
                        // Rows A1, B1, A2 give seen [A, B], then [B, A] and list [B1, A2], so the
                        // result ends ordered by each vehicle's latest time.
                        seen.remove(i);
                        list.remove(i);
                    }
                    seen.add(info.getVehicleUID());
                }
                list.add(info);
            }
        }
        return list;
    }

    /**
     * The months ("yyyy-MM") that have records of serialNo, newest first.
     */
    public List<String> getOutlineOrderByMonth(String serialNo) {
        List<String> months = new ArrayList<>();
        // substr(time_stamp, 1, 7) cuts "yyyy-MM-dd HH:mm:ss" to its year and month; DISTINCT
        // folds all records of one month into one row.
        try (Cursor c = getReadableDatabase().rawQuery("SELECT DISTINCT substr(time_stamp, 1, 7) AS month FROM "
                + TABLE_VEHICLE + " WHERE serial_no = ? ORDER BY month DESC", new String[]{serialNo == null ? "" : serialNo})) {
            while (c.moveToNext()) {
                months.add(c.getString(0));
            }
        }
        return months;
    }

    /**
     * The fault codes of the record vehicleId saved with charSet.
     */
    public List<HistoryDTCModel> getDTCByVID(long vehicleId, String charSet) {
        List<HistoryDTCModel> list = new ArrayList<>();
        // Both filters must match, so codes saved under another char_set are left out; ordering by
        // the autoincrement id returns codes in insertion order.
        try (Cursor c = getReadableDatabase().query(TABLE_DTC, null, "vehicle_id = ? AND char_set = ?",
                new String[]{String.valueOf(vehicleId), charSet == null ? "" : charSet}, null, null, "id ASC")) {
            while (c.moveToNext()) {
                HistoryDTCModel model = new HistoryDTCModel();
                model.setSystem(c.getString(c.getColumnIndexOrThrow("system")));
                model.setDtc(c.getString(c.getColumnIndexOrThrow("dtc")));
                model.setDescription(c.getString(c.getColumnIndexOrThrow("description")));
                model.setStatus(c.getString(c.getColumnIndexOrThrow("status")));
                list.add(model);
            }
        }
        return list;
    }

    /**
     * Deletes a record and its fault codes.
     */
    public void removeVehicle(long vehicleId) {
        SQLiteDatabase db = getWritableDatabase();
        String[] args = new String[]{String.valueOf(vehicleId)};
        // The schema declares no foreign key, so the record's dtc rows are deleted here by the
        // same vehicle_id before the vehicle row itself.
        db.delete(TABLE_DTC, "vehicle_id = ?", args);
        db.delete(TABLE_VEHICLE, "vehicle_id = ?", args);
    }

    /**
     * Reads every stored column of the current row; selectState is not a column, so it stays 0.
     */
    private VehicleInfo readVehicle(Cursor c) {
        VehicleInfo info = new VehicleInfo();
        info.setVehicleId(c.getLong(c.getColumnIndexOrThrow("vehicle_id")));
        info.setVehicleUID(c.getString(c.getColumnIndexOrThrow("vehicle_uid")));
        info.setVin(c.getString(c.getColumnIndexOrThrow("vin")));
        info.setTimeStamp(c.getString(c.getColumnIndexOrThrow("time_stamp")));
        info.setSerialNo(c.getString(c.getColumnIndexOrThrow("serial_no")));
        info.setSys_number(c.getInt(c.getColumnIndexOrThrow("sys_number")));
        info.setNumDTC(c.getString(c.getColumnIndexOrThrow("num_dtc")));
        info.setCharSet(c.getString(c.getColumnIndexOrThrow("char_set")));
        info.setMenuPath(c.getString(c.getColumnIndexOrThrow("menu_path")));
        return info;
    }
}
