/*
 * Keeps a log of statistics events in one table: rows go in one at a time, come out all together
 * and are removed all together. Inserts run through an adapter built in the constructor and abort
 * on a key clash. clear reuses one shared delete statement, and getAll compiles its query on each
 * call and maps each row into a StatisticsInfoEntity. All three methods block the calling thread.
 */
package com.evtavo.baisc.db.roomdao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evtavo.baisc.db.entity.StatisticsInfoEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO over the statistics_info_data table.
 */
public final class StatisticsDao_Impl implements StatisticsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StatisticsInfoEntity> __insertionAdapterOfStatisticsInfoEntity;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public StatisticsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStatisticsInfoEntity = new EntityInsertionAdapter<StatisticsInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: a nonzero id that already exists raises a constraint error, which leaves
        // insertVinEntity after its transaction rolls back. An id of 0 becomes NULL through
        // nullif, so the database assigns one.
        return "INSERT OR ABORT INTO `statistics_info_data` (`id`,`eventName`,`eventType`,`userBehavior`,`sessionId`,`sessionStart`,`sessionEnd`,`reportTime`,`jsonData`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StatisticsInfoEntity value) {
        // Nine parameters in column-list order. The five string fields may be null and are then
        // bound as SQL NULL; the session start, session end and report times are longs and always
        // bound.
        stmt.bindLong(1, value.getId());
        if (value.getEventName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEventName());
        }
        if (value.getEventType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEventType());
        }
        if (value.getUserBehavior() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserBehavior());
        }
        if (value.getSessionId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSessionId());
        }
        stmt.bindLong(6, value.getSessionStart());
        stmt.bindLong(7, value.getSessionEnd());
        stmt.bindLong(8, value.getReportTime());
        if (value.getJsonData() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getJsonData());
        }
      }
    };
    // One shared, argument-free statement that empties the table.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from statistics_info_data";
        return _query;
      }
    };
  }

  @Override
  public List<StatisticsInfoEntity> getAll() {
    // Returns every stored event. There is no ORDER BY, so the order is whatever SQLite yields,
    // and an empty table gives an empty list.
    final String _sql = "SELECT * From statistics_info_data";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventName");
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
      final int _cursorIndexOfUserBehavior = CursorUtil.getColumnIndexOrThrow(_cursor, "userBehavior");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _cursorIndexOfSessionStart = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionStart");
      final int _cursorIndexOfSessionEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionEnd");
      final int _cursorIndexOfReportTime = CursorUtil.getColumnIndexOrThrow(_cursor, "reportTime");
      final int _cursorIndexOfJsonData = CursorUtil.getColumnIndexOrThrow(_cursor, "jsonData");
      final List<StatisticsInfoEntity> _result = new ArrayList<StatisticsInfoEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StatisticsInfoEntity _item;
        _item = new StatisticsInfoEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpEventName;
        // Each nullable string column is tested with isNull first, so a stored NULL becomes null
        // on the entity instead of a string.
        if (_cursor.isNull(_cursorIndexOfEventName)) {
          _tmpEventName = null;
        } else {
          _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
        }
        _item.setEventName(_tmpEventName);
        final String _tmpEventType;
        if (_cursor.isNull(_cursorIndexOfEventType)) {
          _tmpEventType = null;
        } else {
          _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
        }
        _item.setEventType(_tmpEventType);
        final String _tmpUserBehavior;
        if (_cursor.isNull(_cursorIndexOfUserBehavior)) {
          _tmpUserBehavior = null;
        } else {
          _tmpUserBehavior = _cursor.getString(_cursorIndexOfUserBehavior);
        }
        _item.setUserBehavior(_tmpUserBehavior);
        final String _tmpSessionId;
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _tmpSessionId = null;
        } else {
          _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        }
        _item.setSessionId(_tmpSessionId);
        final long _tmpSessionStart;
        // The three time columns are read with getLong and no null test.
        _tmpSessionStart = _cursor.getLong(_cursorIndexOfSessionStart);
        _item.setSessionStart(_tmpSessionStart);
        final long _tmpSessionEnd;
        _tmpSessionEnd = _cursor.getLong(_cursorIndexOfSessionEnd);
        _item.setSessionEnd(_tmpSessionEnd);
        final long _tmpReportTime;
        _tmpReportTime = _cursor.getLong(_cursorIndexOfReportTime);
        _item.setReportTime(_tmpReportTime);
        final String _tmpJsonData;
        if (_cursor.isNull(_cursorIndexOfJsonData)) {
          _tmpJsonData = null;
        } else {
          _tmpJsonData = _cursor.getString(_cursorIndexOfJsonData);
        }
        _item.setJsonData(_tmpJsonData);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Inserts one event row in its own transaction. The id the database assigns is not returned, and
   * a clashing id throws out of here after the rollback.
   */
  @Override
  public void insertVinEntity(final StatisticsInfoEntity modelDao) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStatisticsInfoEntity.insert(modelDao);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken from the shared slot before the transaction opens and given back in
    // finally, so a failed delete does not leave it checked out.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      // The deleted-row count is discarded; clearing an empty table succeeds and removes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
