package com.evtavo.baisc.db.roomdao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.evtavo.baisc.api.user.bean.CarSoftwareBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

/**
 * Room data access implementation for car software records. Queries bind their arguments and
 * map result rows to CarSoftwareBean objects.
 */
public final class CarSoftwareDao_Impl implements CarSoftwareDao {
  /**
   * Database the queries run against. Every query is built and bound here on the calling thread,
   * then run against this instance.
   */
  private final RoomDatabase __db;

  /**
   * Counts rows for one serial number, software type and full_model_full_system value whose p_id
   * is not in packageIDList. This blocks the calling thread. The list must not be null, because
   * its size is read before anything is bound.
   */
  @Override
  public int getFullSystemBaseFunction(String sn, int softTye, String isModelFullSystem,
      ArrayList<String> packageIDList) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT count(*) FROM car_software WHERE sn= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and soft_type= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and full_model_full_system =");
    _stringBuilder.append("?");
    // The IN list is open-ended, so the SQL text changes with the list length and has to be
    // assembled on each call. With an empty list the clause becomes "not in ()", which SQLite
    // accepts and treats as true for every row, so nothing is excluded.
    _stringBuilder.append(" and p_id not in (");
    final int _inputSize = packageIDList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The three fixed arguments come first, then one argument per package ID. For example, two IDs
    // give 5 arguments, and the IDs bind to positions 4 and 5. This count has to match the
    // placeholders appended above, or binding goes out of range.
    final int _argCount = 3 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null sn is bound as SQL NULL. "sn = NULL" is never true, so a null serial number matches
    // no rows and the count is 0.
    if (sn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sn);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, softTye);
    _argIndex = 3;
    // A null flag value likewise matches nothing, because the comparison with NULL is never true.
    if (isModelFullSystem == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isModelFullSystem);
    }
    _argIndex = 4;
    // Each ID binds in list order, starting at position 4. If any element is null, "p_id not in
    // (..., NULL)" can never be true, so the whole query returns no rows.
    for (String _item : packageIDList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // This blocking query must not run inside a suspending Room transaction on this thread. The
    // assertion fails fast instead of letting the call deadlock or run outside that transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) always yields exactly one row. The 0 fallback only covers a cursor that
      // unexpectedly comes back empty.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and both happen in finally, so an
      // exception during reading still returns the pooled statement.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * This is the suspending form of the count, filtered on full_model_4_system. The SQL and the
   * argument binding follow the same rules as getFullSystemBaseFunction: the list must not be
   * null, null values match nothing, and there are 3 + list size arguments.
   */
  @Override
  public Object getFourSystem(String sn, int softTye, String isFourSystem,
      ArrayList<String> packageIDList, Continuation<? super Integer> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT count(*) FROM car_software WHERE sn= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and soft_type= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and full_model_4_system =");
    _stringBuilder.append("?");
    _stringBuilder.append(" and p_id not in (");
    final int _inputSize = packageIDList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // For example, a list of three IDs gives 6 arguments, and the IDs occupy positions 4 to 6.
    final int _argCount = 3 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (sn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sn);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, softTye);
    _argIndex = 3;
    if (isFourSystem == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isFourSystem);
    }
    _argIndex = 4;
    for (String _item : packageIDList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The signal lets coroutine cancellation abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false means the query is not wrapped in a transaction. The statement is bound before
    // execution and released only inside the callable, so each call uses it exactly once.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // The boxed result can be null when there is no row or the column is NULL. Since
          // count(*) never returns NULL, callers in practice get a number, but the declared type
          // still allows null.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The statement is released after the query has run on Room's executor, not when this
          // method returns.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Suspends and returns every column of the matching rows as CarSoftwareBean objects, filtered on
   * is_high_level and excluding the listed package IDs. It returns an empty list when nothing
   * matches, never null.
   */
  @Override
  public Object getFullReset(String sn, int softTye, String isHighLevel,
      ArrayList<String> packageIDList,
      Continuation<? super List<CarSoftwareBean>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM car_software WHERE sn= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and soft_type= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and is_high_level =");
    _stringBuilder.append("?");
    _stringBuilder.append(" and p_id not in (");
    final int _inputSize = packageIDList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Argument layout is the same as in the count queries: sn, soft_type and is_high_level take
    // positions 1 to 3, and the IDs follow from position 4.
    final int _argCount = 3 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (sn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sn);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, softTye);
    _argIndex = 3;
    if (isHighLevel == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isHighLevel);
    }
    _argIndex = 4;
    for (String _item : packageIDList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CarSoftwareBean>>() {
      @Override
      public List<CarSoftwareBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once per query rather than once per row. If the table
          // lacks any of these columns, getColumnIndexOrThrow throws and no rows are read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDownloadLink = CursorUtil.getColumnIndexOrThrow(_cursor, "download_link");
          final int _cursorIndexOfExpirationEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration_end");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
          final int _cursorIndexOfFreeUseEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "free_use_end_time");
          final int _cursorIndexOfFullSoftwarePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "full_software_price");
          final int _cursorIndexOfHighLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "is_high_level");
          final int _cursorIndexOfIsNewPath = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new_path");
          final int _cursorIndexOfIsRestrictions = CursorUtil.getColumnIndexOrThrow(_cursor, "is_restrictions");
          final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "is_free");
          final int _cursorIndexOfLanId = CursorUtil.getColumnIndexOrThrow(_cursor, "lan_id");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfPriceUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "price_unit");
          final int _cursorIndexOfPurchase = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfServerCurrentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "server_current_time");
          final int _cursorIndexOfSoftId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_id");
          final int _cursorIndexOfSoftName = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_name");
          final int _cursorIndexOfSoftPackageID = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id");
          final int _cursorIndexOfSoftType = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_type");
          final int _cursorIndexOfVersionDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_detail_id");
          final int _cursorIndexOfVersionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "version_no");
          final int _cursorIndexOfZyVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "zy_version_no");
          final int _cursorIndexOfSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
          final int _cursorIndexOfDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_download");
          final int _cursorIndexOfVehiclePath = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_path");
          final int _cursorIndexOfUpgrade = CursorUtil.getColumnIndexOrThrow(_cursor, "need_upgrade");
          final int _cursorIndexOfFullModelFullSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "full_model_full_system");
          final int _cursorIndexOfFullReset = CursorUtil.getColumnIndexOrThrow(_cursor, "full_reset");
          final int _cursorIndexOfFullModel4System = CursorUtil.getColumnIndexOrThrow(_cursor, "full_model_4_system");
          final int _cursorIndexOfModelFullSystems = CursorUtil.getColumnIndexOrThrow(_cursor, "model_full_systems");
          final int _cursorIndexOfIsDownloadAble = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloadAble");
          final int _cursorIndexOfFullSystemDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fullSystemDate");
          // The cursor's row count is used as the initial capacity, so the list never has to grow
          // while rows are added.
          final List<CarSoftwareBean> _result = new ArrayList<CarSoftwareBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CarSoftwareBean _item;
            _item = new CarSoftwareBean();
            final long _tmpId;
            // id, file_size and the other int columns are read without a null check. A NULL stored
            // in one of them comes back as 0, so 0 and NULL cannot be told apart on the bean.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpDownloadLink;
            // String columns keep NULL as null instead of converting it to an empty string.
            if (_cursor.isNull(_cursorIndexOfDownloadLink)) {
              _tmpDownloadLink = null;
            } else {
              _tmpDownloadLink = _cursor.getString(_cursorIndexOfDownloadLink);
            }
            _item.setDownloadLink(_tmpDownloadLink);
            final String _tmpExpirationEnd;
            if (_cursor.isNull(_cursorIndexOfExpirationEnd)) {
              _tmpExpirationEnd = null;
            } else {
              _tmpExpirationEnd = _cursor.getString(_cursorIndexOfExpirationEnd);
            }
            _item.setExpirationEnd(_tmpExpirationEnd);
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            _item.setFileSize(_tmpFileSize);
            final String _tmpFreeUseEndTime;
            if (_cursor.isNull(_cursorIndexOfFreeUseEndTime)) {
              _tmpFreeUseEndTime = null;
            } else {
              _tmpFreeUseEndTime = _cursor.getString(_cursorIndexOfFreeUseEndTime);
            }
            _item.setFreeUseEndTime(_tmpFreeUseEndTime);
            final String _tmpFullSoftwarePrice;
            if (_cursor.isNull(_cursorIndexOfFullSoftwarePrice)) {
              _tmpFullSoftwarePrice = null;
            } else {
              _tmpFullSoftwarePrice = _cursor.getString(_cursorIndexOfFullSoftwarePrice);
            }
            _item.setFullSoftwarePrice(_tmpFullSoftwarePrice);
            final String _tmpHighLevel;
            if (_cursor.isNull(_cursorIndexOfHighLevel)) {
              _tmpHighLevel = null;
            } else {
              _tmpHighLevel = _cursor.getString(_cursorIndexOfHighLevel);
            }
            _item.setHighLevel(_tmpHighLevel);
            final int _tmpNewPath;
            // is_new_path, is_restrictions and is_free are stored as integers, while is_high_level
            // above is read as a string. Writers must keep each column's storage type to match
            // these getters.
            _tmpNewPath = _cursor.getInt(_cursorIndexOfIsNewPath);
            _item.setNewPath(_tmpNewPath);
            final int _tmpRestrictions;
            _tmpRestrictions = _cursor.getInt(_cursorIndexOfIsRestrictions);
            _item.setRestrictions(_tmpRestrictions);
            final int _tmpIsFree;
            _tmpIsFree = _cursor.getInt(_cursorIndexOfIsFree);
            _item.setFree(_tmpIsFree);
            final String _tmpLanId;
            if (_cursor.isNull(_cursorIndexOfLanId)) {
              _tmpLanId = null;
            } else {
              _tmpLanId = _cursor.getString(_cursorIndexOfLanId);
            }
            _item.setLanId(_tmpLanId);
            final String _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            }
            _item.setPrice(_tmpPrice);
            final int _tmpPriceUnit;
            _tmpPriceUnit = _cursor.getInt(_cursorIndexOfPriceUnit);
            _item.setPriceUnit(_tmpPriceUnit);
            final int _tmpPurchase;
            _tmpPurchase = _cursor.getInt(_cursorIndexOfPurchase);
            _item.setPurchase(_tmpPurchase);
            final String _tmpScore;
            if (_cursor.isNull(_cursorIndexOfScore)) {
              _tmpScore = null;
            } else {
              _tmpScore = _cursor.getString(_cursorIndexOfScore);
            }
            _item.setScore(_tmpScore);
            final String _tmpServerCurrentTime;
            if (_cursor.isNull(_cursorIndexOfServerCurrentTime)) {
              _tmpServerCurrentTime = null;
            } else {
              _tmpServerCurrentTime = _cursor.getString(_cursorIndexOfServerCurrentTime);
            }
            _item.setServerCurrentTime(_tmpServerCurrentTime);
            final String _tmpSoftId;
            if (_cursor.isNull(_cursorIndexOfSoftId)) {
              _tmpSoftId = null;
            } else {
              _tmpSoftId = _cursor.getString(_cursorIndexOfSoftId);
            }
            _item.setSoftId(_tmpSoftId);
            final String _tmpSoftName;
            if (_cursor.isNull(_cursorIndexOfSoftName)) {
              _tmpSoftName = null;
            } else {
              _tmpSoftName = _cursor.getString(_cursorIndexOfSoftName);
            }
            _item.setSoftName(_tmpSoftName);
            final String _tmpSoftPackageID;
            if (_cursor.isNull(_cursorIndexOfSoftPackageID)) {
              _tmpSoftPackageID = null;
            } else {
              _tmpSoftPackageID = _cursor.getString(_cursorIndexOfSoftPackageID);
            }
            _item.setSoftPackageID(_tmpSoftPackageID);
            final int _tmpSoftType;
            _tmpSoftType = _cursor.getInt(_cursorIndexOfSoftType);
            _item.setSoftType(_tmpSoftType);
            final String _tmpVersionDetailId;
            if (_cursor.isNull(_cursorIndexOfVersionDetailId)) {
              _tmpVersionDetailId = null;
            } else {
              _tmpVersionDetailId = _cursor.getString(_cursorIndexOfVersionDetailId);
            }
            _item.setVersionDetailId(_tmpVersionDetailId);
            final String _tmpVersionNo;
            if (_cursor.isNull(_cursorIndexOfVersionNo)) {
              _tmpVersionNo = null;
            } else {
              _tmpVersionNo = _cursor.getString(_cursorIndexOfVersionNo);
            }
            _item.setVersionNo(_tmpVersionNo);
            final String _tmpZyVersion;
            if (_cursor.isNull(_cursorIndexOfZyVersion)) {
              _tmpZyVersion = null;
            } else {
              _tmpZyVersion = _cursor.getString(_cursorIndexOfZyVersion);
            }
            _item.setZyVersion(_tmpZyVersion);
            final String _tmpSerialNo;
            if (_cursor.isNull(_cursorIndexOfSerialNo)) {
              _tmpSerialNo = null;
            } else {
              _tmpSerialNo = _cursor.getString(_cursorIndexOfSerialNo);
            }
            _item.setSerialNo(_tmpSerialNo);
            final int _tmpDownload;
            _tmpDownload = _cursor.getInt(_cursorIndexOfDownload);
            _item.setDownload(_tmpDownload);
            final String _tmpVehiclePath;
            if (_cursor.isNull(_cursorIndexOfVehiclePath)) {
              _tmpVehiclePath = null;
            } else {
              _tmpVehiclePath = _cursor.getString(_cursorIndexOfVehiclePath);
            }
            _item.setVehiclePath(_tmpVehiclePath);
            final int _tmpUpgrade;
            _tmpUpgrade = _cursor.getInt(_cursorIndexOfUpgrade);
            _item.setUpgrade(_tmpUpgrade);
            final String _tmpFullModelFullSystem;
            if (_cursor.isNull(_cursorIndexOfFullModelFullSystem)) {
              _tmpFullModelFullSystem = null;
            } else {
              _tmpFullModelFullSystem = _cursor.getString(_cursorIndexOfFullModelFullSystem);
            }
            _item.setFullModelFullSystem(_tmpFullModelFullSystem);
            final String _tmpFullReset;
            if (_cursor.isNull(_cursorIndexOfFullReset)) {
              _tmpFullReset = null;
            } else {
              _tmpFullReset = _cursor.getString(_cursorIndexOfFullReset);
            }
            _item.setFullReset(_tmpFullReset);
            final String _tmpFullModel4System;
            if (_cursor.isNull(_cursorIndexOfFullModel4System)) {
              _tmpFullModel4System = null;
            } else {
              _tmpFullModel4System = _cursor.getString(_cursorIndexOfFullModel4System);
            }
            _item.setFullModel4System(_tmpFullModel4System);
            final String _tmpModelFullSystems;
            if (_cursor.isNull(_cursorIndexOfModelFullSystems)) {
              _tmpModelFullSystems = null;
            } else {
              _tmpModelFullSystems = _cursor.getString(_cursorIndexOfModelFullSystems);
            }
            _item.setModelFullSystems(_tmpModelFullSystems);
            final String _tmpIsDownloadAble;
            if (_cursor.isNull(_cursorIndexOfIsDownloadAble)) {
              _tmpIsDownloadAble = null;
            } else {
              _tmpIsDownloadAble = _cursor.getString(_cursorIndexOfIsDownloadAble);
            }
            // The isDownloadAble and fullSystemDate columns use camel-case names in the table,
            // unlike the snake_case columns above. Renaming them requires updating these lookups.
            _item.setDownloadAble(_tmpIsDownloadAble);
            final String _tmpFullSystemDate;
            if (_cursor.isNull(_cursorIndexOfFullSystemDate)) {
              _tmpFullSystemDate = null;
            } else {
              _tmpFullSystemDate = _cursor.getString(_cursorIndexOfFullSystemDate);
            }
            _item.setFullSystemDate(_tmpFullSystemDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor and the statement are both freed even when mapping a row throws. Results
          // already added to the list are then discarded along with the exception.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

}
