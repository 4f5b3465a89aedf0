package com.evtavo.baisc.db.roomdao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.evtavo.baisc.db.entity.SoftPackageEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SoftPackageDao_Impl implements SoftPackageDao {
  // Room database this DAO reads from. Each query checks it is not inside a suspending transaction
  // before running.
  private final RoomDatabase __db;


  /**
   * 按子包 ID 获取软件包信息，无匹配时返回 null
   */
  @Override
  public SoftPackageEntity getSelectVehicleSonSoftInfoBySoftId(final String son_soft_pack_id) {
    // Equality match with "=". If the argument is null, the query binds SQL NULL, and "= NULL"
    // matches no row, so a null ID always returns null rather than rows whose son_soft_pack_id is
    // empty.
    final String _sql = "select * from soft_package_table WHERE son_soft_pack_id = ?";
    // The statement comes from Room's shared pool and has one bind slot. It must be released in
    // the finally block, or the pooled statement is never handed back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bind positions are 1-based. Position 1 is the single "?" in the SQL.
    int _argIndex = 1;
    if (son_soft_pack_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, son_soft_pack_id);
    }
    // Runs the blocking query only when no suspending transaction is active on this thread.
    // Otherwise it throws before touching the cursor.
    __db.assertNotSuspendingTransaction();
    // Passing false means the cursor is not copied into memory first. Passing null means no
    // cancellation signal, so the call cannot be cancelled from outside.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    // Every later step runs inside try, so the cursor and statement are freed even if a column
    // lookup or a read throws.
    try {
      // Column indexes are resolved by name, not by position, because the query uses "select *". A
      // missing column throws IllegalArgumentException instead of reading the wrong field.
      final int _cursorIndexOfIid = CursorUtil.getColumnIndexOrThrow(_cursor, "iid");
      // The column soft_pack_id is stored into the variable named SoftPackCode. The names differ,
      // but the column is what counts.
      final int _cursorIndexOfSoftPackCode = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_pack_id");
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
      final SoftPackageEntity _result;
      // Only the first row is mapped. If several rows share the ID, the rest are ignored. There is
      // no ORDER BY, so which row comes first is not fixed.
      if (_cursor.moveToFirst()) {
        final int _tmpIid;
        // Integer columns are read with getInt and no null check, so a SQL NULL in iid, id, vid,
        // lid, sid, is_free, hot_model, isSelect, top or isItemSelect arrives as 0.
        _tmpIid = _cursor.getInt(_cursorIndexOfIid);
        final String _tmpSoftPackCode;
        // Text columns are checked with isNull first, so a SQL NULL stays Java null instead of
        // being turned into a string.
        if (_cursor.isNull(_cursorIndexOfSoftPackCode)) {
          _tmpSoftPackCode = null;
        } else {
          _tmpSoftPackCode = _cursor.getString(_cursorIndexOfSoftPackCode);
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
        // is_download is stored as an integer and becomes a boolean here.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDownload);
        // Any non-zero value counts as true. For example, 1 and 2 both give true, and 0 or NULL
        // (read as 0) gives false.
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
        // is_purchased is read as text, not as a boolean or int, so the caller receives whatever
        // string is stored.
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
        // The arguments follow the parameter order of the SoftPackageEntity constructor. Adding,
        // removing or reordering a column needs the same change here, or values land in the wrong
        // fields without any error when the types match.
        _result = new SoftPackageEntity(_tmpIid,_tmpSoftPackCode,_tmpPackageSoftName,_tmpId,_tmpSoftName,_tmpSoftType,_tmpVehicleType,_tmpArea,_tmpVid,_tmpVersionNo,_tmpMd5Link,_tmpLangType,_tmpSize,_tmpLink,_tmpLid,_tmpSid,_tmpPdtCode,_tmpSonSoftPackId,_tmpParentSoftPackId,_tmpIsDownload,_tmpPath,_tmpCurVersion,_tmpSn,_tmpIsFree,_tmpHotModel,_tmpDownloadLink,_tmpIsPurchased,_tmpSoftId,_tmpPrice,_tmpPlusPrice,_tmpSku,_tmpPlusSku,_tmpZyVersion,_tmpFreeUseEndTime,_tmpServerTime,_tmpVersionDetailId,_tmpIsSelect,_tmpLanguageList,_tmpTop,_tmpIsItemSelect);
      } else {
        // No matching row, including a null ID argument, gives null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, so the statement goes back to the
      // pool only after nothing reads from it.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the software package whose parent ID matches, or null when none does. It uses the same
  // mapping as the son ID lookup, and only the first matching row is used.
  @Override
  public SoftPackageEntity getSelectVehicleSoftInfoByPSoftId(final String parent_soft_pack_id) {
    // A null parent ID is bound as SQL NULL. "= NULL" never matches, so rows with no parent ID
    // cannot be found this way.
    final String _sql = "select * from soft_package_table WHERE parent_soft_pack_id = ?";
    // The statement is pooled and has one bind slot. The finally block releases it back to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (parent_soft_pack_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parent_soft_pack_id);
    }
    // Runs the blocking query only when no suspending transaction is active on this thread.
    // Otherwise it throws before any query runs.
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied first and the call takes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name because of "select *". If the table lacks any listed column,
      // this throws before any row is read.
      final int _cursorIndexOfIid = CursorUtil.getColumnIndexOrThrow(_cursor, "iid");
      final int _cursorIndexOfSoftPackCode = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_pack_id");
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
      final SoftPackageEntity _result;
      // If several children share this parent ID, only the first row SQLite returns is mapped.
      // Without ORDER BY, that choice is not fixed.
      if (_cursor.moveToFirst()) {
        final int _tmpIid;
        // Integer columns are read without a null check, so NULL becomes 0 here as well.
        _tmpIid = _cursor.getInt(_cursorIndexOfIid);
        final String _tmpSoftPackCode;
        if (_cursor.isNull(_cursorIndexOfSoftPackCode)) {
          _tmpSoftPackCode = null;
        } else {
          _tmpSoftPackCode = _cursor.getString(_cursorIndexOfSoftPackCode);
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
        // Non-zero means downloaded. For example, 1 gives true and 0 gives false.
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
        // The argument order must match the SoftPackageEntity constructor and the son ID mapping
        // above. Changing one without the other shifts values between fields of the same type.
        _result = new SoftPackageEntity(_tmpIid,_tmpSoftPackCode,_tmpPackageSoftName,_tmpId,_tmpSoftName,_tmpSoftType,_tmpVehicleType,_tmpArea,_tmpVid,_tmpVersionNo,_tmpMd5Link,_tmpLangType,_tmpSize,_tmpLink,_tmpLid,_tmpSid,_tmpPdtCode,_tmpSonSoftPackId,_tmpParentSoftPackId,_tmpIsDownload,_tmpPath,_tmpCurVersion,_tmpSn,_tmpIsFree,_tmpHotModel,_tmpDownloadLink,_tmpIsPurchased,_tmpSoftId,_tmpPrice,_tmpPlusPrice,_tmpSku,_tmpPlusSku,_tmpZyVersion,_tmpFreeUseEndTime,_tmpServerTime,_tmpVersionDetailId,_tmpIsSelect,_tmpLanguageList,_tmpTop,_tmpIsItemSelect);
      } else {
        // No match gives null.
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup runs on every path, including when an exception is thrown. The cursor is closed
      // before the pooled statement is released.
      _cursor.close();
      _statement.release();
    }
  }
}
