/*
 * Maps soft_package_table rows to and from SoftPackageEntity through Room's runtime helpers,
 * always on the thread that calls each method. The constructor only wires one insertion adapter
 * and six SharedSQLiteStatement holders to __db; each holder compiles its fixed SQL the first time
 * it is acquired. Write methods acquire a holder's statement, bind values in placeholder order,
 * execute between beginTransaction and endTransaction, then release it. Read methods take a pooled
 * RoomSQLiteQuery, bind, open a cursor, look up all column indices by name, build entities through
 * a 40-argument positional constructor, and close the cursor and release the query in finally. The
 * final fields are the only shared state.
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

import com.evtavo.baisc.db.entity.SoftPackageEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads soft_package_table rows into SoftPackageEntity objects and lists the distinct soft_pack_id
 * values. Every method follows the same order: acquire a statement, bind its arguments, query, map
 * the rows, then close the cursor and release the statement in a finally block.
 *
 * Room query implementation for soft_package_table. Each lookup maps at most one row into a
 * SoftPackageEntity and returns null when nothing matches. Every column is read through an index
 * found by name, so the code does not depend on the column order that "select *" returns.
 *
 * Room DAO implementation for soft_package_table. Each method runs one blocking query on the
 * calling thread and maps every row to a SoftPackageEntity.
 *
 * Room DAO implementation that runs each query on the calling thread and maps every row of
 * soft_package_table into a SoftPackageEntity through its 40-argument constructor; the argument
 * order in that constructor call has to match the entity's constructor exactly.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SoftPackageDao_Impl implements SoftPackageDao {
  /**
   * The database every query runs against. Cursors come from it and are closed inside the method
   * that opened them.
   *
   * Room database this DAO reads from. Each query checks it is not inside a suspending transaction
   * before running.
   *
   * All queries in this class run against this database. Each call opens its own cursor and closes
   * it before returning, so no cursor outlives a method call.
   */
  private final RoomDatabase __db;

  // Builds and binds the INSERT OR IGNORE statement used by insertSoftPackageEntity. It maps the
  // entity's 40 getters to placeholders 1 to 40, in the same order as the column list in its SQL.
  // Adding or removing a column therefore means changing the column list, the placeholder count
  // and bind together, or values land in the wrong columns.
  private final EntityInsertionAdapter<SoftPackageEntity> __insertionAdapterOfSoftPackageEntity;

  // Shared statement for updateSoftPackageEntity. It rewrites is_download and cur_version on every
  // row whose soft_pack_id equals the bound value, so one call can change several rows.
  private final SharedSQLiteStatement __preparedStmtOfUpdateSoftPackageEntity;

  // Shared statement for deleteUserVehicleBySn. Its SQL has no WHERE clause and no placeholders,
  // so running it empties the whole table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUserVehicleBySn;

  // Shared statement for updateUserVehicleBySn. It writes one sn value onto each row with a
  // matching soft_pack_id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateUserVehicleBySn;

  // Shared statement for setIsDownloadSoft. It keys on parent_soft_pack_id, so one call can mark
  // every child row of a parent as downloaded at once.
  private final SharedSQLiteStatement __preparedStmtOfSetIsDownloadSoft;

  // Shared statement for setDelSoft. It clears is_download on the rows that share a
  // parent_soft_pack_id and leaves their path and cur_version as they were.
  private final SharedSQLiteStatement __preparedStmtOfSetDelSoft;

  // Shared statement for setAllNotDown. It clears is_download on every row of the table and takes
  // no bound arguments.
  private final SharedSQLiteStatement __preparedStmtOfSetAllNotDown;

  // Wires every statement holder to the same database instance. Nothing touches the database here,
  // because each holder's SQL is compiled only when a method first acquires it. Building this
  // object is therefore cheap, and a schema mismatch shows up only on the first call that uses the
  // affected statement.
  public SoftPackageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter supplies the SQL and the binding for each entity. The
    // EntityInsertionAdapter base class acquires the compiled statement, calls bind, executes the
    // insert and releases the statement around each insert call.
    this.__insertionAdapterOfSoftPackageEntity = new EntityInsertionAdapter<SoftPackageEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE makes SQLite skip a row that would break a constraint instead of raising an
        // error, so inserting a duplicate key leaves the stored row untouched and throws nothing.
        // The first placeholder is wrapped in nullif(?, 0): an iid of 0 is stored as NULL, letting
        // SQLite pick the column value, while an iid of 7 stays 7. The 40 question marks must line
        // up one to one with the indices used in bind.
        return "INSERT OR IGNORE INTO `soft_package_table` (`iid`,`soft_pack_id`,`package_soft_name`,`id`,`soft_name`,`soft_type`,`vehicle_type`,`area`,`vid`,`version_no`,`md5_link`,`lang_type`,`size`,`link`,`lid`,`sid`,`pdt_code`,`son_soft_pack_id`,`parent_soft_pack_id`,`is_download`,`path`,`cur_version`,`sn`,`is_free`,`hot_model`,`download_link`,`is_purchased`,`soft_id`,`price`,`plus_price`,`sku`,`plus_sku`,`zy_version`,`free_use_end_time`,`server_time`,`version_detail_id`,`isSelect`,`languageList`,`top`,`isItemSelect`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SoftPackageEntity value) {
        // Numeric getters are bound directly with bindLong and have no null branch, because a
        // primitive cannot be null. An iid of 0 reaches the table as NULL only through the nullif
        // in the SQL, not through anything done here.
        stmt.bindLong(1, value.getIid());
        // Every String column follows the same pattern. A null field goes through bindNull,
        // because Android's bindString throws IllegalArgumentException on null. Placeholder 2 is
        // soft_pack_id, the second name in the SQL column list.
        if (value.getSoftPackId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSoftPackId());
        }
        // package_soft_name at placeholder 3 is the key that getSelectVehicleSoftInfo later
        // matches exactly, so the text written here must be byte-for-byte what callers search for.
        if (value.getPackageSoftName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPackageSoftName());
        }
        // Placeholder 4 is the numeric id column. It is separate from iid at placeholder 1, and
        // both are written as the entity holds them.
        stmt.bindLong(4, value.getId());
        if (value.getSoftName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSoftName());
        }
        if (value.getSoftType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSoftType());
        }
        if (value.getVehicleType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVehicleType());
        }
        // area at placeholder 8 is the column getAreaSoftwareCar compares with =. A null area
        // stored here keeps the row out of every area search.
        if (value.getArea() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getArea());
        }
        // vid is written as a number at placeholder 9, between area at 8 and version_no at 10.
        // Shifting any of these indices would store values in neighbouring columns without any
        // error, because SQLite's flexible typing accepts them.
        stmt.bindLong(9, value.getVid());
        if (value.getVersionNo() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getVersionNo());
        }
        if (value.getMd5Link() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMd5Link());
        }
        if (value.getLangType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLangType());
        }
        if (value.getSize() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSize());
        }
        // link at placeholder 14 is the column getSoftInfoForUrl compares the url against.
        if (value.getLink() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLink());
        }
        // lid and sid use the consecutive placeholders 15 and 16 and are written as plain numbers.
        // A value of 0 is stored as 0, not NULL, because only iid passes through nullif.
        stmt.bindLong(15, value.getLid());
        stmt.bindLong(16, value.getSid());
        if (value.getPdtCode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPdtCode());
        }
        // son_soft_pack_id at 18 and parent_soft_pack_id at 19 are the keys that
        // getSelectVehicleSonSoftInfoBySoftId, getSelectVehicleSoftInfoByPSoftId and the two
        // parent-level update statements search on.
        if (value.getSonSoftPackId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSonSoftPackId());
        }
        if (value.getParentSoftPackId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getParentSoftPackId());
        }
        // SQLite has no boolean type, so isDownload is stored as 1 for true and 0 for false. The
        // readers turn it back with != 0, and getIsDownloadSofts filters on is_download = 1, so
        // this encoding has to stay 1 and 0.
        final int _tmp;
        _tmp = value.isDownload() ? 1 : 0;
        stmt.bindLong(20, _tmp);
        if (value.getPath() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPath());
        }
        // cur_version at 22 and path at 21 are written once here. setIsDownloadSoft can overwrite
        // both for a whole parent group, and updateSoftPackageEntity can overwrite cur_version by
        // soft_pack_id.
        if (value.getCur_version() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCur_version());
        }
        // sn at placeholder 23 is the filter used by getAutoSearchSoftList, getSoftwareCar,
        // getMaintenance and getAreaSoftwareCar. A null sn stored here keeps the row out of all
        // four.
        if (value.getSn() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSn());
        }
        // isFree goes to bindLong unchanged instead of through a true/false mapping. The exact
        // number the entity holds is stored, and getInt later reads that same number back.
        stmt.bindLong(24, value.isFree());
        stmt.bindLong(25, value.getHotModel());
        if (value.getDownloadLink() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getDownloadLink());
        }
        // isPurchased is a String, not a flag, and is stored as text. getAutoSearchSoftList keeps
        // a row only when this stored value compares equal to '1'.
        if (value.isPurchased() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.isPurchased());
        }
        if (value.getSoftId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getSoftId());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getPrice());
        }
        if (value.getPlusPrice() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getPlusPrice());
        }
        if (value.getSku() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getSku());
        }
        if (value.getPlusSku() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getPlusSku());
        }
        if (value.getZyVersion() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getZyVersion());
        }
        if (value.getFreeUseEndTime() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getFreeUseEndTime());
        }
        if (value.getServerTime() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getServerTime());
        }
        if (value.getVersionDetailId() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getVersionDetailId());
        }
        // isSelect here, and top and isItemSelect at 39 and 40, are numbers written with bindLong.
        // Like isFree, they keep their exact value instead of being reduced to 0 or 1.
        stmt.bindLong(37, value.isSelect());
        // languageList is stored as a single String column. Nothing here splits or joins it, so
        // the entity's text is written unchanged and read back unchanged by the mapping methods.
        if (value.getLanguageList() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getLanguageList());
        }
        stmt.bindLong(39, value.getTop());
        // Placeholder 40 is the last one and matches the 40 question marks in the SQL. An index
        // beyond that would fail when binding, because the statement has no such parameter.
        stmt.bindLong(40, value.isItemSelect());
      }
    };
    // Each holder below overrides only createQuery. Its SQL is compiled the first time the holder
    // is acquired and reused afterwards whenever no other caller holds it.
    this.__preparedStmtOfUpdateSoftPackageEntity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholders come in this order: is_download, cur_version, then soft_pack_id in the
        // WHERE clause. updateSoftPackageEntity binds in this order even though its parameters
        // arrive as isDownLoad, softPackId, cur_version.
        final String _query = "UPDATE soft_package_table SET  is_download = ? ,cur_version=? WHERE soft_pack_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUserVehicleBySn = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row of soft_package_table is deleted each time
        // deleteUserVehicleBySn runs.
        final String _query = "DELETE FROM soft_package_table";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserVehicleBySn = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new sn and placeholder 2 selects the rows. A soft_pack_id shared by
        // several rows updates all of them.
        final String _query = "UPDATE soft_package_table SET  sn = ? WHERE soft_pack_id = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfSetIsDownloadSoft = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // is_download is set to the literal 1 rather than a bound value, so this statement can
        // only mark rows as downloaded. Its placeholders are path, cur_version, then
        // parent_soft_pack_id.
        final String _query = "UPDATE soft_package_table SET is_download = 1,path = ? ,cur_version = ? WHERE parent_soft_pack_id =?";
        return _query;
      }
    };
    this.__preparedStmtOfSetDelSoft = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the flag changes here. path and cur_version keep whatever setIsDownloadSoft or the
        // insert last wrote.
        final String _query = "UPDATE soft_package_table SET is_download = 0  WHERE parent_soft_pack_id =?";
        return _query;
      }
    };
    this.__preparedStmtOfSetAllNotDown = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Resets the flag for the whole table in one statement. Afterwards getIsDownloadSofts and
        // getIsDownloadSoftsForOnly return empty lists until rows are marked again.
        final String _query = "UPDATE soft_package_table SET is_download = 0";
        return _query;
      }
    };
  }

  // Inserts one entity inside its own transaction. The adapter's insert discards the row id, so a
  // caller cannot tell a row that OR IGNORE skipped from one that was stored. Reading the row
  // back, for example with getSelectVehiclePSoftInfo, is the only way to check.
  @Override
  public void insertSoftPackageEntity(final SoftPackageEntity softPackageEntity) {
    // Room throws IllegalStateException here when a suspending transaction is open that this
    // blocking call would not take part in. The check runs before any statement is touched.
    __db.assertNotSuspendingTransaction();
    // The transaction opens before the insert, so that if binding or executing throws,
    // endTransaction in finally rolls the change back instead of leaving a half-applied write. If
    // the caller already holds a transaction, this one nests inside it and commits only when the
    // outer one does.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSoftPackageEntity.insert(softPackageEntity);
      // Success is marked only after insert returns. Reaching endTransaction without this call
      // rolls the transaction back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs whether or not the insert threw, so the connection never stays inside an open
      // transaction. The transaction commits only if setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  // Sets is_download and cur_version on every row whose soft_pack_id equals softPackId. A null
  // softPackId is bound as NULL, and soft_pack_id = NULL is never true in SQL, so nothing changes.
  // No error is raised in that case, because the affected-row count is ignored.
  @Override
  public void updateSoftPackageEntity(final boolean isDownLoad, final String softPackId, final String cur_version) {
    __db.assertNotSuspendingTransaction();
    // acquire returns the holder's cached compiled statement when it is free, or a freshly
    // compiled one when another caller is using it, so concurrent callers do not overwrite each
    // other's bindings. Every acquire is paired with release in the finally block below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSoftPackageEntity.acquire();
    int _argIndex = 1;
    final int _tmp;
    // true becomes 1 and false becomes 0. This is the same encoding the insert adapter writes and
    // the read methods decode with != 0.
    _tmp = isDownLoad ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    // Placeholder 2 is cur_version in the SET list, so the third Java parameter is bound second. A
    // null version stores NULL rather than keeping the old value.
    _argIndex = 2;
    if (cur_version == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cur_version);
    }
    // Placeholder 3 is the WHERE value and the only argument that decides which rows are touched.
    _argIndex = 3;
    if (softPackId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, softPackId);
    }
    // All values are bound before the transaction starts, so the transaction wraps only the
    // execution of the finished statement.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of changed rows, and that number is dropped here.
      // Zero matches and many matches both return normally.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // release comes after endTransaction, so the statement stays owned by this call until the
      // write is finished. Releasing the cached statement lets the next caller reuse it without
      // compiling again.
      __preparedStmtOfUpdateSoftPackageEntity.release(_stmt);
    }
  }

  // Takes no arguments and removes every row of soft_package_table in one transaction. On an empty
  // table it completes normally and removes nothing.
  @Override
  public void deleteUserVehicleBySn() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserVehicleBySn.acquire();
    __db.beginTransaction();
    try {
      // The statement has no parameters, so it runs exactly as acquired, and the count of removed
      // rows is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the shared statement to its holder. Without this call the holder would stay marked
      // as busy, and every later call would compile a new statement.
      __preparedStmtOfDeleteUserVehicleBySn.release(_stmt);
    }
  }

  @Override
  public void updateUserVehicleBySn(final String sn, final String softPackId) {
    // The sn and softPackId values go into placeholders 1 and 2 of the shared statement. Only
    // rows whose soft_pack_id matches softPackId are updated.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserVehicleBySn.acquire();
    int _argIndex = 1;
    // A null sn is bound as NULL, so the matching rows end up with a NULL sn. The sn-filtered
    // reads such as getSoftwareCar never return those rows afterwards, because sn = ? cannot match
    // NULL.
    if (sn == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sn);
    }
    _argIndex = 2;
    if (softPackId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, softPackId);
    }
    // Only the execution runs inside the transaction. A failure rolls it back, and the finally
    // block still releases the statement.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUserVehicleBySn.release(_stmt);
    }
  }

  // Marks as downloaded every row whose parent_soft_pack_id equals the soft_pack_id argument,
  // storing the given path and curVersion on each row. The parameters arrive as soft_pack_id,
  // curVersion, path, but they are bound in the order the SQL needs: path to 1, curVersion to 2,
  // soft_pack_id to 3. For example, a parent with three child rows gets all three set to
  // is_download 1 with the same path.
  @Override
  public void setIsDownloadSoft(final String soft_pack_id, final String curVersion,
      final String path) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetIsDownloadSoft.acquire();
    // path goes to placeholder 1 even though it is the last parameter. Swapping it with curVersion
    // would store each value in the other column without any error.
    int _argIndex = 1;
    if (path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, path);
    }
    _argIndex = 2;
    if (curVersion == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, curVersion);
    }
    // This value is compared with parent_soft_pack_id, not with soft_pack_id. A null argument
    // matches no row, because = NULL is never true.
    _argIndex = 3;
    if (soft_pack_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, soft_pack_id);
    }
    __db.beginTransaction();
    try {
      // The affected-row count is not checked. A parent id with no child rows returns normally and
      // marks nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetIsDownloadSoft.release(_stmt);
    }
  }

  // Clears the downloaded flag on all rows under one parent_soft_pack_id and is the counterpart of
  // setIsDownloadSoft. The rows keep path and cur_version, so after this call getIsDownloadSofts
  // no longer lists them, while getSelectVehicleSoftInfoByPSoftId still returns the old path.
  @Override
  public void setDelSoft(final String soft_pack_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetDelSoft.acquire();
    int _argIndex = 1;
    // A null id is bound as NULL and clears nothing.
    if (soft_pack_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, soft_pack_id);
    }
    __db.beginTransaction();
    try {
      // The change commits only when setTransactionSuccessful on the next step is reached. An
      // exception during execution rolls it back.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetDelSoft.release(_stmt);
    }
  }

  // Sets is_download to 0 on every row and takes no arguments. It is the table-wide form of
  // setDelSoft and, like it, leaves path and cur_version in place.
  @Override
  public void setAllNotDown() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetAllNotDown.acquire();
    __db.beginTransaction();
    try {
      // Runs once for the whole table inside a single transaction, so the reset commits as one
      // unit: either all flags are cleared or none are.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetAllNotDown.release(_stmt);
    }
  }

  // Returns every row as an entity, in whatever order SQLite scans them, because the query has no
  // ORDER BY. An empty table yields an empty list, never null.
  @Override
  public List<SoftPackageEntity> getAllSofts() {
    // DISTINCT over * drops only rows that are equal in all 40 columns, iid included. It does not
    // collapse rows that merely share a soft_pack_id; getIsDownloadSoftsForOnly is the variant
    // that groups by soft_pack_id.
    final String _sql = "select DISTINCT * from soft_package_table";
    // acquire takes a query object from Room's shared pool, sized for the argument count, which is
    // 0 here. It must be handed back with release, which the finally block does after closing the
    // cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The check runs before the cursor is opened, so a call from inside a suspending transaction
    // fails without leaving a cursor open.
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor first, so rows are read from the database as the
    // loop advances and the cursor has to stay open until mapping ends. Room's query also refuses
    // to run on the main thread unless the database was built to allow that.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is looked up by column name once, before the loop, and reused for every row.
      // getColumnIndexOrThrow throws IllegalArgumentException when a name is missing from the
      // result, so a table lacking one of these 40 columns fails here rather than reading the
      // wrong column.
      final int _cursorIndexOfIid = CursorUtil.getColumnIndexOrThrow(_cursor, "iid");
      final int _cursorIndexOfSoftPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_pack_id");
      final int _cursorIndexOfPackageSoftName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_soft_name");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSoftName = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_name");
      final int _cursorIndexOfSoftType = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_type");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_type");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfVid = CursorUtil.getColumnIndexOrThrow(_cursor, "vid");
      final int _cursorIndexOfVersionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "version_no");
      final int _cursorIndexOfMd5Link = CursorUtil.getColumnIndexOrThrow(_cursor, "md5_link");
      final int _cursorIndexOfLangType = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_type");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfLid = CursorUtil.getColumnIndexOrThrow(_cursor, "lid");
      final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
      final int _cursorIndexOfPdtCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pdt_code");
      final int _cursorIndexOfSonSoftPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "son_soft_pack_id");
      final int _cursorIndexOfParentSoftPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_soft_pack_id");
      final int _cursorIndexOfIsDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_download");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfCurVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "cur_version");
      final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
      final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "is_free");
      final int _cursorIndexOfHotModel = CursorUtil.getColumnIndexOrThrow(_cursor, "hot_model");
      final int _cursorIndexOfDownloadLink = CursorUtil.getColumnIndexOrThrow(_cursor, "download_link");
      final int _cursorIndexOfIsPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "is_purchased");
      final int _cursorIndexOfSoftId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_id");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfPlusPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "plus_price");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfPlusSku = CursorUtil.getColumnIndexOrThrow(_cursor, "plus_sku");
      final int _cursorIndexOfZyVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "zy_version");
      final int _cursorIndexOfFreeUseEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "free_use_end_time");
      final int _cursorIndexOfServerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "server_time");
      final int _cursorIndexOfVersionDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_detail_id");
      final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelect");
      final int _cursorIndexOfLanguageList = CursorUtil.getColumnIndexOrThrow(_cursor, "languageList");
      final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
      final int _cursorIndexOfIsItemSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isItemSelect");
      // getCount sizes the list up front. For an empty result the list starts at capacity 0 and
      // the loop below never runs.
      final List<SoftPackageEntity> _result = new ArrayList<SoftPackageEntity>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row exactly once and stops
      // after the last. Each iteration builds a separate entity.
      while(_cursor.moveToNext()) {
        final SoftPackageEntity _item;
        final int _tmpIid;
        // Numeric columns are read with getInt and no null check. A NULL stored in iid, id, vid,
        // lid, sid, is_free, hot_model, isSelect, top or isItemSelect reads as 0.
        _tmpIid = _cursor.getInt(_cursorIndexOfIid);
        final String _tmpSoftPackId;
        // Each String column is checked with isNull first, so a stored NULL reaches the entity as
        // a Java null rather than as text.
        if (_cursor.isNull(_cursorIndexOfSoftPackId)) {
          _tmpSoftPackId = null;
        } else {
          _tmpSoftPackId = _cursor.getString(_cursorIndexOfSoftPackId);
        }
        final String _tmpPackageSoftName;
        if (_cursor.isNull(_cursorIndexOfPackageSoftName)) {
          _tmpPackageSoftName = null;
        } else {
          _tmpPackageSoftName = _cursor.getString(_cursorIndexOfPackageSoftName);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpSoftName;
        if (_cursor.isNull(_cursorIndexOfSoftName)) {
          _tmpSoftName = null;
        } else {
          _tmpSoftName = _cursor.getString(_cursorIndexOfSoftName);
        }
        final String _tmpSoftType;
        if (_cursor.isNull(_cursorIndexOfSoftType)) {
          _tmpSoftType = null;
        } else {
          _tmpSoftType = _cursor.getString(_cursorIndexOfSoftType);
        }
        final String _tmpVehicleType;
        if (_cursor.isNull(_cursorIndexOfVehicleType)) {
          _tmpVehicleType = null;
        } else {
          _tmpVehicleType = _cursor.getString(_cursorIndexOfVehicleType);
        }
        final String _tmpArea;
        if (_cursor.isNull(_cursorIndexOfArea)) {
          _tmpArea = null;
        } else {
          _tmpArea = _cursor.getString(_cursorIndexOfArea);
        }
        final int _tmpVid;
        _tmpVid = _cursor.getInt(_cursorIndexOfVid);
        final String _tmpVersionNo;
        if (_cursor.isNull(_cursorIndexOfVersionNo)) {
          _tmpVersionNo = null;
        } else {
          _tmpVersionNo = _cursor.getString(_cursorIndexOfVersionNo);
        }
        final String _tmpMd5Link;
        if (_cursor.isNull(_cursorIndexOfMd5Link)) {
          _tmpMd5Link = null;
        } else {
          _tmpMd5Link = _cursor.getString(_cursorIndexOfMd5Link);
        }
        final String _tmpLangType;
        if (_cursor.isNull(_cursorIndexOfLangType)) {
          _tmpLangType = null;
        } else {
          _tmpLangType = _cursor.getString(_cursorIndexOfLangType);
        }
        final String _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getString(_cursorIndexOfSize);
        }
        final String _tmpLink;
        if (_cursor.isNull(_cursorIndexOfLink)) {
          _tmpLink = null;
        } else {
          _tmpLink = _cursor.getString(_cursorIndexOfLink);
        }
        final int _tmpLid;
        _tmpLid = _cursor.getInt(_cursorIndexOfLid);
        final int _tmpSid;
        _tmpSid = _cursor.getInt(_cursorIndexOfSid);
        final String _tmpPdtCode;
        if (_cursor.isNull(_cursorIndexOfPdtCode)) {
          _tmpPdtCode = null;
        } else {
          _tmpPdtCode = _cursor.getString(_cursorIndexOfPdtCode);
        }
        final String _tmpSonSoftPackId;
        if (_cursor.isNull(_cursorIndexOfSonSoftPackId)) {
          _tmpSonSoftPackId = null;
        } else {
          _tmpSonSoftPackId = _cursor.getString(_cursorIndexOfSonSoftPackId);
        }
        final String _tmpParentSoftPackId;
        if (_cursor.isNull(_cursorIndexOfParentSoftPackId)) {
          _tmpParentSoftPackId = null;
        } else {
          _tmpParentSoftPackId = _cursor.getString(_cursorIndexOfParentSoftPackId);
        }
        final boolean _tmpIsDownload;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDownload);
        // Any non-zero stored value counts as downloaded. 1 reads as true, while 0 or NULL reads
        // as false, matching the 1 and 0 that the writers store.
        _tmpIsDownload = _tmp != 0;
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final String _tmpCurVersion;
        if (_cursor.isNull(_cursorIndexOfCurVersion)) {
          _tmpCurVersion = null;
        } else {
          _tmpCurVersion = _cursor.getString(_cursorIndexOfCurVersion);
        }
        final String _tmpSn;
        if (_cursor.isNull(_cursorIndexOfSn)) {
          _tmpSn = null;
        } else {
          _tmpSn = _cursor.getString(_cursorIndexOfSn);
        }
        final int _tmpIsFree;
        _tmpIsFree = _cursor.getInt(_cursorIndexOfIsFree);
        final int _tmpHotModel;
        _tmpHotModel = _cursor.getInt(_cursorIndexOfHotModel);
        final String _tmpDownloadLink;
        if (_cursor.isNull(_cursorIndexOfDownloadLink)) {
          _tmpDownloadLink = null;
        } else {
          _tmpDownloadLink = _cursor.getString(_cursorIndexOfDownloadLink);
        }
        // is_purchased is read back as text, the same String type the adapter wrote, and is not
        // turned into a flag.
        final String _tmpIsPurchased;
        if (_cursor.isNull(_cursorIndexOfIsPurchased)) {
          _tmpIsPurchased = null;
        } else {
          _tmpIsPurchased = _cursor.getString(_cursorIndexOfIsPurchased);
        }
        final String _tmpSoftId;
        if (_cursor.isNull(_cursorIndexOfSoftId)) {
          _tmpSoftId = null;
        } else {
          _tmpSoftId = _cursor.getString(_cursorIndexOfSoftId);
        }
        final String _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        final String _tmpPlusPrice;
        if (_cursor.isNull(_cursorIndexOfPlusPrice)) {
          _tmpPlusPrice = null;
        } else {
          _tmpPlusPrice = _cursor.getString(_cursorIndexOfPlusPrice);
        }
        final String _tmpSku;
        if (_cursor.isNull(_cursorIndexOfSku)) {
          _tmpSku = null;
        } else {
          _tmpSku = _cursor.getString(_cursorIndexOfSku);
        }
        final String _tmpPlusSku;
        if (_cursor.isNull(_cursorIndexOfPlusSku)) {
          _tmpPlusSku = null;
        } else {
          _tmpPlusSku = _cursor.getString(_cursorIndexOfPlusSku);
        }
        final String _tmpZyVersion;
        if (_cursor.isNull(_cursorIndexOfZyVersion)) {
          _tmpZyVersion = null;
        } else {
          _tmpZyVersion = _cursor.getString(_cursorIndexOfZyVersion);
        }
        final String _tmpFreeUseEndTime;
        if (_cursor.isNull(_cursorIndexOfFreeUseEndTime)) {
          _tmpFreeUseEndTime = null;
        } else {
          _tmpFreeUseEndTime = _cursor.getString(_cursorIndexOfFreeUseEndTime);
        }
        final String _tmpServerTime;
        if (_cursor.isNull(_cursorIndexOfServerTime)) {
          _tmpServerTime = null;
        } else {
          _tmpServerTime = _cursor.getString(_cursorIndexOfServerTime);
        }
        final String _tmpVersionDetailId;
        if (_cursor.isNull(_cursorIndexOfVersionDetailId)) {
          _tmpVersionDetailId = null;
        } else {
          _tmpVersionDetailId = _cursor.getString(_cursorIndexOfVersionDetailId);
        }
        final int _tmpIsSelect;
        _tmpIsSelect = _cursor.getInt(_cursorIndexOfIsSelect);
        final String _tmpLanguageList;
        if (_cursor.isNull(_cursorIndexOfLanguageList)) {
          _tmpLanguageList = null;
        } else {
          _tmpLanguageList = _cursor.getString(_cursorIndexOfLanguageList);
        }
        final int _tmpTop;
        _tmpTop = _cursor.getInt(_cursorIndexOfTop);
        final int _tmpIsItemSelect;
        _tmpIsItemSelect = _cursor.getInt(_cursorIndexOfIsItemSelect);
        // The arguments are passed by position, so this list must follow the entity constructor's
        // parameter order exactly. Two Strings swapped here would still compile and would silently
        // exchange the two fields. The order mirrors the column order of the insert SQL.
        _item = new SoftPackageEntity(_tmpIid,_tmpSoftPackId,_tmpPackageSoftName,_tmpId,_tmpSoftName,_tmpSoftType,_tmpVehicleType,_tmpArea,_tmpVid,_tmpVersionNo,_tmpMd5Link,_tmpLangType,_tmpSize,_tmpLink,_tmpLid,_tmpSid,_tmpPdtCode,_tmpSonSoftPackId,_tmpParentSoftPackId,_tmpIsDownload,_tmpPath,_tmpCurVersion,_tmpSn,_tmpIsFree,_tmpHotModel,_tmpDownloadLink,_tmpIsPurchased,_tmpSoftId,_tmpPrice,_tmpPlusPrice,_tmpSku,_tmpPlusSku,_tmpZyVersion,_tmpFreeUseEndTime,_tmpServerTime,_tmpVersionDetailId,_tmpIsSelect,_tmpLanguageList,_tmpTop,_tmpIsItemSelect);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, on both the normal and the exceptional
      // path, so an exception during mapping does not leave it open.
      _cursor.close();
      // Returns the query object to the pool. From then on another call may reuse it, so it must
      // not be touched afterwards.
      _statement.release();
    }
  }

  // Lists each soft_pack_id value once. Rows whose soft_pack_id is NULL contribute a single null
  // entry, because DISTINCT treats NULLs as equal, so callers iterating the list can meet one
  // null.
  @Override
  public List<String> getDistinctAllSoftPkgName() {
    // There is no ORDER BY, so the ids come in whatever order SQLite produces for DISTINCT, which
    // can differ from insertion order.
    final String _sql = "select DISTINCT soft_pack_id from soft_package_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // The query selects exactly one column, so index 0 is read directly and no name lookup is
        // needed.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        // Null entries are added as they come, so the list length equals the number of distinct
        // values, NULL included.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up a row by package_soft_name and returns at most one entity. When several rows match,
  // only the first one the cursor yields is mapped. When none match, or the name is null, the
  // result is null.
  @Override
  public SoftPackageEntity getSelectVehicleSoftInfo(final String packageSoftName) {
    // = is an exact comparison that is case-sensitive for text under SQLite's default binary
    // collation, unlike the LIKE used in the list queries further down.
    final String _sql = "select * from soft_package_table WHERE package_soft_name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name is bound as NULL, and package_soft_name = NULL is never true, so this path
    // always ends in the null result.
    if (packageSoftName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, packageSoftName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIid = CursorUtil.getColumnIndexOrThrow(_cursor, "iid");
      final int _cursorIndexOfSoftPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_pack_id");
      final int _cursorIndexOfPackageSoftName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_soft_name");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSoftName = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_name");
      final int _cursorIndexOfSoftType = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_type");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_type");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfVid = CursorUtil.getColumnIndexOrThrow(_cursor, "vid");
      final int _cursorIndexOfVersionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "version_no");
      final int _cursorIndexOfMd5Link = CursorUtil.getColumnIndexOrThrow(_cursor, "md5_link");
      final int _cursorIndexOfLangType = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_type");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfLid = CursorUtil.getColumnIndexOrThrow(_cursor, "lid");
      final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
      final int _cursorIndexOfPdtCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pdt_code");
      final int _cursorIndexOfSonSoftPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "son_soft_pack_id");
      final int _cursorIndexOfParentSoftPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_soft_pack_id");
      final int _cursorIndexOfIsDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_download");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfCurVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "cur_version");
      final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
      final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "is_free");
      final int _cursorIndexOfHotModel = CursorUtil.getColumnIndexOrThrow(_cursor, "hot_model");
      final int _cursorIndexOfDownloadLink = CursorUtil.getColumnIndexOrThrow(_cursor, "download_link");
      final int _cursorIndexOfIsPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "is_purchased");
      final int _cursorIndexOfSoftId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_id");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfPlusPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "plus_price");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfPlusSku = CursorUtil.getColumnIndexOrThrow(_cursor, "plus_sku");
      final int _cursorIndexOfZyVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "zy_version");
      final int _cursorIndexOfFreeUseEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "free_use_end_time");
      final int _cursorIndexOfServerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "server_time");
      final int _cursorIndexOfVersionDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_detail_id");
      final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelect");
      final int _cursorIndexOfLanguageList = CursorUtil.getColumnIndexOrThrow(_cursor, "languageList");
      final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
      final int _cursorIndexOfIsItemSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isItemSelect");
      final SoftPackageEntity _result;
      // moveToFirst returns false on an empty result, which leads to the null branch. Otherwise
      // only this one row is read, and any further matches are ignored.
      if(_cursor.moveToFirst()) {
        final int _tmpIid;
        _tmpIid = _cursor.getInt(_cursorIndexOfIid);
        final String _tmpSoftPackId;
        if (_cursor.isNull(_cursorIndexOfSoftPackId)) {
          _tmpSoftPackId = null;
        } else {
          _tmpSoftPackId = _cursor.getString(_cursorIndexOfSoftPackId);
        }
        final String _tmpPackageSoftName;
        if (_cursor.isNull(_cursorIndexOfPackageSoftName)) {
          _tmpPackageSoftName = null;
        } else {
          _tmpPackageSoftName = _cursor.getString(_cursorIndexOfPackageSoftName);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpSoftName;
        if (_cursor.isNull(_cursorIndexOfSoftName)) {
          _tmpSoftName = null;
        } else {
          _tmpSoftName = _cursor.getString(_cursorIndexOfSoftName);
        }
        final String _tmpSoftType;
        if (_cursor.isNull(_cursorIndexOfSoftType)) {
          _tmpSoftType = null;
        } else {
          _tmpSoftType = _cursor.getString(_cursorIndexOfSoftType);
        }
        final String _tmpVehicleType;
        if (_cursor.isNull(_cursorIndexOfVehicleType)) {
          _tmpVehicleType = null;
        } else {
          _tmpVehicleType = _cursor.getString(_cursorIndexOfVehicleType);
        }
        final String _tmpArea;
        if (_cursor.isNull(_cursorIndexOfArea)) {
          _tmpArea = null;
        } else {
          _tmpArea = _cursor.getString(_cursorIndexOfArea);
        }
        final int _tmpVid;
        _tmpVid = _cursor.getInt(_cursorIndexOfVid);
        final String _tmpVersionNo;
        if (_cursor.isNull(_cursorIndexOfVersionNo)) {
          _tmpVersionNo = null;
        } else {
          _tmpVersionNo = _cursor.getString(_cursorIndexOfVersionNo);
        }
        final String _tmpMd5Link;
        if (_cursor.isNull(_cursorIndexOfMd5Link)) {
          _tmpMd5Link = null;
        } else {
          _tmpMd5Link = _cursor.getString(_cursorIndexOfMd5Link);
        }
        final String _tmpLangType;
        if (_cursor.isNull(_cursorIndexOfLangType)) {
          _tmpLangType = null;
        } else {
          _tmpLangType = _cursor.getString(_cursorIndexOfLangType);
        }
        final String _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getString(_cursorIndexOfSize);
        }
        final String _tmpLink;
        if (_cursor.isNull(_cursorIndexOfLink)) {
          _tmpLink = null;
        } else {
          _tmpLink = _cursor.getString(_cursorIndexOfLink);
        }
        final int _tmpLid;
        _tmpLid = _cursor.getInt(_cursorIndexOfLid);
        final int _tmpSid;
        _tmpSid = _cursor.getInt(_cursorIndexOfSid);
        final String _tmpPdtCode;
        if (_cursor.isNull(_cursorIndexOfPdtCode)) {
          _tmpPdtCode = null;
        } else {
          _tmpPdtCode = _cursor.getString(_cursorIndexOfPdtCode);
        }
        final String _tmpSonSoftPackId;
        if (_cursor.isNull(_cursorIndexOfSonSoftPackId)) {
          _tmpSonSoftPackId = null;
        } else {
          _tmpSonSoftPackId = _cursor.getString(_cursorIndexOfSonSoftPackId);
        }
        final String _tmpParentSoftPackId;
        if (_cursor.isNull(_cursorIndexOfParentSoftPackId)) {
          _tmpParentSoftPackId = null;
        } else {
          _tmpParentSoftPackId = _cursor.getString(_cursorIndexOfParentSoftPackId);
        }
        final boolean _tmpIsDownload;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDownload);
        // The flag is decoded the same way as in the list readers: a stored 1 gives true, showing
        // that the insert or setIsDownloadSoft marked this row.
        _tmpIsDownload = _tmp != 0;
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final String _tmpCurVersion;
        if (_cursor.isNull(_cursorIndexOfCurVersion)) {
          _tmpCurVersion = null;
        } else {
          _tmpCurVersion = _cursor.getString(_cursorIndexOfCurVersion);
        }
        final String _tmpSn;
        if (_cursor.isNull(_cursorIndexOfSn)) {
          _tmpSn = null;
        } else {
          _tmpSn = _cursor.getString(_cursorIndexOfSn);
        }
        final int _tmpIsFree;
        _tmpIsFree = _cursor.getInt(_cursorIndexOfIsFree);
        final int _tmpHotModel;
        _tmpHotModel = _cursor.getInt(_cursorIndexOfHotModel);
        final String _tmpDownloadLink;
        if (_cursor.isNull(_cursorIndexOfDownloadLink)) {
          _tmpDownloadLink = null;
        } else {
          _tmpDownloadLink = _cursor.getString(_cursorIndexOfDownloadLink);
        }
        final String _tmpIsPurchased;
        if (_cursor.isNull(_cursorIndexOfIsPurchased)) {
          _tmpIsPurchased = null;
        } else {
          _tmpIsPurchased = _cursor.getString(_cursorIndexOfIsPurchased);
        }
        final String _tmpSoftId;
        if (_cursor.isNull(_cursorIndexOfSoftId)) {
          _tmpSoftId = null;
        } else {
          _tmpSoftId = _cursor.getString(_cursorIndexOfSoftId);
        }
        final String _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        final String _tmpPlusPrice;
        if (_cursor.isNull(_cursorIndexOfPlusPrice)) {
          _tmpPlusPrice = null;
        } else {
          _tmpPlusPrice = _cursor.getString(_cursorIndexOfPlusPrice);
        }
        final String _tmpSku;
        if (_cursor.isNull(_cursorIndexOfSku)) {
          _tmpSku = null;
        } else {
          _tmpSku = _cursor.getString(_cursorIndexOfSku);
        }
        final String _tmpPlusSku;
        if (_cursor.isNull(_cursorIndexOfPlusSku)) {
          _tmpPlusSku = null;
        } else {
          _tmpPlusSku = _cursor.getString(_cursorIndexOfPlusSku);
        }
        final String _tmpZyVersion;
        if (_cursor.isNull(_cursorIndexOfZyVersion)) {
          _tmpZyVersion = null;
        } else {
          _tmpZyVersion = _cursor.getString(_cursorIndexOfZyVersion);
        }
        final String _tmpFreeUseEndTime;
        if (_cursor.isNull(_cursorIndexOfFreeUseEndTime)) {
          _tmpFreeUseEndTime = null;
        } else {
          _tmpFreeUseEndTime = _cursor.getString(_cursorIndexOfFreeUseEndTime);
        }
        final String _tmpServerTime;
        if (_cursor.isNull(_cursorIndexOfServerTime)) {
          _tmpServerTime = null;
        } else {
          _tmpServerTime = _cursor.getString(_cursorIndexOfServerTime);
        }
        final String _tmpVersionDetailId;
        if (_cursor.isNull(_cursorIndexOfVersionDetailId)) {
          _tmpVersionDetailId = null;
        } else {
          _tmpVersionDetailId = _cursor.getString(_cursorIndexOfVersionDetailId);
        }
        final int _tmpIsSelect;
        _tmpIsSelect = _cursor.getInt(_cursorIndexOfIsSelect);
        final String _tmpLanguageList;
        if (_cursor.isNull(_cursorIndexOfLanguageList)) {
          _tmpLanguageList = null;
        } else {
          _tmpLanguageList = _cursor.getString(_cursorIndexOfLanguageList);
        }
        final int _tmpTop;
        _tmpTop = _cursor.getInt(_cursorIndexOfTop);
        final int _tmpIsItemSelect;
        _tmpIsItemSelect = _cursor.getInt(_cursorIndexOfIsItemSelect);
        // The entity is built only inside the moveToFirst branch, so _result is assigned exactly
        // once on each path and the final local compiles.
        _result = new SoftPackageEntity(_tmpIid,_tmpSoftPackId,_tmpPackageSoftName,_tmpId,_tmpSoftName,_tmpSoftType,_tmpVehicleType,_tmpArea,_tmpVid,_tmpVersionNo,_tmpMd5Link,_tmpLangType,_tmpSize,_tmpLink,_tmpLid,_tmpSid,_tmpPdtCode,_tmpSonSoftPackId,_tmpParentSoftPackId,_tmpIsDownload,_tmpPath,_tmpCurVersion,_tmpSn,_tmpIsFree,_tmpHotModel,_tmpDownloadLink,_tmpIsPurchased,_tmpSoftId,_tmpPrice,_tmpPlusPrice,_tmpSku,_tmpPlusSku,_tmpZyVersion,_tmpFreeUseEndTime,_tmpServerTime,_tmpVersionDetailId,_tmpIsSelect,_tmpLanguageList,_tmpTop,_tmpIsItemSelect);
      } else {
        // When no row matches, null is returned instead of an empty entity, so callers must check
        // before using the result.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the query are cleaned up even when null is returned or mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Finds the first row whose soft_pack_id equals the argument and returns null when there is
  // none. getSelectVehicleSoftInfoBySoftId runs identical SQL, so both methods return the same row
  // for the same string.
  @Override
  public SoftPackageEntity getSelectVehiclePSoftInfo(String soft_pack_id) {
    // There is no ORDER BY and no LIMIT. When several rows share this soft_pack_id, the cursor
    // fetches all of them but only the first is mapped.
    final String _sql = "select * from soft_package_table WHERE soft_pack_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null input binds NULL and yields null, because = NULL matches nothing.
    if (soft_pack_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, soft_pack_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIid = CursorUtil.getColumnIndexOrThrow(_cursor, "iid");
      final int _cursorIndexOfSoftPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_pack_id");
      final int _cursorIndexOfPackageSoftName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_soft_name");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSoftName = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_name");
      final int _cursorIndexOfSoftType = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_type");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_type");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfVid = CursorUtil.getColumnIndexOrThrow(_cursor, "vid");
      final int _cursorIndexOfVersionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "version_no");
      final int _cursorIndexOfMd5Link = CursorUtil.getColumnIndexOrThrow(_cursor, "md5_link");
      final int _cursorIndexOfLangType = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_type");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfLid = CursorUtil.getColumnIndexOrThrow(_cursor, "lid");
      final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
      final int _cursorIndexOfPdtCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pdt_code");
      final int _cursorIndexOfSonSoftPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "son_soft_pack_id");
      final int _cursorIndexOfParentSoftPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_soft_pack_id");
      final int _cursorIndexOfIsDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_download");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfCurVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "cur_version");
      final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
      final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "is_free");
      final int _cursorIndexOfHotModel = CursorUtil.getColumnIndexOrThrow(_cursor, "hot_model");
      final int _cursorIndexOfDownloadLink = CursorUtil.getColumnIndexOrThrow(_cursor, "download_link");
      final int _cursorIndexOfIsPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "is_purchased");
      final int _cursorIndexOfSoftId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_id");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfPlusPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "plus_price");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfPlusSku = CursorUtil.getColumnIndexOrThrow(_cursor, "plus_sku");
      final int _cursorIndexOfZyVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "zy_version");
      final int _cursorIndexOfFreeUseEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "free_use_end_time");
      final int _cursorIndexOfServerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "server_time");
      final int _cursorIndexOfVersionDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_detail_id");
      final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelect");
      final int _cursorIndexOfLanguageList = CursorUtil.getColumnIndexOrThrow(_cursor, "languageList");
      final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
      // _cursorIndexOfItemSelect holds the isItemSelect column index and feeds the last
      // constructor argument below.
      final int _cursorIndexOfItemSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isItemSelect");
      final SoftPackageEntity _result;
      // In this single-row branch only the first matching row is read.
      if(_cursor.moveToFirst()) {
        final int _tmpIid;
        _tmpIid = _cursor.getInt(_cursorIndexOfIid);
        final String _tmpSoft_pack_id;
        if (_cursor.isNull(_cursorIndexOfSoftPackId)) {
          _tmpSoft_pack_id = null;
        } else {
          _tmpSoft_pack_id = _cursor.getString(_cursorIndexOfSoftPackId);
        }
        final String _tmpPackage_soft_name;
        if (_cursor.isNull(_cursorIndexOfPackageSoftName)) {
          _tmpPackage_soft_name = null;
        } else {
          _tmpPackage_soft_name = _cursor.getString(_cursorIndexOfPackageSoftName);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpSoft_name;
        if (_cursor.isNull(_cursorIndexOfSoftName)) {
          _tmpSoft_name = null;
        } else {
          _tmpSoft_name = _cursor.getString(_cursorIndexOfSoftName);
        }
        final String _tmpSoft_type;
        if (_cursor.isNull(_cursorIndexOfSoftType)) {
          _tmpSoft_type = null;
        } else {
          _tmpSoft_type = _cursor.getString(_cursorIndexOfSoftType);
        }
        final String _tmpVehicle_type;
        if (_cursor.isNull(_cursorIndexOfVehicleType)) {
          _tmpVehicle_type = null;
        } else {
          _tmpVehicle_type = _cursor.getString(_cursorIndexOfVehicleType);
        }
        final String _tmpArea;
        if (_cursor.isNull(_cursorIndexOfArea)) {
          _tmpArea = null;
        } else {
          _tmpArea = _cursor.getString(_cursorIndexOfArea);
        }
        final int _tmpVid;
        _tmpVid = _cursor.getInt(_cursorIndexOfVid);
        final String _tmpVersion_no;
        if (_cursor.isNull(_cursorIndexOfVersionNo)) {
          _tmpVersion_no = null;
        } else {
          _tmpVersion_no = _cursor.getString(_cursorIndexOfVersionNo);
        }
        final String _tmpMd5_link;
        if (_cursor.isNull(_cursorIndexOfMd5Link)) {
          _tmpMd5_link = null;
        } else {
          _tmpMd5_link = _cursor.getString(_cursorIndexOfMd5Link);
        }
        final String _tmpLang_type;
        if (_cursor.isNull(_cursorIndexOfLangType)) {
          _tmpLang_type = null;
        } else {
          _tmpLang_type = _cursor.getString(_cursorIndexOfLangType);
        }
        final String _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getString(_cursorIndexOfSize);
        }
        final String _tmpLink;
        if (_cursor.isNull(_cursorIndexOfLink)) {
          _tmpLink = null;
        } else {
          _tmpLink = _cursor.getString(_cursorIndexOfLink);
        }
        final int _tmpLid;
        _tmpLid = _cursor.getInt(_cursorIndexOfLid);
        final int _tmpSid;
        _tmpSid = _cursor.getInt(_cursorIndexOfSid);
        final String _tmpPdt_code;
        if (_cursor.isNull(_cursorIndexOfPdtCode)) {
          _tmpPdt_code = null;
        } else {
          _tmpPdt_code = _cursor.getString(_cursorIndexOfPdtCode);
        }
        final String _tmpSon_soft_pack_id;
        if (_cursor.isNull(_cursorIndexOfSonSoftPackId)) {
          _tmpSon_soft_pack_id = null;
        } else {
          _tmpSon_soft_pack_id = _cursor.getString(_cursorIndexOfSonSoftPackId);
        }
        final String _tmpParent_soft_pack_id;
        if (_cursor.isNull(_cursorIndexOfParentSoftPackId)) {
          _tmpParent_soft_pack_id = null;
        } else {
          _tmpParent_soft_pack_id = _cursor.getString(_cursorIndexOfParentSoftPackId);
        }
        final boolean _tmpIs_download;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDownload);
        // Local names in this method use underscores, but each value still goes to the same
        // constructor position as in the other methods.
        _tmpIs_download = _tmp != 0;
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final String _tmpCur_version;
        if (_cursor.isNull(_cursorIndexOfCurVersion)) {
          _tmpCur_version = null;
        } else {
          _tmpCur_version = _cursor.getString(_cursorIndexOfCurVersion);
        }
        final String _tmpSn;
        if (_cursor.isNull(_cursorIndexOfSn)) {
          _tmpSn = null;
        } else {
          _tmpSn = _cursor.getString(_cursorIndexOfSn);
        }
        final int _tmpIs_free;
        _tmpIs_free = _cursor.getInt(_cursorIndexOfIsFree);
        final int _tmpHot_model;
        _tmpHot_model = _cursor.getInt(_cursorIndexOfHotModel);
        final String _tmpDownload_link;
        if (_cursor.isNull(_cursorIndexOfDownloadLink)) {
          _tmpDownload_link = null;
        } else {
          _tmpDownload_link = _cursor.getString(_cursorIndexOfDownloadLink);
        }
        final String _tmpIs_purchased;
        if (_cursor.isNull(_cursorIndexOfIsPurchased)) {
          _tmpIs_purchased = null;
        } else {
          _tmpIs_purchased = _cursor.getString(_cursorIndexOfIsPurchased);
        }
        final String _tmpSoft_id;
        if (_cursor.isNull(_cursorIndexOfSoftId)) {
          _tmpSoft_id = null;
        } else {
          _tmpSoft_id = _cursor.getString(_cursorIndexOfSoftId);
        }
        final String _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        final String _tmpPlus_price;
        if (_cursor.isNull(_cursorIndexOfPlusPrice)) {
          _tmpPlus_price = null;
        } else {
          _tmpPlus_price = _cursor.getString(_cursorIndexOfPlusPrice);
        }
        final String _tmpSku;
        if (_cursor.isNull(_cursorIndexOfSku)) {
          _tmpSku = null;
        } else {
          _tmpSku = _cursor.getString(_cursorIndexOfSku);
        }
        final String _tmpPlus_sku;
        if (_cursor.isNull(_cursorIndexOfPlusSku)) {
          _tmpPlus_sku = null;
        } else {
          _tmpPlus_sku = _cursor.getString(_cursorIndexOfPlusSku);
        }
        final String _tmpZy_version;
        if (_cursor.isNull(_cursorIndexOfZyVersion)) {
          _tmpZy_version = null;
        } else {
          _tmpZy_version = _cursor.getString(_cursorIndexOfZyVersion);
        }
        final String _tmpFree_use_end_time;
        if (_cursor.isNull(_cursorIndexOfFreeUseEndTime)) {
          _tmpFree_use_end_time = null;
        } else {
          _tmpFree_use_end_time = _cursor.getString(_cursorIndexOfFreeUseEndTime);
        }
        final String _tmpServer_time;
        if (_cursor.isNull(_cursorIndexOfServerTime)) {
          _tmpServer_time = null;
        } else {
          _tmpServer_time = _cursor.getString(_cursorIndexOfServerTime);
        }
        final String _tmpVersion_detail_id;
        if (_cursor.isNull(_cursorIndexOfVersionDetailId)) {
          _tmpVersion_detail_id = null;
        } else {
          _tmpVersion_detail_id = _cursor.getString(_cursorIndexOfVersionDetailId);
        }
        final int _tmpIsSelect;
        _tmpIsSelect = _cursor.getInt(_cursorIndexOfIsSelect);
        final String _tmpLanguageList;
        if (_cursor.isNull(_cursorIndexOfLanguageList)) {
          _tmpLanguageList = null;
        } else {
          _tmpLanguageList = _cursor.getString(_cursorIndexOfLanguageList);
        }
        final int _tmpTop;
        _tmpTop = _cursor.getInt(_cursorIndexOfTop);
        final int _tmpIsItemSelect;
        _tmpIsItemSelect = _cursor.getInt(_cursorIndexOfItemSelect);
        // Same positional argument order as every other mapping in this class, with
        // underscore-style local names. A change of constructor order has to be applied to each
        // copy.
        _result = new SoftPackageEntity(_tmpIid,_tmpSoft_pack_id,_tmpPackage_soft_name,_tmpId,_tmpSoft_name,_tmpSoft_type,_tmpVehicle_type,_tmpArea,_tmpVid,_tmpVersion_no,_tmpMd5_link,_tmpLang_type,_tmpSize,_tmpLink,_tmpLid,_tmpSid,_tmpPdt_code,_tmpSon_soft_pack_id,_tmpParent_soft_pack_id,_tmpIs_download,_tmpPath,_tmpCur_version,_tmpSn,_tmpIs_free,_tmpHot_model,_tmpDownload_link,_tmpIs_purchased,_tmpSoft_id,_tmpPrice,_tmpPlus_price,_tmpSku,_tmpPlus_sku,_tmpZy_version,_tmpFree_use_end_time,_tmpServer_time,_tmpVersion_detail_id,_tmpIsSelect,_tmpLanguageList,_tmpTop,_tmpIsItemSelect);
      } else {
        // No matching soft_pack_id gives null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The argument is compared with the soft_pack_id column as text; the numeric id column is not
  // consulted. The SQL and mapping are the same as in getSelectVehiclePSoftInfo.
  @Override
  public SoftPackageEntity getSelectVehicleSoftInfoBySoftId(String id) {
    // The argument is bound as a String, so "12" matches a stored soft_pack_id of '12' but not
    // '012'.
    final String _sql = "select * from soft_package_table WHERE soft_pack_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id matches nothing, and the method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIid = CursorUtil.getColumnIndexOrThrow(_cursor, "iid");
      final int _cursorIndexOfSoftPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_pack_id");
      final int _cursorIndexOfPackageSoftName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_soft_name");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSoftName = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_name");
      final int _cursorIndexOfSoftType = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_type");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_type");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfVid = CursorUtil.getColumnIndexOrThrow(_cursor, "vid");
      final int _cursorIndexOfVersionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "version_no");
      final int _cursorIndexOfMd5Link = CursorUtil.getColumnIndexOrThrow(_cursor, "md5_link");
      final int _cursorIndexOfLangType = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_type");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfLid = CursorUtil.getColumnIndexOrThrow(_cursor, "lid");
      final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
      final int _cursorIndexOfPdtCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pdt_code");
      final int _cursorIndexOfSonSoftPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "son_soft_pack_id");
      final int _cursorIndexOfParentSoftPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_soft_pack_id");
      final int _cursorIndexOfIsDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_download");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfCurVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "cur_version");
      final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
      final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "is_free");
      final int _cursorIndexOfHotModel = CursorUtil.getColumnIndexOrThrow(_cursor, "hot_model");
      final int _cursorIndexOfDownloadLink = CursorUtil.getColumnIndexOrThrow(_cursor, "download_link");
      final int _cursorIndexOfIsPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "is_purchased");
      final int _cursorIndexOfSoftId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_id");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfPlusPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "plus_price");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfPlusSku = CursorUtil.getColumnIndexOrThrow(_cursor, "plus_sku");
      final int _cursorIndexOfZyVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "zy_version");
      final int _cursorIndexOfFreeUseEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "free_use_end_time");
      final int _cursorIndexOfServerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "server_time");
      final int _cursorIndexOfVersionDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_detail_id");
      final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelect");
      final int _cursorIndexOfLanguageList = CursorUtil.getColumnIndexOrThrow(_cursor, "languageList");
      final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
      final int _cursorIndexOfItemSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isItemSelect");
      final SoftPackageEntity _result;
      // Only the first of possibly several matching rows is mapped.
      if(_cursor.moveToFirst()) {
        final int _tmpIid;
        _tmpIid = _cursor.getInt(_cursorIndexOfIid);
        final String _tmpSoft_pack_id;
        if (_cursor.isNull(_cursorIndexOfSoftPackId)) {
          _tmpSoft_pack_id = null;
        } else {
          _tmpSoft_pack_id = _cursor.getString(_cursorIndexOfSoftPackId);
        }
        final String _tmpPackage_soft_name;
        if (_cursor.isNull(_cursorIndexOfPackageSoftName)) {
          _tmpPackage_soft_name = null;
        } else {
          _tmpPackage_soft_name = _cursor.getString(_cursorIndexOfPackageSoftName);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpSoft_name;
        if (_cursor.isNull(_cursorIndexOfSoftName)) {
          _tmpSoft_name = null;
        } else {
          _tmpSoft_name = _cursor.getString(_cursorIndexOfSoftName);
        }
        final String _tmpSoft_type;
        if (_cursor.isNull(_cursorIndexOfSoftType)) {
          _tmpSoft_type = null;
        } else {
          _tmpSoft_type = _cursor.getString(_cursorIndexOfSoftType);
        }
        final String _tmpVehicle_type;
        if (_cursor.isNull(_cursorIndexOfVehicleType)) {
          _tmpVehicle_type = null;
        } else {
          _tmpVehicle_type = _cursor.getString(_cursorIndexOfVehicleType);
        }
        final String _tmpArea;
        if (_cursor.isNull(_cursorIndexOfArea)) {
          _tmpArea = null;
        } else {
          _tmpArea = _cursor.getString(_cursorIndexOfArea);
        }
        final int _tmpVid;
        _tmpVid = _cursor.getInt(_cursorIndexOfVid);
        final String _tmpVersion_no;
        if (_cursor.isNull(_cursorIndexOfVersionNo)) {
          _tmpVersion_no = null;
        } else {
          _tmpVersion_no = _cursor.getString(_cursorIndexOfVersionNo);
        }
        final String _tmpMd5_link;
        if (_cursor.isNull(_cursorIndexOfMd5Link)) {
          _tmpMd5_link = null;
        } else {
          _tmpMd5_link = _cursor.getString(_cursorIndexOfMd5Link);
        }
        final String _tmpLang_type;
        if (_cursor.isNull(_cursorIndexOfLangType)) {
          _tmpLang_type = null;
        } else {
          _tmpLang_type = _cursor.getString(_cursorIndexOfLangType);
        }
        final String _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getString(_cursorIndexOfSize);
        }
        final String _tmpLink;
        if (_cursor.isNull(_cursorIndexOfLink)) {
          _tmpLink = null;
        } else {
          _tmpLink = _cursor.getString(_cursorIndexOfLink);
        }
        final int _tmpLid;
        _tmpLid = _cursor.getInt(_cursorIndexOfLid);
        final int _tmpSid;
        _tmpSid = _cursor.getInt(_cursorIndexOfSid);
        final String _tmpPdt_code;
        if (_cursor.isNull(_cursorIndexOfPdtCode)) {
          _tmpPdt_code = null;
        } else {
          _tmpPdt_code = _cursor.getString(_cursorIndexOfPdtCode);
        }
        final String _tmpSon_soft_pack_id;
        if (_cursor.isNull(_cursorIndexOfSonSoftPackId)) {
          _tmpSon_soft_pack_id = null;
        } else {
          _tmpSon_soft_pack_id = _cursor.getString(_cursorIndexOfSonSoftPackId);
        }
        final String _tmpParent_soft_pack_id;
        if (_cursor.isNull(_cursorIndexOfParentSoftPackId)) {
          _tmpParent_soft_pack_id = null;
        } else {
          _tmpParent_soft_pack_id = _cursor.getString(_cursorIndexOfParentSoftPackId);
        }
        final boolean _tmpIs_download;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDownload);
        _tmpIs_download = _tmp != 0;
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final String _tmpCur_version;
        if (_cursor.isNull(_cursorIndexOfCurVersion)) {
          _tmpCur_version = null;
        } else {
          _tmpCur_version = _cursor.getString(_cursorIndexOfCurVersion);
        }
        final String _tmpSn;
        if (_cursor.isNull(_cursorIndexOfSn)) {
          _tmpSn = null;
        } else {
          _tmpSn = _cursor.getString(_cursorIndexOfSn);
        }
        final int _tmpIs_free;
        _tmpIs_free = _cursor.getInt(_cursorIndexOfIsFree);
        final int _tmpHot_model;
        _tmpHot_model = _cursor.getInt(_cursorIndexOfHotModel);
        final String _tmpDownload_link;
        if (_cursor.isNull(_cursorIndexOfDownloadLink)) {
          _tmpDownload_link = null;
        } else {
          _tmpDownload_link = _cursor.getString(_cursorIndexOfDownloadLink);
        }
        final String _tmpIs_purchased;
        if (_cursor.isNull(_cursorIndexOfIsPurchased)) {
          _tmpIs_purchased = null;
        } else {
          _tmpIs_purchased = _cursor.getString(_cursorIndexOfIsPurchased);
        }
        final String _tmpSoft_id;
        if (_cursor.isNull(_cursorIndexOfSoftId)) {
          _tmpSoft_id = null;
        } else {
          _tmpSoft_id = _cursor.getString(_cursorIndexOfSoftId);
        }
        final String _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        final String _tmpPlus_price;
        if (_cursor.isNull(_cursorIndexOfPlusPrice)) {
          _tmpPlus_price = null;
        } else {
          _tmpPlus_price = _cursor.getString(_cursorIndexOfPlusPrice);
        }
        final String _tmpSku;
        if (_cursor.isNull(_cursorIndexOfSku)) {
          _tmpSku = null;
        } else {
          _tmpSku = _cursor.getString(_cursorIndexOfSku);
        }
        final String _tmpPlus_sku;
        if (_cursor.isNull(_cursorIndexOfPlusSku)) {
          _tmpPlus_sku = null;
        } else {
          _tmpPlus_sku = _cursor.getString(_cursorIndexOfPlusSku);
        }
        final String _tmpZy_version;
        if (_cursor.isNull(_cursorIndexOfZyVersion)) {
          _tmpZy_version = null;
        } else {
          _tmpZy_version = _cursor.getString(_cursorIndexOfZyVersion);
        }
        final String _tmpFree_use_end_time;
        if (_cursor.isNull(_cursorIndexOfFreeUseEndTime)) {
          _tmpFree_use_end_time = null;
        } else {
          _tmpFree_use_end_time = _cursor.getString(_cursorIndexOfFreeUseEndTime);
        }
        final String _tmpServer_time;
        if (_cursor.isNull(_cursorIndexOfServerTime)) {
          _tmpServer_time = null;
        } else {
          _tmpServer_time = _cursor.getString(_cursorIndexOfServerTime);
        }
        final String _tmpVersion_detail_id;
        if (_cursor.isNull(_cursorIndexOfVersionDetailId)) {
          _tmpVersion_detail_id = null;
        } else {
          _tmpVersion_detail_id = _cursor.getString(_cursorIndexOfVersionDetailId);
        }
        final int _tmpIsSelect;
        _tmpIsSelect = _cursor.getInt(_cursorIndexOfIsSelect);
        final String _tmpLanguageList;
        if (_cursor.isNull(_cursorIndexOfLanguageList)) {
          _tmpLanguageList = null;
        } else {
          _tmpLanguageList = _cursor.getString(_cursorIndexOfLanguageList);
        }
        final int _tmpTop;
        _tmpTop = _cursor.getInt(_cursorIndexOfTop);
        final int _tmpIsItemSelect;
        _tmpIsItemSelect = _cursor.getInt(_cursorIndexOfItemSelect);
        // Built in the same positional order as the other single-row lookups, with the
        // underscore-named locals.
        _result = new SoftPackageEntity(_tmpIid,_tmpSoft_pack_id,_tmpPackage_soft_name,_tmpId,_tmpSoft_name,_tmpSoft_type,_tmpVehicle_type,_tmpArea,_tmpVid,_tmpVersion_no,_tmpMd5_link,_tmpLang_type,_tmpSize,_tmpLink,_tmpLid,_tmpSid,_tmpPdt_code,_tmpSon_soft_pack_id,_tmpParent_soft_pack_id,_tmpIs_download,_tmpPath,_tmpCur_version,_tmpSn,_tmpIs_free,_tmpHot_model,_tmpDownload_link,_tmpIs_purchased,_tmpSoft_id,_tmpPrice,_tmpPlus_price,_tmpSku,_tmpPlus_sku,_tmpZy_version,_tmpFree_use_end_time,_tmpServer_time,_tmpVersion_detail_id,_tmpIsSelect,_tmpLanguageList,_tmpTop,_tmpIsItemSelect);
      } else {
        // Null when no row has that soft_pack_id.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }


  /**
   * 按子包 ID 获取软件包信息，无匹配时返回 null
   */
  @Override
  public SoftPackageEntity getSelectVehicleSonSoftInfoBySoftId(final String son_soft_pack_id) {
    // Matches on son_soft_pack_id, so a row whose son_soft_pack_id is NULL can never be found this
    // way.
    final String _sql = "select * from soft_package_table WHERE son_soft_pack_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL and always gives a null result.
    if (son_soft_pack_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, son_soft_pack_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIid = CursorUtil.getColumnIndexOrThrow(_cursor, "iid");
      // _cursorIndexOfSoftPackCode is the soft_pack_id column index, and its value becomes the
      // second constructor argument.
      final int _cursorIndexOfSoftPackCode = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_pack_id");
      final int _cursorIndexOfPackageSoftName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_soft_name");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSoftName = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_name");
      final int _cursorIndexOfSoftType = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_type");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_type");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfVid = CursorUtil.getColumnIndexOrThrow(_cursor, "vid");
      final int _cursorIndexOfVersionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "version_no");
      final int _cursorIndexOfMd5Link = CursorUtil.getColumnIndexOrThrow(_cursor, "md5_link");
      final int _cursorIndexOfLangType = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_type");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfLid = CursorUtil.getColumnIndexOrThrow(_cursor, "lid");
      final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
      final int _cursorIndexOfPdtCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pdt_code");
      final int _cursorIndexOfSonSoftPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "son_soft_pack_id");
      final int _cursorIndexOfParentSoftPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_soft_pack_id");
      final int _cursorIndexOfIsDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_download");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfCurVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "cur_version");
      final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
      final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "is_free");
      final int _cursorIndexOfHotModel = CursorUtil.getColumnIndexOrThrow(_cursor, "hot_model");
      final int _cursorIndexOfDownloadLink = CursorUtil.getColumnIndexOrThrow(_cursor, "download_link");
      final int _cursorIndexOfIsPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "is_purchased");
      final int _cursorIndexOfSoftId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_id");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfPlusPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "plus_price");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfPlusSku = CursorUtil.getColumnIndexOrThrow(_cursor, "plus_sku");
      final int _cursorIndexOfZyVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "zy_version");
      final int _cursorIndexOfFreeUseEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "free_use_end_time");
      final int _cursorIndexOfServerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "server_time");
      final int _cursorIndexOfVersionDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_detail_id");
      final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelect");
      final int _cursorIndexOfLanguageList = CursorUtil.getColumnIndexOrThrow(_cursor, "languageList");
      final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
      final int _cursorIndexOfIsItemSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isItemSelect");
      final SoftPackageEntity _result;
      // Only the first row is mapped, and without ORDER BY which row comes first is not fixed.
      if (_cursor.moveToFirst()) {
        final int _tmpIid;
        _tmpIid = _cursor.getInt(_cursorIndexOfIid);
        final String _tmpSoftPackCode;
        if (_cursor.isNull(_cursorIndexOfSoftPackCode)) {
          _tmpSoftPackCode = null;
        } else {
          _tmpSoftPackCode = _cursor.getString(_cursorIndexOfSoftPackCode);
        }
        final String _tmpPackageSoftName;
        if (_cursor.isNull(_cursorIndexOfPackageSoftName)) {
          _tmpPackageSoftName = null;
        } else {
          _tmpPackageSoftName = _cursor.getString(_cursorIndexOfPackageSoftName);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpSoftName;
        if (_cursor.isNull(_cursorIndexOfSoftName)) {
          _tmpSoftName = null;
        } else {
          _tmpSoftName = _cursor.getString(_cursorIndexOfSoftName);
        }
        final String _tmpSoftType;
        if (_cursor.isNull(_cursorIndexOfSoftType)) {
          _tmpSoftType = null;
        } else {
          _tmpSoftType = _cursor.getString(_cursorIndexOfSoftType);
        }
        final String _tmpVehicleType;
        if (_cursor.isNull(_cursorIndexOfVehicleType)) {
          _tmpVehicleType = null;
        } else {
          _tmpVehicleType = _cursor.getString(_cursorIndexOfVehicleType);
        }
        final String _tmpArea;
        if (_cursor.isNull(_cursorIndexOfArea)) {
          _tmpArea = null;
        } else {
          _tmpArea = _cursor.getString(_cursorIndexOfArea);
        }
        final int _tmpVid;
        _tmpVid = _cursor.getInt(_cursorIndexOfVid);
        final String _tmpVersionNo;
        if (_cursor.isNull(_cursorIndexOfVersionNo)) {
          _tmpVersionNo = null;
        } else {
          _tmpVersionNo = _cursor.getString(_cursorIndexOfVersionNo);
        }
        final String _tmpMd5Link;
        if (_cursor.isNull(_cursorIndexOfMd5Link)) {
          _tmpMd5Link = null;
        } else {
          _tmpMd5Link = _cursor.getString(_cursorIndexOfMd5Link);
        }
        final String _tmpLangType;
        if (_cursor.isNull(_cursorIndexOfLangType)) {
          _tmpLangType = null;
        } else {
          _tmpLangType = _cursor.getString(_cursorIndexOfLangType);
        }
        final String _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getString(_cursorIndexOfSize);
        }
        final String _tmpLink;
        if (_cursor.isNull(_cursorIndexOfLink)) {
          _tmpLink = null;
        } else {
          _tmpLink = _cursor.getString(_cursorIndexOfLink);
        }
        final int _tmpLid;
        _tmpLid = _cursor.getInt(_cursorIndexOfLid);
        final int _tmpSid;
        _tmpSid = _cursor.getInt(_cursorIndexOfSid);
        final String _tmpPdtCode;
        if (_cursor.isNull(_cursorIndexOfPdtCode)) {
          _tmpPdtCode = null;
        } else {
          _tmpPdtCode = _cursor.getString(_cursorIndexOfPdtCode);
        }
        final String _tmpSonSoftPackId;
        if (_cursor.isNull(_cursorIndexOfSonSoftPackId)) {
          _tmpSonSoftPackId = null;
        } else {
          _tmpSonSoftPackId = _cursor.getString(_cursorIndexOfSonSoftPackId);
        }
        final String _tmpParentSoftPackId;
        if (_cursor.isNull(_cursorIndexOfParentSoftPackId)) {
          _tmpParentSoftPackId = null;
        } else {
          _tmpParentSoftPackId = _cursor.getString(_cursorIndexOfParentSoftPackId);
        }
        final boolean _tmpIsDownload;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDownload);
        _tmpIsDownload = _tmp != 0;
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final String _tmpCurVersion;
        if (_cursor.isNull(_cursorIndexOfCurVersion)) {
          _tmpCurVersion = null;
        } else {
          _tmpCurVersion = _cursor.getString(_cursorIndexOfCurVersion);
        }
        final String _tmpSn;
        if (_cursor.isNull(_cursorIndexOfSn)) {
          _tmpSn = null;
        } else {
          _tmpSn = _cursor.getString(_cursorIndexOfSn);
        }
        final int _tmpIsFree;
        _tmpIsFree = _cursor.getInt(_cursorIndexOfIsFree);
        final int _tmpHotModel;
        _tmpHotModel = _cursor.getInt(_cursorIndexOfHotModel);
        final String _tmpDownloadLink;
        if (_cursor.isNull(_cursorIndexOfDownloadLink)) {
          _tmpDownloadLink = null;
        } else {
          _tmpDownloadLink = _cursor.getString(_cursorIndexOfDownloadLink);
        }
        final String _tmpIsPurchased;
        if (_cursor.isNull(_cursorIndexOfIsPurchased)) {
          _tmpIsPurchased = null;
        } else {
          _tmpIsPurchased = _cursor.getString(_cursorIndexOfIsPurchased);
        }
        final String _tmpSoftId;
        if (_cursor.isNull(_cursorIndexOfSoftId)) {
          _tmpSoftId = null;
        } else {
          _tmpSoftId = _cursor.getString(_cursorIndexOfSoftId);
        }
        final String _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        final String _tmpPlusPrice;
        if (_cursor.isNull(_cursorIndexOfPlusPrice)) {
          _tmpPlusPrice = null;
        } else {
          _tmpPlusPrice = _cursor.getString(_cursorIndexOfPlusPrice);
        }
        final String _tmpSku;
        if (_cursor.isNull(_cursorIndexOfSku)) {
          _tmpSku = null;
        } else {
          _tmpSku = _cursor.getString(_cursorIndexOfSku);
        }
        final String _tmpPlusSku;
        if (_cursor.isNull(_cursorIndexOfPlusSku)) {
          _tmpPlusSku = null;
        } else {
          _tmpPlusSku = _cursor.getString(_cursorIndexOfPlusSku);
        }
        final String _tmpZyVersion;
        if (_cursor.isNull(_cursorIndexOfZyVersion)) {
          _tmpZyVersion = null;
        } else {
          _tmpZyVersion = _cursor.getString(_cursorIndexOfZyVersion);
        }
        final String _tmpFreeUseEndTime;
        if (_cursor.isNull(_cursorIndexOfFreeUseEndTime)) {
          _tmpFreeUseEndTime = null;
        } else {
          _tmpFreeUseEndTime = _cursor.getString(_cursorIndexOfFreeUseEndTime);
        }
        final String _tmpServerTime;
        if (_cursor.isNull(_cursorIndexOfServerTime)) {
          _tmpServerTime = null;
        } else {
          _tmpServerTime = _cursor.getString(_cursorIndexOfServerTime);
        }
        final String _tmpVersionDetailId;
        if (_cursor.isNull(_cursorIndexOfVersionDetailId)) {
          _tmpVersionDetailId = null;
        } else {
          _tmpVersionDetailId = _cursor.getString(_cursorIndexOfVersionDetailId);
        }
        final int _tmpIsSelect;
        _tmpIsSelect = _cursor.getInt(_cursorIndexOfIsSelect);
        final String _tmpLanguageList;
        if (_cursor.isNull(_cursorIndexOfLanguageList)) {
          _tmpLanguageList = null;
        } else {
          _tmpLanguageList = _cursor.getString(_cursorIndexOfLanguageList);
        }
        final int _tmpTop;
        _tmpTop = _cursor.getInt(_cursorIndexOfTop);
        final int _tmpIsItemSelect;
        _tmpIsItemSelect = _cursor.getInt(_cursorIndexOfIsItemSelect);
        // Positions 2 and 18 carry soft_pack_id and son_soft_pack_id. Keeping them apart matters
        // here, because the lookup key was the latter.
        _result = new SoftPackageEntity(_tmpIid,_tmpSoftPackCode,_tmpPackageSoftName,_tmpId,_tmpSoftName,_tmpSoftType,_tmpVehicleType,_tmpArea,_tmpVid,_tmpVersionNo,_tmpMd5Link,_tmpLangType,_tmpSize,_tmpLink,_tmpLid,_tmpSid,_tmpPdtCode,_tmpSonSoftPackId,_tmpParentSoftPackId,_tmpIsDownload,_tmpPath,_tmpCurVersion,_tmpSn,_tmpIsFree,_tmpHotModel,_tmpDownloadLink,_tmpIsPurchased,_tmpSoftId,_tmpPrice,_tmpPlusPrice,_tmpSku,_tmpPlusSku,_tmpZyVersion,_tmpFreeUseEndTime,_tmpServerTime,_tmpVersionDetailId,_tmpIsSelect,_tmpLanguageList,_tmpTop,_tmpIsItemSelect);
      } else {
        // No row with that son_soft_pack_id gives null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one row under a parent_soft_pack_id. setIsDownloadSoft and setDelSoft update every row
  // under the same parent together, so rows written by those calls share the same flag and path.
  // Which of several children is returned is not fixed.
  @Override
  public SoftPackageEntity getSelectVehicleSoftInfoByPSoftId(final String parent_soft_pack_id) {
    // parent_soft_pack_id is the same key that the two parent-level update statements use.
    final String _sql = "select * from soft_package_table WHERE parent_soft_pack_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL matches nothing, so a null parent id returns null.
    if (parent_soft_pack_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parent_soft_pack_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIid = CursorUtil.getColumnIndexOrThrow(_cursor, "iid");
      final int _cursorIndexOfSoftPackCode = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_pack_id");
      final int _cursorIndexOfPackageSoftName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_soft_name");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSoftName = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_name");
      final int _cursorIndexOfSoftType = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_type");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_type");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfVid = CursorUtil.getColumnIndexOrThrow(_cursor, "vid");
      final int _cursorIndexOfVersionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "version_no");
      final int _cursorIndexOfMd5Link = CursorUtil.getColumnIndexOrThrow(_cursor, "md5_link");
      final int _cursorIndexOfLangType = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_type");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfLid = CursorUtil.getColumnIndexOrThrow(_cursor, "lid");
      final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
      final int _cursorIndexOfPdtCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pdt_code");
      final int _cursorIndexOfSonSoftPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "son_soft_pack_id");
      final int _cursorIndexOfParentSoftPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_soft_pack_id");
      final int _cursorIndexOfIsDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_download");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfCurVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "cur_version");
      final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
      final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "is_free");
      final int _cursorIndexOfHotModel = CursorUtil.getColumnIndexOrThrow(_cursor, "hot_model");
      final int _cursorIndexOfDownloadLink = CursorUtil.getColumnIndexOrThrow(_cursor, "download_link");
      final int _cursorIndexOfIsPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "is_purchased");
      final int _cursorIndexOfSoftId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_id");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfPlusPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "plus_price");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfPlusSku = CursorUtil.getColumnIndexOrThrow(_cursor, "plus_sku");
      final int _cursorIndexOfZyVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "zy_version");
      final int _cursorIndexOfFreeUseEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "free_use_end_time");
      final int _cursorIndexOfServerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "server_time");
      final int _cursorIndexOfVersionDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_detail_id");
      final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelect");
      final int _cursorIndexOfLanguageList = CursorUtil.getColumnIndexOrThrow(_cursor, "languageList");
      final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
      final int _cursorIndexOfIsItemSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isItemSelect");
      final SoftPackageEntity _result;
      // Only the first child row is mapped.
      if (_cursor.moveToFirst()) {
        final int _tmpIid;
        _tmpIid = _cursor.getInt(_cursorIndexOfIid);
        final String _tmpSoftPackCode;
        if (_cursor.isNull(_cursorIndexOfSoftPackCode)) {
          _tmpSoftPackCode = null;
        } else {
          _tmpSoftPackCode = _cursor.getString(_cursorIndexOfSoftPackCode);
        }
        final String _tmpPackageSoftName;
        if (_cursor.isNull(_cursorIndexOfPackageSoftName)) {
          _tmpPackageSoftName = null;
        } else {
          _tmpPackageSoftName = _cursor.getString(_cursorIndexOfPackageSoftName);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpSoftName;
        if (_cursor.isNull(_cursorIndexOfSoftName)) {
          _tmpSoftName = null;
        } else {
          _tmpSoftName = _cursor.getString(_cursorIndexOfSoftName);
        }
        final String _tmpSoftType;
        if (_cursor.isNull(_cursorIndexOfSoftType)) {
          _tmpSoftType = null;
        } else {
          _tmpSoftType = _cursor.getString(_cursorIndexOfSoftType);
        }
        final String _tmpVehicleType;
        if (_cursor.isNull(_cursorIndexOfVehicleType)) {
          _tmpVehicleType = null;
        } else {
          _tmpVehicleType = _cursor.getString(_cursorIndexOfVehicleType);
        }
        final String _tmpArea;
        if (_cursor.isNull(_cursorIndexOfArea)) {
          _tmpArea = null;
        } else {
          _tmpArea = _cursor.getString(_cursorIndexOfArea);
        }
        final int _tmpVid;
        _tmpVid = _cursor.getInt(_cursorIndexOfVid);
        final String _tmpVersionNo;
        if (_cursor.isNull(_cursorIndexOfVersionNo)) {
          _tmpVersionNo = null;
        } else {
          _tmpVersionNo = _cursor.getString(_cursorIndexOfVersionNo);
        }
        final String _tmpMd5Link;
        if (_cursor.isNull(_cursorIndexOfMd5Link)) {
          _tmpMd5Link = null;
        } else {
          _tmpMd5Link = _cursor.getString(_cursorIndexOfMd5Link);
        }
        final String _tmpLangType;
        if (_cursor.isNull(_cursorIndexOfLangType)) {
          _tmpLangType = null;
        } else {
          _tmpLangType = _cursor.getString(_cursorIndexOfLangType);
        }
        final String _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getString(_cursorIndexOfSize);
        }
        final String _tmpLink;
        if (_cursor.isNull(_cursorIndexOfLink)) {
          _tmpLink = null;
        } else {
          _tmpLink = _cursor.getString(_cursorIndexOfLink);
        }
        final int _tmpLid;
        _tmpLid = _cursor.getInt(_cursorIndexOfLid);
        final int _tmpSid;
        _tmpSid = _cursor.getInt(_cursorIndexOfSid);
        final String _tmpPdtCode;
        if (_cursor.isNull(_cursorIndexOfPdtCode)) {
          _tmpPdtCode = null;
        } else {
          _tmpPdtCode = _cursor.getString(_cursorIndexOfPdtCode);
        }
        final String _tmpSonSoftPackId;
        if (_cursor.isNull(_cursorIndexOfSonSoftPackId)) {
          _tmpSonSoftPackId = null;
        } else {
          _tmpSonSoftPackId = _cursor.getString(_cursorIndexOfSonSoftPackId);
        }
        final String _tmpParentSoftPackId;
        if (_cursor.isNull(_cursorIndexOfParentSoftPackId)) {
          _tmpParentSoftPackId = null;
        } else {
          _tmpParentSoftPackId = _cursor.getString(_cursorIndexOfParentSoftPackId);
        }
        final boolean _tmpIsDownload;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDownload);
        _tmpIsDownload = _tmp != 0;
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final String _tmpCurVersion;
        if (_cursor.isNull(_cursorIndexOfCurVersion)) {
          _tmpCurVersion = null;
        } else {
          _tmpCurVersion = _cursor.getString(_cursorIndexOfCurVersion);
        }
        final String _tmpSn;
        if (_cursor.isNull(_cursorIndexOfSn)) {
          _tmpSn = null;
        } else {
          _tmpSn = _cursor.getString(_cursorIndexOfSn);
        }
        final int _tmpIsFree;
        _tmpIsFree = _cursor.getInt(_cursorIndexOfIsFree);
        final int _tmpHotModel;
        _tmpHotModel = _cursor.getInt(_cursorIndexOfHotModel);
        final String _tmpDownloadLink;
        if (_cursor.isNull(_cursorIndexOfDownloadLink)) {
          _tmpDownloadLink = null;
        } else {
          _tmpDownloadLink = _cursor.getString(_cursorIndexOfDownloadLink);
        }
        final String _tmpIsPurchased;
        if (_cursor.isNull(_cursorIndexOfIsPurchased)) {
          _tmpIsPurchased = null;
        } else {
          _tmpIsPurchased = _cursor.getString(_cursorIndexOfIsPurchased);
        }
        final String _tmpSoftId;
        if (_cursor.isNull(_cursorIndexOfSoftId)) {
          _tmpSoftId = null;
        } else {
          _tmpSoftId = _cursor.getString(_cursorIndexOfSoftId);
        }
        final String _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        final String _tmpPlusPrice;
        if (_cursor.isNull(_cursorIndexOfPlusPrice)) {
          _tmpPlusPrice = null;
        } else {
          _tmpPlusPrice = _cursor.getString(_cursorIndexOfPlusPrice);
        }
        final String _tmpSku;
        if (_cursor.isNull(_cursorIndexOfSku)) {
          _tmpSku = null;
        } else {
          _tmpSku = _cursor.getString(_cursorIndexOfSku);
        }
        final String _tmpPlusSku;
        if (_cursor.isNull(_cursorIndexOfPlusSku)) {
          _tmpPlusSku = null;
        } else {
          _tmpPlusSku = _cursor.getString(_cursorIndexOfPlusSku);
        }
        final String _tmpZyVersion;
        if (_cursor.isNull(_cursorIndexOfZyVersion)) {
          _tmpZyVersion = null;
        } else {
          _tmpZyVersion = _cursor.getString(_cursorIndexOfZyVersion);
        }
        final String _tmpFreeUseEndTime;
        if (_cursor.isNull(_cursorIndexOfFreeUseEndTime)) {
          _tmpFreeUseEndTime = null;
        } else {
          _tmpFreeUseEndTime = _cursor.getString(_cursorIndexOfFreeUseEndTime);
        }
        final String _tmpServerTime;
        if (_cursor.isNull(_cursorIndexOfServerTime)) {
          _tmpServerTime = null;
        } else {
          _tmpServerTime = _cursor.getString(_cursorIndexOfServerTime);
        }
        final String _tmpVersionDetailId;
        if (_cursor.isNull(_cursorIndexOfVersionDetailId)) {
          _tmpVersionDetailId = null;
        } else {
          _tmpVersionDetailId = _cursor.getString(_cursorIndexOfVersionDetailId);
        }
        final int _tmpIsSelect;
        _tmpIsSelect = _cursor.getInt(_cursorIndexOfIsSelect);
        final String _tmpLanguageList;
        if (_cursor.isNull(_cursorIndexOfLanguageList)) {
          _tmpLanguageList = null;
        } else {
          _tmpLanguageList = _cursor.getString(_cursorIndexOfLanguageList);
        }
        final int _tmpTop;
        _tmpTop = _cursor.getInt(_cursorIndexOfTop);
        final int _tmpIsItemSelect;
        _tmpIsItemSelect = _cursor.getInt(_cursorIndexOfIsItemSelect);
        // Positional construction, in the same order as the other lookups.
        _result = new SoftPackageEntity(_tmpIid,_tmpSoftPackCode,_tmpPackageSoftName,_tmpId,_tmpSoftName,_tmpSoftType,_tmpVehicleType,_tmpArea,_tmpVid,_tmpVersionNo,_tmpMd5Link,_tmpLangType,_tmpSize,_tmpLink,_tmpLid,_tmpSid,_tmpPdtCode,_tmpSonSoftPackId,_tmpParentSoftPackId,_tmpIsDownload,_tmpPath,_tmpCurVersion,_tmpSn,_tmpIsFree,_tmpHotModel,_tmpDownloadLink,_tmpIsPurchased,_tmpSoftId,_tmpPrice,_tmpPlusPrice,_tmpSku,_tmpPlusSku,_tmpZyVersion,_tmpFreeUseEndTime,_tmpServerTime,_tmpVersionDetailId,_tmpIsSelect,_tmpLanguageList,_tmpTop,_tmpIsItemSelect);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row currently flagged is_download = 1, keeping duplicates. After setAllNotDown
  // it returns an empty list.
  @Override
  public List<SoftPackageEntity> getIsDownloadSofts() {
    // Only a stored 1 matches. The writers in this class store only 0 or 1, so this selects
    // exactly the rows that read back as true.
    final String _sql = "select * from soft_package_table WHERE is_download =1";
    // There are no placeholders, so the pooled query needs no bindings.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIid = CursorUtil.getColumnIndexOrThrow(_cursor, "iid");
      final int _cursorIndexOfSoftPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_pack_id");
      final int _cursorIndexOfPackageSoftName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_soft_name");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSoftName = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_name");
      final int _cursorIndexOfSoftType = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_type");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_type");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfVid = CursorUtil.getColumnIndexOrThrow(_cursor, "vid");
      final int _cursorIndexOfVersionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "version_no");
      final int _cursorIndexOfMd5Link = CursorUtil.getColumnIndexOrThrow(_cursor, "md5_link");
      final int _cursorIndexOfLangType = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_type");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfLid = CursorUtil.getColumnIndexOrThrow(_cursor, "lid");
      final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
      final int _cursorIndexOfPdtCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pdt_code");
      final int _cursorIndexOfSonSoftPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "son_soft_pack_id");
      final int _cursorIndexOfParentSoftPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_soft_pack_id");
      final int _cursorIndexOfIsDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_download");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfCurVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "cur_version");
      final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
      final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "is_free");
      final int _cursorIndexOfHotModel = CursorUtil.getColumnIndexOrThrow(_cursor, "hot_model");
      final int _cursorIndexOfDownloadLink = CursorUtil.getColumnIndexOrThrow(_cursor, "download_link");
      final int _cursorIndexOfIsPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "is_purchased");
      final int _cursorIndexOfSoftId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_id");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfPlusPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "plus_price");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfPlusSku = CursorUtil.getColumnIndexOrThrow(_cursor, "plus_sku");
      final int _cursorIndexOfZyVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "zy_version");
      final int _cursorIndexOfFreeUseEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "free_use_end_time");
      final int _cursorIndexOfServerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "server_time");
      final int _cursorIndexOfVersionDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_detail_id");
      final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelect");
      final int _cursorIndexOfLanguageList = CursorUtil.getColumnIndexOrThrow(_cursor, "languageList");
      final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
      final int _cursorIndexOfIsItemSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isItemSelect");
      // The capacity comes from the number of downloaded rows, which can be zero.
      final List<SoftPackageEntity> _result = new ArrayList<SoftPackageEntity>(_cursor.getCount());
      // Each flagged row becomes one entity, in table scan order.
      while (_cursor.moveToNext()) {
        final SoftPackageEntity _item;
        final int _tmpIid;
        _tmpIid = _cursor.getInt(_cursorIndexOfIid);
        final String _tmpSoftPackId;
        if (_cursor.isNull(_cursorIndexOfSoftPackId)) {
          _tmpSoftPackId = null;
        } else {
          _tmpSoftPackId = _cursor.getString(_cursorIndexOfSoftPackId);
        }
        final String _tmpPackageSoftName;
        if (_cursor.isNull(_cursorIndexOfPackageSoftName)) {
          _tmpPackageSoftName = null;
        } else {
          _tmpPackageSoftName = _cursor.getString(_cursorIndexOfPackageSoftName);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpSoftName;
        if (_cursor.isNull(_cursorIndexOfSoftName)) {
          _tmpSoftName = null;
        } else {
          _tmpSoftName = _cursor.getString(_cursorIndexOfSoftName);
        }
        final String _tmpSoftType;
        if (_cursor.isNull(_cursorIndexOfSoftType)) {
          _tmpSoftType = null;
        } else {
          _tmpSoftType = _cursor.getString(_cursorIndexOfSoftType);
        }
        final String _tmpVehicleType;
        if (_cursor.isNull(_cursorIndexOfVehicleType)) {
          _tmpVehicleType = null;
        } else {
          _tmpVehicleType = _cursor.getString(_cursorIndexOfVehicleType);
        }
        final String _tmpArea;
        if (_cursor.isNull(_cursorIndexOfArea)) {
          _tmpArea = null;
        } else {
          _tmpArea = _cursor.getString(_cursorIndexOfArea);
        }
        final int _tmpVid;
        _tmpVid = _cursor.getInt(_cursorIndexOfVid);
        final String _tmpVersionNo;
        if (_cursor.isNull(_cursorIndexOfVersionNo)) {
          _tmpVersionNo = null;
        } else {
          _tmpVersionNo = _cursor.getString(_cursorIndexOfVersionNo);
        }
        final String _tmpMd5Link;
        if (_cursor.isNull(_cursorIndexOfMd5Link)) {
          _tmpMd5Link = null;
        } else {
          _tmpMd5Link = _cursor.getString(_cursorIndexOfMd5Link);
        }
        final String _tmpLangType;
        if (_cursor.isNull(_cursorIndexOfLangType)) {
          _tmpLangType = null;
        } else {
          _tmpLangType = _cursor.getString(_cursorIndexOfLangType);
        }
        final String _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getString(_cursorIndexOfSize);
        }
        final String _tmpLink;
        if (_cursor.isNull(_cursorIndexOfLink)) {
          _tmpLink = null;
        } else {
          _tmpLink = _cursor.getString(_cursorIndexOfLink);
        }
        final int _tmpLid;
        _tmpLid = _cursor.getInt(_cursorIndexOfLid);
        final int _tmpSid;
        _tmpSid = _cursor.getInt(_cursorIndexOfSid);
        final String _tmpPdtCode;
        if (_cursor.isNull(_cursorIndexOfPdtCode)) {
          _tmpPdtCode = null;
        } else {
          _tmpPdtCode = _cursor.getString(_cursorIndexOfPdtCode);
        }
        final String _tmpSonSoftPackId;
        if (_cursor.isNull(_cursorIndexOfSonSoftPackId)) {
          _tmpSonSoftPackId = null;
        } else {
          _tmpSonSoftPackId = _cursor.getString(_cursorIndexOfSonSoftPackId);
        }
        final String _tmpParentSoftPackId;
        if (_cursor.isNull(_cursorIndexOfParentSoftPackId)) {
          _tmpParentSoftPackId = null;
        } else {
          _tmpParentSoftPackId = _cursor.getString(_cursorIndexOfParentSoftPackId);
        }
        final boolean _tmpIsDownload;
        final int _tmp;
        // Always true for the rows this query returns, because the WHERE clause already required
        // is_download = 1.
        _tmp = _cursor.getInt(_cursorIndexOfIsDownload);
        _tmpIsDownload = _tmp != 0;
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final String _tmpCurVersion;
        if (_cursor.isNull(_cursorIndexOfCurVersion)) {
          _tmpCurVersion = null;
        } else {
          _tmpCurVersion = _cursor.getString(_cursorIndexOfCurVersion);
        }
        final String _tmpSn;
        if (_cursor.isNull(_cursorIndexOfSn)) {
          _tmpSn = null;
        } else {
          _tmpSn = _cursor.getString(_cursorIndexOfSn);
        }
        final int _tmpIsFree;
        _tmpIsFree = _cursor.getInt(_cursorIndexOfIsFree);
        final int _tmpHotModel;
        _tmpHotModel = _cursor.getInt(_cursorIndexOfHotModel);
        final String _tmpDownloadLink;
        if (_cursor.isNull(_cursorIndexOfDownloadLink)) {
          _tmpDownloadLink = null;
        } else {
          _tmpDownloadLink = _cursor.getString(_cursorIndexOfDownloadLink);
        }
        final String _tmpIsPurchased;
        if (_cursor.isNull(_cursorIndexOfIsPurchased)) {
          _tmpIsPurchased = null;
        } else {
          _tmpIsPurchased = _cursor.getString(_cursorIndexOfIsPurchased);
        }
        final String _tmpSoftId;
        if (_cursor.isNull(_cursorIndexOfSoftId)) {
          _tmpSoftId = null;
        } else {
          _tmpSoftId = _cursor.getString(_cursorIndexOfSoftId);
        }
        final String _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        final String _tmpPlusPrice;
        if (_cursor.isNull(_cursorIndexOfPlusPrice)) {
          _tmpPlusPrice = null;
        } else {
          _tmpPlusPrice = _cursor.getString(_cursorIndexOfPlusPrice);
        }
        final String _tmpSku;
        if (_cursor.isNull(_cursorIndexOfSku)) {
          _tmpSku = null;
        } else {
          _tmpSku = _cursor.getString(_cursorIndexOfSku);
        }
        final String _tmpPlusSku;
        if (_cursor.isNull(_cursorIndexOfPlusSku)) {
          _tmpPlusSku = null;
        } else {
          _tmpPlusSku = _cursor.getString(_cursorIndexOfPlusSku);
        }
        final String _tmpZyVersion;
        if (_cursor.isNull(_cursorIndexOfZyVersion)) {
          _tmpZyVersion = null;
        } else {
          _tmpZyVersion = _cursor.getString(_cursorIndexOfZyVersion);
        }
        final String _tmpFreeUseEndTime;
        if (_cursor.isNull(_cursorIndexOfFreeUseEndTime)) {
          _tmpFreeUseEndTime = null;
        } else {
          _tmpFreeUseEndTime = _cursor.getString(_cursorIndexOfFreeUseEndTime);
        }
        final String _tmpServerTime;
        if (_cursor.isNull(_cursorIndexOfServerTime)) {
          _tmpServerTime = null;
        } else {
          _tmpServerTime = _cursor.getString(_cursorIndexOfServerTime);
        }
        final String _tmpVersionDetailId;
        if (_cursor.isNull(_cursorIndexOfVersionDetailId)) {
          _tmpVersionDetailId = null;
        } else {
          _tmpVersionDetailId = _cursor.getString(_cursorIndexOfVersionDetailId);
        }
        final int _tmpIsSelect;
        _tmpIsSelect = _cursor.getInt(_cursorIndexOfIsSelect);
        final String _tmpLanguageList;
        if (_cursor.isNull(_cursorIndexOfLanguageList)) {
          _tmpLanguageList = null;
        } else {
          _tmpLanguageList = _cursor.getString(_cursorIndexOfLanguageList);
        }
        final int _tmpTop;
        _tmpTop = _cursor.getInt(_cursorIndexOfTop);
        final int _tmpIsItemSelect;
        _tmpIsItemSelect = _cursor.getInt(_cursorIndexOfIsItemSelect);
        // Positional constructor call, kept in the same order as the insert columns.
        _item = new SoftPackageEntity(_tmpIid,_tmpSoftPackId,_tmpPackageSoftName,_tmpId,_tmpSoftName,_tmpSoftType,_tmpVehicleType,_tmpArea,_tmpVid,_tmpVersionNo,_tmpMd5Link,_tmpLangType,_tmpSize,_tmpLink,_tmpLid,_tmpSid,_tmpPdtCode,_tmpSonSoftPackId,_tmpParentSoftPackId,_tmpIsDownload,_tmpPath,_tmpCurVersion,_tmpSn,_tmpIsFree,_tmpHotModel,_tmpDownloadLink,_tmpIsPurchased,_tmpSoftId,_tmpPrice,_tmpPlusPrice,_tmpSku,_tmpPlusSku,_tmpZyVersion,_tmpFreeUseEndTime,_tmpServerTime,_tmpVersionDetailId,_tmpIsSelect,_tmpLanguageList,_tmpTop,_tmpIsItemSelect);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Like getIsDownloadSofts, but returns one row per soft_pack_id among the downloaded rows. For
  // example, three downloaded rows, two sharing soft_pack_id A and one with B, produce two
  // entities.
  @Override
  public List<SoftPackageEntity> getIsDownloadSoftsForOnly() {
    // SQLite allows * with GROUP BY: for each soft_pack_id group, the other columns come from one
    // row of the group, and no rule fixes which one. DISTINCT changes nothing once rows are
    // grouped. All rows with a NULL soft_pack_id fall into one group.
    final String _sql = "select DISTINCT * from soft_package_table WHERE is_download =1 group by soft_pack_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIid = CursorUtil.getColumnIndexOrThrow(_cursor, "iid");
      final int _cursorIndexOfSoftPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_pack_id");
      final int _cursorIndexOfPackageSoftName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_soft_name");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSoftName = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_name");
      final int _cursorIndexOfSoftType = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_type");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_type");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfVid = CursorUtil.getColumnIndexOrThrow(_cursor, "vid");
      final int _cursorIndexOfVersionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "version_no");
      final int _cursorIndexOfMd5Link = CursorUtil.getColumnIndexOrThrow(_cursor, "md5_link");
      final int _cursorIndexOfLangType = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_type");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfLid = CursorUtil.getColumnIndexOrThrow(_cursor, "lid");
      final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
      final int _cursorIndexOfPdtCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pdt_code");
      final int _cursorIndexOfSonSoftPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "son_soft_pack_id");
      final int _cursorIndexOfParentSoftPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_soft_pack_id");
      final int _cursorIndexOfIsDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_download");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfCurVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "cur_version");
      final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
      final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "is_free");
      final int _cursorIndexOfHotModel = CursorUtil.getColumnIndexOrThrow(_cursor, "hot_model");
      final int _cursorIndexOfDownloadLink = CursorUtil.getColumnIndexOrThrow(_cursor, "download_link");
      final int _cursorIndexOfIsPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "is_purchased");
      final int _cursorIndexOfSoftId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_id");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfPlusPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "plus_price");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfPlusSku = CursorUtil.getColumnIndexOrThrow(_cursor, "plus_sku");
      final int _cursorIndexOfZyVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "zy_version");
      final int _cursorIndexOfFreeUseEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "free_use_end_time");
      final int _cursorIndexOfServerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "server_time");
      final int _cursorIndexOfVersionDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_detail_id");
      final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelect");
      final int _cursorIndexOfLanguageList = CursorUtil.getColumnIndexOrThrow(_cursor, "languageList");
      final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
      final int _cursorIndexOfIsItemSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isItemSelect");
      // getCount here is the number of groups, not the number of downloaded rows.
      final List<SoftPackageEntity> _result = new ArrayList<SoftPackageEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SoftPackageEntity _item;
        final int _tmpIid;
        _tmpIid = _cursor.getInt(_cursorIndexOfIid);
        final String _tmpSoftPackId;
        if (_cursor.isNull(_cursorIndexOfSoftPackId)) {
          _tmpSoftPackId = null;
        } else {
          _tmpSoftPackId = _cursor.getString(_cursorIndexOfSoftPackId);
        }
        final String _tmpPackageSoftName;
        if (_cursor.isNull(_cursorIndexOfPackageSoftName)) {
          _tmpPackageSoftName = null;
        } else {
          _tmpPackageSoftName = _cursor.getString(_cursorIndexOfPackageSoftName);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpSoftName;
        if (_cursor.isNull(_cursorIndexOfSoftName)) {
          _tmpSoftName = null;
        } else {
          _tmpSoftName = _cursor.getString(_cursorIndexOfSoftName);
        }
        final String _tmpSoftType;
        if (_cursor.isNull(_cursorIndexOfSoftType)) {
          _tmpSoftType = null;
        } else {
          _tmpSoftType = _cursor.getString(_cursorIndexOfSoftType);
        }
        final String _tmpVehicleType;
        if (_cursor.isNull(_cursorIndexOfVehicleType)) {
          _tmpVehicleType = null;
        } else {
          _tmpVehicleType = _cursor.getString(_cursorIndexOfVehicleType);
        }
        final String _tmpArea;
        if (_cursor.isNull(_cursorIndexOfArea)) {
          _tmpArea = null;
        } else {
          _tmpArea = _cursor.getString(_cursorIndexOfArea);
        }
        final int _tmpVid;
        _tmpVid = _cursor.getInt(_cursorIndexOfVid);
        final String _tmpVersionNo;
        if (_cursor.isNull(_cursorIndexOfVersionNo)) {
          _tmpVersionNo = null;
        } else {
          _tmpVersionNo = _cursor.getString(_cursorIndexOfVersionNo);
        }
        final String _tmpMd5Link;
        if (_cursor.isNull(_cursorIndexOfMd5Link)) {
          _tmpMd5Link = null;
        } else {
          _tmpMd5Link = _cursor.getString(_cursorIndexOfMd5Link);
        }
        final String _tmpLangType;
        if (_cursor.isNull(_cursorIndexOfLangType)) {
          _tmpLangType = null;
        } else {
          _tmpLangType = _cursor.getString(_cursorIndexOfLangType);
        }
        final String _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getString(_cursorIndexOfSize);
        }
        final String _tmpLink;
        if (_cursor.isNull(_cursorIndexOfLink)) {
          _tmpLink = null;
        } else {
          _tmpLink = _cursor.getString(_cursorIndexOfLink);
        }
        final int _tmpLid;
        _tmpLid = _cursor.getInt(_cursorIndexOfLid);
        final int _tmpSid;
        _tmpSid = _cursor.getInt(_cursorIndexOfSid);
        final String _tmpPdtCode;
        if (_cursor.isNull(_cursorIndexOfPdtCode)) {
          _tmpPdtCode = null;
        } else {
          _tmpPdtCode = _cursor.getString(_cursorIndexOfPdtCode);
        }
        final String _tmpSonSoftPackId;
        if (_cursor.isNull(_cursorIndexOfSonSoftPackId)) {
          _tmpSonSoftPackId = null;
        } else {
          _tmpSonSoftPackId = _cursor.getString(_cursorIndexOfSonSoftPackId);
        }
        final String _tmpParentSoftPackId;
        if (_cursor.isNull(_cursorIndexOfParentSoftPackId)) {
          _tmpParentSoftPackId = null;
        } else {
          _tmpParentSoftPackId = _cursor.getString(_cursorIndexOfParentSoftPackId);
        }
        final boolean _tmpIsDownload;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDownload);
        _tmpIsDownload = _tmp != 0;
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final String _tmpCurVersion;
        if (_cursor.isNull(_cursorIndexOfCurVersion)) {
          _tmpCurVersion = null;
        } else {
          _tmpCurVersion = _cursor.getString(_cursorIndexOfCurVersion);
        }
        final String _tmpSn;
        if (_cursor.isNull(_cursorIndexOfSn)) {
          _tmpSn = null;
        } else {
          _tmpSn = _cursor.getString(_cursorIndexOfSn);
        }
        final int _tmpIsFree;
        _tmpIsFree = _cursor.getInt(_cursorIndexOfIsFree);
        final int _tmpHotModel;
        _tmpHotModel = _cursor.getInt(_cursorIndexOfHotModel);
        final String _tmpDownloadLink;
        if (_cursor.isNull(_cursorIndexOfDownloadLink)) {
          _tmpDownloadLink = null;
        } else {
          _tmpDownloadLink = _cursor.getString(_cursorIndexOfDownloadLink);
        }
        final String _tmpIsPurchased;
        if (_cursor.isNull(_cursorIndexOfIsPurchased)) {
          _tmpIsPurchased = null;
        } else {
          _tmpIsPurchased = _cursor.getString(_cursorIndexOfIsPurchased);
        }
        final String _tmpSoftId;
        if (_cursor.isNull(_cursorIndexOfSoftId)) {
          _tmpSoftId = null;
        } else {
          _tmpSoftId = _cursor.getString(_cursorIndexOfSoftId);
        }
        final String _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        final String _tmpPlusPrice;
        if (_cursor.isNull(_cursorIndexOfPlusPrice)) {
          _tmpPlusPrice = null;
        } else {
          _tmpPlusPrice = _cursor.getString(_cursorIndexOfPlusPrice);
        }
        final String _tmpSku;
        if (_cursor.isNull(_cursorIndexOfSku)) {
          _tmpSku = null;
        } else {
          _tmpSku = _cursor.getString(_cursorIndexOfSku);
        }
        final String _tmpPlusSku;
        if (_cursor.isNull(_cursorIndexOfPlusSku)) {
          _tmpPlusSku = null;
        } else {
          _tmpPlusSku = _cursor.getString(_cursorIndexOfPlusSku);
        }
        final String _tmpZyVersion;
        if (_cursor.isNull(_cursorIndexOfZyVersion)) {
          _tmpZyVersion = null;
        } else {
          _tmpZyVersion = _cursor.getString(_cursorIndexOfZyVersion);
        }
        final String _tmpFreeUseEndTime;
        if (_cursor.isNull(_cursorIndexOfFreeUseEndTime)) {
          _tmpFreeUseEndTime = null;
        } else {
          _tmpFreeUseEndTime = _cursor.getString(_cursorIndexOfFreeUseEndTime);
        }
        final String _tmpServerTime;
        if (_cursor.isNull(_cursorIndexOfServerTime)) {
          _tmpServerTime = null;
        } else {
          _tmpServerTime = _cursor.getString(_cursorIndexOfServerTime);
        }
        final String _tmpVersionDetailId;
        if (_cursor.isNull(_cursorIndexOfVersionDetailId)) {
          _tmpVersionDetailId = null;
        } else {
          _tmpVersionDetailId = _cursor.getString(_cursorIndexOfVersionDetailId);
        }
        final int _tmpIsSelect;
        _tmpIsSelect = _cursor.getInt(_cursorIndexOfIsSelect);
        final String _tmpLanguageList;
        if (_cursor.isNull(_cursorIndexOfLanguageList)) {
          _tmpLanguageList = null;
        } else {
          _tmpLanguageList = _cursor.getString(_cursorIndexOfLanguageList);
        }
        final int _tmpTop;
        _tmpTop = _cursor.getInt(_cursorIndexOfTop);
        final int _tmpIsItemSelect;
        _tmpIsItemSelect = _cursor.getInt(_cursorIndexOfIsItemSelect);
        // Same positional construction. Fields other than soft_pack_id come from whichever row
        // SQLite picked for the group.
        _item = new SoftPackageEntity(_tmpIid,_tmpSoftPackId,_tmpPackageSoftName,_tmpId,_tmpSoftName,_tmpSoftType,_tmpVehicleType,_tmpArea,_tmpVid,_tmpVersionNo,_tmpMd5Link,_tmpLangType,_tmpSize,_tmpLink,_tmpLid,_tmpSid,_tmpPdtCode,_tmpSonSoftPackId,_tmpParentSoftPackId,_tmpIsDownload,_tmpPath,_tmpCurVersion,_tmpSn,_tmpIsFree,_tmpHotModel,_tmpDownloadLink,_tmpIsPurchased,_tmpSoftId,_tmpPrice,_tmpPlusPrice,_tmpSku,_tmpPlusSku,_tmpZyVersion,_tmpFreeUseEndTime,_tmpServerTime,_tmpVersionDetailId,_tmpIsSelect,_tmpLanguageList,_tmpTop,_tmpIsItemSelect);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row with no filter and no DISTINCT, so unlike getAllSofts it keeps rows that are
  // equal in all columns. An empty table gives an empty list.
  @Override
  public List<SoftPackageEntity> getCurSofts() {
    // There is no ORDER BY, so the list order is whatever SQLite's table scan yields.
    final String _sql = "select * from soft_package_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIid = CursorUtil.getColumnIndexOrThrow(_cursor, "iid");
      final int _cursorIndexOfSoftPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_pack_id");
      final int _cursorIndexOfPackageSoftName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_soft_name");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSoftName = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_name");
      final int _cursorIndexOfSoftType = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_type");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_type");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfVid = CursorUtil.getColumnIndexOrThrow(_cursor, "vid");
      final int _cursorIndexOfVersionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "version_no");
      final int _cursorIndexOfMd5Link = CursorUtil.getColumnIndexOrThrow(_cursor, "md5_link");
      final int _cursorIndexOfLangType = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_type");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfLid = CursorUtil.getColumnIndexOrThrow(_cursor, "lid");
      final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
      final int _cursorIndexOfPdtCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pdt_code");
      final int _cursorIndexOfSonSoftPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "son_soft_pack_id");
      final int _cursorIndexOfParentSoftPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_soft_pack_id");
      final int _cursorIndexOfIsDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_download");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfCurVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "cur_version");
      final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
      final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "is_free");
      final int _cursorIndexOfHotModel = CursorUtil.getColumnIndexOrThrow(_cursor, "hot_model");
      final int _cursorIndexOfDownloadLink = CursorUtil.getColumnIndexOrThrow(_cursor, "download_link");
      final int _cursorIndexOfIsPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "is_purchased");
      final int _cursorIndexOfSoftId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_id");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfPlusPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "plus_price");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfPlusSku = CursorUtil.getColumnIndexOrThrow(_cursor, "plus_sku");
      final int _cursorIndexOfZyVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "zy_version");
      final int _cursorIndexOfFreeUseEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "free_use_end_time");
      final int _cursorIndexOfServerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "server_time");
      final int _cursorIndexOfVersionDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_detail_id");
      final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelect");
      final int _cursorIndexOfLanguageList = CursorUtil.getColumnIndexOrThrow(_cursor, "languageList");
      final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
      final int _cursorIndexOfIsItemSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isItemSelect");
      // Capacity equals the total row count.
      final List<SoftPackageEntity> _result = new ArrayList<SoftPackageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SoftPackageEntity _item;
        final int _tmpIid;
        _tmpIid = _cursor.getInt(_cursorIndexOfIid);
        final String _tmpSoftPackId;
        if (_cursor.isNull(_cursorIndexOfSoftPackId)) {
          _tmpSoftPackId = null;
        } else {
          _tmpSoftPackId = _cursor.getString(_cursorIndexOfSoftPackId);
        }
        final String _tmpPackageSoftName;
        if (_cursor.isNull(_cursorIndexOfPackageSoftName)) {
          _tmpPackageSoftName = null;
        } else {
          _tmpPackageSoftName = _cursor.getString(_cursorIndexOfPackageSoftName);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpSoftName;
        if (_cursor.isNull(_cursorIndexOfSoftName)) {
          _tmpSoftName = null;
        } else {
          _tmpSoftName = _cursor.getString(_cursorIndexOfSoftName);
        }
        final String _tmpSoftType;
        if (_cursor.isNull(_cursorIndexOfSoftType)) {
          _tmpSoftType = null;
        } else {
          _tmpSoftType = _cursor.getString(_cursorIndexOfSoftType);
        }
        final String _tmpVehicleType;
        if (_cursor.isNull(_cursorIndexOfVehicleType)) {
          _tmpVehicleType = null;
        } else {
          _tmpVehicleType = _cursor.getString(_cursorIndexOfVehicleType);
        }
        final String _tmpArea;
        if (_cursor.isNull(_cursorIndexOfArea)) {
          _tmpArea = null;
        } else {
          _tmpArea = _cursor.getString(_cursorIndexOfArea);
        }
        final int _tmpVid;
        _tmpVid = _cursor.getInt(_cursorIndexOfVid);
        final String _tmpVersionNo;
        if (_cursor.isNull(_cursorIndexOfVersionNo)) {
          _tmpVersionNo = null;
        } else {
          _tmpVersionNo = _cursor.getString(_cursorIndexOfVersionNo);
        }
        final String _tmpMd5Link;
        if (_cursor.isNull(_cursorIndexOfMd5Link)) {
          _tmpMd5Link = null;
        } else {
          _tmpMd5Link = _cursor.getString(_cursorIndexOfMd5Link);
        }
        final String _tmpLangType;
        if (_cursor.isNull(_cursorIndexOfLangType)) {
          _tmpLangType = null;
        } else {
          _tmpLangType = _cursor.getString(_cursorIndexOfLangType);
        }
        final String _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getString(_cursorIndexOfSize);
        }
        final String _tmpLink;
        if (_cursor.isNull(_cursorIndexOfLink)) {
          _tmpLink = null;
        } else {
          _tmpLink = _cursor.getString(_cursorIndexOfLink);
        }
        final int _tmpLid;
        _tmpLid = _cursor.getInt(_cursorIndexOfLid);
        final int _tmpSid;
        _tmpSid = _cursor.getInt(_cursorIndexOfSid);
        final String _tmpPdtCode;
        if (_cursor.isNull(_cursorIndexOfPdtCode)) {
          _tmpPdtCode = null;
        } else {
          _tmpPdtCode = _cursor.getString(_cursorIndexOfPdtCode);
        }
        final String _tmpSonSoftPackId;
        if (_cursor.isNull(_cursorIndexOfSonSoftPackId)) {
          _tmpSonSoftPackId = null;
        } else {
          _tmpSonSoftPackId = _cursor.getString(_cursorIndexOfSonSoftPackId);
        }
        final String _tmpParentSoftPackId;
        if (_cursor.isNull(_cursorIndexOfParentSoftPackId)) {
          _tmpParentSoftPackId = null;
        } else {
          _tmpParentSoftPackId = _cursor.getString(_cursorIndexOfParentSoftPackId);
        }
        final boolean _tmpIsDownload;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDownload);
        _tmpIsDownload = _tmp != 0;
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final String _tmpCurVersion;
        if (_cursor.isNull(_cursorIndexOfCurVersion)) {
          _tmpCurVersion = null;
        } else {
          _tmpCurVersion = _cursor.getString(_cursorIndexOfCurVersion);
        }
        final String _tmpSn;
        if (_cursor.isNull(_cursorIndexOfSn)) {
          _tmpSn = null;
        } else {
          _tmpSn = _cursor.getString(_cursorIndexOfSn);
        }
        final int _tmpIsFree;
        _tmpIsFree = _cursor.getInt(_cursorIndexOfIsFree);
        final int _tmpHotModel;
        _tmpHotModel = _cursor.getInt(_cursorIndexOfHotModel);
        final String _tmpDownloadLink;
        if (_cursor.isNull(_cursorIndexOfDownloadLink)) {
          _tmpDownloadLink = null;
        } else {
          _tmpDownloadLink = _cursor.getString(_cursorIndexOfDownloadLink);
        }
        final String _tmpIsPurchased;
        if (_cursor.isNull(_cursorIndexOfIsPurchased)) {
          _tmpIsPurchased = null;
        } else {
          _tmpIsPurchased = _cursor.getString(_cursorIndexOfIsPurchased);
        }
        final String _tmpSoftId;
        if (_cursor.isNull(_cursorIndexOfSoftId)) {
          _tmpSoftId = null;
        } else {
          _tmpSoftId = _cursor.getString(_cursorIndexOfSoftId);
        }
        final String _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        final String _tmpPlusPrice;
        if (_cursor.isNull(_cursorIndexOfPlusPrice)) {
          _tmpPlusPrice = null;
        } else {
          _tmpPlusPrice = _cursor.getString(_cursorIndexOfPlusPrice);
        }
        final String _tmpSku;
        if (_cursor.isNull(_cursorIndexOfSku)) {
          _tmpSku = null;
        } else {
          _tmpSku = _cursor.getString(_cursorIndexOfSku);
        }
        final String _tmpPlusSku;
        if (_cursor.isNull(_cursorIndexOfPlusSku)) {
          _tmpPlusSku = null;
        } else {
          _tmpPlusSku = _cursor.getString(_cursorIndexOfPlusSku);
        }
        final String _tmpZyVersion;
        if (_cursor.isNull(_cursorIndexOfZyVersion)) {
          _tmpZyVersion = null;
        } else {
          _tmpZyVersion = _cursor.getString(_cursorIndexOfZyVersion);
        }
        final String _tmpFreeUseEndTime;
        if (_cursor.isNull(_cursorIndexOfFreeUseEndTime)) {
          _tmpFreeUseEndTime = null;
        } else {
          _tmpFreeUseEndTime = _cursor.getString(_cursorIndexOfFreeUseEndTime);
        }
        final String _tmpServerTime;
        if (_cursor.isNull(_cursorIndexOfServerTime)) {
          _tmpServerTime = null;
        } else {
          _tmpServerTime = _cursor.getString(_cursorIndexOfServerTime);
        }
        final String _tmpVersionDetailId;
        if (_cursor.isNull(_cursorIndexOfVersionDetailId)) {
          _tmpVersionDetailId = null;
        } else {
          _tmpVersionDetailId = _cursor.getString(_cursorIndexOfVersionDetailId);
        }
        final int _tmpIsSelect;
        _tmpIsSelect = _cursor.getInt(_cursorIndexOfIsSelect);
        final String _tmpLanguageList;
        if (_cursor.isNull(_cursorIndexOfLanguageList)) {
          _tmpLanguageList = null;
        } else {
          _tmpLanguageList = _cursor.getString(_cursorIndexOfLanguageList);
        }
        final int _tmpTop;
        _tmpTop = _cursor.getInt(_cursorIndexOfTop);
        final int _tmpIsItemSelect;
        _tmpIsItemSelect = _cursor.getInt(_cursorIndexOfIsItemSelect);
        // Positional constructor, in the same order as the insert columns.
        _item = new SoftPackageEntity(_tmpIid,_tmpSoftPackId,_tmpPackageSoftName,_tmpId,_tmpSoftName,_tmpSoftType,_tmpVehicleType,_tmpArea,_tmpVid,_tmpVersionNo,_tmpMd5Link,_tmpLangType,_tmpSize,_tmpLink,_tmpLid,_tmpSid,_tmpPdtCode,_tmpSonSoftPackId,_tmpParentSoftPackId,_tmpIsDownload,_tmpPath,_tmpCurVersion,_tmpSn,_tmpIsFree,_tmpHotModel,_tmpDownloadLink,_tmpIsPurchased,_tmpSoftId,_tmpPrice,_tmpPlusPrice,_tmpSku,_tmpPlusSku,_tmpZyVersion,_tmpFreeUseEndTime,_tmpServerTime,_tmpVersionDetailId,_tmpIsSelect,_tmpLanguageList,_tmpTop,_tmpIsItemSelect);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one row by its link column, so the url must equal the stored link exactly. A null url
  // or no match returns null.
  @Override
  public SoftPackageEntity getSoftInfoForUrl(final String url) {
    // DISTINCT only removes fully identical rows before the first one is taken; it does not change
    // which link matches.
    final String _sql = "select DISTINCT * from soft_package_table WHERE  link = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null url binds NULL, which never equals link, so the result is null.
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIid = CursorUtil.getColumnIndexOrThrow(_cursor, "iid");
      final int _cursorIndexOfSoftPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_pack_id");
      final int _cursorIndexOfPackageSoftName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_soft_name");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSoftName = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_name");
      final int _cursorIndexOfSoftType = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_type");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_type");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfVid = CursorUtil.getColumnIndexOrThrow(_cursor, "vid");
      final int _cursorIndexOfVersionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "version_no");
      final int _cursorIndexOfMd5Link = CursorUtil.getColumnIndexOrThrow(_cursor, "md5_link");
      final int _cursorIndexOfLangType = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_type");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfLid = CursorUtil.getColumnIndexOrThrow(_cursor, "lid");
      final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
      final int _cursorIndexOfPdtCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pdt_code");
      final int _cursorIndexOfSonSoftPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "son_soft_pack_id");
      final int _cursorIndexOfParentSoftPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_soft_pack_id");
      final int _cursorIndexOfIsDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_download");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfCurVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "cur_version");
      final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
      final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "is_free");
      final int _cursorIndexOfHotModel = CursorUtil.getColumnIndexOrThrow(_cursor, "hot_model");
      final int _cursorIndexOfDownloadLink = CursorUtil.getColumnIndexOrThrow(_cursor, "download_link");
      final int _cursorIndexOfIsPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "is_purchased");
      final int _cursorIndexOfSoftId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_id");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfPlusPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "plus_price");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfPlusSku = CursorUtil.getColumnIndexOrThrow(_cursor, "plus_sku");
      final int _cursorIndexOfZyVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "zy_version");
      final int _cursorIndexOfFreeUseEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "free_use_end_time");
      final int _cursorIndexOfServerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "server_time");
      final int _cursorIndexOfVersionDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_detail_id");
      final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelect");
      final int _cursorIndexOfLanguageList = CursorUtil.getColumnIndexOrThrow(_cursor, "languageList");
      final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
      final int _cursorIndexOfIsItemSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isItemSelect");
      final SoftPackageEntity _result;
      // Only the first matching row is mapped.
      if(_cursor.moveToFirst()) {
        final int _tmpIid;
        _tmpIid = _cursor.getInt(_cursorIndexOfIid);
        final String _tmpSoftPackId;
        if (_cursor.isNull(_cursorIndexOfSoftPackId)) {
          _tmpSoftPackId = null;
        } else {
          _tmpSoftPackId = _cursor.getString(_cursorIndexOfSoftPackId);
        }
        final String _tmpPackageSoftName;
        if (_cursor.isNull(_cursorIndexOfPackageSoftName)) {
          _tmpPackageSoftName = null;
        } else {
          _tmpPackageSoftName = _cursor.getString(_cursorIndexOfPackageSoftName);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpSoftName;
        if (_cursor.isNull(_cursorIndexOfSoftName)) {
          _tmpSoftName = null;
        } else {
          _tmpSoftName = _cursor.getString(_cursorIndexOfSoftName);
        }
        final String _tmpSoftType;
        if (_cursor.isNull(_cursorIndexOfSoftType)) {
          _tmpSoftType = null;
        } else {
          _tmpSoftType = _cursor.getString(_cursorIndexOfSoftType);
        }
        final String _tmpVehicleType;
        if (_cursor.isNull(_cursorIndexOfVehicleType)) {
          _tmpVehicleType = null;
        } else {
          _tmpVehicleType = _cursor.getString(_cursorIndexOfVehicleType);
        }
        final String _tmpArea;
        if (_cursor.isNull(_cursorIndexOfArea)) {
          _tmpArea = null;
        } else {
          _tmpArea = _cursor.getString(_cursorIndexOfArea);
        }
        final int _tmpVid;
        _tmpVid = _cursor.getInt(_cursorIndexOfVid);
        final String _tmpVersionNo;
        if (_cursor.isNull(_cursorIndexOfVersionNo)) {
          _tmpVersionNo = null;
        } else {
          _tmpVersionNo = _cursor.getString(_cursorIndexOfVersionNo);
        }
        final String _tmpMd5Link;
        if (_cursor.isNull(_cursorIndexOfMd5Link)) {
          _tmpMd5Link = null;
        } else {
          _tmpMd5Link = _cursor.getString(_cursorIndexOfMd5Link);
        }
        final String _tmpLangType;
        if (_cursor.isNull(_cursorIndexOfLangType)) {
          _tmpLangType = null;
        } else {
          _tmpLangType = _cursor.getString(_cursorIndexOfLangType);
        }
        final String _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getString(_cursorIndexOfSize);
        }
        final String _tmpLink;
        if (_cursor.isNull(_cursorIndexOfLink)) {
          _tmpLink = null;
        } else {
          _tmpLink = _cursor.getString(_cursorIndexOfLink);
        }
        final int _tmpLid;
        _tmpLid = _cursor.getInt(_cursorIndexOfLid);
        final int _tmpSid;
        _tmpSid = _cursor.getInt(_cursorIndexOfSid);
        final String _tmpPdtCode;
        if (_cursor.isNull(_cursorIndexOfPdtCode)) {
          _tmpPdtCode = null;
        } else {
          _tmpPdtCode = _cursor.getString(_cursorIndexOfPdtCode);
        }
        final String _tmpSonSoftPackId;
        if (_cursor.isNull(_cursorIndexOfSonSoftPackId)) {
          _tmpSonSoftPackId = null;
        } else {
          _tmpSonSoftPackId = _cursor.getString(_cursorIndexOfSonSoftPackId);
        }
        final String _tmpParentSoftPackId;
        if (_cursor.isNull(_cursorIndexOfParentSoftPackId)) {
          _tmpParentSoftPackId = null;
        } else {
          _tmpParentSoftPackId = _cursor.getString(_cursorIndexOfParentSoftPackId);
        }
        final boolean _tmpIsDownload;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDownload);
        _tmpIsDownload = _tmp != 0;
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final String _tmpCurVersion;
        if (_cursor.isNull(_cursorIndexOfCurVersion)) {
          _tmpCurVersion = null;
        } else {
          _tmpCurVersion = _cursor.getString(_cursorIndexOfCurVersion);
        }
        final String _tmpSn;
        if (_cursor.isNull(_cursorIndexOfSn)) {
          _tmpSn = null;
        } else {
          _tmpSn = _cursor.getString(_cursorIndexOfSn);
        }
        final int _tmpIsFree;
        _tmpIsFree = _cursor.getInt(_cursorIndexOfIsFree);
        final int _tmpHotModel;
        _tmpHotModel = _cursor.getInt(_cursorIndexOfHotModel);
        final String _tmpDownloadLink;
        if (_cursor.isNull(_cursorIndexOfDownloadLink)) {
          _tmpDownloadLink = null;
        } else {
          _tmpDownloadLink = _cursor.getString(_cursorIndexOfDownloadLink);
        }
        final String _tmpIsPurchased;
        if (_cursor.isNull(_cursorIndexOfIsPurchased)) {
          _tmpIsPurchased = null;
        } else {
          _tmpIsPurchased = _cursor.getString(_cursorIndexOfIsPurchased);
        }
        final String _tmpSoftId;
        if (_cursor.isNull(_cursorIndexOfSoftId)) {
          _tmpSoftId = null;
        } else {
          _tmpSoftId = _cursor.getString(_cursorIndexOfSoftId);
        }
        final String _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        final String _tmpPlusPrice;
        if (_cursor.isNull(_cursorIndexOfPlusPrice)) {
          _tmpPlusPrice = null;
        } else {
          _tmpPlusPrice = _cursor.getString(_cursorIndexOfPlusPrice);
        }
        final String _tmpSku;
        if (_cursor.isNull(_cursorIndexOfSku)) {
          _tmpSku = null;
        } else {
          _tmpSku = _cursor.getString(_cursorIndexOfSku);
        }
        final String _tmpPlusSku;
        if (_cursor.isNull(_cursorIndexOfPlusSku)) {
          _tmpPlusSku = null;
        } else {
          _tmpPlusSku = _cursor.getString(_cursorIndexOfPlusSku);
        }
        final String _tmpZyVersion;
        if (_cursor.isNull(_cursorIndexOfZyVersion)) {
          _tmpZyVersion = null;
        } else {
          _tmpZyVersion = _cursor.getString(_cursorIndexOfZyVersion);
        }
        final String _tmpFreeUseEndTime;
        if (_cursor.isNull(_cursorIndexOfFreeUseEndTime)) {
          _tmpFreeUseEndTime = null;
        } else {
          _tmpFreeUseEndTime = _cursor.getString(_cursorIndexOfFreeUseEndTime);
        }
        final String _tmpServerTime;
        if (_cursor.isNull(_cursorIndexOfServerTime)) {
          _tmpServerTime = null;
        } else {
          _tmpServerTime = _cursor.getString(_cursorIndexOfServerTime);
        }
        final String _tmpVersionDetailId;
        if (_cursor.isNull(_cursorIndexOfVersionDetailId)) {
          _tmpVersionDetailId = null;
        } else {
          _tmpVersionDetailId = _cursor.getString(_cursorIndexOfVersionDetailId);
        }
        final int _tmpIsSelect;
        _tmpIsSelect = _cursor.getInt(_cursorIndexOfIsSelect);
        final String _tmpLanguageList;
        if (_cursor.isNull(_cursorIndexOfLanguageList)) {
          _tmpLanguageList = null;
        } else {
          _tmpLanguageList = _cursor.getString(_cursorIndexOfLanguageList);
        }
        final int _tmpTop;
        _tmpTop = _cursor.getInt(_cursorIndexOfTop);
        final int _tmpIsItemSelect;
        _tmpIsItemSelect = _cursor.getInt(_cursorIndexOfIsItemSelect);
        // Positional construction, in the same order as the other lookups.
        _result = new SoftPackageEntity(_tmpIid,_tmpSoftPackId,_tmpPackageSoftName,_tmpId,_tmpSoftName,_tmpSoftType,_tmpVehicleType,_tmpArea,_tmpVid,_tmpVersionNo,_tmpMd5Link,_tmpLangType,_tmpSize,_tmpLink,_tmpLid,_tmpSid,_tmpPdtCode,_tmpSonSoftPackId,_tmpParentSoftPackId,_tmpIsDownload,_tmpPath,_tmpCurVersion,_tmpSn,_tmpIsFree,_tmpHotModel,_tmpDownloadLink,_tmpIsPurchased,_tmpSoftId,_tmpPrice,_tmpPlusPrice,_tmpSku,_tmpPlusSku,_tmpZyVersion,_tmpFreeUseEndTime,_tmpServerTime,_tmpVersionDetailId,_tmpIsSelect,_tmpLanguageList,_tmpTop,_tmpIsItemSelect);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows for one sn that pass the fixed purchase and exclusion filter in the SQL,
  // sorted by soft_name. A null sn or no matches gives an empty list, never null.
  @Override
  public List<SoftPackageEntity> getAutoSearchSoftList(final String sn) {
    // Keeps rows for this sn whose is_purchased is '1' and drops fixed ids and names: soft_pack_id
    // AUTOSEARCH and DEMO, soft_name OBDII, EOBD/OBDII and TPMS, and any soft_pack_id starting
    // with RESET. SQLite's LIKE ignores ASCII case, so reset01 is dropped too, while != is
    // case-sensitive, so a name of obdii is kept. A NULL soft_name or soft_pack_id makes a
    // comparison unknown, which also drops the row.
    final String _sql = "select * from soft_package_table WHERE sn =? and is_purchased ='1' and soft_pack_id != 'AUTOSEARCH' and soft_name != 'OBDII' and soft_name != 'EOBD/OBDII' and soft_name != 'TPMS' and soft_pack_id not LIKE 'RESET%' and soft_pack_id != 'DEMO' ORDER BY soft_name ASC";
    // There is one argument, sn; the rest of the filter is fixed in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null sn matches no row, so the result is an empty list.
    if (sn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sn);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIid = CursorUtil.getColumnIndexOrThrow(_cursor, "iid");
      final int _cursorIndexOfSoftPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_pack_id");
      final int _cursorIndexOfPackageSoftName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_soft_name");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSoftName = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_name");
      final int _cursorIndexOfSoftType = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_type");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_type");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfVid = CursorUtil.getColumnIndexOrThrow(_cursor, "vid");
      final int _cursorIndexOfVersionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "version_no");
      final int _cursorIndexOfMd5Link = CursorUtil.getColumnIndexOrThrow(_cursor, "md5_link");
      final int _cursorIndexOfLangType = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_type");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfLid = CursorUtil.getColumnIndexOrThrow(_cursor, "lid");
      final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
      final int _cursorIndexOfPdtCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pdt_code");
      final int _cursorIndexOfSonSoftPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "son_soft_pack_id");
      final int _cursorIndexOfParentSoftPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_soft_pack_id");
      final int _cursorIndexOfIsDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_download");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      // _cursorIndexOfVersion holds the cur_version index and fills _tmpCurVersion below.
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "cur_version");
      final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
      final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "is_free");
      final int _cursorIndexOfHotModel = CursorUtil.getColumnIndexOrThrow(_cursor, "hot_model");
      final int _cursorIndexOfDownloadLink = CursorUtil.getColumnIndexOrThrow(_cursor, "download_link");
      final int _cursorIndexOfIsPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "is_purchased");
      final int _cursorIndexOfSoftId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_id");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfPlusPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "plus_price");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfPlusSku = CursorUtil.getColumnIndexOrThrow(_cursor, "plus_sku");
      final int _cursorIndexOfZyVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "zy_version");
      final int _cursorIndexOfFreeUseEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "free_use_end_time");
      final int _cursorIndexOfServerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "server_time");
      final int _cursorIndexOfVersionDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_detail_id");
      final int _cursorIndexOfSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelect");
      final int _cursorIndexOfLanguageList = CursorUtil.getColumnIndexOrThrow(_cursor, "languageList");
      final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
      final int _cursorIndexOfItemSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isItemSelect");
      // Capacity equals the number of rows left after filtering.
      final List<SoftPackageEntity> _result = new ArrayList<SoftPackageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SoftPackageEntity _item;
        final int _tmpIid;
        _tmpIid = _cursor.getInt(_cursorIndexOfIid);
        final String _tmpSoftPackId;
        if (_cursor.isNull(_cursorIndexOfSoftPackId)) {
          _tmpSoftPackId = null;
        } else {
          _tmpSoftPackId = _cursor.getString(_cursorIndexOfSoftPackId);
        }
        final String _tmpPackageSoftName;
        if (_cursor.isNull(_cursorIndexOfPackageSoftName)) {
          _tmpPackageSoftName = null;
        } else {
          _tmpPackageSoftName = _cursor.getString(_cursorIndexOfPackageSoftName);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpSoftName;
        if (_cursor.isNull(_cursorIndexOfSoftName)) {
          _tmpSoftName = null;
        } else {
          _tmpSoftName = _cursor.getString(_cursorIndexOfSoftName);
        }
        final String _tmpSoftType;
        if (_cursor.isNull(_cursorIndexOfSoftType)) {
          _tmpSoftType = null;
        } else {
          _tmpSoftType = _cursor.getString(_cursorIndexOfSoftType);
        }
        final String _tmpVehicleType;
        if (_cursor.isNull(_cursorIndexOfVehicleType)) {
          _tmpVehicleType = null;
        } else {
          _tmpVehicleType = _cursor.getString(_cursorIndexOfVehicleType);
        }
        final String _tmpArea;
        if (_cursor.isNull(_cursorIndexOfArea)) {
          _tmpArea = null;
        } else {
          _tmpArea = _cursor.getString(_cursorIndexOfArea);
        }
        final int _tmpVid;
        _tmpVid = _cursor.getInt(_cursorIndexOfVid);
        final String _tmpVersionNo;
        if (_cursor.isNull(_cursorIndexOfVersionNo)) {
          _tmpVersionNo = null;
        } else {
          _tmpVersionNo = _cursor.getString(_cursorIndexOfVersionNo);
        }
        final String _tmpMd5Link;
        if (_cursor.isNull(_cursorIndexOfMd5Link)) {
          _tmpMd5Link = null;
        } else {
          _tmpMd5Link = _cursor.getString(_cursorIndexOfMd5Link);
        }
        final String _tmpLangType;
        if (_cursor.isNull(_cursorIndexOfLangType)) {
          _tmpLangType = null;
        } else {
          _tmpLangType = _cursor.getString(_cursorIndexOfLangType);
        }
        final String _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getString(_cursorIndexOfSize);
        }
        final String _tmpLink;
        if (_cursor.isNull(_cursorIndexOfLink)) {
          _tmpLink = null;
        } else {
          _tmpLink = _cursor.getString(_cursorIndexOfLink);
        }
        final int _tmpLid;
        _tmpLid = _cursor.getInt(_cursorIndexOfLid);
        final int _tmpSid;
        _tmpSid = _cursor.getInt(_cursorIndexOfSid);
        final String _tmpPdtCode;
        if (_cursor.isNull(_cursorIndexOfPdtCode)) {
          _tmpPdtCode = null;
        } else {
          _tmpPdtCode = _cursor.getString(_cursorIndexOfPdtCode);
        }
        final String _tmpSonSoftPackId;
        if (_cursor.isNull(_cursorIndexOfSonSoftPackId)) {
          _tmpSonSoftPackId = null;
        } else {
          _tmpSonSoftPackId = _cursor.getString(_cursorIndexOfSonSoftPackId);
        }
        final String _tmpParentSoftPackId;
        if (_cursor.isNull(_cursorIndexOfParentSoftPackId)) {
          _tmpParentSoftPackId = null;
        } else {
          _tmpParentSoftPackId = _cursor.getString(_cursorIndexOfParentSoftPackId);
        }
        final boolean _tmpIsDownload;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDownload);
        _tmpIsDownload = _tmp != 0;
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final String _tmpCurVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpCurVersion = null;
        } else {
          _tmpCurVersion = _cursor.getString(_cursorIndexOfVersion);
        }
        final String _tmpSn;
        if (_cursor.isNull(_cursorIndexOfSn)) {
          _tmpSn = null;
        } else {
          _tmpSn = _cursor.getString(_cursorIndexOfSn);
        }
        final int _tmpIsFree;
        _tmpIsFree = _cursor.getInt(_cursorIndexOfIsFree);
        final int _tmpHotModel;
        _tmpHotModel = _cursor.getInt(_cursorIndexOfHotModel);
        final String _tmpDownloadLink;
        if (_cursor.isNull(_cursorIndexOfDownloadLink)) {
          _tmpDownloadLink = null;
        } else {
          _tmpDownloadLink = _cursor.getString(_cursorIndexOfDownloadLink);
        }
        final String _tmpIsPurchased;
        if (_cursor.isNull(_cursorIndexOfIsPurchased)) {
          _tmpIsPurchased = null;
        } else {
          _tmpIsPurchased = _cursor.getString(_cursorIndexOfIsPurchased);
        }
        final String _tmpSoftId;
        if (_cursor.isNull(_cursorIndexOfSoftId)) {
          _tmpSoftId = null;
        } else {
          _tmpSoftId = _cursor.getString(_cursorIndexOfSoftId);
        }
        final String _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        final String _tmpPlusPrice;
        if (_cursor.isNull(_cursorIndexOfPlusPrice)) {
          _tmpPlusPrice = null;
        } else {
          _tmpPlusPrice = _cursor.getString(_cursorIndexOfPlusPrice);
        }
        final String _tmpSku;
        if (_cursor.isNull(_cursorIndexOfSku)) {
          _tmpSku = null;
        } else {
          _tmpSku = _cursor.getString(_cursorIndexOfSku);
        }
        final String _tmpPlusSku;
        if (_cursor.isNull(_cursorIndexOfPlusSku)) {
          _tmpPlusSku = null;
        } else {
          _tmpPlusSku = _cursor.getString(_cursorIndexOfPlusSku);
        }
        final String _tmpZyVersion;
        if (_cursor.isNull(_cursorIndexOfZyVersion)) {
          _tmpZyVersion = null;
        } else {
          _tmpZyVersion = _cursor.getString(_cursorIndexOfZyVersion);
        }
        final String _tmpFreeUseEndTime;
        if (_cursor.isNull(_cursorIndexOfFreeUseEndTime)) {
          _tmpFreeUseEndTime = null;
        } else {
          _tmpFreeUseEndTime = _cursor.getString(_cursorIndexOfFreeUseEndTime);
        }
        final String _tmpServerTime;
        if (_cursor.isNull(_cursorIndexOfServerTime)) {
          _tmpServerTime = null;
        } else {
          _tmpServerTime = _cursor.getString(_cursorIndexOfServerTime);
        }
        final String _tmpVersionDetailId;
        if (_cursor.isNull(_cursorIndexOfVersionDetailId)) {
          _tmpVersionDetailId = null;
        } else {
          _tmpVersionDetailId = _cursor.getString(_cursorIndexOfVersionDetailId);
        }
        // _tmpSelect and _tmpItemSelect are the isSelect and isItemSelect values, which go to
        // constructor positions 37 and 40.
        final int _tmpSelect;
        _tmpSelect = _cursor.getInt(_cursorIndexOfSelect);
        final String _tmpLanguageList;
        if (_cursor.isNull(_cursorIndexOfLanguageList)) {
          _tmpLanguageList = null;
        } else {
          _tmpLanguageList = _cursor.getString(_cursorIndexOfLanguageList);
        }
        final int _tmpTop;
        _tmpTop = _cursor.getInt(_cursorIndexOfTop);
        final int _tmpItemSelect;
        _tmpItemSelect = _cursor.getInt(_cursorIndexOfItemSelect);
        // Positional construction. The short local names still map to the same positions as
        // elsewhere.
        _item = new SoftPackageEntity(_tmpIid,_tmpSoftPackId,_tmpPackageSoftName,_tmpId,_tmpSoftName,_tmpSoftType,_tmpVehicleType,_tmpArea,_tmpVid,_tmpVersionNo,_tmpMd5Link,_tmpLangType,_tmpSize,_tmpLink,_tmpLid,_tmpSid,_tmpPdtCode,_tmpSonSoftPackId,_tmpParentSoftPackId,_tmpIsDownload,_tmpPath,_tmpCurVersion,_tmpSn,_tmpIsFree,_tmpHotModel,_tmpDownloadLink,_tmpIsPurchased,_tmpSoftId,_tmpPrice,_tmpPlusPrice,_tmpSku,_tmpPlusSku,_tmpZyVersion,_tmpFreeUseEndTime,_tmpServerTime,_tmpVersionDetailId,_tmpSelect,_tmpLanguageList,_tmpTop,_tmpItemSelect);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns this sn's rows whose soft_pack_id does not start with RESET, sorted by soft_name.
  // getMaintenance returns the matching RESET rows for the same sn. Together they cover every row
  // with that sn except those whose soft_pack_id is NULL, which neither LIKE nor NOT LIKE matches.
  @Override
  public List<SoftPackageEntity> getSoftwareCar(final String sn) {
    // ORDER BY soft_name ASC uses SQLite's default binary collation: NULL names come first, then
    // uppercase before lowercase, so "Zeta" sorts before "alpha".
    final String _sql = "select * from soft_package_table WHERE sn =? and soft_pack_id not LIKE 'RESET%' ORDER BY soft_name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null sn gives an empty list.
    if (sn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sn);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIid = CursorUtil.getColumnIndexOrThrow(_cursor, "iid");
      final int _cursorIndexOfSoftPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_pack_id");
      final int _cursorIndexOfPackageSoftName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_soft_name");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSoftName = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_name");
      final int _cursorIndexOfSoftType = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_type");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_type");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfVid = CursorUtil.getColumnIndexOrThrow(_cursor, "vid");
      final int _cursorIndexOfVersionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "version_no");
      final int _cursorIndexOfMd5Link = CursorUtil.getColumnIndexOrThrow(_cursor, "md5_link");
      final int _cursorIndexOfLangType = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_type");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfLid = CursorUtil.getColumnIndexOrThrow(_cursor, "lid");
      final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
      final int _cursorIndexOfPdtCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pdt_code");
      final int _cursorIndexOfSonSoftPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "son_soft_pack_id");
      final int _cursorIndexOfParentSoftPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_soft_pack_id");
      final int _cursorIndexOfIsDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_download");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "cur_version");
      final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
      final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "is_free");
      final int _cursorIndexOfHotModel = CursorUtil.getColumnIndexOrThrow(_cursor, "hot_model");
      final int _cursorIndexOfDownloadLink = CursorUtil.getColumnIndexOrThrow(_cursor, "download_link");
      final int _cursorIndexOfIsPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "is_purchased");
      final int _cursorIndexOfSoftId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_id");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfPlusPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "plus_price");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfPlusSku = CursorUtil.getColumnIndexOrThrow(_cursor, "plus_sku");
      final int _cursorIndexOfZyVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "zy_version");
      final int _cursorIndexOfFreeUseEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "free_use_end_time");
      final int _cursorIndexOfServerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "server_time");
      final int _cursorIndexOfVersionDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_detail_id");
      final int _cursorIndexOfSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelect");
      final int _cursorIndexOfLanguageList = CursorUtil.getColumnIndexOrThrow(_cursor, "languageList");
      final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
      final int _cursorIndexOfItemSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isItemSelect");
      // Capacity equals the number of non-RESET rows for this sn.
      final List<SoftPackageEntity> _result = new ArrayList<SoftPackageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SoftPackageEntity _item;
        final int _tmpIid;
        _tmpIid = _cursor.getInt(_cursorIndexOfIid);
        final String _tmpSoftPackId;
        if (_cursor.isNull(_cursorIndexOfSoftPackId)) {
          _tmpSoftPackId = null;
        } else {
          _tmpSoftPackId = _cursor.getString(_cursorIndexOfSoftPackId);
        }
        final String _tmpPackageSoftName;
        if (_cursor.isNull(_cursorIndexOfPackageSoftName)) {
          _tmpPackageSoftName = null;
        } else {
          _tmpPackageSoftName = _cursor.getString(_cursorIndexOfPackageSoftName);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpSoftName;
        if (_cursor.isNull(_cursorIndexOfSoftName)) {
          _tmpSoftName = null;
        } else {
          _tmpSoftName = _cursor.getString(_cursorIndexOfSoftName);
        }
        final String _tmpSoftType;
        if (_cursor.isNull(_cursorIndexOfSoftType)) {
          _tmpSoftType = null;
        } else {
          _tmpSoftType = _cursor.getString(_cursorIndexOfSoftType);
        }
        final String _tmpVehicleType;
        if (_cursor.isNull(_cursorIndexOfVehicleType)) {
          _tmpVehicleType = null;
        } else {
          _tmpVehicleType = _cursor.getString(_cursorIndexOfVehicleType);
        }
        final String _tmpArea;
        if (_cursor.isNull(_cursorIndexOfArea)) {
          _tmpArea = null;
        } else {
          _tmpArea = _cursor.getString(_cursorIndexOfArea);
        }
        final int _tmpVid;
        _tmpVid = _cursor.getInt(_cursorIndexOfVid);
        final String _tmpVersionNo;
        if (_cursor.isNull(_cursorIndexOfVersionNo)) {
          _tmpVersionNo = null;
        } else {
          _tmpVersionNo = _cursor.getString(_cursorIndexOfVersionNo);
        }
        final String _tmpMd5Link;
        if (_cursor.isNull(_cursorIndexOfMd5Link)) {
          _tmpMd5Link = null;
        } else {
          _tmpMd5Link = _cursor.getString(_cursorIndexOfMd5Link);
        }
        final String _tmpLangType;
        if (_cursor.isNull(_cursorIndexOfLangType)) {
          _tmpLangType = null;
        } else {
          _tmpLangType = _cursor.getString(_cursorIndexOfLangType);
        }
        final String _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getString(_cursorIndexOfSize);
        }
        final String _tmpLink;
        if (_cursor.isNull(_cursorIndexOfLink)) {
          _tmpLink = null;
        } else {
          _tmpLink = _cursor.getString(_cursorIndexOfLink);
        }
        final int _tmpLid;
        _tmpLid = _cursor.getInt(_cursorIndexOfLid);
        final int _tmpSid;
        _tmpSid = _cursor.getInt(_cursorIndexOfSid);
        final String _tmpPdtCode;
        if (_cursor.isNull(_cursorIndexOfPdtCode)) {
          _tmpPdtCode = null;
        } else {
          _tmpPdtCode = _cursor.getString(_cursorIndexOfPdtCode);
        }
        final String _tmpSonSoftPackId;
        if (_cursor.isNull(_cursorIndexOfSonSoftPackId)) {
          _tmpSonSoftPackId = null;
        } else {
          _tmpSonSoftPackId = _cursor.getString(_cursorIndexOfSonSoftPackId);
        }
        final String _tmpParentSoftPackId;
        if (_cursor.isNull(_cursorIndexOfParentSoftPackId)) {
          _tmpParentSoftPackId = null;
        } else {
          _tmpParentSoftPackId = _cursor.getString(_cursorIndexOfParentSoftPackId);
        }
        final boolean _tmpIsDownload;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDownload);
        _tmpIsDownload = _tmp != 0;
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final String _tmpCurVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpCurVersion = null;
        } else {
          _tmpCurVersion = _cursor.getString(_cursorIndexOfVersion);
        }
        final String _tmpSn;
        if (_cursor.isNull(_cursorIndexOfSn)) {
          _tmpSn = null;
        } else {
          _tmpSn = _cursor.getString(_cursorIndexOfSn);
        }
        final int _tmpIsFree;
        _tmpIsFree = _cursor.getInt(_cursorIndexOfIsFree);
        final int _tmpHotModel;
        _tmpHotModel = _cursor.getInt(_cursorIndexOfHotModel);
        final String _tmpDownloadLink;
        if (_cursor.isNull(_cursorIndexOfDownloadLink)) {
          _tmpDownloadLink = null;
        } else {
          _tmpDownloadLink = _cursor.getString(_cursorIndexOfDownloadLink);
        }
        final String _tmpIsPurchased;
        if (_cursor.isNull(_cursorIndexOfIsPurchased)) {
          _tmpIsPurchased = null;
        } else {
          _tmpIsPurchased = _cursor.getString(_cursorIndexOfIsPurchased);
        }
        final String _tmpSoftId;
        if (_cursor.isNull(_cursorIndexOfSoftId)) {
          _tmpSoftId = null;
        } else {
          _tmpSoftId = _cursor.getString(_cursorIndexOfSoftId);
        }
        final String _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        final String _tmpPlusPrice;
        if (_cursor.isNull(_cursorIndexOfPlusPrice)) {
          _tmpPlusPrice = null;
        } else {
          _tmpPlusPrice = _cursor.getString(_cursorIndexOfPlusPrice);
        }
        final String _tmpSku;
        if (_cursor.isNull(_cursorIndexOfSku)) {
          _tmpSku = null;
        } else {
          _tmpSku = _cursor.getString(_cursorIndexOfSku);
        }
        final String _tmpPlusSku;
        if (_cursor.isNull(_cursorIndexOfPlusSku)) {
          _tmpPlusSku = null;
        } else {
          _tmpPlusSku = _cursor.getString(_cursorIndexOfPlusSku);
        }
        final String _tmpZyVersion;
        if (_cursor.isNull(_cursorIndexOfZyVersion)) {
          _tmpZyVersion = null;
        } else {
          _tmpZyVersion = _cursor.getString(_cursorIndexOfZyVersion);
        }
        final String _tmpFreeUseEndTime;
        if (_cursor.isNull(_cursorIndexOfFreeUseEndTime)) {
          _tmpFreeUseEndTime = null;
        } else {
          _tmpFreeUseEndTime = _cursor.getString(_cursorIndexOfFreeUseEndTime);
        }
        final String _tmpServerTime;
        if (_cursor.isNull(_cursorIndexOfServerTime)) {
          _tmpServerTime = null;
        } else {
          _tmpServerTime = _cursor.getString(_cursorIndexOfServerTime);
        }
        final String _tmpVersionDetailId;
        if (_cursor.isNull(_cursorIndexOfVersionDetailId)) {
          _tmpVersionDetailId = null;
        } else {
          _tmpVersionDetailId = _cursor.getString(_cursorIndexOfVersionDetailId);
        }
        final int _tmpSelect;
        _tmpSelect = _cursor.getInt(_cursorIndexOfSelect);
        final String _tmpLanguageList;
        if (_cursor.isNull(_cursorIndexOfLanguageList)) {
          _tmpLanguageList = null;
        } else {
          _tmpLanguageList = _cursor.getString(_cursorIndexOfLanguageList);
        }
        final int _tmpTop;
        _tmpTop = _cursor.getInt(_cursorIndexOfTop);
        final int _tmpItemSelect;
        _tmpItemSelect = _cursor.getInt(_cursorIndexOfItemSelect);
        // Positional construction, in the same order as the insert columns.
        _item = new SoftPackageEntity(_tmpIid,_tmpSoftPackId,_tmpPackageSoftName,_tmpId,_tmpSoftName,_tmpSoftType,_tmpVehicleType,_tmpArea,_tmpVid,_tmpVersionNo,_tmpMd5Link,_tmpLangType,_tmpSize,_tmpLink,_tmpLid,_tmpSid,_tmpPdtCode,_tmpSonSoftPackId,_tmpParentSoftPackId,_tmpIsDownload,_tmpPath,_tmpCurVersion,_tmpSn,_tmpIsFree,_tmpHotModel,_tmpDownloadLink,_tmpIsPurchased,_tmpSoftId,_tmpPrice,_tmpPlusPrice,_tmpSku,_tmpPlusSku,_tmpZyVersion,_tmpFreeUseEndTime,_tmpServerTime,_tmpVersionDetailId,_tmpSelect,_tmpLanguageList,_tmpTop,_tmpItemSelect);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns only this sn's rows whose soft_pack_id starts with RESET, sorted by soft_name, and an
  // empty list when there are none.
  @Override
  public List<SoftPackageEntity> getMaintenance(final String sn) {
    // LIKE 'RESET%' matches ids that start with RESET in any ASCII case: RESET_OIL and reset_oil
    // both match, while RE_SET does not.
    final String _sql = "select * from soft_package_table WHERE sn =? and soft_pack_id LIKE 'RESET%' ORDER BY soft_name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null sn matches nothing and gives an empty list.
    if (sn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sn);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIid = CursorUtil.getColumnIndexOrThrow(_cursor, "iid");
      final int _cursorIndexOfSoftPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_pack_id");
      final int _cursorIndexOfPackageSoftName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_soft_name");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSoftName = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_name");
      final int _cursorIndexOfSoftType = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_type");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_type");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfVid = CursorUtil.getColumnIndexOrThrow(_cursor, "vid");
      final int _cursorIndexOfVersionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "version_no");
      final int _cursorIndexOfMd5Link = CursorUtil.getColumnIndexOrThrow(_cursor, "md5_link");
      final int _cursorIndexOfLangType = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_type");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfLid = CursorUtil.getColumnIndexOrThrow(_cursor, "lid");
      final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
      final int _cursorIndexOfPdtCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pdt_code");
      final int _cursorIndexOfSonSoftPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "son_soft_pack_id");
      final int _cursorIndexOfParentSoftPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_soft_pack_id");
      final int _cursorIndexOfIsDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_download");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfCurVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "cur_version");
      final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
      final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "is_free");
      final int _cursorIndexOfHotModel = CursorUtil.getColumnIndexOrThrow(_cursor, "hot_model");
      // _cursorIndexOfDownLoadLink is the download_link column index, and its value goes to
      // constructor position 26.
      final int _cursorIndexOfDownLoadLink = CursorUtil.getColumnIndexOrThrow(_cursor, "download_link");
      final int _cursorIndexOfIsPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "is_purchased");
      final int _cursorIndexOfSoftId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_id");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfPlusPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "plus_price");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfPlusSku = CursorUtil.getColumnIndexOrThrow(_cursor, "plus_sku");
      final int _cursorIndexOfZyVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "zy_version");
      final int _cursorIndexOfFreeUseEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "free_use_end_time");
      final int _cursorIndexOfServerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "server_time");
      final int _cursorIndexOfVersionDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_detail_id");
      final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelect");
      final int _cursorIndexOfLanguageList = CursorUtil.getColumnIndexOrThrow(_cursor, "languageList");
      final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
      final int _cursorIndexOfIsItemSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isItemSelect");
      // Capacity equals the number of RESET rows for this sn.
      final List<SoftPackageEntity> _result = new ArrayList<SoftPackageEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SoftPackageEntity _item;
        final int _tmpIid;
        _tmpIid = _cursor.getInt(_cursorIndexOfIid);
        final String _tmpSoftPackId;
        if (_cursor.isNull(_cursorIndexOfSoftPackId)) {
          _tmpSoftPackId = null;
        } else {
          _tmpSoftPackId = _cursor.getString(_cursorIndexOfSoftPackId);
        }
        final String _tmpPackageSoftName;
        if (_cursor.isNull(_cursorIndexOfPackageSoftName)) {
          _tmpPackageSoftName = null;
        } else {
          _tmpPackageSoftName = _cursor.getString(_cursorIndexOfPackageSoftName);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpSoftName;
        if (_cursor.isNull(_cursorIndexOfSoftName)) {
          _tmpSoftName = null;
        } else {
          _tmpSoftName = _cursor.getString(_cursorIndexOfSoftName);
        }
        final String _tmpSoftType;
        if (_cursor.isNull(_cursorIndexOfSoftType)) {
          _tmpSoftType = null;
        } else {
          _tmpSoftType = _cursor.getString(_cursorIndexOfSoftType);
        }
        final String _tmpVehicleType;
        if (_cursor.isNull(_cursorIndexOfVehicleType)) {
          _tmpVehicleType = null;
        } else {
          _tmpVehicleType = _cursor.getString(_cursorIndexOfVehicleType);
        }
        final String _tmpArea;
        if (_cursor.isNull(_cursorIndexOfArea)) {
          _tmpArea = null;
        } else {
          _tmpArea = _cursor.getString(_cursorIndexOfArea);
        }
        final int _tmpVid;
        _tmpVid = _cursor.getInt(_cursorIndexOfVid);
        final String _tmpVersionNo;
        if (_cursor.isNull(_cursorIndexOfVersionNo)) {
          _tmpVersionNo = null;
        } else {
          _tmpVersionNo = _cursor.getString(_cursorIndexOfVersionNo);
        }
        final String _tmpMd5Link;
        if (_cursor.isNull(_cursorIndexOfMd5Link)) {
          _tmpMd5Link = null;
        } else {
          _tmpMd5Link = _cursor.getString(_cursorIndexOfMd5Link);
        }
        final String _tmpLangType;
        if (_cursor.isNull(_cursorIndexOfLangType)) {
          _tmpLangType = null;
        } else {
          _tmpLangType = _cursor.getString(_cursorIndexOfLangType);
        }
        final String _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getString(_cursorIndexOfSize);
        }
        final String _tmpLink;
        if (_cursor.isNull(_cursorIndexOfLink)) {
          _tmpLink = null;
        } else {
          _tmpLink = _cursor.getString(_cursorIndexOfLink);
        }
        final int _tmpLid;
        _tmpLid = _cursor.getInt(_cursorIndexOfLid);
        final int _tmpSid;
        _tmpSid = _cursor.getInt(_cursorIndexOfSid);
        final String _tmpPdtCode;
        if (_cursor.isNull(_cursorIndexOfPdtCode)) {
          _tmpPdtCode = null;
        } else {
          _tmpPdtCode = _cursor.getString(_cursorIndexOfPdtCode);
        }
        final String _tmpSonSoftPackId;
        if (_cursor.isNull(_cursorIndexOfSonSoftPackId)) {
          _tmpSonSoftPackId = null;
        } else {
          _tmpSonSoftPackId = _cursor.getString(_cursorIndexOfSonSoftPackId);
        }
        final String _tmpParentSoftPackId;
        if (_cursor.isNull(_cursorIndexOfParentSoftPackId)) {
          _tmpParentSoftPackId = null;
        } else {
          _tmpParentSoftPackId = _cursor.getString(_cursorIndexOfParentSoftPackId);
        }
        final boolean _tmpIsDownload;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDownload);
        _tmpIsDownload = _tmp != 0;
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final String _tmpCurVersion;
        if (_cursor.isNull(_cursorIndexOfCurVersion)) {
          _tmpCurVersion = null;
        } else {
          _tmpCurVersion = _cursor.getString(_cursorIndexOfCurVersion);
        }
        final String _tmpSn;
        if (_cursor.isNull(_cursorIndexOfSn)) {
          _tmpSn = null;
        } else {
          _tmpSn = _cursor.getString(_cursorIndexOfSn);
        }
        final int _tmpIsFree;
        _tmpIsFree = _cursor.getInt(_cursorIndexOfIsFree);
        final int _tmpHotModel;
        _tmpHotModel = _cursor.getInt(_cursorIndexOfHotModel);
        final String _tmpDownLoadLink;
        if (_cursor.isNull(_cursorIndexOfDownLoadLink)) {
          _tmpDownLoadLink = null;
        } else {
          _tmpDownLoadLink = _cursor.getString(_cursorIndexOfDownLoadLink);
        }
        final String _tmpIsPurchased;
        if (_cursor.isNull(_cursorIndexOfIsPurchased)) {
          _tmpIsPurchased = null;
        } else {
          _tmpIsPurchased = _cursor.getString(_cursorIndexOfIsPurchased);
        }
        final String _tmpSoftId;
        if (_cursor.isNull(_cursorIndexOfSoftId)) {
          _tmpSoftId = null;
        } else {
          _tmpSoftId = _cursor.getString(_cursorIndexOfSoftId);
        }
        final String _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        final String _tmpPlus_price;
        if (_cursor.isNull(_cursorIndexOfPlusPrice)) {
          _tmpPlus_price = null;
        } else {
          _tmpPlus_price = _cursor.getString(_cursorIndexOfPlusPrice);
        }
        final String _tmpSku;
        if (_cursor.isNull(_cursorIndexOfSku)) {
          _tmpSku = null;
        } else {
          _tmpSku = _cursor.getString(_cursorIndexOfSku);
        }
        final String _tmpPlus_sku;
        if (_cursor.isNull(_cursorIndexOfPlusSku)) {
          _tmpPlus_sku = null;
        } else {
          _tmpPlus_sku = _cursor.getString(_cursorIndexOfPlusSku);
        }
        final String _tmpZyVersion;
        if (_cursor.isNull(_cursorIndexOfZyVersion)) {
          _tmpZyVersion = null;
        } else {
          _tmpZyVersion = _cursor.getString(_cursorIndexOfZyVersion);
        }
        final String _tmpFreeUseEndTime;
        if (_cursor.isNull(_cursorIndexOfFreeUseEndTime)) {
          _tmpFreeUseEndTime = null;
        } else {
          _tmpFreeUseEndTime = _cursor.getString(_cursorIndexOfFreeUseEndTime);
        }
        final String _tmpServerTime;
        if (_cursor.isNull(_cursorIndexOfServerTime)) {
          _tmpServerTime = null;
        } else {
          _tmpServerTime = _cursor.getString(_cursorIndexOfServerTime);
        }
        final String _tmpVersionDetailId;
        if (_cursor.isNull(_cursorIndexOfVersionDetailId)) {
          _tmpVersionDetailId = null;
        } else {
          _tmpVersionDetailId = _cursor.getString(_cursorIndexOfVersionDetailId);
        }
        final int _tmpIsSelect;
        _tmpIsSelect = _cursor.getInt(_cursorIndexOfIsSelect);
        final String _tmpLanguageList;
        if (_cursor.isNull(_cursorIndexOfLanguageList)) {
          _tmpLanguageList = null;
        } else {
          _tmpLanguageList = _cursor.getString(_cursorIndexOfLanguageList);
        }
        final int _tmpTop;
        _tmpTop = _cursor.getInt(_cursorIndexOfTop);
        final int _tmpIsItemSelect;
        _tmpIsItemSelect = _cursor.getInt(_cursorIndexOfIsItemSelect);
        // _tmpPlus_price and _tmpPlus_sku fill positions 30 and 32, the same slots plus_price and
        // plus_sku use everywhere else.
        _item = new SoftPackageEntity(_tmpIid,_tmpSoftPackId,_tmpPackageSoftName,_tmpId,_tmpSoftName,_tmpSoftType,_tmpVehicleType,_tmpArea,_tmpVid,_tmpVersionNo,_tmpMd5Link,_tmpLangType,_tmpSize,_tmpLink,_tmpLid,_tmpSid,_tmpPdtCode,_tmpSonSoftPackId,_tmpParentSoftPackId,_tmpIsDownload,_tmpPath,_tmpCurVersion,_tmpSn,_tmpIsFree,_tmpHotModel,_tmpDownLoadLink,_tmpIsPurchased,_tmpSoftId,_tmpPrice,_tmpPlus_price,_tmpSku,_tmpPlus_sku,_tmpZyVersion,_tmpFreeUseEndTime,_tmpServerTime,_tmpVersionDetailId,_tmpIsSelect,_tmpLanguageList,_tmpTop,_tmpIsItemSelect);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Narrows getSoftwareCar to one area: the same sn filter, RESET exclusion and ordering, plus an
  // exact match on area.
  @Override
  public List<SoftPackageEntity> getAreaSoftwareCar(final String sn, final String area) {
    // area = ? is an exact match, so a row with a NULL area never appears, whatever area is
    // passed.
    final String _sql = "select * from soft_package_table WHERE sn =? and area=? and soft_pack_id not LIKE 'RESET%' ORDER BY soft_name ASC";
    // Two placeholders, sn first and then area, in the order they appear in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // If either argument is null, its comparison is unknown and the list comes back empty.
    if (sn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sn);
    }
    // Placeholder 2 carries area. Swapping the indices would compare sn against the area value and
    // return wrong rows or none.
    _argIndex = 2;
    if (area == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, area);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIid = CursorUtil.getColumnIndexOrThrow(_cursor, "iid");
      final int _cursorIndexOfSoftPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_pack_id");
      final int _cursorIndexOfPackageSoftName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_soft_name");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSoftName = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_name");
      final int _cursorIndexOfSoftType = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_type");
      final int _cursorIndexOfVehicleType = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_type");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfVid = CursorUtil.getColumnIndexOrThrow(_cursor, "vid");
      final int _cursorIndexOfVersionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "version_no");
      final int _cursorIndexOfMd5Link = CursorUtil.getColumnIndexOrThrow(_cursor, "md5_link");
      final int _cursorIndexOfLangType = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_type");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfLid = CursorUtil.getColumnIndexOrThrow(_cursor, "lid");
      final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
      final int _cursorIndexOfPdtCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pdt_code");
      final int _cursorIndexOfSonSoftPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "son_soft_pack_id");
      final int _cursorIndexOfParentSoftPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_soft_pack_id");
      final int _cursorIndexOfIsDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_download");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfCurVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "cur_version");
      final int _cursorIndexOfSn = CursorUtil.getColumnIndexOrThrow(_cursor, "sn");
      final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "is_free");
      final int _cursorIndexOfHotModel = CursorUtil.getColumnIndexOrThrow(_cursor, "hot_model");
      final int _cursorIndexOfDownLoadLink = CursorUtil.getColumnIndexOrThrow(_cursor, "download_link");
      final int _cursorIndexOfIsPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "is_purchased");
      final int _cursorIndexOfSoftId = CursorUtil.getColumnIndexOrThrow(_cursor, "soft_id");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfPlusPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "plus_price");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfPlusSku = CursorUtil.getColumnIndexOrThrow(_cursor, "plus_sku");
      final int _cursorIndexOfZyVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "zy_version");
      final int _cursorIndexOfFreeUseEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "free_use_end_time");
      final int _cursorIndexOfServerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "server_time");
      final int _cursorIndexOfVersionDetailId = CursorUtil.getColumnIndexOrThrow(_cursor, "version_detail_id");
      final int _cursorIndexOfIsSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelect");
      final int _cursorIndexOfLanguageList = CursorUtil.getColumnIndexOrThrow(_cursor, "languageList");
      final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
      final int _cursorIndexOfIsItemSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "isItemSelect");
      // Capacity equals the number of rows matching both sn and area.
      final List<SoftPackageEntity> _result = new ArrayList<SoftPackageEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SoftPackageEntity _item;
        final int _tmpIid;
        _tmpIid = _cursor.getInt(_cursorIndexOfIid);
        final String _tmpSoftPackId;
        if (_cursor.isNull(_cursorIndexOfSoftPackId)) {
          _tmpSoftPackId = null;
        } else {
          _tmpSoftPackId = _cursor.getString(_cursorIndexOfSoftPackId);
        }
        final String _tmpPackageSoftName;
        if (_cursor.isNull(_cursorIndexOfPackageSoftName)) {
          _tmpPackageSoftName = null;
        } else {
          _tmpPackageSoftName = _cursor.getString(_cursorIndexOfPackageSoftName);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpSoftName;
        if (_cursor.isNull(_cursorIndexOfSoftName)) {
          _tmpSoftName = null;
        } else {
          _tmpSoftName = _cursor.getString(_cursorIndexOfSoftName);
        }
        final String _tmpSoftType;
        if (_cursor.isNull(_cursorIndexOfSoftType)) {
          _tmpSoftType = null;
        } else {
          _tmpSoftType = _cursor.getString(_cursorIndexOfSoftType);
        }
        final String _tmpVehicleType;
        if (_cursor.isNull(_cursorIndexOfVehicleType)) {
          _tmpVehicleType = null;
        } else {
          _tmpVehicleType = _cursor.getString(_cursorIndexOfVehicleType);
        }
        final String _tmpArea;
        if (_cursor.isNull(_cursorIndexOfArea)) {
          _tmpArea = null;
        } else {
          _tmpArea = _cursor.getString(_cursorIndexOfArea);
        }
        final int _tmpVid;
        _tmpVid = _cursor.getInt(_cursorIndexOfVid);
        final String _tmpVersionNo;
        if (_cursor.isNull(_cursorIndexOfVersionNo)) {
          _tmpVersionNo = null;
        } else {
          _tmpVersionNo = _cursor.getString(_cursorIndexOfVersionNo);
        }
        final String _tmpMd5Link;
        if (_cursor.isNull(_cursorIndexOfMd5Link)) {
          _tmpMd5Link = null;
        } else {
          _tmpMd5Link = _cursor.getString(_cursorIndexOfMd5Link);
        }
        final String _tmpLangType;
        if (_cursor.isNull(_cursorIndexOfLangType)) {
          _tmpLangType = null;
        } else {
          _tmpLangType = _cursor.getString(_cursorIndexOfLangType);
        }
        final String _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getString(_cursorIndexOfSize);
        }
        final String _tmpLink;
        if (_cursor.isNull(_cursorIndexOfLink)) {
          _tmpLink = null;
        } else {
          _tmpLink = _cursor.getString(_cursorIndexOfLink);
        }
        final int _tmpLid;
        _tmpLid = _cursor.getInt(_cursorIndexOfLid);
        final int _tmpSid;
        _tmpSid = _cursor.getInt(_cursorIndexOfSid);
        final String _tmpPdtCode;
        if (_cursor.isNull(_cursorIndexOfPdtCode)) {
          _tmpPdtCode = null;
        } else {
          _tmpPdtCode = _cursor.getString(_cursorIndexOfPdtCode);
        }
        final String _tmpSonSoftPackId;
        if (_cursor.isNull(_cursorIndexOfSonSoftPackId)) {
          _tmpSonSoftPackId = null;
        } else {
          _tmpSonSoftPackId = _cursor.getString(_cursorIndexOfSonSoftPackId);
        }
        final String _tmpParentSoftPackId;
        if (_cursor.isNull(_cursorIndexOfParentSoftPackId)) {
          _tmpParentSoftPackId = null;
        } else {
          _tmpParentSoftPackId = _cursor.getString(_cursorIndexOfParentSoftPackId);
        }
        final boolean _tmpIsDownload;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDownload);
        _tmpIsDownload = _tmp != 0;
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final String _tmpCurVersion;
        if (_cursor.isNull(_cursorIndexOfCurVersion)) {
          _tmpCurVersion = null;
        } else {
          _tmpCurVersion = _cursor.getString(_cursorIndexOfCurVersion);
        }
        final String _tmpSn;
        if (_cursor.isNull(_cursorIndexOfSn)) {
          _tmpSn = null;
        } else {
          _tmpSn = _cursor.getString(_cursorIndexOfSn);
        }
        final int _tmpIsFree;
        _tmpIsFree = _cursor.getInt(_cursorIndexOfIsFree);
        final int _tmpHotModel;
        _tmpHotModel = _cursor.getInt(_cursorIndexOfHotModel);
        final String _tmpDownLoadLink;
        if (_cursor.isNull(_cursorIndexOfDownLoadLink)) {
          _tmpDownLoadLink = null;
        } else {
          _tmpDownLoadLink = _cursor.getString(_cursorIndexOfDownLoadLink);
        }
        final String _tmpIsPurchased;
        if (_cursor.isNull(_cursorIndexOfIsPurchased)) {
          _tmpIsPurchased = null;
        } else {
          _tmpIsPurchased = _cursor.getString(_cursorIndexOfIsPurchased);
        }
        final String _tmpSoftId;
        if (_cursor.isNull(_cursorIndexOfSoftId)) {
          _tmpSoftId = null;
        } else {
          _tmpSoftId = _cursor.getString(_cursorIndexOfSoftId);
        }
        final String _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        final String _tmpPlus_price;
        if (_cursor.isNull(_cursorIndexOfPlusPrice)) {
          _tmpPlus_price = null;
        } else {
          _tmpPlus_price = _cursor.getString(_cursorIndexOfPlusPrice);
        }
        final String _tmpSku;
        if (_cursor.isNull(_cursorIndexOfSku)) {
          _tmpSku = null;
        } else {
          _tmpSku = _cursor.getString(_cursorIndexOfSku);
        }
        final String _tmpPlus_sku;
        if (_cursor.isNull(_cursorIndexOfPlusSku)) {
          _tmpPlus_sku = null;
        } else {
          _tmpPlus_sku = _cursor.getString(_cursorIndexOfPlusSku);
        }
        final String _tmpZyVersion;
        if (_cursor.isNull(_cursorIndexOfZyVersion)) {
          _tmpZyVersion = null;
        } else {
          _tmpZyVersion = _cursor.getString(_cursorIndexOfZyVersion);
        }
        final String _tmpFreeUseEndTime;
        if (_cursor.isNull(_cursorIndexOfFreeUseEndTime)) {
          _tmpFreeUseEndTime = null;
        } else {
          _tmpFreeUseEndTime = _cursor.getString(_cursorIndexOfFreeUseEndTime);
        }
        final String _tmpServerTime;
        if (_cursor.isNull(_cursorIndexOfServerTime)) {
          _tmpServerTime = null;
        } else {
          _tmpServerTime = _cursor.getString(_cursorIndexOfServerTime);
        }
        final String _tmpVersionDetailId;
        if (_cursor.isNull(_cursorIndexOfVersionDetailId)) {
          _tmpVersionDetailId = null;
        } else {
          _tmpVersionDetailId = _cursor.getString(_cursorIndexOfVersionDetailId);
        }
        final int _tmpIsSelect;
        _tmpIsSelect = _cursor.getInt(_cursorIndexOfIsSelect);
        final String _tmpLanguageList;
        if (_cursor.isNull(_cursorIndexOfLanguageList)) {
          _tmpLanguageList = null;
        } else {
          _tmpLanguageList = _cursor.getString(_cursorIndexOfLanguageList);
        }
        final int _tmpTop;
        _tmpTop = _cursor.getInt(_cursorIndexOfTop);
        final int _tmpIsItemSelect;
        _tmpIsItemSelect = _cursor.getInt(_cursorIndexOfIsItemSelect);
        // Positional construction, identical in order to getMaintenance.
        _item = new SoftPackageEntity(_tmpIid,_tmpSoftPackId,_tmpPackageSoftName,_tmpId,_tmpSoftName,_tmpSoftType,_tmpVehicleType,_tmpArea,_tmpVid,_tmpVersionNo,_tmpMd5Link,_tmpLangType,_tmpSize,_tmpLink,_tmpLid,_tmpSid,_tmpPdtCode,_tmpSonSoftPackId,_tmpParentSoftPackId,_tmpIsDownload,_tmpPath,_tmpCurVersion,_tmpSn,_tmpIsFree,_tmpHotModel,_tmpDownLoadLink,_tmpIsPurchased,_tmpSoftId,_tmpPrice,_tmpPlus_price,_tmpSku,_tmpPlus_sku,_tmpZyVersion,_tmpFreeUseEndTime,_tmpServerTime,_tmpVersionDetailId,_tmpIsSelect,_tmpLanguageList,_tmpTop,_tmpIsItemSelect);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed on every path before the pooled query is released.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column here maps to int, boolean or String, and booleans
  // are converted inline to 1 and 0, so this DAO needs no TypeConverter classes. Room's database
  // implementation reads this list when it collects the converters each DAO needs.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
