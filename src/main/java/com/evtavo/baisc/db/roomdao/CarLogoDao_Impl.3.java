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
 * This class implements CarLogoDao over the car_logo table. Every method builds a bound query,
 * runs it as a suspending call through CoroutinesRoom, and maps each row into a CarLogoEntity with
 * the same column-to-argument order.
 */
public final class CarLogoDao_Impl implements CarLogoDao {
  private final RoomDatabase __db;

  /**
   * Looks up one car_logo row by p_id. It returns the first match or null, through the
   * continuation.
   */
  @Override
  public Object selectCarLogoBySoftPackageId(final String pId,
      final Continuation<? super CarLogoEntity> continuation) {
    final String _sql = "select * from car_logo where p_id = ?";
    // The acquired statement must be released exactly once, which the finally block below does
    // after the query has run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bind indexes start at 1, as SQLite requires.
    int _argIndex = 1;
    // A null pId is bound as SQL NULL, and "p_id = NULL" matches nothing. The method then returns
    // null, just as it does when no row has that id.
    if (pId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pId);
    }
    // The signal ties the database query to the calling coroutine, so cancelling the coroutine can
    // abort a running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // False means the query does not run inside a transaction. The callable is executed later by
    // Room, not on the calling thread, which is why all arguments are bound beforehand.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CarLogoEntity>() {
      @Override
      public CarLogoEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name once per query instead of per row. Each lookup
          // throws if the table lacks that column, so a renamed or dropped column fails here
          // before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id");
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
          // Only the first row is mapped. If several rows share the same p_id, the rest are
          // ignored, and which one comes first is not fixed by the query.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpPid;
            if (_cursor.isNull(_cursorIndexOfPid)) {
              _tmpPid = null;
            } else {
              _tmpPid = _cursor.getString(_cursorIndexOfPid);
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
            // The text columns above are null-checked one by one so a SQL NULL becomes a Java null
            // instead of going through getString.
            final boolean _tmpIsSub;
            final int _tmp;
            // Booleans are stored as integers. Any nonzero value reads as true, and only 0 reads
            // as false.
            _tmp = _cursor.getInt(_cursorIndexOfIsSub);
            _tmpIsSub = _tmp != 0;
            final boolean _tmpIsOnline;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsOnline);
            _tmpIsOnline = _tmp_1 != 0;
            final int _tmpHits;
            // Hits is read as a plain int with no null check, unlike the text columns.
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
            // The constructor arguments are positional and must stay in the entity's declared
            // order. Swapping two String fields here would compile but put data in the wrong
            // fields.
            _result = new CarLogoEntity(_tmpId,_tmpPid,_tmpName,_tmpAreaId,_tmpPath,_tmpSn,_tmpVersionNo,_tmpLanguageList,_tmpIsSub,_tmpIsOnline,_tmpHits,_tmpFuncCla,_tmpClaCla,_tmpIsAdas,_tmpExpand1,_tmpExpand2,_tmpExpand3,_tmpSubAreaId,_tmpParentsId,_tmpIsShow,_tmpCarType);
          } else {
            // An empty result gives null rather than an exception, so callers must handle a
            // missing logo.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // After release the statement may be reused by another query. Nothing here may touch
          // _statement after this line.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Lists car_logo rows with the given sn whose area_id differs from specialArea, leaving out rows
   * whose p_id or parents_id appears in hasSet. The same hasSet feeds both exclusion lists.
   */
  @Override
  public Object getAllScanCarLogo(final String scannedSn, final String specialArea,
      final ArrayList<String> hasSet, final Continuation<? super List<CarLogoEntity>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Each value goes in through a "?" placeholder and is never spliced into the SQL text, so
    // values containing quotes cannot change the statement.
    _stringBuilder.append("select * from car_logo WHERE sn = ");
    _stringBuilder.append("?");
    _stringBuilder.append("  and area_id != ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and p_id not in (");
    final int _inputSize = hasSet.size();
    // Placeholders are built from the list size at call time, so hasSet must not change between
    // here and the bind loops below. If an entry is added in between, the bind index goes past
    // _argCount.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and parents_id not in (");
    final int _inputSize_1 = hasSet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The placeholder count has to match exactly what the SQL text received, so it is 2 fixed
    // arguments plus one per hasSet entry for each of the two "not in" lists. With three entries
    // in hasSet this is 2 + 3 + 3 = 8. An empty hasSet gives 2, and both lists are left with no
    // placeholders.
    final int _argCount = 2 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding NULL for sn makes "sn = NULL" unknown for every row, so a null scannedSn always
    // yields an empty list. It is not treated as a wildcard.
    if (scannedSn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, scannedSn);
    }
    _argIndex = 2;
    // Binding NULL here makes "area_id != NULL" unknown for every row, so a null specialArea also
    // yields an empty list. Rows whose area_id is NULL are dropped even when specialArea is set.
    if (specialArea == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, specialArea);
    }
    _argIndex = 3;
    for (String _item : hasSet) {
      // A null entry is bound as SQL NULL. Under SQL rules, "x not in (..., NULL)" is never true,
      // so a single null in hasSet makes the query return no rows at all.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The second loop binds the same hasSet values again, starting right after the first list.
    // With three entries the p_id list uses indexes 3 to 5 and the parents_id list uses 6 to 8.
    // Resetting the index here keeps the two lists aligned even if the first loop changes.
    _argIndex = 3 + _inputSize;
    for (String _item_1 : hasSet) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CarLogoEntity>>() {
      @Override
      public List<CarLogoEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id");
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
          // The list is sized from the row count in advance. An empty cursor gives an empty list,
          // never null.
          final List<CarLogoEntity> _result = new ArrayList<CarLogoEntity>(_cursor.getCount());
          // Here every matching row is mapped, in whatever order SQLite returns them, since the
          // query has no ORDER BY.
          while (_cursor.moveToNext()) {
            final CarLogoEntity _item_2;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpPid;
            if (_cursor.isNull(_cursorIndexOfPid)) {
              _tmpPid = null;
            } else {
              _tmpPid = _cursor.getString(_cursorIndexOfPid);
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
            // Each row becomes a new entity, so the list holds no shared instances.
            _item_2 = new CarLogoEntity(_tmpId,_tmpPid,_tmpName,_tmpAreaId,_tmpPath,_tmpSn,_tmpVersionNo,_tmpLanguageList,_tmpIsSub,_tmpIsOnline,_tmpHits,_tmpFuncCla,_tmpClaCla,_tmpIsAdas,_tmpExpand1,_tmpExpand2,_tmpExpand3,_tmpSubAreaId,_tmpParentsId,_tmpIsShow,_tmpCarType);
            _result.add(_item_2);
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
   * This is the same filter as getAllScanCarLogo, plus a language_list substring match on lang.
   * The bind layout differs only by the trailing lang argument.
   */
  @Override
  public Object getAllScanCarLogo5(final String scannedSn, final String specialArea,
      final ArrayList<String> hasSet, final String lang,
      final Continuation<? super List<CarLogoEntity>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from car_logo WHERE sn = ");
    _stringBuilder.append("?");
    _stringBuilder.append("  and area_id != ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and p_id not in (");
    final int _inputSize = hasSet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The extra spaces in the SQL text have no effect on the query.
    _stringBuilder.append(")  and parents_id not in (");
    final int _inputSize_1 = hasSet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    // The language match is a substring test built from '%' || ? || '%'. With lang "de", a
    // language_list of "en,de,fr" matches. Any list that merely contains those characters inside a
    // longer code matches as well. SQLite's LIKE ignores ASCII case by default.
    _stringBuilder.append(") and language_list like '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%'");
    final String _sql = _stringBuilder.toString();
    // There is one more argument than in getAllScanCarLogo for the lang placeholder, which comes
    // last in the SQL. With two hasSet entries the count is 2 + 2 + 2 + 1 = 7.
    final int _argCount = 2 + _inputSize + _inputSize_1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (scannedSn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, scannedSn);
    }
    _argIndex = 2;
    if (specialArea == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, specialArea);
    }
    _argIndex = 3;
    for (String _item : hasSet) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 3 + _inputSize;
    for (String _item_1 : hasSet) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex++;
    }
    // Lang goes after both lists, at index 3 + n + n. With two hasSet entries that is 7, the final
    // slot counted in _argCount.
    _argIndex = 3 + _inputSize + _inputSize_1;
    // A null lang makes the whole LIKE expression NULL, so no row matches and the result is empty.
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CarLogoEntity>>() {
      @Override
      public List<CarLogoEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id");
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
          while (_cursor.moveToNext()) {
            final CarLogoEntity _item_2;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpPid;
            if (_cursor.isNull(_cursorIndexOfPid)) {
              _tmpPid = null;
            } else {
              _tmpPid = _cursor.getString(_cursorIndexOfPid);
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
            _item_2 = new CarLogoEntity(_tmpId,_tmpPid,_tmpName,_tmpAreaId,_tmpPath,_tmpSn,_tmpVersionNo,_tmpLanguageList,_tmpIsSub,_tmpIsOnline,_tmpHits,_tmpFuncCla,_tmpClaCla,_tmpIsAdas,_tmpExpand1,_tmpExpand2,_tmpExpand3,_tmpSubAreaId,_tmpParentsId,_tmpIsShow,_tmpCarType);
            _result.add(_item_2);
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
