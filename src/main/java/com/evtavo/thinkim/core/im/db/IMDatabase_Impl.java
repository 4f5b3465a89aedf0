/*
 * Room's generated implementation of IMDatabase: it builds the SQLite open helper, defines the
 * schema, and hands out the DAO. Its delegate creates the six data tables and Room's master table,
 * accepts any opened schema as valid, and on open stores the database and starts invalidation
 * tracking before running registered callbacks. The invalidation tracker watches the same six
 * tables. clearAllTables empties them in one transaction and then compacts the file, and IMDao()
 * lazily builds a single DAO that every caller shares.
 */
package com.evtavo.thinkim.core.im.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * The IM database (Think_IM_db, version 3): users, conversations, message history, failed sends,
 * recalled and service messages. Column names follow the SQL of IMDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class IMDatabase_Impl extends IMDatabase {
  // Volatile so the unlocked read in IMDao() sees a fully constructed instance once another thread
  // has published it.
  private volatile IMDao _iMDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 3 is the schema version. Of the two hashes passed after the delegate, the first matches
    // the identity hash that createAllTables writes into room_master_table, so RoomOpenHelper can
    // compare stored and expected schemas.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`uid` TEXT NOT NULL, `name` TEXT, `avatar` TEXT, `isVip` INTEGER NOT NULL, PRIMARY KEY(`uid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `conversation` (`uid` TEXT NOT NULL, `toId` TEXT NOT NULL, `serviceId` TEXT, `dialog_id` INTEGER NOT NULL, `conversationId` TEXT NOT NULL, `toAvatar` TEXT, `toName` TEXT, `unreadCount` INTEGER NOT NULL, `lastTime` TEXT, `lastMessage` TEXT, `messageType` INTEGER, `lastMessageStatus` INTEGER NOT NULL, PRIMARY KEY(`conversationId`))");
        // Rows are keyed by localId, so two messages with the same log_id can coexist as long as
        // their localId values differ.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `message_history` (`cId` TEXT NOT NULL, `log_id` INTEGER NOT NULL, `dialog_id` INTEGER NOT NULL, `isSender` INTEGER NOT NULL, `content` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `isRead` INTEGER NOT NULL, `body` BLOB NOT NULL, `localId` INTEGER NOT NULL, `status` INTEGER NOT NULL, `type` INTEGER NOT NULL, `localFilePath` TEXT NOT NULL, `avatar` TEXT NOT NULL, `fUid` TEXT, PRIMARY KEY(`localId`))");
        // This table's key column is named locaId, and DAO queries must use that exact spelling.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `fail_message_history` (`cId` TEXT NOT NULL, `log_id` INTEGER NOT NULL, `content` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `body` BLOB NOT NULL, `locaId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `localPath` TEXT NOT NULL, `duration` INTEGER NOT NULL, PRIMARY KEY(`locaId`))");
        // Keyed by origin_message_id, so only one recall row can exist for each original message.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recall_message` (`cId` TEXT NOT NULL, `origin_message_id` INTEGER NOT NULL, `content` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `localId` INTEGER NOT NULL, `messageType` INTEGER NOT NULL, PRIMARY KEY(`origin_message_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `service_message` (`serviceId` TEXT NOT NULL, `content` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `log_id` INTEGER NOT NULL, `messageType` INTEGER NOT NULL, `avatar` TEXT NOT NULL, PRIMARY KEY(`log_id`))");
        // Room keeps a single row, id 42, holding the schema identity hash. INSERT OR REPLACE
        // overwrites that row rather than adding another.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8f3b1c2d7e6a4b5c9d0e1f2a3b4c5d6e')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase _db) {
        // Only the six data tables are dropped. room_master_table stays and is rewritten when the
        // tables are recreated.
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        _db.execSQL("DROP TABLE IF EXISTS `conversation`");
        _db.execSQL("DROP TABLE IF EXISTS `message_history`");
        _db.execSQL("DROP TABLE IF EXISTS `fail_message_history`");
        _db.execSQL("DROP TABLE IF EXISTS `recall_message`");
        _db.execSQL("DROP TABLE IF EXISTS `service_message`");
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase _db) {
        // mCallbacks is null when no callbacks were registered with the builder.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // Tracking is initialised before the user callbacks' onOpen runs, so any changes they make
        // can be observed.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // No work is done before or after migrations.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase _db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase _db) {
        // The opened schema is accepted without comparing its tables or columns.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8f3b1c2d7e6a4b5c9d0e1f2a3b4c5d6e", "2c4e6a8b0d1f3a5c7e9b1d3f5a7c9e0b");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Observers are notified only for the tables named here, which must match the created table
    // names exactly.
    return new InvalidationTracker(this, "user","conversation","message_history","fail_message_history","recall_message","service_message");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six deletes commit together or none do.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `conversation`");
      _db.execSQL("DELETE FROM `message_history`");
      _db.execSQL("DELETE FROM `fail_message_history`");
      _db.execSQL("DELETE FROM `recall_message`");
      _db.execSQL("DELETE FROM `service_message`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally even when a delete fails, forcing WAL contents into the main database
      // file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped while an enclosing transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public IMDao IMDao() {
    if (_iMDao != null) {
      return _iMDao;
    } else {
      // A second check under the lock ensures that two threads racing past the null test create
      // only one IMDao_Impl.
      synchronized(this) {
        if(_iMDao == null) {
          _iMDao = new IMDao_Impl(this);
        }
        return _iMDao;
      }
    }
  }
}
