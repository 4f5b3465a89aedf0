package com.evtavo.baisc.db.roomdao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.evtavo.baisc.api.user.bean.CarSoftwareBean;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

/**
 * Room DAO implementation that reads joined car_software and car_logo rows into a map keyed by the
 * p_id column.
 */
public final class CarSoftwareDao_Impl implements CarSoftwareDao {
  private final RoomDatabase __db;

  /**
   * Runs as a suspending query: the statement is bound here on the calling thread, and the cursor
   * is read later inside the Callable.
   */
  @Override
  public Object selectAllBySnAndLanguage(final String sn, final String lan,
      final Continuation<? super Map<String, CarSoftwareBean>> continuation) {
    // Both placeholders are positional: the first takes sn and the second is concatenated between
    // '%' wildcards for a substring match on language_list.
    final String _sql = "select * from car_software JOIN car_logo ON car_software.p_id = car_logo.p_id where car_software.sn=? and language_list like '%'|| ? ||'%' or language_list like '%EN%'";
    // The argument count of 2 must match the number of '?' placeholders in _sql, or binding index
    // 2 fails.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null sn binds SQL NULL, and "car_software.sn = NULL" is never true, so this condition
    // cannot match any row.
    if (sn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sn);
    }
    _argIndex = 2;
    // A null lan binds SQL NULL, which makes the concatenated pattern NULL, so this LIKE condition
    // cannot match any row.
    if (lan == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lan);
    }
    // Lets the query be interrupted when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the Callable without wrapping it in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Map<String, CarSoftwareBean>>() {
      @Override
      public Map<String, CarSoftwareBean> call() throws Exception {
        // The cursor is opened only when the Callable runs, so the columns seen are those of the
        // database at that moment.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if the named column is missing from the result, so renaming a
          // column in either table breaks this query at runtime, not at compile time.
          final int _cursorIndexOfPId = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id");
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
          // "p_id", "id", "sn" and "version_no" are each looked up more than once. A name lookup
          // returns a single index, so every lookup of the same name reads the same column of the
          // join.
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
          // These second lookups of id, p_id, sn and version_no feed the trailing setters below,
          // which overwrite values already set from the same names.
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id");
          final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
          final int _cursorIndexOfVersionNo_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "version_no");
          // LinkedHashMap keeps rows in cursor order and accepts a null key, which occurs when
          // p_id is NULL.
          final Map<String, CarSoftwareBean> _result = new LinkedHashMap<String, CarSoftwareBean>();
          while(_cursor.moveToNext()) {
            final String _tmpKey;
            // The key is read from the p_id column as a string, even though the bean also stores
            // it through setSoftPackageID.
            if (_cursor.isNull(_cursorIndexOfPId)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfPId);
            }
            CarSoftwareBean _value = null;
            // A bean is built only if at least one mapped column is non-null. A row where all of
            // them are null goes to the else branch and maps its key to null.
            if (!_cursor.isNull(_cursorIndexOfId) || !_cursor.isNull(_cursorIndexOfDownloadLink) || !_cursor.isNull(_cursorIndexOfExpirationEnd) || !_cursor.isNull(_cursorIndexOfFileSize) || !_cursor.isNull(_cursorIndexOfFreeUseEndTime) || !_cursor.isNull(_cursorIndexOfFullSoftwarePrice) || !_cursor.isNull(_cursorIndexOfIsHighLevel) || !_cursor.isNull(_cursorIndexOfIsNewPath) || !_cursor.isNull(_cursorIndexOfIsRestrictions) || !_cursor.isNull(_cursorIndexOfIsFree) || !_cursor.isNull(_cursorIndexOfLanId) || !_cursor.isNull(_cursorIndexOfPrice) || !_cursor.isNull(_cursorIndexOfPriceUnit) || !_cursor.isNull(_cursorIndexOfPurchase) || !_cursor.isNull(_cursorIndexOfScore) || !_cursor.isNull(_cursorIndexOfServerCurrentTime) || !_cursor.isNull(_cursorIndexOfSoftId) || !_cursor.isNull(_cursorIndexOfSoftName) || !_cursor.isNull(_cursorIndexOfSoftPackageID) || !_cursor.isNull(_cursorIndexOfSoftType) || !_cursor.isNull(_cursorIndexOfVersionDetailId) || !_cursor.isNull(_cursorIndexOfVersionNo) || !_cursor.isNull(_cursorIndexOfZyVersion) || !_cursor.isNull(_cursorIndexOfSerialNo) || !_cursor.isNull(_cursorIndexOfDownload) || !_cursor.isNull(_cursorIndexOfVehiclePath) || !_cursor.isNull(_cursorIndexOfUpgrade) || !_cursor.isNull(_cursorIndexOfFullModelFullSystem) || !_cursor.isNull(_cursorIndexOfFullReset) || !_cursor.isNull(_cursorIndexOfFullModel4System) || !_cursor.isNull(_cursorIndexOfModelFullSystems) || !_cursor.isNull(_cursorIndexOfDownloadAble) || !_cursor.isNull(_cursorIndexOfFullSystemDate) || !_cursor.isNull(_cursorIndexOfId_1) || !_cursor.isNull(_cursorIndexOfPId_1) || !_cursor.isNull(_cursorIndexOfSn) || !_cursor.isNull(_cursorIndexOfVersionNo_1)) {
              _value = new CarSoftwareBean();
              // getLong on a NULL column returns 0, so a missing id becomes 0, not null.
              _value.setId(_cursor.getLong(_cursorIndexOfId));
              final String _tmpDownloadLink;
              if (_cursor.isNull(_cursorIndexOfDownloadLink)) {
                _tmpDownloadLink = null;
              } else {
                _tmpDownloadLink = _cursor.getString(_cursorIndexOfDownloadLink);
              }
              _value.setDownloadLink(_tmpDownloadLink);
              final String _tmpExpirationEnd;
              if (_cursor.isNull(_cursorIndexOfExpirationEnd)) {
                _tmpExpirationEnd = null;
              } else {
                _tmpExpirationEnd = _cursor.getString(_cursorIndexOfExpirationEnd);
              }
              _value.setExpirationEnd(_tmpExpirationEnd);
              // Numeric columns have no null check, so NULL file_size reads as 0.
              _value.setFileSize(_cursor.getLong(_cursorIndexOfFileSize));
              final String _tmpFreeUseEndTime;
              if (_cursor.isNull(_cursorIndexOfFreeUseEndTime)) {
                _tmpFreeUseEndTime = null;
              } else {
                _tmpFreeUseEndTime = _cursor.getString(_cursorIndexOfFreeUseEndTime);
              }
              _value.setFreeUseEndTime(_tmpFreeUseEndTime);
              final String _tmpFullSoftwarePrice;
              if (_cursor.isNull(_cursorIndexOfFullSoftwarePrice)) {
                _tmpFullSoftwarePrice = null;
              } else {
                _tmpFullSoftwarePrice = _cursor.getString(_cursorIndexOfFullSoftwarePrice);
              }
              _value.setFullSoftwarePrice(_tmpFullSoftwarePrice);
              final String _tmpIsHighLevel;
              if (_cursor.isNull(_cursorIndexOfIsHighLevel)) {
                _tmpIsHighLevel = null;
              } else {
                _tmpIsHighLevel = _cursor.getString(_cursorIndexOfIsHighLevel);
              }
              _value.setHighLevel(_tmpIsHighLevel);
              // The int flags below also have no null check, so NULL in is_new_path,
              // is_restrictions or is_free reads as 0.
              _value.setNewPath(_cursor.getInt(_cursorIndexOfIsNewPath));
              _value.setRestrictions(_cursor.getInt(_cursorIndexOfIsRestrictions));
              _value.setFree(_cursor.getInt(_cursorIndexOfIsFree));
              final String _tmpLanId;
              if (_cursor.isNull(_cursorIndexOfLanId)) {
                _tmpLanId = null;
              } else {
                _tmpLanId = _cursor.getString(_cursorIndexOfLanId);
              }
              _value.setLanId(_tmpLanId);
              final String _tmpPrice;
              if (_cursor.isNull(_cursorIndexOfPrice)) {
                _tmpPrice = null;
              } else {
                _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
              }
              _value.setPrice(_tmpPrice);
              // price_unit and purchase are read as ints, so NULL becomes 0 and cannot be told
              // apart from a stored 0.
              _value.setPriceUnit(_cursor.getInt(_cursorIndexOfPriceUnit));
              _value.setPurchase(_cursor.getInt(_cursorIndexOfPurchase));
              final String _tmpScore;
              if (_cursor.isNull(_cursorIndexOfScore)) {
                _tmpScore = null;
              } else {
                _tmpScore = _cursor.getString(_cursorIndexOfScore);
              }
              _value.setScore(_tmpScore);
              final String _tmpServerCurrentTime;
              if (_cursor.isNull(_cursorIndexOfServerCurrentTime)) {
                _tmpServerCurrentTime = null;
              } else {
                _tmpServerCurrentTime = _cursor.getString(_cursorIndexOfServerCurrentTime);
              }
              _value.setServerCurrentTime(_tmpServerCurrentTime);
              final String _tmpSoftId;
              if (_cursor.isNull(_cursorIndexOfSoftId)) {
                _tmpSoftId = null;
              } else {
                _tmpSoftId = _cursor.getString(_cursorIndexOfSoftId);
              }
              _value.setSoftId(_tmpSoftId);
              final String _tmpSoftName;
              if (_cursor.isNull(_cursorIndexOfSoftName)) {
                _tmpSoftName = null;
              } else {
                _tmpSoftName = _cursor.getString(_cursorIndexOfSoftName);
              }
              _value.setSoftName(_tmpSoftName);
              final String _tmpSoftPackageID;
              if (_cursor.isNull(_cursorIndexOfSoftPackageID)) {
                _tmpSoftPackageID = null;
              } else {
                _tmpSoftPackageID = _cursor.getString(_cursorIndexOfSoftPackageID);
              }
              _value.setSoftPackageID(_tmpSoftPackageID);
              // soft_type is read as an int with no null check, so NULL becomes 0.
              _value.setSoftType(_cursor.getInt(_cursorIndexOfSoftType));
              final String _tmpVersionDetailId;
              if (_cursor.isNull(_cursorIndexOfVersionDetailId)) {
                _tmpVersionDetailId = null;
              } else {
                _tmpVersionDetailId = _cursor.getString(_cursorIndexOfVersionDetailId);
              }
              _value.setVersionDetailId(_tmpVersionDetailId);
              final String _tmpVersionNo;
              if (_cursor.isNull(_cursorIndexOfVersionNo)) {
                _tmpVersionNo = null;
              } else {
                _tmpVersionNo = _cursor.getString(_cursorIndexOfVersionNo);
              }
              _value.setVersionNo(_tmpVersionNo);
              final String _tmpZyVersion;
              if (_cursor.isNull(_cursorIndexOfZyVersion)) {
                _tmpZyVersion = null;
              } else {
                _tmpZyVersion = _cursor.getString(_cursorIndexOfZyVersion);
              }
              _value.setZyVersion(_tmpZyVersion);
              final String _tmpSerialNo;
              if (_cursor.isNull(_cursorIndexOfSerialNo)) {
                _tmpSerialNo = null;
              } else {
                _tmpSerialNo = _cursor.getString(_cursorIndexOfSerialNo);
              }
              _value.setSerialNo(_tmpSerialNo);
              // is_download is read as an int with no null check, so NULL becomes 0.
              _value.setDownload(_cursor.getInt(_cursorIndexOfDownload));
              final String _tmpVehiclePath;
              if (_cursor.isNull(_cursorIndexOfVehiclePath)) {
                _tmpVehiclePath = null;
              } else {
                _tmpVehiclePath = _cursor.getString(_cursorIndexOfVehiclePath);
              }
              _value.setVehiclePath(_tmpVehiclePath);
              // need_upgrade is read as an int with no null check, so NULL becomes 0.
              _value.setUpgrade(_cursor.getInt(_cursorIndexOfUpgrade));
              final String _tmpFullModelFullSystem;
              if (_cursor.isNull(_cursorIndexOfFullModelFullSystem)) {
                _tmpFullModelFullSystem = null;
              } else {
                _tmpFullModelFullSystem = _cursor.getString(_cursorIndexOfFullModelFullSystem);
              }
              _value.setFullModelFullSystem(_tmpFullModelFullSystem);
              final String _tmpFullReset;
              if (_cursor.isNull(_cursorIndexOfFullReset)) {
                _tmpFullReset = null;
              } else {
                _tmpFullReset = _cursor.getString(_cursorIndexOfFullReset);
              }
              _value.setFullReset(_tmpFullReset);
              final String _tmpFullModel4System;
              if (_cursor.isNull(_cursorIndexOfFullModel4System)) {
                _tmpFullModel4System = null;
              } else {
                _tmpFullModel4System = _cursor.getString(_cursorIndexOfFullModel4System);
              }
              _value.setFullModel4System(_tmpFullModel4System);
              final String _tmpModelFullSystems;
              if (_cursor.isNull(_cursorIndexOfModelFullSystems)) {
                _tmpModelFullSystems = null;
              } else {
                _tmpModelFullSystems = _cursor.getString(_cursorIndexOfModelFullSystems);
              }
              _value.setModelFullSystems(_tmpModelFullSystems);
              final String _tmpDownloadAble;
              if (_cursor.isNull(_cursorIndexOfDownloadAble)) {
                _tmpDownloadAble = null;
              } else {
                _tmpDownloadAble = _cursor.getString(_cursorIndexOfDownloadAble);
              }
              _value.setDownloadAble(_tmpDownloadAble);
              final String _tmpFullSystemDate;
              if (_cursor.isNull(_cursorIndexOfFullSystemDate)) {
                _tmpFullSystemDate = null;
              } else {
                _tmpFullSystemDate = _cursor.getString(_cursorIndexOfFullSystemDate);
              }
              _value.setFullSystemDate(_tmpFullSystemDate);
              // Calling setId again here leaves the bean with the value read through the second id
              // lookup.
              _value.setId(_cursor.getLong(_cursorIndexOfId_1));
              final String _tmpSoftPackageID_1;
              if (_cursor.isNull(_cursorIndexOfPId_1)) {
                _tmpSoftPackageID_1 = null;
              } else {
                _tmpSoftPackageID_1 = _cursor.getString(_cursorIndexOfPId_1);
              }
              // Overwrites the package ID set earlier from the same column name.
              _value.setSoftPackageID(_tmpSoftPackageID_1);
              final String _tmpSerialNo_1;
              if (_cursor.isNull(_cursorIndexOfSn)) {
                _tmpSerialNo_1 = null;
              } else {
                _tmpSerialNo_1 = _cursor.getString(_cursorIndexOfSn);
              }
              // Overwrites the serial number set earlier from the same column name.
              _value.setSerialNo(_tmpSerialNo_1);
              final String _tmpVersionNo_1;
              if (_cursor.isNull(_cursorIndexOfVersionNo_1)) {
                _tmpVersionNo_1 = null;
              } else {
                _tmpVersionNo_1 = _cursor.getString(_cursorIndexOfVersionNo_1);
              }
              // Overwrites the version number set earlier from the same column name.
              _value.setVersionNo(_tmpVersionNo_1);
            } else {
              // A row with every joined column null always maps its key to null
              _result.put(_tmpKey, null);
              continue;
            }
            // The first row for each key is kept, and later rows with the same p_id are dropped.
            // For example, rows with p_id values A, A and B give two entries, and A holds the
            // first row's bean.
            if (!_result.containsKey(_tmpKey)) {
              _result.put(_tmpKey, _value);
            }
          }
          // An empty result set returns an empty map, never null.
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled statement happen even when a column lookup
          // or read throws.
          _cursor.close();
          // After release, _statement returns to Room's pool and must not be used again.
          _statement.release();
        }
      }
    }, continuation);
  }
}
