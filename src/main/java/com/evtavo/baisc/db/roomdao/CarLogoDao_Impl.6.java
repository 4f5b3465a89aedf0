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
 * Reads rows of car_logo into CarLogoEntity objects. Every query here selects all columns, and
 * each read method looks columns up by name, so the table must keep all twenty-one columns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CarLogoDao_Impl implements CarLogoDao {
  // The database every query and cursor in this class runs against.
  private final RoomDatabase __db;

  // Returns the first row matching both sn and p_id, or null when nothing matches. With no ORDER
  // BY, the row picked among several matches is whatever SQLite returns first.
  @Override
  public CarLogoEntity getCarIcon(String sn, String pId) {
    final String _sql = "SELECT * FROM car_logo WHERE sn= ? and p_id= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null sn is bound as SQL NULL. "sn = NULL" is never true in SQL, so a null argument matches
    // no row and the method returns null.
    if (sn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sn);
    }
    _argIndex = 2;
    // Same rule as sn: a null pId makes the query match nothing.
    if (pId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pId);
    }
    // Throws if called from inside a suspending transaction, where a blocking query on this thread
    // could deadlock.
    __db.assertNotSuspendingTransaction();
    // Not wrapped in a transaction. The false flag keeps the cursor unwrapped because the whole
    // result is read right away.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws IllegalArgumentException if the column is absent, so a renamed column
      // fails here rather than reading the wrong data.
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
      // Only the first row is read; any further matches are ignored.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        // id is read without a null check, so a NULL id would come back as 0.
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
        // Booleans are stored as integers and any nonzero value counts as true. A NULL reads as 0,
        // giving false rather than null.
        _tmp = _cursor.getInt(_cursorIndexOfIsSub);
        _tmpIsSub = _tmp != 0;
        final boolean _tmpIsOnline;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsOnline);
        _tmpIsOnline = _tmp_1 != 0;
        final int _tmpHits;
        // hits has no null check either, so a NULL count becomes 0.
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
        // Arguments are positional. Their order must match the CarLogoEntity constructor exactly,
        // or values land in the wrong fields without any error.
        _result = new CarLogoEntity(_tmpId,_tmpPId,_tmpName,_tmpAreaId,_tmpPath,_tmpSn,_tmpVersionNo,_tmpLanguageList,_tmpIsSub,_tmpIsOnline,_tmpHits,_tmpFuncCla,_tmpClaCla,_tmpIsAdas,_tmpExpand1,_tmpExpand2,_tmpExpand3,_tmpSubAreaId,_tmpParentsId,_tmpIsShow,_tmpCarType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Close the cursor before releasing the statement. Release returns the statement to Room's
      // shared pool, so it must not be touched afterwards.
      _cursor.close();
      _statement.release();
    }
  }

  // Like getCarIcon, but the row must also list the requested language or English. Returns the
  // first such row, or null.
  @Override
  public CarLogoEntity getCarIconBySoftIdNomal(String sn, String pId, String languageList) {
    // LIKE with '%' on both sides is a plain substring test. SQLite's LIKE ignores ASCII case, so
    // "en" and "EN" match the same rows. Any '%' or '_' inside languageList acts as a wildcard. A
    // short code also matches inside a longer one: "ZH" matches a list holding "ZHT". The EN
    // branch lets a row through even when the requested language is missing.
    final String _sql = "SELECT * FROM car_logo WHERE sn= ? and p_id= ? and (language_list like '%' || ? || '%' or language_list like '%EN%')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (sn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sn);
    }
    _argIndex = 2;
    if (pId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pId);
    }
    _argIndex = 3;
    // A null languageList makes '%' || NULL || '%' evaluate to NULL. That LIKE is never true, so
    // only rows whose list contains EN can match.
    if (languageList == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, languageList);
    }
    // Blocking call: same thread rule as getCarIcon.
    __db.assertNotSuspendingTransaction();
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
      // At most one row is returned. A row matching the language and an EN-only row are not
      // ranked, so either may come first.
      if(_cursor.moveToFirst()) {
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
        // Nonzero means true; a NULL column reads as false.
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
        // Argument order must stay aligned with the CarLogoEntity constructor, as in getCarIcon.
        _result = new CarLogoEntity(_tmpId,_tmpPId,_tmpName,_tmpAreaId,_tmpPath,_tmpSn,_tmpVersionNo,_tmpLanguageList,_tmpIsSub,_tmpIsOnline,_tmpHits,_tmpFuncCla,_tmpClaCla,_tmpIsAdas,_tmpExpand1,_tmpExpand2,_tmpExpand3,_tmpSubAreaId,_tmpParentsId,_tmpIsShow,_tmpCarType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even if reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Suspending query returning every row with the given sn and p_id whose area_id differs from
  // areaId. Returns an empty list, never null, when nothing matches.
  @Override
  public Object getCarBySNPid(final String sn, final String pId, final String areaId,
      Continuation<? super List<CarLogoEntity>> continuation) {
    // "area_id != ?" is never true when either side is NULL. Rows with a NULL area_id are always
    // left out, and a null areaId argument yields an empty list.
    final String _sql = "SELECT * FROM car_logo WHERE sn= ? and p_id= ? and area_id != ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Arguments are bound on the caller's thread before the query is handed off. A null sn or pId
    // makes the result empty.
    if (sn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sn);
    }
    _argIndex = 2;
    if (pId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pId);
    }
    _argIndex = 3;
    if (areaId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, areaId);
    }
    // Lets Room cancel the running SQLite query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the query outside a transaction. Room moves the call onto its query
    // executor, so the caller's thread is not blocked.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CarLogoEntity>>() {
      @Override
      public List<CarLogoEntity> call() throws Exception {
        // The statement is first used here, on the executor thread. It is owned by this Callable
        // from now on and released in its finally block.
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
          // getCount gives the initial capacity; it forces SQLite to count all matching rows
          // before the loop starts.
          final List<CarLogoEntity> _result = new ArrayList<CarLogoEntity>(_cursor.getCount());
          // moveToNext starts before the first row, so every matching row is visited once. An
          // empty result skips the loop and returns an empty list.
          while(_cursor.moveToNext()) {
            final CarLogoEntity _item;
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
            // Same integer-to-boolean rule as above: nonzero is true, NULL is false.
            _tmp = _cursor.getInt(_cursorIndexOfIsSub);
            _tmpIsSub = _tmp != 0;
            final boolean _tmpIsOnline;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsOnline);
            _tmpIsOnline = _tmp_1 != 0;
            final int _tmpHits;
            // A NULL hits value becomes 0.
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
            // Constructor order must match CarLogoEntity, as in the other methods.
            _item = new CarLogoEntity(_tmpId,_tmpPId,_tmpName,_tmpAreaId,_tmpPath,_tmpSn,_tmpVersionNo,_tmpLanguageList,_tmpIsSub,_tmpIsOnline,_tmpHits,_tmpFuncCla,_tmpClaCla,_tmpIsAdas,_tmpExpand1,_tmpExpand2,_tmpExpand3,_tmpSubAreaId,_tmpParentsId,_tmpIsShow,_tmpCarType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Releasing here rather than in the outer method keeps the statement alive until the
          // background query has finished with it.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
