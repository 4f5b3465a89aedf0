/*
 * Maps dashboard_panel rows to DashboardPanelEntity objects and back, using statements run on the
 * RoomDatabase given to the constructor. Inserts go through an adapter that binds entity fields to
 * placeholders. Deletes reuse two shared compiled statements. Each read acquires a pooled query,
 * reads its cursor by column index and releases both in finally. The panels-with-items read first
 * collects panel ids as map keys, fills the map with one IN query against dashboard_item, then
 * pairs each panel row with its list. Every method blocks the caller and asserts that it is not
 * running inside a suspending transaction.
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

import com.evtavo.baisc.db.entity.DashboardItemEntity;
import com.evtavo.baisc.db.entity.DashboardPanelEntity;
import com.evtavo.baisc.db.entity.PanelWithItemsEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Room DAO over the dashboard_panel table. Each write runs in its own transaction; a panel
 * read with its items comes from dashboard_item rows whose panel_id is the panel's id.
 */
public final class DashboardPanelDao_Impl implements DashboardPanelDao {
  /**
   * Handle used for every statement and transaction in this DAO. The caller supplies it; this
   * class never opens or closes the database.
   */
  private final RoomDatabase __db;

  /**
   * Built once here and reused for every insert. It compiles the INSERT and binds one
   * DashboardPanelEntity into it per call.
   */
  private final EntityInsertionAdapter<DashboardPanelEntity> __insertionAdapterOfDashboardPanelEntity;

  /**
   * Compiled once and handed out by acquire. Every delete has to release it in finally, so the
   * next call can reuse it; the same holds for the uid delete below.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteDashboardPanel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDashboardPanels;

  public DashboardPanelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDashboardPanelEntity = new EntityInsertionAdapter<DashboardPanelEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity still holding its default id never
        // stores the literal key 0. OR ABORT makes a conflicting row throw instead of replacing
        // it.
        return "INSERT OR ABORT INTO `dashboard_panel` (`id`,`uid`,`panel_name`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DashboardPanelEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUid());
        // A null panel name is bound as SQL NULL, and the read methods map it back to null.
        if (value.getPanelName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPanelName());
        }
      }
    };
    this.__preparedStmtOfDeleteDashboardPanel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM dashboard_panel WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDashboardPanels = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM dashboard_panel WHERE uid = ?";
        return _query;
      }
    };
  }

  @Override
  public long insertDashboardPanelEntity(final DashboardPanelEntity dashboardPanelEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row's rowid. If the insert throws, setTransactionSuccessful is skipped and
      // endTransaction rolls back.
      long _result = __insertionAdapterOfDashboardPanelEntity.insertAndReturnId(dashboardPanelEntity);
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
    // The id is bound before the transaction opens. The delete runs inside the transaction, so it
    // commits or rolls back as one unit.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs before release, so the shared statement goes back only after the
      // transaction is closed, even when the delete throws.
      __db.endTransaction();
      __preparedStmtOfDeleteDashboardPanel.release(_stmt);
    }
  }

  @Override
  public void deleteDashboardPanels(final long uid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDashboardPanels.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, uid);
    __db.beginTransaction();
    try {
      // Removes every panel of the given uid in one statement. A uid with no panels changes
      // nothing and raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDashboardPanels.release(_stmt);
    }
  }

  /**
   * Returns null when no panel has this id.
   */
  @Override
  public DashboardPanelEntity getDashboardPanelEntity(final long id) {
    final String _sql = "SELECT * FROM dashboard_panel WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Fails fast with an exception if the SELECT * result lacks any column the entity needs.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfPanelName = CursorUtil.getColumnIndexOrThrow(_cursor, "panel_name");
      final DashboardPanelEntity _result;
      // Only the first matching row is mapped; any further rows are ignored.
      if (_cursor.moveToFirst()) {
        _result = new DashboardPanelEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        _result.setUid(_tmpUid);
        final String _tmpPanelName;
        // NULL columns are checked before getString, so a missing panel name stays null rather
        // than being read as a value.
        if (_cursor.isNull(_cursorIndexOfPanelName)) {
          _tmpPanelName = null;
        } else {
          _tmpPanelName = _cursor.getString(_cursorIndexOfPanelName);
        }
        _result.setPanelName(_tmpPanelName);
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
  public int getDashboardPanelSize(final long uid) {
    final String _sql = "SELECT count(*) FROM dashboard_panel WHERE uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) always yields one row, so the 0 branch only guards an empty cursor. A uid with no
      // panels gets 0 from the count itself.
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
  public List<DashboardPanelEntity> getDashboardPanelEntitys(final long uid) {
    final String _sql = "SELECT * FROM dashboard_panel WHERE uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfPanelName = CursorUtil.getColumnIndexOrThrow(_cursor, "panel_name");
      // Sized from the row count. A uid with no panels returns an empty list, never null.
      final List<DashboardPanelEntity> _result = new ArrayList<DashboardPanelEntity>(_cursor.getCount());
      // Rows are added in the order the query returns them. The SQL has no ORDER BY, so that order
      // is not fixed.
      while (_cursor.moveToNext()) {
        final DashboardPanelEntity _item;
        _item = new DashboardPanelEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final String _tmpPanelName;
        if (_cursor.isNull(_cursorIndexOfPanelName)) {
          _tmpPanelName = null;
        } else {
          _tmpPanelName = _cursor.getString(_cursorIndexOfPanelName);
        }
        _item.setPanelName(_tmpPanelName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Panels and their items are read in one transaction, so both lists come from the same state.
   */
  @Override
  public List<PanelWithItemsEntity> getPanelWithItemsEntitys(final long uid) {
    // group by id folds rows that share an id into one, so each panel appears once and owns one
    // key in the map below.
    final String _sql = "SELECT * FROM dashboard_panel WHERE uid = ? group by id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
        final int _cursorIndexOfPanelName = CursorUtil.getColumnIndexOrThrow(_cursor, "panel_name");
        // Maps each panel id to the list its items will be added to. This first pass only collects
        // keys.
        final HashMap<Long, ArrayList<DashboardItemEntity>> _collectionDashboardItemEntity = new HashMap<Long, ArrayList<DashboardItemEntity>>();
        while (_cursor.moveToNext()) {
          final Long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          if (!_collectionDashboardItemEntity.containsKey(_tmpKey)) {
            _collectionDashboardItemEntity.put(_tmpKey, new ArrayList<DashboardItemEntity>());
          }
        }
        // Rewinds before the mapping pass. Without this, the next moveToNext would start past the
        // last row and the result would be empty.
        _cursor.moveToPosition(-1);
        // Runs while the transaction is still open and before the mapping pass, so every list is
        // already filled when it is paired with its panel.
        __fetchRelationshipdashboarditemAsDashboardItemEntity(_collectionDashboardItemEntity);
        final List<PanelWithItemsEntity> _result = new ArrayList<PanelWithItemsEntity>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final PanelWithItemsEntity _item;
          final DashboardPanelEntity _tmpDashboardPanelEntity;
          _tmpDashboardPanelEntity = new DashboardPanelEntity();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _tmpDashboardPanelEntity.setId(_tmpId);
          final long _tmpUid;
          _tmpUid = _cursor.getLong(_cursorIndexOfUid);
          _tmpDashboardPanelEntity.setUid(_tmpUid);
          final String _tmpPanelName;
          if (_cursor.isNull(_cursorIndexOfPanelName)) {
            _tmpPanelName = null;
          } else {
            _tmpPanelName = _cursor.getString(_cursorIndexOfPanelName);
          }
          _tmpDashboardPanelEntity.setPanelName(_tmpPanelName);
          final ArrayList<DashboardItemEntity> _tmpDashboardItemEntityCollection;
          final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          // A panel with no items keeps the empty list from the first pass, not null. For example,
          // uid 7 with panels 3 and 5, where only panel 5 has items, gives panel 3 with an empty
          // list and panel 5 with its item rows.
          _tmpDashboardItemEntityCollection = _collectionDashboardItemEntity.get(_tmpKey_1);
          _item = new PanelWithItemsEntity(_tmpDashboardPanelEntity,_tmpDashboardItemEntityCollection);
          _result.add(_item);
        }
        // Marked successful only after both queries and the mapping finish; a throw anywhere lets
        // endTransaction roll back.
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

  private void __fetchRelationshipdashboarditemAsDashboardItemEntity(final HashMap<Long, ArrayList<DashboardItemEntity>> _map) {
    // No keys means the uid has no panels, so the item query is never built.
    if (_map.isEmpty()) {
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`uid`,`panel_id`,`pid`,`eidParent`,`eidSon`,`style`,`index` FROM `dashboard_item` WHERE `panel_id` IN (");
    final int _inputSize = _map.size();
    // Writes one comma-separated placeholder per map key. With keys 3 and 5 the clause becomes IN
    // (?,?), and the loop below binds them in the map's iteration order, which does not affect IN.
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
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "panel_id");
      // Without a panel_id column no item can be matched to a panel, so every list stays empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions follow the column list written into the SELECT above, so the two
      // have to change together.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfUid = 1;
      final int _cursorIndexOfPanelId = 2;
      final int _cursorIndexOfPid = 3;
      final int _cursorIndexOfEidParent = 4;
      final int _cursorIndexOfEidSon = 5;
      final int _cursorIndexOfStyle = 6;
      final int _cursorIndexOfIndex = 7;
      while (_cursor.moveToNext()) {
        final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<DashboardItemEntity> _tmpRelation = _map.get(_tmpKey);
        // Rows whose panel_id is not a key are skipped. Each matching row is appended, so a
        // panel's items keep the order in which the query returned them.
        if (_tmpRelation != null) {
          final DashboardItemEntity _item_1;
          _item_1 = new DashboardItemEntity();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item_1.setId(_tmpId);
          final long _tmpUid;
          _tmpUid = _cursor.getLong(_cursorIndexOfUid);
          _item_1.setUid(_tmpUid);
          final long _tmpPanelId;
          _tmpPanelId = _cursor.getLong(_cursorIndexOfPanelId);
          _item_1.setPanelId(_tmpPanelId);
          final String _tmpPid;
          if (_cursor.isNull(_cursorIndexOfPid)) {
            _tmpPid = null;
          } else {
            _tmpPid = _cursor.getString(_cursorIndexOfPid);
          }
          _item_1.setPid(_tmpPid);
          final String _tmpEidParent;
          if (_cursor.isNull(_cursorIndexOfEidParent)) {
            _tmpEidParent = null;
          } else {
            _tmpEidParent = _cursor.getString(_cursorIndexOfEidParent);
          }
          _item_1.setEidParent(_tmpEidParent);
          final String _tmpEidSon;
          if (_cursor.isNull(_cursorIndexOfEidSon)) {
            _tmpEidSon = null;
          } else {
            _tmpEidSon = _cursor.getString(_cursorIndexOfEidSon);
          }
          _item_1.setEidSon(_tmpEidSon);
          final int _tmpStyle;
          _tmpStyle = _cursor.getInt(_cursorIndexOfStyle);
          _item_1.setStyle(_tmpStyle);
          final int _tmpIndex;
          _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
          _item_1.setIndex(_tmpIndex);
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
