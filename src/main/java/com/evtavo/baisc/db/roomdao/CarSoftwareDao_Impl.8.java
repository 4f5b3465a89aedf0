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

/**
 * Room-backed implementation of CarSoftwareDao. Each lookup maps one row of car_software into a
 * CarSoftwareBean, or returns null when no row matches.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CarSoftwareDao_Impl implements CarSoftwareDao {
  private final RoomDatabase __db;

  // Suspending lookup by serial number and soft_id together. If either argument is null, the bound
  // NULL makes "= NULL" never true in SQL, so the result is null rather than a match on NULL
  // columns.
  @Override
  public Object getCarIconBySoftById(final String sn, final String id,
      final Continuation<? super CarSoftwareBean> continuation) {
    // No ORDER BY and no LIMIT. If several rows share this sn and soft_id, which one moveToFirst
    // picks is up to SQLite.
    final String _sql = "SELECT * FROM car_software WHERE sn= ? and soft_id= ?";
    // The count passed to acquire must equal the number of ? placeholders (2 here). Adding a
    // condition to the WHERE clause means raising this count and binding the extra index.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // SQLite bind indexes are 1-based, in the order the placeholders appear: sn first, soft_id
    // second.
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
    // This signal lets a cancelled coroutine abort the running query instead of waiting for it to
    // finish.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the query does not run in a transaction. A single SELECT is already atomic, so
    // none is needed.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CarSoftwareBean>() {
      @Override
      public CarSoftwareBean call() throws Exception {
        // The statement is used, and later released, inside the callable. It must not be released
        // by the outer method, or the query would run on a pooled statement that was already
        // returned.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // SELECT * ties these lookups to the table's current columns. A renamed or dropped
          // column makes getColumnIndexOrThrow throw IllegalArgumentException before any row is
          // read.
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
          // Column p_id maps to softPackageID. The SQL names and the bean property names do not
          // always match, so renames must be done on both sides.
          final int _cursorIndexOfSoftPackageID = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id");
          final int _cursorIndexOfSoftType = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_type");
          final int _cursorIndexOfVersionDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_detail_id");
          final int _cursorIndexOfVersionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "version_no");
          final int _cursorIndexOfZyVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "zy_version_no");
          // Column sn maps to serialNo. The same column is the first filter in the WHERE clause.
          final int _cursorIndexOfSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
          final int _cursorIndexOfIsDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_download");
          final int _cursorIndexOfVehiclePath = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_path");
          // Column need_upgrade maps to the upgrade property. The property is not called
          // needUpgrade.
          final int _cursorIndexOfIsUpgrade = CursorUtil.getColumnIndexOrThrow(_cursor, "need_upgrade");
          final int _cursorIndexOfFullModelFullSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "full_model_full_system");
          final int _cursorIndexOfFullReset = CursorUtil.getColumnIndexOrThrow(_cursor, "full_reset");
          final int _cursorIndexOfFullModel4System = CursorUtil.getColumnIndexOrThrow(_cursor, "full_model_4_system");
          final int _cursorIndexOfModelFullSystems = CursorUtil.getColumnIndexOrThrow(_cursor, "model_full_systems");
          // isDownloadAble and fullSystemDate are camelCase column names, unlike the snake_case
          // columns above. Any migration has to use these exact names.
          final int _cursorIndexOfIsDownloadAble = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloadAble");
          final int _cursorIndexOfFullSystemDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fullSystemDate");
          final CarSoftwareBean _result;
          // Only the first row is read, and any further matching rows are ignored. An empty cursor
          // leaves the result null.
          if (_cursor.moveToFirst()) {
            _result = new CarSoftwareBean();
            final long _tmpId;
            // id and the other long or int columns have no null check. On a NULL value, the
            // Android SQLite cursor returns 0, so NULL and 0 cannot be told apart.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpDownloadLink;
            // Text columns are checked with isNull first, so a SQL NULL reaches the bean as a Java
            // null and not as an empty string.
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
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            _result.setFileSize(_tmpFileSize);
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
            // is_high_level is read as text, although the column name suggests a flag. The getter
            // type must stay String to match setHighLevel.
            final String _tmpIsHighLevel;
            if (_cursor.isNull(_cursorIndexOfIsHighLevel)) {
              _tmpIsHighLevel = null;
            } else {
              _tmpIsHighLevel = _cursor.getString(_cursorIndexOfIsHighLevel);
            }
            _result.setHighLevel(_tmpIsHighLevel);
            // is_new_path, is_restrictions and is_free are read as int, not boolean. Any value
            // stored in the column is passed through unchanged.
            final int _tmpIsNewPath;
            _tmpIsNewPath = _cursor.getInt(_cursorIndexOfIsNewPath);
            _result.setNewPath(_tmpIsNewPath);
            final int _tmpIsRestrictions;
            _tmpIsRestrictions = _cursor.getInt(_cursorIndexOfIsRestrictions);
            _result.setRestrictions(_tmpIsRestrictions);
            final int _tmpIsFree;
            _tmpIsFree = _cursor.getInt(_cursorIndexOfIsFree);
            _result.setFree(_tmpIsFree);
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
            final int _tmpPriceUnit;
            _tmpPriceUnit = _cursor.getInt(_cursorIndexOfPriceUnit);
            _result.setPriceUnit(_tmpPriceUnit);
            final int _tmpPurchase;
            _tmpPurchase = _cursor.getInt(_cursorIndexOfPurchase);
            _result.setPurchase(_tmpPurchase);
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
            final int _tmpSoftType;
            _tmpSoftType = _cursor.getInt(_cursorIndexOfSoftType);
            _result.setSoftType(_tmpSoftType);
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
            final int _tmpIsDownload;
            _tmpIsDownload = _cursor.getInt(_cursorIndexOfIsDownload);
            _result.setDownload(_tmpIsDownload);
            final String _tmpVehiclePath;
            if (_cursor.isNull(_cursorIndexOfVehiclePath)) {
              _tmpVehiclePath = null;
            } else {
              _tmpVehiclePath = _cursor.getString(_cursorIndexOfVehiclePath);
            }
            _result.setVehiclePath(_tmpVehiclePath);
            final int _tmpIsUpgrade;
            _tmpIsUpgrade = _cursor.getInt(_cursorIndexOfIsUpgrade);
            _result.setUpgrade(_tmpIsUpgrade);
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
            // isDownloadAble is stored and read as text, not as an int like is_download.
            final String _tmpIsDownloadAble;
            if (_cursor.isNull(_cursorIndexOfIsDownloadAble)) {
              _tmpIsDownloadAble = null;
            } else {
              _tmpIsDownloadAble = _cursor.getString(_cursorIndexOfIsDownloadAble);
            }
            _result.setDownloadAble(_tmpIsDownloadAble);
            final String _tmpFullSystemDate;
            if (_cursor.isNull(_cursorIndexOfFullSystemDate)) {
              _tmpFullSystemDate = null;
            } else {
              _tmpFullSystemDate = _cursor.getString(_cursorIndexOfFullSystemDate);
            }
            _result.setFullSystemDate(_tmpFullSystemDate);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Blocking lookup by soft_id alone. It must not be called on the main thread or from within a
  // suspending transaction. A null id never matches any row, so the result is null.
  @Override
  public CarSoftwareBean getCarIconBySoftById(final String id) {
    // sn is not part of this filter. Rows for different serial numbers that share a soft_id all
    // match, and the first one SQLite returns wins.
    final String _sql = "SELECT * FROM car_software WHERE soft_id= ?";
    // The argument count 1 must match the single placeholder in the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Throws if called inside a suspending Room transaction, where a blocking query on this thread
    // could deadlock against the transaction's connection.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory, so it has to be read fully before the
    // finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is resolved once, before reading the row. A column missing from the
      // schema fails here with IllegalArgumentException.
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
      final int _cursorIndexOfIsDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_download");
      final int _cursorIndexOfVehiclePath = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_path");
      final int _cursorIndexOfIsUpgrade = CursorUtil.getColumnIndexOrThrow(_cursor, "need_upgrade");
      final int _cursorIndexOfFullModelFullSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "full_model_full_system");
      final int _cursorIndexOfFullReset = CursorUtil.getColumnIndexOrThrow(_cursor, "full_reset");
      final int _cursorIndexOfFullModel4System = CursorUtil.getColumnIndexOrThrow(_cursor, "full_model_4_system");
      final int _cursorIndexOfModelFullSystems = CursorUtil.getColumnIndexOrThrow(_cursor, "model_full_systems");
      final int _cursorIndexOfIsDownloadAble = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloadAble");
      final int _cursorIndexOfFullSystemDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fullSystemDate");
      final CarSoftwareBean _result;
      // Only the first matching row is used. With no match, the method returns null instead of
      // throwing.
      if (_cursor.moveToFirst()) {
        _result = new CarSoftwareBean();
        final long _tmpId;
        // Integer columns are read without an isNull check, so a NULL id, file_size, price_unit,
        // purchase, soft_type, is_download or need_upgrade becomes 0.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpDownloadLink;
        // For text columns, isNull is checked before getString so that SQL NULL stays a Java null
        // in the bean.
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
        final long _tmpFileSize;
        _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        _result.setFileSize(_tmpFileSize);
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
        final String _tmpIsHighLevel;
        if (_cursor.isNull(_cursorIndexOfIsHighLevel)) {
          _tmpIsHighLevel = null;
        } else {
          _tmpIsHighLevel = _cursor.getString(_cursorIndexOfIsHighLevel);
        }
        _result.setHighLevel(_tmpIsHighLevel);
        final int _tmpIsNewPath;
        _tmpIsNewPath = _cursor.getInt(_cursorIndexOfIsNewPath);
        _result.setNewPath(_tmpIsNewPath);
        final int _tmpIsRestrictions;
        _tmpIsRestrictions = _cursor.getInt(_cursorIndexOfIsRestrictions);
        _result.setRestrictions(_tmpIsRestrictions);
        final int _tmpIsFree;
        _tmpIsFree = _cursor.getInt(_cursorIndexOfIsFree);
        _result.setFree(_tmpIsFree);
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
        final int _tmpPriceUnit;
        _tmpPriceUnit = _cursor.getInt(_cursorIndexOfPriceUnit);
        _result.setPriceUnit(_tmpPriceUnit);
        final int _tmpPurchase;
        _tmpPurchase = _cursor.getInt(_cursorIndexOfPurchase);
        _result.setPurchase(_tmpPurchase);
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
        final int _tmpSoftType;
        _tmpSoftType = _cursor.getInt(_cursorIndexOfSoftType);
        _result.setSoftType(_tmpSoftType);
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
        final int _tmpIsDownload;
        _tmpIsDownload = _cursor.getInt(_cursorIndexOfIsDownload);
        _result.setDownload(_tmpIsDownload);
        final String _tmpVehiclePath;
        if (_cursor.isNull(_cursorIndexOfVehiclePath)) {
          _tmpVehiclePath = null;
        } else {
          _tmpVehiclePath = _cursor.getString(_cursorIndexOfVehiclePath);
        }
        _result.setVehiclePath(_tmpVehiclePath);
        final int _tmpIsUpgrade;
        _tmpIsUpgrade = _cursor.getInt(_cursorIndexOfIsUpgrade);
        _result.setUpgrade(_tmpIsUpgrade);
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
        final String _tmpIsDownloadAble;
        if (_cursor.isNull(_cursorIndexOfIsDownloadAble)) {
          _tmpIsDownloadAble = null;
        } else {
          _tmpIsDownloadAble = _cursor.getString(_cursorIndexOfIsDownloadAble);
        }
        _result.setDownloadAble(_tmpIsDownloadAble);
        final String _tmpFullSystemDate;
        if (_cursor.isNull(_cursorIndexOfFullSystemDate)) {
          _tmpFullSystemDate = null;
        } else {
          _tmpFullSystemDate = _cursor.getString(_cursorIndexOfFullSystemDate);
        }
        _result.setFullSystemDate(_tmpFullSystemDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
