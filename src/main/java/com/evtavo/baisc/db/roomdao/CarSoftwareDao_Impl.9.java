package com.evtavo.baisc.db.roomdao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.evtavo.baisc.api.user.bean.CarSoftwareBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

public final class CarSoftwareDao_Impl implements CarSoftwareDao {
  private final RoomDatabase __db;

  @Override
  public CarSoftwareBean getCarIconBySoftIdNormal(String sn, String p_id) {
    final String _sql = "SELECT * FROM car_software WHERE sn= ? and p_id= ?";
    // The argument count of 2 must match the number of ? placeholders in the SQL. Room reuses
    // pooled statements sized by that count.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null sn binds SQL NULL. Because "sn = NULL" is never true in SQL, a null argument matches
    // no rows, and the method returns null.
    if (sn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sn);
    }
    _argIndex = 2;
    // A null p_id likewise matches no rows.
    if (p_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, p_id);
    }
    // Fails fast if called on a thread that holds a suspending transaction, where a blocking query
    // could deadlock against the transaction's own dispatcher.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column is looked up by name before any row is read. A column missing from the table
      // makes getColumnIndexOrThrow throw, so renaming a column in the entity without updating
      // these names fails on first use rather than reading wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDownloadLink = CursorUtil.getColumnIndexOrThrow(_cursor, "download_link");
      final int _cursorIndexOfExpirationEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration_end");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
      final int _cursorIndexOfFreeUseEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "free_use_end_time");
      final int _cursorIndexOfFullSoftwarePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "full_software_price");
      final int _cursorIndexOfIsHighLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "is_high_level");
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
      // The bean's package ID field is stored under the column name p_id, which is also the column
      // this query filters on.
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
      final int _cursorIndexOfDownloadAble = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloadAble");
      final int _cursorIndexOfFullSystemDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fullSystemDate");
      final CarSoftwareBean _result;
      // Only the first matching row is read; any further rows with the same sn and p_id are
      // silently ignored. With no match the method returns null rather than throwing, so callers
      // must null-check.
      if (_cursor.moveToFirst()) {
        _result = new CarSoftwareBean();
        // id, file_size and the int flags are read without a null check. Cursor getLong and getInt
        // return 0 for SQL NULL, so a null in these columns cannot be told apart from a stored
        // zero.
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        // Text columns are checked with isNull first so that SQL NULL becomes a Java null instead
        // of being passed through getString.
        _result.setDownloadLink(_cursor.isNull(_cursorIndexOfDownloadLink) ? null : _cursor.getString(_cursorIndexOfDownloadLink));
        _result.setExpirationEnd(_cursor.isNull(_cursorIndexOfExpirationEnd) ? null : _cursor.getString(_cursorIndexOfExpirationEnd));
        _result.setFileSize(_cursor.getLong(_cursorIndexOfFileSize));
        _result.setFreeUseEndTime(_cursor.isNull(_cursorIndexOfFreeUseEndTime) ? null : _cursor.getString(_cursorIndexOfFreeUseEndTime));
        _result.setFullSoftwarePrice(_cursor.isNull(_cursorIndexOfFullSoftwarePrice) ? null : _cursor.getString(_cursorIndexOfFullSoftwarePrice));
        // is_high_level is read as text, unlike the other is_ flags, which are read as ints.
        _result.setHighLevel(_cursor.isNull(_cursorIndexOfIsHighLevel) ? null : _cursor.getString(_cursorIndexOfIsHighLevel));
        _result.setNewPath(_cursor.getInt(_cursorIndexOfIsNewPath));
        _result.setRestrictions(_cursor.getInt(_cursorIndexOfIsRestrictions));
        _result.setFree(_cursor.getInt(_cursorIndexOfIsFree));
        _result.setLanId(_cursor.isNull(_cursorIndexOfLanId) ? null : _cursor.getString(_cursorIndexOfLanId));
        _result.setPrice(_cursor.isNull(_cursorIndexOfPrice) ? null : _cursor.getString(_cursorIndexOfPrice));
        _result.setPriceUnit(_cursor.getInt(_cursorIndexOfPriceUnit));
        _result.setPurchase(_cursor.getInt(_cursorIndexOfPurchase));
        _result.setScore(_cursor.isNull(_cursorIndexOfScore) ? null : _cursor.getString(_cursorIndexOfScore));
        _result.setServerCurrentTime(_cursor.isNull(_cursorIndexOfServerCurrentTime) ? null : _cursor.getString(_cursorIndexOfServerCurrentTime));
        _result.setSoftId(_cursor.isNull(_cursorIndexOfSoftId) ? null : _cursor.getString(_cursorIndexOfSoftId));
        _result.setSoftName(_cursor.isNull(_cursorIndexOfSoftName) ? null : _cursor.getString(_cursorIndexOfSoftName));
        _result.setSoftPackageID(_cursor.isNull(_cursorIndexOfSoftPackageID) ? null : _cursor.getString(_cursorIndexOfSoftPackageID));
        _result.setSoftType(_cursor.getInt(_cursorIndexOfSoftType));
        _result.setVersionDetailId(_cursor.isNull(_cursorIndexOfVersionDetailId) ? null : _cursor.getString(_cursorIndexOfVersionDetailId));
        _result.setVersionNo(_cursor.isNull(_cursorIndexOfVersionNo) ? null : _cursor.getString(_cursorIndexOfVersionNo));
        _result.setZyVersion(_cursor.isNull(_cursorIndexOfZyVersion) ? null : _cursor.getString(_cursorIndexOfZyVersion));
        _result.setSerialNo(_cursor.isNull(_cursorIndexOfSerialNo) ? null : _cursor.getString(_cursorIndexOfSerialNo));
        _result.setDownload(_cursor.getInt(_cursorIndexOfDownload));
        _result.setVehiclePath(_cursor.isNull(_cursorIndexOfVehiclePath) ? null : _cursor.getString(_cursorIndexOfVehiclePath));
        _result.setUpgrade(_cursor.getInt(_cursorIndexOfUpgrade));
        _result.setFullModelFullSystem(_cursor.isNull(_cursorIndexOfFullModelFullSystem) ? null : _cursor.getString(_cursorIndexOfFullModelFullSystem));
        _result.setFullReset(_cursor.isNull(_cursorIndexOfFullReset) ? null : _cursor.getString(_cursorIndexOfFullReset));
        _result.setFullModel4System(_cursor.isNull(_cursorIndexOfFullModel4System) ? null : _cursor.getString(_cursorIndexOfFullModel4System));
        _result.setModelFullSystems(_cursor.isNull(_cursorIndexOfModelFullSystems) ? null : _cursor.getString(_cursorIndexOfModelFullSystems));
        // isDownloadAble is also a text column, and its name keeps camel case, unlike the
        // snake_case columns around it.
        _result.setDownloadAble(_cursor.isNull(_cursorIndexOfDownloadAble) ? null : _cursor.getString(_cursorIndexOfDownloadAble));
        _result.setFullSystemDate(_cursor.isNull(_cursorIndexOfFullSystemDate) ? null : _cursor.getString(_cursorIndexOfFullSystemDate));
      } else {
        // An empty result is reported as null, not as an empty bean.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getAllReset(final String sn, final int softTye,
      Continuation<? super List<CarSoftwareBean>> continuation) {
    final String _sql = "SELECT * FROM car_software WHERE sn= ? and soft_type= ?";
    // The argument count of 2 must match the two placeholders: sn, then soft_type.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null sn binds SQL NULL, which "sn = NULL" never matches, so the result is an empty list
    // rather than an error.
    if (sn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sn);
    }
    _argIndex = 2;
    // softTye is widened to long for binding; every int value fits, so no overflow is possible.
    _statement.bindLong(_argIndex, softTye);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs the query through Room's coroutine support, so callers await it instead of blocking.
    // The false flag means no transaction is opened for this single SELECT. The cancellation
    // signal lets a cancelled coroutine abort the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CarSoftwareBean>>() {
      @Override
      public List<CarSoftwareBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved once per query, not once per row. A missing column throws
          // before any item is built.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDownloadLink = CursorUtil.getColumnIndexOrThrow(_cursor, "download_link");
          final int _cursorIndexOfExpirationEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration_end");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
          final int _cursorIndexOfFreeUseEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "free_use_end_time");
          final int _cursorIndexOfFullSoftwarePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "full_software_price");
          final int _cursorIndexOfIsHighLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "is_high_level");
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
          final int _cursorIndexOfDownloadAble = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloadAble");
          final int _cursorIndexOfFullSystemDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fullSystemDate");
          // getCount sizes the list up front, so an empty result yields an empty list rather than
          // null.
          final List<CarSoftwareBean> _result = new ArrayList<CarSoftwareBean>(_cursor.getCount());
          // Starting from the position before the first row, moveToNext visits every row exactly
          // once.
          while(_cursor.moveToNext()) {
            final CarSoftwareBean _item;
            _item = new CarSoftwareBean();
            // Same mapping as the single-row query: numeric columns turn NULL into 0, and text
            // columns turn NULL into Java null.
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _item.setDownloadLink(_cursor.isNull(_cursorIndexOfDownloadLink) ? null : _cursor.getString(_cursorIndexOfDownloadLink));
            _item.setExpirationEnd(_cursor.isNull(_cursorIndexOfExpirationEnd) ? null : _cursor.getString(_cursorIndexOfExpirationEnd));
            _item.setFileSize(_cursor.getLong(_cursorIndexOfFileSize));
            _item.setFreeUseEndTime(_cursor.isNull(_cursorIndexOfFreeUseEndTime) ? null : _cursor.getString(_cursorIndexOfFreeUseEndTime));
            _item.setFullSoftwarePrice(_cursor.isNull(_cursorIndexOfFullSoftwarePrice) ? null : _cursor.getString(_cursorIndexOfFullSoftwarePrice));
            _item.setHighLevel(_cursor.isNull(_cursorIndexOfIsHighLevel) ? null : _cursor.getString(_cursorIndexOfIsHighLevel));
            _item.setNewPath(_cursor.getInt(_cursorIndexOfIsNewPath));
            _item.setRestrictions(_cursor.getInt(_cursorIndexOfIsRestrictions));
            _item.setFree(_cursor.getInt(_cursorIndexOfIsFree));
            _item.setLanId(_cursor.isNull(_cursorIndexOfLanId) ? null : _cursor.getString(_cursorIndexOfLanId));
            _item.setPrice(_cursor.isNull(_cursorIndexOfPrice) ? null : _cursor.getString(_cursorIndexOfPrice));
            _item.setPriceUnit(_cursor.getInt(_cursorIndexOfPriceUnit));
            _item.setPurchase(_cursor.getInt(_cursorIndexOfPurchase));
            // This temporary-variable form behaves exactly like the inline null checks above. Both
            // store null when the column is SQL NULL.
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
            _item.setSoftType(_cursor.getInt(_cursorIndexOfSoftType));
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
            _item.setDownload(_cursor.getInt(_cursorIndexOfDownload));
            final String _tmpVehiclePath;
            if (_cursor.isNull(_cursorIndexOfVehiclePath)) {
              _tmpVehiclePath = null;
            } else {
              _tmpVehiclePath = _cursor.getString(_cursorIndexOfVehiclePath);
            }
            _item.setVehiclePath(_tmpVehiclePath);
            _item.setUpgrade(_cursor.getInt(_cursorIndexOfUpgrade));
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
            final String _tmpDownloadAble;
            if (_cursor.isNull(_cursorIndexOfDownloadAble)) {
              _tmpDownloadAble = null;
            } else {
              _tmpDownloadAble = _cursor.getString(_cursorIndexOfDownloadAble);
            }
            _item.setDownloadAble(_tmpDownloadAble);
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
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
