/*
 * Defines the app's Room database over five entity tables at schema version 3 and exposes one
 * shared instance. The private helper object builds it with the AppHelper context and registers
 * the 1→2 and 2→3 migrations, and upgrades without a registered path drop and recreate the tables.
 * Callers take the instance from the companion and reach data through IMDao().
 */
package com.evtavo.thinkim.core.im.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.evtavo.thinkim.core.im.base.AppHelper
import com.evtavo.thinkim.core.im.bean.ThinkIMUser

@Database(
    entities = [
        ThinkIMUser::class,
        Conversation::class,
        FailMessageHistory::class,
        RecallMessage::class,
        ServiceMessage::class],
    version = 3
)
abstract class IMDatabase : RoomDatabase() {

    /**
     * 定义Room的版本升级
     * versionX：进行版本升级时，需要自定义类继承Migration对象重写migrate方法编写升级策略
     */
    private object IMDatabaseHelper {

        //具体Migration_X_X = new Migration(version1,version2)实现方法xxMigrate
        val migration1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite needs a default to add a NOT NULL column, so existing users get isVip =
                // 0.
                database.execSQL("ALTER TABLE ThinkIMUser ADD COLUMN isVip INTEGER NOT NULL DEFAULT 0")
            }
        }

        // Failed messages were keyed by conversation (one kept per conversation); the table is
        // rebuilt keyed by the message's local id, keeping its rows.
        val migration2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE `fail_message_history_new` (`cId` TEXT NOT NULL, `log_id` INTEGER NOT NULL, `content` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `body` BLOB NOT NULL, `locaId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `localPath` TEXT NOT NULL, `duration` INTEGER NOT NULL, PRIMARY KEY(`locaId`))")
                // SELECT * copies by column position, so the old table's columns must be in this
                // order; OR REPLACE keeps the last row copied when several share a locaId.
                database.execSQL("INSERT OR REPLACE INTO `fail_message_history_new` SELECT * FROM `fail_message_history`")
                // Dropping and then renaming lets the rebuilt table take the original name that
                // the entity maps to.
                database.execSQL("DROP TABLE `fail_message_history`")
                database.execSQL("ALTER TABLE `fail_message_history_new` RENAME TO `fail_message_history`")
            }
        }


        val db = Room.databaseBuilder(
            AppHelper.instance,
            IMDatabase::class.java,
            "Think_IM_db"
        )
            .allowMainThreadQueries()
            // 添加上面的迁移模块，也可以传入多组
            .addMigrations(
                migration1_2,
                migration2_3,
            )
            // 主动放弃升级，当遇到没有设置升级策略就调用这个方法，他的优先级低于addMigrations，执行时会优先寻找addMigrations
            .fallbackToDestructiveMigration()
            .build()
    }

    abstract fun IMDao(): IMDao

    companion object {

        /**
         * Renaming the getter keeps it from clashing with getInstance() below, which has the same
         * JVM signature.
         */
        @get:JvmName("instance")
        val instance: IMDatabase = IMDatabaseHelper.db

        fun getInstance(): IMDatabase = instance
    }
}
