/*
 * Stores and reads clock records in one table through Room, turning each row into a
 * SpeedClockEntity and back. The constructor builds three reusable statements against the
 * RoomDatabase it is given: an insert adapter, an entity delete adapter and a delete-by-id
 * statement. Every write wraps one of these in a transaction. Reads compile their query on each
 * call, map the cursor column by column, and always close the cursor and release the query in
 * finally. All methods block the calling thread.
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

import com.evtavo.baisc.db.entity.SpeedClockEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO over the speed_clock table (dynamometer clock records). Inserts use OR REPLACE.
 */
public final class SpeedClockDao_Impl implements SpeedClockDao {
  /**
   * The database every statement and query here runs on; its begin, mark-successful and end
   * transaction calls bracket every write.
   */
  private final RoomDatabase __db;

  /**
   * Compiled once and reused for every insert; its bind must list the entity's five fields in the
   * same order as the column list in its SQL.
   */
  private final EntityInsertionAdapter<SpeedClockEntity> __insertionAdapterOfSpeedClockEntity;

  private final EntityDeletionOrUpdateAdapter<SpeedClockEntity> __deletionAdapterOfSpeedClockEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSpeedClockEntity;

  public SpeedClockDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSpeedClockEntity = new EntityInsertionAdapter<SpeedClockEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds an id of 0 as NULL, so the database assigns the key for a new entity.
        // A nonzero id that already has a row makes OR REPLACE drop that row and write this one in
        // its place. Example: id 0 adds a row; id 7 overwrites row 7 with the new userId, time,
        // data and onlineId.
        return "INSERT OR REPLACE INTO `speed_clock` (`id`,`user_id`,`time`,`data`,`online_id`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SpeedClockEntity value) {
        // Parameters 1 to 5 follow the column list above. user_id and data may be null and are
        // then bound as SQL NULL; time and online_id come from primitives and are always bound.
        stmt.bindLong(1, value.getId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        stmt.bindLong(3, value.getTime());
        if (value.getData() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getData());
        }
        stmt.bindLong(5, value.getOnlineId());
      }
    };
    // Matches on id alone. The other fields of the entity passed in play no part, so an entity
    // whose userId or data is out of date still deletes the row with its id.
    this.__deletionAdapterOfSpeedClockEntity = new EntityDeletionOrUpdateAdapter<SpeedClockEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `speed_clock` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SpeedClockEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // The same delete keyed by a bare id, for callers that have no entity. SharedSQLiteStatement
    // hands out one compiled statement and needs it back through release before it can be reused.
    this.__preparedStmtOfDeleteSpeedClockEntity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM speed_clock WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insertSpeedClockEntity(final SpeedClockEntity speedClockEntity) {
    // Room rejects this blocking call if the thread is already inside a coroutine transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id the insert produced. If the insert throws, setTransactionSuccessful is
      // skipped, and endTransaction in finally rolls the transaction back.
      long _result = __insertionAdapterOfSpeedClockEntity.insertAndReturnId(speedClockEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSpeedClockEntity(final SpeedClockEntity speedClockEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the delete for this entity's id. An id with no row removes nothing and raises
      // no error, and the count is dropped, so the caller cannot tell whether a row went.
      __deletionAdapterOfSpeedClockEntity.handle(speedClockEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSpeedClockEntity(final int id) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction opens, and the int id widens to
    // long. release in finally returns the statement to the shared slot even when the delete
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSpeedClockEntity.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSpeedClockEntity.release(_stmt);
    }
  }

  @Override
  public List<SpeedClockEntity> getSpeedClockEntityByUserId(final String userId, final int limit, final int offset) {
    // Pages newest first by id. Example: limit 20 with offset 40 skips the 40 highest ids and
    // returns the next 20. A null userId binds NULL, and user_id = NULL is never true, so the
    // result is then an empty list, not the rows without a user.
    final String _sql = "SELECT * from speed_clock where user_id = ? order by id desc limit ? offset ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    // Reads open no transaction. The false and null arguments ask for no cursor copy and no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once per query, so the mapping does not depend on the
      // table's column order. A missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfOnlineId = CursorUtil.getColumnIndexOrThrow(_cursor, "online_id");
      // The list is sized from the row count so it does not grow inside the loop. No rows gives an
      // empty list, never null.
      final List<SpeedClockEntity> _result = new ArrayList<SpeedClockEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SpeedClockEntity _item;
        _item = new SpeedClockEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpUserId;
        // String columns are tested with isNull and passed on as null. time and online_id are read
        // with getLong and getInt without that test.
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        _item.setData(_tmpData);
        final int _tmpOnlineId;
        _tmpOnlineId = _cursor.getInt(_cursorIndexOfOnlineId);
        _item.setOnlineId(_tmpOnlineId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query run on every exit, including an
      // exception thrown while mapping.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SpeedClockEntity getSpeedClockEntityByOnlineId(final int onlineId) {
    // limit 1 with no ORDER BY returns whichever matching row SQLite reads first. Passing 0
    // matches the same rows getOfflineSpeedClockEntitys lists, so it returns one of them.
    final String _sql = "SELECT * from speed_clock where online_id = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, onlineId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfOnlineId = CursorUtil.getColumnIndexOrThrow(_cursor, "online_id");
      final SpeedClockEntity _result;
      // With no matching row _result stays null, so callers must treat null as not found.
      if (_cursor.moveToFirst()) {
        _result = new SpeedClockEntity();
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
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _result.setTime(_tmpTime);
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        _result.setData(_tmpData);
        final int _tmpOnlineId;
        _tmpOnlineId = _cursor.getInt(_cursorIndexOfOnlineId);
        _result.setOnlineId(_tmpOnlineId);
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
  public List<SpeedClockEntity> getSpeedClockEntitys() {
    // Reads every row in storage order with no paging, so the whole table is held in memory at
    // once.
    final String _sql = "SELECT * from speed_clock";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfOnlineId = CursorUtil.getColumnIndexOrThrow(_cursor, "online_id");
      final List<SpeedClockEntity> _result = new ArrayList<SpeedClockEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SpeedClockEntity _item;
        _item = new SpeedClockEntity();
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
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        _item.setData(_tmpData);
        final int _tmpOnlineId;
        _tmpOnlineId = _cursor.getInt(_cursorIndexOfOnlineId);
        _item.setOnlineId(_tmpOnlineId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SpeedClockEntity> getOfflineSpeedClockEntitys() {
    // Only rows whose online_id is exactly 0 are returned; an empty list means no such row exists.
    final String _sql = "SELECT * from speed_clock where online_id = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfOnlineId = CursorUtil.getColumnIndexOrThrow(_cursor, "online_id");
      final List<SpeedClockEntity> _result = new ArrayList<SpeedClockEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SpeedClockEntity _item;
        _item = new SpeedClockEntity();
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
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        _item.setData(_tmpData);
        final int _tmpOnlineId;
        _tmpOnlineId = _cursor.getInt(_cursorIndexOfOnlineId);
        _item.setOnlineId(_tmpOnlineId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because every column here maps to a primitive or a String, so this DAO needs no
   * converter classes.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
