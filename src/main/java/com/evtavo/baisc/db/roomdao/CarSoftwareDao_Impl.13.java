package com.evtavo.baisc.db.roomdao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.evtavo.baisc.api.user.bean.CarSoftwareBean;

import java.util.ArrayList;
import java.util.List;

/*
 * Query methods that read car software records filtered by serial number,
 * software type, a full-model/full-system flag and a list of excluded package
 * ids, and map each row into a CarSoftwareBean.
 */
public final class CarSoftwareDao_Impl implements CarSoftwareDao {
  /**
   * Room database used for every query. Each method acquires and releases its own query object, so
   * no per-call state is kept on the instance.
   */
  private final RoomDatabase __db;


  /**
   * Returns car_software rows for one serial number and software type whose model_full_systems
   * equals the given flag, excluding any row whose p_id appears in ids. Runs synchronously on the
   * calling thread.
   */
  @Override
  public List<CarSoftwareBean> getFullModelFullSystem(String sn, int softTye, String isFullModelFullSystem,
      ArrayList<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM car_software WHERE sn= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and soft_type= ");
    _stringBuilder.append("?");
    // This method filters on the model_full_systems column. getFullSystemBaseFunctionList filters
    // on full_model_full_system instead. The two methods are otherwise identical, so any change to
    // the mapping must be made in both.
    _stringBuilder.append(" and model_full_systems =");
    _stringBuilder.append("?");
    // When ids is empty the clause becomes "p_id not in ()". SQLite accepts an empty list and
    // treats it as true for every row, so no package is excluded. Passing null for ids throws at
    // ids.size() before any query runs.
    _stringBuilder.append(" and p_id not in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the number of "?" marks in the SQL. With two excluded ids the
    // count is 3 + 2 = 5: sn, soft type and flag take slots 1 to 3, and the ids take slots 4 and
    // 5. If this sum and the placeholder loop below ever disagree, binding fails or parameters
    // land in the wrong slots.
    final int _argCount = 3 + _inputSize;
    final RoomSQLiteQuery _sequence = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null sn is bound as NULL. Because "sn = NULL" is never true in SQL, a null serial number
    // yields an empty list rather than all serial numbers.
    if (sn == null) {
      _sequence.bindNull(_argIndex);
    } else {
      _sequence.bindString(_argIndex, sn);
    }
    _argIndex = 2;
    _sequence.bindLong(_argIndex, softTye);
    _argIndex = 3;
    // The same NULL rule applies to the flag: a null value here matches no row.
    if (isFullModelFullSystem == null) {
      _sequence.bindNull(_argIndex);
    } else {
      _sequence.bindString(_argIndex, isFullModelFullSystem);
    }
    // Id binding starts at slot 4, after the three fixed parameters. Slots are 1-based and follow
    // the order of ids as the list iterates.
    int _argIndexPID = 4;
    for(String ID:ids){
        // A null id is bound as SQL NULL. Under SQL three-valued logic, "p_id not in (..., NULL)"
        // is never true, so one null entry in ids makes the query return no rows at all.
        if (ID == null) {
            _sequence.bindNull(_argIndexPID);
        } else {
            _sequence.bindString(_argIndexPID, ID);
        }
        _argIndexPID++;
    }
    // Room throws if this blocking query is run inside a suspending transaction. Callers in
    // coroutines must use the suspend DAO path instead.
    __db.assertNotSuspendingTransaction();
    // The query runs without cancellation and without a cursor copy, so the cursor stays open
    // until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _sequence, false, null);
    try {
      // Every column lookup throws IllegalArgumentException if the table lacks that column. A
      // column renamed in the entity without matching the names here fails on the first call, even
      // when no rows match.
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
      // The names isDownloadAble and fullSystemDate are camel case, unlike the snake_case columns
      // around them. They must be looked up exactly as spelled.
      final int _cursorIndexOfDownloadAble = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloadAble");
      final int _cursorIndexOfFullSystemDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fullSystemDate");
      // The list is presized to the cursor row count. When nothing matches, the result is an empty
      // list, never null.
      final List<CarSoftwareBean> _result = new ArrayList<CarSoftwareBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CarSoftwareBean _item;
        _item = new CarSoftwareBean();
        final long _tmpId;
        // Primitive columns such as id, file_size and the int flags are read without a null check.
        // A NULL value in the database is read as 0.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpDownloadLink;
        // String columns are checked for NULL first, so a NULL value reaches the bean as Java null
        // rather than an empty string.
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
        // is_new_path, is_restrictions and is_free are stored as ints. A NULL in any of these
        // becomes 0 on the bean.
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
      _sequence.release();
    }
  }

  /**
   * Returns car_software rows for one serial number and software type whose full_model_full_system
   * equals the given flag, excluding any row whose p_id appears in ids. Runs synchronously on the
   * calling thread.
   */
  @Override
  public List<CarSoftwareBean> getFullSystemBaseFunctionList(String sn, int softTye,
      String isFullModelFullSystem, ArrayList<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM car_software WHERE sn= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and soft_type= ");
    _stringBuilder.append("?");
    // Unlike getFullModelFullSystem, this filters on full_model_full_system rather than
    // model_full_systems. The rest of the query, binding and row mapping match that method.
    _stringBuilder.append(" and full_model_full_system =");
    _stringBuilder.append("?");
    _stringBuilder.append(" and p_id not in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 3 + _inputSize;
    final RoomSQLiteQuery _sequence = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (sn == null) {
      _sequence.bindNull(_argIndex);
    } else {
      _sequence.bindString(_argIndex, sn);
    }
    _argIndex = 2;
    _sequence.bindLong(_argIndex, softTye);
    _argIndex = 3;
    if (isFullModelFullSystem == null) {
      _sequence.bindNull(_argIndex);
    } else {
      _sequence.bindString(_argIndex, isFullModelFullSystem);
    }
    // Id slots start at 4 and follow the iteration order of ids. This must stay consistent with
    // the 3 + size count used in acquire.
    int _argIndexPID = 4;
    for(String ID:ids){
      if (ID == null) {
        _sequence.bindNull(_argIndexPID);
      } else {
        _sequence.bindString(_argIndexPID, ID);
      }
      _argIndexPID++;
    }
    // Same guard as in getFullModelFullSystem: this blocking read must not run inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _sequence, false, null);
    try {
      // Column names must match the car_software schema exactly; any missing name throws before
      // rows are read.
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
      final List<CarSoftwareBean> _result = new ArrayList<CarSoftwareBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CarSoftwareBean _item;
        _item = new CarSoftwareBean();
        final long _tmpId;
        // As in getFullModelFullSystem, non-null primitive columns map NULL to 0 while string
        // columns keep null.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpDownloadLink;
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
      _sequence.release();
    }
  }
}
