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

public final class CarSoftwareDao_Impl implements CarSoftwareDao {
  private final RoomDatabase __db;

  @Override
  public Object getAllReset(final String sn, final int softTye, final String[] soft,
      final Continuation<? super List<CarSoftwareBean>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM car_software WHERE sn= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and soft_type= ");
    _stringBuilder.append("?");
    // AND binds tighter than OR, so this reads as (sn AND soft_type AND is_high_level='1') OR p_id
    // IN (...). A row whose p_id is in the list is returned whatever its sn or soft_type.
    _stringBuilder.append(" and (is_high_level='1') or p_id in (");
    final int _inputSize = soft.length;
    // One "?" per element of soft, comma-separated. With an empty array nothing is appended and
    // the clause becomes "p_id in ()". SQLite accepts that and matches no row, so only the
    // high-level branch can return results.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Two fixed parameters (sn, soft_type) plus one per list element. For example, three soft
    // entries give 5 arguments, bound at indexes 1 to 5. This count must stay in step with the
    // placeholders built above, or binding goes out of range.
    final int _argCount = 1 + 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null sn is bound as SQL NULL. "sn= NULL" is never true in SQL, so a null sn matches no row
    // through this condition.
    if (sn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sn);
    }
    _argIndex = 2;
    // softTye widens from int to long for binding, and its value is unchanged.
    _statement.bindLong(_argIndex, softTye);
    // SQLite parameters are 1-based. The list values start right after the two fixed ones, in
    // array order, so their order must match the placeholders built above.
    _argIndex = 3;
    for (String _item : soft) {
      // Null elements are bound as NULL. "p_id IN (NULL)" is never true, so those entries match
      // nothing.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // This signal lets cancelling the calling coroutine also abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs the query off the caller's thread without a transaction and suspends until the list is
    // ready. The return value is the suspend-function result handed back through continuation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CarSoftwareBean>>() {
      @Override
      public List<CarSoftwareBean> call() throws Exception {
        // The statement already holds all its bindings here. It is used once and released in the
        // finally block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once per query, not once per row. getColumnIndexOrThrow
          // fails if the car_software table lacks any of these columns, so a renamed column breaks
          // this query at run time.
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
          final int _cursorIndexOfIsDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_download");
          final int _cursorIndexOfVehiclePath = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_path");
          final int _cursorIndexOfNeedUpgrade = CursorUtil.getColumnIndexOrThrow(_cursor, "need_upgrade");
          final int _cursorIndexOfFullModelFullSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "full_model_full_system");
          final int _cursorIndexOfFullReset = CursorUtil.getColumnIndexOrThrow(_cursor, "full_reset");
          final int _cursorIndexOfFullModel4System = CursorUtil.getColumnIndexOrThrow(_cursor, "full_model_4_system");
          final int _cursorIndexOfModelFullSystems = CursorUtil.getColumnIndexOrThrow(_cursor, "model_full_systems");
          final int _cursorIndexOfDownloadAble = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloadAble");
          final int _cursorIndexOfFullSystemDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fullSystemDate");
          // The list is sized to the row count up front. An empty result gives an empty list,
          // never null.
          final List<CarSoftwareBean> _result = new ArrayList<CarSoftwareBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CarSoftwareBean _item;
            _item = new CarSoftwareBean();
            final long _tmpId;
            // id, file_size and the int columns are read without a null check. A NULL in any of
            // them comes back as 0 in the bean.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpDownloadLink;
            // Text columns check isNull first so that a SQL NULL becomes a Java null rather than a
            // cursor-dependent value.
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
            final int _tmpIsDownload;
            _tmpIsDownload = _cursor.getInt(_cursorIndexOfIsDownload);
            _item.setDownload(_tmpIsDownload);
            final String _tmpVehiclePath;
            if (_cursor.isNull(_cursorIndexOfVehiclePath)) {
              _tmpVehiclePath = null;
            } else {
              _tmpVehiclePath = _cursor.getString(_cursorIndexOfVehiclePath);
            }
            _item.setVehiclePath(_tmpVehiclePath);
            final int _tmpNeedUpgrade;
            _tmpNeedUpgrade = _cursor.getInt(_cursorIndexOfNeedUpgrade);
            _item.setUpgrade(_tmpNeedUpgrade);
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

  /**
   * Matches rows on all three conditions with AND only, so it has none of the OR grouping found in
   * getAllReset.
   */
  @Override
  public Object getIsPurchasedReset(final String sn, final int softTye, final int isPurchased,
      final Continuation<? super List<CarSoftwareBean>> continuation) {
    // The parameter count is fixed at 3, so the SQL string and the acquire count must change
    // together.
    final String _sql = "SELECT * FROM car_software WHERE sn= ? and soft_type= ? and is_high_level =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // As in getAllReset, a null sn binds NULL and no row matches it.
    if (sn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sn);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, softTye);
    _argIndex = 3;
    // isPurchased is compared with is_high_level as a number. getAllReset compares the same column
    // with the text literal '1'.
    _statement.bindLong(_argIndex, isPurchased);
    // Cancelling the calling coroutine aborts this query as well.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CarSoftwareBean>>() {
      @Override
      public List<CarSoftwareBean> call() throws Exception {
        // This is single-use like the statement in getAllReset; the finally block releases it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // If any expected column is missing, this throws before a single row is read.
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
          final int _cursorIndexOfIsDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_download");
          final int _cursorIndexOfVehiclePath = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_path");
          final int _cursorIndexOfNeedUpgrade = CursorUtil.getColumnIndexOrThrow(_cursor, "need_upgrade");
          final int _cursorIndexOfFullModelFullSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "full_model_full_system");
          final int _cursorIndexOfFullReset = CursorUtil.getColumnIndexOrThrow(_cursor, "full_reset");
          final int _cursorIndexOfFullModel4System = CursorUtil.getColumnIndexOrThrow(_cursor, "full_model_4_system");
          final int _cursorIndexOfModelFullSystems = CursorUtil.getColumnIndexOrThrow(_cursor, "model_full_systems");
          final int _cursorIndexOfDownloadAble = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloadAble");
          final int _cursorIndexOfFullSystemDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fullSystemDate");
          // Returns an empty list, not null, when no rows match.
          final List<CarSoftwareBean> _result = new ArrayList<CarSoftwareBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CarSoftwareBean _item;
            _item = new CarSoftwareBean();
            final long _tmpId;
            // A NULL in a numeric column is read as 0 here, as in getAllReset.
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
            final int _tmpIsDownload;
            _tmpIsDownload = _cursor.getInt(_cursorIndexOfIsDownload);
            _item.setDownload(_tmpIsDownload);
            final String _tmpVehiclePath;
            if (_cursor.isNull(_cursorIndexOfVehiclePath)) {
              _tmpVehiclePath = null;
            } else {
              _tmpVehiclePath = _cursor.getString(_cursorIndexOfVehiclePath);
            }
            _item.setVehiclePath(_tmpVehiclePath);
            final int _tmpNeedUpgrade;
            _tmpNeedUpgrade = _cursor.getInt(_cursorIndexOfNeedUpgrade);
            _item.setUpgrade(_tmpNeedUpgrade);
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
