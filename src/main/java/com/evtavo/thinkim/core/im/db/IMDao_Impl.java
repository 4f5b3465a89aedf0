/*
 * Implements the IMDao queries and writes with Room for the message history, service message,
 * failed message, recall message, conversation and user tables. The constructor builds one insert
 * or update adapter per entity write, each pairing a SQL statement with a bind method. Reads
 * acquire a pooled RoomSQLiteQuery, bind the arguments, run it through DBUtil.query and map each
 * cursor row to an entity by looking up column indexes by name. Writes wrap a single statement in
 * a transaction that commits only when setTransactionSuccessful runs. The RoomDatabase passed to
 * the constructor is shared by every method.
 */
package com.evtavo.thinkim.core.im.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evtavo.thinkim.core.im.bean.ThinkIMUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Unchecked and deprecation warnings are suppressed for the whole class, so the compiler reports
 * neither kind from anywhere in it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class IMDao_Impl implements IMDao {
  // The database every method runs against; it supplies transactions, compiled statements and the
  // suspending-transaction check that each method calls first.
  private final RoomDatabase __db;

  // Inserts a full message_history row with INSERT OR ABORT, so a row that clashes with a unique
  // or primary key fails with a constraint exception instead of replacing the stored one.
  private final EntityInsertionAdapter<MessageHistory> __ins_MessageHistory_a;

  // Rewrites every message_history column of the row whose localId equals the entity's localId; a
  // message with no matching row changes nothing and raises no error.
  private final EntityDeletionOrUpdateAdapter<MessageHistory> __upd_MessageHistory;

  // Inserts service_message rows with INSERT OR REPLACE, so a clashing row is deleted and the new
  // one stored in its place.
  private final EntityInsertionAdapter<ServiceMessage> __ins_ServiceMessage_r;

  // Inserts fail_message_history rows with INSERT OR REPLACE, so storing the same key twice keeps
  // only the latest copy.
  private final EntityInsertionAdapter<FailMessageHistory> __ins_FailMessageHistory_r;

  // Inserts recall_message rows with INSERT OR ABORT, so a duplicate key throws rather than
  // overwriting the stored recall.
  private final EntityInsertionAdapter<RecallMessage> __ins_RecallMessage_a;

  // Rewrites all conversation columns of the row whose conversationId matches the entity's
  // conversationId.
  private final EntityDeletionOrUpdateAdapter<Conversation> __upd_Conversation;

  // Inserts conversation rows with INSERT OR REPLACE, which lets a caller store a conversation
  // whether or not a clashing row already exists.
  private final EntityInsertionAdapter<Conversation> __ins_Conversation_r;

  // Inserts user rows with INSERT OR REPLACE, so a user stored again overwrites the clashing row.
  private final EntityInsertionAdapter<ThinkIMUser> __ins_ThinkIMUser_r;

  // Rewrites the name, avatar and isVip of the user row whose uid equals the entity's uid.
  private final EntityDeletionOrUpdateAdapter<ThinkIMUser> __upd_ThinkIMUser;

  // Builds every write adapter once per DAO; each adapter compiles its statement lazily from
  // createQuery and reuses it across calls, so the SQL text and the bind order must stay in step.
  public IMDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Each anonymous adapter supplies only its SQL text and how to bind one entity; Room's adapter
    // acquires the statement, calls bind, executes it and releases it.
    this.__ins_MessageHistory_a = new EntityInsertionAdapter<MessageHistory>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The thirteen placeholders are filled by position, so the column list here and the
        // indexes in bind below must keep the same order.
        return "INSERT OR ABORT INTO `message_history` (`cId`,`log_id`,`dialog_id`,`isSender`,`content`,`timestamp`,`isRead`,`body`,`localId`,`status`,`type`,`localFilePath`,`avatar`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final MessageHistory value) {
        // Index 1 is the cId column, filled from the entity's conversation id; bindString is used
        // without a null check, unlike the nullable conversation columns further down.
        stmt.bindString(1, value.getConversationId());
        stmt.bindLong(2, value.getLogId());
        stmt.bindLong(3, value.getDialog_id());
        // Booleans are stored as 1 or 0 because SQLite has no boolean type; the read side turns
        // any non-zero value back into true.
        stmt.bindLong(4, value.isSender() ? 1 : 0);
        stmt.bindString(5, value.getContent());
        stmt.bindLong(6, value.getTimestamp());
        stmt.bindLong(7, value.isRead() ? 1 : 0);
        // The body bytes go into a BLOB column; reads below take them back with getBlob without a
        // null check.
        stmt.bindBlob(8, value.getBody());
        stmt.bindLong(9, value.getLocalId());
        stmt.bindLong(10, value.getStatus());
        stmt.bindLong(11, value.getType());
        stmt.bindString(12, value.getLocalFilePath());
        stmt.bindString(13, value.getAvatar());
      }
    };
    // Shares its SET list with the insert above and adds a WHERE placeholder as the fourteenth
    // argument.
    this.__upd_MessageHistory = new EntityDeletionOrUpdateAdapter<MessageHistory>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The row is found by localId while localId is also in the SET list, so the key is written
        // back with the value it already has.
        return "UPDATE OR ABORT `message_history` SET `cId` = ?,`log_id` = ?,`dialog_id` = ?,`isSender` = ?,`content` = ?,`timestamp` = ?,`isRead` = ?,`body` = ?,`localId` = ?,`status` = ?,`type` = ?,`localFilePath` = ?,`avatar` = ? WHERE `localId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final MessageHistory value) {
        stmt.bindString(1, value.getConversationId());
        stmt.bindLong(2, value.getLogId());
        stmt.bindLong(3, value.getDialog_id());
        stmt.bindLong(4, value.isSender() ? 1 : 0);
        stmt.bindString(5, value.getContent());
        stmt.bindLong(6, value.getTimestamp());
        stmt.bindLong(7, value.isRead() ? 1 : 0);
        stmt.bindBlob(8, value.getBody());
        stmt.bindLong(9, value.getLocalId());
        stmt.bindLong(10, value.getStatus());
        stmt.bindLong(11, value.getType());
        stmt.bindString(12, value.getLocalFilePath());
        stmt.bindString(13, value.getAvatar());
        // The fourteenth argument fills the WHERE clause; it must hold the same localId as index 9
        // for the rewrite to hit the row it read from.
        stmt.bindLong(14, value.getLocalId());
      }
    };
    // Feeds insert(ServiceMessage); the REPLACE conflict rule is what makes repeated inserts of
    // the same service message overwrite rather than fail.
    this.__ins_ServiceMessage_r = new EntityInsertionAdapter<ServiceMessage>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Six placeholders in the column order serviceId, content, timestamp, log_id, messageType,
        // avatar, matched by the bind indexes below.
        return "INSERT OR REPLACE INTO `service_message` (`serviceId`,`content`,`timestamp`,`log_id`,`messageType`,`avatar`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final ServiceMessage value) {
        // The serviceId column is filled from getConversationId and log_id from getLocalId, so the
        // column names and the getter names differ here.
        stmt.bindString(1, value.getConversationId());
        stmt.bindString(2, value.getContent());
        stmt.bindLong(3, value.getTimestamp());
        stmt.bindLong(4, value.getLocalId());
        stmt.bindLong(5, value.getMessageType());
        stmt.bindString(6, value.getAvatar());
      }
    };
    // Feeds insertFailHistory; the columns include localPath and duration, which message_history
    // does not have.
    this.__ins_FailMessageHistory_r = new EntityInsertionAdapter<FailMessageHistory>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column is spelled locaId in the schema; the queries that read or delete failed
        // messages use that same spelling, so changing it in one place breaks the others.
        return "INSERT OR REPLACE INTO `fail_message_history` (`cId`,`log_id`,`content`,`timestamp`,`body`,`locaId`,`type`,`localPath`,`duration`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final FailMessageHistory value) {
        stmt.bindString(1, value.getConversationId());
        stmt.bindLong(2, value.getLogId());
        stmt.bindString(3, value.getContent());
        stmt.bindLong(4, value.getTimestamp());
        stmt.bindBlob(5, value.getBody());
        stmt.bindLong(6, value.getLocalId());
        stmt.bindLong(7, value.getType());
        stmt.bindString(8, value.getLocalPath());
        stmt.bindLong(9, value.getDuration());
      }
    };
    // Feeds insert(RecallMessage); with ABORT a second recall with a clashing key throws out of
    // the transaction, which is then rolled back.
    this.__ins_RecallMessage_a = new EntityInsertionAdapter<RecallMessage>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The origin_message_id column is filled from getLogId, linking the recall to the message
        // it replaces; getRecallMessageById searches on that column.
        return "INSERT OR ABORT INTO `recall_message` (`cId`,`origin_message_id`,`content`,`timestamp`,`localId`,`messageType`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final RecallMessage value) {
        stmt.bindString(1, value.getConversationId());
        stmt.bindLong(2, value.getLogId());
        stmt.bindString(3, value.getContent());
        stmt.bindLong(4, value.getTimestamp());
        stmt.bindLong(5, value.getLocalId());
        stmt.bindLong(6, value.getMessageType());
      }
    };
    // Used by update(Conversation); the WHERE key is the conversationId bound at index 13.
    this.__upd_Conversation = new EntityDeletionOrUpdateAdapter<Conversation>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Twelve SET placeholders plus one WHERE placeholder, thirteen in all.
        return "UPDATE OR ABORT `conversation` SET `uid` = ?,`toId` = ?,`serviceId` = ?,`dialog_id` = ?,`conversationId` = ?,`toAvatar` = ?,`toName` = ?,`unreadCount` = ?,`lastTime` = ?,`lastMessage` = ?,`messageType` = ?,`lastMessageStatus` = ? WHERE `conversationId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final Conversation value) {
        stmt.bindString(1, value.getUid());
        stmt.bindString(2, value.getToId());
        // Nullable text columns bind SQL NULL when the getter returns null; SupportSQLiteStatement
        // does not accept a null string, so the explicit branch is required.
        if (value.getServiceId() == null) { stmt.bindNull(3); } else { stmt.bindString(3, value.getServiceId()); }
        stmt.bindLong(4, value.getDialog_id());
        stmt.bindString(5, value.getConversationId());
        if (value.getToAvatar() == null) { stmt.bindNull(6); } else { stmt.bindString(6, value.getToAvatar()); }
        if (value.getToName() == null) { stmt.bindNull(7); } else { stmt.bindString(7, value.getToName()); }
        stmt.bindLong(8, value.getUnreadCount());
        if (value.getLastTime() == null) { stmt.bindNull(9); } else { stmt.bindString(9, value.getLastTime()); }
        if (value.getLastMessage() == null) { stmt.bindNull(10); } else { stmt.bindString(10, value.getLastMessage()); }
        // messageType is a boxed Integer here, so null is stored as SQL NULL and read back as null
        // rather than 0.
        if (value.getMessageType() == null) { stmt.bindNull(11); } else { stmt.bindLong(11, value.getMessageType()); }
        stmt.bindLong(12, value.getLastMessageStatus());
        // Binds the conversationId a second time for the WHERE clause; the row keeps its key
        // because index 5 writes the same value.
        stmt.bindString(13, value.getConversationId());
      }
    };
    // Used by insert(Conversation); with REPLACE a conversation clashing on a unique key is
    // deleted and rewritten, which resets every column to the new entity's values.
    this.__ins_Conversation_r = new EntityInsertionAdapter<Conversation>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same twelve columns as the update statement, with no WHERE placeholder, so bind stops at
        // index 12.
        return "INSERT OR REPLACE INTO `conversation` (`uid`,`toId`,`serviceId`,`dialog_id`,`conversationId`,`toAvatar`,`toName`,`unreadCount`,`lastTime`,`lastMessage`,`messageType`,`lastMessageStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final Conversation value) {
        stmt.bindString(1, value.getUid());
        stmt.bindString(2, value.getToId());
        if (value.getServiceId() == null) { stmt.bindNull(3); } else { stmt.bindString(3, value.getServiceId()); }
        stmt.bindLong(4, value.getDialog_id());
        stmt.bindString(5, value.getConversationId());
        if (value.getToAvatar() == null) { stmt.bindNull(6); } else { stmt.bindString(6, value.getToAvatar()); }
        if (value.getToName() == null) { stmt.bindNull(7); } else { stmt.bindString(7, value.getToName()); }
        stmt.bindLong(8, value.getUnreadCount());
        if (value.getLastTime() == null) { stmt.bindNull(9); } else { stmt.bindString(9, value.getLastTime()); }
        if (value.getLastMessage() == null) { stmt.bindNull(10); } else { stmt.bindString(10, value.getLastMessage()); }
        if (value.getMessageType() == null) { stmt.bindNull(11); } else { stmt.bindLong(11, value.getMessageType()); }
        stmt.bindLong(12, value.getLastMessageStatus());
      }
    };
    // Used by insert(ThinkIMUser); the REPLACE rule overwrites an existing user with a clashing
    // key.
    this.__ins_ThinkIMUser_r = new EntityInsertionAdapter<ThinkIMUser>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Four columns: uid, name, avatar and isVip, with isVip stored as 1 or 0.
        return "INSERT OR REPLACE INTO `user` (`uid`,`name`,`avatar`,`isVip`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final ThinkIMUser value) {
        // uid is bound without a null check while name and avatar bind NULL when missing.
        stmt.bindString(1, value.getUid());
        if (value.getName() == null) { stmt.bindNull(2); } else { stmt.bindString(2, value.getName()); }
        if (value.getAvatar() == null) { stmt.bindNull(3); } else { stmt.bindString(3, value.getAvatar()); }
        stmt.bindLong(4, value.isVip() ? 1 : 0);
      }
    };
    // Used by update(ThinkIMUser); a uid with no stored row updates nothing.
    this.__upd_ThinkIMUser = new EntityDeletionOrUpdateAdapter<ThinkIMUser>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The row is located by the old uid and uid is also in the SET list, so both positions
        // take the same value.
        return "UPDATE OR ABORT `user` SET `uid` = ?,`name` = ?,`avatar` = ?,`isVip` = ? WHERE `uid` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final ThinkIMUser value) {
        stmt.bindString(1, value.getUid());
        if (value.getName() == null) { stmt.bindNull(2); } else { stmt.bindString(2, value.getName()); }
        if (value.getAvatar() == null) { stmt.bindNull(3); } else { stmt.bindString(3, value.getAvatar()); }
        stmt.bindLong(4, value.isVip() ? 1 : 0);
        // The fifth argument is the WHERE uid; it repeats index 1 so the updated row keeps its
        // key.
        stmt.bindString(5, value.getUid());
      }
    };
  }

  // Returns the newest messages of one conversation, up to pageSize rows, in descending timestamp
  // order.
  @Override
  public List<MessageHistory> getHistories(String conversationId, int pageSize) {
    // Example: with pageSize 20 and 50 stored messages in the conversation, the 20 with the
    // largest timestamps come back, newest first.
    final String _sql = "select * from message_history where cId = ? order by timestamp desc limit ?";
    // acquire takes a query from Room's pool sized for two arguments; it must be given back by
    // release once the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // A null id binds SQL NULL, and cId = NULL is never true in SQL, so a null conversation id
    // yields an empty list.
    if (conversationId == null) { _statement.bindNull(1); } else { _statement.bindString(1, conversationId); }
    // A pageSize of 0 returns no rows; SQLite treats a negative LIMIT as no limit, so a negative
    // value returns the whole conversation.
    _statement.bindLong(2, pageSize);
    // Room's check that this blocking call is not made while a suspending transaction is in
    // progress without this thread holding it; it throws instead of running.
    __db.assertNotSuspendingTransaction();
    // The false flag keeps the cursor as returned by SQLite rather than copying it into memory,
    // and null means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once before the loop; a column missing from the table
      // makes getColumnIndexOrThrow throw IllegalArgumentException.
      final int _ci_cId = CursorUtil.getColumnIndexOrThrow(_cursor, "cId");
      final int _ci_log_id = CursorUtil.getColumnIndexOrThrow(_cursor, "log_id");
      final int _ci_dialog_id = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_id");
      final int _ci_isSender = CursorUtil.getColumnIndexOrThrow(_cursor, "isSender");
      final int _ci_content = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _ci_timestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _ci_isRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _ci_body = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _ci_localId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _ci_status = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _ci_type = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _ci_localFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "localFilePath");
      final int _ci_avatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      // getCount sizes the list to the number of rows, so adding the rows never grows it.
      final List<MessageHistory> _result = new ArrayList<MessageHistory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Text columns become null when the stored value is NULL; numeric columns read NULL as 0
        // through getLong and getInt.
        _result.add(new MessageHistory(_cursor.isNull(_ci_cId) ? null : _cursor.getString(_ci_cId), _cursor.getLong(_ci_log_id), _cursor.getInt(_ci_dialog_id), _cursor.getInt(_ci_isSender) != 0, _cursor.isNull(_ci_content) ? null : _cursor.getString(_ci_content), _cursor.getLong(_ci_timestamp), _cursor.getInt(_ci_isRead) != 0, _cursor.getBlob(_ci_body), _cursor.getLong(_ci_localId), _cursor.getInt(_ci_status), _cursor.getInt(_ci_type), _cursor.isNull(_ci_localFilePath) ? null : _cursor.getString(_ci_localFilePath), _cursor.isNull(_ci_avatar) ? null : _cursor.getString(_ci_avatar)));
      }
      return _result;
    } finally {
      // Closing the cursor before release returns the query to the pool; the finally block runs
      // both even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Loads an older page: messages of the conversation whose log_id is below logId, newest first,
  // up to pageSize rows.
  @Override
  public List<MessageHistory> getHistories(String conversationId, int pageSize, long logId) {
    // Example: with logId 500 and pageSize 20 it returns up to 20 messages whose log_id is 499 or
    // less, sorted by timestamp descending; passing the smallest log_id of that page loads the
    // next older page.
    final String _sql = "select * from message_history where cId = ? and log_id < ? order by timestamp desc limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (conversationId == null) { _statement.bindNull(1); } else { _statement.bindString(1, conversationId); }
    // The argument order is cId, then logId, then pageSize, matching the placeholders from left to
    // right.
    _statement.bindLong(2, logId);
    _statement.bindLong(3, pageSize);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _ci_cId = CursorUtil.getColumnIndexOrThrow(_cursor, "cId");
      final int _ci_log_id = CursorUtil.getColumnIndexOrThrow(_cursor, "log_id");
      final int _ci_dialog_id = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_id");
      final int _ci_isSender = CursorUtil.getColumnIndexOrThrow(_cursor, "isSender");
      final int _ci_content = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _ci_timestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _ci_isRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _ci_body = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _ci_localId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _ci_status = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _ci_type = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _ci_localFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "localFilePath");
      final int _ci_avatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final List<MessageHistory> _result = new ArrayList<MessageHistory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new MessageHistory(_cursor.isNull(_ci_cId) ? null : _cursor.getString(_ci_cId), _cursor.getLong(_ci_log_id), _cursor.getInt(_ci_dialog_id), _cursor.getInt(_ci_isSender) != 0, _cursor.isNull(_ci_content) ? null : _cursor.getString(_ci_content), _cursor.getLong(_ci_timestamp), _cursor.getInt(_ci_isRead) != 0, _cursor.getBlob(_ci_body), _cursor.getLong(_ci_localId), _cursor.getInt(_ci_status), _cursor.getInt(_ci_type), _cursor.isNull(_ci_localFilePath) ? null : _cursor.getString(_ci_localFilePath), _cursor.isNull(_ci_avatar) ? null : _cursor.getString(_ci_avatar)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Messages of the conversation with log_id above logId, sorted newest first and capped at
  // pageSize.
  @Override
  public List<MessageHistory> getHistoriesAfter(String conversationId, int pageSize, long logId) {
    // Example: with logId 100, pageSize 10 and 30 newer messages stored, the 10 newest by
    // timestamp come back, not the 10 that directly follow log_id 100.
    final String _sql = "select * from message_history where cId = ? and log_id > ? order by timestamp desc limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (conversationId == null) { _statement.bindNull(1); } else { _statement.bindString(1, conversationId); }
    _statement.bindLong(2, logId);
    _statement.bindLong(3, pageSize);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _ci_cId = CursorUtil.getColumnIndexOrThrow(_cursor, "cId");
      final int _ci_log_id = CursorUtil.getColumnIndexOrThrow(_cursor, "log_id");
      final int _ci_dialog_id = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_id");
      final int _ci_isSender = CursorUtil.getColumnIndexOrThrow(_cursor, "isSender");
      final int _ci_content = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _ci_timestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _ci_isRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _ci_body = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _ci_localId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _ci_status = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _ci_type = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _ci_localFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "localFilePath");
      final int _ci_avatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final List<MessageHistory> _result = new ArrayList<MessageHistory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new MessageHistory(_cursor.isNull(_ci_cId) ? null : _cursor.getString(_ci_cId), _cursor.getLong(_ci_log_id), _cursor.getInt(_ci_dialog_id), _cursor.getInt(_ci_isSender) != 0, _cursor.isNull(_ci_content) ? null : _cursor.getString(_ci_content), _cursor.getLong(_ci_timestamp), _cursor.getInt(_ci_isRead) != 0, _cursor.getBlob(_ci_body), _cursor.getLong(_ci_localId), _cursor.getInt(_ci_status), _cursor.getInt(_ci_type), _cursor.isNull(_ci_localFilePath) ? null : _cursor.getString(_ci_localFilePath), _cursor.isNull(_ci_avatar) ? null : _cursor.getString(_ci_avatar)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs a count over message_history for the given conversation and returns the single value it
  // reads.
  @Override
  public long getLastLogId(String conversationId) {
    final String _sql = "select count(*) from message_history where cId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (conversationId == null) { _statement.bindNull(1); } else { _statement.bindString(1, conversationId); }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? _cursor.getLong(0) : 0L;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the message of the conversation with the greatest timestamp, or null when the
  // conversation has none.
  @Override
  public MessageHistory getLastMessage(String conversationId) {
    // The subquery finds the maximum timestamp for the same cId; if two messages share it, both
    // match and only the first row returned by SQLite is kept.
    final String _sql = "select * from message_history where cId = ? and timestamp = (select max(timestamp) from message_history where cId = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // The same id fills both placeholders, one for the outer query and one for the subquery.
    if (conversationId == null) { _statement.bindNull(1); } else { _statement.bindString(1, conversationId); }
    if (conversationId == null) { _statement.bindNull(2); } else { _statement.bindString(2, conversationId); }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _ci_cId = CursorUtil.getColumnIndexOrThrow(_cursor, "cId");
      final int _ci_log_id = CursorUtil.getColumnIndexOrThrow(_cursor, "log_id");
      final int _ci_dialog_id = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_id");
      final int _ci_isSender = CursorUtil.getColumnIndexOrThrow(_cursor, "isSender");
      final int _ci_content = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _ci_timestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _ci_isRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _ci_body = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _ci_localId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _ci_status = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _ci_type = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _ci_localFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "localFilePath");
      final int _ci_avatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      // moveToFirst is false on an empty result, which maps to null; any later rows are ignored.
      return _cursor.moveToFirst() ? new MessageHistory(_cursor.isNull(_ci_cId) ? null : _cursor.getString(_ci_cId), _cursor.getLong(_ci_log_id), _cursor.getInt(_ci_dialog_id), _cursor.getInt(_ci_isSender) != 0, _cursor.isNull(_ci_content) ? null : _cursor.getString(_ci_content), _cursor.getLong(_ci_timestamp), _cursor.getInt(_ci_isRead) != 0, _cursor.getBlob(_ci_body), _cursor.getLong(_ci_localId), _cursor.getInt(_ci_status), _cursor.getInt(_ci_type), _cursor.isNull(_ci_localFilePath) ? null : _cursor.getString(_ci_localFilePath), _cursor.isNull(_ci_avatar) ? null : _cursor.getString(_ci_avatar)) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Pages through message_history rows of one type across the whole table, newest first.
  @Override
  public List<MessageHistory> getHistoriesByMessageType(String conversationId, int messageType, int pageSize, int page) {
    // The offset is computed in SQL as pageSize times page, so page counts from 0. Example:
    // pageSize 20 and page 2 give offset 40, returning rows 41 to 60.
    final String _sql = "select * from message_history where type = ? order by timestamp desc limit ? offset ?*?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // Four bindings in placeholder order: type, the limit, then pageSize and page for the offset
    // product.
    _statement.bindLong(1, messageType);
    _statement.bindLong(2, pageSize);
    _statement.bindLong(3, pageSize);
    _statement.bindLong(4, page);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _ci_cId = CursorUtil.getColumnIndexOrThrow(_cursor, "cId");
      final int _ci_log_id = CursorUtil.getColumnIndexOrThrow(_cursor, "log_id");
      final int _ci_dialog_id = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_id");
      final int _ci_isSender = CursorUtil.getColumnIndexOrThrow(_cursor, "isSender");
      final int _ci_content = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _ci_timestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _ci_isRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _ci_body = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _ci_localId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _ci_status = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _ci_type = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _ci_localFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "localFilePath");
      final int _ci_avatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final List<MessageHistory> _result = new ArrayList<MessageHistory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new MessageHistory(_cursor.isNull(_ci_cId) ? null : _cursor.getString(_ci_cId), _cursor.getLong(_ci_log_id), _cursor.getInt(_ci_dialog_id), _cursor.getInt(_ci_isSender) != 0, _cursor.isNull(_ci_content) ? null : _cursor.getString(_ci_content), _cursor.getLong(_ci_timestamp), _cursor.getInt(_ci_isRead) != 0, _cursor.getBlob(_ci_body), _cursor.getLong(_ci_localId), _cursor.getInt(_ci_status), _cursor.getInt(_ci_type), _cursor.isNull(_ci_localFilePath) ? null : _cursor.getString(_ci_localFilePath), _cursor.isNull(_ci_avatar) ? null : _cursor.getString(_ci_avatar)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Pages through messages whose content contains the given text, newest first, across the whole
  // table.
  @Override
  public List<MessageHistory> getHistoriesByContent(String conversationId, String content, int pageSize, int page) {
    // The pattern is built in SQL by wrapping the argument in percent signs, so a percent or
    // underscore inside the search text also acts as a wildcard; SQLite's LIKE ignores case for
    // ASCII letters by default.
    final String _sql = "select * from message_history where content like '%' || ? || '%' order by timestamp desc limit ? offset ?*?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // A null search text makes the pattern NULL, and LIKE NULL never matches, so no rows come
    // back.
    if (content == null) { _statement.bindNull(1); } else { _statement.bindString(1, content); }
    // As in the type search, offset is pageSize times page. Example: pageSize 15 and page 0 return
    // the first 15 matches.
    _statement.bindLong(2, pageSize);
    _statement.bindLong(3, pageSize);
    _statement.bindLong(4, page);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _ci_cId = CursorUtil.getColumnIndexOrThrow(_cursor, "cId");
      final int _ci_log_id = CursorUtil.getColumnIndexOrThrow(_cursor, "log_id");
      final int _ci_dialog_id = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_id");
      final int _ci_isSender = CursorUtil.getColumnIndexOrThrow(_cursor, "isSender");
      final int _ci_content = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _ci_timestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _ci_isRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _ci_body = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _ci_localId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _ci_status = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _ci_type = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _ci_localFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "localFilePath");
      final int _ci_avatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final List<MessageHistory> _result = new ArrayList<MessageHistory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new MessageHistory(_cursor.isNull(_ci_cId) ? null : _cursor.getString(_ci_cId), _cursor.getLong(_ci_log_id), _cursor.getInt(_ci_dialog_id), _cursor.getInt(_ci_isSender) != 0, _cursor.isNull(_ci_content) ? null : _cursor.getString(_ci_content), _cursor.getLong(_ci_timestamp), _cursor.getInt(_ci_isRead) != 0, _cursor.getBlob(_ci_body), _cursor.getLong(_ci_localId), _cursor.getInt(_ci_status), _cursor.getInt(_ci_type), _cursor.isNull(_ci_localFilePath) ? null : _cursor.getString(_ci_localFilePath), _cursor.isNull(_ci_avatar) ? null : _cursor.getString(_ci_avatar)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks a message up by log_id; returns null when absent and the first row when several share
  // the id.
  @Override
  public MessageHistory getHistory(long logId) {
    // Matches log_id across all conversations, so no conversation id is needed.
    final String _sql = "select * from message_history where log_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, logId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _ci_cId = CursorUtil.getColumnIndexOrThrow(_cursor, "cId");
      final int _ci_log_id = CursorUtil.getColumnIndexOrThrow(_cursor, "log_id");
      final int _ci_dialog_id = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_id");
      final int _ci_isSender = CursorUtil.getColumnIndexOrThrow(_cursor, "isSender");
      final int _ci_content = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _ci_timestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _ci_isRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _ci_body = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _ci_localId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _ci_status = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _ci_type = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _ci_localFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "localFilePath");
      final int _ci_avatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      return _cursor.moveToFirst() ? new MessageHistory(_cursor.isNull(_ci_cId) ? null : _cursor.getString(_ci_cId), _cursor.getLong(_ci_log_id), _cursor.getInt(_ci_dialog_id), _cursor.getInt(_ci_isSender) != 0, _cursor.isNull(_ci_content) ? null : _cursor.getString(_ci_content), _cursor.getLong(_ci_timestamp), _cursor.getInt(_ci_isRead) != 0, _cursor.getBlob(_ci_body), _cursor.getLong(_ci_localId), _cursor.getInt(_ci_status), _cursor.getInt(_ci_type), _cursor.isNull(_ci_localFilePath) ? null : _cursor.getString(_ci_localFilePath), _cursor.isNull(_ci_avatar) ? null : _cursor.getString(_ci_avatar)) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds the message of a conversation stored with exactly the given timestamp, or null.
  @Override
  public MessageHistory getHistoryByTimeLine(String conversationId, long timestamp) {
    // Equality on timestamp means the caller must pass the stored value exactly; a value one unit
    // off finds nothing.
    final String _sql = "select * from message_history where cId = ? and timestamp = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (conversationId == null) { _statement.bindNull(1); } else { _statement.bindString(1, conversationId); }
    _statement.bindLong(2, timestamp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _ci_cId = CursorUtil.getColumnIndexOrThrow(_cursor, "cId");
      final int _ci_log_id = CursorUtil.getColumnIndexOrThrow(_cursor, "log_id");
      final int _ci_dialog_id = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_id");
      final int _ci_isSender = CursorUtil.getColumnIndexOrThrow(_cursor, "isSender");
      final int _ci_content = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _ci_timestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _ci_isRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _ci_body = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _ci_localId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _ci_status = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _ci_type = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _ci_localFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "localFilePath");
      final int _ci_avatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      // When several messages of the conversation share the timestamp, only the first row is
      // mapped.
      return _cursor.moveToFirst() ? new MessageHistory(_cursor.isNull(_ci_cId) ? null : _cursor.getString(_ci_cId), _cursor.getLong(_ci_log_id), _cursor.getInt(_ci_dialog_id), _cursor.getInt(_ci_isSender) != 0, _cursor.isNull(_ci_content) ? null : _cursor.getString(_ci_content), _cursor.getLong(_ci_timestamp), _cursor.getInt(_ci_isRead) != 0, _cursor.getBlob(_ci_body), _cursor.getLong(_ci_localId), _cursor.getInt(_ci_status), _cursor.getInt(_ci_type), _cursor.isNull(_ci_localFilePath) ? null : _cursor.getString(_ci_localFilePath), _cursor.isNull(_ci_avatar) ? null : _cursor.getString(_ci_avatar)) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Sets isRead on matching message_history rows; the update runs inside a transaction that
  // commits only if it completes.
  @Override
  public void updateMessageRead(String conversationId, int isRead) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _st = __db.compileStatement("UPDATE message_history SET isRead = ? WHERE cId = ? or fUid = ?");
    _st.bindLong(1, isRead);
    if (conversationId == null) { _st.bindNull(2); } else { _st.bindString(2, conversationId); }
    if (conversationId == null) { _st.bindNull(3); } else { _st.bindString(3, conversationId); }
    // The transaction begins after the statement is compiled and bound, so a compile error throws
    // before any transaction is opened.
    __db.beginTransaction();
    try {
      // The returned count of changed rows is not used.
      _st.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every row of message_history in one transaction.
  @Override
  public void clearHistories() {
    __db.assertNotSuspendingTransaction();
    // Without a WHERE clause the statement empties the table; it has no arguments, so nothing is
    // bound.
    final SupportSQLiteStatement _st = __db.compileStatement("DELETE FROM message_history");
    
    __db.beginTransaction();
    try {
      _st.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same lookup by log_id as getHistory: null when no row matches, otherwise the first row.
  @Override
  public MessageHistory getMessage(long logId) {
    final String _sql = "select * from message_history where log_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, logId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _ci_cId = CursorUtil.getColumnIndexOrThrow(_cursor, "cId");
      final int _ci_log_id = CursorUtil.getColumnIndexOrThrow(_cursor, "log_id");
      final int _ci_dialog_id = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_id");
      final int _ci_isSender = CursorUtil.getColumnIndexOrThrow(_cursor, "isSender");
      final int _ci_content = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _ci_timestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _ci_isRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _ci_body = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _ci_localId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _ci_status = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _ci_type = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _ci_localFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "localFilePath");
      final int _ci_avatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      return _cursor.moveToFirst() ? new MessageHistory(_cursor.isNull(_ci_cId) ? null : _cursor.getString(_ci_cId), _cursor.getLong(_ci_log_id), _cursor.getInt(_ci_dialog_id), _cursor.getInt(_ci_isSender) != 0, _cursor.isNull(_ci_content) ? null : _cursor.getString(_ci_content), _cursor.getLong(_ci_timestamp), _cursor.getInt(_ci_isRead) != 0, _cursor.getBlob(_ci_body), _cursor.getLong(_ci_localId), _cursor.getInt(_ci_status), _cursor.getInt(_ci_type), _cursor.isNull(_ci_localFilePath) ? null : _cursor.getString(_ci_localFilePath), _cursor.isNull(_ci_avatar) ? null : _cursor.getString(_ci_avatar)) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Matches the conversation id on cId and the long argument against log_id, returning the first
  // match or null.
  @Override
  public MessageHistory getMessageByLocalId(String conversationId, long localId) {
    final String _sql = "select * from message_history where cId = ? and log_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (conversationId == null) { _statement.bindNull(1); } else { _statement.bindString(1, conversationId); }
    _statement.bindLong(2, localId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _ci_cId = CursorUtil.getColumnIndexOrThrow(_cursor, "cId");
      final int _ci_log_id = CursorUtil.getColumnIndexOrThrow(_cursor, "log_id");
      final int _ci_dialog_id = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_id");
      final int _ci_isSender = CursorUtil.getColumnIndexOrThrow(_cursor, "isSender");
      final int _ci_content = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _ci_timestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _ci_isRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _ci_body = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _ci_localId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _ci_status = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _ci_type = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _ci_localFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "localFilePath");
      final int _ci_avatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      return _cursor.moveToFirst() ? new MessageHistory(_cursor.isNull(_ci_cId) ? null : _cursor.getString(_ci_cId), _cursor.getLong(_ci_log_id), _cursor.getInt(_ci_dialog_id), _cursor.getInt(_ci_isSender) != 0, _cursor.isNull(_ci_content) ? null : _cursor.getString(_ci_content), _cursor.getLong(_ci_timestamp), _cursor.getInt(_ci_isRead) != 0, _cursor.getBlob(_ci_body), _cursor.getLong(_ci_localId), _cursor.getInt(_ci_status), _cursor.getInt(_ci_type), _cursor.isNull(_ci_localFilePath) ? null : _cursor.getString(_ci_localFilePath), _cursor.isNull(_ci_avatar) ? null : _cursor.getString(_ci_avatar)) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Stores one new message; the INSERT OR ABORT rule means a clashing key throws and nothing is
  // written.
  @Override
  public void insertHistory(final MessageHistory history) {
    __db.assertNotSuspendingTransaction();
    // Wrapping the single insert in a transaction makes the write atomic and lets Room notify
    // observers of the table once it commits.
    __db.beginTransaction();
    try {
      // The adapter binds the entity into its shared compiled statement and executes the insert;
      // the new row id it returns is discarded.
      __ins_MessageHistory_a.insert(history);
      // Only after this mark does endTransaction commit; if insert threw, the mark is skipped and
      // the transaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs whether or not the insert succeeded, so the transaction is always closed and the
      // exception, if any, still propagates.
      __db.endTransaction();
    }
  }

  // Deletes the message_history rows whose log_id equals the argument, in a transaction.
  @Override
  public void remove(long localId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _st = __db.compileStatement("DELETE FROM message_history WHERE log_id=?");
    _st.bindLong(1, localId);
    __db.beginTransaction();
    try {
      _st.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the same delete by log_id, with spaces around the equals sign in the SQL text.
  @Override
  public void removeHistoryById(long localId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _st = __db.compileStatement("DELETE FROM message_history WHERE log_id = ?");
    _st.bindLong(1, localId);
    __db.beginTransaction();
    try {
      _st.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Also deletes by log_id; a value with no matching row removes nothing and raises no error.
  @Override
  public void removeHistory(long localId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _st = __db.compileStatement("DELETE FROM message_history WHERE log_id=?");
    _st.bindLong(1, localId);
    __db.beginTransaction();
    try {
      _st.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites a stored message with the values of the given entity, matched by localId.
  @Override
  public void updateHistory(final MessageHistory history) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity and runs the UPDATE; the count of changed rows is discarded, so a
      // missing row goes unnoticed by the caller.
      __upd_MessageHistory.handle(history);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns all service messages for one serviceId, newest first, with no page limit.
  @Override
  public List<ServiceMessage> getServiceMessages(String conversationId) {
    // The argument is compared against serviceId; a null argument binds NULL and so matches no
    // row.
    final String _sql = "select * from service_message where serviceId = ? order by timestamp desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (conversationId == null) { _statement.bindNull(1); } else { _statement.bindString(1, conversationId); }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _ci_serviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _ci_content = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _ci_timestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _ci_log_id = CursorUtil.getColumnIndexOrThrow(_cursor, "log_id");
      final int _ci_messageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _ci_avatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final List<ServiceMessage> _result = new ArrayList<ServiceMessage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Columns are read in the constructor's order: serviceId, content, timestamp, log_id,
        // messageType, avatar.
        _result.add(new ServiceMessage(_cursor.isNull(_ci_serviceId) ? null : _cursor.getString(_ci_serviceId), _cursor.isNull(_ci_content) ? null : _cursor.getString(_ci_content), _cursor.getLong(_ci_timestamp), _cursor.getLong(_ci_log_id), _cursor.getInt(_ci_messageType), _cursor.isNull(_ci_avatar) ? null : _cursor.getString(_ci_avatar)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds one service message by serviceId and log_id together; null when no row matches both.
  @Override
  public ServiceMessage getServiceMessageById(String conversationId, long localId) {
    final String _sql = "select * from service_message where serviceId = ? and log_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (conversationId == null) { _statement.bindNull(1); } else { _statement.bindString(1, conversationId); }
    _statement.bindLong(2, localId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _ci_serviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _ci_content = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _ci_timestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _ci_log_id = CursorUtil.getColumnIndexOrThrow(_cursor, "log_id");
      final int _ci_messageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _ci_avatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      // Only the first matching row is mapped; an empty cursor yields null.
      return _cursor.moveToFirst() ? new ServiceMessage(_cursor.isNull(_ci_serviceId) ? null : _cursor.getString(_ci_serviceId), _cursor.isNull(_ci_content) ? null : _cursor.getString(_ci_content), _cursor.getLong(_ci_timestamp), _cursor.getLong(_ci_log_id), _cursor.getInt(_ci_messageType), _cursor.isNull(_ci_avatar) ? null : _cursor.getString(_ci_avatar)) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Stores a service message, replacing any row that clashes on a unique key.
  @Override
  public void insert(final ServiceMessage serviceMessage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The REPLACE rule deletes the clashing row and inserts the new one inside this same
      // transaction, so both steps commit or roll back together.
      __ins_ServiceMessage_r.insert(serviceMessage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the service messages whose log_id equals the argument.
  @Override
  public void removeService(long localId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _st = __db.compileStatement("delete from service_message where log_id = ?");
    _st.bindLong(1, localId);
    __db.beginTransaction();
    try {
      _st.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties service_message in one transaction.
  @Override
  public void clearServiceHistory() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _st = __db.compileStatement("delete from service_message");
    
    __db.beginTransaction();
    try {
      _st.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the same unconditional delete on service_message.
  @Override
  public void clearServiceMessage() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _st = __db.compileStatement("delete from service_message");
    
    __db.beginTransaction();
    try {
      _st.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns all failed messages of one conversation, newest first.
  @Override
  public List<FailMessageHistory> getFailHistories(String conversationId) {
    final String _sql = "select * from fail_message_history where cId = ? order by timestamp desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (conversationId == null) { _statement.bindNull(1); } else { _statement.bindString(1, conversationId); }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _ci_cId = CursorUtil.getColumnIndexOrThrow(_cursor, "cId");
      final int _ci_log_id = CursorUtil.getColumnIndexOrThrow(_cursor, "log_id");
      final int _ci_content = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _ci_timestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _ci_body = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      // The locaId column is read back into the entity's local id, the same column
      // removeFailHistory deletes by.
      final int _ci_locaId = CursorUtil.getColumnIndexOrThrow(_cursor, "locaId");
      final int _ci_type = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _ci_localPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _ci_duration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final List<FailMessageHistory> _result = new ArrayList<FailMessageHistory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // duration is read with getInt and so a NULL duration becomes 0.
        _result.add(new FailMessageHistory(_cursor.isNull(_ci_cId) ? null : _cursor.getString(_ci_cId), _cursor.getLong(_ci_log_id), _cursor.isNull(_ci_content) ? null : _cursor.getString(_ci_content), _cursor.getLong(_ci_timestamp), _cursor.getBlob(_ci_body), _cursor.getLong(_ci_locaId), _cursor.getInt(_ci_type), _cursor.isNull(_ci_localPath) ? null : _cursor.getString(_ci_localPath), _cursor.getInt(_ci_duration)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks a failed message up by locaId, returning the first match or null.
  @Override
  public FailMessageHistory getFailHistory(long localId) {
    // Matches on locaId only, across all conversations.
    final String _sql = "select * from fail_message_history where locaId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, localId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _ci_cId = CursorUtil.getColumnIndexOrThrow(_cursor, "cId");
      final int _ci_log_id = CursorUtil.getColumnIndexOrThrow(_cursor, "log_id");
      final int _ci_content = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _ci_timestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _ci_body = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _ci_locaId = CursorUtil.getColumnIndexOrThrow(_cursor, "locaId");
      final int _ci_type = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _ci_localPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _ci_duration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      return _cursor.moveToFirst() ? new FailMessageHistory(_cursor.isNull(_ci_cId) ? null : _cursor.getString(_ci_cId), _cursor.getLong(_ci_log_id), _cursor.isNull(_ci_content) ? null : _cursor.getString(_ci_content), _cursor.getLong(_ci_timestamp), _cursor.getBlob(_ci_body), _cursor.getLong(_ci_locaId), _cursor.getInt(_ci_type), _cursor.isNull(_ci_localPath) ? null : _cursor.getString(_ci_localPath), _cursor.getInt(_ci_duration)) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every failed message of every conversation, newest first.
  @Override
  public List<FailMessageHistory> getAllFailHistories() {
    final String _sql = "select * from fail_message_history order by timestamp desc";
    // A query with no placeholders still goes through the pool, acquired with zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _ci_cId = CursorUtil.getColumnIndexOrThrow(_cursor, "cId");
      final int _ci_log_id = CursorUtil.getColumnIndexOrThrow(_cursor, "log_id");
      final int _ci_content = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _ci_timestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _ci_body = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _ci_locaId = CursorUtil.getColumnIndexOrThrow(_cursor, "locaId");
      final int _ci_type = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _ci_localPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _ci_duration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final List<FailMessageHistory> _result = new ArrayList<FailMessageHistory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new FailMessageHistory(_cursor.isNull(_ci_cId) ? null : _cursor.getString(_ci_cId), _cursor.getLong(_ci_log_id), _cursor.isNull(_ci_content) ? null : _cursor.getString(_ci_content), _cursor.getLong(_ci_timestamp), _cursor.getBlob(_ci_body), _cursor.getLong(_ci_locaId), _cursor.getInt(_ci_type), _cursor.isNull(_ci_localPath) ? null : _cursor.getString(_ci_localPath), _cursor.getInt(_ci_duration)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Stores a failed message, replacing any row that clashes on a unique key.
  @Override
  public void insertFailHistory(final FailMessageHistory history) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With REPLACE, storing a failed message again under the same key keeps a single row holding
      // the latest values.
      __ins_FailMessageHistory_r.insert(history);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the failed messages whose locaId equals the argument.
  @Override
  public void removeFailHistory(long localId) {
    __db.assertNotSuspendingTransaction();
    // The column name here must match the locaId column created for fail_message_history.
    final SupportSQLiteStatement _st = __db.compileStatement("DELETE FROM fail_message_history WHERE locaId=?");
    _st.bindLong(1, localId);
    __db.beginTransaction();
    try {
      _st.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties fail_message_history in one transaction.
  @Override
  public void clearFailHistory() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _st = __db.compileStatement("DELETE FROM fail_message_history");
    
    __db.beginTransaction();
    try {
      _st.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns all recalls recorded for one conversation.
  @Override
  public List<RecallMessage> getRecallMessages(String conversationId) {
    // The query has no ORDER BY, so SQL leaves the row order unspecified.
    final String _sql = "select * from recall_message where cId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (conversationId == null) { _statement.bindNull(1); } else { _statement.bindString(1, conversationId); }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _ci_cId = CursorUtil.getColumnIndexOrThrow(_cursor, "cId");
      final int _ci_origin_message_id = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_message_id");
      final int _ci_content = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _ci_timestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _ci_localId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _ci_messageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final List<RecallMessage> _result = new ArrayList<RecallMessage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // origin_message_id is read into the second constructor argument, the id of the message
        // that was recalled.
        _result.add(new RecallMessage(_cursor.isNull(_ci_cId) ? null : _cursor.getString(_ci_cId), _cursor.getLong(_ci_origin_message_id), _cursor.isNull(_ci_content) ? null : _cursor.getString(_ci_content), _cursor.getLong(_ci_timestamp), _cursor.getLong(_ci_localId), _cursor.getInt(_ci_messageType)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Records a recall; a duplicate key throws because the adapter uses INSERT OR ABORT.
  @Override
  public void insert(final RecallMessage recallMessage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls back.
      __ins_RecallMessage_a.insert(recallMessage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties recall_message in one transaction.
  @Override
  public void clearRecallMessage() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _st = __db.compileStatement("delete from recall_message");
    
    __db.beginTransaction();
    try {
      _st.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Finds the recall of a given message: matches cId and origin_message_id, returning the first
  // row or null.
  @Override
  public RecallMessage getRecallMessageById(String conversationId, long logId) {
    // The logId argument is compared against origin_message_id, the column the recall adapter
    // fills from getLogId.
    final String _sql = "select * from recall_message where cId = ? and origin_message_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (conversationId == null) { _statement.bindNull(1); } else { _statement.bindString(1, conversationId); }
    _statement.bindLong(2, logId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _ci_cId = CursorUtil.getColumnIndexOrThrow(_cursor, "cId");
      final int _ci_origin_message_id = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_message_id");
      final int _ci_content = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _ci_timestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _ci_localId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _ci_messageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      return _cursor.moveToFirst() ? new RecallMessage(_cursor.isNull(_ci_cId) ? null : _cursor.getString(_ci_cId), _cursor.getLong(_ci_origin_message_id), _cursor.isNull(_ci_content) ? null : _cursor.getString(_ci_content), _cursor.getLong(_ci_timestamp), _cursor.getLong(_ci_localId), _cursor.getInt(_ci_messageType)) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Rewrites a stored conversation from the entity, matched by conversationId.
  @Override
  public void update(final Conversation conversation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // When no row has the entity's conversationId nothing is written; callers that need the row
      // to exist use insert instead.
      __upd_Conversation.handle(conversation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Stores a conversation, replacing any clashing row with all of the entity's values.
  @Override
  public void insert(final Conversation conversation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Because REPLACE rewrites the whole row, fields left null in the entity overwrite stored
      // values with NULL.
      __ins_Conversation_r.insert(conversation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every conversation row whose conversationId or toId equals the argument.
  @Override
  public void removeConversation(String conversationId) {
    __db.assertNotSuspendingTransaction();
    // The same value fills both placeholders. Example: passing a user's id removes both a
    // conversation keyed by that id and any conversation whose toId is that user.
    final SupportSQLiteStatement _st = __db.compileStatement("DELETE FROM conversation WHERE conversationId = ? or toId =?");
    if (conversationId == null) { _st.bindNull(1); } else { _st.bindString(1, conversationId); }
    if (conversationId == null) { _st.bindNull(2); } else { _st.bindString(2, conversationId); }
    __db.beginTransaction();
    try {
      _st.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the conversations where the user is either uid or toId, skipping rows with no
  // lastTime, latest first.
  @Override
  public List<Conversation> getAllConversations(String uid) {
    // lastTime is stored as text, so ordering compares strings; values of equal length and format
    // sort as times, while for example "9" sorts above "10".
    final String _sql = "select * from conversation where (uid = ? or toId = ?) and lastTime is not null order by lastTime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (uid == null) { _statement.bindNull(1); } else { _statement.bindString(1, uid); }
    // The uid fills both sides of the OR; a null uid binds NULL twice and matches nothing.
    if (uid == null) { _statement.bindNull(2); } else { _statement.bindString(2, uid); }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _ci_uid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _ci_toId = CursorUtil.getColumnIndexOrThrow(_cursor, "toId");
      final int _ci_serviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _ci_dialog_id = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_id");
      final int _ci_conversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _ci_toAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "toAvatar");
      final int _ci_toName = CursorUtil.getColumnIndexOrThrow(_cursor, "toName");
      final int _ci_unreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
      final int _ci_lastTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTime");
      final int _ci_lastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
      final int _ci_messageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _ci_lastMessageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageStatus");
      final List<Conversation> _result = new ArrayList<Conversation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // messageType is read as a boxed Integer, null when the column is NULL, while dialog_id,
        // unreadCount and lastMessageStatus read NULL as 0.
        _result.add(new Conversation(_cursor.isNull(_ci_uid) ? null : _cursor.getString(_ci_uid), _cursor.isNull(_ci_toId) ? null : _cursor.getString(_ci_toId), _cursor.isNull(_ci_serviceId) ? null : _cursor.getString(_ci_serviceId), _cursor.getInt(_ci_dialog_id), _cursor.isNull(_ci_conversationId) ? null : _cursor.getString(_ci_conversationId), _cursor.isNull(_ci_toAvatar) ? null : _cursor.getString(_ci_toAvatar), _cursor.isNull(_ci_toName) ? null : _cursor.getString(_ci_toName), _cursor.getInt(_ci_unreadCount), _cursor.isNull(_ci_lastTime) ? null : _cursor.getString(_ci_lastTime), _cursor.isNull(_ci_lastMessage) ? null : _cursor.getString(_ci_lastMessage), _cursor.isNull(_ci_messageType) ? null : _cursor.getInt(_ci_messageType), _cursor.getInt(_ci_lastMessageStatus)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds the conversation whose conversationId or toId equals the argument; null when none.
  @Override
  public Conversation getConversation(String conversationId) {
    // Both keys can match different rows; only the first row SQLite returns is mapped.
    final String _sql = "select * from conversation where conversationId = ? or toId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (conversationId == null) { _statement.bindNull(1); } else { _statement.bindString(1, conversationId); }
    if (conversationId == null) { _statement.bindNull(2); } else { _statement.bindString(2, conversationId); }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _ci_uid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _ci_toId = CursorUtil.getColumnIndexOrThrow(_cursor, "toId");
      final int _ci_serviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _ci_dialog_id = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_id");
      final int _ci_conversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _ci_toAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "toAvatar");
      final int _ci_toName = CursorUtil.getColumnIndexOrThrow(_cursor, "toName");
      final int _ci_unreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
      final int _ci_lastTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTime");
      final int _ci_lastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
      final int _ci_messageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _ci_lastMessageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageStatus");
      return _cursor.moveToFirst() ? new Conversation(_cursor.isNull(_ci_uid) ? null : _cursor.getString(_ci_uid), _cursor.isNull(_ci_toId) ? null : _cursor.getString(_ci_toId), _cursor.isNull(_ci_serviceId) ? null : _cursor.getString(_ci_serviceId), _cursor.getInt(_ci_dialog_id), _cursor.isNull(_ci_conversationId) ? null : _cursor.getString(_ci_conversationId), _cursor.isNull(_ci_toAvatar) ? null : _cursor.getString(_ci_toAvatar), _cursor.isNull(_ci_toName) ? null : _cursor.getString(_ci_toName), _cursor.getInt(_ci_unreadCount), _cursor.isNull(_ci_lastTime) ? null : _cursor.getString(_ci_lastTime), _cursor.isNull(_ci_lastMessage) ? null : _cursor.getString(_ci_lastMessage), _cursor.isNull(_ci_messageType) ? null : _cursor.getInt(_ci_messageType), _cursor.getInt(_ci_lastMessageStatus)) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds the conversation with the given id that belongs to the given uid; both must match.
  @Override
  public Conversation getConversation(String uid, String conversationId) {
    // Placeholders are conversationId first and uid second, the reverse of the method's parameter
    // order, which the bindings below follow.
    final String _sql = "select * from conversation where conversationId = ? and uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (conversationId == null) { _statement.bindNull(1); } else { _statement.bindString(1, conversationId); }
    if (uid == null) { _statement.bindNull(2); } else { _statement.bindString(2, uid); }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _ci_uid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _ci_toId = CursorUtil.getColumnIndexOrThrow(_cursor, "toId");
      final int _ci_serviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _ci_dialog_id = CursorUtil.getColumnIndexOrThrow(_cursor, "dialog_id");
      final int _ci_conversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _ci_toAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "toAvatar");
      final int _ci_toName = CursorUtil.getColumnIndexOrThrow(_cursor, "toName");
      final int _ci_unreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
      final int _ci_lastTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTime");
      final int _ci_lastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
      final int _ci_messageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _ci_lastMessageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageStatus");
      return _cursor.moveToFirst() ? new Conversation(_cursor.isNull(_ci_uid) ? null : _cursor.getString(_ci_uid), _cursor.isNull(_ci_toId) ? null : _cursor.getString(_ci_toId), _cursor.isNull(_ci_serviceId) ? null : _cursor.getString(_ci_serviceId), _cursor.getInt(_ci_dialog_id), _cursor.isNull(_ci_conversationId) ? null : _cursor.getString(_ci_conversationId), _cursor.isNull(_ci_toAvatar) ? null : _cursor.getString(_ci_toAvatar), _cursor.isNull(_ci_toName) ? null : _cursor.getString(_ci_toName), _cursor.getInt(_ci_unreadCount), _cursor.isNull(_ci_lastTime) ? null : _cursor.getString(_ci_lastTime), _cursor.isNull(_ci_lastMessage) ? null : _cursor.getString(_ci_lastMessage), _cursor.isNull(_ci_messageType) ? null : _cursor.getInt(_ci_messageType), _cursor.getInt(_ci_lastMessageStatus)) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Sets the unread count of one user's conversation.
  @Override
  public void updateUnreadCount(String uid, String conversationId, int unreadCount) {
    __db.assertNotSuspendingTransaction();
    // A row changes only when both conversationId and uid match; otherwise the update silently
    // affects nothing.
    final SupportSQLiteStatement _st = __db.compileStatement("UPDATE conversation SET unreadCount = ? WHERE conversationId = ? and uid = ?");
    // The count is stored as given; nothing here keeps it from going negative.
    _st.bindLong(1, unreadCount);
    if (conversationId == null) { _st.bindNull(2); } else { _st.bindString(2, conversationId); }
    if (uid == null) { _st.bindNull(3); } else { _st.bindString(3, uid); }
    __db.beginTransaction();
    try {
      _st.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateConversationLastMessage(String uid, String conversationId, String lastMessage, String lastTime) {
    __db.assertNotSuspendingTransaction();
    // Sets the last message text and time on every conversation row with the given conversationId.
    final SupportSQLiteStatement _st = __db.compileStatement("UPDATE conversation SET lastTime = ? ,lastMessage = ? where conversationId = ?");
    // A null lastTime stores NULL, which removes the conversation from getAllConversations because
    // that query skips NULL lastTime.
    if (lastTime == null) { _st.bindNull(1); } else { _st.bindString(1, lastTime); }
    if (lastMessage == null) { _st.bindNull(2); } else { _st.bindString(2, lastMessage); }
    if (conversationId == null) { _st.bindNull(3); } else { _st.bindString(3, conversationId); }
    __db.beginTransaction();
    try {
      _st.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the conversation table in one transaction.
  @Override
  public void clearConversation() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _st = __db.compileStatement("delete from conversation");
    
    __db.beginTransaction();
    try {
      _st.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Stores a user, replacing any row that clashes on a unique key.
  @Override
  public void insert(final ThinkIMUser user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __ins_ThinkIMUser_r.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Looks a user up by uid, returning the first match or null.
  @Override
  public ThinkIMUser getUser(String uid) {
    final String _sql = "select * from user where uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (uid == null) { _statement.bindNull(1); } else { _statement.bindString(1, uid); }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _ci_uid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _ci_name = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _ci_avatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _ci_isVip = CursorUtil.getColumnIndexOrThrow(_cursor, "isVip");
      // isVip is stored as 1 or 0 and read back as true for any non-zero value.
      return _cursor.moveToFirst() ? new ThinkIMUser(_cursor.isNull(_ci_uid) ? null : _cursor.getString(_ci_uid), _cursor.isNull(_ci_name) ? null : _cursor.getString(_ci_name), _cursor.isNull(_ci_avatar) ? null : _cursor.getString(_ci_avatar), _cursor.getInt(_ci_isVip) != 0) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Rewrites the stored user with the same uid; a uid not yet stored is not inserted.
  @Override
  public void update(final ThinkIMUser user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The changed-row count from handle is discarded.
      __upd_ThinkIMUser.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Room calls this to learn which type converters the DAO needs; the empty list means none, as
  // every column maps to a plain string, number or byte array.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
