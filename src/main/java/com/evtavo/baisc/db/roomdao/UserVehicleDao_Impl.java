/*
 * Keeps the user's vehicles in user_vehicle_table through Room: reads map cursor rows into
 * UserVehicleEntity objects, and writes insert, update, flag or delete rows matched by vin.
 * updateSelectStatus and deleteUserVehicleEntity take a Continuation and run through
 * CoroutinesRoom.execute. All the other methods block the calling thread and assert they are not
 * inside a suspending transaction. Selection is exclusive: setUserVehicleCheckByVin sets is_select
 * on the row with the given vin and clears it on all others, and getSelectVehicle reads back one
 * row with is_select = 1. Each shared statement is acquired per call and released in a finally
 * block so later calls can reuse it.
 */
package com.evtavo.baisc.db.roomdao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evtavo.baisc.db.entity.UserVehicleEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO over user_vehicle_table, keyed by vin. is_online marks a vehicle stored on the server
 * and is_change one changed locally since.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserVehicleDao_Impl implements UserVehicleDao {
  // The database that every adapter, statement and coroutine call below runs against.
  private final RoomDatabase __db;

  // INSERT OR REPLACE means inserting an entity whose key already exists replaces the whole stored
  // row, including is_select, is_change, is_online and id taken from the entity.
  private final EntityInsertionAdapter<UserVehicleEntity> __insertionAdapterOfUserVehicleEntity;

  // Updates the row whose vin equals the entity's vin. If no row has that vin nothing changes, and
  // a constraint clash under UPDATE OR ABORT throws.
  private final EntityDeletionOrUpdateAdapter<UserVehicleEntity> __updateAdapterOfUserVehicleEntity;

  // Holds the SQL for setOnlineId; like the four statements below, it is compiled once and handed
  // out by acquire.
  private final SharedSQLiteStatement __preparedStmtOfSetOnlineId;

  private final SharedSQLiteStatement __preparedStmtOfSetUserVehicleIsOnline;

  private final SharedSQLiteStatement __preparedStmtOfSetUserVehicleCheckByVin;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUserVehicleEntityByVin;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUserVehicleEntity;

  public UserVehicleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserVehicleEntity = new EntityInsertionAdapter<UserVehicleEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes bind indexes 1 to 10 in bind(), so the two must change together.
        return "INSERT OR REPLACE INTO `user_vehicle_table` (`vin`,`vehicle_name`,`year`,`manufacturer`,`vehicleModel`,`vehicle_type`,`is_select`,`is_change`,`is_online`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserVehicleEntity value) {
        // String fields are null-checked because bindString rejects null; a null field is stored
        // as SQL NULL.
        if (value.getVin() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVin());
        }
        if (value.getVehicleName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVehicleName());
        }
        if (value.getYear() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getYear());
        }
        if (value.getManufacturer() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getManufacturer());
        }
        if (value.getVehicleModel() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVehicleModel());
        }
        if (value.getVehicleType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVehicleType());
        }
        // The three flags are stored as 1 or 0, and the read methods turn any nonzero value back
        // into true.
        final int _tmp = value.isSelect() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1 = value.isChange() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final int _tmp_2 = value.isOnline() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        // id is a primitive on the entity and is always bound; the read methods fetch it back with
        // getInt.
        stmt.bindLong(10, value.getId());
      }
    };
    this.__updateAdapterOfUserVehicleEntity = new EntityDeletionOrUpdateAdapter<UserVehicleEntity>(__db) {
      @Override
      public String createQuery() {
        // vin appears twice: SET vin at index 1 and WHERE vin at index 11. Both are filled from
        // the same getVin, so this update never moves a row to a different vin.
        return "UPDATE OR ABORT `user_vehicle_table` SET `vin` = ?,`vehicle_name` = ?,`year` = ?,`manufacturer` = ?,`vehicleModel` = ?,`vehicle_type` = ?,`is_select` = ?,`is_change` = ?,`is_online` = ?,`id` = ? WHERE `vin` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserVehicleEntity value) {
        if (value.getVin() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVin());
        }
        if (value.getVehicleName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVehicleName());
        }
        if (value.getYear() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getYear());
        }
        if (value.getManufacturer() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getManufacturer());
        }
        if (value.getVehicleModel() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVehicleModel());
        }
        if (value.getVehicleType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVehicleType());
        }
        final int _tmp = value.isSelect() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1 = value.isChange() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final int _tmp_2 = value.isOnline() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        stmt.bindLong(10, value.getId());
        // Index 11 is the WHERE key. A null vin binds NULL, and vin = NULL is never true in SQL,
        // so no row is updated.
        if (value.getVin() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getVin());
        }
      }
    };
    this.__preparedStmtOfSetOnlineId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets is_online and id in one statement, so the row never holds the new id without
        // is_online = 1. Argument 1 is id and argument 2 is vin, matching setOnlineId.
        final String _query = "update user_vehicle_table set is_online = 1,id = ? where vin = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetUserVehicleIsOnline = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only is_online changes; id and the other columns keep their values.
        final String _query = "update user_vehicle_table set is_online = 1 where vin = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetUserVehicleCheckByVin = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The one argument ?1 drives all three columns, and vin = ?1 evaluates to 1 or 0. Example
        // with rows A (selected) and B (is_change 1, is_online 0), called with B's vin: A gets
        // is_select 0 and keeps its other flags, while B gets is_select 1, is_change 0 and
        // is_online 1. With a null argument every comparison is NULL: is_select becomes NULL on
        // all rows, which reads back as false, and the CASE branches keep the old values.
        final String _query = "update user_vehicle_table set is_select = (vin = ?1),is_change = CASE WHEN vin = ?1 THEN 0 ELSE is_change END,is_online = CASE WHEN vin = ?1 THEN 1 ELSE is_online END";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUserVehicleEntityByVin = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // deleteUserVehicleEntityByVin binds the same vin to both placeholders, so a row is
        // deleted exactly when its vin equals that value.
        final String _query = "delete from user_vehicle_table where vin = ? OR vin = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUserVehicleEntity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every vehicle row is removed.
        final String _query = "delete from user_vehicle_table";
        return _query;
      }
    };
  }

  @Override
  public UserVehicleEntity getSelectVehicle() {
    // If several rows have is_select = 1, one comes back; the query has no ORDER BY, so which one
    // is not fixed by the query.
    final String _sql = "SELECT * From user_vehicle_table where is_select = 1 limit 1";
    // Zero arguments. The pooled query object must be released, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
      final int _cursorIndexOfVehicleName = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_name");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer");
      final int _cursorIndexOfVehicleModel = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleModel");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_type");
      final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "is_select");
      final int _cursorIndexOfIsChange = CursorUtil.getColumnIndexOrThrow(_cursor, "is_change");
      final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_online");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final UserVehicleEntity _result;
      // moveToFirst is false when no row is selected, and the method then returns null rather than
      // throwing.
      if (_cursor.moveToFirst()) {
        _result = new UserVehicleEntity();
        final String _tmpVin;
        if (_cursor.isNull(_cursorIndexOfVin)) {
          _tmpVin = null;
        } else {
          _tmpVin = _cursor.getString(_cursorIndexOfVin);
        }
        _result.setVin(_tmpVin);
        final String _tmpVehicleName;
        if (_cursor.isNull(_cursorIndexOfVehicleName)) {
          _tmpVehicleName = null;
        } else {
          _tmpVehicleName = _cursor.getString(_cursorIndexOfVehicleName);
        }
        _result.setVehicleName(_tmpVehicleName);
        final String _tmpYear;
        if (_cursor.isNull(_cursorIndexOfYear)) {
          _tmpYear = null;
        } else {
          _tmpYear = _cursor.getString(_cursorIndexOfYear);
        }
        _result.setYear(_tmpYear);
        final String _tmpManufacturer;
        if (_cursor.isNull(_cursorIndexOfManufacturer)) {
          _tmpManufacturer = null;
        } else {
          _tmpManufacturer = _cursor.getString(_cursorIndexOfManufacturer);
        }
        _result.setManufacturer(_tmpManufacturer);
        final String _tmpVehicleModel;
        if (_cursor.isNull(_cursorIndexOfVehicleModel)) {
          _tmpVehicleModel = null;
        } else {
          _tmpVehicleModel = _cursor.getString(_cursorIndexOfVehicleModel);
        }
        _result.setVehicleModel(_tmpVehicleModel);
        final String _tmpVehicleType;
        if (_cursor.isNull(_cursorIndexOfVehicleType)) {
          _tmpVehicleType = null;
        } else {
          _tmpVehicleType = _cursor.getString(_cursorIndexOfVehicleType);
        }
        _result.setVehicleType(_tmpVehicleType);
        final boolean _tmpIsSelect;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelect);
        // Any nonzero stored value counts as selected; a NULL in is_select reads back as 0 and
        // therefore false.
        _tmpIsSelect = _tmp != 0;
        _result.setSelect(_tmpIsSelect);
        final boolean _tmpIsChange;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsChange);
        _tmpIsChange = _tmp_1 != 0;
        _result.setChange(_tmpIsChange);
        final boolean _tmpIsOnline;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsOnline);
        _tmpIsOnline = _tmp_2 != 0;
        _result.setOnline(_tmpIsOnline);
        final int _tmpId;
        // id is fetched with getInt, so the entity's id is an int-range value.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UserVehicleEntity> getAllVehicle() {
    // At most 50 rows are returned, in no order the query specifies; rows past the limit are left
    // out.
    final String _sql = "SELECT * From user_vehicle_table limit 50";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
      final int _cursorIndexOfVehicleName = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_name");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer");
      final int _cursorIndexOfVehicleModel = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleModel");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_type");
      final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "is_select");
      final int _cursorIndexOfIsChange = CursorUtil.getColumnIndexOrThrow(_cursor, "is_change");
      final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_online");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The list is sized from getCount. An empty table gives an empty list, never null.
      final List<UserVehicleEntity> _result = new ArrayList<UserVehicleEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserVehicleEntity _item;
        _item = new UserVehicleEntity();
        final String _tmpVin;
        if (_cursor.isNull(_cursorIndexOfVin)) {
          _tmpVin = null;
        } else {
          _tmpVin = _cursor.getString(_cursorIndexOfVin);
        }
        _item.setVin(_tmpVin);
        final String _tmpVehicleName;
        if (_cursor.isNull(_cursorIndexOfVehicleName)) {
          _tmpVehicleName = null;
        } else {
          _tmpVehicleName = _cursor.getString(_cursorIndexOfVehicleName);
        }
        _item.setVehicleName(_tmpVehicleName);
        final String _tmpYear;
        if (_cursor.isNull(_cursorIndexOfYear)) {
          _tmpYear = null;
        } else {
          _tmpYear = _cursor.getString(_cursorIndexOfYear);
        }
        _item.setYear(_tmpYear);
        final String _tmpManufacturer;
        if (_cursor.isNull(_cursorIndexOfManufacturer)) {
          _tmpManufacturer = null;
        } else {
          _tmpManufacturer = _cursor.getString(_cursorIndexOfManufacturer);
        }
        _item.setManufacturer(_tmpManufacturer);
        final String _tmpVehicleModel;
        if (_cursor.isNull(_cursorIndexOfVehicleModel)) {
          _tmpVehicleModel = null;
        } else {
          _tmpVehicleModel = _cursor.getString(_cursorIndexOfVehicleModel);
        }
        _item.setVehicleModel(_tmpVehicleModel);
        final String _tmpVehicleType;
        if (_cursor.isNull(_cursorIndexOfVehicleType)) {
          _tmpVehicleType = null;
        } else {
          _tmpVehicleType = _cursor.getString(_cursorIndexOfVehicleType);
        }
        _item.setVehicleType(_tmpVehicleType);
        final boolean _tmpIsSelect;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelect);
        _tmpIsSelect = _tmp != 0;
        _item.setSelect(_tmpIsSelect);
        final boolean _tmpIsChange;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsChange);
        _tmpIsChange = _tmp_1 != 0;
        _item.setChange(_tmpIsChange);
        final boolean _tmpIsOnline;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsOnline);
        _tmpIsOnline = _tmp_2 != 0;
        _item.setOnline(_tmpIsOnline);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object updateSelectStatus(final UserVehicleEntity userVehicleEntity, final Continuation<? super Unit> $completion) {
    // The true flag makes CoroutinesRoom.execute run the callable inside a transaction, and its
    // result resumes the given continuation. The caller sees Unit or the thrown exception.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the entity and runs the update matched by vin. The changed-row count is
          // not returned, so a vin with no stored row goes unnoticed.
          __updateAdapterOfUserVehicleEntity.handle(userVehicleEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public UserVehicleEntity getVehicleForVin(final String vin) {
    // A null vin is bound as NULL, and vin = NULL matches nothing, so the method returns null.
    final String _sql = "SELECT * From user_vehicle_table where vin = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (vin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vin);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
      final int _cursorIndexOfVehicleName = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_name");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer");
      final int _cursorIndexOfVehicleModel = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleModel");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_type");
      final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "is_select");
      final int _cursorIndexOfIsChange = CursorUtil.getColumnIndexOrThrow(_cursor, "is_change");
      final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_online");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final UserVehicleEntity _result;
      // Only the first matching row is mapped; no row gives null.
      if (_cursor.moveToFirst()) {
        _result = new UserVehicleEntity();
        final String _tmpVin;
        if (_cursor.isNull(_cursorIndexOfVin)) {
          _tmpVin = null;
        } else {
          _tmpVin = _cursor.getString(_cursorIndexOfVin);
        }
        _result.setVin(_tmpVin);
        final String _tmpVehicleName;
        if (_cursor.isNull(_cursorIndexOfVehicleName)) {
          _tmpVehicleName = null;
        } else {
          _tmpVehicleName = _cursor.getString(_cursorIndexOfVehicleName);
        }
        _result.setVehicleName(_tmpVehicleName);
        final String _tmpYear;
        if (_cursor.isNull(_cursorIndexOfYear)) {
          _tmpYear = null;
        } else {
          _tmpYear = _cursor.getString(_cursorIndexOfYear);
        }
        _result.setYear(_tmpYear);
        final String _tmpManufacturer;
        if (_cursor.isNull(_cursorIndexOfManufacturer)) {
          _tmpManufacturer = null;
        } else {
          _tmpManufacturer = _cursor.getString(_cursorIndexOfManufacturer);
        }
        _result.setManufacturer(_tmpManufacturer);
        final String _tmpVehicleModel;
        if (_cursor.isNull(_cursorIndexOfVehicleModel)) {
          _tmpVehicleModel = null;
        } else {
          _tmpVehicleModel = _cursor.getString(_cursorIndexOfVehicleModel);
        }
        _result.setVehicleModel(_tmpVehicleModel);
        final String _tmpVehicleType;
        if (_cursor.isNull(_cursorIndexOfVehicleType)) {
          _tmpVehicleType = null;
        } else {
          _tmpVehicleType = _cursor.getString(_cursorIndexOfVehicleType);
        }
        _result.setVehicleType(_tmpVehicleType);
        final boolean _tmpIsSelect;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelect);
        _tmpIsSelect = _tmp != 0;
        _result.setSelect(_tmpIsSelect);
        final boolean _tmpIsChange;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsChange);
        _tmpIsChange = _tmp_1 != 0;
        _result.setChange(_tmpIsChange);
        final boolean _tmpIsOnline;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsOnline);
        _tmpIsOnline = _tmp_2 != 0;
        _result.setOnline(_tmpIsOnline);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertUserVehicleEntity(final UserVehicleEntity userVehicleEntity) {
    // Same transaction pattern as the other blocking writes. Under OR REPLACE, an existing row
    // with the same key is overwritten rather than rejected.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserVehicleEntity.insert(userVehicleEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The server id replaces the local id and the vehicle is marked online.
   */
  @Override
  public void setOnlineId(final String id, final String vin) {
    // Index 1 takes id and index 2 takes vin, in the order the placeholders appear in the SQL.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetOnlineId.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    // A null vin binds NULL, which matches no row, so nothing is updated.
    _argIndex = 2;
    if (vin == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, vin);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetOnlineId.release(_stmt);
    }
  }

  @Override
  public void setUserVehicleIsOnline(final String vin) {
    // Binds vin at index 1; a vin with no stored row leaves the table unchanged.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetUserVehicleIsOnline.acquire();
    int _argIndex = 1;
    if (vin == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, vin);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetUserVehicleIsOnline.release(_stmt);
    }
  }

  @Override
  public void setUserVehicleCheckByVin(final String vin) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetUserVehicleCheckByVin.acquire();
    // Binding index 1 once fills every ?1 in the statement, because repeated numbered parameters
    // share one value.
    int _argIndex = 1;
    if (vin == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, vin);
    }
    __db.beginTransaction();
    try {
      // All rows change in one statement inside one transaction, so no reader sees the old and new
      // vehicle both selected partway through.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetUserVehicleCheckByVin.release(_stmt);
    }
  }

  @Override
  public void deleteUserVehicleEntityByVin(final String vin) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserVehicleEntityByVin.acquire();
    int _argIndex = 1;
    if (vin == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, vin);
    }
    // Index 2 receives the same vin as index 1, matching the second comparison in the DELETE.
    _argIndex = 2;
    if (vin == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, vin);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUserVehicleEntityByVin.release(_stmt);
    }
  }

  @Override
  public Object deleteUserVehicleEntity( final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired inside the callable, so binding and release happen on the
        // thread Room runs it on, not the caller's.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserVehicleEntity.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after endTransaction, inside finally, so a failed delete still returns the
          // statement for reuse.
          __preparedStmtOfDeleteUserVehicleEntity.release(_stmt);
        }
      }
    }, $completion);
  }

  // No type converters are needed, because every field maps directly to a string or integer
  // column.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
