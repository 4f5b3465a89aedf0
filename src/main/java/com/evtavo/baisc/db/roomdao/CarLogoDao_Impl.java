package com.evtavo.baisc.db.roomdao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evtavo.baisc.db.entity.CarLogoEntity;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CarLogoDao_Impl implements CarLogoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CarLogoEntity> __insertionAdapterOfCarLogoEntity;

  private final EntityDeletionOrUpdateAdapter<CarLogoEntity> __deletionAdapterOfCarLogoEntity;

  private final EntityDeletionOrUpdateAdapter<CarLogoEntity> __updateAdapterOfCarLogoEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelectByPath;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCarLogoEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCarLogoEntityBySn;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCarLogoEntityBySnAndPid;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCarLogoEntityBySnAndPidVoid;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCarLogoEntityBySnAndParentId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCarLogoEntityBySnAndParentIdVoid;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCarLogoNotCurrentLanguageIdSoft;

  private final SharedSQLiteStatement __preparedStmtOfAddHits;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCarTypeFullSystemFullFun;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCarTypeFullSystemBasicFun;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCarTypeFullSystemBasicFun_1;

  public CarLogoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCarLogoEntity = new EntityInsertionAdapter<CarLogoEntity>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is written as NULL through nullif, so an entity whose id is still 0 is
        // inserted without an explicit key of 0. INSERT OR REPLACE means a row that clashes on a
        // unique key is removed and replaced by this one rather than failing.
        return "INSERT OR REPLACE INTO `car_logo` (`id`,`p_id`,`name`,`area_id`,`path`,`sn`,`version_no`,`language_list`,`is_sub`,`is_online`,`hits`,`func_cla`,`cla_cla`,`is_adas`,`expand1`,`expand2`,`expand3`,`sub_area_id`,`parents_id`,`is_show`,`car_type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarLogoEntity value) {
        // Parameters 1 to 21 must follow the column order in the INSERT text above. Adding,
        // removing or reordering a column means changing both the query and every bind index here.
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
        // Booleans are stored as 1 for true and 0 for false, so queries on is_sub, is_online,
        // is_adas and is_show must compare against those integers.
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
      }
    };
    this.__deletionAdapterOfCarLogoEntity = new EntityDeletionOrUpdateAdapter<CarLogoEntity>(__db) {
      @Override
      public String createQuery() {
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
        // UPDATE OR ABORT rolls back this statement if it breaks a constraint. The row is located
        // by the old id in the WHERE clause, while the SET list writes id again from the same
        // entity.
        return "UPDATE OR ABORT `car_logo` SET `id` = ?,`p_id` = ?,`name` = ?,`area_id` = ?,`path` = ?,`sn` = ?,`version_no` = ?,`language_list` = ?,`is_sub` = ?,`is_online` = ?,`hits` = ?,`func_cla` = ?,`cla_cla` = ?,`is_adas` = ?,`expand1` = ?,`expand2` = ?,`expand3` = ?,`sub_area_id` = ?,`parents_id` = ?,`is_show` = ?,`car_type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarLogoEntity value) {
        // Same 21-column order as the insertion adapter, followed by one extra parameter for the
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
        // Parameter 22 is the WHERE id. It is bound from the same getId() as parameter 1, so this
        // adapter can only update a row in place and cannot move it to a new id.
        stmt.bindLong(22, value.getId());
      }
    };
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
        final String _query = "DELETE FROM car_logo WHERE sn= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCarLogoEntityBySnAndPid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM car_logo WHERE sn= ? and p_id= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCarLogoEntityBySnAndPidVoid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // AND binds tighter than OR, so this deletes rows matching both sn and p_id, plus every
        // row whose parents_id matches, whatever its sn. The caller binds pId to both the second
        // and third parameters.
        final String _query = "DELETE FROM car_logo WHERE sn= ? and p_id= ? or parents_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCarLogoEntityBySnAndParentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same text and precedence as the query above. Rows matching parents_id are deleted
        // regardless of sn.
        final String _query = "DELETE FROM car_logo WHERE sn= ? and p_id= ? or parents_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCarLogoEntityBySnAndParentIdVoid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM car_logo WHERE sn= ? and parents_id= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCarLogoNotCurrentLanguageIdSoft = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps rows whose language_list equals the given value or 'EN'. A row with a NULL
        // language_list is never deleted, because != against NULL is not true.
        final String _query = "DELETE FROM car_logo WHERE sn = ? and language_list != ? and language_list != 'EN'";
        return _query;
      }
    };
    this.__preparedStmtOfAddHits = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Increments hits in place, so concurrent callers do not lose counts the way a
        // read-then-write would. With a NULL sn or p_id nothing matches and nothing changes.
        final String _query = "UPDATE car_logo SET hits = hits + 1 WHERE sn = ? and p_id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCarTypeFullSystemFullFun = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Evaluated as p_id = ? OR (parents_id = ? AND sn = ?). A row whose p_id matches is set to
        // '1' whatever its sn.
        final String _query = "update car_logo set car_type = '1' WHERE p_id =?  or parents_id = ? and sn =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCarTypeFullSystemBasicFun = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows still holding '-1' become '2'. Rows already set to '1' or any other value are
        // left unchanged.
        final String _query = "update car_logo set car_type = '2' WHERE car_type == '-1' ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCarTypeFullSystemBasicFun_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets car_type to the bound value for the single software package p_id on device sn.
        final String _query = "update car_logo set car_type = ? WHERE p_id =? and sn =?";
        return _query;
      }
    };
  }

  @Override
  public Object insertCarLogoEntity(final CarLogoEntity carLogoEntity,
      final Continuation<? super Unit> continuation) {
    // The true flag has Room run the block in a transaction context on its own executor. The
    // explicit begin and end here then nest inside that transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The transaction is committed only if setTransactionSuccessful is reached. An exception
        // from insert skips it, so endTransaction rolls back.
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

  @Override
  public Object insertCarLogoEntityList(final List<CarLogoEntity> carLogoEntityList,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is inserted in one transaction. Either every entity is written or, on
          // failure, none are. An empty list commits with no change.
          __insertionAdapterOfCarLogoEntity.insert(carLogoEntityList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void insertCarLogoEntityListNoSu(final List<CarLogoEntity> carLogoEntityList) {
    // This blocking variant throws if called from inside a suspending Room transaction, where it
    // could deadlock. Call it from a background thread, not the main thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCarLogoEntity.insert(carLogoEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteCarLogoEntity(final CarLogoEntity carLogoEntity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Deletes by id only. Other fields of the entity are ignored, and an id with no row
          // deletes nothing without an error.
          __deletionAdapterOfCarLogoEntity.handle(carLogoEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object upDataCarLogoEntity(final CarLogoEntity carLogoEntity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // An entity whose id has no matching row updates nothing and raises no error.
          __updateAdapterOfCarLogoEntity.handle(carLogoEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void delectByPath() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally, after
    // endTransaction. This returns it for reuse even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelectByPath.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release must come after endTransaction. Otherwise the statement could be handed to another
      // caller while this transaction is still open.
      __preparedStmtOfDelectByPath.release(_stmt);
    }
  }

  @Override
  public Object deleteAllCarLogoEntity(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired inside the callable, so acquire and release both happen on
        // Room's executor thread.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCarLogoEntity.acquire();
        __db.beginTransaction();
        try {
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

  @Override
  public Object deleteAllCarLogoEntityBySn(final String sn,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCarLogoEntityBySn.acquire();
        // A null sn is bound as NULL. Since sn = NULL is never true in SQL, a null sn deletes
        // nothing rather than deleting rows with a NULL sn.
        int _argIndex = 1;
        if (sn == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, sn);
        }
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

  @Override
  public Object deleteAllCarLogoEntityBySnAndPid(final String sn, final String pId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Both sn and pId must match. If either is null, the statement matches no rows.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCarLogoEntityBySnAndPid.acquire();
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
    // The third placeholder is the parents_id comparison and reuses pId, so a single id deletes
    // both the package row and its child rows.
    _argIndex = 3;
    if (pId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCarLogoEntityBySnAndPidVoid.release(_stmt);
    }
  }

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
        // parents_id fills both the p_id and the parents_id placeholders. This deletes rows with
        // sn and p_id equal to it, plus all rows whose parents_id equals it regardless of sn.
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

}
