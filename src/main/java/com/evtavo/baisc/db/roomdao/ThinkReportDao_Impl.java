/*
 * Stores and loads ThinkReport rows: writes go through three entity adapters and five shared
 * statements set up in the constructor, and reads build SQL, bind arguments, walk a cursor and
 * fill one ThinkReport per row. Suspending methods put their work in a Callable, which
 * CoroutinesRoom.execute runs on Room's executors before resuming the caller's continuation. The
 * four DAO methods that take no continuation block the calling thread instead. Every write is
 * bracketed by beginTransaction, setTransactionSuccessful and endTransaction. The two converter
 * fields are shared by all methods, so report_type and repair_state are encoded the same way on
 * every path.
 */
package com.evtavo.baisc.db.roomdao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evtavo.baisc.api.thinkfile.enums.RepairState;
import com.evtavo.baisc.api.thinkfile.enums.ThinkReportType;
import com.evtavo.baisc.db.converter.DiagnoseReportTypeConverter;
import com.evtavo.baisc.db.converter.RepairStateConverter;
import com.evtavo.baisc.db.entity.ThinkReport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO over the think_report table, keyed by report_id (the local id until the report is
 * uploaded, then the server id). report_time holds the report's creation time in epoch
 * milliseconds and orders the lists, newest first. report_type is stored by name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ThinkReportDao_Impl implements ThinkReportDao {
  // The database that every adapter, shared statement and query in this class runs against. Each
  // write brackets its work with this object's beginTransaction and endTransaction, and every read
  // opens its cursor through DBUtil.query on it, so all reads and writes here go through one
  // connection pool and one transaction state.
  private final RoomDatabase __db;

  // Builds and binds the 31-parameter INSERT OR REPLACE, which only insertThinkReport uses. The
  // adapter is itself a shared statement, so it compiles the SQL once and rebinds the same
  // statement for each entity it is given instead of preparing new SQL per insert.
  private final EntityInsertionAdapter<ThinkReport> __insertionAdapterOfThinkReport;

  // Deletes by report_id alone, so deleteThinkReport removes whatever row carries the passed
  // entity's report_id, even when every other field of that entity differs from the stored row. A
  // caller only needs an entity with the right report_id to delete a report.
  private final EntityDeletionOrUpdateAdapter<ThinkReport> __deletionAdapterOfThinkReport;

  // Rewrites all 31 columns of the row whose report_id equals the entity's report_id. Only
  // updateThinkReport uses it, and because the WHERE value and the SET value for report_id come
  // from the same getter, it can never move a row to a new key; setOfflineIdToOnlineId does that.
  private final EntityDeletionOrUpdateAdapter<ThinkReport> __updateAdapterOfThinkReport;

  // Shared statement for deleteThinkReportByVin. acquire hands out the cached compiled statement
  // when no one else holds it and a fresh one otherwise, so every acquire must be paired with one
  // release, which the method does in its finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteThinkReportByVin;

  // Shared statement that empties the table. It has no placeholders, so deleteAll can run it right
  // after acquiring it without binding anything.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Shared statement that gives a row a new report_id and sets is_online to 1 in one UPDATE.
  // Because both changes are in a single statement, there is never a moment where the key has
  // changed but the online flag has not, or the other way round.
  private final SharedSQLiteStatement __preparedStmtOfSetOfflineIdToOnlineId;

  // Shared statement that sets only is_online to 1 and leaves report_id untouched; it is the
  // choice when a report goes online but keeps the key it already has.
  private final SharedSQLiteStatement __preparedStmtOfSetIsOnline;

  // Shared statement whose filter, a matching soft_package_id together with vin is null, is the
  // same as the one in selectBySoftPackageIdNoVin. Deleting through it therefore removes exactly
  // the rows that query would have listed for the same id, with no write in between.
  private final SharedSQLiteStatement __preparedStmtOfDeleteThinkReportBySoftPackageId;

  // Turns a ThinkReportType into the string stored in report_type through converterDate and back
  // through revertDate. One instance serves the insert and update binds, every row mapping and the
  // type-list queries, so a stored string matches a list argument only because both went through
  // this same converter.
  private final DiagnoseReportTypeConverter __diagnoseReportTypeConverter = new DiagnoseReportTypeConverter();

  // Turns a RepairState into the int stored in repair_state and back. converterDate returns a
  // primitive int, so repair_state is always written as a number and never as NULL, which is what
  // lets the readers take it with getInt and no null check.
  private final RepairStateConverter __repairStateConverter = new RepairStateConverter();

  // Creates each adapter and shared statement against the given database without compiling any SQL
  // yet. Each createQuery is only called when its statement is first acquired, so constructing
  // this class does not touch the database file.
  public ThinkReportDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter. bind must set its parameters in the exact column order of the INSERT text,
    // because placeholders are positional; a shifted index would put a value into the wrong
    // column, and SQLite accepts text in most columns without complaint, so such a slip would not
    // raise an error.
    this.__insertionAdapterOfThinkReport = new EntityInsertionAdapter<ThinkReport>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that when the new row clashes with an existing row on a uniqueness
        // constraint, the old row is deleted and the new one inserted, rather than the insert
        // failing. The column list and the placeholder list both have 31 entries and must stay
        // equal in length.
        return "INSERT OR REPLACE INTO `think_report` (`id`,`report_id`,`report_name`,`report_type`,`report_time`,`sn`,`repair_state`,`soft_package_id`,`version`,`vin`,`brand`,`model`,`year`,`plate`,`mileage`,`mile_unit`,`fault_count`,`support_system_sum`,`fault_codes`,`created_at`,`updated_at`,`device_name`,`displacement`,`tester`,`customer`,`think_file_id`,`data_json`,`url`,`data_version`,`is_online`,`user_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ThinkReport value) {
        // Parameter 1 is id, bound as a long with no null branch because the getter returns a
        // primitive; the row readers take it back with getInt.
        stmt.bindLong(1, value.getId());
        // bindString does not accept null, so every nullable String property is checked first and
        // a null value is written through bindNull, which stores SQL NULL in that column. The same
        // pattern repeats for each nullable column below.
        if (value.getReport_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getReport_id());
        }
        if (value.getReportName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getReportName());
        }
        // report_type holds whatever string converterDate returns for the entity's type. A null
        // result is stored as NULL, and such rows then fall out of every not in, != and in filter
        // further down, because any comparison with NULL is not true.
        final String _tmp = __diagnoseReportTypeConverter.converterDate(value.getReport_type());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        // report_time is written as a String. selectBySnSoftPackageIdAndReportTime later subtracts
        // it from a bound long, which relies on SQLite turning the stored text into a number for
        // the arithmetic, so the text must hold a plain number for that query to work.
        if (value.getReportTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getReportTime());
        }
        // The entity's device_sn property is stored in the sn column;
        // selectBySnSoftPackageIdAndReportTime filters on sn, so it compares against this value.
        if (value.getDevice_sn() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDevice_sn());
        }
        // repair_state always gets an int from the converter, never NULL, which is why every
        // reader below takes it with getInt and hands it to revertDate without a null check.
        final int _tmp_1 = __repairStateConverter.converterDate(value.getRepairState());
        stmt.bindLong(7, _tmp_1);
        if (value.getSoftPackageId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSoftPackageId());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getVersion());
        }
        if (value.getVin() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getVin());
        }
        // From here property names and column names differ: car_brand goes to brand, car_style to
        // model and car_year to year. The readers map them back with the same pairs, so renaming
        // either side needs a change in the adapters and in every row-mapping block.
        if (value.getCar_brand() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCar_brand());
        }
        if (value.getCar_style() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCar_style());
        }
        if (value.getCar_year() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCar_year());
        }
        if (value.getPlate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPlate());
        }
        if (value.getMileage() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMileage());
        }
        if (value.getMileUnit() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMileUnit());
        }
        // fault_count and support_system_sum are primitive ints on the entity, so they are bound
        // without a null branch and a stored row always has a number in both columns.
        stmt.bindLong(17, value.getFault_count());
        stmt.bindLong(18, value.getSupport_system_sum());
        if (value.getFault_codes() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getFault_codes());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCreated_at());
        }
        if (value.getUpdated_at() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getUpdated_at());
        }
        if (value.getDevice_name() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDevice_name());
        }
        if (value.getDisplacement() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getDisplacement());
        }
        if (value.getTester() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getTester());
        }
        if (value.getCustomer() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCustomer());
        }
        // think_file_id is a nullable Long bound as an integer when present, which lets
        // selectByThinkFileId compare it with a bound long; a null stays NULL and is never matched
        // by that query.
        if (value.getThinkFileId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getThinkFileId());
        }
        if (value.getDataJson() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getDataJson());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getUrl());
        }
        if (value.getDataVersion() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getDataVersion());
        }
        // is_online is stored as 1 for true and 0 for false. getOfflineReports selects on 0, while
        // setIsOnline and setOfflineIdToOnlineId set it to 1, so these two values are the only
        // ones the class itself writes.
        final int _tmp_2 = value.isOnline() ? 1 : 0;
        stmt.bindLong(30, _tmp_2);
        // user_id is parameter 31, the last one, matching the last column named in the INSERT
        // list; a column added to the table would go after it in both lists.
        if (value.getUser_id() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getUser_id());
        }
      }
    };
    // Delete adapter. handle binds one entity, runs the DELETE and returns how many rows it
    // removed, and deleteThinkReport hands that count back to its caller.
    this.__deletionAdapterOfThinkReport = new EntityDeletionOrUpdateAdapter<ThinkReport>(__db) {
      @Override
      public String createQuery() {
        // Only report_id decides which row goes, so the entity passed in needs nothing but the
        // right report_id; all other fields are ignored.
        return "DELETE FROM `think_report` WHERE `report_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ThinkReport value) {
        // A null report_id binds NULL, and since report_id = NULL is never true in SQL, deleting
        // such an entity removes nothing and returns 0 instead of failing.
        if (value.getReport_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getReport_id());
        }
      }
    };
    // Update adapter. Its bind fills the 31 SET values and then a 32nd value for the WHERE clause,
    // all taken from the same entity.
    this.__updateAdapterOfThinkReport = new EntityDeletionOrUpdateAdapter<ThinkReport>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation stop the statement with an exception; that
        // exception leaves updateThinkReport through its finally block, which ends the transaction
        // without it being marked successful, so nothing is committed. When no row has the
        // entity's report_id the UPDATE changes nothing and raises no error.
        return "UPDATE OR ABORT `think_report` SET `id` = ?,`report_id` = ?,`report_name` = ?,`report_type` = ?,`report_time` = ?,`sn` = ?,`repair_state` = ?,`soft_package_id` = ?,`version` = ?,`vin` = ?,`brand` = ?,`model` = ?,`year` = ?,`plate` = ?,`mileage` = ?,`mile_unit` = ?,`fault_count` = ?,`support_system_sum` = ?,`fault_codes` = ?,`created_at` = ?,`updated_at` = ?,`device_name` = ?,`displacement` = ?,`tester` = ?,`customer` = ?,`think_file_id` = ?,`data_json` = ?,`url` = ?,`data_version` = ?,`is_online` = ?,`user_id` = ? WHERE `report_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ThinkReport value) {
        // SET parameters 1 to 31 use the same positions and conversions as the insert adapter. A
        // column added to the table has to be added to both adapters, to both SQL texts and to
        // every row-mapping block below, or reads and writes will disagree.
        stmt.bindLong(1, value.getId());
        if (value.getReport_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getReport_id());
        }
        if (value.getReportName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getReportName());
        }
        final String _tmp = __diagnoseReportTypeConverter.converterDate(value.getReport_type());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (value.getReportTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getReportTime());
        }
        if (value.getDevice_sn() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDevice_sn());
        }
        // The repair state goes through the same converter instance as on insert, so inserting and
        // later updating a report with the same RepairState stores the same int.
        final int _tmp_1 = __repairStateConverter.converterDate(value.getRepairState());
        stmt.bindLong(7, _tmp_1);
        if (value.getSoftPackageId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSoftPackageId());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getVersion());
        }
        if (value.getVin() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getVin());
        }
        if (value.getCar_brand() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCar_brand());
        }
        if (value.getCar_style() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCar_style());
        }
        if (value.getCar_year() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCar_year());
        }
        if (value.getPlate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPlate());
        }
        if (value.getMileage() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMileage());
        }
        if (value.getMileUnit() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMileUnit());
        }
        stmt.bindLong(17, value.getFault_count());
        stmt.bindLong(18, value.getSupport_system_sum());
        if (value.getFault_codes() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getFault_codes());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCreated_at());
        }
        if (value.getUpdated_at() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getUpdated_at());
        }
        if (value.getDevice_name() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDevice_name());
        }
        if (value.getDisplacement() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getDisplacement());
        }
        if (value.getTester() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getTester());
        }
        if (value.getCustomer() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCustomer());
        }
        if (value.getThinkFileId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getThinkFileId());
        }
        if (value.getDataJson() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getDataJson());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getUrl());
        }
        if (value.getDataVersion() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getDataVersion());
        }
        // The boolean again becomes 1 or 0, so an update keeps is_online in the two values the
        // online queries expect; updating an entity whose flag is false sets a row back to
        // offline.
        final int _tmp_2 = value.isOnline() ? 1 : 0;
        stmt.bindLong(30, _tmp_2);
        if (value.getUser_id() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getUser_id());
        }
        // Parameter 32 is the WHERE key and comes from the same getter as SET parameter 2, so the
        // statement always writes the row's report_id back unchanged; giving a report a new key
        // needs setOfflineIdToOnlineId.
        if (value.getReport_id() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getReport_id());
        }
      }
    };
    // Rows whose vin is NULL are never matched by this statement, because vin = ? with any bound
    // value is not true for them; deleteThinkReportBySoftPackageId is the delete that targets rows
    // without a vin.
    this.__preparedStmtOfDeleteThinkReportByVin = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from think_report where vin = ?";
        return _query;
      }
    };
    // No WHERE clause, so every row goes; deleteAll runs it once and does not read the count.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from think_report";
        return _query;
      }
    };
    // Parameter 1 is the new report_id and parameter 2 the current one. setOfflineIdToOnlineId
    // binds its arguments in that order, so swapping them would search for the new id, find
    // nothing and change nothing.
    this.__preparedStmtOfSetOfflineIdToOnlineId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update think_report set report_id = ?,is_online = 1 where report_id = ?";
        return _query;
      }
    };
    // Matches on report_id and changes only is_online; calling it for a row that is already online
    // sets 1 again with no other effect.
    this.__preparedStmtOfSetIsOnline = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update think_report set is_online = 1 where report_id = ?";
        return _query;
      }
    };
    // The vin is null clause keeps every row that has a vin out of this delete, so reports tied to
    // a vehicle survive even when they share the soft package id.
    this.__preparedStmtOfDeleteThinkReportBySoftPackageId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from think_report where soft_package_id = ? AND vin is null ";
        return _query;
      }
    };
  }

  // Suspends until the row whose report_id matches the entity has been rewritten inside its own
  // transaction. The count of changed rows returned by handle is dropped, so a caller cannot tell
  // from the result whether any row matched.
  @Override
  public Object updateThinkReport(final ThinkReport thinkReport, final Continuation<? super Unit> $completion) {
    // The true flag makes CoroutinesRoom run the Callable as a transaction on Room's transaction
    // executor. As with any Java implementation of a suspend function, the Object returned is
    // either the finished result or the marker that the coroutine has suspended.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // beginTransaction comes before the write and endTransaction sits in finally, so an
        // exception thrown by handle still closes the transaction, and since it was never marked
        // successful, the change is rolled back.
        __db.beginTransaction();
        try {
          __updateAdapterOfThinkReport.handle(thinkReport);
          // Reached only when handle returned normally; endTransaction commits when this flag is
          // set and rolls back when it is not, so moving this line above handle would commit even
          // a failed write.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspends until the entity is written and resumes with the row id SQLite reports for the
  // inserted row. With OR REPLACE a clashing row is deleted first, so the id returned belongs to
  // the newly inserted row, not the one it replaced.
  @Override
  public Object insertThinkReport(final ThinkReport thinkReport, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId binds the entity, runs the INSERT and reads the last inserted row
          // id, all before the transaction is marked successful; if it throws, the id is never
          // returned and the insert is rolled back.
          long _result = __insertionAdapterOfThinkReport.insertAndReturnId(thinkReport);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspends until the row with the entity's report_id is gone and resumes with how many rows were
  // deleted, which is 0 when no stored row had that report_id.
  @Override
  public Object deleteThinkReport(final ThinkReport thinkReport, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // The running total starts at 0 and takes handle's count, so a missing row produces 0
          // rather than an error.
          int _total = 0;
          _total += __deletionAdapterOfThinkReport.handle(thinkReport);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Blocking counterpart of the suspend methods: deletes every report for one vin on the calling
  // thread inside a transaction and returns the number of rows removed.
  @Override
  public int deleteThinkReportByVin(final String vin) {
    // Room throws here when the calling thread is inside a suspending transaction started through
    // its coroutine support, because this blocking call is not meant to run inside one.
    __db.assertNotSuspendingTransaction();
    // acquire returns the shared compiled statement when it is free and a new one otherwise. It
    // must be released exactly once, which the finally block does even when the DELETE throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteThinkReportByVin.acquire();
    int _argIndex = 1;
    // A null vin binds NULL; vin = NULL is never true, so the call deletes nothing and returns 0.
    if (vin == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, vin);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows the DELETE removed; for example, three
      // stored reports with the given vin give 3.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released last, in finally, so the shared statement goes back for reuse whether the DELETE
      // succeeded, threw, or the commit failed.
      __preparedStmtOfDeleteThinkReportByVin.release(_stmt);
    }
  }

  // Suspends until think_report is empty. Unlike the blocking deletes it runs on Room's
  // transaction executor, and it does not report how many rows were removed.
  @Override
  public Object deleteAll( final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired inside the Callable, so it is held only while the executor
        // runs this transaction and is released in the same finally that ends it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // The count of deleted rows is not read, so an already empty table and a full one give
          // the same result.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  // Blocking: gives the row stored under offlineReportId the key onlineReportId and marks it
  // online, returning nothing, so the caller cannot tell whether a row matched. Example: a row
  // keyed local-1 with is_online 0, after a call with (server-9, local-1), is keyed server-9 with
  // is_online 1.
  @Override
  public void setOfflineIdToOnlineId(final String onlineReportId, final String offlineReportId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetOfflineIdToOnlineId.acquire();
    int _argIndex = 1;
    if (onlineReportId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, onlineReportId);
    }
    // A null offlineReportId binds NULL and matches no row, so nothing changes; a null
    // onlineReportId would be written as NULL into the report_id of the matched row.
    _argIndex = 2;
    if (offlineReportId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, offlineReportId);
    }
    __db.beginTransaction();
    try {
      // The affected-row count is ignored, so 0 and 1 look the same to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetOfflineIdToOnlineId.release(_stmt);
    }
  }

  // Blocking: marks the row with reportId as online without touching its key; use
  // setOfflineIdToOnlineId instead when the key must change at the same time.
  @Override
  public void setIsOnline(final String reportId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetIsOnline.acquire();
    int _argIndex = 1;
    // A null reportId matches no row, so the call has no effect and reports nothing.
    if (reportId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, reportId);
    }
    __db.beginTransaction();
    try {
      // The number of updated rows is discarded, so calling this for an unknown id is silent.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetIsOnline.release(_stmt);
    }
  }

  // Blocking: deletes the reports of one soft package that have no vin and returns how many went;
  // reports of the same package that do have a vin stay in the table.
  @Override
  public int deleteThinkReportBySoftPackageId(final String softPackageId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteThinkReportBySoftPackageId.acquire();
    int _argIndex = 1;
    // A null softPackageId binds NULL, which soft_package_id = ? never matches, so nothing is
    // deleted and 0 is returned.
    if (softPackageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, softPackageId);
    }
    __db.beginTransaction();
    try {
      // The removed count equals the size of the list selectBySoftPackageIdNoVin would have
      // returned for the same id, provided nothing was written in between.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteThinkReportBySoftPackageId.release(_stmt);
    }
  }

  // Suspends and returns every report for one vin, newest report_time first, as a new list. An
  // unknown or null vin gives an empty list, never null.
  @Override
  public Object selectByVin(final String vin, final Continuation<? super List<ThinkReport>> $completion) {
    // Sorting happens in SQL, so the order of the list is already final when the cursor is read
    // and the loop below only appends.
    final String _sql = "select * from think_report where vin = ? ORDER BY report_time DESC";
    // acquire takes a pooled query object sized for one argument. It is released in the Callable's
    // finally, so it must not be used after the Callable has run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null vin binds NULL, and vin = NULL is never true, so no row comes back.
    if (vin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vin);
    }
    // The signal goes to CoroutinesRoom.execute, which cancels it when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks this as a read: Room runs it on its query executor with no explicit transaction
    // around it.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ThinkReport>>() {
      @Override
      public List<ThinkReport> call() throws Exception {
        // false means the cursor is not copied into memory first; rows are read straight from it
        // inside the try, and it is closed in the finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow
          // throws when a column is missing, so renaming a column breaks this and every other
          // reader until these names are changed too.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "report_id");
          final int _cursorIndexOfReportName = CursorUtil.getColumnIndexOrThrow(_cursor, "report_name");
          final int _cursorIndexOfReportType = CursorUtil.getColumnIndexOrThrow(_cursor, "report_type");
          final int _cursorIndexOfReportTime = CursorUtil.getColumnIndexOrThrow(_cursor, "report_time");
          final int _cursorIndexOfDeviceSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
          final int _cursorIndexOfRepairState = CursorUtil.getColumnIndexOrThrow(_cursor, "repair_state");
          final int _cursorIndexOfSoftPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_package_id");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
          final int _cursorIndexOfCarBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfCarStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfCarYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfPlate = CursorUtil.getColumnIndexOrThrow(_cursor, "plate");
          final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
          final int _cursorIndexOfMileUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "mile_unit");
          final int _cursorIndexOfFaultCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fault_count");
          final int _cursorIndexOfSupportSystemSum = CursorUtil.getColumnIndexOrThrow(_cursor, "support_system_sum");
          final int _cursorIndexOfFaultCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "fault_codes");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
          final int _cursorIndexOfDisplacement = CursorUtil.getColumnIndexOrThrow(_cursor, "displacement");
          final int _cursorIndexOfTester = CursorUtil.getColumnIndexOrThrow(_cursor, "tester");
          final int _cursorIndexOfCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "customer");
          final int _cursorIndexOfThinkFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "think_file_id");
          final int _cursorIndexOfDataJson = CursorUtil.getColumnIndexOrThrow(_cursor, "data_json");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfDataVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "data_version");
          final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_online");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          // The capacity comes from getCount, so the list never has to grow while filling; with no
          // rows it is an empty list, which is returned as is.
          final List<ThinkReport> _result = new ArrayList<ThinkReport>(_cursor.getCount());
          // moveToNext starts before the first row and returns false after the last, so each row
          // becomes exactly one ThinkReport, in cursor order.
          while (_cursor.moveToNext()) {
            final ThinkReport _item;
            _item = new ThinkReport();
            final int _tmpId;
            // id is read as an int with no null branch, since every write binds it.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpReportId;
            if (_cursor.isNull(_cursorIndexOfReportId)) {
              _tmpReportId = null;
            } else {
              _tmpReportId = _cursor.getString(_cursorIndexOfReportId);
            }
            _item.setReport_id(_tmpReportId);
            final String _tmpReportName;
            if (_cursor.isNull(_cursorIndexOfReportName)) {
              _tmpReportName = null;
            } else {
              _tmpReportName = _cursor.getString(_cursorIndexOfReportName);
            }
            _item.setReportName(_tmpReportName);
            // The stored type string goes back through revertDate; a NULL column is passed in as
            // null, and the converter decides what that becomes.
            final ThinkReportType _tmpReportType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfReportType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfReportType);
            }
            _tmpReportType = __diagnoseReportTypeConverter.revertDate(_tmp);
            _item.setReport_type(_tmpReportType);
            // report_time comes back as the same String that was written; nothing here parses it.
            final String _tmpReportTime;
            if (_cursor.isNull(_cursorIndexOfReportTime)) {
              _tmpReportTime = null;
            } else {
              _tmpReportTime = _cursor.getString(_cursorIndexOfReportTime);
            }
            _item.setReportTime(_tmpReportTime);
            final String _tmpDeviceSn;
            if (_cursor.isNull(_cursorIndexOfDeviceSn)) {
              _tmpDeviceSn = null;
            } else {
              _tmpDeviceSn = _cursor.getString(_cursorIndexOfDeviceSn);
            }
            _item.setDevice_sn(_tmpDeviceSn);
            // repair_state is read with getInt and no null check, matching the write side, which
            // never stores NULL there.
            final RepairState _tmpRepairState;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRepairState);
            _tmpRepairState = __repairStateConverter.revertDate(_tmp_1);
            _item.setRepairState(_tmpRepairState);
            final String _tmpSoftPackageId;
            if (_cursor.isNull(_cursorIndexOfSoftPackageId)) {
              _tmpSoftPackageId = null;
            } else {
              _tmpSoftPackageId = _cursor.getString(_cursorIndexOfSoftPackageId);
            }
            _item.setSoftPackageId(_tmpSoftPackageId);
            final String _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            }
            _item.setVersion(_tmpVersion);
            final String _tmpVin;
            if (_cursor.isNull(_cursorIndexOfVin)) {
              _tmpVin = null;
            } else {
              _tmpVin = _cursor.getString(_cursorIndexOfVin);
            }
            _item.setVin(_tmpVin);
            final String _tmpCarBrand;
            if (_cursor.isNull(_cursorIndexOfCarBrand)) {
              _tmpCarBrand = null;
            } else {
              _tmpCarBrand = _cursor.getString(_cursorIndexOfCarBrand);
            }
            _item.setCar_brand(_tmpCarBrand);
            final String _tmpCarStyle;
            if (_cursor.isNull(_cursorIndexOfCarStyle)) {
              _tmpCarStyle = null;
            } else {
              _tmpCarStyle = _cursor.getString(_cursorIndexOfCarStyle);
            }
            _item.setCar_style(_tmpCarStyle);
            final String _tmpCarYear;
            if (_cursor.isNull(_cursorIndexOfCarYear)) {
              _tmpCarYear = null;
            } else {
              _tmpCarYear = _cursor.getString(_cursorIndexOfCarYear);
            }
            _item.setCar_year(_tmpCarYear);
            final String _tmpPlate;
            if (_cursor.isNull(_cursorIndexOfPlate)) {
              _tmpPlate = null;
            } else {
              _tmpPlate = _cursor.getString(_cursorIndexOfPlate);
            }
            _item.setPlate(_tmpPlate);
            final String _tmpMileage;
            if (_cursor.isNull(_cursorIndexOfMileage)) {
              _tmpMileage = null;
            } else {
              _tmpMileage = _cursor.getString(_cursorIndexOfMileage);
            }
            _item.setMileage(_tmpMileage);
            final String _tmpMileUnit;
            if (_cursor.isNull(_cursorIndexOfMileUnit)) {
              _tmpMileUnit = null;
            } else {
              _tmpMileUnit = _cursor.getString(_cursorIndexOfMileUnit);
            }
            _item.setMileUnit(_tmpMileUnit);
            final int _tmpFaultCount;
            _tmpFaultCount = _cursor.getInt(_cursorIndexOfFaultCount);
            _item.setFault_count(_tmpFaultCount);
            final int _tmpSupportSystemSum;
            _tmpSupportSystemSum = _cursor.getInt(_cursorIndexOfSupportSystemSum);
            _item.setSupport_system_sum(_tmpSupportSystemSum);
            final String _tmpFaultCodes;
            if (_cursor.isNull(_cursorIndexOfFaultCodes)) {
              _tmpFaultCodes = null;
            } else {
              _tmpFaultCodes = _cursor.getString(_cursorIndexOfFaultCodes);
            }
            _item.setFault_codes(_tmpFaultCodes);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _item.setCreated_at(_tmpCreatedAt);
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _item.setUpdated_at(_tmpUpdatedAt);
            final String _tmpDeviceName;
            if (_cursor.isNull(_cursorIndexOfDeviceName)) {
              _tmpDeviceName = null;
            } else {
              _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
            }
            _item.setDevice_name(_tmpDeviceName);
            final String _tmpDisplacement;
            if (_cursor.isNull(_cursorIndexOfDisplacement)) {
              _tmpDisplacement = null;
            } else {
              _tmpDisplacement = _cursor.getString(_cursorIndexOfDisplacement);
            }
            _item.setDisplacement(_tmpDisplacement);
            final String _tmpTester;
            if (_cursor.isNull(_cursorIndexOfTester)) {
              _tmpTester = null;
            } else {
              _tmpTester = _cursor.getString(_cursorIndexOfTester);
            }
            _item.setTester(_tmpTester);
            final String _tmpCustomer;
            if (_cursor.isNull(_cursorIndexOfCustomer)) {
              _tmpCustomer = null;
            } else {
              _tmpCustomer = _cursor.getString(_cursorIndexOfCustomer);
            }
            _item.setCustomer(_tmpCustomer);
            // think_file_id keeps its NULL: the null check comes first, so the entity gets null
            // rather than 0 when the row has no think file.
            final Long _tmpThinkFileId;
            if (_cursor.isNull(_cursorIndexOfThinkFileId)) {
              _tmpThinkFileId = null;
            } else {
              _tmpThinkFileId = _cursor.getLong(_cursorIndexOfThinkFileId);
            }
            _item.setThinkFileId(_tmpThinkFileId);
            final String _tmpDataJson;
            if (_cursor.isNull(_cursorIndexOfDataJson)) {
              _tmpDataJson = null;
            } else {
              _tmpDataJson = _cursor.getString(_cursorIndexOfDataJson);
            }
            _item.setDataJson(_tmpDataJson);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item.setUrl(_tmpUrl);
            final String _tmpDataVersion;
            if (_cursor.isNull(_cursorIndexOfDataVersion)) {
              _tmpDataVersion = null;
            } else {
              _tmpDataVersion = _cursor.getString(_cursorIndexOfDataVersion);
            }
            _item.setDataVersion(_tmpDataVersion);
            // is_online becomes true for any nonzero value; the writes in this class only ever
            // store 0 or 1.
            final boolean _tmpIsOnline;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsOnline);
            _tmpIsOnline = _tmp_2 != 0;
            _item.setOnline(_tmpIsOnline);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUser_id(_tmpUserId);
            // Each finished entity is appended, so the list keeps the newest-first order the SQL
            // produced.
            _result.add(_item);
          }
          return _result;
        } finally {
          // close comes before release, and both run even if a column lookup or a converter
          // throws, so neither the cursor nor the pooled query object leaks.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Suspends and returns the newest report from one device and soft package whose report_time lies
  // less than 10000 below reportTime, or null when there is none.
  @Override
  public Object selectBySnSoftPackageIdAndReportTime(final String sn, final String softPackageId, final long reportTime, final Continuation<? super ThinkReport> $completion) {
    // The window test is reportTime - report_time < 10000. With reportTime 25000, a row at 18000
    // gives 7000 and matches, a row at 14000 gives 11000 and does not, and a row at 30000 gives
    // -5000 and also matches, since there is no lower bound. ORDER BY with limit 1 then keeps the
    // largest report_time among the matches.
    final String _sql = "select * from think_report where sn = ? AND soft_package_id = ? AND ? - report_time < 10000 ORDER BY report_time DESC limit 1";
    // Three placeholders, bound in the order they appear: sn at 1, soft_package_id at 2 and the
    // reference time at 3.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null sn or softPackageId binds NULL, the equality then fails for every row, and the method
    // returns null.
    if (sn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sn);
    }
    _argIndex = 2;
    if (softPackageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, softPackageId);
    }
    _argIndex = 3;
    // The reference time is bound as a long, so the subtraction runs on numbers and the stored
    // report_time text is converted by SQLite to take part in it.
    _statement.bindLong(_argIndex, reportTime);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ThinkReport>() {
      @Override
      public ThinkReport call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "report_id");
          final int _cursorIndexOfReportName = CursorUtil.getColumnIndexOrThrow(_cursor, "report_name");
          final int _cursorIndexOfReportType = CursorUtil.getColumnIndexOrThrow(_cursor, "report_type");
          final int _cursorIndexOfReportTime = CursorUtil.getColumnIndexOrThrow(_cursor, "report_time");
          final int _cursorIndexOfDeviceSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
          final int _cursorIndexOfRepairState = CursorUtil.getColumnIndexOrThrow(_cursor, "repair_state");
          final int _cursorIndexOfSoftPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_package_id");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
          final int _cursorIndexOfCarBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfCarStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfCarYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfPlate = CursorUtil.getColumnIndexOrThrow(_cursor, "plate");
          final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
          final int _cursorIndexOfMileUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "mile_unit");
          final int _cursorIndexOfFaultCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fault_count");
          final int _cursorIndexOfSupportSystemSum = CursorUtil.getColumnIndexOrThrow(_cursor, "support_system_sum");
          final int _cursorIndexOfFaultCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "fault_codes");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
          final int _cursorIndexOfDisplacement = CursorUtil.getColumnIndexOrThrow(_cursor, "displacement");
          final int _cursorIndexOfTester = CursorUtil.getColumnIndexOrThrow(_cursor, "tester");
          final int _cursorIndexOfCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "customer");
          final int _cursorIndexOfThinkFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "think_file_id");
          final int _cursorIndexOfDataJson = CursorUtil.getColumnIndexOrThrow(_cursor, "data_json");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfDataVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "data_version");
          final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_online");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final ThinkReport _result;
          // moveToFirst is false only for an empty result; then the method returns null, otherwise
          // the single row is mapped.
          if (_cursor.moveToFirst()) {
            // Only one entity is built, because limit 1 guarantees at most one row.
            _result = new ThinkReport();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpReportId;
            if (_cursor.isNull(_cursorIndexOfReportId)) {
              _tmpReportId = null;
            } else {
              _tmpReportId = _cursor.getString(_cursorIndexOfReportId);
            }
            _result.setReport_id(_tmpReportId);
            final String _tmpReportName;
            if (_cursor.isNull(_cursorIndexOfReportName)) {
              _tmpReportName = null;
            } else {
              _tmpReportName = _cursor.getString(_cursorIndexOfReportName);
            }
            _result.setReportName(_tmpReportName);
            final ThinkReportType _tmpReportType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfReportType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfReportType);
            }
            _tmpReportType = __diagnoseReportTypeConverter.revertDate(_tmp);
            _result.setReport_type(_tmpReportType);
            final String _tmpReportTime;
            if (_cursor.isNull(_cursorIndexOfReportTime)) {
              _tmpReportTime = null;
            } else {
              _tmpReportTime = _cursor.getString(_cursorIndexOfReportTime);
            }
            _result.setReportTime(_tmpReportTime);
            final String _tmpDeviceSn;
            if (_cursor.isNull(_cursorIndexOfDeviceSn)) {
              _tmpDeviceSn = null;
            } else {
              _tmpDeviceSn = _cursor.getString(_cursorIndexOfDeviceSn);
            }
            _result.setDevice_sn(_tmpDeviceSn);
            final RepairState _tmpRepairState;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRepairState);
            _tmpRepairState = __repairStateConverter.revertDate(_tmp_1);
            _result.setRepairState(_tmpRepairState);
            final String _tmpSoftPackageId;
            if (_cursor.isNull(_cursorIndexOfSoftPackageId)) {
              _tmpSoftPackageId = null;
            } else {
              _tmpSoftPackageId = _cursor.getString(_cursorIndexOfSoftPackageId);
            }
            _result.setSoftPackageId(_tmpSoftPackageId);
            final String _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            }
            _result.setVersion(_tmpVersion);
            final String _tmpVin;
            if (_cursor.isNull(_cursorIndexOfVin)) {
              _tmpVin = null;
            } else {
              _tmpVin = _cursor.getString(_cursorIndexOfVin);
            }
            _result.setVin(_tmpVin);
            final String _tmpCarBrand;
            if (_cursor.isNull(_cursorIndexOfCarBrand)) {
              _tmpCarBrand = null;
            } else {
              _tmpCarBrand = _cursor.getString(_cursorIndexOfCarBrand);
            }
            _result.setCar_brand(_tmpCarBrand);
            final String _tmpCarStyle;
            if (_cursor.isNull(_cursorIndexOfCarStyle)) {
              _tmpCarStyle = null;
            } else {
              _tmpCarStyle = _cursor.getString(_cursorIndexOfCarStyle);
            }
            _result.setCar_style(_tmpCarStyle);
            final String _tmpCarYear;
            if (_cursor.isNull(_cursorIndexOfCarYear)) {
              _tmpCarYear = null;
            } else {
              _tmpCarYear = _cursor.getString(_cursorIndexOfCarYear);
            }
            _result.setCar_year(_tmpCarYear);
            final String _tmpPlate;
            if (_cursor.isNull(_cursorIndexOfPlate)) {
              _tmpPlate = null;
            } else {
              _tmpPlate = _cursor.getString(_cursorIndexOfPlate);
            }
            _result.setPlate(_tmpPlate);
            final String _tmpMileage;
            if (_cursor.isNull(_cursorIndexOfMileage)) {
              _tmpMileage = null;
            } else {
              _tmpMileage = _cursor.getString(_cursorIndexOfMileage);
            }
            _result.setMileage(_tmpMileage);
            final String _tmpMileUnit;
            if (_cursor.isNull(_cursorIndexOfMileUnit)) {
              _tmpMileUnit = null;
            } else {
              _tmpMileUnit = _cursor.getString(_cursorIndexOfMileUnit);
            }
            _result.setMileUnit(_tmpMileUnit);
            final int _tmpFaultCount;
            _tmpFaultCount = _cursor.getInt(_cursorIndexOfFaultCount);
            _result.setFault_count(_tmpFaultCount);
            final int _tmpSupportSystemSum;
            _tmpSupportSystemSum = _cursor.getInt(_cursorIndexOfSupportSystemSum);
            _result.setSupport_system_sum(_tmpSupportSystemSum);
            final String _tmpFaultCodes;
            if (_cursor.isNull(_cursorIndexOfFaultCodes)) {
              _tmpFaultCodes = null;
            } else {
              _tmpFaultCodes = _cursor.getString(_cursorIndexOfFaultCodes);
            }
            _result.setFault_codes(_tmpFaultCodes);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _result.setCreated_at(_tmpCreatedAt);
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _result.setUpdated_at(_tmpUpdatedAt);
            final String _tmpDeviceName;
            if (_cursor.isNull(_cursorIndexOfDeviceName)) {
              _tmpDeviceName = null;
            } else {
              _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
            }
            _result.setDevice_name(_tmpDeviceName);
            final String _tmpDisplacement;
            if (_cursor.isNull(_cursorIndexOfDisplacement)) {
              _tmpDisplacement = null;
            } else {
              _tmpDisplacement = _cursor.getString(_cursorIndexOfDisplacement);
            }
            _result.setDisplacement(_tmpDisplacement);
            final String _tmpTester;
            if (_cursor.isNull(_cursorIndexOfTester)) {
              _tmpTester = null;
            } else {
              _tmpTester = _cursor.getString(_cursorIndexOfTester);
            }
            _result.setTester(_tmpTester);
            final String _tmpCustomer;
            if (_cursor.isNull(_cursorIndexOfCustomer)) {
              _tmpCustomer = null;
            } else {
              _tmpCustomer = _cursor.getString(_cursorIndexOfCustomer);
            }
            _result.setCustomer(_tmpCustomer);
            final Long _tmpThinkFileId;
            if (_cursor.isNull(_cursorIndexOfThinkFileId)) {
              _tmpThinkFileId = null;
            } else {
              _tmpThinkFileId = _cursor.getLong(_cursorIndexOfThinkFileId);
            }
            _result.setThinkFileId(_tmpThinkFileId);
            final String _tmpDataJson;
            if (_cursor.isNull(_cursorIndexOfDataJson)) {
              _tmpDataJson = null;
            } else {
              _tmpDataJson = _cursor.getString(_cursorIndexOfDataJson);
            }
            _result.setDataJson(_tmpDataJson);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _result.setUrl(_tmpUrl);
            final String _tmpDataVersion;
            if (_cursor.isNull(_cursorIndexOfDataVersion)) {
              _tmpDataVersion = null;
            } else {
              _tmpDataVersion = _cursor.getString(_cursorIndexOfDataVersion);
            }
            _result.setDataVersion(_tmpDataVersion);
            final boolean _tmpIsOnline;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsOnline);
            _tmpIsOnline = _tmp_2 != 0;
            _result.setOnline(_tmpIsOnline);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _result.setUser_id(_tmpUserId);
          } else {
            // No row inside the window: the caller gets null, not an empty entity.
            _result = null;
          }
          return _result;
        } finally {
          // The pooled query object is released here after its single use; calling this method
          // again acquires a new one.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Suspends and lists the reports of one soft package that have no vin, newest first; the list is
  // empty when there are none.
  @Override
  public Object selectBySoftPackageIdNoVin(final String softPackageId, final Continuation<? super List<ThinkReport>> $completion) {
    // vin is null is the only way to match missing vins, since vin = NULL never holds; rows with
    // any vin value are left out.
    final String _sql = "select * from think_report where soft_package_id = ? AND vin is null  ORDER BY report_time DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null softPackageId matches nothing, so the list comes back empty.
    if (softPackageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, softPackageId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ThinkReport>>() {
      @Override
      public List<ThinkReport> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "report_id");
          final int _cursorIndexOfReportName = CursorUtil.getColumnIndexOrThrow(_cursor, "report_name");
          final int _cursorIndexOfReportType = CursorUtil.getColumnIndexOrThrow(_cursor, "report_type");
          final int _cursorIndexOfReportTime = CursorUtil.getColumnIndexOrThrow(_cursor, "report_time");
          final int _cursorIndexOfDeviceSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
          final int _cursorIndexOfRepairState = CursorUtil.getColumnIndexOrThrow(_cursor, "repair_state");
          final int _cursorIndexOfSoftPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_package_id");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
          final int _cursorIndexOfCarBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfCarStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfCarYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfPlate = CursorUtil.getColumnIndexOrThrow(_cursor, "plate");
          final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
          final int _cursorIndexOfMileUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "mile_unit");
          final int _cursorIndexOfFaultCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fault_count");
          final int _cursorIndexOfSupportSystemSum = CursorUtil.getColumnIndexOrThrow(_cursor, "support_system_sum");
          final int _cursorIndexOfFaultCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "fault_codes");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
          final int _cursorIndexOfDisplacement = CursorUtil.getColumnIndexOrThrow(_cursor, "displacement");
          final int _cursorIndexOfTester = CursorUtil.getColumnIndexOrThrow(_cursor, "tester");
          final int _cursorIndexOfCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "customer");
          final int _cursorIndexOfThinkFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "think_file_id");
          final int _cursorIndexOfDataJson = CursorUtil.getColumnIndexOrThrow(_cursor, "data_json");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfDataVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "data_version");
          final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_online");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          // Every entity put into this list also satisfies the filter of
          // deleteThinkReportBySoftPackageId for the same id, so the two methods act on the same
          // rows.
          final List<ThinkReport> _result = new ArrayList<ThinkReport>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ThinkReport _item;
            _item = new ThinkReport();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpReportId;
            if (_cursor.isNull(_cursorIndexOfReportId)) {
              _tmpReportId = null;
            } else {
              _tmpReportId = _cursor.getString(_cursorIndexOfReportId);
            }
            _item.setReport_id(_tmpReportId);
            final String _tmpReportName;
            if (_cursor.isNull(_cursorIndexOfReportName)) {
              _tmpReportName = null;
            } else {
              _tmpReportName = _cursor.getString(_cursorIndexOfReportName);
            }
            _item.setReportName(_tmpReportName);
            final ThinkReportType _tmpReportType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfReportType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfReportType);
            }
            _tmpReportType = __diagnoseReportTypeConverter.revertDate(_tmp);
            _item.setReport_type(_tmpReportType);
            final String _tmpReportTime;
            if (_cursor.isNull(_cursorIndexOfReportTime)) {
              _tmpReportTime = null;
            } else {
              _tmpReportTime = _cursor.getString(_cursorIndexOfReportTime);
            }
            _item.setReportTime(_tmpReportTime);
            final String _tmpDeviceSn;
            if (_cursor.isNull(_cursorIndexOfDeviceSn)) {
              _tmpDeviceSn = null;
            } else {
              _tmpDeviceSn = _cursor.getString(_cursorIndexOfDeviceSn);
            }
            _item.setDevice_sn(_tmpDeviceSn);
            final RepairState _tmpRepairState;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRepairState);
            _tmpRepairState = __repairStateConverter.revertDate(_tmp_1);
            _item.setRepairState(_tmpRepairState);
            final String _tmpSoftPackageId;
            if (_cursor.isNull(_cursorIndexOfSoftPackageId)) {
              _tmpSoftPackageId = null;
            } else {
              _tmpSoftPackageId = _cursor.getString(_cursorIndexOfSoftPackageId);
            }
            _item.setSoftPackageId(_tmpSoftPackageId);
            final String _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            }
            _item.setVersion(_tmpVersion);
            final String _tmpVin;
            if (_cursor.isNull(_cursorIndexOfVin)) {
              _tmpVin = null;
            } else {
              _tmpVin = _cursor.getString(_cursorIndexOfVin);
            }
            // vin still passes through the null check; for this query it always comes out null,
            // since the filter only admits rows without a vin.
            _item.setVin(_tmpVin);
            final String _tmpCarBrand;
            if (_cursor.isNull(_cursorIndexOfCarBrand)) {
              _tmpCarBrand = null;
            } else {
              _tmpCarBrand = _cursor.getString(_cursorIndexOfCarBrand);
            }
            _item.setCar_brand(_tmpCarBrand);
            final String _tmpCarStyle;
            if (_cursor.isNull(_cursorIndexOfCarStyle)) {
              _tmpCarStyle = null;
            } else {
              _tmpCarStyle = _cursor.getString(_cursorIndexOfCarStyle);
            }
            _item.setCar_style(_tmpCarStyle);
            final String _tmpCarYear;
            if (_cursor.isNull(_cursorIndexOfCarYear)) {
              _tmpCarYear = null;
            } else {
              _tmpCarYear = _cursor.getString(_cursorIndexOfCarYear);
            }
            _item.setCar_year(_tmpCarYear);
            final String _tmpPlate;
            if (_cursor.isNull(_cursorIndexOfPlate)) {
              _tmpPlate = null;
            } else {
              _tmpPlate = _cursor.getString(_cursorIndexOfPlate);
            }
            _item.setPlate(_tmpPlate);
            final String _tmpMileage;
            if (_cursor.isNull(_cursorIndexOfMileage)) {
              _tmpMileage = null;
            } else {
              _tmpMileage = _cursor.getString(_cursorIndexOfMileage);
            }
            _item.setMileage(_tmpMileage);
            final String _tmpMileUnit;
            if (_cursor.isNull(_cursorIndexOfMileUnit)) {
              _tmpMileUnit = null;
            } else {
              _tmpMileUnit = _cursor.getString(_cursorIndexOfMileUnit);
            }
            _item.setMileUnit(_tmpMileUnit);
            final int _tmpFaultCount;
            _tmpFaultCount = _cursor.getInt(_cursorIndexOfFaultCount);
            _item.setFault_count(_tmpFaultCount);
            final int _tmpSupportSystemSum;
            _tmpSupportSystemSum = _cursor.getInt(_cursorIndexOfSupportSystemSum);
            _item.setSupport_system_sum(_tmpSupportSystemSum);
            final String _tmpFaultCodes;
            if (_cursor.isNull(_cursorIndexOfFaultCodes)) {
              _tmpFaultCodes = null;
            } else {
              _tmpFaultCodes = _cursor.getString(_cursorIndexOfFaultCodes);
            }
            _item.setFault_codes(_tmpFaultCodes);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _item.setCreated_at(_tmpCreatedAt);
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _item.setUpdated_at(_tmpUpdatedAt);
            final String _tmpDeviceName;
            if (_cursor.isNull(_cursorIndexOfDeviceName)) {
              _tmpDeviceName = null;
            } else {
              _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
            }
            _item.setDevice_name(_tmpDeviceName);
            final String _tmpDisplacement;
            if (_cursor.isNull(_cursorIndexOfDisplacement)) {
              _tmpDisplacement = null;
            } else {
              _tmpDisplacement = _cursor.getString(_cursorIndexOfDisplacement);
            }
            _item.setDisplacement(_tmpDisplacement);
            final String _tmpTester;
            if (_cursor.isNull(_cursorIndexOfTester)) {
              _tmpTester = null;
            } else {
              _tmpTester = _cursor.getString(_cursorIndexOfTester);
            }
            _item.setTester(_tmpTester);
            final String _tmpCustomer;
            if (_cursor.isNull(_cursorIndexOfCustomer)) {
              _tmpCustomer = null;
            } else {
              _tmpCustomer = _cursor.getString(_cursorIndexOfCustomer);
            }
            _item.setCustomer(_tmpCustomer);
            final Long _tmpThinkFileId;
            if (_cursor.isNull(_cursorIndexOfThinkFileId)) {
              _tmpThinkFileId = null;
            } else {
              _tmpThinkFileId = _cursor.getLong(_cursorIndexOfThinkFileId);
            }
            _item.setThinkFileId(_tmpThinkFileId);
            final String _tmpDataJson;
            if (_cursor.isNull(_cursorIndexOfDataJson)) {
              _tmpDataJson = null;
            } else {
              _tmpDataJson = _cursor.getString(_cursorIndexOfDataJson);
            }
            _item.setDataJson(_tmpDataJson);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item.setUrl(_tmpUrl);
            final String _tmpDataVersion;
            if (_cursor.isNull(_cursorIndexOfDataVersion)) {
              _tmpDataVersion = null;
            } else {
              _tmpDataVersion = _cursor.getString(_cursorIndexOfDataVersion);
            }
            _item.setDataVersion(_tmpDataVersion);
            final boolean _tmpIsOnline;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsOnline);
            _tmpIsOnline = _tmp_2 != 0;
            _item.setOnline(_tmpIsOnline);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUser_id(_tmpUserId);
            _result.add(_item);
          }
          // A new list on every call; changing it does not change the database.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Suspends and lists the reports linked to one think file id, newest first; empty when no report
  // points at that id.
  @Override
  public Object selectByThinkFileId(final long thinkFileId, final Continuation<? super List<ThinkReport>> $completion) {
    // Rows whose think_file_id is NULL are never returned here, whatever id is passed.
    final String _sql = "select * from think_report where think_file_id = ? ORDER BY report_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // thinkFileId is a primitive long, so there is no null branch and index 1 is always bound with
    // a number.
    _statement.bindLong(_argIndex, thinkFileId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ThinkReport>>() {
      @Override
      public List<ThinkReport> call() throws Exception {
        // Same read path as the other list queries: one cursor, every column looked up by name,
        // one entity per row.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "report_id");
          final int _cursorIndexOfReportName = CursorUtil.getColumnIndexOrThrow(_cursor, "report_name");
          final int _cursorIndexOfReportType = CursorUtil.getColumnIndexOrThrow(_cursor, "report_type");
          final int _cursorIndexOfReportTime = CursorUtil.getColumnIndexOrThrow(_cursor, "report_time");
          final int _cursorIndexOfDeviceSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
          final int _cursorIndexOfRepairState = CursorUtil.getColumnIndexOrThrow(_cursor, "repair_state");
          final int _cursorIndexOfSoftPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_package_id");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
          final int _cursorIndexOfCarBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfCarStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfCarYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfPlate = CursorUtil.getColumnIndexOrThrow(_cursor, "plate");
          final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
          final int _cursorIndexOfMileUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "mile_unit");
          final int _cursorIndexOfFaultCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fault_count");
          final int _cursorIndexOfSupportSystemSum = CursorUtil.getColumnIndexOrThrow(_cursor, "support_system_sum");
          final int _cursorIndexOfFaultCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "fault_codes");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
          final int _cursorIndexOfDisplacement = CursorUtil.getColumnIndexOrThrow(_cursor, "displacement");
          final int _cursorIndexOfTester = CursorUtil.getColumnIndexOrThrow(_cursor, "tester");
          final int _cursorIndexOfCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "customer");
          final int _cursorIndexOfThinkFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "think_file_id");
          final int _cursorIndexOfDataJson = CursorUtil.getColumnIndexOrThrow(_cursor, "data_json");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfDataVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "data_version");
          final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_online");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final List<ThinkReport> _result = new ArrayList<ThinkReport>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ThinkReport _item;
            _item = new ThinkReport();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpReportId;
            if (_cursor.isNull(_cursorIndexOfReportId)) {
              _tmpReportId = null;
            } else {
              _tmpReportId = _cursor.getString(_cursorIndexOfReportId);
            }
            _item.setReport_id(_tmpReportId);
            final String _tmpReportName;
            if (_cursor.isNull(_cursorIndexOfReportName)) {
              _tmpReportName = null;
            } else {
              _tmpReportName = _cursor.getString(_cursorIndexOfReportName);
            }
            _item.setReportName(_tmpReportName);
            final ThinkReportType _tmpReportType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfReportType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfReportType);
            }
            _tmpReportType = __diagnoseReportTypeConverter.revertDate(_tmp);
            _item.setReport_type(_tmpReportType);
            final String _tmpReportTime;
            if (_cursor.isNull(_cursorIndexOfReportTime)) {
              _tmpReportTime = null;
            } else {
              _tmpReportTime = _cursor.getString(_cursorIndexOfReportTime);
            }
            _item.setReportTime(_tmpReportTime);
            final String _tmpDeviceSn;
            if (_cursor.isNull(_cursorIndexOfDeviceSn)) {
              _tmpDeviceSn = null;
            } else {
              _tmpDeviceSn = _cursor.getString(_cursorIndexOfDeviceSn);
            }
            _item.setDevice_sn(_tmpDeviceSn);
            final RepairState _tmpRepairState;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRepairState);
            _tmpRepairState = __repairStateConverter.revertDate(_tmp_1);
            _item.setRepairState(_tmpRepairState);
            final String _tmpSoftPackageId;
            if (_cursor.isNull(_cursorIndexOfSoftPackageId)) {
              _tmpSoftPackageId = null;
            } else {
              _tmpSoftPackageId = _cursor.getString(_cursorIndexOfSoftPackageId);
            }
            _item.setSoftPackageId(_tmpSoftPackageId);
            final String _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            }
            _item.setVersion(_tmpVersion);
            final String _tmpVin;
            if (_cursor.isNull(_cursorIndexOfVin)) {
              _tmpVin = null;
            } else {
              _tmpVin = _cursor.getString(_cursorIndexOfVin);
            }
            _item.setVin(_tmpVin);
            final String _tmpCarBrand;
            if (_cursor.isNull(_cursorIndexOfCarBrand)) {
              _tmpCarBrand = null;
            } else {
              _tmpCarBrand = _cursor.getString(_cursorIndexOfCarBrand);
            }
            _item.setCar_brand(_tmpCarBrand);
            final String _tmpCarStyle;
            if (_cursor.isNull(_cursorIndexOfCarStyle)) {
              _tmpCarStyle = null;
            } else {
              _tmpCarStyle = _cursor.getString(_cursorIndexOfCarStyle);
            }
            _item.setCar_style(_tmpCarStyle);
            final String _tmpCarYear;
            if (_cursor.isNull(_cursorIndexOfCarYear)) {
              _tmpCarYear = null;
            } else {
              _tmpCarYear = _cursor.getString(_cursorIndexOfCarYear);
            }
            _item.setCar_year(_tmpCarYear);
            final String _tmpPlate;
            if (_cursor.isNull(_cursorIndexOfPlate)) {
              _tmpPlate = null;
            } else {
              _tmpPlate = _cursor.getString(_cursorIndexOfPlate);
            }
            _item.setPlate(_tmpPlate);
            final String _tmpMileage;
            if (_cursor.isNull(_cursorIndexOfMileage)) {
              _tmpMileage = null;
            } else {
              _tmpMileage = _cursor.getString(_cursorIndexOfMileage);
            }
            _item.setMileage(_tmpMileage);
            final String _tmpMileUnit;
            if (_cursor.isNull(_cursorIndexOfMileUnit)) {
              _tmpMileUnit = null;
            } else {
              _tmpMileUnit = _cursor.getString(_cursorIndexOfMileUnit);
            }
            _item.setMileUnit(_tmpMileUnit);
            final int _tmpFaultCount;
            _tmpFaultCount = _cursor.getInt(_cursorIndexOfFaultCount);
            _item.setFault_count(_tmpFaultCount);
            final int _tmpSupportSystemSum;
            _tmpSupportSystemSum = _cursor.getInt(_cursorIndexOfSupportSystemSum);
            _item.setSupport_system_sum(_tmpSupportSystemSum);
            final String _tmpFaultCodes;
            if (_cursor.isNull(_cursorIndexOfFaultCodes)) {
              _tmpFaultCodes = null;
            } else {
              _tmpFaultCodes = _cursor.getString(_cursorIndexOfFaultCodes);
            }
            _item.setFault_codes(_tmpFaultCodes);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _item.setCreated_at(_tmpCreatedAt);
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _item.setUpdated_at(_tmpUpdatedAt);
            final String _tmpDeviceName;
            if (_cursor.isNull(_cursorIndexOfDeviceName)) {
              _tmpDeviceName = null;
            } else {
              _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
            }
            _item.setDevice_name(_tmpDeviceName);
            final String _tmpDisplacement;
            if (_cursor.isNull(_cursorIndexOfDisplacement)) {
              _tmpDisplacement = null;
            } else {
              _tmpDisplacement = _cursor.getString(_cursorIndexOfDisplacement);
            }
            _item.setDisplacement(_tmpDisplacement);
            final String _tmpTester;
            if (_cursor.isNull(_cursorIndexOfTester)) {
              _tmpTester = null;
            } else {
              _tmpTester = _cursor.getString(_cursorIndexOfTester);
            }
            _item.setTester(_tmpTester);
            final String _tmpCustomer;
            if (_cursor.isNull(_cursorIndexOfCustomer)) {
              _tmpCustomer = null;
            } else {
              _tmpCustomer = _cursor.getString(_cursorIndexOfCustomer);
            }
            _item.setCustomer(_tmpCustomer);
            final Long _tmpThinkFileId;
            if (_cursor.isNull(_cursorIndexOfThinkFileId)) {
              _tmpThinkFileId = null;
            } else {
              _tmpThinkFileId = _cursor.getLong(_cursorIndexOfThinkFileId);
            }
            // The id read back equals the argument for every row of this result, since the filter
            // required it.
            _item.setThinkFileId(_tmpThinkFileId);
            final String _tmpDataJson;
            if (_cursor.isNull(_cursorIndexOfDataJson)) {
              _tmpDataJson = null;
            } else {
              _tmpDataJson = _cursor.getString(_cursorIndexOfDataJson);
            }
            _item.setDataJson(_tmpDataJson);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item.setUrl(_tmpUrl);
            final String _tmpDataVersion;
            if (_cursor.isNull(_cursorIndexOfDataVersion)) {
              _tmpDataVersion = null;
            } else {
              _tmpDataVersion = _cursor.getString(_cursorIndexOfDataVersion);
            }
            _item.setDataVersion(_tmpDataVersion);
            final boolean _tmpIsOnline;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsOnline);
            _tmpIsOnline = _tmp_2 != 0;
            _item.setOnline(_tmpIsOnline);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUser_id(_tmpUserId);
            _result.add(_item);
          }
          // Empty when no report points at the id.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Suspends and returns the report stored under one report_id, or null. After
  // setOfflineIdToOnlineId the old id finds nothing and the new id finds the row.
  @Override
  public Object selectByReportId(final String thinkReportId, final Continuation<? super ThinkReport> $completion) {
    // limit 1 stops at the first match and keeps the result to a single row.
    final String _sql = "select * from think_report where report_id = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id matches nothing and yields null.
    if (thinkReportId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, thinkReportId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ThinkReport>() {
      @Override
      public ThinkReport call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "report_id");
          final int _cursorIndexOfReportName = CursorUtil.getColumnIndexOrThrow(_cursor, "report_name");
          final int _cursorIndexOfReportType = CursorUtil.getColumnIndexOrThrow(_cursor, "report_type");
          final int _cursorIndexOfReportTime = CursorUtil.getColumnIndexOrThrow(_cursor, "report_time");
          final int _cursorIndexOfDeviceSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
          final int _cursorIndexOfRepairState = CursorUtil.getColumnIndexOrThrow(_cursor, "repair_state");
          final int _cursorIndexOfSoftPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_package_id");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
          final int _cursorIndexOfCarBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfCarStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfCarYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfPlate = CursorUtil.getColumnIndexOrThrow(_cursor, "plate");
          final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
          final int _cursorIndexOfMileUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "mile_unit");
          final int _cursorIndexOfFaultCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fault_count");
          final int _cursorIndexOfSupportSystemSum = CursorUtil.getColumnIndexOrThrow(_cursor, "support_system_sum");
          final int _cursorIndexOfFaultCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "fault_codes");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
          final int _cursorIndexOfDisplacement = CursorUtil.getColumnIndexOrThrow(_cursor, "displacement");
          final int _cursorIndexOfTester = CursorUtil.getColumnIndexOrThrow(_cursor, "tester");
          final int _cursorIndexOfCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "customer");
          final int _cursorIndexOfThinkFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "think_file_id");
          final int _cursorIndexOfDataJson = CursorUtil.getColumnIndexOrThrow(_cursor, "data_json");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfDataVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "data_version");
          final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_online");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final ThinkReport _result;
          // An empty cursor leads to the null branch at the end instead of a half-filled entity.
          if (_cursor.moveToFirst()) {
            _result = new ThinkReport();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpReportId;
            if (_cursor.isNull(_cursorIndexOfReportId)) {
              _tmpReportId = null;
            } else {
              _tmpReportId = _cursor.getString(_cursorIndexOfReportId);
            }
            _result.setReport_id(_tmpReportId);
            final String _tmpReportName;
            if (_cursor.isNull(_cursorIndexOfReportName)) {
              _tmpReportName = null;
            } else {
              _tmpReportName = _cursor.getString(_cursorIndexOfReportName);
            }
            _result.setReportName(_tmpReportName);
            final ThinkReportType _tmpReportType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfReportType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfReportType);
            }
            _tmpReportType = __diagnoseReportTypeConverter.revertDate(_tmp);
            _result.setReport_type(_tmpReportType);
            final String _tmpReportTime;
            if (_cursor.isNull(_cursorIndexOfReportTime)) {
              _tmpReportTime = null;
            } else {
              _tmpReportTime = _cursor.getString(_cursorIndexOfReportTime);
            }
            // report_time comes back as the String that was stored, so the caller gets it in the
            // same form it was written.
            _result.setReportTime(_tmpReportTime);
            final String _tmpDeviceSn;
            if (_cursor.isNull(_cursorIndexOfDeviceSn)) {
              _tmpDeviceSn = null;
            } else {
              _tmpDeviceSn = _cursor.getString(_cursorIndexOfDeviceSn);
            }
            _result.setDevice_sn(_tmpDeviceSn);
            final RepairState _tmpRepairState;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRepairState);
            _tmpRepairState = __repairStateConverter.revertDate(_tmp_1);
            _result.setRepairState(_tmpRepairState);
            final String _tmpSoftPackageId;
            if (_cursor.isNull(_cursorIndexOfSoftPackageId)) {
              _tmpSoftPackageId = null;
            } else {
              _tmpSoftPackageId = _cursor.getString(_cursorIndexOfSoftPackageId);
            }
            _result.setSoftPackageId(_tmpSoftPackageId);
            final String _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            }
            _result.setVersion(_tmpVersion);
            final String _tmpVin;
            if (_cursor.isNull(_cursorIndexOfVin)) {
              _tmpVin = null;
            } else {
              _tmpVin = _cursor.getString(_cursorIndexOfVin);
            }
            _result.setVin(_tmpVin);
            final String _tmpCarBrand;
            if (_cursor.isNull(_cursorIndexOfCarBrand)) {
              _tmpCarBrand = null;
            } else {
              _tmpCarBrand = _cursor.getString(_cursorIndexOfCarBrand);
            }
            _result.setCar_brand(_tmpCarBrand);
            final String _tmpCarStyle;
            if (_cursor.isNull(_cursorIndexOfCarStyle)) {
              _tmpCarStyle = null;
            } else {
              _tmpCarStyle = _cursor.getString(_cursorIndexOfCarStyle);
            }
            _result.setCar_style(_tmpCarStyle);
            final String _tmpCarYear;
            if (_cursor.isNull(_cursorIndexOfCarYear)) {
              _tmpCarYear = null;
            } else {
              _tmpCarYear = _cursor.getString(_cursorIndexOfCarYear);
            }
            _result.setCar_year(_tmpCarYear);
            final String _tmpPlate;
            if (_cursor.isNull(_cursorIndexOfPlate)) {
              _tmpPlate = null;
            } else {
              _tmpPlate = _cursor.getString(_cursorIndexOfPlate);
            }
            _result.setPlate(_tmpPlate);
            final String _tmpMileage;
            if (_cursor.isNull(_cursorIndexOfMileage)) {
              _tmpMileage = null;
            } else {
              _tmpMileage = _cursor.getString(_cursorIndexOfMileage);
            }
            _result.setMileage(_tmpMileage);
            final String _tmpMileUnit;
            if (_cursor.isNull(_cursorIndexOfMileUnit)) {
              _tmpMileUnit = null;
            } else {
              _tmpMileUnit = _cursor.getString(_cursorIndexOfMileUnit);
            }
            _result.setMileUnit(_tmpMileUnit);
            final int _tmpFaultCount;
            _tmpFaultCount = _cursor.getInt(_cursorIndexOfFaultCount);
            _result.setFault_count(_tmpFaultCount);
            final int _tmpSupportSystemSum;
            _tmpSupportSystemSum = _cursor.getInt(_cursorIndexOfSupportSystemSum);
            _result.setSupport_system_sum(_tmpSupportSystemSum);
            final String _tmpFaultCodes;
            if (_cursor.isNull(_cursorIndexOfFaultCodes)) {
              _tmpFaultCodes = null;
            } else {
              _tmpFaultCodes = _cursor.getString(_cursorIndexOfFaultCodes);
            }
            _result.setFault_codes(_tmpFaultCodes);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _result.setCreated_at(_tmpCreatedAt);
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _result.setUpdated_at(_tmpUpdatedAt);
            final String _tmpDeviceName;
            if (_cursor.isNull(_cursorIndexOfDeviceName)) {
              _tmpDeviceName = null;
            } else {
              _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
            }
            _result.setDevice_name(_tmpDeviceName);
            final String _tmpDisplacement;
            if (_cursor.isNull(_cursorIndexOfDisplacement)) {
              _tmpDisplacement = null;
            } else {
              _tmpDisplacement = _cursor.getString(_cursorIndexOfDisplacement);
            }
            _result.setDisplacement(_tmpDisplacement);
            final String _tmpTester;
            if (_cursor.isNull(_cursorIndexOfTester)) {
              _tmpTester = null;
            } else {
              _tmpTester = _cursor.getString(_cursorIndexOfTester);
            }
            _result.setTester(_tmpTester);
            final String _tmpCustomer;
            if (_cursor.isNull(_cursorIndexOfCustomer)) {
              _tmpCustomer = null;
            } else {
              _tmpCustomer = _cursor.getString(_cursorIndexOfCustomer);
            }
            _result.setCustomer(_tmpCustomer);
            final Long _tmpThinkFileId;
            if (_cursor.isNull(_cursorIndexOfThinkFileId)) {
              _tmpThinkFileId = null;
            } else {
              _tmpThinkFileId = _cursor.getLong(_cursorIndexOfThinkFileId);
            }
            _result.setThinkFileId(_tmpThinkFileId);
            final String _tmpDataJson;
            if (_cursor.isNull(_cursorIndexOfDataJson)) {
              _tmpDataJson = null;
            } else {
              _tmpDataJson = _cursor.getString(_cursorIndexOfDataJson);
            }
            _result.setDataJson(_tmpDataJson);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _result.setUrl(_tmpUrl);
            final String _tmpDataVersion;
            if (_cursor.isNull(_cursorIndexOfDataVersion)) {
              _tmpDataVersion = null;
            } else {
              _tmpDataVersion = _cursor.getString(_cursorIndexOfDataVersion);
            }
            _result.setDataVersion(_tmpDataVersion);
            final boolean _tmpIsOnline;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsOnline);
            _tmpIsOnline = _tmp_2 != 0;
            _result.setOnline(_tmpIsOnline);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _result.setUser_id(_tmpUserId);
          } else {
            // null when no row has that report_id.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Suspends and returns one report with the given report_name, or null. Names are not the key the
  // adapters match on, and the query has no ORDER BY, so when several rows share a name the one
  // returned is whichever SQLite reaches first.
  @Override
  public Object selectByReportName(final String reportName, final Continuation<? super ThinkReport> $completion) {
    final String _sql = "select * from think_report where report_name = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name never equals anything, so the result is null.
    if (reportName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, reportName);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ThinkReport>() {
      @Override
      public ThinkReport call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "report_id");
          final int _cursorIndexOfReportName = CursorUtil.getColumnIndexOrThrow(_cursor, "report_name");
          final int _cursorIndexOfReportType = CursorUtil.getColumnIndexOrThrow(_cursor, "report_type");
          final int _cursorIndexOfReportTime = CursorUtil.getColumnIndexOrThrow(_cursor, "report_time");
          final int _cursorIndexOfDeviceSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
          final int _cursorIndexOfRepairState = CursorUtil.getColumnIndexOrThrow(_cursor, "repair_state");
          final int _cursorIndexOfSoftPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_package_id");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
          final int _cursorIndexOfCarBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfCarStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfCarYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfPlate = CursorUtil.getColumnIndexOrThrow(_cursor, "plate");
          final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
          final int _cursorIndexOfMileUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "mile_unit");
          final int _cursorIndexOfFaultCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fault_count");
          final int _cursorIndexOfSupportSystemSum = CursorUtil.getColumnIndexOrThrow(_cursor, "support_system_sum");
          final int _cursorIndexOfFaultCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "fault_codes");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
          final int _cursorIndexOfDisplacement = CursorUtil.getColumnIndexOrThrow(_cursor, "displacement");
          final int _cursorIndexOfTester = CursorUtil.getColumnIndexOrThrow(_cursor, "tester");
          final int _cursorIndexOfCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "customer");
          final int _cursorIndexOfThinkFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "think_file_id");
          final int _cursorIndexOfDataJson = CursorUtil.getColumnIndexOrThrow(_cursor, "data_json");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfDataVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "data_version");
          final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_online");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final ThinkReport _result;
          // Exactly one row or none reaches this point, because of limit 1.
          if (_cursor.moveToFirst()) {
            _result = new ThinkReport();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpReportId;
            if (_cursor.isNull(_cursorIndexOfReportId)) {
              _tmpReportId = null;
            } else {
              _tmpReportId = _cursor.getString(_cursorIndexOfReportId);
            }
            _result.setReport_id(_tmpReportId);
            final String _tmpReportName;
            if (_cursor.isNull(_cursorIndexOfReportName)) {
              _tmpReportName = null;
            } else {
              _tmpReportName = _cursor.getString(_cursorIndexOfReportName);
            }
            _result.setReportName(_tmpReportName);
            final ThinkReportType _tmpReportType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfReportType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfReportType);
            }
            _tmpReportType = __diagnoseReportTypeConverter.revertDate(_tmp);
            _result.setReport_type(_tmpReportType);
            final String _tmpReportTime;
            if (_cursor.isNull(_cursorIndexOfReportTime)) {
              _tmpReportTime = null;
            } else {
              _tmpReportTime = _cursor.getString(_cursorIndexOfReportTime);
            }
            _result.setReportTime(_tmpReportTime);
            final String _tmpDeviceSn;
            if (_cursor.isNull(_cursorIndexOfDeviceSn)) {
              _tmpDeviceSn = null;
            } else {
              _tmpDeviceSn = _cursor.getString(_cursorIndexOfDeviceSn);
            }
            _result.setDevice_sn(_tmpDeviceSn);
            final RepairState _tmpRepairState;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRepairState);
            _tmpRepairState = __repairStateConverter.revertDate(_tmp_1);
            _result.setRepairState(_tmpRepairState);
            final String _tmpSoftPackageId;
            if (_cursor.isNull(_cursorIndexOfSoftPackageId)) {
              _tmpSoftPackageId = null;
            } else {
              _tmpSoftPackageId = _cursor.getString(_cursorIndexOfSoftPackageId);
            }
            _result.setSoftPackageId(_tmpSoftPackageId);
            final String _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            }
            _result.setVersion(_tmpVersion);
            final String _tmpVin;
            if (_cursor.isNull(_cursorIndexOfVin)) {
              _tmpVin = null;
            } else {
              _tmpVin = _cursor.getString(_cursorIndexOfVin);
            }
            _result.setVin(_tmpVin);
            final String _tmpCarBrand;
            if (_cursor.isNull(_cursorIndexOfCarBrand)) {
              _tmpCarBrand = null;
            } else {
              _tmpCarBrand = _cursor.getString(_cursorIndexOfCarBrand);
            }
            _result.setCar_brand(_tmpCarBrand);
            final String _tmpCarStyle;
            if (_cursor.isNull(_cursorIndexOfCarStyle)) {
              _tmpCarStyle = null;
            } else {
              _tmpCarStyle = _cursor.getString(_cursorIndexOfCarStyle);
            }
            _result.setCar_style(_tmpCarStyle);
            final String _tmpCarYear;
            if (_cursor.isNull(_cursorIndexOfCarYear)) {
              _tmpCarYear = null;
            } else {
              _tmpCarYear = _cursor.getString(_cursorIndexOfCarYear);
            }
            _result.setCar_year(_tmpCarYear);
            final String _tmpPlate;
            if (_cursor.isNull(_cursorIndexOfPlate)) {
              _tmpPlate = null;
            } else {
              _tmpPlate = _cursor.getString(_cursorIndexOfPlate);
            }
            _result.setPlate(_tmpPlate);
            final String _tmpMileage;
            if (_cursor.isNull(_cursorIndexOfMileage)) {
              _tmpMileage = null;
            } else {
              _tmpMileage = _cursor.getString(_cursorIndexOfMileage);
            }
            _result.setMileage(_tmpMileage);
            final String _tmpMileUnit;
            if (_cursor.isNull(_cursorIndexOfMileUnit)) {
              _tmpMileUnit = null;
            } else {
              _tmpMileUnit = _cursor.getString(_cursorIndexOfMileUnit);
            }
            _result.setMileUnit(_tmpMileUnit);
            final int _tmpFaultCount;
            _tmpFaultCount = _cursor.getInt(_cursorIndexOfFaultCount);
            _result.setFault_count(_tmpFaultCount);
            final int _tmpSupportSystemSum;
            _tmpSupportSystemSum = _cursor.getInt(_cursorIndexOfSupportSystemSum);
            _result.setSupport_system_sum(_tmpSupportSystemSum);
            final String _tmpFaultCodes;
            if (_cursor.isNull(_cursorIndexOfFaultCodes)) {
              _tmpFaultCodes = null;
            } else {
              _tmpFaultCodes = _cursor.getString(_cursorIndexOfFaultCodes);
            }
            _result.setFault_codes(_tmpFaultCodes);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _result.setCreated_at(_tmpCreatedAt);
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _result.setUpdated_at(_tmpUpdatedAt);
            final String _tmpDeviceName;
            if (_cursor.isNull(_cursorIndexOfDeviceName)) {
              _tmpDeviceName = null;
            } else {
              _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
            }
            _result.setDevice_name(_tmpDeviceName);
            final String _tmpDisplacement;
            if (_cursor.isNull(_cursorIndexOfDisplacement)) {
              _tmpDisplacement = null;
            } else {
              _tmpDisplacement = _cursor.getString(_cursorIndexOfDisplacement);
            }
            _result.setDisplacement(_tmpDisplacement);
            final String _tmpTester;
            if (_cursor.isNull(_cursorIndexOfTester)) {
              _tmpTester = null;
            } else {
              _tmpTester = _cursor.getString(_cursorIndexOfTester);
            }
            _result.setTester(_tmpTester);
            final String _tmpCustomer;
            if (_cursor.isNull(_cursorIndexOfCustomer)) {
              _tmpCustomer = null;
            } else {
              _tmpCustomer = _cursor.getString(_cursorIndexOfCustomer);
            }
            _result.setCustomer(_tmpCustomer);
            final Long _tmpThinkFileId;
            if (_cursor.isNull(_cursorIndexOfThinkFileId)) {
              _tmpThinkFileId = null;
            } else {
              _tmpThinkFileId = _cursor.getLong(_cursorIndexOfThinkFileId);
            }
            _result.setThinkFileId(_tmpThinkFileId);
            final String _tmpDataJson;
            if (_cursor.isNull(_cursorIndexOfDataJson)) {
              _tmpDataJson = null;
            } else {
              _tmpDataJson = _cursor.getString(_cursorIndexOfDataJson);
            }
            _result.setDataJson(_tmpDataJson);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _result.setUrl(_tmpUrl);
            final String _tmpDataVersion;
            if (_cursor.isNull(_cursorIndexOfDataVersion)) {
              _tmpDataVersion = null;
            } else {
              _tmpDataVersion = _cursor.getString(_cursorIndexOfDataVersion);
            }
            _result.setDataVersion(_tmpDataVersion);
            final boolean _tmpIsOnline;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsOnline);
            _tmpIsOnline = _tmp_2 != 0;
            _result.setOnline(_tmpIsOnline);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _result.setUser_id(_tmpUserId);
          } else {
            // null when no report has that name.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Suspends and lists reports whose report_type is one of the given types, newest first. The SQL
  // is built on every call because the number of placeholders depends on the list size.
  @Override
  public Object selectByReportType(final List<? extends ThinkReportType> paramTypeList, final Continuation<? super List<ThinkReport>> $completion) {
    // StringUtil builds the in (...) list with one ? per element, comma-separated, so a list of
    // three types gives in (?,?,?).
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from think_report where report_type in (");
    // The list size is read once and used for both the placeholders and the argument count, so the
    // two always agree.
    final int _inputSize = paramTypeList.size();
    // With an empty list no placeholder is written and the SQL reads in (); SQLite treats that as
    // false, so the result is an empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") order by report_time desc");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize;
    // The pooled query object is acquired for exactly _argCount arguments, which is the number of
    // placeholders just written.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Elements are bound in list order at indexes 1 to n, matching the placeholder order.
    for (ThinkReportType _item : paramTypeList) {
      // Each type is turned into its stored string by the same converter the writes use, so a type
      // matches rows written through this class with the same converter.
      final String _tmp = __diagnoseReportTypeConverter.converterDate(_item);
      // A null element, or one the converter maps to null, binds NULL; inside an in list that
      // value matches no row, while the other elements still work.
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      // The index moves on after every element, including a NULL binding, so later elements keep
      // their positions.
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ThinkReport>>() {
      @Override
      public List<ThinkReport> call() throws Exception {
        // CoroutinesRoom runs this Callable once, and the bound query object is used up inside it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "report_id");
          final int _cursorIndexOfReportName = CursorUtil.getColumnIndexOrThrow(_cursor, "report_name");
          final int _cursorIndexOfReportType = CursorUtil.getColumnIndexOrThrow(_cursor, "report_type");
          final int _cursorIndexOfReportTime = CursorUtil.getColumnIndexOrThrow(_cursor, "report_time");
          final int _cursorIndexOfDeviceSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
          final int _cursorIndexOfRepairState = CursorUtil.getColumnIndexOrThrow(_cursor, "repair_state");
          final int _cursorIndexOfSoftPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_package_id");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
          final int _cursorIndexOfCarBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfCarStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfCarYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfPlate = CursorUtil.getColumnIndexOrThrow(_cursor, "plate");
          final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
          final int _cursorIndexOfMileUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "mile_unit");
          final int _cursorIndexOfFaultCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fault_count");
          final int _cursorIndexOfSupportSystemSum = CursorUtil.getColumnIndexOrThrow(_cursor, "support_system_sum");
          final int _cursorIndexOfFaultCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "fault_codes");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
          final int _cursorIndexOfDisplacement = CursorUtil.getColumnIndexOrThrow(_cursor, "displacement");
          final int _cursorIndexOfTester = CursorUtil.getColumnIndexOrThrow(_cursor, "tester");
          final int _cursorIndexOfCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "customer");
          final int _cursorIndexOfThinkFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "think_file_id");
          final int _cursorIndexOfDataJson = CursorUtil.getColumnIndexOrThrow(_cursor, "data_json");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfDataVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "data_version");
          final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_online");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final List<ThinkReport> _result = new ArrayList<ThinkReport>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ThinkReport _item;
            _item = new ThinkReport();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpReportId;
            if (_cursor.isNull(_cursorIndexOfReportId)) {
              _tmpReportId = null;
            } else {
              _tmpReportId = _cursor.getString(_cursorIndexOfReportId);
            }
            _item.setReport_id(_tmpReportId);
            final String _tmpReportName;
            if (_cursor.isNull(_cursorIndexOfReportName)) {
              _tmpReportName = null;
            } else {
              _tmpReportName = _cursor.getString(_cursorIndexOfReportName);
            }
            _item.setReportName(_tmpReportName);
            final ThinkReportType _tmpReportType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfReportType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfReportType);
            }
            // The stored string becomes a ThinkReportType again, so every returned entity carries
            // one of the requested types as the converter maps it back.
            _tmpReportType = __diagnoseReportTypeConverter.revertDate(_tmp);
            _item.setReport_type(_tmpReportType);
            final String _tmpReportTime;
            if (_cursor.isNull(_cursorIndexOfReportTime)) {
              _tmpReportTime = null;
            } else {
              _tmpReportTime = _cursor.getString(_cursorIndexOfReportTime);
            }
            _item.setReportTime(_tmpReportTime);
            final String _tmpDeviceSn;
            if (_cursor.isNull(_cursorIndexOfDeviceSn)) {
              _tmpDeviceSn = null;
            } else {
              _tmpDeviceSn = _cursor.getString(_cursorIndexOfDeviceSn);
            }
            _item.setDevice_sn(_tmpDeviceSn);
            final RepairState _tmpRepairState;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRepairState);
            _tmpRepairState = __repairStateConverter.revertDate(_tmp_1);
            _item.setRepairState(_tmpRepairState);
            final String _tmpSoftPackageId;
            if (_cursor.isNull(_cursorIndexOfSoftPackageId)) {
              _tmpSoftPackageId = null;
            } else {
              _tmpSoftPackageId = _cursor.getString(_cursorIndexOfSoftPackageId);
            }
            _item.setSoftPackageId(_tmpSoftPackageId);
            final String _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            }
            _item.setVersion(_tmpVersion);
            final String _tmpVin;
            if (_cursor.isNull(_cursorIndexOfVin)) {
              _tmpVin = null;
            } else {
              _tmpVin = _cursor.getString(_cursorIndexOfVin);
            }
            _item.setVin(_tmpVin);
            final String _tmpCarBrand;
            if (_cursor.isNull(_cursorIndexOfCarBrand)) {
              _tmpCarBrand = null;
            } else {
              _tmpCarBrand = _cursor.getString(_cursorIndexOfCarBrand);
            }
            _item.setCar_brand(_tmpCarBrand);
            final String _tmpCarStyle;
            if (_cursor.isNull(_cursorIndexOfCarStyle)) {
              _tmpCarStyle = null;
            } else {
              _tmpCarStyle = _cursor.getString(_cursorIndexOfCarStyle);
            }
            _item.setCar_style(_tmpCarStyle);
            final String _tmpCarYear;
            if (_cursor.isNull(_cursorIndexOfCarYear)) {
              _tmpCarYear = null;
            } else {
              _tmpCarYear = _cursor.getString(_cursorIndexOfCarYear);
            }
            _item.setCar_year(_tmpCarYear);
            final String _tmpPlate;
            if (_cursor.isNull(_cursorIndexOfPlate)) {
              _tmpPlate = null;
            } else {
              _tmpPlate = _cursor.getString(_cursorIndexOfPlate);
            }
            _item.setPlate(_tmpPlate);
            final String _tmpMileage;
            if (_cursor.isNull(_cursorIndexOfMileage)) {
              _tmpMileage = null;
            } else {
              _tmpMileage = _cursor.getString(_cursorIndexOfMileage);
            }
            _item.setMileage(_tmpMileage);
            final String _tmpMileUnit;
            if (_cursor.isNull(_cursorIndexOfMileUnit)) {
              _tmpMileUnit = null;
            } else {
              _tmpMileUnit = _cursor.getString(_cursorIndexOfMileUnit);
            }
            _item.setMileUnit(_tmpMileUnit);
            final int _tmpFaultCount;
            _tmpFaultCount = _cursor.getInt(_cursorIndexOfFaultCount);
            _item.setFault_count(_tmpFaultCount);
            final int _tmpSupportSystemSum;
            _tmpSupportSystemSum = _cursor.getInt(_cursorIndexOfSupportSystemSum);
            _item.setSupport_system_sum(_tmpSupportSystemSum);
            final String _tmpFaultCodes;
            if (_cursor.isNull(_cursorIndexOfFaultCodes)) {
              _tmpFaultCodes = null;
            } else {
              _tmpFaultCodes = _cursor.getString(_cursorIndexOfFaultCodes);
            }
            _item.setFault_codes(_tmpFaultCodes);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _item.setCreated_at(_tmpCreatedAt);
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _item.setUpdated_at(_tmpUpdatedAt);
            final String _tmpDeviceName;
            if (_cursor.isNull(_cursorIndexOfDeviceName)) {
              _tmpDeviceName = null;
            } else {
              _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
            }
            _item.setDevice_name(_tmpDeviceName);
            final String _tmpDisplacement;
            if (_cursor.isNull(_cursorIndexOfDisplacement)) {
              _tmpDisplacement = null;
            } else {
              _tmpDisplacement = _cursor.getString(_cursorIndexOfDisplacement);
            }
            _item.setDisplacement(_tmpDisplacement);
            final String _tmpTester;
            if (_cursor.isNull(_cursorIndexOfTester)) {
              _tmpTester = null;
            } else {
              _tmpTester = _cursor.getString(_cursorIndexOfTester);
            }
            _item.setTester(_tmpTester);
            final String _tmpCustomer;
            if (_cursor.isNull(_cursorIndexOfCustomer)) {
              _tmpCustomer = null;
            } else {
              _tmpCustomer = _cursor.getString(_cursorIndexOfCustomer);
            }
            _item.setCustomer(_tmpCustomer);
            final Long _tmpThinkFileId;
            if (_cursor.isNull(_cursorIndexOfThinkFileId)) {
              _tmpThinkFileId = null;
            } else {
              _tmpThinkFileId = _cursor.getLong(_cursorIndexOfThinkFileId);
            }
            _item.setThinkFileId(_tmpThinkFileId);
            final String _tmpDataJson;
            if (_cursor.isNull(_cursorIndexOfDataJson)) {
              _tmpDataJson = null;
            } else {
              _tmpDataJson = _cursor.getString(_cursorIndexOfDataJson);
            }
            _item.setDataJson(_tmpDataJson);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item.setUrl(_tmpUrl);
            final String _tmpDataVersion;
            if (_cursor.isNull(_cursorIndexOfDataVersion)) {
              _tmpDataVersion = null;
            } else {
              _tmpDataVersion = _cursor.getString(_cursorIndexOfDataVersion);
            }
            _item.setDataVersion(_tmpDataVersion);
            final boolean _tmpIsOnline;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsOnline);
            _tmpIsOnline = _tmp_2 != 0;
            _item.setOnline(_tmpIsOnline);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUser_id(_tmpUserId);
            _result.add(_item);
          }
          // Newest first; empty when no stored type matched.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Suspends and lists reports whose report_type is none of the given types, newest first.
  @Override
  public Object selectByReportTypeNotContainsOther(final List<? extends ThinkReportType> paramTypeList, final Continuation<? super List<ThinkReport>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // not in leaves out rows whose report_type is NULL, because the comparison gives NULL for
    // them. With types A and B passed, rows of type A or B are dropped and all other typed rows
    // are kept.
    _stringBuilder.append("select * from think_report where report_type not in (");
    final int _inputSize = paramTypeList.size();
    // With an empty list the SQL reads not in (), which SQLite treats as true, so every row comes
    // back.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") order by report_time desc");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (ThinkReportType _item : paramTypeList) {
      // If any element converts to null, the bound NULL makes not in give NULL for every row that
      // is not in the list, so the whole result becomes empty.
      final String _tmp = __diagnoseReportTypeConverter.converterDate(_item);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ThinkReport>>() {
      @Override
      public List<ThinkReport> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "report_id");
          final int _cursorIndexOfReportName = CursorUtil.getColumnIndexOrThrow(_cursor, "report_name");
          final int _cursorIndexOfReportType = CursorUtil.getColumnIndexOrThrow(_cursor, "report_type");
          final int _cursorIndexOfReportTime = CursorUtil.getColumnIndexOrThrow(_cursor, "report_time");
          final int _cursorIndexOfDeviceSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
          final int _cursorIndexOfRepairState = CursorUtil.getColumnIndexOrThrow(_cursor, "repair_state");
          final int _cursorIndexOfSoftPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_package_id");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
          final int _cursorIndexOfCarBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfCarStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfCarYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfPlate = CursorUtil.getColumnIndexOrThrow(_cursor, "plate");
          final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
          final int _cursorIndexOfMileUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "mile_unit");
          final int _cursorIndexOfFaultCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fault_count");
          final int _cursorIndexOfSupportSystemSum = CursorUtil.getColumnIndexOrThrow(_cursor, "support_system_sum");
          final int _cursorIndexOfFaultCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "fault_codes");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
          final int _cursorIndexOfDisplacement = CursorUtil.getColumnIndexOrThrow(_cursor, "displacement");
          final int _cursorIndexOfTester = CursorUtil.getColumnIndexOrThrow(_cursor, "tester");
          final int _cursorIndexOfCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "customer");
          final int _cursorIndexOfThinkFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "think_file_id");
          final int _cursorIndexOfDataJson = CursorUtil.getColumnIndexOrThrow(_cursor, "data_json");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfDataVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "data_version");
          final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_online");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final List<ThinkReport> _result = new ArrayList<ThinkReport>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ThinkReport _item;
            _item = new ThinkReport();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpReportId;
            if (_cursor.isNull(_cursorIndexOfReportId)) {
              _tmpReportId = null;
            } else {
              _tmpReportId = _cursor.getString(_cursorIndexOfReportId);
            }
            _item.setReport_id(_tmpReportId);
            final String _tmpReportName;
            if (_cursor.isNull(_cursorIndexOfReportName)) {
              _tmpReportName = null;
            } else {
              _tmpReportName = _cursor.getString(_cursorIndexOfReportName);
            }
            _item.setReportName(_tmpReportName);
            final ThinkReportType _tmpReportType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfReportType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfReportType);
            }
            // Rows of every type outside the list come back here, so revertDate sees the full
            // range of stored type strings.
            _tmpReportType = __diagnoseReportTypeConverter.revertDate(_tmp);
            _item.setReport_type(_tmpReportType);
            final String _tmpReportTime;
            if (_cursor.isNull(_cursorIndexOfReportTime)) {
              _tmpReportTime = null;
            } else {
              _tmpReportTime = _cursor.getString(_cursorIndexOfReportTime);
            }
            _item.setReportTime(_tmpReportTime);
            final String _tmpDeviceSn;
            if (_cursor.isNull(_cursorIndexOfDeviceSn)) {
              _tmpDeviceSn = null;
            } else {
              _tmpDeviceSn = _cursor.getString(_cursorIndexOfDeviceSn);
            }
            _item.setDevice_sn(_tmpDeviceSn);
            final RepairState _tmpRepairState;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRepairState);
            _tmpRepairState = __repairStateConverter.revertDate(_tmp_1);
            _item.setRepairState(_tmpRepairState);
            final String _tmpSoftPackageId;
            if (_cursor.isNull(_cursorIndexOfSoftPackageId)) {
              _tmpSoftPackageId = null;
            } else {
              _tmpSoftPackageId = _cursor.getString(_cursorIndexOfSoftPackageId);
            }
            _item.setSoftPackageId(_tmpSoftPackageId);
            final String _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            }
            _item.setVersion(_tmpVersion);
            final String _tmpVin;
            if (_cursor.isNull(_cursorIndexOfVin)) {
              _tmpVin = null;
            } else {
              _tmpVin = _cursor.getString(_cursorIndexOfVin);
            }
            _item.setVin(_tmpVin);
            final String _tmpCarBrand;
            if (_cursor.isNull(_cursorIndexOfCarBrand)) {
              _tmpCarBrand = null;
            } else {
              _tmpCarBrand = _cursor.getString(_cursorIndexOfCarBrand);
            }
            _item.setCar_brand(_tmpCarBrand);
            final String _tmpCarStyle;
            if (_cursor.isNull(_cursorIndexOfCarStyle)) {
              _tmpCarStyle = null;
            } else {
              _tmpCarStyle = _cursor.getString(_cursorIndexOfCarStyle);
            }
            _item.setCar_style(_tmpCarStyle);
            final String _tmpCarYear;
            if (_cursor.isNull(_cursorIndexOfCarYear)) {
              _tmpCarYear = null;
            } else {
              _tmpCarYear = _cursor.getString(_cursorIndexOfCarYear);
            }
            _item.setCar_year(_tmpCarYear);
            final String _tmpPlate;
            if (_cursor.isNull(_cursorIndexOfPlate)) {
              _tmpPlate = null;
            } else {
              _tmpPlate = _cursor.getString(_cursorIndexOfPlate);
            }
            _item.setPlate(_tmpPlate);
            final String _tmpMileage;
            if (_cursor.isNull(_cursorIndexOfMileage)) {
              _tmpMileage = null;
            } else {
              _tmpMileage = _cursor.getString(_cursorIndexOfMileage);
            }
            _item.setMileage(_tmpMileage);
            final String _tmpMileUnit;
            if (_cursor.isNull(_cursorIndexOfMileUnit)) {
              _tmpMileUnit = null;
            } else {
              _tmpMileUnit = _cursor.getString(_cursorIndexOfMileUnit);
            }
            _item.setMileUnit(_tmpMileUnit);
            final int _tmpFaultCount;
            _tmpFaultCount = _cursor.getInt(_cursorIndexOfFaultCount);
            _item.setFault_count(_tmpFaultCount);
            final int _tmpSupportSystemSum;
            _tmpSupportSystemSum = _cursor.getInt(_cursorIndexOfSupportSystemSum);
            _item.setSupport_system_sum(_tmpSupportSystemSum);
            final String _tmpFaultCodes;
            if (_cursor.isNull(_cursorIndexOfFaultCodes)) {
              _tmpFaultCodes = null;
            } else {
              _tmpFaultCodes = _cursor.getString(_cursorIndexOfFaultCodes);
            }
            _item.setFault_codes(_tmpFaultCodes);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _item.setCreated_at(_tmpCreatedAt);
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _item.setUpdated_at(_tmpUpdatedAt);
            final String _tmpDeviceName;
            if (_cursor.isNull(_cursorIndexOfDeviceName)) {
              _tmpDeviceName = null;
            } else {
              _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
            }
            _item.setDevice_name(_tmpDeviceName);
            final String _tmpDisplacement;
            if (_cursor.isNull(_cursorIndexOfDisplacement)) {
              _tmpDisplacement = null;
            } else {
              _tmpDisplacement = _cursor.getString(_cursorIndexOfDisplacement);
            }
            _item.setDisplacement(_tmpDisplacement);
            final String _tmpTester;
            if (_cursor.isNull(_cursorIndexOfTester)) {
              _tmpTester = null;
            } else {
              _tmpTester = _cursor.getString(_cursorIndexOfTester);
            }
            _item.setTester(_tmpTester);
            final String _tmpCustomer;
            if (_cursor.isNull(_cursorIndexOfCustomer)) {
              _tmpCustomer = null;
            } else {
              _tmpCustomer = _cursor.getString(_cursorIndexOfCustomer);
            }
            _item.setCustomer(_tmpCustomer);
            final Long _tmpThinkFileId;
            if (_cursor.isNull(_cursorIndexOfThinkFileId)) {
              _tmpThinkFileId = null;
            } else {
              _tmpThinkFileId = _cursor.getLong(_cursorIndexOfThinkFileId);
            }
            _item.setThinkFileId(_tmpThinkFileId);
            final String _tmpDataJson;
            if (_cursor.isNull(_cursorIndexOfDataJson)) {
              _tmpDataJson = null;
            } else {
              _tmpDataJson = _cursor.getString(_cursorIndexOfDataJson);
            }
            _item.setDataJson(_tmpDataJson);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item.setUrl(_tmpUrl);
            final String _tmpDataVersion;
            if (_cursor.isNull(_cursorIndexOfDataVersion)) {
              _tmpDataVersion = null;
            } else {
              _tmpDataVersion = _cursor.getString(_cursorIndexOfDataVersion);
            }
            _item.setDataVersion(_tmpDataVersion);
            final boolean _tmpIsOnline;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsOnline);
            _tmpIsOnline = _tmp_2 != 0;
            _item.setOnline(_tmpIsOnline);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUser_id(_tmpUserId);
            _result.add(_item);
          }
          // Newest first, like the other list queries.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Suspends and lists reports whose report_type is one of the given types or equals OTHER, newest
  // first.
  @Override
  public Object selectByReportTypeContainsOther(final List<? extends ThinkReportType> paramTypeList, final Continuation<? super List<ThinkReport>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from think_report where report_type in (");
    final int _inputSize = paramTypeList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The or branch adds every row whose stored type is the text OTHER, whatever the list holds;
    // with an empty list only those rows come back. It matches only if OTHER is exactly the string
    // the converter stores for that type.
    _stringBuilder.append(") or report_type = \"OTHER\" order by report_time desc");
    final String _sql = _stringBuilder.toString();
    // Only the list elements are arguments; the OTHER comparison is fixed text in the SQL and
    // needs no binding.
    final int _argCount = _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (ThinkReportType _item : paramTypeList) {
      // If the list already contains the type stored as OTHER, those rows satisfy both branches
      // but still appear once each.
      final String _tmp = __diagnoseReportTypeConverter.converterDate(_item);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ThinkReport>>() {
      @Override
      public List<ThinkReport> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "report_id");
          final int _cursorIndexOfReportName = CursorUtil.getColumnIndexOrThrow(_cursor, "report_name");
          final int _cursorIndexOfReportType = CursorUtil.getColumnIndexOrThrow(_cursor, "report_type");
          final int _cursorIndexOfReportTime = CursorUtil.getColumnIndexOrThrow(_cursor, "report_time");
          final int _cursorIndexOfDeviceSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
          final int _cursorIndexOfRepairState = CursorUtil.getColumnIndexOrThrow(_cursor, "repair_state");
          final int _cursorIndexOfSoftPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_package_id");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
          final int _cursorIndexOfCarBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfCarStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfCarYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfPlate = CursorUtil.getColumnIndexOrThrow(_cursor, "plate");
          final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
          final int _cursorIndexOfMileUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "mile_unit");
          final int _cursorIndexOfFaultCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fault_count");
          final int _cursorIndexOfSupportSystemSum = CursorUtil.getColumnIndexOrThrow(_cursor, "support_system_sum");
          final int _cursorIndexOfFaultCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "fault_codes");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
          final int _cursorIndexOfDisplacement = CursorUtil.getColumnIndexOrThrow(_cursor, "displacement");
          final int _cursorIndexOfTester = CursorUtil.getColumnIndexOrThrow(_cursor, "tester");
          final int _cursorIndexOfCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "customer");
          final int _cursorIndexOfThinkFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "think_file_id");
          final int _cursorIndexOfDataJson = CursorUtil.getColumnIndexOrThrow(_cursor, "data_json");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfDataVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "data_version");
          final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_online");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final List<ThinkReport> _result = new ArrayList<ThinkReport>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ThinkReport _item;
            _item = new ThinkReport();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpReportId;
            if (_cursor.isNull(_cursorIndexOfReportId)) {
              _tmpReportId = null;
            } else {
              _tmpReportId = _cursor.getString(_cursorIndexOfReportId);
            }
            _item.setReport_id(_tmpReportId);
            final String _tmpReportName;
            if (_cursor.isNull(_cursorIndexOfReportName)) {
              _tmpReportName = null;
            } else {
              _tmpReportName = _cursor.getString(_cursorIndexOfReportName);
            }
            _item.setReportName(_tmpReportName);
            final ThinkReportType _tmpReportType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfReportType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfReportType);
            }
            // Rows found through the OTHER branch map back through revertDate like any other row.
            _tmpReportType = __diagnoseReportTypeConverter.revertDate(_tmp);
            _item.setReport_type(_tmpReportType);
            final String _tmpReportTime;
            if (_cursor.isNull(_cursorIndexOfReportTime)) {
              _tmpReportTime = null;
            } else {
              _tmpReportTime = _cursor.getString(_cursorIndexOfReportTime);
            }
            _item.setReportTime(_tmpReportTime);
            final String _tmpDeviceSn;
            if (_cursor.isNull(_cursorIndexOfDeviceSn)) {
              _tmpDeviceSn = null;
            } else {
              _tmpDeviceSn = _cursor.getString(_cursorIndexOfDeviceSn);
            }
            _item.setDevice_sn(_tmpDeviceSn);
            final RepairState _tmpRepairState;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRepairState);
            _tmpRepairState = __repairStateConverter.revertDate(_tmp_1);
            _item.setRepairState(_tmpRepairState);
            final String _tmpSoftPackageId;
            if (_cursor.isNull(_cursorIndexOfSoftPackageId)) {
              _tmpSoftPackageId = null;
            } else {
              _tmpSoftPackageId = _cursor.getString(_cursorIndexOfSoftPackageId);
            }
            _item.setSoftPackageId(_tmpSoftPackageId);
            final String _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            }
            _item.setVersion(_tmpVersion);
            final String _tmpVin;
            if (_cursor.isNull(_cursorIndexOfVin)) {
              _tmpVin = null;
            } else {
              _tmpVin = _cursor.getString(_cursorIndexOfVin);
            }
            _item.setVin(_tmpVin);
            final String _tmpCarBrand;
            if (_cursor.isNull(_cursorIndexOfCarBrand)) {
              _tmpCarBrand = null;
            } else {
              _tmpCarBrand = _cursor.getString(_cursorIndexOfCarBrand);
            }
            _item.setCar_brand(_tmpCarBrand);
            final String _tmpCarStyle;
            if (_cursor.isNull(_cursorIndexOfCarStyle)) {
              _tmpCarStyle = null;
            } else {
              _tmpCarStyle = _cursor.getString(_cursorIndexOfCarStyle);
            }
            _item.setCar_style(_tmpCarStyle);
            final String _tmpCarYear;
            if (_cursor.isNull(_cursorIndexOfCarYear)) {
              _tmpCarYear = null;
            } else {
              _tmpCarYear = _cursor.getString(_cursorIndexOfCarYear);
            }
            _item.setCar_year(_tmpCarYear);
            final String _tmpPlate;
            if (_cursor.isNull(_cursorIndexOfPlate)) {
              _tmpPlate = null;
            } else {
              _tmpPlate = _cursor.getString(_cursorIndexOfPlate);
            }
            _item.setPlate(_tmpPlate);
            final String _tmpMileage;
            if (_cursor.isNull(_cursorIndexOfMileage)) {
              _tmpMileage = null;
            } else {
              _tmpMileage = _cursor.getString(_cursorIndexOfMileage);
            }
            _item.setMileage(_tmpMileage);
            final String _tmpMileUnit;
            if (_cursor.isNull(_cursorIndexOfMileUnit)) {
              _tmpMileUnit = null;
            } else {
              _tmpMileUnit = _cursor.getString(_cursorIndexOfMileUnit);
            }
            _item.setMileUnit(_tmpMileUnit);
            final int _tmpFaultCount;
            _tmpFaultCount = _cursor.getInt(_cursorIndexOfFaultCount);
            _item.setFault_count(_tmpFaultCount);
            final int _tmpSupportSystemSum;
            _tmpSupportSystemSum = _cursor.getInt(_cursorIndexOfSupportSystemSum);
            _item.setSupport_system_sum(_tmpSupportSystemSum);
            final String _tmpFaultCodes;
            if (_cursor.isNull(_cursorIndexOfFaultCodes)) {
              _tmpFaultCodes = null;
            } else {
              _tmpFaultCodes = _cursor.getString(_cursorIndexOfFaultCodes);
            }
            _item.setFault_codes(_tmpFaultCodes);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _item.setCreated_at(_tmpCreatedAt);
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _item.setUpdated_at(_tmpUpdatedAt);
            final String _tmpDeviceName;
            if (_cursor.isNull(_cursorIndexOfDeviceName)) {
              _tmpDeviceName = null;
            } else {
              _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
            }
            _item.setDevice_name(_tmpDeviceName);
            final String _tmpDisplacement;
            if (_cursor.isNull(_cursorIndexOfDisplacement)) {
              _tmpDisplacement = null;
            } else {
              _tmpDisplacement = _cursor.getString(_cursorIndexOfDisplacement);
            }
            _item.setDisplacement(_tmpDisplacement);
            final String _tmpTester;
            if (_cursor.isNull(_cursorIndexOfTester)) {
              _tmpTester = null;
            } else {
              _tmpTester = _cursor.getString(_cursorIndexOfTester);
            }
            _item.setTester(_tmpTester);
            final String _tmpCustomer;
            if (_cursor.isNull(_cursorIndexOfCustomer)) {
              _tmpCustomer = null;
            } else {
              _tmpCustomer = _cursor.getString(_cursorIndexOfCustomer);
            }
            _item.setCustomer(_tmpCustomer);
            final Long _tmpThinkFileId;
            if (_cursor.isNull(_cursorIndexOfThinkFileId)) {
              _tmpThinkFileId = null;
            } else {
              _tmpThinkFileId = _cursor.getLong(_cursorIndexOfThinkFileId);
            }
            _item.setThinkFileId(_tmpThinkFileId);
            final String _tmpDataJson;
            if (_cursor.isNull(_cursorIndexOfDataJson)) {
              _tmpDataJson = null;
            } else {
              _tmpDataJson = _cursor.getString(_cursorIndexOfDataJson);
            }
            _item.setDataJson(_tmpDataJson);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item.setUrl(_tmpUrl);
            final String _tmpDataVersion;
            if (_cursor.isNull(_cursorIndexOfDataVersion)) {
              _tmpDataVersion = null;
            } else {
              _tmpDataVersion = _cursor.getString(_cursorIndexOfDataVersion);
            }
            _item.setDataVersion(_tmpDataVersion);
            final boolean _tmpIsOnline;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsOnline);
            _tmpIsOnline = _tmp_2 != 0;
            _item.setOnline(_tmpIsOnline);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUser_id(_tmpUserId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Suspends and lists reports whose report_type column equals one of the strings in
  // paramVehicleList, newest first; it is report_type that these strings are compared with.
  @Override
  public Object selectByVehicleName(final List<String> paramVehicleList, final Continuation<? super List<ThinkReport>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The strings are bound as given, without the type converter, so each must already be in the
    // stored form of report_type to match anything.
    _stringBuilder.append("select * from think_report where (report_type in (");
    final int _inputSize = paramVehicleList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")) order by report_time desc");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : paramVehicleList) {
      // A null element binds NULL and matches nothing; the rest of the list still applies.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ThinkReport>>() {
      @Override
      public List<ThinkReport> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "report_id");
          final int _cursorIndexOfReportName = CursorUtil.getColumnIndexOrThrow(_cursor, "report_name");
          final int _cursorIndexOfReportType = CursorUtil.getColumnIndexOrThrow(_cursor, "report_type");
          final int _cursorIndexOfReportTime = CursorUtil.getColumnIndexOrThrow(_cursor, "report_time");
          final int _cursorIndexOfDeviceSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
          final int _cursorIndexOfRepairState = CursorUtil.getColumnIndexOrThrow(_cursor, "repair_state");
          final int _cursorIndexOfSoftPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_package_id");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
          final int _cursorIndexOfCarBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfCarStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfCarYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfPlate = CursorUtil.getColumnIndexOrThrow(_cursor, "plate");
          final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
          final int _cursorIndexOfMileUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "mile_unit");
          final int _cursorIndexOfFaultCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fault_count");
          final int _cursorIndexOfSupportSystemSum = CursorUtil.getColumnIndexOrThrow(_cursor, "support_system_sum");
          final int _cursorIndexOfFaultCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "fault_codes");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
          final int _cursorIndexOfDisplacement = CursorUtil.getColumnIndexOrThrow(_cursor, "displacement");
          final int _cursorIndexOfTester = CursorUtil.getColumnIndexOrThrow(_cursor, "tester");
          final int _cursorIndexOfCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "customer");
          final int _cursorIndexOfThinkFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "think_file_id");
          final int _cursorIndexOfDataJson = CursorUtil.getColumnIndexOrThrow(_cursor, "data_json");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfDataVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "data_version");
          final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_online");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final List<ThinkReport> _result = new ArrayList<ThinkReport>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ThinkReport _item;
            _item = new ThinkReport();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpReportId;
            if (_cursor.isNull(_cursorIndexOfReportId)) {
              _tmpReportId = null;
            } else {
              _tmpReportId = _cursor.getString(_cursorIndexOfReportId);
            }
            _item.setReport_id(_tmpReportId);
            final String _tmpReportName;
            if (_cursor.isNull(_cursorIndexOfReportName)) {
              _tmpReportName = null;
            } else {
              _tmpReportName = _cursor.getString(_cursorIndexOfReportName);
            }
            _item.setReportName(_tmpReportName);
            final ThinkReportType _tmpReportType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfReportType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfReportType);
            }
            // Although the filter used raw strings, the column is still read back into a
            // ThinkReportType through revertDate.
            _tmpReportType = __diagnoseReportTypeConverter.revertDate(_tmp);
            _item.setReport_type(_tmpReportType);
            final String _tmpReportTime;
            if (_cursor.isNull(_cursorIndexOfReportTime)) {
              _tmpReportTime = null;
            } else {
              _tmpReportTime = _cursor.getString(_cursorIndexOfReportTime);
            }
            _item.setReportTime(_tmpReportTime);
            final String _tmpDeviceSn;
            if (_cursor.isNull(_cursorIndexOfDeviceSn)) {
              _tmpDeviceSn = null;
            } else {
              _tmpDeviceSn = _cursor.getString(_cursorIndexOfDeviceSn);
            }
            _item.setDevice_sn(_tmpDeviceSn);
            final RepairState _tmpRepairState;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRepairState);
            _tmpRepairState = __repairStateConverter.revertDate(_tmp_1);
            _item.setRepairState(_tmpRepairState);
            final String _tmpSoftPackageId;
            if (_cursor.isNull(_cursorIndexOfSoftPackageId)) {
              _tmpSoftPackageId = null;
            } else {
              _tmpSoftPackageId = _cursor.getString(_cursorIndexOfSoftPackageId);
            }
            _item.setSoftPackageId(_tmpSoftPackageId);
            final String _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            }
            _item.setVersion(_tmpVersion);
            final String _tmpVin;
            if (_cursor.isNull(_cursorIndexOfVin)) {
              _tmpVin = null;
            } else {
              _tmpVin = _cursor.getString(_cursorIndexOfVin);
            }
            _item.setVin(_tmpVin);
            final String _tmpCarBrand;
            if (_cursor.isNull(_cursorIndexOfCarBrand)) {
              _tmpCarBrand = null;
            } else {
              _tmpCarBrand = _cursor.getString(_cursorIndexOfCarBrand);
            }
            _item.setCar_brand(_tmpCarBrand);
            final String _tmpCarStyle;
            if (_cursor.isNull(_cursorIndexOfCarStyle)) {
              _tmpCarStyle = null;
            } else {
              _tmpCarStyle = _cursor.getString(_cursorIndexOfCarStyle);
            }
            _item.setCar_style(_tmpCarStyle);
            final String _tmpCarYear;
            if (_cursor.isNull(_cursorIndexOfCarYear)) {
              _tmpCarYear = null;
            } else {
              _tmpCarYear = _cursor.getString(_cursorIndexOfCarYear);
            }
            _item.setCar_year(_tmpCarYear);
            final String _tmpPlate;
            if (_cursor.isNull(_cursorIndexOfPlate)) {
              _tmpPlate = null;
            } else {
              _tmpPlate = _cursor.getString(_cursorIndexOfPlate);
            }
            _item.setPlate(_tmpPlate);
            final String _tmpMileage;
            if (_cursor.isNull(_cursorIndexOfMileage)) {
              _tmpMileage = null;
            } else {
              _tmpMileage = _cursor.getString(_cursorIndexOfMileage);
            }
            _item.setMileage(_tmpMileage);
            final String _tmpMileUnit;
            if (_cursor.isNull(_cursorIndexOfMileUnit)) {
              _tmpMileUnit = null;
            } else {
              _tmpMileUnit = _cursor.getString(_cursorIndexOfMileUnit);
            }
            _item.setMileUnit(_tmpMileUnit);
            final int _tmpFaultCount;
            _tmpFaultCount = _cursor.getInt(_cursorIndexOfFaultCount);
            _item.setFault_count(_tmpFaultCount);
            final int _tmpSupportSystemSum;
            _tmpSupportSystemSum = _cursor.getInt(_cursorIndexOfSupportSystemSum);
            _item.setSupport_system_sum(_tmpSupportSystemSum);
            final String _tmpFaultCodes;
            if (_cursor.isNull(_cursorIndexOfFaultCodes)) {
              _tmpFaultCodes = null;
            } else {
              _tmpFaultCodes = _cursor.getString(_cursorIndexOfFaultCodes);
            }
            _item.setFault_codes(_tmpFaultCodes);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _item.setCreated_at(_tmpCreatedAt);
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _item.setUpdated_at(_tmpUpdatedAt);
            final String _tmpDeviceName;
            if (_cursor.isNull(_cursorIndexOfDeviceName)) {
              _tmpDeviceName = null;
            } else {
              _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
            }
            _item.setDevice_name(_tmpDeviceName);
            final String _tmpDisplacement;
            if (_cursor.isNull(_cursorIndexOfDisplacement)) {
              _tmpDisplacement = null;
            } else {
              _tmpDisplacement = _cursor.getString(_cursorIndexOfDisplacement);
            }
            _item.setDisplacement(_tmpDisplacement);
            final String _tmpTester;
            if (_cursor.isNull(_cursorIndexOfTester)) {
              _tmpTester = null;
            } else {
              _tmpTester = _cursor.getString(_cursorIndexOfTester);
            }
            _item.setTester(_tmpTester);
            final String _tmpCustomer;
            if (_cursor.isNull(_cursorIndexOfCustomer)) {
              _tmpCustomer = null;
            } else {
              _tmpCustomer = _cursor.getString(_cursorIndexOfCustomer);
            }
            _item.setCustomer(_tmpCustomer);
            final Long _tmpThinkFileId;
            if (_cursor.isNull(_cursorIndexOfThinkFileId)) {
              _tmpThinkFileId = null;
            } else {
              _tmpThinkFileId = _cursor.getLong(_cursorIndexOfThinkFileId);
            }
            _item.setThinkFileId(_tmpThinkFileId);
            final String _tmpDataJson;
            if (_cursor.isNull(_cursorIndexOfDataJson)) {
              _tmpDataJson = null;
            } else {
              _tmpDataJson = _cursor.getString(_cursorIndexOfDataJson);
            }
            _item.setDataJson(_tmpDataJson);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item.setUrl(_tmpUrl);
            final String _tmpDataVersion;
            if (_cursor.isNull(_cursorIndexOfDataVersion)) {
              _tmpDataVersion = null;
            } else {
              _tmpDataVersion = _cursor.getString(_cursorIndexOfDataVersion);
            }
            _item.setDataVersion(_tmpDataVersion);
            final boolean _tmpIsOnline;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsOnline);
            _tmpIsOnline = _tmp_2 != 0;
            _item.setOnline(_tmpIsOnline);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUser_id(_tmpUserId);
            _result.add(_item);
          }
          // Empty when none of the given strings is a stored type.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Suspends and lists reports whose report_type equals one of the given strings or is BOX or
  // OTHER, newest first.
  @Override
  public Object selectByVehicleNameContainsOther(final List<String> paramVehicleList, final Continuation<? super List<ThinkReport>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from think_report where (report_type in (");
    final int _inputSize = paramVehicleList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // BOX and OTHER are fixed text in the SQL. With an empty list the in () part is false, so only
    // BOX and OTHER rows remain.
    _stringBuilder.append(") or report_type in (\"BOX\",\"OTHER\"))  order by report_time desc");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Only the list is bound; the argument count equals the list size because the two fixed
    // strings are not parameters.
    for (String _item : paramVehicleList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ThinkReport>>() {
      @Override
      public List<ThinkReport> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "report_id");
          final int _cursorIndexOfReportName = CursorUtil.getColumnIndexOrThrow(_cursor, "report_name");
          final int _cursorIndexOfReportType = CursorUtil.getColumnIndexOrThrow(_cursor, "report_type");
          final int _cursorIndexOfReportTime = CursorUtil.getColumnIndexOrThrow(_cursor, "report_time");
          final int _cursorIndexOfDeviceSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
          final int _cursorIndexOfRepairState = CursorUtil.getColumnIndexOrThrow(_cursor, "repair_state");
          final int _cursorIndexOfSoftPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_package_id");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
          final int _cursorIndexOfCarBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfCarStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfCarYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfPlate = CursorUtil.getColumnIndexOrThrow(_cursor, "plate");
          final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
          final int _cursorIndexOfMileUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "mile_unit");
          final int _cursorIndexOfFaultCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fault_count");
          final int _cursorIndexOfSupportSystemSum = CursorUtil.getColumnIndexOrThrow(_cursor, "support_system_sum");
          final int _cursorIndexOfFaultCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "fault_codes");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
          final int _cursorIndexOfDisplacement = CursorUtil.getColumnIndexOrThrow(_cursor, "displacement");
          final int _cursorIndexOfTester = CursorUtil.getColumnIndexOrThrow(_cursor, "tester");
          final int _cursorIndexOfCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "customer");
          final int _cursorIndexOfThinkFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "think_file_id");
          final int _cursorIndexOfDataJson = CursorUtil.getColumnIndexOrThrow(_cursor, "data_json");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfDataVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "data_version");
          final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_online");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final List<ThinkReport> _result = new ArrayList<ThinkReport>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ThinkReport _item;
            _item = new ThinkReport();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpReportId;
            if (_cursor.isNull(_cursorIndexOfReportId)) {
              _tmpReportId = null;
            } else {
              _tmpReportId = _cursor.getString(_cursorIndexOfReportId);
            }
            _item.setReport_id(_tmpReportId);
            final String _tmpReportName;
            if (_cursor.isNull(_cursorIndexOfReportName)) {
              _tmpReportName = null;
            } else {
              _tmpReportName = _cursor.getString(_cursorIndexOfReportName);
            }
            _item.setReportName(_tmpReportName);
            final ThinkReportType _tmpReportType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfReportType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfReportType);
            }
            // Type strings found through the fixed BOX and OTHER branch go through revertDate the
            // same way as those matched from the list.
            _tmpReportType = __diagnoseReportTypeConverter.revertDate(_tmp);
            _item.setReport_type(_tmpReportType);
            final String _tmpReportTime;
            if (_cursor.isNull(_cursorIndexOfReportTime)) {
              _tmpReportTime = null;
            } else {
              _tmpReportTime = _cursor.getString(_cursorIndexOfReportTime);
            }
            _item.setReportTime(_tmpReportTime);
            final String _tmpDeviceSn;
            if (_cursor.isNull(_cursorIndexOfDeviceSn)) {
              _tmpDeviceSn = null;
            } else {
              _tmpDeviceSn = _cursor.getString(_cursorIndexOfDeviceSn);
            }
            _item.setDevice_sn(_tmpDeviceSn);
            final RepairState _tmpRepairState;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRepairState);
            _tmpRepairState = __repairStateConverter.revertDate(_tmp_1);
            _item.setRepairState(_tmpRepairState);
            final String _tmpSoftPackageId;
            if (_cursor.isNull(_cursorIndexOfSoftPackageId)) {
              _tmpSoftPackageId = null;
            } else {
              _tmpSoftPackageId = _cursor.getString(_cursorIndexOfSoftPackageId);
            }
            _item.setSoftPackageId(_tmpSoftPackageId);
            final String _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            }
            _item.setVersion(_tmpVersion);
            final String _tmpVin;
            if (_cursor.isNull(_cursorIndexOfVin)) {
              _tmpVin = null;
            } else {
              _tmpVin = _cursor.getString(_cursorIndexOfVin);
            }
            _item.setVin(_tmpVin);
            final String _tmpCarBrand;
            if (_cursor.isNull(_cursorIndexOfCarBrand)) {
              _tmpCarBrand = null;
            } else {
              _tmpCarBrand = _cursor.getString(_cursorIndexOfCarBrand);
            }
            _item.setCar_brand(_tmpCarBrand);
            final String _tmpCarStyle;
            if (_cursor.isNull(_cursorIndexOfCarStyle)) {
              _tmpCarStyle = null;
            } else {
              _tmpCarStyle = _cursor.getString(_cursorIndexOfCarStyle);
            }
            _item.setCar_style(_tmpCarStyle);
            final String _tmpCarYear;
            if (_cursor.isNull(_cursorIndexOfCarYear)) {
              _tmpCarYear = null;
            } else {
              _tmpCarYear = _cursor.getString(_cursorIndexOfCarYear);
            }
            _item.setCar_year(_tmpCarYear);
            final String _tmpPlate;
            if (_cursor.isNull(_cursorIndexOfPlate)) {
              _tmpPlate = null;
            } else {
              _tmpPlate = _cursor.getString(_cursorIndexOfPlate);
            }
            _item.setPlate(_tmpPlate);
            final String _tmpMileage;
            if (_cursor.isNull(_cursorIndexOfMileage)) {
              _tmpMileage = null;
            } else {
              _tmpMileage = _cursor.getString(_cursorIndexOfMileage);
            }
            _item.setMileage(_tmpMileage);
            final String _tmpMileUnit;
            if (_cursor.isNull(_cursorIndexOfMileUnit)) {
              _tmpMileUnit = null;
            } else {
              _tmpMileUnit = _cursor.getString(_cursorIndexOfMileUnit);
            }
            _item.setMileUnit(_tmpMileUnit);
            final int _tmpFaultCount;
            _tmpFaultCount = _cursor.getInt(_cursorIndexOfFaultCount);
            _item.setFault_count(_tmpFaultCount);
            final int _tmpSupportSystemSum;
            _tmpSupportSystemSum = _cursor.getInt(_cursorIndexOfSupportSystemSum);
            _item.setSupport_system_sum(_tmpSupportSystemSum);
            final String _tmpFaultCodes;
            if (_cursor.isNull(_cursorIndexOfFaultCodes)) {
              _tmpFaultCodes = null;
            } else {
              _tmpFaultCodes = _cursor.getString(_cursorIndexOfFaultCodes);
            }
            _item.setFault_codes(_tmpFaultCodes);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _item.setCreated_at(_tmpCreatedAt);
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _item.setUpdated_at(_tmpUpdatedAt);
            final String _tmpDeviceName;
            if (_cursor.isNull(_cursorIndexOfDeviceName)) {
              _tmpDeviceName = null;
            } else {
              _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
            }
            _item.setDevice_name(_tmpDeviceName);
            final String _tmpDisplacement;
            if (_cursor.isNull(_cursorIndexOfDisplacement)) {
              _tmpDisplacement = null;
            } else {
              _tmpDisplacement = _cursor.getString(_cursorIndexOfDisplacement);
            }
            _item.setDisplacement(_tmpDisplacement);
            final String _tmpTester;
            if (_cursor.isNull(_cursorIndexOfTester)) {
              _tmpTester = null;
            } else {
              _tmpTester = _cursor.getString(_cursorIndexOfTester);
            }
            _item.setTester(_tmpTester);
            final String _tmpCustomer;
            if (_cursor.isNull(_cursorIndexOfCustomer)) {
              _tmpCustomer = null;
            } else {
              _tmpCustomer = _cursor.getString(_cursorIndexOfCustomer);
            }
            _item.setCustomer(_tmpCustomer);
            final Long _tmpThinkFileId;
            if (_cursor.isNull(_cursorIndexOfThinkFileId)) {
              _tmpThinkFileId = null;
            } else {
              _tmpThinkFileId = _cursor.getLong(_cursorIndexOfThinkFileId);
            }
            _item.setThinkFileId(_tmpThinkFileId);
            final String _tmpDataJson;
            if (_cursor.isNull(_cursorIndexOfDataJson)) {
              _tmpDataJson = null;
            } else {
              _tmpDataJson = _cursor.getString(_cursorIndexOfDataJson);
            }
            _item.setDataJson(_tmpDataJson);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item.setUrl(_tmpUrl);
            final String _tmpDataVersion;
            if (_cursor.isNull(_cursorIndexOfDataVersion)) {
              _tmpDataVersion = null;
            } else {
              _tmpDataVersion = _cursor.getString(_cursorIndexOfDataVersion);
            }
            _item.setDataVersion(_tmpDataVersion);
            final boolean _tmpIsOnline;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsOnline);
            _tmpIsOnline = _tmp_2 != 0;
            _item.setOnline(_tmpIsOnline);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUser_id(_tmpUserId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Suspends and lists reports whose report_type is neither one of the given strings nor BOX nor
  // OTHER, newest first. For a list without nulls it returns exactly the typed rows that
  // selectByVehicleNameContainsOther leaves out; rows with a NULL report_type are returned by
  // neither.
  @Override
  public Object selectByVehicleNameNotContainsOther(final List<String> paramVehicleList, final Continuation<? super List<ThinkReport>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from think_report where (report_type not in (");
    final int _inputSize = paramVehicleList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Both not in tests must hold. Example: with the list [A], rows of type A, BOX or OTHER are
    // dropped and a row of type C is kept.
    _stringBuilder.append(") and report_type not in (\"BOX\",\"OTHER\"))  order by report_time desc");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null element makes the first not in test NULL for every row outside the list, which
    // empties the result.
    for (String _item : paramVehicleList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ThinkReport>>() {
      @Override
      public List<ThinkReport> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "report_id");
          final int _cursorIndexOfReportName = CursorUtil.getColumnIndexOrThrow(_cursor, "report_name");
          final int _cursorIndexOfReportType = CursorUtil.getColumnIndexOrThrow(_cursor, "report_type");
          final int _cursorIndexOfReportTime = CursorUtil.getColumnIndexOrThrow(_cursor, "report_time");
          final int _cursorIndexOfDeviceSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
          final int _cursorIndexOfRepairState = CursorUtil.getColumnIndexOrThrow(_cursor, "repair_state");
          final int _cursorIndexOfSoftPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_package_id");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
          final int _cursorIndexOfCarBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfCarStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfCarYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfPlate = CursorUtil.getColumnIndexOrThrow(_cursor, "plate");
          final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
          final int _cursorIndexOfMileUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "mile_unit");
          final int _cursorIndexOfFaultCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fault_count");
          final int _cursorIndexOfSupportSystemSum = CursorUtil.getColumnIndexOrThrow(_cursor, "support_system_sum");
          final int _cursorIndexOfFaultCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "fault_codes");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
          final int _cursorIndexOfDisplacement = CursorUtil.getColumnIndexOrThrow(_cursor, "displacement");
          final int _cursorIndexOfTester = CursorUtil.getColumnIndexOrThrow(_cursor, "tester");
          final int _cursorIndexOfCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "customer");
          final int _cursorIndexOfThinkFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "think_file_id");
          final int _cursorIndexOfDataJson = CursorUtil.getColumnIndexOrThrow(_cursor, "data_json");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfDataVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "data_version");
          final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_online");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final List<ThinkReport> _result = new ArrayList<ThinkReport>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ThinkReport _item;
            _item = new ThinkReport();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpReportId;
            if (_cursor.isNull(_cursorIndexOfReportId)) {
              _tmpReportId = null;
            } else {
              _tmpReportId = _cursor.getString(_cursorIndexOfReportId);
            }
            _item.setReport_id(_tmpReportId);
            final String _tmpReportName;
            if (_cursor.isNull(_cursorIndexOfReportName)) {
              _tmpReportName = null;
            } else {
              _tmpReportName = _cursor.getString(_cursorIndexOfReportName);
            }
            _item.setReportName(_tmpReportName);
            final ThinkReportType _tmpReportType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfReportType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfReportType);
            }
            _tmpReportType = __diagnoseReportTypeConverter.revertDate(_tmp);
            _item.setReport_type(_tmpReportType);
            final String _tmpReportTime;
            if (_cursor.isNull(_cursorIndexOfReportTime)) {
              _tmpReportTime = null;
            } else {
              _tmpReportTime = _cursor.getString(_cursorIndexOfReportTime);
            }
            _item.setReportTime(_tmpReportTime);
            final String _tmpDeviceSn;
            if (_cursor.isNull(_cursorIndexOfDeviceSn)) {
              _tmpDeviceSn = null;
            } else {
              _tmpDeviceSn = _cursor.getString(_cursorIndexOfDeviceSn);
            }
            _item.setDevice_sn(_tmpDeviceSn);
            final RepairState _tmpRepairState;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRepairState);
            _tmpRepairState = __repairStateConverter.revertDate(_tmp_1);
            _item.setRepairState(_tmpRepairState);
            final String _tmpSoftPackageId;
            if (_cursor.isNull(_cursorIndexOfSoftPackageId)) {
              _tmpSoftPackageId = null;
            } else {
              _tmpSoftPackageId = _cursor.getString(_cursorIndexOfSoftPackageId);
            }
            _item.setSoftPackageId(_tmpSoftPackageId);
            final String _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            }
            _item.setVersion(_tmpVersion);
            final String _tmpVin;
            if (_cursor.isNull(_cursorIndexOfVin)) {
              _tmpVin = null;
            } else {
              _tmpVin = _cursor.getString(_cursorIndexOfVin);
            }
            _item.setVin(_tmpVin);
            final String _tmpCarBrand;
            if (_cursor.isNull(_cursorIndexOfCarBrand)) {
              _tmpCarBrand = null;
            } else {
              _tmpCarBrand = _cursor.getString(_cursorIndexOfCarBrand);
            }
            _item.setCar_brand(_tmpCarBrand);
            final String _tmpCarStyle;
            if (_cursor.isNull(_cursorIndexOfCarStyle)) {
              _tmpCarStyle = null;
            } else {
              _tmpCarStyle = _cursor.getString(_cursorIndexOfCarStyle);
            }
            _item.setCar_style(_tmpCarStyle);
            final String _tmpCarYear;
            if (_cursor.isNull(_cursorIndexOfCarYear)) {
              _tmpCarYear = null;
            } else {
              _tmpCarYear = _cursor.getString(_cursorIndexOfCarYear);
            }
            _item.setCar_year(_tmpCarYear);
            final String _tmpPlate;
            if (_cursor.isNull(_cursorIndexOfPlate)) {
              _tmpPlate = null;
            } else {
              _tmpPlate = _cursor.getString(_cursorIndexOfPlate);
            }
            _item.setPlate(_tmpPlate);
            final String _tmpMileage;
            if (_cursor.isNull(_cursorIndexOfMileage)) {
              _tmpMileage = null;
            } else {
              _tmpMileage = _cursor.getString(_cursorIndexOfMileage);
            }
            _item.setMileage(_tmpMileage);
            final String _tmpMileUnit;
            if (_cursor.isNull(_cursorIndexOfMileUnit)) {
              _tmpMileUnit = null;
            } else {
              _tmpMileUnit = _cursor.getString(_cursorIndexOfMileUnit);
            }
            _item.setMileUnit(_tmpMileUnit);
            final int _tmpFaultCount;
            _tmpFaultCount = _cursor.getInt(_cursorIndexOfFaultCount);
            _item.setFault_count(_tmpFaultCount);
            final int _tmpSupportSystemSum;
            _tmpSupportSystemSum = _cursor.getInt(_cursorIndexOfSupportSystemSum);
            _item.setSupport_system_sum(_tmpSupportSystemSum);
            final String _tmpFaultCodes;
            if (_cursor.isNull(_cursorIndexOfFaultCodes)) {
              _tmpFaultCodes = null;
            } else {
              _tmpFaultCodes = _cursor.getString(_cursorIndexOfFaultCodes);
            }
            _item.setFault_codes(_tmpFaultCodes);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _item.setCreated_at(_tmpCreatedAt);
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _item.setUpdated_at(_tmpUpdatedAt);
            final String _tmpDeviceName;
            if (_cursor.isNull(_cursorIndexOfDeviceName)) {
              _tmpDeviceName = null;
            } else {
              _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
            }
            _item.setDevice_name(_tmpDeviceName);
            final String _tmpDisplacement;
            if (_cursor.isNull(_cursorIndexOfDisplacement)) {
              _tmpDisplacement = null;
            } else {
              _tmpDisplacement = _cursor.getString(_cursorIndexOfDisplacement);
            }
            _item.setDisplacement(_tmpDisplacement);
            final String _tmpTester;
            if (_cursor.isNull(_cursorIndexOfTester)) {
              _tmpTester = null;
            } else {
              _tmpTester = _cursor.getString(_cursorIndexOfTester);
            }
            _item.setTester(_tmpTester);
            final String _tmpCustomer;
            if (_cursor.isNull(_cursorIndexOfCustomer)) {
              _tmpCustomer = null;
            } else {
              _tmpCustomer = _cursor.getString(_cursorIndexOfCustomer);
            }
            _item.setCustomer(_tmpCustomer);
            final Long _tmpThinkFileId;
            if (_cursor.isNull(_cursorIndexOfThinkFileId)) {
              _tmpThinkFileId = null;
            } else {
              _tmpThinkFileId = _cursor.getLong(_cursorIndexOfThinkFileId);
            }
            _item.setThinkFileId(_tmpThinkFileId);
            final String _tmpDataJson;
            if (_cursor.isNull(_cursorIndexOfDataJson)) {
              _tmpDataJson = null;
            } else {
              _tmpDataJson = _cursor.getString(_cursorIndexOfDataJson);
            }
            _item.setDataJson(_tmpDataJson);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item.setUrl(_tmpUrl);
            final String _tmpDataVersion;
            if (_cursor.isNull(_cursorIndexOfDataVersion)) {
              _tmpDataVersion = null;
            } else {
              _tmpDataVersion = _cursor.getString(_cursorIndexOfDataVersion);
            }
            _item.setDataVersion(_tmpDataVersion);
            final boolean _tmpIsOnline;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsOnline);
            _tmpIsOnline = _tmp_2 != 0;
            _item.setOnline(_tmpIsOnline);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUser_id(_tmpUserId);
            _result.add(_item);
          }
          // Newest first; empty when every stored type is in the list or is BOX or OTHER.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Suspends and lists reports whose report_type matches either list, newest first. The first list
  // holds ThinkReportType values turned into stored strings; the second holds strings bound as
  // given.
  @Override
  public Object selectByReportTypeVehicleNameContainsOther(final List<? extends ThinkReportType> reportTypeList, final List<String> paramVehicleList, final Continuation<? super List<ThinkReport>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from think_report where (report_type in (");
    final int _inputSize = reportTypeList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The second placeholder group follows the first within one SQL string, so its arguments are
    // numbered after the first group's.
    _stringBuilder.append(") or report_type in (");
    final int _inputSize_1 = paramVehicleList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    // With both lists empty the SQL reads in () or in (), false on both sides, so the result is
    // empty.
    _stringBuilder.append("))  order by report_time desc");
    final String _sql = _stringBuilder.toString();
    // The argument count is the sum of both sizes; with 2 types and 3 strings the query takes 5
    // arguments.
    final int _argCount = _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The first loop binds the converted types at indexes 1 to n, n being the number of types.
    for (ThinkReportType _item : reportTypeList) {
      final String _tmp = __diagnoseReportTypeConverter.converterDate(_item);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex++;
    }
    // Resets the index to n + 1 so the strings fill the second group; with 2 types, three strings
    // go to indexes 3, 4 and 5.
    _argIndex = 1 + _inputSize;
    // A null string binds NULL and only drops out of the match; the other values still count.
    for (String _item : paramVehicleList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ThinkReport>>() {
      @Override
      public List<ThinkReport> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "report_id");
          final int _cursorIndexOfReportName = CursorUtil.getColumnIndexOrThrow(_cursor, "report_name");
          final int _cursorIndexOfReportType = CursorUtil.getColumnIndexOrThrow(_cursor, "report_type");
          final int _cursorIndexOfReportTime = CursorUtil.getColumnIndexOrThrow(_cursor, "report_time");
          final int _cursorIndexOfDeviceSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
          final int _cursorIndexOfRepairState = CursorUtil.getColumnIndexOrThrow(_cursor, "repair_state");
          final int _cursorIndexOfSoftPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_package_id");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
          final int _cursorIndexOfCarBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfCarStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfCarYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfPlate = CursorUtil.getColumnIndexOrThrow(_cursor, "plate");
          final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
          final int _cursorIndexOfMileUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "mile_unit");
          final int _cursorIndexOfFaultCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fault_count");
          final int _cursorIndexOfSupportSystemSum = CursorUtil.getColumnIndexOrThrow(_cursor, "support_system_sum");
          final int _cursorIndexOfFaultCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "fault_codes");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
          final int _cursorIndexOfDisplacement = CursorUtil.getColumnIndexOrThrow(_cursor, "displacement");
          final int _cursorIndexOfTester = CursorUtil.getColumnIndexOrThrow(_cursor, "tester");
          final int _cursorIndexOfCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "customer");
          final int _cursorIndexOfThinkFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "think_file_id");
          final int _cursorIndexOfDataJson = CursorUtil.getColumnIndexOrThrow(_cursor, "data_json");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfDataVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "data_version");
          final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_online");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final List<ThinkReport> _result = new ArrayList<ThinkReport>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ThinkReport _item;
            _item = new ThinkReport();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpReportId;
            if (_cursor.isNull(_cursorIndexOfReportId)) {
              _tmpReportId = null;
            } else {
              _tmpReportId = _cursor.getString(_cursorIndexOfReportId);
            }
            _item.setReport_id(_tmpReportId);
            final String _tmpReportName;
            if (_cursor.isNull(_cursorIndexOfReportName)) {
              _tmpReportName = null;
            } else {
              _tmpReportName = _cursor.getString(_cursorIndexOfReportName);
            }
            _item.setReportName(_tmpReportName);
            final ThinkReportType _tmpReportType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfReportType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfReportType);
            }
            _tmpReportType = __diagnoseReportTypeConverter.revertDate(_tmp);
            _item.setReport_type(_tmpReportType);
            final String _tmpReportTime;
            if (_cursor.isNull(_cursorIndexOfReportTime)) {
              _tmpReportTime = null;
            } else {
              _tmpReportTime = _cursor.getString(_cursorIndexOfReportTime);
            }
            _item.setReportTime(_tmpReportTime);
            final String _tmpDeviceSn;
            if (_cursor.isNull(_cursorIndexOfDeviceSn)) {
              _tmpDeviceSn = null;
            } else {
              _tmpDeviceSn = _cursor.getString(_cursorIndexOfDeviceSn);
            }
            _item.setDevice_sn(_tmpDeviceSn);
            final RepairState _tmpRepairState;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRepairState);
            _tmpRepairState = __repairStateConverter.revertDate(_tmp_1);
            _item.setRepairState(_tmpRepairState);
            final String _tmpSoftPackageId;
            if (_cursor.isNull(_cursorIndexOfSoftPackageId)) {
              _tmpSoftPackageId = null;
            } else {
              _tmpSoftPackageId = _cursor.getString(_cursorIndexOfSoftPackageId);
            }
            _item.setSoftPackageId(_tmpSoftPackageId);
            final String _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            }
            _item.setVersion(_tmpVersion);
            final String _tmpVin;
            if (_cursor.isNull(_cursorIndexOfVin)) {
              _tmpVin = null;
            } else {
              _tmpVin = _cursor.getString(_cursorIndexOfVin);
            }
            _item.setVin(_tmpVin);
            final String _tmpCarBrand;
            if (_cursor.isNull(_cursorIndexOfCarBrand)) {
              _tmpCarBrand = null;
            } else {
              _tmpCarBrand = _cursor.getString(_cursorIndexOfCarBrand);
            }
            _item.setCar_brand(_tmpCarBrand);
            final String _tmpCarStyle;
            if (_cursor.isNull(_cursorIndexOfCarStyle)) {
              _tmpCarStyle = null;
            } else {
              _tmpCarStyle = _cursor.getString(_cursorIndexOfCarStyle);
            }
            _item.setCar_style(_tmpCarStyle);
            final String _tmpCarYear;
            if (_cursor.isNull(_cursorIndexOfCarYear)) {
              _tmpCarYear = null;
            } else {
              _tmpCarYear = _cursor.getString(_cursorIndexOfCarYear);
            }
            _item.setCar_year(_tmpCarYear);
            final String _tmpPlate;
            if (_cursor.isNull(_cursorIndexOfPlate)) {
              _tmpPlate = null;
            } else {
              _tmpPlate = _cursor.getString(_cursorIndexOfPlate);
            }
            _item.setPlate(_tmpPlate);
            final String _tmpMileage;
            if (_cursor.isNull(_cursorIndexOfMileage)) {
              _tmpMileage = null;
            } else {
              _tmpMileage = _cursor.getString(_cursorIndexOfMileage);
            }
            _item.setMileage(_tmpMileage);
            final String _tmpMileUnit;
            if (_cursor.isNull(_cursorIndexOfMileUnit)) {
              _tmpMileUnit = null;
            } else {
              _tmpMileUnit = _cursor.getString(_cursorIndexOfMileUnit);
            }
            _item.setMileUnit(_tmpMileUnit);
            final int _tmpFaultCount;
            _tmpFaultCount = _cursor.getInt(_cursorIndexOfFaultCount);
            _item.setFault_count(_tmpFaultCount);
            final int _tmpSupportSystemSum;
            _tmpSupportSystemSum = _cursor.getInt(_cursorIndexOfSupportSystemSum);
            _item.setSupport_system_sum(_tmpSupportSystemSum);
            final String _tmpFaultCodes;
            if (_cursor.isNull(_cursorIndexOfFaultCodes)) {
              _tmpFaultCodes = null;
            } else {
              _tmpFaultCodes = _cursor.getString(_cursorIndexOfFaultCodes);
            }
            _item.setFault_codes(_tmpFaultCodes);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _item.setCreated_at(_tmpCreatedAt);
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _item.setUpdated_at(_tmpUpdatedAt);
            final String _tmpDeviceName;
            if (_cursor.isNull(_cursorIndexOfDeviceName)) {
              _tmpDeviceName = null;
            } else {
              _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
            }
            _item.setDevice_name(_tmpDeviceName);
            final String _tmpDisplacement;
            if (_cursor.isNull(_cursorIndexOfDisplacement)) {
              _tmpDisplacement = null;
            } else {
              _tmpDisplacement = _cursor.getString(_cursorIndexOfDisplacement);
            }
            _item.setDisplacement(_tmpDisplacement);
            final String _tmpTester;
            if (_cursor.isNull(_cursorIndexOfTester)) {
              _tmpTester = null;
            } else {
              _tmpTester = _cursor.getString(_cursorIndexOfTester);
            }
            _item.setTester(_tmpTester);
            final String _tmpCustomer;
            if (_cursor.isNull(_cursorIndexOfCustomer)) {
              _tmpCustomer = null;
            } else {
              _tmpCustomer = _cursor.getString(_cursorIndexOfCustomer);
            }
            _item.setCustomer(_tmpCustomer);
            final Long _tmpThinkFileId;
            if (_cursor.isNull(_cursorIndexOfThinkFileId)) {
              _tmpThinkFileId = null;
            } else {
              _tmpThinkFileId = _cursor.getLong(_cursorIndexOfThinkFileId);
            }
            _item.setThinkFileId(_tmpThinkFileId);
            final String _tmpDataJson;
            if (_cursor.isNull(_cursorIndexOfDataJson)) {
              _tmpDataJson = null;
            } else {
              _tmpDataJson = _cursor.getString(_cursorIndexOfDataJson);
            }
            _item.setDataJson(_tmpDataJson);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item.setUrl(_tmpUrl);
            final String _tmpDataVersion;
            if (_cursor.isNull(_cursorIndexOfDataVersion)) {
              _tmpDataVersion = null;
            } else {
              _tmpDataVersion = _cursor.getString(_cursorIndexOfDataVersion);
            }
            _item.setDataVersion(_tmpDataVersion);
            final boolean _tmpIsOnline;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsOnline);
            _tmpIsOnline = _tmp_2 != 0;
            _item.setOnline(_tmpIsOnline);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUser_id(_tmpUserId);
            _result.add(_item);
          }
          // Newest first; a row matched by both lists appears once.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Suspends and lists reports whose report_type is in neither list, newest first. With both lists
  // free of nulls it returns the typed rows that selectByReportTypeVehicleNameContainsOther leaves
  // out.
  @Override
  public Object selectByReportTypeVehicleNameNotContainsOther(final List<? extends ThinkReportType> reportTypeList, final List<String> paramVehicleList, final Continuation<? super List<ThinkReport>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from think_report where (report_type not in (");
    final int _inputSize = reportTypeList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // and joins the two tests, so a row is dropped when either list holds its type.
    _stringBuilder.append(") and report_type not in (");
    final int _inputSize_1 = paramVehicleList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append("))  order by report_time desc");
    final String _sql = _stringBuilder.toString();
    // The argument count is again the sum of both sizes. A NULL bound anywhere makes the matching
    // not in test NULL for rows outside that list and empties the result.
    final int _argCount = _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (ThinkReportType _item : reportTypeList) {
      final String _tmp = __diagnoseReportTypeConverter.converterDate(_item);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex++;
    }
    // The second group starts right after the first: with 1 type and 2 strings, the strings sit at
    // indexes 2 and 3.
    _argIndex = 1 + _inputSize;
    for (String _item : paramVehicleList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ThinkReport>>() {
      @Override
      public List<ThinkReport> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "report_id");
          final int _cursorIndexOfReportName = CursorUtil.getColumnIndexOrThrow(_cursor, "report_name");
          final int _cursorIndexOfReportType = CursorUtil.getColumnIndexOrThrow(_cursor, "report_type");
          final int _cursorIndexOfReportTime = CursorUtil.getColumnIndexOrThrow(_cursor, "report_time");
          final int _cursorIndexOfDeviceSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
          final int _cursorIndexOfRepairState = CursorUtil.getColumnIndexOrThrow(_cursor, "repair_state");
          final int _cursorIndexOfSoftPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_package_id");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
          final int _cursorIndexOfCarBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfCarStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfCarYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfPlate = CursorUtil.getColumnIndexOrThrow(_cursor, "plate");
          final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
          final int _cursorIndexOfMileUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "mile_unit");
          final int _cursorIndexOfFaultCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fault_count");
          final int _cursorIndexOfSupportSystemSum = CursorUtil.getColumnIndexOrThrow(_cursor, "support_system_sum");
          final int _cursorIndexOfFaultCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "fault_codes");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
          final int _cursorIndexOfDisplacement = CursorUtil.getColumnIndexOrThrow(_cursor, "displacement");
          final int _cursorIndexOfTester = CursorUtil.getColumnIndexOrThrow(_cursor, "tester");
          final int _cursorIndexOfCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "customer");
          final int _cursorIndexOfThinkFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "think_file_id");
          final int _cursorIndexOfDataJson = CursorUtil.getColumnIndexOrThrow(_cursor, "data_json");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfDataVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "data_version");
          final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_online");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final List<ThinkReport> _result = new ArrayList<ThinkReport>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ThinkReport _item;
            _item = new ThinkReport();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpReportId;
            if (_cursor.isNull(_cursorIndexOfReportId)) {
              _tmpReportId = null;
            } else {
              _tmpReportId = _cursor.getString(_cursorIndexOfReportId);
            }
            _item.setReport_id(_tmpReportId);
            final String _tmpReportName;
            if (_cursor.isNull(_cursorIndexOfReportName)) {
              _tmpReportName = null;
            } else {
              _tmpReportName = _cursor.getString(_cursorIndexOfReportName);
            }
            _item.setReportName(_tmpReportName);
            final ThinkReportType _tmpReportType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfReportType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfReportType);
            }
            _tmpReportType = __diagnoseReportTypeConverter.revertDate(_tmp);
            _item.setReport_type(_tmpReportType);
            final String _tmpReportTime;
            if (_cursor.isNull(_cursorIndexOfReportTime)) {
              _tmpReportTime = null;
            } else {
              _tmpReportTime = _cursor.getString(_cursorIndexOfReportTime);
            }
            _item.setReportTime(_tmpReportTime);
            final String _tmpDeviceSn;
            if (_cursor.isNull(_cursorIndexOfDeviceSn)) {
              _tmpDeviceSn = null;
            } else {
              _tmpDeviceSn = _cursor.getString(_cursorIndexOfDeviceSn);
            }
            _item.setDevice_sn(_tmpDeviceSn);
            final RepairState _tmpRepairState;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRepairState);
            _tmpRepairState = __repairStateConverter.revertDate(_tmp_1);
            _item.setRepairState(_tmpRepairState);
            final String _tmpSoftPackageId;
            if (_cursor.isNull(_cursorIndexOfSoftPackageId)) {
              _tmpSoftPackageId = null;
            } else {
              _tmpSoftPackageId = _cursor.getString(_cursorIndexOfSoftPackageId);
            }
            _item.setSoftPackageId(_tmpSoftPackageId);
            final String _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            }
            _item.setVersion(_tmpVersion);
            final String _tmpVin;
            if (_cursor.isNull(_cursorIndexOfVin)) {
              _tmpVin = null;
            } else {
              _tmpVin = _cursor.getString(_cursorIndexOfVin);
            }
            _item.setVin(_tmpVin);
            final String _tmpCarBrand;
            if (_cursor.isNull(_cursorIndexOfCarBrand)) {
              _tmpCarBrand = null;
            } else {
              _tmpCarBrand = _cursor.getString(_cursorIndexOfCarBrand);
            }
            _item.setCar_brand(_tmpCarBrand);
            final String _tmpCarStyle;
            if (_cursor.isNull(_cursorIndexOfCarStyle)) {
              _tmpCarStyle = null;
            } else {
              _tmpCarStyle = _cursor.getString(_cursorIndexOfCarStyle);
            }
            _item.setCar_style(_tmpCarStyle);
            final String _tmpCarYear;
            if (_cursor.isNull(_cursorIndexOfCarYear)) {
              _tmpCarYear = null;
            } else {
              _tmpCarYear = _cursor.getString(_cursorIndexOfCarYear);
            }
            _item.setCar_year(_tmpCarYear);
            final String _tmpPlate;
            if (_cursor.isNull(_cursorIndexOfPlate)) {
              _tmpPlate = null;
            } else {
              _tmpPlate = _cursor.getString(_cursorIndexOfPlate);
            }
            _item.setPlate(_tmpPlate);
            final String _tmpMileage;
            if (_cursor.isNull(_cursorIndexOfMileage)) {
              _tmpMileage = null;
            } else {
              _tmpMileage = _cursor.getString(_cursorIndexOfMileage);
            }
            _item.setMileage(_tmpMileage);
            final String _tmpMileUnit;
            if (_cursor.isNull(_cursorIndexOfMileUnit)) {
              _tmpMileUnit = null;
            } else {
              _tmpMileUnit = _cursor.getString(_cursorIndexOfMileUnit);
            }
            _item.setMileUnit(_tmpMileUnit);
            final int _tmpFaultCount;
            _tmpFaultCount = _cursor.getInt(_cursorIndexOfFaultCount);
            _item.setFault_count(_tmpFaultCount);
            final int _tmpSupportSystemSum;
            _tmpSupportSystemSum = _cursor.getInt(_cursorIndexOfSupportSystemSum);
            _item.setSupport_system_sum(_tmpSupportSystemSum);
            final String _tmpFaultCodes;
            if (_cursor.isNull(_cursorIndexOfFaultCodes)) {
              _tmpFaultCodes = null;
            } else {
              _tmpFaultCodes = _cursor.getString(_cursorIndexOfFaultCodes);
            }
            _item.setFault_codes(_tmpFaultCodes);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _item.setCreated_at(_tmpCreatedAt);
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _item.setUpdated_at(_tmpUpdatedAt);
            final String _tmpDeviceName;
            if (_cursor.isNull(_cursorIndexOfDeviceName)) {
              _tmpDeviceName = null;
            } else {
              _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
            }
            _item.setDevice_name(_tmpDeviceName);
            final String _tmpDisplacement;
            if (_cursor.isNull(_cursorIndexOfDisplacement)) {
              _tmpDisplacement = null;
            } else {
              _tmpDisplacement = _cursor.getString(_cursorIndexOfDisplacement);
            }
            _item.setDisplacement(_tmpDisplacement);
            final String _tmpTester;
            if (_cursor.isNull(_cursorIndexOfTester)) {
              _tmpTester = null;
            } else {
              _tmpTester = _cursor.getString(_cursorIndexOfTester);
            }
            _item.setTester(_tmpTester);
            final String _tmpCustomer;
            if (_cursor.isNull(_cursorIndexOfCustomer)) {
              _tmpCustomer = null;
            } else {
              _tmpCustomer = _cursor.getString(_cursorIndexOfCustomer);
            }
            _item.setCustomer(_tmpCustomer);
            final Long _tmpThinkFileId;
            if (_cursor.isNull(_cursorIndexOfThinkFileId)) {
              _tmpThinkFileId = null;
            } else {
              _tmpThinkFileId = _cursor.getLong(_cursorIndexOfThinkFileId);
            }
            _item.setThinkFileId(_tmpThinkFileId);
            final String _tmpDataJson;
            if (_cursor.isNull(_cursorIndexOfDataJson)) {
              _tmpDataJson = null;
            } else {
              _tmpDataJson = _cursor.getString(_cursorIndexOfDataJson);
            }
            _item.setDataJson(_tmpDataJson);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item.setUrl(_tmpUrl);
            final String _tmpDataVersion;
            if (_cursor.isNull(_cursorIndexOfDataVersion)) {
              _tmpDataVersion = null;
            } else {
              _tmpDataVersion = _cursor.getString(_cursorIndexOfDataVersion);
            }
            _item.setDataVersion(_tmpDataVersion);
            final boolean _tmpIsOnline;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsOnline);
            _tmpIsOnline = _tmp_2 != 0;
            _item.setOnline(_tmpIsOnline);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUser_id(_tmpUserId);
            _result.add(_item);
          }
          // Newest first; empty when every stored type appears in one of the lists.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Suspends and lists every report, newest first; an empty table gives an empty list.
  @Override
  public Object selectAll( final Continuation<? super List<ThinkReport>> $completion) {
    final String _sql = "select * from think_report order by report_time desc";
    // Zero arguments: the pooled query object is still acquired and released, only nothing is
    // bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ThinkReport>>() {
      @Override
      public List<ThinkReport> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "report_id");
          final int _cursorIndexOfReportName = CursorUtil.getColumnIndexOrThrow(_cursor, "report_name");
          final int _cursorIndexOfReportType = CursorUtil.getColumnIndexOrThrow(_cursor, "report_type");
          final int _cursorIndexOfReportTime = CursorUtil.getColumnIndexOrThrow(_cursor, "report_time");
          final int _cursorIndexOfDeviceSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
          final int _cursorIndexOfRepairState = CursorUtil.getColumnIndexOrThrow(_cursor, "repair_state");
          final int _cursorIndexOfSoftPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_package_id");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
          final int _cursorIndexOfCarBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfCarStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfCarYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfPlate = CursorUtil.getColumnIndexOrThrow(_cursor, "plate");
          final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
          final int _cursorIndexOfMileUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "mile_unit");
          final int _cursorIndexOfFaultCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fault_count");
          final int _cursorIndexOfSupportSystemSum = CursorUtil.getColumnIndexOrThrow(_cursor, "support_system_sum");
          final int _cursorIndexOfFaultCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "fault_codes");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
          final int _cursorIndexOfDisplacement = CursorUtil.getColumnIndexOrThrow(_cursor, "displacement");
          final int _cursorIndexOfTester = CursorUtil.getColumnIndexOrThrow(_cursor, "tester");
          final int _cursorIndexOfCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "customer");
          final int _cursorIndexOfThinkFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "think_file_id");
          final int _cursorIndexOfDataJson = CursorUtil.getColumnIndexOrThrow(_cursor, "data_json");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfDataVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "data_version");
          final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_online");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          // The whole table is held in memory at once, one entity per row, before the list is
          // returned.
          final List<ThinkReport> _result = new ArrayList<ThinkReport>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ThinkReport _item;
            _item = new ThinkReport();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpReportId;
            if (_cursor.isNull(_cursorIndexOfReportId)) {
              _tmpReportId = null;
            } else {
              _tmpReportId = _cursor.getString(_cursorIndexOfReportId);
            }
            _item.setReport_id(_tmpReportId);
            final String _tmpReportName;
            if (_cursor.isNull(_cursorIndexOfReportName)) {
              _tmpReportName = null;
            } else {
              _tmpReportName = _cursor.getString(_cursorIndexOfReportName);
            }
            _item.setReportName(_tmpReportName);
            final ThinkReportType _tmpReportType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfReportType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfReportType);
            }
            _tmpReportType = __diagnoseReportTypeConverter.revertDate(_tmp);
            _item.setReport_type(_tmpReportType);
            final String _tmpReportTime;
            if (_cursor.isNull(_cursorIndexOfReportTime)) {
              _tmpReportTime = null;
            } else {
              _tmpReportTime = _cursor.getString(_cursorIndexOfReportTime);
            }
            _item.setReportTime(_tmpReportTime);
            final String _tmpDeviceSn;
            if (_cursor.isNull(_cursorIndexOfDeviceSn)) {
              _tmpDeviceSn = null;
            } else {
              _tmpDeviceSn = _cursor.getString(_cursorIndexOfDeviceSn);
            }
            _item.setDevice_sn(_tmpDeviceSn);
            final RepairState _tmpRepairState;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRepairState);
            _tmpRepairState = __repairStateConverter.revertDate(_tmp_1);
            _item.setRepairState(_tmpRepairState);
            final String _tmpSoftPackageId;
            if (_cursor.isNull(_cursorIndexOfSoftPackageId)) {
              _tmpSoftPackageId = null;
            } else {
              _tmpSoftPackageId = _cursor.getString(_cursorIndexOfSoftPackageId);
            }
            _item.setSoftPackageId(_tmpSoftPackageId);
            final String _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            }
            _item.setVersion(_tmpVersion);
            final String _tmpVin;
            if (_cursor.isNull(_cursorIndexOfVin)) {
              _tmpVin = null;
            } else {
              _tmpVin = _cursor.getString(_cursorIndexOfVin);
            }
            _item.setVin(_tmpVin);
            final String _tmpCarBrand;
            if (_cursor.isNull(_cursorIndexOfCarBrand)) {
              _tmpCarBrand = null;
            } else {
              _tmpCarBrand = _cursor.getString(_cursorIndexOfCarBrand);
            }
            _item.setCar_brand(_tmpCarBrand);
            final String _tmpCarStyle;
            if (_cursor.isNull(_cursorIndexOfCarStyle)) {
              _tmpCarStyle = null;
            } else {
              _tmpCarStyle = _cursor.getString(_cursorIndexOfCarStyle);
            }
            _item.setCar_style(_tmpCarStyle);
            final String _tmpCarYear;
            if (_cursor.isNull(_cursorIndexOfCarYear)) {
              _tmpCarYear = null;
            } else {
              _tmpCarYear = _cursor.getString(_cursorIndexOfCarYear);
            }
            _item.setCar_year(_tmpCarYear);
            final String _tmpPlate;
            if (_cursor.isNull(_cursorIndexOfPlate)) {
              _tmpPlate = null;
            } else {
              _tmpPlate = _cursor.getString(_cursorIndexOfPlate);
            }
            _item.setPlate(_tmpPlate);
            final String _tmpMileage;
            if (_cursor.isNull(_cursorIndexOfMileage)) {
              _tmpMileage = null;
            } else {
              _tmpMileage = _cursor.getString(_cursorIndexOfMileage);
            }
            _item.setMileage(_tmpMileage);
            final String _tmpMileUnit;
            if (_cursor.isNull(_cursorIndexOfMileUnit)) {
              _tmpMileUnit = null;
            } else {
              _tmpMileUnit = _cursor.getString(_cursorIndexOfMileUnit);
            }
            _item.setMileUnit(_tmpMileUnit);
            final int _tmpFaultCount;
            _tmpFaultCount = _cursor.getInt(_cursorIndexOfFaultCount);
            _item.setFault_count(_tmpFaultCount);
            final int _tmpSupportSystemSum;
            _tmpSupportSystemSum = _cursor.getInt(_cursorIndexOfSupportSystemSum);
            _item.setSupport_system_sum(_tmpSupportSystemSum);
            final String _tmpFaultCodes;
            if (_cursor.isNull(_cursorIndexOfFaultCodes)) {
              _tmpFaultCodes = null;
            } else {
              _tmpFaultCodes = _cursor.getString(_cursorIndexOfFaultCodes);
            }
            _item.setFault_codes(_tmpFaultCodes);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _item.setCreated_at(_tmpCreatedAt);
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _item.setUpdated_at(_tmpUpdatedAt);
            final String _tmpDeviceName;
            if (_cursor.isNull(_cursorIndexOfDeviceName)) {
              _tmpDeviceName = null;
            } else {
              _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
            }
            _item.setDevice_name(_tmpDeviceName);
            final String _tmpDisplacement;
            if (_cursor.isNull(_cursorIndexOfDisplacement)) {
              _tmpDisplacement = null;
            } else {
              _tmpDisplacement = _cursor.getString(_cursorIndexOfDisplacement);
            }
            _item.setDisplacement(_tmpDisplacement);
            final String _tmpTester;
            if (_cursor.isNull(_cursorIndexOfTester)) {
              _tmpTester = null;
            } else {
              _tmpTester = _cursor.getString(_cursorIndexOfTester);
            }
            _item.setTester(_tmpTester);
            final String _tmpCustomer;
            if (_cursor.isNull(_cursorIndexOfCustomer)) {
              _tmpCustomer = null;
            } else {
              _tmpCustomer = _cursor.getString(_cursorIndexOfCustomer);
            }
            _item.setCustomer(_tmpCustomer);
            final Long _tmpThinkFileId;
            if (_cursor.isNull(_cursorIndexOfThinkFileId)) {
              _tmpThinkFileId = null;
            } else {
              _tmpThinkFileId = _cursor.getLong(_cursorIndexOfThinkFileId);
            }
            _item.setThinkFileId(_tmpThinkFileId);
            final String _tmpDataJson;
            if (_cursor.isNull(_cursorIndexOfDataJson)) {
              _tmpDataJson = null;
            } else {
              _tmpDataJson = _cursor.getString(_cursorIndexOfDataJson);
            }
            _item.setDataJson(_tmpDataJson);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item.setUrl(_tmpUrl);
            final String _tmpDataVersion;
            if (_cursor.isNull(_cursorIndexOfDataVersion)) {
              _tmpDataVersion = null;
            } else {
              _tmpDataVersion = _cursor.getString(_cursorIndexOfDataVersion);
            }
            _item.setDataVersion(_tmpDataVersion);
            final boolean _tmpIsOnline;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsOnline);
            _tmpIsOnline = _tmp_2 != 0;
            _item.setOnline(_tmpIsOnline);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUser_id(_tmpUserId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Suspends and lists the reports whose is_online is 0, the ones neither setIsOnline nor
  // setOfflineIdToOnlineId has marked. Inserts and updates also store 0 whenever the entity's flag
  // is false.
  @Override
  public Object getOfflineReports( final Continuation<? super List<ThinkReport>> $completion) {
    // No ORDER BY, so the order is whatever SQLite returns, unlike the other list queries.
    final String _sql = "select * from think_report where is_online = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ThinkReport>>() {
      @Override
      public List<ThinkReport> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "report_id");
          final int _cursorIndexOfReportName = CursorUtil.getColumnIndexOrThrow(_cursor, "report_name");
          final int _cursorIndexOfReportType = CursorUtil.getColumnIndexOrThrow(_cursor, "report_type");
          final int _cursorIndexOfReportTime = CursorUtil.getColumnIndexOrThrow(_cursor, "report_time");
          final int _cursorIndexOfDeviceSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
          final int _cursorIndexOfRepairState = CursorUtil.getColumnIndexOrThrow(_cursor, "repair_state");
          final int _cursorIndexOfSoftPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_package_id");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
          final int _cursorIndexOfCarBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfCarStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfCarYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfPlate = CursorUtil.getColumnIndexOrThrow(_cursor, "plate");
          final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
          final int _cursorIndexOfMileUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "mile_unit");
          final int _cursorIndexOfFaultCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fault_count");
          final int _cursorIndexOfSupportSystemSum = CursorUtil.getColumnIndexOrThrow(_cursor, "support_system_sum");
          final int _cursorIndexOfFaultCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "fault_codes");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
          final int _cursorIndexOfDisplacement = CursorUtil.getColumnIndexOrThrow(_cursor, "displacement");
          final int _cursorIndexOfTester = CursorUtil.getColumnIndexOrThrow(_cursor, "tester");
          final int _cursorIndexOfCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "customer");
          final int _cursorIndexOfThinkFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "think_file_id");
          final int _cursorIndexOfDataJson = CursorUtil.getColumnIndexOrThrow(_cursor, "data_json");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfDataVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "data_version");
          final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_online");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final List<ThinkReport> _result = new ArrayList<ThinkReport>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ThinkReport _item;
            _item = new ThinkReport();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpReportId;
            if (_cursor.isNull(_cursorIndexOfReportId)) {
              _tmpReportId = null;
            } else {
              _tmpReportId = _cursor.getString(_cursorIndexOfReportId);
            }
            _item.setReport_id(_tmpReportId);
            final String _tmpReportName;
            if (_cursor.isNull(_cursorIndexOfReportName)) {
              _tmpReportName = null;
            } else {
              _tmpReportName = _cursor.getString(_cursorIndexOfReportName);
            }
            _item.setReportName(_tmpReportName);
            final ThinkReportType _tmpReportType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfReportType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfReportType);
            }
            _tmpReportType = __diagnoseReportTypeConverter.revertDate(_tmp);
            _item.setReport_type(_tmpReportType);
            final String _tmpReportTime;
            if (_cursor.isNull(_cursorIndexOfReportTime)) {
              _tmpReportTime = null;
            } else {
              _tmpReportTime = _cursor.getString(_cursorIndexOfReportTime);
            }
            _item.setReportTime(_tmpReportTime);
            final String _tmpDeviceSn;
            if (_cursor.isNull(_cursorIndexOfDeviceSn)) {
              _tmpDeviceSn = null;
            } else {
              _tmpDeviceSn = _cursor.getString(_cursorIndexOfDeviceSn);
            }
            _item.setDevice_sn(_tmpDeviceSn);
            final RepairState _tmpRepairState;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRepairState);
            _tmpRepairState = __repairStateConverter.revertDate(_tmp_1);
            _item.setRepairState(_tmpRepairState);
            final String _tmpSoftPackageId;
            if (_cursor.isNull(_cursorIndexOfSoftPackageId)) {
              _tmpSoftPackageId = null;
            } else {
              _tmpSoftPackageId = _cursor.getString(_cursorIndexOfSoftPackageId);
            }
            _item.setSoftPackageId(_tmpSoftPackageId);
            final String _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            }
            _item.setVersion(_tmpVersion);
            final String _tmpVin;
            if (_cursor.isNull(_cursorIndexOfVin)) {
              _tmpVin = null;
            } else {
              _tmpVin = _cursor.getString(_cursorIndexOfVin);
            }
            _item.setVin(_tmpVin);
            final String _tmpCarBrand;
            if (_cursor.isNull(_cursorIndexOfCarBrand)) {
              _tmpCarBrand = null;
            } else {
              _tmpCarBrand = _cursor.getString(_cursorIndexOfCarBrand);
            }
            _item.setCar_brand(_tmpCarBrand);
            final String _tmpCarStyle;
            if (_cursor.isNull(_cursorIndexOfCarStyle)) {
              _tmpCarStyle = null;
            } else {
              _tmpCarStyle = _cursor.getString(_cursorIndexOfCarStyle);
            }
            _item.setCar_style(_tmpCarStyle);
            final String _tmpCarYear;
            if (_cursor.isNull(_cursorIndexOfCarYear)) {
              _tmpCarYear = null;
            } else {
              _tmpCarYear = _cursor.getString(_cursorIndexOfCarYear);
            }
            _item.setCar_year(_tmpCarYear);
            final String _tmpPlate;
            if (_cursor.isNull(_cursorIndexOfPlate)) {
              _tmpPlate = null;
            } else {
              _tmpPlate = _cursor.getString(_cursorIndexOfPlate);
            }
            _item.setPlate(_tmpPlate);
            final String _tmpMileage;
            if (_cursor.isNull(_cursorIndexOfMileage)) {
              _tmpMileage = null;
            } else {
              _tmpMileage = _cursor.getString(_cursorIndexOfMileage);
            }
            _item.setMileage(_tmpMileage);
            final String _tmpMileUnit;
            if (_cursor.isNull(_cursorIndexOfMileUnit)) {
              _tmpMileUnit = null;
            } else {
              _tmpMileUnit = _cursor.getString(_cursorIndexOfMileUnit);
            }
            _item.setMileUnit(_tmpMileUnit);
            final int _tmpFaultCount;
            _tmpFaultCount = _cursor.getInt(_cursorIndexOfFaultCount);
            _item.setFault_count(_tmpFaultCount);
            final int _tmpSupportSystemSum;
            _tmpSupportSystemSum = _cursor.getInt(_cursorIndexOfSupportSystemSum);
            _item.setSupport_system_sum(_tmpSupportSystemSum);
            final String _tmpFaultCodes;
            if (_cursor.isNull(_cursorIndexOfFaultCodes)) {
              _tmpFaultCodes = null;
            } else {
              _tmpFaultCodes = _cursor.getString(_cursorIndexOfFaultCodes);
            }
            _item.setFault_codes(_tmpFaultCodes);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _item.setCreated_at(_tmpCreatedAt);
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _item.setUpdated_at(_tmpUpdatedAt);
            final String _tmpDeviceName;
            if (_cursor.isNull(_cursorIndexOfDeviceName)) {
              _tmpDeviceName = null;
            } else {
              _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
            }
            _item.setDevice_name(_tmpDeviceName);
            final String _tmpDisplacement;
            if (_cursor.isNull(_cursorIndexOfDisplacement)) {
              _tmpDisplacement = null;
            } else {
              _tmpDisplacement = _cursor.getString(_cursorIndexOfDisplacement);
            }
            _item.setDisplacement(_tmpDisplacement);
            final String _tmpTester;
            if (_cursor.isNull(_cursorIndexOfTester)) {
              _tmpTester = null;
            } else {
              _tmpTester = _cursor.getString(_cursorIndexOfTester);
            }
            _item.setTester(_tmpTester);
            final String _tmpCustomer;
            if (_cursor.isNull(_cursorIndexOfCustomer)) {
              _tmpCustomer = null;
            } else {
              _tmpCustomer = _cursor.getString(_cursorIndexOfCustomer);
            }
            _item.setCustomer(_tmpCustomer);
            final Long _tmpThinkFileId;
            if (_cursor.isNull(_cursorIndexOfThinkFileId)) {
              _tmpThinkFileId = null;
            } else {
              _tmpThinkFileId = _cursor.getLong(_cursorIndexOfThinkFileId);
            }
            _item.setThinkFileId(_tmpThinkFileId);
            final String _tmpDataJson;
            if (_cursor.isNull(_cursorIndexOfDataJson)) {
              _tmpDataJson = null;
            } else {
              _tmpDataJson = _cursor.getString(_cursorIndexOfDataJson);
            }
            _item.setDataJson(_tmpDataJson);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item.setUrl(_tmpUrl);
            final String _tmpDataVersion;
            if (_cursor.isNull(_cursorIndexOfDataVersion)) {
              _tmpDataVersion = null;
            } else {
              _tmpDataVersion = _cursor.getString(_cursorIndexOfDataVersion);
            }
            _item.setDataVersion(_tmpDataVersion);
            final boolean _tmpIsOnline;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsOnline);
            _tmpIsOnline = _tmp_2 != 0;
            _item.setOnline(_tmpIsOnline);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUser_id(_tmpUserId);
            _result.add(_item);
          }
          // Empty when every report is online.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Suspends and lists every report whose report_type is not BOX, newest first, so OTHER rows are
  // included.
  @Override
  public Object selectAllContainsOther( final Continuation<? super List<ThinkReport>> $completion) {
    // != with a NULL report_type gives NULL, so rows without a type are left out too.
    final String _sql = "select * from think_report where report_type != \"BOX\" order by report_time desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ThinkReport>>() {
      @Override
      public List<ThinkReport> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "report_id");
          final int _cursorIndexOfReportName = CursorUtil.getColumnIndexOrThrow(_cursor, "report_name");
          final int _cursorIndexOfReportType = CursorUtil.getColumnIndexOrThrow(_cursor, "report_type");
          final int _cursorIndexOfReportTime = CursorUtil.getColumnIndexOrThrow(_cursor, "report_time");
          final int _cursorIndexOfDeviceSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
          final int _cursorIndexOfRepairState = CursorUtil.getColumnIndexOrThrow(_cursor, "repair_state");
          final int _cursorIndexOfSoftPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_package_id");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
          final int _cursorIndexOfCarBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfCarStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfCarYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfPlate = CursorUtil.getColumnIndexOrThrow(_cursor, "plate");
          final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
          final int _cursorIndexOfMileUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "mile_unit");
          final int _cursorIndexOfFaultCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fault_count");
          final int _cursorIndexOfSupportSystemSum = CursorUtil.getColumnIndexOrThrow(_cursor, "support_system_sum");
          final int _cursorIndexOfFaultCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "fault_codes");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
          final int _cursorIndexOfDisplacement = CursorUtil.getColumnIndexOrThrow(_cursor, "displacement");
          final int _cursorIndexOfTester = CursorUtil.getColumnIndexOrThrow(_cursor, "tester");
          final int _cursorIndexOfCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "customer");
          final int _cursorIndexOfThinkFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "think_file_id");
          final int _cursorIndexOfDataJson = CursorUtil.getColumnIndexOrThrow(_cursor, "data_json");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfDataVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "data_version");
          final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_online");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final List<ThinkReport> _result = new ArrayList<ThinkReport>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ThinkReport _item;
            _item = new ThinkReport();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpReportId;
            if (_cursor.isNull(_cursorIndexOfReportId)) {
              _tmpReportId = null;
            } else {
              _tmpReportId = _cursor.getString(_cursorIndexOfReportId);
            }
            _item.setReport_id(_tmpReportId);
            final String _tmpReportName;
            if (_cursor.isNull(_cursorIndexOfReportName)) {
              _tmpReportName = null;
            } else {
              _tmpReportName = _cursor.getString(_cursorIndexOfReportName);
            }
            _item.setReportName(_tmpReportName);
            final ThinkReportType _tmpReportType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfReportType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfReportType);
            }
            _tmpReportType = __diagnoseReportTypeConverter.revertDate(_tmp);
            _item.setReport_type(_tmpReportType);
            final String _tmpReportTime;
            if (_cursor.isNull(_cursorIndexOfReportTime)) {
              _tmpReportTime = null;
            } else {
              _tmpReportTime = _cursor.getString(_cursorIndexOfReportTime);
            }
            _item.setReportTime(_tmpReportTime);
            final String _tmpDeviceSn;
            if (_cursor.isNull(_cursorIndexOfDeviceSn)) {
              _tmpDeviceSn = null;
            } else {
              _tmpDeviceSn = _cursor.getString(_cursorIndexOfDeviceSn);
            }
            _item.setDevice_sn(_tmpDeviceSn);
            final RepairState _tmpRepairState;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRepairState);
            _tmpRepairState = __repairStateConverter.revertDate(_tmp_1);
            _item.setRepairState(_tmpRepairState);
            final String _tmpSoftPackageId;
            if (_cursor.isNull(_cursorIndexOfSoftPackageId)) {
              _tmpSoftPackageId = null;
            } else {
              _tmpSoftPackageId = _cursor.getString(_cursorIndexOfSoftPackageId);
            }
            _item.setSoftPackageId(_tmpSoftPackageId);
            final String _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            }
            _item.setVersion(_tmpVersion);
            final String _tmpVin;
            if (_cursor.isNull(_cursorIndexOfVin)) {
              _tmpVin = null;
            } else {
              _tmpVin = _cursor.getString(_cursorIndexOfVin);
            }
            _item.setVin(_tmpVin);
            final String _tmpCarBrand;
            if (_cursor.isNull(_cursorIndexOfCarBrand)) {
              _tmpCarBrand = null;
            } else {
              _tmpCarBrand = _cursor.getString(_cursorIndexOfCarBrand);
            }
            _item.setCar_brand(_tmpCarBrand);
            final String _tmpCarStyle;
            if (_cursor.isNull(_cursorIndexOfCarStyle)) {
              _tmpCarStyle = null;
            } else {
              _tmpCarStyle = _cursor.getString(_cursorIndexOfCarStyle);
            }
            _item.setCar_style(_tmpCarStyle);
            final String _tmpCarYear;
            if (_cursor.isNull(_cursorIndexOfCarYear)) {
              _tmpCarYear = null;
            } else {
              _tmpCarYear = _cursor.getString(_cursorIndexOfCarYear);
            }
            _item.setCar_year(_tmpCarYear);
            final String _tmpPlate;
            if (_cursor.isNull(_cursorIndexOfPlate)) {
              _tmpPlate = null;
            } else {
              _tmpPlate = _cursor.getString(_cursorIndexOfPlate);
            }
            _item.setPlate(_tmpPlate);
            final String _tmpMileage;
            if (_cursor.isNull(_cursorIndexOfMileage)) {
              _tmpMileage = null;
            } else {
              _tmpMileage = _cursor.getString(_cursorIndexOfMileage);
            }
            _item.setMileage(_tmpMileage);
            final String _tmpMileUnit;
            if (_cursor.isNull(_cursorIndexOfMileUnit)) {
              _tmpMileUnit = null;
            } else {
              _tmpMileUnit = _cursor.getString(_cursorIndexOfMileUnit);
            }
            _item.setMileUnit(_tmpMileUnit);
            final int _tmpFaultCount;
            _tmpFaultCount = _cursor.getInt(_cursorIndexOfFaultCount);
            _item.setFault_count(_tmpFaultCount);
            final int _tmpSupportSystemSum;
            _tmpSupportSystemSum = _cursor.getInt(_cursorIndexOfSupportSystemSum);
            _item.setSupport_system_sum(_tmpSupportSystemSum);
            final String _tmpFaultCodes;
            if (_cursor.isNull(_cursorIndexOfFaultCodes)) {
              _tmpFaultCodes = null;
            } else {
              _tmpFaultCodes = _cursor.getString(_cursorIndexOfFaultCodes);
            }
            _item.setFault_codes(_tmpFaultCodes);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _item.setCreated_at(_tmpCreatedAt);
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _item.setUpdated_at(_tmpUpdatedAt);
            final String _tmpDeviceName;
            if (_cursor.isNull(_cursorIndexOfDeviceName)) {
              _tmpDeviceName = null;
            } else {
              _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
            }
            _item.setDevice_name(_tmpDeviceName);
            final String _tmpDisplacement;
            if (_cursor.isNull(_cursorIndexOfDisplacement)) {
              _tmpDisplacement = null;
            } else {
              _tmpDisplacement = _cursor.getString(_cursorIndexOfDisplacement);
            }
            _item.setDisplacement(_tmpDisplacement);
            final String _tmpTester;
            if (_cursor.isNull(_cursorIndexOfTester)) {
              _tmpTester = null;
            } else {
              _tmpTester = _cursor.getString(_cursorIndexOfTester);
            }
            _item.setTester(_tmpTester);
            final String _tmpCustomer;
            if (_cursor.isNull(_cursorIndexOfCustomer)) {
              _tmpCustomer = null;
            } else {
              _tmpCustomer = _cursor.getString(_cursorIndexOfCustomer);
            }
            _item.setCustomer(_tmpCustomer);
            final Long _tmpThinkFileId;
            if (_cursor.isNull(_cursorIndexOfThinkFileId)) {
              _tmpThinkFileId = null;
            } else {
              _tmpThinkFileId = _cursor.getLong(_cursorIndexOfThinkFileId);
            }
            _item.setThinkFileId(_tmpThinkFileId);
            final String _tmpDataJson;
            if (_cursor.isNull(_cursorIndexOfDataJson)) {
              _tmpDataJson = null;
            } else {
              _tmpDataJson = _cursor.getString(_cursorIndexOfDataJson);
            }
            _item.setDataJson(_tmpDataJson);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item.setUrl(_tmpUrl);
            final String _tmpDataVersion;
            if (_cursor.isNull(_cursorIndexOfDataVersion)) {
              _tmpDataVersion = null;
            } else {
              _tmpDataVersion = _cursor.getString(_cursorIndexOfDataVersion);
            }
            _item.setDataVersion(_tmpDataVersion);
            final boolean _tmpIsOnline;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsOnline);
            _tmpIsOnline = _tmp_2 != 0;
            _item.setOnline(_tmpIsOnline);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUser_id(_tmpUserId);
            _result.add(_item);
          }
          // Newest first; empty when every row is BOX or has no type.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Suspends and returns the number of rows in think_report as an Integer.
  @Override
  public Object getReportCount( final Continuation<? super Integer> $completion) {
    // count(*) counts every row, including rows whose columns are NULL.
    final String _sql = "select count(*) from think_report";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // count(*) yields one row with one column, which is read by position 0.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Room asks the DAO which converter classes the database must supply. The list is empty because
  // this class creates its own converter instances in its fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
