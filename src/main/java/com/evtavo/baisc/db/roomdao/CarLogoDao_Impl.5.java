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

/**
 * Room-style DAO over the car_logo table. Each query is prepared on the calling thread and runs
 * inside CoroutinesRoom.execute. The result is handed to the suspending caller through the
 * Continuation.
 */
public final class CarLogoDao_Impl implements CarLogoDao {
  private final RoomDatabase __db;

  /**
   * Returns the rows for sn whose is_show equals isShow. Rows whose p_id or parents_id is in
   * idList are dropped. A row must also have p_id starting with pId and a language_list containing
   * lang or EN. idList must not be null, because size() and iteration are called on it directly.
   */
  @Override
  public Object getMinorAndEnglishLanguageCarLogoByLikePackageId(final String sn,
      final boolean isShow, final ArrayList<String> idList, final String pId, final String lang,
      final Continuation<? super List<CarLogoEntity>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from car_logo where sn = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and is_show =");
    _stringBuilder.append("?");
    // The same idList fills two NOT IN lists, so the list is walked twice and its placeholders are
    // emitted twice. When idList is empty, "not in ()" is produced; SQLite accepts this and it
    // matches every row, so nothing is excluded.
    _stringBuilder.append(" and p_id not in (");
    final int _inputSize = idList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and parents_id not in (");
    // This reads idList.size() a second time instead of reusing the first count. It relies on the
    // list staying the same size while the statement is built. A list changed in between would
    // leave the placeholder count and the bound values out of step.
    final int _inputSize_1 = idList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    // The prefix parameter is concatenated with '%', so p_id must start with pId. Any '%' or '_'
    // inside pId still acts as a wildcard. A null pId makes the LIKE yield NULL, so no row
    // matches.
    _stringBuilder.append(") and (p_id like ");
    _stringBuilder.append("?");
    // Rows qualify if language_list contains the requested language or contains "EN". These are
    // plain substring matches, so a code that is part of a longer code also matches. A null lang
    // still leaves the EN branch in effect.
    _stringBuilder.append(" || '%' and (language_list like '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%' OR language_list like '%EN%'))");
    final String _sql = _stringBuilder.toString();
    // Total parameters are 4 fixed ones (sn, is_show, the prefix and the language) plus idList
    // twice, once for each NOT IN list. With three ids the statement takes 4 + 3 + 3 = 10
    // arguments. If this count and the placeholders written above disagree, binding lands on the
    // wrong slots.
    final int _argCount = 4 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null sn is bound as SQL NULL. Because "sn = NULL" is never true, a null serial yields an
    // empty result rather than every row.
    if (sn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sn);
    }
    _argIndex = 2;
    // SQLite has no boolean type, so isShow is stored and compared as 1 or 0. The read side below
    // turns any non-zero value back into true.
    final int _tmp = isShow ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    for (String _item : idList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // This resets to the first slot of the second NOT IN list, after sn (1), is_show (2) and the
    // first list (3 .. 2 + n). With n = 3, the parents_id ids go to slots 6..8.
    _argIndex = 3 + _inputSize;
    for (String _item_1 : idList) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    // The prefix pattern follows both id lists. With n = 3 it binds at slot 3 + 3 + 3 = 9, and the
    // language binds at slot 10 just below.
    _argIndex = 3 + _inputSize + _inputSize_1;
    if (pId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pId);
    }
    _argIndex = 4 + _inputSize + _inputSize_1;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    // The cancellation signal lets a cancelled coroutine abort the running query. The flag false
    // means the query is not wrapped in a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CarLogoEntity>>() {
      @Override
      public List<CarLogoEntity> call() throws Exception {
        // Cursor columns are looked up by name, not by position, so the column order of car_logo
        // does not matter. A missing column throws here, before any row is read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPId = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id");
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
          // Sizing the list from getCount() avoids growing it while rows are read. The count is
          // also the number of rows the loop adds.
          final List<CarLogoEntity> _result = new ArrayList<CarLogoEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CarLogoEntity _item_2;
            final long _tmpId;
            // id, hits and the flag columns are read as primitives without a null check, so a NULL
            // there comes back as 0 or false. Text columns, by contrast, keep NULL as null.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpPId;
            if (_cursor.isNull(_cursorIndexOfPId)) {
              _tmpPId = null;
            } else {
              _tmpPId = _cursor.getString(_cursorIndexOfPId);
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
            _item_2 = new CarLogoEntity(_tmpId,_tmpPId,_tmpName,_tmpAreaId,_tmpPath,_tmpSn,_tmpVersionNo,_tmpLanguageList,_tmpIsSub,_tmpIsOnline,_tmpHits,_tmpFuncCla,_tmpClaCla,_tmpIsAdas,_tmpExpand1,_tmpExpand2,_tmpExpand3,_tmpSubAreaId,_tmpParentsId,_tmpIsShow,_tmpCarType);
            _result.add(_item_2);
          }
          return _result;
        } finally {
          // The cursor is closed and the statement released even when mapping throws. The
          // statement must not be used after release, because acquire may hand the same object to
          // a later query.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Looks up one logo by serial and p_id using exact equality, so LIKE wildcards play no part
   * here. Returns null when no row matches. If several match, only the first row the cursor
   * returns is used, and no ORDER BY fixes which one.
   */
  @Override
  public Object getCarIconBySoftId(final String sn, final String pid,
      final Continuation<? super CarLogoEntity> continuation) {
    final String _sql = "SELECT * FROM car_logo WHERE sn= ? and p_id= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (sn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sn);
    }
    _argIndex = 2;
    if (pid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pid);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CarLogoEntity>() {
      @Override
      public CarLogoEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPId = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id");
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
          final CarLogoEntity _result;
          // moveToFirst() fails on an empty result, so the continuation then receives null instead
          // of an entity. Callers must handle a null result.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpPId;
            if (_cursor.isNull(_cursorIndexOfPId)) {
              _tmpPId = null;
            } else {
              _tmpPId = _cursor.getString(_cursorIndexOfPId);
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
            final int _tmp;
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
            _result = new CarLogoEntity(_tmpId,_tmpPId,_tmpName,_tmpAreaId,_tmpPath,_tmpSn,_tmpVersionNo,_tmpLanguageList,_tmpIsSub,_tmpIsOnline,_tmpHits,_tmpFuncCla,_tmpClaCla,_tmpIsAdas,_tmpExpand1,_tmpExpand2,_tmpExpand3,_tmpSubAreaId,_tmpParentsId,_tmpIsShow,_tmpCarType);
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

  /**
   * Like the two-argument lookup, but the row must also list the requested language or fall back
   * to EN. Only the first matching row is returned, so when both a language row and an EN row
   * match, which one wins is not defined by this query.
   */
  @Override
  public Object getCarIconBySoftId(final String sn, final String pid, final String language,
      final Continuation<? super CarLogoEntity> continuation) {
    // The language is bound as a parameter and wrapped in '%' inside SQL, so its text never
    // becomes part of the statement itself. If language is null, only rows containing "EN" can
    // match.
    final String _sql = "SELECT * FROM car_logo WHERE sn= ? and p_id= ? and (language_list like '%' || ? || '%' or language_list like '%EN%')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (sn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sn);
    }
    _argIndex = 2;
    if (pid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pid);
    }
    _argIndex = 3;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CarLogoEntity>() {
      @Override
      public CarLogoEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPId = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id");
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
          final CarLogoEntity _result;
          // This reads at most one row even if the filter lets through several. A result of null
          // means no row has this sn and p_id with either the requested language or EN.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpPId;
            if (_cursor.isNull(_cursorIndexOfPId)) {
              _tmpPId = null;
            } else {
              _tmpPId = _cursor.getString(_cursorIndexOfPId);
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
            final int _tmp;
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
            _result = new CarLogoEntity(_tmpId,_tmpPId,_tmpName,_tmpAreaId,_tmpPath,_tmpSn,_tmpVersionNo,_tmpLanguageList,_tmpIsSub,_tmpIsOnline,_tmpHits,_tmpFuncCla,_tmpClaCla,_tmpIsAdas,_tmpExpand1,_tmpExpand2,_tmpExpand3,_tmpSubAreaId,_tmpParentsId,_tmpIsShow,_tmpCarType);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Releasing in finally returns the statement to Room's pool whether the read returns
          // normally or throws. The order matches the other queries: the cursor is closed first,
          // then the statement is released.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
