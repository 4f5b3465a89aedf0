/*
 * Turns a VIN into a brand by matching it against stored LIKE patterns, and adds pattern rows,
 * both through the RoomDatabase passed in. getBrand fills a pooled one-argument query, maps at
 * most one row, and frees the cursor and statement on every path. Inserts run in their own
 * transaction, so a failed insert leaves nothing written.
 */
package com.evtavo.baisc.db.roomdao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evtavo.baisc.db.entity.VinDecodeBrandEntity;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO over the vin_decode_brand table. Each row's name is a LIKE pattern for VINs and
 * value the brand it decodes to.
 */
public final class VinDecodeBrandDao_Impl implements VinDecodeBrandDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VinDecodeBrandEntity> __insertionAdapterOfVinDecodeBrandEntity;

  public VinDecodeBrandDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVinDecodeBrandEntity = new EntityInsertionAdapter<VinDecodeBrandEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a row that breaks a table constraint throw and roll back this statement;
        // the insert's transaction then ends unmarked, so nothing is kept.
        return "INSERT OR ABORT INTO `vin_decode_brand` (`name`,`value`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VinDecodeBrandEntity value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValue());
        }
      }
    };
  }

  @Override
  public VinDecodeBrandEntity getBrand(final String vin) {
    // The VIN is the left operand, so each row's name is the pattern: a name of "AB%" matches
    // every VIN starting with AB, ignoring ASCII case as SQLite's LIKE does by default.
    final String _sql = "SELECT * From vin_decode_brand WHERE ? LIKE name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With a null VIN, NULL LIKE name is NULL for every row, so no row matches and getBrand
    // returns null.
    if (vin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vin);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final VinDecodeBrandEntity _result;
      // Only the first matching row becomes the result; the query has no ORDER BY, so when several
      // patterns match, SQLite decides which comes first.
      if (_cursor.moveToFirst()) {
        _result = new VinDecodeBrandEntity();
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        _result.setValue(_tmpValue);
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
  public void insertSoftPackageEntity(final VinDecodeBrandEntity vinDecodeBrandEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVinDecodeBrandEntity.insert(vinDecodeBrandEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
