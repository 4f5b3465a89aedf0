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
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CarLogoDao_Impl implements CarLogoDao {
  private final RoomDatabase __db;

  @Override
  public Object getADASData(final String sn, final boolean show, final String language,
      Continuation<? super List<CarLogoEntity>> $completion) {
    // The language filter is a substring match: with "EN", any language_list containing "EN"
    // anywhere matches. A null language makes the concatenated pattern NULL, so LIKE matches no
    // rows.
    final String _sql = "select * from car_logo WHERE sn = ? and is_adas = '1' and is_show =? and language_list like '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null sn is bound as NULL, and "sn = NULL" is never true in SQL, so a null sn always
    // returns an empty list instead of throwing.
    if (sn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sn);
    }
    _argIndex = 2;
    // is_show is stored as an integer flag, so the boolean is bound as 1 or 0 to compare against
    // it. is_adas, by contrast, is compared to the text '1' in the SQL.
    _statement.bindLong(_argIndex, show ? 1L : 0L);
    _argIndex = 3;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    // The signal lets coroutine cancellation interrupt the running query, not just drop its
    // result.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The second argument is false: the read runs outside a transaction on Room's query executor,
    // and the suspended caller resumes with the list.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CarLogoEntity>>() {
      @Override
      public List<CarLogoEntity> call() throws Exception {
        // The last argument is null, so the query uses the cancellation signal created outside,
        // not its own.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name once per query, not per row. A missing column
          // throws here before any row is read, which guards against schema drift in "select *".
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
          // The cursor's row count is used only as the initial capacity. The list holds exactly
          // the rows stepped through below, and is empty, never null, when nothing matches.
          final List<CarLogoEntity> _result = new ArrayList<CarLogoEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CarLogoEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpP_id;
            // Text columns are checked for NULL first so entity fields keep null, not a converted
            // value.
            if (_cursor.isNull(_cursorIndexOfPId)) {
              _tmpP_id = null;
            } else {
              _tmpP_id = _cursor.getString(_cursorIndexOfPId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpArea_id;
            if (_cursor.isNull(_cursorIndexOfAreaId)) {
              _tmpArea_id = null;
            } else {
              _tmpArea_id = _cursor.getString(_cursorIndexOfAreaId);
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
            final String _tmpVersion_no;
            if (_cursor.isNull(_cursorIndexOfVersionNo)) {
              _tmpVersion_no = null;
            } else {
              _tmpVersion_no = _cursor.getString(_cursorIndexOfVersionNo);
            }
            final String _tmpLanguage_list;
            if (_cursor.isNull(_cursorIndexOfLanguageList)) {
              _tmpLanguage_list = null;
            } else {
              _tmpLanguage_list = _cursor.getString(_cursorIndexOfLanguageList);
            }
            final boolean _tmpIs_sub;
            final int _tmp;
            // Flag columns are read as integers with no NULL check, so a NULL flag reads as 0 and
            // becomes false. Any nonzero value becomes true.
            _tmp = _cursor.getInt(_cursorIndexOfIsSub);
            _tmpIs_sub = _tmp != 0;
            final boolean _tmpIs_online;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsOnline);
            _tmpIs_online = _tmp_1 != 0;
            final int _tmpHits;
            // hits is also read without a NULL check, so NULL becomes 0.
            _tmpHits = _cursor.getInt(_cursorIndexOfHits);
            final String _tmpFunc_cla;
            if (_cursor.isNull(_cursorIndexOfFuncCla)) {
              _tmpFunc_cla = null;
            } else {
              _tmpFunc_cla = _cursor.getString(_cursorIndexOfFuncCla);
            }
            final String _tmpCla_cla;
            if (_cursor.isNull(_cursorIndexOfClaCla)) {
              _tmpCla_cla = null;
            } else {
              _tmpCla_cla = _cursor.getString(_cursorIndexOfClaCla);
            }
            final boolean _tmpIs_adas;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsAdas);
            _tmpIs_adas = _tmp_2 != 0;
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
            final String _tmpSub_area_id;
            if (_cursor.isNull(_cursorIndexOfSubAreaId)) {
              _tmpSub_area_id = null;
            } else {
              _tmpSub_area_id = _cursor.getString(_cursorIndexOfSubAreaId);
            }
            final String _tmpParents_id;
            if (_cursor.isNull(_cursorIndexOfParentsId)) {
              _tmpParents_id = null;
            } else {
              _tmpParents_id = _cursor.getString(_cursorIndexOfParentsId);
            }
            final boolean _tmpIs_show;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsShow);
            _tmpIs_show = _tmp_3 != 0;
            final String _tmpCar_type;
            if (_cursor.isNull(_cursorIndexOfCarType)) {
              _tmpCar_type = null;
            } else {
              _tmpCar_type = _cursor.getString(_cursorIndexOfCarType);
            }
            // The argument order must follow the CarLogoEntity constructor parameters. Several
            // neighbours are adjacent Strings, so a swap would still compile and silently put
            // values in the wrong fields.
            _item = new CarLogoEntity(_tmpId,_tmpP_id,_tmpName,_tmpArea_id,_tmpPath,_tmpSn,_tmpVersion_no,_tmpLanguage_list,_tmpIs_sub,_tmpIs_online,_tmpHits,_tmpFunc_cla,_tmpCla_cla,_tmpIs_adas,_tmpExpand1,_tmpExpand2,_tmpExpand3,_tmpSub_area_id,_tmpParents_id,_tmpIs_show,_tmpCar_type);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getRecentList(final String sn, final boolean isShow, final ArrayList<String> ids,
      final String language, Continuation<? super List<CarLogoEntity>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from car_logo WHERE sn = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND is_show =");
    _stringBuilder.append("?");
    _stringBuilder.append(" and p_id not in (");
    // The same ids list is expanded twice, once for p_id and once for parents_id, so its size
    // counts twice toward the bind total. With 2 ids there are 3 + 2 + 2 = 7 arguments.
    final int _inputSize = ids.size();
    // An empty ids list yields "not in ()". The statement and bind count are built the same way
    // for that case, so an empty list still produces a query with only the 3 fixed arguments.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and parents_id not in (");
    final int _inputSize_1 = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    // Only rows with positive hits are kept, and they are sorted most-hit first. Ties have no
    // defined order.
    _stringBuilder.append(") AND (hits > 0 AND (language_list like '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%')) ORDER BY hits DESC");
    final String _sql = _stringBuilder.toString();
    // This count must equal the number of "?" marks in the built SQL: sn, is_show and language
    // make the fixed 3, plus one per id in each IN list. If it is too low, binding a later index
    // fails. If it is too high, some slots are left unbound.
    final int _argCount = 3 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (sn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sn);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, isShow ? 1L : 0L);
    _argIndex = 3;
    // A null entry in ids is bound as SQL NULL. Under SQL three-valued logic, a NULL inside NOT IN
    // makes the comparison unknown for every row, so no row passes that condition.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The index is reset from the list size, not carried over from the loop, so the second block
    // of ids always starts right after the first. With 2 ids, the p_id values take slots 3 and 4
    // and the parents_id values take slots 5 and 6.
    _argIndex = 3 + _inputSize;
    for (String _item_1 : ids) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex++;
    }
    // The language argument is bound last because its placeholder comes after both IN lists in the
    // SQL. With 2 ids it lands in slot 7. If the order of the SQL fragments changes, these index
    // computations must change too.
    _argIndex = 3 + _inputSize + _inputSize_1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CarLogoEntity>>() {
      @Override
      public List<CarLogoEntity> call() throws Exception {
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
          final List<CarLogoEntity> _result = new ArrayList<CarLogoEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CarLogoEntity _item_2;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpP_id;
            if (_cursor.isNull(_cursorIndexOfPId)) {
              _tmpP_id = null;
            } else {
              _tmpP_id = _cursor.getString(_cursorIndexOfPId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpArea_id;
            if (_cursor.isNull(_cursorIndexOfAreaId)) {
              _tmpArea_id = null;
            } else {
              _tmpArea_id = _cursor.getString(_cursorIndexOfAreaId);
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
            final String _tmpVersion_no;
            if (_cursor.isNull(_cursorIndexOfVersionNo)) {
              _tmpVersion_no = null;
            } else {
              _tmpVersion_no = _cursor.getString(_cursorIndexOfVersionNo);
            }
            final String _tmpLanguage_list;
            if (_cursor.isNull(_cursorIndexOfLanguageList)) {
              _tmpLanguage_list = null;
            } else {
              _tmpLanguage_list = _cursor.getString(_cursorIndexOfLanguageList);
            }
            final boolean _tmpIs_sub;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSub);
            _tmpIs_sub = _tmp != 0;
            final boolean _tmpIs_online;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsOnline);
            _tmpIs_online = _tmp_1 != 0;
            final int _tmpHits;
            _tmpHits = _cursor.getInt(_cursorIndexOfHits);
            final String _tmpFunc_cla;
            if (_cursor.isNull(_cursorIndexOfFuncCla)) {
              _tmpFunc_cla = null;
            } else {
              _tmpFunc_cla = _cursor.getString(_cursorIndexOfFuncCla);
            }
            final String _tmpCla_cla;
            if (_cursor.isNull(_cursorIndexOfClaCla)) {
              _tmpCla_cla = null;
            } else {
              _tmpCla_cla = _cursor.getString(_cursorIndexOfClaCla);
            }
            final boolean _tmpIs_adas;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsAdas);
            _tmpIs_adas = _tmp_2 != 0;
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
            final String _tmpSub_area_id;
            if (_cursor.isNull(_cursorIndexOfSubAreaId)) {
              _tmpSub_area_id = null;
            } else {
              _tmpSub_area_id = _cursor.getString(_cursorIndexOfSubAreaId);
            }
            final String _tmpParents_id;
            if (_cursor.isNull(_cursorIndexOfParentsId)) {
              _tmpParents_id = null;
            } else {
              _tmpParents_id = _cursor.getString(_cursorIndexOfParentsId);
            }
            final boolean _tmpIs_show;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsShow);
            _tmpIs_show = _tmp_3 != 0;
            final String _tmpCar_type;
            if (_cursor.isNull(_cursorIndexOfCarType)) {
              _tmpCar_type = null;
            } else {
              _tmpCar_type = _cursor.getString(_cursorIndexOfCarType);
            }
            _item_2 = new CarLogoEntity(_tmpId,_tmpP_id,_tmpName,_tmpArea_id,_tmpPath,_tmpSn,_tmpVersion_no,_tmpLanguage_list,_tmpIs_sub,_tmpIs_online,_tmpHits,_tmpFunc_cla,_tmpCla_cla,_tmpIs_adas,_tmpExpand1,_tmpExpand2,_tmpExpand3,_tmpSub_area_id,_tmpParents_id,_tmpIs_show,_tmpCar_type);
            _result.add(_item_2);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getMinorLanguageAndEnglishRecentList(final String sn, final boolean isShow,
      final ArrayList<String> ids, final String language,
      Continuation<? super List<CarLogoEntity>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM car_logo WHERE sn = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND is_show = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and p_id not in (");
    // ids is read before the query runs, so passing null throws NullPointerException here, on the
    // caller's thread, before anything reaches the database.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND parents_id not in (");
    final int _inputSize_1 = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") AND (hits > 0 AND (language_list LIKE '%' || ");
    _stringBuilder.append("?");
    // The OR sits inside the parentheses with the language match, so English-tagged rows are added
    // only among rows that already pass the sn, is_show, id and hits filters. The SQL also has no
    // space before ORDER BY. SQLite still parses this after the closing parenthesis.
    _stringBuilder.append(" || '%' OR language_list LIKE '%EN%'))ORDER BY hits DESC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 3 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (sn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sn);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, isShow ? 1L : 0L);
    _argIndex = 3;
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Same layout as in getRecentList: the parents_id block starts at 3 + ids.size() whatever the
    // first loop did.
    _argIndex = 3 + _inputSize;
    for (String _item_1 : ids) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex++;
    }
    // The language slot is the last one, at 3 + 2 * ids.size(). The literal '%EN%' pattern needs
    // no argument.
    _argIndex = 3 + _inputSize + _inputSize_1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CarLogoEntity>>() {
      @Override
      public List<CarLogoEntity> call() throws Exception {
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
          final List<CarLogoEntity> _result = new ArrayList<CarLogoEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CarLogoEntity _item_2;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpP_id;
            if (_cursor.isNull(_cursorIndexOfPId)) {
              _tmpP_id = null;
            } else {
              _tmpP_id = _cursor.getString(_cursorIndexOfPId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpArea_id;
            if (_cursor.isNull(_cursorIndexOfAreaId)) {
              _tmpArea_id = null;
            } else {
              _tmpArea_id = _cursor.getString(_cursorIndexOfAreaId);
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
            final String _tmpVersion_no;
            if (_cursor.isNull(_cursorIndexOfVersionNo)) {
              _tmpVersion_no = null;
            } else {
              _tmpVersion_no = _cursor.getString(_cursorIndexOfVersionNo);
            }
            final String _tmpLanguage_list;
            if (_cursor.isNull(_cursorIndexOfLanguageList)) {
              _tmpLanguage_list = null;
            } else {
              _tmpLanguage_list = _cursor.getString(_cursorIndexOfLanguageList);
            }
            final boolean _tmpIs_sub;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSub);
            _tmpIs_sub = _tmp != 0;
            final boolean _tmpIs_online;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsOnline);
            _tmpIs_online = _tmp_1 != 0;
            final int _tmpHits;
            _tmpHits = _cursor.getInt(_cursorIndexOfHits);
            final String _tmpFunc_cla;
            if (_cursor.isNull(_cursorIndexOfFuncCla)) {
              _tmpFunc_cla = null;
            } else {
              _tmpFunc_cla = _cursor.getString(_cursorIndexOfFuncCla);
            }
            final String _tmpCla_cla;
            if (_cursor.isNull(_cursorIndexOfClaCla)) {
              _tmpCla_cla = null;
            } else {
              _tmpCla_cla = _cursor.getString(_cursorIndexOfClaCla);
            }
            final boolean _tmpIs_adas;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsAdas);
            _tmpIs_adas = _tmp_2 != 0;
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
            final String _tmpSub_area_id;
            if (_cursor.isNull(_cursorIndexOfSubAreaId)) {
              _tmpSub_area_id = null;
            } else {
              _tmpSub_area_id = _cursor.getString(_cursorIndexOfSubAreaId);
            }
            final String _tmpParents_id;
            if (_cursor.isNull(_cursorIndexOfParentsId)) {
              _tmpParents_id = null;
            } else {
              _tmpParents_id = _cursor.getString(_cursorIndexOfParentsId);
            }
            final boolean _tmpIs_show;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsShow);
            _tmpIs_show = _tmp_3 != 0;
            final String _tmpCar_type;
            if (_cursor.isNull(_cursorIndexOfCarType)) {
              _tmpCar_type = null;
            } else {
              _tmpCar_type = _cursor.getString(_cursorIndexOfCarType);
            }
            _item_2 = new CarLogoEntity(_tmpId,_tmpP_id,_tmpName,_tmpArea_id,_tmpPath,_tmpSn,_tmpVersion_no,_tmpLanguage_list,_tmpIs_sub,_tmpIs_online,_tmpHits,_tmpFunc_cla,_tmpCla_cla,_tmpIs_adas,_tmpExpand1,_tmpExpand2,_tmpExpand3,_tmpSub_area_id,_tmpParents_id,_tmpIs_show,_tmpCar_type);
            _result.add(_item_2);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // No type converters are needed: every column maps to a primitive or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
