/*
 * Stores and queries diagnostic condition records in one SQLite table kept under a SAVE_DATA
 * directory. The DAO, shared through getInstance or built directly, opens its helper with a
 * DBContext that wraps the caller's context with DB_PATH. Each synchronized method opens a
 * writable connection, runs its SQL, and closes the cursor and the connection in finally, so no
 * connection stays open between calls. Reads filter by package id, function type and LIKE matches
 * on numbered CONDITION columns, highest ID first. The insert method updates a row with the same
 * package id and create time, else updates rows with identical field values, else inserts; errors
 * are logged and become an empty list or -1.
 */
package com.evtavo.diagnosebase.module.conditionData;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.evtavo.connect.physics.utils.MLog;
import com.evtavo.diagnosebase.utils.DiagPathKt;
import com.evtavo.diagnosebase.utils.DiagUtilsExtKt;

import java.io.File;
import java.util.ArrayList;

public class ConditionDataDao {

    private static final String TAG = "ConditionDataDao";

    /**
     * Used both as the directory handed to DBContext and as the base of the two condition file
     * directories below.
     */
    private static final String DB_PATH = DiagPathKt.getDIAGNOSTICPath() + File.separator + "SAVE_DATA" + File.separator;
    public static final String CONDITION_FILE_PATH = DB_PATH + "ConditionFile" + File.separator;
    public static final String CONDITION_FILE_PATH_ONLINE = DB_PATH + "ConditionFileOnline" + File.separator;

    private static final String DBNAME = "condition_data.db";

    private static final int DBVERSION = 1;

    private final String CONDITION = "CONDITION";

    private final SQLiteOpenHelper mHelper;

    private static volatile ConditionDataDao instance;

    public ConditionDataDao(Context context) {
        super();
        mHelper = new ConditionDataOpenHelper(getContext(context), DBNAME, null, DBVERSION);
    }


    /**
     * A true upload flag picks CONDITION_FILE_PATH and false picks CONDITION_FILE_PATH_ONLINE; for
     * example, functionType "A" with upload true gives DB_PATH + "ConditionFile/A/" on a "/"
     * separator.
     */
    public static String getConditionFilePath(String functionType, boolean upload) {
        String path = upload ? ConditionDataDao.CONDITION_FILE_PATH : ConditionDataDao.CONDITION_FILE_PATH_ONLINE;
        path = path + functionType + File.separator;

        return path;
    }

    /**
     * Double-checked locking on a volatile field, so only one instance is built; the context of
     * the first caller is the one kept, and contexts passed later are ignored.
     */
    public static ConditionDataDao getInstance(Context context) {
        if (instance == null) {
            synchronized (ConditionDataDao.class) {
                if (instance == null) {
                    instance = new ConditionDataDao(context);
                }
            }
        }
        return instance;
    }


    /**
     * 数据库路径
     *
     * @param context 应用程序上下文
     * @return DBContext
     */
    public Context getContext(Context context) {
        // Returns a new DBContext built from the given context and DB_PATH; the constructor passes
        // this wrapper, not the plain context, to the open helper.
        return new DBContext(context, DB_PATH);
    }

    /**
     * Any exception from closing is only logged, so the finally blocks that call this never throw.
     */
    private void disconnectDatabase(SQLiteDatabase db) {
        try {
            if (db != null && db.isOpen()) db.close();
        } catch (Exception e) {
            MLog.e(TAG, e.getMessage());
        }
    }

    /**
     * 根据packageId和条件获取查询条件信息
     */
    public synchronized ArrayList<String> getDataInfoByPackageID(String packageId,
                                                    int functionType,
                                                    int conditionId,
                                                    String conditionStr) {
        // Wrapping in % makes LIKE match the value anywhere in the column; % or _ inside
        // conditionStr act as wildcards too, and a null conditionStr becomes the text "%null%".
        String condition = "%" + conditionStr + "%";
        // The column name is concatenated into the SQL, not bound: conditionId 3 gives CONDITION3,
        // while an id outside 1 to 8 names no column, so the query throws and the empty list is
        // returned.
        String key = "CONDITION" + conditionId;

        ArrayList<String> stringArrayList = new ArrayList<>();
        if (mHelper == null) {
            return stringArrayList;
        }
        SQLiteDatabase database = null;
        Cursor cursor = null;
        try {
            database = mHelper.getWritableDatabase();
            String sql = "select * from " + ConditionDataOpenHelper.CONDITION_DATA_TB + " where " + "PACKAGE_ID"
                    + "=? and " + "FUNCTION_TYPE" + "=? and " + key + " like ?" + " order by ID desc";
            // functionType is bound as its decimal text, matching the TEXT column FUNCTION_TYPE.
            cursor = database.rawQuery(sql, new String[]{packageId, functionType + "", condition});
            while (cursor.moveToNext()) {
                String info = cursor.getString(cursor.getColumnIndex(key));
                // Keeps only the first occurrence of each value; because rows come in descending
                // ID order, the list holds distinct values ordered by their newest row, and a null
                // column value can appear once.
                if (!stringArrayList.contains(info)) {
                    stringArrayList.add(info);
                }
            }
        } catch (Exception e) {
            MLog.e(TAG, "查询失败：" + e.toString());
            e.printStackTrace();
        } finally {
            if (null != cursor) cursor.close();
            disconnectDatabase(database);
        }
        return stringArrayList;
    }

    /**
     * 根据packageId和条件获取查询条件信息
     */
    public synchronized ArrayList<ConditionDataInfo> getDataInfoByPackageID(String packageId,
                                                               int functionType,
                                                               ArrayList<ConditionDataBean> conditionDataBeanArrayList) {
        ArrayList<ConditionDataInfo> dataInfos = new ArrayList<>();
        String sql = "select * from " + ConditionDataOpenHelper.CONDITION_DATA_TB + " where " + "PACKAGE_ID" + "=? ";
        String[] args;
        int length = conditionDataBeanArrayList == null ? 0 : conditionDataBeanArrayList.size();

        // Two fixed slots for package id and function type, then one per bean, so each placeholder
        // lines up with its argument.
        args = new String[2 + length];

        sql = sql + " and " + "FUNCTION_TYPE" + "=?";

        args[0] = packageId;
        args[1] = functionType + "";


        if (conditionDataBeanArrayList != null && length > 0) {
            for (int i = 0; i < length; i++) {
                // Offset by 2 past the fixed slots; beans (2,"ab") and (5,"x") give "and
                // CONDITION2 like ? and CONDITION5 like ?" with args [packageId, type, "%ab%",
                // "%x%"].
                int k = i + 2;
                ConditionDataBean bean = conditionDataBeanArrayList.get(i);
                String condition = "%" + bean.getValue() + "%";
                String key = "CONDITION" + bean.getId();
                args[k] = condition;
                sql = sql + " and " + key + " like ?";
            }
        }
        sql = sql + " order by ID desc";

        // Checked only after the SQL is built; with no helper the empty list comes back without
        // touching the database.
        if (mHelper == null) {
            return dataInfos;
        }

        SQLiteDatabase database = null;
        Cursor cursor = null;
        try {
            database = mHelper.getWritableDatabase();

            cursor = database.rawQuery(sql, args);
            while (cursor.moveToNext()) {
                ConditionDataInfo info = new ConditionDataInfo();
                info.setData_type(cursor.getString(cursor.getColumnIndex("DATA_TYPE")));
                info.setData_info(cursor.getString(cursor.getColumnIndex("DATA_INFO")));
                info.setRemark(cursor.getString(cursor.getColumnIndex("REMARK")));
                info.setCreate_time(cursor.getString(cursor.getColumnIndex("CREATE_TIME")));
                info.setPackage_id(cursor.getString(cursor.getColumnIndex("PACKAGE_ID")));
                info.setFunction_type(cursor.getString(cursor.getColumnIndex("FUNCTION_TYPE")));
                info.setTimes(cursor.getInt(cursor.getColumnIndex("TIMES")));
                info.setCondition1(cursor.getString(cursor.getColumnIndex("CONDITION1")));
                info.setCondition2(cursor.getString(cursor.getColumnIndex("CONDITION2")));
                info.setCondition3(cursor.getString(cursor.getColumnIndex("CONDITION3")));
                info.setCondition4(cursor.getString(cursor.getColumnIndex("CONDITION4")));
                info.setCondition5(cursor.getString(cursor.getColumnIndex("CONDITION5")));
                info.setCondition6(cursor.getString(cursor.getColumnIndex("CONDITION6")));
                info.setCondition7(cursor.getString(cursor.getColumnIndex("CONDITION7")));
                info.setCondition8(cursor.getString(cursor.getColumnIndex("CONDITION8")));

                // When isCmdFile is true, the row is returned only if the path from
                // getDataInfoFilePath(true) exists on disk; rows whose file is gone are logged and
                // skipped but stay in the table.
                if (info.isCmdFile()) {
                    String file = info.getDataInfoFilePath(true);
                    if (new File(file).exists()) {
                        dataInfos.add(info);
                    } else {
                        MLog.e(TAG, "err：当前文件路径的文件已经不存在,不返回此记录:" + file);
                    }
                } else {
                    dataInfos.add(info);
                }
            }
        } catch (Exception e) {
            MLog.e(TAG, "查询失败：" + e.toString());
            e.printStackTrace();
        } finally {
            if (null != cursor) cursor.close();
            disconnectDatabase(database);
        }
        return dataInfos;
    }

    /**
     * 插入条件查询数据
     *
     * @param conditionDataInfo 要插入或更新的数据
     * @return 更新的行数或插入的行ID，失败为-1
     */
    public synchronized long insertConditionData(ConditionDataInfo conditionDataInfo) {
        // A null record returns -1 before any database work.
        if (conditionDataInfo == null) return -1;

        // A VIN that fails the format check is blanked, and a blank VIN is then left out of the
        // values, so an update never overwrites a stored VIN with it.
        if (!isVINLetter(conditionDataInfo.getVin())) {
            conditionDataInfo.setVin("");
        }


        long res = -1;
        SQLiteDatabase database = null;
        Cursor cursor = null;
        try {
            // The where clause and the argument list grow together: each column added to one must
            // add its value to the other in the same order, since the list becomes the bind args.
            String where = " " + "PACKAGE_ID" + "=?" + " and " + "FUNCTION_TYPE" + "=?";
            ArrayList<String> arg = new ArrayList<>();
            // String.valueOf turns a null getter result into the text "null", which then only
            // matches rows holding that literal text.
            arg.add(String.valueOf(conditionDataInfo.getPackage_id()));
            arg.add(String.valueOf(conditionDataInfo.getFunction_type()));
            ContentValues cv = new ContentValues();
            cv.put("PACKAGE_ID", conditionDataInfo.getPackage_id());
            if (!TextUtils.isEmpty(conditionDataInfo.getVin())) {
                cv.put("VIN", conditionDataInfo.getVin());
            }
            if (!TextUtils.isEmpty(conditionDataInfo.getPackage_id())) {
                cv.put("CAR_BRAND", conditionDataInfo.getBrand());
            }
            if (!TextUtils.isEmpty(conditionDataInfo.getModel())) {
                cv.put("MODEL", conditionDataInfo.getModel());
            }
            if (!TextUtils.isEmpty(conditionDataInfo.getYear())) {
                cv.put("YEAR", conditionDataInfo.getYear());
            }
            // Each non-empty condition is both stored and added as an equality term; empty
            // conditions are left out of both, so they neither constrain the match nor clear
            // stored values.
            if (!TextUtils.isEmpty(conditionDataInfo.getCondition1())) {
                cv.put("CONDITION1", conditionDataInfo.getCondition1());
                where = where + " and " + "CONDITION1" + "=?";
                arg.add(conditionDataInfo.getCondition1());
            }
            if (!TextUtils.isEmpty(conditionDataInfo.getCondition2())) {
                cv.put("CONDITION2", conditionDataInfo.getCondition2());
                where = where + " and " + "CONDITION2" + "=?";
                arg.add(conditionDataInfo.getCondition2());
            }
            if (!TextUtils.isEmpty(conditionDataInfo.getCondition3())) {
                cv.put("CONDITION3", conditionDataInfo.getCondition3());
                where = where + " and " + "CONDITION3" + "=?";
                arg.add(conditionDataInfo.getCondition3());
            }
            if (!TextUtils.isEmpty(conditionDataInfo.getCondition4())) {
                cv.put("CONDITION4", conditionDataInfo.getCondition4());
                where = where + " and " + "CONDITION4" + "=?";
                arg.add(conditionDataInfo.getCondition4());
            }
            if (!TextUtils.isEmpty(conditionDataInfo.getCondition5())) {
                cv.put("CONDITION5", conditionDataInfo.getCondition5());
                where = where + " and " + "CONDITION5" + "=?";
                arg.add(conditionDataInfo.getCondition5());
            }
            if (!TextUtils.isEmpty(conditionDataInfo.getCondition6())) {
                cv.put("CONDITION6", conditionDataInfo.getCondition6());
                where = where + " and " + "CONDITION6" + "=?";
                arg.add(conditionDataInfo.getCondition6());
            }
            if (!TextUtils.isEmpty(conditionDataInfo.getCondition7())) {
                cv.put("CONDITION7", conditionDataInfo.getCondition7());
                where = where + " and " + "CONDITION7" + "=?";
                arg.add(conditionDataInfo.getCondition7());
            }
            if (!TextUtils.isEmpty(conditionDataInfo.getCondition8())) {
                cv.put("CONDITION8", conditionDataInfo.getCondition8());
                where = where + " and " + "CONDITION8" + "=?";
                arg.add(conditionDataInfo.getCondition8());
            }
            cv.put("FUNCTION_TYPE", conditionDataInfo.getFunction_type());
            cv.put("DATA_TYPE", conditionDataInfo.getData_type());
            cv.put("DATA_INFO", conditionDataInfo.getData_info());
            cv.put("CREATE_TIME", conditionDataInfo.getCreate_time());

            // DATA_TYPE and DATA_INFO are always matched, always after the conditions, in the same
            // order as their placeholders.
            arg.add(String.valueOf(conditionDataInfo.getData_type()));
            arg.add(String.valueOf(conditionDataInfo.getData_info()));
            where = where + " and " + "DATA_TYPE" + "=?" + " and " + "DATA_INFO" + "=?";
            if (!TextUtils.isEmpty(conditionDataInfo.getRemark())) {
                cv.put("REMARK", conditionDataInfo.getRemark());
                where = where + " and " + "REMARK" + "=?";
                arg.add(conditionDataInfo.getRemark());
            }

            // Stored as 1 or 0 in a column declared TEXT.
            cv.put("ONLINE", conditionDataInfo.isUpload() ? 1 : 0);

            database = mHelper.getWritableDatabase();
            // The first lookup identifies a record by package id plus create time alone.
            String sql = "select * from " + ConditionDataOpenHelper.CONDITION_DATA_TB + " where " + "PACKAGE_ID" + "=?" + " and " + "CREATE_TIME" + "=?";
            cursor = database.rawQuery(sql, new String[]{conditionDataInfo.getPackage_id(), conditionDataInfo.getCreate_time()});
            int count = cursor.getCount();
            // Exactly one match updates that row with TIMES set to the caller's count plus one
            // (incoming 2 stores 3); a count above one matches neither branch, so nothing is
            // written and -1 is returned.
            if (count == 1) {
                //如果存在则更新记录并累加次数
                MLog.e(TAG, "更新Condition数据库:" + conditionDataInfo.getPackage_id() + "time:" + conditionDataInfo.getCreate_time() + " 对应的数据:" + conditionDataInfo.toString());
                cv.put("TIMES", conditionDataInfo.getTimes() + 1);
                res = database.update(ConditionDataOpenHelper.CONDITION_DATA_TB, cv, "PACKAGE_ID=? and CREATE_TIME=?", new String[]{conditionDataInfo.getPackage_id(), conditionDataInfo.getCreate_time()});
            } else if (count == 0) {
                // A record with no time match starts at 0, whether it is then inserted or used to
                // update rows matched by content.
                cv.put("TIMES", 0);

                String querySql = "select * from " + ConditionDataOpenHelper.CONDITION_DATA_TB + " where" + where;
                MLog.e(TAG, "数据库sql:" + querySql);
                // The first cursor is closed before the variable is reused, since the finally
                // block can only close the last one.
                cursor.close();
                cursor = database.rawQuery(querySql, arg.toArray(new String[0]));
                int length = cursor.getCount();
                if (length > 0) {
                    // Updates every row matching all collected field values; the result is the
                    // number of rows changed, and each has its TIMES set to 0.
                    res = database.update(ConditionDataOpenHelper.CONDITION_DATA_TB, cv, where, arg.toArray(new String[0]));
                    MLog.e(TAG, "更新Condition数据库:" + conditionDataInfo.getPackage_id() + " 对应的数据:" + conditionDataInfo.toString());
                } else {
                    MLog.i(TAG, "插入Condition数据库:" + conditionDataInfo.getPackage_id() + " 对应的数据:" + conditionDataInfo.toString());
                    // Returns the new row ID, or -1 if SQLite rejects the insert.
                    res = database.insert(ConditionDataOpenHelper.CONDITION_DATA_TB, null, cv);
                }
            }
        } catch (Exception e) {
            MLog.e(TAG, "插入失败：" + e.toString());
            e.printStackTrace();
        } finally {
            if (null != cursor) cursor.close();
            disconnectDatabase(database);
        }
        return res;
    }

    /**
     * Spaces are removed only from this local copy for checking; a VIN that passes is stored by
     * the caller with its spaces. The value must be non-empty, pass isLetterDigit, be exactly 17
     * characters long, and not be all digits.
     */
    private boolean isVINLetter(String vin) {
        if (!DiagUtilsExtKt.isEmpty(vin)) {
            vin = vin.replace(" ", "");
        }

        if (DiagUtilsExtKt.isEmpty(vin)) {
            return false;
        }

        if (!DiagUtilsExtKt.isLetterDigit(vin)) {
            return false;
        }

        if (vin.length() != 17) {
            return false;
        }

        // A 17-character all-digit value passes the earlier checks, so it is rejected and logged
        // here.
        if (TextUtils.isDigitsOnly(vin)) {
            MLog.e(TAG, "VIN为 纯数字，不处理:" + vin);
            return false;
        }

        return true;
    }

}
