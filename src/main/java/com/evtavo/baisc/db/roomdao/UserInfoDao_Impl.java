/*
 * Reads and writes the userInfo table through Room. The constructor builds one insertion adapter
 * and four shared statements, all tied to the same RoomDatabase. Each write method borrows its
 * statement, binds any argument and runs it in its own transaction, then hands the statement back.
 * getUserInfo maps a cursor column by column into new UserInfoEntity objects. Every method first
 * calls assertNotSuspendingTransaction, so these blocking calls must not be made from inside a
 * suspending transaction.
 */
package com.evtavo.baisc.db.roomdao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evtavo.baisc.db.entity.UserInfoEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO over the userInfo table. The table holds the signed-in user; the updates have no
 * WHERE clause and change every row.
 */
public final class UserInfoDao_Impl implements UserInfoDao {
  /**
   * The database that every adapter and statement below is tied to; each method opens and ends its
   * own transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR ABORT, so a row that clashes with an existing key or constraint makes insert
   * throw rather than replace the stored user.
   */
  private final EntityInsertionAdapter<UserInfoEntity> __insertionAdapterOfUserInfoEntity;

  /**
   * Each shared statement holds its SQL compiled once; acquire hands it out and release in each
   * method's finally block returns it for the next call.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetUserName;

  private final SharedSQLiteStatement __preparedStmtOfSetUserIcon;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUserInfoEntity;

  private final SharedSQLiteStatement __preparedStmtOfSetUserBg;

  public UserInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserInfoEntity = new EntityInsertionAdapter<UserInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind indexes 1 to 11 in bind(), so a column added or moved
        // must change both together. Note that accessToken is filled from getAccess_token and
        // ccToken from getGoloToken.
        return "INSERT OR ABORT INTO `userInfo` (`email`,`accessToken`,`avatar`,`bg`,`cc`,`ccToken`,`expireTime`,`username`,`id`,`isLogin`,`user_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfoEntity value) {
        // Each string field is null-checked because bindString rejects null; a null field is
        // stored as SQL NULL.
        if (value.getEmail() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEmail());
        }
        if (value.getAccess_token() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccess_token());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAvatar());
        }
        if (value.getBg() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBg());
        }
        if (value.getCc() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCc());
        }
        if (value.getGoloToken() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGoloToken());
        }
        if (value.getExpireTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getExpireTime());
        }
        if (value.getName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName());
        }
        if (value.getId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getId());
        }
        // SQLite has no boolean type, so isLogin is stored as 1 or 0; getUserInfo reads any
        // nonzero value back as true.
        final int _tmp = value.isLogin() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        // user_id is a primitive long, so it has no null branch and is always bound.
        stmt.bindLong(11, value.getUser_id());
      }
    };
    // The single placeholder is bound at index 1 by setUserName; a null name stores NULL in
    // username.
    this.__preparedStmtOfSetUserName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update userInfo set username = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetUserIcon = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update userInfo set avatar = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUserInfoEntity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No placeholder, so deleteUserInfoEntity binds nothing before running it.
        final String _query = "delete from userInfo";
        return _query;
      }
    };
    this.__preparedStmtOfSetUserBg = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update userInfo set bg = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertSerialEntity(final UserInfoEntity userInfoEntity) {
    // The insert runs inside an explicit transaction. If insert throws, setTransactionSuccessful
    // is skipped and endTransaction rolls the row back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserInfoEntity.insert(userInfoEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<UserInfoEntity> getUserInfo() {
    // Columns are located by name below, so their order in the table does not matter, but a
    // missing column makes getColumnIndexOrThrow throw.
    final String _sql = "SELECT * From userInfo";
    // The query takes zero arguments. acquire takes the query object from a pool, which is why
    // release in the finally block is required.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfBg = CursorUtil.getColumnIndexOrThrow(_cursor, "bg");
      final int _cursorIndexOfCc = CursorUtil.getColumnIndexOrThrow(_cursor, "cc");
      final int _cursorIndexOfGoloToken = CursorUtil.getColumnIndexOrThrow(_cursor, "ccToken");
      final int _cursorIndexOfExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expireTime");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "isLogin");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      // The list is sized from getCount. An empty table gives an empty list, never null.
      final List<UserInfoEntity> _result = new ArrayList<UserInfoEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserInfoEntity _item;
        _item = new UserInfoEntity();
        final String _tmpEmail;
        // Every string column goes through isNull first, so a stored NULL becomes a null field on
        // the entity rather than an empty string.
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.setEmail(_tmpEmail);
        final String _tmpAccessToken;
        if (_cursor.isNull(_cursorIndexOfAccessToken)) {
          _tmpAccessToken = null;
        } else {
          _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
        }
        _item.setAccess_token(_tmpAccessToken);
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        _item.setAvatar(_tmpAvatar);
        final String _tmpBg;
        if (_cursor.isNull(_cursorIndexOfBg)) {
          _tmpBg = null;
        } else {
          _tmpBg = _cursor.getString(_cursorIndexOfBg);
        }
        _item.setBg(_tmpBg);
        final String _tmpCc;
        if (_cursor.isNull(_cursorIndexOfCc)) {
          _tmpCc = null;
        } else {
          _tmpCc = _cursor.getString(_cursorIndexOfCc);
        }
        _item.setCc(_tmpCc);
        final String _tmpGoloToken;
        if (_cursor.isNull(_cursorIndexOfGoloToken)) {
          _tmpGoloToken = null;
        } else {
          _tmpGoloToken = _cursor.getString(_cursorIndexOfGoloToken);
        }
        _item.setGoloToken(_tmpGoloToken);
        final String _tmpExpireTime;
        if (_cursor.isNull(_cursorIndexOfExpireTime)) {
          _tmpExpireTime = null;
        } else {
          _tmpExpireTime = _cursor.getString(_cursorIndexOfExpireTime);
        }
        _item.setExpireTime(_tmpExpireTime);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final boolean _tmpIsLogin;
        final int _tmp;
        // isLogin is read as an int and compared with zero. For example, a stored 1 gives true and
        // a stored 0 gives false.
        _tmp = _cursor.getInt(_cursorIndexOfIsLogin);
        _tmpIsLogin = _tmp != 0;
        _item.setLogin(_tmpIsLogin);
        final long _tmpUserId;
        // user_id is read into a primitive long, so the entity never holds a null here.
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.setUser_id(_tmpUserId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to its pool even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void setUserName(final String userName) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction opens; index 1 is its only
    // placeholder.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetUserName.acquire();
    int _argIndex = 1;
    if (userName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userName);
    }
    __db.beginTransaction();
    try {
      // The changed-row count from executeUpdateDelete is discarded, so running on an empty table
      // changes nothing and reports nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // release comes after endTransaction, inside finally, so the statement is handed back even
      // when the update fails.
      __preparedStmtOfSetUserName.release(_stmt);
    }
  }

  @Override
  public void setUserIcon(final String url) {
    __db.assertNotSuspendingTransaction();
    // Same acquire, bind, run and release sequence as setUserName, writing url into avatar; a null
    // url stores NULL.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetUserIcon.acquire();
    int _argIndex = 1;
    if (url == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, url);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetUserIcon.release(_stmt);
    }
  }

  @Override
  public void deleteUserInfoEntity() {
    __db.assertNotSuspendingTransaction();
    // Nothing is bound. The transaction makes the delete of all rows commit or roll back as one
    // step.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserInfoEntity.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUserInfoEntity.release(_stmt);
    }
  }

  @Override
  public void setUserBg(final String url) {
    __db.assertNotSuspendingTransaction();
    // Same sequence as setUserIcon, writing url into bg instead of avatar.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetUserBg.acquire();
    int _argIndex = 1;
    if (url == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, url);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetUserBg.release(_stmt);
    }
  }

  /**
   * No type converters are needed, because every field maps directly to a string, integer or long
   * column.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
