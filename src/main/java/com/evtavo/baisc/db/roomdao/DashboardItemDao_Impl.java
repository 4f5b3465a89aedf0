/*
 * Stores and reads dashboard items in the `dashboard_item` table of a Room database, implementing
 * DashboardItemDao. The constructor builds four reusable write statements: an insert-or-replace,
 * an update keyed by id, a delete by id and a delete by panel id. Each write method runs its
 * statement inside its own transaction. The read methods bind their arguments into a pooled
 * RoomSQLiteQuery and copy the cursor into DashboardItemEntity objects or a count. They close the
 * cursor and release the query in a finally block.
 */
package com.evtavo.baisc.db.roomdao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evtavo.baisc.db.entity.DashboardItemEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DashboardItemDao_Impl implements DashboardItemDao {
  /**
   * Database that every adapter and shared statement below is created against, and whose
   * transactions the write methods open and close.
   */
  private final RoomDatabase __db;

  /**
   * Writes with INSERT OR REPLACE, so a row that conflicts with an existing one replaces it
   * instead of failing.
   */
  private final EntityInsertionAdapter<DashboardItemEntity> __insertionAdapterOfDashboardItemEntity;

  private final EntityDeletionOrUpdateAdapter<DashboardItemEntity> __updateAdapterOfDashboardItemEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDashboardItem;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDashboardItems;

  public DashboardItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDashboardItemEntity = new EntityInsertionAdapter<DashboardItemEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, letting the database choose the key for a new
        // row. An entity with id 0 is added under a fresh id, while one with id 7 is stored as 7
        // and replaces any conflicting row.
        return "INSERT OR REPLACE INTO `dashboard_item` (`id`,`uid`,`panel_id`,`pid`,`eidParent`,`eidSon`,`style`,`index`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DashboardItemEntity value) {
        // Bind positions 1 to 8 must follow the column order listed in the INSERT text above;
        // reordering either side alone would write values into the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUid());
        stmt.bindLong(3, value.getPanelId());
        // Nullable strings are bound with bindNull explicitly, since Android statements reject a
        // null passed to bindString.
        if (value.getPid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPid());
        }
        if (value.getEidParent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEidParent());
        }
        if (value.getEidSon() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEidSon());
        }
        stmt.bindLong(7, value.getStyle());
        stmt.bindLong(8, value.getIndex());
      }
    };
    // Updates rows matched on the entity's id; with OR ABORT a constraint conflict aborts this
    // statement instead of replacing rows.
    this.__updateAdapterOfDashboardItemEntity = new EntityDeletionOrUpdateAdapter<DashboardItemEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `dashboard_item` SET `id` = ?,`uid` = ?,`panel_id` = ?,`pid` = ?,`eidParent` = ?,`eidSon` = ?,`style` = ?,`index` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DashboardItemEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUid());
        stmt.bindLong(3, value.getPanelId());
        if (value.getPid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPid());
        }
        if (value.getEidParent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEidParent());
        }
        if (value.getEidSon() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEidSon());
        }
        stmt.bindLong(7, value.getStyle());
        stmt.bindLong(8, value.getIndex());
        // The ninth parameter fills WHERE id = ?, and it is the same value bound to position 1, so
        // an update rewrites a row under its existing id and cannot move it to another.
        stmt.bindLong(9, value.getId());
      }
    };
    // Shared statements are compiled once and handed out through acquire and release, so repeated
    // deletes reuse the same compiled SQL.
    this.__preparedStmtOfDeleteDashboardItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM dashboard_item WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDashboardItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM dashboard_item WHERE panel_id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insertDashboardItemEntity(final DashboardItemEntity dashboardItemEntity) {
    // Room rejects this blocking call when made from inside a coroutine-based transaction, so it
    // is checked before any database work.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id written by the insert, which for an entity with id 0 is the key the
      // database just assigned.
      long _result = __insertionAdapterOfDashboardItemEntity.insertAndReturnId(dashboardItemEntity);
      // Marking success before endTransaction commits the insert; if the insert throws, the
      // finally block ends the transaction unmarked and it is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final DashboardItemEntity dashboardItemEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has this id, the update touches nothing and no error is raised; the affected-row
      // count is not returned to the caller.
      __updateAdapterOfDashboardItemEntity.handle(dashboardItemEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDashboardItem(final long id) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction starts. It is released in the
    // finally block so it returns to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDashboardItem.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after endTransaction, so the statement stays held until the transaction has
      // fully finished.
      __preparedStmtOfDeleteDashboardItem.release(_stmt);
    }
  }

  @Override
  public void deleteDashboardItems(final long panelId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDashboardItems.acquire();
    int _argIndex = 1;
    // Removes every item whose panel_id matches; a panel with no items leaves the table unchanged.
    _stmt.bindLong(_argIndex, panelId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDashboardItems.release(_stmt);
    }
  }

  @Override
  public DashboardItemEntity getDashboardItemEntity(final long id) {
    // Columns are looked up by name rather than position, so getColumnIndexOrThrow throws if the
    // table lacks any expected column.
    final String _sql = "select * from dashboard_item WHERE id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfPanelId = CursorUtil.getColumnIndexOrThrow(_cursor, "panel_id");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfEidParent = CursorUtil.getColumnIndexOrThrow(_cursor, "eidParent");
      final int _cursorIndexOfEidSon = CursorUtil.getColumnIndexOrThrow(_cursor, "eidSon");
      final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final DashboardItemEntity _result;
      // Only the first row is read; an id with no matching row returns null rather than throwing.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        final long _tmpPanelId;
        _tmpPanelId = _cursor.getLong(_cursorIndexOfPanelId);
        final String _tmpPid;
        // A NULL text column is read back as a null string, mirroring how the insert and update
        // adapters store null fields.
        if (_cursor.isNull(_cursorIndexOfPid)) {
          _tmpPid = null;
        } else {
          _tmpPid = _cursor.getString(_cursorIndexOfPid);
        }
        final String _tmpEidParent;
        if (_cursor.isNull(_cursorIndexOfEidParent)) {
          _tmpEidParent = null;
        } else {
          _tmpEidParent = _cursor.getString(_cursorIndexOfEidParent);
        }
        final String _tmpEidSon;
        if (_cursor.isNull(_cursorIndexOfEidSon)) {
          _tmpEidSon = null;
        } else {
          _tmpEidSon = _cursor.getString(_cursorIndexOfEidSon);
        }
        final int _tmpStyle;
        _tmpStyle = _cursor.getInt(_cursorIndexOfStyle);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        _result = new DashboardItemEntity(_tmpId,_tmpUid,_tmpPanelId,_tmpPid,_tmpEidParent,_tmpEidSon,_tmpStyle,_tmpIndex);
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
  public int getDashboardItemEntitySize(final long uid, final long panelId, final String pid,
      final String eidParent) {
    // Nulls are bound as SQL NULL, and `pid = NULL` is never true in SQL, so a null pid or
    // eidParent always gives a count of 0.
    final String _sql = "select count(id) from dashboard_item WHERE uid = ? ANd panel_id = ? AND pid = ? AND eidParent = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, panelId);
    _argIndex = 3;
    if (pid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pid);
    }
    _argIndex = 4;
    if (eidParent == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eidParent);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // A count query yields one row, so the 0 fallback applies only if the cursor is unexpectedly
      // empty.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getDashboardItemEntitySize(final long uid, final long panelId, final String pid,
      final String eidParent, final String eidSon) {
    // Narrows the four-argument count by eidSon as well. A null eidSon likewise matches no rows,
    // because `eidSon = NULL` is never true.
    final String _sql = "select count(id) from dashboard_item WHERE uid = ? ANd panel_id = ? AND pid = ? AND eidParent = ? AND eidSon = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, panelId);
    _argIndex = 3;
    if (pid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pid);
    }
    _argIndex = 4;
    if (eidParent == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eidParent);
    }
    _argIndex = 5;
    if (eidSon == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eidSon);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DashboardItemEntity> getDashboardItemEntitys(final long panelId) {
    // Results come back sorted by the item's stored position. `index` is backquoted because it is
    // an SQL keyword.
    final String _sql = "select * from dashboard_item WHERE panel_id = ? ORDER BY `index` ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, panelId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfPanelId = CursorUtil.getColumnIndexOrThrow(_cursor, "panel_id");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfEidParent = CursorUtil.getColumnIndexOrThrow(_cursor, "eidParent");
      final int _cursorIndexOfEidSon = CursorUtil.getColumnIndexOrThrow(_cursor, "eidSon");
      final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      // Presized to the cursor's row count so adding items does not grow the list.
      final List<DashboardItemEntity> _result = new ArrayList<DashboardItemEntity>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits every row. A panel with no
      // items yields an empty list, not null.
      while(_cursor.moveToNext()) {
        final DashboardItemEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        final long _tmpPanelId;
        _tmpPanelId = _cursor.getLong(_cursorIndexOfPanelId);
        final String _tmpPid;
        if (_cursor.isNull(_cursorIndexOfPid)) {
          _tmpPid = null;
        } else {
          _tmpPid = _cursor.getString(_cursorIndexOfPid);
        }
        final String _tmpEidParent;
        if (_cursor.isNull(_cursorIndexOfEidParent)) {
          _tmpEidParent = null;
        } else {
          _tmpEidParent = _cursor.getString(_cursorIndexOfEidParent);
        }
        final String _tmpEidSon;
        if (_cursor.isNull(_cursorIndexOfEidSon)) {
          _tmpEidSon = null;
        } else {
          _tmpEidSon = _cursor.getString(_cursorIndexOfEidSon);
        }
        final int _tmpStyle;
        _tmpStyle = _cursor.getInt(_cursorIndexOfStyle);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        _item = new DashboardItemEntity(_tmpId,_tmpUid,_tmpPanelId,_tmpPid,_tmpEidParent,_tmpEidSon,_tmpStyle,_tmpIndex);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getDashboardItemSize(final long panelId) {
    // Counts every item on the panel regardless of uid, pid or the eid fields.
    final String _sql = "select count(id) from dashboard_item WHERE panel_id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, panelId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Every column maps to a long, int or String, so no type converters are needed and the list is
   * empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
