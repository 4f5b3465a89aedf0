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

@SuppressWarnings({"unchecked", "deprecation"})
public final class CarSoftwareDao_Impl implements CarSoftwareDao {
  private final RoomDatabase __db;

  @Override
  public Object getAllCarSoftData(final String sn, final int softType, final ArrayList<String> pId,
      Continuation<? super List<CarSoftwareBean>> $completion) {
    // The NOT IN list gets one placeholder per element of pId, so the SQL text and the argument
    // count both grow with the list; for pId of size 3 this yields "(?,?,?)" and five bound
    // arguments in total. An empty pId produces "()", which SQLite accepts as an empty list, so no
    // rows are excluded by p_id.
    final String _sql = "SELECT * FROM car_software WHERE sn= ? and soft_type= ? and p_id not in (" + StringUtil.createPlaceholders(pId.size()) + ")";
    // Must equal the number of "?" in _sql: one for sn, one for soft_type, then one per pId
    // element. A mismatch would leave parameters unbound or throw when binding past the end.
    final int _argCount = 2 + pId.size();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indexes are 1-based, so sn takes index 1, softType index 2, and the pId items
    // start at 3.
    int _argIndex = 1;
    // A null sn is bound as SQL NULL, and "sn = NULL" is never true in SQL, so a null sn returns
    // an empty list rather than matching rows whose sn is NULL.
    if (sn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sn);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, softType);
    _argIndex = 3;
    // Items are bound in iteration order at consecutive indexes starting at 3, matching the
    // placeholder order built from pId.size(). A null element becomes NULL inside NOT IN, and in
    // SQL that makes the condition never true for any row, so the whole result is empty.
    for (String _item : pId) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The signal lets the coroutine machinery abort the running query when the calling coroutine
    // is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The second argument false means the read is not wrapped in a transaction; the Callable runs
    // on Room's query executor off the calling thread and resumes $completion with its result.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CarSoftwareBean>>() {
      @Override
      public List<CarSoftwareBean> call() throws Exception {
        // The statement is captured by the Callable and used only once, so it is released in the
        // finally block below together with the cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved once by name before the loop, so the row mapping does not
          // depend on the table's column order. Each lookup throws if its column is absent from
          // the result set, which surfaces a schema mismatch instead of silently leaving a field
          // unset.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDownloadLink = CursorUtil.getColumnIndexOrThrow(_cursor, "download_link");
          final int _cursorIndexOfExpirationEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration_end");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
          final int _cursorIndexOfFreeUseEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "free_use_end_time");
          final int _cursorIndexOfFullSoftwarePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "full_software_price");
          final int _cursorIndexOfHighLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "is_high_level");
          final int _cursorIndexOfNewPath = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new_path");
          final int _cursorIndexOfRestrictions = CursorUtil.getColumnIndexOrThrow(_cursor, "is_restrictions");
          final int _cursorIndexOfFree = CursorUtil.getColumnIndexOrThrow(_cursor, "is_free");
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
          // The list is presized to the row count; it stays empty, not null, when nothing matches.
          final List<CarSoftwareBean> _result = new ArrayList<CarSoftwareBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CarSoftwareBean _item;
            _item = new CarSoftwareBean();
            // Numeric columns are read without a null check, so a NULL id, file_size or int flag
            // arrives as 0 instead of null.
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpDownloadLink;
            // Text columns are checked with isNull first so that SQL NULL maps to a Java null
            // rather than whatever getString would return for it.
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
            // is_new_path, is_restrictions, is_free, price_unit, purchase, soft_type, is_download
            // and need_upgrade are all read as plain ints; a NULL in any of them becomes 0 on the
            // bean.
            final int _tmpNewPath;
            _tmpNewPath = _cursor.getInt(_cursorIndexOfNewPath);
            _item.setNewPath(_tmpNewPath);
            final int _tmpRestrictions;
            _tmpRestrictions = _cursor.getInt(_cursorIndexOfRestrictions);
            _item.setRestrictions(_tmpRestrictions);
            final int _tmpFree;
            _tmpFree = _cursor.getInt(_cursorIndexOfFree);
            _item.setFree(_tmpFree);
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
    }, $completion);
  }
}
