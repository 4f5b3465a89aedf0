/*
 * Maps dashboard_user rows to DashboardUserEntity objects and back. Writes go through a REPLACE
 * insert adapter and two shared delete statements. Reads by id, by user_id, or by user_id and vin
 * map cursor columns one at a time. getUserWithPanelsEntitys reads a user's rows and collects
 * their numeric ids. It then loads every dashboard_panel row whose uid is one of those ids in a
 * single IN query, and pairs each user row with its panel list inside one transaction. Null string
 * arguments are bound as SQL NULL, and every method blocks and refuses to run inside a suspending
 * transaction.
 */
package com.evtavo.baisc.db.roomdao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evtavo.baisc.db.entity.DashboardPanelEntity;
import com.evtavo.baisc.db.entity.DashboardUserEntity;
import com.evtavo.baisc.db.entity.UserWithPanelsEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Room DAO over the dashboard_user table. A user's panels are the dashboard_panel rows whose
 * uid is the user row's id.
 */
public final class DashboardUserDao_Impl implements DashboardUserDao {
  /**
   * Handle for every statement and transaction here. All methods run synchronously on the caller's
   * thread.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused for every insert. It compiles the REPLACE statement and binds one
   * DashboardUserEntity per call.
   */
  private final EntityInsertionAdapter<DashboardUserEntity> __insertionAdapterOfDashboardUserEntity;

  /**
   * Shared statement that deletes one dashboard_user row by id. deleteDashboardPanel acquires it
   * and releases it in finally.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteDashboardPanel;

  /**
   * Shared statement that deletes every dashboard_user row with a given user_id, used by
   * deleteDashboardPanels.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteDashboardPanels;

  public DashboardUserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDashboardUserEntity = new EntityInsertionAdapter<DashboardUserEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes any row that conflicts on a unique key and then inserts this one, so
        // saving an entity with an existing id overwrites that row. nullif(?, 0) binds a default
        // id of 0 as NULL instead of the key 0.
        return "INSERT OR REPLACE INTO `dashboard_user` (`id`,`user_id`,`vin`,`hud`,`landscape`,`lock`,`zoom`,`updateTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DashboardUserEntity value) {
        stmt.bindLong(1, value.getId());
        // A null userId or vin is stored as SQL NULL. Such a row can later be found by id, but
        // never by the user_id or vin lookups.
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getVin() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVin());
        }
        // The int fields widen to long for bindLong; updateTime is already a long.
        stmt.bindLong(4, value.getHud());
        stmt.bindLong(5, value.getLandscape());
        stmt.bindLong(6, value.getLock());
        stmt.bindLong(7, value.getZoom());
        stmt.bindLong(8, value.getUpdateTime());
      }
    };
    this.__preparedStmtOfDeleteDashboardPanel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM dashboard_user WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDashboardPanels = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM dashboard_user WHERE user_id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insertDashboardUserEntity(final DashboardUserEntity dashboardUserEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the inserted row, including when it replaced an older one. A throw
      // skips setTransactionSuccessful, so endTransaction rolls back.
      long _result = __insertionAdapterOfDashboardUserEntity.insertAndReturnId(dashboardUserEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDashboardPanel(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDashboardPanel.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // Removes at most the row with this id. An unknown id changes nothing and raises no error;
      // the affected count is not returned.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction comes before release, so the shared statement goes back only once the
      // transaction is closed, even after a failure.
      __db.endTransaction();
      __preparedStmtOfDeleteDashboardPanel.release(_stmt);
    }
  }

  @Override
  public void deleteDashboardPanels(final String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDashboardPanels.acquire();
    int _argIndex = 1;
    // A null userId is bound as SQL NULL, so this delete removes no rows.
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    __db.beginTransaction();
    try {
      // Every row of this user_id goes in one statement, whatever its vin.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDashboardPanels.release(_stmt);
    }
  }

  @Override
  public DashboardUserEntity getDashboardUserEntity(final long id) {
    final String _sql = "SELECT * FROM dashboard_user WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws at once if SELECT * lacks a column the entity needs, rather than
      // reading a wrong index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
      final int _cursorIndexOfHud = CursorUtil.getColumnIndexOrThrow(_cursor, "hud");
      final int _cursorIndexOfLandscape = CursorUtil.getColumnIndexOrThrow(_cursor, "landscape");
      final int _cursorIndexOfLock = CursorUtil.getColumnIndexOrThrow(_cursor, "lock");
      final int _cursorIndexOfZoom = CursorUtil.getColumnIndexOrThrow(_cursor, "zoom");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final DashboardUserEntity _result;
      // Only the first matching row is mapped. An unknown id returns null.
      if (_cursor.moveToFirst()) {
        _result = new DashboardUserEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpUserId;
        // Text columns are checked for NULL first, so a stored NULL user_id or vin comes back as
        // null.
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpVin;
        if (_cursor.isNull(_cursorIndexOfVin)) {
          _tmpVin = null;
        } else {
          _tmpVin = _cursor.getString(_cursorIndexOfVin);
        }
        _result.setVin(_tmpVin);
        final int _tmpHud;
        // hud, landscape, lock and zoom are read back as int, matching the int getters the insert
        // binds from.
        _tmpHud = _cursor.getInt(_cursorIndexOfHud);
        _result.setHud(_tmpHud);
        final int _tmpLandscape;
        _tmpLandscape = _cursor.getInt(_cursorIndexOfLandscape);
        _result.setLandscape(_tmpLandscape);
        final int _tmpLock;
        _tmpLock = _cursor.getInt(_cursorIndexOfLock);
        _result.setLock(_tmpLock);
        final int _tmpZoom;
        _tmpZoom = _cursor.getInt(_cursorIndexOfZoom);
        _result.setZoom(_tmpZoom);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _result.setUpdateTime(_tmpUpdateTime);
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
   * A null userId matches no row, since user_id = NULL is never true.
   */
  @Override
  public DashboardUserEntity getDashboardUserEntity(final String userId, final String vin) {
    final String _sql = "SELECT * FROM dashboard_user WHERE user_id = ? and vin = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (vin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vin);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
      final int _cursorIndexOfHud = CursorUtil.getColumnIndexOrThrow(_cursor, "hud");
      final int _cursorIndexOfLandscape = CursorUtil.getColumnIndexOrThrow(_cursor, "landscape");
      final int _cursorIndexOfLock = CursorUtil.getColumnIndexOrThrow(_cursor, "lock");
      final int _cursorIndexOfZoom = CursorUtil.getColumnIndexOrThrow(_cursor, "zoom");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final DashboardUserEntity _result;
      // If several rows share this user_id and vin, only the first one the query returns is
      // mapped. The SQL has no ORDER BY, so which row that is is not fixed. With no match the
      // result is null.
      if (_cursor.moveToFirst()) {
        _result = new DashboardUserEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpVin;
        if (_cursor.isNull(_cursorIndexOfVin)) {
          _tmpVin = null;
        } else {
          _tmpVin = _cursor.getString(_cursorIndexOfVin);
        }
        _result.setVin(_tmpVin);
        final int _tmpHud;
        _tmpHud = _cursor.getInt(_cursorIndexOfHud);
        _result.setHud(_tmpHud);
        final int _tmpLandscape;
        _tmpLandscape = _cursor.getInt(_cursorIndexOfLandscape);
        _result.setLandscape(_tmpLandscape);
        final int _tmpLock;
        _tmpLock = _cursor.getInt(_cursorIndexOfLock);
        _result.setLock(_tmpLock);
        final int _tmpZoom;
        _tmpZoom = _cursor.getInt(_cursorIndexOfZoom);
        _result.setZoom(_tmpZoom);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _result.setUpdateTime(_tmpUpdateTime);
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
  public int getDashboardUserSize(final String userId) {
    final String _sql = "SELECT count(*) FROM dashboard_user WHERE user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With a null userId the count query matches nothing and returns 0.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) always yields exactly one row, so the 0 branch only guards an empty cursor.
      if (_cursor.moveToFirst()) {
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
  public List<DashboardUserEntity> getDashboardUserEntitys(final String userId) {
    final String _sql = "SELECT * FROM dashboard_user WHERE user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
      final int _cursorIndexOfHud = CursorUtil.getColumnIndexOrThrow(_cursor, "hud");
      final int _cursorIndexOfLandscape = CursorUtil.getColumnIndexOrThrow(_cursor, "landscape");
      final int _cursorIndexOfLock = CursorUtil.getColumnIndexOrThrow(_cursor, "lock");
      final int _cursorIndexOfZoom = CursorUtil.getColumnIndexOrThrow(_cursor, "zoom");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      // Sized from the row count. A user_id with no rows, or a null one, gives an empty list,
      // never null.
      final List<DashboardUserEntity> _result = new ArrayList<DashboardUserEntity>(_cursor.getCount());
      // One entity is built per row, in query order. A user_id can have several rows, for example
      // one per vin.
      while (_cursor.moveToNext()) {
        final DashboardUserEntity _item;
        _item = new DashboardUserEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpVin;
        if (_cursor.isNull(_cursorIndexOfVin)) {
          _tmpVin = null;
        } else {
          _tmpVin = _cursor.getString(_cursorIndexOfVin);
        }
        _item.setVin(_tmpVin);
        final int _tmpHud;
        _tmpHud = _cursor.getInt(_cursorIndexOfHud);
        _item.setHud(_tmpHud);
        final int _tmpLandscape;
        _tmpLandscape = _cursor.getInt(_cursorIndexOfLandscape);
        _item.setLandscape(_tmpLandscape);
        final int _tmpLock;
        _tmpLock = _cursor.getInt(_cursorIndexOfLock);
        _item.setLock(_tmpLock);
        final int _tmpZoom;
        _tmpZoom = _cursor.getInt(_cursorIndexOfZoom);
        _item.setZoom(_tmpZoom);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UserWithPanelsEntity> getUserWithPanelsEntitys(final String userId) {
    // group by id keeps one row per id, so each user row owns one key in the map below.
    final String _sql = "SELECT * FROM dashboard_user WHERE user_id = ? group by id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    // The transaction spans the user query, the panel query and the mapping, so both reads see the
    // same data.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
        final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "vin");
        final int _cursorIndexOfHud = CursorUtil.getColumnIndexOrThrow(_cursor, "hud");
        final int _cursorIndexOfLandscape = CursorUtil.getColumnIndexOrThrow(_cursor, "landscape");
        final int _cursorIndexOfLock = CursorUtil.getColumnIndexOrThrow(_cursor, "lock");
        final int _cursorIndexOfZoom = CursorUtil.getColumnIndexOrThrow(_cursor, "zoom");
        final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
        // Keys are the rows' numeric ids, not the user_id string. Each key maps to the list that
        // its panels will be appended to.
        final HashMap<Long, ArrayList<DashboardPanelEntity>> _collectionDashboardPanelEntity = new HashMap<Long, ArrayList<DashboardPanelEntity>>();
        while (_cursor.moveToNext()) {
          final Long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          if (!_collectionDashboardPanelEntity.containsKey(_tmpKey)) {
            _collectionDashboardPanelEntity.put(_tmpKey, new ArrayList<DashboardPanelEntity>());
          }
        }
        // Rewinds after the key pass. Without this, the mapping pass would start past the last row
        // and return an empty list.
        _cursor.moveToPosition(-1);
        // Fills every list before the mapping pass reads them, while the transaction still holds
        // both reads together.
        __fetchRelationshipdashboardpanelAsDashboardPanelEntity(_collectionDashboardPanelEntity);
        final List<UserWithPanelsEntity> _result = new ArrayList<UserWithPanelsEntity>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final UserWithPanelsEntity _item;
          final DashboardUserEntity _tmpDashboardUserEntity;
          _tmpDashboardUserEntity = new DashboardUserEntity();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _tmpDashboardUserEntity.setId(_tmpId);
          final String _tmpUserId;
          if (_cursor.isNull(_cursorIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
          }
          _tmpDashboardUserEntity.setUserId(_tmpUserId);
          final String _tmpVin;
          if (_cursor.isNull(_cursorIndexOfVin)) {
            _tmpVin = null;
          } else {
            _tmpVin = _cursor.getString(_cursorIndexOfVin);
          }
          _tmpDashboardUserEntity.setVin(_tmpVin);
          final int _tmpHud;
          _tmpHud = _cursor.getInt(_cursorIndexOfHud);
          _tmpDashboardUserEntity.setHud(_tmpHud);
          final int _tmpLandscape;
          _tmpLandscape = _cursor.getInt(_cursorIndexOfLandscape);
          _tmpDashboardUserEntity.setLandscape(_tmpLandscape);
          final int _tmpLock;
          _tmpLock = _cursor.getInt(_cursorIndexOfLock);
          _tmpDashboardUserEntity.setLock(_tmpLock);
          final int _tmpZoom;
          _tmpZoom = _cursor.getInt(_cursorIndexOfZoom);
          _tmpDashboardUserEntity.setZoom(_tmpZoom);
          final long _tmpUpdateTime;
          _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
          _tmpDashboardUserEntity.setUpdateTime(_tmpUpdateTime);
          final ArrayList<DashboardPanelEntity> _tmpDashboardPanelEntityCollection;
          final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          // A key from the first pass is always present, so the list is never null. For user_id u1
          // with rows of id 2 and 9, the map starts as {2:[], 9:[]}. Panels with uid 9 land in row
          // 9's list, and row 2 keeps an empty list if it has no panels.
          _tmpDashboardPanelEntityCollection = _collectionDashboardPanelEntity.get(_tmpKey_1);
          _item = new UserWithPanelsEntity(_tmpDashboardUserEntity,_tmpDashboardPanelEntityCollection);
          _result.add(_item);
        }
        // Committed only after both reads and the mapping finish. Any throw leaves endTransaction
        // to roll back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  private void __fetchRelationshipdashboardpanelAsDashboardPanelEntity(final HashMap<Long, ArrayList<DashboardPanelEntity>> _map) {
    // No user rows means no keys, so the panel query is never built.
    if (_map.isEmpty()) {
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`uid`,`panel_name` FROM `dashboard_panel` WHERE `uid` IN (");
    final int _inputSize = _map.size();
    // One placeholder per key. With keys 2 and 9 the SQL ends in IN (?,?), and the loop binds 2
    // and 9 in the map's iteration order, which IN does not depend on.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : _map.keySet()) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "uid");
      // Without a uid column no panel can be matched to a user row, so every list stays empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These positions follow the column list spelled out in the SELECT above, so both have to
      // change together.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfUid = 1;
      final int _cursorIndexOfPanelName = 2;
      while (_cursor.moveToNext()) {
        final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<DashboardPanelEntity> _tmpRelation = _map.get(_tmpKey);
        // A panel whose uid is not a key is skipped. Matches are appended in the order the query
        // returns them, which the SQL does not fix.
        if (_tmpRelation != null) {
          final DashboardPanelEntity _item_1;
          _item_1 = new DashboardPanelEntity();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item_1.setId(_tmpId);
          final long _tmpUid;
          _tmpUid = _cursor.getLong(_cursorIndexOfUid);
          _item_1.setUid(_tmpUid);
          final String _tmpPanelName;
          if (_cursor.isNull(_cursorIndexOfPanelName)) {
            _tmpPanelName = null;
          } else {
            _tmpPanelName = _cursor.getString(_cursorIndexOfPanelName);
          }
          _item_1.setPanelName(_tmpPanelName);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  /**
   * Empty because every column here is a long, int or String that SQLite binds directly, so no
   * type converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
