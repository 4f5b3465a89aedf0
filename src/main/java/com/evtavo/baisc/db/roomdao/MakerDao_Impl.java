/*
 * Stores car makers in the MAKER table, lists them in two orders, and resolves one maker from a
 * WMI code through a subquery on the WMI table. An insert adapter writes a MakerEntity, turning an
 * _id of 0 into NULL so the database can choose the key. Each reader acquires a pooled
 * RoomSQLiteQuery, maps cursor rows back into MakerEntity objects or plain name strings, and
 * closes the cursor and releases the statement in finally. The insert runs in its own transaction,
 * so a failed insert leaves the table unchanged.
 */
package com.evtavo.baisc.db.roomdao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evtavo.baisc.db.entity.MakerEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO over the MAKER table (car makers).
 */
public final class MakerDao_Impl implements MakerDao {
  /**
   * Database shared by the insert adapter and every query in this DAO.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter for MakerEntity; OR ABORT makes a constraint clash throw instead of replacing a
   * row.
   */
  private final EntityInsertionAdapter<MakerEntity> __insertionAdapterOfMakerEntity;

  public MakerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMakerEntity = new EntityInsertionAdapter<MakerEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends NULL when _id is 0, so a new entity is not stored under the key 0;
        // any other _id is written as given and aborts on a clash.
        return "INSERT OR ABORT INTO `MAKER` (`_id`,`makerCode`,`makerNameEn`,`makerUpdateTime`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MakerEntity value) {
        // _id is a primitive, so it is always bound with no null check, unlike the three text
        // columns.
        stmt.bindLong(1, value.get_id());
        if (value.getMakerCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMakerCode());
        }
        if (value.getMakerNameEn() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMakerNameEn());
        }
        if (value.getMakerUpdateTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMakerUpdateTime());
        }
      }
    };
  }

  @Override
  public List<MakerEntity> getMakerNamesDesc() {
    // Sorts on makerCode as stored, descending; in SQLite a descending sort puts NULL codes last.
    final String _sql = "SELECT * FROM MAKER order by makerCode desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfMakerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "makerCode");
      final int _cursorIndexOfMakerNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "makerNameEn");
      final int _cursorIndexOfMakerUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "makerUpdateTime");
      final List<MakerEntity> _result = new ArrayList<MakerEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MakerEntity _item;
        _item = new MakerEntity();
        final int _tmpId;
        // getInt reads a NULL _id as 0, so the entity never holds a missing id.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.set_id(_tmpId);
        final String _tmpMakerCode;
        if (_cursor.isNull(_cursorIndexOfMakerCode)) {
          _tmpMakerCode = null;
        } else {
          _tmpMakerCode = _cursor.getString(_cursorIndexOfMakerCode);
        }
        _item.setMakerCode(_tmpMakerCode);
        final String _tmpMakerNameEn;
        if (_cursor.isNull(_cursorIndexOfMakerNameEn)) {
          _tmpMakerNameEn = null;
        } else {
          _tmpMakerNameEn = _cursor.getString(_cursorIndexOfMakerNameEn);
        }
        _item.setMakerNameEn(_tmpMakerNameEn);
        final String _tmpMakerUpdateTime;
        if (_cursor.isNull(_cursorIndexOfMakerUpdateTime)) {
          _tmpMakerUpdateTime = null;
        } else {
          _tmpMakerUpdateTime = _cursor.getString(_cursorIndexOfMakerUpdateTime);
        }
        _item.setMakerUpdateTime(_tmpMakerUpdateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The maker is found through the WMI table, whose wmiCode holds the code; several matches yield
   * the first row.
   */
  @Override
  public MakerEntity getWmiQueryMakerName(final String wmi) {
    // The argument matches anywhere inside wmiCode: "ABC" finds a wmiCode of "XABCY", an empty
    // string matches every non-null wmiCode, and % or _ inside the argument act as wildcards.
    // SQLite LIKE ignores ASCII letter case by default.
    final String _sql = "SELECT * FROM MAKER where makerCode in (SELECT makerCode FROM WMI where wmiCode like '%'|| ? ||'%')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null wmi makes the concatenated pattern NULL, so no WMI row matches and the method returns
    // null.
    if (wmi == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wmi);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfMakerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "makerCode");
      final int _cursorIndexOfMakerNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "makerNameEn");
      final int _cursorIndexOfMakerUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "makerUpdateTime");
      final MakerEntity _result;
      // The query has no ORDER BY, so when several makers match, which one comes back is not
      // fixed; with no match the result is null, not an empty entity.
      if (_cursor.moveToFirst()) {
        _result = new MakerEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.set_id(_tmpId);
        final String _tmpMakerCode;
        if (_cursor.isNull(_cursorIndexOfMakerCode)) {
          _tmpMakerCode = null;
        } else {
          _tmpMakerCode = _cursor.getString(_cursorIndexOfMakerCode);
        }
        _result.setMakerCode(_tmpMakerCode);
        final String _tmpMakerNameEn;
        if (_cursor.isNull(_cursorIndexOfMakerNameEn)) {
          _tmpMakerNameEn = null;
        } else {
          _tmpMakerNameEn = _cursor.getString(_cursorIndexOfMakerNameEn);
        }
        _result.setMakerNameEn(_tmpMakerNameEn);
        final String _tmpMakerUpdateTime;
        if (_cursor.isNull(_cursorIndexOfMakerUpdateTime)) {
          _tmpMakerUpdateTime = null;
        } else {
          _tmpMakerUpdateTime = _cursor.getString(_cursorIndexOfMakerUpdateTime);
        }
        _result.setMakerUpdateTime(_tmpMakerUpdateTime);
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
  public List<String> getMakers() {
    // Only makerNameEn is selected, so it is always read from column 0; ascending order puts NULL
    // names first, and they appear in the list as null entries.
    final String _sql = "SELECT makerNameEn FROM MAKER order by makerNameEn";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertSerialEntity(final MakerEntity makerEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMakerEntity.insert(makerEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empty because all MakerEntity columns are int or String, which need no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
