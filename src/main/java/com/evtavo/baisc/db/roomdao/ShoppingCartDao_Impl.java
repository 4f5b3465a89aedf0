/*
 * Keeps a shopping cart in the `shop_cart` table through Room, turning each row into a
 * SoftDetailEntity and back. Each DAO method wraps its database work in a Callable and passes it
 * to CoroutinesRoom.execute, so the call suspends and the caller gets the result through the
 * Continuation. Writes open their own transaction; the fixed-shape deletes reuse the shared
 * statements built in the constructor. Reads bind their arguments on the calling thread to a
 * pooled RoomSQLiteQuery, then copy cursor rows into entities column by column. Rows are picked
 * either by `sn` or by `user_id` together with `shop_type`.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evtavo.baisc.db.entity.SoftDetailEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements ShoppingCartDao over one RoomDatabase. All statements are built once in the
 * constructor and reused on every call, so a single instance should serve all callers of that
 * database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ShoppingCartDao_Impl implements ShoppingCartDao {
  // Database every statement and transaction runs against; it is also the lock owner for the
  // shared statements below.
  private final RoomDatabase __db;
  
  // Writes a whole SoftDetailEntity as one row, replacing any row it conflicts with.
  private final EntityInsertionAdapter<SoftDetailEntity> __insertionAdapterOfSoftDetailEntity;
  
  // Deletes the row whose daoId matches the given entity; no other field of the entity is read.
  private final EntityDeletionOrUpdateAdapter<SoftDetailEntity> __deletionAdapterOfSoftDetailEntity;
  
  // Deletes rows matching both `sn` and `soft_id`, with `soft_id` bound as text.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCarSoftwareBeanBySoftId;
  
  // Deletes every row with the given `sn`.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllShopCarEntity;
  
  // Deletes rows by `sn` and `soft_id` with the same SQL as the statement above, but here
  // `soft_id` is bound as a long.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSoftBySoftId;
  
  // Backs the second deleteSoftBySoftId overload, which matches on `user_id` and `soft_package_id`
  // rather than `soft_id`.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSoftBySoftId_1;
  
  // Deletes every row of one user that has the given `shop_type`.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllShopCartByUserId;
  
  // Only defines the SQL and binding of each reusable statement; none of them is run here, so
  // building the DAO does no database work.
  public ShoppingCartDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSoftDetailEntity = new EntityInsertionAdapter<SoftDetailEntity>(__db) {
      @Override
      public String createQuery() {
        // `nullif(?, 0)` stores NULL in `daoId` when the entity's key is still 0, so the key is
        // left to the table's own default instead of writing 0. OR REPLACE means that inserting an
        // entity that clashes with an existing row on a key or unique column removes the old row
        // and writes the new one.
        return "INSERT OR REPLACE INTO `shop_cart` (`daoId`,`soft_id`,`price`,`price_unit`,`soft_name`,`soft_size`,`version_no`,`shop_type`,`shop_num`,`sn`,`user_id`,`soft_package_id`,`icon`,`is_select`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
      
      @Override
      public void bind(SupportSQLiteStatement stmt, SoftDetailEntity value) {
        // Bind positions 1 to 14 must follow the column list of the INSERT above. Adding or
        // reordering a column means changing both in step.
        stmt.bindLong(1, value.getDaoId());
        stmt.bindLong(2, value.getSoftId());
        stmt.bindDouble(3, value.getPrice());
        // String fields are checked for null because bindString will not take a null value; a null
        // field is written as SQL NULL.
        if (value.getPriceUnit() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPriceUnit());
        }
        if (value.getSoftName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSoftName());
        }
        stmt.bindLong(6, value.getSoftSize());
        if (value.getVersionNo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVersionNo());
        }
        stmt.bindLong(8, value.getShopType());
        stmt.bindLong(9, value.getShopNum());
        if (value.getSn() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSn());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUserId());
        }
        if (value.getSoftPackageId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSoftPackageId());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIcon());
        }
        // `is_select` is stored as whatever int getSelect returns, and it is read back unchanged
        // with getInt.
        stmt.bindLong(14, value.getSelect());
      }
    };
    // Used only through handle, which binds the entity's daoId and runs the DELETE. Entities that
    // were never stored still carry daoId 0, so they match a row only if one exists with key 0.
    this.__deletionAdapterOfSoftDetailEntity = new EntityDeletionOrUpdateAdapter<SoftDetailEntity>(__db) {
      @Override
      public String createQuery() {
        // The key is the only filter, so deleting an entity read earlier removes that row even if
        // its other columns have changed since.
        return "DELETE FROM `shop_cart` WHERE `daoId` = ?";
      }
      
      @Override
      public void bind(SupportSQLiteStatement stmt, SoftDetailEntity value) {
        // The entity's daoId is the only argument the DELETE takes.
        stmt.bindLong(1, value.getDaoId());
      }
    };
    // Each SharedSQLiteStatement hands out one compiled statement at a time through acquire.
    // Callers must release it in a finally block so later calls can reuse it.
    this.__preparedStmtOfDeleteCarSoftwareBeanBySoftId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both placeholders are bound as strings by deleteCarSoftwareBeanBySoftId.
        final String _query = "DELETE FROM shop_cart WHERE sn= ? and soft_id =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllShopCarEntity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM shop_cart WHERE sn= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSoftBySoftId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same SQL as the statement above. deleteSoftBySoftId binds the second placeholder with
        // bindLong instead of bindString.
        final String _query = "DELETE FROM shop_cart WHERE sn= ? and soft_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSoftBySoftId_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Filters on `user_id` and `soft_package_id` despite the field name; it serves the
        // String/String overload of deleteSoftBySoftId.
        final String _query = "DELETE FROM shop_cart WHERE user_id= ? and soft_package_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllShopCartByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // `shop_type` is bound as a long, so it has to match the stored integer exactly.
        final String _query = "DELETE FROM shop_cart WHERE user_id= ? and shop_type=?";
        return _query;
      }
    };
  }

  // Suspends until the single row is written. The `true` passed to execute runs the Callable as a
  // write, in a transaction.
  @Override
  public Object insertShopCarEntity(final SoftDetailEntity softDetailEntity,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Begin, mark successful, end: if insert throws, setTransactionSuccessful is skipped and
        // endTransaction rolls the write back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfSoftDetailEntity.insert(softDetailEntity);
          // Reached only after the insert succeeded; the commit itself happens in endTransaction.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Always runs, so the transaction is closed on both success and failure.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // The parameter is a list despite its name. All rows go in under one transaction, so either
  // every entity is written or, on an exception, none is.
  @Override
  public Object insertSoftDetailEntityList(final List<SoftDetailEntity> SoftDetailEntity,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Binds and runs the INSERT OR REPLACE once per element. An empty list runs nothing and
          // commits an empty transaction.
          __insertionAdapterOfSoftDetailEntity.insert(SoftDetailEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Removes the stored row whose daoId equals the entity's; the entity object itself is not
  // changed.
  @Override
  public Object deleteSoftDetailEntity(final SoftDetailEntity softDetailEntity,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows deleted, which is dropped, so deleting a row that is
          // not there finishes quietly.
          __deletionAdapterOfSoftDetailEntity.handle(softDetailEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes rows matching both `sn` and `soft_id`. The soft id comes in as a String and is bound
  // as text.
  @Override
  public Object deleteCarSoftwareBeanBySoftId(final String sn, final String id,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The arguments are bound to the acquired statement before the transaction starts. They
        // stay bound until release, which clears them.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCarSoftwareBeanBySoftId.acquire();
        int _argIndex = 1;
        // A null sn binds SQL NULL. `sn = NULL` is never true, so a null argument deletes nothing.
        if (sn == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, sn);
        }
        _argIndex = 2;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        // The transaction starts only after binding. A failure while binding skips the transaction
        // entirely, yet the statement is still released by neither block, since the try opens
        // after this line.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release comes after endTransaction so the statement is handed back only once its work
          // is settled. Leaving it out would force later calls to compile fresh statements.
          __preparedStmtOfDeleteCarSoftwareBeanBySoftId.release(_stmt);
        }
      }
    }, continuation);
  }

  // Clears the cart for one `sn`, deleting every matching row in one statement. A null sn matches
  // no rows.
  @Override
  public Object deleteAllShopCarEntity(final String sn, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllShopCarEntity.acquire();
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
          __preparedStmtOfDeleteAllShopCarEntity.release(_stmt);
        }
      }
    }, continuation);
  }

  // Deletes rows by `sn` and a numeric `soft_id`, running the same SQL as
  // deleteCarSoftwareBeanBySoftId.
  @Override
  public Object deleteSoftBySoftId(final String sn, final int softId,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSoftBySoftId.acquire();
        int _argIndex = 1;
        if (sn == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, sn);
        }
        _argIndex = 2;
        // An int bound with bindLong is widened, so for example softId 7 is bound as 7L.
        _stmt.bindLong(_argIndex, softId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteSoftBySoftId.release(_stmt);
        }
      }
    }, continuation);
  }

  // Same name as the method above, but this overload matches `user_id` and `soft_package_id`. A
  // null in either argument leaves nothing to delete.
  @Override
  public Object deleteSoftBySoftId(final String userId, final String softPackageId,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSoftBySoftId_1.acquire();
        int _argIndex = 1;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        _argIndex = 2;
        if (softPackageId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, softPackageId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteSoftBySoftId_1.release(_stmt);
        }
      }
    }, continuation);
  }

  // Deletes all of a user's rows with one `shop_type`. For example, userId "u" and shopType 1
  // removes every row where user_id is "u" and shop_type is 1.
  @Override
  public Object deleteAllShopCartByUserId(final String userId, final int shopType,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllShopCartByUserId.acquire();
        int _argIndex = 1;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        _argIndex = 2;
        // shopType is a primitive int, so it cannot be null and always binds as an integer.
        _stmt.bindLong(_argIndex, shopType);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllShopCartByUserId.release(_stmt);
        }
      }
    }, continuation);
  }

  // Returns every row with the given `sn`, as entities, in the order SQLite yields them with no
  // ORDER BY. A null or unknown sn gives an empty list, never null.
  @Override
  public Object selectAllBySn(final String sn, Continuation<? super List<SoftDetailEntity>> continuation) {
    final String _sql = "select * from shop_cart WHERE sn = ?";
    // Takes a pooled query with room for one argument. It must be released after the cursor is
    // closed so it can return to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding happens now, on the calling thread, before the work is handed to CoroutinesRoom.
    if (sn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sn);
    }
    // The signal lets CoroutinesRoom cancel the running query when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // `false` runs this as a read, without a write transaction around it.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SoftDetailEntity>>() {
      @Override
      public List<SoftDetailEntity> call() throws Exception {
        // The two trailing arguments are `false` for the cursor-copy flag and null for the
        // cancellation signal, so the signal created above is not passed to the query here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query rather than once per row.
          // getColumnIndexOrThrow fails fast if a column is missing from the result.
          final int _cursorIndexOfDaoId = CursorUtil.getColumnIndexOrThrow(_cursor, "daoId");
          final int _cursorIndexOfSoftId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_id");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfPriceUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "price_unit");
          final int _cursorIndexOfSoftName = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_name");
          final int _cursorIndexOfSoftSize = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_size");
          final int _cursorIndexOfVersionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "version_no");
          final int _cursorIndexOfShopType = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_type");
          final int _cursorIndexOfShopNum = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_num");
          final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfSoftPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_package_id");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "is_select");
          // Presizes the list to the row count, so for example 3 rows allocate a backing array of
          // exactly 3.
          final List<SoftDetailEntity> _result = new ArrayList<SoftDetailEntity>(_cursor.getCount());
          // moveToNext starts before the first row, so this loop visits each row once and never
          // runs on an empty result.
          while(_cursor.moveToNext()) {
            final SoftDetailEntity _item;
            _item = new SoftDetailEntity();
            final long _tmpDaoId;
            // Each column goes into a local and then through its setter; the 14 reads here mirror
            // the 14 bound columns of the insert.
            _tmpDaoId = _cursor.getLong(_cursorIndexOfDaoId);
            _item.setDaoId(_tmpDaoId);
            final int _tmpSoftId;
            _tmpSoftId = _cursor.getInt(_cursorIndexOfSoftId);
            _item.setSoftId(_tmpSoftId);
            final double _tmpPrice;
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            _item.setPrice(_tmpPrice);
            final String _tmpPriceUnit;
            // Nullable text columns are checked with isNull first, so a stored NULL becomes a null
            // field rather than an empty string.
            if (_cursor.isNull(_cursorIndexOfPriceUnit)) {
              _tmpPriceUnit = null;
            } else {
              _tmpPriceUnit = _cursor.getString(_cursorIndexOfPriceUnit);
            }
            _item.setPriceUnit(_tmpPriceUnit);
            final String _tmpSoftName;
            if (_cursor.isNull(_cursorIndexOfSoftName)) {
              _tmpSoftName = null;
            } else {
              _tmpSoftName = _cursor.getString(_cursorIndexOfSoftName);
            }
            _item.setSoftName(_tmpSoftName);
            final long _tmpSoftSize;
            _tmpSoftSize = _cursor.getLong(_cursorIndexOfSoftSize);
            _item.setSoftSize(_tmpSoftSize);
            final String _tmpVersionNo;
            if (_cursor.isNull(_cursorIndexOfVersionNo)) {
              _tmpVersionNo = null;
            } else {
              _tmpVersionNo = _cursor.getString(_cursorIndexOfVersionNo);
            }
            _item.setVersionNo(_tmpVersionNo);
            final int _tmpShopType;
            _tmpShopType = _cursor.getInt(_cursorIndexOfShopType);
            _item.setShopType(_tmpShopType);
            final int _tmpShopNum;
            _tmpShopNum = _cursor.getInt(_cursorIndexOfShopNum);
            _item.setShopNum(_tmpShopNum);
            final String _tmpSn;
            if (_cursor.isNull(_cursorIndexOfSn)) {
              _tmpSn = null;
            } else {
              _tmpSn = _cursor.getString(_cursorIndexOfSn);
            }
            _item.setSn(_tmpSn);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            final String _tmpSoftPackageId;
            if (_cursor.isNull(_cursorIndexOfSoftPackageId)) {
              _tmpSoftPackageId = null;
            } else {
              _tmpSoftPackageId = _cursor.getString(_cursorIndexOfSoftPackageId);
            }
            _item.setSoftPackageId(_tmpSoftPackageId);
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            _item.setIcon(_tmpIcon);
            final int _tmpSelect;
            _tmpSelect = _cursor.getInt(_cursorIndexOfSelect);
            _item.setSelect(_tmpSelect);
            _result.add(_item);
          }
          // The list is fully built before the cursor closes, so it stays usable after the finally
          // block.
          return _result;
        } finally {
          // Closing the cursor before releasing the query matters because release hands the query
          // object back for reuse.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns the first row matching `sn` and `soft_id`, or null when none match. Without ORDER BY,
  // which of several matching rows comes back is not fixed.
  @Override
  public Object getShopCarEntityBySoftId(final String sn, final String id,
      Continuation<? super SoftDetailEntity> continuation) {
    final String _sql = "SELECT * FROM shop_cart WHERE sn= ? and soft_id= ?";
    // Two placeholders; the String id is bound as text against `soft_id`.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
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
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SoftDetailEntity>() {
      @Override
      public SoftDetailEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDaoId = CursorUtil.getColumnIndexOrThrow(_cursor, "daoId");
          final int _cursorIndexOfSoftId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_id");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfPriceUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "price_unit");
          final int _cursorIndexOfSoftName = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_name");
          final int _cursorIndexOfSoftSize = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_size");
          final int _cursorIndexOfVersionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "version_no");
          final int _cursorIndexOfShopType = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_type");
          final int _cursorIndexOfShopNum = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_num");
          final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfSoftPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_package_id");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "is_select");
          final SoftDetailEntity _result;
          // Only the first row is read; any further matches are ignored.
          if(_cursor.moveToFirst()) {
            _result = new SoftDetailEntity();
            final long _tmpDaoId;
            _tmpDaoId = _cursor.getLong(_cursorIndexOfDaoId);
            _result.setDaoId(_tmpDaoId);
            final int _tmpSoftId;
            _tmpSoftId = _cursor.getInt(_cursorIndexOfSoftId);
            _result.setSoftId(_tmpSoftId);
            final double _tmpPrice;
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            _result.setPrice(_tmpPrice);
            final String _tmpPriceUnit;
            if (_cursor.isNull(_cursorIndexOfPriceUnit)) {
              _tmpPriceUnit = null;
            } else {
              _tmpPriceUnit = _cursor.getString(_cursorIndexOfPriceUnit);
            }
            _result.setPriceUnit(_tmpPriceUnit);
            final String _tmpSoftName;
            if (_cursor.isNull(_cursorIndexOfSoftName)) {
              _tmpSoftName = null;
            } else {
              _tmpSoftName = _cursor.getString(_cursorIndexOfSoftName);
            }
            _result.setSoftName(_tmpSoftName);
            final long _tmpSoftSize;
            _tmpSoftSize = _cursor.getLong(_cursorIndexOfSoftSize);
            _result.setSoftSize(_tmpSoftSize);
            final String _tmpVersionNo;
            if (_cursor.isNull(_cursorIndexOfVersionNo)) {
              _tmpVersionNo = null;
            } else {
              _tmpVersionNo = _cursor.getString(_cursorIndexOfVersionNo);
            }
            _result.setVersionNo(_tmpVersionNo);
            final int _tmpShopType;
            _tmpShopType = _cursor.getInt(_cursorIndexOfShopType);
            _result.setShopType(_tmpShopType);
            final int _tmpShopNum;
            _tmpShopNum = _cursor.getInt(_cursorIndexOfShopNum);
            _result.setShopNum(_tmpShopNum);
            final String _tmpSn;
            if (_cursor.isNull(_cursorIndexOfSn)) {
              _tmpSn = null;
            } else {
              _tmpSn = _cursor.getString(_cursorIndexOfSn);
            }
            _result.setSn(_tmpSn);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _result.setUserId(_tmpUserId);
            final String _tmpSoftPackageId;
            if (_cursor.isNull(_cursorIndexOfSoftPackageId)) {
              _tmpSoftPackageId = null;
            } else {
              _tmpSoftPackageId = _cursor.getString(_cursorIndexOfSoftPackageId);
            }
            _result.setSoftPackageId(_tmpSoftPackageId);
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            _result.setIcon(_tmpIcon);
            final int _tmpSelect;
            _tmpSelect = _cursor.getInt(_cursorIndexOfSelect);
            _result.setSelect(_tmpSelect);
          } else {
            // No matching row resolves the suspended call to null, so callers must handle a null
            // entity.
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

  // Lists a user's rows of one `shop_type`, building a fresh entity for every row and reading
  // columns the same way selectAllBySn does.
  @Override
  public Object getShopCartDeviceList(final String userId, final int shopType,
      Continuation<? super List<SoftDetailEntity>> continuation) {
    final String _sql = "select * from shop_cart WHERE user_id = ? AND shop_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    // Binding position 2 as a long keeps it aligned with the placeholder order in the SQL.
    _statement.bindLong(_argIndex, shopType);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SoftDetailEntity>>() {
      @Override
      public List<SoftDetailEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDaoId = CursorUtil.getColumnIndexOrThrow(_cursor, "daoId");
          final int _cursorIndexOfSoftId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_id");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfPriceUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "price_unit");
          final int _cursorIndexOfSoftName = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_name");
          final int _cursorIndexOfSoftSize = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_size");
          final int _cursorIndexOfVersionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "version_no");
          final int _cursorIndexOfShopType = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_type");
          final int _cursorIndexOfShopNum = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_num");
          final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfSoftPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_package_id");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "is_select");
          final List<SoftDetailEntity> _result = new ArrayList<SoftDetailEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SoftDetailEntity _item;
            _item = new SoftDetailEntity();
            final long _tmpDaoId;
            _tmpDaoId = _cursor.getLong(_cursorIndexOfDaoId);
            _item.setDaoId(_tmpDaoId);
            final int _tmpSoftId;
            _tmpSoftId = _cursor.getInt(_cursorIndexOfSoftId);
            _item.setSoftId(_tmpSoftId);
            final double _tmpPrice;
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            _item.setPrice(_tmpPrice);
            final String _tmpPriceUnit;
            if (_cursor.isNull(_cursorIndexOfPriceUnit)) {
              _tmpPriceUnit = null;
            } else {
              _tmpPriceUnit = _cursor.getString(_cursorIndexOfPriceUnit);
            }
            _item.setPriceUnit(_tmpPriceUnit);
            final String _tmpSoftName;
            if (_cursor.isNull(_cursorIndexOfSoftName)) {
              _tmpSoftName = null;
            } else {
              _tmpSoftName = _cursor.getString(_cursorIndexOfSoftName);
            }
            _item.setSoftName(_tmpSoftName);
            final long _tmpSoftSize;
            _tmpSoftSize = _cursor.getLong(_cursorIndexOfSoftSize);
            _item.setSoftSize(_tmpSoftSize);
            final String _tmpVersionNo;
            if (_cursor.isNull(_cursorIndexOfVersionNo)) {
              _tmpVersionNo = null;
            } else {
              _tmpVersionNo = _cursor.getString(_cursorIndexOfVersionNo);
            }
            _item.setVersionNo(_tmpVersionNo);
            final int _tmpShopType;
            _tmpShopType = _cursor.getInt(_cursorIndexOfShopType);
            _item.setShopType(_tmpShopType);
            final int _tmpShopNum;
            _tmpShopNum = _cursor.getInt(_cursorIndexOfShopNum);
            _item.setShopNum(_tmpShopNum);
            final String _tmpSn;
            if (_cursor.isNull(_cursorIndexOfSn)) {
              _tmpSn = null;
            } else {
              _tmpSn = _cursor.getString(_cursorIndexOfSn);
            }
            _item.setSn(_tmpSn);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            final String _tmpSoftPackageId;
            if (_cursor.isNull(_cursorIndexOfSoftPackageId)) {
              _tmpSoftPackageId = null;
            } else {
              _tmpSoftPackageId = _cursor.getString(_cursorIndexOfSoftPackageId);
            }
            _item.setSoftPackageId(_tmpSoftPackageId);
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            _item.setIcon(_tmpIcon);
            final int _tmpSelect;
            _tmpSelect = _cursor.getInt(_cursorIndexOfSelect);
            _item.setSelect(_tmpSelect);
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

  // Returns the total of `shop_num` over a user's rows of one type. For example, rows with
  // shop_num 2 and 3 give 5.
  @Override
  public Object getShopCartNum(final String userId, final int shopType,
      Continuation<? super Integer> continuation) {
    // SUM over zero rows still yields one row holding NULL, so a cart with no matching rows
    // reports null, not 0.
    final String _sql = "SELECT SUM(shop_num) FROM shop_cart WHERE user_id = ? AND shop_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, shopType);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // The aggregate always produces one row, so in practice this branch is the one taken;
          // the else case only matters if no row comes back at all.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            // The single result column is read by position 0, since it has no stable name to look
            // up.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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

  // Finds a user's row of one `shop_type` whose `soft_id` equals deviceId, returning the first
  // match or null.
  @Override
  public Object getShopCartDevice(final String userId, final int shopType, final String deviceId,
      Continuation<? super SoftDetailEntity> continuation) {
    // deviceId is matched against `soft_id` and bound as text, after the integer `shop_type`.
    final String _sql = "select * from shop_cart WHERE user_id = ? AND shop_type = ? AND soft_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    // Bound between the two string arguments, so the argument order must keep matching the SQL's
    // placeholder order.
    _statement.bindLong(_argIndex, shopType);
    _argIndex = 3;
    if (deviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SoftDetailEntity>() {
      @Override
      public SoftDetailEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDaoId = CursorUtil.getColumnIndexOrThrow(_cursor, "daoId");
          final int _cursorIndexOfSoftId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_id");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfPriceUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "price_unit");
          final int _cursorIndexOfSoftName = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_name");
          final int _cursorIndexOfSoftSize = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_size");
          final int _cursorIndexOfVersionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "version_no");
          final int _cursorIndexOfShopType = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_type");
          final int _cursorIndexOfShopNum = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_num");
          final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfSoftPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_package_id");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "is_select");
          final SoftDetailEntity _result;
          // As in getShopCarEntityBySoftId, only the first matching row becomes the result.
          if(_cursor.moveToFirst()) {
            _result = new SoftDetailEntity();
            final long _tmpDaoId;
            _tmpDaoId = _cursor.getLong(_cursorIndexOfDaoId);
            _result.setDaoId(_tmpDaoId);
            final int _tmpSoftId;
            _tmpSoftId = _cursor.getInt(_cursorIndexOfSoftId);
            _result.setSoftId(_tmpSoftId);
            final double _tmpPrice;
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            _result.setPrice(_tmpPrice);
            final String _tmpPriceUnit;
            if (_cursor.isNull(_cursorIndexOfPriceUnit)) {
              _tmpPriceUnit = null;
            } else {
              _tmpPriceUnit = _cursor.getString(_cursorIndexOfPriceUnit);
            }
            _result.setPriceUnit(_tmpPriceUnit);
            final String _tmpSoftName;
            if (_cursor.isNull(_cursorIndexOfSoftName)) {
              _tmpSoftName = null;
            } else {
              _tmpSoftName = _cursor.getString(_cursorIndexOfSoftName);
            }
            _result.setSoftName(_tmpSoftName);
            final long _tmpSoftSize;
            _tmpSoftSize = _cursor.getLong(_cursorIndexOfSoftSize);
            _result.setSoftSize(_tmpSoftSize);
            final String _tmpVersionNo;
            if (_cursor.isNull(_cursorIndexOfVersionNo)) {
              _tmpVersionNo = null;
            } else {
              _tmpVersionNo = _cursor.getString(_cursorIndexOfVersionNo);
            }
            _result.setVersionNo(_tmpVersionNo);
            final int _tmpShopType;
            _tmpShopType = _cursor.getInt(_cursorIndexOfShopType);
            _result.setShopType(_tmpShopType);
            final int _tmpShopNum;
            _tmpShopNum = _cursor.getInt(_cursorIndexOfShopNum);
            _result.setShopNum(_tmpShopNum);
            final String _tmpSn;
            if (_cursor.isNull(_cursorIndexOfSn)) {
              _tmpSn = null;
            } else {
              _tmpSn = _cursor.getString(_cursorIndexOfSn);
            }
            _result.setSn(_tmpSn);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _result.setUserId(_tmpUserId);
            final String _tmpSoftPackageId;
            if (_cursor.isNull(_cursorIndexOfSoftPackageId)) {
              _tmpSoftPackageId = null;
            } else {
              _tmpSoftPackageId = _cursor.getString(_cursorIndexOfSoftPackageId);
            }
            _result.setSoftPackageId(_tmpSoftPackageId);
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            _result.setIcon(_tmpIcon);
            final int _tmpSelect;
            _tmpSelect = _cursor.getInt(_cursorIndexOfSelect);
            _result.setSelect(_tmpSelect);
          } else {
            // No row for this user, type and id resolves the call to null.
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

  // This DAO uses no type converters, so it reports an empty list and every column maps through
  // the cursor's built-in getters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
