/*
 * Persists ThinkFile records in one table and reads them back through Kotlin suspend functions.
 * Each method hands a Callable and the caller's Continuation to CoroutinesRoom.execute and returns
 * what that call returns. Writes pass the transaction flag and open their own transaction inside
 * the Callable. Reads bind their query on the calling thread, then run it with a
 * CancellationSignal and map rows inside the Callable. Dates and the state enum pass through two
 * converter instances shared by both adapters and every read, and the same eleven-column mapping
 * is repeated in each read, so a column change must be made in all of them.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evtavo.baisc.api.thinkfile.enums.ThinkFileState;
import com.evtavo.baisc.db.converter.DateConverter;
import com.evtavo.baisc.db.converter.ThinkFileStateConverter;
import com.evtavo.baisc.db.entity.ThinkFile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO over the think_file table. Every method suspends. start_time is the file's creation
 * time (epoch milliseconds through DateConverter); state is stored by name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ThinkFileDao_Impl implements ThinkFileDao {
  // The database every Callable runs against; writes bracket their work with its begin and end
  // transaction calls.
  private final RoomDatabase __db;

  // Compiled once per DAO. Its bind must stay in step with the column list in its SQL and with the
  // update adapter's bind.
  private final EntityInsertionAdapter<ThinkFile> __insertionAdapterOfThinkFile;

  // Deletes by id only; deleteThinkFile uses it and reports how many rows went.
  private final EntityDeletionOrUpdateAdapter<ThinkFile> __deletionAdapterOfThinkFile;

  // Rewrites a whole row chosen by id; updateDiagnoseReport uses it.
  private final EntityDeletionOrUpdateAdapter<ThinkFile> __updateAdapterOfThinkFile;

  // Shared delete statements, one for each parameterised delete method. Each is acquired inside
  // its Callable and released in that Callable's finally.
  private final SharedSQLiteStatement __preparedStmtOfDeleteThinkFileById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteThinkFileByVin;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteThinkFileBySoftPackageIdNoVin;

  // One instance per DAO, used both to bind start_time and end_time and to turn them back into
  // Dates, so writes and reads go through the same conversion.
  private final DateConverter __dateConverter = new DateConverter();

  // Turns ThinkFileState into the stored text and back. It serves the state column in both
  // adapters and the argument of selectThinkFileByState.
  private final ThinkFileStateConverter __thinkFileStateConverter = new ThinkFileStateConverter();

  public ThinkFileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfThinkFile = new EntityInsertionAdapter<ThinkFile>(__db) {
      @Override
      public String createQuery() {
        // Eleven columns in this order: id, start_time, end_time, sn, soft_package_id, version,
        // vin, vid, state, data_json, data_version. nullif(?, 0) binds an id of 0 as NULL so the
        // database assigns a key. Any other id that already exists is replaced whole by OR
        // REPLACE, including columns the new object leaves null.
        return "INSERT OR REPLACE INTO `think_file` (`id`,`start_time`,`end_time`,`sn`,`soft_package_id`,`version`,`vin`,`vid`,`state`,`data_json`,`data_version`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ThinkFile value) {
        stmt.bindLong(1, value.getId());
        // Dates are bound as the Long the converter returns, and a null from it becomes SQL NULL.
        // start_time must convert to a non-null value, because every read below throws when it
        // maps back to null; end_time may be NULL.
        final Long _tmp = __dateConverter.converterDate(value.getStartTime());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final Long _tmp_1 = __dateConverter.converterDate(value.getEndTime());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        if (value.getSn() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSn());
        }
        if (value.getSoftPackageId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSoftPackageId());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVersion());
        }
        if (value.getVin() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVin());
        }
        if (value.getVid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getVid());
        }
        // The stored state is whatever text the converter returns. selectAllFinish and
        // selectAllFinishGroupByVinAndSoftPackageId compare that text against the literal FINISH.
        final String _tmp_2 = __thinkFileStateConverter.converterDate(value.getState());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        if (value.getDataJson() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDataJson());
        }
        if (value.getDataVersion() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDataVersion());
        }
      }
    };
    this.__deletionAdapterOfThinkFile = new EntityDeletionOrUpdateAdapter<ThinkFile>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `think_file` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ThinkFile value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfThinkFile = new EntityDeletionOrUpdateAdapter<ThinkFile>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT rewrites all eleven columns of the row whose id matches. Parameter 12 is
        // the same id for the WHERE clause, so parameter 1 sets id to its current value. If no row
        // matches, nothing changes and no error is raised.
        return "UPDATE OR ABORT `think_file` SET `id` = ?,`start_time` = ?,`end_time` = ?,`sn` = ?,`soft_package_id` = ?,`version` = ?,`vin` = ?,`vid` = ?,`state` = ?,`data_json` = ?,`data_version` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ThinkFile value) {
        // Parameters 1 to 11 are bound exactly as in the insert adapter; keep both in step with
        // their SQL column lists.
        stmt.bindLong(1, value.getId());
        final Long _tmp = __dateConverter.converterDate(value.getStartTime());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final Long _tmp_1 = __dateConverter.converterDate(value.getEndTime());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        if (value.getSn() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSn());
        }
        if (value.getSoftPackageId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSoftPackageId());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVersion());
        }
        if (value.getVin() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVin());
        }
        if (value.getVid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getVid());
        }
        final String _tmp_2 = __thinkFileStateConverter.converterDate(value.getState());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        if (value.getDataJson() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDataJson());
        }
        if (value.getDataVersion() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDataVersion());
        }
        stmt.bindLong(12, value.getId());
      }
    };
    this.__preparedStmtOfDeleteThinkFileById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from think_file where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteThinkFileByVin = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // vin = ? never matches a NULL vin. Rows without a vin are removed only through the
        // soft-package-id delete below or through deleteAll.
        final String _query = "delete from think_file where vin = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from think_file";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteThinkFileBySoftPackageIdNoVin = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only rows that have this soft_package_id and no vin; a row with the same
        // soft_package_id and a vin set is kept.
        final String _query = "delete from think_file where soft_package_id = ? AND vin is null ";
        return _query;
      }
    };
  }

  // Suspends until the row is written and resumes with Unit, so the id the database assigns is not
  // handed back.
  @Override
  public Object insertThinkFile(final ThinkFile thinkFile, final Continuation<? super Unit> $completion) {
    // true marks this as a write that runs as a transaction; the Callable still opens its own
    // transaction around the insert.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Any exception from insert skips setTransactionSuccessful. endTransaction then rolls
        // back, and the exception resumes the caller's coroutine.
        __db.beginTransaction();
        try {
          __insertionAdapterOfThinkFile.insert(thinkFile);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes by thinkFile's id alone and resumes with the count; the other fields play no part in
  // the match.
  @Override
  public Object deleteThinkFile(final ThinkFile thinkFile, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          // handle returns how many rows the delete removed: 0 when no row had thinkFile's id.
          _total += __deletionAdapterOfThinkFile.handle(thinkFile);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes every field of thinkFile over the row with the same id.
  @Override
  public Object updateDiagnoseReport(final ThinkFile thinkFile, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The updated-row count is dropped. An object whose id has no row leaves the table
          // unchanged and the call still completes normally, while a constraint clash aborts and
          // the transaction rolls back.
          __updateAdapterOfThinkFile.handle(thinkFile);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes the row with this id and resumes with the number of rows removed.
  @Override
  public Object deleteThinkFileById(final long id, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Acquire, bind and release all happen inside the Callable, on the thread that does the
        // database work. The finally ends the transaction first and then returns the statement,
        // even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteThinkFileById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          // 0 means no row had this id, which callers can use to tell that nothing matched.
          final int _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteThinkFileById.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes every row with this vin and resumes with how many went.
  @Override
  public Object deleteThinkFileByVin(final String vin, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteThinkFileByVin.acquire();
        int _argIndex = 1;
        // A null vin binds NULL, which matches no row, so the result is 0.
        if (vin == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, vin);
        }
        __db.beginTransaction();
        try {
          final int _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteThinkFileByVin.release(_stmt);
        }
      }
    }, $completion);
  }

  // Empties the table; the statement takes no arguments, and the count is discarded in favour of
  // Unit.
  @Override
  public Object deleteAll( final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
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

  // Resumes with the number of vin-less rows removed for this package id.
  @Override
  public Object deleteThinkFileBySoftPackageIdNoVin(final String softPackageId, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteThinkFileBySoftPackageIdNoVin.acquire();
        int _argIndex = 1;
        // A null softPackageId also binds NULL and deletes nothing, so rows whose soft_package_id
        // is NULL cannot be removed here.
        if (softPackageId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, softPackageId);
        }
        __db.beginTransaction();
        try {
          final int _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteThinkFileBySoftPackageIdNoVin.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns the row with the largest start_time for this vin. Example: two rows under one vin
  // stored with start_time 100 and 250 return the 250 one. Equal start times leave the choice to
  // SQLite, and a null vin or no row gives null.
  @Override
  public Object selectLastThinkFileByVin(final String vin, final Continuation<? super ThinkFile> $completion) {
    final String _sql = "select * from think_file where vin = ? ORDER BY start_time DESC limit 1";
    // The query is acquired and bound on the calling thread before suspending; the Callable
    // releases it once the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (vin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vin);
    }
    // The signal lets the query be cancelled along with the coroutine. false tells CoroutinesRoom
    // that this read needs no transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ThinkFile>() {
      @Override
      public ThinkFile call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are found by name before the first row, so a renamed column fails at
          // once instead of partway through mapping.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
          final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
          final int _cursorIndexOfSoftPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_package_id");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
          final int _cursorIndexOfVid = CursorUtil.getColumnIndexOrThrow(_cursor, "vid");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfDataJson = CursorUtil.getColumnIndexOrThrow(_cursor, "data_json");
          final int _cursorIndexOfDataVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "data_version");
          final ThinkFile _result;
          // Only the first row is mapped. With no row the result is null, and the suspend function
          // returns null.
          if (_cursor.moveToFirst()) {
            _result = new ThinkFile();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final Date _tmpStartTime;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfStartTime);
            }
            // start_time is required on read. A NULL column, or a value the converter maps to
            // null, throws IllegalStateException out of the Callable, and the caller's coroutine
            // resumes with that exception instead of a ThinkFile.
            final Date _tmp_1 = __dateConverter.revertDate(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpStartTime = _tmp_1;
            }
            _result.setStartTime(_tmpStartTime);
            final Date _tmpEndTime;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfEndTime);
            }
            // end_time has no such check; whatever revertDate returns, null included, is set as it
            // is.
            _tmpEndTime = __dateConverter.revertDate(_tmp_2);
            _result.setEndTime(_tmpEndTime);
            final String _tmpSn;
            if (_cursor.isNull(_cursorIndexOfSn)) {
              _tmpSn = null;
            } else {
              _tmpSn = _cursor.getString(_cursorIndexOfSn);
            }
            _result.setSn(_tmpSn);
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
            final String _tmpVid;
            if (_cursor.isNull(_cursorIndexOfVid)) {
              _tmpVid = null;
            } else {
              _tmpVid = _cursor.getString(_cursorIndexOfVid);
            }
            _result.setVid(_tmpVid);
            final ThinkFileState _tmpState;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfState);
            }
            // state is not checked for null either; the enum value, or null, comes straight from
            // revertDate.
            _tmpState = __thinkFileStateConverter.revertDate(_tmp_3);
            _result.setState(_tmpState);
            final String _tmpDataJson;
            if (_cursor.isNull(_cursorIndexOfDataJson)) {
              _tmpDataJson = null;
            } else {
              _tmpDataJson = _cursor.getString(_cursorIndexOfDataJson);
            }
            _result.setDataJson(_tmpDataJson);
            final String _tmpDataVersion;
            if (_cursor.isNull(_cursorIndexOfDataVersion)) {
              _tmpDataVersion = null;
            } else {
              _tmpDataVersion = _cursor.getString(_cursorIndexOfDataVersion);
            }
            _result.setDataVersion(_tmpDataVersion);
          } else {
            _result = null;
          }
          // The mapped row, or null, becomes the value the suspend call resumes with.
          return _result;
        } finally {
          // Closing the cursor and releasing the query happen even when mapping throws, so the
          // pooled RoomSQLiteQuery goes back for reuse.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Looks up one row by id; an id with no row returns null.
  @Override
  public Object selectById(final long thinkFileId, final Continuation<? super ThinkFile> $completion) {
    final String _sql = "select * from think_file where id = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The long id binds directly, with no converter in between.
    _statement.bindLong(_argIndex, thinkFileId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ThinkFile>() {
      @Override
      public ThinkFile call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
          final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
          final int _cursorIndexOfSoftPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_package_id");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
          final int _cursorIndexOfVid = CursorUtil.getColumnIndexOrThrow(_cursor, "vid");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfDataJson = CursorUtil.getColumnIndexOrThrow(_cursor, "data_json");
          final int _cursorIndexOfDataVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "data_version");
          final ThinkFile _result;
          if (_cursor.moveToFirst()) {
            _result = new ThinkFile();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final Date _tmpStartTime;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfStartTime);
            }
            // Even a lookup by id fails with IllegalStateException if the stored start_time maps
            // back to null.
            final Date _tmp_1 = __dateConverter.revertDate(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpStartTime = _tmp_1;
            }
            _result.setStartTime(_tmpStartTime);
            final Date _tmpEndTime;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfEndTime);
            }
            _tmpEndTime = __dateConverter.revertDate(_tmp_2);
            _result.setEndTime(_tmpEndTime);
            final String _tmpSn;
            if (_cursor.isNull(_cursorIndexOfSn)) {
              _tmpSn = null;
            } else {
              _tmpSn = _cursor.getString(_cursorIndexOfSn);
            }
            _result.setSn(_tmpSn);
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
            final String _tmpVid;
            if (_cursor.isNull(_cursorIndexOfVid)) {
              _tmpVid = null;
            } else {
              _tmpVid = _cursor.getString(_cursorIndexOfVid);
            }
            _result.setVid(_tmpVid);
            final ThinkFileState _tmpState;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfState);
            }
            _tmpState = __thinkFileStateConverter.revertDate(_tmp_3);
            _result.setState(_tmpState);
            final String _tmpDataJson;
            if (_cursor.isNull(_cursorIndexOfDataJson)) {
              _tmpDataJson = null;
            } else {
              _tmpDataJson = _cursor.getString(_cursorIndexOfDataJson);
            }
            _result.setDataJson(_tmpDataJson);
            final String _tmpDataVersion;
            if (_cursor.isNull(_cursorIndexOfDataVersion)) {
              _tmpDataVersion = null;
            } else {
              _tmpDataVersion = _cursor.getString(_cursorIndexOfDataVersion);
            }
            _result.setDataVersion(_tmpDataVersion);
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

  // Returns every row, grouped for display by vin and then by package.
  @Override
  public Object selectAll( final Continuation<? super List<ThinkFile>> $completion) {
    // Sorts by vin descending, then soft_package_id ascending within one vin. SQLite puts NULLs
    // first when ascending and last when descending, so rows without a vin come at the end, and
    // within one vin a NULL soft_package_id comes first. Example: vins B, A and NULL come out in
    // that order.
    final String _sql = "select * from think_file ORDER BY vin desc,soft_package_id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ThinkFile>>() {
      @Override
      public List<ThinkFile> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
          final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
          final int _cursorIndexOfSoftPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_package_id");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
          final int _cursorIndexOfVid = CursorUtil.getColumnIndexOrThrow(_cursor, "vid");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfDataJson = CursorUtil.getColumnIndexOrThrow(_cursor, "data_json");
          final int _cursorIndexOfDataVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "data_version");
          // The list is sized from the cursor's row count, and an empty table gives an empty list.
          final List<ThinkFile> _result = new ArrayList<ThinkFile>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ThinkFile _item;
            _item = new ThinkFile();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final Date _tmpStartTime;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfStartTime);
            }
            final Date _tmp_1 = __dateConverter.revertDate(_tmp);
            if (_tmp_1 == null) {
              // In list reads one bad start_time aborts the whole call. The exception leaves the
              // loop, finally still closes the cursor, and no partial list is returned.
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpStartTime = _tmp_1;
            }
            _item.setStartTime(_tmpStartTime);
            final Date _tmpEndTime;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfEndTime);
            }
            _tmpEndTime = __dateConverter.revertDate(_tmp_2);
            _item.setEndTime(_tmpEndTime);
            final String _tmpSn;
            if (_cursor.isNull(_cursorIndexOfSn)) {
              _tmpSn = null;
            } else {
              _tmpSn = _cursor.getString(_cursorIndexOfSn);
            }
            _item.setSn(_tmpSn);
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
            final String _tmpVid;
            if (_cursor.isNull(_cursorIndexOfVid)) {
              _tmpVid = null;
            } else {
              _tmpVid = _cursor.getString(_cursorIndexOfVid);
            }
            _item.setVid(_tmpVid);
            final ThinkFileState _tmpState;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfState);
            }
            _tmpState = __thinkFileStateConverter.revertDate(_tmp_3);
            _item.setState(_tmpState);
            final String _tmpDataJson;
            if (_cursor.isNull(_cursorIndexOfDataJson)) {
              _tmpDataJson = null;
            } else {
              _tmpDataJson = _cursor.getString(_cursorIndexOfDataJson);
            }
            _item.setDataJson(_tmpDataJson);
            final String _tmpDataVersion;
            if (_cursor.isNull(_cursorIndexOfDataVersion)) {
              _tmpDataVersion = null;
            } else {
              _tmpDataVersion = _cursor.getString(_cursorIndexOfDataVersion);
            }
            _item.setDataVersion(_tmpDataVersion);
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

  // Returns any one row for the vin. With no ORDER BY the choice is up to SQLite;
  // selectLastThinkFileByVin returns the newest. A null vin matches nothing and gives null.
  @Override
  public Object selectOneByVin(final String vin, final Continuation<? super ThinkFile> $completion) {
    final String _sql = "select * from think_file where vin = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (vin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vin);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ThinkFile>() {
      @Override
      public ThinkFile call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
          final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
          final int _cursorIndexOfSoftPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_package_id");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
          final int _cursorIndexOfVid = CursorUtil.getColumnIndexOrThrow(_cursor, "vid");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfDataJson = CursorUtil.getColumnIndexOrThrow(_cursor, "data_json");
          final int _cursorIndexOfDataVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "data_version");
          final ThinkFile _result;
          if (_cursor.moveToFirst()) {
            _result = new ThinkFile();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final Date _tmpStartTime;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfStartTime);
            }
            final Date _tmp_1 = __dateConverter.revertDate(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpStartTime = _tmp_1;
            }
            _result.setStartTime(_tmpStartTime);
            final Date _tmpEndTime;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfEndTime);
            }
            _tmpEndTime = __dateConverter.revertDate(_tmp_2);
            _result.setEndTime(_tmpEndTime);
            final String _tmpSn;
            if (_cursor.isNull(_cursorIndexOfSn)) {
              _tmpSn = null;
            } else {
              _tmpSn = _cursor.getString(_cursorIndexOfSn);
            }
            _result.setSn(_tmpSn);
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
            final String _tmpVid;
            if (_cursor.isNull(_cursorIndexOfVid)) {
              _tmpVid = null;
            } else {
              _tmpVid = _cursor.getString(_cursorIndexOfVid);
            }
            _result.setVid(_tmpVid);
            final ThinkFileState _tmpState;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfState);
            }
            _tmpState = __thinkFileStateConverter.revertDate(_tmp_3);
            _result.setState(_tmpState);
            final String _tmpDataJson;
            if (_cursor.isNull(_cursorIndexOfDataJson)) {
              _tmpDataJson = null;
            } else {
              _tmpDataJson = _cursor.getString(_cursorIndexOfDataJson);
            }
            _result.setDataJson(_tmpDataJson);
            final String _tmpDataVersion;
            if (_cursor.isNull(_cursorIndexOfDataVersion)) {
              _tmpDataVersion = null;
            } else {
              _tmpDataVersion = _cursor.getString(_cursorIndexOfDataVersion);
            }
            _result.setDataVersion(_tmpDataVersion);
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

  // All rows for the vin in no set order. A null vin gives an empty list, not the rows that have
  // no vin.
  @Override
  public Object selectThinkFileListByVin(final String vin, final Continuation<? super List<ThinkFile>> $completion) {
    final String _sql = "select * from think_file where vin = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (vin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vin);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ThinkFile>>() {
      @Override
      public List<ThinkFile> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
          final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
          final int _cursorIndexOfSoftPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_package_id");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
          final int _cursorIndexOfVid = CursorUtil.getColumnIndexOrThrow(_cursor, "vid");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfDataJson = CursorUtil.getColumnIndexOrThrow(_cursor, "data_json");
          final int _cursorIndexOfDataVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "data_version");
          final List<ThinkFile> _result = new ArrayList<ThinkFile>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ThinkFile _item;
            _item = new ThinkFile();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final Date _tmpStartTime;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfStartTime);
            }
            final Date _tmp_1 = __dateConverter.revertDate(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpStartTime = _tmp_1;
            }
            _item.setStartTime(_tmpStartTime);
            final Date _tmpEndTime;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfEndTime);
            }
            _tmpEndTime = __dateConverter.revertDate(_tmp_2);
            _item.setEndTime(_tmpEndTime);
            final String _tmpSn;
            if (_cursor.isNull(_cursorIndexOfSn)) {
              _tmpSn = null;
            } else {
              _tmpSn = _cursor.getString(_cursorIndexOfSn);
            }
            _item.setSn(_tmpSn);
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
            final String _tmpVid;
            if (_cursor.isNull(_cursorIndexOfVid)) {
              _tmpVid = null;
            } else {
              _tmpVid = _cursor.getString(_cursorIndexOfVid);
            }
            _item.setVid(_tmpVid);
            final ThinkFileState _tmpState;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfState);
            }
            _tmpState = __thinkFileStateConverter.revertDate(_tmp_3);
            _item.setState(_tmpState);
            final String _tmpDataJson;
            if (_cursor.isNull(_cursorIndexOfDataJson)) {
              _tmpDataJson = null;
            } else {
              _tmpDataJson = _cursor.getString(_cursorIndexOfDataJson);
            }
            _item.setDataJson(_tmpDataJson);
            final String _tmpDataVersion;
            if (_cursor.isNull(_cursorIndexOfDataVersion)) {
              _tmpDataVersion = null;
            } else {
              _tmpDataVersion = _cursor.getString(_cursorIndexOfDataVersion);
            }
            _item.setDataVersion(_tmpDataVersion);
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

  // Returns the first row found in the given state; with no ORDER BY, any matching row may come
  // back.
  @Override
  public Object selectThinkFileByState(final ThinkFileState state, final Continuation<? super ThinkFile> $completion) {
    final String _sql = "select * from think_file where state = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument goes through the same converter the adapters use when writing, so it is
    // compared in the stored form. If the state or its converted text is null, NULL is bound,
    // nothing matches and the result is null.
    final String _tmp = __thinkFileStateConverter.converterDate(state);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ThinkFile>() {
      @Override
      public ThinkFile call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
          final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
          final int _cursorIndexOfSoftPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_package_id");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
          final int _cursorIndexOfVid = CursorUtil.getColumnIndexOrThrow(_cursor, "vid");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfDataJson = CursorUtil.getColumnIndexOrThrow(_cursor, "data_json");
          final int _cursorIndexOfDataVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "data_version");
          final ThinkFile _result;
          if (_cursor.moveToFirst()) {
            _result = new ThinkFile();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final Date _tmpStartTime;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfStartTime);
            }
            final Date _tmp_1 = __dateConverter.revertDate(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpStartTime = _tmp_1;
            }
            _result.setStartTime(_tmpStartTime);
            final Date _tmpEndTime;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfEndTime);
            }
            _tmpEndTime = __dateConverter.revertDate(_tmp_2);
            _result.setEndTime(_tmpEndTime);
            final String _tmpSn;
            if (_cursor.isNull(_cursorIndexOfSn)) {
              _tmpSn = null;
            } else {
              _tmpSn = _cursor.getString(_cursorIndexOfSn);
            }
            _result.setSn(_tmpSn);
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
            final String _tmpVid;
            if (_cursor.isNull(_cursorIndexOfVid)) {
              _tmpVid = null;
            } else {
              _tmpVid = _cursor.getString(_cursorIndexOfVid);
            }
            _result.setVid(_tmpVid);
            final ThinkFileState _tmpState;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfState);
            }
            _tmpState = __thinkFileStateConverter.revertDate(_tmp_3);
            _result.setState(_tmpState);
            final String _tmpDataJson;
            if (_cursor.isNull(_cursorIndexOfDataJson)) {
              _tmpDataJson = null;
            } else {
              _tmpDataJson = _cursor.getString(_cursorIndexOfDataJson);
            }
            _result.setDataJson(_tmpDataJson);
            final String _tmpDataVersion;
            if (_cursor.isNull(_cursorIndexOfDataVersion)) {
              _tmpDataVersion = null;
            } else {
              _tmpDataVersion = _cursor.getString(_cursorIndexOfDataVersion);
            }
            _result.setDataVersion(_tmpDataVersion);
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

  // Returns every finished row, newest start_time first.
  @Override
  public Object selectAllFinish( final Continuation<? super List<ThinkFile>> $completion) {
    // FINISH is written in double quotes. SQLite reads a double-quoted word that names no column
    // as a string literal, so this matches rows whose stored state text is exactly FINISH.
    // DISTINCT compares whole rows, id included.
    final String _sql = "select distinct * from think_file where state = \"FINISH\" ORDER BY start_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ThinkFile>>() {
      @Override
      public List<ThinkFile> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
          final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
          final int _cursorIndexOfSoftPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_package_id");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
          final int _cursorIndexOfVid = CursorUtil.getColumnIndexOrThrow(_cursor, "vid");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfDataJson = CursorUtil.getColumnIndexOrThrow(_cursor, "data_json");
          final int _cursorIndexOfDataVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "data_version");
          final List<ThinkFile> _result = new ArrayList<ThinkFile>(_cursor.getCount());
          // Rows arrive newest first, and the list keeps that order.
          while (_cursor.moveToNext()) {
            final ThinkFile _item;
            _item = new ThinkFile();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final Date _tmpStartTime;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfStartTime);
            }
            final Date _tmp_1 = __dateConverter.revertDate(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpStartTime = _tmp_1;
            }
            _item.setStartTime(_tmpStartTime);
            final Date _tmpEndTime;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfEndTime);
            }
            _tmpEndTime = __dateConverter.revertDate(_tmp_2);
            _item.setEndTime(_tmpEndTime);
            final String _tmpSn;
            if (_cursor.isNull(_cursorIndexOfSn)) {
              _tmpSn = null;
            } else {
              _tmpSn = _cursor.getString(_cursorIndexOfSn);
            }
            _item.setSn(_tmpSn);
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
            final String _tmpVid;
            if (_cursor.isNull(_cursorIndexOfVid)) {
              _tmpVid = null;
            } else {
              _tmpVid = _cursor.getString(_cursorIndexOfVid);
            }
            _item.setVid(_tmpVid);
            final ThinkFileState _tmpState;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfState);
            }
            _tmpState = __thinkFileStateConverter.revertDate(_tmp_3);
            _item.setState(_tmpState);
            final String _tmpDataJson;
            if (_cursor.isNull(_cursorIndexOfDataJson)) {
              _tmpDataJson = null;
            } else {
              _tmpDataJson = _cursor.getString(_cursorIndexOfDataJson);
            }
            _item.setDataJson(_tmpDataJson);
            final String _tmpDataVersion;
            if (_cursor.isNull(_cursorIndexOfDataVersion)) {
              _tmpDataVersion = null;
            } else {
              _tmpDataVersion = _cursor.getString(_cursorIndexOfDataVersion);
            }
            _item.setDataVersion(_tmpDataVersion);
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

  // Returns one finished row for each vin and package pair.
  @Override
  public Object selectAllFinishGroupByVinAndSoftPackageId( final Continuation<? super List<ThinkFile>> $completion) {
    // Yields one row per (vin, soft_package_id) pair among finished rows. With SELECT * and no
    // aggregate, SQLite fills each group's columns from one of its rows, and the query does not
    // make that the newest. Rows with a NULL vin share one group per soft_package_id. Groups are
    // then ordered by the chosen row's start_time, newest first.
    final String _sql = "select * from think_file where state = \"FINISH\" GROUP BY vin,soft_package_id ORDER BY start_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ThinkFile>>() {
      @Override
      public List<ThinkFile> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
          final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
          final int _cursorIndexOfSoftPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_package_id");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
          final int _cursorIndexOfVid = CursorUtil.getColumnIndexOrThrow(_cursor, "vid");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfDataJson = CursorUtil.getColumnIndexOrThrow(_cursor, "data_json");
          final int _cursorIndexOfDataVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "data_version");
          final List<ThinkFile> _result = new ArrayList<ThinkFile>(_cursor.getCount());
          // One item per group, in the order the query sorted the chosen rows.
          while (_cursor.moveToNext()) {
            final ThinkFile _item;
            _item = new ThinkFile();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final Date _tmpStartTime;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfStartTime);
            }
            final Date _tmp_1 = __dateConverter.revertDate(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpStartTime = _tmp_1;
            }
            _item.setStartTime(_tmpStartTime);
            final Date _tmpEndTime;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfEndTime);
            }
            _tmpEndTime = __dateConverter.revertDate(_tmp_2);
            _item.setEndTime(_tmpEndTime);
            final String _tmpSn;
            if (_cursor.isNull(_cursorIndexOfSn)) {
              _tmpSn = null;
            } else {
              _tmpSn = _cursor.getString(_cursorIndexOfSn);
            }
            _item.setSn(_tmpSn);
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
            final String _tmpVid;
            if (_cursor.isNull(_cursorIndexOfVid)) {
              _tmpVid = null;
            } else {
              _tmpVid = _cursor.getString(_cursorIndexOfVid);
            }
            _item.setVid(_tmpVid);
            final ThinkFileState _tmpState;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfState);
            }
            _tmpState = __thinkFileStateConverter.revertDate(_tmp_3);
            _item.setState(_tmpState);
            final String _tmpDataJson;
            if (_cursor.isNull(_cursorIndexOfDataJson)) {
              _tmpDataJson = null;
            } else {
              _tmpDataJson = _cursor.getString(_cursorIndexOfDataJson);
            }
            _item.setDataJson(_tmpDataJson);
            final String _tmpDataVersion;
            if (_cursor.isNull(_cursorIndexOfDataVersion)) {
              _tmpDataVersion = null;
            } else {
              _tmpDataVersion = _cursor.getString(_cursorIndexOfDataVersion);
            }
            _item.setDataVersion(_tmpDataVersion);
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

  // Finds the row that matches a start time, package and vin together; null when no row matches
  // all three.
  @Override
  public Object selectByStartTimeSoftPackageIdAndVin(final long startTime, final String softPackageId, final String vin, final Continuation<? super ThinkFile> $completion) {
    // start_time is compared as a raw number, so startTime must equal the Long the date converter
    // produced when the row was written, not a Date. A null softPackageId or vin binds NULL and
    // matches nothing, giving null.
    final String _sql = "select * from think_file where start_time = ? AND soft_package_id = ? AND vin = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Index 1 takes the long, and indexes 2 and 3 the two strings, in the order of the
    // placeholders.
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    if (softPackageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, softPackageId);
    }
    _argIndex = 3;
    if (vin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vin);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ThinkFile>() {
      @Override
      public ThinkFile call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
          final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
          final int _cursorIndexOfSoftPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_package_id");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
          final int _cursorIndexOfVid = CursorUtil.getColumnIndexOrThrow(_cursor, "vid");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfDataJson = CursorUtil.getColumnIndexOrThrow(_cursor, "data_json");
          final int _cursorIndexOfDataVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "data_version");
          final ThinkFile _result;
          if (_cursor.moveToFirst()) {
            _result = new ThinkFile();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final Date _tmpStartTime;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfStartTime);
            }
            final Date _tmp_1 = __dateConverter.revertDate(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpStartTime = _tmp_1;
            }
            _result.setStartTime(_tmpStartTime);
            final Date _tmpEndTime;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfEndTime);
            }
            _tmpEndTime = __dateConverter.revertDate(_tmp_2);
            _result.setEndTime(_tmpEndTime);
            final String _tmpSn;
            if (_cursor.isNull(_cursorIndexOfSn)) {
              _tmpSn = null;
            } else {
              _tmpSn = _cursor.getString(_cursorIndexOfSn);
            }
            _result.setSn(_tmpSn);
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
            final String _tmpVid;
            if (_cursor.isNull(_cursorIndexOfVid)) {
              _tmpVid = null;
            } else {
              _tmpVid = _cursor.getString(_cursorIndexOfVid);
            }
            _result.setVid(_tmpVid);
            final ThinkFileState _tmpState;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfState);
            }
            _tmpState = __thinkFileStateConverter.revertDate(_tmp_3);
            _result.setState(_tmpState);
            final String _tmpDataJson;
            if (_cursor.isNull(_cursorIndexOfDataJson)) {
              _tmpDataJson = null;
            } else {
              _tmpDataJson = _cursor.getString(_cursorIndexOfDataJson);
            }
            _result.setDataJson(_tmpDataJson);
            final String _tmpDataVersion;
            if (_cursor.isNull(_cursorIndexOfDataVersion)) {
              _tmpDataVersion = null;
            } else {
              _tmpDataVersion = _cursor.getString(_cursorIndexOfDataVersion);
            }
            _result.setDataVersion(_tmpDataVersion);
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

  // Returns the newest row by start_time across all vins, or null for an empty table.
  @Override
  public Object selectLast( final Continuation<? super ThinkFile> $completion) {
    final String _sql = "select * from think_file ORDER BY start_time DESC limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ThinkFile>() {
      @Override
      public ThinkFile call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
          final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
          final int _cursorIndexOfSoftPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_package_id");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
          final int _cursorIndexOfVid = CursorUtil.getColumnIndexOrThrow(_cursor, "vid");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfDataJson = CursorUtil.getColumnIndexOrThrow(_cursor, "data_json");
          final int _cursorIndexOfDataVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "data_version");
          final ThinkFile _result;
          if (_cursor.moveToFirst()) {
            _result = new ThinkFile();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final Date _tmpStartTime;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfStartTime);
            }
            // If the newest row's start_time maps back to null, selectLast throws; it does not
            // fall back to an older row.
            final Date _tmp_1 = __dateConverter.revertDate(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpStartTime = _tmp_1;
            }
            _result.setStartTime(_tmpStartTime);
            final Date _tmpEndTime;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfEndTime);
            }
            _tmpEndTime = __dateConverter.revertDate(_tmp_2);
            _result.setEndTime(_tmpEndTime);
            final String _tmpSn;
            if (_cursor.isNull(_cursorIndexOfSn)) {
              _tmpSn = null;
            } else {
              _tmpSn = _cursor.getString(_cursorIndexOfSn);
            }
            _result.setSn(_tmpSn);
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
            final String _tmpVid;
            if (_cursor.isNull(_cursorIndexOfVid)) {
              _tmpVid = null;
            } else {
              _tmpVid = _cursor.getString(_cursorIndexOfVid);
            }
            _result.setVid(_tmpVid);
            final ThinkFileState _tmpState;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfState);
            }
            _tmpState = __thinkFileStateConverter.revertDate(_tmp_3);
            _result.setState(_tmpState);
            final String _tmpDataJson;
            if (_cursor.isNull(_cursorIndexOfDataJson)) {
              _tmpDataJson = null;
            } else {
              _tmpDataJson = _cursor.getString(_cursorIndexOfDataJson);
            }
            _result.setDataJson(_tmpDataJson);
            final String _tmpDataVersion;
            if (_cursor.isNull(_cursorIndexOfDataVersion)) {
              _tmpDataVersion = null;
            } else {
              _tmpDataVersion = _cursor.getString(_cursorIndexOfDataVersion);
            }
            _result.setDataVersion(_tmpDataVersion);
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

  // Empty because this DAO creates its DateConverter and ThinkFileStateConverter itself as fields,
  // so no converter instances have to be supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
