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

import com.evtavo.baisc.api.user.bean.CarSoftwareBean;
import com.evtavo.baisc.db.entity.CarLogoEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Database access implementation for car software records: sets up the statements and
 * adapters and covers insert, delete, update and reset-status operations.
 *
 * Room data access for the car_software table. Each read maps every column into a CarSoftwareBean
 * by column name, so a renamed column fails at lookup time rather than silently reading the wrong
 * field.
 *
 * Room data access implementation for the car software table; each query maps cursor rows
 * onto CarSoftwareBean instances.
 *
 * Room implementation of the car software queries; these selects return logos keyed by p_id.
 *
 * Room DAO implementation that reads joined car_software and car_logo rows into a map keyed by the
 * p_id column.
 *
 * Room-backed implementation of CarSoftwareDao. Each lookup maps one row of car_software into a
 * CarSoftwareBean, or returns null when no row matches.
 *
 * Query methods that read car software records filtered by serial number,
 * software type, a full-model/full-system flag and a list of excluded package
 * ids, and map each row into a CarSoftwareBean.
 *
 * Room data access implementation for car software records. Queries bind their arguments and
 * map result rows to CarSoftwareBean objects.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CarSoftwareDao_Impl implements CarSoftwareDao {
  /**
   * Room database this DAO runs on; every query below is executed against it through
   * CoroutinesRoom, which suspends the caller and runs the Callable off the calling thread.
   *
   * Room database used for every query. Each method acquires and releases its own query object, so
   * no per-call state is kept on the instance.
   *
   * Database the queries run against. Every query is built and bound here on the calling thread,
   * then run against this instance.
   */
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
        final String _query = "update car_software set full_model_full_system = ? WHERE is_high_level = '1' and soft_type='1' and model_full_systems !='1' AND sn = ?";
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

    @Override
    public void updateResetStatus(final String id, final String serialNo) {
        // Room throws here if this thread is inside a suspending transaction. This blocking write
        // must not run on a thread a coroutine transaction is holding.
        __db.assertNotSuspendingTransaction();
        // The shared statement is reused across calls. It must be returned through release() in
        // the finally block, or later calls cannot reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateResetStatus.acquire();
        // SQLite bind indices are 1-based. Index 1 is the first placeholder of the prepared
        // update.
        int _argIndex = 1;
        // A null id is bound as SQL NULL rather than as a string. bindString would not accept null
        // here.
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
        }
        _argIndex = 2;
        // The same null handling applies to the serial number in the second placeholder.
        if (serialNo == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, serialNo);
        }
        // The update runs in its own transaction so the write is applied as one unit. If
        // executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction rolls
        // the change back.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            // endTransaction must run before the statement is released. It also runs when the
            // update fails, so the transaction is never left open.
            __db.endTransaction();
            __preparedStmtOfUpdateResetStatus.release(_stmt);
        }
    }

    @Override
    public Object selectAll(final Continuation<? super List<CarSoftwareBean>> __continuation) {
        final String _sql = "select * from car_software";
        // The query has no placeholders, so the pooled query is acquired with zero bound
        // arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The signal lets cancelling the calling coroutine abort the running query.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The second argument is false because this is a plain read, not a transaction. Room may
        // run it on its query executor off the caller's thread.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CarSoftwareBean>>() {
            @Override
            public List<CarSoftwareBean> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are resolved once per query, before the loop, instead of
                    // once per row. getColumnIndexOrThrow throws if a name is absent, so these
                    // strings must match the entity's column names exactly.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfDownloadLink = CursorUtil.getColumnIndexOrThrow(_cursor, "download_link");
                    final int _cursorIndexOfExpirationEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration_end");
                    final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
                    final int _cursorIndexOfFreeUseEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "free_use_end_time");
                    final int _cursorIndexOfFullSoftwarePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "full_software_price");
                    final int _cursorIndexOfHighLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "is_high_level");
                    final int _cursorIndexOfIsNewPath = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new_path");
                    final int _cursorIndexOfIsRestrictions = CursorUtil.getColumnIndexOrThrow(_cursor, "is_restrictions");
                    final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "is_free");
                    final int _cursorIndexOfLanId = CursorUtil.getColumnIndexOrThrow(_cursor, "lan_id");
                    final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                    final int _cursorIndexOfPriceUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "price_unit");
                    final int _cursorIndexOfPurchase = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase");
                    final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
                    final int _cursorIndexOfServerCurrentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "server_current_time");
                    final int _cursorIndexOfSoftId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_id");
                    final int _cursorIndexOfSoftName = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_name");
                    final int _cursorIndexOfSoftPackageID = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id");
                    final int _cursorIndexOfSoftType = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_type");
                    final int _cursorIndexOfVersionDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_detail_id");
                    final int _cursorIndexOfVersionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "version_no");
                    final int _cursorIndexOfZyVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "zy_version_no");
                    final int _cursorIndexOfSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
                    final int _cursorIndexOfDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_download");
                    final int _cursorIndexOfVehiclePath = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_path");
                    final int _cursorIndexOfUpgrade = CursorUtil.getColumnIndexOrThrow(_cursor, "need_upgrade");
                    final int _cursorIndexOfFullModelFullSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "full_model_full_system");
                    final int _cursorIndexOfFullReset = CursorUtil.getColumnIndexOrThrow(_cursor, "full_reset");
                    final int _cursorIndexOfFullModel4System = CursorUtil.getColumnIndexOrThrow(_cursor, "full_model_4_system");
                    final int _cursorIndexOfModelFullSystems = CursorUtil.getColumnIndexOrThrow(_cursor, "model_full_systems");
                    final int _cursorIndexOfIsDownloadAble = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloadAble");
                    final int _cursorIndexOfFullSystemDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fullSystemDate");
                    // The list is presized to the row count. An empty table yields an empty list,
                    // never null.
                    final List<CarSoftwareBean> _result = new ArrayList<CarSoftwareBean>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final CarSoftwareBean _item;
                        _item = new CarSoftwareBean();
                        final long _tmpId;
                        // The id is read as a primitive long with no null check, so a NULL id
                        // would come back as 0.
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpDownloadLink;
                        // String columns are checked with isNull first so that a stored NULL stays
                        // null in the bean and is not read as some other value.
                        if (_cursor.isNull(_cursorIndexOfDownloadLink)) {
                            _tmpDownloadLink = null;
                        } else {
                            _tmpDownloadLink = _cursor.getString(_cursorIndexOfDownloadLink);
                        }
                        _item.setDownloadLink(_tmpDownloadLink);
                        final String _tmpExpirationEnd;
                        if (_cursor.isNull(_cursorIndexOfExpirationEnd)) {
                            _tmpExpirationEnd = null;
                        } else {
                            _tmpExpirationEnd = _cursor.getString(_cursorIndexOfExpirationEnd);
                        }
                        _item.setExpirationEnd(_tmpExpirationEnd);
                        final long _tmpFileSize;
                        // file_size is read as a primitive long. A NULL value reads as 0, which
                        // cannot be told apart from a real size of zero.
                        _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
                        _item.setFileSize(_tmpFileSize);
                        final String _tmpFreeUseEndTime;
                        if (_cursor.isNull(_cursorIndexOfFreeUseEndTime)) {
                            _tmpFreeUseEndTime = null;
                        } else {
                            _tmpFreeUseEndTime = _cursor.getString(_cursorIndexOfFreeUseEndTime);
                        }
                        _item.setFreeUseEndTime(_tmpFreeUseEndTime);
                        final String _tmpFullSoftwarePrice;
                        if (_cursor.isNull(_cursorIndexOfFullSoftwarePrice)) {
                            _tmpFullSoftwarePrice = null;
                        } else {
                            _tmpFullSoftwarePrice = _cursor.getString(_cursorIndexOfFullSoftwarePrice);
                        }
                        _item.setFullSoftwarePrice(_tmpFullSoftwarePrice);
                        final String _tmpHighLevel;
                        if (_cursor.isNull(_cursorIndexOfHighLevel)) {
                            _tmpHighLevel = null;
                        } else {
                            // is_high_level is stored and read as a string. selectAllByHight
                            // filters on it with the text literal '1'.
                            _tmpHighLevel = _cursor.getString(_cursorIndexOfHighLevel);
                        }
                        _item.setHighLevel(_tmpHighLevel);
                        final int _tmpIsNewPath;
                        // Integer flag columns have no null check, so NULL reads as 0, the same as
                        // a stored 0.
                        _tmpIsNewPath = _cursor.getInt(_cursorIndexOfIsNewPath);
                        _item.setNewPath(_tmpIsNewPath);
                        final int _tmpIsRestrictions;
                        _tmpIsRestrictions = _cursor.getInt(_cursorIndexOfIsRestrictions);
                        _item.setRestrictions(_tmpIsRestrictions);
                        final int _tmpFree;
                        _tmpFree = _cursor.getInt(_cursorIndexOfIsFree);
                        _item.setFree(_tmpFree);
                        final String _tmpLanId;
                        if (_cursor.isNull(_cursorIndexOfLanId)) {
                            _tmpLanId = null;
                        } else {
                            _tmpLanId = _cursor.getString(_cursorIndexOfLanId);
                        }
                        _item.setLanId(_tmpLanId);
                        final String _tmpPrice;
                        if (_cursor.isNull(_cursorIndexOfPrice)) {
                            _tmpPrice = null;
                        } else {
                            _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
                        }
                        _item.setPrice(_tmpPrice);
                        final int _tmpPriceUnit;
                        // price_unit is an int code, while price itself is kept as a string. The
                        // two are set separately and are not combined here.
                        _tmpPriceUnit = _cursor.getInt(_cursorIndexOfPriceUnit);
                        _item.setPriceUnit(_tmpPriceUnit);
                        final int _tmpPurchase;
                        _tmpPurchase = _cursor.getInt(_cursorIndexOfPurchase);
                        _item.setPurchase(_tmpPurchase);
                        final String _tmpScore;
                        if (_cursor.isNull(_cursorIndexOfScore)) {
                            _tmpScore = null;
                        } else {
                            _tmpScore = _cursor.getString(_cursorIndexOfScore);
                        }
                        _item.setScore(_tmpScore);
                        final String _tmpServerCurrentTime;
                        if (_cursor.isNull(_cursorIndexOfServerCurrentTime)) {
                            _tmpServerCurrentTime = null;
                        } else {
                            _tmpServerCurrentTime = _cursor.getString(_cursorIndexOfServerCurrentTime);
                        }
                        _item.setServerCurrentTime(_tmpServerCurrentTime);
                        final String _tmpSoftId;
                        if (_cursor.isNull(_cursorIndexOfSoftId)) {
                            _tmpSoftId = null;
                        } else {
                            _tmpSoftId = _cursor.getString(_cursorIndexOfSoftId);
                        }
                        _item.setSoftId(_tmpSoftId);
                        final String _tmpSoftName;
                        if (_cursor.isNull(_cursorIndexOfSoftName)) {
                            _tmpSoftName = null;
                        } else {
                            _tmpSoftName = _cursor.getString(_cursorIndexOfSoftName);
                        }
                        _item.setSoftName(_tmpSoftName);
                        final String _tmpSoftPackageID;
                        if (_cursor.isNull(_cursorIndexOfSoftPackageID)) {
                            _tmpSoftPackageID = null;
                        } else {
                            _tmpSoftPackageID = _cursor.getString(_cursorIndexOfSoftPackageID);
                        }
                        _item.setSoftPackageID(_tmpSoftPackageID);
                        final int _tmpSoftType;
                        _tmpSoftType = _cursor.getInt(_cursorIndexOfSoftType);
                        _item.setSoftType(_tmpSoftType);
                        final String _tmpVersionDetailId;
                        if (_cursor.isNull(_cursorIndexOfVersionDetailId)) {
                            _tmpVersionDetailId = null;
                        } else {
                            _tmpVersionDetailId = _cursor.getString(_cursorIndexOfVersionDetailId);
                        }
                        _item.setVersionDetailId(_tmpVersionDetailId);
                        final String _tmpVersionNo;
                        if (_cursor.isNull(_cursorIndexOfVersionNo)) {
                            _tmpVersionNo = null;
                        } else {
                            _tmpVersionNo = _cursor.getString(_cursorIndexOfVersionNo);
                        }
                        _item.setVersionNo(_tmpVersionNo);
                        final String _tmpZyVersion;
                        if (_cursor.isNull(_cursorIndexOfZyVersion)) {
                            _tmpZyVersion = null;
                        } else {
                            _tmpZyVersion = _cursor.getString(_cursorIndexOfZyVersion);
                        }
                        _item.setZyVersion(_tmpZyVersion);
                        final String _tmpSerialNo;
                        if (_cursor.isNull(_cursorIndexOfSerialNo)) {
                            _tmpSerialNo = null;
                        } else {
                            _tmpSerialNo = _cursor.getString(_cursorIndexOfSerialNo);
                        }
                        _item.setSerialNo(_tmpSerialNo);
                        final int _tmpDownload;
                        _tmpDownload = _cursor.getInt(_cursorIndexOfDownload);
                        _item.setDownload(_tmpDownload);
                        final String _tmpVehiclePath;
                        if (_cursor.isNull(_cursorIndexOfVehiclePath)) {
                            _tmpVehiclePath = null;
                        } else {
                            _tmpVehiclePath = _cursor.getString(_cursorIndexOfVehiclePath);
                        }
                        _item.setVehiclePath(_tmpVehiclePath);
                        final int _tmpUpgrade;
                        _tmpUpgrade = _cursor.getInt(_cursorIndexOfUpgrade);
                        _item.setUpgrade(_tmpUpgrade);
                        final String _tmpFullModelFullSystem;
                        if (_cursor.isNull(_cursorIndexOfFullModelFullSystem)) {
                            _tmpFullModelFullSystem = null;
                        } else {
                            _tmpFullModelFullSystem = _cursor.getString(_cursorIndexOfFullModelFullSystem);
                        }
                        _item.setFullModelFullSystem(_tmpFullModelFullSystem);
                        final String _tmpFullReset;
                        if (_cursor.isNull(_cursorIndexOfFullReset)) {
                            _tmpFullReset = null;
                        } else {
                            _tmpFullReset = _cursor.getString(_cursorIndexOfFullReset);
                        }
                        _item.setFullReset(_tmpFullReset);
                        final String _tmpFullModel4System;
                        if (_cursor.isNull(_cursorIndexOfFullModel4System)) {
                            _tmpFullModel4System = null;
                        } else {
                            _tmpFullModel4System = _cursor.getString(_cursorIndexOfFullModel4System);
                        }
                        _item.setFullModel4System(_tmpFullModel4System);
                        final String _tmpModelFullSystems;
                        if (_cursor.isNull(_cursorIndexOfModelFullSystems)) {
                            _tmpModelFullSystems = null;
                        } else {
                            _tmpModelFullSystems = _cursor.getString(_cursorIndexOfModelFullSystems);
                        }
                        _item.setModelFullSystems(_tmpModelFullSystems);
                        final String _tmpIsDownloadAble;
                        if (_cursor.isNull(_cursorIndexOfIsDownloadAble)) {
                            _tmpIsDownloadAble = null;
                        } else {
                            _tmpIsDownloadAble = _cursor.getString(_cursorIndexOfIsDownloadAble);
                        }
                        _item.setDownloadAble(_tmpIsDownloadAble);
                        final String _tmpFullSystemDate;
                        if (_cursor.isNull(_cursorIndexOfFullSystemDate)) {
                            _tmpFullSystemDate = null;
                        } else {
                            _tmpFullSystemDate = _cursor.getString(_cursorIndexOfFullSystemDate);
                        }
                        _item.setFullSystemDate(_tmpFullSystemDate);
                        // Each bean is added only after every column has been copied into it.
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the pooled query released even when mapping throws.
                    // Skipping either would leak the cursor or the pooled query object.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, __continuation);
    }

    @Override
    public Object selectAllByHight(final Continuation<? super List<CarSoftwareBean>> __continuation) {
        // The comparison uses a quoted '1', so matching depends on how SQLite compares this
        // column's stored values against a text literal.
        final String _sql = "select * from car_software where is_high_level= '1'";
        // No placeholders are used, so the query is acquired with zero arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Cancelling the calling coroutine can abort this query through the signal.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CarSoftwareBean>>() {
            @Override
            public List<CarSoftwareBean> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // This column mapping duplicates the one in selectAll. A change to the table
                    // or bean must be made in both places.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfDownloadLink = CursorUtil.getColumnIndexOrThrow(_cursor, "download_link");
                    final int _cursorIndexOfExpirationEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration_end");
                    final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
                    final int _cursorIndexOfFreeUseEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "free_use_end_time");
                    final int _cursorIndexOfFullSoftwarePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "full_software_price");
                    final int _cursorIndexOfHighLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "is_high_level");
                    final int _cursorIndexOfIsNewPath = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new_path");
                    final int _cursorIndexOfIsRestrictions = CursorUtil.getColumnIndexOrThrow(_cursor, "is_restrictions");
                    final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "is_free");
                    final int _cursorIndexOfLanId = CursorUtil.getColumnIndexOrThrow(_cursor, "lan_id");
                    final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
                    final int _cursorIndexOfPriceUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "price_unit");
                    final int _cursorIndexOfPurchase = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase");
                    final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
                    final int _cursorIndexOfServerCurrentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "server_current_time");
                    final int _cursorIndexOfSoftId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_id");
                    final int _cursorIndexOfSoftName = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_name");
                    final int _cursorIndexOfSoftPackageID = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id");
                    final int _cursorIndexOfSoftType = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_type");
                    final int _cursorIndexOfVersionDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_detail_id");
                    final int _cursorIndexOfVersionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "version_no");
                    final int _cursorIndexOfZyVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "zy_version_no");
                    final int _cursorIndexOfSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
                    final int _cursorIndexOfDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_download");
                    final int _cursorIndexOfVehiclePath = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_path");
                    final int _cursorIndexOfUpgrade = CursorUtil.getColumnIndexOrThrow(_cursor, "need_upgrade");
                    final int _cursorIndexOfFullModelFullSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "full_model_full_system");
                    final int _cursorIndexOfFullReset = CursorUtil.getColumnIndexOrThrow(_cursor, "full_reset");
                    final int _cursorIndexOfFullModel4System = CursorUtil.getColumnIndexOrThrow(_cursor, "full_model_4_system");
                    final int _cursorIndexOfModelFullSystems = CursorUtil.getColumnIndexOrThrow(_cursor, "model_full_systems");
                    final int _cursorIndexOfIsDownloadAble = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloadAble");
                    final int _cursorIndexOfFullSystemDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fullSystemDate");
                    // No matching rows gives an empty list, not null.
                    final List<CarSoftwareBean> _result = new ArrayList<CarSoftwareBean>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final CarSoftwareBean _item;
                        _item = new CarSoftwareBean();
                        final long _tmpId;
                        // The id has no null check, so NULL reads as 0.
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpDownloadLink;
                        if (_cursor.isNull(_cursorIndexOfDownloadLink)) {
                            _tmpDownloadLink = null;
                        } else {
                            _tmpDownloadLink = _cursor.getString(_cursorIndexOfDownloadLink);
                        }
                        _item.setDownloadLink(_tmpDownloadLink);
                        final String _tmpExpirationEnd;
                        if (_cursor.isNull(_cursorIndexOfExpirationEnd)) {
                            _tmpExpirationEnd = null;
                        } else {
                            _tmpExpirationEnd = _cursor.getString(_cursorIndexOfExpirationEnd);
                        }
                        _item.setExpirationEnd(_tmpExpirationEnd);
                        final long _tmpFileSize;
                        // A NULL file_size reads as 0.
                        _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
                        _item.setFileSize(_tmpFileSize);
                        final String _tmpFreeUseEndTime;
                        if (_cursor.isNull(_cursorIndexOfFreeUseEndTime)) {
                            _tmpFreeUseEndTime = null;
                        } else {
                            _tmpFreeUseEndTime = _cursor.getString(_cursorIndexOfFreeUseEndTime);
                        }
                        _item.setFreeUseEndTime(_tmpFreeUseEndTime);
                        final String _tmpFullSoftwarePrice;
                        if (_cursor.isNull(_cursorIndexOfFullSoftwarePrice)) {
                            _tmpFullSoftwarePrice = null;
                        } else {
                            _tmpFullSoftwarePrice = _cursor.getString(_cursorIndexOfFullSoftwarePrice);
                        }
                        _item.setFullSoftwarePrice(_tmpFullSoftwarePrice);
                        final String _tmpHighLevel;
                        if (_cursor.isNull(_cursorIndexOfHighLevel)) {
                            _tmpHighLevel = null;
                        } else {
                            _tmpHighLevel = _cursor.getString(_cursorIndexOfHighLevel);
                        }
                        _item.setHighLevel(_tmpHighLevel);
                        final int _tmpIsNewPath;
                        // Integer flags read NULL as 0.
                        _tmpIsNewPath = _cursor.getInt(_cursorIndexOfIsNewPath);
                        _item.setNewPath(_tmpIsNewPath);
                        final int _tmpIsRestrictions;
                        _tmpIsRestrictions = _cursor.getInt(_cursorIndexOfIsRestrictions);
                        _item.setRestrictions(_tmpIsRestrictions);
                        final int _tmpFree;
                        _tmpFree = _cursor.getInt(_cursorIndexOfIsFree);
                        _item.setFree(_tmpFree);
                        final String _tmpLanId;
                        if (_cursor.isNull(_cursorIndexOfLanId)) {
                            _tmpLanId = null;
                        } else {
                            _tmpLanId = _cursor.getString(_cursorIndexOfLanId);
                        }
                        _item.setLanId(_tmpLanId);
                        final String _tmpPrice;
                        if (_cursor.isNull(_cursorIndexOfPrice)) {
                            _tmpPrice = null;
                        } else {
                            _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
                        }
                        _item.setPrice(_tmpPrice);
                        final int _tmpPriceUnit;
                        _tmpPriceUnit = _cursor.getInt(_cursorIndexOfPriceUnit);
                        _item.setPriceUnit(_tmpPriceUnit);
                        final int _tmpPurchase;
                        _tmpPurchase = _cursor.getInt(_cursorIndexOfPurchase);
                        _item.setPurchase(_tmpPurchase);
                        final String _tmpScore;
                        if (_cursor.isNull(_cursorIndexOfScore)) {
                            _tmpScore = null;
                        } else {
                            _tmpScore = _cursor.getString(_cursorIndexOfScore);
                        }
                        _item.setScore(_tmpScore);
                        final String _tmpServerCurrentTime;
                        if (_cursor.isNull(_cursorIndexOfServerCurrentTime)) {
                            _tmpServerCurrentTime = null;
                        } else {
                            _tmpServerCurrentTime = _cursor.getString(_cursorIndexOfServerCurrentTime);
                        }
                        _item.setServerCurrentTime(_tmpServerCurrentTime);
                        final String _tmpSoftId;
                        if (_cursor.isNull(_cursorIndexOfSoftId)) {
                            _tmpSoftId = null;
                        } else {
                            _tmpSoftId = _cursor.getString(_cursorIndexOfSoftId);
                        }
                        _item.setSoftId(_tmpSoftId);
                        final String _tmpSoftName;
                        if (_cursor.isNull(_cursorIndexOfSoftName)) {
                            _tmpSoftName = null;
                        } else {
                            _tmpSoftName = _cursor.getString(_cursorIndexOfSoftName);
                        }
                        _item.setSoftName(_tmpSoftName);
                        final String _tmpSoftPackageID;
                        if (_cursor.isNull(_cursorIndexOfSoftPackageID)) {
                            _tmpSoftPackageID = null;
                        } else {
                            _tmpSoftPackageID = _cursor.getString(_cursorIndexOfSoftPackageID);
                        }
                        _item.setSoftPackageID(_tmpSoftPackageID);
                        final int _tmpSoftType;
                        _tmpSoftType = _cursor.getInt(_cursorIndexOfSoftType);
                        _item.setSoftType(_tmpSoftType);
                        final String _tmpVersionDetailId;
                        if (_cursor.isNull(_cursorIndexOfVersionDetailId)) {
                            _tmpVersionDetailId = null;
                        } else {
                            _tmpVersionDetailId = _cursor.getString(_cursorIndexOfVersionDetailId);
                        }
                        _item.setVersionDetailId(_tmpVersionDetailId);
                        final String _tmpVersionNo;
                        if (_cursor.isNull(_cursorIndexOfVersionNo)) {
                            _tmpVersionNo = null;
                        } else {
                            _tmpVersionNo = _cursor.getString(_cursorIndexOfVersionNo);
                        }
                        _item.setVersionNo(_tmpVersionNo);
                        final String _tmpZyVersion;
                        if (_cursor.isNull(_cursorIndexOfZyVersion)) {
                            _tmpZyVersion = null;
                        } else {
                            _tmpZyVersion = _cursor.getString(_cursorIndexOfZyVersion);
                        }
                        _item.setZyVersion(_tmpZyVersion);
                        final String _tmpSerialNo;
                        if (_cursor.isNull(_cursorIndexOfSerialNo)) {
                            _tmpSerialNo = null;
                        } else {
                            _tmpSerialNo = _cursor.getString(_cursorIndexOfSerialNo);
                        }
                        _item.setSerialNo(_tmpSerialNo);
                        final int _tmpDownload;
                        _tmpDownload = _cursor.getInt(_cursorIndexOfDownload);
                        _item.setDownload(_tmpDownload);
                        final String _tmpVehiclePath;
                        if (_cursor.isNull(_cursorIndexOfVehiclePath)) {
                            _tmpVehiclePath = null;
                        } else {
                            _tmpVehiclePath = _cursor.getString(_cursorIndexOfVehiclePath);
                        }
                        _item.setVehiclePath(_tmpVehiclePath);
                        final int _tmpUpgrade;
                        _tmpUpgrade = _cursor.getInt(_cursorIndexOfUpgrade);
                        _item.setUpgrade(_tmpUpgrade);
                        final String _tmpFullModelFullSystem;
                        if (_cursor.isNull(_cursorIndexOfFullModelFullSystem)) {
                            _tmpFullModelFullSystem = null;
                        } else {
                            _tmpFullModelFullSystem = _cursor.getString(_cursorIndexOfFullModelFullSystem);
                        }
                        _item.setFullModelFullSystem(_tmpFullModelFullSystem);
                        final String _tmpFullReset;
                        if (_cursor.isNull(_cursorIndexOfFullReset)) {
                            _tmpFullReset = null;
                        } else {
                            _tmpFullReset = _cursor.getString(_cursorIndexOfFullReset);
                        }
                        _item.setFullReset(_tmpFullReset);
                        final String _tmpFullModel4System;
                        if (_cursor.isNull(_cursorIndexOfFullModel4System)) {
                            _tmpFullModel4System = null;
                        } else {
                            _tmpFullModel4System = _cursor.getString(_cursorIndexOfFullModel4System);
                        }
                        _item.setFullModel4System(_tmpFullModel4System);
                        final String _tmpModelFullSystems;
                        if (_cursor.isNull(_cursorIndexOfModelFullSystems)) {
                            _tmpModelFullSystems = null;
                        } else {
                            _tmpModelFullSystems = _cursor.getString(_cursorIndexOfModelFullSystems);
                        }
                        _item.setModelFullSystems(_tmpModelFullSystems);
                        final String _tmpIsDownloadAble;
                        if (_cursor.isNull(_cursorIndexOfIsDownloadAble)) {
                            _tmpIsDownloadAble = null;
                        } else {
                            _tmpIsDownloadAble = _cursor.getString(_cursorIndexOfIsDownloadAble);
                        }
                        _item.setDownloadAble(_tmpIsDownloadAble);
                        final String _tmpFullSystemDate;
                        if (_cursor.isNull(_cursorIndexOfFullSystemDate)) {
                            _tmpFullSystemDate = null;
                        } else {
                            _tmpFullSystemDate = _cursor.getString(_cursorIndexOfFullSystemDate);
                        }
                        _item.setFullSystemDate(_tmpFullSystemDate);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor and pooled query are always released, including when mapping
                    // throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, __continuation);
    }

  @Override
  public Object selectAllByHightByReset(
      final Continuation<? super List<CarSoftwareBean>> continuation) {
    // Returns rows where either flag column holds the text '1'. The comparison is against a string
    // literal, so a row storing integer 1 or NULL in these columns is matched or skipped according
    // to SQLite type affinity, not by truthiness; rows with NULL in both never appear.
    final String _sql = "select * from car_software where is_high_level= '1' or isDownloadAble ='1'";
    // The second argument is the number of bind parameters; this query has none, so it must stay
    // 0. Changing the SQL to add a '?' requires raising it and binding a value, or the statement
    // is executed with an unbound parameter.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets a cancelled coroutine abort the running query instead of waiting for the
    // cursor to be filled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the query outside a transaction. The cursor is read row by row; a write
    // on another connection during the read is not isolated from it.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CarSoftwareBean>>() {
      @Override
      public List<CarSoftwareBean> call() throws Exception {
        // The last two arguments disable cursor copying and pass no extra cancellation signal, so
        // the cursor stays tied to the open database until it is closed in the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        // Everything from here on may throw, so cleanup is in the finally block; otherwise a
        // missing column or a read error would leak both the cursor and the pooled statement.
        try {
          // Column indices are resolved once before the loop instead of per row.
          // getColumnIndexOrThrow fails the whole query with an exception if any listed column is
          // absent, so renaming a column in the entity without a matching schema migration breaks
          // this method at runtime rather than returning partial data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDownloadLink = CursorUtil.getColumnIndexOrThrow(_cursor, "download_link");
          final int _cursorIndexOfExpirationEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration_end");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
          final int _cursorIndexOfFreeUseEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "free_use_end_time");
          final int _cursorIndexOfFullSoftwarePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "full_software_price");
          final int _cursorIndexOfIsHighLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "is_high_level");
          final int _cursorIndexOfNewPath = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new_path");
          final int _cursorIndexOfRestrictions = CursorUtil.getColumnIndexOrThrow(_cursor, "is_restrictions");
          final int _cursorIndexOfFree = CursorUtil.getColumnIndexOrThrow(_cursor, "is_free");
          final int _cursorIndexOfLanId = CursorUtil.getColumnIndexOrThrow(_cursor, "lan_id");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfPriceUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "price_unit");
          final int _cursorIndexOfPurchase = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfServerCurrentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "server_current_time");
          final int _cursorIndexOfSoftId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_id");
          final int _cursorIndexOfSoftName = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_name");
          final int _cursorIndexOfSoftPackageID = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id");
          final int _cursorIndexOfSoftType = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_type");
          final int _cursorIndexOfVersionDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_detail_id");
          final int _cursorIndexOfVersionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "version_no");
          final int _cursorIndexOfZyVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "zy_version_no");
          final int _cursorIndexOfSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
          final int _cursorIndexOfDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_download");
          final int _cursorIndexOfVehiclePath = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_path");
          final int _cursorIndexOfUpgrade = CursorUtil.getColumnIndexOrThrow(_cursor, "need_upgrade");
          final int _cursorIndexOfFullModelFullSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "full_model_full_system");
          final int _cursorIndexOfFullReset = CursorUtil.getColumnIndexOrThrow(_cursor, "full_reset");
          final int _cursorIndexOfFullModel4System = CursorUtil.getColumnIndexOrThrow(_cursor, "full_model_4_system");
          final int _cursorIndexOfModelFullSystems = CursorUtil.getColumnIndexOrThrow(_cursor, "model_full_systems");
          final int _cursorIndexOfDownloadAble = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloadAble");
          final int _cursorIndexOfFullSystemDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fullSystemDate");
          // getCount is used only as the initial capacity. An empty result yields an empty list,
          // never null, so callers need no null check.
          final List<CarSoftwareBean> _result = new ArrayList<CarSoftwareBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CarSoftwareBean _item;
            _item = new CarSoftwareBean();
            // id is read with getLong and no null check; a NULL id would arrive as 0.
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            // Text columns are checked with isNull first so that a SQL NULL reaches the bean as
            // Java null rather than relying on getString's behaviour for NULL.
            final String _tmpDownloadLink;
            if (_cursor.isNull(_cursorIndexOfDownloadLink)) {
              _tmpDownloadLink = null;
            } else {
              _tmpDownloadLink = _cursor.getString(_cursorIndexOfDownloadLink);
            }
            _item.setDownloadLink(_tmpDownloadLink);
            final String _tmpExpirationEnd;
            if (_cursor.isNull(_cursorIndexOfExpirationEnd)) {
              _tmpExpirationEnd = null;
            } else {
              _tmpExpirationEnd = _cursor.getString(_cursorIndexOfExpirationEnd);
            }
            _item.setExpirationEnd(_tmpExpirationEnd);
            // file_size, like the getInt columns below, has no null check; a NULL stored there
            // becomes 0 in the bean, so 0 cannot be told apart from missing.
            _item.setFileSize(_cursor.getLong(_cursorIndexOfFileSize));
            final String _tmpFreeUseEndTime;
            if (_cursor.isNull(_cursorIndexOfFreeUseEndTime)) {
              _tmpFreeUseEndTime = null;
            } else {
              _tmpFreeUseEndTime = _cursor.getString(_cursorIndexOfFreeUseEndTime);
            }
            _item.setFreeUseEndTime(_tmpFreeUseEndTime);
            final String _tmpFullSoftwarePrice;
            if (_cursor.isNull(_cursorIndexOfFullSoftwarePrice)) {
              _tmpFullSoftwarePrice = null;
            } else {
              _tmpFullSoftwarePrice = _cursor.getString(_cursorIndexOfFullSoftwarePrice);
            }
            _item.setFullSoftwarePrice(_tmpFullSoftwarePrice);
            // is_high_level is kept as a String, matching the '1' string comparison in the WHERE
            // clause; its content is passed through without interpretation.
            final String _tmpIsHighLevel;
            if (_cursor.isNull(_cursorIndexOfIsHighLevel)) {
              _tmpIsHighLevel = null;
            } else {
              _tmpIsHighLevel = _cursor.getString(_cursorIndexOfIsHighLevel);
            }
            _item.setHighLevel(_tmpIsHighLevel);
            // is_new_path, is_restrictions and is_free are read as ints with no null handling, so
            // NULL values become 0.
            _item.setNewPath(_cursor.getInt(_cursorIndexOfNewPath));
            _item.setRestrictions(_cursor.getInt(_cursorIndexOfRestrictions));
            _item.setFree(_cursor.getInt(_cursorIndexOfFree));
            final String _tmpLanId;
            if (_cursor.isNull(_cursorIndexOfLanId)) {
              _tmpLanId = null;
            } else {
              _tmpLanId = _cursor.getString(_cursorIndexOfLanId);
            }
            _item.setLanId(_tmpLanId);
            final String _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            }
            _item.setPrice(_tmpPrice);
            // price_unit and purchase are ints while price itself is text; a NULL in either int
            // column becomes 0.
            _item.setPriceUnit(_cursor.getInt(_cursorIndexOfPriceUnit));
            _item.setPurchase(_cursor.getInt(_cursorIndexOfPurchase));
            final String _tmpScore;
            if (_cursor.isNull(_cursorIndexOfScore)) {
              _tmpScore = null;
            } else {
              _tmpScore = _cursor.getString(_cursorIndexOfScore);
            }
            _item.setScore(_tmpScore);
            final String _tmpServerCurrentTime;
            if (_cursor.isNull(_cursorIndexOfServerCurrentTime)) {
              _tmpServerCurrentTime = null;
            } else {
              _tmpServerCurrentTime = _cursor.getString(_cursorIndexOfServerCurrentTime);
            }
            _item.setServerCurrentTime(_tmpServerCurrentTime);
            final String _tmpSoftId;
            if (_cursor.isNull(_cursorIndexOfSoftId)) {
              _tmpSoftId = null;
            } else {
              _tmpSoftId = _cursor.getString(_cursorIndexOfSoftId);
            }
            _item.setSoftId(_tmpSoftId);
            final String _tmpSoftName;
            if (_cursor.isNull(_cursorIndexOfSoftName)) {
              _tmpSoftName = null;
            } else {
              _tmpSoftName = _cursor.getString(_cursorIndexOfSoftName);
            }
            _item.setSoftName(_tmpSoftName);
            final String _tmpSoftPackageID;
            if (_cursor.isNull(_cursorIndexOfSoftPackageID)) {
              _tmpSoftPackageID = null;
            } else {
              _tmpSoftPackageID = _cursor.getString(_cursorIndexOfSoftPackageID);
            }
            _item.setSoftPackageID(_tmpSoftPackageID);
            // soft_type has no null check; NULL reads as 0.
            _item.setSoftType(_cursor.getInt(_cursorIndexOfSoftType));
            final String _tmpVersionDetailId;
            if (_cursor.isNull(_cursorIndexOfVersionDetailId)) {
              _tmpVersionDetailId = null;
            } else {
              _tmpVersionDetailId = _cursor.getString(_cursorIndexOfVersionDetailId);
            }
            _item.setVersionDetailId(_tmpVersionDetailId);
            final String _tmpVersionNo;
            if (_cursor.isNull(_cursorIndexOfVersionNo)) {
              _tmpVersionNo = null;
            } else {
              _tmpVersionNo = _cursor.getString(_cursorIndexOfVersionNo);
            }
            _item.setVersionNo(_tmpVersionNo);
            final String _tmpZyVersion;
            if (_cursor.isNull(_cursorIndexOfZyVersion)) {
              _tmpZyVersion = null;
            } else {
              _tmpZyVersion = _cursor.getString(_cursorIndexOfZyVersion);
            }
            _item.setZyVersion(_tmpZyVersion);
            final String _tmpSerialNo;
            if (_cursor.isNull(_cursorIndexOfSerialNo)) {
              _tmpSerialNo = null;
            } else {
              _tmpSerialNo = _cursor.getString(_cursorIndexOfSerialNo);
            }
            _item.setSerialNo(_tmpSerialNo);
            // is_download is read as an int, unlike isDownloadAble which is stored as text; the
            // two are separate columns and must not be merged when editing the mapping.
            _item.setDownload(_cursor.getInt(_cursorIndexOfDownload));
            final String _tmpVehiclePath;
            if (_cursor.isNull(_cursorIndexOfVehiclePath)) {
              _tmpVehiclePath = null;
            } else {
              _tmpVehiclePath = _cursor.getString(_cursorIndexOfVehiclePath);
            }
            _item.setVehiclePath(_tmpVehiclePath);
            // need_upgrade becomes 0 when NULL.
            _item.setUpgrade(_cursor.getInt(_cursorIndexOfUpgrade));
            final String _tmpFullModelFullSystem;
            if (_cursor.isNull(_cursorIndexOfFullModelFullSystem)) {
              _tmpFullModelFullSystem = null;
            } else {
              _tmpFullModelFullSystem = _cursor.getString(_cursorIndexOfFullModelFullSystem);
            }
            _item.setFullModelFullSystem(_tmpFullModelFullSystem);
            final String _tmpFullReset;
            if (_cursor.isNull(_cursorIndexOfFullReset)) {
              _tmpFullReset = null;
            } else {
              _tmpFullReset = _cursor.getString(_cursorIndexOfFullReset);
            }
            _item.setFullReset(_tmpFullReset);
            final String _tmpFullModel4System;
            if (_cursor.isNull(_cursorIndexOfFullModel4System)) {
              _tmpFullModel4System = null;
            } else {
              _tmpFullModel4System = _cursor.getString(_cursorIndexOfFullModel4System);
            }
            _item.setFullModel4System(_tmpFullModel4System);
            final String _tmpModelFullSystems;
            if (_cursor.isNull(_cursorIndexOfModelFullSystems)) {
              _tmpModelFullSystems = null;
            } else {
              _tmpModelFullSystems = _cursor.getString(_cursorIndexOfModelFullSystems);
            }
            _item.setModelFullSystems(_tmpModelFullSystems);
            // isDownloadAble is the same column the WHERE clause compares against '1', so in every
            // returned row it holds a value passing that comparison unless is_high_level matched
            // instead.
            final String _tmpDownloadAble;
            if (_cursor.isNull(_cursorIndexOfDownloadAble)) {
              _tmpDownloadAble = null;
            } else {
              _tmpDownloadAble = _cursor.getString(_cursorIndexOfDownloadAble);
            }
            _item.setDownloadAble(_tmpDownloadAble);
            final String _tmpFullSystemDate;
            if (_cursor.isNull(_cursorIndexOfFullSystemDate)) {
              _tmpFullSystemDate = null;
            } else {
              _tmpFullSystemDate = _cursor.getString(_cursorIndexOfFullSystemDate);
            }
            _item.setFullSystemDate(_tmpFullSystemDate);
            // Rows are appended in cursor order. The SQL has no ORDER BY, so the list order is
            // whatever SQLite returns and should not be relied on.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the statement is released; release returns the
          // RoomSQLiteQuery to Room's shared pool, so the statement object must not be touched
          // after this line.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object selectBySoftPackageId(final String softPackageId,
      final Continuation<? super CarSoftwareBean> continuation) {
    // Looks up a single package by its p_id column.
    final String _sql = "select * from car_software where p_id = ?";
    // One bind slot, matching the single '?' in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind indices start at 1, not 0.
    int _argIndex = 1;
    // A null id is bound as SQL NULL. Because "p_id = NULL" is never true in SQL, a null argument
    // always produces no row and therefore a null result, even if rows with a NULL p_id exist.
    if (softPackageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, softPackageId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Same execution model as the list query: no transaction, cancellable through the signal,
    // result delivered through the continuation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CarSoftwareBean>() {
      @Override
      public CarSoftwareBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        // The try/finally guarantees the cursor is closed and the pooled statement released on
        // every path, including the no-row path and exceptions.
        try {
          // As above, a missing column throws before any row is read, so schema drift surfaces as
          // an exception rather than a partly filled bean.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDownloadLink = CursorUtil.getColumnIndexOrThrow(_cursor, "download_link");
          final int _cursorIndexOfExpirationEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration_end");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
          final int _cursorIndexOfFreeUseEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "free_use_end_time");
          final int _cursorIndexOfFullSoftwarePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "full_software_price");
          final int _cursorIndexOfIsHighLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "is_high_level");
          final int _cursorIndexOfNewPath = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new_path");
          final int _cursorIndexOfRestrictions = CursorUtil.getColumnIndexOrThrow(_cursor, "is_restrictions");
          final int _cursorIndexOfFree = CursorUtil.getColumnIndexOrThrow(_cursor, "is_free");
          final int _cursorIndexOfLanId = CursorUtil.getColumnIndexOrThrow(_cursor, "lan_id");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfPriceUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "price_unit");
          final int _cursorIndexOfPurchase = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfServerCurrentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "server_current_time");
          final int _cursorIndexOfSoftId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_id");
          final int _cursorIndexOfSoftName = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_name");
          final int _cursorIndexOfSoftPackageID = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id");
          final int _cursorIndexOfSoftType = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_type");
          final int _cursorIndexOfVersionDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_detail_id");
          final int _cursorIndexOfVersionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "version_no");
          final int _cursorIndexOfZyVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "zy_version_no");
          final int _cursorIndexOfSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
          final int _cursorIndexOfDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_download");
          final int _cursorIndexOfVehiclePath = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_path");
          final int _cursorIndexOfUpgrade = CursorUtil.getColumnIndexOrThrow(_cursor, "need_upgrade");
          final int _cursorIndexOfFullModelFullSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "full_model_full_system");
          final int _cursorIndexOfFullReset = CursorUtil.getColumnIndexOrThrow(_cursor, "full_reset");
          final int _cursorIndexOfFullModel4System = CursorUtil.getColumnIndexOrThrow(_cursor, "full_model_4_system");
          final int _cursorIndexOfModelFullSystems = CursorUtil.getColumnIndexOrThrow(_cursor, "model_full_systems");
          final int _cursorIndexOfDownloadAble = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloadAble");
          final int _cursorIndexOfFullSystemDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fullSystemDate");
          final CarSoftwareBean _result;
          // Only the first row is used. If several rows share the same p_id, the rest are ignored
          // silently, and which one comes first is not defined because the SQL has no ORDER BY.
          if(_cursor.moveToFirst()) {
            _result = new CarSoftwareBean();
            // Numeric columns in this mapping share the list query's rule: no null check, so SQL
            // NULL becomes 0.
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            final String _tmpDownloadLink;
            // Text columns map SQL NULL to Java null, the same as in the list query; the two
            // mappings must be kept in step whenever a column is added or renamed.
            if (_cursor.isNull(_cursorIndexOfDownloadLink)) {
              _tmpDownloadLink = null;
            } else {
              _tmpDownloadLink = _cursor.getString(_cursorIndexOfDownloadLink);
            }
            _result.setDownloadLink(_tmpDownloadLink);
            final String _tmpExpirationEnd;
            if (_cursor.isNull(_cursorIndexOfExpirationEnd)) {
              _tmpExpirationEnd = null;
            } else {
              _tmpExpirationEnd = _cursor.getString(_cursorIndexOfExpirationEnd);
            }
            _result.setExpirationEnd(_tmpExpirationEnd);
            _result.setFileSize(_cursor.getLong(_cursorIndexOfFileSize));
            final String _tmpFreeUseEndTime;
            if (_cursor.isNull(_cursorIndexOfFreeUseEndTime)) {
              _tmpFreeUseEndTime = null;
            } else {
              _tmpFreeUseEndTime = _cursor.getString(_cursorIndexOfFreeUseEndTime);
            }
            _result.setFreeUseEndTime(_tmpFreeUseEndTime);
            final String _tmpFullSoftwarePrice;
            if (_cursor.isNull(_cursorIndexOfFullSoftwarePrice)) {
              _tmpFullSoftwarePrice = null;
            } else {
              _tmpFullSoftwarePrice = _cursor.getString(_cursorIndexOfFullSoftwarePrice);
            }
            _result.setFullSoftwarePrice(_tmpFullSoftwarePrice);
            final String _tmpIsHighLevel;
            if (_cursor.isNull(_cursorIndexOfIsHighLevel)) {
              _tmpIsHighLevel = null;
            } else {
              _tmpIsHighLevel = _cursor.getString(_cursorIndexOfIsHighLevel);
            }
            _result.setHighLevel(_tmpIsHighLevel);
            _result.setNewPath(_cursor.getInt(_cursorIndexOfNewPath));
            _result.setRestrictions(_cursor.getInt(_cursorIndexOfRestrictions));
            _result.setFree(_cursor.getInt(_cursorIndexOfFree));
            final String _tmpLanId;
            if (_cursor.isNull(_cursorIndexOfLanId)) {
              _tmpLanId = null;
            } else {
              _tmpLanId = _cursor.getString(_cursorIndexOfLanId);
            }
            _result.setLanId(_tmpLanId);
            final String _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            }
            _result.setPrice(_tmpPrice);
            _result.setPriceUnit(_cursor.getInt(_cursorIndexOfPriceUnit));
            _result.setPurchase(_cursor.getInt(_cursorIndexOfPurchase));
            final String _tmpScore;
            if (_cursor.isNull(_cursorIndexOfScore)) {
              _tmpScore = null;
            } else {
              _tmpScore = _cursor.getString(_cursorIndexOfScore);
            }
            _result.setScore(_tmpScore);
            final String _tmpServerCurrentTime;
            if (_cursor.isNull(_cursorIndexOfServerCurrentTime)) {
              _tmpServerCurrentTime = null;
            } else {
              _tmpServerCurrentTime = _cursor.getString(_cursorIndexOfServerCurrentTime);
            }
            _result.setServerCurrentTime(_tmpServerCurrentTime);
            final String _tmpSoftId;
            if (_cursor.isNull(_cursorIndexOfSoftId)) {
              _tmpSoftId = null;
            } else {
              _tmpSoftId = _cursor.getString(_cursorIndexOfSoftId);
            }
            _result.setSoftId(_tmpSoftId);
            final String _tmpSoftName;
            if (_cursor.isNull(_cursorIndexOfSoftName)) {
              _tmpSoftName = null;
            } else {
              _tmpSoftName = _cursor.getString(_cursorIndexOfSoftName);
            }
            _result.setSoftName(_tmpSoftName);
            final String _tmpSoftPackageID;
            if (_cursor.isNull(_cursorIndexOfSoftPackageID)) {
              _tmpSoftPackageID = null;
            } else {
              _tmpSoftPackageID = _cursor.getString(_cursorIndexOfSoftPackageID);
            }
            _result.setSoftPackageID(_tmpSoftPackageID);
            _result.setSoftType(_cursor.getInt(_cursorIndexOfSoftType));
            final String _tmpVersionDetailId;
            if (_cursor.isNull(_cursorIndexOfVersionDetailId)) {
              _tmpVersionDetailId = null;
            } else {
              _tmpVersionDetailId = _cursor.getString(_cursorIndexOfVersionDetailId);
            }
            _result.setVersionDetailId(_tmpVersionDetailId);
            final String _tmpVersionNo;
            if (_cursor.isNull(_cursorIndexOfVersionNo)) {
              _tmpVersionNo = null;
            } else {
              _tmpVersionNo = _cursor.getString(_cursorIndexOfVersionNo);
            }
            _result.setVersionNo(_tmpVersionNo);
            final String _tmpZyVersion;
            if (_cursor.isNull(_cursorIndexOfZyVersion)) {
              _tmpZyVersion = null;
            } else {
              _tmpZyVersion = _cursor.getString(_cursorIndexOfZyVersion);
            }
            _result.setZyVersion(_tmpZyVersion);
            final String _tmpSerialNo;
            if (_cursor.isNull(_cursorIndexOfSerialNo)) {
              _tmpSerialNo = null;
            } else {
              _tmpSerialNo = _cursor.getString(_cursorIndexOfSerialNo);
            }
            _result.setSerialNo(_tmpSerialNo);
            _result.setDownload(_cursor.getInt(_cursorIndexOfDownload));
            final String _tmpVehiclePath;
            if (_cursor.isNull(_cursorIndexOfVehiclePath)) {
              _tmpVehiclePath = null;
            } else {
              _tmpVehiclePath = _cursor.getString(_cursorIndexOfVehiclePath);
            }
            _result.setVehiclePath(_tmpVehiclePath);
            _result.setUpgrade(_cursor.getInt(_cursorIndexOfUpgrade));
            final String _tmpFullModelFullSystem;
            if (_cursor.isNull(_cursorIndexOfFullModelFullSystem)) {
              _tmpFullModelFullSystem = null;
            } else {
              _tmpFullModelFullSystem = _cursor.getString(_cursorIndexOfFullModelFullSystem);
            }
            _result.setFullModelFullSystem(_tmpFullModelFullSystem);
            final String _tmpFullReset;
            if (_cursor.isNull(_cursorIndexOfFullReset)) {
              _tmpFullReset = null;
            } else {
              _tmpFullReset = _cursor.getString(_cursorIndexOfFullReset);
            }
            _result.setFullReset(_tmpFullReset);
            final String _tmpFullModel4System;
            if (_cursor.isNull(_cursorIndexOfFullModel4System)) {
              _tmpFullModel4System = null;
            } else {
              _tmpFullModel4System = _cursor.getString(_cursorIndexOfFullModel4System);
            }
            _result.setFullModel4System(_tmpFullModel4System);
            final String _tmpModelFullSystems;
            if (_cursor.isNull(_cursorIndexOfModelFullSystems)) {
              _tmpModelFullSystems = null;
            } else {
              _tmpModelFullSystems = _cursor.getString(_cursorIndexOfModelFullSystems);
            }
            _result.setModelFullSystems(_tmpModelFullSystems);
            final String _tmpDownloadAble;
            if (_cursor.isNull(_cursorIndexOfDownloadAble)) {
              _tmpDownloadAble = null;
            } else {
              _tmpDownloadAble = _cursor.getString(_cursorIndexOfDownloadAble);
            }
            _result.setDownloadAble(_tmpDownloadAble);
            final String _tmpFullSystemDate;
            if (_cursor.isNull(_cursorIndexOfFullSystemDate)) {
              _tmpFullSystemDate = null;
            } else {
              _tmpFullSystemDate = _cursor.getString(_cursorIndexOfFullSystemDate);
            }
            _result.setFullSystemDate(_tmpFullSystemDate);
          } else {
            // No matching row gives a null result, which the caller receives as the suspended
            // function's return value; callers must handle null.
            _result = null;
          }
          return _result;
        } finally {
          // Closing happens in the same order as the list query, cursor first and then the pooled
          // statement.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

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

  @Override
  public Object selectAllByMapByHightAndRest(final String sn, final String lang,
      final Continuation<? super Map<String, CarLogoEntity>> continuation) {
    // SQL precedence: AND binds tighter than OR, so the trailing "or language_list like '%EN%'"
    // stands alone and matches rows from any sn and any level whenever the language list contains
    // EN; the sn and level filters only constrain the lang branch.
    final String _sql = "select * from car_software JOIN car_logo ON car_software.p_id = car_logo.p_id where car_software.sn=? and  (is_high_level='1' or isDownloadAble='1') and language_list like '%'||?||'%' or language_list like '%EN%'";
    // Two bind slots, one per ? in the SQL, in order: sn first, lang second.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null sn is bound as SQL NULL, and "sn = NULL" is never true, so the sn branch then matches
    // nothing.
    if (sn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sn);
    }
    _argIndex = 2;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs the query on Room's executor off the caller's coroutine, outside a transaction (false);
    // cancelling the coroutine fires the CancellationSignal.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Map<String, CarLogoEntity>>() {
      @Override
      public Map<String, CarLogoEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The JOIN returns both tables' columns under the same names (p_id, id, sn, version_no);
          // getColumnIndexOrThrow resolves each name to one position, so the repeated lookups here
          // may return the same index and read the same table's value for both "copies".
          final int _cursorIndexOfPId = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Despite the suffix, this index is looked up by the same name as the key column, so the
          // entity's p_id and the map key come from the same cursor column.
          final int _cursorIndexOfPId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id");
          final int _cursorIndexOfVersionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "version_no");
          final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "area_id");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfSn_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
          final int _cursorIndexOfVersionNo_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "version_no");
          final int _cursorIndexOfLanguageList = CursorUtil.getColumnIndexOrThrow(_cursor, "language_list");
          final int _cursorIndexOfIsSub = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sub");
          final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_online");
          final int _cursorIndexOfHits = CursorUtil.getColumnIndexOrThrow(_cursor, "hits");
          final int _cursorIndexOfFuncCla = CursorUtil.getColumnIndexOrThrow(_cursor, "func_cla");
          final int _cursorIndexOfClaCla = CursorUtil.getColumnIndexOrThrow(_cursor, "cla_cla");
          final int _cursorIndexOfIsAdas = CursorUtil.getColumnIndexOrThrow(_cursor, "is_adas");
          final int _cursorIndexOfExpand = CursorUtil.getColumnIndexOrThrow(_cursor, "expand1");
          final int _cursorIndexOfExpand_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "expand2");
          final int _cursorIndexOfExpand_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "expand3");
          final int _cursorIndexOfSubAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_area_id");
          final int _cursorIndexOfParentsId = CursorUtil.getColumnIndexOrThrow(_cursor, "parents_id");
          final int _cursorIndexOfIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "is_show");
          final int _cursorIndexOfCarType = CursorUtil.getColumnIndexOrThrow(_cursor, "car_type");
          // LinkedHashMap keeps the first-seen order of p_id values as the cursor returns them.
          final Map<String, CarLogoEntity> _result = new LinkedHashMap<String, CarLogoEntity>();
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfPId)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfPId);
            }
            // A LEFT-less JOIN never yields all-null right-side columns, but if every mapped
            // column is null the key still gets an entry, mapped to null, so callers can see a key
            // with no entity.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfPId_1) && _cursor.isNull(_cursorIndexOfVersionNo) && _cursor.isNull(_cursorIndexOfSn) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfPId_2) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfAreaId) && _cursor.isNull(_cursorIndexOfPath) && _cursor.isNull(_cursorIndexOfSn_1) && _cursor.isNull(_cursorIndexOfVersionNo_1) && _cursor.isNull(_cursorIndexOfLanguageList) && _cursor.isNull(_cursorIndexOfIsSub) && _cursor.isNull(_cursorIndexOfIsOnline) && _cursor.isNull(_cursorIndexOfHits) && _cursor.isNull(_cursorIndexOfFuncCla) && _cursor.isNull(_cursorIndexOfClaCla) && _cursor.isNull(_cursorIndexOfIsAdas) && _cursor.isNull(_cursorIndexOfExpand) && _cursor.isNull(_cursorIndexOfExpand_1) && _cursor.isNull(_cursorIndexOfExpand_2) && _cursor.isNull(_cursorIndexOfSubAreaId) && _cursor.isNull(_cursorIndexOfParentsId) && _cursor.isNull(_cursorIndexOfIsShow) && _cursor.isNull(_cursorIndexOfCarType)) {
              _result.put(_tmpKey,null);
            } else {
              final long _tmpId;
              // getLong on a null id yields 0 rather than throwing, so a missing id shows up as 0.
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
              final String _tmpSn;
              if (_cursor.isNull(_cursorIndexOfSn)) {
                _tmpSn = null;
              } else {
                _tmpSn = _cursor.getString(_cursorIndexOfSn);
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
              final String _tmpSn_1;
              if (_cursor.isNull(_cursorIndexOfSn_1)) {
                _tmpSn_1 = null;
              } else {
                _tmpSn_1 = _cursor.getString(_cursorIndexOfSn_1);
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
              // Integer columns are read with getInt, and a null cell reads as 0, which turns into
              // false here; only non-zero means true.
              final boolean _tmpIsSub;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsSub);
              _tmpIsSub = _tmp != 0;
              final boolean _tmpIsOnline;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsOnline);
              _tmpIsOnline = _tmp_1 != 0;
              final int _tmpHits;
              // A null hits count reads as 0.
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
              final String _tmpExpand;
              if (_cursor.isNull(_cursorIndexOfExpand)) {
                _tmpExpand = null;
              } else {
                _tmpExpand = _cursor.getString(_cursorIndexOfExpand);
              }
              final String _tmpExpand_1;
              if (_cursor.isNull(_cursorIndexOfExpand_1)) {
                _tmpExpand_1 = null;
              } else {
                _tmpExpand_1 = _cursor.getString(_cursorIndexOfExpand_1);
              }
              final String _tmpExpand_2;
              if (_cursor.isNull(_cursorIndexOfExpand_2)) {
                _tmpExpand_2 = null;
              } else {
                _tmpExpand_2 = _cursor.getString(_cursorIndexOfExpand_2);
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
              // The constructor takes sn and version_no before name-ordered fields differently
              // from the column order above; keep the argument order matched to CarLogoEntity's
              // constructor when columns change.
              final CarLogoEntity _item = new CarLogoEntity(_tmpId,_tmpPId,_tmpName,_tmpAreaId,_tmpPath,_tmpSn,_tmpVersionNo,_tmpLanguageList,_tmpIsSub,_tmpIsOnline,_tmpHits,_tmpFuncCla,_tmpClaCla,_tmpIsAdas,_tmpExpand,_tmpExpand_1,_tmpExpand_2,_tmpSubAreaId,_tmpParentsId,_tmpIsShow,_tmpCarType);
              // Only the first row per p_id is kept; later joined rows with the same key are
              // dropped, so which logo wins depends on the row order SQLite returns, since the
              // query has no ORDER BY.
              if(!_result.containsKey(_tmpKey)) {
                _result.put(_tmpKey, _item);
              }
            }
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object selectAllBySn(final String sn,
      final Continuation<? super List<CarSoftwareBean>> continuation) {
    // A null sn binds NULL and, since "= NULL" is never true, returns an empty list rather than
    // rows with a null sn.
    final String _sql = "select * from car_software WHERE sn =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sn);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CarSoftwareBean>>() {
      @Override
      public List<CarSoftwareBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDownloadLink = CursorUtil.getColumnIndexOrThrow(_cursor, "download_link");
          final int _cursorIndexOfExpirationEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration_end");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
          final int _cursorIndexOfFreeUseEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "free_use_end_time");
          final int _cursorIndexOfFullSoftwarePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "full_software_price");
          final int _cursorIndexOfIsHighLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "is_high_level");
          final int _cursorIndexOfIsNewPath = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new_path");
          final int _cursorIndexOfIsRestrictions = CursorUtil.getColumnIndexOrThrow(_cursor, "is_restrictions");
          final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "is_free");
          final int _cursorIndexOfLanId = CursorUtil.getColumnIndexOrThrow(_cursor, "lan_id");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfPriceUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "price_unit");
          final int _cursorIndexOfPurchase = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfServerCurrentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "server_current_time");
          final int _cursorIndexOfSoftId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_id");
          final int _cursorIndexOfSoftName = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_name");
          // The p_id column feeds the bean's soft package id, and sn feeds its serial number;
          // column and setter names differ, so renames must change both sides.
          final int _cursorIndexOfSoftPackageID = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id");
          final int _cursorIndexOfSoftType = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_type");
          final int _cursorIndexOfVersionDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_detail_id");
          final int _cursorIndexOfVersionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "version_no");
          final int _cursorIndexOfZyVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "zy_version_no");
          final int _cursorIndexOfSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
          final int _cursorIndexOfDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_download");
          final int _cursorIndexOfVehiclePath = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_path");
          final int _cursorIndexOfUpgrade = CursorUtil.getColumnIndexOrThrow(_cursor, "need_upgrade");
          final int _cursorIndexOfFullModelFullSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "full_model_full_system");
          final int _cursorIndexOfFullReset = CursorUtil.getColumnIndexOrThrow(_cursor, "full_reset");
          final int _cursorIndexOfFullModel4System = CursorUtil.getColumnIndexOrThrow(_cursor, "full_model_4_system");
          final int _cursorIndexOfModelFullSystems = CursorUtil.getColumnIndexOrThrow(_cursor, "model_full_systems");
          final int _cursorIndexOfIsDownloadAble = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloadAble");
          final int _cursorIndexOfFullSystemDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fullSystemDate");
          // The list is presized from the row count; an empty result yields an empty list, never
          // null.
          final List<CarSoftwareBean> _result = new ArrayList<CarSoftwareBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CarSoftwareBean _item;
            _item = new CarSoftwareBean();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpDownloadLink;
            if (_cursor.isNull(_cursorIndexOfDownloadLink)) {
              _tmpDownloadLink = null;
            } else {
              _tmpDownloadLink = _cursor.getString(_cursorIndexOfDownloadLink);
            }
            _item.setDownloadLink(_tmpDownloadLink);
            final String _tmpExpirationEnd;
            if (_cursor.isNull(_cursorIndexOfExpirationEnd)) {
              _tmpExpirationEnd = null;
            } else {
              _tmpExpirationEnd = _cursor.getString(_cursorIndexOfExpirationEnd);
            }
            _item.setExpirationEnd(_tmpExpirationEnd);
            final long _tmpFileSize;
            // file_size and the int flag columns use getLong/getInt, which read a null cell as 0,
            // so a stored null can't be told apart from 0 on the bean.
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            _item.setFileSize(_tmpFileSize);
            final String _tmpFreeUseEndTime;
            if (_cursor.isNull(_cursorIndexOfFreeUseEndTime)) {
              _tmpFreeUseEndTime = null;
            } else {
              _tmpFreeUseEndTime = _cursor.getString(_cursorIndexOfFreeUseEndTime);
            }
            _item.setFreeUseEndTime(_tmpFreeUseEndTime);
            final String _tmpFullSoftwarePrice;
            if (_cursor.isNull(_cursorIndexOfFullSoftwarePrice)) {
              _tmpFullSoftwarePrice = null;
            } else {
              _tmpFullSoftwarePrice = _cursor.getString(_cursorIndexOfFullSoftwarePrice);
            }
            _item.setFullSoftwarePrice(_tmpFullSoftwarePrice);
            // is_high_level and isDownloadAble are kept as strings; the other query compares them
            // against the text '1', so the stored form must stay text for that filter to match.
            final String _tmpIsHighLevel;
            if (_cursor.isNull(_cursorIndexOfIsHighLevel)) {
              _tmpIsHighLevel = null;
            } else {
              _tmpIsHighLevel = _cursor.getString(_cursorIndexOfIsHighLevel);
            }
            _item.setHighLevel(_tmpIsHighLevel);
            final int _tmpIsNewPath;
            _tmpIsNewPath = _cursor.getInt(_cursorIndexOfIsNewPath);
            _item.setNewPath(_tmpIsNewPath);
            final int _tmpIsRestrictions;
            _tmpIsRestrictions = _cursor.getInt(_cursorIndexOfIsRestrictions);
            _item.setRestrictions(_tmpIsRestrictions);
            final int _tmpIsFree;
            _tmpIsFree = _cursor.getInt(_cursorIndexOfIsFree);
            _item.setFree(_tmpIsFree);
            final String _tmpLanId;
            if (_cursor.isNull(_cursorIndexOfLanId)) {
              _tmpLanId = null;
            } else {
              _tmpLanId = _cursor.getString(_cursorIndexOfLanId);
            }
            _item.setLanId(_tmpLanId);
            final String _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            }
            _item.setPrice(_tmpPrice);
            final int _tmpPriceUnit;
            _tmpPriceUnit = _cursor.getInt(_cursorIndexOfPriceUnit);
            _item.setPriceUnit(_tmpPriceUnit);
            final int _tmpPurchase;
            _tmpPurchase = _cursor.getInt(_cursorIndexOfPurchase);
            _item.setPurchase(_tmpPurchase);
            final String _tmpScore;
            if (_cursor.isNull(_cursorIndexOfScore)) {
              _tmpScore = null;
            } else {
              _tmpScore = _cursor.getString(_cursorIndexOfScore);
            }
            _item.setScore(_tmpScore);
            final String _tmpServerCurrentTime;
            if (_cursor.isNull(_cursorIndexOfServerCurrentTime)) {
              _tmpServerCurrentTime = null;
            } else {
              _tmpServerCurrentTime = _cursor.getString(_cursorIndexOfServerCurrentTime);
            }
            _item.setServerCurrentTime(_tmpServerCurrentTime);
            final String _tmpSoftId;
            if (_cursor.isNull(_cursorIndexOfSoftId)) {
              _tmpSoftId = null;
            } else {
              _tmpSoftId = _cursor.getString(_cursorIndexOfSoftId);
            }
            _item.setSoftId(_tmpSoftId);
            final String _tmpSoftName;
            if (_cursor.isNull(_cursorIndexOfSoftName)) {
              _tmpSoftName = null;
            } else {
              _tmpSoftName = _cursor.getString(_cursorIndexOfSoftName);
            }
            _item.setSoftName(_tmpSoftName);
            final String _tmpSoftPackageID;
            if (_cursor.isNull(_cursorIndexOfSoftPackageID)) {
              _tmpSoftPackageID = null;
            } else {
              _tmpSoftPackageID = _cursor.getString(_cursorIndexOfSoftPackageID);
            }
            _item.setSoftPackageID(_tmpSoftPackageID);
            final int _tmpSoftType;
            _tmpSoftType = _cursor.getInt(_cursorIndexOfSoftType);
            _item.setSoftType(_tmpSoftType);
            final String _tmpVersionDetailId;
            if (_cursor.isNull(_cursorIndexOfVersionDetailId)) {
              _tmpVersionDetailId = null;
            } else {
              _tmpVersionDetailId = _cursor.getString(_cursorIndexOfVersionDetailId);
            }
            _item.setVersionDetailId(_tmpVersionDetailId);
            final String _tmpVersionNo;
            if (_cursor.isNull(_cursorIndexOfVersionNo)) {
              _tmpVersionNo = null;
            } else {
              _tmpVersionNo = _cursor.getString(_cursorIndexOfVersionNo);
            }
            _item.setVersionNo(_tmpVersionNo);
            final String _tmpZyVersion;
            if (_cursor.isNull(_cursorIndexOfZyVersion)) {
              _tmpZyVersion = null;
            } else {
              _tmpZyVersion = _cursor.getString(_cursorIndexOfZyVersion);
            }
            _item.setZyVersion(_tmpZyVersion);
            final String _tmpSerialNo;
            if (_cursor.isNull(_cursorIndexOfSerialNo)) {
              _tmpSerialNo = null;
            } else {
              _tmpSerialNo = _cursor.getString(_cursorIndexOfSerialNo);
            }
            _item.setSerialNo(_tmpSerialNo);
            final int _tmpDownload;
            _tmpDownload = _cursor.getInt(_cursorIndexOfDownload);
            _item.setDownload(_tmpDownload);
            final String _tmpVehiclePath;
            if (_cursor.isNull(_cursorIndexOfVehiclePath)) {
              _tmpVehiclePath = null;
            } else {
              _tmpVehiclePath = _cursor.getString(_cursorIndexOfVehiclePath);
            }
            _item.setVehiclePath(_tmpVehiclePath);
            final int _tmpUpgrade;
            _tmpUpgrade = _cursor.getInt(_cursorIndexOfUpgrade);
            _item.setUpgrade(_tmpUpgrade);
            final String _tmpFullModelFullSystem;
            if (_cursor.isNull(_cursorIndexOfFullModelFullSystem)) {
              _tmpFullModelFullSystem = null;
            } else {
              _tmpFullModelFullSystem = _cursor.getString(_cursorIndexOfFullModelFullSystem);
            }
            _item.setFullModelFullSystem(_tmpFullModelFullSystem);
            final String _tmpFullReset;
            if (_cursor.isNull(_cursorIndexOfFullReset)) {
              _tmpFullReset = null;
            } else {
              _tmpFullReset = _cursor.getString(_cursorIndexOfFullReset);
            }
            _item.setFullReset(_tmpFullReset);
            final String _tmpFullModel4System;
            if (_cursor.isNull(_cursorIndexOfFullModel4System)) {
              _tmpFullModel4System = null;
            } else {
              _tmpFullModel4System = _cursor.getString(_cursorIndexOfFullModel4System);
            }
            _item.setFullModel4System(_tmpFullModel4System);
            final String _tmpModelFullSystems;
            if (_cursor.isNull(_cursorIndexOfModelFullSystems)) {
              _tmpModelFullSystems = null;
            } else {
              _tmpModelFullSystems = _cursor.getString(_cursorIndexOfModelFullSystems);
            }
            _item.setModelFullSystems(_tmpModelFullSystems);
            final String _tmpIsDownloadAble;
            if (_cursor.isNull(_cursorIndexOfIsDownloadAble)) {
              _tmpIsDownloadAble = null;
            } else {
              _tmpIsDownloadAble = _cursor.getString(_cursorIndexOfIsDownloadAble);
            }
            _item.setDownloadAble(_tmpIsDownloadAble);
            final String _tmpFullSystemDate;
            if (_cursor.isNull(_cursorIndexOfFullSystemDate)) {
              _tmpFullSystemDate = null;
            } else {
              _tmpFullSystemDate = _cursor.getString(_cursorIndexOfFullSystemDate);
            }
            _item.setFullSystemDate(_tmpFullSystemDate);
            // One bean per row in cursor order; the query has no ORDER BY, so the order isn't
            // fixed.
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

  /**
   * Runs as a suspending query: the statement is bound here on the calling thread, and the cursor
   * is read later inside the Callable.
   */
  @Override
  public Object selectAllBySnAndLanguage(final String sn, final String lan,
      final Continuation<? super Map<String, CarSoftwareBean>> continuation) {
    // Both placeholders are positional: the first takes sn and the second is concatenated between
    // '%' wildcards for a substring match on language_list.
    final String _sql = "select * from car_software JOIN car_logo ON car_software.p_id = car_logo.p_id where car_software.sn=? and language_list like '%'|| ? ||'%' or language_list like '%EN%'";
    // The argument count of 2 must match the number of '?' placeholders in _sql, or binding index
    // 2 fails.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null sn binds SQL NULL, and "car_software.sn = NULL" is never true, so this condition
    // cannot match any row.
    if (sn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sn);
    }
    _argIndex = 2;
    // A null lan binds SQL NULL, which makes the concatenated pattern NULL, so this LIKE condition
    // cannot match any row.
    if (lan == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lan);
    }
    // Lets the query be interrupted when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the Callable without wrapping it in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Map<String, CarSoftwareBean>>() {
      @Override
      public Map<String, CarSoftwareBean> call() throws Exception {
        // The cursor is opened only when the Callable runs, so the columns seen are those of the
        // database at that moment.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if the named column is missing from the result, so renaming a
          // column in either table breaks this query at runtime, not at compile time.
          final int _cursorIndexOfPId = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDownloadLink = CursorUtil.getColumnIndexOrThrow(_cursor, "download_link");
          final int _cursorIndexOfExpirationEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration_end");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
          final int _cursorIndexOfFreeUseEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "free_use_end_time");
          final int _cursorIndexOfFullSoftwarePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "full_software_price");
          final int _cursorIndexOfIsHighLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "is_high_level");
          final int _cursorIndexOfIsNewPath = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new_path");
          final int _cursorIndexOfIsRestrictions = CursorUtil.getColumnIndexOrThrow(_cursor, "is_restrictions");
          final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "is_free");
          final int _cursorIndexOfLanId = CursorUtil.getColumnIndexOrThrow(_cursor, "lan_id");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfPriceUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "price_unit");
          final int _cursorIndexOfPurchase = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfServerCurrentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "server_current_time");
          final int _cursorIndexOfSoftId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_id");
          final int _cursorIndexOfSoftName = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_name");
          // "p_id", "id", "sn" and "version_no" are each looked up more than once. A name lookup
          // returns a single index, so every lookup of the same name reads the same column of the
          // join.
          final int _cursorIndexOfSoftPackageID = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id");
          final int _cursorIndexOfSoftType = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_type");
          final int _cursorIndexOfVersionDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_detail_id");
          final int _cursorIndexOfVersionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "version_no");
          final int _cursorIndexOfZyVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "zy_version_no");
          final int _cursorIndexOfSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
          final int _cursorIndexOfDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_download");
          final int _cursorIndexOfVehiclePath = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_path");
          final int _cursorIndexOfUpgrade = CursorUtil.getColumnIndexOrThrow(_cursor, "need_upgrade");
          final int _cursorIndexOfFullModelFullSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "full_model_full_system");
          final int _cursorIndexOfFullReset = CursorUtil.getColumnIndexOrThrow(_cursor, "full_reset");
          final int _cursorIndexOfFullModel4System = CursorUtil.getColumnIndexOrThrow(_cursor, "full_model_4_system");
          final int _cursorIndexOfModelFullSystems = CursorUtil.getColumnIndexOrThrow(_cursor, "model_full_systems");
          final int _cursorIndexOfDownloadAble = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloadAble");
          final int _cursorIndexOfFullSystemDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fullSystemDate");
          // These second lookups of id, p_id, sn and version_no feed the trailing setters below,
          // which overwrite values already set from the same names.
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id");
          final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
          final int _cursorIndexOfVersionNo_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "version_no");
          // LinkedHashMap keeps rows in cursor order and accepts a null key, which occurs when
          // p_id is NULL.
          final Map<String, CarSoftwareBean> _result = new LinkedHashMap<String, CarSoftwareBean>();
          while(_cursor.moveToNext()) {
            final String _tmpKey;
            // The key is read from the p_id column as a string, even though the bean also stores
            // it through setSoftPackageID.
            if (_cursor.isNull(_cursorIndexOfPId)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfPId);
            }
            CarSoftwareBean _value = null;
            // A bean is built only if at least one mapped column is non-null. A row where all of
            // them are null goes to the else branch and maps its key to null.
            if (!_cursor.isNull(_cursorIndexOfId) || !_cursor.isNull(_cursorIndexOfDownloadLink) || !_cursor.isNull(_cursorIndexOfExpirationEnd) || !_cursor.isNull(_cursorIndexOfFileSize) || !_cursor.isNull(_cursorIndexOfFreeUseEndTime) || !_cursor.isNull(_cursorIndexOfFullSoftwarePrice) || !_cursor.isNull(_cursorIndexOfIsHighLevel) || !_cursor.isNull(_cursorIndexOfIsNewPath) || !_cursor.isNull(_cursorIndexOfIsRestrictions) || !_cursor.isNull(_cursorIndexOfIsFree) || !_cursor.isNull(_cursorIndexOfLanId) || !_cursor.isNull(_cursorIndexOfPrice) || !_cursor.isNull(_cursorIndexOfPriceUnit) || !_cursor.isNull(_cursorIndexOfPurchase) || !_cursor.isNull(_cursorIndexOfScore) || !_cursor.isNull(_cursorIndexOfServerCurrentTime) || !_cursor.isNull(_cursorIndexOfSoftId) || !_cursor.isNull(_cursorIndexOfSoftName) || !_cursor.isNull(_cursorIndexOfSoftPackageID) || !_cursor.isNull(_cursorIndexOfSoftType) || !_cursor.isNull(_cursorIndexOfVersionDetailId) || !_cursor.isNull(_cursorIndexOfVersionNo) || !_cursor.isNull(_cursorIndexOfZyVersion) || !_cursor.isNull(_cursorIndexOfSerialNo) || !_cursor.isNull(_cursorIndexOfDownload) || !_cursor.isNull(_cursorIndexOfVehiclePath) || !_cursor.isNull(_cursorIndexOfUpgrade) || !_cursor.isNull(_cursorIndexOfFullModelFullSystem) || !_cursor.isNull(_cursorIndexOfFullReset) || !_cursor.isNull(_cursorIndexOfFullModel4System) || !_cursor.isNull(_cursorIndexOfModelFullSystems) || !_cursor.isNull(_cursorIndexOfDownloadAble) || !_cursor.isNull(_cursorIndexOfFullSystemDate) || !_cursor.isNull(_cursorIndexOfId_1) || !_cursor.isNull(_cursorIndexOfPId_1) || !_cursor.isNull(_cursorIndexOfSn) || !_cursor.isNull(_cursorIndexOfVersionNo_1)) {
              _value = new CarSoftwareBean();
              // getLong on a NULL column returns 0, so a missing id becomes 0, not null.
              _value.setId(_cursor.getLong(_cursorIndexOfId));
              final String _tmpDownloadLink;
              if (_cursor.isNull(_cursorIndexOfDownloadLink)) {
                _tmpDownloadLink = null;
              } else {
                _tmpDownloadLink = _cursor.getString(_cursorIndexOfDownloadLink);
              }
              _value.setDownloadLink(_tmpDownloadLink);
              final String _tmpExpirationEnd;
              if (_cursor.isNull(_cursorIndexOfExpirationEnd)) {
                _tmpExpirationEnd = null;
              } else {
                _tmpExpirationEnd = _cursor.getString(_cursorIndexOfExpirationEnd);
              }
              _value.setExpirationEnd(_tmpExpirationEnd);
              // Numeric columns have no null check, so NULL file_size reads as 0.
              _value.setFileSize(_cursor.getLong(_cursorIndexOfFileSize));
              final String _tmpFreeUseEndTime;
              if (_cursor.isNull(_cursorIndexOfFreeUseEndTime)) {
                _tmpFreeUseEndTime = null;
              } else {
                _tmpFreeUseEndTime = _cursor.getString(_cursorIndexOfFreeUseEndTime);
              }
              _value.setFreeUseEndTime(_tmpFreeUseEndTime);
              final String _tmpFullSoftwarePrice;
              if (_cursor.isNull(_cursorIndexOfFullSoftwarePrice)) {
                _tmpFullSoftwarePrice = null;
              } else {
                _tmpFullSoftwarePrice = _cursor.getString(_cursorIndexOfFullSoftwarePrice);
              }
              _value.setFullSoftwarePrice(_tmpFullSoftwarePrice);
              final String _tmpIsHighLevel;
              if (_cursor.isNull(_cursorIndexOfIsHighLevel)) {
                _tmpIsHighLevel = null;
              } else {
                _tmpIsHighLevel = _cursor.getString(_cursorIndexOfIsHighLevel);
              }
              _value.setHighLevel(_tmpIsHighLevel);
              // The int flags below also have no null check, so NULL in is_new_path,
              // is_restrictions or is_free reads as 0.
              _value.setNewPath(_cursor.getInt(_cursorIndexOfIsNewPath));
              _value.setRestrictions(_cursor.getInt(_cursorIndexOfIsRestrictions));
              _value.setFree(_cursor.getInt(_cursorIndexOfIsFree));
              final String _tmpLanId;
              if (_cursor.isNull(_cursorIndexOfLanId)) {
                _tmpLanId = null;
              } else {
                _tmpLanId = _cursor.getString(_cursorIndexOfLanId);
              }
              _value.setLanId(_tmpLanId);
              final String _tmpPrice;
              if (_cursor.isNull(_cursorIndexOfPrice)) {
                _tmpPrice = null;
              } else {
                _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
              }
              _value.setPrice(_tmpPrice);
              // price_unit and purchase are read as ints, so NULL becomes 0 and cannot be told
              // apart from a stored 0.
              _value.setPriceUnit(_cursor.getInt(_cursorIndexOfPriceUnit));
              _value.setPurchase(_cursor.getInt(_cursorIndexOfPurchase));
              final String _tmpScore;
              if (_cursor.isNull(_cursorIndexOfScore)) {
                _tmpScore = null;
              } else {
                _tmpScore = _cursor.getString(_cursorIndexOfScore);
              }
              _value.setScore(_tmpScore);
              final String _tmpServerCurrentTime;
              if (_cursor.isNull(_cursorIndexOfServerCurrentTime)) {
                _tmpServerCurrentTime = null;
              } else {
                _tmpServerCurrentTime = _cursor.getString(_cursorIndexOfServerCurrentTime);
              }
              _value.setServerCurrentTime(_tmpServerCurrentTime);
              final String _tmpSoftId;
              if (_cursor.isNull(_cursorIndexOfSoftId)) {
                _tmpSoftId = null;
              } else {
                _tmpSoftId = _cursor.getString(_cursorIndexOfSoftId);
              }
              _value.setSoftId(_tmpSoftId);
              final String _tmpSoftName;
              if (_cursor.isNull(_cursorIndexOfSoftName)) {
                _tmpSoftName = null;
              } else {
                _tmpSoftName = _cursor.getString(_cursorIndexOfSoftName);
              }
              _value.setSoftName(_tmpSoftName);
              final String _tmpSoftPackageID;
              if (_cursor.isNull(_cursorIndexOfSoftPackageID)) {
                _tmpSoftPackageID = null;
              } else {
                _tmpSoftPackageID = _cursor.getString(_cursorIndexOfSoftPackageID);
              }
              _value.setSoftPackageID(_tmpSoftPackageID);
              // soft_type is read as an int with no null check, so NULL becomes 0.
              _value.setSoftType(_cursor.getInt(_cursorIndexOfSoftType));
              final String _tmpVersionDetailId;
              if (_cursor.isNull(_cursorIndexOfVersionDetailId)) {
                _tmpVersionDetailId = null;
              } else {
                _tmpVersionDetailId = _cursor.getString(_cursorIndexOfVersionDetailId);
              }
              _value.setVersionDetailId(_tmpVersionDetailId);
              final String _tmpVersionNo;
              if (_cursor.isNull(_cursorIndexOfVersionNo)) {
                _tmpVersionNo = null;
              } else {
                _tmpVersionNo = _cursor.getString(_cursorIndexOfVersionNo);
              }
              _value.setVersionNo(_tmpVersionNo);
              final String _tmpZyVersion;
              if (_cursor.isNull(_cursorIndexOfZyVersion)) {
                _tmpZyVersion = null;
              } else {
                _tmpZyVersion = _cursor.getString(_cursorIndexOfZyVersion);
              }
              _value.setZyVersion(_tmpZyVersion);
              final String _tmpSerialNo;
              if (_cursor.isNull(_cursorIndexOfSerialNo)) {
                _tmpSerialNo = null;
              } else {
                _tmpSerialNo = _cursor.getString(_cursorIndexOfSerialNo);
              }
              _value.setSerialNo(_tmpSerialNo);
              // is_download is read as an int with no null check, so NULL becomes 0.
              _value.setDownload(_cursor.getInt(_cursorIndexOfDownload));
              final String _tmpVehiclePath;
              if (_cursor.isNull(_cursorIndexOfVehiclePath)) {
                _tmpVehiclePath = null;
              } else {
                _tmpVehiclePath = _cursor.getString(_cursorIndexOfVehiclePath);
              }
              _value.setVehiclePath(_tmpVehiclePath);
              // need_upgrade is read as an int with no null check, so NULL becomes 0.
              _value.setUpgrade(_cursor.getInt(_cursorIndexOfUpgrade));
              final String _tmpFullModelFullSystem;
              if (_cursor.isNull(_cursorIndexOfFullModelFullSystem)) {
                _tmpFullModelFullSystem = null;
              } else {
                _tmpFullModelFullSystem = _cursor.getString(_cursorIndexOfFullModelFullSystem);
              }
              _value.setFullModelFullSystem(_tmpFullModelFullSystem);
              final String _tmpFullReset;
              if (_cursor.isNull(_cursorIndexOfFullReset)) {
                _tmpFullReset = null;
              } else {
                _tmpFullReset = _cursor.getString(_cursorIndexOfFullReset);
              }
              _value.setFullReset(_tmpFullReset);
              final String _tmpFullModel4System;
              if (_cursor.isNull(_cursorIndexOfFullModel4System)) {
                _tmpFullModel4System = null;
              } else {
                _tmpFullModel4System = _cursor.getString(_cursorIndexOfFullModel4System);
              }
              _value.setFullModel4System(_tmpFullModel4System);
              final String _tmpModelFullSystems;
              if (_cursor.isNull(_cursorIndexOfModelFullSystems)) {
                _tmpModelFullSystems = null;
              } else {
                _tmpModelFullSystems = _cursor.getString(_cursorIndexOfModelFullSystems);
              }
              _value.setModelFullSystems(_tmpModelFullSystems);
              final String _tmpDownloadAble;
              if (_cursor.isNull(_cursorIndexOfDownloadAble)) {
                _tmpDownloadAble = null;
              } else {
                _tmpDownloadAble = _cursor.getString(_cursorIndexOfDownloadAble);
              }
              _value.setDownloadAble(_tmpDownloadAble);
              final String _tmpFullSystemDate;
              if (_cursor.isNull(_cursorIndexOfFullSystemDate)) {
                _tmpFullSystemDate = null;
              } else {
                _tmpFullSystemDate = _cursor.getString(_cursorIndexOfFullSystemDate);
              }
              _value.setFullSystemDate(_tmpFullSystemDate);
              // Calling setId again here leaves the bean with the value read through the second id
              // lookup.
              _value.setId(_cursor.getLong(_cursorIndexOfId_1));
              final String _tmpSoftPackageID_1;
              if (_cursor.isNull(_cursorIndexOfPId_1)) {
                _tmpSoftPackageID_1 = null;
              } else {
                _tmpSoftPackageID_1 = _cursor.getString(_cursorIndexOfPId_1);
              }
              // Overwrites the package ID set earlier from the same column name.
              _value.setSoftPackageID(_tmpSoftPackageID_1);
              final String _tmpSerialNo_1;
              if (_cursor.isNull(_cursorIndexOfSn)) {
                _tmpSerialNo_1 = null;
              } else {
                _tmpSerialNo_1 = _cursor.getString(_cursorIndexOfSn);
              }
              // Overwrites the serial number set earlier from the same column name.
              _value.setSerialNo(_tmpSerialNo_1);
              final String _tmpVersionNo_1;
              if (_cursor.isNull(_cursorIndexOfVersionNo_1)) {
                _tmpVersionNo_1 = null;
              } else {
                _tmpVersionNo_1 = _cursor.getString(_cursorIndexOfVersionNo_1);
              }
              // Overwrites the version number set earlier from the same column name.
              _value.setVersionNo(_tmpVersionNo_1);
            } else {
              // A row with every joined column null always maps its key to null
              _result.put(_tmpKey, null);
              continue;
            }
            // The first row for each key is kept, and later rows with the same p_id are dropped.
            // For example, rows with p_id values A, A and B give two entries, and A holds the
            // first row's bean.
            if (!_result.containsKey(_tmpKey)) {
              _result.put(_tmpKey, _value);
            }
          }
          // An empty result set returns an empty map, never null.
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled statement happen even when a column lookup
          // or read throws.
          _cursor.close();
          // After release, _statement returns to Room's pool and must not be used again.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getCarIconBySoftId(final String sn, final String id,
      final Continuation<? super CarSoftwareBean> continuation) {
    // The second parameter, id, is matched against the p_id column, which is read back through
    // setSoftPackageID, not against soft_id. In SQL "= ?" with a bound NULL never matches a row,
    // so a null sn or id always yields a null result rather than rows whose columns are NULL.
    final String _sql = "SELECT * FROM car_software WHERE sn= ? and p_id= ?";
    // The count passed to acquire must equal the number of ? placeholders in the SQL, here 2. The
    // statement comes from a shared pool and is only handed back in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Bind indices are 1-based, following the order of the placeholders: 1 is sn and 2 is p_id.
    int _argIndex = 1;
    // A null argument is bound as SQL NULL rather than passed to bindString. Under SQL
    // three-valued logic that comparison is never true, so no row comes back.
    if (sn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sn);
    }
    _argIndex = 2;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The signal lets cancelling the calling coroutine abort the running query instead of leaving
    // it to finish.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false means the read runs outside a transaction. The Callable runs on Room's query
    // executor and suspends the caller until it returns or the coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CarSoftwareBean>() {
      @Override
      public CarSoftwareBean call() throws Exception {
        // Passing false as the third argument means the cursor is used directly and not copied
        // into memory first. The cursor stays valid only until the finally block closes it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Every column index is resolved before moveToFirst is checked. A column missing from
          // car_software throws IllegalArgumentException even when no row matches. These names
          // must match the entity's column names exactly, including the camelCase names
          // isDownloadAble and fullSystemDate.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDownloadLink = CursorUtil.getColumnIndexOrThrow(_cursor, "download_link");
          final int _cursorIndexOfExpirationEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration_end");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
          final int _cursorIndexOfFreeUseEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "free_use_end_time");
          final int _cursorIndexOfFullSoftwarePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "full_software_price");
          final int _cursorIndexOfHighLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "is_high_level");
          final int _cursorIndexOfNewPath = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new_path");
          final int _cursorIndexOfRestrictions = CursorUtil.getColumnIndexOrThrow(_cursor, "is_restrictions");
          final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "is_free");
          final int _cursorIndexOfLanId = CursorUtil.getColumnIndexOrThrow(_cursor, "lan_id");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfPriceUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "price_unit");
          final int _cursorIndexOfPurchase = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfServerCurrentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "server_current_time");
          final int _cursorIndexOfSoftId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_id");
          final int _cursorIndexOfSoftName = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_name");
          final int _cursorIndexOfSoftPackageID = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id");
          final int _cursorIndexOfSoftType = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_type");
          final int _cursorIndexOfVersionDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_detail_id");
          final int _cursorIndexOfVersionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "version_no");
          final int _cursorIndexOfZyVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "zy_version_no");
          final int _cursorIndexOfSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
          final int _cursorIndexOfDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_download");
          final int _cursorIndexOfVehiclePath = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_path");
          final int _cursorIndexOfUpgrade = CursorUtil.getColumnIndexOrThrow(_cursor, "need_upgrade");
          final int _cursorIndexOfFullModelFullSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "full_model_full_system");
          final int _cursorIndexOfFullReset = CursorUtil.getColumnIndexOrThrow(_cursor, "full_reset");
          final int _cursorIndexOfFullModel4System = CursorUtil.getColumnIndexOrThrow(_cursor, "full_model_4_system");
          final int _cursorIndexOfModelFullSystems = CursorUtil.getColumnIndexOrThrow(_cursor, "model_full_systems");
          final int _cursorIndexOfDownloadAble = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloadAble");
          final int _cursorIndexOfFullSystemDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fullSystemDate");
          final CarSoftwareBean _result;
          // Only the first row is mapped, and any further matches are ignored. The query has no
          // ORDER BY, so when several rows share the same sn and p_id, which one is returned is
          // not fixed.
          if (_cursor.moveToFirst()) {
            _result = new CarSoftwareBean();
            // id, file_size and the int columns below are read with no null check. On Android's
            // SQLite cursor a NULL in such a column reads as 0, so 0 cannot be told apart from a
            // missing value.
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            final String _tmpDownloadLink;
            // String columns are checked with isNull first, so a NULL in the database reaches the
            // bean as null and not as the text "null" or an empty string.
            if (_cursor.isNull(_cursorIndexOfDownloadLink)) {
              _tmpDownloadLink = null;
            } else {
              _tmpDownloadLink = _cursor.getString(_cursorIndexOfDownloadLink);
            }
            _result.setDownloadLink(_tmpDownloadLink);
            final String _tmpExpirationEnd;
            if (_cursor.isNull(_cursorIndexOfExpirationEnd)) {
              _tmpExpirationEnd = null;
            } else {
              _tmpExpirationEnd = _cursor.getString(_cursorIndexOfExpirationEnd);
            }
            _result.setExpirationEnd(_tmpExpirationEnd);
            _result.setFileSize(_cursor.getLong(_cursorIndexOfFileSize));
            final String _tmpFreeUseEndTime;
            if (_cursor.isNull(_cursorIndexOfFreeUseEndTime)) {
              _tmpFreeUseEndTime = null;
            } else {
              _tmpFreeUseEndTime = _cursor.getString(_cursorIndexOfFreeUseEndTime);
            }
            _result.setFreeUseEndTime(_tmpFreeUseEndTime);
            final String _tmpFullSoftwarePrice;
            if (_cursor.isNull(_cursorIndexOfFullSoftwarePrice)) {
              _tmpFullSoftwarePrice = null;
            } else {
              _tmpFullSoftwarePrice = _cursor.getString(_cursorIndexOfFullSoftwarePrice);
            }
            _result.setFullSoftwarePrice(_tmpFullSoftwarePrice);
            final String _tmpHighLevel;
            if (_cursor.isNull(_cursorIndexOfHighLevel)) {
              _tmpHighLevel = null;
            } else {
              _tmpHighLevel = _cursor.getString(_cursorIndexOfHighLevel);
            }
            _result.setHighLevel(_tmpHighLevel);
            // is_new_path, is_restrictions and is_free are read as ints, while is_high_level above
            // is read as a string. The getter used must keep matching the type of the bean's
            // setter.
            _result.setNewPath(_cursor.getInt(_cursorIndexOfNewPath));
            _result.setRestrictions(_cursor.getInt(_cursorIndexOfRestrictions));
            _result.setFree(_cursor.getInt(_cursorIndexOfIsFree));
            final String _tmpLanId;
            if (_cursor.isNull(_cursorIndexOfLanId)) {
              _tmpLanId = null;
            } else {
              _tmpLanId = _cursor.getString(_cursorIndexOfLanId);
            }
            _result.setLanId(_tmpLanId);
            final String _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            }
            _result.setPrice(_tmpPrice);
            // price_unit and purchase are ints, while price is a string. A NULL here becomes 0, as
            // described above.
            _result.setPriceUnit(_cursor.getInt(_cursorIndexOfPriceUnit));
            _result.setPurchase(_cursor.getInt(_cursorIndexOfPurchase));
            final String _tmpScore;
            if (_cursor.isNull(_cursorIndexOfScore)) {
              _tmpScore = null;
            } else {
              _tmpScore = _cursor.getString(_cursorIndexOfScore);
            }
            _result.setScore(_tmpScore);
            final String _tmpServerCurrentTime;
            if (_cursor.isNull(_cursorIndexOfServerCurrentTime)) {
              _tmpServerCurrentTime = null;
            } else {
              _tmpServerCurrentTime = _cursor.getString(_cursorIndexOfServerCurrentTime);
            }
            _result.setServerCurrentTime(_tmpServerCurrentTime);
            final String _tmpSoftId;
            if (_cursor.isNull(_cursorIndexOfSoftId)) {
              _tmpSoftId = null;
            } else {
              _tmpSoftId = _cursor.getString(_cursorIndexOfSoftId);
            }
            _result.setSoftId(_tmpSoftId);
            final String _tmpSoftName;
            if (_cursor.isNull(_cursorIndexOfSoftName)) {
              _tmpSoftName = null;
            } else {
              _tmpSoftName = _cursor.getString(_cursorIndexOfSoftName);
            }
            _result.setSoftName(_tmpSoftName);
            final String _tmpSoftPackageID;
            if (_cursor.isNull(_cursorIndexOfSoftPackageID)) {
              _tmpSoftPackageID = null;
            } else {
              _tmpSoftPackageID = _cursor.getString(_cursorIndexOfSoftPackageID);
            }
            _result.setSoftPackageID(_tmpSoftPackageID);
            // soft_type is an int column, so a NULL here is read as 0.
            _result.setSoftType(_cursor.getInt(_cursorIndexOfSoftType));
            final String _tmpVersionDetailId;
            if (_cursor.isNull(_cursorIndexOfVersionDetailId)) {
              _tmpVersionDetailId = null;
            } else {
              _tmpVersionDetailId = _cursor.getString(_cursorIndexOfVersionDetailId);
            }
            _result.setVersionDetailId(_tmpVersionDetailId);
            final String _tmpVersionNo;
            if (_cursor.isNull(_cursorIndexOfVersionNo)) {
              _tmpVersionNo = null;
            } else {
              _tmpVersionNo = _cursor.getString(_cursorIndexOfVersionNo);
            }
            _result.setVersionNo(_tmpVersionNo);
            final String _tmpZyVersion;
            if (_cursor.isNull(_cursorIndexOfZyVersion)) {
              _tmpZyVersion = null;
            } else {
              _tmpZyVersion = _cursor.getString(_cursorIndexOfZyVersion);
            }
            _result.setZyVersion(_tmpZyVersion);
            final String _tmpSerialNo;
            if (_cursor.isNull(_cursorIndexOfSerialNo)) {
              _tmpSerialNo = null;
            } else {
              _tmpSerialNo = _cursor.getString(_cursorIndexOfSerialNo);
            }
            _result.setSerialNo(_tmpSerialNo);
            // is_download and need_upgrade are ints, while isDownloadAble further down is a
            // string. Each getter must match its setter.
            _result.setDownload(_cursor.getInt(_cursorIndexOfDownload));
            final String _tmpVehiclePath;
            if (_cursor.isNull(_cursorIndexOfVehiclePath)) {
              _tmpVehiclePath = null;
            } else {
              _tmpVehiclePath = _cursor.getString(_cursorIndexOfVehiclePath);
            }
            _result.setVehiclePath(_tmpVehiclePath);
            _result.setUpgrade(_cursor.getInt(_cursorIndexOfUpgrade));
            final String _tmpFullModelFullSystem;
            if (_cursor.isNull(_cursorIndexOfFullModelFullSystem)) {
              _tmpFullModelFullSystem = null;
            } else {
              _tmpFullModelFullSystem = _cursor.getString(_cursorIndexOfFullModelFullSystem);
            }
            _result.setFullModelFullSystem(_tmpFullModelFullSystem);
            final String _tmpFullReset;
            if (_cursor.isNull(_cursorIndexOfFullReset)) {
              _tmpFullReset = null;
            } else {
              _tmpFullReset = _cursor.getString(_cursorIndexOfFullReset);
            }
            _result.setFullReset(_tmpFullReset);
            final String _tmpFullModel4System;
            if (_cursor.isNull(_cursorIndexOfFullModel4System)) {
              _tmpFullModel4System = null;
            } else {
              _tmpFullModel4System = _cursor.getString(_cursorIndexOfFullModel4System);
            }
            _result.setFullModel4System(_tmpFullModel4System);
            final String _tmpModelFullSystems;
            if (_cursor.isNull(_cursorIndexOfModelFullSystems)) {
              _tmpModelFullSystems = null;
            } else {
              _tmpModelFullSystems = _cursor.getString(_cursorIndexOfModelFullSystems);
            }
            _result.setModelFullSystems(_tmpModelFullSystems);
            final String _tmpDownloadAble;
            if (_cursor.isNull(_cursorIndexOfDownloadAble)) {
              _tmpDownloadAble = null;
            } else {
              _tmpDownloadAble = _cursor.getString(_cursorIndexOfDownloadAble);
            }
            _result.setDownloadAble(_tmpDownloadAble);
            final String _tmpFullSystemDate;
            if (_cursor.isNull(_cursorIndexOfFullSystemDate)) {
              _tmpFullSystemDate = null;
            } else {
              _tmpFullSystemDate = _cursor.getString(_cursorIndexOfFullSystemDate);
            }
            _result.setFullSystemDate(_tmpFullSystemDate);
          } else {
            // No matching row gives a null result, not an exception. Callers of the suspend
            // function receive null.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled statement released even when mapping throws. The
          // statement must not be touched after release, because the pool may hand it to another
          // query.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getCarIconBySoftIdByLanguage(final String sn, final String id, final String lan_id,
      final Continuation<? super CarSoftwareBean> continuation) {
    // This is the same lookup as the two-argument version with an extra lan_id filter. A null
    // lan_id binds SQL NULL and so matches no row, even for rows where lan_id is NULL.
    final String _sql = "SELECT * FROM car_software WHERE sn= ? and p_id= ? and lan_id=?";
    // The count of 3 must match the three placeholders, in the order sn, p_id, lan_id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (sn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sn);
    }
    _argIndex = 2;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Index 3 binds lan_id. Each index must follow the placeholder order in the SQL above.
    _argIndex = 3;
    if (lan_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lan_id);
    }
    // Cancelling the calling coroutine signals this query to stop.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // This runs outside a transaction on Room's executor, the same way as the two-argument lookup.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CarSoftwareBean>() {
      @Override
      public CarSoftwareBean call() throws Exception {
        // The cursor is not copied into memory and is valid only until it is closed in the finally
        // block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are resolved before checking for a row, so a column missing from the
          // schema throws even when the result is empty. The two camelCase names must match the
          // entity exactly.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDownloadLink = CursorUtil.getColumnIndexOrThrow(_cursor, "download_link");
          final int _cursorIndexOfExpirationEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration_end");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
          final int _cursorIndexOfFreeUseEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "free_use_end_time");
          final int _cursorIndexOfFullSoftwarePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "full_software_price");
          final int _cursorIndexOfHighLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "is_high_level");
          final int _cursorIndexOfNewPath = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new_path");
          final int _cursorIndexOfRestrictions = CursorUtil.getColumnIndexOrThrow(_cursor, "is_restrictions");
          final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "is_free");
          final int _cursorIndexOfLanId = CursorUtil.getColumnIndexOrThrow(_cursor, "lan_id");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfPriceUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "price_unit");
          final int _cursorIndexOfPurchase = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfServerCurrentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "server_current_time");
          final int _cursorIndexOfSoftId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_id");
          final int _cursorIndexOfSoftName = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_name");
          final int _cursorIndexOfSoftPackageID = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id");
          final int _cursorIndexOfSoftType = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_type");
          final int _cursorIndexOfVersionDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_detail_id");
          final int _cursorIndexOfVersionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "version_no");
          final int _cursorIndexOfZyVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "zy_version_no");
          final int _cursorIndexOfSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
          final int _cursorIndexOfDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_download");
          final int _cursorIndexOfVehiclePath = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_path");
          final int _cursorIndexOfUpgrade = CursorUtil.getColumnIndexOrThrow(_cursor, "need_upgrade");
          final int _cursorIndexOfFullModelFullSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "full_model_full_system");
          final int _cursorIndexOfFullReset = CursorUtil.getColumnIndexOrThrow(_cursor, "full_reset");
          final int _cursorIndexOfFullModel4System = CursorUtil.getColumnIndexOrThrow(_cursor, "full_model_4_system");
          final int _cursorIndexOfModelFullSystems = CursorUtil.getColumnIndexOrThrow(_cursor, "model_full_systems");
          final int _cursorIndexOfDownloadAble = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloadAble");
          final int _cursorIndexOfFullSystemDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fullSystemDate");
          final CarSoftwareBean _result;
          // Only the first row is mapped. Without ORDER BY, duplicate matches on sn, p_id and
          // lan_id give no fixed choice of row.
          if (_cursor.moveToFirst()) {
            _result = new CarSoftwareBean();
            // Numeric columns are read without a null check, so a NULL reads as 0 here as in the
            // lookup above.
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            final String _tmpDownloadLink;
            if (_cursor.isNull(_cursorIndexOfDownloadLink)) {
              _tmpDownloadLink = null;
            } else {
              _tmpDownloadLink = _cursor.getString(_cursorIndexOfDownloadLink);
            }
            _result.setDownloadLink(_tmpDownloadLink);
            final String _tmpExpirationEnd;
            if (_cursor.isNull(_cursorIndexOfExpirationEnd)) {
              _tmpExpirationEnd = null;
            } else {
              _tmpExpirationEnd = _cursor.getString(_cursorIndexOfExpirationEnd);
            }
            _result.setExpirationEnd(_tmpExpirationEnd);
            _result.setFileSize(_cursor.getLong(_cursorIndexOfFileSize));
            final String _tmpFreeUseEndTime;
            if (_cursor.isNull(_cursorIndexOfFreeUseEndTime)) {
              _tmpFreeUseEndTime = null;
            } else {
              _tmpFreeUseEndTime = _cursor.getString(_cursorIndexOfFreeUseEndTime);
            }
            _result.setFreeUseEndTime(_tmpFreeUseEndTime);
            final String _tmpFullSoftwarePrice;
            if (_cursor.isNull(_cursorIndexOfFullSoftwarePrice)) {
              _tmpFullSoftwarePrice = null;
            } else {
              _tmpFullSoftwarePrice = _cursor.getString(_cursorIndexOfFullSoftwarePrice);
            }
            _result.setFullSoftwarePrice(_tmpFullSoftwarePrice);
            final String _tmpHighLevel;
            if (_cursor.isNull(_cursorIndexOfHighLevel)) {
              _tmpHighLevel = null;
            } else {
              _tmpHighLevel = _cursor.getString(_cursorIndexOfHighLevel);
            }
            _result.setHighLevel(_tmpHighLevel);
            _result.setNewPath(_cursor.getInt(_cursorIndexOfNewPath));
            _result.setRestrictions(_cursor.getInt(_cursorIndexOfRestrictions));
            // is_new_path, is_restrictions and is_free are int columns, while is_high_level is a
            // string. The getters must follow the setter types.
            _result.setFree(_cursor.getInt(_cursorIndexOfIsFree));
            final String _tmpLanId;
            if (_cursor.isNull(_cursorIndexOfLanId)) {
              _tmpLanId = null;
            } else {
              _tmpLanId = _cursor.getString(_cursorIndexOfLanId);
            }
            _result.setLanId(_tmpLanId);
            final String _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            }
            _result.setPrice(_tmpPrice);
            // price_unit and purchase are ints, so a NULL becomes 0, while price is kept as a
            // nullable string.
            _result.setPriceUnit(_cursor.getInt(_cursorIndexOfPriceUnit));
            _result.setPurchase(_cursor.getInt(_cursorIndexOfPurchase));
            final String _tmpScore;
            if (_cursor.isNull(_cursorIndexOfScore)) {
              _tmpScore = null;
            } else {
              _tmpScore = _cursor.getString(_cursorIndexOfScore);
            }
            _result.setScore(_tmpScore);
            final String _tmpServerCurrentTime;
            if (_cursor.isNull(_cursorIndexOfServerCurrentTime)) {
              _tmpServerCurrentTime = null;
            } else {
              _tmpServerCurrentTime = _cursor.getString(_cursorIndexOfServerCurrentTime);
            }
            _result.setServerCurrentTime(_tmpServerCurrentTime);
            final String _tmpSoftId;
            if (_cursor.isNull(_cursorIndexOfSoftId)) {
              _tmpSoftId = null;
            } else {
              _tmpSoftId = _cursor.getString(_cursorIndexOfSoftId);
            }
            _result.setSoftId(_tmpSoftId);
            final String _tmpSoftName;
            if (_cursor.isNull(_cursorIndexOfSoftName)) {
              _tmpSoftName = null;
            } else {
              _tmpSoftName = _cursor.getString(_cursorIndexOfSoftName);
            }
            _result.setSoftName(_tmpSoftName);
            final String _tmpSoftPackageID;
            if (_cursor.isNull(_cursorIndexOfSoftPackageID)) {
              _tmpSoftPackageID = null;
            } else {
              _tmpSoftPackageID = _cursor.getString(_cursorIndexOfSoftPackageID);
            }
            _result.setSoftPackageID(_tmpSoftPackageID);
            _result.setSoftType(_cursor.getInt(_cursorIndexOfSoftType));
            final String _tmpVersionDetailId;
            if (_cursor.isNull(_cursorIndexOfVersionDetailId)) {
              _tmpVersionDetailId = null;
            } else {
              _tmpVersionDetailId = _cursor.getString(_cursorIndexOfVersionDetailId);
            }
            _result.setVersionDetailId(_tmpVersionDetailId);
            final String _tmpVersionNo;
            if (_cursor.isNull(_cursorIndexOfVersionNo)) {
              _tmpVersionNo = null;
            } else {
              _tmpVersionNo = _cursor.getString(_cursorIndexOfVersionNo);
            }
            _result.setVersionNo(_tmpVersionNo);
            final String _tmpZyVersion;
            if (_cursor.isNull(_cursorIndexOfZyVersion)) {
              _tmpZyVersion = null;
            } else {
              _tmpZyVersion = _cursor.getString(_cursorIndexOfZyVersion);
            }
            _result.setZyVersion(_tmpZyVersion);
            final String _tmpSerialNo;
            if (_cursor.isNull(_cursorIndexOfSerialNo)) {
              _tmpSerialNo = null;
            } else {
              _tmpSerialNo = _cursor.getString(_cursorIndexOfSerialNo);
            }
            _result.setSerialNo(_tmpSerialNo);
            // is_download and need_upgrade are ints, while isDownloadAble is a string.
            _result.setDownload(_cursor.getInt(_cursorIndexOfDownload));
            final String _tmpVehiclePath;
            if (_cursor.isNull(_cursorIndexOfVehiclePath)) {
              _tmpVehiclePath = null;
            } else {
              _tmpVehiclePath = _cursor.getString(_cursorIndexOfVehiclePath);
            }
            _result.setVehiclePath(_tmpVehiclePath);
            _result.setUpgrade(_cursor.getInt(_cursorIndexOfUpgrade));
            final String _tmpFullModelFullSystem;
            if (_cursor.isNull(_cursorIndexOfFullModelFullSystem)) {
              _tmpFullModelFullSystem = null;
            } else {
              _tmpFullModelFullSystem = _cursor.getString(_cursorIndexOfFullModelFullSystem);
            }
            _result.setFullModelFullSystem(_tmpFullModelFullSystem);
            final String _tmpFullReset;
            if (_cursor.isNull(_cursorIndexOfFullReset)) {
              _tmpFullReset = null;
            } else {
              _tmpFullReset = _cursor.getString(_cursorIndexOfFullReset);
            }
            _result.setFullReset(_tmpFullReset);
            final String _tmpFullModel4System;
            if (_cursor.isNull(_cursorIndexOfFullModel4System)) {
              _tmpFullModel4System = null;
            } else {
              _tmpFullModel4System = _cursor.getString(_cursorIndexOfFullModel4System);
            }
            _result.setFullModel4System(_tmpFullModel4System);
            final String _tmpModelFullSystems;
            if (_cursor.isNull(_cursorIndexOfModelFullSystems)) {
              _tmpModelFullSystems = null;
            } else {
              _tmpModelFullSystems = _cursor.getString(_cursorIndexOfModelFullSystems);
            }
            _result.setModelFullSystems(_tmpModelFullSystems);
            final String _tmpDownloadAble;
            if (_cursor.isNull(_cursorIndexOfDownloadAble)) {
              _tmpDownloadAble = null;
            } else {
              _tmpDownloadAble = _cursor.getString(_cursorIndexOfDownloadAble);
            }
            _result.setDownloadAble(_tmpDownloadAble);
            final String _tmpFullSystemDate;
            if (_cursor.isNull(_cursorIndexOfFullSystemDate)) {
              _tmpFullSystemDate = null;
            } else {
              _tmpFullSystemDate = _cursor.getString(_cursorIndexOfFullSystemDate);
            }
            _result.setFullSystemDate(_tmpFullSystemDate);
          } else {
            // No matching row yields null for the caller rather than throwing.
            _result = null;
          }
          return _result;
        } finally {
          // The finally block always closes the cursor and returns the statement to the pool,
          // including when a getter or setter throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Suspending lookup by serial number and soft_id together. If either argument is null, the bound
  // NULL makes "= NULL" never true in SQL, so the result is null rather than a match on NULL
  // columns.
  @Override
  public Object getCarIconBySoftById(final String sn, final String id,
      final Continuation<? super CarSoftwareBean> continuation) {
    // No ORDER BY and no LIMIT. If several rows share this sn and soft_id, which one moveToFirst
    // picks is up to SQLite.
    final String _sql = "SELECT * FROM car_software WHERE sn= ? and soft_id= ?";
    // The count passed to acquire must equal the number of ? placeholders (2 here). Adding a
    // condition to the WHERE clause means raising this count and binding the extra index.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // SQLite bind indexes are 1-based, in the order the placeholders appear: sn first, soft_id
    // second.
    int _argIndex = 1;
    if (sn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sn);
    }
    _argIndex = 2;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // This signal lets a cancelled coroutine abort the running query instead of waiting for it to
    // finish.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the query does not run in a transaction. A single SELECT is already atomic, so
    // none is needed.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CarSoftwareBean>() {
      @Override
      public CarSoftwareBean call() throws Exception {
        // The statement is used, and later released, inside the callable. It must not be released
        // by the outer method, or the query would run on a pooled statement that was already
        // returned.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // SELECT * ties these lookups to the table's current columns. A renamed or dropped
          // column makes getColumnIndexOrThrow throw IllegalArgumentException before any row is
          // read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDownloadLink = CursorUtil.getColumnIndexOrThrow(_cursor, "download_link");
          final int _cursorIndexOfExpirationEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration_end");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
          final int _cursorIndexOfFreeUseEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "free_use_end_time");
          final int _cursorIndexOfFullSoftwarePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "full_software_price");
          final int _cursorIndexOfIsHighLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "is_high_level");
          final int _cursorIndexOfIsNewPath = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new_path");
          final int _cursorIndexOfIsRestrictions = CursorUtil.getColumnIndexOrThrow(_cursor, "is_restrictions");
          final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "is_free");
          final int _cursorIndexOfLanId = CursorUtil.getColumnIndexOrThrow(_cursor, "lan_id");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfPriceUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "price_unit");
          final int _cursorIndexOfPurchase = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfServerCurrentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "server_current_time");
          final int _cursorIndexOfSoftId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_id");
          final int _cursorIndexOfSoftName = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_name");
          // Column p_id maps to softPackageID. The SQL names and the bean property names do not
          // always match, so renames must be done on both sides.
          final int _cursorIndexOfSoftPackageID = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id");
          final int _cursorIndexOfSoftType = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_type");
          final int _cursorIndexOfVersionDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_detail_id");
          final int _cursorIndexOfVersionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "version_no");
          final int _cursorIndexOfZyVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "zy_version_no");
          // Column sn maps to serialNo. The same column is the first filter in the WHERE clause.
          final int _cursorIndexOfSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
          final int _cursorIndexOfIsDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_download");
          final int _cursorIndexOfVehiclePath = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_path");
          // Column need_upgrade maps to the upgrade property. The property is not called
          // needUpgrade.
          final int _cursorIndexOfIsUpgrade = CursorUtil.getColumnIndexOrThrow(_cursor, "need_upgrade");
          final int _cursorIndexOfFullModelFullSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "full_model_full_system");
          final int _cursorIndexOfFullReset = CursorUtil.getColumnIndexOrThrow(_cursor, "full_reset");
          final int _cursorIndexOfFullModel4System = CursorUtil.getColumnIndexOrThrow(_cursor, "full_model_4_system");
          final int _cursorIndexOfModelFullSystems = CursorUtil.getColumnIndexOrThrow(_cursor, "model_full_systems");
          // isDownloadAble and fullSystemDate are camelCase column names, unlike the snake_case
          // columns above. Any migration has to use these exact names.
          final int _cursorIndexOfIsDownloadAble = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloadAble");
          final int _cursorIndexOfFullSystemDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fullSystemDate");
          final CarSoftwareBean _result;
          // Only the first row is read, and any further matching rows are ignored. An empty cursor
          // leaves the result null.
          if (_cursor.moveToFirst()) {
            _result = new CarSoftwareBean();
            final long _tmpId;
            // id and the other long or int columns have no null check. On a NULL value, the
            // Android SQLite cursor returns 0, so NULL and 0 cannot be told apart.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpDownloadLink;
            // Text columns are checked with isNull first, so a SQL NULL reaches the bean as a Java
            // null and not as an empty string.
            if (_cursor.isNull(_cursorIndexOfDownloadLink)) {
              _tmpDownloadLink = null;
            } else {
              _tmpDownloadLink = _cursor.getString(_cursorIndexOfDownloadLink);
            }
            _result.setDownloadLink(_tmpDownloadLink);
            final String _tmpExpirationEnd;
            if (_cursor.isNull(_cursorIndexOfExpirationEnd)) {
              _tmpExpirationEnd = null;
            } else {
              _tmpExpirationEnd = _cursor.getString(_cursorIndexOfExpirationEnd);
            }
            _result.setExpirationEnd(_tmpExpirationEnd);
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            _result.setFileSize(_tmpFileSize);
            final String _tmpFreeUseEndTime;
            if (_cursor.isNull(_cursorIndexOfFreeUseEndTime)) {
              _tmpFreeUseEndTime = null;
            } else {
              _tmpFreeUseEndTime = _cursor.getString(_cursorIndexOfFreeUseEndTime);
            }
            _result.setFreeUseEndTime(_tmpFreeUseEndTime);
            final String _tmpFullSoftwarePrice;
            if (_cursor.isNull(_cursorIndexOfFullSoftwarePrice)) {
              _tmpFullSoftwarePrice = null;
            } else {
              _tmpFullSoftwarePrice = _cursor.getString(_cursorIndexOfFullSoftwarePrice);
            }
            _result.setFullSoftwarePrice(_tmpFullSoftwarePrice);
            // is_high_level is read as text, although the column name suggests a flag. The getter
            // type must stay String to match setHighLevel.
            final String _tmpIsHighLevel;
            if (_cursor.isNull(_cursorIndexOfIsHighLevel)) {
              _tmpIsHighLevel = null;
            } else {
              _tmpIsHighLevel = _cursor.getString(_cursorIndexOfIsHighLevel);
            }
            _result.setHighLevel(_tmpIsHighLevel);
            // is_new_path, is_restrictions and is_free are read as int, not boolean. Any value
            // stored in the column is passed through unchanged.
            final int _tmpIsNewPath;
            _tmpIsNewPath = _cursor.getInt(_cursorIndexOfIsNewPath);
            _result.setNewPath(_tmpIsNewPath);
            final int _tmpIsRestrictions;
            _tmpIsRestrictions = _cursor.getInt(_cursorIndexOfIsRestrictions);
            _result.setRestrictions(_tmpIsRestrictions);
            final int _tmpIsFree;
            _tmpIsFree = _cursor.getInt(_cursorIndexOfIsFree);
            _result.setFree(_tmpIsFree);
            final String _tmpLanId;
            if (_cursor.isNull(_cursorIndexOfLanId)) {
              _tmpLanId = null;
            } else {
              _tmpLanId = _cursor.getString(_cursorIndexOfLanId);
            }
            _result.setLanId(_tmpLanId);
            final String _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            }
            _result.setPrice(_tmpPrice);
            final int _tmpPriceUnit;
            _tmpPriceUnit = _cursor.getInt(_cursorIndexOfPriceUnit);
            _result.setPriceUnit(_tmpPriceUnit);
            final int _tmpPurchase;
            _tmpPurchase = _cursor.getInt(_cursorIndexOfPurchase);
            _result.setPurchase(_tmpPurchase);
            final String _tmpScore;
            if (_cursor.isNull(_cursorIndexOfScore)) {
              _tmpScore = null;
            } else {
              _tmpScore = _cursor.getString(_cursorIndexOfScore);
            }
            _result.setScore(_tmpScore);
            final String _tmpServerCurrentTime;
            if (_cursor.isNull(_cursorIndexOfServerCurrentTime)) {
              _tmpServerCurrentTime = null;
            } else {
              _tmpServerCurrentTime = _cursor.getString(_cursorIndexOfServerCurrentTime);
            }
            _result.setServerCurrentTime(_tmpServerCurrentTime);
            final String _tmpSoftId;
            if (_cursor.isNull(_cursorIndexOfSoftId)) {
              _tmpSoftId = null;
            } else {
              _tmpSoftId = _cursor.getString(_cursorIndexOfSoftId);
            }
            _result.setSoftId(_tmpSoftId);
            final String _tmpSoftName;
            if (_cursor.isNull(_cursorIndexOfSoftName)) {
              _tmpSoftName = null;
            } else {
              _tmpSoftName = _cursor.getString(_cursorIndexOfSoftName);
            }
            _result.setSoftName(_tmpSoftName);
            final String _tmpSoftPackageID;
            if (_cursor.isNull(_cursorIndexOfSoftPackageID)) {
              _tmpSoftPackageID = null;
            } else {
              _tmpSoftPackageID = _cursor.getString(_cursorIndexOfSoftPackageID);
            }
            _result.setSoftPackageID(_tmpSoftPackageID);
            final int _tmpSoftType;
            _tmpSoftType = _cursor.getInt(_cursorIndexOfSoftType);
            _result.setSoftType(_tmpSoftType);
            final String _tmpVersionDetailId;
            if (_cursor.isNull(_cursorIndexOfVersionDetailId)) {
              _tmpVersionDetailId = null;
            } else {
              _tmpVersionDetailId = _cursor.getString(_cursorIndexOfVersionDetailId);
            }
            _result.setVersionDetailId(_tmpVersionDetailId);
            final String _tmpVersionNo;
            if (_cursor.isNull(_cursorIndexOfVersionNo)) {
              _tmpVersionNo = null;
            } else {
              _tmpVersionNo = _cursor.getString(_cursorIndexOfVersionNo);
            }
            _result.setVersionNo(_tmpVersionNo);
            final String _tmpZyVersion;
            if (_cursor.isNull(_cursorIndexOfZyVersion)) {
              _tmpZyVersion = null;
            } else {
              _tmpZyVersion = _cursor.getString(_cursorIndexOfZyVersion);
            }
            _result.setZyVersion(_tmpZyVersion);
            final String _tmpSerialNo;
            if (_cursor.isNull(_cursorIndexOfSerialNo)) {
              _tmpSerialNo = null;
            } else {
              _tmpSerialNo = _cursor.getString(_cursorIndexOfSerialNo);
            }
            _result.setSerialNo(_tmpSerialNo);
            final int _tmpIsDownload;
            _tmpIsDownload = _cursor.getInt(_cursorIndexOfIsDownload);
            _result.setDownload(_tmpIsDownload);
            final String _tmpVehiclePath;
            if (_cursor.isNull(_cursorIndexOfVehiclePath)) {
              _tmpVehiclePath = null;
            } else {
              _tmpVehiclePath = _cursor.getString(_cursorIndexOfVehiclePath);
            }
            _result.setVehiclePath(_tmpVehiclePath);
            final int _tmpIsUpgrade;
            _tmpIsUpgrade = _cursor.getInt(_cursorIndexOfIsUpgrade);
            _result.setUpgrade(_tmpIsUpgrade);
            final String _tmpFullModelFullSystem;
            if (_cursor.isNull(_cursorIndexOfFullModelFullSystem)) {
              _tmpFullModelFullSystem = null;
            } else {
              _tmpFullModelFullSystem = _cursor.getString(_cursorIndexOfFullModelFullSystem);
            }
            _result.setFullModelFullSystem(_tmpFullModelFullSystem);
            final String _tmpFullReset;
            if (_cursor.isNull(_cursorIndexOfFullReset)) {
              _tmpFullReset = null;
            } else {
              _tmpFullReset = _cursor.getString(_cursorIndexOfFullReset);
            }
            _result.setFullReset(_tmpFullReset);
            final String _tmpFullModel4System;
            if (_cursor.isNull(_cursorIndexOfFullModel4System)) {
              _tmpFullModel4System = null;
            } else {
              _tmpFullModel4System = _cursor.getString(_cursorIndexOfFullModel4System);
            }
            _result.setFullModel4System(_tmpFullModel4System);
            final String _tmpModelFullSystems;
            if (_cursor.isNull(_cursorIndexOfModelFullSystems)) {
              _tmpModelFullSystems = null;
            } else {
              _tmpModelFullSystems = _cursor.getString(_cursorIndexOfModelFullSystems);
            }
            _result.setModelFullSystems(_tmpModelFullSystems);
            // isDownloadAble is stored and read as text, not as an int like is_download.
            final String _tmpIsDownloadAble;
            if (_cursor.isNull(_cursorIndexOfIsDownloadAble)) {
              _tmpIsDownloadAble = null;
            } else {
              _tmpIsDownloadAble = _cursor.getString(_cursorIndexOfIsDownloadAble);
            }
            _result.setDownloadAble(_tmpIsDownloadAble);
            final String _tmpFullSystemDate;
            if (_cursor.isNull(_cursorIndexOfFullSystemDate)) {
              _tmpFullSystemDate = null;
            } else {
              _tmpFullSystemDate = _cursor.getString(_cursorIndexOfFullSystemDate);
            }
            _result.setFullSystemDate(_tmpFullSystemDate);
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

  // Blocking lookup by soft_id alone. It must not be called on the main thread or from within a
  // suspending transaction. A null id never matches any row, so the result is null.
  @Override
  public CarSoftwareBean getCarIconBySoftById(final String id) {
    // sn is not part of this filter. Rows for different serial numbers that share a soft_id all
    // match, and the first one SQLite returns wins.
    final String _sql = "SELECT * FROM car_software WHERE soft_id= ?";
    // The argument count 1 must match the single placeholder in the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Throws if called inside a suspending Room transaction, where a blocking query on this thread
    // could deadlock against the transaction's connection.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory, so it has to be read fully before the
    // finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is resolved once, before reading the row. A column missing from the
      // schema fails here with IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDownloadLink = CursorUtil.getColumnIndexOrThrow(_cursor, "download_link");
      final int _cursorIndexOfExpirationEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration_end");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
      final int _cursorIndexOfFreeUseEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "free_use_end_time");
      final int _cursorIndexOfFullSoftwarePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "full_software_price");
      final int _cursorIndexOfIsHighLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "is_high_level");
      final int _cursorIndexOfIsNewPath = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new_path");
      final int _cursorIndexOfIsRestrictions = CursorUtil.getColumnIndexOrThrow(_cursor, "is_restrictions");
      final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "is_free");
      final int _cursorIndexOfLanId = CursorUtil.getColumnIndexOrThrow(_cursor, "lan_id");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfPriceUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "price_unit");
      final int _cursorIndexOfPurchase = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfServerCurrentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "server_current_time");
      final int _cursorIndexOfSoftId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_id");
      final int _cursorIndexOfSoftName = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_name");
      final int _cursorIndexOfSoftPackageID = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id");
      final int _cursorIndexOfSoftType = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_type");
      final int _cursorIndexOfVersionDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_detail_id");
      final int _cursorIndexOfVersionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "version_no");
      final int _cursorIndexOfZyVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "zy_version_no");
      final int _cursorIndexOfSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
      final int _cursorIndexOfIsDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_download");
      final int _cursorIndexOfVehiclePath = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_path");
      final int _cursorIndexOfIsUpgrade = CursorUtil.getColumnIndexOrThrow(_cursor, "need_upgrade");
      final int _cursorIndexOfFullModelFullSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "full_model_full_system");
      final int _cursorIndexOfFullReset = CursorUtil.getColumnIndexOrThrow(_cursor, "full_reset");
      final int _cursorIndexOfFullModel4System = CursorUtil.getColumnIndexOrThrow(_cursor, "full_model_4_system");
      final int _cursorIndexOfModelFullSystems = CursorUtil.getColumnIndexOrThrow(_cursor, "model_full_systems");
      final int _cursorIndexOfIsDownloadAble = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloadAble");
      final int _cursorIndexOfFullSystemDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fullSystemDate");
      final CarSoftwareBean _result;
      // Only the first matching row is used. With no match, the method returns null instead of
      // throwing.
      if (_cursor.moveToFirst()) {
        _result = new CarSoftwareBean();
        final long _tmpId;
        // Integer columns are read without an isNull check, so a NULL id, file_size, price_unit,
        // purchase, soft_type, is_download or need_upgrade becomes 0.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpDownloadLink;
        // For text columns, isNull is checked before getString so that SQL NULL stays a Java null
        // in the bean.
        if (_cursor.isNull(_cursorIndexOfDownloadLink)) {
          _tmpDownloadLink = null;
        } else {
          _tmpDownloadLink = _cursor.getString(_cursorIndexOfDownloadLink);
        }
        _result.setDownloadLink(_tmpDownloadLink);
        final String _tmpExpirationEnd;
        if (_cursor.isNull(_cursorIndexOfExpirationEnd)) {
          _tmpExpirationEnd = null;
        } else {
          _tmpExpirationEnd = _cursor.getString(_cursorIndexOfExpirationEnd);
        }
        _result.setExpirationEnd(_tmpExpirationEnd);
        final long _tmpFileSize;
        _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        _result.setFileSize(_tmpFileSize);
        final String _tmpFreeUseEndTime;
        if (_cursor.isNull(_cursorIndexOfFreeUseEndTime)) {
          _tmpFreeUseEndTime = null;
        } else {
          _tmpFreeUseEndTime = _cursor.getString(_cursorIndexOfFreeUseEndTime);
        }
        _result.setFreeUseEndTime(_tmpFreeUseEndTime);
        final String _tmpFullSoftwarePrice;
        if (_cursor.isNull(_cursorIndexOfFullSoftwarePrice)) {
          _tmpFullSoftwarePrice = null;
        } else {
          _tmpFullSoftwarePrice = _cursor.getString(_cursorIndexOfFullSoftwarePrice);
        }
        _result.setFullSoftwarePrice(_tmpFullSoftwarePrice);
        final String _tmpIsHighLevel;
        if (_cursor.isNull(_cursorIndexOfIsHighLevel)) {
          _tmpIsHighLevel = null;
        } else {
          _tmpIsHighLevel = _cursor.getString(_cursorIndexOfIsHighLevel);
        }
        _result.setHighLevel(_tmpIsHighLevel);
        final int _tmpIsNewPath;
        _tmpIsNewPath = _cursor.getInt(_cursorIndexOfIsNewPath);
        _result.setNewPath(_tmpIsNewPath);
        final int _tmpIsRestrictions;
        _tmpIsRestrictions = _cursor.getInt(_cursorIndexOfIsRestrictions);
        _result.setRestrictions(_tmpIsRestrictions);
        final int _tmpIsFree;
        _tmpIsFree = _cursor.getInt(_cursorIndexOfIsFree);
        _result.setFree(_tmpIsFree);
        final String _tmpLanId;
        if (_cursor.isNull(_cursorIndexOfLanId)) {
          _tmpLanId = null;
        } else {
          _tmpLanId = _cursor.getString(_cursorIndexOfLanId);
        }
        _result.setLanId(_tmpLanId);
        final String _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        _result.setPrice(_tmpPrice);
        final int _tmpPriceUnit;
        _tmpPriceUnit = _cursor.getInt(_cursorIndexOfPriceUnit);
        _result.setPriceUnit(_tmpPriceUnit);
        final int _tmpPurchase;
        _tmpPurchase = _cursor.getInt(_cursorIndexOfPurchase);
        _result.setPurchase(_tmpPurchase);
        final String _tmpScore;
        if (_cursor.isNull(_cursorIndexOfScore)) {
          _tmpScore = null;
        } else {
          _tmpScore = _cursor.getString(_cursorIndexOfScore);
        }
        _result.setScore(_tmpScore);
        final String _tmpServerCurrentTime;
        if (_cursor.isNull(_cursorIndexOfServerCurrentTime)) {
          _tmpServerCurrentTime = null;
        } else {
          _tmpServerCurrentTime = _cursor.getString(_cursorIndexOfServerCurrentTime);
        }
        _result.setServerCurrentTime(_tmpServerCurrentTime);
        final String _tmpSoftId;
        if (_cursor.isNull(_cursorIndexOfSoftId)) {
          _tmpSoftId = null;
        } else {
          _tmpSoftId = _cursor.getString(_cursorIndexOfSoftId);
        }
        _result.setSoftId(_tmpSoftId);
        final String _tmpSoftName;
        if (_cursor.isNull(_cursorIndexOfSoftName)) {
          _tmpSoftName = null;
        } else {
          _tmpSoftName = _cursor.getString(_cursorIndexOfSoftName);
        }
        _result.setSoftName(_tmpSoftName);
        final String _tmpSoftPackageID;
        if (_cursor.isNull(_cursorIndexOfSoftPackageID)) {
          _tmpSoftPackageID = null;
        } else {
          _tmpSoftPackageID = _cursor.getString(_cursorIndexOfSoftPackageID);
        }
        _result.setSoftPackageID(_tmpSoftPackageID);
        final int _tmpSoftType;
        _tmpSoftType = _cursor.getInt(_cursorIndexOfSoftType);
        _result.setSoftType(_tmpSoftType);
        final String _tmpVersionDetailId;
        if (_cursor.isNull(_cursorIndexOfVersionDetailId)) {
          _tmpVersionDetailId = null;
        } else {
          _tmpVersionDetailId = _cursor.getString(_cursorIndexOfVersionDetailId);
        }
        _result.setVersionDetailId(_tmpVersionDetailId);
        final String _tmpVersionNo;
        if (_cursor.isNull(_cursorIndexOfVersionNo)) {
          _tmpVersionNo = null;
        } else {
          _tmpVersionNo = _cursor.getString(_cursorIndexOfVersionNo);
        }
        _result.setVersionNo(_tmpVersionNo);
        final String _tmpZyVersion;
        if (_cursor.isNull(_cursorIndexOfZyVersion)) {
          _tmpZyVersion = null;
        } else {
          _tmpZyVersion = _cursor.getString(_cursorIndexOfZyVersion);
        }
        _result.setZyVersion(_tmpZyVersion);
        final String _tmpSerialNo;
        if (_cursor.isNull(_cursorIndexOfSerialNo)) {
          _tmpSerialNo = null;
        } else {
          _tmpSerialNo = _cursor.getString(_cursorIndexOfSerialNo);
        }
        _result.setSerialNo(_tmpSerialNo);
        final int _tmpIsDownload;
        _tmpIsDownload = _cursor.getInt(_cursorIndexOfIsDownload);
        _result.setDownload(_tmpIsDownload);
        final String _tmpVehiclePath;
        if (_cursor.isNull(_cursorIndexOfVehiclePath)) {
          _tmpVehiclePath = null;
        } else {
          _tmpVehiclePath = _cursor.getString(_cursorIndexOfVehiclePath);
        }
        _result.setVehiclePath(_tmpVehiclePath);
        final int _tmpIsUpgrade;
        _tmpIsUpgrade = _cursor.getInt(_cursorIndexOfIsUpgrade);
        _result.setUpgrade(_tmpIsUpgrade);
        final String _tmpFullModelFullSystem;
        if (_cursor.isNull(_cursorIndexOfFullModelFullSystem)) {
          _tmpFullModelFullSystem = null;
        } else {
          _tmpFullModelFullSystem = _cursor.getString(_cursorIndexOfFullModelFullSystem);
        }
        _result.setFullModelFullSystem(_tmpFullModelFullSystem);
        final String _tmpFullReset;
        if (_cursor.isNull(_cursorIndexOfFullReset)) {
          _tmpFullReset = null;
        } else {
          _tmpFullReset = _cursor.getString(_cursorIndexOfFullReset);
        }
        _result.setFullReset(_tmpFullReset);
        final String _tmpFullModel4System;
        if (_cursor.isNull(_cursorIndexOfFullModel4System)) {
          _tmpFullModel4System = null;
        } else {
          _tmpFullModel4System = _cursor.getString(_cursorIndexOfFullModel4System);
        }
        _result.setFullModel4System(_tmpFullModel4System);
        final String _tmpModelFullSystems;
        if (_cursor.isNull(_cursorIndexOfModelFullSystems)) {
          _tmpModelFullSystems = null;
        } else {
          _tmpModelFullSystems = _cursor.getString(_cursorIndexOfModelFullSystems);
        }
        _result.setModelFullSystems(_tmpModelFullSystems);
        final String _tmpIsDownloadAble;
        if (_cursor.isNull(_cursorIndexOfIsDownloadAble)) {
          _tmpIsDownloadAble = null;
        } else {
          _tmpIsDownloadAble = _cursor.getString(_cursorIndexOfIsDownloadAble);
        }
        _result.setDownloadAble(_tmpIsDownloadAble);
        final String _tmpFullSystemDate;
        if (_cursor.isNull(_cursorIndexOfFullSystemDate)) {
          _tmpFullSystemDate = null;
        } else {
          _tmpFullSystemDate = _cursor.getString(_cursorIndexOfFullSystemDate);
        }
        _result.setFullSystemDate(_tmpFullSystemDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CarSoftwareBean getCarIconBySoftIdNormal(String sn, String p_id) {
    final String _sql = "SELECT * FROM car_software WHERE sn= ? and p_id= ?";
    // The argument count of 2 must match the number of ? placeholders in the SQL. Room reuses
    // pooled statements sized by that count.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null sn binds SQL NULL. Because "sn = NULL" is never true in SQL, a null argument matches
    // no rows, and the method returns null.
    if (sn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sn);
    }
    _argIndex = 2;
    // A null p_id likewise matches no rows.
    if (p_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, p_id);
    }
    // Fails fast if called on a thread that holds a suspending transaction, where a blocking query
    // could deadlock against the transaction's own dispatcher.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column is looked up by name before any row is read. A column missing from the table
      // makes getColumnIndexOrThrow throw, so renaming a column in the entity without updating
      // these names fails on first use rather than reading wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDownloadLink = CursorUtil.getColumnIndexOrThrow(_cursor, "download_link");
      final int _cursorIndexOfExpirationEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration_end");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
      final int _cursorIndexOfFreeUseEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "free_use_end_time");
      final int _cursorIndexOfFullSoftwarePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "full_software_price");
      final int _cursorIndexOfIsHighLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "is_high_level");
      final int _cursorIndexOfIsNewPath = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new_path");
      final int _cursorIndexOfIsRestrictions = CursorUtil.getColumnIndexOrThrow(_cursor, "is_restrictions");
      final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "is_free");
      final int _cursorIndexOfLanId = CursorUtil.getColumnIndexOrThrow(_cursor, "lan_id");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfPriceUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "price_unit");
      final int _cursorIndexOfPurchase = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfServerCurrentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "server_current_time");
      final int _cursorIndexOfSoftId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_id");
      final int _cursorIndexOfSoftName = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_name");
      // The bean's package ID field is stored under the column name p_id, which is also the column
      // this query filters on.
      final int _cursorIndexOfSoftPackageID = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id");
      final int _cursorIndexOfSoftType = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_type");
      final int _cursorIndexOfVersionDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_detail_id");
      final int _cursorIndexOfVersionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "version_no");
      final int _cursorIndexOfZyVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "zy_version_no");
      final int _cursorIndexOfSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
      final int _cursorIndexOfDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_download");
      final int _cursorIndexOfVehiclePath = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_path");
      final int _cursorIndexOfUpgrade = CursorUtil.getColumnIndexOrThrow(_cursor, "need_upgrade");
      final int _cursorIndexOfFullModelFullSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "full_model_full_system");
      final int _cursorIndexOfFullReset = CursorUtil.getColumnIndexOrThrow(_cursor, "full_reset");
      final int _cursorIndexOfFullModel4System = CursorUtil.getColumnIndexOrThrow(_cursor, "full_model_4_system");
      final int _cursorIndexOfModelFullSystems = CursorUtil.getColumnIndexOrThrow(_cursor, "model_full_systems");
      final int _cursorIndexOfDownloadAble = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloadAble");
      final int _cursorIndexOfFullSystemDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fullSystemDate");
      final CarSoftwareBean _result;
      // Only the first matching row is read; any further rows with the same sn and p_id are
      // silently ignored. With no match the method returns null rather than throwing, so callers
      // must null-check.
      if (_cursor.moveToFirst()) {
        _result = new CarSoftwareBean();
        // id, file_size and the int flags are read without a null check. Cursor getLong and getInt
        // return 0 for SQL NULL, so a null in these columns cannot be told apart from a stored
        // zero.
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        // Text columns are checked with isNull first so that SQL NULL becomes a Java null instead
        // of being passed through getString.
        _result.setDownloadLink(_cursor.isNull(_cursorIndexOfDownloadLink) ? null : _cursor.getString(_cursorIndexOfDownloadLink));
        _result.setExpirationEnd(_cursor.isNull(_cursorIndexOfExpirationEnd) ? null : _cursor.getString(_cursorIndexOfExpirationEnd));
        _result.setFileSize(_cursor.getLong(_cursorIndexOfFileSize));
        _result.setFreeUseEndTime(_cursor.isNull(_cursorIndexOfFreeUseEndTime) ? null : _cursor.getString(_cursorIndexOfFreeUseEndTime));
        _result.setFullSoftwarePrice(_cursor.isNull(_cursorIndexOfFullSoftwarePrice) ? null : _cursor.getString(_cursorIndexOfFullSoftwarePrice));
        // is_high_level is read as text, unlike the other is_ flags, which are read as ints.
        _result.setHighLevel(_cursor.isNull(_cursorIndexOfIsHighLevel) ? null : _cursor.getString(_cursorIndexOfIsHighLevel));
        _result.setNewPath(_cursor.getInt(_cursorIndexOfIsNewPath));
        _result.setRestrictions(_cursor.getInt(_cursorIndexOfIsRestrictions));
        _result.setFree(_cursor.getInt(_cursorIndexOfIsFree));
        _result.setLanId(_cursor.isNull(_cursorIndexOfLanId) ? null : _cursor.getString(_cursorIndexOfLanId));
        _result.setPrice(_cursor.isNull(_cursorIndexOfPrice) ? null : _cursor.getString(_cursorIndexOfPrice));
        _result.setPriceUnit(_cursor.getInt(_cursorIndexOfPriceUnit));
        _result.setPurchase(_cursor.getInt(_cursorIndexOfPurchase));
        _result.setScore(_cursor.isNull(_cursorIndexOfScore) ? null : _cursor.getString(_cursorIndexOfScore));
        _result.setServerCurrentTime(_cursor.isNull(_cursorIndexOfServerCurrentTime) ? null : _cursor.getString(_cursorIndexOfServerCurrentTime));
        _result.setSoftId(_cursor.isNull(_cursorIndexOfSoftId) ? null : _cursor.getString(_cursorIndexOfSoftId));
        _result.setSoftName(_cursor.isNull(_cursorIndexOfSoftName) ? null : _cursor.getString(_cursorIndexOfSoftName));
        _result.setSoftPackageID(_cursor.isNull(_cursorIndexOfSoftPackageID) ? null : _cursor.getString(_cursorIndexOfSoftPackageID));
        _result.setSoftType(_cursor.getInt(_cursorIndexOfSoftType));
        _result.setVersionDetailId(_cursor.isNull(_cursorIndexOfVersionDetailId) ? null : _cursor.getString(_cursorIndexOfVersionDetailId));
        _result.setVersionNo(_cursor.isNull(_cursorIndexOfVersionNo) ? null : _cursor.getString(_cursorIndexOfVersionNo));
        _result.setZyVersion(_cursor.isNull(_cursorIndexOfZyVersion) ? null : _cursor.getString(_cursorIndexOfZyVersion));
        _result.setSerialNo(_cursor.isNull(_cursorIndexOfSerialNo) ? null : _cursor.getString(_cursorIndexOfSerialNo));
        _result.setDownload(_cursor.getInt(_cursorIndexOfDownload));
        _result.setVehiclePath(_cursor.isNull(_cursorIndexOfVehiclePath) ? null : _cursor.getString(_cursorIndexOfVehiclePath));
        _result.setUpgrade(_cursor.getInt(_cursorIndexOfUpgrade));
        _result.setFullModelFullSystem(_cursor.isNull(_cursorIndexOfFullModelFullSystem) ? null : _cursor.getString(_cursorIndexOfFullModelFullSystem));
        _result.setFullReset(_cursor.isNull(_cursorIndexOfFullReset) ? null : _cursor.getString(_cursorIndexOfFullReset));
        _result.setFullModel4System(_cursor.isNull(_cursorIndexOfFullModel4System) ? null : _cursor.getString(_cursorIndexOfFullModel4System));
        _result.setModelFullSystems(_cursor.isNull(_cursorIndexOfModelFullSystems) ? null : _cursor.getString(_cursorIndexOfModelFullSystems));
        // isDownloadAble is also a text column, and its name keeps camel case, unlike the
        // snake_case columns around it.
        _result.setDownloadAble(_cursor.isNull(_cursorIndexOfDownloadAble) ? null : _cursor.getString(_cursorIndexOfDownloadAble));
        _result.setFullSystemDate(_cursor.isNull(_cursorIndexOfFullSystemDate) ? null : _cursor.getString(_cursorIndexOfFullSystemDate));
      } else {
        // An empty result is reported as null, not as an empty bean.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getAllReset(final String sn, final int softTye,
      Continuation<? super List<CarSoftwareBean>> continuation) {
    final String _sql = "SELECT * FROM car_software WHERE sn= ? and soft_type= ?";
    // The argument count of 2 must match the two placeholders: sn, then soft_type.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null sn binds SQL NULL, which "sn = NULL" never matches, so the result is an empty list
    // rather than an error.
    if (sn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sn);
    }
    _argIndex = 2;
    // softTye is widened to long for binding; every int value fits, so no overflow is possible.
    _statement.bindLong(_argIndex, softTye);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs the query through Room's coroutine support, so callers await it instead of blocking.
    // The false flag means no transaction is opened for this single SELECT. The cancellation
    // signal lets a cancelled coroutine abort the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CarSoftwareBean>>() {
      @Override
      public List<CarSoftwareBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved once per query, not once per row. A missing column throws
          // before any item is built.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDownloadLink = CursorUtil.getColumnIndexOrThrow(_cursor, "download_link");
          final int _cursorIndexOfExpirationEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration_end");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
          final int _cursorIndexOfFreeUseEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "free_use_end_time");
          final int _cursorIndexOfFullSoftwarePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "full_software_price");
          final int _cursorIndexOfIsHighLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "is_high_level");
          final int _cursorIndexOfIsNewPath = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new_path");
          final int _cursorIndexOfIsRestrictions = CursorUtil.getColumnIndexOrThrow(_cursor, "is_restrictions");
          final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "is_free");
          final int _cursorIndexOfLanId = CursorUtil.getColumnIndexOrThrow(_cursor, "lan_id");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfPriceUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "price_unit");
          final int _cursorIndexOfPurchase = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfServerCurrentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "server_current_time");
          final int _cursorIndexOfSoftId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_id");
          final int _cursorIndexOfSoftName = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_name");
          final int _cursorIndexOfSoftPackageID = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id");
          final int _cursorIndexOfSoftType = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_type");
          final int _cursorIndexOfVersionDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_detail_id");
          final int _cursorIndexOfVersionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "version_no");
          final int _cursorIndexOfZyVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "zy_version_no");
          final int _cursorIndexOfSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
          final int _cursorIndexOfDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_download");
          final int _cursorIndexOfVehiclePath = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_path");
          final int _cursorIndexOfUpgrade = CursorUtil.getColumnIndexOrThrow(_cursor, "need_upgrade");
          final int _cursorIndexOfFullModelFullSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "full_model_full_system");
          final int _cursorIndexOfFullReset = CursorUtil.getColumnIndexOrThrow(_cursor, "full_reset");
          final int _cursorIndexOfFullModel4System = CursorUtil.getColumnIndexOrThrow(_cursor, "full_model_4_system");
          final int _cursorIndexOfModelFullSystems = CursorUtil.getColumnIndexOrThrow(_cursor, "model_full_systems");
          final int _cursorIndexOfDownloadAble = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloadAble");
          final int _cursorIndexOfFullSystemDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fullSystemDate");
          // getCount sizes the list up front, so an empty result yields an empty list rather than
          // null.
          final List<CarSoftwareBean> _result = new ArrayList<CarSoftwareBean>(_cursor.getCount());
          // Starting from the position before the first row, moveToNext visits every row exactly
          // once.
          while(_cursor.moveToNext()) {
            final CarSoftwareBean _item;
            _item = new CarSoftwareBean();
            // Same mapping as the single-row query: numeric columns turn NULL into 0, and text
            // columns turn NULL into Java null.
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _item.setDownloadLink(_cursor.isNull(_cursorIndexOfDownloadLink) ? null : _cursor.getString(_cursorIndexOfDownloadLink));
            _item.setExpirationEnd(_cursor.isNull(_cursorIndexOfExpirationEnd) ? null : _cursor.getString(_cursorIndexOfExpirationEnd));
            _item.setFileSize(_cursor.getLong(_cursorIndexOfFileSize));
            _item.setFreeUseEndTime(_cursor.isNull(_cursorIndexOfFreeUseEndTime) ? null : _cursor.getString(_cursorIndexOfFreeUseEndTime));
            _item.setFullSoftwarePrice(_cursor.isNull(_cursorIndexOfFullSoftwarePrice) ? null : _cursor.getString(_cursorIndexOfFullSoftwarePrice));
            _item.setHighLevel(_cursor.isNull(_cursorIndexOfIsHighLevel) ? null : _cursor.getString(_cursorIndexOfIsHighLevel));
            _item.setNewPath(_cursor.getInt(_cursorIndexOfIsNewPath));
            _item.setRestrictions(_cursor.getInt(_cursorIndexOfIsRestrictions));
            _item.setFree(_cursor.getInt(_cursorIndexOfIsFree));
            _item.setLanId(_cursor.isNull(_cursorIndexOfLanId) ? null : _cursor.getString(_cursorIndexOfLanId));
            _item.setPrice(_cursor.isNull(_cursorIndexOfPrice) ? null : _cursor.getString(_cursorIndexOfPrice));
            _item.setPriceUnit(_cursor.getInt(_cursorIndexOfPriceUnit));
            _item.setPurchase(_cursor.getInt(_cursorIndexOfPurchase));
            // This temporary-variable form behaves exactly like the inline null checks above. Both
            // store null when the column is SQL NULL.
            final String _tmpScore;
            if (_cursor.isNull(_cursorIndexOfScore)) {
              _tmpScore = null;
            } else {
              _tmpScore = _cursor.getString(_cursorIndexOfScore);
            }
            _item.setScore(_tmpScore);
            final String _tmpServerCurrentTime;
            if (_cursor.isNull(_cursorIndexOfServerCurrentTime)) {
              _tmpServerCurrentTime = null;
            } else {
              _tmpServerCurrentTime = _cursor.getString(_cursorIndexOfServerCurrentTime);
            }
            _item.setServerCurrentTime(_tmpServerCurrentTime);
            final String _tmpSoftId;
            if (_cursor.isNull(_cursorIndexOfSoftId)) {
              _tmpSoftId = null;
            } else {
              _tmpSoftId = _cursor.getString(_cursorIndexOfSoftId);
            }
            _item.setSoftId(_tmpSoftId);
            final String _tmpSoftName;
            if (_cursor.isNull(_cursorIndexOfSoftName)) {
              _tmpSoftName = null;
            } else {
              _tmpSoftName = _cursor.getString(_cursorIndexOfSoftName);
            }
            _item.setSoftName(_tmpSoftName);
            final String _tmpSoftPackageID;
            if (_cursor.isNull(_cursorIndexOfSoftPackageID)) {
              _tmpSoftPackageID = null;
            } else {
              _tmpSoftPackageID = _cursor.getString(_cursorIndexOfSoftPackageID);
            }
            _item.setSoftPackageID(_tmpSoftPackageID);
            _item.setSoftType(_cursor.getInt(_cursorIndexOfSoftType));
            final String _tmpVersionDetailId;
            if (_cursor.isNull(_cursorIndexOfVersionDetailId)) {
              _tmpVersionDetailId = null;
            } else {
              _tmpVersionDetailId = _cursor.getString(_cursorIndexOfVersionDetailId);
            }
            _item.setVersionDetailId(_tmpVersionDetailId);
            final String _tmpVersionNo;
            if (_cursor.isNull(_cursorIndexOfVersionNo)) {
              _tmpVersionNo = null;
            } else {
              _tmpVersionNo = _cursor.getString(_cursorIndexOfVersionNo);
            }
            _item.setVersionNo(_tmpVersionNo);
            final String _tmpZyVersion;
            if (_cursor.isNull(_cursorIndexOfZyVersion)) {
              _tmpZyVersion = null;
            } else {
              _tmpZyVersion = _cursor.getString(_cursorIndexOfZyVersion);
            }
            _item.setZyVersion(_tmpZyVersion);
            final String _tmpSerialNo;
            if (_cursor.isNull(_cursorIndexOfSerialNo)) {
              _tmpSerialNo = null;
            } else {
              _tmpSerialNo = _cursor.getString(_cursorIndexOfSerialNo);
            }
            _item.setSerialNo(_tmpSerialNo);
            _item.setDownload(_cursor.getInt(_cursorIndexOfDownload));
            final String _tmpVehiclePath;
            if (_cursor.isNull(_cursorIndexOfVehiclePath)) {
              _tmpVehiclePath = null;
            } else {
              _tmpVehiclePath = _cursor.getString(_cursorIndexOfVehiclePath);
            }
            _item.setVehiclePath(_tmpVehiclePath);
            _item.setUpgrade(_cursor.getInt(_cursorIndexOfUpgrade));
            final String _tmpFullModelFullSystem;
            if (_cursor.isNull(_cursorIndexOfFullModelFullSystem)) {
              _tmpFullModelFullSystem = null;
            } else {
              _tmpFullModelFullSystem = _cursor.getString(_cursorIndexOfFullModelFullSystem);
            }
            _item.setFullModelFullSystem(_tmpFullModelFullSystem);
            final String _tmpFullReset;
            if (_cursor.isNull(_cursorIndexOfFullReset)) {
              _tmpFullReset = null;
            } else {
              _tmpFullReset = _cursor.getString(_cursorIndexOfFullReset);
            }
            _item.setFullReset(_tmpFullReset);
            final String _tmpFullModel4System;
            if (_cursor.isNull(_cursorIndexOfFullModel4System)) {
              _tmpFullModel4System = null;
            } else {
              _tmpFullModel4System = _cursor.getString(_cursorIndexOfFullModel4System);
            }
            _item.setFullModel4System(_tmpFullModel4System);
            final String _tmpModelFullSystems;
            if (_cursor.isNull(_cursorIndexOfModelFullSystems)) {
              _tmpModelFullSystems = null;
            } else {
              _tmpModelFullSystems = _cursor.getString(_cursorIndexOfModelFullSystems);
            }
            _item.setModelFullSystems(_tmpModelFullSystems);
            final String _tmpDownloadAble;
            if (_cursor.isNull(_cursorIndexOfDownloadAble)) {
              _tmpDownloadAble = null;
            } else {
              _tmpDownloadAble = _cursor.getString(_cursorIndexOfDownloadAble);
            }
            _item.setDownloadAble(_tmpDownloadAble);
            final String _tmpFullSystemDate;
            if (_cursor.isNull(_cursorIndexOfFullSystemDate)) {
              _tmpFullSystemDate = null;
            } else {
              _tmpFullSystemDate = _cursor.getString(_cursorIndexOfFullSystemDate);
            }
            _item.setFullSystemDate(_tmpFullSystemDate);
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

  @Override
  public Object getAllReset(final String sn, final int softTye, final String[] soft,
      final Continuation<? super List<CarSoftwareBean>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM car_software WHERE sn= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and soft_type= ");
    _stringBuilder.append("?");
    // AND binds tighter than OR, so this reads as (sn AND soft_type AND is_high_level='1') OR p_id
    // IN (...). A row whose p_id is in the list is returned whatever its sn or soft_type.
    _stringBuilder.append(" and (is_high_level='1') or p_id in (");
    final int _inputSize = soft.length;
    // One "?" per element of soft, comma-separated. With an empty array nothing is appended and
    // the clause becomes "p_id in ()". SQLite accepts that and matches no row, so only the
    // high-level branch can return results.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Two fixed parameters (sn, soft_type) plus one per list element. For example, three soft
    // entries give 5 arguments, bound at indexes 1 to 5. This count must stay in step with the
    // placeholders built above, or binding goes out of range.
    final int _argCount = 1 + 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null sn is bound as SQL NULL. "sn= NULL" is never true in SQL, so a null sn matches no row
    // through this condition.
    if (sn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sn);
    }
    _argIndex = 2;
    // softTye widens from int to long for binding, and its value is unchanged.
    _statement.bindLong(_argIndex, softTye);
    // SQLite parameters are 1-based. The list values start right after the two fixed ones, in
    // array order, so their order must match the placeholders built above.
    _argIndex = 3;
    for (String _item : soft) {
      // Null elements are bound as NULL. "p_id IN (NULL)" is never true, so those entries match
      // nothing.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // This signal lets cancelling the calling coroutine also abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs the query off the caller's thread without a transaction and suspends until the list is
    // ready. The return value is the suspend-function result handed back through continuation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CarSoftwareBean>>() {
      @Override
      public List<CarSoftwareBean> call() throws Exception {
        // The statement already holds all its bindings here. It is used once and released in the
        // finally block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once per query, not once per row. getColumnIndexOrThrow
          // fails if the car_software table lacks any of these columns, so a renamed column breaks
          // this query at run time.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDownloadLink = CursorUtil.getColumnIndexOrThrow(_cursor, "download_link");
          final int _cursorIndexOfExpirationEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration_end");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
          final int _cursorIndexOfFreeUseEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "free_use_end_time");
          final int _cursorIndexOfFullSoftwarePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "full_software_price");
          final int _cursorIndexOfHighLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "is_high_level");
          final int _cursorIndexOfNewPath = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new_path");
          final int _cursorIndexOfRestrictions = CursorUtil.getColumnIndexOrThrow(_cursor, "is_restrictions");
          final int _cursorIndexOfFree = CursorUtil.getColumnIndexOrThrow(_cursor, "is_free");
          final int _cursorIndexOfLanId = CursorUtil.getColumnIndexOrThrow(_cursor, "lan_id");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfPriceUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "price_unit");
          final int _cursorIndexOfPurchase = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfServerCurrentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "server_current_time");
          final int _cursorIndexOfSoftId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_id");
          final int _cursorIndexOfSoftName = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_name");
          final int _cursorIndexOfSoftPackageID = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id");
          final int _cursorIndexOfSoftType = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_type");
          final int _cursorIndexOfVersionDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_detail_id");
          final int _cursorIndexOfVersionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "version_no");
          final int _cursorIndexOfZyVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "zy_version_no");
          final int _cursorIndexOfSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
          final int _cursorIndexOfIsDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_download");
          final int _cursorIndexOfVehiclePath = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_path");
          final int _cursorIndexOfNeedUpgrade = CursorUtil.getColumnIndexOrThrow(_cursor, "need_upgrade");
          final int _cursorIndexOfFullModelFullSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "full_model_full_system");
          final int _cursorIndexOfFullReset = CursorUtil.getColumnIndexOrThrow(_cursor, "full_reset");
          final int _cursorIndexOfFullModel4System = CursorUtil.getColumnIndexOrThrow(_cursor, "full_model_4_system");
          final int _cursorIndexOfModelFullSystems = CursorUtil.getColumnIndexOrThrow(_cursor, "model_full_systems");
          final int _cursorIndexOfDownloadAble = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloadAble");
          final int _cursorIndexOfFullSystemDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fullSystemDate");
          // The list is sized to the row count up front. An empty result gives an empty list,
          // never null.
          final List<CarSoftwareBean> _result = new ArrayList<CarSoftwareBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CarSoftwareBean _item;
            _item = new CarSoftwareBean();
            final long _tmpId;
            // id, file_size and the int columns are read without a null check. A NULL in any of
            // them comes back as 0 in the bean.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpDownloadLink;
            // Text columns check isNull first so that a SQL NULL becomes a Java null rather than a
            // cursor-dependent value.
            if (_cursor.isNull(_cursorIndexOfDownloadLink)) {
              _tmpDownloadLink = null;
            } else {
              _tmpDownloadLink = _cursor.getString(_cursorIndexOfDownloadLink);
            }
            _item.setDownloadLink(_tmpDownloadLink);
            final String _tmpExpirationEnd;
            if (_cursor.isNull(_cursorIndexOfExpirationEnd)) {
              _tmpExpirationEnd = null;
            } else {
              _tmpExpirationEnd = _cursor.getString(_cursorIndexOfExpirationEnd);
            }
            _item.setExpirationEnd(_tmpExpirationEnd);
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            _item.setFileSize(_tmpFileSize);
            final String _tmpFreeUseEndTime;
            if (_cursor.isNull(_cursorIndexOfFreeUseEndTime)) {
              _tmpFreeUseEndTime = null;
            } else {
              _tmpFreeUseEndTime = _cursor.getString(_cursorIndexOfFreeUseEndTime);
            }
            _item.setFreeUseEndTime(_tmpFreeUseEndTime);
            final String _tmpFullSoftwarePrice;
            if (_cursor.isNull(_cursorIndexOfFullSoftwarePrice)) {
              _tmpFullSoftwarePrice = null;
            } else {
              _tmpFullSoftwarePrice = _cursor.getString(_cursorIndexOfFullSoftwarePrice);
            }
            _item.setFullSoftwarePrice(_tmpFullSoftwarePrice);
            final String _tmpHighLevel;
            if (_cursor.isNull(_cursorIndexOfHighLevel)) {
              _tmpHighLevel = null;
            } else {
              _tmpHighLevel = _cursor.getString(_cursorIndexOfHighLevel);
            }
            _item.setHighLevel(_tmpHighLevel);
            final int _tmpNewPath;
            _tmpNewPath = _cursor.getInt(_cursorIndexOfNewPath);
            _item.setNewPath(_tmpNewPath);
            final int _tmpRestrictions;
            _tmpRestrictions = _cursor.getInt(_cursorIndexOfRestrictions);
            _item.setRestrictions(_tmpRestrictions);
            final int _tmpFree;
            _tmpFree = _cursor.getInt(_cursorIndexOfFree);
            _item.setFree(_tmpFree);
            final String _tmpLanId;
            if (_cursor.isNull(_cursorIndexOfLanId)) {
              _tmpLanId = null;
            } else {
              _tmpLanId = _cursor.getString(_cursorIndexOfLanId);
            }
            _item.setLanId(_tmpLanId);
            final String _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            }
            _item.setPrice(_tmpPrice);
            final int _tmpPriceUnit;
            _tmpPriceUnit = _cursor.getInt(_cursorIndexOfPriceUnit);
            _item.setPriceUnit(_tmpPriceUnit);
            final int _tmpPurchase;
            _tmpPurchase = _cursor.getInt(_cursorIndexOfPurchase);
            _item.setPurchase(_tmpPurchase);
            final String _tmpScore;
            if (_cursor.isNull(_cursorIndexOfScore)) {
              _tmpScore = null;
            } else {
              _tmpScore = _cursor.getString(_cursorIndexOfScore);
            }
            _item.setScore(_tmpScore);
            final String _tmpServerCurrentTime;
            if (_cursor.isNull(_cursorIndexOfServerCurrentTime)) {
              _tmpServerCurrentTime = null;
            } else {
              _tmpServerCurrentTime = _cursor.getString(_cursorIndexOfServerCurrentTime);
            }
            _item.setServerCurrentTime(_tmpServerCurrentTime);
            final String _tmpSoftId;
            if (_cursor.isNull(_cursorIndexOfSoftId)) {
              _tmpSoftId = null;
            } else {
              _tmpSoftId = _cursor.getString(_cursorIndexOfSoftId);
            }
            _item.setSoftId(_tmpSoftId);
            final String _tmpSoftName;
            if (_cursor.isNull(_cursorIndexOfSoftName)) {
              _tmpSoftName = null;
            } else {
              _tmpSoftName = _cursor.getString(_cursorIndexOfSoftName);
            }
            _item.setSoftName(_tmpSoftName);
            final String _tmpSoftPackageID;
            if (_cursor.isNull(_cursorIndexOfSoftPackageID)) {
              _tmpSoftPackageID = null;
            } else {
              _tmpSoftPackageID = _cursor.getString(_cursorIndexOfSoftPackageID);
            }
            _item.setSoftPackageID(_tmpSoftPackageID);
            final int _tmpSoftType;
            _tmpSoftType = _cursor.getInt(_cursorIndexOfSoftType);
            _item.setSoftType(_tmpSoftType);
            final String _tmpVersionDetailId;
            if (_cursor.isNull(_cursorIndexOfVersionDetailId)) {
              _tmpVersionDetailId = null;
            } else {
              _tmpVersionDetailId = _cursor.getString(_cursorIndexOfVersionDetailId);
            }
            _item.setVersionDetailId(_tmpVersionDetailId);
            final String _tmpVersionNo;
            if (_cursor.isNull(_cursorIndexOfVersionNo)) {
              _tmpVersionNo = null;
            } else {
              _tmpVersionNo = _cursor.getString(_cursorIndexOfVersionNo);
            }
            _item.setVersionNo(_tmpVersionNo);
            final String _tmpZyVersion;
            if (_cursor.isNull(_cursorIndexOfZyVersion)) {
              _tmpZyVersion = null;
            } else {
              _tmpZyVersion = _cursor.getString(_cursorIndexOfZyVersion);
            }
            _item.setZyVersion(_tmpZyVersion);
            final String _tmpSerialNo;
            if (_cursor.isNull(_cursorIndexOfSerialNo)) {
              _tmpSerialNo = null;
            } else {
              _tmpSerialNo = _cursor.getString(_cursorIndexOfSerialNo);
            }
            _item.setSerialNo(_tmpSerialNo);
            final int _tmpIsDownload;
            _tmpIsDownload = _cursor.getInt(_cursorIndexOfIsDownload);
            _item.setDownload(_tmpIsDownload);
            final String _tmpVehiclePath;
            if (_cursor.isNull(_cursorIndexOfVehiclePath)) {
              _tmpVehiclePath = null;
            } else {
              _tmpVehiclePath = _cursor.getString(_cursorIndexOfVehiclePath);
            }
            _item.setVehiclePath(_tmpVehiclePath);
            final int _tmpNeedUpgrade;
            _tmpNeedUpgrade = _cursor.getInt(_cursorIndexOfNeedUpgrade);
            _item.setUpgrade(_tmpNeedUpgrade);
            final String _tmpFullModelFullSystem;
            if (_cursor.isNull(_cursorIndexOfFullModelFullSystem)) {
              _tmpFullModelFullSystem = null;
            } else {
              _tmpFullModelFullSystem = _cursor.getString(_cursorIndexOfFullModelFullSystem);
            }
            _item.setFullModelFullSystem(_tmpFullModelFullSystem);
            final String _tmpFullReset;
            if (_cursor.isNull(_cursorIndexOfFullReset)) {
              _tmpFullReset = null;
            } else {
              _tmpFullReset = _cursor.getString(_cursorIndexOfFullReset);
            }
            _item.setFullReset(_tmpFullReset);
            final String _tmpFullModel4System;
            if (_cursor.isNull(_cursorIndexOfFullModel4System)) {
              _tmpFullModel4System = null;
            } else {
              _tmpFullModel4System = _cursor.getString(_cursorIndexOfFullModel4System);
            }
            _item.setFullModel4System(_tmpFullModel4System);
            final String _tmpModelFullSystems;
            if (_cursor.isNull(_cursorIndexOfModelFullSystems)) {
              _tmpModelFullSystems = null;
            } else {
              _tmpModelFullSystems = _cursor.getString(_cursorIndexOfModelFullSystems);
            }
            _item.setModelFullSystems(_tmpModelFullSystems);
            final String _tmpDownloadAble;
            if (_cursor.isNull(_cursorIndexOfDownloadAble)) {
              _tmpDownloadAble = null;
            } else {
              _tmpDownloadAble = _cursor.getString(_cursorIndexOfDownloadAble);
            }
            _item.setDownloadAble(_tmpDownloadAble);
            final String _tmpFullSystemDate;
            if (_cursor.isNull(_cursorIndexOfFullSystemDate)) {
              _tmpFullSystemDate = null;
            } else {
              _tmpFullSystemDate = _cursor.getString(_cursorIndexOfFullSystemDate);
            }
            _item.setFullSystemDate(_tmpFullSystemDate);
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

  /**
   * Matches rows on all three conditions with AND only, so it has none of the OR grouping found in
   * getAllReset.
   */
  @Override
  public Object getIsPurchasedReset(final String sn, final int softTye, final int isPurchased,
      final Continuation<? super List<CarSoftwareBean>> continuation) {
    // The parameter count is fixed at 3, so the SQL string and the acquire count must change
    // together.
    final String _sql = "SELECT * FROM car_software WHERE sn= ? and soft_type= ? and is_high_level =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // As in getAllReset, a null sn binds NULL and no row matches it.
    if (sn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sn);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, softTye);
    _argIndex = 3;
    // isPurchased is compared with is_high_level as a number. getAllReset compares the same column
    // with the text literal '1'.
    _statement.bindLong(_argIndex, isPurchased);
    // Cancelling the calling coroutine aborts this query as well.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CarSoftwareBean>>() {
      @Override
      public List<CarSoftwareBean> call() throws Exception {
        // This is single-use like the statement in getAllReset; the finally block releases it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // If any expected column is missing, this throws before a single row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDownloadLink = CursorUtil.getColumnIndexOrThrow(_cursor, "download_link");
          final int _cursorIndexOfExpirationEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration_end");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
          final int _cursorIndexOfFreeUseEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "free_use_end_time");
          final int _cursorIndexOfFullSoftwarePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "full_software_price");
          final int _cursorIndexOfHighLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "is_high_level");
          final int _cursorIndexOfNewPath = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new_path");
          final int _cursorIndexOfRestrictions = CursorUtil.getColumnIndexOrThrow(_cursor, "is_restrictions");
          final int _cursorIndexOfFree = CursorUtil.getColumnIndexOrThrow(_cursor, "is_free");
          final int _cursorIndexOfLanId = CursorUtil.getColumnIndexOrThrow(_cursor, "lan_id");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfPriceUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "price_unit");
          final int _cursorIndexOfPurchase = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfServerCurrentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "server_current_time");
          final int _cursorIndexOfSoftId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_id");
          final int _cursorIndexOfSoftName = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_name");
          final int _cursorIndexOfSoftPackageID = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id");
          final int _cursorIndexOfSoftType = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_type");
          final int _cursorIndexOfVersionDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_detail_id");
          final int _cursorIndexOfVersionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "version_no");
          final int _cursorIndexOfZyVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "zy_version_no");
          final int _cursorIndexOfSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
          final int _cursorIndexOfIsDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_download");
          final int _cursorIndexOfVehiclePath = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_path");
          final int _cursorIndexOfNeedUpgrade = CursorUtil.getColumnIndexOrThrow(_cursor, "need_upgrade");
          final int _cursorIndexOfFullModelFullSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "full_model_full_system");
          final int _cursorIndexOfFullReset = CursorUtil.getColumnIndexOrThrow(_cursor, "full_reset");
          final int _cursorIndexOfFullModel4System = CursorUtil.getColumnIndexOrThrow(_cursor, "full_model_4_system");
          final int _cursorIndexOfModelFullSystems = CursorUtil.getColumnIndexOrThrow(_cursor, "model_full_systems");
          final int _cursorIndexOfDownloadAble = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloadAble");
          final int _cursorIndexOfFullSystemDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fullSystemDate");
          // Returns an empty list, not null, when no rows match.
          final List<CarSoftwareBean> _result = new ArrayList<CarSoftwareBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CarSoftwareBean _item;
            _item = new CarSoftwareBean();
            final long _tmpId;
            // A NULL in a numeric column is read as 0 here, as in getAllReset.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpDownloadLink;
            if (_cursor.isNull(_cursorIndexOfDownloadLink)) {
              _tmpDownloadLink = null;
            } else {
              _tmpDownloadLink = _cursor.getString(_cursorIndexOfDownloadLink);
            }
            _item.setDownloadLink(_tmpDownloadLink);
            final String _tmpExpirationEnd;
            if (_cursor.isNull(_cursorIndexOfExpirationEnd)) {
              _tmpExpirationEnd = null;
            } else {
              _tmpExpirationEnd = _cursor.getString(_cursorIndexOfExpirationEnd);
            }
            _item.setExpirationEnd(_tmpExpirationEnd);
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            _item.setFileSize(_tmpFileSize);
            final String _tmpFreeUseEndTime;
            if (_cursor.isNull(_cursorIndexOfFreeUseEndTime)) {
              _tmpFreeUseEndTime = null;
            } else {
              _tmpFreeUseEndTime = _cursor.getString(_cursorIndexOfFreeUseEndTime);
            }
            _item.setFreeUseEndTime(_tmpFreeUseEndTime);
            final String _tmpFullSoftwarePrice;
            if (_cursor.isNull(_cursorIndexOfFullSoftwarePrice)) {
              _tmpFullSoftwarePrice = null;
            } else {
              _tmpFullSoftwarePrice = _cursor.getString(_cursorIndexOfFullSoftwarePrice);
            }
            _item.setFullSoftwarePrice(_tmpFullSoftwarePrice);
            final String _tmpHighLevel;
            if (_cursor.isNull(_cursorIndexOfHighLevel)) {
              _tmpHighLevel = null;
            } else {
              _tmpHighLevel = _cursor.getString(_cursorIndexOfHighLevel);
            }
            _item.setHighLevel(_tmpHighLevel);
            final int _tmpNewPath;
            _tmpNewPath = _cursor.getInt(_cursorIndexOfNewPath);
            _item.setNewPath(_tmpNewPath);
            final int _tmpRestrictions;
            _tmpRestrictions = _cursor.getInt(_cursorIndexOfRestrictions);
            _item.setRestrictions(_tmpRestrictions);
            final int _tmpFree;
            _tmpFree = _cursor.getInt(_cursorIndexOfFree);
            _item.setFree(_tmpFree);
            final String _tmpLanId;
            if (_cursor.isNull(_cursorIndexOfLanId)) {
              _tmpLanId = null;
            } else {
              _tmpLanId = _cursor.getString(_cursorIndexOfLanId);
            }
            _item.setLanId(_tmpLanId);
            final String _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            }
            _item.setPrice(_tmpPrice);
            final int _tmpPriceUnit;
            _tmpPriceUnit = _cursor.getInt(_cursorIndexOfPriceUnit);
            _item.setPriceUnit(_tmpPriceUnit);
            final int _tmpPurchase;
            _tmpPurchase = _cursor.getInt(_cursorIndexOfPurchase);
            _item.setPurchase(_tmpPurchase);
            final String _tmpScore;
            if (_cursor.isNull(_cursorIndexOfScore)) {
              _tmpScore = null;
            } else {
              _tmpScore = _cursor.getString(_cursorIndexOfScore);
            }
            _item.setScore(_tmpScore);
            final String _tmpServerCurrentTime;
            if (_cursor.isNull(_cursorIndexOfServerCurrentTime)) {
              _tmpServerCurrentTime = null;
            } else {
              _tmpServerCurrentTime = _cursor.getString(_cursorIndexOfServerCurrentTime);
            }
            _item.setServerCurrentTime(_tmpServerCurrentTime);
            final String _tmpSoftId;
            if (_cursor.isNull(_cursorIndexOfSoftId)) {
              _tmpSoftId = null;
            } else {
              _tmpSoftId = _cursor.getString(_cursorIndexOfSoftId);
            }
            _item.setSoftId(_tmpSoftId);
            final String _tmpSoftName;
            if (_cursor.isNull(_cursorIndexOfSoftName)) {
              _tmpSoftName = null;
            } else {
              _tmpSoftName = _cursor.getString(_cursorIndexOfSoftName);
            }
            _item.setSoftName(_tmpSoftName);
            final String _tmpSoftPackageID;
            if (_cursor.isNull(_cursorIndexOfSoftPackageID)) {
              _tmpSoftPackageID = null;
            } else {
              _tmpSoftPackageID = _cursor.getString(_cursorIndexOfSoftPackageID);
            }
            _item.setSoftPackageID(_tmpSoftPackageID);
            final int _tmpSoftType;
            _tmpSoftType = _cursor.getInt(_cursorIndexOfSoftType);
            _item.setSoftType(_tmpSoftType);
            final String _tmpVersionDetailId;
            if (_cursor.isNull(_cursorIndexOfVersionDetailId)) {
              _tmpVersionDetailId = null;
            } else {
              _tmpVersionDetailId = _cursor.getString(_cursorIndexOfVersionDetailId);
            }
            _item.setVersionDetailId(_tmpVersionDetailId);
            final String _tmpVersionNo;
            if (_cursor.isNull(_cursorIndexOfVersionNo)) {
              _tmpVersionNo = null;
            } else {
              _tmpVersionNo = _cursor.getString(_cursorIndexOfVersionNo);
            }
            _item.setVersionNo(_tmpVersionNo);
            final String _tmpZyVersion;
            if (_cursor.isNull(_cursorIndexOfZyVersion)) {
              _tmpZyVersion = null;
            } else {
              _tmpZyVersion = _cursor.getString(_cursorIndexOfZyVersion);
            }
            _item.setZyVersion(_tmpZyVersion);
            final String _tmpSerialNo;
            if (_cursor.isNull(_cursorIndexOfSerialNo)) {
              _tmpSerialNo = null;
            } else {
              _tmpSerialNo = _cursor.getString(_cursorIndexOfSerialNo);
            }
            _item.setSerialNo(_tmpSerialNo);
            final int _tmpIsDownload;
            _tmpIsDownload = _cursor.getInt(_cursorIndexOfIsDownload);
            _item.setDownload(_tmpIsDownload);
            final String _tmpVehiclePath;
            if (_cursor.isNull(_cursorIndexOfVehiclePath)) {
              _tmpVehiclePath = null;
            } else {
              _tmpVehiclePath = _cursor.getString(_cursorIndexOfVehiclePath);
            }
            _item.setVehiclePath(_tmpVehiclePath);
            final int _tmpNeedUpgrade;
            _tmpNeedUpgrade = _cursor.getInt(_cursorIndexOfNeedUpgrade);
            _item.setUpgrade(_tmpNeedUpgrade);
            final String _tmpFullModelFullSystem;
            if (_cursor.isNull(_cursorIndexOfFullModelFullSystem)) {
              _tmpFullModelFullSystem = null;
            } else {
              _tmpFullModelFullSystem = _cursor.getString(_cursorIndexOfFullModelFullSystem);
            }
            _item.setFullModelFullSystem(_tmpFullModelFullSystem);
            final String _tmpFullReset;
            if (_cursor.isNull(_cursorIndexOfFullReset)) {
              _tmpFullReset = null;
            } else {
              _tmpFullReset = _cursor.getString(_cursorIndexOfFullReset);
            }
            _item.setFullReset(_tmpFullReset);
            final String _tmpFullModel4System;
            if (_cursor.isNull(_cursorIndexOfFullModel4System)) {
              _tmpFullModel4System = null;
            } else {
              _tmpFullModel4System = _cursor.getString(_cursorIndexOfFullModel4System);
            }
            _item.setFullModel4System(_tmpFullModel4System);
            final String _tmpModelFullSystems;
            if (_cursor.isNull(_cursorIndexOfModelFullSystems)) {
              _tmpModelFullSystems = null;
            } else {
              _tmpModelFullSystems = _cursor.getString(_cursorIndexOfModelFullSystems);
            }
            _item.setModelFullSystems(_tmpModelFullSystems);
            final String _tmpDownloadAble;
            if (_cursor.isNull(_cursorIndexOfDownloadAble)) {
              _tmpDownloadAble = null;
            } else {
              _tmpDownloadAble = _cursor.getString(_cursorIndexOfDownloadAble);
            }
            _item.setDownloadAble(_tmpDownloadAble);
            final String _tmpFullSystemDate;
            if (_cursor.isNull(_cursorIndexOfFullSystemDate)) {
              _tmpFullSystemDate = null;
            } else {
              _tmpFullSystemDate = _cursor.getString(_cursorIndexOfFullSystemDate);
            }
            _item.setFullSystemDate(_tmpFullSystemDate);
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

  @Override
  public Object getAllCarSoftData(final String sn, final int softType, final ArrayList<String> pId,
      Continuation<? super List<CarSoftwareBean>> $completion) {
    // The NOT IN list gets one placeholder per element of pId, so the SQL text and the argument
    // count both grow with the list; for pId of size 3 this yields "(?,?,?)" and five bound
    // arguments in total. An empty pId produces "()", which SQLite accepts as an empty list, so no
    // rows are excluded by p_id.
    final String _sql = "SELECT * FROM car_software WHERE sn= ? and soft_type= ? and p_id not in (" + String.join(",", Collections.nCopies(pId.size(), "?")) + ")";
    // Must equal the number of "?" in _sql: one for sn, one for soft_type, then one per pId
    // element. A mismatch would leave parameters unbound or throw when binding past the end.
    final int _argCount = 2 + pId.size();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indexes are 1-based, so sn takes index 1, softType index 2, and the pId items
    // start at 3.
    int _argIndex = 1;
    // A null sn is bound as SQL NULL, and "sn = NULL" is never true in SQL, so a null sn returns
    // an empty list rather than matching rows whose sn is NULL.
    if (sn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sn);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, softType);
    _argIndex = 3;
    // Items are bound in iteration order at consecutive indexes starting at 3, matching the
    // placeholder order built from pId.size(). A null element becomes NULL inside NOT IN, and in
    // SQL that makes the condition never true for any row, so the whole result is empty.
    for (String _item : pId) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The signal lets the coroutine machinery abort the running query when the calling coroutine
    // is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The second argument false means the read is not wrapped in a transaction; the Callable runs
    // on Room's query executor off the calling thread and resumes $completion with its result.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CarSoftwareBean>>() {
      @Override
      public List<CarSoftwareBean> call() throws Exception {
        // The statement is captured by the Callable and used only once, so it is released in the
        // finally block below together with the cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved once by name before the loop, so the row mapping does not
          // depend on the table's column order. Each lookup throws if its column is absent from
          // the result set, which surfaces a schema mismatch instead of silently leaving a field
          // unset.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDownloadLink = CursorUtil.getColumnIndexOrThrow(_cursor, "download_link");
          final int _cursorIndexOfExpirationEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration_end");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
          final int _cursorIndexOfFreeUseEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "free_use_end_time");
          final int _cursorIndexOfFullSoftwarePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "full_software_price");
          final int _cursorIndexOfHighLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "is_high_level");
          final int _cursorIndexOfNewPath = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new_path");
          final int _cursorIndexOfRestrictions = CursorUtil.getColumnIndexOrThrow(_cursor, "is_restrictions");
          final int _cursorIndexOfFree = CursorUtil.getColumnIndexOrThrow(_cursor, "is_free");
          final int _cursorIndexOfLanId = CursorUtil.getColumnIndexOrThrow(_cursor, "lan_id");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfPriceUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "price_unit");
          final int _cursorIndexOfPurchase = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfServerCurrentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "server_current_time");
          final int _cursorIndexOfSoftId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_id");
          final int _cursorIndexOfSoftName = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_name");
          final int _cursorIndexOfSoftPackageID = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id");
          final int _cursorIndexOfSoftType = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_type");
          final int _cursorIndexOfVersionDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_detail_id");
          final int _cursorIndexOfVersionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "version_no");
          final int _cursorIndexOfZyVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "zy_version_no");
          final int _cursorIndexOfSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
          final int _cursorIndexOfDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_download");
          final int _cursorIndexOfVehiclePath = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_path");
          final int _cursorIndexOfUpgrade = CursorUtil.getColumnIndexOrThrow(_cursor, "need_upgrade");
          final int _cursorIndexOfFullModelFullSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "full_model_full_system");
          final int _cursorIndexOfFullReset = CursorUtil.getColumnIndexOrThrow(_cursor, "full_reset");
          final int _cursorIndexOfFullModel4System = CursorUtil.getColumnIndexOrThrow(_cursor, "full_model_4_system");
          final int _cursorIndexOfModelFullSystems = CursorUtil.getColumnIndexOrThrow(_cursor, "model_full_systems");
          final int _cursorIndexOfDownloadAble = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloadAble");
          final int _cursorIndexOfFullSystemDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fullSystemDate");
          // The list is presized to the row count; it stays empty, not null, when nothing matches.
          final List<CarSoftwareBean> _result = new ArrayList<CarSoftwareBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CarSoftwareBean _item;
            _item = new CarSoftwareBean();
            // Numeric columns are read without a null check, so a NULL id, file_size or int flag
            // arrives as 0 instead of null.
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpDownloadLink;
            // Text columns are checked with isNull first so that SQL NULL maps to a Java null
            // rather than whatever getString would return for it.
            if (_cursor.isNull(_cursorIndexOfDownloadLink)) {
              _tmpDownloadLink = null;
            } else {
              _tmpDownloadLink = _cursor.getString(_cursorIndexOfDownloadLink);
            }
            _item.setDownloadLink(_tmpDownloadLink);
            final String _tmpExpirationEnd;
            if (_cursor.isNull(_cursorIndexOfExpirationEnd)) {
              _tmpExpirationEnd = null;
            } else {
              _tmpExpirationEnd = _cursor.getString(_cursorIndexOfExpirationEnd);
            }
            _item.setExpirationEnd(_tmpExpirationEnd);
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            _item.setFileSize(_tmpFileSize);
            final String _tmpFreeUseEndTime;
            if (_cursor.isNull(_cursorIndexOfFreeUseEndTime)) {
              _tmpFreeUseEndTime = null;
            } else {
              _tmpFreeUseEndTime = _cursor.getString(_cursorIndexOfFreeUseEndTime);
            }
            _item.setFreeUseEndTime(_tmpFreeUseEndTime);
            final String _tmpFullSoftwarePrice;
            if (_cursor.isNull(_cursorIndexOfFullSoftwarePrice)) {
              _tmpFullSoftwarePrice = null;
            } else {
              _tmpFullSoftwarePrice = _cursor.getString(_cursorIndexOfFullSoftwarePrice);
            }
            _item.setFullSoftwarePrice(_tmpFullSoftwarePrice);
            final String _tmpHighLevel;
            if (_cursor.isNull(_cursorIndexOfHighLevel)) {
              _tmpHighLevel = null;
            } else {
              _tmpHighLevel = _cursor.getString(_cursorIndexOfHighLevel);
            }
            _item.setHighLevel(_tmpHighLevel);
            // is_new_path, is_restrictions, is_free, price_unit, purchase, soft_type, is_download
            // and need_upgrade are all read as plain ints; a NULL in any of them becomes 0 on the
            // bean.
            final int _tmpNewPath;
            _tmpNewPath = _cursor.getInt(_cursorIndexOfNewPath);
            _item.setNewPath(_tmpNewPath);
            final int _tmpRestrictions;
            _tmpRestrictions = _cursor.getInt(_cursorIndexOfRestrictions);
            _item.setRestrictions(_tmpRestrictions);
            final int _tmpFree;
            _tmpFree = _cursor.getInt(_cursorIndexOfFree);
            _item.setFree(_tmpFree);
            final String _tmpLanId;
            if (_cursor.isNull(_cursorIndexOfLanId)) {
              _tmpLanId = null;
            } else {
              _tmpLanId = _cursor.getString(_cursorIndexOfLanId);
            }
            _item.setLanId(_tmpLanId);
            final String _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            }
            _item.setPrice(_tmpPrice);
            final int _tmpPriceUnit;
            _tmpPriceUnit = _cursor.getInt(_cursorIndexOfPriceUnit);
            _item.setPriceUnit(_tmpPriceUnit);
            final int _tmpPurchase;
            _tmpPurchase = _cursor.getInt(_cursorIndexOfPurchase);
            _item.setPurchase(_tmpPurchase);
            final String _tmpScore;
            if (_cursor.isNull(_cursorIndexOfScore)) {
              _tmpScore = null;
            } else {
              _tmpScore = _cursor.getString(_cursorIndexOfScore);
            }
            _item.setScore(_tmpScore);
            final String _tmpServerCurrentTime;
            if (_cursor.isNull(_cursorIndexOfServerCurrentTime)) {
              _tmpServerCurrentTime = null;
            } else {
              _tmpServerCurrentTime = _cursor.getString(_cursorIndexOfServerCurrentTime);
            }
            _item.setServerCurrentTime(_tmpServerCurrentTime);
            final String _tmpSoftId;
            if (_cursor.isNull(_cursorIndexOfSoftId)) {
              _tmpSoftId = null;
            } else {
              _tmpSoftId = _cursor.getString(_cursorIndexOfSoftId);
            }
            _item.setSoftId(_tmpSoftId);
            final String _tmpSoftName;
            if (_cursor.isNull(_cursorIndexOfSoftName)) {
              _tmpSoftName = null;
            } else {
              _tmpSoftName = _cursor.getString(_cursorIndexOfSoftName);
            }
            _item.setSoftName(_tmpSoftName);
            final String _tmpSoftPackageID;
            if (_cursor.isNull(_cursorIndexOfSoftPackageID)) {
              _tmpSoftPackageID = null;
            } else {
              _tmpSoftPackageID = _cursor.getString(_cursorIndexOfSoftPackageID);
            }
            _item.setSoftPackageID(_tmpSoftPackageID);
            final int _tmpSoftType;
            _tmpSoftType = _cursor.getInt(_cursorIndexOfSoftType);
            _item.setSoftType(_tmpSoftType);
            final String _tmpVersionDetailId;
            if (_cursor.isNull(_cursorIndexOfVersionDetailId)) {
              _tmpVersionDetailId = null;
            } else {
              _tmpVersionDetailId = _cursor.getString(_cursorIndexOfVersionDetailId);
            }
            _item.setVersionDetailId(_tmpVersionDetailId);
            final String _tmpVersionNo;
            if (_cursor.isNull(_cursorIndexOfVersionNo)) {
              _tmpVersionNo = null;
            } else {
              _tmpVersionNo = _cursor.getString(_cursorIndexOfVersionNo);
            }
            _item.setVersionNo(_tmpVersionNo);
            final String _tmpZyVersion;
            if (_cursor.isNull(_cursorIndexOfZyVersion)) {
              _tmpZyVersion = null;
            } else {
              _tmpZyVersion = _cursor.getString(_cursorIndexOfZyVersion);
            }
            _item.setZyVersion(_tmpZyVersion);
            final String _tmpSerialNo;
            if (_cursor.isNull(_cursorIndexOfSerialNo)) {
              _tmpSerialNo = null;
            } else {
              _tmpSerialNo = _cursor.getString(_cursorIndexOfSerialNo);
            }
            _item.setSerialNo(_tmpSerialNo);
            final int _tmpDownload;
            _tmpDownload = _cursor.getInt(_cursorIndexOfDownload);
            _item.setDownload(_tmpDownload);
            final String _tmpVehiclePath;
            if (_cursor.isNull(_cursorIndexOfVehiclePath)) {
              _tmpVehiclePath = null;
            } else {
              _tmpVehiclePath = _cursor.getString(_cursorIndexOfVehiclePath);
            }
            _item.setVehiclePath(_tmpVehiclePath);
            final int _tmpUpgrade;
            _tmpUpgrade = _cursor.getInt(_cursorIndexOfUpgrade);
            _item.setUpgrade(_tmpUpgrade);
            final String _tmpFullModelFullSystem;
            if (_cursor.isNull(_cursorIndexOfFullModelFullSystem)) {
              _tmpFullModelFullSystem = null;
            } else {
              _tmpFullModelFullSystem = _cursor.getString(_cursorIndexOfFullModelFullSystem);
            }
            _item.setFullModelFullSystem(_tmpFullModelFullSystem);
            final String _tmpFullReset;
            if (_cursor.isNull(_cursorIndexOfFullReset)) {
              _tmpFullReset = null;
            } else {
              _tmpFullReset = _cursor.getString(_cursorIndexOfFullReset);
            }
            _item.setFullReset(_tmpFullReset);
            final String _tmpFullModel4System;
            if (_cursor.isNull(_cursorIndexOfFullModel4System)) {
              _tmpFullModel4System = null;
            } else {
              _tmpFullModel4System = _cursor.getString(_cursorIndexOfFullModel4System);
            }
            _item.setFullModel4System(_tmpFullModel4System);
            final String _tmpModelFullSystems;
            if (_cursor.isNull(_cursorIndexOfModelFullSystems)) {
              _tmpModelFullSystems = null;
            } else {
              _tmpModelFullSystems = _cursor.getString(_cursorIndexOfModelFullSystems);
            }
            _item.setModelFullSystems(_tmpModelFullSystems);
            final String _tmpDownloadAble;
            if (_cursor.isNull(_cursorIndexOfDownloadAble)) {
              _tmpDownloadAble = null;
            } else {
              _tmpDownloadAble = _cursor.getString(_cursorIndexOfDownloadAble);
            }
            _item.setDownloadAble(_tmpDownloadAble);
            final String _tmpFullSystemDate;
            if (_cursor.isNull(_cursorIndexOfFullSystemDate)) {
              _tmpFullSystemDate = null;
            } else {
              _tmpFullSystemDate = _cursor.getString(_cursorIndexOfFullSystemDate);
            }
            _item.setFullSystemDate(_tmpFullSystemDate);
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
  public Object getIsPurchasedCarSoftData(final String sn, final int softTye, final int isPurchased,
      ArrayList<String> pids, Continuation<? super List<CarSoftwareBean>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM car_software WHERE sn= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and soft_type= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and is_high_level =");
    _stringBuilder.append("?");
    _stringBuilder.append(" and p_id not in (");
    final int _inputSize = pids.size();
    // An empty pids list appends no placeholders and leaves "p_id not in ()", so callers should
    // pass at least one id.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    // Three fixed arguments (sn, soft_type, is_high_level) come before the list. With 2 pids the
    // count is 3 + 2 = 5, so positions 1 to 5 must all be bound below.
    final int _argCount = 3 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _argCount);
    int _argIndex = 1;
    // A null sn is bound as SQL NULL, and "sn = NULL" never holds, so the query then returns an
    // empty list.
    if (sn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sn);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, softTye);
    _argIndex = 3;
    // isPurchased is compared against is_high_level, which is read back below as a string. The int
    // is bound as a number here.
    _statement.bindLong(_argIndex, isPurchased);
    // List values start at position 4, right after the three fixed ones, and keep the order of
    // pids.
    _argIndex = 4;
    for (String _item : pids) {
      // A null pid is bound as SQL NULL. In a NOT IN list that makes the test unknown for every
      // row, so no rows match.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The query runs off the caller's thread through the coroutine helper. The cancellation signal
    // lets a cancelled coroutine stop the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CarSoftwareBean>>() {
      @Override
      public List<CarSoftwareBean> call() throws Exception {
        // The cursor is opened inside the callable, so the work happens on the thread where Room
        // runs it, not where the statement was built.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name. If the table lacks any of these names, this throws
          // before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDownloadLink = CursorUtil.getColumnIndexOrThrow(_cursor, "download_link");
          final int _cursorIndexOfExpirationEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration_end");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
          final int _cursorIndexOfFreeUseEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "free_use_end_time");
          final int _cursorIndexOfFullSoftwarePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "full_software_price");
          final int _cursorIndexOfHighLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "is_high_level");
          final int _cursorIndexOfNewPath = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new_path");
          final int _cursorIndexOfRestrictions = CursorUtil.getColumnIndexOrThrow(_cursor, "is_restrictions");
          final int _cursorIndexOfFree = CursorUtil.getColumnIndexOrThrow(_cursor, "is_free");
          final int _cursorIndexOfLanId = CursorUtil.getColumnIndexOrThrow(_cursor, "lan_id");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfPriceUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "price_unit");
          final int _cursorIndexOfPurchase = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfServerCurrentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "server_current_time");
          final int _cursorIndexOfSoftId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_id");
          final int _cursorIndexOfSoftName = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_name");
          final int _cursorIndexOfSoftPackageID = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id");
          final int _cursorIndexOfSoftType = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_type");
          final int _cursorIndexOfVersionDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_detail_id");
          final int _cursorIndexOfVersionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "version_no");
          final int _cursorIndexOfZyVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "zy_version_no");
          final int _cursorIndexOfSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
          final int _cursorIndexOfDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_download");
          final int _cursorIndexOfVehiclePath = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_path");
          final int _cursorIndexOfUpgrade = CursorUtil.getColumnIndexOrThrow(_cursor, "need_upgrade");
          final int _cursorIndexOfFullModelFullSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "full_model_full_system");
          final int _cursorIndexOfFullReset = CursorUtil.getColumnIndexOrThrow(_cursor, "full_reset");
          final int _cursorIndexOfFullModel4System = CursorUtil.getColumnIndexOrThrow(_cursor, "full_model_4_system");
          final int _cursorIndexOfModelFullSystems = CursorUtil.getColumnIndexOrThrow(_cursor, "model_full_systems");
          final int _cursorIndexOfDownloadAble = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloadAble");
          final int _cursorIndexOfFullSystemDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fullSystemDate");
          // Sizing the list from getCount gives a presized list, and an empty result gives an
          // empty list, never null.
          final List<CarSoftwareBean> _result = new ArrayList<CarSoftwareBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CarSoftwareBean _item;
            _item = new CarSoftwareBean();
            // Numeric columns read with getLong or getInt give 0 for NULL. Only the string columns
            // keep NULL through the isNull checks.
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            if (_cursor.isNull(_cursorIndexOfDownloadLink)) {
              _item.setDownloadLink(null);
            } else {
              _item.setDownloadLink(_cursor.getString(_cursorIndexOfDownloadLink));
            }
            if (_cursor.isNull(_cursorIndexOfExpirationEnd)) {
              _item.setExpirationEnd(null);
            } else {
              _item.setExpirationEnd(_cursor.getString(_cursorIndexOfExpirationEnd));
            }
            _item.setFileSize(_cursor.getLong(_cursorIndexOfFileSize));
            if (_cursor.isNull(_cursorIndexOfFreeUseEndTime)) {
              _item.setFreeUseEndTime(null);
            } else {
              _item.setFreeUseEndTime(_cursor.getString(_cursorIndexOfFreeUseEndTime));
            }
            if (_cursor.isNull(_cursorIndexOfFullSoftwarePrice)) {
              _item.setFullSoftwarePrice(null);
            } else {
              _item.setFullSoftwarePrice(_cursor.getString(_cursorIndexOfFullSoftwarePrice));
            }
            if (_cursor.isNull(_cursorIndexOfHighLevel)) {
              _item.setHighLevel(null);
            } else {
              _item.setHighLevel(_cursor.getString(_cursorIndexOfHighLevel));
            }
            _item.setNewPath(_cursor.getInt(_cursorIndexOfNewPath));
            _item.setRestrictions(_cursor.getInt(_cursorIndexOfRestrictions));
            _item.setFree(_cursor.getInt(_cursorIndexOfFree));
            if (_cursor.isNull(_cursorIndexOfLanId)) {
              _item.setLanId(null);
            } else {
              _item.setLanId(_cursor.getString(_cursorIndexOfLanId));
            }
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _item.setPrice(null);
            } else {
              _item.setPrice(_cursor.getString(_cursorIndexOfPrice));
            }
            _item.setPriceUnit(_cursor.getInt(_cursorIndexOfPriceUnit));
            _item.setPurchase(_cursor.getInt(_cursorIndexOfPurchase));
            if (_cursor.isNull(_cursorIndexOfScore)) {
              _item.setScore(null);
            } else {
              _item.setScore(_cursor.getString(_cursorIndexOfScore));
            }
            if (_cursor.isNull(_cursorIndexOfServerCurrentTime)) {
              _item.setServerCurrentTime(null);
            } else {
              _item.setServerCurrentTime(_cursor.getString(_cursorIndexOfServerCurrentTime));
            }
            if (_cursor.isNull(_cursorIndexOfSoftId)) {
              _item.setSoftId(null);
            } else {
              _item.setSoftId(_cursor.getString(_cursorIndexOfSoftId));
            }
            if (_cursor.isNull(_cursorIndexOfSoftName)) {
              _item.setSoftName(null);
            } else {
              _item.setSoftName(_cursor.getString(_cursorIndexOfSoftName));
            }
            if (_cursor.isNull(_cursorIndexOfSoftPackageID)) {
              _item.setSoftPackageID(null);
            } else {
              _item.setSoftPackageID(_cursor.getString(_cursorIndexOfSoftPackageID));
            }
            _item.setSoftType(_cursor.getInt(_cursorIndexOfSoftType));
            if (_cursor.isNull(_cursorIndexOfVersionDetailId)) {
              _item.setVersionDetailId(null);
            } else {
              _item.setVersionDetailId(_cursor.getString(_cursorIndexOfVersionDetailId));
            }
            if (_cursor.isNull(_cursorIndexOfVersionNo)) {
              _item.setVersionNo(null);
            } else {
              _item.setVersionNo(_cursor.getString(_cursorIndexOfVersionNo));
            }
            if (_cursor.isNull(_cursorIndexOfZyVersion)) {
              _item.setZyVersion(null);
            } else {
              _item.setZyVersion(_cursor.getString(_cursorIndexOfZyVersion));
            }
            if (_cursor.isNull(_cursorIndexOfSerialNo)) {
              _item.setSerialNo(null);
            } else {
              _item.setSerialNo(_cursor.getString(_cursorIndexOfSerialNo));
            }
            _item.setDownload(_cursor.getInt(_cursorIndexOfDownload));
            if (_cursor.isNull(_cursorIndexOfVehiclePath)) {
              _item.setVehiclePath(null);
            } else {
              _item.setVehiclePath(_cursor.getString(_cursorIndexOfVehiclePath));
            }
            _item.setUpgrade(_cursor.getInt(_cursorIndexOfUpgrade));
            if (_cursor.isNull(_cursorIndexOfFullModelFullSystem)) {
              _item.setFullModelFullSystem(null);
            } else {
              _item.setFullModelFullSystem(_cursor.getString(_cursorIndexOfFullModelFullSystem));
            }
            if (_cursor.isNull(_cursorIndexOfFullReset)) {
              _item.setFullReset(null);
            } else {
              _item.setFullReset(_cursor.getString(_cursorIndexOfFullReset));
            }
            if (_cursor.isNull(_cursorIndexOfFullModel4System)) {
              _item.setFullModel4System(null);
            } else {
              _item.setFullModel4System(_cursor.getString(_cursorIndexOfFullModel4System));
            }
            if (_cursor.isNull(_cursorIndexOfModelFullSystems)) {
              _item.setModelFullSystems(null);
            } else {
              _item.setModelFullSystems(_cursor.getString(_cursorIndexOfModelFullSystems));
            }
            if (_cursor.isNull(_cursorIndexOfDownloadAble)) {
              _item.setDownloadAble(null);
            } else {
              _item.setDownloadAble(_cursor.getString(_cursorIndexOfDownloadAble));
            }
            if (_cursor.isNull(_cursorIndexOfFullSystemDate)) {
              _item.setFullSystemDate(null);
            } else {
              _item.setFullSystemDate(_cursor.getString(_cursorIndexOfFullSystemDate));
            }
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

  // Returns p_id for every row of this sn whose is_high_level is not '1'. Rows where is_high_level
  // is NULL are left out too, because != on NULL is never true.
  @Override
  public Object getAllCarHight(final String sn, Continuation<? super List<String>> continuation) {
    // is_high_level is compared as the text '1', which matches how the column is mapped as a
    // string above.
    final String _sql = "SELECT p_id FROM car_software WHERE sn= ?  and is_high_level !='1'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sn);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // Column 0 is the only selected column, p_id. NULL values are kept as null entries in
            // the list.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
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

  // This is a blocking call. It runs on the calling thread and returns the p_id of every row whose
  // soft_id is in softIdS.
  @Override
  public List<String> getAutoSelectPackId(List<String> softIdS) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT  p_id FROM car_software WHERE  soft_id in (");
    final int _inputSize = softIdS.size();
    // An empty softIdS gives "soft_id in ()" with no bound arguments, which matches nothing.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // All arguments come from the list, so with 3 soft ids the count is 0 + 3 = 3, bound at
    // positions 1 to 3.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : softIdS) {
      // A null entry is bound as NULL. That entry never matches under IN, but the other entries
      // still can.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Blocking queries are refused while a suspending transaction is open on this thread, since
    // such a query could block the thread that transaction needs.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Duplicate soft_id or p_id rows are not merged. Each matching row adds one entry, in cursor
      // order.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item_1;
        if (_cursor.isNull(0)) {
          _item_1 = null;
        } else {
          _item_1 = _cursor.getString(0);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // The statement goes back to the shared pool after the cursor is closed, so _statement must
      // not be touched once this block ends.
      _cursor.close();
      _statement.release();
    }
  }


  /**
   * Returns car_software rows for one serial number and software type whose model_full_systems
   * equals the given flag, excluding any row whose p_id appears in ids. Runs synchronously on the
   * calling thread.
   */
  @Override
  public List<CarSoftwareBean> getFullModelFullSystem(String sn, int softTye, String isFullModelFullSystem,
      ArrayList<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM car_software WHERE sn= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and soft_type= ");
    _stringBuilder.append("?");
    // This method filters on the model_full_systems column. getFullSystemBaseFunctionList filters
    // on full_model_full_system instead. The two methods are otherwise identical, so any change to
    // the mapping must be made in both.
    _stringBuilder.append(" and model_full_systems =");
    _stringBuilder.append("?");
    // When ids is empty the clause becomes "p_id not in ()". SQLite accepts an empty list and
    // treats it as true for every row, so no package is excluded. Passing null for ids throws at
    // ids.size() before any query runs.
    _stringBuilder.append(" and p_id not in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the number of "?" marks in the SQL. With two excluded ids the
    // count is 3 + 2 = 5: sn, soft type and flag take slots 1 to 3, and the ids take slots 4 and
    // 5. If this sum and the placeholder loop below ever disagree, binding fails or parameters
    // land in the wrong slots.
    final int _argCount = 3 + _inputSize;
    final RoomSQLiteQuery _sequence = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null sn is bound as NULL. Because "sn = NULL" is never true in SQL, a null serial number
    // yields an empty list rather than all serial numbers.
    if (sn == null) {
      _sequence.bindNull(_argIndex);
    } else {
      _sequence.bindString(_argIndex, sn);
    }
    _argIndex = 2;
    _sequence.bindLong(_argIndex, softTye);
    _argIndex = 3;
    // The same NULL rule applies to the flag: a null value here matches no row.
    if (isFullModelFullSystem == null) {
      _sequence.bindNull(_argIndex);
    } else {
      _sequence.bindString(_argIndex, isFullModelFullSystem);
    }
    // Id binding starts at slot 4, after the three fixed parameters. Slots are 1-based and follow
    // the order of ids as the list iterates.
    int _argIndexPID = 4;
    for(String ID:ids){
        // A null id is bound as SQL NULL. Under SQL three-valued logic, "p_id not in (..., NULL)"
        // is never true, so one null entry in ids makes the query return no rows at all.
        if (ID == null) {
            _sequence.bindNull(_argIndexPID);
        } else {
            _sequence.bindString(_argIndexPID, ID);
        }
        _argIndexPID++;
    }
    // Room throws if this blocking query is run inside a suspending transaction. Callers in
    // coroutines must use the suspend DAO path instead.
    __db.assertNotSuspendingTransaction();
    // The query runs without cancellation and without a cursor copy, so the cursor stays open
    // until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _sequence, false, null);
    try {
      // Every column lookup throws IllegalArgumentException if the table lacks that column. A
      // column renamed in the entity without matching the names here fails on the first call, even
      // when no rows match.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDownloadLink = CursorUtil.getColumnIndexOrThrow(_cursor, "download_link");
      final int _cursorIndexOfExpirationEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration_end");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
      final int _cursorIndexOfFreeUseEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "free_use_end_time");
      final int _cursorIndexOfFullSoftwarePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "full_software_price");
      final int _cursorIndexOfHighLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "is_high_level");
      final int _cursorIndexOfNewPath = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new_path");
      final int _cursorIndexOfRestrictions = CursorUtil.getColumnIndexOrThrow(_cursor, "is_restrictions");
      final int _cursorIndexOfFree = CursorUtil.getColumnIndexOrThrow(_cursor, "is_free");
      final int _cursorIndexOfLanId = CursorUtil.getColumnIndexOrThrow(_cursor, "lan_id");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfPriceUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "price_unit");
      final int _cursorIndexOfPurchase = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfServerCurrentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "server_current_time");
      final int _cursorIndexOfSoftId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_id");
      final int _cursorIndexOfSoftName = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_name");
      final int _cursorIndexOfSoftPackageID = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id");
      final int _cursorIndexOfSoftType = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_type");
      final int _cursorIndexOfVersionDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_detail_id");
      final int _cursorIndexOfVersionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "version_no");
      final int _cursorIndexOfZyVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "zy_version_no");
      final int _cursorIndexOfSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
      final int _cursorIndexOfDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_download");
      final int _cursorIndexOfVehiclePath = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_path");
      final int _cursorIndexOfUpgrade = CursorUtil.getColumnIndexOrThrow(_cursor, "need_upgrade");
      final int _cursorIndexOfFullModelFullSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "full_model_full_system");
      final int _cursorIndexOfFullReset = CursorUtil.getColumnIndexOrThrow(_cursor, "full_reset");
      final int _cursorIndexOfFullModel4System = CursorUtil.getColumnIndexOrThrow(_cursor, "full_model_4_system");
      final int _cursorIndexOfModelFullSystems = CursorUtil.getColumnIndexOrThrow(_cursor, "model_full_systems");
      // The names isDownloadAble and fullSystemDate are camel case, unlike the snake_case columns
      // around them. They must be looked up exactly as spelled.
      final int _cursorIndexOfDownloadAble = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloadAble");
      final int _cursorIndexOfFullSystemDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fullSystemDate");
      // The list is presized to the cursor row count. When nothing matches, the result is an empty
      // list, never null.
      final List<CarSoftwareBean> _result = new ArrayList<CarSoftwareBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CarSoftwareBean _item;
        _item = new CarSoftwareBean();
        final long _tmpId;
        // Primitive columns such as id, file_size and the int flags are read without a null check.
        // A NULL value in the database is read as 0.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpDownloadLink;
        // String columns are checked for NULL first, so a NULL value reaches the bean as Java null
        // rather than an empty string.
        if (_cursor.isNull(_cursorIndexOfDownloadLink)) {
          _tmpDownloadLink = null;
        } else {
          _tmpDownloadLink = _cursor.getString(_cursorIndexOfDownloadLink);
        }
        _item.setDownloadLink(_tmpDownloadLink);
        final String _tmpExpirationEnd;
        if (_cursor.isNull(_cursorIndexOfExpirationEnd)) {
          _tmpExpirationEnd = null;
        } else {
          _tmpExpirationEnd = _cursor.getString(_cursorIndexOfExpirationEnd);
        }
        _item.setExpirationEnd(_tmpExpirationEnd);
        final long _tmpFileSize;
        _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        _item.setFileSize(_tmpFileSize);
        final String _tmpFreeUseEndTime;
        if (_cursor.isNull(_cursorIndexOfFreeUseEndTime)) {
          _tmpFreeUseEndTime = null;
        } else {
          _tmpFreeUseEndTime = _cursor.getString(_cursorIndexOfFreeUseEndTime);
        }
        _item.setFreeUseEndTime(_tmpFreeUseEndTime);
        final String _tmpFullSoftwarePrice;
        if (_cursor.isNull(_cursorIndexOfFullSoftwarePrice)) {
          _tmpFullSoftwarePrice = null;
        } else {
          _tmpFullSoftwarePrice = _cursor.getString(_cursorIndexOfFullSoftwarePrice);
        }
        _item.setFullSoftwarePrice(_tmpFullSoftwarePrice);
        final String _tmpHighLevel;
        if (_cursor.isNull(_cursorIndexOfHighLevel)) {
          _tmpHighLevel = null;
        } else {
          _tmpHighLevel = _cursor.getString(_cursorIndexOfHighLevel);
        }
        _item.setHighLevel(_tmpHighLevel);
        // is_new_path, is_restrictions and is_free are stored as ints. A NULL in any of these
        // becomes 0 on the bean.
        final int _tmpNewPath;
        _tmpNewPath = _cursor.getInt(_cursorIndexOfNewPath);
        _item.setNewPath(_tmpNewPath);
        final int _tmpRestrictions;
        _tmpRestrictions = _cursor.getInt(_cursorIndexOfRestrictions);
        _item.setRestrictions(_tmpRestrictions);
        final int _tmpFree;
        _tmpFree = _cursor.getInt(_cursorIndexOfFree);
        _item.setFree(_tmpFree);
        final String _tmpLanId;
        if (_cursor.isNull(_cursorIndexOfLanId)) {
          _tmpLanId = null;
        } else {
          _tmpLanId = _cursor.getString(_cursorIndexOfLanId);
        }
        _item.setLanId(_tmpLanId);
        final String _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        _item.setPrice(_tmpPrice);
        final int _tmpPriceUnit;
        _tmpPriceUnit = _cursor.getInt(_cursorIndexOfPriceUnit);
        _item.setPriceUnit(_tmpPriceUnit);
        final int _tmpPurchase;
        _tmpPurchase = _cursor.getInt(_cursorIndexOfPurchase);
        _item.setPurchase(_tmpPurchase);
        final String _tmpScore;
        if (_cursor.isNull(_cursorIndexOfScore)) {
          _tmpScore = null;
        } else {
          _tmpScore = _cursor.getString(_cursorIndexOfScore);
        }
        _item.setScore(_tmpScore);
        final String _tmpServerCurrentTime;
        if (_cursor.isNull(_cursorIndexOfServerCurrentTime)) {
          _tmpServerCurrentTime = null;
        } else {
          _tmpServerCurrentTime = _cursor.getString(_cursorIndexOfServerCurrentTime);
        }
        _item.setServerCurrentTime(_tmpServerCurrentTime);
        final String _tmpSoftId;
        if (_cursor.isNull(_cursorIndexOfSoftId)) {
          _tmpSoftId = null;
        } else {
          _tmpSoftId = _cursor.getString(_cursorIndexOfSoftId);
        }
        _item.setSoftId(_tmpSoftId);
        final String _tmpSoftName;
        if (_cursor.isNull(_cursorIndexOfSoftName)) {
          _tmpSoftName = null;
        } else {
          _tmpSoftName = _cursor.getString(_cursorIndexOfSoftName);
        }
        _item.setSoftName(_tmpSoftName);
        final String _tmpSoftPackageID;
        if (_cursor.isNull(_cursorIndexOfSoftPackageID)) {
          _tmpSoftPackageID = null;
        } else {
          _tmpSoftPackageID = _cursor.getString(_cursorIndexOfSoftPackageID);
        }
        _item.setSoftPackageID(_tmpSoftPackageID);
        final int _tmpSoftType;
        _tmpSoftType = _cursor.getInt(_cursorIndexOfSoftType);
        _item.setSoftType(_tmpSoftType);
        final String _tmpVersionDetailId;
        if (_cursor.isNull(_cursorIndexOfVersionDetailId)) {
          _tmpVersionDetailId = null;
        } else {
          _tmpVersionDetailId = _cursor.getString(_cursorIndexOfVersionDetailId);
        }
        _item.setVersionDetailId(_tmpVersionDetailId);
        final String _tmpVersionNo;
        if (_cursor.isNull(_cursorIndexOfVersionNo)) {
          _tmpVersionNo = null;
        } else {
          _tmpVersionNo = _cursor.getString(_cursorIndexOfVersionNo);
        }
        _item.setVersionNo(_tmpVersionNo);
        final String _tmpZyVersion;
        if (_cursor.isNull(_cursorIndexOfZyVersion)) {
          _tmpZyVersion = null;
        } else {
          _tmpZyVersion = _cursor.getString(_cursorIndexOfZyVersion);
        }
        _item.setZyVersion(_tmpZyVersion);
        final String _tmpSerialNo;
        if (_cursor.isNull(_cursorIndexOfSerialNo)) {
          _tmpSerialNo = null;
        } else {
          _tmpSerialNo = _cursor.getString(_cursorIndexOfSerialNo);
        }
        _item.setSerialNo(_tmpSerialNo);
        final int _tmpDownload;
        _tmpDownload = _cursor.getInt(_cursorIndexOfDownload);
        _item.setDownload(_tmpDownload);
        final String _tmpVehiclePath;
        if (_cursor.isNull(_cursorIndexOfVehiclePath)) {
          _tmpVehiclePath = null;
        } else {
          _tmpVehiclePath = _cursor.getString(_cursorIndexOfVehiclePath);
        }
        _item.setVehiclePath(_tmpVehiclePath);
        final int _tmpUpgrade;
        _tmpUpgrade = _cursor.getInt(_cursorIndexOfUpgrade);
        _item.setUpgrade(_tmpUpgrade);
        final String _tmpFullModelFullSystem;
        if (_cursor.isNull(_cursorIndexOfFullModelFullSystem)) {
          _tmpFullModelFullSystem = null;
        } else {
          _tmpFullModelFullSystem = _cursor.getString(_cursorIndexOfFullModelFullSystem);
        }
        _item.setFullModelFullSystem(_tmpFullModelFullSystem);
        final String _tmpFullReset;
        if (_cursor.isNull(_cursorIndexOfFullReset)) {
          _tmpFullReset = null;
        } else {
          _tmpFullReset = _cursor.getString(_cursorIndexOfFullReset);
        }
        _item.setFullReset(_tmpFullReset);
        final String _tmpFullModel4System;
        if (_cursor.isNull(_cursorIndexOfFullModel4System)) {
          _tmpFullModel4System = null;
        } else {
          _tmpFullModel4System = _cursor.getString(_cursorIndexOfFullModel4System);
        }
        _item.setFullModel4System(_tmpFullModel4System);
        final String _tmpModelFullSystems;
        if (_cursor.isNull(_cursorIndexOfModelFullSystems)) {
          _tmpModelFullSystems = null;
        } else {
          _tmpModelFullSystems = _cursor.getString(_cursorIndexOfModelFullSystems);
        }
        _item.setModelFullSystems(_tmpModelFullSystems);
        final String _tmpDownloadAble;
        if (_cursor.isNull(_cursorIndexOfDownloadAble)) {
          _tmpDownloadAble = null;
        } else {
          _tmpDownloadAble = _cursor.getString(_cursorIndexOfDownloadAble);
        }
        _item.setDownloadAble(_tmpDownloadAble);
        final String _tmpFullSystemDate;
        if (_cursor.isNull(_cursorIndexOfFullSystemDate)) {
          _tmpFullSystemDate = null;
        } else {
          _tmpFullSystemDate = _cursor.getString(_cursorIndexOfFullSystemDate);
        }
        _item.setFullSystemDate(_tmpFullSystemDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _sequence.release();
    }
  }

  /**
   * Returns car_software rows for one serial number and software type whose full_model_full_system
   * equals the given flag, excluding any row whose p_id appears in ids. Runs synchronously on the
   * calling thread.
   */
  @Override
  public List<CarSoftwareBean> getFullSystemBaseFunctionList(String sn, int softTye,
      String isFullModelFullSystem, ArrayList<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM car_software WHERE sn= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and soft_type= ");
    _stringBuilder.append("?");
    // Unlike getFullModelFullSystem, this filters on full_model_full_system rather than
    // model_full_systems. The rest of the query, binding and row mapping match that method.
    _stringBuilder.append(" and full_model_full_system =");
    _stringBuilder.append("?");
    _stringBuilder.append(" and p_id not in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 3 + _inputSize;
    final RoomSQLiteQuery _sequence = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (sn == null) {
      _sequence.bindNull(_argIndex);
    } else {
      _sequence.bindString(_argIndex, sn);
    }
    _argIndex = 2;
    _sequence.bindLong(_argIndex, softTye);
    _argIndex = 3;
    if (isFullModelFullSystem == null) {
      _sequence.bindNull(_argIndex);
    } else {
      _sequence.bindString(_argIndex, isFullModelFullSystem);
    }
    // Id slots start at 4 and follow the iteration order of ids. This must stay consistent with
    // the 3 + size count used in acquire.
    int _argIndexPID = 4;
    for(String ID:ids){
      if (ID == null) {
        _sequence.bindNull(_argIndexPID);
      } else {
        _sequence.bindString(_argIndexPID, ID);
      }
      _argIndexPID++;
    }
    // Same guard as in getFullModelFullSystem: this blocking read must not run inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _sequence, false, null);
    try {
      // Column names must match the car_software schema exactly; any missing name throws before
      // rows are read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDownloadLink = CursorUtil.getColumnIndexOrThrow(_cursor, "download_link");
      final int _cursorIndexOfExpirationEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration_end");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
      final int _cursorIndexOfFreeUseEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "free_use_end_time");
      final int _cursorIndexOfFullSoftwarePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "full_software_price");
      final int _cursorIndexOfHighLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "is_high_level");
      final int _cursorIndexOfNewPath = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new_path");
      final int _cursorIndexOfRestrictions = CursorUtil.getColumnIndexOrThrow(_cursor, "is_restrictions");
      final int _cursorIndexOfFree = CursorUtil.getColumnIndexOrThrow(_cursor, "is_free");
      final int _cursorIndexOfLanId = CursorUtil.getColumnIndexOrThrow(_cursor, "lan_id");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfPriceUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "price_unit");
      final int _cursorIndexOfPurchase = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfServerCurrentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "server_current_time");
      final int _cursorIndexOfSoftId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_id");
      final int _cursorIndexOfSoftName = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_name");
      final int _cursorIndexOfSoftPackageID = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id");
      final int _cursorIndexOfSoftType = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_type");
      final int _cursorIndexOfVersionDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_detail_id");
      final int _cursorIndexOfVersionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "version_no");
      final int _cursorIndexOfZyVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "zy_version_no");
      final int _cursorIndexOfSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
      final int _cursorIndexOfDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_download");
      final int _cursorIndexOfVehiclePath = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_path");
      final int _cursorIndexOfUpgrade = CursorUtil.getColumnIndexOrThrow(_cursor, "need_upgrade");
      final int _cursorIndexOfFullModelFullSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "full_model_full_system");
      final int _cursorIndexOfFullReset = CursorUtil.getColumnIndexOrThrow(_cursor, "full_reset");
      final int _cursorIndexOfFullModel4System = CursorUtil.getColumnIndexOrThrow(_cursor, "full_model_4_system");
      final int _cursorIndexOfModelFullSystems = CursorUtil.getColumnIndexOrThrow(_cursor, "model_full_systems");
      final int _cursorIndexOfDownloadAble = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloadAble");
      final int _cursorIndexOfFullSystemDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fullSystemDate");
      final List<CarSoftwareBean> _result = new ArrayList<CarSoftwareBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CarSoftwareBean _item;
        _item = new CarSoftwareBean();
        final long _tmpId;
        // As in getFullModelFullSystem, non-null primitive columns map NULL to 0 while string
        // columns keep null.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpDownloadLink;
        if (_cursor.isNull(_cursorIndexOfDownloadLink)) {
          _tmpDownloadLink = null;
        } else {
          _tmpDownloadLink = _cursor.getString(_cursorIndexOfDownloadLink);
        }
        _item.setDownloadLink(_tmpDownloadLink);
        final String _tmpExpirationEnd;
        if (_cursor.isNull(_cursorIndexOfExpirationEnd)) {
          _tmpExpirationEnd = null;
        } else {
          _tmpExpirationEnd = _cursor.getString(_cursorIndexOfExpirationEnd);
        }
        _item.setExpirationEnd(_tmpExpirationEnd);
        final long _tmpFileSize;
        _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        _item.setFileSize(_tmpFileSize);
        final String _tmpFreeUseEndTime;
        if (_cursor.isNull(_cursorIndexOfFreeUseEndTime)) {
          _tmpFreeUseEndTime = null;
        } else {
          _tmpFreeUseEndTime = _cursor.getString(_cursorIndexOfFreeUseEndTime);
        }
        _item.setFreeUseEndTime(_tmpFreeUseEndTime);
        final String _tmpFullSoftwarePrice;
        if (_cursor.isNull(_cursorIndexOfFullSoftwarePrice)) {
          _tmpFullSoftwarePrice = null;
        } else {
          _tmpFullSoftwarePrice = _cursor.getString(_cursorIndexOfFullSoftwarePrice);
        }
        _item.setFullSoftwarePrice(_tmpFullSoftwarePrice);
        final String _tmpHighLevel;
        if (_cursor.isNull(_cursorIndexOfHighLevel)) {
          _tmpHighLevel = null;
        } else {
          _tmpHighLevel = _cursor.getString(_cursorIndexOfHighLevel);
        }
        _item.setHighLevel(_tmpHighLevel);
        final int _tmpNewPath;
        _tmpNewPath = _cursor.getInt(_cursorIndexOfNewPath);
        _item.setNewPath(_tmpNewPath);
        final int _tmpRestrictions;
        _tmpRestrictions = _cursor.getInt(_cursorIndexOfRestrictions);
        _item.setRestrictions(_tmpRestrictions);
        final int _tmpFree;
        _tmpFree = _cursor.getInt(_cursorIndexOfFree);
        _item.setFree(_tmpFree);
        final String _tmpLanId;
        if (_cursor.isNull(_cursorIndexOfLanId)) {
          _tmpLanId = null;
        } else {
          _tmpLanId = _cursor.getString(_cursorIndexOfLanId);
        }
        _item.setLanId(_tmpLanId);
        final String _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        _item.setPrice(_tmpPrice);
        final int _tmpPriceUnit;
        _tmpPriceUnit = _cursor.getInt(_cursorIndexOfPriceUnit);
        _item.setPriceUnit(_tmpPriceUnit);
        final int _tmpPurchase;
        _tmpPurchase = _cursor.getInt(_cursorIndexOfPurchase);
        _item.setPurchase(_tmpPurchase);
        final String _tmpScore;
        if (_cursor.isNull(_cursorIndexOfScore)) {
          _tmpScore = null;
        } else {
          _tmpScore = _cursor.getString(_cursorIndexOfScore);
        }
        _item.setScore(_tmpScore);
        final String _tmpServerCurrentTime;
        if (_cursor.isNull(_cursorIndexOfServerCurrentTime)) {
          _tmpServerCurrentTime = null;
        } else {
          _tmpServerCurrentTime = _cursor.getString(_cursorIndexOfServerCurrentTime);
        }
        _item.setServerCurrentTime(_tmpServerCurrentTime);
        final String _tmpSoftId;
        if (_cursor.isNull(_cursorIndexOfSoftId)) {
          _tmpSoftId = null;
        } else {
          _tmpSoftId = _cursor.getString(_cursorIndexOfSoftId);
        }
        _item.setSoftId(_tmpSoftId);
        final String _tmpSoftName;
        if (_cursor.isNull(_cursorIndexOfSoftName)) {
          _tmpSoftName = null;
        } else {
          _tmpSoftName = _cursor.getString(_cursorIndexOfSoftName);
        }
        _item.setSoftName(_tmpSoftName);
        final String _tmpSoftPackageID;
        if (_cursor.isNull(_cursorIndexOfSoftPackageID)) {
          _tmpSoftPackageID = null;
        } else {
          _tmpSoftPackageID = _cursor.getString(_cursorIndexOfSoftPackageID);
        }
        _item.setSoftPackageID(_tmpSoftPackageID);
        final int _tmpSoftType;
        _tmpSoftType = _cursor.getInt(_cursorIndexOfSoftType);
        _item.setSoftType(_tmpSoftType);
        final String _tmpVersionDetailId;
        if (_cursor.isNull(_cursorIndexOfVersionDetailId)) {
          _tmpVersionDetailId = null;
        } else {
          _tmpVersionDetailId = _cursor.getString(_cursorIndexOfVersionDetailId);
        }
        _item.setVersionDetailId(_tmpVersionDetailId);
        final String _tmpVersionNo;
        if (_cursor.isNull(_cursorIndexOfVersionNo)) {
          _tmpVersionNo = null;
        } else {
          _tmpVersionNo = _cursor.getString(_cursorIndexOfVersionNo);
        }
        _item.setVersionNo(_tmpVersionNo);
        final String _tmpZyVersion;
        if (_cursor.isNull(_cursorIndexOfZyVersion)) {
          _tmpZyVersion = null;
        } else {
          _tmpZyVersion = _cursor.getString(_cursorIndexOfZyVersion);
        }
        _item.setZyVersion(_tmpZyVersion);
        final String _tmpSerialNo;
        if (_cursor.isNull(_cursorIndexOfSerialNo)) {
          _tmpSerialNo = null;
        } else {
          _tmpSerialNo = _cursor.getString(_cursorIndexOfSerialNo);
        }
        _item.setSerialNo(_tmpSerialNo);
        final int _tmpDownload;
        _tmpDownload = _cursor.getInt(_cursorIndexOfDownload);
        _item.setDownload(_tmpDownload);
        final String _tmpVehiclePath;
        if (_cursor.isNull(_cursorIndexOfVehiclePath)) {
          _tmpVehiclePath = null;
        } else {
          _tmpVehiclePath = _cursor.getString(_cursorIndexOfVehiclePath);
        }
        _item.setVehiclePath(_tmpVehiclePath);
        final int _tmpUpgrade;
        _tmpUpgrade = _cursor.getInt(_cursorIndexOfUpgrade);
        _item.setUpgrade(_tmpUpgrade);
        final String _tmpFullModelFullSystem;
        if (_cursor.isNull(_cursorIndexOfFullModelFullSystem)) {
          _tmpFullModelFullSystem = null;
        } else {
          _tmpFullModelFullSystem = _cursor.getString(_cursorIndexOfFullModelFullSystem);
        }
        _item.setFullModelFullSystem(_tmpFullModelFullSystem);
        final String _tmpFullReset;
        if (_cursor.isNull(_cursorIndexOfFullReset)) {
          _tmpFullReset = null;
        } else {
          _tmpFullReset = _cursor.getString(_cursorIndexOfFullReset);
        }
        _item.setFullReset(_tmpFullReset);
        final String _tmpFullModel4System;
        if (_cursor.isNull(_cursorIndexOfFullModel4System)) {
          _tmpFullModel4System = null;
        } else {
          _tmpFullModel4System = _cursor.getString(_cursorIndexOfFullModel4System);
        }
        _item.setFullModel4System(_tmpFullModel4System);
        final String _tmpModelFullSystems;
        if (_cursor.isNull(_cursorIndexOfModelFullSystems)) {
          _tmpModelFullSystems = null;
        } else {
          _tmpModelFullSystems = _cursor.getString(_cursorIndexOfModelFullSystems);
        }
        _item.setModelFullSystems(_tmpModelFullSystems);
        final String _tmpDownloadAble;
        if (_cursor.isNull(_cursorIndexOfDownloadAble)) {
          _tmpDownloadAble = null;
        } else {
          _tmpDownloadAble = _cursor.getString(_cursorIndexOfDownloadAble);
        }
        _item.setDownloadAble(_tmpDownloadAble);
        final String _tmpFullSystemDate;
        if (_cursor.isNull(_cursorIndexOfFullSystemDate)) {
          _tmpFullSystemDate = null;
        } else {
          _tmpFullSystemDate = _cursor.getString(_cursorIndexOfFullSystemDate);
        }
        _item.setFullSystemDate(_tmpFullSystemDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _sequence.release();
    }
  }

  /**
   * Counts rows for one serial number, software type and full_model_full_system value whose p_id
   * is not in packageIDList. This blocks the calling thread. The list must not be null, because
   * its size is read before anything is bound.
   */
  @Override
  public int getFullSystemBaseFunction(String sn, int softTye, String isModelFullSystem,
      ArrayList<String> packageIDList) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT count(*) FROM car_software WHERE sn= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and soft_type= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and full_model_full_system =");
    _stringBuilder.append("?");
    // The IN list is open-ended, so the SQL text changes with the list length and has to be
    // assembled on each call. With an empty list the clause becomes "not in ()", which SQLite
    // accepts and treats as true for every row, so nothing is excluded.
    _stringBuilder.append(" and p_id not in (");
    final int _inputSize = packageIDList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The three fixed arguments come first, then one argument per package ID. For example, two IDs
    // give 5 arguments, and the IDs bind to positions 4 and 5. This count has to match the
    // placeholders appended above, or binding goes out of range.
    final int _argCount = 3 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null sn is bound as SQL NULL. "sn = NULL" is never true, so a null serial number matches
    // no rows and the count is 0.
    if (sn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sn);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, softTye);
    _argIndex = 3;
    // A null flag value likewise matches nothing, because the comparison with NULL is never true.
    if (isModelFullSystem == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isModelFullSystem);
    }
    _argIndex = 4;
    // Each ID binds in list order, starting at position 4. If any element is null, "p_id not in
    // (..., NULL)" can never be true, so the whole query returns no rows.
    for (String _item : packageIDList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // This blocking query must not run inside a suspending Room transaction on this thread. The
    // assertion fails fast instead of letting the call deadlock or run outside that transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) always yields exactly one row. The 0 fallback only covers a cursor that
      // unexpectedly comes back empty.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and both happen in finally, so an
      // exception during reading still returns the pooled statement.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * This is the suspending form of the count, filtered on full_model_4_system. The SQL and the
   * argument binding follow the same rules as getFullSystemBaseFunction: the list must not be
   * null, null values match nothing, and there are 3 + list size arguments.
   */
  @Override
  public Object getFourSystem(String sn, int softTye, String isFourSystem,
      ArrayList<String> packageIDList, Continuation<? super Integer> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT count(*) FROM car_software WHERE sn= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and soft_type= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and full_model_4_system =");
    _stringBuilder.append("?");
    _stringBuilder.append(" and p_id not in (");
    final int _inputSize = packageIDList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // For example, a list of three IDs gives 6 arguments, and the IDs occupy positions 4 to 6.
    final int _argCount = 3 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (sn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sn);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, softTye);
    _argIndex = 3;
    if (isFourSystem == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isFourSystem);
    }
    _argIndex = 4;
    for (String _item : packageIDList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The signal lets coroutine cancellation abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false means the query is not wrapped in a transaction. The statement is bound before
    // execution and released only inside the callable, so each call uses it exactly once.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // The boxed result can be null when there is no row or the column is NULL. Since
          // count(*) never returns NULL, callers in practice get a number, but the declared type
          // still allows null.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The statement is released after the query has run on Room's executor, not when this
          // method returns.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Suspends and returns every column of the matching rows as CarSoftwareBean objects, filtered on
   * is_high_level and excluding the listed package IDs. It returns an empty list when nothing
   * matches, never null.
   */
  @Override
  public Object getFullReset(String sn, int softTye, String isHighLevel,
      ArrayList<String> packageIDList,
      Continuation<? super List<CarSoftwareBean>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM car_software WHERE sn= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and soft_type= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and is_high_level =");
    _stringBuilder.append("?");
    _stringBuilder.append(" and p_id not in (");
    final int _inputSize = packageIDList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Argument layout is the same as in the count queries: sn, soft_type and is_high_level take
    // positions 1 to 3, and the IDs follow from position 4.
    final int _argCount = 3 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (sn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sn);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, softTye);
    _argIndex = 3;
    if (isHighLevel == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isHighLevel);
    }
    _argIndex = 4;
    for (String _item : packageIDList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CarSoftwareBean>>() {
      @Override
      public List<CarSoftwareBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once per query rather than once per row. If the table
          // lacks any of these columns, getColumnIndexOrThrow throws and no rows are read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDownloadLink = CursorUtil.getColumnIndexOrThrow(_cursor, "download_link");
          final int _cursorIndexOfExpirationEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration_end");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
          final int _cursorIndexOfFreeUseEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "free_use_end_time");
          final int _cursorIndexOfFullSoftwarePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "full_software_price");
          final int _cursorIndexOfHighLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "is_high_level");
          final int _cursorIndexOfIsNewPath = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new_path");
          final int _cursorIndexOfIsRestrictions = CursorUtil.getColumnIndexOrThrow(_cursor, "is_restrictions");
          final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "is_free");
          final int _cursorIndexOfLanId = CursorUtil.getColumnIndexOrThrow(_cursor, "lan_id");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfPriceUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "price_unit");
          final int _cursorIndexOfPurchase = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfServerCurrentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "server_current_time");
          final int _cursorIndexOfSoftId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_id");
          final int _cursorIndexOfSoftName = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_name");
          final int _cursorIndexOfSoftPackageID = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id");
          final int _cursorIndexOfSoftType = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_type");
          final int _cursorIndexOfVersionDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_detail_id");
          final int _cursorIndexOfVersionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "version_no");
          final int _cursorIndexOfZyVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "zy_version_no");
          final int _cursorIndexOfSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
          final int _cursorIndexOfDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_download");
          final int _cursorIndexOfVehiclePath = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_path");
          final int _cursorIndexOfUpgrade = CursorUtil.getColumnIndexOrThrow(_cursor, "need_upgrade");
          final int _cursorIndexOfFullModelFullSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "full_model_full_system");
          final int _cursorIndexOfFullReset = CursorUtil.getColumnIndexOrThrow(_cursor, "full_reset");
          final int _cursorIndexOfFullModel4System = CursorUtil.getColumnIndexOrThrow(_cursor, "full_model_4_system");
          final int _cursorIndexOfModelFullSystems = CursorUtil.getColumnIndexOrThrow(_cursor, "model_full_systems");
          final int _cursorIndexOfIsDownloadAble = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloadAble");
          final int _cursorIndexOfFullSystemDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fullSystemDate");
          // The cursor's row count is used as the initial capacity, so the list never has to grow
          // while rows are added.
          final List<CarSoftwareBean> _result = new ArrayList<CarSoftwareBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CarSoftwareBean _item;
            _item = new CarSoftwareBean();
            final long _tmpId;
            // id, file_size and the other int columns are read without a null check. A NULL stored
            // in one of them comes back as 0, so 0 and NULL cannot be told apart on the bean.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpDownloadLink;
            // String columns keep NULL as null instead of converting it to an empty string.
            if (_cursor.isNull(_cursorIndexOfDownloadLink)) {
              _tmpDownloadLink = null;
            } else {
              _tmpDownloadLink = _cursor.getString(_cursorIndexOfDownloadLink);
            }
            _item.setDownloadLink(_tmpDownloadLink);
            final String _tmpExpirationEnd;
            if (_cursor.isNull(_cursorIndexOfExpirationEnd)) {
              _tmpExpirationEnd = null;
            } else {
              _tmpExpirationEnd = _cursor.getString(_cursorIndexOfExpirationEnd);
            }
            _item.setExpirationEnd(_tmpExpirationEnd);
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            _item.setFileSize(_tmpFileSize);
            final String _tmpFreeUseEndTime;
            if (_cursor.isNull(_cursorIndexOfFreeUseEndTime)) {
              _tmpFreeUseEndTime = null;
            } else {
              _tmpFreeUseEndTime = _cursor.getString(_cursorIndexOfFreeUseEndTime);
            }
            _item.setFreeUseEndTime(_tmpFreeUseEndTime);
            final String _tmpFullSoftwarePrice;
            if (_cursor.isNull(_cursorIndexOfFullSoftwarePrice)) {
              _tmpFullSoftwarePrice = null;
            } else {
              _tmpFullSoftwarePrice = _cursor.getString(_cursorIndexOfFullSoftwarePrice);
            }
            _item.setFullSoftwarePrice(_tmpFullSoftwarePrice);
            final String _tmpHighLevel;
            if (_cursor.isNull(_cursorIndexOfHighLevel)) {
              _tmpHighLevel = null;
            } else {
              _tmpHighLevel = _cursor.getString(_cursorIndexOfHighLevel);
            }
            _item.setHighLevel(_tmpHighLevel);
            final int _tmpNewPath;
            // is_new_path, is_restrictions and is_free are stored as integers, while is_high_level
            // above is read as a string. Writers must keep each column's storage type to match
            // these getters.
            _tmpNewPath = _cursor.getInt(_cursorIndexOfIsNewPath);
            _item.setNewPath(_tmpNewPath);
            final int _tmpRestrictions;
            _tmpRestrictions = _cursor.getInt(_cursorIndexOfIsRestrictions);
            _item.setRestrictions(_tmpRestrictions);
            final int _tmpIsFree;
            _tmpIsFree = _cursor.getInt(_cursorIndexOfIsFree);
            _item.setFree(_tmpIsFree);
            final String _tmpLanId;
            if (_cursor.isNull(_cursorIndexOfLanId)) {
              _tmpLanId = null;
            } else {
              _tmpLanId = _cursor.getString(_cursorIndexOfLanId);
            }
            _item.setLanId(_tmpLanId);
            final String _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            }
            _item.setPrice(_tmpPrice);
            final int _tmpPriceUnit;
            _tmpPriceUnit = _cursor.getInt(_cursorIndexOfPriceUnit);
            _item.setPriceUnit(_tmpPriceUnit);
            final int _tmpPurchase;
            _tmpPurchase = _cursor.getInt(_cursorIndexOfPurchase);
            _item.setPurchase(_tmpPurchase);
            final String _tmpScore;
            if (_cursor.isNull(_cursorIndexOfScore)) {
              _tmpScore = null;
            } else {
              _tmpScore = _cursor.getString(_cursorIndexOfScore);
            }
            _item.setScore(_tmpScore);
            final String _tmpServerCurrentTime;
            if (_cursor.isNull(_cursorIndexOfServerCurrentTime)) {
              _tmpServerCurrentTime = null;
            } else {
              _tmpServerCurrentTime = _cursor.getString(_cursorIndexOfServerCurrentTime);
            }
            _item.setServerCurrentTime(_tmpServerCurrentTime);
            final String _tmpSoftId;
            if (_cursor.isNull(_cursorIndexOfSoftId)) {
              _tmpSoftId = null;
            } else {
              _tmpSoftId = _cursor.getString(_cursorIndexOfSoftId);
            }
            _item.setSoftId(_tmpSoftId);
            final String _tmpSoftName;
            if (_cursor.isNull(_cursorIndexOfSoftName)) {
              _tmpSoftName = null;
            } else {
              _tmpSoftName = _cursor.getString(_cursorIndexOfSoftName);
            }
            _item.setSoftName(_tmpSoftName);
            final String _tmpSoftPackageID;
            if (_cursor.isNull(_cursorIndexOfSoftPackageID)) {
              _tmpSoftPackageID = null;
            } else {
              _tmpSoftPackageID = _cursor.getString(_cursorIndexOfSoftPackageID);
            }
            _item.setSoftPackageID(_tmpSoftPackageID);
            final int _tmpSoftType;
            _tmpSoftType = _cursor.getInt(_cursorIndexOfSoftType);
            _item.setSoftType(_tmpSoftType);
            final String _tmpVersionDetailId;
            if (_cursor.isNull(_cursorIndexOfVersionDetailId)) {
              _tmpVersionDetailId = null;
            } else {
              _tmpVersionDetailId = _cursor.getString(_cursorIndexOfVersionDetailId);
            }
            _item.setVersionDetailId(_tmpVersionDetailId);
            final String _tmpVersionNo;
            if (_cursor.isNull(_cursorIndexOfVersionNo)) {
              _tmpVersionNo = null;
            } else {
              _tmpVersionNo = _cursor.getString(_cursorIndexOfVersionNo);
            }
            _item.setVersionNo(_tmpVersionNo);
            final String _tmpZyVersion;
            if (_cursor.isNull(_cursorIndexOfZyVersion)) {
              _tmpZyVersion = null;
            } else {
              _tmpZyVersion = _cursor.getString(_cursorIndexOfZyVersion);
            }
            _item.setZyVersion(_tmpZyVersion);
            final String _tmpSerialNo;
            if (_cursor.isNull(_cursorIndexOfSerialNo)) {
              _tmpSerialNo = null;
            } else {
              _tmpSerialNo = _cursor.getString(_cursorIndexOfSerialNo);
            }
            _item.setSerialNo(_tmpSerialNo);
            final int _tmpDownload;
            _tmpDownload = _cursor.getInt(_cursorIndexOfDownload);
            _item.setDownload(_tmpDownload);
            final String _tmpVehiclePath;
            if (_cursor.isNull(_cursorIndexOfVehiclePath)) {
              _tmpVehiclePath = null;
            } else {
              _tmpVehiclePath = _cursor.getString(_cursorIndexOfVehiclePath);
            }
            _item.setVehiclePath(_tmpVehiclePath);
            final int _tmpUpgrade;
            _tmpUpgrade = _cursor.getInt(_cursorIndexOfUpgrade);
            _item.setUpgrade(_tmpUpgrade);
            final String _tmpFullModelFullSystem;
            if (_cursor.isNull(_cursorIndexOfFullModelFullSystem)) {
              _tmpFullModelFullSystem = null;
            } else {
              _tmpFullModelFullSystem = _cursor.getString(_cursorIndexOfFullModelFullSystem);
            }
            _item.setFullModelFullSystem(_tmpFullModelFullSystem);
            final String _tmpFullReset;
            if (_cursor.isNull(_cursorIndexOfFullReset)) {
              _tmpFullReset = null;
            } else {
              _tmpFullReset = _cursor.getString(_cursorIndexOfFullReset);
            }
            _item.setFullReset(_tmpFullReset);
            final String _tmpFullModel4System;
            if (_cursor.isNull(_cursorIndexOfFullModel4System)) {
              _tmpFullModel4System = null;
            } else {
              _tmpFullModel4System = _cursor.getString(_cursorIndexOfFullModel4System);
            }
            _item.setFullModel4System(_tmpFullModel4System);
            final String _tmpModelFullSystems;
            if (_cursor.isNull(_cursorIndexOfModelFullSystems)) {
              _tmpModelFullSystems = null;
            } else {
              _tmpModelFullSystems = _cursor.getString(_cursorIndexOfModelFullSystems);
            }
            _item.setModelFullSystems(_tmpModelFullSystems);
            final String _tmpIsDownloadAble;
            if (_cursor.isNull(_cursorIndexOfIsDownloadAble)) {
              _tmpIsDownloadAble = null;
            } else {
              _tmpIsDownloadAble = _cursor.getString(_cursorIndexOfIsDownloadAble);
            }
            // The isDownloadAble and fullSystemDate columns use camel-case names in the table,
            // unlike the snake_case columns above. Renaming them requires updating these lookups.
            _item.setDownloadAble(_tmpIsDownloadAble);
            final String _tmpFullSystemDate;
            if (_cursor.isNull(_cursorIndexOfFullSystemDate)) {
              _tmpFullSystemDate = null;
            } else {
              _tmpFullSystemDate = _cursor.getString(_cursorIndexOfFullSystemDate);
            }
            _item.setFullSystemDate(_tmpFullSystemDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor and the statement are both freed even when mapping a row throws. Results
          // already added to the list are then discarded along with the exception.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getDownloadAbleSoft(final String sn,
      final Continuation<? super List<CarSoftwareBean>> continuation) {
    // Rows qualify only when the flag columns hold the exact text '1' or '0'; the literals are
    // quoted, so a row storing these flags as integers or other text is not matched here, and a
    // NULL in any of them excludes the row.
    final String _sql = "SELECT * FROM car_software WHERE sn = ? and isDownloadAble = '1' and is_high_level='0' and full_model_full_system = '0' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null serial number is bound as SQL NULL, and "sn = NULL" is never true in SQLite, so a
    // null argument always yields an empty list rather than rows with a missing sn.
    if (sn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sn);
    }
    // The signal lets coroutine cancellation abort the running query; the statement is still
    // released in the finally block below.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the query outside a transaction, so the read sees whatever is committed
    // when the cursor is stepped, not a snapshot tied to other calls.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CarSoftwareBean>>() {
      @Override
      public List<CarSoftwareBean> call() throws Exception {
        // The statement is acquired once per call and released after this single run, so the
        // returned suspend function must not be resumed to rerun the callable.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column lookups happen once before the loop; getColumnIndexOrThrow fails the whole call
          // if the table lacks any of these columns, rather than leaving a field unset.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDownloadLink = CursorUtil.getColumnIndexOrThrow(_cursor, "download_link");
          final int _cursorIndexOfExpirationEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration_end");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
          final int _cursorIndexOfFreeUseEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "free_use_end_time");
          final int _cursorIndexOfFullSoftwarePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "full_software_price");
          final int _cursorIndexOfHighLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "is_high_level");
          final int _cursorIndexOfNewPath = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new_path");
          final int _cursorIndexOfRestrictions = CursorUtil.getColumnIndexOrThrow(_cursor, "is_restrictions");
          final int _cursorIndexOfFree = CursorUtil.getColumnIndexOrThrow(_cursor, "is_free");
          final int _cursorIndexOfLanId = CursorUtil.getColumnIndexOrThrow(_cursor, "lan_id");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfPriceUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "price_unit");
          final int _cursorIndexOfPurchase = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfServerCurrentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "server_current_time");
          final int _cursorIndexOfSoftId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_id");
          final int _cursorIndexOfSoftName = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_name");
          final int _cursorIndexOfPId = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id");
          final int _cursorIndexOfSoftType = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_type");
          final int _cursorIndexOfVersionDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_detail_id");
          final int _cursorIndexOfVersionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "version_no");
          final int _cursorIndexOfZyVersionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "zy_version_no");
          final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
          final int _cursorIndexOfDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_download");
          final int _cursorIndexOfVehiclePath = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_path");
          final int _cursorIndexOfUpgrade = CursorUtil.getColumnIndexOrThrow(_cursor, "need_upgrade");
          final int _cursorIndexOfFullModelFullSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "full_model_full_system");
          final int _cursorIndexOfFullReset = CursorUtil.getColumnIndexOrThrow(_cursor, "full_reset");
          final int _cursorIndexOfFullModel4System = CursorUtil.getColumnIndexOrThrow(_cursor, "full_model_4_system");
          final int _cursorIndexOfModelFullSystems = CursorUtil.getColumnIndexOrThrow(_cursor, "model_full_systems");
          final int _cursorIndexOfDownloadAble = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloadAble");
          final int _cursorIndexOfFullSystemDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fullSystemDate");
          // The list is sized from the row count up front; an empty result gives an empty list,
          // never null.
          final List<CarSoftwareBean> _result = new ArrayList<CarSoftwareBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CarSoftwareBean _item;
            _item = new CarSoftwareBean();
            final long _tmpId;
            // Numeric columns are read without a null check, so a NULL id, size, flag or count
            // becomes 0 in the bean and cannot be told apart from a stored zero.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpDownloadLink;
            // Text columns keep NULL as Java null instead of an empty string, so callers must
            // null-check these fields.
            if (_cursor.isNull(_cursorIndexOfDownloadLink)) {
              _tmpDownloadLink = null;
            } else {
              _tmpDownloadLink = _cursor.getString(_cursorIndexOfDownloadLink);
            }
            _item.setDownloadLink(_tmpDownloadLink);
            final String _tmpExpirationEnd;
            if (_cursor.isNull(_cursorIndexOfExpirationEnd)) {
              _tmpExpirationEnd = null;
            } else {
              _tmpExpirationEnd = _cursor.getString(_cursorIndexOfExpirationEnd);
            }
            _item.setExpirationEnd(_tmpExpirationEnd);
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            _item.setFileSize(_tmpFileSize);
            final String _tmpFreeUseEndTime;
            if (_cursor.isNull(_cursorIndexOfFreeUseEndTime)) {
              _tmpFreeUseEndTime = null;
            } else {
              _tmpFreeUseEndTime = _cursor.getString(_cursorIndexOfFreeUseEndTime);
            }
            _item.setFreeUseEndTime(_tmpFreeUseEndTime);
            final String _tmpFullSoftwarePrice;
            if (_cursor.isNull(_cursorIndexOfFullSoftwarePrice)) {
              _tmpFullSoftwarePrice = null;
            } else {
              _tmpFullSoftwarePrice = _cursor.getString(_cursorIndexOfFullSoftwarePrice);
            }
            _item.setFullSoftwarePrice(_tmpFullSoftwarePrice);
            final String _tmpHighLevel;
            if (_cursor.isNull(_cursorIndexOfHighLevel)) {
              _tmpHighLevel = null;
            } else {
              _tmpHighLevel = _cursor.getString(_cursorIndexOfHighLevel);
            }
            _item.setHighLevel(_tmpHighLevel);
            final int _tmpNewPath;
            _tmpNewPath = _cursor.getInt(_cursorIndexOfNewPath);
            _item.setNewPath(_tmpNewPath);
            final int _tmpRestrictions;
            _tmpRestrictions = _cursor.getInt(_cursorIndexOfRestrictions);
            _item.setRestrictions(_tmpRestrictions);
            final int _tmpFree;
            _tmpFree = _cursor.getInt(_cursorIndexOfFree);
            _item.setFree(_tmpFree);
            final String _tmpLanId;
            if (_cursor.isNull(_cursorIndexOfLanId)) {
              _tmpLanId = null;
            } else {
              _tmpLanId = _cursor.getString(_cursorIndexOfLanId);
            }
            _item.setLanId(_tmpLanId);
            final String _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            }
            _item.setPrice(_tmpPrice);
            final int _tmpPriceUnit;
            _tmpPriceUnit = _cursor.getInt(_cursorIndexOfPriceUnit);
            _item.setPriceUnit(_tmpPriceUnit);
            final int _tmpPurchase;
            _tmpPurchase = _cursor.getInt(_cursorIndexOfPurchase);
            _item.setPurchase(_tmpPurchase);
            final String _tmpScore;
            if (_cursor.isNull(_cursorIndexOfScore)) {
              _tmpScore = null;
            } else {
              _tmpScore = _cursor.getString(_cursorIndexOfScore);
            }
            _item.setScore(_tmpScore);
            final String _tmpServerCurrentTime;
            if (_cursor.isNull(_cursorIndexOfServerCurrentTime)) {
              _tmpServerCurrentTime = null;
            } else {
              _tmpServerCurrentTime = _cursor.getString(_cursorIndexOfServerCurrentTime);
            }
            _item.setServerCurrentTime(_tmpServerCurrentTime);
            final String _tmpSoftId;
            if (_cursor.isNull(_cursorIndexOfSoftId)) {
              _tmpSoftId = null;
            } else {
              _tmpSoftId = _cursor.getString(_cursorIndexOfSoftId);
            }
            _item.setSoftId(_tmpSoftId);
            final String _tmpSoftName;
            if (_cursor.isNull(_cursorIndexOfSoftName)) {
              _tmpSoftName = null;
            } else {
              _tmpSoftName = _cursor.getString(_cursorIndexOfSoftName);
            }
            _item.setSoftName(_tmpSoftName);
            // The p_id column is the one that fills the package id field, so renaming either side
            // must keep this pairing.
            final String _tmpSoftPackageID;
            if (_cursor.isNull(_cursorIndexOfPId)) {
              _tmpSoftPackageID = null;
            } else {
              _tmpSoftPackageID = _cursor.getString(_cursorIndexOfPId);
            }
            _item.setSoftPackageID(_tmpSoftPackageID);
            final int _tmpSoftType;
            _tmpSoftType = _cursor.getInt(_cursorIndexOfSoftType);
            _item.setSoftType(_tmpSoftType);
            final String _tmpVersionDetailId;
            if (_cursor.isNull(_cursorIndexOfVersionDetailId)) {
              _tmpVersionDetailId = null;
            } else {
              _tmpVersionDetailId = _cursor.getString(_cursorIndexOfVersionDetailId);
            }
            _item.setVersionDetailId(_tmpVersionDetailId);
            final String _tmpVersionNo;
            if (_cursor.isNull(_cursorIndexOfVersionNo)) {
              _tmpVersionNo = null;
            } else {
              _tmpVersionNo = _cursor.getString(_cursorIndexOfVersionNo);
            }
            _item.setVersionNo(_tmpVersionNo);
            final String _tmpZyVersion;
            if (_cursor.isNull(_cursorIndexOfZyVersionNo)) {
              _tmpZyVersion = null;
            } else {
              _tmpZyVersion = _cursor.getString(_cursorIndexOfZyVersionNo);
            }
            _item.setZyVersion(_tmpZyVersion);
            // The sn column maps to the serial-number field; this row's value equals the bound
            // argument because of the WHERE clause.
            final String _tmpSerialNo;
            if (_cursor.isNull(_cursorIndexOfSn)) {
              _tmpSerialNo = null;
            } else {
              _tmpSerialNo = _cursor.getString(_cursorIndexOfSn);
            }
            _item.setSerialNo(_tmpSerialNo);
            final int _tmpDownload;
            _tmpDownload = _cursor.getInt(_cursorIndexOfDownload);
            _item.setDownload(_tmpDownload);
            final String _tmpVehiclePath;
            if (_cursor.isNull(_cursorIndexOfVehiclePath)) {
              _tmpVehiclePath = null;
            } else {
              _tmpVehiclePath = _cursor.getString(_cursorIndexOfVehiclePath);
            }
            _item.setVehiclePath(_tmpVehiclePath);
            final int _tmpUpgrade;
            _tmpUpgrade = _cursor.getInt(_cursorIndexOfUpgrade);
            _item.setUpgrade(_tmpUpgrade);
            final String _tmpFullModelFullSystem;
            if (_cursor.isNull(_cursorIndexOfFullModelFullSystem)) {
              _tmpFullModelFullSystem = null;
            } else {
              _tmpFullModelFullSystem = _cursor.getString(_cursorIndexOfFullModelFullSystem);
            }
            _item.setFullModelFullSystem(_tmpFullModelFullSystem);
            final String _tmpFullReset;
            if (_cursor.isNull(_cursorIndexOfFullReset)) {
              _tmpFullReset = null;
            } else {
              _tmpFullReset = _cursor.getString(_cursorIndexOfFullReset);
            }
            _item.setFullReset(_tmpFullReset);
            final String _tmpFullModel4System;
            if (_cursor.isNull(_cursorIndexOfFullModel4System)) {
              _tmpFullModel4System = null;
            } else {
              _tmpFullModel4System = _cursor.getString(_cursorIndexOfFullModel4System);
            }
            _item.setFullModel4System(_tmpFullModel4System);
            final String _tmpModelFullSystems;
            if (_cursor.isNull(_cursorIndexOfModelFullSystems)) {
              _tmpModelFullSystems = null;
            } else {
              _tmpModelFullSystems = _cursor.getString(_cursorIndexOfModelFullSystems);
            }
            _item.setModelFullSystems(_tmpModelFullSystems);
            final String _tmpDownloadAble;
            if (_cursor.isNull(_cursorIndexOfDownloadAble)) {
              _tmpDownloadAble = null;
            } else {
              _tmpDownloadAble = _cursor.getString(_cursorIndexOfDownloadAble);
            }
            _item.setDownloadAble(_tmpDownloadAble);
            final String _tmpFullSystemDate;
            if (_cursor.isNull(_cursorIndexOfFullSystemDate)) {
              _tmpFullSystemDate = null;
            } else {
              _tmpFullSystemDate = _cursor.getString(_cursorIndexOfFullSystemDate);
            }
            _item.setFullSystemDate(_tmpFullSystemDate);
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

  // Marks every listed soft_id as high level by setting is_high_level to the text '1', which makes
  // those rows drop out of getDownloadAbleSoft. Blocking call: it must not run on a coroutine that
  // holds a suspending transaction, which the first line checks.
  @Override
  public void updateHightSoft(final List<String> softIds) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("update  car_software set is_high_level='1'  WHERE  soft_id in (");
    // One placeholder is emitted per element, so the SQL text changes with list size; for three
    // ids the clause reads "soft_id in (?,?,?)". A very large list can exceed SQLite's
    // bound-parameter limit and fail to compile. An empty list produces "in ()", and a null list
    // throws here before any database work.
    final int _inputSize = softIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // Placeholders are 1-based and filled in list order; duplicates just bind the same value twice
    // and update the same rows once.
    int _argIndex = 1;
    for (String _item : softIds) {
      // A null id binds SQL NULL, which IN never matches, so null entries update nothing but still
      // take a placeholder slot.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The update runs inside its own transaction, nested into any caller transaction already open,
    // so it commits or rolls back as one step; without setTransactionSuccessful the finally block
    // rolls it back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // This DAO uses no type converters, so the list is always empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
