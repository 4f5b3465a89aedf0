package com.evtavo.baisc.db.roomdao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.evtavo.baisc.api.user.bean.CarSoftwareBean;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class CarSoftwareDao_Impl implements CarSoftwareDao {
  private final RoomDatabase __db;

  @Override
  public Object getCarIconBySoftId(final String sn, final String id,
      final Continuation<? super CarSoftwareBean> continuation) {
    // The second parameter, id, is matched against the p_id column, which is read back through
    // setSoftPackageID, not against soft_id. In SQL "= ?" with a bound NULL never matches a row,
    // so a null sn or id always yields a null result rather than rows whose columns are NULL.
    final String _sql = "SELECT * FROM car_software WHERE sn= ? and p_id= ?";
    // The count passed to acquire must equal the number of ? placeholders in the SQL, here 2. The
    // statement comes from a shared pool and is only handed back in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Bind indices are 1-based, following the order of the placeholders: 1 is sn and 2 is p_id.
    int _argIndex = 1;
    // A null argument is bound as SQL NULL rather than passed to bindString. Under SQL
    // three-valued logic that comparison is never true, so no row comes back.
    if (sn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sn);
    }
    _argIndex = 2;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The signal lets cancelling the calling coroutine abort the running query instead of leaving
    // it to finish.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false means the read runs outside a transaction. The Callable runs on Room's query
    // executor and suspends the caller until it returns or the coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CarSoftwareBean>() {
      @Override
      public CarSoftwareBean call() throws Exception {
        // Passing false as the third argument means the cursor is used directly and not copied
        // into memory first. The cursor stays valid only until the finally block closes it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Every column index is resolved before moveToFirst is checked. A column missing from
          // car_software throws IllegalArgumentException even when no row matches. These names
          // must match the entity's column names exactly, including the camelCase names
          // isDownloadAble and fullSystemDate.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDownloadLink = CursorUtil.getColumnIndexOrThrow(_cursor, "download_link");
          final int _cursorIndexOfExpirationEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration_end");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
          final int _cursorIndexOfFreeUseEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "free_use_end_time");
          final int _cursorIndexOfFullSoftwarePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "full_software_price");
          final int _cursorIndexOfHighLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "is_high_level");
          final int _cursorIndexOfNewPath = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new_path");
          final int _cursorIndexOfRestrictions = CursorUtil.getColumnIndexOrThrow(_cursor, "is_restrictions");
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
          final CarSoftwareBean _result;
          // Only the first row is mapped, and any further matches are ignored. The query has no
          // ORDER BY, so when several rows share the same sn and p_id, which one is returned is
          // not fixed.
          if (_cursor.moveToFirst()) {
            _result = new CarSoftwareBean();
            // id, file_size and the int columns below are read with no null check. On Android's
            // SQLite cursor a NULL in such a column reads as 0, so 0 cannot be told apart from a
            // missing value.
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            final String _tmpDownloadLink;
            // String columns are checked with isNull first, so a NULL in the database reaches the
            // bean as null and not as the text "null" or an empty string.
            if (_cursor.isNull(_cursorIndexOfDownloadLink)) {
              _tmpDownloadLink = null;
            } else {
              _tmpDownloadLink = _cursor.getString(_cursorIndexOfDownloadLink);
            }
            _result.setDownloadLink(_tmpDownloadLink);
            final String _tmpExpirationEnd;
            if (_cursor.isNull(_cursorIndexOfExpirationEnd)) {
              _tmpExpirationEnd = null;
            } else {
              _tmpExpirationEnd = _cursor.getString(_cursorIndexOfExpirationEnd);
            }
            _result.setExpirationEnd(_tmpExpirationEnd);
            _result.setFileSize(_cursor.getLong(_cursorIndexOfFileSize));
            final String _tmpFreeUseEndTime;
            if (_cursor.isNull(_cursorIndexOfFreeUseEndTime)) {
              _tmpFreeUseEndTime = null;
            } else {
              _tmpFreeUseEndTime = _cursor.getString(_cursorIndexOfFreeUseEndTime);
            }
            _result.setFreeUseEndTime(_tmpFreeUseEndTime);
            final String _tmpFullSoftwarePrice;
            if (_cursor.isNull(_cursorIndexOfFullSoftwarePrice)) {
              _tmpFullSoftwarePrice = null;
            } else {
              _tmpFullSoftwarePrice = _cursor.getString(_cursorIndexOfFullSoftwarePrice);
            }
            _result.setFullSoftwarePrice(_tmpFullSoftwarePrice);
            final String _tmpHighLevel;
            if (_cursor.isNull(_cursorIndexOfHighLevel)) {
              _tmpHighLevel = null;
            } else {
              _tmpHighLevel = _cursor.getString(_cursorIndexOfHighLevel);
            }
            _result.setHighLevel(_tmpHighLevel);
            // is_new_path, is_restrictions and is_free are read as ints, while is_high_level above
            // is read as a string. The getter used must keep matching the type of the bean's
            // setter.
            _result.setNewPath(_cursor.getInt(_cursorIndexOfNewPath));
            _result.setRestrictions(_cursor.getInt(_cursorIndexOfRestrictions));
            _result.setFree(_cursor.getInt(_cursorIndexOfIsFree));
            final String _tmpLanId;
            if (_cursor.isNull(_cursorIndexOfLanId)) {
              _tmpLanId = null;
            } else {
              _tmpLanId = _cursor.getString(_cursorIndexOfLanId);
            }
            _result.setLanId(_tmpLanId);
            final String _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            }
            _result.setPrice(_tmpPrice);
            // price_unit and purchase are ints, while price is a string. A NULL here becomes 0, as
            // described above.
            _result.setPriceUnit(_cursor.getInt(_cursorIndexOfPriceUnit));
            _result.setPurchase(_cursor.getInt(_cursorIndexOfPurchase));
            final String _tmpScore;
            if (_cursor.isNull(_cursorIndexOfScore)) {
              _tmpScore = null;
            } else {
              _tmpScore = _cursor.getString(_cursorIndexOfScore);
            }
            _result.setScore(_tmpScore);
            final String _tmpServerCurrentTime;
            if (_cursor.isNull(_cursorIndexOfServerCurrentTime)) {
              _tmpServerCurrentTime = null;
            } else {
              _tmpServerCurrentTime = _cursor.getString(_cursorIndexOfServerCurrentTime);
            }
            _result.setServerCurrentTime(_tmpServerCurrentTime);
            final String _tmpSoftId;
            if (_cursor.isNull(_cursorIndexOfSoftId)) {
              _tmpSoftId = null;
            } else {
              _tmpSoftId = _cursor.getString(_cursorIndexOfSoftId);
            }
            _result.setSoftId(_tmpSoftId);
            final String _tmpSoftName;
            if (_cursor.isNull(_cursorIndexOfSoftName)) {
              _tmpSoftName = null;
            } else {
              _tmpSoftName = _cursor.getString(_cursorIndexOfSoftName);
            }
            _result.setSoftName(_tmpSoftName);
            final String _tmpSoftPackageID;
            if (_cursor.isNull(_cursorIndexOfSoftPackageID)) {
              _tmpSoftPackageID = null;
            } else {
              _tmpSoftPackageID = _cursor.getString(_cursorIndexOfSoftPackageID);
            }
            _result.setSoftPackageID(_tmpSoftPackageID);
            // soft_type is an int column, so a NULL here is read as 0.
            _result.setSoftType(_cursor.getInt(_cursorIndexOfSoftType));
            final String _tmpVersionDetailId;
            if (_cursor.isNull(_cursorIndexOfVersionDetailId)) {
              _tmpVersionDetailId = null;
            } else {
              _tmpVersionDetailId = _cursor.getString(_cursorIndexOfVersionDetailId);
            }
            _result.setVersionDetailId(_tmpVersionDetailId);
            final String _tmpVersionNo;
            if (_cursor.isNull(_cursorIndexOfVersionNo)) {
              _tmpVersionNo = null;
            } else {
              _tmpVersionNo = _cursor.getString(_cursorIndexOfVersionNo);
            }
            _result.setVersionNo(_tmpVersionNo);
            final String _tmpZyVersion;
            if (_cursor.isNull(_cursorIndexOfZyVersion)) {
              _tmpZyVersion = null;
            } else {
              _tmpZyVersion = _cursor.getString(_cursorIndexOfZyVersion);
            }
            _result.setZyVersion(_tmpZyVersion);
            final String _tmpSerialNo;
            if (_cursor.isNull(_cursorIndexOfSerialNo)) {
              _tmpSerialNo = null;
            } else {
              _tmpSerialNo = _cursor.getString(_cursorIndexOfSerialNo);
            }
            _result.setSerialNo(_tmpSerialNo);
            // is_download and need_upgrade are ints, while isDownloadAble further down is a
            // string. Each getter must match its setter.
            _result.setDownload(_cursor.getInt(_cursorIndexOfDownload));
            final String _tmpVehiclePath;
            if (_cursor.isNull(_cursorIndexOfVehiclePath)) {
              _tmpVehiclePath = null;
            } else {
              _tmpVehiclePath = _cursor.getString(_cursorIndexOfVehiclePath);
            }
            _result.setVehiclePath(_tmpVehiclePath);
            _result.setUpgrade(_cursor.getInt(_cursorIndexOfUpgrade));
            final String _tmpFullModelFullSystem;
            if (_cursor.isNull(_cursorIndexOfFullModelFullSystem)) {
              _tmpFullModelFullSystem = null;
            } else {
              _tmpFullModelFullSystem = _cursor.getString(_cursorIndexOfFullModelFullSystem);
            }
            _result.setFullModelFullSystem(_tmpFullModelFullSystem);
            final String _tmpFullReset;
            if (_cursor.isNull(_cursorIndexOfFullReset)) {
              _tmpFullReset = null;
            } else {
              _tmpFullReset = _cursor.getString(_cursorIndexOfFullReset);
            }
            _result.setFullReset(_tmpFullReset);
            final String _tmpFullModel4System;
            if (_cursor.isNull(_cursorIndexOfFullModel4System)) {
              _tmpFullModel4System = null;
            } else {
              _tmpFullModel4System = _cursor.getString(_cursorIndexOfFullModel4System);
            }
            _result.setFullModel4System(_tmpFullModel4System);
            final String _tmpModelFullSystems;
            if (_cursor.isNull(_cursorIndexOfModelFullSystems)) {
              _tmpModelFullSystems = null;
            } else {
              _tmpModelFullSystems = _cursor.getString(_cursorIndexOfModelFullSystems);
            }
            _result.setModelFullSystems(_tmpModelFullSystems);
            final String _tmpDownloadAble;
            if (_cursor.isNull(_cursorIndexOfDownloadAble)) {
              _tmpDownloadAble = null;
            } else {
              _tmpDownloadAble = _cursor.getString(_cursorIndexOfDownloadAble);
            }
            _result.setDownloadAble(_tmpDownloadAble);
            final String _tmpFullSystemDate;
            if (_cursor.isNull(_cursorIndexOfFullSystemDate)) {
              _tmpFullSystemDate = null;
            } else {
              _tmpFullSystemDate = _cursor.getString(_cursorIndexOfFullSystemDate);
            }
            _result.setFullSystemDate(_tmpFullSystemDate);
          } else {
            // No matching row gives a null result, not an exception. Callers of the suspend
            // function receive null.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled statement released even when mapping throws. The
          // statement must not be touched after release, because the pool may hand it to another
          // query.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getCarIconBySoftIdByLanguage(final String sn, final String id, final String lan_id,
      final Continuation<? super CarSoftwareBean> continuation) {
    // This is the same lookup as the two-argument version with an extra lan_id filter. A null
    // lan_id binds SQL NULL and so matches no row, even for rows where lan_id is NULL.
    final String _sql = "SELECT * FROM car_software WHERE sn= ? and p_id= ? and lan_id=?";
    // The count of 3 must match the three placeholders, in the order sn, p_id, lan_id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (sn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sn);
    }
    _argIndex = 2;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Index 3 binds lan_id. Each index must follow the placeholder order in the SQL above.
    _argIndex = 3;
    if (lan_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lan_id);
    }
    // Cancelling the calling coroutine signals this query to stop.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // This runs outside a transaction on Room's executor, the same way as the two-argument lookup.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CarSoftwareBean>() {
      @Override
      public CarSoftwareBean call() throws Exception {
        // The cursor is not copied into memory and is valid only until it is closed in the finally
        // block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are resolved before checking for a row, so a column missing from the
          // schema throws even when the result is empty. The two camelCase names must match the
          // entity exactly.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDownloadLink = CursorUtil.getColumnIndexOrThrow(_cursor, "download_link");
          final int _cursorIndexOfExpirationEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration_end");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
          final int _cursorIndexOfFreeUseEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "free_use_end_time");
          final int _cursorIndexOfFullSoftwarePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "full_software_price");
          final int _cursorIndexOfHighLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "is_high_level");
          final int _cursorIndexOfNewPath = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new_path");
          final int _cursorIndexOfRestrictions = CursorUtil.getColumnIndexOrThrow(_cursor, "is_restrictions");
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
          final CarSoftwareBean _result;
          // Only the first row is mapped. Without ORDER BY, duplicate matches on sn, p_id and
          // lan_id give no fixed choice of row.
          if (_cursor.moveToFirst()) {
            _result = new CarSoftwareBean();
            // Numeric columns are read without a null check, so a NULL reads as 0 here as in the
            // lookup above.
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            final String _tmpDownloadLink;
            if (_cursor.isNull(_cursorIndexOfDownloadLink)) {
              _tmpDownloadLink = null;
            } else {
              _tmpDownloadLink = _cursor.getString(_cursorIndexOfDownloadLink);
            }
            _result.setDownloadLink(_tmpDownloadLink);
            final String _tmpExpirationEnd;
            if (_cursor.isNull(_cursorIndexOfExpirationEnd)) {
              _tmpExpirationEnd = null;
            } else {
              _tmpExpirationEnd = _cursor.getString(_cursorIndexOfExpirationEnd);
            }
            _result.setExpirationEnd(_tmpExpirationEnd);
            _result.setFileSize(_cursor.getLong(_cursorIndexOfFileSize));
            final String _tmpFreeUseEndTime;
            if (_cursor.isNull(_cursorIndexOfFreeUseEndTime)) {
              _tmpFreeUseEndTime = null;
            } else {
              _tmpFreeUseEndTime = _cursor.getString(_cursorIndexOfFreeUseEndTime);
            }
            _result.setFreeUseEndTime(_tmpFreeUseEndTime);
            final String _tmpFullSoftwarePrice;
            if (_cursor.isNull(_cursorIndexOfFullSoftwarePrice)) {
              _tmpFullSoftwarePrice = null;
            } else {
              _tmpFullSoftwarePrice = _cursor.getString(_cursorIndexOfFullSoftwarePrice);
            }
            _result.setFullSoftwarePrice(_tmpFullSoftwarePrice);
            final String _tmpHighLevel;
            if (_cursor.isNull(_cursorIndexOfHighLevel)) {
              _tmpHighLevel = null;
            } else {
              _tmpHighLevel = _cursor.getString(_cursorIndexOfHighLevel);
            }
            _result.setHighLevel(_tmpHighLevel);
            _result.setNewPath(_cursor.getInt(_cursorIndexOfNewPath));
            _result.setRestrictions(_cursor.getInt(_cursorIndexOfRestrictions));
            // is_new_path, is_restrictions and is_free are int columns, while is_high_level is a
            // string. The getters must follow the setter types.
            _result.setFree(_cursor.getInt(_cursorIndexOfIsFree));
            final String _tmpLanId;
            if (_cursor.isNull(_cursorIndexOfLanId)) {
              _tmpLanId = null;
            } else {
              _tmpLanId = _cursor.getString(_cursorIndexOfLanId);
            }
            _result.setLanId(_tmpLanId);
            final String _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            }
            _result.setPrice(_tmpPrice);
            // price_unit and purchase are ints, so a NULL becomes 0, while price is kept as a
            // nullable string.
            _result.setPriceUnit(_cursor.getInt(_cursorIndexOfPriceUnit));
            _result.setPurchase(_cursor.getInt(_cursorIndexOfPurchase));
            final String _tmpScore;
            if (_cursor.isNull(_cursorIndexOfScore)) {
              _tmpScore = null;
            } else {
              _tmpScore = _cursor.getString(_cursorIndexOfScore);
            }
            _result.setScore(_tmpScore);
            final String _tmpServerCurrentTime;
            if (_cursor.isNull(_cursorIndexOfServerCurrentTime)) {
              _tmpServerCurrentTime = null;
            } else {
              _tmpServerCurrentTime = _cursor.getString(_cursorIndexOfServerCurrentTime);
            }
            _result.setServerCurrentTime(_tmpServerCurrentTime);
            final String _tmpSoftId;
            if (_cursor.isNull(_cursorIndexOfSoftId)) {
              _tmpSoftId = null;
            } else {
              _tmpSoftId = _cursor.getString(_cursorIndexOfSoftId);
            }
            _result.setSoftId(_tmpSoftId);
            final String _tmpSoftName;
            if (_cursor.isNull(_cursorIndexOfSoftName)) {
              _tmpSoftName = null;
            } else {
              _tmpSoftName = _cursor.getString(_cursorIndexOfSoftName);
            }
            _result.setSoftName(_tmpSoftName);
            final String _tmpSoftPackageID;
            if (_cursor.isNull(_cursorIndexOfSoftPackageID)) {
              _tmpSoftPackageID = null;
            } else {
              _tmpSoftPackageID = _cursor.getString(_cursorIndexOfSoftPackageID);
            }
            _result.setSoftPackageID(_tmpSoftPackageID);
            _result.setSoftType(_cursor.getInt(_cursorIndexOfSoftType));
            final String _tmpVersionDetailId;
            if (_cursor.isNull(_cursorIndexOfVersionDetailId)) {
              _tmpVersionDetailId = null;
            } else {
              _tmpVersionDetailId = _cursor.getString(_cursorIndexOfVersionDetailId);
            }
            _result.setVersionDetailId(_tmpVersionDetailId);
            final String _tmpVersionNo;
            if (_cursor.isNull(_cursorIndexOfVersionNo)) {
              _tmpVersionNo = null;
            } else {
              _tmpVersionNo = _cursor.getString(_cursorIndexOfVersionNo);
            }
            _result.setVersionNo(_tmpVersionNo);
            final String _tmpZyVersion;
            if (_cursor.isNull(_cursorIndexOfZyVersion)) {
              _tmpZyVersion = null;
            } else {
              _tmpZyVersion = _cursor.getString(_cursorIndexOfZyVersion);
            }
            _result.setZyVersion(_tmpZyVersion);
            final String _tmpSerialNo;
            if (_cursor.isNull(_cursorIndexOfSerialNo)) {
              _tmpSerialNo = null;
            } else {
              _tmpSerialNo = _cursor.getString(_cursorIndexOfSerialNo);
            }
            _result.setSerialNo(_tmpSerialNo);
            // is_download and need_upgrade are ints, while isDownloadAble is a string.
            _result.setDownload(_cursor.getInt(_cursorIndexOfDownload));
            final String _tmpVehiclePath;
            if (_cursor.isNull(_cursorIndexOfVehiclePath)) {
              _tmpVehiclePath = null;
            } else {
              _tmpVehiclePath = _cursor.getString(_cursorIndexOfVehiclePath);
            }
            _result.setVehiclePath(_tmpVehiclePath);
            _result.setUpgrade(_cursor.getInt(_cursorIndexOfUpgrade));
            final String _tmpFullModelFullSystem;
            if (_cursor.isNull(_cursorIndexOfFullModelFullSystem)) {
              _tmpFullModelFullSystem = null;
            } else {
              _tmpFullModelFullSystem = _cursor.getString(_cursorIndexOfFullModelFullSystem);
            }
            _result.setFullModelFullSystem(_tmpFullModelFullSystem);
            final String _tmpFullReset;
            if (_cursor.isNull(_cursorIndexOfFullReset)) {
              _tmpFullReset = null;
            } else {
              _tmpFullReset = _cursor.getString(_cursorIndexOfFullReset);
            }
            _result.setFullReset(_tmpFullReset);
            final String _tmpFullModel4System;
            if (_cursor.isNull(_cursorIndexOfFullModel4System)) {
              _tmpFullModel4System = null;
            } else {
              _tmpFullModel4System = _cursor.getString(_cursorIndexOfFullModel4System);
            }
            _result.setFullModel4System(_tmpFullModel4System);
            final String _tmpModelFullSystems;
            if (_cursor.isNull(_cursorIndexOfModelFullSystems)) {
              _tmpModelFullSystems = null;
            } else {
              _tmpModelFullSystems = _cursor.getString(_cursorIndexOfModelFullSystems);
            }
            _result.setModelFullSystems(_tmpModelFullSystems);
            final String _tmpDownloadAble;
            if (_cursor.isNull(_cursorIndexOfDownloadAble)) {
              _tmpDownloadAble = null;
            } else {
              _tmpDownloadAble = _cursor.getString(_cursorIndexOfDownloadAble);
            }
            _result.setDownloadAble(_tmpDownloadAble);
            final String _tmpFullSystemDate;
            if (_cursor.isNull(_cursorIndexOfFullSystemDate)) {
              _tmpFullSystemDate = null;
            } else {
              _tmpFullSystemDate = _cursor.getString(_cursorIndexOfFullSystemDate);
            }
            _result.setFullSystemDate(_tmpFullSystemDate);
          } else {
            // No matching row yields null for the caller rather than throwing.
            _result = null;
          }
          return _result;
        } finally {
          // The finally block always closes the cursor and returns the statement to the pool,
          // including when a getter or setter throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
