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
  public Object getIsPurchasedCarSoftData(final String sn, final int softTye, final int isPurchased,
      ArrayList<String> pids, Continuation<? super List<CarSoftwareBean>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM car_software WHERE sn= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and soft_type= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and is_high_level =");
    _stringBuilder.append("?");
    _stringBuilder.append(" and p_id not in (");
    final int _inputSize = pids.size();
    // An empty pids list appends no placeholders and leaves "p_id not in ()", so callers should
    // pass at least one id.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    // Three fixed arguments (sn, soft_type, is_high_level) come before the list. With 2 pids the
    // count is 3 + 2 = 5, so positions 1 to 5 must all be bound below.
    final int _argCount = 3 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _argCount);
    int _argIndex = 1;
    // A null sn is bound as SQL NULL, and "sn = NULL" never holds, so the query then returns an
    // empty list.
    if (sn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sn);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, softTye);
    _argIndex = 3;
    // isPurchased is compared against is_high_level, which is read back below as a string. The int
    // is bound as a number here.
    _statement.bindLong(_argIndex, isPurchased);
    // List values start at position 4, right after the three fixed ones, and keep the order of
    // pids.
    _argIndex = 4;
    for (String _item : pids) {
      // A null pid is bound as SQL NULL. In a NOT IN list that makes the test unknown for every
      // row, so no rows match.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The query runs off the caller's thread through the coroutine helper. The cancellation signal
    // lets a cancelled coroutine stop the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CarSoftwareBean>>() {
      @Override
      public List<CarSoftwareBean> call() throws Exception {
        // The cursor is opened inside the callable, so the work happens on the thread where Room
        // runs it, not where the statement was built.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name. If the table lacks any of these names, this throws
          // before any row is read.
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
          // Sizing the list from getCount gives a presized list, and an empty result gives an
          // empty list, never null.
          final List<CarSoftwareBean> _result = new ArrayList<CarSoftwareBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CarSoftwareBean _item;
            _item = new CarSoftwareBean();
            // Numeric columns read with getLong or getInt give 0 for NULL. Only the string columns
            // keep NULL through the isNull checks.
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            if (_cursor.isNull(_cursorIndexOfDownloadLink)) {
              _item.setDownloadLink(null);
            } else {
              _item.setDownloadLink(_cursor.getString(_cursorIndexOfDownloadLink));
            }
            if (_cursor.isNull(_cursorIndexOfExpirationEnd)) {
              _item.setExpirationEnd(null);
            } else {
              _item.setExpirationEnd(_cursor.getString(_cursorIndexOfExpirationEnd));
            }
            _item.setFileSize(_cursor.getLong(_cursorIndexOfFileSize));
            if (_cursor.isNull(_cursorIndexOfFreeUseEndTime)) {
              _item.setFreeUseEndTime(null);
            } else {
              _item.setFreeUseEndTime(_cursor.getString(_cursorIndexOfFreeUseEndTime));
            }
            if (_cursor.isNull(_cursorIndexOfFullSoftwarePrice)) {
              _item.setFullSoftwarePrice(null);
            } else {
              _item.setFullSoftwarePrice(_cursor.getString(_cursorIndexOfFullSoftwarePrice));
            }
            if (_cursor.isNull(_cursorIndexOfHighLevel)) {
              _item.setHighLevel(null);
            } else {
              _item.setHighLevel(_cursor.getString(_cursorIndexOfHighLevel));
            }
            _item.setNewPath(_cursor.getInt(_cursorIndexOfNewPath));
            _item.setRestrictions(_cursor.getInt(_cursorIndexOfRestrictions));
            _item.setFree(_cursor.getInt(_cursorIndexOfFree));
            if (_cursor.isNull(_cursorIndexOfLanId)) {
              _item.setLanId(null);
            } else {
              _item.setLanId(_cursor.getString(_cursorIndexOfLanId));
            }
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _item.setPrice(null);
            } else {
              _item.setPrice(_cursor.getString(_cursorIndexOfPrice));
            }
            _item.setPriceUnit(_cursor.getInt(_cursorIndexOfPriceUnit));
            _item.setPurchase(_cursor.getInt(_cursorIndexOfPurchase));
            if (_cursor.isNull(_cursorIndexOfScore)) {
              _item.setScore(null);
            } else {
              _item.setScore(_cursor.getString(_cursorIndexOfScore));
            }
            if (_cursor.isNull(_cursorIndexOfServerCurrentTime)) {
              _item.setServerCurrentTime(null);
            } else {
              _item.setServerCurrentTime(_cursor.getString(_cursorIndexOfServerCurrentTime));
            }
            if (_cursor.isNull(_cursorIndexOfSoftId)) {
              _item.setSoftId(null);
            } else {
              _item.setSoftId(_cursor.getString(_cursorIndexOfSoftId));
            }
            if (_cursor.isNull(_cursorIndexOfSoftName)) {
              _item.setSoftName(null);
            } else {
              _item.setSoftName(_cursor.getString(_cursorIndexOfSoftName));
            }
            if (_cursor.isNull(_cursorIndexOfSoftPackageID)) {
              _item.setSoftPackageID(null);
            } else {
              _item.setSoftPackageID(_cursor.getString(_cursorIndexOfSoftPackageID));
            }
            _item.setSoftType(_cursor.getInt(_cursorIndexOfSoftType));
            if (_cursor.isNull(_cursorIndexOfVersionDetailId)) {
              _item.setVersionDetailId(null);
            } else {
              _item.setVersionDetailId(_cursor.getString(_cursorIndexOfVersionDetailId));
            }
            if (_cursor.isNull(_cursorIndexOfVersionNo)) {
              _item.setVersionNo(null);
            } else {
              _item.setVersionNo(_cursor.getString(_cursorIndexOfVersionNo));
            }
            if (_cursor.isNull(_cursorIndexOfZyVersion)) {
              _item.setZyVersion(null);
            } else {
              _item.setZyVersion(_cursor.getString(_cursorIndexOfZyVersion));
            }
            if (_cursor.isNull(_cursorIndexOfSerialNo)) {
              _item.setSerialNo(null);
            } else {
              _item.setSerialNo(_cursor.getString(_cursorIndexOfSerialNo));
            }
            _item.setDownload(_cursor.getInt(_cursorIndexOfDownload));
            if (_cursor.isNull(_cursorIndexOfVehiclePath)) {
              _item.setVehiclePath(null);
            } else {
              _item.setVehiclePath(_cursor.getString(_cursorIndexOfVehiclePath));
            }
            _item.setUpgrade(_cursor.getInt(_cursorIndexOfUpgrade));
            if (_cursor.isNull(_cursorIndexOfFullModelFullSystem)) {
              _item.setFullModelFullSystem(null);
            } else {
              _item.setFullModelFullSystem(_cursor.getString(_cursorIndexOfFullModelFullSystem));
            }
            if (_cursor.isNull(_cursorIndexOfFullReset)) {
              _item.setFullReset(null);
            } else {
              _item.setFullReset(_cursor.getString(_cursorIndexOfFullReset));
            }
            if (_cursor.isNull(_cursorIndexOfFullModel4System)) {
              _item.setFullModel4System(null);
            } else {
              _item.setFullModel4System(_cursor.getString(_cursorIndexOfFullModel4System));
            }
            if (_cursor.isNull(_cursorIndexOfModelFullSystems)) {
              _item.setModelFullSystems(null);
            } else {
              _item.setModelFullSystems(_cursor.getString(_cursorIndexOfModelFullSystems));
            }
            if (_cursor.isNull(_cursorIndexOfDownloadAble)) {
              _item.setDownloadAble(null);
            } else {
              _item.setDownloadAble(_cursor.getString(_cursorIndexOfDownloadAble));
            }
            if (_cursor.isNull(_cursorIndexOfFullSystemDate)) {
              _item.setFullSystemDate(null);
            } else {
              _item.setFullSystemDate(_cursor.getString(_cursorIndexOfFullSystemDate));
            }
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

  // Returns p_id for every row of this sn whose is_high_level is not '1'. Rows where is_high_level
  // is NULL are left out too, because != on NULL is never true.
  @Override
  public Object getAllCarHight(final String sn, Continuation<? super List<String>> continuation) {
    // is_high_level is compared as the text '1', which matches how the column is mapped as a
    // string above.
    final String _sql = "SELECT p_id FROM car_software WHERE sn= ?  and is_high_level !='1'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sn);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // Column 0 is the only selected column, p_id. NULL values are kept as null entries in
            // the list.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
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

  // This is a blocking call. It runs on the calling thread and returns the p_id of every row whose
  // soft_id is in softIdS.
  @Override
  public List<String> getAutoSelectPackId(List<String> softIdS) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT  p_id FROM car_software WHERE  soft_id in (");
    final int _inputSize = softIdS.size();
    // An empty softIdS gives "soft_id in ()" with no bound arguments, which matches nothing.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // All arguments come from the list, so with 3 soft ids the count is 0 + 3 = 3, bound at
    // positions 1 to 3.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : softIdS) {
      // A null entry is bound as NULL. That entry never matches under IN, but the other entries
      // still can.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Blocking queries are refused while a suspending transaction is open on this thread, since
    // such a query could block the thread that transaction needs.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Duplicate soft_id or p_id rows are not merged. Each matching row adds one entry, in cursor
      // order.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item_1;
        if (_cursor.isNull(0)) {
          _item_1 = null;
        } else {
          _item_1 = _cursor.getString(0);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // The statement goes back to the shared pool after the cursor is closed, so _statement must
      // not be touched once this block ends.
      _cursor.close();
      _statement.release();
    }
  }
}
