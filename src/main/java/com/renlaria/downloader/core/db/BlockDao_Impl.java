/*
 * Implements BlockDao on a RoomDatabase by mapping Block objects to and from mission_blocks rows.
 * The constructor builds one insert adapter, one update adapter and one reusable delete statement,
 * all tied to the same database, and the DAO methods route their writes through them. Every write
 * runs inside its own transaction that is marked successful only after the statement finishes, so
 * a failure anywhere rolls the whole call back. Reads bind the mission id, walk a cursor and copy
 * each row into a new Block, closing the cursor and releasing the pooled query in finally.
 */
package com.renlaria.downloader.core.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renlaria.downloader.core.model.Block;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class BlockDao_Impl implements BlockDao {
  /**
   * Database that every adapter, statement and query in this class runs against; each write method
   * opens and ends its own transaction on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfBlock;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfBlock;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public BlockDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR ABORT makes a constraint conflict abort the statement with an exception, and the
    // caller's transaction then rolls back every block of the batch.
    this.__insertionAdapterOfBlock = new EntityInsertionAdapter<Block>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a Block that still has id 0 is inserted
        // without an explicit key rather than with key 0.
        return "INSERT OR ABORT INTO `mission_blocks`(`id`,`mission_id`,`start`,`end`,`downloaded`,`status`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Block value) {
        // Bind positions must match the placeholders in createQuery: id 1, mission_id 2, start 3,
        // end 4, downloaded 5, status 6.
        stmt.bindLong(1, value.getId());
        if (value.getMissionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMissionId());
        }
        stmt.bindLong(3, value.getStart());
        stmt.bindLong(4, value.getEnd());
        stmt.bindLong(5, value.getDownloaded());
        stmt.bindLong(6, value.getStatus());
      }
    };
    // Updates find the row by id; the id is bound twice, as the new value at position 1 and as the
    // WHERE key at position 7, so it is rewritten with the same value.
    this.__updateAdapterOfBlock = new EntityDeletionOrUpdateAdapter<Block>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `mission_blocks` SET `id` = ?,`mission_id` = ?,`start` = ?,`end` = ?,`downloaded` = ?,`status` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Block value) {
        stmt.bindLong(1, value.getId());
        if (value.getMissionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMissionId());
        }
        stmt.bindLong(3, value.getStart());
        stmt.bindLong(4, value.getEnd());
        stmt.bindLong(5, value.getDownloaded());
        stmt.bindLong(6, value.getStatus());
        // Position 7 feeds the WHERE clause; a Block whose id has no stored row updates nothing.
        stmt.bindLong(7, value.getId());
      }
    };
    // Single prepared delete statement, reused across calls through acquire and release instead of
    // compiling the SQL each time.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM mission_blocks WHERE mission_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(Block... blocks) {
    // The transaction makes the varargs insert all-or-nothing: if any block fails,
    // setTransactionSuccessful is skipped and endTransaction rolls back the blocks already
    // written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBlock.insert(blocks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<Block> blocks) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfBlock.insert(blocks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(Block... blocks) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per block and sums the affected-row counts; for three
      // blocks where one id has no stored row, this returns 2.
      _total +=__updateAdapterOfBlock.handleMultiple(blocks);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(String missionId) {
    // The statement is acquired before the transaction and released only after endTransaction, in
    // finally, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      if (missionId == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, missionId);
      }
      // Removes every block row of the mission; a mission id with no rows deletes nothing and
      // still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<Block> queryAll(String missionId) {
    final String _sql = "SELECT * from mission_blocks WHERE mission_id = ?";
    // Pooled query with one argument slot, filled with the mission id below and released in
    // finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and since mission_id = NULL is never true in SQL, the query then
    // returns no rows.
    if (missionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, missionId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name, so the mapping holds even if the table's column
      // order changes; a missing column throws.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMissionId = _cursor.getColumnIndexOrThrow("mission_id");
      final int _cursorIndexOfStart = _cursor.getColumnIndexOrThrow("start");
      final int _cursorIndexOfEnd = _cursor.getColumnIndexOrThrow("end");
      final int _cursorIndexOfDownloaded = _cursor.getColumnIndexOrThrow("downloaded");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      // getCount presizes the list; an empty cursor yields an empty list, never null.
      final List<Block> _result = new ArrayList<Block>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfMissionId);
        final long _tmpStart;
        _tmpStart = _cursor.getLong(_cursorIndexOfStart);
        final long _tmpEnd;
        _tmpEnd = _cursor.getLong(_cursorIndexOfEnd);
        // Block is built from mission id, start and end; id, downloaded and status are applied
        // afterwards through setters.
        final Block _item = new Block(_tmp,_tmpStart,_tmpEnd);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpDownloaded;
        _tmpDownloaded = _cursor.getLong(_cursorIndexOfDownloaded);
        _item.setDownloaded(_tmpDownloaded);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long queryDownloaded(String missionId) {
    final String _sql = "SELECT SUM(downloaded) from mission_blocks WHERE mission_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (missionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, missionId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final long _result;
      // SUM over zero matching rows still returns one row holding NULL, so the else branch runs
      // only if the cursor has no row at all.
      if(_cursor.moveToFirst()) {
        final long _tmp;
        // Column 0 is the sole SUM column; for two rows whose downloaded values are 100 and 40 it
        // reads 140.
        _tmp = _cursor.getLong(0);
        _result = _tmp;
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Block> queryDownloadableBlocks(String missionId) {
    // Maps rows exactly as queryAll does and differs only in the extra status filter, so both
    // mappings must change together if the table's columns change.
    final String _sql = "SELECT * from mission_blocks WHERE mission_id = ? and status = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (missionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, missionId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMissionId = _cursor.getColumnIndexOrThrow("mission_id");
      final int _cursorIndexOfStart = _cursor.getColumnIndexOrThrow("start");
      final int _cursorIndexOfEnd = _cursor.getColumnIndexOrThrow("end");
      final int _cursorIndexOfDownloaded = _cursor.getColumnIndexOrThrow("downloaded");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final List<Block> _result = new ArrayList<Block>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfMissionId);
        final long _tmpStart;
        _tmpStart = _cursor.getLong(_cursorIndexOfStart);
        final long _tmpEnd;
        _tmpEnd = _cursor.getLong(_cursorIndexOfEnd);
        final Block _item = new Block(_tmp,_tmpStart,_tmpEnd);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpDownloaded;
        _tmpDownloaded = _cursor.getLong(_cursorIndexOfDownloaded);
        _item.setDownloaded(_tmpDownloaded);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
