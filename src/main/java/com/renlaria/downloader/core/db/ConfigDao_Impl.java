/*
 * Implements ConfigDao on a RoomDatabase by turning each Config into a mission_configs row and
 * back. The constructor builds insert, delete and update adapters, each pairing SQL with a bind
 * routine whose parameter positions must match that SQL, and the DAO methods wrap them in
 * transactions. The boolean enable_notification travels as 1 or 0 and the headers map as a string
 * written and parsed by one shared Config.MapConverter. Reads resolve columns by name, rebuild a
 * Config from its mission id, then apply every other column through setters.
 */
package com.renlaria.downloader.core.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renlaria.downloader.core.model.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
public final class ConfigDao_Impl implements ConfigDao {
  /**
   * Database every adapter and query in this class runs against; each write method opens and ends
   * its own transaction on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfConfig;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfConfig;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfConfig;

  /**
   * One converter instance shared by the insert and update binds and by both queries, so headers
   * are written and read in the same string format.
   */
  private final Config.MapConverter __mapConverter = new Config.MapConverter();

  public ConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE: a config whose key collides with a stored row replaces that row instead
    // of aborting the insert.
    this.__insertionAdapterOfConfig = new EntityInsertionAdapter<Config>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `mission_configs`(`mission_id`,`thread_count`,`download_path`,`buffer_size`,`progress_interval`,`retry_count`,`retry_delay_millis`,`connect_out_time`,`read_out_time`,`enable_notification`,`headers`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Config value) {
        // Positions follow the column list in createQuery, 1 through 11; reordering either side
        // without the other stores values in the wrong columns.
        if (value.getMissionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMissionId());
        }
        stmt.bindLong(2, value.getThreadCount());
        if (value.getDownloadPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDownloadPath());
        }
        stmt.bindLong(4, value.getBufferSize());
        stmt.bindLong(5, value.getProgressInterval());
        stmt.bindLong(6, value.getRetryCount());
        stmt.bindLong(7, value.getRetryDelayMillis());
        stmt.bindLong(8, value.getConnectOutTime());
        stmt.bindLong(9, value.getReadOutTime());
        // Booleans are stored as integers: true binds 1, false binds 0.
        final int _tmp;
        _tmp = value.isEnableNotification() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        final String _tmp_1;
        // The headers map is serialized to one string; a null result from the converter is stored
        // as SQL NULL.
        _tmp_1 = __mapConverter.objToStr(value.getHeaders());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
      }
    };
    // Deletes match only on mission_id, so just that field of each Config is bound and its other
    // fields are ignored.
    this.__deletionAdapterOfConfig = new EntityDeletionOrUpdateAdapter<Config>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `mission_configs` WHERE `mission_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Config value) {
        if (value.getMissionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMissionId());
        }
      }
    };
    // Update rewrites all eleven columns of the row whose mission_id matches; UPDATE OR ABORT
    // throws on a constraint conflict, which rolls back the surrounding transaction.
    this.__updateAdapterOfConfig = new EntityDeletionOrUpdateAdapter<Config>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `mission_configs` SET `mission_id` = ?,`thread_count` = ?,`download_path` = ?,`buffer_size` = ?,`progress_interval` = ?,`retry_count` = ?,`retry_delay_millis` = ?,`connect_out_time` = ?,`read_out_time` = ?,`enable_notification` = ?,`headers` = ? WHERE `mission_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Config value) {
        if (value.getMissionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMissionId());
        }
        stmt.bindLong(2, value.getThreadCount());
        if (value.getDownloadPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDownloadPath());
        }
        stmt.bindLong(4, value.getBufferSize());
        stmt.bindLong(5, value.getProgressInterval());
        stmt.bindLong(6, value.getRetryCount());
        stmt.bindLong(7, value.getRetryDelayMillis());
        stmt.bindLong(8, value.getConnectOutTime());
        stmt.bindLong(9, value.getReadOutTime());
        final int _tmp;
        _tmp = value.isEnableNotification() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        final String _tmp_1;
        _tmp_1 = __mapConverter.objToStr(value.getHeaders());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
        // Position 12 is the WHERE key and repeats the mission id bound at position 1, so a Config
        // with no stored row changes nothing.
        if (value.getMissionId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMissionId());
        }
      }
    };
  }

  @Override
  public void insert(Config... configs) {
    // All configs go in one transaction, committed only if every insert succeeds; on an exception
    // endTransaction rolls all of them back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfConfig.insert(configs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Config... configs) {
    // Deleting a Config with no matching row is a no-op; the affected-row count from
    // handleMultiple is discarded.
    __db.beginTransaction();
    try {
      __deletionAdapterOfConfig.handleMultiple(configs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Config... configs) {
    __db.beginTransaction();
    try {
      // The per-row counts from handleMultiple are dropped, so callers cannot tell whether any row
      // matched.
      __updateAdapterOfConfig.handleMultiple(configs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Config> queryConfigs() {
    final String _sql = "SELECT * FROM mission_configs";
    // With no WHERE clause the query has zero argument slots and returns every stored config.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are resolved by name once, before the loop, and a missing column throws.
      final int _cursorIndexOfMissionId = _cursor.getColumnIndexOrThrow("mission_id");
      final int _cursorIndexOfThreadCount = _cursor.getColumnIndexOrThrow("thread_count");
      final int _cursorIndexOfDownloadPath = _cursor.getColumnIndexOrThrow("download_path");
      final int _cursorIndexOfBufferSize = _cursor.getColumnIndexOrThrow("buffer_size");
      final int _cursorIndexOfProgressInterval = _cursor.getColumnIndexOrThrow("progress_interval");
      final int _cursorIndexOfRetryCount = _cursor.getColumnIndexOrThrow("retry_count");
      final int _cursorIndexOfRetryDelayMillis = _cursor.getColumnIndexOrThrow("retry_delay_millis");
      final int _cursorIndexOfConnectOutTime = _cursor.getColumnIndexOrThrow("connect_out_time");
      final int _cursorIndexOfReadOutTime = _cursor.getColumnIndexOrThrow("read_out_time");
      final int _cursorIndexOfEnableNotification = _cursor.getColumnIndexOrThrow("enable_notification");
      final int _cursorIndexOfHeaders = _cursor.getColumnIndexOrThrow("headers");
      // getCount presizes the list; an empty table yields an empty list, never null.
      final List<Config> _result = new ArrayList<Config>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Config _item;
        final String _tmpMissionId;
        _tmpMissionId = _cursor.getString(_cursorIndexOfMissionId);
        // Config is created from its mission id; every other column is copied in through setters.
        _item = new Config(_tmpMissionId);
        final int _tmpThreadCount;
        _tmpThreadCount = _cursor.getInt(_cursorIndexOfThreadCount);
        _item.setThreadCount(_tmpThreadCount);
        final String _tmpDownloadPath;
        _tmpDownloadPath = _cursor.getString(_cursorIndexOfDownloadPath);
        _item.setDownloadPath(_tmpDownloadPath);
        final int _tmpBufferSize;
        _tmpBufferSize = _cursor.getInt(_cursorIndexOfBufferSize);
        _item.setBufferSize(_tmpBufferSize);
        final long _tmpProgressInterval;
        // progress_interval is the only numeric column read with getLong; the rest use getInt.
        _tmpProgressInterval = _cursor.getLong(_cursorIndexOfProgressInterval);
        _item.setProgressInterval(_tmpProgressInterval);
        final int _tmpRetryCount;
        _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
        _item.setRetryCount(_tmpRetryCount);
        final int _tmpRetryDelayMillis;
        _tmpRetryDelayMillis = _cursor.getInt(_cursorIndexOfRetryDelayMillis);
        _item.setRetryDelayMillis(_tmpRetryDelayMillis);
        final int _tmpConnectOutTime;
        _tmpConnectOutTime = _cursor.getInt(_cursorIndexOfConnectOutTime);
        _item.setConnectOutTime(_tmpConnectOutTime);
        final int _tmpReadOutTime;
        _tmpReadOutTime = _cursor.getInt(_cursorIndexOfReadOutTime);
        _item.setReadOutTime(_tmpReadOutTime);
        final boolean _tmpEnableNotification;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnableNotification);
        // Any non-zero stored value reads back as true, so 1 becomes true and 0 becomes false.
        _tmpEnableNotification = _tmp != 0;
        _item.setEnableNotification(_tmpEnableNotification);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfHeaders);
        final Map<String, String> _tmpHeaders;
        // The stored string is parsed back into a map by the same converter instance that wrote
        // it.
        _tmpHeaders = __mapConverter.strToObj(_tmp_1);
        _item.setHeaders(_tmpHeaders);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query sit in finally, so they run even when a
      // column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Config queryConfig(String id) {
    final String _sql = "SELECT * FROM mission_configs WHERE mission_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and mission_id = NULL matches no row, so the method then returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMissionId = _cursor.getColumnIndexOrThrow("mission_id");
      final int _cursorIndexOfThreadCount = _cursor.getColumnIndexOrThrow("thread_count");
      final int _cursorIndexOfDownloadPath = _cursor.getColumnIndexOrThrow("download_path");
      final int _cursorIndexOfBufferSize = _cursor.getColumnIndexOrThrow("buffer_size");
      final int _cursorIndexOfProgressInterval = _cursor.getColumnIndexOrThrow("progress_interval");
      final int _cursorIndexOfRetryCount = _cursor.getColumnIndexOrThrow("retry_count");
      final int _cursorIndexOfRetryDelayMillis = _cursor.getColumnIndexOrThrow("retry_delay_millis");
      final int _cursorIndexOfConnectOutTime = _cursor.getColumnIndexOrThrow("connect_out_time");
      final int _cursorIndexOfReadOutTime = _cursor.getColumnIndexOrThrow("read_out_time");
      final int _cursorIndexOfEnableNotification = _cursor.getColumnIndexOrThrow("enable_notification");
      final int _cursorIndexOfHeaders = _cursor.getColumnIndexOrThrow("headers");
      final Config _result;
      // Only the first matching row is read; with none the result is null, so callers must handle
      // a missing config.
      if(_cursor.moveToFirst()) {
        final String _tmpMissionId;
        _tmpMissionId = _cursor.getString(_cursorIndexOfMissionId);
        _result = new Config(_tmpMissionId);
        final int _tmpThreadCount;
        _tmpThreadCount = _cursor.getInt(_cursorIndexOfThreadCount);
        _result.setThreadCount(_tmpThreadCount);
        final String _tmpDownloadPath;
        _tmpDownloadPath = _cursor.getString(_cursorIndexOfDownloadPath);
        _result.setDownloadPath(_tmpDownloadPath);
        final int _tmpBufferSize;
        _tmpBufferSize = _cursor.getInt(_cursorIndexOfBufferSize);
        _result.setBufferSize(_tmpBufferSize);
        final long _tmpProgressInterval;
        _tmpProgressInterval = _cursor.getLong(_cursorIndexOfProgressInterval);
        _result.setProgressInterval(_tmpProgressInterval);
        final int _tmpRetryCount;
        _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
        _result.setRetryCount(_tmpRetryCount);
        final int _tmpRetryDelayMillis;
        _tmpRetryDelayMillis = _cursor.getInt(_cursorIndexOfRetryDelayMillis);
        _result.setRetryDelayMillis(_tmpRetryDelayMillis);
        final int _tmpConnectOutTime;
        _tmpConnectOutTime = _cursor.getInt(_cursorIndexOfConnectOutTime);
        _result.setConnectOutTime(_tmpConnectOutTime);
        final int _tmpReadOutTime;
        _tmpReadOutTime = _cursor.getInt(_cursorIndexOfReadOutTime);
        _result.setReadOutTime(_tmpReadOutTime);
        final boolean _tmpEnableNotification;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnableNotification);
        _tmpEnableNotification = _tmp != 0;
        _result.setEnableNotification(_tmpEnableNotification);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfHeaders);
        final Map<String, String> _tmpHeaders;
        _tmpHeaders = __mapConverter.strToObj(_tmp_1);
        _result.setHeaders(_tmpHeaders);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
