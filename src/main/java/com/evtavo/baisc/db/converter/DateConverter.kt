/*
 * Room converters map a nullable Date to its epoch-millisecond Long and back, so null stays null
 * in both directions.
 */
package com.evtavo.baisc.db.converter

import androidx.room.TypeConverter
import java.util.Date

/**
 * Description :日期转换
 */
class DateConverter {
    @TypeConverter
    fun revertDate(value: Long?): Date? {
        return if (value == null) null else Date(value)
    }

    @TypeConverter
    fun converterDate(value: Date?): Long? {
        return value?.time
    }
}
