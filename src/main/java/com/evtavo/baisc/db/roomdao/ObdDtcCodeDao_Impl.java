/*
 * Stores OBD fault codes with their description text in obd_fault_code and returns the description
 * for one code. The insert adapter binds the code and the description in column order, and the
 * lookup reads only the first matching row.
 */
package com.evtavo.baisc.db.roomdao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evtavo.baisc.db.entity.ObdDtcCodeEntity;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO over the obd_fault_code table (OBD fault code descriptions).
 */
public final class ObdDtcCodeDao_Impl implements ObdDtcCodeDao {
  private final RoomDatabase __db;

  /**
   * Insert adapter for ObdDtcCodeEntity; OR ABORT makes a constraint clash throw instead of
   * replacing a stored description.
   */
  private final EntityInsertionAdapter<ObdDtcCodeEntity> __insertionAdapterOfObdDtcCodeEntity;

  public ObdDtcCodeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfObdDtcCodeEntity = new EntityInsertionAdapter<ObdDtcCodeEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `obd_fault_code` (`fault_code`,`description`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ObdDtcCodeEntity value) {
        // Null fields bind SQL NULL, since bindString rejects null.
        if (value.getFaultCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFaultCode());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
      }
    };
  }

  /**
   * Returns null when the code is not in the table.
   */
  @Override
  public String getDescription(final String faultCode) {
    final String _sql = "SELECT description FROM obd_fault_code where fault_code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null faultCode binds NULL, which matches no row, so the method returns null.
    if (faultCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, faultCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Only the first matching row is read, and a stored NULL description also returns null, so a
      // caller cannot tell it apart from an unknown code.
      if (_cursor.moveToFirst()) {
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
  public void insertSerialEntity(final ObdDtcCodeEntity obdDtcCodeEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfObdDtcCodeEntity.insert(obdDtcCodeEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empty because both columns are plain Strings.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
