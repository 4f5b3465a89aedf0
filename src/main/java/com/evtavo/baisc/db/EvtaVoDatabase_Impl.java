/*
 * Backs the abstract EvtaVoDatabase with a SQLite schema of 23 app tables plus Room's
 * room_master_table, and hands out the data-access objects that work on it. createOpenHelper wires
 * a RoomOpenHelper delegate that creates, drops and checks the tables, with the stored identity
 * hash tying a database file to this schema. The same 23 table names appear in the same order in
 * createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables,
 * and keeping those lists matched keeps creation, checking, change tracking and clearing in step.
 * The DAO getters share this object as their lock, and each caches one implementation in a
 * volatile field.
 */
package com.evtavo.baisc.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.evtavo.baisc.db.roomdao.AlarmManagementDao;
import com.evtavo.baisc.db.roomdao.AlarmManagementDao_Impl;
import com.evtavo.baisc.db.roomdao.CarLogoDao;
import com.evtavo.baisc.db.roomdao.CarLogoDao_Impl;
import com.evtavo.baisc.db.roomdao.CarSoftwareDao;
import com.evtavo.baisc.db.roomdao.CarSoftwareDao_Impl;
import com.evtavo.baisc.db.roomdao.DashboardItemDao;
import com.evtavo.baisc.db.roomdao.DashboardItemDao_Impl;
import com.evtavo.baisc.db.roomdao.DashboardPanelDao;
import com.evtavo.baisc.db.roomdao.DashboardPanelDao_Impl;
import com.evtavo.baisc.db.roomdao.DashboardUserDao;
import com.evtavo.baisc.db.roomdao.DashboardUserDao_Impl;
import com.evtavo.baisc.db.roomdao.DataVinDao;
import com.evtavo.baisc.db.roomdao.DataVinDao_Impl;
import com.evtavo.baisc.db.roomdao.DeviceListDao;
import com.evtavo.baisc.db.roomdao.DeviceListDao_Impl;
import com.evtavo.baisc.db.roomdao.MakerDao;
import com.evtavo.baisc.db.roomdao.MakerDao_Impl;
import com.evtavo.baisc.db.roomdao.ModelDao;
import com.evtavo.baisc.db.roomdao.ModelDao_Impl;
import com.evtavo.baisc.db.roomdao.ObdDtcCodeDao;
import com.evtavo.baisc.db.roomdao.ObdDtcCodeDao_Impl;
import com.evtavo.baisc.db.roomdao.SerialNoDao;
import com.evtavo.baisc.db.roomdao.SerialNoDao_Impl;
import com.evtavo.baisc.db.roomdao.ShoppingCartDao;
import com.evtavo.baisc.db.roomdao.ShoppingCartDao_Impl;
import com.evtavo.baisc.db.roomdao.SoftPackageDao;
import com.evtavo.baisc.db.roomdao.SoftPackageDao_Impl;
import com.evtavo.baisc.db.roomdao.SpeedClockDao;
import com.evtavo.baisc.db.roomdao.SpeedClockDao_Impl;
import com.evtavo.baisc.db.roomdao.StatisticsDao;
import com.evtavo.baisc.db.roomdao.StatisticsDao_Impl;
import com.evtavo.baisc.db.roomdao.ThinkFileDao;
import com.evtavo.baisc.db.roomdao.ThinkFileDao_Impl;
import com.evtavo.baisc.db.roomdao.ThinkReportDao;
import com.evtavo.baisc.db.roomdao.ThinkReportDao_Impl;
import com.evtavo.baisc.db.roomdao.UserInfoDao;
import com.evtavo.baisc.db.roomdao.UserInfoDao_Impl;
import com.evtavo.baisc.db.roomdao.UserVehicleDao;
import com.evtavo.baisc.db.roomdao.UserVehicleDao_Impl;
import com.evtavo.baisc.db.roomdao.VinDecodeBrandDao;
import com.evtavo.baisc.db.roomdao.VinDecodeBrandDao_Impl;
import com.evtavo.baisc.db.roomdao.WmiDao;
import com.evtavo.baisc.db.roomdao.WmiDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Final subclass that supplies the concrete schema and DAOs behind EvtaVoDatabase. The annotation
 * silences unchecked and deprecation warnings for the whole class, so code added anywhere in it
 * will not show those warnings either. Everything built here is bound to this instance: each DAO
 * implementation receives this in its constructor, and the invalidation tracker is created with
 * this as its owner.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EvtaVoDatabase_Impl extends EvtaVoDatabase {
  // Cached SpeedClockDao, null until createSpeedClockDao first runs. volatile lets the unlocked
  // fast-path read in that getter see a fully built instance that another thread published.
  // Without it, a reader could see the reference before the object's construction is visible. Each
  // DAO field below follows the same rule with its own getter, and nothing in this class ever sets
  // one back to null.
  private volatile SpeedClockDao _speedClockDao;

  private volatile ObdDtcCodeDao _obdDtcCodeDao;

  private volatile AlarmManagementDao _alarmManagementDao;

  private volatile UserInfoDao _userInfoDao;

  private volatile ModelDao _modelDao;

  private volatile MakerDao _makerDao;

  private volatile DashboardItemDao _dashboardItemDao;

  private volatile DashboardPanelDao _dashboardPanelDao;

  private volatile DashboardUserDao _dashboardUserDao;

  private volatile WmiDao _wmiDao;

  private volatile VinDecodeBrandDao _vinDecodeBrandDao;

  private volatile SoftPackageDao _softPackageDao;

  private volatile UserVehicleDao _userVehicleDao;

  private volatile DeviceListDao _deviceListDao;

  private volatile CarSoftwareDao _carSoftwareDao;

  private volatile ThinkReportDao _thinkReportDao;

  private volatile ThinkFileDao _thinkFileDao;

  private volatile CarLogoDao _carLogoDao;

  private volatile ShoppingCartDao _shoppingCartDao;

  private volatile SerialNoDao _serialNoDao;

  // Filled by createDataVin, whose name breaks the createXxxDao pattern the other getters use; the
  // caching rule is the same.
  private volatile DataVinDao _dataVinDao;

  // Filled by createStatistics, which like createDataVin drops the Dao suffix from its name; it is
  // cached the same way as every other DAO field.
  private volatile StatisticsDao _statisticsDao;

  // Builds the SQLiteOpenHelper that every read and write of this database goes through. On
  // opening a file, the RoomOpenHelper callback decides whether to create the tables, run
  // migrations or only check the schema, by comparing the stored version and hash with the values
  // passed here. The first hash string after the delegate is the same literal that createAllTables
  // writes into room_master_table. If the two drift apart, a file built by createAllTables is no
  // longer recognised as this schema the next time it is opened.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 6 passed to the Delegate is the schema version stored in the database file. Any change
    // to a CREATE TABLE statement, to the validation maps below or to the identity hash needs this
    // number raised. The builder of EvtaVoDatabase must also supply a migration or allow
    // destructive fallback; otherwise opening an older file fails.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      // Called when the file is first created, and again after dropAllTables during a destructive
      // migration. Each statement uses IF NOT EXISTS, so a table that already exists keeps its
      // rows and its old layout; only onValidateSchema reports such a layout difference. The
      // column types, NOT NULL marks and keys written here are the exact shape that the validation
      // maps further down expect, and each change has to be made in both places.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // AUTOINCREMENT on id makes SQLite hand out ids that are never reused, even after the
        // highest row is deleted, and it records the high-water mark in sqlite_sequence. Because
        // the key is declared inline on id, its validation entry gives it primary-key position 1.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `speed_clock` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT NOT NULL, `time` INTEGER NOT NULL, `data` TEXT NOT NULL, `online_id` INTEGER NOT NULL)");
        // fault_code is a text primary key, so the table holds at most one description per code. A
        // second row with the same code fails with a constraint error unless the inserting
        // statement names a conflict strategy such as REPLACE or IGNORE.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `obd_fault_code` (`fault_code` TEXT NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`fault_code`))");
        // The four imperial_* columns are the only ones in this table without NOT NULL, so they
        // may hold null. Their validation entries carry notNull false to match, while the check,
        // value and updateTime columns are all required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `alarm_management` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` TEXT NOT NULL, `vin` TEXT NOT NULL, `speed_check` INTEGER NOT NULL, `speed_value` INTEGER NOT NULL, `imperial_speed_unit` TEXT, `imperial_speed_value` TEXT, `temp_check` INTEGER NOT NULL, `temp_value` INTEGER NOT NULL, `imperial_temp_unit` TEXT, `imperial_temp_value` TEXT, `driving_check` INTEGER NOT NULL, `driving_value` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL)");
        // Rows are keyed by email, not by either id column. id is TEXT and user_id is INTEGER, and
        // neither is unique in the schema, so two rows may share an id as long as their emails
        // differ.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `userInfo` (`email` TEXT NOT NULL, `accessToken` TEXT NOT NULL, `avatar` TEXT NOT NULL, `bg` TEXT NOT NULL, `cc` TEXT NOT NULL, `ccToken` TEXT NOT NULL, `expireTime` TEXT NOT NULL, `username` TEXT NOT NULL, `id` TEXT NOT NULL, `isLogin` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, PRIMARY KEY(`email`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dashboard_user` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT NOT NULL, `vin` TEXT NOT NULL, `hud` INTEGER NOT NULL, `landscape` INTEGER NOT NULL, `lock` INTEGER NOT NULL, `zoom` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL)");
        // `index` is an SQL keyword, and the backticks let it serve as a column name; any
        // hand-written query on this table needs the same quoting. eidSon is the one column here
        // without NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dashboard_item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` INTEGER NOT NULL, `panel_id` INTEGER NOT NULL, `pid` TEXT NOT NULL, `eidParent` TEXT NOT NULL, `eidSon` TEXT, `style` INTEGER NOT NULL, `index` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dashboard_panel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` INTEGER NOT NULL, `panel_name` TEXT NOT NULL)");
        // WMI, MAKER and MODEL use upper-case table names and an _id key column. The validation
        // blocks, the tracker list and the clearing code spell them the same way.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WMI` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `wmiCode` TEXT NOT NULL, `wmiValue` TEXT NOT NULL, `makerCode` TEXT NOT NULL, `wmiUpdateTime` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MAKER` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `makerCode` TEXT NOT NULL, `makerNameEn` TEXT NOT NULL, `makerUpdateTime` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MODEL` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `makerCode` TEXT NOT NULL, `makerName` TEXT NOT NULL, `modelCode` TEXT NOT NULL, `modelEn` TEXT NOT NULL, `modelUpdateTime` TEXT NOT NULL)");
        // name is the primary key, so each name maps to exactly one value. Writing a second value
        // for an existing name needs a conflict strategy or an update, or the insert fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `vin_decode_brand` (`name` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`name`))");
        // iid is the autoincrement key while id is an ordinary INTEGER NOT NULL column, so two
        // rows may carry the same id and only iid identifies a row. All 40 columns are NOT NULL,
        // so an insert that leaves any of them null fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `soft_package_table` (`iid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `soft_pack_id` TEXT NOT NULL, `package_soft_name` TEXT NOT NULL, `id` INTEGER NOT NULL, `soft_name` TEXT NOT NULL, `soft_type` TEXT NOT NULL, `vehicle_type` TEXT NOT NULL, `area` TEXT NOT NULL, `vid` INTEGER NOT NULL, `version_no` TEXT NOT NULL, `md5_link` TEXT NOT NULL, `lang_type` TEXT NOT NULL, `size` TEXT NOT NULL, `link` TEXT NOT NULL, `lid` INTEGER NOT NULL, `sid` INTEGER NOT NULL, `pdt_code` TEXT NOT NULL, `son_soft_pack_id` TEXT NOT NULL, `parent_soft_pack_id` TEXT NOT NULL, `is_download` INTEGER NOT NULL, `path` TEXT NOT NULL, `cur_version` TEXT NOT NULL, `sn` TEXT NOT NULL, `is_free` INTEGER NOT NULL, `hot_model` INTEGER NOT NULL, `download_link` TEXT NOT NULL, `is_purchased` TEXT NOT NULL, `soft_id` TEXT NOT NULL, `price` TEXT NOT NULL, `plus_price` TEXT NOT NULL, `sku` TEXT NOT NULL, `plus_sku` TEXT NOT NULL, `zy_version` TEXT NOT NULL, `free_use_end_time` TEXT NOT NULL, `server_time` TEXT NOT NULL, `version_detail_id` TEXT NOT NULL, `isSelect` INTEGER NOT NULL, `languageList` TEXT NOT NULL, `top` INTEGER NOT NULL, `isItemSelect` INTEGER NOT NULL)");
        // vin is the primary key, so a vehicle appears once per VIN. id is a plain required
        // integer with no uniqueness rule.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_vehicle_table` (`vin` TEXT NOT NULL, `vehicle_name` TEXT NOT NULL, `year` TEXT NOT NULL, `manufacturer` TEXT NOT NULL, `vehicleModel` TEXT NOT NULL, `vehicle_type` TEXT NOT NULL, `is_select` INTEGER NOT NULL, `is_change` INTEGER NOT NULL, `is_online` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`vin`))");
        // device_sn is the primary key. real_device_sn is a separate required text column with no
        // uniqueness rule, so two devices may share it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `device_table` (`device_sn` TEXT NOT NULL, `address` TEXT NOT NULL, `device_name` TEXT NOT NULL, `type` INTEGER NOT NULL, `def` INTEGER NOT NULL, `id` INTEGER NOT NULL, `new_blue` TEXT NOT NULL, `real_device_sn` TEXT NOT NULL, `sn_type` TEXT NOT NULL, `new_product` TEXT NOT NULL, `soft_list` TEXT NOT NULL, `is_online` INTEGER NOT NULL, PRIMARY KEY(`device_sn`))");
        // All 33 columns are NOT NULL. Values such as price, is_high_level and isDownloadAble are
        // stored as TEXT while price_unit, purchase and soft_type are INTEGER, and validation
        // checks each column's type one by one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `car_software` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `download_link` TEXT NOT NULL, `expiration_end` TEXT NOT NULL, `file_size` INTEGER NOT NULL, `free_use_end_time` TEXT NOT NULL, `full_software_price` TEXT NOT NULL, `is_high_level` TEXT NOT NULL, `is_new_path` INTEGER NOT NULL, `is_restrictions` INTEGER NOT NULL, `is_free` INTEGER NOT NULL, `lan_id` TEXT NOT NULL, `price` TEXT NOT NULL, `price_unit` INTEGER NOT NULL, `purchase` INTEGER NOT NULL, `score` TEXT NOT NULL, `server_current_time` TEXT NOT NULL, `soft_id` TEXT NOT NULL, `soft_name` TEXT NOT NULL, `p_id` TEXT NOT NULL, `soft_type` INTEGER NOT NULL, `version_detail_id` TEXT NOT NULL, `version_no` TEXT NOT NULL, `zy_version_no` TEXT NOT NULL, `sn` TEXT NOT NULL, `is_download` INTEGER NOT NULL, `vehicle_path` TEXT NOT NULL, `need_upgrade` INTEGER NOT NULL, `full_model_full_system` TEXT NOT NULL, `full_reset` TEXT NOT NULL, `full_model_4_system` TEXT NOT NULL, `model_full_systems` TEXT NOT NULL, `isDownloadAble` TEXT NOT NULL, `fullSystemDate` TEXT NOT NULL)");
        // Keyed by an autoincrement id. Nothing in the schema stops two rows from sharing p_id,
        // name or parents_id, and all 21 columns are required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `car_logo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `p_id` TEXT NOT NULL, `name` TEXT NOT NULL, `area_id` TEXT NOT NULL, `path` TEXT NOT NULL, `sn` TEXT NOT NULL, `version_no` TEXT NOT NULL, `language_list` TEXT NOT NULL, `is_sub` INTEGER NOT NULL, `is_online` INTEGER NOT NULL, `hits` INTEGER NOT NULL, `func_cla` TEXT NOT NULL, `cla_cla` TEXT NOT NULL, `is_adas` INTEGER NOT NULL, `expand1` TEXT NOT NULL, `expand2` TEXT NOT NULL, `expand3` TEXT NOT NULL, `sub_area_id` TEXT NOT NULL, `parents_id` TEXT NOT NULL, `is_show` INTEGER NOT NULL, `car_type` TEXT NOT NULL)");
        // Here id is an ordinary NOT NULL integer with no default, so every insert must supply it.
        // The key is report_id, declared in the trailing PRIMARY KEY clause. think_file_id may be
        // null and has no foreign key to think_file, so the schema does not check that it points
        // to an existing row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `think_report` (`id` INTEGER NOT NULL, `report_id` TEXT NOT NULL, `report_name` TEXT NOT NULL, `report_type` TEXT NOT NULL, `report_time` TEXT NOT NULL, `sn` TEXT NOT NULL, `repair_state` INTEGER NOT NULL, `soft_package_id` TEXT NOT NULL, `version` TEXT NOT NULL, `vin` TEXT NOT NULL, `brand` TEXT NOT NULL, `model` TEXT NOT NULL, `year` TEXT NOT NULL, `plate` TEXT NOT NULL, `mileage` TEXT NOT NULL, `mile_unit` TEXT NOT NULL, `fault_count` INTEGER NOT NULL, `support_system_sum` INTEGER NOT NULL, `fault_codes` TEXT NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `device_name` TEXT NOT NULL, `displacement` TEXT NOT NULL, `tester` TEXT NOT NULL, `customer` TEXT NOT NULL, `think_file_id` INTEGER, `data_json` TEXT NOT NULL, `url` TEXT NOT NULL, `data_version` TEXT NOT NULL, `is_online` INTEGER NOT NULL, `user_id` TEXT NOT NULL, PRIMARY KEY(`report_id`))");
        // end_time, vin and vid may be null, so a row can be stored before those values are known;
        // start_time, state and data_json are required from the first insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `think_file` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `start_time` INTEGER NOT NULL, `end_time` INTEGER, `sn` TEXT NOT NULL, `soft_package_id` TEXT NOT NULL, `version` TEXT NOT NULL, `vin` TEXT, `vid` TEXT, `state` TEXT NOT NULL, `data_json` TEXT NOT NULL, `data_version` TEXT NOT NULL)");
        // daoId is the autoincrement key. price is REAL, so it is stored as a floating-point
        // number, unlike the TEXT price columns of soft_package_table and car_software. Five
        // columns may be null: price_unit, sn, user_id, soft_package_id and icon.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `shop_cart` (`daoId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `soft_id` INTEGER NOT NULL, `price` REAL NOT NULL, `price_unit` TEXT, `soft_name` TEXT NOT NULL, `soft_size` INTEGER NOT NULL, `version_no` TEXT NOT NULL, `shop_type` INTEGER NOT NULL, `shop_num` INTEGER NOT NULL, `sn` TEXT, `user_id` TEXT, `soft_package_id` TEXT, `icon` TEXT, `is_select` INTEGER NOT NULL)");
        // Apart from the autoincrement id, the table declares no uniqueness; serial_no is made
        // unique only by the index created on the next line.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `serial_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT NOT NULL, `device_sn` TEXT NOT NULL, `create_time` INTEGER NOT NULL, `serial_no` TEXT NOT NULL, `reg_time` TEXT NOT NULL, `default_flag` INTEGER NOT NULL, `is_new_blue` INTEGER NOT NULL, `pdt_type` TEXT NOT NULL, `current_select` INTEGER NOT NULL, `serial_state` TEXT NOT NULL)");
        // This has to follow the CREATE TABLE above because the index names that table. Being
        // UNIQUE, it makes a second row with an equal serial_no fail with a constraint error. Its
        // name, column and ascending order are exactly what the serial_table validation entry
        // expects, so renaming it here alone makes validation fail.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_serial_table_serial_no` ON `serial_table` (`serial_no`)");
        // vin is the primary key, so each VIN has one row holding its auto_code, year, brand and
        // model.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `data_vin` (`vin` TEXT NOT NULL, `auto_code` TEXT NOT NULL, `year` TEXT NOT NULL, `car_brand` TEXT NOT NULL, `car_model` TEXT NOT NULL, PRIMARY KEY(`vin`))");
        // statistics_data is keyed by eventName, so it keeps at most one row per event name.
        // statistics_info_data on the next line has an autoincrement id and can keep any number of
        // rows with the same eventName. Apart from that id, the two tables have identical columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `statistics_data` (`eventName` TEXT NOT NULL, `eventType` TEXT NOT NULL, `userBehavior` TEXT NOT NULL, `sessionId` TEXT NOT NULL, `sessionStart` INTEGER NOT NULL, `sessionEnd` INTEGER NOT NULL, `reportTime` INTEGER NOT NULL, `jsonData` TEXT NOT NULL, PRIMARY KEY(`eventName`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `statistics_info_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventName` TEXT NOT NULL, `eventType` TEXT NOT NULL, `userBehavior` TEXT NOT NULL, `sessionId` TEXT NOT NULL, `sessionStart` INTEGER NOT NULL, `sessionEnd` INTEGER NOT NULL, `reportTime` INTEGER NOT NULL, `jsonData` TEXT NOT NULL)");
        // room_master_table holds Room's record of the schema that built this file. It is not one
        // of the 23 app tables, and neither dropAllTables nor clearAllTables touches it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one row. Recreating the tables after
        // a destructive migration therefore overwrites the stored hash instead of adding a second
        // row. The literal has to stay identical to the first hash string given to RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fa505540875a10d2c847bfabfa6f45db')");
      }

      // Used for destructive migration: it removes all 23 app tables and every row in them, then
      // tells each registered callback. room_master_table is kept, and the createAllTables call
      // that follows rewrites its single row.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `speed_clock`");
        _db.execSQL("DROP TABLE IF EXISTS `obd_fault_code`");
        _db.execSQL("DROP TABLE IF EXISTS `alarm_management`");
        _db.execSQL("DROP TABLE IF EXISTS `userInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `dashboard_user`");
        _db.execSQL("DROP TABLE IF EXISTS `dashboard_item`");
        _db.execSQL("DROP TABLE IF EXISTS `dashboard_panel`");
        _db.execSQL("DROP TABLE IF EXISTS `WMI`");
        _db.execSQL("DROP TABLE IF EXISTS `MAKER`");
        _db.execSQL("DROP TABLE IF EXISTS `MODEL`");
        _db.execSQL("DROP TABLE IF EXISTS `vin_decode_brand`");
        _db.execSQL("DROP TABLE IF EXISTS `soft_package_table`");
        _db.execSQL("DROP TABLE IF EXISTS `user_vehicle_table`");
        _db.execSQL("DROP TABLE IF EXISTS `device_table`");
        _db.execSQL("DROP TABLE IF EXISTS `car_software`");
        _db.execSQL("DROP TABLE IF EXISTS `car_logo`");
        _db.execSQL("DROP TABLE IF EXISTS `think_report`");
        _db.execSQL("DROP TABLE IF EXISTS `think_file`");
        _db.execSQL("DROP TABLE IF EXISTS `shop_cart`");
        _db.execSQL("DROP TABLE IF EXISTS `serial_table`");
        _db.execSQL("DROP TABLE IF EXISTS `data_vin`");
        _db.execSQL("DROP TABLE IF EXISTS `statistics_data`");
        _db.execSQL("DROP TABLE IF EXISTS `statistics_info_data`");
        // mCallbacks holds the callbacks registered on the database builder and may be null when
        // none were added. The indexed loop runs them in the order they were registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Fires after createAllTables on a new file, so a callback can seed rows into tables that
      // already exist. Nothing table-specific happens here.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time the database is opened, after creation, migration or the schema check have
      // finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the live database on RoomDatabase first, because the invalidation tracker set up
        // next and any callback may use it.
        mDatabase = _db;
        // Prepares change tracking on this connection. It comes before the callbacks so that the
        // tracker is ready before any callback touches the database.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called before migrations run. It drops the sync triggers Room keeps for FTS tables, so a
      // migration can alter tables freely. The empty shadow-table map in createInvalidationTracker
      // shows that this schema declares no FTS tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty: nothing is rebuilt or seeded after a migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each of the 23 tables as it exists in the file with the shape this class expects,
      // and stops at the first difference. It runs after migrations, so a migration that forgets a
      // column or changes a type is caught here rather than as a failed query later.
      // RoomOpenHelper turns a false result into an exception that stops the open, with the
      // message built below. Example: if both speed_clock and car_logo differ, only speed_clock is
      // reported, because its check comes first.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column takes the name, the declared type, whether it is NOT NULL, its position in
        // the primary key (0 for none, 1 for the sole key column), a default value (null, since
        // none is declared) and where the expectation came from. The capacity 5 matches the five
        // columns; it only sizes the map and changes no result.
        final HashMap<String, TableInfo.Column> _columnsSpeedClock = new HashMap<String, TableInfo.Column>(5);
        _columnsSpeedClock.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpeedClock.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpeedClock.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpeedClock.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpeedClock.put("online_id", new TableInfo.Column("online_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty: no table in this schema declares a foreign key, so an expected set of zero
        // matches a file that has none.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSpeedClock = new HashSet<TableInfo.ForeignKey>(0);
        // No index is expected on speed_clock. serial_table is the only table whose index set is
        // filled.
        final HashSet<TableInfo.Index> _indicesSpeedClock = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSpeedClock = new TableInfo("speed_clock", _columnsSpeedClock, _foreignKeysSpeedClock, _indicesSpeedClock);
        // Reads the live layout of speed_clock from the open file. If the table is missing, the
        // result has no columns and the comparison below fails.
        final TableInfo _existingSpeedClock = TableInfo.read(_db, "speed_clock");
        // TableInfo.equals compares the table name, the columns, the foreign keys and the indices.
        // Columns are matched by type affinity, NOT NULL, key position and default. Column order
        // in the file does not matter, because the expected columns sit in a map keyed by name.
        if (!_infoSpeedClock.equals(_existingSpeedClock)) {
          // The message names the table, the entity class and both layouts, so a log shows exactly
          // which column differs. The class name in parentheses is only text; nothing checks it.
          return new RoomOpenHelper.ValidationResult(false, "speed_clock(com.evtavo.baisc.db.entity.SpeedClockEntity).\n"
                  + " Expected:\n" + _infoSpeedClock + "\n"
                  + " Found:\n" + _existingSpeedClock);
        }
        // Two required text columns, with fault_code at key position 1 and description outside the
        // key.
        final HashMap<String, TableInfo.Column> _columnsObdFaultCode = new HashMap<String, TableInfo.Column>(2);
        _columnsObdFaultCode.put("fault_code", new TableInfo.Column("fault_code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsObdFaultCode.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysObdFaultCode = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesObdFaultCode = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoObdFaultCode = new TableInfo("obd_fault_code", _columnsObdFaultCode, _foreignKeysObdFaultCode, _indicesObdFaultCode);
        final TableInfo _existingObdFaultCode = TableInfo.read(_db, "obd_fault_code");
        if (!_infoObdFaultCode.equals(_existingObdFaultCode)) {
          return new RoomOpenHelper.ValidationResult(false, "obd_fault_code(com.evtavo.baisc.db.entity.ObdDtcCodeEntity).\n"
                  + " Expected:\n" + _infoObdFaultCode + "\n"
                  + " Found:\n" + _existingObdFaultCode);
        }
        // 14 columns. The four imperial_* entries carry notNull false, matching the columns
        // without NOT NULL in createAllTables, while speed_value, temp_value and driving_value are
        // required integers.
        final HashMap<String, TableInfo.Column> _columnsAlarmManagement = new HashMap<String, TableInfo.Column>(14);
        _columnsAlarmManagement.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmManagement.put("uid", new TableInfo.Column("uid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmManagement.put("vin", new TableInfo.Column("vin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmManagement.put("speed_check", new TableInfo.Column("speed_check", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmManagement.put("speed_value", new TableInfo.Column("speed_value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmManagement.put("imperial_speed_unit", new TableInfo.Column("imperial_speed_unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmManagement.put("imperial_speed_value", new TableInfo.Column("imperial_speed_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmManagement.put("temp_check", new TableInfo.Column("temp_check", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmManagement.put("temp_value", new TableInfo.Column("temp_value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmManagement.put("imperial_temp_unit", new TableInfo.Column("imperial_temp_unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmManagement.put("imperial_temp_value", new TableInfo.Column("imperial_temp_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmManagement.put("driving_check", new TableInfo.Column("driving_check", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmManagement.put("driving_value", new TableInfo.Column("driving_value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlarmManagement.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlarmManagement = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlarmManagement = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAlarmManagement = new TableInfo("alarm_management", _columnsAlarmManagement, _foreignKeysAlarmManagement, _indicesAlarmManagement);
        final TableInfo _existingAlarmManagement = TableInfo.read(_db, "alarm_management");
        if (!_infoAlarmManagement.equals(_existingAlarmManagement)) {
          return new RoomOpenHelper.ValidationResult(false, "alarm_management(com.evtavo.baisc.db.entity.AlarmManagementEntity).\n"
                  + " Expected:\n" + _infoAlarmManagement + "\n"
                  + " Found:\n" + _existingAlarmManagement);
        }
        // 11 columns keyed on email. id is expected as TEXT and user_id as INTEGER, mirroring the
        // CREATE statement, so a migration that swaps those two types fails this check.
        final HashMap<String, TableInfo.Column> _columnsUserInfo = new HashMap<String, TableInfo.Column>(11);
        _columnsUserInfo.put("email", new TableInfo.Column("email", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("accessToken", new TableInfo.Column("accessToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("avatar", new TableInfo.Column("avatar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("bg", new TableInfo.Column("bg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("cc", new TableInfo.Column("cc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("ccToken", new TableInfo.Column("ccToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("expireTime", new TableInfo.Column("expireTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("isLogin", new TableInfo.Column("isLogin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserInfo = new TableInfo("userInfo", _columnsUserInfo, _foreignKeysUserInfo, _indicesUserInfo);
        final TableInfo _existingUserInfo = TableInfo.read(_db, "userInfo");
        if (!_infoUserInfo.equals(_existingUserInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "userInfo(com.evtavo.baisc.db.entity.UserInfoEntity).\n"
                  + " Expected:\n" + _infoUserInfo + "\n"
                  + " Found:\n" + _existingUserInfo);
        }
        // Eight required columns, with the autoincrement id as the key; hud, landscape, lock and
        // zoom are all INTEGER.
        final HashMap<String, TableInfo.Column> _columnsDashboardUser = new HashMap<String, TableInfo.Column>(8);
        _columnsDashboardUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardUser.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardUser.put("vin", new TableInfo.Column("vin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardUser.put("hud", new TableInfo.Column("hud", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardUser.put("landscape", new TableInfo.Column("landscape", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardUser.put("lock", new TableInfo.Column("lock", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardUser.put("zoom", new TableInfo.Column("zoom", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardUser.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDashboardUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDashboardUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDashboardUser = new TableInfo("dashboard_user", _columnsDashboardUser, _foreignKeysDashboardUser, _indicesDashboardUser);
        final TableInfo _existingDashboardUser = TableInfo.read(_db, "dashboard_user");
        if (!_infoDashboardUser.equals(_existingDashboardUser)) {
          return new RoomOpenHelper.ValidationResult(false, "dashboard_user(com.evtavo.baisc.db.entity.DashboardUserEntity).\n"
                  + " Expected:\n" + _infoDashboardUser + "\n"
                  + " Found:\n" + _existingDashboardUser);
        }
        // The map key for index is the bare name; quoting is needed only in SQL text. eidSon is
        // the only entry with notNull false among the eight.
        final HashMap<String, TableInfo.Column> _columnsDashboardItem = new HashMap<String, TableInfo.Column>(8);
        _columnsDashboardItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardItem.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardItem.put("panel_id", new TableInfo.Column("panel_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardItem.put("pid", new TableInfo.Column("pid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardItem.put("eidParent", new TableInfo.Column("eidParent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardItem.put("eidSon", new TableInfo.Column("eidSon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardItem.put("style", new TableInfo.Column("style", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardItem.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDashboardItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDashboardItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDashboardItem = new TableInfo("dashboard_item", _columnsDashboardItem, _foreignKeysDashboardItem, _indicesDashboardItem);
        final TableInfo _existingDashboardItem = TableInfo.read(_db, "dashboard_item");
        if (!_infoDashboardItem.equals(_existingDashboardItem)) {
          return new RoomOpenHelper.ValidationResult(false, "dashboard_item(com.evtavo.baisc.db.entity.DashboardItemEntity).\n"
                  + " Expected:\n" + _infoDashboardItem + "\n"
                  + " Found:\n" + _existingDashboardItem);
        }
        // Three columns: the autoincrement id, an integer uid and a required panel_name.
        final HashMap<String, TableInfo.Column> _columnsDashboardPanel = new HashMap<String, TableInfo.Column>(3);
        _columnsDashboardPanel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardPanel.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDashboardPanel.put("panel_name", new TableInfo.Column("panel_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDashboardPanel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDashboardPanel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDashboardPanel = new TableInfo("dashboard_panel", _columnsDashboardPanel, _foreignKeysDashboardPanel, _indicesDashboardPanel);
        final TableInfo _existingDashboardPanel = TableInfo.read(_db, "dashboard_panel");
        if (!_infoDashboardPanel.equals(_existingDashboardPanel)) {
          return new RoomOpenHelper.ValidationResult(false, "dashboard_panel(com.evtavo.baisc.db.entity.DashboardPanelEntity).\n"
                  + " Expected:\n" + _infoDashboardPanel + "\n"
                  + " Found:\n" + _existingDashboardPanel);
        }
        // Keyed by _id rather than id. The table is looked up as WMI, the same spelling used when
        // it is created.
        final HashMap<String, TableInfo.Column> _columnsWMI = new HashMap<String, TableInfo.Column>(5);
        _columnsWMI.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWMI.put("wmiCode", new TableInfo.Column("wmiCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWMI.put("wmiValue", new TableInfo.Column("wmiValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWMI.put("makerCode", new TableInfo.Column("makerCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWMI.put("wmiUpdateTime", new TableInfo.Column("wmiUpdateTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWMI = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWMI = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWMI = new TableInfo("WMI", _columnsWMI, _foreignKeysWMI, _indicesWMI);
        final TableInfo _existingWMI = TableInfo.read(_db, "WMI");
        if (!_infoWMI.equals(_existingWMI)) {
          return new RoomOpenHelper.ValidationResult(false, "WMI(com.evtavo.baisc.db.entity.WmiEntity).\n"
                  + " Expected:\n" + _infoWMI + "\n"
                  + " Found:\n" + _existingWMI);
        }
        // Four columns keyed by _id. makerCode here has no uniqueness rule, so the same code can
        // appear on several rows.
        final HashMap<String, TableInfo.Column> _columnsMAKER = new HashMap<String, TableInfo.Column>(4);
        _columnsMAKER.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMAKER.put("makerCode", new TableInfo.Column("makerCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMAKER.put("makerNameEn", new TableInfo.Column("makerNameEn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMAKER.put("makerUpdateTime", new TableInfo.Column("makerUpdateTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMAKER = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMAKER = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMAKER = new TableInfo("MAKER", _columnsMAKER, _foreignKeysMAKER, _indicesMAKER);
        final TableInfo _existingMAKER = TableInfo.read(_db, "MAKER");
        if (!_infoMAKER.equals(_existingMAKER)) {
          return new RoomOpenHelper.ValidationResult(false, "MAKER(com.evtavo.baisc.db.entity.MakerEntity).\n"
                  + " Expected:\n" + _infoMAKER + "\n"
                  + " Found:\n" + _existingMAKER);
        }
        // makerCode appears in WMI, MAKER and MODEL alike, but no foreign key ties them together,
        // so a row in one table can name a makerCode that is absent from another.
        final HashMap<String, TableInfo.Column> _columnsMODEL = new HashMap<String, TableInfo.Column>(6);
        _columnsMODEL.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMODEL.put("makerCode", new TableInfo.Column("makerCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMODEL.put("makerName", new TableInfo.Column("makerName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMODEL.put("modelCode", new TableInfo.Column("modelCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMODEL.put("modelEn", new TableInfo.Column("modelEn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMODEL.put("modelUpdateTime", new TableInfo.Column("modelUpdateTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMODEL = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMODEL = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMODEL = new TableInfo("MODEL", _columnsMODEL, _foreignKeysMODEL, _indicesMODEL);
        final TableInfo _existingMODEL = TableInfo.read(_db, "MODEL");
        if (!_infoMODEL.equals(_existingMODEL)) {
          return new RoomOpenHelper.ValidationResult(false, "MODEL(com.evtavo.baisc.db.entity.ModelEntity).\n"
                  + " Expected:\n" + _infoMODEL + "\n"
                  + " Found:\n" + _existingMODEL);
        }
        // Two required text columns, with name as the key; the same shape as obd_fault_code.
        final HashMap<String, TableInfo.Column> _columnsVinDecodeBrand = new HashMap<String, TableInfo.Column>(2);
        _columnsVinDecodeBrand.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVinDecodeBrand.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVinDecodeBrand = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVinDecodeBrand = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVinDecodeBrand = new TableInfo("vin_decode_brand", _columnsVinDecodeBrand, _foreignKeysVinDecodeBrand, _indicesVinDecodeBrand);
        final TableInfo _existingVinDecodeBrand = TableInfo.read(_db, "vin_decode_brand");
        if (!_infoVinDecodeBrand.equals(_existingVinDecodeBrand)) {
          return new RoomOpenHelper.ValidationResult(false, "vin_decode_brand(com.evtavo.baisc.db.entity.VinDecodeBrandEntity).\n"
                  + " Expected:\n" + _infoVinDecodeBrand + "\n"
                  + " Found:\n" + _existingVinDecodeBrand);
        }
        // 40 entries, the largest map here. A capacity of 40 gives a HashMap of 64 buckets with a
        // resize threshold of 48, enough for all 40 without growing. iid is at key position 1
        // while id is at 0, so id is not part of the key.
        final HashMap<String, TableInfo.Column> _columnsSoftPackageTable = new HashMap<String, TableInfo.Column>(40);
        _columnsSoftPackageTable.put("iid", new TableInfo.Column("iid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoftPackageTable.put("soft_pack_id", new TableInfo.Column("soft_pack_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoftPackageTable.put("package_soft_name", new TableInfo.Column("package_soft_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoftPackageTable.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoftPackageTable.put("soft_name", new TableInfo.Column("soft_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoftPackageTable.put("soft_type", new TableInfo.Column("soft_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoftPackageTable.put("vehicle_type", new TableInfo.Column("vehicle_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoftPackageTable.put("area", new TableInfo.Column("area", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoftPackageTable.put("vid", new TableInfo.Column("vid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoftPackageTable.put("version_no", new TableInfo.Column("version_no", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoftPackageTable.put("md5_link", new TableInfo.Column("md5_link", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoftPackageTable.put("lang_type", new TableInfo.Column("lang_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoftPackageTable.put("size", new TableInfo.Column("size", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoftPackageTable.put("link", new TableInfo.Column("link", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoftPackageTable.put("lid", new TableInfo.Column("lid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoftPackageTable.put("sid", new TableInfo.Column("sid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoftPackageTable.put("pdt_code", new TableInfo.Column("pdt_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoftPackageTable.put("son_soft_pack_id", new TableInfo.Column("son_soft_pack_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoftPackageTable.put("parent_soft_pack_id", new TableInfo.Column("parent_soft_pack_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoftPackageTable.put("is_download", new TableInfo.Column("is_download", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoftPackageTable.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoftPackageTable.put("cur_version", new TableInfo.Column("cur_version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoftPackageTable.put("sn", new TableInfo.Column("sn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoftPackageTable.put("is_free", new TableInfo.Column("is_free", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoftPackageTable.put("hot_model", new TableInfo.Column("hot_model", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoftPackageTable.put("download_link", new TableInfo.Column("download_link", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoftPackageTable.put("is_purchased", new TableInfo.Column("is_purchased", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoftPackageTable.put("soft_id", new TableInfo.Column("soft_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoftPackageTable.put("price", new TableInfo.Column("price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoftPackageTable.put("plus_price", new TableInfo.Column("plus_price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoftPackageTable.put("sku", new TableInfo.Column("sku", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoftPackageTable.put("plus_sku", new TableInfo.Column("plus_sku", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoftPackageTable.put("zy_version", new TableInfo.Column("zy_version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoftPackageTable.put("free_use_end_time", new TableInfo.Column("free_use_end_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoftPackageTable.put("server_time", new TableInfo.Column("server_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoftPackageTable.put("version_detail_id", new TableInfo.Column("version_detail_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoftPackageTable.put("isSelect", new TableInfo.Column("isSelect", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoftPackageTable.put("languageList", new TableInfo.Column("languageList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoftPackageTable.put("top", new TableInfo.Column("top", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSoftPackageTable.put("isItemSelect", new TableInfo.Column("isItemSelect", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSoftPackageTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSoftPackageTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSoftPackageTable = new TableInfo("soft_package_table", _columnsSoftPackageTable, _foreignKeysSoftPackageTable, _indicesSoftPackageTable);
        final TableInfo _existingSoftPackageTable = TableInfo.read(_db, "soft_package_table");
        if (!_infoSoftPackageTable.equals(_existingSoftPackageTable)) {
          // Named after SoftPackageEntity; as with every message here, that name is only text for
          // the log.
          return new RoomOpenHelper.ValidationResult(false, "soft_package_table(com.evtavo.baisc.db.entity.SoftPackageEntity).\n"
                  + " Expected:\n" + _infoSoftPackageTable + "\n"
                  + " Found:\n" + _existingSoftPackageTable);
        }
        // Ten columns with vin at key position 1; id is at position 0, an ordinary required
        // integer.
        final HashMap<String, TableInfo.Column> _columnsUserVehicleTable = new HashMap<String, TableInfo.Column>(10);
        _columnsUserVehicleTable.put("vin", new TableInfo.Column("vin", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserVehicleTable.put("vehicle_name", new TableInfo.Column("vehicle_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserVehicleTable.put("year", new TableInfo.Column("year", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserVehicleTable.put("manufacturer", new TableInfo.Column("manufacturer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserVehicleTable.put("vehicleModel", new TableInfo.Column("vehicleModel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserVehicleTable.put("vehicle_type", new TableInfo.Column("vehicle_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserVehicleTable.put("is_select", new TableInfo.Column("is_select", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserVehicleTable.put("is_change", new TableInfo.Column("is_change", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserVehicleTable.put("is_online", new TableInfo.Column("is_online", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserVehicleTable.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserVehicleTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserVehicleTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserVehicleTable = new TableInfo("user_vehicle_table", _columnsUserVehicleTable, _foreignKeysUserVehicleTable, _indicesUserVehicleTable);
        final TableInfo _existingUserVehicleTable = TableInfo.read(_db, "user_vehicle_table");
        if (!_infoUserVehicleTable.equals(_existingUserVehicleTable)) {
          return new RoomOpenHelper.ValidationResult(false, "user_vehicle_table(com.evtavo.baisc.db.entity.UserVehicleEntity).\n"
                  + " Expected:\n" + _infoUserVehicleTable + "\n"
                  + " Found:\n" + _existingUserVehicleTable);
        }
        // Twelve required columns keyed on device_sn. new_blue, sn_type and new_product are
        // expected as TEXT, while type, def and is_online are INTEGER.
        final HashMap<String, TableInfo.Column> _columnsDeviceTable = new HashMap<String, TableInfo.Column>(12);
        _columnsDeviceTable.put("device_sn", new TableInfo.Column("device_sn", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceTable.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceTable.put("device_name", new TableInfo.Column("device_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceTable.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceTable.put("def", new TableInfo.Column("def", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceTable.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceTable.put("new_blue", new TableInfo.Column("new_blue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceTable.put("real_device_sn", new TableInfo.Column("real_device_sn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceTable.put("sn_type", new TableInfo.Column("sn_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceTable.put("new_product", new TableInfo.Column("new_product", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceTable.put("soft_list", new TableInfo.Column("soft_list", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceTable.put("is_online", new TableInfo.Column("is_online", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeviceTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeviceTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeviceTable = new TableInfo("device_table", _columnsDeviceTable, _foreignKeysDeviceTable, _indicesDeviceTable);
        final TableInfo _existingDeviceTable = TableInfo.read(_db, "device_table");
        if (!_infoDeviceTable.equals(_existingDeviceTable)) {
          return new RoomOpenHelper.ValidationResult(false, "device_table(com.evtavo.baisc.db.entity.DeviceListEntity).\n"
                  + " Expected:\n" + _infoDeviceTable + "\n"
                  + " Found:\n" + _existingDeviceTable);
        }
        // 33 entries; a capacity of 33 sizes the map to 64 buckets with a threshold of 48, so no
        // resize happens. Every entry is required, matching the all-NOT NULL table definition.
        final HashMap<String, TableInfo.Column> _columnsCarSoftware = new HashMap<String, TableInfo.Column>(33);
        _columnsCarSoftware.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarSoftware.put("download_link", new TableInfo.Column("download_link", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarSoftware.put("expiration_end", new TableInfo.Column("expiration_end", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarSoftware.put("file_size", new TableInfo.Column("file_size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarSoftware.put("free_use_end_time", new TableInfo.Column("free_use_end_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarSoftware.put("full_software_price", new TableInfo.Column("full_software_price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarSoftware.put("is_high_level", new TableInfo.Column("is_high_level", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarSoftware.put("is_new_path", new TableInfo.Column("is_new_path", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarSoftware.put("is_restrictions", new TableInfo.Column("is_restrictions", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarSoftware.put("is_free", new TableInfo.Column("is_free", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarSoftware.put("lan_id", new TableInfo.Column("lan_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarSoftware.put("price", new TableInfo.Column("price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarSoftware.put("price_unit", new TableInfo.Column("price_unit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarSoftware.put("purchase", new TableInfo.Column("purchase", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarSoftware.put("score", new TableInfo.Column("score", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarSoftware.put("server_current_time", new TableInfo.Column("server_current_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarSoftware.put("soft_id", new TableInfo.Column("soft_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarSoftware.put("soft_name", new TableInfo.Column("soft_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarSoftware.put("p_id", new TableInfo.Column("p_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarSoftware.put("soft_type", new TableInfo.Column("soft_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarSoftware.put("version_detail_id", new TableInfo.Column("version_detail_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarSoftware.put("version_no", new TableInfo.Column("version_no", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarSoftware.put("zy_version_no", new TableInfo.Column("zy_version_no", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarSoftware.put("sn", new TableInfo.Column("sn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarSoftware.put("is_download", new TableInfo.Column("is_download", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarSoftware.put("vehicle_path", new TableInfo.Column("vehicle_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarSoftware.put("need_upgrade", new TableInfo.Column("need_upgrade", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarSoftware.put("full_model_full_system", new TableInfo.Column("full_model_full_system", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarSoftware.put("full_reset", new TableInfo.Column("full_reset", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarSoftware.put("full_model_4_system", new TableInfo.Column("full_model_4_system", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarSoftware.put("model_full_systems", new TableInfo.Column("model_full_systems", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarSoftware.put("isDownloadAble", new TableInfo.Column("isDownloadAble", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarSoftware.put("fullSystemDate", new TableInfo.Column("fullSystemDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCarSoftware = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCarSoftware = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCarSoftware = new TableInfo("car_software", _columnsCarSoftware, _foreignKeysCarSoftware, _indicesCarSoftware);
        final TableInfo _existingCarSoftware = TableInfo.read(_db, "car_software");
        if (!_infoCarSoftware.equals(_existingCarSoftware)) {
          // This message names a class outside the db.entity package that the other messages
          // mostly use. It is text only, so moving that class does not change the check.
          return new RoomOpenHelper.ValidationResult(false, "car_software(com.evtavo.baisc.api.user.bean.CarSoftwareBean).\n"
                  + " Expected:\n" + _infoCarSoftware + "\n"
                  + " Found:\n" + _existingCarSoftware);
        }
        // 21 required columns keyed by the autoincrement id; is_sub, is_online, hits, is_adas and
        // is_show are the INTEGER ones.
        final HashMap<String, TableInfo.Column> _columnsCarLogo = new HashMap<String, TableInfo.Column>(21);
        _columnsCarLogo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarLogo.put("p_id", new TableInfo.Column("p_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarLogo.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarLogo.put("area_id", new TableInfo.Column("area_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarLogo.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarLogo.put("sn", new TableInfo.Column("sn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarLogo.put("version_no", new TableInfo.Column("version_no", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarLogo.put("language_list", new TableInfo.Column("language_list", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarLogo.put("is_sub", new TableInfo.Column("is_sub", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarLogo.put("is_online", new TableInfo.Column("is_online", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarLogo.put("hits", new TableInfo.Column("hits", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarLogo.put("func_cla", new TableInfo.Column("func_cla", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarLogo.put("cla_cla", new TableInfo.Column("cla_cla", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarLogo.put("is_adas", new TableInfo.Column("is_adas", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarLogo.put("expand1", new TableInfo.Column("expand1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarLogo.put("expand2", new TableInfo.Column("expand2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarLogo.put("expand3", new TableInfo.Column("expand3", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarLogo.put("sub_area_id", new TableInfo.Column("sub_area_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarLogo.put("parents_id", new TableInfo.Column("parents_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarLogo.put("is_show", new TableInfo.Column("is_show", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCarLogo.put("car_type", new TableInfo.Column("car_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCarLogo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCarLogo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCarLogo = new TableInfo("car_logo", _columnsCarLogo, _foreignKeysCarLogo, _indicesCarLogo);
        final TableInfo _existingCarLogo = TableInfo.read(_db, "car_logo");
        if (!_infoCarLogo.equals(_existingCarLogo)) {
          return new RoomOpenHelper.ValidationResult(false, "car_logo(com.evtavo.baisc.db.entity.CarLogoEntity).\n"
                  + " Expected:\n" + _infoCarLogo + "\n"
                  + " Found:\n" + _existingCarLogo);
        }
        // id is at key position 0 and report_id at position 1, matching the trailing PRIMARY
        // KEY(`report_id`) clause; changing the key column means changing both places.
        // think_file_id is the one nullable entry among the 31.
        final HashMap<String, TableInfo.Column> _columnsThinkReport = new HashMap<String, TableInfo.Column>(31);
        _columnsThinkReport.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThinkReport.put("report_id", new TableInfo.Column("report_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThinkReport.put("report_name", new TableInfo.Column("report_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThinkReport.put("report_type", new TableInfo.Column("report_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThinkReport.put("report_time", new TableInfo.Column("report_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThinkReport.put("sn", new TableInfo.Column("sn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThinkReport.put("repair_state", new TableInfo.Column("repair_state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThinkReport.put("soft_package_id", new TableInfo.Column("soft_package_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThinkReport.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThinkReport.put("vin", new TableInfo.Column("vin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThinkReport.put("brand", new TableInfo.Column("brand", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThinkReport.put("model", new TableInfo.Column("model", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThinkReport.put("year", new TableInfo.Column("year", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThinkReport.put("plate", new TableInfo.Column("plate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThinkReport.put("mileage", new TableInfo.Column("mileage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThinkReport.put("mile_unit", new TableInfo.Column("mile_unit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThinkReport.put("fault_count", new TableInfo.Column("fault_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThinkReport.put("support_system_sum", new TableInfo.Column("support_system_sum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThinkReport.put("fault_codes", new TableInfo.Column("fault_codes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThinkReport.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThinkReport.put("updated_at", new TableInfo.Column("updated_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThinkReport.put("device_name", new TableInfo.Column("device_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThinkReport.put("displacement", new TableInfo.Column("displacement", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThinkReport.put("tester", new TableInfo.Column("tester", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThinkReport.put("customer", new TableInfo.Column("customer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThinkReport.put("think_file_id", new TableInfo.Column("think_file_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThinkReport.put("data_json", new TableInfo.Column("data_json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThinkReport.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThinkReport.put("data_version", new TableInfo.Column("data_version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThinkReport.put("is_online", new TableInfo.Column("is_online", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThinkReport.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysThinkReport = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesThinkReport = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoThinkReport = new TableInfo("think_report", _columnsThinkReport, _foreignKeysThinkReport, _indicesThinkReport);
        final TableInfo _existingThinkReport = TableInfo.read(_db, "think_report");
        if (!_infoThinkReport.equals(_existingThinkReport)) {
          return new RoomOpenHelper.ValidationResult(false, "think_report(com.evtavo.baisc.db.entity.ThinkReport).\n"
                  + " Expected:\n" + _infoThinkReport + "\n"
                  + " Found:\n" + _existingThinkReport);
        }
        // Eleven columns. end_time, vin and vid carry notNull false, matching the nullable columns
        // in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsThinkFile = new HashMap<String, TableInfo.Column>(11);
        _columnsThinkFile.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThinkFile.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThinkFile.put("end_time", new TableInfo.Column("end_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThinkFile.put("sn", new TableInfo.Column("sn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThinkFile.put("soft_package_id", new TableInfo.Column("soft_package_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThinkFile.put("version", new TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThinkFile.put("vin", new TableInfo.Column("vin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThinkFile.put("vid", new TableInfo.Column("vid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThinkFile.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThinkFile.put("data_json", new TableInfo.Column("data_json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThinkFile.put("data_version", new TableInfo.Column("data_version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysThinkFile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesThinkFile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoThinkFile = new TableInfo("think_file", _columnsThinkFile, _foreignKeysThinkFile, _indicesThinkFile);
        final TableInfo _existingThinkFile = TableInfo.read(_db, "think_file");
        if (!_infoThinkFile.equals(_existingThinkFile)) {
          return new RoomOpenHelper.ValidationResult(false, "think_file(com.evtavo.baisc.db.entity.ThinkFile).\n"
                  + " Expected:\n" + _infoThinkFile + "\n"
                  + " Found:\n" + _existingThinkFile);
        }
        // price is expected as REAL, and the affinity is compared, so a file where price was
        // stored as TEXT would fail. The five nullable text columns carry notNull false.
        final HashMap<String, TableInfo.Column> _columnsShopCart = new HashMap<String, TableInfo.Column>(14);
        _columnsShopCart.put("daoId", new TableInfo.Column("daoId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopCart.put("soft_id", new TableInfo.Column("soft_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopCart.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopCart.put("price_unit", new TableInfo.Column("price_unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopCart.put("soft_name", new TableInfo.Column("soft_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopCart.put("soft_size", new TableInfo.Column("soft_size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopCart.put("version_no", new TableInfo.Column("version_no", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopCart.put("shop_type", new TableInfo.Column("shop_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopCart.put("shop_num", new TableInfo.Column("shop_num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopCart.put("sn", new TableInfo.Column("sn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopCart.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopCart.put("soft_package_id", new TableInfo.Column("soft_package_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopCart.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopCart.put("is_select", new TableInfo.Column("is_select", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShopCart = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShopCart = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShopCart = new TableInfo("shop_cart", _columnsShopCart, _foreignKeysShopCart, _indicesShopCart);
        final TableInfo _existingShopCart = TableInfo.read(_db, "shop_cart");
        if (!_infoShopCart.equals(_existingShopCart)) {
          return new RoomOpenHelper.ValidationResult(false, "shop_cart(com.evtavo.baisc.db.entity.SoftDetailEntity).\n"
                  + " Expected:\n" + _infoShopCart + "\n"
                  + " Found:\n" + _existingShopCart);
        }
        // Eleven required columns keyed by the autoincrement id. The uniqueness of serial_no comes
        // from the index added just below, not from any column flag.
        final HashMap<String, TableInfo.Column> _columnsSerialTable = new HashMap<String, TableInfo.Column>(11);
        _columnsSerialTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSerialTable.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSerialTable.put("device_sn", new TableInfo.Column("device_sn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSerialTable.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSerialTable.put("serial_no", new TableInfo.Column("serial_no", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSerialTable.put("reg_time", new TableInfo.Column("reg_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSerialTable.put("default_flag", new TableInfo.Column("default_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSerialTable.put("is_new_blue", new TableInfo.Column("is_new_blue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSerialTable.put("pdt_type", new TableInfo.Column("pdt_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSerialTable.put("current_select", new TableInfo.Column("current_select", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSerialTable.put("serial_state", new TableInfo.Column("serial_state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSerialTable = new HashSet<TableInfo.ForeignKey>(0);
        // Capacity 1 for the one index this table is expected to have.
        final HashSet<TableInfo.Index> _indicesSerialTable = new HashSet<TableInfo.Index>(1);
        // Expects a unique index on serial_no in ascending order; true is the unique flag. The
        // name must equal the one used in createAllTables, or the index sets differ and the table
        // fails the check.
        _indicesSerialTable.add(new TableInfo.Index("index_serial_table_serial_no", true, Arrays.asList("serial_no"), Arrays.asList("ASC")));
        final TableInfo _infoSerialTable = new TableInfo("serial_table", _columnsSerialTable, _foreignKeysSerialTable, _indicesSerialTable);
        final TableInfo _existingSerialTable = TableInfo.read(_db, "serial_table");
        if (!_infoSerialTable.equals(_existingSerialTable)) {
          return new RoomOpenHelper.ValidationResult(false, "serial_table(com.evtavo.baisc.db.entity.SerialEntity).\n"
                  + " Expected:\n" + _infoSerialTable + "\n"
                  + " Found:\n" + _existingSerialTable);
        }
        // Five required text columns keyed on vin.
        final HashMap<String, TableInfo.Column> _columnsDataVin = new HashMap<String, TableInfo.Column>(5);
        _columnsDataVin.put("vin", new TableInfo.Column("vin", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataVin.put("auto_code", new TableInfo.Column("auto_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataVin.put("year", new TableInfo.Column("year", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataVin.put("car_brand", new TableInfo.Column("car_brand", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataVin.put("car_model", new TableInfo.Column("car_model", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDataVin = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDataVin = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDataVin = new TableInfo("data_vin", _columnsDataVin, _foreignKeysDataVin, _indicesDataVin);
        final TableInfo _existingDataVin = TableInfo.read(_db, "data_vin");
        if (!_infoDataVin.equals(_existingDataVin)) {
          // Names a class from the com.evtavo.baisc.entity package; this text only labels the log
          // message.
          return new RoomOpenHelper.ValidationResult(false, "data_vin(com.evtavo.baisc.entity.DataVinBean).\n"
                  + " Expected:\n" + _infoDataVin + "\n"
                  + " Found:\n" + _existingDataVin);
        }
        // Eight columns with eventName at key position 1, which is what allows only one row per
        // event name.
        final HashMap<String, TableInfo.Column> _columnsStatisticsData = new HashMap<String, TableInfo.Column>(8);
        _columnsStatisticsData.put("eventName", new TableInfo.Column("eventName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatisticsData.put("eventType", new TableInfo.Column("eventType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatisticsData.put("userBehavior", new TableInfo.Column("userBehavior", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatisticsData.put("sessionId", new TableInfo.Column("sessionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatisticsData.put("sessionStart", new TableInfo.Column("sessionStart", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatisticsData.put("sessionEnd", new TableInfo.Column("sessionEnd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatisticsData.put("reportTime", new TableInfo.Column("reportTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatisticsData.put("jsonData", new TableInfo.Column("jsonData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStatisticsData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStatisticsData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStatisticsData = new TableInfo("statistics_data", _columnsStatisticsData, _foreignKeysStatisticsData, _indicesStatisticsData);
        final TableInfo _existingStatisticsData = TableInfo.read(_db, "statistics_data");
        if (!_infoStatisticsData.equals(_existingStatisticsData)) {
          return new RoomOpenHelper.ValidationResult(false, "statistics_data(com.evtavo.baisc.db.entity.StatisticsEntity).\n"
                  + " Expected:\n" + _infoStatisticsData + "\n"
                  + " Found:\n" + _existingStatisticsData);
        }
        // The same eight columns as statistics_data plus id at key position 1. Here eventName is
        // at position 0, so repeated event names are allowed.
        final HashMap<String, TableInfo.Column> _columnsStatisticsInfoData = new HashMap<String, TableInfo.Column>(9);
        _columnsStatisticsInfoData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatisticsInfoData.put("eventName", new TableInfo.Column("eventName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatisticsInfoData.put("eventType", new TableInfo.Column("eventType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatisticsInfoData.put("userBehavior", new TableInfo.Column("userBehavior", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatisticsInfoData.put("sessionId", new TableInfo.Column("sessionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatisticsInfoData.put("sessionStart", new TableInfo.Column("sessionStart", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatisticsInfoData.put("sessionEnd", new TableInfo.Column("sessionEnd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatisticsInfoData.put("reportTime", new TableInfo.Column("reportTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatisticsInfoData.put("jsonData", new TableInfo.Column("jsonData", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStatisticsInfoData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStatisticsInfoData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStatisticsInfoData = new TableInfo("statistics_info_data", _columnsStatisticsInfoData, _foreignKeysStatisticsInfoData, _indicesStatisticsInfoData);
        final TableInfo _existingStatisticsInfoData = TableInfo.read(_db, "statistics_info_data");
        if (!_infoStatisticsInfoData.equals(_existingStatisticsInfoData)) {
          return new RoomOpenHelper.ValidationResult(false, "statistics_info_data(com.evtavo.baisc.db.entity.StatisticsInfoEntity).\n"
                  + " Expected:\n" + _infoStatisticsInfoData + "\n"
                  + " Found:\n" + _existingStatisticsInfoData);
        }
        // Reached only when all 23 tables matched; a valid result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "fa505540875a10d2c847bfabfa6f45db", "567d4a4cd291cdd771fa976cac01e20d");
    // The name from the builder selects the database file, and a null name gives an in-memory
    // database that is lost when it is closed. The callback is what routes the open events to the
    // RoomOpenHelper built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration, so the SQLite binding actually used is
    // chosen outside this class. No file is opened here; opening happens when a readable or
    // writable database is first requested.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables whose changes observers can follow by name. An observer that asks for a table
  // missing from this list is rejected, so the list has to cover every table that is created.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty: no FTS table stores its content in a shadow table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty: the schema declares no views, so no view has to be expanded into the tables it reads.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The 23 names are in the same order as in createAllTables. The tracker matches names without
    // regard to case, so WMI and MAKER work in upper case.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "speed_clock","obd_fault_code","alarm_management","userInfo","dashboard_user","dashboard_item","dashboard_panel","WMI","MAKER","MODEL","vin_decode_brand","soft_package_table","user_vehicle_table","device_table","car_software","car_logo","think_report","think_file","shop_cart","serial_table","data_vin","statistics_data","statistics_info_data");
  }

  // Deletes every row from the 23 tables in one transaction, keeping the tables themselves and
  // room_master_table. It does blocking disk work, which is why it refuses to run on the main
  // thread.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    // Gets the writable connection, which opens the file first if needed.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction makes the 23 deletes all-or-nothing. If one throws, the finally block ends
      // the transaction without the success mark, and every table keeps its rows.
      super.beginTransaction();
      // A DELETE without WHERE empties the table but leaves the AUTOINCREMENT counters in
      // sqlite_sequence. For example, if speed_clock last gave out id 57, the first row inserted
      // after clearing gets 58.
      _db.execSQL("DELETE FROM `speed_clock`");
      // No table has a foreign key to another, so the order of these deletes does not matter.
      _db.execSQL("DELETE FROM `obd_fault_code`");
      _db.execSQL("DELETE FROM `alarm_management`");
      _db.execSQL("DELETE FROM `userInfo`");
      _db.execSQL("DELETE FROM `dashboard_user`");
      _db.execSQL("DELETE FROM `dashboard_item`");
      _db.execSQL("DELETE FROM `dashboard_panel`");
      _db.execSQL("DELETE FROM `WMI`");
      _db.execSQL("DELETE FROM `MAKER`");
      _db.execSQL("DELETE FROM `MODEL`");
      _db.execSQL("DELETE FROM `vin_decode_brand`");
      _db.execSQL("DELETE FROM `soft_package_table`");
      _db.execSQL("DELETE FROM `user_vehicle_table`");
      _db.execSQL("DELETE FROM `device_table`");
      _db.execSQL("DELETE FROM `car_software`");
      _db.execSQL("DELETE FROM `car_logo`");
      _db.execSQL("DELETE FROM `think_report`");
      _db.execSQL("DELETE FROM `think_file`");
      _db.execSQL("DELETE FROM `shop_cart`");
      _db.execSQL("DELETE FROM `serial_table`");
      _db.execSQL("DELETE FROM `data_vin`");
      _db.execSQL("DELETE FROM `statistics_data`");
      _db.execSQL("DELETE FROM `statistics_info_data`");
      // Marks the work for commit; this is reached only if all 23 deletes succeeded.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back, and lets RoomDatabase notify the invalidation tracker so observers
      // refresh.
      super.endTransaction();
      // Runs even after a failure. The FULL checkpoint copies write-ahead-log pages back into the
      // main file, so the following VACUUM works on the cleared state. The cursor is closed at
      // once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds an
      // outer transaction; in that case the endTransaction above ended only the inner one.
      if (!_db.inTransaction()) {
        // Rebuilds the file so that the space freed by the deletes is given back to the file
        // system.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation needs, and RoomDatabase
  // checks them against the converters given to the builder. There are 22 entries, one for each
  // DAO getter below.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each list comes from a static method on the DAO implementation, so a change to the
    // converters a DAO uses shows up here without editing this map.
    _typeConvertersMap.put(SpeedClockDao.class, SpeedClockDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ObdDtcCodeDao.class, ObdDtcCodeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AlarmManagementDao.class, AlarmManagementDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserInfoDao.class, UserInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ModelDao.class, ModelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MakerDao.class, MakerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DashboardItemDao.class, DashboardItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DashboardPanelDao.class, DashboardPanelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DashboardUserDao.class, DashboardUserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WmiDao.class, WmiDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VinDecodeBrandDao.class, VinDecodeBrandDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SoftPackageDao.class, SoftPackageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserVehicleDao.class, UserVehicleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DeviceListDao.class, DeviceListDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CarSoftwareDao.class, CarSoftwareDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ThinkReportDao.class, ThinkReportDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ThinkFileDao.class, ThinkFileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CarLogoDao.class, CarLogoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ShoppingCartDao.class, ShoppingCartDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SerialNoDao.class, SerialNoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DataVinDao.class, DataVinDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StatisticsDao.class, StatisticsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are needed; each call returns a new, empty set.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list whatever specs are passed in, so Room adds no automatic migration steps
  // between schema versions.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  // Returns the single SpeedClockDao_Impl for this database, built on first use. This is
  // double-checked locking: the unlocked null test serves the usual case without taking a lock,
  // and the second test inside the lock stops two threads that both saw null from building two
  // instances.
  @Override
  public SpeedClockDao createSpeedClockDao() {
    if (_speedClockDao != null) {
      return _speedClockDao;
    } else {
      // Locks on the database object itself, the same monitor that every DAO getter here uses.
      // First calls of different getters therefore run one at a time.
      synchronized(this) {
        if(_speedClockDao == null) {
          // The DAO receives this database instance as its only constructor argument.
          _speedClockDao = new SpeedClockDao_Impl(this);
        }
        // Returning inside the lock reads the field after any write made under that lock, so the
        // caller never gets null.
        return _speedClockDao;
      }
    }
  }

  // Lazily creates the ObdDtcCodeDao. Once the volatile field is set, later calls return it
  // without entering the lock, and all callers share one instance.
  @Override
  public ObdDtcCodeDao createObdDtcCodeDao() {
    if (_obdDtcCodeDao != null) {
      return _obdDtcCodeDao;
    } else {
      synchronized(this) {
        if(_obdDtcCodeDao == null) {
          _obdDtcCodeDao = new ObdDtcCodeDao_Impl(this);
        }
        return _obdDtcCodeDao;
      }
    }
  }

  // Same double-checked pattern for AlarmManagementDao. If two threads race on the first call, the
  // second to get the lock finds the field already set and returns the first thread's object.
  @Override
  public AlarmManagementDao createAlarmManagementDao() {
    if (_alarmManagementDao != null) {
      return _alarmManagementDao;
    } else {
      synchronized(this) {
        if(_alarmManagementDao == null) {
          _alarmManagementDao = new AlarmManagementDao_Impl(this);
        }
        return _alarmManagementDao;
      }
    }
  }

  // The UserInfoDao_Impl constructor runs while the database monitor is held. Another getter that
  // is still on its first call waits until this construction finishes.
  @Override
  public UserInfoDao createUserInfoDao() {
    if (_userInfoDao != null) {
      return _userInfoDao;
    } else {
      synchronized(this) {
        if(_userInfoDao == null) {
          _userInfoDao = new UserInfoDao_Impl(this);
        }
        return _userInfoDao;
      }
    }
  }

  // The outer null test is there for speed: without it, every call to get the ModelDao would have
  // to take the lock, even though the field is set only once.
  @Override
  public ModelDao createModelDao() {
    if (_modelDao != null) {
      return _modelDao;
    } else {
      synchronized(this) {
        if(_modelDao == null) {
          _modelDao = new ModelDao_Impl(this);
        }
        return _modelDao;
      }
    }
  }

  // Builds the MakerDao once. The field is volatile, so a thread on the fast path never sees a
  // reference to an object whose construction is not yet visible to it.
  @Override
  public MakerDao createMakerDao() {
    if (_makerDao != null) {
      return _makerDao;
    } else {
      synchronized(this) {
        if(_makerDao == null) {
          _makerDao = new MakerDao_Impl(this);
        }
        return _makerDao;
      }
    }
  }

  // Returns the shared DashboardItemDao. Nothing resets the cached field, so the instance lasts as
  // long as this database object.
  @Override
  public DashboardItemDao createDashboardItemDao() {
    if (_dashboardItemDao != null) {
      return _dashboardItemDao;
    } else {
      synchronized(this) {
        if(_dashboardItemDao == null) {
          _dashboardItemDao = new DashboardItemDao_Impl(this);
        }
        return _dashboardItemDao;
      }
    }
  }

  // Creates DashboardPanelDao_Impl at most once per database object; repeated calls, from any
  // thread, return the same reference.
  @Override
  public DashboardPanelDao createDashboardPanelDao() {
    if (_dashboardPanelDao != null) {
      return _dashboardPanelDao;
    } else {
      synchronized(this) {
        if(_dashboardPanelDao == null) {
          _dashboardPanelDao = new DashboardPanelDao_Impl(this);
        }
        return _dashboardPanelDao;
      }
    }
  }

  // First call constructs DashboardUserDao_Impl under the shared lock; later calls read the
  // volatile field directly.
  @Override
  public DashboardUserDao createDashboardUserDao() {
    if (_dashboardUserDao != null) {
      return _dashboardUserDao;
    } else {
      synchronized(this) {
        if(_dashboardUserDao == null) {
          _dashboardUserDao = new DashboardUserDao_Impl(this);
        }
        return _dashboardUserDao;
      }
    }
  }

  // Lazily builds the WmiDao. As with every getter here, the value is checked again inside the
  // lock because another thread may have set it between the first test and acquiring the lock.
  @Override
  public WmiDao createWmiDao() {
    if (_wmiDao != null) {
      return _wmiDao;
    } else {
      synchronized(this) {
        if(_wmiDao == null) {
          _wmiDao = new WmiDao_Impl(this);
        }
        return _wmiDao;
      }
    }
  }

  // Returns the single VinDecodeBrandDao. Two database objects would each hold their own instance,
  // because the cache is an instance field.
  @Override
  public VinDecodeBrandDao createVinDecodeBrandDao() {
    if (_vinDecodeBrandDao != null) {
      return _vinDecodeBrandDao;
    } else {
      synchronized(this) {
        if(_vinDecodeBrandDao == null) {
          _vinDecodeBrandDao = new VinDecodeBrandDao_Impl(this);
        }
        return _vinDecodeBrandDao;
      }
    }
  }

  // Same lazy creation for SoftPackageDao. The returned object is bound to this database, so it
  // stops working when this database is closed.
  @Override
  public SoftPackageDao createSoftPackageDao() {
    if (_softPackageDao != null) {
      return _softPackageDao;
    } else {
      synchronized(this) {
        if(_softPackageDao == null) {
          _softPackageDao = new SoftPackageDao_Impl(this);
        }
        return _softPackageDao;
      }
    }
  }

  // Caches UserVehicleDao_Impl in _userVehicleDao; the lock is held only on the path where the
  // field was still null.
  @Override
  public UserVehicleDao createUserVehicleDao() {
    if (_userVehicleDao != null) {
      return _userVehicleDao;
    } else {
      synchronized(this) {
        if(_userVehicleDao == null) {
          _userVehicleDao = new UserVehicleDao_Impl(this);
        }
        return _userVehicleDao;
      }
    }
  }

  // Builds DeviceListDao once. After that, calls cost one volatile read and never block on the
  // database monitor.
  @Override
  public DeviceListDao createDeviceListDao() {
    if (_deviceListDao != null) {
      return _deviceListDao;
    } else {
      synchronized(this) {
        if(_deviceListDao == null) {
          _deviceListDao = new DeviceListDao_Impl(this);
        }
        return _deviceListDao;
      }
    }
  }

  // Lazily creates the CarSoftwareDao. Inside the lock the field is tested again, so a racing
  // thread that lost does not replace the stored instance.
  @Override
  public CarSoftwareDao createCarSoftwareDao() {
    if (_carSoftwareDao != null) {
      return _carSoftwareDao;
    } else {
      synchronized(this) {
        if(_carSoftwareDao == null) {
          _carSoftwareDao = new CarSoftwareDao_Impl(this);
        }
        return _carSoftwareDao;
      }
    }
  }

  // Returns the shared ThinkReportDao, constructing it on the first call under the same monitor as
  // the other getters.
  @Override
  public ThinkReportDao createThinkReportDao() {
    if (_thinkReportDao != null) {
      return _thinkReportDao;
    } else {
      synchronized(this) {
        if(_thinkReportDao == null) {
          _thinkReportDao = new ThinkReportDao_Impl(this);
        }
        return _thinkReportDao;
      }
    }
  }

  // First use creates ThinkFileDao_Impl; the reference returned is the one stored in
  // _thinkFileDao.
  @Override
  public ThinkFileDao createThinkFileDao() {
    if (_thinkFileDao != null) {
      return _thinkFileDao;
    } else {
      synchronized(this) {
        if(_thinkFileDao == null) {
          _thinkFileDao = new ThinkFileDao_Impl(this);
        }
        return _thinkFileDao;
      }
    }
  }

  // Same pattern for CarLogoDao: unlocked read first, then a locked check and construction only
  // while the field is still null.
  @Override
  public CarLogoDao createCarLogoDao() {
    if (_carLogoDao != null) {
      return _carLogoDao;
    } else {
      synchronized(this) {
        if(_carLogoDao == null) {
          _carLogoDao = new CarLogoDao_Impl(this);
        }
        return _carLogoDao;
      }
    }
  }

  // Lazily builds the ShoppingCartDao and keeps it for the lifetime of this database object.
  @Override
  public ShoppingCartDao createShoppingCartDao() {
    if (_shoppingCartDao != null) {
      return _shoppingCartDao;
    } else {
      synchronized(this) {
        if(_shoppingCartDao == null) {
          _shoppingCartDao = new ShoppingCartDao_Impl(this);
        }
        return _shoppingCartDao;
      }
    }
  }

  // Returns the single SerialNoDao. The second null test inside the lock is what keeps the count
  // of created instances at one under concurrent first calls.
  @Override
  public SerialNoDao createSerialNoDao() {
    if (_serialNoDao != null) {
      return _serialNoDao;
    } else {
      synchronized(this) {
        if(_serialNoDao == null) {
          _serialNoDao = new SerialNoDao_Impl(this);
        }
        return _serialNoDao;
      }
    }
  }

  // Named createDataVin rather than createDataVinDao; it overrides the abstract method of that
  // name and caches DataVinDao_Impl in _dataVinDao like the others.
  @Override
  public DataVinDao createDataVin() {
    if (_dataVinDao != null) {
      return _dataVinDao;
    } else {
      synchronized(this) {
        if(_dataVinDao == null) {
          _dataVinDao = new DataVinDao_Impl(this);
        }
        return _dataVinDao;
      }
    }
  }

  // Named createStatistics without the Dao suffix; it returns the one StatisticsDao_Impl held in
  // _statisticsDao, built on the first call under the shared lock.
  @Override
  public StatisticsDao createStatistics() {
    if (_statisticsDao != null) {
      return _statisticsDao;
    } else {
      synchronized(this) {
        if(_statisticsDao == null) {
          _statisticsDao = new StatisticsDao_Impl(this);
        }
        return _statisticsDao;
      }
    }
  }
}
