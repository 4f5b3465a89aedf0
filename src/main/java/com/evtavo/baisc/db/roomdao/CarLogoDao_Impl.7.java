package com.evtavo.baisc.db.roomdao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.evtavo.baisc.db.entity.CarLogoEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

/**
 * This class is the Room DAO implementation for the car_logo table. Each query is a suspend
 * function and returns its List through the supplied Continuation. Every method maps the full row
 * into a CarLogoEntity with identical column handling.
 */
public final class CarLogoDao_Impl implements CarLogoDao {
  private final RoomDatabase __db;

  @Override
  public Object getCarLogoBySn(final String sn, final String language,
      Continuation<? super List<CarLogoEntity>> $completion) {
    // In SQL a comparison with NULL is never true, so a null language binds NULL here and the
    // query returns no rows at all. Rows whose language_list is NULL are likewise always dropped,
    // and rows whose language_list is exactly 'EN' are excluded even when the caller passes a
    // different language.
    final String _sql = "SELECT * FROM car_logo WHERE sn= ? and language_list != ? and language_list != 'EN' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null sn binds NULL, and "sn = NULL" is never true in SQL, so a null sn always yields an
    // empty list instead of an error.
    if (sn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sn);
    }
    _argIndex = 2;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument marks this as a read outside a transaction. The cancellation signal lets
    // a cancelled coroutine abort the running SQLite query rather than wait for it to finish.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CarLogoEntity>>() {
      @Override
      public List<CarLogoEntity> call() throws Exception {
        // The query runs inside the callable, on Room's query executor, not on the calling thread.
        // The statement bound above is captured by the callable and is read only there.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved once by name before the loop, so a renamed or missing
          // column throws here instead of producing wrong values. The SELECT * order of columns is
          // never relied on.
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
          // The list is presized to the row count. When no rows match, the method returns an empty
          // list, never null.
          final List<CarLogoEntity> _result = new ArrayList<CarLogoEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CarLogoEntity _item;
            final long _tmpId;
            // id is read with getLong and no null check. A NULL id would come back as 0.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpP_id;
            // Text columns are checked with isNull first so that SQL NULL reaches the entity as a
            // Java null, keeping it distinct from an empty string.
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
            // is_sub, is_online, is_adas and is_show are stored as integers and map to true for
            // any nonzero value. A NULL in these columns reads as 0 and therefore false.
            _tmp = _cursor.getInt(_cursorIndexOfIsSub);
            _tmpIs_sub = _tmp != 0;
            final boolean _tmpIs_online;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsOnline);
            _tmpIs_online = _tmp_1 != 0;
            final int _tmpHits;
            // hits has no null check, so a NULL is read as 0 instead of being rejected.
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
            // The constructor arguments are positional, and their order has to match
            // CarLogoEntity's constructor exactly. Several adjacent parameters are Strings, so a
            // swap would compile without error and silently mix up fields.
            _item = new CarLogoEntity(_tmpId,_tmpP_id,_tmpName,_tmpArea_id,_tmpPath,_tmpSn,_tmpVersion_no,_tmpLanguage_list,_tmpIs_sub,_tmpIs_online,_tmpHits,_tmpFunc_cla,_tmpCla_cla,_tmpIs_adas,_tmpExpand1,_tmpExpand2,_tmpExpand3,_tmpSub_area_id,_tmpParents_id,_tmpIs_show,_tmpCar_type);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the statement released even if reading throws. Release
          // returns the statement to the shared RoomSQLiteQuery pool, so _statement must not be
          // used after this point.
          _cursor.close();
          // Release comes after the cursor is closed because the cursor was produced from this
          // statement's SQL and bindings.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllCarLogoBySn(final String sn,
      Continuation<? super List<CarLogoEntity>> $completion) {
    // This query has no language filter, so every row for the sn is returned, whatever its
    // language_list holds.
    final String _sql = "SELECT * FROM car_logo WHERE sn= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null sn binds NULL, and "sn= NULL" never matches, so the result is an empty list rather
    // than the rows whose sn is NULL.
    if (sn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sn);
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
          // When nothing matches, an empty list is returned.
          final List<CarLogoEntity> _result = new ArrayList<CarLogoEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CarLogoEntity _item;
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
  public Object getOnlineData(final String sn, final boolean isShow, final String language,
      Continuation<? super List<CarLogoEntity>> $completion) {
    // is_online is compared with the text '1', which SQLite converts to a number when the column
    // has integer affinity. language_list LIKE '%' || ? || '%' is a substring match, so "EN" also
    // matches lists containing "ENG" or "CN,EN". A null language makes the pattern NULL and no row
    // matches, while an empty language matches every non-null list.
    final String _sql = "select * from car_logo WHERE sn = ? and is_online = '1' and is_show =? and language_list like '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null sn binds NULL and matches no rows, for the same reason as in the other queries.
    if (sn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sn);
    }
    _argIndex = 2;
    // SQLite has no boolean type, so isShow is stored as 1 or 0 and must be bound as a long to
    // compare equal with the is_show column.
    final int _tmp = isShow ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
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
          // The list is presized from the row count, and no match gives an empty list, not null.
          final List<CarLogoEntity> _result = new ArrayList<CarLogoEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CarLogoEntity _item;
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
            // The local names here are shifted by one compared with the other methods, because
            // _tmp already holds the bound isShow value in the enclosing scope.
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSub);
            _tmpIs_sub = _tmp_1 != 0;
            final boolean _tmpIs_online;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsOnline);
            _tmpIs_online = _tmp_2 != 0;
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
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsAdas);
            _tmpIs_adas = _tmp_3 != 0;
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
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsShow);
            _tmpIs_show = _tmp_4 != 0;
            final String _tmpCar_type;
            if (_cursor.isNull(_cursorIndexOfCarType)) {
              _tmpCar_type = null;
            } else {
              _tmpCar_type = _cursor.getString(_cursorIndexOfCarType);
            }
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
}
