/*
 * Stores and loads MissionInfo objects in the mission_infos table through Room, using one shared
 * RoomDatabase. The constructor builds three reusable statement adapters that copy an object's
 * fields into SQL parameters: one for insert-or-replace, one for delete and one for update. Each
 * write method wraps its adapter call in its own transaction. Each query method acquires a pooled
 * RoomSQLiteQuery, binds its arguments and reads the Cursor. It rebuilds each row by passing
 * mission id, url and name to the MissionInfo constructor and setting the other fields by name.
 * Booleans go to the table as 1 or 0 and come back as "non-zero means true".
 */
package com.renlaria.downloader.core.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renlaria.downloader.core.model.MissionInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements MissionInfoDao against a single RoomDatabase. The three adapter fields are created
 * once in the constructor and reused by every insert, delete and update call, so their SQL text
 * and bind logic must stay in step with each other and with the query mappers below.
 */
public final class MissionInfoDao_Impl implements MissionInfoDao {
    /**
     * Shared by the adapters and the query methods; the write methods begin and end transactions
     * on it directly.
     */
    private final RoomDatabase db;

    /**
     * Runs INSERT OR REPLACE, so inserting an object that conflicts with an existing row on a
     * unique constraint replaces that row instead of failing.
     */
    private final EntityInsertionAdapter<MissionInfo> insertionAdapter;

    /**
     * Matches rows by mission_id alone; no other field of the passed object affects which row is
     * removed.
     */
    private final EntityDeletionOrUpdateAdapter<MissionInfo> deletionAdapter;

    /**
     * Rewrites all fifteen columns of the row whose mission_id equals the object's mission id.
     */
    private final EntityDeletionOrUpdateAdapter<MissionInfo> updateAdapter;

    public MissionInfoDao_Impl(RoomDatabase db) {
        this.db = db;
        this.insertionAdapter = new EntityInsertionAdapter<MissionInfo>(db) {
            public String createQuery() {
                // Each placeholder's position is its binding index in bind below: mission_id is 1
                // and speed is 15. A column added here needs a matching bind call at the same
                // position, or values land in the wrong columns.
                return "INSERT OR REPLACE INTO `mission_infos`(`mission_id`,`uuid`,`name`,`url`,`origin_url`,`create_time`,`finish_time`,`length`,`downloaded`,`status`,`block_download`,`error_code`,`error_message`,`prepared`,`speed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Nullable string fields are bound with bindNull when absent, because bindString takes
            // a non-null value. Numeric and boolean fields are bound with bindLong.
            public void bind(SupportSQLiteStatement stmt, MissionInfo value) {
                if (value.getMissionId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getMissionId());
                }
                if (value.getUuid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUuid());
                }
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                if (value.getUrl() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getUrl());
                }
                if (value.getOriginUrl() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getOriginUrl());
                }
                // The getters for these six columns return primitives, so they need no null check;
                // int values such as the status and error code are widened to long for bindLong.
                stmt.bindLong(6, value.getCreateTime());
                stmt.bindLong(7, value.getFinishTime());
                stmt.bindLong(8, value.getLength());
                stmt.bindLong(9, value.getDownloaded());
                stmt.bindLong(10, value.getMissionStatus());
                // A boolean is stored as an integer: true binds 1 and false binds 0, and the query
                // mappers reverse this with "!= 0".
                final int _tmp = value.isBlockDownload() ? 1 : 0;
                stmt.bindLong(11, _tmp);
                stmt.bindLong(12, value.getErrorCode());
                if (value.getErrorMessage() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getErrorMessage());
                }
                final int _tmp_1 = value.isPrepared() ? 1 : 0;
                stmt.bindLong(14, _tmp_1);
                stmt.bindLong(15, value.getSpeed());
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<MissionInfo>(db) {
            public String createQuery() {
                // The single placeholder is the object's mission id.
                return "DELETE FROM `mission_infos` WHERE `mission_id` = ?";
            }

            // A null mission id binds NULL, and in SQL "mission_id = NULL" is never true, so such
            // an object deletes no row.
            public void bind(SupportSQLiteStatement stmt, MissionInfo value) {
                if (value.getMissionId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getMissionId());
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<MissionInfo>(db) {
            public String createQuery() {
                // UPDATE OR ABORT makes a constraint violation abort the statement with an error
                // rather than replace or skip. There are sixteen placeholders: fifteen SET values
                // in column order, then the WHERE key.
                return "UPDATE OR ABORT `mission_infos` SET `mission_id` = ?,`uuid` = ?,`name` = ?,`url` = ?,`origin_url` = ?,`create_time` = ?,`finish_time` = ?,`length` = ?,`downloaded` = ?,`status` = ?,`block_download` = ?,`error_code` = ?,`error_message` = ?,`prepared` = ?,`speed` = ? WHERE `mission_id` = ?";
            }

            public void bind(SupportSQLiteStatement stmt, MissionInfo value) {
                if (value.getMissionId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getMissionId());
                }
                if (value.getUuid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUuid());
                }
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                if (value.getUrl() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getUrl());
                }
                if (value.getOriginUrl() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getOriginUrl());
                }
                stmt.bindLong(6, value.getCreateTime());
                stmt.bindLong(7, value.getFinishTime());
                stmt.bindLong(8, value.getLength());
                stmt.bindLong(9, value.getDownloaded());
                stmt.bindLong(10, value.getMissionStatus());
                final int _tmp = value.isBlockDownload() ? 1 : 0;
                stmt.bindLong(11, _tmp);
                stmt.bindLong(12, value.getErrorCode());
                if (value.getErrorMessage() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getErrorMessage());
                }
                final int _tmp_1 = value.isPrepared() ? 1 : 0;
                stmt.bindLong(14, _tmp_1);
                stmt.bindLong(15, value.getSpeed());
                // Position 16 repeats the mission id for the WHERE clause. SET position 1 writes
                // the same id back, so the row keeps its key. A null id matches nothing and leaves
                // the table unchanged.
                if (value.getMissionId() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getMissionId());
                }
            }
        };
    }

    /**
     * Inserts every passed object inside one transaction. setTransactionSuccessful is reached only
     * if the adapter does not throw. endTransaction in finally then commits, or rolls back all
     * rows of this call when an exception escaped.
     */
    public void insert(MissionInfo... infos) {
        db.beginTransaction();
        try {
            insertionAdapter.insert(infos);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Deletes each passed object by mission id within one transaction. handleMultiple's
     * affected-row count is discarded, so objects with no stored row are silently ignored.
     */
    public void delete(MissionInfo... infos) {
        db.beginTransaction();
        try {
            deletionAdapter.handleMultiple(infos);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Updates each passed object by mission id within one transaction. An object whose id has no
     * row changes nothing and raises no error. A constraint failure aborts and the whole call
     * rolls back.
     */
    public void update(MissionInfo... infos) {
        db.beginTransaction();
        try {
            updateAdapter.handleMultiple(infos);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Returns every stored mission ordered by create_time, oldest first. Rows with equal
     * create_time have no defined relative order.
     */
    public List<MissionInfo> queryInfos() {
        final String _sql = "SELECT * FROM mission_infos ORDER BY create_time ASC";
        // The statement has no arguments, hence a count of 0. It is taken from Room's pool and
        // must be released, which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = db.query(_statement);
        try {
            // Column positions are looked up by name once, before the loop, rather than per row.
            // getColumnIndexOrThrow throws if the table lacks a column, for example after a schema
            // change that dropped "speed".
            final int _cursorIndexOfMissionId = _cursor.getColumnIndexOrThrow("mission_id");
            final int _cursorIndexOfUuid = _cursor.getColumnIndexOrThrow("uuid");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
            final int _cursorIndexOfOriginUrl = _cursor.getColumnIndexOrThrow("origin_url");
            final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
            final int _cursorIndexOfFinishTime = _cursor.getColumnIndexOrThrow("finish_time");
            final int _cursorIndexOfLength = _cursor.getColumnIndexOrThrow("length");
            final int _cursorIndexOfDownloaded = _cursor.getColumnIndexOrThrow("downloaded");
            final int _cursorIndexOfMissionStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfBlockDownload = _cursor.getColumnIndexOrThrow("block_download");
            final int _cursorIndexOfErrorCode = _cursor.getColumnIndexOrThrow("error_code");
            final int _cursorIndexOfErrorMessage = _cursor.getColumnIndexOrThrow("error_message");
            final int _cursorIndexOfPrepared = _cursor.getColumnIndexOrThrow("prepared");
            final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
            // The list is pre-sized to the row count. An empty table yields an empty list, never
            // null.
            final List<MissionInfo> _result = new ArrayList<MissionInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MissionInfo _item;
                final String _tmpMissionId;
                _tmpMissionId = _cursor.getString(_cursorIndexOfMissionId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpUrl;
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                // The constructor takes the id, then url, then name, which is not the table's
                // column order. Swapping the last two arguments would silently mix up names and
                // URLs.
                _item = new MissionInfo(_tmpMissionId,_tmpUrl,_tmpName);
                // The remaining columns are copied through setters after construction, in the same
                // order as the index lookups above.
                _item.setUuid(_cursor.getString(_cursorIndexOfUuid));
                _item.setOriginUrl(_cursor.getString(_cursorIndexOfOriginUrl));
                _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
                _item.setFinishTime(_cursor.getLong(_cursorIndexOfFinishTime));
                _item.setLength(_cursor.getLong(_cursorIndexOfLength));
                _item.setDownloaded(_cursor.getLong(_cursorIndexOfDownloaded));
                _item.setMissionStatus(_cursor.getInt(_cursorIndexOfMissionStatus));
                final boolean _tmpBlockDownload;
                final int _tmp;
                // Reverses the 1/0 encoding used when binding. Any non-zero integer reads as true,
                // so 1 gives true and 0 gives false.
                _tmp = _cursor.getInt(_cursorIndexOfBlockDownload);
                _tmpBlockDownload = _tmp != 0;
                _item.setBlockDownload(_tmpBlockDownload);
                _item.setErrorCode(_cursor.getInt(_cursorIndexOfErrorCode));
                _item.setErrorMessage(_cursor.getString(_cursorIndexOfErrorMessage));
                final boolean _tmpPrepared;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfPrepared);
                _tmpPrepared = _tmp_1 != 0;
                _item.setPrepared(_tmpPrepared);
                _item.setSpeed(_cursor.getLong(_cursorIndexOfSpeed));
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the pooled statement in finally frees both even if
            // mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Looks up one mission by id and returns it, or null when no row matches.
     */
    public MissionInfo queryInfo(String missionId) {
        final String _sql = "SELECT * FROM mission_infos WHERE mission_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null id binds NULL. "mission_id = NULL" matches no row in SQL, so the method then
        // returns null.
        if (missionId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, missionId);
        }
        final Cursor _cursor = db.query(_statement);
        try {
            final int _cursorIndexOfMissionId = _cursor.getColumnIndexOrThrow("mission_id");
            final int _cursorIndexOfUuid = _cursor.getColumnIndexOrThrow("uuid");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
            final int _cursorIndexOfOriginUrl = _cursor.getColumnIndexOrThrow("origin_url");
            final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
            final int _cursorIndexOfFinishTime = _cursor.getColumnIndexOrThrow("finish_time");
            final int _cursorIndexOfLength = _cursor.getColumnIndexOrThrow("length");
            final int _cursorIndexOfDownloaded = _cursor.getColumnIndexOrThrow("downloaded");
            final int _cursorIndexOfMissionStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfBlockDownload = _cursor.getColumnIndexOrThrow("block_download");
            final int _cursorIndexOfErrorCode = _cursor.getColumnIndexOrThrow("error_code");
            final int _cursorIndexOfErrorMessage = _cursor.getColumnIndexOrThrow("error_message");
            final int _cursorIndexOfPrepared = _cursor.getColumnIndexOrThrow("prepared");
            final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
            final MissionInfo _result;
            // moveToFirst returns false on an empty result, which leads to the null branch. If
            // several rows matched, only the first is read.
            if(_cursor.moveToFirst()) {
                final MissionInfo _tmpResult;
                final String _tmpMissionId;
                _tmpMissionId = _cursor.getString(_cursorIndexOfMissionId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpUrl;
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                _tmpResult = new MissionInfo(_tmpMissionId,_tmpUrl,_tmpName);
                _tmpResult.setUuid(_cursor.getString(_cursorIndexOfUuid));
                _tmpResult.setOriginUrl(_cursor.getString(_cursorIndexOfOriginUrl));
                _tmpResult.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
                _tmpResult.setFinishTime(_cursor.getLong(_cursorIndexOfFinishTime));
                _tmpResult.setLength(_cursor.getLong(_cursorIndexOfLength));
                _tmpResult.setDownloaded(_cursor.getLong(_cursorIndexOfDownloaded));
                _tmpResult.setMissionStatus(_cursor.getInt(_cursorIndexOfMissionStatus));
                final boolean _tmpBlockDownload;
                // Same non-zero-is-true rule as in queryInfos; a stored 0 yields false.
                _tmpBlockDownload = _cursor.getInt(_cursorIndexOfBlockDownload) != 0;
                _tmpResult.setBlockDownload(_tmpBlockDownload);
                _tmpResult.setErrorCode(_cursor.getInt(_cursorIndexOfErrorCode));
                _tmpResult.setErrorMessage(_cursor.getString(_cursorIndexOfErrorMessage));
                final boolean _tmpPrepared;
                _tmpPrepared = _cursor.getInt(_cursorIndexOfPrepared) != 0;
                _tmpResult.setPrepared(_tmpPrepared);
                _tmpResult.setSpeed(_cursor.getLong(_cursorIndexOfSpeed));
                _result = _tmpResult;
            } else {
                // Callers must handle null here; no exception signals a missing mission.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public MissionInfo queryInfoByUrl(String url) {
        // Finds a mission whose url or origin_url equals the given string. With no ORDER BY, which
        // row comes back when several match is up to SQLite.
        final String _sql = "SELECT * FROM mission_infos WHERE url = ? or origin_url == ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // The same value is bound to both placeholders, so one argument is compared against both
        // columns. For "x", the query is effectively url = 'x' or origin_url = 'x'.
        if (url == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, url);
        }
        // Without this second bind, placeholder 2 would stay unbound and the origin_url comparison
        // would not see the given value.
        if (url == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, url);
        }
        // From here the mapping is the same as queryInfo: the first row becomes a MissionInfo, and
        // no row gives null.
        final Cursor _cursor = db.query(_statement);
        try {
            final int _cursorIndexOfMissionId = _cursor.getColumnIndexOrThrow("mission_id");
            final int _cursorIndexOfUuid = _cursor.getColumnIndexOrThrow("uuid");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
            final int _cursorIndexOfOriginUrl = _cursor.getColumnIndexOrThrow("origin_url");
            final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
            final int _cursorIndexOfFinishTime = _cursor.getColumnIndexOrThrow("finish_time");
            final int _cursorIndexOfLength = _cursor.getColumnIndexOrThrow("length");
            final int _cursorIndexOfDownloaded = _cursor.getColumnIndexOrThrow("downloaded");
            final int _cursorIndexOfMissionStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfBlockDownload = _cursor.getColumnIndexOrThrow("block_download");
            final int _cursorIndexOfErrorCode = _cursor.getColumnIndexOrThrow("error_code");
            final int _cursorIndexOfErrorMessage = _cursor.getColumnIndexOrThrow("error_message");
            final int _cursorIndexOfPrepared = _cursor.getColumnIndexOrThrow("prepared");
            final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
            final MissionInfo _result;
            // Only the first matching row is returned, even if both a url match and an origin_url
            // match exist in different rows.
            if(_cursor.moveToFirst()) {
                final MissionInfo _tmpResult;
                final String _tmpMissionId;
                _tmpMissionId = _cursor.getString(_cursorIndexOfMissionId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpUrl;
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                _tmpResult = new MissionInfo(_tmpMissionId,_tmpUrl,_tmpName);
                _tmpResult.setUuid(_cursor.getString(_cursorIndexOfUuid));
                _tmpResult.setOriginUrl(_cursor.getString(_cursorIndexOfOriginUrl));
                _tmpResult.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
                _tmpResult.setFinishTime(_cursor.getLong(_cursorIndexOfFinishTime));
                _tmpResult.setLength(_cursor.getLong(_cursorIndexOfLength));
                _tmpResult.setDownloaded(_cursor.getLong(_cursorIndexOfDownloaded));
                _tmpResult.setMissionStatus(_cursor.getInt(_cursorIndexOfMissionStatus));
                final boolean _tmpBlockDownload;
                _tmpBlockDownload = _cursor.getInt(_cursorIndexOfBlockDownload) != 0;
                _tmpResult.setBlockDownload(_tmpBlockDownload);
                _tmpResult.setErrorCode(_cursor.getInt(_cursorIndexOfErrorCode));
                _tmpResult.setErrorMessage(_cursor.getString(_cursorIndexOfErrorMessage));
                final boolean _tmpPrepared;
                _tmpPrepared = _cursor.getInt(_cursorIndexOfPrepared) != 0;
                _tmpResult.setPrepared(_tmpPrepared);
                _tmpResult.setSpeed(_cursor.getLong(_cursorIndexOfSpeed));
                _result = _tmpResult;
            } else {
                _result = null;
            }
            // Returns null when neither column matches.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every mission with exactly the given name, as a possibly empty list; names are not
     * assumed unique.
     */
    @Override
    public List<MissionInfo> queryInfoByName(String name) {
        // No ORDER BY clause, so the order of same-named missions follows whatever SQLite returns.
        final String _sql = "SELECT * FROM mission_infos WHERE name = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null name binds NULL, which matches no row, so the result is an empty list.
        if (name == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, name);
        }
        final Cursor _cursor = db.query(_statement);
        try {
            final int _cursorIndexOfMissionId = _cursor.getColumnIndexOrThrow("mission_id");
            final int _cursorIndexOfUuid = _cursor.getColumnIndexOrThrow("uuid");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
            final int _cursorIndexOfOriginUrl = _cursor.getColumnIndexOrThrow("origin_url");
            final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("create_time");
            final int _cursorIndexOfFinishTime = _cursor.getColumnIndexOrThrow("finish_time");
            final int _cursorIndexOfLength = _cursor.getColumnIndexOrThrow("length");
            final int _cursorIndexOfDownloaded = _cursor.getColumnIndexOrThrow("downloaded");
            final int _cursorIndexOfMissionStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfBlockDownload = _cursor.getColumnIndexOrThrow("block_download");
            final int _cursorIndexOfErrorCode = _cursor.getColumnIndexOrThrow("error_code");
            final int _cursorIndexOfErrorMessage = _cursor.getColumnIndexOrThrow("error_message");
            final int _cursorIndexOfPrepared = _cursor.getColumnIndexOrThrow("prepared");
            final int _cursorIndexOfSpeed = _cursor.getColumnIndexOrThrow("speed");
            // The capacity is the number of matching rows; zero matches give an empty list, not
            // null.
            final List<MissionInfo> _result = new ArrayList<MissionInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MissionInfo _item;
                final String _tmpMissionId;
                _tmpMissionId = _cursor.getString(_cursorIndexOfMissionId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpUrl;
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                // Uses the same id, url, name argument order as the other mappers.
                _item = new MissionInfo(_tmpMissionId,_tmpUrl,_tmpName);
                _item.setUuid(_cursor.getString(_cursorIndexOfUuid));
                _item.setOriginUrl(_cursor.getString(_cursorIndexOfOriginUrl));
                _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
                _item.setFinishTime(_cursor.getLong(_cursorIndexOfFinishTime));
                _item.setLength(_cursor.getLong(_cursorIndexOfLength));
                _item.setDownloaded(_cursor.getLong(_cursorIndexOfDownloaded));
                _item.setMissionStatus(_cursor.getInt(_cursorIndexOfMissionStatus));
                final boolean _tmpBlockDownload;
                final int _tmp;
                // Booleans are decoded as in the other queries: a stored 0 is false and any other
                // integer is true.
                _tmp = _cursor.getInt(_cursorIndexOfBlockDownload);
                _tmpBlockDownload = _tmp != 0;
                _item.setBlockDownload(_tmpBlockDownload);
                _item.setErrorCode(_cursor.getInt(_cursorIndexOfErrorCode));
                _item.setErrorMessage(_cursor.getString(_cursorIndexOfErrorMessage));
                final boolean _tmpPrepared;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfPrepared);
                _tmpPrepared = _tmp_1 != 0;
                _item.setPrepared(_tmpPrepared);
                _item.setSpeed(_cursor.getLong(_cursorIndexOfSpeed));
                _result.add(_item);
            }
            return _result;
        } finally {
            // Cursor and pooled statement are freed in finally, as in the other queries.
            _cursor.close();
            _statement.release();
        }
    }
}
