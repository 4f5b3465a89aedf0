/*
 * Stores and reads CarLogoEntity rows in the car_logo table as the Room DAO behind CarLogoDao.
 * Whole-entity writes go through three adapters: insert-or-replace, delete by id, and update by
 * id. Targeted deletes and updates go through SharedSQLiteStatement objects that the constructor
 * creates once and each call acquires and releases. Each read builds a pooled RoomSQLiteQuery,
 * binds its arguments by position, opens a cursor and copies rows into CarLogoEntity through its
 * twenty-one-argument constructor. Methods that take a Continuation hand their work to
 * CoroutinesRoom.execute; the others block the calling thread after asserting that no suspending
 * transaction is open. Every write runs between beginTransaction and endTransaction, and every
 * statement or query is released in a finally block.
 */
package com.evtavo.baisc.db.roomdao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evtavo.baisc.db.entity.CarLogoEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * This class implements CarLogoDao over the car_logo table. Every method builds a bound query,
 * runs it as a suspending call through CoroutinesRoom, and maps each row into a CarLogoEntity with
 * the same column-to-argument order.
 *
 * Room-style DAO over the car_logo table. Each query is prepared on the calling thread and runs
 * inside CoroutinesRoom.execute. The result is handed to the suspending caller through the
 * Continuation.
 *
 * Reads rows of car_logo into CarLogoEntity objects. Every query here selects all columns, and
 * each read method looks columns up by name, so the table must keep all twenty-one columns.
 *
 * This class is the Room DAO implementation for the car_logo table. Each query is a suspend
 * function and returns its List through the supplied Continuation. Every method maps the full row
 * into a CarLogoEntity with identical column handling.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CarLogoDao_Impl implements CarLogoDao {
  // Database handle that the constructor passes to every adapter and shared statement; every
  // transaction and cursor in this class is opened on it.
  private final RoomDatabase __db;

  // Writes whole entities with INSERT OR REPLACE, one at a time or as a list. Used by
  // insertCarLogoEntity, insertCarLogoEntityList and the blocking insertCarLogoEntityListNoSu.
  private final EntityInsertionAdapter<CarLogoEntity> __insertionAdapterOfCarLogoEntity;

  // Deletes by primary key only: it binds the entity's id and ignores every other field. Used by
  // deleteCarLogoEntity.
  private final EntityDeletionOrUpdateAdapter<CarLogoEntity> __deletionAdapterOfCarLogoEntity;

  // Rewrites all twenty-one columns of the row whose id equals the entity's id. Used by
  // upDataCarLogoEntity.
  private final EntityDeletionOrUpdateAdapter<CarLogoEntity> __updateAdapterOfCarLogoEntity;

  // Parameterless delete matched on a fixed fragment of the path column, acquired and released by
  // delectByPath.
  private final SharedSQLiteStatement __preparedStmtOfDelectByPath;

  // Parameterless statement that empties the whole table, paired with deleteAllCarLogoEntity.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCarLogoEntity;

  // Deletes every row of one sn; the statement is compiled once and reused, so each acquire must
  // be matched by a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCarLogoEntityBySn;

  // Deletes rows matching both sn and p_id, and leaves other p_id values of the same sn in place.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCarLogoEntityBySnAndPid;

  // Carries the same SQL text as the ParentId statement below. The two methods using them differ
  // in whether they suspend and in the name of the argument they bind twice.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCarLogoEntityBySnAndPidVoid;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCarLogoEntityBySnAndParentId;

  // Narrower delete keyed on sn and parents_id together, with no OR branch.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCarLogoEntityBySnAndParentIdVoid;

  // Removes rows of one sn whose language_list is neither the given value nor EN. The read in
  // getCarLogoBySn uses the same condition.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCarLogoNotCurrentLanguageIdSoft;

  // Increments the hits counter that the two recent-list queries filter on and sort by.
  private final SharedSQLiteStatement __preparedStmtOfAddHits;

  // Sets car_type to the fixed text 1 for a p_id or for a parents_id within one sn.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCarTypeFullSystemFullFun;

  // Moves every car_type of -1 to 2 across the whole table.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCarTypeFullSystemBasicFun;

  // The _1 suffix separates the statement of the updateCarTypeFullSystemBasicFun overload that
  // takes a car type, because both overloads need their own statement.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCarTypeFullSystemBasicFun_1;

  // Creates every adapter and shared statement up front. Each one only stores the database and its
  // SQL text here, and the statement is compiled when it is first acquired.
  public CarLogoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCarLogoEntity = new EntityInsertionAdapter<CarLogoEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE removes any row that clashes on a primary or unique key before
        // inserting, so an entity with an existing id overwrites that row. nullif(?, 0) turns an
        // id of 0 into NULL, so the database chooses the key for a new entity, while an id such as
        // 42 targets row 42 directly.
        return "INSERT OR REPLACE INTO `car_logo` (`id`,`p_id`,`name`,`area_id`,`path`,`sn`,`version_no`,`language_list`,`is_sub`,`is_online`,`hits`,`func_cla`,`cla_cla`,`is_adas`,`expand1`,`expand2`,`expand3`,`sub_area_id`,`parents_id`,`is_show`,`car_type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarLogoEntity value) {
        // Placeholders are bound by position in the column order of the INSERT: position 1 is id
        // and position 21 is car_type. Reordering the column list without the bind calls, or the
        // other way round, shifts values into the wrong columns.
        stmt.bindLong(1, value.getId());
        // A nullable text field is bound as SQL NULL when absent, not as the text null, so later
        // isNull checks see it as missing.
        if (value.getSoftPackageId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSoftPackageId());
        }
        if (value.getCarName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCarName());
        }
        if (value.getAreaId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAreaId());
        }
        if (value.getSoftwarePath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSoftwarePath());
        }
        if (value.getSerialNo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSerialNo());
        }
        if (value.getVersionNo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVersionNo());
        }
        if (value.getLanguageList() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLanguageList());
        }
        // Booleans are stored as integers, 1 for true and 0 for false. The read methods turn any
        // non-zero value back into true, and the is_show filters compare against these same 1 and
        // 0 values.
        final int _tmp = value.isSub() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        final int _tmp_1 = value.isOnline() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        // hits has no null branch and goes straight into bindLong; addHits later increments this
        // stored number.
        stmt.bindLong(11, value.getHits());
        if (value.getFuncCla() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFuncCla());
        }
        if (value.getClaCla() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getClaCla());
        }
        // is_adas follows the same 1/0 encoding; getADASData filters on is_adas = '1'.
        final int _tmp_2 = value.isADAS() ? 1 : 0;
        stmt.bindLong(14, _tmp_2);
        if (value.getExpand1() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getExpand1());
        }
        if (value.getExpand2() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getExpand2());
        }
        if (value.getExpand3() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getExpand3());
        }
        if (value.getSubAreaId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSubAreaId());
        }
        if (value.getParentsId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getParentsId());
        }
        // getShow supplies the is_show column. Most filtered reads compare it with a bound 1 or 0
        // taken from their isShow argument.
        final int _tmp_3 = value.getShow() ? 1 : 0;
        stmt.bindLong(20, _tmp_3);
        // car_type is text. The bulk update compares it with '-1' and writes '1' or '2' as text.
        if (value.getCarType() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCarType());
        }
      }
    };
    this.__deletionAdapterOfCarLogoEntity = new EntityDeletionOrUpdateAdapter<CarLogoEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the key is used, so an entity whose id is absent from the table deletes nothing and
        // raises no error.
        return "DELETE FROM `car_logo` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarLogoEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfCarLogoEntity = new EntityDeletionOrUpdateAdapter<CarLogoEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement and throws on a constraint violation, undoing its
        // own changes. Because the SET writes id to the same value the WHERE matches on, the key
        // does not change.
        return "UPDATE OR ABORT `car_logo` SET `id` = ?,`p_id` = ?,`name` = ?,`area_id` = ?,`path` = ?,`sn` = ?,`version_no` = ?,`language_list` = ?,`is_sub` = ?,`is_online` = ?,`hits` = ?,`func_cla` = ?,`cla_cla` = ?,`is_adas` = ?,`expand1` = ?,`expand2` = ?,`expand3` = ?,`sub_area_id` = ?,`parents_id` = ?,`is_show` = ?,`car_type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarLogoEntity value) {
        // Positions 1 to 21 bind exactly as the insert adapter does, and position 22 feeds the
        // WHERE clause.
        stmt.bindLong(1, value.getId());
        if (value.getSoftPackageId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSoftPackageId());
        }
        if (value.getCarName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCarName());
        }
        if (value.getAreaId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAreaId());
        }
        if (value.getSoftwarePath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSoftwarePath());
        }
        if (value.getSerialNo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSerialNo());
        }
        if (value.getVersionNo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVersionNo());
        }
        if (value.getLanguageList() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLanguageList());
        }
        final int _tmp = value.isSub() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        final int _tmp_1 = value.isOnline() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        stmt.bindLong(11, value.getHits());
        if (value.getFuncCla() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFuncCla());
        }
        if (value.getClaCla() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getClaCla());
        }
        final int _tmp_2 = value.isADAS() ? 1 : 0;
        stmt.bindLong(14, _tmp_2);
        if (value.getExpand1() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getExpand1());
        }
        if (value.getExpand2() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getExpand2());
        }
        if (value.getExpand3() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getExpand3());
        }
        if (value.getSubAreaId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSubAreaId());
        }
        if (value.getParentsId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getParentsId());
        }
        final int _tmp_3 = value.getShow() ? 1 : 0;
        stmt.bindLong(20, _tmp_3);
        if (value.getCarType() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCarType());
        }
        // If this id matches no row, the update changes nothing; handle reports zero affected
        // rows, and the caller discards that count.
        stmt.bindLong(22, value.getId());
      }
    };
    // Like every shared statement built below, this object holds only SQL text until acquire is
    // called, and is then reused by later calls of its method.
    this.__preparedStmtOfDelectByPath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row whose path contains the substring renvenix anywhere. LIKE is
        // case-insensitive for ASCII letters in SQLite by default.
        final String _query = "DELETE FROM car_logo WHERE  path like '%cnlaunch%'";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCarLogoEntity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM car_logo";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCarLogoEntityBySn = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A null sn is bound as NULL, and sn = NULL is never true, so the delete removes nothing
        // in that case.
        final String _query = "DELETE FROM car_logo WHERE sn= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCarLogoEntityBySnAndPid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both values must match: a row with this sn but another p_id survives.
        final String _query = "DELETE FROM car_logo WHERE sn= ? and p_id= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCarLogoEntityBySnAndPidVoid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // AND binds tighter than OR, so this reads as (sn = ? AND p_id = ?) OR parents_id = ?. A
        // row whose parents_id equals the third argument is deleted whatever its sn is.
        final String _query = "DELETE FROM car_logo WHERE sn= ? and p_id= ? or parents_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCarLogoEntityBySnAndParentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same text as the statement above. Its caller binds one value to both the p_id and the
        // parents_id placeholder, so it removes rows of sn with that p_id plus every row anywhere
        // whose parents_id equals it.
        final String _query = "DELETE FROM car_logo WHERE sn= ? and p_id= ? or parents_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCarLogoEntityBySnAndParentIdVoid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both conditions must hold: only rows of the given sn whose parents_id matches are
        // removed.
        final String _query = "DELETE FROM car_logo WHERE sn= ? and parents_id= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCarLogoNotCurrentLanguageIdSoft = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // language_list is compared as a whole string, not searched. With language DE, rows
        // holding exactly DE or EN are kept and a row holding EN,DE is removed. A row whose
        // language_list is NULL makes both comparisons NULL and is not deleted.
        final String _query = "DELETE FROM car_logo WHERE sn = ? and language_list != ? and language_list != 'EN'";
        return _query;
      }
    };
    this.__preparedStmtOfAddHits = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // hits = hits + 1 leaves a NULL hits value NULL. When sn and p_id match nothing, no row
        // changes and no error is raised.
        final String _query = "UPDATE car_logo SET hits = hits + 1 WHERE sn = ? and p_id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCarTypeFullSystemFullFun = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Precedence groups this as p_id = ? OR (parents_id = ? AND sn = ?). A row with a matching
        // p_id gets car_type 1 under any sn, while a parents_id match counts only within the given
        // sn.
        final String _query = "update car_logo set car_type = '1' WHERE p_id =?  or parents_id = ? and sn =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCarTypeFullSystemBasicFun = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No arguments: every row still at car_type -1 becomes 2, and rows with any other value,
        // including NULL, stay as they are. SQLite accepts == as equality.
        final String _query = "update car_logo set car_type = '2' WHERE car_type == '-1' ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCarTypeFullSystemBasicFun_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes the caller's car type, not a fixed one, to rows with the given p_id within one
        // sn; a null carType stores NULL.
        final String _query = "update car_logo set car_type = ? WHERE p_id =? and sn =?";
        return _query;
      }
    };
  }

  // Inserts one entity, replacing any row with the same key, and resumes the caller with Unit when
  // the write is committed.
  @Override
  public Object insertCarLogoEntity(final CarLogoEntity carLogoEntity,
      final Continuation<? super Unit> continuation) {
    // The true argument tells CoroutinesRoom that this work is transactional, so it runs on Room's
    // transaction dispatcher. The continuation resumes with Unit or with the thrown exception.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // endTransaction in the finally block commits only if setTransactionSuccessful ran first.
        // If the adapter throws, the insert is rolled back and the exception reaches the caller.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCarLogoEntity.insert(carLogoEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Inserts a whole list in one transaction: if any row fails, none of the rows are kept.
  @Override
  public Object insertCarLogoEntityList(final List<CarLogoEntity> carLogoEntityList,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter runs the same compiled INSERT once per element. An empty list runs no
          // insert and commits an empty transaction.
          __insertionAdapterOfCarLogoEntity.insert(carLogoEntityList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Blocking version of insertCarLogoEntityList for code that is not in a coroutine. It does the
  // same all-or-nothing insert on the calling thread before returning.
  @Override
  public void insertCarLogoEntityListNoSu(final List<CarLogoEntity> carLogoEntityList) {
    // Room raises an error here if the thread is inside a transaction started through the
    // suspending API, where a blocking call must not be made.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCarLogoEntity.insert(carLogoEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row whose id equals the entity's id; the entity's other fields play no part.
  @Override
  public Object deleteCarLogoEntity(final CarLogoEntity carLogoEntity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the id into the deletion adapter and runs it, returning the affected row
          // count, which is dropped here.
          __deletionAdapterOfCarLogoEntity.handle(carLogoEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Overwrites the stored row with every field of the entity; the name upData is kept as declared
  // in CarLogoDao.
  @Override
  public Object upDataCarLogoEntity(final CarLogoEntity carLogoEntity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Fields left null on the entity overwrite stored values with NULL, because the UPDATE
          // sets every column rather than only the changed ones.
          __updateAdapterOfCarLogoEntity.handle(carLogoEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Blocking delete of every row whose path matches the fixed pattern; the rows are gone before
  // the method returns.
  @Override
  public void delectByPath() {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. The release in the finally block returns it
    // even if the delete throws, so the next call can use it again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelectByPath.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of removed rows, which is not kept, so a call that
      // matched nothing looks the same as one that removed rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelectByPath.release(_stmt);
    }
  }

  // Suspending delete of every row in car_logo, run in a transaction on Room's transaction
  // dispatcher.
  @Override
  public Object deleteAllCarLogoEntity(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired inside the callable, on the thread CoroutinesRoom runs it on,
        // not on the caller's thread.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCarLogoEntity.acquire();
        __db.beginTransaction();
        try {
          // One statement empties the table; an already empty table raises no error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllCarLogoEntity.release(_stmt);
        }
      }
    }, continuation);
  }

  // Deletes every row of one sn and leaves rows of other sn values untouched.
  @Override
  public Object deleteAllCarLogoEntityBySn(final String sn,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCarLogoEntityBySn.acquire();
        // Each call binds every placeholder of the shared statement again, so no value from the
        // previous use carries over into this one.
        int _argIndex = 1;
        if (sn == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, sn);
        }
        // Binding happens before the transaction begins; only the execute step is inside it, which
        // is enough because binding does not touch the database.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllCarLogoEntityBySn.release(_stmt);
        }
      }
    }, continuation);
  }

  // Deletes the rows that match both sn and pId within one transaction.
  @Override
  public Object deleteAllCarLogoEntityBySnAndPid(final String sn, final String pId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCarLogoEntityBySnAndPid.acquire();
        int _argIndex = 1;
        if (sn == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, sn);
        }
        // Position 2 takes the p_id value; positions follow the order of the placeholders in the
        // SQL, with sn first.
        _argIndex = 2;
        if (pId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, pId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllCarLogoEntityBySnAndPid.release(_stmt);
        }
      }
    }, continuation);
  }

  // Blocking method despite the Void suffix in its name. It binds three positions for two
  // arguments because the SQL has three placeholders.
  @Override
  public void deleteAllCarLogoEntityBySnAndPidVoid(final String sn, final String pId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCarLogoEntityBySnAndPidVoid.acquire();
    int _argIndex = 1;
    if (sn == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sn);
    }
    _argIndex = 2;
    if (pId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pId);
    }
    // pId fills the third placeholder as well, so the OR branch compares parents_id with the same
    // value as p_id. For example, sn S and pId P remove rows with sn S and p_id P, plus every row
    // in the table whose parents_id is P.
    _argIndex = 3;
    if (pId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pId);
    }
    // All three bindings are in place before the transaction starts. If the delete throws, the
    // finally block rolls back and still releases the statement.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCarLogoEntityBySnAndPidVoid.release(_stmt);
    }
  }

  // Suspending delete that removes rows of sn whose p_id equals parents_id, together with every
  // row whose parents_id equals it.
  @Override
  public Object deleteAllCarLogoEntityBySnAndParentId(final String sn, final String parents_id,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCarLogoEntityBySnAndParentId.acquire();
        int _argIndex = 1;
        if (sn == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, sn);
        }
        _argIndex = 2;
        if (parents_id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, parents_id);
        }
        // parents_id fills the second and the third placeholder, so it is compared with p_id
        // within sn and with parents_id across the whole table.
        _argIndex = 3;
        if (parents_id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, parents_id);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllCarLogoEntityBySnAndParentId.release(_stmt);
        }
      }
    }, continuation);
  }

  // Blocking delete of rows that share both the sn and the parents_id; it has no OR branch.
  @Override
  public void deleteAllCarLogoEntityBySnAndParentIdVoid(final String sn, final String parents_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCarLogoEntityBySnAndParentIdVoid.acquire();
    int _argIndex = 1;
    if (sn == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sn);
    }
    // This SQL has only two placeholders, so two bindings fill it.
    _argIndex = 2;
    if (parents_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, parents_id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCarLogoEntityBySnAndParentIdVoid.release(_stmt);
    }
  }

  // Suspending delete of the rows of one sn that fall outside languageName and EN; rows with a
  // NULL language_list are kept.
  @Override
  public Object deleteAllCarLogoNotCurrentLanguageIdSoft(final String sn, final String languageName,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCarLogoNotCurrentLanguageIdSoft.acquire();
        int _argIndex = 1;
        if (sn == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, sn);
        }
        _argIndex = 2;
        // A null languageName makes language_list != NULL unknown for every row, so the delete
        // then removes nothing.
        if (languageName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, languageName);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllCarLogoNotCurrentLanguageIdSoft.release(_stmt);
        }
      }
    }, continuation);
  }

  // Adds one to hits on the rows selected by sn and packageId; the recent-list queries later read
  // that counter.
  @Override
  public Object addHits(final String sn, final String packageId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is shared, so two concurrent calls of addHits get separate statement
        // objects only if the shared one is in use. In either case each call binds its own values.
        final SupportSQLiteStatement _stmt = __preparedStmtOfAddHits.acquire();
        int _argIndex = 1;
        if (sn == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, sn);
        }
        _argIndex = 2;
        if (packageId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, packageId);
        }
        __db.beginTransaction();
        try {
          // Each call adds exactly one to every matching row; two rows that share sn and p_id are
          // both incremented.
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

  // Blocking update that sets car_type to 1 as grouped in its SQL: by p_id anywhere, or by
  // parents_id within sn.
  @Override
  public void updateCarTypeFullSystemFullFun(final String pId, final String sn) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCarTypeFullSystemFullFun.acquire();
    int _argIndex = 1;
    if (pId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pId);
    }
    _argIndex = 2;
    // pId goes into the p_id and the parents_id placeholders and sn into the third. With pId P and
    // sn S, rows with p_id P under any sn, and rows with parents_id P under sn S, become car_type
    // 1.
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

  // Blocking update that promotes every row still at car_type -1 to 2 across all sn values,
  // because the SQL has no sn filter.
  @Override
  public void updateCarTypeFullSystemBasicFun() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCarTypeFullSystemBasicFun.acquire();
    __db.beginTransaction();
    try {
      // The returned row count is dropped; running this twice in a row changes nothing the second
      // time, because no row is left at -1.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCarTypeFullSystemBasicFun.release(_stmt);
    }
  }

  // Blocking update that writes an explicit car_type for the rows matching pId and sn.
  @Override
  public void updateCarTypeFullSystemBasicFun(final String carType, final String pId,
      final String sn) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCarTypeFullSystemBasicFun_1.acquire();
    // carType is bound first because the SET placeholder comes before the WHERE placeholders. pId
    // and sn follow in WHERE order.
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

  // Suspending read of the whole table, mapped to one CarLogoEntity per row.
  @Override
  public Object selectAll(final Continuation<? super List<CarLogoEntity>> continuation) {
    // There is no WHERE and no ORDER BY, so the list holds every row in whatever order SQLite
    // returns them.
    final String _sql = "select * from car_logo";
    // acquire takes a pooled query object sized for zero arguments. The release in the finally
    // block below returns it to the pool only after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal goes to CoroutinesRoom.execute along with the callable. The false flag there
    // means the read runs without a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CarLogoEntity>>() {
      @Override
      public List<CarLogoEntity> call() throws Exception {
        // The false argument asks DBUtil not to copy the cursor first, and null passes no
        // cancellation signal into the query itself.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per call, before the loop. getColumnIndexOrThrow
          // throws IllegalArgumentException if a name is missing from the result set.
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
          // The list is presized to the cursor's row count; an empty table gives an empty list,
          // not null.
          final List<CarLogoEntity> _result = new ArrayList<CarLogoEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row exactly once
          // and returns false after the last.
          while(_cursor.moveToNext()) {
            final CarLogoEntity _item;
            final long _tmpId;
            // id is read as a long with no null check. The cursor returns 0 for a NULL cell.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpPId;
            // Optional text columns keep NULL as Java null instead of turning it into some default
            // text.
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
            // Any non-zero integer counts as true, so a stored 2 also reads as true. A NULL cell
            // reads as 0 and becomes false.
            _tmpIs_sub = _tmp != 0;
            final boolean _tmpIs_online;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsOnline);
            _tmpIs_online = _tmp_1 != 0;
            final int _tmpHits;
            // hits is read with getInt, so a NULL hits becomes 0 in the entity.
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
            // Constructor arguments follow the table's column order: id, p_id, name, area_id,
            // path, sn, version_no, language_list, is_sub, is_online, hits, func_cla, cla_cla,
            // is_adas, expand1 to expand3, sub_area_id, parents_id, is_show, car_type. Swapping
            // two adjacent String arguments would compile but put data in the wrong fields.
            _item = new CarLogoEntity(_tmpId,_tmpPId,_tmpName,_tmpAreaId,_tmpPath,_tmpSn,_tmpVersionNo,_tmpLanguageList,_tmpIs_sub,_tmpIs_online,_tmpHits,_tmpFunc_cla,_tmpCla_cla,_tmpIs_adas,_tmpExpand1,_tmpExpand2,_tmpExpand3,_tmpSubAreaId,_tmpParentsId,_tmpIs_show,_tmpCarType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released even when mapping throws, so
          // neither leaks on an error.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Suspending read of the rows of one sn whose parents_id equals psoft.
  @Override
  public Object selectAllBySn(final String sn, final String psoft,
      final Continuation<? super List<CarLogoEntity>> continuation) {
    // Both columns must match exactly. A null in either argument binds NULL, and the = test then
    // matches no row.
    final String _sql = "select * from car_logo WHERE sn = ? and parents_id = ?";
    // The argument count passed to acquire must equal the number of ? marks in the SQL, here 2, or
    // binding position 2 would fall outside the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Binding runs on the calling thread before execute, so the query is fully prepared by the
    // time the callable runs on Room's executor.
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
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CarLogoEntity>>() {
      @Override
      public List<CarLogoEntity> call() throws Exception {
        // The cursor opens inside the callable, so the query runs on the executor thread rather
        // than on the caller's thread.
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
          // Capacity comes from getCount, which makes the cursor count its rows before the loop
          // begins.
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
            // is_sub, is_online, is_adas and is_show all go through this int-to-boolean step, with
            // non-zero meaning true.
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
          // The list holds one entity per matching row, in cursor order; no rows gives an empty
          // list.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Suspending lookup of a single entity by p_id alone, resuming the caller with null when no row
  // matches.
  @Override
  public Object selectCarLogoBySoftPackageId(final String pId,
      final Continuation<? super CarLogoEntity> continuation) {
    // No sn filter here: rows of any sn with that p_id qualify, and only one of them is returned.
    final String _sql = "select * from car_logo where p_id = ?";
    // One placeholder, so the pooled query is acquired with a count of 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CarLogoEntity>() {
      @Override
      public CarLogoEntity call() throws Exception {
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
          // _result is assigned in both branches below, so it is either a fully mapped entity or
          // null, never half-filled.
          final CarLogoEntity _result;
          // Only the first row is mapped. Without ORDER BY, SQLite decides which of several
          // matching rows comes first.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            // Reads the key of the chosen row; the remaining columns are read from the same cursor
            // position.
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
            _result = new CarLogoEntity(_tmpId,_tmpPid,_tmpName,_tmpAreaId,_tmpPath,_tmpSn,_tmpVersionNo,_tmpLanguageList,_tmpIsSub,_tmpIsOnline,_tmpHits,_tmpFuncCla,_tmpClaCla,_tmpIsAdas,_tmpExpand1,_tmpExpand2,_tmpExpand3,_tmpSubAreaId,_tmpParentsId,_tmpIsShow,_tmpCarType);
          } else {
            // No matching row resumes the continuation with null, so callers have to handle a
            // missing entity.
            _result = null;
          }
          return _result;
        } finally {
          // Both cleanup steps run whether the row was found, missing, or mapping failed part-way.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Suspending read of one sn outside specialArea, excluding every p_id and parents_id listed in
  // hasSet.
  @Override
  public Object getAllScanCarLogo(final String scannedSn, final String specialArea,
      final ArrayList<String> hasSet, final Continuation<? super List<CarLogoEntity>> continuation) {
    // The SQL is assembled on each call because the two NOT IN lists need as many placeholders as
    // hasSet has entries.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from car_logo WHERE sn = ");
    _stringBuilder.append("?");
    // Rows whose area_id equals specialArea are left out. Rows with a NULL area_id also drop out,
    // because NULL != x is not true.
    _stringBuilder.append("  and area_id != ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and p_id not in (");
    // With an empty hasSet the clause becomes not in (), which SQLite accepts and treats as true
    // for every row, so nothing is excluded by it.
    final int _inputSize = hasSet.size();
    // appendPlaceholders writes n comma-separated ? marks; for a hasSet of size 3 the clause
    // becomes p_id not in (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and parents_id not in (");
    final int _inputSize_1 = hasSet.size();
    // The same values also exclude by parents_id, so a row whose parents_id appears in hasSet is
    // hidden as well as a row whose p_id does. With a non-empty list, rows with a NULL parents_id
    // fail this test and are dropped too.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Worked count: sn and specialArea take 2, and a hasSet of size 3 adds 3 + 3 for the two
    // lists, giving 8 placeholders.
    final int _argCount = 2 + _inputSize + _inputSize_1;
    // The count must match the ? marks built above, or the later bindings would address positions
    // the query does not have.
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
    // The p_id list takes positions 3 to 2 + n; with n = 3 those are 3, 4 and 5.
    for (String _item : hasSet) {
      // A null entry binds NULL. Inside NOT IN that makes the test unknown for every row that
      // matches no other entry, so such rows are excluded.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Setting the index to 3 + n starts the parents_id list right after the p_id list; with n = 3
    // it fills 6, 7 and 8. The loop above already left the index at that value, so this line only
    // states the position outright.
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
        // The query runs against the fully bound statement; hasSet is not read again after
        // binding.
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
          // An empty result gives an empty list.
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
            // Same column-to-argument order as every other read in this class; the local names
            // differ between methods but only their position in the call counts.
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

  // Like getAllScanCarLogo, with one more condition: language_list must contain lang.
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
    // The text between the lists differs from getAllScanCarLogo only in spacing, which SQLite
    // ignores.
    _stringBuilder.append(")  and parents_id not in (");
    final int _inputSize_1 = hasSet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    // The language test is a substring match. With lang DE the pattern becomes %DE%, which matches
    // DE, EN,DE or any value containing DE, ignoring ASCII letter case.
    _stringBuilder.append(") and language_list like '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%'");
    final String _sql = _stringBuilder.toString();
    // The trailing + 1 counts the language placeholder; a hasSet of size 2 gives 2 + 2 + 2 + 1 =
    // 7.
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
    // lang goes last, after both lists, at position 3 + n + n, which is 7 when n = 2.
    _argIndex = 3 + _inputSize + _inputSize_1;
    // A null lang makes the concatenated pattern NULL, so LIKE matches no row and the list comes
    // back empty.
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
          // Rows excluded by any of the four conditions never reach the cursor, so the list holds
          // only rows that passed all of them.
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
            // Every field of the row is copied, including language_list, so callers can inspect
            // which languages matched.
            _item_2 = new CarLogoEntity(_tmpId,_tmpPid,_tmpName,_tmpAreaId,_tmpPath,_tmpSn,_tmpVersionNo,_tmpLanguageList,_tmpIsSub,_tmpIsOnline,_tmpHits,_tmpFuncCla,_tmpClaCla,_tmpIsAdas,_tmpExpand1,_tmpExpand2,_tmpExpand3,_tmpSubAreaId,_tmpParentsId,_tmpIsShow,_tmpCarType);
            _result.add(_item_2);
          }
          return _result;
        } finally {
          // Cleanup mirrors the other list reads: cursor first, then the pooled query.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Suspending read of one sn inside one area, excluding the p_id and parents_id values listed in
  // ignorePId.
  @Override
  public Object getScanCarLogoByArea(final String sn, final String areaId,
      final ArrayList<String> ignorePId, final Continuation<? super List<CarLogoEntity>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from car_logo WHERE sn = ");
    _stringBuilder.append("?");
    // Here area_id must equal the given value, the opposite of the != test in the
    // getAllScanCarLogo queries.
    _stringBuilder.append("  and area_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and p_id not in (");
    // size() is read again at each use instead of being stored. The list must not change while the
    // SQL and bindings are built, or the placeholder count and the bound positions would disagree.
    StringUtil.appendPlaceholders(_stringBuilder, ignorePId.size());
    _stringBuilder.append(") and parents_id not in (");
    StringUtil.appendPlaceholders(_stringBuilder, ignorePId.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // 1 + 1 covers sn and areaId, plus the list twice; an ignorePId of size 4 gives 10.
    final int _argCount = 1 + 1 + ignorePId.size() + ignorePId.size();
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
    // The p_id exclusions start at position 3, right after sn and areaId.
    _argIndex = 3;
    for (String _item : ignorePId) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // With an ignorePId of size 4, the parents_id values land at positions 7 to 10.
    _argIndex = 3 + ignorePId.size();
    for (String _item_1 : ignorePId) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CarLogoEntity>>() {
      @Override
      public List<CarLogoEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The lowercase p in this index name is only a local spelling; it still looks up the
          // p_id column.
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
          // One list slot per cursor row; the capacity is a hint and does not limit the list.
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
            // The mapped entity reuses the name _item, which does not clash with the loop variable
            // of the binding step because that loop has already ended.
            _item = new CarLogoEntity(_tmpId,_tmpPId,_tmpName,_tmpAreaId,_tmpPath,_tmpSn,_tmpVersionNo,_tmpLanguageList,_tmpIsSub,_tmpIsOnline,_tmpHits,_tmpFuncCla,_tmpClaCla,_tmpIsAdas,_tmpExpand1,_tmpExpand2,_tmpExpand3,_tmpSubAreaId,_tmpParentsId,_tmpIsShow,_tmpCarType);
            _result.add(_item);
          }
          // Rows come back in SQLite's order; no ORDER BY is applied.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Suspending read of one sn and area, excluding ignorePId, restricted by is_show and by a
  // language substring.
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
    // is_show is compared with a bound 1 or 0 from isShow, so true returns rows stored with 1 and
    // false returns rows stored with 0.
    _stringBuilder.append(") and is_show =");
    _stringBuilder.append("?");
    // Same containment match as in getAllScanCarLogo5: the language value may appear anywhere
    // inside language_list.
    _stringBuilder.append(" and language_list like '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%'");
    final String _sql = _stringBuilder.toString();
    // Six fixed parts: sn, areaId, the two lists, isShow and language. For an ignorePId of size 2
    // that is 1 + 1 + 2 + 2 + 1 + 1 = 8.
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
    // isShow sits right after the lists at 3 + 2n, and language one place later at 4 + 2n. For n =
    // 2 those are positions 7 and 8, the last two of the 8 counted above.
    _argIndex = 3 + ignorePId.size() + ignorePId.size();
    final int _tmp = isShow ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // Computed from the size again instead of incremented, so this position does not depend on
    // where the previous loop stopped.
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
        // The cursor holds only rows that passed all six conditions.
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
            // The temporaries here are numbered from _tmp_1 because _tmp already holds the bound
            // isShow value; the mapping itself is unchanged.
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
            // The resulting is_show field equals isShow for every returned row, because the WHERE
            // clause required it.
            _item = new CarLogoEntity(_tmpId,_tmpPId,_tmpName,_tmpAreaId,_tmpPath,_tmpSn,_tmpVersionNo,_tmpLanguageList,_tmpIsSub,_tmpIsOnline,_tmpHits,_tmpFuncCla,_tmpClaCla,_tmpIsAdas,_tmpExpand1,_tmpExpand2,_tmpExpand3,_tmpSubAreaId,_tmpParentsId,_tmpIsShow,_tmpCarType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing happens in finally, so a failed lookup of a column index still releases the
          // cursor.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Suspending read of one sn and is_show value whose p_id starts with packageId and whose
  // language_list contains language, excluding ignorePackageId.
  @Override
  public Object getScanCarLogoByLikePackageId(final String sn, final boolean isShow,
      final ArrayList<String> ignorePackageId, final String packageId, final String language,
      final Continuation<? super List<CarLogoEntity>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // This query has no area condition, so matches can come from any area_id.
    _stringBuilder.append("select * from car_logo where sn = ");
    _stringBuilder.append("?");
    // Unlike the area queries, is_show is the second placeholder here. The binding order is sn,
    // isShow, the two lists, packageId, language.
    _stringBuilder.append(" and is_show =");
    _stringBuilder.append("?");
    _stringBuilder.append(" and p_id not in (");
    StringUtil.appendPlaceholders(_stringBuilder, ignorePackageId.size());
    _stringBuilder.append(") AND parents_id not in (");
    StringUtil.appendPlaceholders(_stringBuilder, ignorePackageId.size());
    // p_id like ? || '%' is a prefix test: packageId AB matches AB, ABC and ab1, but not XAB. A %
    // or _ inside packageId also acts as a wildcard, since nothing escapes it.
    _stringBuilder.append(") AND p_id like ");
    _stringBuilder.append("?");
    // The AND here joins the prefix test and the language test without extra parentheses; since no
    // OR appears, every condition must hold.
    _stringBuilder.append(" || '%' and language_list like '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%'");
    final String _sql = _stringBuilder.toString();
    // For an ignorePackageId of size 1 the count is 1 + 1 + 1 + 1 + 1 + 1 = 6.
    final int _argCount = 1 + 1 + ignorePackageId.size() + ignorePackageId.size() + 1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (sn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sn);
    }
    _argIndex = 2;
    // true binds 1 and false binds 0, the same encoding the insert adapter used for is_show.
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
    // packageId fills 3 + 2n and language fills 4 + 2n; with one ignored id these are positions 5
    // and 6.
    _argIndex = 3 + ignorePackageId.size() + ignorePackageId.size();
    if (packageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, packageId);
    }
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
        // Everything after this point is the same row mapping as in the other list queries.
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
          // Rows are not sorted, so when several p_id values share the prefix their order is up to
          // SQLite.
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
            // All twenty-one columns are copied, even those the WHERE clause never looked at.
            _item = new CarLogoEntity(_tmpId,_tmpPId,_tmpName,_tmpAreaId,_tmpPath,_tmpSn,_tmpVersionNo,_tmpLanguageList,_tmpIsSub,_tmpIsOnline,_tmpHits,_tmpFuncCla,_tmpClaCla,_tmpIsAdas,_tmpExpand1,_tmpExpand2,_tmpExpand3,_tmpSubAreaId,_tmpParentsId,_tmpIsShow,_tmpCarType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the query object is released, as in every read here.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Suspending read like getScanCarLogoByLikePackageId, except that rows listing EN also pass the
  // language test.
  @Override
  public Object getMinorAndEnglishLanguageCarLogoByLikePackageId(final String sn,
      final boolean isShow, final ArrayList<String> idList, final String pId, final String lang,
      final Continuation<? super List<CarLogoEntity>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from car_logo where sn = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and is_show =");
    _stringBuilder.append("?");
    // The exclusion lists are built from idList in the same way as in the other scan queries.
    _stringBuilder.append(" and p_id not in (");
    final int _inputSize = idList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and parents_id not in (");
    final int _inputSize_1 = idList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    // The added parentheses group the tail as p_id prefix AND (language contains lang OR language
    // contains EN), so rows available in EN pass even when lang is missing from their list, but
    // still need the prefix.
    _stringBuilder.append(") and (p_id like ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%' and (language_list like '%' || ");
    _stringBuilder.append("?");
    // '%EN%' is matched without regard to ASCII case, so any language_list containing those two
    // letters passes, for example ZH,EN.
    _stringBuilder.append(" || '%' OR language_list like '%EN%'))");
    final String _sql = _stringBuilder.toString();
    // 4 counts sn, isShow, pId and lang; an idList of size 2 gives 8 in total.
    final int _argCount = 4 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (sn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sn);
    }
    _argIndex = 2;
    final int _tmp = isShow ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // The first list starts at 3 because isShow took position 2.
    _argIndex = 3;
    for (String _item : idList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 3 + _inputSize;
    for (String _item_1 : idList) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    // pId follows both lists at 3 + 2n; with n = 2 it is position 7.
    _argIndex = 3 + _inputSize + _inputSize_1;
    if (pId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pId);
    }
    // lang is the last placeholder, at 4 + 2n, which is 8 when n = 2.
    _argIndex = 4 + _inputSize + _inputSize_1;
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
          // An empty result list means no row passed every condition; it does not mean the query
          // failed.
          final List<CarLogoEntity> _result = new ArrayList<CarLogoEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CarLogoEntity _item_2;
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
            // Rows admitted through the EN branch come back with their own language_list, so
            // callers can tell them apart from rows that matched lang.
            _item_2 = new CarLogoEntity(_tmpId,_tmpPId,_tmpName,_tmpAreaId,_tmpPath,_tmpSn,_tmpVersionNo,_tmpLanguageList,_tmpIsSub,_tmpIsOnline,_tmpHits,_tmpFuncCla,_tmpClaCla,_tmpIsAdas,_tmpExpand1,_tmpExpand2,_tmpExpand3,_tmpSubAreaId,_tmpParentsId,_tmpIsShow,_tmpCarType);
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

  // Suspending lookup of one entity by sn and p_id; the blocking getCarIcon uses the same SQL.
  @Override
  public Object getCarIconBySoftId(final String sn, final String pid,
      final Continuation<? super CarLogoEntity> continuation) {
    // Both values must match exactly. A null in either one binds NULL and gives no row, so the
    // result is null.
    final String _sql = "SELECT * FROM car_logo WHERE sn= ? and p_id= ?";
    // Two placeholders, so the pooled query is acquired with a count of 2.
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
        // The query runs inside the callable, on the executor thread chosen by CoroutinesRoom.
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
          // _result takes one of two values below: a mapped entity, or null when the cursor is
          // empty.
          final CarLogoEntity _result;
          // Only the first matching row is turned into an entity; any further rows are ignored.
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
            // The entity is built only in this branch; no list is allocated for a single-row read.
            _result = new CarLogoEntity(_tmpId,_tmpPId,_tmpName,_tmpAreaId,_tmpPath,_tmpSn,_tmpVersionNo,_tmpLanguageList,_tmpIsSub,_tmpIsOnline,_tmpHits,_tmpFuncCla,_tmpClaCla,_tmpIsAdas,_tmpExpand1,_tmpExpand2,_tmpExpand3,_tmpSubAreaId,_tmpParentsId,_tmpIsShow,_tmpCarType);
          } else {
            // No row resumes the continuation with null.
            _result = null;
          }
          return _result;
        } finally {
          // Release runs after close in the finally block, whatever the outcome of the lookup.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Overload that adds a language condition: the row must belong to sn and pid and list either
  // language or EN.
  @Override
  public Object getCarIconBySoftId(final String sn, final String pid, final String language,
      final Continuation<? super CarLogoEntity> continuation) {
    // The parentheses keep the OR inside the language test, so it cannot loosen the sn and p_id
    // filters. A row listing only FR is rejected when language is DE.
    final String _sql = "SELECT * FROM car_logo WHERE sn= ? and p_id= ? and (language_list like '%' || ? || '%' or language_list like '%EN%')";
    // Three placeholders: sn, pid and language, in that order.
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
    // language fills the pattern '%' || ? || '%', so it is searched for anywhere in language_list.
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
          // When rows exist for both the requested language and EN, the first one SQLite returns
          // becomes the result.
          final CarLogoEntity _result;
          // moveToFirst returns false on an empty cursor, which leads to the null branch.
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
            // No row under the sn, p_id and language conditions gives null.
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

  // Blocking read that returns the entity directly; its SQL is the same as in the two-argument
  // getCarIconBySoftId.
  @Override
  public CarLogoEntity getCarIcon(String sn, String pId) {
    // The SQL is a fixed string, so no builder is needed; only the two values change from call to
    // call.
    final String _sql = "SELECT * FROM car_logo WHERE sn= ? and p_id= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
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
    // The check runs after binding, just before the query runs on the caller's thread.
    __db.assertNotSuspendingTransaction();
    // With no CoroutinesRoom wrapper, the cursor opens right here and the call blocks until SQLite
    // returns.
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
      // Only the first row is read; with several rows for the same sn and p_id the rest are
      // skipped.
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
        // A missing row gives null; the caller gets it as the return value, not through a
        // continuation.
        _result = null;
      }
      return _result;
    } finally {
      // Closing and release run even if mapping throws, so the pooled query returns to the pool in
      // every case.
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking version of the three-argument getCarIconBySoftId. languageList is the single value
  // put into the LIKE pattern, not a list of values.
  @Override
  public CarLogoEntity getCarIconBySoftIdNomal(String sn, String pId, String languageList) {
    // The same text as the suspending overload, so both return the same row for the same
    // arguments.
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
    // A null languageList makes the first LIKE NULL. The OR with the EN branch can still be true,
    // so rows listing EN are still found.
    _argIndex = 3;
    if (languageList == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, languageList);
    }
    // Must not be called from inside a suspending transaction; Room raises an error there.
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
      // If more than one row matches, for example one for the requested language and one for EN
      // under the same sn and p_id, only the first one SQLite returns is used.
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
        // No row gives null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Suspending read of all rows for sn and p_id outside one area; unlike the getCarIcon lookups it
  // returns every match as a list.
  @Override
  public Object getCarBySNPid(final String sn, final String pId, final String areaId,
      Continuation<? super List<CarLogoEntity>> continuation) {
    // A row with a NULL area_id is dropped, because NULL != x is not true; a null areaId also
    // drops every row.
    final String _sql = "SELECT * FROM car_logo WHERE sn= ? and p_id= ? and area_id != ?";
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
    // areaId is the third and last placeholder and is bound by the same null-or-string rule as the
    // others.
    _argIndex = 3;
    if (areaId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, areaId);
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
          // Several rows can share sn and p_id here, for example one per area, and each becomes
          // its own entity.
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
            // Each entity copies all twenty-one columns of its row, including area_id, so callers
            // can tell the areas apart.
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

  // Suspending read of the rows of one sn whose language_list is neither language nor EN;
  // $completion is the continuation under another name.
  @Override
  public Object getCarLogoBySn(final String sn, final String language,
      Continuation<? super List<CarLogoEntity>> $completion) {
    // The filter is the same as in the shared delete statement for other languages, so with the
    // same sn and language, and no write in between, this returns exactly the rows that delete
    // would remove.
    final String _sql = "SELECT * FROM car_logo WHERE sn= ? and language_list != ? and language_list != 'EN' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (sn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sn);
    }
    // language fills the != test; a null value matches no row, so the list comes back empty.
    _argIndex = 2;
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
          // Rows whose language_list is NULL never appear here, because both != comparisons are
          // unknown for them.
          final List<CarLogoEntity> _result = new ArrayList<CarLogoEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CarLogoEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            // The local names with underscores are only spelling; each value still lands at its
            // usual constructor position.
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
          // The list may hold several rows for the same p_id if they carry different language
          // lists.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Suspending read of every row for one sn, with no language, area or visibility filter.
  @Override
  public Object getAllCarLogoBySn(final String sn,
      Continuation<? super List<CarLogoEntity>> $completion) {
    // An exact match on sn: a null sn gives an empty list rather than every row.
    final String _sql = "SELECT * FROM car_logo WHERE sn= ?";
    // One placeholder, so the pooled query is sized for one argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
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
          // An sn with no rows gives an empty list.
          final List<CarLogoEntity> _result = new ArrayList<CarLogoEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CarLogoEntity _item;
            final long _tmpId;
            // id is read as a long, the same type the adapters bind it with.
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
          // Rows come back in SQLite's order with no sorting applied.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Suspending read of one sn restricted to rows flagged is_online, with a given is_show value and
  // a language substring.
  @Override
  public Object getOnlineData(final String sn, final boolean isShow, final String language,
      Continuation<? super List<CarLogoEntity>> $completion) {
    // is_online is fixed to '1' in the SQL text, while is_show and the language come from the
    // caller. The language test finds the value anywhere in language_list.
    final String _sql = "select * from car_logo WHERE sn = ? and is_online = '1' and is_show =? and language_list like '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (sn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sn);
    }
    _argIndex = 2;
    // isShow becomes 1 or 0 to line up with how the insert adapter stored is_show.
    final int _tmp = isShow ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // A read, so CoroutinesRoom runs it with the transaction flag set to false.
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
          // Only rows that passed all four conditions appear; their is_online field therefore
          // reads as true.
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
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSub);
            _tmpIs_sub = _tmp_1 != 0;
            final boolean _tmpIs_online;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsOnline);
            // The temporaries are numbered from _tmp_1 here because _tmp already holds the bound
            // isShow value.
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
            // All twenty-one fields are copied in table column order, as in the other reads.
            _item = new CarLogoEntity(_tmpId,_tmpP_id,_tmpName,_tmpArea_id,_tmpPath,_tmpSn,_tmpVersion_no,_tmpLanguage_list,_tmpIs_sub,_tmpIs_online,_tmpHits,_tmpFunc_cla,_tmpCla_cla,_tmpIs_adas,_tmpExpand1,_tmpExpand2,_tmpExpand3,_tmpSub_area_id,_tmpParents_id,_tmpIs_show,_tmpCar_type);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The pooled query is released after the cursor closes, even when mapping fails.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Suspending read like getOnlineData, with is_adas = '1' in place of is_online.
  @Override
  public Object getADASData(final String sn, final boolean show, final String language,
      Continuation<? super List<CarLogoEntity>> $completion) {
    // is_adas is fixed in the SQL text; only sn, show and language vary from call to call.
    final String _sql = "select * from car_logo WHERE sn = ? and is_adas = '1' and is_show =? and language_list like '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (sn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sn);
    }
    _argIndex = 2;
    // show is bound as 1L or 0L directly, the same 1/0 encoding used when rows were inserted.
    _statement.bindLong(_argIndex, show ? 1L : 0L);
    _argIndex = 3;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The callable runs outside any transaction; its result is handed to the caller through
    // $completion.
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
            // Every returned row has is_adas set, so this field reads as true for each entity in
            // the list.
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
          // Cleanup matches every other read: close first, then release.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Suspending read of rows with at least one hit for one sn and is_show value, excluding ids,
  // filtered by language and sorted by hits.
  @Override
  public Object getRecentList(final String sn, final boolean isShow, final ArrayList<String> ids,
      final String language, Continuation<? super List<CarLogoEntity>> $completion) {
    // Built on each call because the number of placeholders depends on the size of ids.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from car_logo WHERE sn = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND is_show =");
    _stringBuilder.append("?");
    _stringBuilder.append(" and p_id not in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and parents_id not in (");
    final int _inputSize_1 = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    // hits > 0 keeps only rows whose counter was raised, for example by addHits or by an insert
    // with a positive count. The parentheses keep the language test tied to the hits test.
    _stringBuilder.append(") AND (hits > 0 AND (language_list like '%' || ");
    _stringBuilder.append("?");
    // ORDER BY hits DESC puts the most used rows first. Rows with equal hits come back in an order
    // SQLite chooses.
    _stringBuilder.append(" || '%')) ORDER BY hits DESC");
    final String _sql = _stringBuilder.toString();
    // 3 counts sn, isShow and language. An ids list of size 5 gives 13, and language lands at 3 +
    // 5 + 5 = 13.
    final int _argCount = 3 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (sn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sn);
    }
    _argIndex = 2;
    // isShow takes position 2, ahead of both exclusion lists.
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
    _argIndex = 3 + _inputSize;
    for (String _item_1 : ids) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex++;
    }
    // language comes after both lists, so its position moves with the size of ids.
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
          // The list keeps the cursor's order, so the hits ordering reaches the caller unchanged.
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
            // The hits value in each entity is the count that decided its place in the list.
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
          // The cursor is closed before the pooled query is released, on success and on error
          // alike.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Suspending read like getRecentList, except that rows listing EN also pass the language test.
  @Override
  public Object getMinorLanguageAndEnglishRecentList(final String sn, final boolean isShow,
      final ArrayList<String> ids, final String language,
      Continuation<? super List<CarLogoEntity>> $completion) {
    // Assembled on each call because the NOT IN lists grow with ids.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM car_logo WHERE sn = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND is_show = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and p_id not in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND parents_id not in (");
    final int _inputSize_1 = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    // hits > 0 still applies to both language branches, because the outer parentheses group it
    // with the OR.
    _stringBuilder.append(") AND (hits > 0 AND (language_list LIKE '%' || ");
    _stringBuilder.append("?");
    // The missing space between the closing parenthesis and ORDER does not matter, because the
    // parenthesis ends the token. The EN branch is matched without regard to ASCII case.
    _stringBuilder.append(" || '%' OR language_list LIKE '%EN%'))ORDER BY hits DESC");
    final String _sql = _stringBuilder.toString();
    // For an ids list of size 2 this gives 3 + 2 + 2 = 7 placeholders, with language at position
    // 7.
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
    _argIndex = 3 + _inputSize;
    for (String _item_1 : ids) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex++;
    }
    // language is the last placeholder, after both copies of ids.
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
          // Rows come back sorted by hits, highest first, and the list keeps that order.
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
          // Closing and release happen in finally, so an error during mapping does not leave the
          // cursor open.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Room reads this to learn which type converters the DAO needs. The empty list says none,
  // because every column maps directly to a string, int, long or boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
