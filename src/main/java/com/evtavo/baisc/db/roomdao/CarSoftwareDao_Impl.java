package com.evtavo.baisc.db.roomdao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evtavo.baisc.api.user.bean.CarSoftwareBean;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

// Database access implementation for car software records: sets up the statements and
// adapters and covers insert, delete, update and reset-status operations.
public final class CarSoftwareDao_Impl implements CarSoftwareDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CarSoftwareBean> __insertionAdapterOfCarSoftwareBean;

  private final EntityDeletionOrUpdateAdapter<CarSoftwareBean> __deletionAdapterOfCarSoftwareBean;

  private final EntityDeletionOrUpdateAdapter<CarSoftwareBean> __updateAdapterOfCarSoftwareBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCarSoftwareBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCarSoftwareBean_1;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFreeTime;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSystemBaseFunction;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAllReset;

  private final SharedSQLiteStatement __preparedStmtOfUpdateResetStatus;

  public CarSoftwareDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCarSoftwareBean = new EntityInsertionAdapter<CarSoftwareBean>(__db) {
      @Override
      public String createQuery() {
        // The nullif(?, 0) turns an id of 0 into NULL, so a bean that was never given an id lets
        // the table assign its key instead of inserting a literal 0. OR ABORT makes a key or
        // constraint conflict fail the statement, and the caller's transaction then rolls back.
        return "INSERT OR ABORT INTO `car_software` (`id`,`download_link`,`expiration_end`,`file_size`,`free_use_end_time`,`full_software_price`,`is_high_level`,`is_new_path`,`is_restrictions`,`is_free`,`lan_id`,`price`,`price_unit`,`purchase`,`score`,`server_current_time`,`soft_id`,`soft_name`,`p_id`,`soft_type`,`version_detail_id`,`version_no`,`zy_version_no`,`sn`,`is_download`,`vehicle_path`,`need_upgrade`,`full_model_full_system`,`full_reset`,`full_model_4_system`,`model_full_systems`,`isDownloadAble`,`fullSystemDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarSoftwareBean value) {
        // Bind positions must follow the column list in the INSERT text exactly, 1 through 33.
        // Adding or reordering a column means shifting every index after it, or values land in the
        // wrong columns.
        stmt.bindLong(1, value.getId());
        // Nullable string fields are bound as SQL NULL rather than skipped; an unbound slot would
        // keep whatever a previous bind left in the reused statement.
        if (value.getDownloadLink() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDownloadLink());
        }
        if (value.getExpirationEnd() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getExpirationEnd());
        }
        // Primitive fields are bound unconditionally as longs, so they can never be NULL in the
        // row.
        stmt.bindLong(4, value.getFileSize());
        if (value.getFreeUseEndTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFreeUseEndTime());
        }
        if (value.getFullSoftwarePrice() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFullSoftwarePrice());
        }
        if (value.getHighLevel() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getHighLevel());
        }
        stmt.bindLong(8, value.getNewPath());
        stmt.bindLong(9, value.getRestrictions());
        stmt.bindLong(10, value.getFree());
        if (value.getLanId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLanId());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPrice());
        }
        stmt.bindLong(13, value.getPriceUnit());
        stmt.bindLong(14, value.getPurchase());
        if (value.getScore() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getScore());
        }
        if (value.getServerCurrentTime() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getServerCurrentTime());
        }
        if (value.getSoftId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSoftId());
        }
        if (value.getSoftName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSoftName());
        }
        if (value.getSoftPackageID() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSoftPackageID());
        }
        stmt.bindLong(20, value.getSoftType());
        if (value.getVersionDetailId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getVersionDetailId());
        }
        if (value.getVersionNo() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getVersionNo());
        }
        if (value.getZyVersion() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getZyVersion());
        }
        if (value.getSerialNo() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getSerialNo());
        }
        stmt.bindLong(25, value.getDownload());
        if (value.getVehiclePath() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getVehiclePath());
        }
        stmt.bindLong(27, value.getUpgrade());
        if (value.getFullModelFullSystem() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getFullModelFullSystem());
        }
        if (value.getFullReset() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getFullReset());
        }
        if (value.getFullModel4System() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getFullModel4System());
        }
        if (value.getModelFullSystems() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getModelFullSystems());
        }
        if (value.getDownloadAble() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getDownloadAble());
        }
        if (value.getFullSystemDate() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getFullSystemDate());
        }
      }
    };
    this.__deletionAdapterOfCarSoftwareBean = new EntityDeletionOrUpdateAdapter<CarSoftwareBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `car_software` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarSoftwareBean value) {
        // Only the id is read, so the other fields of the bean don't matter for a delete. A bean
        // whose id matches no row deletes nothing and raises no error.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfCarSoftwareBean = new EntityDeletionOrUpdateAdapter<CarSoftwareBean>(__db) {
      @Override
      public String createQuery() {
        // This statement has 34 placeholders: 33 for the SET list in the same order as the insert,
        // plus one for the WHERE key.
        return "UPDATE OR ABORT `car_software` SET `id` = ?,`download_link` = ?,`expiration_end` = ?,`file_size` = ?,`free_use_end_time` = ?,`full_software_price` = ?,`is_high_level` = ?,`is_new_path` = ?,`is_restrictions` = ?,`is_free` = ?,`lan_id` = ?,`price` = ?,`price_unit` = ?,`purchase` = ?,`score` = ?,`server_current_time` = ?,`soft_id` = ?,`soft_name` = ?,`p_id` = ?,`soft_type` = ?,`version_detail_id` = ?,`version_no` = ?,`zy_version_no` = ?,`sn` = ?,`is_download` = ?,`vehicle_path` = ?,`need_upgrade` = ?,`full_model_full_system` = ?,`full_reset` = ?,`full_model_4_system` = ?,`model_full_systems` = ?,`isDownloadAble` = ?,`fullSystemDate` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CarSoftwareBean value) {
        // Positions 1 to 33 mirror the insert binding, so both blocks must be changed together.
        stmt.bindLong(1, value.getId());
        if (value.getDownloadLink() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDownloadLink());
        }
        if (value.getExpirationEnd() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getExpirationEnd());
        }
        stmt.bindLong(4, value.getFileSize());
        if (value.getFreeUseEndTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFreeUseEndTime());
        }
        if (value.getFullSoftwarePrice() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFullSoftwarePrice());
        }
        if (value.getHighLevel() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getHighLevel());
        }
        stmt.bindLong(8, value.getNewPath());
        stmt.bindLong(9, value.getRestrictions());
        stmt.bindLong(10, value.getFree());
        if (value.getLanId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLanId());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPrice());
        }
        stmt.bindLong(13, value.getPriceUnit());
        stmt.bindLong(14, value.getPurchase());
        if (value.getScore() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getScore());
        }
        if (value.getServerCurrentTime() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getServerCurrentTime());
        }
        if (value.getSoftId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSoftId());
        }
        if (value.getSoftName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSoftName());
        }
        if (value.getSoftPackageID() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSoftPackageID());
        }
        stmt.bindLong(20, value.getSoftType());
        if (value.getVersionDetailId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getVersionDetailId());
        }
        if (value.getVersionNo() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getVersionNo());
        }
        if (value.getZyVersion() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getZyVersion());
        }
        if (value.getSerialNo() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getSerialNo());
        }
        stmt.bindLong(25, value.getDownload());
        if (value.getVehiclePath() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getVehiclePath());
        }
        stmt.bindLong(27, value.getUpgrade());
        if (value.getFullModelFullSystem() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getFullModelFullSystem());
        }
        if (value.getFullReset() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getFullReset());
        }
        if (value.getFullModel4System() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getFullModel4System());
        }
        if (value.getModelFullSystems() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getModelFullSystems());
        }
        if (value.getDownloadAble() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getDownloadAble());
        }
        if (value.getFullSystemDate() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getFullSystemDate());
        }
        // The WHERE key comes from the same getter as the SET id, so the row is found and
        // rewritten under its existing id. A bean with no matching id updates no row.
        stmt.bindLong(34, value.getId());
      }
    };
    // Each shared statement is reused across calls. Every acquire must be paired with a release,
    // or later callers cannot get the statement back.
    this.__preparedStmtOfDeleteAllCarSoftwareBean = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM car_software";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCarSoftwareBean_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The sn is compared with "=", so a null serial binds NULL and matches no row. Nothing is
        // deleted in that case.
        final String _query = "DELETE FROM car_software WHERE sn= ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFreeTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is free_use_end_time, p_id, sn. This differs from the method's
        // parameter order, which is why the bindings below are not sequential by argument.
        final String _query = "update car_software set free_use_end_time = ? WHERE p_id = ? AND sn = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSystemBaseFunction = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update car_software set full_model_full_system = ? , is_high_level = '1' and soft_type='1' and model_full_systems !='1' AND sn = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAllReset = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // soft_type and sn are compared as strings here.
        final String _query = "update car_software set is_high_level='1' WHERE soft_type= '2' AND sn = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateResetStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update car_software set is_high_level='1' WHERE soft_id = ? AND sn = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertCarSoftware(final CarSoftwareBean carSoftwareBean,
      Continuation<? super Unit> continuation) {
    // The true flag runs the callable inside a transaction on a database executor, not on the
    // caller's coroutine thread. The explicit begin/end below nests inside that.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful is only reached if the insert returns normally. On any
        // exception, endTransaction in finally rolls the insert back and the exception reaches the
        // caller.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCarSoftwareBean.insert(carSoftwareBean);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void insertCarSoftwareNormal(final CarSoftwareBean carSoftwareBean) {
    // This blocking variant must not be called from inside a suspending Room transaction; the
    // assert throws instead of risking a deadlock on the transaction thread.
    __db.assertNotSuspendingTransaction();
    // Begin and end are paired through finally, so the transaction is closed even when the insert
    // throws.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCarSoftwareBean.insert(carSoftwareBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The whole list is written in one transaction. If any element fails, for example on an id
   * conflict, none of the list is kept. An empty list commits nothing.
   */
  @Override
  public Object insertCarSoftwareList(final List<CarSoftwareBean> carSoftwareBeans,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCarSoftwareBean.insert(carSoftwareBeans);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteCarSoftware(final CarSoftwareBean carSoftwareBean,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Deletion matches by id only; the return count from handle is discarded.
          __deletionAdapterOfCarSoftwareBean.handle(carSoftwareBean);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object upDataCarSoftware(final CarSoftwareBean carSoftwareBean,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfCarSoftwareBean.handle(carSoftwareBean);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object upDataCarSoftwareList(final List<CarSoftwareBean> carSoftwareBeans,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each bean is updated by its own id within one transaction, so a failure on any one
          // rolls back all of them. Beans with no matching row are passed over.
          __updateAdapterOfCarSoftwareBean.handleMultiple(carSoftwareBeans);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllCarSoftwareBean(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction opens. It is released only after
        // endTransaction, so it is not handed to another caller while still in use.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCarSoftwareBean.acquire();
        __db.beginTransaction();
        try {
          // With no WHERE clause, every row of car_software is removed regardless of serial.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release comes last in finally, so the statement returns to the shared slot whether or
          // not the delete threw.
          __preparedStmtOfDeleteAllCarSoftwareBean.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllCarSoftwareBean(final String sn, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCarSoftwareBean_1.acquire();
        int _argIndex = 1;
        // A null sn binds NULL, and sn = NULL is never true in SQL. The call then commits a
        // transaction that removes no rows.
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
          __preparedStmtOfDeleteAllCarSoftwareBean_1.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public void updateFreeTime(final String freeTime, final String serialNo, final String pid) {
    // Calling this from inside a suspending transaction trips the assert rather than blocking the
    // transaction thread.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFreeTime.acquire();
    // Index 1 is the new free_use_end_time value; null clears it to NULL.
    int _argIndex = 1;
    if (freeTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, freeTime);
    }
    // Index 2 is the p_id filter, taken from pid even though pid is the last method argument.
    _argIndex = 2;
    if (pid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pid);
    }
    // Index 3 is the sn filter. If either pid or serialNo is null, the filter matches no row and
    // nothing changes.
    _argIndex = 3;
    if (serialNo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serialNo);
    }
    // Binding happens before the transaction starts; only the execute step is covered by
    // begin/commit.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release must stay after endTransaction so the shared statement is not reused mid-write.
      __preparedStmtOfUpdateFreeTime.release(_stmt);
    }
  }

  @Override
  public void updateSystemBaseFunction(final String fullSystem, final String serialNo) {
    // This is the same blocking rule as the other synchronous methods: do not call it from a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSystemBaseFunction.acquire();
    // Index 1 is the full_model_full_system value and index 2 the serial, in the order the
    // statement text names them.
    int _argIndex = 1;
    if (fullSystem == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fullSystem);
    }
    _argIndex = 2;
    if (serialNo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serialNo);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSystemBaseFunction.release(_stmt);
    }
  }

  @Override
  public void updateAllReset(final String serialNo) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllReset.acquire();
    int _argIndex = 1;
    // A null serial binds NULL, so no row matches and the update changes nothing.
    if (serialNo == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serialNo);
    }
    __db.beginTransaction();
    try {
      // The affected-row count is ignored, so the caller cannot tell whether any row matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAllReset.release(_stmt);
    }
  }

}
