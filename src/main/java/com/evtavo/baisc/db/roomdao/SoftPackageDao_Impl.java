package com.evtavo.baisc.db.roomdao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evtavo.baisc.db.entity.SoftPackageEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SoftPackageDao_Impl implements SoftPackageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SoftPackageEntity> __insertionAdapterOfSoftPackageEntity;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSoftPackageEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUserVehicleBySn;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserVehicleBySn;

  private final SharedSQLiteStatement __preparedStmtOfSetIsDownloadSoft;

  private final SharedSQLiteStatement __preparedStmtOfSetDelSoft;

  private final SharedSQLiteStatement __preparedStmtOfSetAllNotDown;

  public SoftPackageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSoftPackageEntity = new EntityInsertionAdapter<SoftPackageEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR IGNORE skips a row that breaks a constraint and leaves the stored row
        // unchanged, so re-inserting an existing package does not overwrite it. nullif turns an
        // iid of 0 into NULL, so a new entity can keep its default iid and let the column supply a
        // value.
        return "INSERT OR IGNORE INTO `soft_package_table` (`iid`,`soft_pack_id`,`package_soft_name`,`id`,`soft_name`,`soft_type`,`vehicle_type`,`area`,`vid`,`version_no`,`md5_link`,`lang_type`,`size`,`link`,`lid`,`sid`,`pdt_code`,`son_soft_pack_id`,`parent_soft_pack_id`,`is_download`,`path`,`cur_version`,`sn`,`is_free`,`hot_model`,`download_link`,`is_purchased`,`soft_id`,`price`,`plus_price`,`sku`,`plus_sku`,`zy_version`,`free_use_end_time`,`server_time`,`version_detail_id`,`isSelect`,`languageList`,`top`,`isItemSelect`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SoftPackageEntity value) {
        stmt.bindLong(1, value.getIid());
        if (value.getSoftPackId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSoftPackId());
        }
        if (value.getPackageSoftName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPackageSoftName());
        }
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
        if (value.getArea() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getArea());
        }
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
        if (value.getLink() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLink());
        }
        stmt.bindLong(15, value.getLid());
        stmt.bindLong(16, value.getSid());
        if (value.getPdtCode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPdtCode());
        }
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
        // SQLite has no boolean type, so isDownload is stored as 1 or 0.
        final int _tmp;
        _tmp = value.isDownload() ? 1 : 0;
        stmt.bindLong(20, _tmp);
        if (value.getPath() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPath());
        }
        if (value.getCur_version() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCur_version());
        }
        if (value.getSn() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSn());
        }
        stmt.bindLong(24, value.isFree());
        stmt.bindLong(25, value.getHotModel());
        if (value.getDownloadLink() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getDownloadLink());
        }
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
        stmt.bindLong(37, value.isSelect());
        if (value.getLanguageList() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getLanguageList());
        }
        stmt.bindLong(39, value.getTop());
        stmt.bindLong(40, value.isItemSelect());
      }
    };
    // Each SharedSQLiteStatement compiles its SQL once and reuses it. Callers must acquire and
    // release it, as the methods below do.
    this.__preparedStmtOfUpdateSoftPackageEntity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE soft_package_table SET  is_download = ? ,cur_version=? WHERE soft_pack_id=?";
        return _query;
      }
    };
    // There is no WHERE clause, so this removes every row in the table, whatever the method name
    // suggests.
    this.__preparedStmtOfDeleteUserVehicleBySn = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM soft_package_table";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserVehicleBySn = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE soft_package_table SET  sn = ? and soft_pack_id = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfSetIsDownloadSoft = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Every row sharing the parent_soft_pack_id is marked downloaded and given the same path
        // and cur_version.
        final String _query = "UPDATE soft_package_table SET is_download = 1,path = ? ,cur_version = ? WHERE parent_soft_pack_id =?";
        return _query;
      }
    };
    this.__preparedStmtOfSetDelSoft = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only is_download is cleared. The path and cur_version written by setIsDownloadSoft stay
        // in the row.
        final String _query = "UPDATE soft_package_table SET is_download = 0  WHERE parent_soft_pack_id =?";
        return _query;
      }
    };
    this.__preparedStmtOfSetAllNotDown = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this applies to every row.
        final String _query = "UPDATE soft_package_table SET is_download = 0";
        return _query;
      }
    };
  }

  @Override
  public void insertSoftPackageEntity(final SoftPackageEntity softPackageEntity) {
    // Room throws here if this blocking call runs while a suspending transaction is active.
    __db.assertNotSuspendingTransaction();
    // The adapter's insert runs inside its own transaction. If it throws, setTransactionSuccessful
    // is skipped and endTransaction rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSoftPackageEntity.insert(softPackageEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSoftPackageEntity(final boolean isDownLoad, final String softPackId, final String cur_version) {
    // The statement is acquired before the transaction starts, and released in the finally block
    // after it ends. This way it returns to the shared pool even when the update throws.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSoftPackageEntity.acquire();
    // Arguments are bound in the order of the placeholders in the SQL, not the order of the method
    // parameters: is_download is 1, cur_version is 2 and softPackId is 3.
    int _argIndex = 1;
    final int _tmp;
    _tmp = isDownLoad ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (cur_version == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cur_version);
    }
    _argIndex = 3;
    // In SQL, "soft_pack_id = NULL" is never true, so a null softPackId updates no rows.
    if (softPackId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, softPackId);
    }
    // If executeUpdateDelete throws, setTransactionSuccessful is not reached and endTransaction
    // rolls the change back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSoftPackageEntity.release(_stmt);
    }
  }

  @Override
  public void deleteUserVehicleBySn() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserVehicleBySn.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUserVehicleBySn.release(_stmt);
    }
  }

  @Override
  public void updateUserVehicleBySn(final String sn, final String softPackId) {
    // The sn and softPackId values go into placeholders 1 and 2 of the shared statement. The
    // statement has no WHERE clause, so it applies to every row.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserVehicleBySn.acquire();
    int _argIndex = 1;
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
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUserVehicleBySn.release(_stmt);
    }
  }

  @Override
  public void setIsDownloadSoft(final String soft_pack_id, final String curVersion,
      final String path) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetIsDownloadSoft.acquire();
    // path is the last parameter but the first placeholder in the SQL. curVersion is bound second
    // and soft_pack_id third, matching the WHERE clause.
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
    _argIndex = 3;
    // A null soft_pack_id compares as unknown in the WHERE clause, so no row is updated.
    if (soft_pack_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, soft_pack_id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetIsDownloadSoft.release(_stmt);
    }
  }

  @Override
  public void setDelSoft(final String soft_pack_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetDelSoft.acquire();
    int _argIndex = 1;
    // A null soft_pack_id matches no row, so the call changes nothing.
    if (soft_pack_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, soft_pack_id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetDelSoft.release(_stmt);
    }
  }

  @Override
  public void setAllNotDown() {
    // All rows have is_download reset to 0 in one transaction. Either every row changes or none
    // does.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetAllNotDown.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetAllNotDown.release(_stmt);
    }
  }
}
