/*
 * Caches decoded VIN records in the data_vin table and reads them back by vin. One insert adapter
 * binds the five text fields of a DataVinBean in the same order as its column list, and runs
 * inside its own transaction. The lookup binds the vin into a pooled query, maps each cursor row
 * into a new DataVinBean, and always closes the cursor and releases the statement in finally.
 */
package com.evtavo.baisc.db.roomdao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evtavo.baisc.entity.DataVinBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO over the data_vin table, the local cache of decoded VINs (one row per vin).
 */
public final class DataVinDao_Impl implements DataVinDao {
  /**
   * Database that runs every query and transaction here; the insertion adapter is built on the
   * same instance.
   */
  private final RoomDatabase __db;

  /**
   * Writes one DataVinBean with INSERT OR ABORT, so a row that breaks a table constraint throws
   * instead of overwriting the stored row.
   */
  private final EntityInsertionAdapter<DataVinBean> __insertionAdapterOfDataVinBean;

  public DataVinDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDataVinBean = new EntityInsertionAdapter<DataVinBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `data_vin` (`vin`,`auto_code`,`year`,`car_brand`,`car_model`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DataVinBean value) {
        // A null getter value is stored as SQL NULL, because bindString on an Android statement
        // rejects null.
        if (value.getVin() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVin());
        }
        if (value.getAuto_code() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAuto_code());
        }
        if (value.getYear() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getYear());
        }
        if (value.getCar_brand() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCar_brand());
        }
        if (value.getCar_model() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCar_model());
        }
      }
    };
  }

  /**
   * The table has no id column; rowid order is insertion order.
   */
  @Override
  public List<DataVinBean> getDataByVin(final String vin) {
    // Every row stored for the vin is returned, so a vin saved twice yields two beans.
    final String _sql = "SELECT * FROM data_vin where vin = ? order by rowid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null vin binds NULL, and vin = NULL is never true in SQL, so the result is an empty list,
    // not the rows whose vin is NULL.
    if (vin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vin);
    }
    // Room check that throws if this blocking query is made during a suspending transaction from a
    // thread that does not own it.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once by name before the loop; a missing column throws
      // instead of filling a field from the wrong column.
      final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
      final int _cursorIndexOfAutoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_code");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfCarBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "car_brand");
      final int _cursorIndexOfCarModel = CursorUtil.getColumnIndexOrThrow(_cursor, "car_model");
      // The row count only sizes the list, so a vin with no rows gives an empty list and never
      // null.
      final List<DataVinBean> _result = new ArrayList<DataVinBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DataVinBean _item;
        _item = new DataVinBean();
        final String _tmpVin;
        if (_cursor.isNull(_cursorIndexOfVin)) {
          _tmpVin = null;
        } else {
          _tmpVin = _cursor.getString(_cursorIndexOfVin);
        }
        _item.setVin(_tmpVin);
        final String _tmpAutoCode;
        if (_cursor.isNull(_cursorIndexOfAutoCode)) {
          _tmpAutoCode = null;
        } else {
          _tmpAutoCode = _cursor.getString(_cursorIndexOfAutoCode);
        }
        _item.setAuto_code(_tmpAutoCode);
        final String _tmpYear;
        if (_cursor.isNull(_cursorIndexOfYear)) {
          _tmpYear = null;
        } else {
          _tmpYear = _cursor.getString(_cursorIndexOfYear);
        }
        _item.setYear(_tmpYear);
        final String _tmpCarBrand;
        if (_cursor.isNull(_cursorIndexOfCarBrand)) {
          _tmpCarBrand = null;
        } else {
          _tmpCarBrand = _cursor.getString(_cursorIndexOfCarBrand);
        }
        _item.setCar_brand(_tmpCarBrand);
        final String _tmpCarModel;
        if (_cursor.isNull(_cursorIndexOfCarModel)) {
          _tmpCarModel = null;
        } else {
          _tmpCarModel = _cursor.getString(_cursorIndexOfCarModel);
        }
        _item.setCar_model(_tmpCarModel);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping throws, so the cursor is closed and the statement goes back to the
      // pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertVinEntity(final DataVinBean modelDao) {
    __db.assertNotSuspendingTransaction();
    // The insert and the success mark share one transaction; if insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDataVinBean.insert(modelDao);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empty because every column maps straight to a String, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
