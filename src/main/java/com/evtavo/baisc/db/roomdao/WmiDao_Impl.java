/*
 * Room data access for the WMI table: it stores WmiEntity rows, clears the table, and reads rows
 * back by a reversed LIKE match, by an exact three-column match, in full, or as the row with the
 * greatest wmiUpdateTime. The constructor builds one insert adapter and one delete statement, both
 * tied to the given RoomDatabase. Each write runs inside its own transaction. Each read acquires a
 * pooled RoomSQLiteQuery, binds its arguments, and maps cursor columns by name into WmiEntity
 * objects. It then closes the cursor and releases the query in a finally block, so both are freed
 * even when mapping throws.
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

import com.evtavo.baisc.db.entity.WmiEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WmiDao_Impl implements WmiDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WmiEntity> __insertionAdapterOfWmiEntity;

  // Pooled delete statement; every acquire() must be paired with release(), or the shared
  // statement stays checked out.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public WmiDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWmiEntity = new EntityInsertionAdapter<WmiEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an _id of 0 into NULL, so a new entity with a default id of 0 gets
        // its key from the database; OR REPLACE makes a row that collides on a unique constraint
        // overwrite the stored one instead of failing.
        return "INSERT OR REPLACE INTO `WMI` (`_id`,`wmiCode`,`wmiValue`,`makerCode`,`wmiUpdateTime`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WmiEntity value) {
        // Bind indexes 1 to 5 follow the column list in the INSERT above, so reordering columns
        // there means reordering these binds.
        stmt.bindLong(1, value.get_id());
        // Null strings are bound as SQL NULL instead of calling bindString with null.
        if (value.getWmiCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWmiCode());
        }
        if (value.getWmiValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWmiValue());
        }
        if (value.getMakerCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMakerCode());
        }
        if (value.getWmiUpdateTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWmiUpdateTime());
        }
      }
    };
    // The statement has no parameters and removes every row in the table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from wmi";
        return _query;
      }
    };
  }

  @Override
  public void insertSerialEntity(final WmiEntity wmiEntity) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The insert is committed only if it returns normally; if it throws, endTransaction in finally
    // runs without setTransactionSuccessful and rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfWmiEntity.insert(wmiEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after endTransaction, so it
    // returns to the pool whether the delete commits or fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public String getMakerCode(final String wmiCode) {
    // The bound code is the string and the stored wmiCode is the pattern. For example, a stored
    // "1HG%" matches the input "1HGCM8", while a stored "1HG" matches only "1HG". In SQLite, LIKE
    // ignores ASCII case, and "_" matches any single character.
    final String _sql = "select makerCode from WMI WHERE ? LIKE wmiCode LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The stored wmiCode is the LIKE pattern for the code passed in. Binding null yields
    // "NULL LIKE wmiCode", which is never true in SQL, so a null argument always returns null.
    if (wmiCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wmiCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // When several patterns match, only the first row returned is used; the query has no
      // ordering, so which one wins is not fixed.
      if (_cursor.moveToFirst()) {
        // A matching row whose makerCode is NULL returns null, the same result as no match at all.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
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
  public WmiEntity getWmiEntity(final String wmiCode, final String wmiValue,
      final String makerCode) {
    // Plain = comparisons never match NULL, so a null argument always gives a null result.
    // wmiUpdateTime is read as text, so desc order is by string: for example, "9" ranks above
    // "10". Rows with a NULL time sort last.
    final String _sql = "select * from wmi where wmiCode = ? and wmiValue = ? and makerCode = ? order by wmiUpdateTime desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (wmiCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wmiCode);
    }
    _argIndex = 2;
    if (wmiValue == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wmiValue);
    }
    _argIndex = 3;
    if (makerCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, makerCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name from select *, so table column order does not matter; a
      // missing column makes getColumnIndexOrThrow throw before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfWmiCode = CursorUtil.getColumnIndexOrThrow(_cursor, "wmiCode");
      final int _cursorIndexOfWmiValue = CursorUtil.getColumnIndexOrThrow(_cursor, "wmiValue");
      final int _cursorIndexOfMakerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "makerCode");
      final int _cursorIndexOfWmiUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "wmiUpdateTime");
      final WmiEntity _result;
      if (_cursor.moveToFirst()) {
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpWmiCode;
        if (_cursor.isNull(_cursorIndexOfWmiCode)) {
          _tmpWmiCode = null;
        } else {
          _tmpWmiCode = _cursor.getString(_cursorIndexOfWmiCode);
        }
        final String _tmpWmiValue;
        if (_cursor.isNull(_cursorIndexOfWmiValue)) {
          _tmpWmiValue = null;
        } else {
          _tmpWmiValue = _cursor.getString(_cursorIndexOfWmiValue);
        }
        final String _tmpMakerCode;
        if (_cursor.isNull(_cursorIndexOfMakerCode)) {
          _tmpMakerCode = null;
        } else {
          _tmpMakerCode = _cursor.getString(_cursorIndexOfMakerCode);
        }
        final String _tmpWmiUpdateTime;
        if (_cursor.isNull(_cursorIndexOfWmiUpdateTime)) {
          _tmpWmiUpdateTime = null;
        } else {
          _tmpWmiUpdateTime = _cursor.getString(_cursorIndexOfWmiUpdateTime);
        }
        // Constructor arguments follow the order id, code, value, maker code, update time.
        _result = new WmiEntity(_tmp_id,_tmpWmiCode,_tmpWmiValue,_tmpMakerCode,_tmpWmiUpdateTime);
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
  public List<WmiEntity> getWmiEntitys() {
    final String _sql = "select * from WMI";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfWmiCode = CursorUtil.getColumnIndexOrThrow(_cursor, "wmiCode");
      final int _cursorIndexOfWmiValue = CursorUtil.getColumnIndexOrThrow(_cursor, "wmiValue");
      final int _cursorIndexOfMakerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "makerCode");
      final int _cursorIndexOfWmiUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "wmiUpdateTime");
      // The list is sized from the cursor's row count. An empty table gives an empty list, not
      // null, and rows come in the order the database returns them.
      final List<WmiEntity> _result = new ArrayList<WmiEntity>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row exactly once.
      while(_cursor.moveToNext()) {
        final WmiEntity _item;
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpWmiCode;
        if (_cursor.isNull(_cursorIndexOfWmiCode)) {
          _tmpWmiCode = null;
        } else {
          _tmpWmiCode = _cursor.getString(_cursorIndexOfWmiCode);
        }
        final String _tmpWmiValue;
        if (_cursor.isNull(_cursorIndexOfWmiValue)) {
          _tmpWmiValue = null;
        } else {
          _tmpWmiValue = _cursor.getString(_cursorIndexOfWmiValue);
        }
        final String _tmpMakerCode;
        if (_cursor.isNull(_cursorIndexOfMakerCode)) {
          _tmpMakerCode = null;
        } else {
          _tmpMakerCode = _cursor.getString(_cursorIndexOfMakerCode);
        }
        final String _tmpWmiUpdateTime;
        if (_cursor.isNull(_cursorIndexOfWmiUpdateTime)) {
          _tmpWmiUpdateTime = null;
        } else {
          _tmpWmiUpdateTime = _cursor.getString(_cursorIndexOfWmiUpdateTime);
        }
        _item = new WmiEntity(_tmp_id,_tmpWmiCode,_tmpWmiValue,_tmpMakerCode,_tmpWmiUpdateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public WmiEntity getLastUpdateEntity() {
    // Same text ordering of wmiUpdateTime as getWmiEntity, but across the whole table.
    final String _sql = "select * from wmi order by wmiUpdateTime desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfWmiCode = CursorUtil.getColumnIndexOrThrow(_cursor, "wmiCode");
      final int _cursorIndexOfWmiValue = CursorUtil.getColumnIndexOrThrow(_cursor, "wmiValue");
      final int _cursorIndexOfMakerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "makerCode");
      final int _cursorIndexOfWmiUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "wmiUpdateTime");
      final WmiEntity _result;
      if (_cursor.moveToFirst()) {
        final int _tmp_id;
        _tmp_id = _cursor.getInt(_cursorIndexOfId);
        final String _tmpWmiCode;
        if (_cursor.isNull(_cursorIndexOfWmiCode)) {
          _tmpWmiCode = null;
        } else {
          _tmpWmiCode = _cursor.getString(_cursorIndexOfWmiCode);
        }
        final String _tmpWmiValue;
        if (_cursor.isNull(_cursorIndexOfWmiValue)) {
          _tmpWmiValue = null;
        } else {
          _tmpWmiValue = _cursor.getString(_cursorIndexOfWmiValue);
        }
        final String _tmpMakerCode;
        if (_cursor.isNull(_cursorIndexOfMakerCode)) {
          _tmpMakerCode = null;
        } else {
          _tmpMakerCode = _cursor.getString(_cursorIndexOfMakerCode);
        }
        final String _tmpWmiUpdateTime;
        if (_cursor.isNull(_cursorIndexOfWmiUpdateTime)) {
          _tmpWmiUpdateTime = null;
        } else {
          _tmpWmiUpdateTime = _cursor.getString(_cursorIndexOfWmiUpdateTime);
        }
        _result = new WmiEntity(_tmp_id,_tmpWmiCode,_tmpWmiValue,_tmpMakerCode,_tmpWmiUpdateTime);
      } else {
        // An empty table returns null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Every column maps to a plain int or String, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
