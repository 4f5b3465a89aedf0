package com.evtavo.baisc.db.roomdao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.evtavo.baisc.db.entity.CarLogoEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CarLogoDao_Impl implements CarLogoDao {
  private final RoomDatabase __db;

  @Override
  public Object getScanCarLogoByArea(final String sn, final String areaId,
      final ArrayList<String> ignorePId, final Continuation<? super List<CarLogoEntity>> continuation) {
    // The SQL is built at call time, not held as a constant, because the two NOT IN lists need one
    // placeholder per entry of ignorePId, so the statement text changes with the list's length.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from car_logo WHERE sn = ");
    _stringBuilder.append("?");
    _stringBuilder.append("  and area_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and p_id not in (");
    // The p_id list and the parents_id list both take ignorePId.size() placeholders. The same
    // values are bound twice, so a row is dropped if either its p_id or its parents_id is in the
    // list.
    StringUtil.appendPlaceholders(_stringBuilder, ignorePId.size());
    _stringBuilder.append(") and parents_id not in (");
    StringUtil.appendPlaceholders(_stringBuilder, ignorePId.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The arg count must equal the number of '?' in the built SQL. With three ignored ids it is 1
    // + 1 + 3 + 3 = 8: sn at 1, areaId at 2, p_id values at 3..5, parents_id values at 6..8.
    final int _argCount = 1 + 1 + ignorePId.size() + ignorePId.size();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null sn is bound as SQL NULL, and "sn = NULL" is never true, so a null sn always yields an
    // empty list. The same holds for a null areaId.
    if (sn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sn);
    }
    _argIndex = 2;
    if (areaId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, areaId);
    }
    _argIndex = 3;
    for (String _item : ignorePId) {
      // If any ignored id is null, "x NOT IN (..., NULL)" is never true in SQL. A single null
      // entry therefore filters out every row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The index is set from the list size rather than carried over from the loop above. The
    // parents_id block then starts right after the p_id block even if that loop changes.
    _argIndex = 3 + ignorePId.size();
    for (String _item_1 : ignorePId) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    // The signal lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false runs the read outside a transaction. The result is handed to the continuation,
    // so this method is a suspending call from Kotlin.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CarLogoEntity>>() {
      @Override
      public List<CarLogoEntity> call() throws Exception {
        // The statement is bound once above and released in the finally below, so this Callable
        // can run only once per call.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up by name once, before the loop. Each lookup throws if the
          // query result lacks that column, so a renamed column fails here rather than silently
          // reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfpId = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "area_id");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
          final int _cursorIndexOfVersionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "version_no");
          final int _cursorIndexOfLanguageList = CursorUtil.getColumnIndexOrThrow(_cursor, "language_list");
          final int _cursorIndexOfIsSub = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sub");
          final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_online");
          final int _cursorIndexOfHits = CursorUtil.getColumnIndexOrThrow(_cursor, "hits");
          final int _cursorIndexOfFuncCla = CursorUtil.getColumnIndexOrThrow(_cursor, "func_cla");
          final int _cursorIndexOfClaCla = CursorUtil.getColumnIndexOrThrow(_cursor, "cla_cla");
          final int _cursorIndexOfIsAdas = CursorUtil.getColumnIndexOrThrow(_cursor, "is_adas");
          final int _cursorIndexOfExpand1 = CursorUtil.getColumnIndexOrThrow(_cursor, "expand1");
          final int _cursorIndexOfExpand2 = CursorUtil.getColumnIndexOrThrow(_cursor, "expand2");
          final int _cursorIndexOfExpand3 = CursorUtil.getColumnIndexOrThrow(_cursor, "expand3");
          final int _cursorIndexOfSubAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_area_id");
          final int _cursorIndexOfParentsId = CursorUtil.getColumnIndexOrThrow(_cursor, "parents_id");
          final int _cursorIndexOfIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "is_show");
          final int _cursorIndexOfCarType = CursorUtil.getColumnIndexOrThrow(_cursor, "car_type");
          // The list is sized from the cursor's row count to avoid regrowing it while rows are
          // appended.
          final List<CarLogoEntity> _result = new ArrayList<CarLogoEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CarLogoEntity _item;
            // id is read with getLong and no null check, so the entity always gets a primitive id.
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpPId;
            // Text columns are checked with isNull first so that SQL NULL becomes a Java null
            // rather than whatever getString would return.
            if (_cursor.isNull(_cursorIndexOfpId)) {
              _tmpPId = null;
            } else {
              _tmpPId = _cursor.getString(_cursorIndexOfpId);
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
            final String _tmpSn;
            if (_cursor.isNull(_cursorIndexOfSn)) {
              _tmpSn = null;
            } else {
              _tmpSn = _cursor.getString(_cursorIndexOfSn);
            }
            final String _tmpVersionNo;
            if (_cursor.isNull(_cursorIndexOfVersionNo)) {
              _tmpVersionNo = null;
            } else {
              _tmpVersionNo = _cursor.getString(_cursorIndexOfVersionNo);
            }
            final String _tmpLanguageList;
            if (_cursor.isNull(_cursorIndexOfLanguageList)) {
              _tmpLanguageList = null;
            } else {
              _tmpLanguageList = _cursor.getString(_cursorIndexOfLanguageList);
            }
            final boolean _tmpIsSub;
            // is_sub is stored as an integer; any non-zero value reads as true.
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSub);
            _tmpIsSub = _tmp != 0;
            final boolean _tmpIsOnline;
            // is_online uses the same encoding: any non-zero value reads as true.
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsOnline);
            _tmpIsOnline = _tmp_1 != 0;
            // hits is read as an int with no null check.
            final int _tmpHits;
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
            // is_adas uses the same encoding: any non-zero value reads as true.
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsAdas);
            _tmpIsAdas = _tmp_2 != 0;
            final String _tmpExpand1;
            if (_cursor.isNull(_cursorIndexOfExpand1)) {
              _tmpExpand1 = null;
            } else {
              _tmpExpand1 = _cursor.getString(_cursorIndexOfExpand1);
            }
            final String _tmpExpand2;
            if (_cursor.isNull(_cursorIndexOfExpand2)) {
              _tmpExpand2 = null;
            } else {
              _tmpExpand2 = _cursor.getString(_cursorIndexOfExpand2);
            }
            final String _tmpExpand3;
            if (_cursor.isNull(_cursorIndexOfExpand3)) {
              _tmpExpand3 = null;
            } else {
              _tmpExpand3 = _cursor.getString(_cursorIndexOfExpand3);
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
            // is_show uses the same encoding, matching the 1/0 that the other queries bind for it.
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsShow);
            _tmpIsShow = _tmp_3 != 0;
            final String _tmpCarType;
            if (_cursor.isNull(_cursorIndexOfCarType)) {
              _tmpCarType = null;
            } else {
              _tmpCarType = _cursor.getString(_cursorIndexOfCarType);
            }
            // Constructor arguments are positional. Their order must match the CarLogoEntity
            // constructor exactly, since adjacent String parameters would swap silently if
            // reordered.
            _item = new CarLogoEntity(_tmpId,_tmpPId,_tmpName,_tmpAreaId,_tmpPath,_tmpSn,_tmpVersionNo,_tmpLanguageList,_tmpIsSub,_tmpIsOnline,_tmpHits,_tmpFuncCla,_tmpClaCla,_tmpIsAdas,_tmpExpand1,_tmpExpand2,_tmpExpand3,_tmpSubAreaId,_tmpParentsId,_tmpIsShow,_tmpCarType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Releasing returns the statement to RoomSQLiteQuery's pool. It must not be used after
          // this line.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Same filter as getScanCarLogoByArea, plus an is_show match and a language substring match on
  // language_list.
  @Override
  public Object getScanCarLogoByArea5(final String sn, final String areaId,
      final ArrayList<String> ignorePId, final boolean isShow, final String language,
      final Continuation<? super List<CarLogoEntity>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from car_logo WHERE sn = ");
    _stringBuilder.append("?");
    _stringBuilder.append("  and area_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and p_id not in (");
    StringUtil.appendPlaceholders(_stringBuilder, ignorePId.size());
    _stringBuilder.append(") and parents_id not in (");
    StringUtil.appendPlaceholders(_stringBuilder, ignorePId.size());
    // is_show is compared to a bound integer, and the boolean isShow is bound as 1 or 0 below.
    _stringBuilder.append(") and is_show =");
    _stringBuilder.append("?");
    // The pattern is '%' || language || '%', so language may appear anywhere in language_list. For
    // example, "en" also matches a list containing "zh,en". A null language makes the whole
    // pattern NULL, so no row matches. Any '%' or '_' inside language acts as a wildcard.
    _stringBuilder.append(" and language_list like '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%'");
    final String _sql = _stringBuilder.toString();
    // Two more args follow the two lists. With two ignored ids the count is 1 + 1 + 2 + 2 + 1 + 1
    // = 8, and is_show lands at 7 and language at 8.
    final int _argCount = 1 + 1 + ignorePId.size() + ignorePId.size() + 1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (sn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sn);
    }
    _argIndex = 2;
    if (areaId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, areaId);
    }
    _argIndex = 3;
    for (String _item : ignorePId) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 3 + ignorePId.size();
    for (String _item_1 : ignorePId) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    // is_show goes right after the parents_id block. Its index is 3 + 2n, where n is the list
    // size.
    _argIndex = 3 + ignorePId.size() + ignorePId.size();
    final int _tmp = isShow ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // language takes the last placeholder, 4 + 2n, one past is_show.
    _argIndex = 4 + ignorePId.size() + ignorePId.size();
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CarLogoEntity>>() {
      @Override
      public List<CarLogoEntity> call() throws Exception {
        // The cursor is mapped the same way as in getScanCarLogoByArea, and the same column names
        // must be present.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfpId = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "area_id");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
          final int _cursorIndexOfVersionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "version_no");
          final int _cursorIndexOfLanguageList = CursorUtil.getColumnIndexOrThrow(_cursor, "language_list");
          final int _cursorIndexOfIsSub = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sub");
          final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_online");
          final int _cursorIndexOfHits = CursorUtil.getColumnIndexOrThrow(_cursor, "hits");
          final int _cursorIndexOfFuncCla = CursorUtil.getColumnIndexOrThrow(_cursor, "func_cla");
          final int _cursorIndexOfClaCla = CursorUtil.getColumnIndexOrThrow(_cursor, "cla_cla");
          final int _cursorIndexOfIsAdas = CursorUtil.getColumnIndexOrThrow(_cursor, "is_adas");
          final int _cursorIndexOfExpand1 = CursorUtil.getColumnIndexOrThrow(_cursor, "expand1");
          final int _cursorIndexOfExpand2 = CursorUtil.getColumnIndexOrThrow(_cursor, "expand2");
          final int _cursorIndexOfExpand3 = CursorUtil.getColumnIndexOrThrow(_cursor, "expand3");
          final int _cursorIndexOfSubAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_area_id");
          final int _cursorIndexOfParentsId = CursorUtil.getColumnIndexOrThrow(_cursor, "parents_id");
          final int _cursorIndexOfIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "is_show");
          final int _cursorIndexOfCarType = CursorUtil.getColumnIndexOrThrow(_cursor, "car_type");
          final List<CarLogoEntity> _result = new ArrayList<CarLogoEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CarLogoEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpPId;
            if (_cursor.isNull(_cursorIndexOfpId)) {
              _tmpPId = null;
            } else {
              _tmpPId = _cursor.getString(_cursorIndexOfpId);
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
            final String _tmpSn;
            if (_cursor.isNull(_cursorIndexOfSn)) {
              _tmpSn = null;
            } else {
              _tmpSn = _cursor.getString(_cursorIndexOfSn);
            }
            final String _tmpVersionNo;
            if (_cursor.isNull(_cursorIndexOfVersionNo)) {
              _tmpVersionNo = null;
            } else {
              _tmpVersionNo = _cursor.getString(_cursorIndexOfVersionNo);
            }
            final String _tmpLanguageList;
            if (_cursor.isNull(_cursorIndexOfLanguageList)) {
              _tmpLanguageList = null;
            } else {
              _tmpLanguageList = _cursor.getString(_cursorIndexOfLanguageList);
            }
            final boolean _tmpIsSub;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSub);
            _tmpIsSub = _tmp_1 != 0;
            final boolean _tmpIsOnline;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsOnline);
            _tmpIsOnline = _tmp_2 != 0;
            final int _tmpHits;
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
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsAdas);
            _tmpIsAdas = _tmp_3 != 0;
            final String _tmpExpand1;
            if (_cursor.isNull(_cursorIndexOfExpand1)) {
              _tmpExpand1 = null;
            } else {
              _tmpExpand1 = _cursor.getString(_cursorIndexOfExpand1);
            }
            final String _tmpExpand2;
            if (_cursor.isNull(_cursorIndexOfExpand2)) {
              _tmpExpand2 = null;
            } else {
              _tmpExpand2 = _cursor.getString(_cursorIndexOfExpand2);
            }
            final String _tmpExpand3;
            if (_cursor.isNull(_cursorIndexOfExpand3)) {
              _tmpExpand3 = null;
            } else {
              _tmpExpand3 = _cursor.getString(_cursorIndexOfExpand3);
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
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsShow);
            _tmpIsShow = _tmp_4 != 0;
            final String _tmpCarType;
            if (_cursor.isNull(_cursorIndexOfCarType)) {
              _tmpCarType = null;
            } else {
              _tmpCarType = _cursor.getString(_cursorIndexOfCarType);
            }
            _item = new CarLogoEntity(_tmpId,_tmpPId,_tmpName,_tmpAreaId,_tmpPath,_tmpSn,_tmpVersionNo,_tmpLanguageList,_tmpIsSub,_tmpIsOnline,_tmpHits,_tmpFuncCla,_tmpClaCla,_tmpIsAdas,_tmpExpand1,_tmpExpand2,_tmpExpand3,_tmpSubAreaId,_tmpParentsId,_tmpIsShow,_tmpCarType);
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

  // Filters rows by sn, is_show and a p_id prefix, skips any p_id or parents_id in
  // ignorePackageId, and matches language anywhere in language_list.
  @Override
  public Object getScanCarLogoByLikePackageId(final String sn, final boolean isShow,
      final ArrayList<String> ignorePackageId, final String packageId, final String language,
      final Continuation<? super List<CarLogoEntity>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from car_logo where sn = ");
    _stringBuilder.append("?");
    // Unlike the area queries, is_show is the second placeholder here, so it is bound at index 2
    // before the lists.
    _stringBuilder.append(" and is_show =");
    _stringBuilder.append("?");
    _stringBuilder.append(" and p_id not in (");
    StringUtil.appendPlaceholders(_stringBuilder, ignorePackageId.size());
    _stringBuilder.append(") AND parents_id not in (");
    StringUtil.appendPlaceholders(_stringBuilder, ignorePackageId.size());
    // p_id LIKE packageId || '%' is a prefix match: packageId "AB" matches p_id "AB" and "ABC" but
    // not "XAB". A null packageId makes the pattern NULL and matches nothing.
    _stringBuilder.append(") AND p_id like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%' and language_list like '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%'");
    final String _sql = _stringBuilder.toString();
    // With n ignored ids the count is 2 + 2n + 2. For example, n = 1 gives 6: sn 1, is_show 2,
    // p_id list 3, parents_id list 4, packageId 5, language 6.
    final int _argCount = 1 + 1 + ignorePackageId.size() + ignorePackageId.size() + 1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (sn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sn);
    }
    _argIndex = 2;
    // The boolean isShow is bound as 1 or 0 to compare against the integer is_show column.
    final int _tmp = isShow ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    for (String _item : ignorePackageId) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 3 + ignorePackageId.size();
    for (String _item_1 : ignorePackageId) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    // packageId follows both lists, at 3 + 2n.
    _argIndex = 3 + ignorePackageId.size() + ignorePackageId.size();
    if (packageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, packageId);
    }
    // language is the last placeholder, at 4 + 2n.
    _argIndex = 4 + ignorePackageId.size() + ignorePackageId.size();
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CarLogoEntity>>() {
      @Override
      public List<CarLogoEntity> call() throws Exception {
        // Row mapping is identical to the other two queries. A change to CarLogoEntity's columns
        // must be made in all three places.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfpId = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "area_id");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
          final int _cursorIndexOfVersionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "version_no");
          final int _cursorIndexOfLanguageList = CursorUtil.getColumnIndexOrThrow(_cursor, "language_list");
          final int _cursorIndexOfIsSub = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sub");
          final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_online");
          final int _cursorIndexOfHits = CursorUtil.getColumnIndexOrThrow(_cursor, "hits");
          final int _cursorIndexOfFuncCla = CursorUtil.getColumnIndexOrThrow(_cursor, "func_cla");
          final int _cursorIndexOfClaCla = CursorUtil.getColumnIndexOrThrow(_cursor, "cla_cla");
          final int _cursorIndexOfIsAdas = CursorUtil.getColumnIndexOrThrow(_cursor, "is_adas");
          final int _cursorIndexOfExpand1 = CursorUtil.getColumnIndexOrThrow(_cursor, "expand1");
          final int _cursorIndexOfExpand2 = CursorUtil.getColumnIndexOrThrow(_cursor, "expand2");
          final int _cursorIndexOfExpand3 = CursorUtil.getColumnIndexOrThrow(_cursor, "expand3");
          final int _cursorIndexOfSubAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_area_id");
          final int _cursorIndexOfParentsId = CursorUtil.getColumnIndexOrThrow(_cursor, "parents_id");
          final int _cursorIndexOfIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "is_show");
          final int _cursorIndexOfCarType = CursorUtil.getColumnIndexOrThrow(_cursor, "car_type");
          final List<CarLogoEntity> _result = new ArrayList<CarLogoEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CarLogoEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpPId;
            if (_cursor.isNull(_cursorIndexOfpId)) {
              _tmpPId = null;
            } else {
              _tmpPId = _cursor.getString(_cursorIndexOfpId);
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
            final String _tmpSn;
            if (_cursor.isNull(_cursorIndexOfSn)) {
              _tmpSn = null;
            } else {
              _tmpSn = _cursor.getString(_cursorIndexOfSn);
            }
            final String _tmpVersionNo;
            if (_cursor.isNull(_cursorIndexOfVersionNo)) {
              _tmpVersionNo = null;
            } else {
              _tmpVersionNo = _cursor.getString(_cursorIndexOfVersionNo);
            }
            final String _tmpLanguageList;
            if (_cursor.isNull(_cursorIndexOfLanguageList)) {
              _tmpLanguageList = null;
            } else {
              _tmpLanguageList = _cursor.getString(_cursorIndexOfLanguageList);
            }
            final boolean _tmpIsSub;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSub);
            _tmpIsSub = _tmp_1 != 0;
            final boolean _tmpIsOnline;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsOnline);
            _tmpIsOnline = _tmp_2 != 0;
            final int _tmpHits;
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
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsAdas);
            _tmpIsAdas = _tmp_3 != 0;
            final String _tmpExpand1;
            if (_cursor.isNull(_cursorIndexOfExpand1)) {
              _tmpExpand1 = null;
            } else {
              _tmpExpand1 = _cursor.getString(_cursorIndexOfExpand1);
            }
            final String _tmpExpand2;
            if (_cursor.isNull(_cursorIndexOfExpand2)) {
              _tmpExpand2 = null;
            } else {
              _tmpExpand2 = _cursor.getString(_cursorIndexOfExpand2);
            }
            final String _tmpExpand3;
            if (_cursor.isNull(_cursorIndexOfExpand3)) {
              _tmpExpand3 = null;
            } else {
              _tmpExpand3 = _cursor.getString(_cursorIndexOfExpand3);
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
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsShow);
            _tmpIsShow = _tmp_4 != 0;
            final String _tmpCarType;
            if (_cursor.isNull(_cursorIndexOfCarType)) {
              _tmpCarType = null;
            } else {
              _tmpCarType = _cursor.getString(_cursorIndexOfCarType);
            }
            _item = new CarLogoEntity(_tmpId,_tmpPId,_tmpName,_tmpAreaId,_tmpPath,_tmpSn,_tmpVersionNo,_tmpLanguageList,_tmpIsSub,_tmpIsOnline,_tmpHits,_tmpFuncCla,_tmpClaCla,_tmpIsAdas,_tmpExpand1,_tmpExpand2,_tmpExpand3,_tmpSubAreaId,_tmpParentsId,_tmpIsShow,_tmpCarType);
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
