/*
 * Stores and reads rows of the alarm_management table through the Room library, addressing each
 * row either by its id or by the pair of uid and vin. The constructor builds the insert and update
 * adapters and two shared delete statements, all bound to the one RoomDatabase held in __db. Each
 * write runs inside its own transaction and commits only if the statement finishes without
 * throwing. The two lookups bind their arguments into a pooled query and map the first matching
 * row into a new AlarmManagementEntity. Both lookups return null when nothing matches.
 */
package com.evtavo.baisc.db.roomdao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evtavo.baisc.db.entity.AlarmManagementEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AlarmManagementDao_Impl implements AlarmManagementDao {
  // Database that every adapter, statement and query here runs against; all transactions begin and
  // end on it.
  private final RoomDatabase __db;

  // Writes a whole entity as one row and hands back the new row id; used only by
  // insertAlarmManagementEntity.
  private final EntityInsertionAdapter<AlarmManagementEntity> __insertionAdapterOfAlarmManagementEntity;

  // Rewrites every column of the row whose id equals the entity's id; used only by update.
  private final EntityDeletionOrUpdateAdapter<AlarmManagementEntity> __updateAdapterOfAlarmManagementEntity;

  // Reusable compiled statement that deletes by id; it must be acquired before binding and
  // released after use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAlarmManagementEntity;

  // Reusable compiled statement that deletes by uid and vin, kept apart from the id delete because
  // its SQL and bindings differ.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAlarmManagementEntity_1;

  // Only prepares the SQL handlers; no statement runs against the database until a DAO method is
  // called.
  public AlarmManagementDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAlarmManagementEntity = new EntityInsertionAdapter<AlarmManagementEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a new entity with id 0 is written without an
        // explicit id instead of with id 0. INSERT OR REPLACE deletes any existing row that the
        // new row conflicts with on a unique or primary key, then writes the new row.
        return "INSERT OR REPLACE INTO `alarm_management` (`id`,`uid`,`vin`,`speed_check`,`speed_value`,`imperial_speed_unit`,`imperial_speed_value`,`temp_check`,`temp_value`,`imperial_temp_unit`,`imperial_temp_value`,`driving_check`,`driving_value`,`updateTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlarmManagementEntity value) {
        // Placeholder positions follow the column list in createQuery, so binding 1 is id and
        // binding 14 is updateTime; adding a column means adding it in both places at the same
        // position.
        stmt.bindLong(1, value.getId());
        // Nullable text columns get an explicit bindNull because bindString would be given a null
        // value; the int and long fields need no such check.
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getVin() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVin());
        }
        stmt.bindLong(4, value.getSpeedcheck());
        stmt.bindLong(5, value.getSpeedvalue());
        if (value.getImperialspeedunit() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImperialspeedunit());
        }
        if (value.getImperialspeedvalue() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImperialspeedvalue());
        }
        stmt.bindLong(8, value.getTempcheck());
        stmt.bindLong(9, value.getTempvalue());
        if (value.getImperialtempunit() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getImperialtempunit());
        }
        if (value.getImperialtempvalue() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getImperialtempvalue());
        }
        stmt.bindLong(12, value.getDrivingcheck());
        stmt.bindLong(13, value.getDrivingvalue());
        stmt.bindLong(14, value.getUpdateTime());
      }
    };
    // The update and insert adapters bind the same fourteen values in the same order; only the
    // update adds a fifteenth value for its WHERE clause.
    this.__updateAdapterOfAlarmManagementEntity = new EntityDeletionOrUpdateAdapter<AlarmManagementEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement on a constraint violation. An entity whose id
        // matches no row changes nothing and raises no error.
        return "UPDATE OR ABORT `alarm_management` SET `id` = ?,`uid` = ?,`vin` = ?,`speed_check` = ?,`speed_value` = ?,`imperial_speed_unit` = ?,`imperial_speed_value` = ?,`temp_check` = ?,`temp_value` = ?,`imperial_temp_unit` = ?,`imperial_temp_value` = ?,`driving_check` = ?,`driving_value` = ?,`updateTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlarmManagementEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
        if (value.getVin() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVin());
        }
        stmt.bindLong(4, value.getSpeedcheck());
        stmt.bindLong(5, value.getSpeedvalue());
        if (value.getImperialspeedunit() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImperialspeedunit());
        }
        if (value.getImperialspeedvalue() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImperialspeedvalue());
        }
        stmt.bindLong(8, value.getTempcheck());
        stmt.bindLong(9, value.getTempvalue());
        if (value.getImperialtempunit() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getImperialtempunit());
        }
        if (value.getImperialtempvalue() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getImperialtempvalue());
        }
        stmt.bindLong(12, value.getDrivingcheck());
        stmt.bindLong(13, value.getDrivingvalue());
        stmt.bindLong(14, value.getUpdateTime());
        // The fifteenth placeholder is the WHERE id, so the row is found by the same id that is
        // written into it; changing an entity's id through this update is therefore not possible.
        stmt.bindLong(15, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAlarmManagementEntity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deleting an id that does not exist removes no rows and is not an error.
        final String _query = "DELETE FROM alarm_management WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAlarmManagementEntity_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A NULL bound to either placeholder makes its comparison unknown in SQL, so no row is
        // removed.
        final String _query = "DELETE FROM alarm_management WHERE uid = ? AND vin = ?";
        return _query;
      }
    };
  }

  @Override
  public long insertAlarmManagementEntity(final AlarmManagementEntity alarmManagementEntity) {
    // Room asserts that the call is not made while a suspending transaction is open, before it
    // opens a blocking one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the rowid SQLite assigns to the written row. For example, an
      // entity with id 0 gets a fresh id from the table, which the caller receives here.
      long _result = __insertionAdapterOfAlarmManagementEntity.insertAndReturnId(alarmManagementEntity);
      // Skipped if the insert throws, in which case endTransaction in the finally block rolls the
      // insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AlarmManagementEntity alarmManagementEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of rows changed is ignored, so a caller cannot tell an update that matched a
      // row from one that matched none.
      __updateAdapterOfAlarmManagementEntity.handle(alarmManagementEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAlarmManagementEntity(final long id) {
    __db.assertNotSuspendingTransaction();
    // The id is bound before the transaction starts; the acquired statement belongs to this call
    // until release.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAlarmManagementEntity.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the count of rows removed, which is discarded here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release runs after endTransaction and on every path, including a throw, so the shared
      // statement can be reused by the next call.
      __preparedStmtOfDeleteAlarmManagementEntity.release(_stmt);
    }
  }

  @Override
  public void deleteAlarmManagementEntity(final long uid, final String vin) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAlarmManagementEntity_1.acquire();
    int _argIndex = 1;
    // uid is bound as an integer here, while the lookup by uid and vin binds it as text; both
    // values come from the caller unchanged.
    _stmt.bindLong(_argIndex, uid);
    _argIndex = 2;
    // A null vin is bound as NULL, and because vin = NULL is never true, the delete then removes
    // nothing.
    if (vin == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, vin);
    }
    __db.beginTransaction();
    try {
      // Runs in its own transaction like the id delete, so a failure leaves every matching row in
      // place.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAlarmManagementEntity_1.release(_stmt);
    }
  }

  @Override
  public AlarmManagementEntity getAlarmManagementEntity(final long id) {
    final String _sql = "select * from alarm_management WHERE id = ? ";
    // Pooled query with room for exactly one argument; it is returned to the pool in the finally
    // block after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly and is not copied into memory before mapping.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query, so the mapping does not depend on
      // the column order that select * produces; a missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
      final int _cursorIndexOfSpeedcheck = CursorUtil.getColumnIndexOrThrow(_cursor, "speed_check");
      final int _cursorIndexOfSpeedvalue = CursorUtil.getColumnIndexOrThrow(_cursor, "speed_value");
      final int _cursorIndexOfImperialspeedunit = CursorUtil.getColumnIndexOrThrow(_cursor, "imperial_speed_unit");
      final int _cursorIndexOfImperialspeedvalue = CursorUtil.getColumnIndexOrThrow(_cursor, "imperial_speed_value");
      final int _cursorIndexOfTempcheck = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_check");
      final int _cursorIndexOfTempvalue = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_value");
      final int _cursorIndexOfImperialtempunit = CursorUtil.getColumnIndexOrThrow(_cursor, "imperial_temp_unit");
      final int _cursorIndexOfImperialtempvalue = CursorUtil.getColumnIndexOrThrow(_cursor, "imperial_temp_value");
      final int _cursorIndexOfDrivingcheck = CursorUtil.getColumnIndexOrThrow(_cursor, "driving_check");
      final int _cursorIndexOfDrivingvalue = CursorUtil.getColumnIndexOrThrow(_cursor, "driving_value");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final AlarmManagementEntity _result;
      // Only the first row is mapped; if several rows shared an id, the rest would be ignored.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpUid;
        // Text columns are checked with isNull so that a stored NULL becomes a Java null rather
        // than being read with getString.
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        final String _tmpVin;
        if (_cursor.isNull(_cursorIndexOfVin)) {
          _tmpVin = null;
        } else {
          _tmpVin = _cursor.getString(_cursorIndexOfVin);
        }
        final int _tmpSpeedcheck;
        // Check and value columns are read as ints and the id and updateTime as longs, matching
        // how the adapters bound them.
        _tmpSpeedcheck = _cursor.getInt(_cursorIndexOfSpeedcheck);
        final int _tmpSpeedvalue;
        _tmpSpeedvalue = _cursor.getInt(_cursorIndexOfSpeedvalue);
        final String _tmpImperialspeedunit;
        if (_cursor.isNull(_cursorIndexOfImperialspeedunit)) {
          _tmpImperialspeedunit = null;
        } else {
          _tmpImperialspeedunit = _cursor.getString(_cursorIndexOfImperialspeedunit);
        }
        final String _tmpImperialspeedvalue;
        if (_cursor.isNull(_cursorIndexOfImperialspeedvalue)) {
          _tmpImperialspeedvalue = null;
        } else {
          _tmpImperialspeedvalue = _cursor.getString(_cursorIndexOfImperialspeedvalue);
        }
        final int _tmpTempcheck;
        _tmpTempcheck = _cursor.getInt(_cursorIndexOfTempcheck);
        final int _tmpTempvalue;
        _tmpTempvalue = _cursor.getInt(_cursorIndexOfTempvalue);
        final String _tmpImperialtempunit;
        if (_cursor.isNull(_cursorIndexOfImperialtempunit)) {
          _tmpImperialtempunit = null;
        } else {
          _tmpImperialtempunit = _cursor.getString(_cursorIndexOfImperialtempunit);
        }
        final String _tmpImperialtempvalue;
        if (_cursor.isNull(_cursorIndexOfImperialtempvalue)) {
          _tmpImperialtempvalue = null;
        } else {
          _tmpImperialtempvalue = _cursor.getString(_cursorIndexOfImperialtempvalue);
        }
        final int _tmpDrivingcheck;
        _tmpDrivingcheck = _cursor.getInt(_cursorIndexOfDrivingcheck);
        final int _tmpDrivingvalue;
        _tmpDrivingvalue = _cursor.getInt(_cursorIndexOfDrivingvalue);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        // Constructor arguments follow the same order as the insert column list, from id through
        // updateTime.
        _result = new AlarmManagementEntity(_tmpId,_tmpUid,_tmpVin,_tmpSpeedcheck,_tmpSpeedvalue,_tmpImperialspeedunit,_tmpImperialspeedvalue,_tmpTempcheck,_tmpTempvalue,_tmpImperialtempunit,_tmpImperialtempvalue,_tmpDrivingcheck,_tmpDrivingvalue,_tmpUpdateTime);
      } else {
        // No matching row yields null rather than an empty entity, so callers must test for null.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both happen even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AlarmManagementEntity getAlarmManagementEntity(final String uid, final String vin) {
    // Lookup by the pair; if more than one row has the same uid and vin, which row comes first is
    // not fixed by this query.
    final String _sql = "select * from alarm_management WHERE uid = ? AND vin = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null uid or vin is bound as NULL, and the query then matches no row and returns null.
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex = 2;
    if (vin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vin);
    }
    __db.assertNotSuspendingTransaction();
    // Runs outside any transaction opened here, unlike the writes above.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
      final int _cursorIndexOfSpeedcheck = CursorUtil.getColumnIndexOrThrow(_cursor, "speed_check");
      final int _cursorIndexOfSpeedvalue = CursorUtil.getColumnIndexOrThrow(_cursor, "speed_value");
      final int _cursorIndexOfImperialspeedunit = CursorUtil.getColumnIndexOrThrow(_cursor, "imperial_speed_unit");
      final int _cursorIndexOfImperialspeedvalue = CursorUtil.getColumnIndexOrThrow(_cursor, "imperial_speed_value");
      final int _cursorIndexOfTempcheck = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_check");
      final int _cursorIndexOfTempvalue = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_value");
      final int _cursorIndexOfImperialtempunit = CursorUtil.getColumnIndexOrThrow(_cursor, "imperial_temp_unit");
      final int _cursorIndexOfImperialtempvalue = CursorUtil.getColumnIndexOrThrow(_cursor, "imperial_temp_value");
      final int _cursorIndexOfDrivingcheck = CursorUtil.getColumnIndexOrThrow(_cursor, "driving_check");
      final int _cursorIndexOfDrivingvalue = CursorUtil.getColumnIndexOrThrow(_cursor, "driving_value");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final AlarmManagementEntity _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        final String _tmpVin;
        if (_cursor.isNull(_cursorIndexOfVin)) {
          _tmpVin = null;
        } else {
          _tmpVin = _cursor.getString(_cursorIndexOfVin);
        }
        final int _tmpSpeedcheck;
        _tmpSpeedcheck = _cursor.getInt(_cursorIndexOfSpeedcheck);
        final int _tmpSpeedvalue;
        _tmpSpeedvalue = _cursor.getInt(_cursorIndexOfSpeedvalue);
        final String _tmpImperialspeedunit;
        if (_cursor.isNull(_cursorIndexOfImperialspeedunit)) {
          _tmpImperialspeedunit = null;
        } else {
          _tmpImperialspeedunit = _cursor.getString(_cursorIndexOfImperialspeedunit);
        }
        final String _tmpImperialspeedvalue;
        if (_cursor.isNull(_cursorIndexOfImperialspeedvalue)) {
          _tmpImperialspeedvalue = null;
        } else {
          _tmpImperialspeedvalue = _cursor.getString(_cursorIndexOfImperialspeedvalue);
        }
        final int _tmpTempcheck;
        _tmpTempcheck = _cursor.getInt(_cursorIndexOfTempcheck);
        final int _tmpTempvalue;
        _tmpTempvalue = _cursor.getInt(_cursorIndexOfTempvalue);
        final String _tmpImperialtempunit;
        if (_cursor.isNull(_cursorIndexOfImperialtempunit)) {
          _tmpImperialtempunit = null;
        } else {
          _tmpImperialtempunit = _cursor.getString(_cursorIndexOfImperialtempunit);
        }
        final String _tmpImperialtempvalue;
        if (_cursor.isNull(_cursorIndexOfImperialtempvalue)) {
          _tmpImperialtempvalue = null;
        } else {
          _tmpImperialtempvalue = _cursor.getString(_cursorIndexOfImperialtempvalue);
        }
        final int _tmpDrivingcheck;
        _tmpDrivingcheck = _cursor.getInt(_cursorIndexOfDrivingcheck);
        final int _tmpDrivingvalue;
        _tmpDrivingvalue = _cursor.getInt(_cursorIndexOfDrivingvalue);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        // Built exactly as in the lookup by id, so a row reads the same whichever of the two
        // lookups finds it.
        _result = new AlarmManagementEntity(_tmpId,_tmpUid,_tmpVin,_tmpSpeedcheck,_tmpSpeedvalue,_tmpImperialspeedunit,_tmpImperialspeedvalue,_tmpTempcheck,_tmpTempvalue,_tmpImperialtempunit,_tmpImperialtempvalue,_tmpDrivingcheck,_tmpDrivingvalue,_tmpUpdateTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every field here is read and bound with a plain SQLite int, long
  // or text accessor and needs no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
