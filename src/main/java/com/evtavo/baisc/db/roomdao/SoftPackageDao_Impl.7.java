package com.evtavo.baisc.db.roomdao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.evtavo.baisc.db.entity.SoftPackageEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO implementation for soft_package_table. Each method runs one blocking query on the
 * calling thread and maps every row to a SoftPackageEntity.
 */
public final class SoftPackageDao_Impl implements SoftPackageDao {
  private final RoomDatabase __db;

  /**
   * Returns the purchased packages for one sn, leaving out the auto-search, demo, OBD, TPMS and
   * reset entries, in soft_name order.
   */
  @Override
  public List<SoftPackageEntity> getAutoSearchSoftList(final String sn) {
    // Every filter here also drops rows where the column is NULL, because a comparison with NULL
    // is never true in SQLite. A row with a NULL soft_name or soft_pack_id is excluded even though
    // it matches none of the listed names. is_purchased is compared with the text '1', so a row
    // that stores the integer 1 matches only if the column's type affinity turns the literal into
    // the same value. NOT LIKE 'RESET%' drops every id that starts with RESET, and SQLite's LIKE
    // ignores ASCII case, so 'reset_x' is dropped too.
    final String _sql = "select * from soft_package_table WHERE sn =? and is_purchased ='1' and soft_pack_id != 'AUTOSEARCH' and soft_name != 'OBDII' and soft_name != 'EOBD/OBDII' and soft_name != 'TPMS' and soft_pack_id not LIKE 'RESET%' and soft_pack_id != 'DEMO' ORDER BY soft_name ASC";
    // The 1 is the number of bound arguments and must equal the count of '?' placeholders in the
    // SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null sn binds SQL NULL, and "sn = NULL" never matches. A null argument therefore yields an
    // empty list rather than every row.
    if (sn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sn);
    }
    // Room raises an error if this blocking call runs inside a transaction opened by a suspending
    // function, where it could deadlock against that transaction's connection.
    __db.assertNotSuspendingTransaction();
    // The cursor is read in full and closed before returning, so callers get a detached list with
    // no open database resources.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up by name once, before the loop, so the column order produced
      // by "select *" does not matter. A column missing from the table makes this throw before any
      // row is read. If the entity adds or renames a column, these lookups and the constructor
      // call must change together.
      final int _cursorIndexOfIid = CursorUtil.getColumnIndexOrThrow(_cursor, "iid");
      final int _cursorIndexOfSoftPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_pack_id");
      final int _cursorIndexOfPackageSoftName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_soft_name");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSoftName = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_name");
      final int _cursorIndexOfSoftType = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_type");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_type");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfVid = CursorUtil.getColumnIndexOrThrow(_cursor, "vid");
      final int _cursorIndexOfVersionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "version_no");
      final int _cursorIndexOfMd5Link = CursorUtil.getColumnIndexOrThrow(_cursor, "md5_link");
      final int _cursorIndexOfLangType = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_type");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfLid = CursorUtil.getColumnIndexOrThrow(_cursor, "lid");
      final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
      final int _cursorIndexOfPdtCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pdt_code");
      final int _cursorIndexOfSonSoftPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "son_soft_pack_id");
      final int _cursorIndexOfParentSoftPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_soft_pack_id");
      final int _cursorIndexOfIsDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_download");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      // The cur_version column feeds the entity's current-version argument; the index variable's
      // name differs from the column name.
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "cur_version");
      final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
      final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "is_free");
      final int _cursorIndexOfHotModel = CursorUtil.getColumnIndexOrThrow(_cursor, "hot_model");
      final int _cursorIndexOfDownloadLink = CursorUtil.getColumnIndexOrThrow(_cursor, "download_link");
      final int _cursorIndexOfIsPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "is_purchased");
      final int _cursorIndexOfSoftId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_id");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfPlusPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "plus_price");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfPlusSku = CursorUtil.getColumnIndexOrThrow(_cursor, "plus_sku");
      final int _cursorIndexOfZyVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "zy_version");
      final int _cursorIndexOfFreeUseEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "free_use_end_time");
      final int _cursorIndexOfServerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "server_time");
      final int _cursorIndexOfVersionDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_detail_id");
      // isSelect, languageList and isItemSelect are camel-case column names and must be matched
      // exactly as stored.
      final int _cursorIndexOfSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelect");
      final int _cursorIndexOfLanguageList = CursorUtil.getColumnIndexOrThrow(_cursor, "languageList");
      final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
      final int _cursorIndexOfItemSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isItemSelect");
      // The list is sized to the row count up front. An empty cursor gives an empty list, never
      // null.
      final List<SoftPackageEntity> _result = new ArrayList<SoftPackageEntity>(_cursor.getCount());
      // moveToNext starts before the first row, so every row, including the first, is visited
      // exactly once.
      while(_cursor.moveToNext()) {
        final SoftPackageEntity _item;
        final int _tmpIid;
        // For int columns a NULL value is read as 0, not null, so a missing iid, id, vid, lid,
        // sid, is_free, hot_model, isSelect, top or isItemSelect is indistinguishable from a
        // stored 0.
        _tmpIid = _cursor.getInt(_cursorIndexOfIid);
        final String _tmpSoftPackId;
        // String columns are checked for NULL before getString, so a database NULL reaches the
        // entity as a Java null and never as an empty string.
        if (_cursor.isNull(_cursorIndexOfSoftPackId)) {
          _tmpSoftPackId = null;
        } else {
          _tmpSoftPackId = _cursor.getString(_cursorIndexOfSoftPackId);
        }
        final String _tmpPackageSoftName;
        if (_cursor.isNull(_cursorIndexOfPackageSoftName)) {
          _tmpPackageSoftName = null;
        } else {
          _tmpPackageSoftName = _cursor.getString(_cursorIndexOfPackageSoftName);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpSoftName;
        if (_cursor.isNull(_cursorIndexOfSoftName)) {
          _tmpSoftName = null;
        } else {
          _tmpSoftName = _cursor.getString(_cursorIndexOfSoftName);
        }
        final String _tmpSoftType;
        if (_cursor.isNull(_cursorIndexOfSoftType)) {
          _tmpSoftType = null;
        } else {
          _tmpSoftType = _cursor.getString(_cursorIndexOfSoftType);
        }
        final String _tmpVehicleType;
        if (_cursor.isNull(_cursorIndexOfVehicleType)) {
          _tmpVehicleType = null;
        } else {
          _tmpVehicleType = _cursor.getString(_cursorIndexOfVehicleType);
        }
        final String _tmpArea;
        if (_cursor.isNull(_cursorIndexOfArea)) {
          _tmpArea = null;
        } else {
          _tmpArea = _cursor.getString(_cursorIndexOfArea);
        }
        final int _tmpVid;
        _tmpVid = _cursor.getInt(_cursorIndexOfVid);
        final String _tmpVersionNo;
        if (_cursor.isNull(_cursorIndexOfVersionNo)) {
          _tmpVersionNo = null;
        } else {
          _tmpVersionNo = _cursor.getString(_cursorIndexOfVersionNo);
        }
        final String _tmpMd5Link;
        if (_cursor.isNull(_cursorIndexOfMd5Link)) {
          _tmpMd5Link = null;
        } else {
          _tmpMd5Link = _cursor.getString(_cursorIndexOfMd5Link);
        }
        final String _tmpLangType;
        if (_cursor.isNull(_cursorIndexOfLangType)) {
          _tmpLangType = null;
        } else {
          _tmpLangType = _cursor.getString(_cursorIndexOfLangType);
        }
        final String _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getString(_cursorIndexOfSize);
        }
        final String _tmpLink;
        if (_cursor.isNull(_cursorIndexOfLink)) {
          _tmpLink = null;
        } else {
          _tmpLink = _cursor.getString(_cursorIndexOfLink);
        }
        final int _tmpLid;
        _tmpLid = _cursor.getInt(_cursorIndexOfLid);
        final int _tmpSid;
        _tmpSid = _cursor.getInt(_cursorIndexOfSid);
        final String _tmpPdtCode;
        if (_cursor.isNull(_cursorIndexOfPdtCode)) {
          _tmpPdtCode = null;
        } else {
          _tmpPdtCode = _cursor.getString(_cursorIndexOfPdtCode);
        }
        final String _tmpSonSoftPackId;
        if (_cursor.isNull(_cursorIndexOfSonSoftPackId)) {
          _tmpSonSoftPackId = null;
        } else {
          _tmpSonSoftPackId = _cursor.getString(_cursorIndexOfSonSoftPackId);
        }
        final String _tmpParentSoftPackId;
        if (_cursor.isNull(_cursorIndexOfParentSoftPackId)) {
          _tmpParentSoftPackId = null;
        } else {
          _tmpParentSoftPackId = _cursor.getString(_cursorIndexOfParentSoftPackId);
        }
        final boolean _tmpIsDownload;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDownload);
        // Any nonzero value counts as downloaded, so 2 or -1 read as true and only 0 or NULL read
        // as false.
        _tmpIsDownload = _tmp != 0;
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final String _tmpCurVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpCurVersion = null;
        } else {
          _tmpCurVersion = _cursor.getString(_cursorIndexOfVersion);
        }
        final String _tmpSn;
        if (_cursor.isNull(_cursorIndexOfSn)) {
          _tmpSn = null;
        } else {
          _tmpSn = _cursor.getString(_cursorIndexOfSn);
        }
        final int _tmpIsFree;
        _tmpIsFree = _cursor.getInt(_cursorIndexOfIsFree);
        final int _tmpHotModel;
        _tmpHotModel = _cursor.getInt(_cursorIndexOfHotModel);
        final String _tmpDownloadLink;
        if (_cursor.isNull(_cursorIndexOfDownloadLink)) {
          _tmpDownloadLink = null;
        } else {
          _tmpDownloadLink = _cursor.getString(_cursorIndexOfDownloadLink);
        }
        // is_purchased is carried as text, and the filter above matches it against '1'. Code that
        // writes this column must store the same text form for the row to appear here.
        final String _tmpIsPurchased;
        if (_cursor.isNull(_cursorIndexOfIsPurchased)) {
          _tmpIsPurchased = null;
        } else {
          _tmpIsPurchased = _cursor.getString(_cursorIndexOfIsPurchased);
        }
        final String _tmpSoftId;
        if (_cursor.isNull(_cursorIndexOfSoftId)) {
          _tmpSoftId = null;
        } else {
          _tmpSoftId = _cursor.getString(_cursorIndexOfSoftId);
        }
        final String _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        final String _tmpPlusPrice;
        if (_cursor.isNull(_cursorIndexOfPlusPrice)) {
          _tmpPlusPrice = null;
        } else {
          _tmpPlusPrice = _cursor.getString(_cursorIndexOfPlusPrice);
        }
        final String _tmpSku;
        if (_cursor.isNull(_cursorIndexOfSku)) {
          _tmpSku = null;
        } else {
          _tmpSku = _cursor.getString(_cursorIndexOfSku);
        }
        final String _tmpPlusSku;
        if (_cursor.isNull(_cursorIndexOfPlusSku)) {
          _tmpPlusSku = null;
        } else {
          _tmpPlusSku = _cursor.getString(_cursorIndexOfPlusSku);
        }
        final String _tmpZyVersion;
        if (_cursor.isNull(_cursorIndexOfZyVersion)) {
          _tmpZyVersion = null;
        } else {
          _tmpZyVersion = _cursor.getString(_cursorIndexOfZyVersion);
        }
        final String _tmpFreeUseEndTime;
        if (_cursor.isNull(_cursorIndexOfFreeUseEndTime)) {
          _tmpFreeUseEndTime = null;
        } else {
          _tmpFreeUseEndTime = _cursor.getString(_cursorIndexOfFreeUseEndTime);
        }
        final String _tmpServerTime;
        if (_cursor.isNull(_cursorIndexOfServerTime)) {
          _tmpServerTime = null;
        } else {
          _tmpServerTime = _cursor.getString(_cursorIndexOfServerTime);
        }
        final String _tmpVersionDetailId;
        if (_cursor.isNull(_cursorIndexOfVersionDetailId)) {
          _tmpVersionDetailId = null;
        } else {
          _tmpVersionDetailId = _cursor.getString(_cursorIndexOfVersionDetailId);
        }
        final int _tmpSelect;
        _tmpSelect = _cursor.getInt(_cursorIndexOfSelect);
        final String _tmpLanguageList;
        if (_cursor.isNull(_cursorIndexOfLanguageList)) {
          _tmpLanguageList = null;
        } else {
          _tmpLanguageList = _cursor.getString(_cursorIndexOfLanguageList);
        }
        final int _tmpTop;
        _tmpTop = _cursor.getInt(_cursorIndexOfTop);
        final int _tmpItemSelect;
        _tmpItemSelect = _cursor.getInt(_cursorIndexOfItemSelect);
        // Arguments are positional and must follow the SoftPackageEntity constructor order
        // exactly. Many neighbours share a type (int or String), so a swap still compiles but
        // silently stores values in the wrong fields, for example lid and sid.
        _item = new SoftPackageEntity(_tmpIid,_tmpSoftPackId,_tmpPackageSoftName,_tmpId,_tmpSoftName,_tmpSoftType,_tmpVehicleType,_tmpArea,_tmpVid,_tmpVersionNo,_tmpMd5Link,_tmpLangType,_tmpSize,_tmpLink,_tmpLid,_tmpSid,_tmpPdtCode,_tmpSonSoftPackId,_tmpParentSoftPackId,_tmpIsDownload,_tmpPath,_tmpCurVersion,_tmpSn,_tmpIsFree,_tmpHotModel,_tmpDownloadLink,_tmpIsPurchased,_tmpSoftId,_tmpPrice,_tmpPlusPrice,_tmpSku,_tmpPlusSku,_tmpZyVersion,_tmpFreeUseEndTime,_tmpServerTime,_tmpVersionDetailId,_tmpSelect,_tmpLanguageList,_tmpTop,_tmpItemSelect);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every package for one sn except the RESET-prefixed ones, purchased or not, in
   * soft_name order.
   */
  @Override
  public List<SoftPackageEntity> getSoftwareCar(final String sn) {
    // Unlike the query above, this one keeps unpurchased rows and the AUTOSEARCH, DEMO, OBDII and
    // TPMS entries, and drops only the RESET-prefixed ids. Rows with a NULL soft_pack_id are still
    // dropped, because NOT LIKE on NULL yields NULL. Rows with a NULL soft_name stay in and sort
    // first under ORDER BY ASC. Sorting uses SQLite's default binary collation, so "Zeta" sorts
    // before "audi".
    final String _sql = "select * from soft_package_table WHERE sn =? and soft_pack_id not LIKE 'RESET%' ORDER BY soft_name ASC";
    // The argument count matches the single '?' for sn.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null sn binds SQL NULL, and "sn = NULL" matches no row, so the result is an empty list
    // rather than an error.
    if (sn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sn);
    }
    // Blocking read. Room rejects it when it runs inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are resolved by name once per query. A missing column throws here, so this list
      // must track the table schema.
      final int _cursorIndexOfIid = CursorUtil.getColumnIndexOrThrow(_cursor, "iid");
      final int _cursorIndexOfSoftPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_pack_id");
      final int _cursorIndexOfPackageSoftName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_soft_name");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSoftName = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_name");
      final int _cursorIndexOfSoftType = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_type");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_type");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfVid = CursorUtil.getColumnIndexOrThrow(_cursor, "vid");
      final int _cursorIndexOfVersionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "version_no");
      final int _cursorIndexOfMd5Link = CursorUtil.getColumnIndexOrThrow(_cursor, "md5_link");
      final int _cursorIndexOfLangType = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_type");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfLid = CursorUtil.getColumnIndexOrThrow(_cursor, "lid");
      final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
      final int _cursorIndexOfPdtCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pdt_code");
      final int _cursorIndexOfSonSoftPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "son_soft_pack_id");
      final int _cursorIndexOfParentSoftPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_soft_pack_id");
      final int _cursorIndexOfIsDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_download");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "cur_version");
      final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
      final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "is_free");
      final int _cursorIndexOfHotModel = CursorUtil.getColumnIndexOrThrow(_cursor, "hot_model");
      final int _cursorIndexOfDownloadLink = CursorUtil.getColumnIndexOrThrow(_cursor, "download_link");
      final int _cursorIndexOfIsPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "is_purchased");
      final int _cursorIndexOfSoftId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_id");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfPlusPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "plus_price");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfPlusSku = CursorUtil.getColumnIndexOrThrow(_cursor, "plus_sku");
      final int _cursorIndexOfZyVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "zy_version");
      final int _cursorIndexOfFreeUseEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "free_use_end_time");
      final int _cursorIndexOfServerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "server_time");
      final int _cursorIndexOfVersionDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_detail_id");
      final int _cursorIndexOfSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelect");
      final int _cursorIndexOfLanguageList = CursorUtil.getColumnIndexOrThrow(_cursor, "languageList");
      final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
      final int _cursorIndexOfItemSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isItemSelect");
      // Presized to the row count. With no matching rows the caller gets an empty list, not null.
      final List<SoftPackageEntity> _result = new ArrayList<SoftPackageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SoftPackageEntity _item;
        final int _tmpIid;
        // As above, int columns turn NULL into 0, while String columns keep null through the
        // isNull checks.
        _tmpIid = _cursor.getInt(_cursorIndexOfIid);
        final String _tmpSoftPackId;
        if (_cursor.isNull(_cursorIndexOfSoftPackId)) {
          _tmpSoftPackId = null;
        } else {
          _tmpSoftPackId = _cursor.getString(_cursorIndexOfSoftPackId);
        }
        final String _tmpPackageSoftName;
        if (_cursor.isNull(_cursorIndexOfPackageSoftName)) {
          _tmpPackageSoftName = null;
        } else {
          _tmpPackageSoftName = _cursor.getString(_cursorIndexOfPackageSoftName);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpSoftName;
        if (_cursor.isNull(_cursorIndexOfSoftName)) {
          _tmpSoftName = null;
        } else {
          _tmpSoftName = _cursor.getString(_cursorIndexOfSoftName);
        }
        final String _tmpSoftType;
        if (_cursor.isNull(_cursorIndexOfSoftType)) {
          _tmpSoftType = null;
        } else {
          _tmpSoftType = _cursor.getString(_cursorIndexOfSoftType);
        }
        final String _tmpVehicleType;
        if (_cursor.isNull(_cursorIndexOfVehicleType)) {
          _tmpVehicleType = null;
        } else {
          _tmpVehicleType = _cursor.getString(_cursorIndexOfVehicleType);
        }
        final String _tmpArea;
        if (_cursor.isNull(_cursorIndexOfArea)) {
          _tmpArea = null;
        } else {
          _tmpArea = _cursor.getString(_cursorIndexOfArea);
        }
        final int _tmpVid;
        _tmpVid = _cursor.getInt(_cursorIndexOfVid);
        final String _tmpVersionNo;
        if (_cursor.isNull(_cursorIndexOfVersionNo)) {
          _tmpVersionNo = null;
        } else {
          _tmpVersionNo = _cursor.getString(_cursorIndexOfVersionNo);
        }
        final String _tmpMd5Link;
        if (_cursor.isNull(_cursorIndexOfMd5Link)) {
          _tmpMd5Link = null;
        } else {
          _tmpMd5Link = _cursor.getString(_cursorIndexOfMd5Link);
        }
        final String _tmpLangType;
        if (_cursor.isNull(_cursorIndexOfLangType)) {
          _tmpLangType = null;
        } else {
          _tmpLangType = _cursor.getString(_cursorIndexOfLangType);
        }
        final String _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getString(_cursorIndexOfSize);
        }
        final String _tmpLink;
        if (_cursor.isNull(_cursorIndexOfLink)) {
          _tmpLink = null;
        } else {
          _tmpLink = _cursor.getString(_cursorIndexOfLink);
        }
        final int _tmpLid;
        _tmpLid = _cursor.getInt(_cursorIndexOfLid);
        final int _tmpSid;
        _tmpSid = _cursor.getInt(_cursorIndexOfSid);
        final String _tmpPdtCode;
        if (_cursor.isNull(_cursorIndexOfPdtCode)) {
          _tmpPdtCode = null;
        } else {
          _tmpPdtCode = _cursor.getString(_cursorIndexOfPdtCode);
        }
        final String _tmpSonSoftPackId;
        if (_cursor.isNull(_cursorIndexOfSonSoftPackId)) {
          _tmpSonSoftPackId = null;
        } else {
          _tmpSonSoftPackId = _cursor.getString(_cursorIndexOfSonSoftPackId);
        }
        final String _tmpParentSoftPackId;
        if (_cursor.isNull(_cursorIndexOfParentSoftPackId)) {
          _tmpParentSoftPackId = null;
        } else {
          _tmpParentSoftPackId = _cursor.getString(_cursorIndexOfParentSoftPackId);
        }
        final boolean _tmpIsDownload;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDownload);
        // Nonzero means true, and NULL reads as 0 and so as false.
        _tmpIsDownload = _tmp != 0;
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final String _tmpCurVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpCurVersion = null;
        } else {
          _tmpCurVersion = _cursor.getString(_cursorIndexOfVersion);
        }
        final String _tmpSn;
        if (_cursor.isNull(_cursorIndexOfSn)) {
          _tmpSn = null;
        } else {
          _tmpSn = _cursor.getString(_cursorIndexOfSn);
        }
        final int _tmpIsFree;
        _tmpIsFree = _cursor.getInt(_cursorIndexOfIsFree);
        final int _tmpHotModel;
        _tmpHotModel = _cursor.getInt(_cursorIndexOfHotModel);
        final String _tmpDownloadLink;
        if (_cursor.isNull(_cursorIndexOfDownloadLink)) {
          _tmpDownloadLink = null;
        } else {
          _tmpDownloadLink = _cursor.getString(_cursorIndexOfDownloadLink);
        }
        final String _tmpIsPurchased;
        if (_cursor.isNull(_cursorIndexOfIsPurchased)) {
          _tmpIsPurchased = null;
        } else {
          _tmpIsPurchased = _cursor.getString(_cursorIndexOfIsPurchased);
        }
        final String _tmpSoftId;
        if (_cursor.isNull(_cursorIndexOfSoftId)) {
          _tmpSoftId = null;
        } else {
          _tmpSoftId = _cursor.getString(_cursorIndexOfSoftId);
        }
        final String _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        final String _tmpPlusPrice;
        if (_cursor.isNull(_cursorIndexOfPlusPrice)) {
          _tmpPlusPrice = null;
        } else {
          _tmpPlusPrice = _cursor.getString(_cursorIndexOfPlusPrice);
        }
        final String _tmpSku;
        if (_cursor.isNull(_cursorIndexOfSku)) {
          _tmpSku = null;
        } else {
          _tmpSku = _cursor.getString(_cursorIndexOfSku);
        }
        final String _tmpPlusSku;
        if (_cursor.isNull(_cursorIndexOfPlusSku)) {
          _tmpPlusSku = null;
        } else {
          _tmpPlusSku = _cursor.getString(_cursorIndexOfPlusSku);
        }
        final String _tmpZyVersion;
        if (_cursor.isNull(_cursorIndexOfZyVersion)) {
          _tmpZyVersion = null;
        } else {
          _tmpZyVersion = _cursor.getString(_cursorIndexOfZyVersion);
        }
        final String _tmpFreeUseEndTime;
        if (_cursor.isNull(_cursorIndexOfFreeUseEndTime)) {
          _tmpFreeUseEndTime = null;
        } else {
          _tmpFreeUseEndTime = _cursor.getString(_cursorIndexOfFreeUseEndTime);
        }
        final String _tmpServerTime;
        if (_cursor.isNull(_cursorIndexOfServerTime)) {
          _tmpServerTime = null;
        } else {
          _tmpServerTime = _cursor.getString(_cursorIndexOfServerTime);
        }
        final String _tmpVersionDetailId;
        if (_cursor.isNull(_cursorIndexOfVersionDetailId)) {
          _tmpVersionDetailId = null;
        } else {
          _tmpVersionDetailId = _cursor.getString(_cursorIndexOfVersionDetailId);
        }
        final int _tmpSelect;
        _tmpSelect = _cursor.getInt(_cursorIndexOfSelect);
        final String _tmpLanguageList;
        if (_cursor.isNull(_cursorIndexOfLanguageList)) {
          _tmpLanguageList = null;
        } else {
          _tmpLanguageList = _cursor.getString(_cursorIndexOfLanguageList);
        }
        final int _tmpTop;
        _tmpTop = _cursor.getInt(_cursorIndexOfTop);
        final int _tmpItemSelect;
        _tmpItemSelect = _cursor.getInt(_cursorIndexOfItemSelect);
        // Positional constructor call. Its order must match SoftPackageEntity, and same-typed
        // neighbours such as price and plus_price would compile if swapped while carrying the
        // wrong data.
        _item = new SoftPackageEntity(_tmpIid,_tmpSoftPackId,_tmpPackageSoftName,_tmpId,_tmpSoftName,_tmpSoftType,_tmpVehicleType,_tmpArea,_tmpVid,_tmpVersionNo,_tmpMd5Link,_tmpLangType,_tmpSize,_tmpLink,_tmpLid,_tmpSid,_tmpPdtCode,_tmpSonSoftPackId,_tmpParentSoftPackId,_tmpIsDownload,_tmpPath,_tmpCurVersion,_tmpSn,_tmpIsFree,_tmpHotModel,_tmpDownloadLink,_tmpIsPurchased,_tmpSoftId,_tmpPrice,_tmpPlusPrice,_tmpSku,_tmpPlusSku,_tmpZyVersion,_tmpFreeUseEndTime,_tmpServerTime,_tmpVersionDetailId,_tmpSelect,_tmpLanguageList,_tmpTop,_tmpItemSelect);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
