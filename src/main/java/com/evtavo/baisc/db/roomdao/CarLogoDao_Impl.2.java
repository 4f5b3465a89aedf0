package com.evtavo.baisc.db.roomdao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evtavo.baisc.db.entity.CarLogoEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CarLogoDao_Impl implements CarLogoDao {
  private final RoomDatabase __db;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCarLogoNotCurrentLanguageIdSoft;

  private final SharedSQLiteStatement __preparedStmtOfAddHits;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCarTypeFullSystemFullFun;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCarTypeFullSystemBasicFun;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCarTypeFullSystemBasicFun_1;

  @Override
  public Object deleteAllCarLogoNotCurrentLanguageIdSoft(final String sn, final String languageName,
      final Continuation<? super Unit> continuation) {
    // The "true" flag marks this as a write so Room runs it on the transaction path; the caller
    // suspends until the delete commits or fails.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // A shared statement is reused across calls, so it is taken here and handed back in the
        // finally block; skipping the release would make later calls compile a fresh statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCarLogoNotCurrentLanguageIdSoft.acquire();
        int _argIndex = 1;
        // A null argument is bound as SQL NULL, and a comparison with NULL never matches, so a
        // null sn or languageName changes no rows.
        if (sn == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, sn);
        }
        _argIndex = 2;
        if (languageName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, languageName);
        }
        // Binding happens before the transaction opens, and the statement executes inside it, so a
        // failure leaves nothing half applied.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          // Only marks the work as committed; the commit itself happens in endTransaction below.
          // If executeUpdateDelete throws, this line is skipped and the change rolls back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // The transaction is closed before the statement is released, so the statement is never
          // returned to the pool while still in use.
          __db.endTransaction();
          __preparedStmtOfDeleteAllCarLogoNotCurrentLanguageIdSoft.release(_stmt);
        }
      }
    }, continuation);
  }

  // Suspends until the update commits; sn is bound first and packageId second, matching the
  // placeholder order of the shared statement.
  @Override
  public Object addHits(final String sn, final String packageId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfAddHits.acquire();
        int _argIndex = 1;
        if (sn == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, sn);
        }
        _argIndex = 2;
        // A null packageId is bound as NULL, which matches no row in an equality test, so the call
        // then changes no rows without raising an error.
        if (packageId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, packageId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfAddHits.release(_stmt);
        }
      }
    }, continuation);
  }

  // Blocking variant that runs on the calling thread; it binds pId twice and sn third, then
  // applies the update inside its own transaction.
  @Override
  public void updateCarTypeFullSystemFullFun(final String pId, final String sn) {
    // Blocking DAO calls must not run while a coroutine-held transaction is open on this database,
    // so this check throws before any statement is acquired.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCarTypeFullSystemFullFun.acquire();
    int _argIndex = 1;
    if (pId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pId);
    }
    _argIndex = 2;
    // The statement has three placeholders and pId fills both the first and the second, so the SQL
    // behind this statement must keep its two pId slots ahead of the sn slot or the bindings
    // shift.
    if (pId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pId);
    }
    _argIndex = 3;
    if (sn == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sn);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCarTypeFullSystemFullFun.release(_stmt);
    }
  }

  // Takes no arguments, so its shared statement is executed exactly as prepared, with nothing
  // bound.
  @Override
  public void updateCarTypeFullSystemBasicFun() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCarTypeFullSystemBasicFun.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCarTypeFullSystemBasicFun.release(_stmt);
    }
  }

  // Overload with a different shared statement from the no-argument form; the two must not be
  // swapped, since their statements take different numbers of arguments.
  @Override
  public void updateCarTypeFullSystemBasicFun(final String carType, final String pId,
      final String sn) {
    // Same thread rule as the other blocking updates: this throws if a suspending transaction is
    // active.
    __db.assertNotSuspendingTransaction();
    // Uses the "_1" statement so this overload does not share a prepared statement object with the
    // no-argument overload.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCarTypeFullSystemBasicFun_1.acquire();
    // Binding order is carType, pId, sn; this must match the order of the placeholders in the
    // prepared SQL.
    int _argIndex = 1;
    if (carType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, carType);
    }
    _argIndex = 2;
    if (pId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pId);
    }
    _argIndex = 3;
    if (sn == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sn);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCarTypeFullSystemBasicFun_1.release(_stmt);
    }
  }

  // Reads every row of car_logo off the calling thread; "false" marks it as a read, so it takes no
  // write transaction.
  @Override
  public Object selectAll(final Continuation<? super List<CarLogoEntity>> continuation) {
    final String _sql = "select * from car_logo";
    // The query has no placeholders, so the pooled statement is acquired with zero arguments and
    // nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This signal lets coroutine cancellation abort the running query rather than letting it
    // finish.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CarLogoEntity>>() {
      @Override
      public List<CarLogoEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, not position, so a change to the table's column order is
          // harmless, but a renamed or missing column throws here before any row is read.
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
          // The list is presized to the row count, so an empty table returns an empty list, never
          // null.
          final List<CarLogoEntity> _result = new ArrayList<CarLogoEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CarLogoEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpPId;
            // Text columns are checked for NULL first, so a missing value stays null instead of
            // being read through getString.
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
            // Boolean columns are stored as integers and any nonzero value reads as true, so 0
            // gives false while 1 or 2 give true.
            final boolean _tmpIs_sub;
            final int _tmp;
            // getInt on a NULL cell gives 0, so a NULL is_sub, is_online, is_adas or is_show reads
            // as false and a NULL hits reads as 0.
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
            final boolean _tmpIs_show;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsShow);
            _tmpIs_show = _tmp_3 != 0;
            final String _tmpCarType;
            if (_cursor.isNull(_cursorIndexOfCarType)) {
              _tmpCarType = null;
            } else {
              _tmpCarType = _cursor.getString(_cursorIndexOfCarType);
            }
            // Argument order must follow the CarLogoEntity constructor exactly; several neighbours
            // share the String type, so a swap would still compile and put values in the wrong
            // fields.
            _item = new CarLogoEntity(_tmpId,_tmpPId,_tmpName,_tmpAreaId,_tmpPath,_tmpSn,_tmpVersionNo,_tmpLanguageList,_tmpIs_sub,_tmpIs_online,_tmpHits,_tmpFunc_cla,_tmpCla_cla,_tmpIs_adas,_tmpExpand1,_tmpExpand2,_tmpExpand3,_tmpSubAreaId,_tmpParentsId,_tmpIs_show,_tmpCarType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released even if mapping throws, so neither
          // leaks across calls.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns rows whose sn and parents_id both equal the arguments; psoft is bound to parents_id.
  @Override
  public Object selectAllBySn(final String sn, final String psoft,
      final Continuation<? super List<CarLogoEntity>> continuation) {
    // Plain equality is used, so a null sn or psoft bound as NULL matches no row and an empty list
    // is returned.
    final String _sql = "select * from car_logo WHERE sn = ? and parents_id = ?";
    // The count of 2 must equal the number of "?" marks in the SQL, or binding the second argument
    // fails.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (sn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sn);
    }
    _argIndex = 2;
    if (psoft == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, psoft);
    }
    // Arguments are bound before the query is handed to the background call, so the callable only
    // reads and maps rows.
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
          // The row mapping here must stay in step with selectAll; both build CarLogoEntity from
          // the same twenty-one columns in the same order.
          final List<CarLogoEntity> _result = new ArrayList<CarLogoEntity>(_cursor.getCount());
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
            final boolean _tmpIs_show;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsShow);
            _tmpIs_show = _tmp_3 != 0;
            final String _tmpCarType;
            if (_cursor.isNull(_cursorIndexOfCarType)) {
              _tmpCarType = null;
            } else {
              _tmpCarType = _cursor.getString(_cursorIndexOfCarType);
            }
            _item = new CarLogoEntity(_tmpId,_tmpPId,_tmpName,_tmpAreaId,_tmpPath,_tmpSn,_tmpVersionNo,_tmpLanguageList,_tmpIs_sub,_tmpIs_online,_tmpHits,_tmpFunc_cla,_tmpCla_cla,_tmpIs_adas,_tmpExpand1,_tmpExpand2,_tmpExpand3,_tmpSubAreaId,_tmpParentsId,_tmpIs_show,_tmpCarType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor first and releasing the statement second returns the pooled query
          // only after the rows are no longer being read.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
