package com.evtavo.baisc.db.roomdao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.evtavo.baisc.db.entity.CarLogoEntity;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

// Room implementation of the car software queries; these selects return logos keyed by p_id.
@SuppressWarnings({"unchecked", "deprecation"})
public final class CarSoftwareDao_Impl implements CarSoftwareDao {
  private final RoomDatabase __db;

  @Override
  public Object selectAllByMap(final String sn, final String language,
      final Continuation<? super Map<String, CarLogoEntity>> $completion) {
    // SQL AND binds tighter than OR, so this WHERE reads as (sn matches and language_list contains
    // the language) or language_list contains "EN"; rows whose language_list contains "EN" come
    // back for every sn. Adding parentheses would change which rows are returned.
    final String _sql = "select * from car_software JOIN car_logo ON car_software.p_id = car_logo.p_id where car_software.sn=? and language_list like '%'|| ? ||'%' or language_list like '%EN%'";
    // The statement is taken from Room's pool with two argument slots, one for each "?", and has
    // to be released after use; the finally block below handles that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null sn is bound as SQL NULL, and "sn = NULL" is never true, so only rows matched by the
    // EN branch can come back.
    if (sn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sn);
    }
    _argIndex = 2;
    // A null language makes the concatenated pattern NULL, so that LIKE never matches and only the
    // EN branch can select rows.
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    // The signal lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs the query off the caller's thread and suspends until the map is ready; false means the
    // query does not run inside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Map<String, CarLogoEntity>>() {
      @Override
      public Map<String, CarLogoEntity> call() throws Exception {
        // The query runs inside the callable, so the statement stays bound until then; releasing
        // it any earlier would hand a pooled statement back while it is still in use.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Both tables have p_id, id, sn and version_no, so several lookups ask for the same
          // name. Each pair of lookups resolves to one index picked by CursorUtil, so the "_1" and
          // "_2" indexes can refer to the same column as the unsuffixed ones.
          final int _cursorIndexOfPId = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id");
          final int _cursorIndexOfVersionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "version_no");
          final int _cursorIndexOfSN = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "area_id");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfSN_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
          final int _cursorIndexOfVersionNo_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "version_no");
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
          // LinkedHashMap keeps the cursor's row order for the keys, so callers that iterate the
          // result see rows in the order they were read.
          final Map<String, CarLogoEntity> _result = new LinkedHashMap<String, CarLogoEntity>();
          while (_cursor.moveToNext()) {
            final String _key;
            // The map key comes from p_id and may be null, and LinkedHashMap accepts a null key,
            // so every row with a null p_id collapses into one entry.
            if (_cursor.isNull(_cursorIndexOfPId)) {
              _key = null;
            } else {
              _key = _cursor.getString(_cursorIndexOfPId);
            }
            // A row counts as empty only when every mapped column is null; in that case the key
            // maps to null instead of to an entity. A row with even one non-null column is built
            // into a CarLogoEntity.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfPId_1) && _cursor.isNull(_cursorIndexOfVersionNo) && _cursor.isNull(_cursorIndexOfSN) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfPId_2) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfAreaId) && _cursor.isNull(_cursorIndexOfPath) && _cursor.isNull(_cursorIndexOfSN_1) && _cursor.isNull(_cursorIndexOfVersionNo_1) && _cursor.isNull(_cursorIndexOfLanguageList) && _cursor.isNull(_cursorIndexOfIsSub) && _cursor.isNull(_cursorIndexOfIsOnline) && _cursor.isNull(_cursorIndexOfHits) && _cursor.isNull(_cursorIndexOfFuncCla) && _cursor.isNull(_cursorIndexOfClaCla) && _cursor.isNull(_cursorIndexOfIsAdas) && _cursor.isNull(_cursorIndexOfExpand1) && _cursor.isNull(_cursorIndexOfExpand2) && _cursor.isNull(_cursorIndexOfExpand3) && _cursor.isNull(_cursorIndexOfSubAreaId) && _cursor.isNull(_cursorIndexOfParentsId) && _cursor.isNull(_cursorIndexOfIsShow) && _cursor.isNull(_cursorIndexOfCarType)) {
              // The null value is put unconditionally, so it replaces an entity already stored
              // under the same key; a later all-null row wins over an earlier full row.
              _result.put(_key, null);
            } else {
              final CarLogoEntity _item;
              final long _tmpId;
              // getLong on a null id returns 0 here instead of failing, so a row that passes the
              // all-null test but has a null id becomes an entity with id 0.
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
              final String _tmpSN;
              if (_cursor.isNull(_cursorIndexOfSN)) {
                _tmpSN = null;
              } else {
                _tmpSN = _cursor.getString(_cursorIndexOfSN);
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
              final String _tmpSN_1;
              if (_cursor.isNull(_cursorIndexOfSN_1)) {
                _tmpSN_1 = null;
              } else {
                _tmpSN_1 = _cursor.getString(_cursorIndexOfSN_1);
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
              final boolean _tmpIsSub;
              final int _tmp;
              // Flag columns are read as ints with no null check; a null or 0 reads as false and
              // any other number reads as true, e.g. 2 gives true.
              _tmp = _cursor.getInt(_cursorIndexOfIsSub);
              _tmpIsSub = _tmp != 0;
              final boolean _tmpIsOnline;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsOnline);
              _tmpIsOnline = _tmp_1 != 0;
              final int _tmpHits;
              // hits has no null check, so a null value becomes 0.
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
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsShow);
              _tmpIsShow = _tmp_3 != 0;
              final String _tmpCarType;
              if (_cursor.isNull(_cursorIndexOfCarType)) {
                _tmpCarType = null;
              } else {
                _tmpCarType = _cursor.getString(_cursorIndexOfCarType);
              }
              // The constructor takes the first p_id, sn and version_no values; _tmpId_1,
              // _tmpPId_1, _tmpSN_1 and _tmpVersionNo_1 are read but not passed in.
              _item = new CarLogoEntity(_tmpId,_tmpPId,_tmpName,_tmpAreaId,_tmpPath,_tmpSN,_tmpVersionNo,_tmpLanguageList,_tmpIsSub,_tmpIsOnline,_tmpHits,_tmpFuncCla,_tmpClaCla,_tmpIsAdas,_tmpExpand1,_tmpExpand2,_tmpExpand3,_tmpSubAreaId,_tmpParentsId,_tmpIsShow,_tmpCarType);
              // The first full row for a key is kept and later ones are dropped; for example, two
              // rows with p_id "A" yield one entry holding the first row's values. Cursor order
              // decides which row survives, and the query has no ORDER BY.
              if (!_result.containsKey(_key)) {
                _result.put(_key, _item);
              }
            }
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the statement are both in the finally block, so they
          // also happen when a column lookup throws; releasing returns the statement to Room's
          // pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object selectAllByMapByHight(final String sn, final String language,
      final Continuation<? super Map<String, CarLogoEntity>> $completion) {
    // AND binds tighter than OR, so any row whose language_list contains "EN" is returned
    // regardless of sn and is_high_level; only the other rows must pass all three tests.
    final String _sql = "select * from car_software JOIN car_logo ON car_software.p_id = car_logo.p_id where car_software.sn=? and  is_high_level='1' and language_list like '%'||?||'%' or language_list like '%EN%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null sn binds NULL, which matches no row in the sn test; only rows matched by the EN
    // branch can be returned.
    if (sn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sn);
    }
    _argIndex = 2;
    // A null language makes the LIKE pattern NULL, so only the EN branch can match.
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Map<String, CarLogoEntity>>() {
      @Override
      public Map<String, CarLogoEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Duplicate column names from the join (p_id, id, sn, version_no) are each looked up
          // more than once; the suffixed indexes may point at the same column as the unsuffixed
          // ones.
          final int _cursorIndexOfPId = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id");
          final int _cursorIndexOfVersionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "version_no");
          final int _cursorIndexOfSN = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "area_id");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfSN_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
          final int _cursorIndexOfVersionNo_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "version_no");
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
          // LinkedHashMap preserves the order in which keys were first inserted from the cursor.
          final Map<String, CarLogoEntity> _result = new LinkedHashMap<String, CarLogoEntity>();
          while (_cursor.moveToNext()) {
            final String _key;
            // A null p_id gives a null key; LinkedHashMap allows it, so all such rows share one
            // entry.
            if (_cursor.isNull(_cursorIndexOfPId)) {
              _key = null;
            } else {
              _key = _cursor.getString(_cursorIndexOfPId);
            }
            // A row counts as empty only when every mapped column is null; in that case the key
            // maps to null instead of to an entity.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfPId_1) && _cursor.isNull(_cursorIndexOfVersionNo) && _cursor.isNull(_cursorIndexOfSN) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfPId_2) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfAreaId) && _cursor.isNull(_cursorIndexOfPath) && _cursor.isNull(_cursorIndexOfSN_1) && _cursor.isNull(_cursorIndexOfVersionNo_1) && _cursor.isNull(_cursorIndexOfLanguageList) && _cursor.isNull(_cursorIndexOfIsSub) && _cursor.isNull(_cursorIndexOfIsOnline) && _cursor.isNull(_cursorIndexOfHits) && _cursor.isNull(_cursorIndexOfFuncCla) && _cursor.isNull(_cursorIndexOfClaCla) && _cursor.isNull(_cursorIndexOfIsAdas) && _cursor.isNull(_cursorIndexOfExpand1) && _cursor.isNull(_cursorIndexOfExpand2) && _cursor.isNull(_cursorIndexOfExpand3) && _cursor.isNull(_cursorIndexOfSubAreaId) && _cursor.isNull(_cursorIndexOfParentsId) && _cursor.isNull(_cursorIndexOfIsShow) && _cursor.isNull(_cursorIndexOfCarType)) {
              // The null value is put unconditionally and replaces any entity already stored under
              // this key.
              _result.put(_key, null);
            } else {
              final CarLogoEntity _item;
              final long _tmpId;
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
              final String _tmpSN;
              if (_cursor.isNull(_cursorIndexOfSN)) {
                _tmpSN = null;
              } else {
                _tmpSN = _cursor.getString(_cursorIndexOfSN);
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
              final String _tmpSN_1;
              if (_cursor.isNull(_cursorIndexOfSN_1)) {
                _tmpSN_1 = null;
              } else {
                _tmpSN_1 = _cursor.getString(_cursorIndexOfSN_1);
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
              final boolean _tmpIsSub;
              final int _tmp;
              // Nonzero means true; a null reads as 0 and so as false.
              _tmp = _cursor.getInt(_cursorIndexOfIsSub);
              _tmpIsSub = _tmp != 0;
              final boolean _tmpIsOnline;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsOnline);
              _tmpIsOnline = _tmp_1 != 0;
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
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsShow);
              _tmpIsShow = _tmp_3 != 0;
              final String _tmpCarType;
              if (_cursor.isNull(_cursorIndexOfCarType)) {
                _tmpCarType = null;
              } else {
                _tmpCarType = _cursor.getString(_cursorIndexOfCarType);
              }
              // Only the first of each duplicated column value reaches the constructor; the
              // suffixed copies are read and dropped.
              _item = new CarLogoEntity(_tmpId,_tmpPId,_tmpName,_tmpAreaId,_tmpPath,_tmpSN,_tmpVersionNo,_tmpLanguageList,_tmpIsSub,_tmpIsOnline,_tmpHits,_tmpFuncCla,_tmpClaCla,_tmpIsAdas,_tmpExpand1,_tmpExpand2,_tmpExpand3,_tmpSubAreaId,_tmpParentsId,_tmpIsShow,_tmpCarType);
              // Only the first full row per key is kept; which row is first depends on the cursor
              // order, which the query does not fix.
              if (!_result.containsKey(_key)) {
                _result.put(_key, _item);
              }
            }
          }
          return _result;
        } finally {
          // Cleanup happens even on failure, and the statement goes back to the pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
