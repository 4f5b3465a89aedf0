package com.evtavo.baisc.db.roomdao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.evtavo.baisc.api.user.bean.CarSoftwareBean;
import com.evtavo.baisc.db.entity.CarLogoEntity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

public final class CarSoftwareDao_Impl implements CarSoftwareDao {
  private final RoomDatabase __db;

  @Override
  public Object selectAllByMapByHightAndRest(final String sn, final String lang,
      final Continuation<? super Map<String, CarLogoEntity>> continuation) {
    // SQL precedence: AND binds tighter than OR, so the trailing "or language_list like '%EN%'"
    // stands alone and matches rows from any sn and any level whenever the language list contains
    // EN; the sn and level filters only constrain the lang branch.
    final String _sql = "select * from car_software JOIN car_logo ON car_software.p_id = car_logo.p_id where car_software.sn=? and  (is_high_level='1' or isDownloadAble='1') and language_list like '%'||?||'%' or language_list like '%EN%'";
    // Two bind slots, one per ? in the SQL, in order: sn first, lang second.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null sn is bound as SQL NULL, and "sn = NULL" is never true, so the sn branch then matches
    // nothing.
    if (sn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sn);
    }
    _argIndex = 2;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs the query on Room's executor off the caller's coroutine, outside a transaction (false);
    // cancelling the coroutine fires the CancellationSignal.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Map<String, CarLogoEntity>>() {
      @Override
      public Map<String, CarLogoEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The JOIN returns both tables' columns under the same names (p_id, id, sn, version_no);
          // getColumnIndexOrThrow resolves each name to one position, so the repeated lookups here
          // may return the same index and read the same table's value for both "copies".
          final int _cursorIndexOfPId = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Despite the suffix, this index is looked up by the same name as the key column, so the
          // entity's p_id and the map key come from the same cursor column.
          final int _cursorIndexOfPId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id");
          final int _cursorIndexOfVersionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "version_no");
          final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "area_id");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfSn_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
          final int _cursorIndexOfVersionNo_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "version_no");
          final int _cursorIndexOfLanguageList = CursorUtil.getColumnIndexOrThrow(_cursor, "language_list");
          final int _cursorIndexOfIsSub = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sub");
          final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_online");
          final int _cursorIndexOfHits = CursorUtil.getColumnIndexOrThrow(_cursor, "hits");
          final int _cursorIndexOfFuncCla = CursorUtil.getColumnIndexOrThrow(_cursor, "func_cla");
          final int _cursorIndexOfClaCla = CursorUtil.getColumnIndexOrThrow(_cursor, "cla_cla");
          final int _cursorIndexOfIsAdas = CursorUtil.getColumnIndexOrThrow(_cursor, "is_adas");
          final int _cursorIndexOfExpand = CursorUtil.getColumnIndexOrThrow(_cursor, "expand1");
          final int _cursorIndexOfExpand_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "expand2");
          final int _cursorIndexOfExpand_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "expand3");
          final int _cursorIndexOfSubAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_area_id");
          final int _cursorIndexOfParentsId = CursorUtil.getColumnIndexOrThrow(_cursor, "parents_id");
          final int _cursorIndexOfIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "is_show");
          final int _cursorIndexOfCarType = CursorUtil.getColumnIndexOrThrow(_cursor, "car_type");
          // LinkedHashMap keeps the first-seen order of p_id values as the cursor returns them.
          final Map<String, CarLogoEntity> _result = new LinkedHashMap<String, CarLogoEntity>();
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfPId)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfPId);
            }
            // A LEFT-less JOIN never yields all-null right-side columns, but if every mapped
            // column is null the key still gets an entry, mapped to null, so callers can see a key
            // with no entity.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfPId_1) && _cursor.isNull(_cursorIndexOfVersionNo) && _cursor.isNull(_cursorIndexOfSn) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfPId_2) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfAreaId) && _cursor.isNull(_cursorIndexOfPath) && _cursor.isNull(_cursorIndexOfSn_1) && _cursor.isNull(_cursorIndexOfVersionNo_1) && _cursor.isNull(_cursorIndexOfLanguageList) && _cursor.isNull(_cursorIndexOfIsSub) && _cursor.isNull(_cursorIndexOfIsOnline) && _cursor.isNull(_cursorIndexOfHits) && _cursor.isNull(_cursorIndexOfFuncCla) && _cursor.isNull(_cursorIndexOfClaCla) && _cursor.isNull(_cursorIndexOfIsAdas) && _cursor.isNull(_cursorIndexOfExpand) && _cursor.isNull(_cursorIndexOfExpand_1) && _cursor.isNull(_cursorIndexOfExpand_2) && _cursor.isNull(_cursorIndexOfSubAreaId) && _cursor.isNull(_cursorIndexOfParentsId) && _cursor.isNull(_cursorIndexOfIsShow) && _cursor.isNull(_cursorIndexOfCarType)) {
              _result.put(_tmpKey,null);
            } else {
              final long _tmpId;
              // getLong on a null id yields 0 rather than throwing, so a missing id shows up as 0.
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpPId;
              if (_cursor.isNull(_cursorIndexOfPId_1)) {
                _tmpPId = null;
              } else {
                _tmpPId = _cursor.getString(_cursorIndexOfPId_1);
              }
              final String _tmpVersionNo;
              if (_cursor.isNull(_cursorIndexOfVersionNo)) {
                _tmpVersionNo = null;
              } else {
                _tmpVersionNo = _cursor.getString(_cursorIndexOfVersionNo);
              }
              final String _tmpSn;
              if (_cursor.isNull(_cursorIndexOfSn)) {
                _tmpSn = null;
              } else {
                _tmpSn = _cursor.getString(_cursorIndexOfSn);
              }
              final long _tmpId_1;
              _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
              final String _tmpPId_1;
              if (_cursor.isNull(_cursorIndexOfPId_2)) {
                _tmpPId_1 = null;
              } else {
                _tmpPId_1 = _cursor.getString(_cursorIndexOfPId_2);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpAreaId;
              if (_cursor.isNull(_cursorIndexOfAreaId)) {
                _tmpAreaId = null;
              } else {
                _tmpAreaId = _cursor.getString(_cursorIndexOfAreaId);
              }
              final String _tmpPath;
              if (_cursor.isNull(_cursorIndexOfPath)) {
                _tmpPath = null;
              } else {
                _tmpPath = _cursor.getString(_cursorIndexOfPath);
              }
              final String _tmpSn_1;
              if (_cursor.isNull(_cursorIndexOfSn_1)) {
                _tmpSn_1 = null;
              } else {
                _tmpSn_1 = _cursor.getString(_cursorIndexOfSn_1);
              }
              final String _tmpVersionNo_1;
              if (_cursor.isNull(_cursorIndexOfVersionNo_1)) {
                _tmpVersionNo_1 = null;
              } else {
                _tmpVersionNo_1 = _cursor.getString(_cursorIndexOfVersionNo_1);
              }
              final String _tmpLanguageList;
              if (_cursor.isNull(_cursorIndexOfLanguageList)) {
                _tmpLanguageList = null;
              } else {
                _tmpLanguageList = _cursor.getString(_cursorIndexOfLanguageList);
              }
              // Integer columns are read with getInt, and a null cell reads as 0, which turns into
              // false here; only non-zero means true.
              final boolean _tmpIsSub;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsSub);
              _tmpIsSub = _tmp != 0;
              final boolean _tmpIsOnline;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsOnline);
              _tmpIsOnline = _tmp_1 != 0;
              final int _tmpHits;
              // A null hits count reads as 0.
              _tmpHits = _cursor.getInt(_cursorIndexOfHits);
              final String _tmpFuncCla;
              if (_cursor.isNull(_cursorIndexOfFuncCla)) {
                _tmpFuncCla = null;
              } else {
                _tmpFuncCla = _cursor.getString(_cursorIndexOfFuncCla);
              }
              final String _tmpClaCla;
              if (_cursor.isNull(_cursorIndexOfClaCla)) {
                _tmpClaCla = null;
              } else {
                _tmpClaCla = _cursor.getString(_cursorIndexOfClaCla);
              }
              final boolean _tmpIsAdas;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsAdas);
              _tmpIsAdas = _tmp_2 != 0;
              final String _tmpExpand;
              if (_cursor.isNull(_cursorIndexOfExpand)) {
                _tmpExpand = null;
              } else {
                _tmpExpand = _cursor.getString(_cursorIndexOfExpand);
              }
              final String _tmpExpand_1;
              if (_cursor.isNull(_cursorIndexOfExpand_1)) {
                _tmpExpand_1 = null;
              } else {
                _tmpExpand_1 = _cursor.getString(_cursorIndexOfExpand_1);
              }
              final String _tmpExpand_2;
              if (_cursor.isNull(_cursorIndexOfExpand_2)) {
                _tmpExpand_2 = null;
              } else {
                _tmpExpand_2 = _cursor.getString(_cursorIndexOfExpand_2);
              }
              final String _tmpSubAreaId;
              if (_cursor.isNull(_cursorIndexOfSubAreaId)) {
                _tmpSubAreaId = null;
              } else {
                _tmpSubAreaId = _cursor.getString(_cursorIndexOfSubAreaId);
              }
              final String _tmpParentsId;
              if (_cursor.isNull(_cursorIndexOfParentsId)) {
                _tmpParentsId = null;
              } else {
                _tmpParentsId = _cursor.getString(_cursorIndexOfParentsId);
              }
              final boolean _tmpIsShow;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsShow);
              _tmpIsShow = _tmp_3 != 0;
              final String _tmpCarType;
              if (_cursor.isNull(_cursorIndexOfCarType)) {
                _tmpCarType = null;
              } else {
                _tmpCarType = _cursor.getString(_cursorIndexOfCarType);
              }
              // The constructor takes sn and version_no before name-ordered fields differently
              // from the column order above; keep the argument order matched to CarLogoEntity's
              // constructor when columns change.
              final CarLogoEntity _item = new CarLogoEntity(_tmpId,_tmpPId,_tmpName,_tmpAreaId,_tmpPath,_tmpSn,_tmpVersionNo,_tmpLanguageList,_tmpIsSub,_tmpIsOnline,_tmpHits,_tmpFuncCla,_tmpClaCla,_tmpIsAdas,_tmpExpand,_tmpExpand_1,_tmpExpand_2,_tmpSubAreaId,_tmpParentsId,_tmpIsShow,_tmpCarType);
              // Only the first row per p_id is kept; later joined rows with the same key are
              // dropped, so which logo wins depends on the row order SQLite returns, since the
              // query has no ORDER BY.
              if(!_result.containsKey(_tmpKey)) {
                _result.put(_tmpKey, _item);
              }
            }
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object selectAllBySn(final String sn,
      final Continuation<? super List<CarSoftwareBean>> continuation) {
    // A null sn binds NULL and, since "= NULL" is never true, returns an empty list rather than
    // rows with a null sn.
    final String _sql = "select * from car_software WHERE sn =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sn);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CarSoftwareBean>>() {
      @Override
      public List<CarSoftwareBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          // The p_id column feeds the bean's soft package id, and sn feeds its serial number;
          // column and setter names differ, so renames must change both sides.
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
          // The list is presized from the row count; an empty result yields an empty list, never
          // null.
          final List<CarSoftwareBean> _result = new ArrayList<CarSoftwareBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CarSoftwareBean _item;
            _item = new CarSoftwareBean();
            final long _tmpId;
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
            // file_size and the int flag columns use getLong/getInt, which read a null cell as 0,
            // so a stored null can't be told apart from 0 on the bean.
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
            // is_high_level and isDownloadAble are kept as strings; the other query compares them
            // against the text '1', so the stored form must stay text for that filter to match.
            final String _tmpIsHighLevel;
            if (_cursor.isNull(_cursorIndexOfIsHighLevel)) {
              _tmpIsHighLevel = null;
            } else {
              _tmpIsHighLevel = _cursor.getString(_cursorIndexOfIsHighLevel);
            }
            _item.setHighLevel(_tmpIsHighLevel);
            final int _tmpIsNewPath;
            _tmpIsNewPath = _cursor.getInt(_cursorIndexOfIsNewPath);
            _item.setNewPath(_tmpIsNewPath);
            final int _tmpIsRestrictions;
            _tmpIsRestrictions = _cursor.getInt(_cursorIndexOfIsRestrictions);
            _item.setRestrictions(_tmpIsRestrictions);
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
            _item.setDownloadAble(_tmpIsDownloadAble);
            final String _tmpFullSystemDate;
            if (_cursor.isNull(_cursorIndexOfFullSystemDate)) {
              _tmpFullSystemDate = null;
            } else {
              _tmpFullSystemDate = _cursor.getString(_cursorIndexOfFullSystemDate);
            }
            _item.setFullSystemDate(_tmpFullSystemDate);
            // One bean per row in cursor order; the query has no ORDER BY, so the order isn't
            // fixed.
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
