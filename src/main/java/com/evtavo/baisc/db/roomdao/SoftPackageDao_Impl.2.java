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
 * Reads soft_package_table rows into SoftPackageEntity objects and lists the distinct soft_pack_id
 * values. Every method follows the same order: acquire a statement, bind its arguments, query, map
 * the rows, then close the cursor and release the statement in a finally block.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SoftPackageDao_Impl implements SoftPackageDao {
  private final RoomDatabase __db;

  @Override
  public List<SoftPackageEntity> getAllSofts() {
    // DISTINCT applies to whole rows. Two rows collapse into one only if every column is equal.
    // Rows that differ in any single column, such as iid, are all returned.
    final String _sql = "select DISTINCT * from soft_package_table";
    // The second argument is the number of bind parameters. It is 0 because this SQL has no "?"
    // placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room throws here if the current thread is inside a suspending transaction that is not
    // allowed on this call path. The check runs before the query, so no cursor is opened when it
    // fails.
    __db.assertNotSuspendingTransaction();
    // The query runs without a cancellation signal, so it cannot be cancelled once started.
    // Passing false asks for the cursor to be returned as the database gives it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column indexes are looked up once, before the row loop, and then reused for every row.
      // If a column name is missing from the result, this lookup throws before any row is read.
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
      final int _cursorIndexOfCurVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "cur_version");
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
      // isSelect, languageList and isItemSelect use camel-case column names, unlike the snake_case
      // columns above. The names must match the table's column names exactly, or the lookup
      // throws.
      final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelect");
      final int _cursorIndexOfLanguageList = CursorUtil.getColumnIndexOrThrow(_cursor, "languageList");
      final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
      final int _cursorIndexOfIsItemSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isItemSelect");
      // The list is sized from the row count before the loop. An empty table gives an empty list,
      // never null.
      final List<SoftPackageEntity> _result = new ArrayList<SoftPackageEntity>(_cursor.getCount());
      // moveToNext returns false at once when there are no rows, so the loop body never runs for
      // an empty table.
      while(_cursor.moveToNext()) {
        final SoftPackageEntity _item;
        final int _tmpIid;
        // getInt cannot tell a NULL column from a stored 0. Every int column here, such as iid,
        // id, vid, lid, sid, is_free, hot_model, isSelect, top and isItemSelect, therefore reads
        // NULL as 0.
        _tmpIid = _cursor.getInt(_cursorIndexOfIid);
        final String _tmpSoftPackId;
        // Checking isNull first keeps NULL as a Java null. A NULL column is never turned into an
        // empty string.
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
        // Any non-zero stored value counts as true. For example, 2 or -1 read as true, and 0 or a
        // NULL column read as false.
        _tmpIsDownload = _tmp != 0;
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final String _tmpCurVersion;
        if (_cursor.isNull(_cursorIndexOfCurVersion)) {
          _tmpCurVersion = null;
        } else {
          _tmpCurVersion = _cursor.getString(_cursorIndexOfCurVersion);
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
        // is_purchased is read as a String and kept as a String, unlike is_download, which becomes
        // a boolean. Comparisons on it must use string values.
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
        final int _tmpIsSelect;
        _tmpIsSelect = _cursor.getInt(_cursorIndexOfIsSelect);
        final String _tmpLanguageList;
        if (_cursor.isNull(_cursorIndexOfLanguageList)) {
          _tmpLanguageList = null;
        } else {
          _tmpLanguageList = _cursor.getString(_cursorIndexOfLanguageList);
        }
        final int _tmpTop;
        _tmpTop = _cursor.getInt(_cursorIndexOfTop);
        final int _tmpIsItemSelect;
        _tmpIsItemSelect = _cursor.getInt(_cursorIndexOfIsItemSelect);
        // The constructor arguments are positional and must follow the entity's constructor order
        // exactly. Many neighbours are Strings, so swapping two of them still compiles but stores
        // values in the wrong fields.
        _item = new SoftPackageEntity(_tmpIid,_tmpSoftPackId,_tmpPackageSoftName,_tmpId,_tmpSoftName,_tmpSoftType,_tmpVehicleType,_tmpArea,_tmpVid,_tmpVersionNo,_tmpMd5Link,_tmpLangType,_tmpSize,_tmpLink,_tmpLid,_tmpSid,_tmpPdtCode,_tmpSonSoftPackId,_tmpParentSoftPackId,_tmpIsDownload,_tmpPath,_tmpCurVersion,_tmpSn,_tmpIsFree,_tmpHotModel,_tmpDownloadLink,_tmpIsPurchased,_tmpSoftId,_tmpPrice,_tmpPlusPrice,_tmpSku,_tmpPlusSku,_tmpZyVersion,_tmpFreeUseEndTime,_tmpServerTime,_tmpVersionDetailId,_tmpIsSelect,_tmpLanguageList,_tmpTop,_tmpIsItemSelect);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when mapping throws. After release
      // the statement returns to a shared pool and must not be touched again.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getDistinctAllSoftPkgName() {
    // DISTINCT on this one column returns each soft_pack_id once. Rows whose soft_pack_id is NULL
    // add a single null element to the list.
    final String _sql = "select DISTINCT soft_pack_id from soft_package_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized by the row count, and the result is empty, not null, when the table has
      // no rows.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Index 0 is used directly because the query selects exactly one column.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cleanup order is the same as in the other methods: close the cursor first, then
      // release the statement.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SoftPackageEntity getSelectVehicleSoftInfo(final String packageSoftName) {
    // Binding null here does not find rows whose package_soft_name is NULL. In SQL, "= NULL" is
    // never true, so a null argument always makes this method return null.
    final String _sql = "select * from soft_package_table WHERE package_soft_name = ?";
    // The argument count 1 must match the single "?" in the SQL. A mismatch would leave a
    // placeholder unbound or point a bind at an index that does not exist.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bind indexes start at 1, not 0, as in SQLite.
    int _argIndex = 1;
    if (packageSoftName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, packageSoftName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final int _cursorIndexOfCurVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "cur_version");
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
      final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelect");
      final int _cursorIndexOfLanguageList = CursorUtil.getColumnIndexOrThrow(_cursor, "languageList");
      final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
      final int _cursorIndexOfIsItemSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isItemSelect");
      // The result is assigned on both branches below, so it is never left unset.
      final SoftPackageEntity _result;
      // Only the first row is mapped. If several rows share this package_soft_name, the rest are
      // dropped silently. The query has no ORDER BY, so which row comes first is not fixed.
      if(_cursor.moveToFirst()) {
        final int _tmpIid;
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
        // The raw int is read into a temporary before the boolean conversion, because the boolean
        // field has no direct cursor getter.
        final boolean _tmpIsDownload;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDownload);
        _tmpIsDownload = _tmp != 0;
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final String _tmpCurVersion;
        if (_cursor.isNull(_cursorIndexOfCurVersion)) {
          _tmpCurVersion = null;
        } else {
          _tmpCurVersion = _cursor.getString(_cursorIndexOfCurVersion);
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
        final int _tmpIsSelect;
        _tmpIsSelect = _cursor.getInt(_cursorIndexOfIsSelect);
        final String _tmpLanguageList;
        if (_cursor.isNull(_cursorIndexOfLanguageList)) {
          _tmpLanguageList = null;
        } else {
          _tmpLanguageList = _cursor.getString(_cursorIndexOfLanguageList);
        }
        final int _tmpTop;
        _tmpTop = _cursor.getInt(_cursorIndexOfTop);
        final int _tmpIsItemSelect;
        _tmpIsItemSelect = _cursor.getInt(_cursorIndexOfIsItemSelect);
        _result = new SoftPackageEntity(_tmpIid,_tmpSoftPackId,_tmpPackageSoftName,_tmpId,_tmpSoftName,_tmpSoftType,_tmpVehicleType,_tmpArea,_tmpVid,_tmpVersionNo,_tmpMd5Link,_tmpLangType,_tmpSize,_tmpLink,_tmpLid,_tmpSid,_tmpPdtCode,_tmpSonSoftPackId,_tmpParentSoftPackId,_tmpIsDownload,_tmpPath,_tmpCurVersion,_tmpSn,_tmpIsFree,_tmpHotModel,_tmpDownloadLink,_tmpIsPurchased,_tmpSoftId,_tmpPrice,_tmpPlusPrice,_tmpSku,_tmpPlusSku,_tmpZyVersion,_tmpFreeUseEndTime,_tmpServerTime,_tmpVersionDetailId,_tmpIsSelect,_tmpLanguageList,_tmpTop,_tmpIsItemSelect);
      } else {
        // No matching row gives null rather than an exception, so callers must check for null
        // before using the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released last, after the cursor that depends on it is closed.
      _statement.release();
    }
  }

}
