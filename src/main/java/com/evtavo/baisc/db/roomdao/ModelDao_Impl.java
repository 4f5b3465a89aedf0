/*
 * Stores car models in the MODEL table, each linked to its maker by both makerCode and makerName.
 * The insert adapter writes a ModelEntity with its _id passed through nullif, so 0 becomes NULL.
 * The two readers share the same column mapping and the same _id ordering but filter on different
 * columns, one on the maker code and one on the maker name. Reads use a pooled statement and
 * always close the cursor and release the statement; the insert runs in its own transaction.
 */
package com.evtavo.baisc.db.roomdao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evtavo.baisc.db.entity.ModelEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO over the MODEL table (car models of each maker).
 */
public final class ModelDao_Impl implements ModelDao {
  /**
   * Database shared by the insert adapter and both queries.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter for ModelEntity; a row that breaks a constraint throws under OR ABORT instead
   * of replacing the stored model.
   */
  private final EntityInsertionAdapter<ModelEntity> __insertionAdapterOfModelEntity;

  public ModelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModelEntity = new EntityInsertionAdapter<ModelEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds NULL for an _id of 0, so a new entity is not stored under key 0; the
        // five text columns follow in list order.
        return "INSERT OR ABORT INTO `MODEL` (`_id`,`makerCode`,`makerName`,`modelCode`,`modelEn`,`modelUpdateTime`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelEntity value) {
        // _id is a primitive int and always bound; every text column below binds NULL when its
        // getter returns null.
        stmt.bindLong(1, value.get_id());
        if (value.getMakerCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMakerCode());
        }
        if (value.getMakerName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMakerName());
        }
        if (value.getModelCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getModelCode());
        }
        if (value.getModelEn() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getModelEn());
        }
        if (value.getModelUpdateTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getModelUpdateTime());
        }
      }
    };
  }

  @Override
  public List<ModelEntity> getModelName(final String makerCode) {
    // Models come back in ascending _id order, not sorted by name or code.
    final String _sql = "SELECT * FROM MODEL where makerCode = ? order by _id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null makerCode binds NULL, which never equals anything in SQL, so the result is an empty
    // list.
    if (makerCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, makerCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is found once by name; a renamed or missing column throws here instead
      // of mapping the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfMakerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "makerCode");
      final int _cursorIndexOfMakerName = CursorUtil.getColumnIndexOrThrow(_cursor, "makerName");
      final int _cursorIndexOfModelCode = CursorUtil.getColumnIndexOrThrow(_cursor, "modelCode");
      final int _cursorIndexOfModelEn = CursorUtil.getColumnIndexOrThrow(_cursor, "modelEn");
      final int _cursorIndexOfModelUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modelUpdateTime");
      // The count only sizes the list; a maker with no models yields an empty list, never null.
      final List<ModelEntity> _result = new ArrayList<ModelEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ModelEntity _item;
        _item = new ModelEntity();
        final int _tmpId;
        // A NULL _id reads as 0 through getInt.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.set_id(_tmpId);
        final String _tmpMakerCode;
        if (_cursor.isNull(_cursorIndexOfMakerCode)) {
          _tmpMakerCode = null;
        } else {
          _tmpMakerCode = _cursor.getString(_cursorIndexOfMakerCode);
        }
        _item.setMakerCode(_tmpMakerCode);
        final String _tmpMakerName;
        if (_cursor.isNull(_cursorIndexOfMakerName)) {
          _tmpMakerName = null;
        } else {
          _tmpMakerName = _cursor.getString(_cursorIndexOfMakerName);
        }
        _item.setMakerName(_tmpMakerName);
        final String _tmpModelCode;
        if (_cursor.isNull(_cursorIndexOfModelCode)) {
          _tmpModelCode = null;
        } else {
          _tmpModelCode = _cursor.getString(_cursorIndexOfModelCode);
        }
        _item.setModelCode(_tmpModelCode);
        final String _tmpModelEn;
        if (_cursor.isNull(_cursorIndexOfModelEn)) {
          _tmpModelEn = null;
        } else {
          _tmpModelEn = _cursor.getString(_cursorIndexOfModelEn);
        }
        _item.setModelEn(_tmpModelEn);
        final String _tmpModelUpdateTime;
        if (_cursor.isNull(_cursorIndexOfModelUpdateTime)) {
          _tmpModelUpdateTime = null;
        } else {
          _tmpModelUpdateTime = _cursor.getString(_cursorIndexOfModelUpdateTime);
        }
        _item.setModelUpdateTime(_tmpModelUpdateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing and releasing in finally means a mapping error still returns the statement to the
      // pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ModelEntity> getModelNameByMaker(final String makerName) {
    // Same mapping and ordering as getModelName, but it compares the stored makerName text, so a
    // name that differs in spelling or spacing from the stored one returns nothing.
    final String _sql = "SELECT * FROM MODEL where makerName = ? order by _id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null makerName matches no row, giving an empty list.
    if (makerName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, makerName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfMakerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "makerCode");
      final int _cursorIndexOfMakerName = CursorUtil.getColumnIndexOrThrow(_cursor, "makerName");
      final int _cursorIndexOfModelCode = CursorUtil.getColumnIndexOrThrow(_cursor, "modelCode");
      final int _cursorIndexOfModelEn = CursorUtil.getColumnIndexOrThrow(_cursor, "modelEn");
      final int _cursorIndexOfModelUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modelUpdateTime");
      // An unmatched maker name gives an empty list, never null.
      final List<ModelEntity> _result = new ArrayList<ModelEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ModelEntity _item;
        _item = new ModelEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.set_id(_tmpId);
        final String _tmpMakerCode;
        if (_cursor.isNull(_cursorIndexOfMakerCode)) {
          _tmpMakerCode = null;
        } else {
          _tmpMakerCode = _cursor.getString(_cursorIndexOfMakerCode);
        }
        _item.setMakerCode(_tmpMakerCode);
        final String _tmpMakerName;
        if (_cursor.isNull(_cursorIndexOfMakerName)) {
          _tmpMakerName = null;
        } else {
          _tmpMakerName = _cursor.getString(_cursorIndexOfMakerName);
        }
        _item.setMakerName(_tmpMakerName);
        final String _tmpModelCode;
        if (_cursor.isNull(_cursorIndexOfModelCode)) {
          _tmpModelCode = null;
        } else {
          _tmpModelCode = _cursor.getString(_cursorIndexOfModelCode);
        }
        _item.setModelCode(_tmpModelCode);
        final String _tmpModelEn;
        if (_cursor.isNull(_cursorIndexOfModelEn)) {
          _tmpModelEn = null;
        } else {
          _tmpModelEn = _cursor.getString(_cursorIndexOfModelEn);
        }
        _item.setModelEn(_tmpModelEn);
        final String _tmpModelUpdateTime;
        if (_cursor.isNull(_cursorIndexOfModelUpdateTime)) {
          _tmpModelUpdateTime = null;
        } else {
          _tmpModelUpdateTime = _cursor.getString(_cursorIndexOfModelUpdateTime);
        }
        _item.setModelUpdateTime(_tmpModelUpdateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertSerialEntity(final ModelEntity modelDao) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfModelEntity.insert(modelDao);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empty because every column is an int or a String and needs no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
