package com.evtavo.baisc.db.roomdao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.evtavo.baisc.db.entity.SoftPackageEntity;

/**
 * Room query implementation for soft_package_table. Each lookup maps at most one row into a
 * SoftPackageEntity and returns null when nothing matches. Every column is read through an index
 * found by name, so the code does not depend on the column order that "select *" returns.
 */
public final class SoftPackageDao_Impl implements SoftPackageDao {
  /**
   * The database every query runs against. Cursors come from it and are closed inside the method
   * that opened them.
   */
  private final RoomDatabase __db;

  /**
   * Looks up a package by its soft_pack_id and returns the first matching row, or null if there is
   * none. A null id is bound as SQL NULL, and "soft_pack_id = NULL" is never true in SQLite, so a
   * null argument always returns null rather than rows with an empty id.
   */
  @Override
  public SoftPackageEntity getSelectVehiclePSoftInfo(String soft_pack_id) {
    final String _sql = "select * from soft_package_table WHERE soft_pack_id = ?";
    // The statement comes from Room's shared pool with one bind slot. It must be handed back with
    // release() in the finally block, and it must not be touched after that because the pool may
    // give it to another query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind positions start at 1, not 0.
    int _argIndex = 1;
    // bindString will not take a Java null, so a null argument goes through bindNull instead.
    if (soft_pack_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, soft_pack_id);
    }
    // Room throws here if the call is made inside a suspending transaction, where a blocking read
    // on this thread could deadlock or miss that transaction's writes.
    __db.assertNotSuspendingTransaction();
    // The cursor is opened outside the try, so a failed query leaves nothing to close. From here
    // on, the finally block owns both the cursor and the pooled statement.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow fails with IllegalArgumentException if the table lacks the column. A
      // schema that renames or drops a column therefore breaks this lookup loudly instead of
      // quietly filling in defaults.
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
      // These last columns use camelCase names, unlike the snake_case ones above, and the name
      // must match the schema exactly.
      final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelect");
      final int _cursorIndexOfLanguageList = CursorUtil.getColumnIndexOrThrow(_cursor, "languageList");
      final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
      final int _cursorIndexOfItemSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isItemSelect");
      final SoftPackageEntity _result;
      // Only the first row is mapped. If several rows share the same soft_pack_id, the rest are
      // ignored, and which one comes first is not fixed without an ORDER BY.
      if(_cursor.moveToFirst()) {
        final int _tmpIid;
        // Integer columns are read with no null check. A NULL stored in iid, id, vid, lid, sid,
        // is_free, hot_model, isSelect, top or isItemSelect comes back as 0 from the SQLite
        // cursor, so "null" and "0" cannot be told apart in the entity.
        _tmpIid = _cursor.getInt(_cursorIndexOfIid);
        final String _tmpSoft_pack_id;
        // Text columns check isNull first so that a stored NULL stays null in Java.
        if (_cursor.isNull(_cursorIndexOfSoftPackId)) {
          _tmpSoft_pack_id = null;
        } else {
          _tmpSoft_pack_id = _cursor.getString(_cursorIndexOfSoftPackId);
        }
        final String _tmpPackage_soft_name;
        if (_cursor.isNull(_cursorIndexOfPackageSoftName)) {
          _tmpPackage_soft_name = null;
        } else {
          _tmpPackage_soft_name = _cursor.getString(_cursorIndexOfPackageSoftName);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpSoft_name;
        if (_cursor.isNull(_cursorIndexOfSoftName)) {
          _tmpSoft_name = null;
        } else {
          _tmpSoft_name = _cursor.getString(_cursorIndexOfSoftName);
        }
        final String _tmpSoft_type;
        if (_cursor.isNull(_cursorIndexOfSoftType)) {
          _tmpSoft_type = null;
        } else {
          _tmpSoft_type = _cursor.getString(_cursorIndexOfSoftType);
        }
        final String _tmpVehicle_type;
        if (_cursor.isNull(_cursorIndexOfVehicleType)) {
          _tmpVehicle_type = null;
        } else {
          _tmpVehicle_type = _cursor.getString(_cursorIndexOfVehicleType);
        }
        final String _tmpArea;
        if (_cursor.isNull(_cursorIndexOfArea)) {
          _tmpArea = null;
        } else {
          _tmpArea = _cursor.getString(_cursorIndexOfArea);
        }
        final int _tmpVid;
        _tmpVid = _cursor.getInt(_cursorIndexOfVid);
        final String _tmpVersion_no;
        if (_cursor.isNull(_cursorIndexOfVersionNo)) {
          _tmpVersion_no = null;
        } else {
          _tmpVersion_no = _cursor.getString(_cursorIndexOfVersionNo);
        }
        final String _tmpMd5_link;
        if (_cursor.isNull(_cursorIndexOfMd5Link)) {
          _tmpMd5_link = null;
        } else {
          _tmpMd5_link = _cursor.getString(_cursorIndexOfMd5Link);
        }
        final String _tmpLang_type;
        if (_cursor.isNull(_cursorIndexOfLangType)) {
          _tmpLang_type = null;
        } else {
          _tmpLang_type = _cursor.getString(_cursorIndexOfLangType);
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
        final String _tmpPdt_code;
        if (_cursor.isNull(_cursorIndexOfPdtCode)) {
          _tmpPdt_code = null;
        } else {
          _tmpPdt_code = _cursor.getString(_cursorIndexOfPdtCode);
        }
        final String _tmpSon_soft_pack_id;
        if (_cursor.isNull(_cursorIndexOfSonSoftPackId)) {
          _tmpSon_soft_pack_id = null;
        } else {
          _tmpSon_soft_pack_id = _cursor.getString(_cursorIndexOfSonSoftPackId);
        }
        final String _tmpParent_soft_pack_id;
        if (_cursor.isNull(_cursorIndexOfParentSoftPackId)) {
          _tmpParent_soft_pack_id = null;
        } else {
          _tmpParent_soft_pack_id = _cursor.getString(_cursorIndexOfParentSoftPackId);
        }
        // is_download is stored as an integer and read as a boolean: any nonzero value is true.
        // For example, 1 and 2 both give true, and 0 or NULL gives false.
        final boolean _tmpIs_download;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDownload);
        _tmpIs_download = _tmp != 0;
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final String _tmpCur_version;
        if (_cursor.isNull(_cursorIndexOfCurVersion)) {
          _tmpCur_version = null;
        } else {
          _tmpCur_version = _cursor.getString(_cursorIndexOfCurVersion);
        }
        final String _tmpSn;
        if (_cursor.isNull(_cursorIndexOfSn)) {
          _tmpSn = null;
        } else {
          _tmpSn = _cursor.getString(_cursorIndexOfSn);
        }
        final int _tmpIs_free;
        _tmpIs_free = _cursor.getInt(_cursorIndexOfIsFree);
        final int _tmpHot_model;
        _tmpHot_model = _cursor.getInt(_cursorIndexOfHotModel);
        final String _tmpDownload_link;
        if (_cursor.isNull(_cursorIndexOfDownloadLink)) {
          _tmpDownload_link = null;
        } else {
          _tmpDownload_link = _cursor.getString(_cursorIndexOfDownloadLink);
        }
        // is_purchased is a text column, not a boolean like is_download, so its raw stored string
        // is passed through unchanged.
        final String _tmpIs_purchased;
        if (_cursor.isNull(_cursorIndexOfIsPurchased)) {
          _tmpIs_purchased = null;
        } else {
          _tmpIs_purchased = _cursor.getString(_cursorIndexOfIsPurchased);
        }
        final String _tmpSoft_id;
        if (_cursor.isNull(_cursorIndexOfSoftId)) {
          _tmpSoft_id = null;
        } else {
          _tmpSoft_id = _cursor.getString(_cursorIndexOfSoftId);
        }
        final String _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        final String _tmpPlus_price;
        if (_cursor.isNull(_cursorIndexOfPlusPrice)) {
          _tmpPlus_price = null;
        } else {
          _tmpPlus_price = _cursor.getString(_cursorIndexOfPlusPrice);
        }
        final String _tmpSku;
        if (_cursor.isNull(_cursorIndexOfSku)) {
          _tmpSku = null;
        } else {
          _tmpSku = _cursor.getString(_cursorIndexOfSku);
        }
        final String _tmpPlus_sku;
        if (_cursor.isNull(_cursorIndexOfPlusSku)) {
          _tmpPlus_sku = null;
        } else {
          _tmpPlus_sku = _cursor.getString(_cursorIndexOfPlusSku);
        }
        final String _tmpZy_version;
        if (_cursor.isNull(_cursorIndexOfZyVersion)) {
          _tmpZy_version = null;
        } else {
          _tmpZy_version = _cursor.getString(_cursorIndexOfZyVersion);
        }
        final String _tmpFree_use_end_time;
        if (_cursor.isNull(_cursorIndexOfFreeUseEndTime)) {
          _tmpFree_use_end_time = null;
        } else {
          _tmpFree_use_end_time = _cursor.getString(_cursorIndexOfFreeUseEndTime);
        }
        final String _tmpServer_time;
        if (_cursor.isNull(_cursorIndexOfServerTime)) {
          _tmpServer_time = null;
        } else {
          _tmpServer_time = _cursor.getString(_cursorIndexOfServerTime);
        }
        final String _tmpVersion_detail_id;
        if (_cursor.isNull(_cursorIndexOfVersionDetailId)) {
          _tmpVersion_detail_id = null;
        } else {
          _tmpVersion_detail_id = _cursor.getString(_cursorIndexOfVersionDetailId);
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
        _tmpIsItemSelect = _cursor.getInt(_cursorIndexOfItemSelect);
        // Arguments are positional. Their order must match the SoftPackageEntity constructor
        // exactly; swapping two fields of the same type, such as two Strings, would compile and
        // silently misassign data.
        _result = new SoftPackageEntity(_tmpIid,_tmpSoft_pack_id,_tmpPackage_soft_name,_tmpId,_tmpSoft_name,_tmpSoft_type,_tmpVehicle_type,_tmpArea,_tmpVid,_tmpVersion_no,_tmpMd5_link,_tmpLang_type,_tmpSize,_tmpLink,_tmpLid,_tmpSid,_tmpPdt_code,_tmpSon_soft_pack_id,_tmpParent_soft_pack_id,_tmpIs_download,_tmpPath,_tmpCur_version,_tmpSn,_tmpIs_free,_tmpHot_model,_tmpDownload_link,_tmpIs_purchased,_tmpSoft_id,_tmpPrice,_tmpPlus_price,_tmpSku,_tmpPlus_sku,_tmpZy_version,_tmpFree_use_end_time,_tmpServer_time,_tmpVersion_detail_id,_tmpIsSelect,_tmpLanguageList,_tmpTop,_tmpIsItemSelect);
      } else {
        // An empty result is reported as null, not as an exception, so callers must check for
        // null.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, and both happen even when
      // a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs the same query as getSelectVehiclePSoftInfo: the argument is matched against the
   * soft_pack_id column. The null handling is the same too: a null argument binds SQL NULL,
   * matches no row and returns null.
   */
  @Override
  public SoftPackageEntity getSelectVehicleSoftInfoBySoftId(String id) {
    final String _sql = "select * from soft_package_table WHERE soft_pack_id = ?";
    // A pooled statement with one bind slot. It is given back in the finally block below and must
    // not be used afterwards.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bind positions are 1-based.
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Refuses to run inside a suspending Room transaction, the same guard as in the lookup above.
    __db.assertNotSuspendingTransaction();
    // Opened before the try, so only a cursor that was created successfully gets closed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Any column missing from the table makes this throw before any row is read.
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
      final int _cursorIndexOfItemSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isItemSelect");
      final SoftPackageEntity _result;
      // Only the first matching row is used. Any further rows with the same key are dropped, in no
      // fixed order.
      if(_cursor.moveToFirst()) {
        final int _tmpIid;
        // Integer reads have no null check, so NULL turns into 0 here just as in the first lookup.
        _tmpIid = _cursor.getInt(_cursorIndexOfIid);
        final String _tmpSoft_pack_id;
        if (_cursor.isNull(_cursorIndexOfSoftPackId)) {
          _tmpSoft_pack_id = null;
        } else {
          _tmpSoft_pack_id = _cursor.getString(_cursorIndexOfSoftPackId);
        }
        final String _tmpPackage_soft_name;
        if (_cursor.isNull(_cursorIndexOfPackageSoftName)) {
          _tmpPackage_soft_name = null;
        } else {
          _tmpPackage_soft_name = _cursor.getString(_cursorIndexOfPackageSoftName);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpSoft_name;
        if (_cursor.isNull(_cursorIndexOfSoftName)) {
          _tmpSoft_name = null;
        } else {
          _tmpSoft_name = _cursor.getString(_cursorIndexOfSoftName);
        }
        final String _tmpSoft_type;
        if (_cursor.isNull(_cursorIndexOfSoftType)) {
          _tmpSoft_type = null;
        } else {
          _tmpSoft_type = _cursor.getString(_cursorIndexOfSoftType);
        }
        final String _tmpVehicle_type;
        if (_cursor.isNull(_cursorIndexOfVehicleType)) {
          _tmpVehicle_type = null;
        } else {
          _tmpVehicle_type = _cursor.getString(_cursorIndexOfVehicleType);
        }
        final String _tmpArea;
        if (_cursor.isNull(_cursorIndexOfArea)) {
          _tmpArea = null;
        } else {
          _tmpArea = _cursor.getString(_cursorIndexOfArea);
        }
        final int _tmpVid;
        _tmpVid = _cursor.getInt(_cursorIndexOfVid);
        final String _tmpVersion_no;
        if (_cursor.isNull(_cursorIndexOfVersionNo)) {
          _tmpVersion_no = null;
        } else {
          _tmpVersion_no = _cursor.getString(_cursorIndexOfVersionNo);
        }
        final String _tmpMd5_link;
        if (_cursor.isNull(_cursorIndexOfMd5Link)) {
          _tmpMd5_link = null;
        } else {
          _tmpMd5_link = _cursor.getString(_cursorIndexOfMd5Link);
        }
        final String _tmpLang_type;
        if (_cursor.isNull(_cursorIndexOfLangType)) {
          _tmpLang_type = null;
        } else {
          _tmpLang_type = _cursor.getString(_cursorIndexOfLangType);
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
        final String _tmpPdt_code;
        if (_cursor.isNull(_cursorIndexOfPdtCode)) {
          _tmpPdt_code = null;
        } else {
          _tmpPdt_code = _cursor.getString(_cursorIndexOfPdtCode);
        }
        final String _tmpSon_soft_pack_id;
        if (_cursor.isNull(_cursorIndexOfSonSoftPackId)) {
          _tmpSon_soft_pack_id = null;
        } else {
          _tmpSon_soft_pack_id = _cursor.getString(_cursorIndexOfSonSoftPackId);
        }
        final String _tmpParent_soft_pack_id;
        if (_cursor.isNull(_cursorIndexOfParentSoftPackId)) {
          _tmpParent_soft_pack_id = null;
        } else {
          _tmpParent_soft_pack_id = _cursor.getString(_cursorIndexOfParentSoftPackId);
        }
        // Nonzero means true. NULL is read as 0 and so gives false.
        final boolean _tmpIs_download;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDownload);
        _tmpIs_download = _tmp != 0;
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final String _tmpCur_version;
        if (_cursor.isNull(_cursorIndexOfCurVersion)) {
          _tmpCur_version = null;
        } else {
          _tmpCur_version = _cursor.getString(_cursorIndexOfCurVersion);
        }
        final String _tmpSn;
        if (_cursor.isNull(_cursorIndexOfSn)) {
          _tmpSn = null;
        } else {
          _tmpSn = _cursor.getString(_cursorIndexOfSn);
        }
        final int _tmpIs_free;
        _tmpIs_free = _cursor.getInt(_cursorIndexOfIsFree);
        final int _tmpHot_model;
        _tmpHot_model = _cursor.getInt(_cursorIndexOfHotModel);
        final String _tmpDownload_link;
        if (_cursor.isNull(_cursorIndexOfDownloadLink)) {
          _tmpDownload_link = null;
        } else {
          _tmpDownload_link = _cursor.getString(_cursorIndexOfDownloadLink);
        }
        final String _tmpIs_purchased;
        if (_cursor.isNull(_cursorIndexOfIsPurchased)) {
          _tmpIs_purchased = null;
        } else {
          _tmpIs_purchased = _cursor.getString(_cursorIndexOfIsPurchased);
        }
        final String _tmpSoft_id;
        if (_cursor.isNull(_cursorIndexOfSoftId)) {
          _tmpSoft_id = null;
        } else {
          _tmpSoft_id = _cursor.getString(_cursorIndexOfSoftId);
        }
        final String _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        final String _tmpPlus_price;
        if (_cursor.isNull(_cursorIndexOfPlusPrice)) {
          _tmpPlus_price = null;
        } else {
          _tmpPlus_price = _cursor.getString(_cursorIndexOfPlusPrice);
        }
        final String _tmpSku;
        if (_cursor.isNull(_cursorIndexOfSku)) {
          _tmpSku = null;
        } else {
          _tmpSku = _cursor.getString(_cursorIndexOfSku);
        }
        final String _tmpPlus_sku;
        if (_cursor.isNull(_cursorIndexOfPlusSku)) {
          _tmpPlus_sku = null;
        } else {
          _tmpPlus_sku = _cursor.getString(_cursorIndexOfPlusSku);
        }
        final String _tmpZy_version;
        if (_cursor.isNull(_cursorIndexOfZyVersion)) {
          _tmpZy_version = null;
        } else {
          _tmpZy_version = _cursor.getString(_cursorIndexOfZyVersion);
        }
        final String _tmpFree_use_end_time;
        if (_cursor.isNull(_cursorIndexOfFreeUseEndTime)) {
          _tmpFree_use_end_time = null;
        } else {
          _tmpFree_use_end_time = _cursor.getString(_cursorIndexOfFreeUseEndTime);
        }
        final String _tmpServer_time;
        if (_cursor.isNull(_cursorIndexOfServerTime)) {
          _tmpServer_time = null;
        } else {
          _tmpServer_time = _cursor.getString(_cursorIndexOfServerTime);
        }
        final String _tmpVersion_detail_id;
        if (_cursor.isNull(_cursorIndexOfVersionDetailId)) {
          _tmpVersion_detail_id = null;
        } else {
          _tmpVersion_detail_id = _cursor.getString(_cursorIndexOfVersionDetailId);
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
        _tmpIsItemSelect = _cursor.getInt(_cursorIndexOfItemSelect);
        // The positional order must follow the SoftPackageEntity constructor, the same as in the
        // first lookup.
        _result = new SoftPackageEntity(_tmpIid,_tmpSoft_pack_id,_tmpPackage_soft_name,_tmpId,_tmpSoft_name,_tmpSoft_type,_tmpVehicle_type,_tmpArea,_tmpVid,_tmpVersion_no,_tmpMd5_link,_tmpLang_type,_tmpSize,_tmpLink,_tmpLid,_tmpSid,_tmpPdt_code,_tmpSon_soft_pack_id,_tmpParent_soft_pack_id,_tmpIs_download,_tmpPath,_tmpCur_version,_tmpSn,_tmpIs_free,_tmpHot_model,_tmpDownload_link,_tmpIs_purchased,_tmpSoft_id,_tmpPrice,_tmpPlus_price,_tmpSku,_tmpPlus_sku,_tmpZy_version,_tmpFree_use_end_time,_tmpServer_time,_tmpVersion_detail_id,_tmpIsSelect,_tmpLanguageList,_tmpTop,_tmpIsItemSelect);
      } else {
        // No matching row gives null.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed first, and then the pooled statement is returned, whether the method
      // returns normally or throws.
      _cursor.close();
      _statement.release();
    }
  }
}
