/*
 * Maps rows of the SQLite table device_table to and from DeviceListEntity objects through Room,
 * with write and read operations keyed by serial number, address or device name. Each write runs
 * inside a database transaction; the three suspend-style methods hand that work to CoroutinesRoom
 * and return its coroutine result, while the rest block the calling thread. A small group of
 * update statements keeps the def column as a flag in which at most the row matching the given
 * value holds 1 and every other row holds 0. Readers rebuild entities column by column, turning
 * SQL NULL into Java null for text fields and the stored integer into a boolean for is_online.
 */
package com.evtavo.baisc.db.roomdao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evtavo.baisc.db.entity.DeviceListEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Every method shares the one RoomDatabase passed to the constructor, so all statements,
 * transactions and cursors go through that connection pool.
 */
public final class DeviceListDao_Impl implements DeviceListDao {
  /**
   * Database used to begin and end transactions, compile the shared statements and run queries; it
   * is never replaced after construction.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole entity as a new row, binding the twelve entity properties to the twelve
   * placeholders in column order.
   */
  private final EntityInsertionAdapter<DeviceListEntity> __insertionAdapterOfDeviceListEntity;

  /**
   * Rewrites every column of an existing row, locating it by the entity's own device_sn.
   */
  private final EntityDeletionOrUpdateAdapter<DeviceListEntity> __updateAdapterOfDeviceListEntity;

  /**
   * Each SharedSQLiteStatement below compiles its SQL once and hands out the same statement while
   * it is free, so callers must pair acquire with release or later calls compile a fresh copy each
   * time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSerialEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSerialEntityBySn;

  private final SharedSQLiteStatement __preparedStmtOfSetDefByAddress;

  private final SharedSQLiteStatement __preparedStmtOfSetDefByDeviceSn;

  private final SharedSQLiteStatement __preparedStmtOfSetDefByDeviceName;

  private final SharedSQLiteStatement __preparedStmtOfSetDeviceIsOnline;

  private final SharedSQLiteStatement __preparedStmtOfSetOnlineId;

  /**
   * Builds all adapters and statements eagerly; no SQL is compiled here, only the objects that
   * will compile it on first use.
   */
  public DeviceListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeviceListEntity = new EntityInsertionAdapter<DeviceListEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means that when the new row violates a uniqueness constraint, SQLite
        // deletes the conflicting row and inserts this one, so inserting an entity that clashes
        // with an existing row overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `device_table` (`device_sn`,`address`,`device_name`,`type`,`def`,`id`,`new_blue`,`real_device_sn`,`sn_type`,`new_product`,`soft_list`,`is_online`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceListEntity value) {
        // Text properties are bound as SQL NULL when null because bindString does not take a null
        // value; the same pattern repeats for every nullable text column.
        if (value.getDeviceSn() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDeviceSn());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        if (value.getDeviceName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDeviceName());
        }
        // type, def and id are primitive ints on the entity, so they are bound with bindLong and
        // can never be NULL in the stored row.
        stmt.bindLong(4, value.getType());
        stmt.bindLong(5, value.getDef());
        stmt.bindLong(6, value.getId());
        if (value.isNewBlue() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.isNewBlue());
        }
        if (value.getRealDeviceSn() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRealDeviceSn());
        }
        if (value.getSnType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSnType());
        }
        if (value.getNewProduct() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNewProduct());
        }
        if (value.getSoftList() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSoftList());
        }
        final int _tmp;
        // SQLite has no boolean type, so is_online is stored as 1 for true and 0 for false; the
        // readers below reverse this.
        _tmp = value.isOnline() ? 1 : 0;
        stmt.bindLong(12, _tmp);
      }
    };
    this.__updateAdapterOfDeviceListEntity = new EntityDeletionOrUpdateAdapter<DeviceListEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement and rolls back its changes on a constraint
        // violation; the trailing WHERE selects the row to rewrite by device_sn.
        return "UPDATE OR ABORT `device_table` SET `device_sn` = ?,`address` = ?,`device_name` = ?,`type` = ?,`def` = ?,`id` = ?,`new_blue` = ?,`real_device_sn` = ?,`sn_type` = ?,`new_product` = ?,`soft_list` = ?,`is_online` = ? WHERE `device_sn` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceListEntity value) {
        // Placeholders 1 to 12 receive the new column values in the same order as the insertion
        // adapter's bind.
        if (value.getDeviceSn() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDeviceSn());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        if (value.getDeviceName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDeviceName());
        }
        stmt.bindLong(4, value.getType());
        stmt.bindLong(5, value.getDef());
        stmt.bindLong(6, value.getId());
        if (value.isNewBlue() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.isNewBlue());
        }
        if (value.getRealDeviceSn() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRealDeviceSn());
        }
        if (value.getSnType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSnType());
        }
        if (value.getNewProduct() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNewProduct());
        }
        if (value.getSoftList() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSoftList());
        }
        final int _tmp;
        _tmp = value.isOnline() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        // Placeholder 13 feeds the WHERE clause and is filled from the same getDeviceSn value as
        // placeholder 1, so this update can never change a row's device_sn; a null serial gives
        // WHERE device_sn = NULL, which matches no row.
        if (value.getDeviceSn() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDeviceSn());
        }
      }
    };
    this.__preparedStmtOfDeleteAllSerialEntity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM device_table";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSerialEntityBySn = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM device_table WHERE device_sn = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetDefByAddress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets def on every row in one pass: the matching row gets 1 and all others 0. With rows
        // whose addresses are A, B and C and the argument B, def becomes 0, 1, 0.
        final String _query = "UPDATE device_table SET def = CASE WHEN address = ? THEN 1 ELSE 0 END";
        return _query;
      }
    };
    this.__preparedStmtOfSetDefByDeviceSn = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same one-pass flag rewrite as the address variant, but matched on device_sn; an unknown
        // serial leaves every row with def 0.
        final String _query = "UPDATE device_table SET def = CASE WHEN device_sn = ? THEN 1 ELSE 0 END";
        return _query;
      }
    };
    this.__preparedStmtOfSetDefByDeviceName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matched on device_name; if several rows share that name, every one of them gets def 1.
        final String _query = "UPDATE device_table SET def = CASE WHEN device_name = ? THEN 1 ELSE 0 END";
        return _query;
      }
    };
    this.__preparedStmtOfSetDeviceIsOnline = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only ever writes 1, and only to rows whose address equals the argument; other rows keep
        // their current is_online value.
        final String _query = "UPDATE device_table SET is_online = 1 WHERE address = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetOnlineId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new id and placeholder 2 the address filter, so the two arguments
        // bind in that order.
        final String _query = "UPDATE device_table SET id = ? WHERE address = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertSerialEntity(final DeviceListEntity deviceListEntity) {
    // Throws when called from inside a suspending Room transaction, where a blocking call on this
    // thread could deadlock against that transaction.
    __db.assertNotSuspendingTransaction();
    // Wrapping the single insert in a transaction makes the write atomic and lets Room notify
    // observers once when it ends.
    __db.beginTransaction();
    try {
      // Binds the entity through the insertion adapter's bind and executes the INSERT OR REPLACE.
      __insertionAdapterOfDeviceListEntity.insert(deviceListEntity);
      __db.setTransactionSuccessful();
    } finally {
      // Runs even when the insert throws; without setTransactionSuccessful having been reached,
      // ending the transaction rolls the insert back.
      __db.endTransaction();
    }
  }

  @Override
  public Object updateSelectStatus(final DeviceListEntity deviceListEntity,
      Continuation<? super Unit> $completion) {
    // The true flag asks CoroutinesRoom to run the callable on Room's transaction executor; the
    // returned Object is the coroutine result, possibly the suspended marker, not the update
    // count.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows changed, which is discarded here; an entity whose
          // device_sn matches no row changes nothing and raises no error.
          __updateAdapterOfDeviceListEntity.handle(deviceListEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllSerialEntity(Continuation<? super Unit> $completion) {
    // Runs the unconditional DELETE on the transaction executor and completes with Unit once the
    // transaction has ended.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Taking the shared statement before the try means it is released only in the finally
        // block that follows a successful acquire.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSerialEntity.acquire();
        __db.beginTransaction();
        try {
          // Deletes every row of device_table; on an empty table this affects zero rows and still
          // succeeds.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release comes after endTransaction so the statement is returned for reuse whether the
          // delete succeeded or threw.
          __preparedStmtOfDeleteAllSerialEntity.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteSerialEntityBySn(final String deviceSn,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSerialEntityBySn.acquire();
        int _argIndex = 1;
        // A null serial binds NULL, and device_sn = NULL is never true in SQL, so the delete
        // removes nothing in that case.
        if (deviceSn == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, deviceSn);
        }
        // Arguments are bound before the transaction starts, so a binding failure never leaves an
        // open transaction behind.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Returning the statement lets the next call reuse the compiled DELETE instead of
          // compiling it again.
          __preparedStmtOfDeleteSerialEntityBySn.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Blocking counterpart of the flag rewrite keyed by address; runs on the caller's thread.
   */
  @Override
  public void setDefByAddress(final String address) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetDefByAddress.acquire();
    int _argIndex = 1;
    // With a null address the CASE test address = NULL yields NULL, which falls to ELSE, so every
    // row ends with def 0.
    if (address == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, address);
    }
    // Because the one UPDATE touches every row, the transaction keeps other readers from seeing
    // the table half-rewritten.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The shared statement keeps its bound argument until the next bind, which overwrites it
      // before reuse.
      __preparedStmtOfSetDefByAddress.release(_stmt);
    }
  }

  @Override
  public void setDefByDeviceSn(final String deviceSn) {
    // Same blocking pattern as setDefByAddress, with the match done on device_sn.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetDefByDeviceSn.acquire();
    int _argIndex = 1;
    // A null serial matches no row, so like the address case it clears def on every row.
    if (deviceSn == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deviceSn);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetDefByDeviceSn.release(_stmt);
    }
  }

  @Override
  public void setDefByDeviceName(final String deviceName) {
    // Same blocking pattern, matching on device_name; names are compared exactly as SQL text
    // equality.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetDefByDeviceName.acquire();
    int _argIndex = 1;
    // A null name clears def everywhere, because the equality test against NULL is never true.
    if (deviceName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deviceName);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetDefByDeviceName.release(_stmt);
    }
  }

  @Override
  public void setDeviceIsOnline(final String address) {
    // Marks matching rows online; turning a device offline needs another write path, since this
    // statement only sets 1.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetDeviceIsOnline.acquire();
    int _argIndex = 1;
    // A null address binds NULL and therefore updates no row.
    if (address == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, address);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetDeviceIsOnline.release(_stmt);
    }
  }

  /**
   * Writes the given text into the id column of rows whose address matches; rows with other
   * addresses keep their id.
   */
  @Override
  public void setOnlineId(final String id, final String address) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetOnlineId.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    // The index switches to 2 for the address, matching the order of the two placeholders in the
    // UPDATE.
    _argIndex = 2;
    if (address == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, address);
    }
    // When several rows share the address, all of them receive the same id in this one statement.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetOnlineId.release(_stmt);
    }
  }

  /**
   * Returns every row, or an empty list when the table is empty; it never returns null.
   */
  @Override
  public List<DeviceListEntity> getAllSerialNo() {
    // Sorting by def descending puts the row flagged 1 ahead of the rows holding 0, so after one
    // of the setDef calls the flagged device comes first.
    final String _sql = "select * from device_table order by def desc";
    // Takes a pooled query object sized for zero arguments; it must be released in the finally
    // block so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument skips copying the cursor into memory and null means the query cannot be
    // cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws at
      // this point instead of returning wrong data.
      final int _cursorIndexOfDeviceSn = CursorUtil.getColumnIndexOrThrow(_cursor, "device_sn");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDef = CursorUtil.getColumnIndexOrThrow(_cursor, "def");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNewBlue = CursorUtil.getColumnIndexOrThrow(_cursor, "new_blue");
      final int _cursorIndexOfRealDeviceSn = CursorUtil.getColumnIndexOrThrow(_cursor, "real_device_sn");
      final int _cursorIndexOfSnType = CursorUtil.getColumnIndexOrThrow(_cursor, "sn_type");
      final int _cursorIndexOfNewProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "new_product");
      final int _cursorIndexOfSoftList = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_list");
      final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_online");
      // Presizing the list with the cursor's row count avoids regrowing it while rows are
      // appended.
      final List<DeviceListEntity> _result = new ArrayList<DeviceListEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DeviceListEntity _item;
        final String _tmpDeviceSn;
        // isNull is checked first so a stored NULL comes back as Java null instead of whatever
        // getString would return for it.
        if (_cursor.isNull(_cursorIndexOfDeviceSn)) {
          _tmpDeviceSn = null;
        } else {
          _tmpDeviceSn = _cursor.getString(_cursorIndexOfDeviceSn);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        final int _tmpType;
        // Integer columns are read straight into ints with no null check, matching how they were
        // written with bindLong.
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpDef;
        _tmpDef = _cursor.getInt(_cursorIndexOfDef);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpNewBlue;
        if (_cursor.isNull(_cursorIndexOfNewBlue)) {
          _tmpNewBlue = null;
        } else {
          _tmpNewBlue = _cursor.getString(_cursorIndexOfNewBlue);
        }
        final String _tmpRealDeviceSn;
        if (_cursor.isNull(_cursorIndexOfRealDeviceSn)) {
          _tmpRealDeviceSn = null;
        } else {
          _tmpRealDeviceSn = _cursor.getString(_cursorIndexOfRealDeviceSn);
        }
        final String _tmpSnType;
        if (_cursor.isNull(_cursorIndexOfSnType)) {
          _tmpSnType = null;
        } else {
          _tmpSnType = _cursor.getString(_cursorIndexOfSnType);
        }
        final String _tmpNewProduct;
        if (_cursor.isNull(_cursorIndexOfNewProduct)) {
          _tmpNewProduct = null;
        } else {
          _tmpNewProduct = _cursor.getString(_cursorIndexOfNewProduct);
        }
        final String _tmpSoftList;
        if (_cursor.isNull(_cursorIndexOfSoftList)) {
          _tmpSoftList = null;
        } else {
          _tmpSoftList = _cursor.getString(_cursorIndexOfSoftList);
        }
        final boolean _tmpIsOnline;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsOnline);
        // Any non-zero stored value counts as online, so 1 maps to true and 0 to false.
        _tmpIsOnline = _tmp != 0;
        // Constructor arguments follow the same column order used by the insert and update
        // statements.
        _item = new DeviceListEntity(_tmpDeviceSn,_tmpAddress,_tmpDeviceName,_tmpType,_tmpDef,_tmpId,_tmpNewBlue,_tmpRealDeviceSn,_tmpSnType,_tmpNewProduct,_tmpSoftList,_tmpIsOnline);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query run even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DeviceListEntity getDefDevice() {
    // Selects the flagged row; if several rows hold def = 1, only the first row the cursor returns
    // is used.
    final String _sql = "select * from device_table WHERE def = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDeviceSn = CursorUtil.getColumnIndexOrThrow(_cursor, "device_sn");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDef = CursorUtil.getColumnIndexOrThrow(_cursor, "def");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNewBlue = CursorUtil.getColumnIndexOrThrow(_cursor, "new_blue");
      final int _cursorIndexOfRealDeviceSn = CursorUtil.getColumnIndexOrThrow(_cursor, "real_device_sn");
      final int _cursorIndexOfSnType = CursorUtil.getColumnIndexOrThrow(_cursor, "sn_type");
      final int _cursorIndexOfNewProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "new_product");
      final int _cursorIndexOfSoftList = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_list");
      final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_online");
      final DeviceListEntity _result;
      // moveToFirst is false on an empty result, which makes the method return null instead of
      // throwing.
      if(_cursor.moveToFirst()) {
        final String _tmpDeviceSn;
        if (_cursor.isNull(_cursorIndexOfDeviceSn)) {
          _tmpDeviceSn = null;
        } else {
          _tmpDeviceSn = _cursor.getString(_cursorIndexOfDeviceSn);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpDef;
        _tmpDef = _cursor.getInt(_cursorIndexOfDef);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpNewBlue;
        if (_cursor.isNull(_cursorIndexOfNewBlue)) {
          _tmpNewBlue = null;
        } else {
          _tmpNewBlue = _cursor.getString(_cursorIndexOfNewBlue);
        }
        final String _tmpRealDeviceSn;
        if (_cursor.isNull(_cursorIndexOfRealDeviceSn)) {
          _tmpRealDeviceSn = null;
        } else {
          _tmpRealDeviceSn = _cursor.getString(_cursorIndexOfRealDeviceSn);
        }
        final String _tmpSnType;
        if (_cursor.isNull(_cursorIndexOfSnType)) {
          _tmpSnType = null;
        } else {
          _tmpSnType = _cursor.getString(_cursorIndexOfSnType);
        }
        final String _tmpNewProduct;
        if (_cursor.isNull(_cursorIndexOfNewProduct)) {
          _tmpNewProduct = null;
        } else {
          _tmpNewProduct = _cursor.getString(_cursorIndexOfNewProduct);
        }
        final String _tmpSoftList;
        if (_cursor.isNull(_cursorIndexOfSoftList)) {
          _tmpSoftList = null;
        } else {
          _tmpSoftList = _cursor.getString(_cursorIndexOfSoftList);
        }
        final boolean _tmpIsOnline;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsOnline);
        _tmpIsOnline = _tmp != 0;
        _result = new DeviceListEntity(_tmpDeviceSn,_tmpAddress,_tmpDeviceName,_tmpType,_tmpDef,_tmpId,_tmpNewBlue,_tmpRealDeviceSn,_tmpSnType,_tmpNewProduct,_tmpSoftList,_tmpIsOnline);
      } else {
        // No row has def = 1, for example after a setDef call whose value matched nothing.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one row by exact device name and returns it, or null when none matches.
   */
  @Override
  public DeviceListEntity getEntityByName(final String name) {
    final String _sql = "select * from device_table WHERE device_name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, the equality never holds, and the method returns null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDeviceSn = CursorUtil.getColumnIndexOrThrow(_cursor, "device_sn");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDef = CursorUtil.getColumnIndexOrThrow(_cursor, "def");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNewBlue = CursorUtil.getColumnIndexOrThrow(_cursor, "new_blue");
      final int _cursorIndexOfRealDeviceSn = CursorUtil.getColumnIndexOrThrow(_cursor, "real_device_sn");
      final int _cursorIndexOfSnType = CursorUtil.getColumnIndexOrThrow(_cursor, "sn_type");
      final int _cursorIndexOfNewProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "new_product");
      final int _cursorIndexOfSoftList = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_list");
      final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_online");
      final DeviceListEntity _result;
      // When several rows share the name only the first returned row is mapped; the rest are
      // ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpDeviceSn;
        if (_cursor.isNull(_cursorIndexOfDeviceSn)) {
          _tmpDeviceSn = null;
        } else {
          _tmpDeviceSn = _cursor.getString(_cursorIndexOfDeviceSn);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpDef;
        _tmpDef = _cursor.getInt(_cursorIndexOfDef);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpNewBlue;
        if (_cursor.isNull(_cursorIndexOfNewBlue)) {
          _tmpNewBlue = null;
        } else {
          _tmpNewBlue = _cursor.getString(_cursorIndexOfNewBlue);
        }
        final String _tmpRealDeviceSn;
        if (_cursor.isNull(_cursorIndexOfRealDeviceSn)) {
          _tmpRealDeviceSn = null;
        } else {
          _tmpRealDeviceSn = _cursor.getString(_cursorIndexOfRealDeviceSn);
        }
        final String _tmpSnType;
        if (_cursor.isNull(_cursorIndexOfSnType)) {
          _tmpSnType = null;
        } else {
          _tmpSnType = _cursor.getString(_cursorIndexOfSnType);
        }
        final String _tmpNewProduct;
        if (_cursor.isNull(_cursorIndexOfNewProduct)) {
          _tmpNewProduct = null;
        } else {
          _tmpNewProduct = _cursor.getString(_cursorIndexOfNewProduct);
        }
        final String _tmpSoftList;
        if (_cursor.isNull(_cursorIndexOfSoftList)) {
          _tmpSoftList = null;
        } else {
          _tmpSoftList = _cursor.getString(_cursorIndexOfSoftList);
        }
        final boolean _tmpIsOnline;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsOnline);
        _tmpIsOnline = _tmp != 0;
        _result = new DeviceListEntity(_tmpDeviceSn,_tmpAddress,_tmpDeviceName,_tmpType,_tmpDef,_tmpId,_tmpNewBlue,_tmpRealDeviceSn,_tmpSnType,_tmpNewProduct,_tmpSoftList,_tmpIsOnline);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one row by serial number, the same column the update adapter and the delete use to
   * locate rows.
   */
  @Override
  public DeviceListEntity getEntityByDeviceSn(final String deviceSn) {
    final String _sql = "select * from device_table WHERE device_sn = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (deviceSn == null) {
      // A null serial binds NULL, so no row matches and the result is null.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceSn);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDeviceSn = CursorUtil.getColumnIndexOrThrow(_cursor, "device_sn");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDef = CursorUtil.getColumnIndexOrThrow(_cursor, "def");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNewBlue = CursorUtil.getColumnIndexOrThrow(_cursor, "new_blue");
      final int _cursorIndexOfRealDeviceSn = CursorUtil.getColumnIndexOrThrow(_cursor, "real_device_sn");
      final int _cursorIndexOfSnType = CursorUtil.getColumnIndexOrThrow(_cursor, "sn_type");
      final int _cursorIndexOfNewProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "new_product");
      final int _cursorIndexOfSoftList = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_list");
      final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_online");
      final DeviceListEntity _result;
      // Only the first matching row is read; any further rows with the same serial are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpDeviceSn;
        if (_cursor.isNull(_cursorIndexOfDeviceSn)) {
          _tmpDeviceSn = null;
        } else {
          _tmpDeviceSn = _cursor.getString(_cursorIndexOfDeviceSn);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpDef;
        _tmpDef = _cursor.getInt(_cursorIndexOfDef);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpNewBlue;
        if (_cursor.isNull(_cursorIndexOfNewBlue)) {
          _tmpNewBlue = null;
        } else {
          _tmpNewBlue = _cursor.getString(_cursorIndexOfNewBlue);
        }
        final String _tmpRealDeviceSn;
        if (_cursor.isNull(_cursorIndexOfRealDeviceSn)) {
          _tmpRealDeviceSn = null;
        } else {
          _tmpRealDeviceSn = _cursor.getString(_cursorIndexOfRealDeviceSn);
        }
        final String _tmpSnType;
        if (_cursor.isNull(_cursorIndexOfSnType)) {
          _tmpSnType = null;
        } else {
          _tmpSnType = _cursor.getString(_cursorIndexOfSnType);
        }
        final String _tmpNewProduct;
        if (_cursor.isNull(_cursorIndexOfNewProduct)) {
          _tmpNewProduct = null;
        } else {
          _tmpNewProduct = _cursor.getString(_cursorIndexOfNewProduct);
        }
        final String _tmpSoftList;
        if (_cursor.isNull(_cursorIndexOfSoftList)) {
          _tmpSoftList = null;
        } else {
          _tmpSoftList = _cursor.getString(_cursorIndexOfSoftList);
        }
        final boolean _tmpIsOnline;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsOnline);
        _tmpIsOnline = _tmp != 0;
        _result = new DeviceListEntity(_tmpDeviceSn,_tmpAddress,_tmpDeviceName,_tmpType,_tmpDef,_tmpId,_tmpNewBlue,_tmpRealDeviceSn,_tmpSnType,_tmpNewProduct,_tmpSoftList,_tmpIsOnline);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs exactly the same query and mapping as getDefDevice, so both return the same row or both
   * return null.
   */
  @Override
  public DeviceListEntity defDeviceListEntity() {
    final String _sql = "select * from device_table WHERE def = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDeviceSn = CursorUtil.getColumnIndexOrThrow(_cursor, "device_sn");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDef = CursorUtil.getColumnIndexOrThrow(_cursor, "def");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNewBlue = CursorUtil.getColumnIndexOrThrow(_cursor, "new_blue");
      final int _cursorIndexOfRealDeviceSn = CursorUtil.getColumnIndexOrThrow(_cursor, "real_device_sn");
      final int _cursorIndexOfSnType = CursorUtil.getColumnIndexOrThrow(_cursor, "sn_type");
      final int _cursorIndexOfNewProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "new_product");
      final int _cursorIndexOfSoftList = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_list");
      final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_online");
      final DeviceListEntity _result;
      // Empty result gives null here too, so callers must check before using the entity.
      if(_cursor.moveToFirst()) {
        final String _tmpDeviceSn;
        if (_cursor.isNull(_cursorIndexOfDeviceSn)) {
          _tmpDeviceSn = null;
        } else {
          _tmpDeviceSn = _cursor.getString(_cursorIndexOfDeviceSn);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpDef;
        _tmpDef = _cursor.getInt(_cursorIndexOfDef);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpNewBlue;
        if (_cursor.isNull(_cursorIndexOfNewBlue)) {
          _tmpNewBlue = null;
        } else {
          _tmpNewBlue = _cursor.getString(_cursorIndexOfNewBlue);
        }
        final String _tmpRealDeviceSn;
        if (_cursor.isNull(_cursorIndexOfRealDeviceSn)) {
          _tmpRealDeviceSn = null;
        } else {
          _tmpRealDeviceSn = _cursor.getString(_cursorIndexOfRealDeviceSn);
        }
        final String _tmpSnType;
        if (_cursor.isNull(_cursorIndexOfSnType)) {
          _tmpSnType = null;
        } else {
          _tmpSnType = _cursor.getString(_cursorIndexOfSnType);
        }
        final String _tmpNewProduct;
        if (_cursor.isNull(_cursorIndexOfNewProduct)) {
          _tmpNewProduct = null;
        } else {
          _tmpNewProduct = _cursor.getString(_cursorIndexOfNewProduct);
        }
        final String _tmpSoftList;
        if (_cursor.isNull(_cursorIndexOfSoftList)) {
          _tmpSoftList = null;
        } else {
          _tmpSoftList = _cursor.getString(_cursorIndexOfSoftList);
        }
        final boolean _tmpIsOnline;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsOnline);
        _tmpIsOnline = _tmp != 0;
        _result = new DeviceListEntity(_tmpDeviceSn,_tmpAddress,_tmpDeviceName,_tmpType,_tmpDef,_tmpId,_tmpNewBlue,_tmpRealDeviceSn,_tmpSnType,_tmpNewProduct,_tmpSoftList,_tmpIsOnline);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Despite taking no argument, it always filters on the fixed value id = 0 and returns every such
   * row, or an empty list.
   */
  @Override
  public List<DeviceListEntity> getDeviceListEntityById() {
    // The 0 is part of the SQL text, so no argument is bound and the pooled query is acquired with
    // a count of zero.
    final String _sql = "select * from device_table WHERE id = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDeviceSn = CursorUtil.getColumnIndexOrThrow(_cursor, "device_sn");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDef = CursorUtil.getColumnIndexOrThrow(_cursor, "def");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNewBlue = CursorUtil.getColumnIndexOrThrow(_cursor, "new_blue");
      final int _cursorIndexOfRealDeviceSn = CursorUtil.getColumnIndexOrThrow(_cursor, "real_device_sn");
      final int _cursorIndexOfSnType = CursorUtil.getColumnIndexOrThrow(_cursor, "sn_type");
      final int _cursorIndexOfNewProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "new_product");
      final int _cursorIndexOfSoftList = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_list");
      final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_online");
      // The list is sized to the number of rows that have id 0.
      final List<DeviceListEntity> _result = new ArrayList<DeviceListEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DeviceListEntity _item;
        final String _tmpDeviceSn;
        if (_cursor.isNull(_cursorIndexOfDeviceSn)) {
          _tmpDeviceSn = null;
        } else {
          _tmpDeviceSn = _cursor.getString(_cursorIndexOfDeviceSn);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpDef;
        _tmpDef = _cursor.getInt(_cursorIndexOfDef);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpNewBlue;
        if (_cursor.isNull(_cursorIndexOfNewBlue)) {
          _tmpNewBlue = null;
        } else {
          _tmpNewBlue = _cursor.getString(_cursorIndexOfNewBlue);
        }
        final String _tmpRealDeviceSn;
        if (_cursor.isNull(_cursorIndexOfRealDeviceSn)) {
          _tmpRealDeviceSn = null;
        } else {
          _tmpRealDeviceSn = _cursor.getString(_cursorIndexOfRealDeviceSn);
        }
        final String _tmpSnType;
        if (_cursor.isNull(_cursorIndexOfSnType)) {
          _tmpSnType = null;
        } else {
          _tmpSnType = _cursor.getString(_cursorIndexOfSnType);
        }
        final String _tmpNewProduct;
        if (_cursor.isNull(_cursorIndexOfNewProduct)) {
          _tmpNewProduct = null;
        } else {
          _tmpNewProduct = _cursor.getString(_cursorIndexOfNewProduct);
        }
        final String _tmpSoftList;
        if (_cursor.isNull(_cursorIndexOfSoftList)) {
          _tmpSoftList = null;
        } else {
          _tmpSoftList = _cursor.getString(_cursorIndexOfSoftList);
        }
        final boolean _tmpIsOnline;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsOnline);
        _tmpIsOnline = _tmp != 0;
        _item = new DeviceListEntity(_tmpDeviceSn,_tmpAddress,_tmpDeviceName,_tmpType,_tmpDef,_tmpId,_tmpNewBlue,_tmpRealDeviceSn,_tmpSnType,_tmpNewProduct,_tmpSoftList,_tmpIsOnline);
        // Rows are appended in cursor order; the query has no ORDER BY, so that order is whatever
        // SQLite returns.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column maps to a String, int or boolean without any type
   * converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
