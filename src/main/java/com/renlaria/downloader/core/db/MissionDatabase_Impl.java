/*
 * Implements the Room database for download missions with three tables: mission_infos is the
 * parent, and mission_configs (one row per mission, since mission_id is its key) and
 * mission_blocks (many rows per mission) point back to it through mission_id. createOpenHelper
 * hands Room a delegate that builds the schema, drops it, turns on foreign keys whenever a
 * connection opens, and checks the live schema against the expected one after a migration. The DAO
 * getters each build their implementation lazily, once per database instance. clearAllTables
 * empties child tables before the parent inside one transaction, then checkpoints and compacts the
 * file.
 */
package com.renlaria.downloader.core.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public final class MissionDatabase_Impl extends MissionDatabase {

  /**
   * Volatile so that a thread which reads a non-null DAO outside the lock in the getters below
   * sees a fully constructed object.
   */
  private volatile ConfigDao _configDao;

  private volatile MissionInfoDao _missionInfoDao;

  private volatile BlockDao _blockDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 is the schema version, and the two hash strings passed after this delegate let
    // RoomOpenHelper tell whether the schema on disk matches this one before it chooses between
    // create, migrate and validate.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // This table references mission_infos before that table exists, which SQLite accepts
        // because foreign keys are resolved when rows are written, not when tables are created.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mission_configs` (`mission_id` TEXT NOT NULL, `thread_count` INTEGER NOT NULL, `download_path` TEXT, `buffer_size` INTEGER NOT NULL, `progress_interval` INTEGER NOT NULL, `retry_count` INTEGER NOT NULL, `retry_delay_millis` INTEGER NOT NULL, `connect_out_time` INTEGER NOT NULL, `read_out_time` INTEGER NOT NULL, `enable_notification` INTEGER NOT NULL, `headers` TEXT, PRIMARY KEY(`mission_id`), FOREIGN KEY(`mission_id`) REFERENCES `mission_infos`(`mission_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mission_infos` (`mission_id` TEXT NOT NULL, `uuid` TEXT, `name` TEXT, `url` TEXT, `origin_url` TEXT, `create_time` INTEGER NOT NULL, `finish_time` INTEGER NOT NULL, `length` INTEGER NOT NULL, `downloaded` INTEGER NOT NULL, `status` INTEGER NOT NULL, `block_download` INTEGER NOT NULL, `error_code` INTEGER NOT NULL, `error_message` TEXT, `prepared` INTEGER NOT NULL, `speed` INTEGER NOT NULL, PRIMARY KEY(`mission_id`))");
        // mission_id has no NOT NULL here, and SQLite does not check a foreign key whose value is
        // NULL, so a block row may carry no mission.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mission_blocks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mission_id` TEXT, `start` INTEGER NOT NULL, `end` INTEGER NOT NULL, `downloaded` INTEGER NOT NULL, `status` INTEGER NOT NULL, FOREIGN KEY(`mission_id`) REFERENCES `mission_infos`(`mission_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE  INDEX `index_mission_blocks_mission_id` ON `mission_blocks` (`mission_id`)");
        // Row 42 holds the identity hash that RoomOpenHelper reads back on later opens to detect a
        // schema mismatch.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"477734aecf87e42d96efde4c7eeb7b91\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `mission_configs`");
        _db.execSQL("DROP TABLE IF EXISTS `mission_infos`");
        _db.execSQL("DROP TABLE IF EXISTS `mission_blocks`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when no callbacks were registered, so the loop is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set first so that the tracker setup and the user callbacks below already
        // see the open database.
        mDatabase = _db;
        // SQLite keeps foreign key enforcement off per connection by default, so without this the
        // REFERENCES clauses above would not be enforced on writes.
        _db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // For each table, builds the expected TableInfo from the same columns, keys and indices as
        // createAllTables and compares it with what TableInfo.read finds on disk. Any difference
        // in type, nullability, primary key position, foreign key or index throws with both
        // descriptions, which stops a migration that left the schema different. The last Column
        // argument is the primary key position: 1 for the first key column, 0 for none.
        final HashMap<String, TableInfo.Column> _columnsMissionConfigs = new HashMap<String, TableInfo.Column>(11);
        _columnsMissionConfigs.put("mission_id", new TableInfo.Column("mission_id", "TEXT", true, 1));
        _columnsMissionConfigs.put("thread_count", new TableInfo.Column("thread_count", "INTEGER", true, 0));
        _columnsMissionConfigs.put("download_path", new TableInfo.Column("download_path", "TEXT", false, 0));
        _columnsMissionConfigs.put("buffer_size", new TableInfo.Column("buffer_size", "INTEGER", true, 0));
        _columnsMissionConfigs.put("progress_interval", new TableInfo.Column("progress_interval", "INTEGER", true, 0));
        _columnsMissionConfigs.put("retry_count", new TableInfo.Column("retry_count", "INTEGER", true, 0));
        _columnsMissionConfigs.put("retry_delay_millis", new TableInfo.Column("retry_delay_millis", "INTEGER", true, 0));
        _columnsMissionConfigs.put("connect_out_time", new TableInfo.Column("connect_out_time", "INTEGER", true, 0));
        _columnsMissionConfigs.put("read_out_time", new TableInfo.Column("read_out_time", "INTEGER", true, 0));
        _columnsMissionConfigs.put("enable_notification", new TableInfo.Column("enable_notification", "INTEGER", true, 0));
        _columnsMissionConfigs.put("headers", new TableInfo.Column("headers", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMissionConfigs = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMissionConfigs.add(new TableInfo.ForeignKey("mission_infos", "NO ACTION", "NO ACTION", Arrays.asList("mission_id"), Arrays.asList("mission_id")));
        // Empty because mission_configs has no secondary index; the primary key is not counted as
        // one.
        final HashSet<TableInfo.Index> _indicesMissionConfigs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMissionConfigs = new TableInfo("mission_configs", _columnsMissionConfigs, _foreignKeysMissionConfigs, _indicesMissionConfigs);
        final TableInfo _existingMissionConfigs = TableInfo.read(_db, "mission_configs");
        if (! _infoMissionConfigs.equals(_existingMissionConfigs)) {
          throw new IllegalStateException("Migration didn't properly handle mission_configs(com.renlaria.downloader.core.model.Config).\n"
                  + " Expected:\n" + _infoMissionConfigs + "\n"
                  + " Found:\n" + _existingMissionConfigs);
        }
        final HashMap<String, TableInfo.Column> _columnsMissionInfos = new HashMap<String, TableInfo.Column>(15);
        _columnsMissionInfos.put("mission_id", new TableInfo.Column("mission_id", "TEXT", true, 1));
        _columnsMissionInfos.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0));
        _columnsMissionInfos.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsMissionInfos.put("url", new TableInfo.Column("url", "TEXT", false, 0));
        _columnsMissionInfos.put("origin_url", new TableInfo.Column("origin_url", "TEXT", false, 0));
        _columnsMissionInfos.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0));
        _columnsMissionInfos.put("finish_time", new TableInfo.Column("finish_time", "INTEGER", true, 0));
        _columnsMissionInfos.put("length", new TableInfo.Column("length", "INTEGER", true, 0));
        _columnsMissionInfos.put("downloaded", new TableInfo.Column("downloaded", "INTEGER", true, 0));
        _columnsMissionInfos.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
        _columnsMissionInfos.put("block_download", new TableInfo.Column("block_download", "INTEGER", true, 0));
        _columnsMissionInfos.put("error_code", new TableInfo.Column("error_code", "INTEGER", true, 0));
        _columnsMissionInfos.put("error_message", new TableInfo.Column("error_message", "TEXT", false, 0));
        _columnsMissionInfos.put("prepared", new TableInfo.Column("prepared", "INTEGER", true, 0));
        _columnsMissionInfos.put("speed", new TableInfo.Column("speed", "INTEGER", true, 0));
        // mission_infos is the parent table and references nothing.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMissionInfos = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMissionInfos = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMissionInfos = new TableInfo("mission_infos", _columnsMissionInfos, _foreignKeysMissionInfos, _indicesMissionInfos);
        final TableInfo _existingMissionInfos = TableInfo.read(_db, "mission_infos");
        if (! _infoMissionInfos.equals(_existingMissionInfos)) {
          throw new IllegalStateException("Migration didn't properly handle mission_infos(com.renlaria.downloader.core.model.MissionInfo).\n"
                  + " Expected:\n" + _infoMissionInfos + "\n"
                  + " Found:\n" + _existingMissionInfos);
        }
        final HashMap<String, TableInfo.Column> _columnsMissionBlocks = new HashMap<String, TableInfo.Column>(6);
        _columnsMissionBlocks.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        // Not required, which matches the nullable mission_id column in the CREATE statement.
        _columnsMissionBlocks.put("mission_id", new TableInfo.Column("mission_id", "TEXT", false, 0));
        _columnsMissionBlocks.put("start", new TableInfo.Column("start", "INTEGER", true, 0));
        _columnsMissionBlocks.put("end", new TableInfo.Column("end", "INTEGER", true, 0));
        _columnsMissionBlocks.put("downloaded", new TableInfo.Column("downloaded", "INTEGER", true, 0));
        _columnsMissionBlocks.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMissionBlocks = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMissionBlocks.add(new TableInfo.ForeignKey("mission_infos", "NO ACTION", "NO ACTION", Arrays.asList("mission_id"), Arrays.asList("mission_id")));
        final HashSet<TableInfo.Index> _indicesMissionBlocks = new HashSet<TableInfo.Index>(1);
        // Name and non-unique flag must equal the CREATE INDEX statement, or validation fails.
        _indicesMissionBlocks.add(new TableInfo.Index("index_mission_blocks_mission_id", false, Arrays.asList("mission_id")));
        final TableInfo _infoMissionBlocks = new TableInfo("mission_blocks", _columnsMissionBlocks, _foreignKeysMissionBlocks, _indicesMissionBlocks);
        final TableInfo _existingMissionBlocks = TableInfo.read(_db, "mission_blocks");
        if (! _infoMissionBlocks.equals(_existingMissionBlocks)) {
          throw new IllegalStateException("Migration didn't properly handle mission_blocks(com.renlaria.downloader.core.model.Block).\n"
                  + " Expected:\n" + _infoMissionBlocks + "\n"
                  + " Found:\n" + _existingMissionBlocks);
        }
      }
    }, "477734aecf87e42d96efde4c7eeb7b91", "af0035578405505aba7cced7711812dc");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so the builder decides which SQLite backend
    // actually opens the file.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only these three tables can be observed; a change to a table left out here would notify no
    // observer.
    return new InvalidationTracker(this, "mission_configs","mission_infos","mission_blocks");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    final boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Children go first and the parent last, so no remaining row references a deleted mission
      // when the checks run.
      _db.execSQL("DELETE FROM `mission_configs`");
      _db.execSQL("DELETE FROM `mission_blocks`");
      _db.execSQL("DELETE FROM `mission_infos`");
      super.setTransactionSuccessful();
    } finally {
      // Rolls back if setTransactionSuccessful was not reached, for example when a delete threw.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        // Switched back on even after a failure, so the connection does not stay without
        // enforcement.
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A FULL checkpoint copies the write-ahead log into the main file; the returned cursor is
      // closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when an enclosing transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ConfigDao configDao() {
    // Double-checked locking: the fast path skips the lock, and the second check under the lock
    // ensures that racing threads build only one ConfigDao_Impl.
    if (_configDao != null) {
      return _configDao;
    } else {
      synchronized(this) {
        if(_configDao == null) {
          _configDao = new ConfigDao_Impl(this);
        }
        return _configDao;
      }
    }
  }

  @Override
  public MissionInfoDao missionDao() {
    // Same lazy single-instance pattern as configDao, here for MissionInfoDao_Impl.
    if (_missionInfoDao != null) {
      return _missionInfoDao;
    } else {
      synchronized(this) {
        if(_missionInfoDao == null) {
          _missionInfoDao = new MissionInfoDao_Impl(this);
        }
        return _missionInfoDao;
      }
    }
  }

  @Override
  public BlockDao blockDao() {
    // Same lazy single-instance pattern, here for BlockDao_Impl.
    if (_blockDao != null) {
      return _blockDao;
    } else {
      synchronized(this) {
        if(_blockDao == null) {
          _blockDao = new BlockDao_Impl(this);
        }
        return _blockDao;
      }
    }
  }
}
