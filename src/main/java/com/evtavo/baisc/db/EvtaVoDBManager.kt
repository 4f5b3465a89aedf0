/*
 * Builds one Room database on first access and upgrades it through five chained migrations, each
 * adding one column or one statistics table. MIGRATIONS feeds both Room's upgrade path and the
 * creation callback, so a newly created database gets the same statements replayed. Each migration
 * swallows SQL errors, so one failed statement does not stop the next. Unmatched version jumps and
 * downgrades drop and recreate the tables instead of failing.
 */
package com.evtavo.baisc.db

import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.evtavo.baisc.constants.DB_PATH

/**
 *   统一所有orm 表相关的创建理管，唯一对对外
 *
 */
object EvtaVoDBManager {
    private const val TAG = "ThinkDatabaseManager"

    /**
     * Room chains migrations by start and end version: going from 3 to 5 runs Migration3, then
     * Migration4.
     */
    private object Migration1 : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // If user_vehicle_table is missing or already has is_change, execSQL throws; the catch
            // prints the trace and migrate returns normally.
            try {
                //添加user_vehicle_table is_change 字段
                database.execSQL(
                    "ALTER TABLE user_vehicle_table ADD COLUMN is_change INTEGER NOT NULL DEFAULT 0",
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private object Migration2 : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            try {
                //添加soft_package_table isItemSelect 字段
                database.execSQL(
                    "ALTER TABLE soft_package_table ADD COLUMN isItemSelect INTEGER NOT NULL DEFAULT 0",
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private object Migration3 : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            try {
                //添加userInfo Table字段
                database.execSQL(
                    "ALTER TABLE userInfo ADD COLUMN bg TEXT NOT NULL DEFAULT '' ",
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * eventName is the primary key, so statistics_data holds at most one row per event name.
     */
    private object Migration4 : Migration(4, 5) {
        override fun migrate(database: SupportSQLiteDatabase) {
            try {
                //创建事件统计表
                database.execSQL("CREATE TABLE IF NOT EXISTS `statistics_data` (`eventName` TEXT NOT NULL, `eventType` TEXT NOT NULL, `userBehavior` TEXT NOT NULL, `sessionId` TEXT NOT NULL, `sessionStart` INTEGER NOT NULL, `sessionEnd` INTEGER NOT NULL, `reportTime` INTEGER NOT NULL, `jsonData` TEXT NOT NULL, PRIMARY KEY(`eventName`))")

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * An autoincrement id lets several rows share one eventName; IF NOT EXISTS turns a repeated
     * run into a no-op.
     */
    private object Migration5 : Migration(5, 6) {
        override fun migrate(database: SupportSQLiteDatabase) {
            try {
                //创建事件统计表
                database.execSQL("CREATE TABLE IF NOT EXISTS `statistics_info_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventName` TEXT NOT NULL, `eventType` TEXT NOT NULL, `userBehavior` TEXT NOT NULL, `sessionId` TEXT NOT NULL, `sessionStart` INTEGER NOT NULL, `sessionEnd` INTEGER NOT NULL, `reportTime` INTEGER NOT NULL, `jsonData` TEXT NOT NULL)")

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Array order matters only to the create callback; Room picks upgrade steps by version
     * numbers.
     */
    private val MIGRATIONS = arrayOf<Migration>(
        Migration1, Migration2,
        Migration3, Migration4, Migration5
    )

    private object CartedCallBack : RoomDatabase.Callback() {
        override fun onCreate(db: SupportSQLiteDatabase) {
            // 新建数据库时也执行全部迁移语句，补齐各表字段
            MIGRATIONS.forEach {
                it.migrate(db)
            }

            LogUtils.e(TAG, "onCreate: $DB_PATH 数据库创建")

        }
    }


    /**
     * 初始化db、dao 所有相关DBTable 对象
     */
    val db: EvtaVoDatabase by lazy {
        // lazy builds on the first read of db, and Kotlin's default mode synchronizes that build,
        // so concurrent first callers share one instance. allowMainThreadQueries stops Room from
        // throwing on UI-thread queries.
        val builder = Room.databaseBuilder(
            Utils.getApp(),
            EvtaVoDatabase::class.java,
            "dbdollarFixDF51.db",
        ).allowMainThreadQueries() // 允许在主线程中进行数据库操作（官网不建议）
            .fallbackToDestructiveMigrationFrom() // 危险性的回滚,
            .fallbackToDestructiveMigration() // 当没有指定版本，默认回滚，方法将继续使用当前版本号进行回滚。
            .fallbackToDestructiveMigrationOnDowngrade() // 较高版本回滚到较低版本时,默认是不允许，会抛异常。使用此方法：允许版本降级，重新创建数据表。
            .addCallback(CartedCallBack)
        // createFromAsset copies the bundled file when no database exists yet. The registered
        // migrations cover versions 1 to 6; any other gap falls to the destructive fallback above.
        builder
            .addMigrations(*MIGRATIONS)
            .createFromAsset("database/dbdollarFixDF51.db").build()
    }


}
