/*
 * Keeps the scan devices of each account in serial_table and exposes every operation as a suspend
 * call run through CoroutinesRoom. Two insert adapters share one binding and differ only in
 * conflict policy, REPLACE for lists and ABORT for a single entity; one update adapter rewrites a
 * whole row found by id; three shared statements delete rows by serial number, by user or all at
 * once. Reads bind a pooled query before suspending, then map rows into SerialEntity inside the
 * callable and release the statement there. The flag columns are stored and read as plain
 * integers.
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

import com.evtavo.baisc.db.entity.SerialEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO over serial_table. Every method suspends and runs through CoroutinesRoom; rows belong
 * to an account through user_id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SerialNoDao_Impl implements SerialNoDao {
  // Database that every adapter, shared statement and query here uses; writes pass true to
  // CoroutinesRoom.execute so they run in Room's transaction context.
  private final RoomDatabase __db;

  // REPLACE-policy adapter, used only by insertSerialNoEntityList.
  private final EntityInsertionAdapter<SerialEntity> __insertionAdapterOfSerialEntity;

  // ABORT-policy adapter with the same columns and binding, used only by insertSerialEntity.
  private final EntityInsertionAdapter<SerialEntity> __insertionAdapterOfSerialEntity_1;

  // Update adapter that finds a row by id and overwrites all of its columns.
  private final EntityDeletionOrUpdateAdapter<SerialEntity> __updateAdapterOfSerialEntity;

  // Delete statement compiled once and reused; each use must acquire it, bind, execute and release
  // it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSerialEntityBySn;

  // Reused delete statement for all rows of one user_id.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSerialEntityByUserId;

  // Reused delete statement with no arguments that empties the table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSerialEntity;

  public SerialNoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSerialEntity = new EntityInsertionAdapter<SerialEntity>(__db) {
      @Override
      public String createQuery() {
        // On a clash with a unique key, OR REPLACE deletes the stored row and inserts this one, so
        // a batch that repeats existing rows overwrites them instead of failing; nullif(?, 0)
        // sends NULL for an id of 0.
        return "INSERT OR REPLACE INTO `serial_table` (`id`,`user_id`,`device_sn`,`create_time`,`serial_no`,`reg_time`,`default_flag`,`is_new_blue`,`pdt_type`,`current_select`,`serial_state`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SerialEntity value) {
        // id, create_time and the three integer flags are bound as longs with no null check; each
        // text field binds NULL when its getter returns null.
        stmt.bindLong(1, value.getId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getDevice_sn() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDevice_sn());
        }
        stmt.bindLong(4, value.getCreate_time());
        if (value.getSerialNo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSerialNo());
        }
        if (value.getRegTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRegTime());
        }
        stmt.bindLong(7, value.getDefaultFlag());
        // is_new_blue and current_select are written as integers; they are read back later with
        // getInt, so values outside the int range would not survive.
        stmt.bindLong(8, value.is_new_blue());
        if (value.getPdtType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPdtType());
        }
        stmt.bindLong(10, value.isCurrentSelect());
        if (value.getSerialState() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSerialState());
        }
      }
    };
    this.__insertionAdapterOfSerialEntity_1 = new EntityInsertionAdapter<SerialEntity>(__db) {
      @Override
      public String createQuery() {
        // Same column list and placeholders as the REPLACE adapter, but OR ABORT throws when the
        // row clashes with an existing key, so a single insert never silently overwrites a stored
        // device.
        return "INSERT OR ABORT INTO `serial_table` (`id`,`user_id`,`device_sn`,`create_time`,`serial_no`,`reg_time`,`default_flag`,`is_new_blue`,`pdt_type`,`current_select`,`serial_state`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SerialEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getDevice_sn() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDevice_sn());
        }
        stmt.bindLong(4, value.getCreate_time());
        if (value.getSerialNo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSerialNo());
        }
        if (value.getRegTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRegTime());
        }
        stmt.bindLong(7, value.getDefaultFlag());
        stmt.bindLong(8, value.is_new_blue());
        if (value.getPdtType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPdtType());
        }
        stmt.bindLong(10, value.isCurrentSelect());
        if (value.getSerialState() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSerialState());
        }
      }
    };
    this.__updateAdapterOfSerialEntity = new EntityDeletionOrUpdateAdapter<SerialEntity>(__db) {
      @Override
      public String createQuery() {
        // All eleven columns are rewritten from the entity, not only current_select, so a caller
        // must pass a fully loaded entity or the other columns are overwritten too; a row is
        // matched by id alone.
        return "UPDATE OR ABORT `serial_table` SET `id` = ?,`user_id` = ?,`device_sn` = ?,`create_time` = ?,`serial_no` = ?,`reg_time` = ?,`default_flag` = ?,`is_new_blue` = ?,`pdt_type` = ?,`current_select` = ?,`serial_state` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SerialEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getDevice_sn() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDevice_sn());
        }
        stmt.bindLong(4, value.getCreate_time());
        if (value.getSerialNo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSerialNo());
        }
        if (value.getRegTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRegTime());
        }
        stmt.bindLong(7, value.getDefaultFlag());
        stmt.bindLong(8, value.is_new_blue());
        if (value.getPdtType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPdtType());
        }
        stmt.bindLong(10, value.isCurrentSelect());
        if (value.getSerialState() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSerialState());
        }
        // Slot 12 is the WHERE id; it and slot 1 both bind getId, so the update never changes a
        // row's id.
        stmt.bindLong(12, value.getId());
      }
    };
    this.__preparedStmtOfDeleteSerialEntityBySn = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row with this serial number, whatever user_id it belongs to.
        final String _query = "delete from serial_table where serial_no = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllSerialEntityByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes only rows of the given user; rows whose user_id is NULL are never reached
        // through it.
        final String _query = "delete from serial_table where user_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllSerialEntity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row of every account is removed.
        final String _query = "delete from serial_table";
        return _query;
      }
    };
  }

  @Override
  public Object insertSerialNoEntityList(final List<SerialEntity> serialEntityList, final Continuation<? super Unit> $completion) {
    // true makes Room run the callable in its transaction context; the explicit begin and end
    // inside nest within it.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is written in one transaction: an empty list commits nothing, and an
          // exception on any element rolls back every row of the batch.
          __insertionAdapterOfSerialEntity.insert(serialEntityList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertSerialEntity(final SerialEntity serialEntity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // One entity through the ABORT adapter; a key clash throws, the success mark is skipped
          // and the insert is rolled back.
          __insertionAdapterOfSerialEntity_1.insert(serialEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateSelectStatus(final SerialEntity serialEntity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the UPDATE for this entity; no row count reaches the caller, so an id with
          // no stored row changes nothing and raises no error.
          __updateAdapterOfSerialEntity.handle(serialEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteSerialEntityBySn(final String serialNo, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is taken and bound before the transaction opens, and handed back in
        // finally after the transaction ends so the next caller can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSerialEntityBySn.acquire();
        int _argIndex = 1;
        // A null serialNo binds NULL, and serial_no = NULL matches nothing, so no row is deleted.
        if (serialNo == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, serialNo);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release comes after endTransaction and runs even when the delete throws.
          __preparedStmtOfDeleteSerialEntityBySn.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllSerialEntityByUserId(final String userId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSerialEntityByUserId.acquire();
        int _argIndex = 1;
        // A null userId binds NULL and deletes nothing.
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllSerialEntityByUserId.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllSerialEntity( final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Nothing to bind; the statement removes all rows inside one transaction.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSerialEntity.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllSerialEntity.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getCurrentSelectSn(final String userId, final int isCurrentSelect, final Continuation<? super SerialEntity> $completion) {
    // The flag is compared as an integer, so isCurrentSelect must equal the stored value exactly
    // for a row to match.
    final String _sql = "select * from serial_table where user_id = ? and current_select = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null userId binds NULL, which matches no row, so the call resolves to null.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, isCurrentSelect);
    // The signal is handed to CoroutinesRoom.execute, which cancels it when the calling coroutine
    // is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means a plain read outside any transaction; the statement bound above is used and then
    // released inside the callable.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SerialEntity>() {
      @Override
      public SerialEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // All eleven indexes are resolved by name up front; a missing column throws before any
          // row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfDeviceSn = CursorUtil.getColumnIndexOrThrow(_cursor, "device_sn");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "serial_no");
          final int _cursorIndexOfRegTime = CursorUtil.getColumnIndexOrThrow(_cursor, "reg_time");
          final int _cursorIndexOfDefaultFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "default_flag");
          final int _cursorIndexOfIsNewBlue = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new_blue");
          final int _cursorIndexOfPdtType = CursorUtil.getColumnIndexOrThrow(_cursor, "pdt_type");
          final int _cursorIndexOfIsCurrentSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "current_select");
          final int _cursorIndexOfSerialState = CursorUtil.getColumnIndexOrThrow(_cursor, "serial_state");
          final SerialEntity _result;
          // Only the first row is mapped; with no ORDER BY, which row wins among several matches
          // is not fixed, and no match gives null.
          if (_cursor.moveToFirst()) {
            _result = new SerialEntity();
            final long _tmpId;
            // Numeric columns read NULL as 0, so id, create_time and the three flags are never
            // null in the entity.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _result.setUserId(_tmpUserId);
            final String _tmpDeviceSn;
            if (_cursor.isNull(_cursorIndexOfDeviceSn)) {
              _tmpDeviceSn = null;
            } else {
              _tmpDeviceSn = _cursor.getString(_cursorIndexOfDeviceSn);
            }
            _result.setDevice_sn(_tmpDeviceSn);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _result.setCreate_time(_tmpCreateTime);
            final String _tmpSerialNo;
            if (_cursor.isNull(_cursorIndexOfSerialNo)) {
              _tmpSerialNo = null;
            } else {
              _tmpSerialNo = _cursor.getString(_cursorIndexOfSerialNo);
            }
            _result.setSerialNo(_tmpSerialNo);
            final String _tmpRegTime;
            if (_cursor.isNull(_cursorIndexOfRegTime)) {
              _tmpRegTime = null;
            } else {
              _tmpRegTime = _cursor.getString(_cursorIndexOfRegTime);
            }
            _result.setRegTime(_tmpRegTime);
            final int _tmpDefaultFlag;
            _tmpDefaultFlag = _cursor.getInt(_cursorIndexOfDefaultFlag);
            _result.setDefaultFlag(_tmpDefaultFlag);
            final int _tmpIsNewBlue;
            _tmpIsNewBlue = _cursor.getInt(_cursorIndexOfIsNewBlue);
            // The stored integers go into the entity unchanged; no mapping to true or false
            // happens here.
            _result.set_new_blue(_tmpIsNewBlue);
            final String _tmpPdtType;
            if (_cursor.isNull(_cursorIndexOfPdtType)) {
              _tmpPdtType = null;
            } else {
              _tmpPdtType = _cursor.getString(_cursorIndexOfPdtType);
            }
            _result.setPdtType(_tmpPdtType);
            final int _tmpIsCurrentSelect;
            _tmpIsCurrentSelect = _cursor.getInt(_cursorIndexOfIsCurrentSelect);
            _result.setCurrentSelect(_tmpIsCurrentSelect);
            final String _tmpSerialState;
            if (_cursor.isNull(_cursorIndexOfSerialState)) {
              _tmpSerialState = null;
            } else {
              _tmpSerialState = _cursor.getString(_cursorIndexOfSerialState);
            }
            _result.setSerialState(_tmpSerialState);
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

  @Override
  public Object getSerialEntityBySn(final String userId, final String serialNo, final Continuation<? super SerialEntity> $completion) {
    // Both user_id and serial_no must match; a null for either makes its comparison NULL, so the
    // call resolves to null.
    final String _sql = "select * from serial_table where user_id = ? and serial_no = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (serialNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serialNo);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SerialEntity>() {
      @Override
      public SerialEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfDeviceSn = CursorUtil.getColumnIndexOrThrow(_cursor, "device_sn");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "serial_no");
          final int _cursorIndexOfRegTime = CursorUtil.getColumnIndexOrThrow(_cursor, "reg_time");
          final int _cursorIndexOfDefaultFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "default_flag");
          final int _cursorIndexOfIsNewBlue = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new_blue");
          final int _cursorIndexOfPdtType = CursorUtil.getColumnIndexOrThrow(_cursor, "pdt_type");
          final int _cursorIndexOfIsCurrentSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "current_select");
          final int _cursorIndexOfSerialState = CursorUtil.getColumnIndexOrThrow(_cursor, "serial_state");
          final SerialEntity _result;
          // First matching row only; null when the account holds no device with that serial
          // number.
          if (_cursor.moveToFirst()) {
            _result = new SerialEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _result.setUserId(_tmpUserId);
            final String _tmpDeviceSn;
            if (_cursor.isNull(_cursorIndexOfDeviceSn)) {
              _tmpDeviceSn = null;
            } else {
              _tmpDeviceSn = _cursor.getString(_cursorIndexOfDeviceSn);
            }
            _result.setDevice_sn(_tmpDeviceSn);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _result.setCreate_time(_tmpCreateTime);
            final String _tmpSerialNo;
            if (_cursor.isNull(_cursorIndexOfSerialNo)) {
              _tmpSerialNo = null;
            } else {
              _tmpSerialNo = _cursor.getString(_cursorIndexOfSerialNo);
            }
            _result.setSerialNo(_tmpSerialNo);
            final String _tmpRegTime;
            if (_cursor.isNull(_cursorIndexOfRegTime)) {
              _tmpRegTime = null;
            } else {
              _tmpRegTime = _cursor.getString(_cursorIndexOfRegTime);
            }
            _result.setRegTime(_tmpRegTime);
            final int _tmpDefaultFlag;
            _tmpDefaultFlag = _cursor.getInt(_cursorIndexOfDefaultFlag);
            _result.setDefaultFlag(_tmpDefaultFlag);
            final int _tmpIsNewBlue;
            _tmpIsNewBlue = _cursor.getInt(_cursorIndexOfIsNewBlue);
            _result.set_new_blue(_tmpIsNewBlue);
            final String _tmpPdtType;
            if (_cursor.isNull(_cursorIndexOfPdtType)) {
              _tmpPdtType = null;
            } else {
              _tmpPdtType = _cursor.getString(_cursorIndexOfPdtType);
            }
            _result.setPdtType(_tmpPdtType);
            final int _tmpIsCurrentSelect;
            _tmpIsCurrentSelect = _cursor.getInt(_cursorIndexOfIsCurrentSelect);
            _result.setCurrentSelect(_tmpIsCurrentSelect);
            final String _tmpSerialState;
            if (_cursor.isNull(_cursorIndexOfSerialState)) {
              _tmpSerialState = null;
            } else {
              _tmpSerialState = _cursor.getString(_cursorIndexOfSerialState);
            }
            _result.setSerialState(_tmpSerialState);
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

  /**
   * The product type column tells the scan tool apart; Evtavo.Scan.GL rows are left out.
   */
  @Override
  public Object getAllSerialNo( final Continuation<? super List<SerialEntity>> $completion) {
    // The query covers every account, and the != test also drops rows whose pdt_type is NULL,
    // since a comparison with NULL is never true.
    final String _sql = "SELECT * FROM serial_table WHERE pdt_type != 'Evtavo.Scan.GL'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SerialEntity>>() {
      @Override
      public List<SerialEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfDeviceSn = CursorUtil.getColumnIndexOrThrow(_cursor, "device_sn");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "serial_no");
          final int _cursorIndexOfRegTime = CursorUtil.getColumnIndexOrThrow(_cursor, "reg_time");
          final int _cursorIndexOfDefaultFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "default_flag");
          final int _cursorIndexOfIsNewBlue = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new_blue");
          final int _cursorIndexOfPdtType = CursorUtil.getColumnIndexOrThrow(_cursor, "pdt_type");
          final int _cursorIndexOfIsCurrentSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "current_select");
          final int _cursorIndexOfSerialState = CursorUtil.getColumnIndexOrThrow(_cursor, "serial_state");
          // The count only sizes the list; an empty table or a table holding only excluded rows
          // gives an empty list, never null.
          final List<SerialEntity> _result = new ArrayList<SerialEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SerialEntity _item;
            _item = new SerialEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            final String _tmpDeviceSn;
            if (_cursor.isNull(_cursorIndexOfDeviceSn)) {
              _tmpDeviceSn = null;
            } else {
              _tmpDeviceSn = _cursor.getString(_cursorIndexOfDeviceSn);
            }
            _item.setDevice_sn(_tmpDeviceSn);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _item.setCreate_time(_tmpCreateTime);
            final String _tmpSerialNo;
            if (_cursor.isNull(_cursorIndexOfSerialNo)) {
              _tmpSerialNo = null;
            } else {
              _tmpSerialNo = _cursor.getString(_cursorIndexOfSerialNo);
            }
            _item.setSerialNo(_tmpSerialNo);
            final String _tmpRegTime;
            if (_cursor.isNull(_cursorIndexOfRegTime)) {
              _tmpRegTime = null;
            } else {
              _tmpRegTime = _cursor.getString(_cursorIndexOfRegTime);
            }
            _item.setRegTime(_tmpRegTime);
            final int _tmpDefaultFlag;
            _tmpDefaultFlag = _cursor.getInt(_cursorIndexOfDefaultFlag);
            _item.setDefaultFlag(_tmpDefaultFlag);
            final int _tmpIsNewBlue;
            _tmpIsNewBlue = _cursor.getInt(_cursorIndexOfIsNewBlue);
            _item.set_new_blue(_tmpIsNewBlue);
            final String _tmpPdtType;
            if (_cursor.isNull(_cursorIndexOfPdtType)) {
              _tmpPdtType = null;
            } else {
              _tmpPdtType = _cursor.getString(_cursorIndexOfPdtType);
            }
            _item.setPdtType(_tmpPdtType);
            final int _tmpIsCurrentSelect;
            _tmpIsCurrentSelect = _cursor.getInt(_cursorIndexOfIsCurrentSelect);
            _item.setCurrentSelect(_tmpIsCurrentSelect);
            final String _tmpSerialState;
            if (_cursor.isNull(_cursorIndexOfSerialState)) {
              _tmpSerialState = null;
            } else {
              _tmpSerialState = _cursor.getString(_cursorIndexOfSerialState);
            }
            _item.setSerialState(_tmpSerialState);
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

  @Override
  public Object getSerialByAccount(final String userId, final Continuation<? super List<SerialEntity>> $completion) {
    // Returns every row of one account in whatever order SQLite scans them; a null userId gives an
    // empty list.
    final String _sql = "select * from serial_table where user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SerialEntity>>() {
      @Override
      public List<SerialEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfDeviceSn = CursorUtil.getColumnIndexOrThrow(_cursor, "device_sn");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "serial_no");
          final int _cursorIndexOfRegTime = CursorUtil.getColumnIndexOrThrow(_cursor, "reg_time");
          final int _cursorIndexOfDefaultFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "default_flag");
          final int _cursorIndexOfIsNewBlue = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new_blue");
          final int _cursorIndexOfPdtType = CursorUtil.getColumnIndexOrThrow(_cursor, "pdt_type");
          final int _cursorIndexOfIsCurrentSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "current_select");
          final int _cursorIndexOfSerialState = CursorUtil.getColumnIndexOrThrow(_cursor, "serial_state");
          // An account with no devices yields an empty list, not null.
          final List<SerialEntity> _result = new ArrayList<SerialEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SerialEntity _item;
            _item = new SerialEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            final String _tmpDeviceSn;
            if (_cursor.isNull(_cursorIndexOfDeviceSn)) {
              _tmpDeviceSn = null;
            } else {
              _tmpDeviceSn = _cursor.getString(_cursorIndexOfDeviceSn);
            }
            _item.setDevice_sn(_tmpDeviceSn);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _item.setCreate_time(_tmpCreateTime);
            final String _tmpSerialNo;
            if (_cursor.isNull(_cursorIndexOfSerialNo)) {
              _tmpSerialNo = null;
            } else {
              _tmpSerialNo = _cursor.getString(_cursorIndexOfSerialNo);
            }
            _item.setSerialNo(_tmpSerialNo);
            final String _tmpRegTime;
            if (_cursor.isNull(_cursorIndexOfRegTime)) {
              _tmpRegTime = null;
            } else {
              _tmpRegTime = _cursor.getString(_cursorIndexOfRegTime);
            }
            _item.setRegTime(_tmpRegTime);
            final int _tmpDefaultFlag;
            _tmpDefaultFlag = _cursor.getInt(_cursorIndexOfDefaultFlag);
            _item.setDefaultFlag(_tmpDefaultFlag);
            final int _tmpIsNewBlue;
            _tmpIsNewBlue = _cursor.getInt(_cursorIndexOfIsNewBlue);
            _item.set_new_blue(_tmpIsNewBlue);
            final String _tmpPdtType;
            if (_cursor.isNull(_cursorIndexOfPdtType)) {
              _tmpPdtType = null;
            } else {
              _tmpPdtType = _cursor.getString(_cursorIndexOfPdtType);
            }
            _item.setPdtType(_tmpPdtType);
            final int _tmpIsCurrentSelect;
            _tmpIsCurrentSelect = _cursor.getInt(_cursorIndexOfIsCurrentSelect);
            _item.setCurrentSelect(_tmpIsCurrentSelect);
            final String _tmpSerialState;
            if (_cursor.isNull(_cursorIndexOfSerialState)) {
              _tmpSerialState = null;
            } else {
              _tmpSerialState = _cursor.getString(_cursorIndexOfSerialState);
            }
            _item.setSerialState(_tmpSerialState);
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

  @Override
  public Object getOtherSerialNo(final String userId, final Continuation<? super List<SerialEntity>> $completion) {
    // Returns rows of every other account; rows whose user_id is NULL never pass the != test, and
    // a null userId returns an empty list.
    final String _sql = "select * from serial_table where user_id != ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SerialEntity>>() {
      @Override
      public List<SerialEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfDeviceSn = CursorUtil.getColumnIndexOrThrow(_cursor, "device_sn");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "serial_no");
          final int _cursorIndexOfRegTime = CursorUtil.getColumnIndexOrThrow(_cursor, "reg_time");
          final int _cursorIndexOfDefaultFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "default_flag");
          final int _cursorIndexOfIsNewBlue = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new_blue");
          final int _cursorIndexOfPdtType = CursorUtil.getColumnIndexOrThrow(_cursor, "pdt_type");
          final int _cursorIndexOfIsCurrentSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "current_select");
          final int _cursorIndexOfSerialState = CursorUtil.getColumnIndexOrThrow(_cursor, "serial_state");
          // The mapping is the same as in the other list readers, so a column added to the entity
          // must be added to all of them.
          final List<SerialEntity> _result = new ArrayList<SerialEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SerialEntity _item;
            _item = new SerialEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            final String _tmpDeviceSn;
            if (_cursor.isNull(_cursorIndexOfDeviceSn)) {
              _tmpDeviceSn = null;
            } else {
              _tmpDeviceSn = _cursor.getString(_cursorIndexOfDeviceSn);
            }
            _item.setDevice_sn(_tmpDeviceSn);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _item.setCreate_time(_tmpCreateTime);
            final String _tmpSerialNo;
            if (_cursor.isNull(_cursorIndexOfSerialNo)) {
              _tmpSerialNo = null;
            } else {
              _tmpSerialNo = _cursor.getString(_cursorIndexOfSerialNo);
            }
            _item.setSerialNo(_tmpSerialNo);
            final String _tmpRegTime;
            if (_cursor.isNull(_cursorIndexOfRegTime)) {
              _tmpRegTime = null;
            } else {
              _tmpRegTime = _cursor.getString(_cursorIndexOfRegTime);
            }
            _item.setRegTime(_tmpRegTime);
            final int _tmpDefaultFlag;
            _tmpDefaultFlag = _cursor.getInt(_cursorIndexOfDefaultFlag);
            _item.setDefaultFlag(_tmpDefaultFlag);
            final int _tmpIsNewBlue;
            _tmpIsNewBlue = _cursor.getInt(_cursorIndexOfIsNewBlue);
            _item.set_new_blue(_tmpIsNewBlue);
            final String _tmpPdtType;
            if (_cursor.isNull(_cursorIndexOfPdtType)) {
              _tmpPdtType = null;
            } else {
              _tmpPdtType = _cursor.getString(_cursorIndexOfPdtType);
            }
            _item.setPdtType(_tmpPdtType);
            final int _tmpIsCurrentSelect;
            _tmpIsCurrentSelect = _cursor.getInt(_cursorIndexOfIsCurrentSelect);
            _item.setCurrentSelect(_tmpIsCurrentSelect);
            final String _tmpSerialState;
            if (_cursor.isNull(_cursorIndexOfSerialState)) {
              _tmpSerialState = null;
            } else {
              _tmpSerialState = _cursor.getString(_cursorIndexOfSerialState);
            }
            _item.setSerialState(_tmpSerialState);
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

  // Empty because every SerialEntity column is a long, int or String, which Room maps without type
  // converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
