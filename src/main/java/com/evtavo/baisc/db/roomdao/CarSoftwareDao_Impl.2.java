package com.evtavo.baisc.db.roomdao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evtavo.baisc.api.user.bean.CarSoftwareBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

/**
 * Room data access for the car_software table. Each read maps every column into a CarSoftwareBean
 * by column name, so a renamed column fails at lookup time rather than silently reading the wrong
 * field.
 */
public final class CarSoftwareDao_Impl implements CarSoftwareDao {
    private final RoomDatabase __db;

    private final SharedSQLiteStatement __preparedStmtOfUpdateResetStatus;

    @Override
    public void updateResetStatus(final String id, final String serialNo) {
        // Room throws here if this thread is inside a suspending transaction. This blocking write
        // must not run on a thread a coroutine transaction is holding.
        __db.assertNotSuspendingTransaction();
        // The shared statement is reused across calls. It must be returned through release() in
        // the finally block, or later calls cannot reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateResetStatus.acquire();
        // SQLite bind indices are 1-based. Index 1 is the first placeholder of the prepared
        // update.
        int _argIndex = 1;
        // A null id is bound as SQL NULL rather than as a string. bindString would not accept null
        // here.
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
        }
        _argIndex = 2;
        // The same null handling applies to the serial number in the second placeholder.
        if (serialNo == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, serialNo);
        }
        // The update runs in its own transaction so the write is applied as one unit. If
        // executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction rolls
        // the change back.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            // endTransaction must run before the statement is released. It also runs when the
            // update fails, so the transaction is never left open.
            __db.endTransaction();
            __preparedStmtOfUpdateResetStatus.release(_stmt);
        }
    }

    @Override
    public Object selectAll(final Continuation<? super List<CarSoftwareBean>> __continuation) {
        final String _sql = "select * from car_software";
        // The query has no placeholders, so the pooled query is acquired with zero bound
        // arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The signal lets cancelling the calling coroutine abort the running query.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The second argument is false because this is a plain read, not a transaction. Room may
        // run it on its query executor off the caller's thread.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CarSoftwareBean>>() {
            @Override
            public List<CarSoftwareBean> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are resolved once per query, before the loop, instead of
                    // once per row. getColumnIndexOrThrow throws if a name is absent, so these
                    // strings must match the entity's column names exactly.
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
                    // The list is presized to the row count. An empty table yields an empty list,
                    // never null.
                    final List<CarSoftwareBean> _result = new ArrayList<CarSoftwareBean>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final CarSoftwareBean _item;
                        _item = new CarSoftwareBean();
                        final long _tmpId;
                        // The id is read as a primitive long with no null check, so a NULL id
                        // would come back as 0.
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpDownloadLink;
                        // String columns are checked with isNull first so that a stored NULL stays
                        // null in the bean and is not read as some other value.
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
                        // file_size is read as a primitive long. A NULL value reads as 0, which
                        // cannot be told apart from a real size of zero.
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
                            // is_high_level is stored and read as a string. selectAllByHight
                            // filters on it with the text literal '1'.
                            _tmpHighLevel = _cursor.getString(_cursorIndexOfHighLevel);
                        }
                        _item.setHighLevel(_tmpHighLevel);
                        final int _tmpIsNewPath;
                        // Integer flag columns have no null check, so NULL reads as 0, the same as
                        // a stored 0.
                        _tmpIsNewPath = _cursor.getInt(_cursorIndexOfIsNewPath);
                        _item.setNewPath(_tmpIsNewPath);
                        final int _tmpIsRestrictions;
                        _tmpIsRestrictions = _cursor.getInt(_cursorIndexOfIsRestrictions);
                        _item.setRestrictions(_tmpIsRestrictions);
                        final int _tmpFree;
                        _tmpFree = _cursor.getInt(_cursorIndexOfIsFree);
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
                        // price_unit is an int code, while price itself is kept as a string. The
                        // two are set separately and are not combined here.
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
                        _item.setDownloadAble(_tmpIsDownloadAble);
                        final String _tmpFullSystemDate;
                        if (_cursor.isNull(_cursorIndexOfFullSystemDate)) {
                            _tmpFullSystemDate = null;
                        } else {
                            _tmpFullSystemDate = _cursor.getString(_cursorIndexOfFullSystemDate);
                        }
                        _item.setFullSystemDate(_tmpFullSystemDate);
                        // Each bean is added only after every column has been copied into it.
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the pooled query released even when mapping throws.
                    // Skipping either would leak the cursor or the pooled query object.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, __continuation);
    }

    @Override
    public Object selectAllByHight(final Continuation<? super List<CarSoftwareBean>> __continuation) {
        // The comparison uses a quoted '1', so matching depends on how SQLite compares this
        // column's stored values against a text literal.
        final String _sql = "select * from car_software where is_high_level= '1'";
        // No placeholders are used, so the query is acquired with zero arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Cancelling the calling coroutine can abort this query through the signal.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CarSoftwareBean>>() {
            @Override
            public List<CarSoftwareBean> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // This column mapping duplicates the one in selectAll. A change to the table
                    // or bean must be made in both places.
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
                    // No matching rows gives an empty list, not null.
                    final List<CarSoftwareBean> _result = new ArrayList<CarSoftwareBean>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final CarSoftwareBean _item;
                        _item = new CarSoftwareBean();
                        final long _tmpId;
                        // The id has no null check, so NULL reads as 0.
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
                        // A NULL file_size reads as 0.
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
                        final int _tmpIsNewPath;
                        // Integer flags read NULL as 0.
                        _tmpIsNewPath = _cursor.getInt(_cursorIndexOfIsNewPath);
                        _item.setNewPath(_tmpIsNewPath);
                        final int _tmpIsRestrictions;
                        _tmpIsRestrictions = _cursor.getInt(_cursorIndexOfIsRestrictions);
                        _item.setRestrictions(_tmpIsRestrictions);
                        final int _tmpFree;
                        _tmpFree = _cursor.getInt(_cursorIndexOfIsFree);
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
                        final String _tmpIsDownloadAble;
                        if (_cursor.isNull(_cursorIndexOfIsDownloadAble)) {
                            _tmpIsDownloadAble = null;
                        } else {
                            _tmpIsDownloadAble = _cursor.getString(_cursorIndexOfIsDownloadAble);
                        }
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
                    // The cursor and pooled query are always released, including when mapping
                    // throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, __continuation);
    }
}
