/*
 * Room keeps a ThinkReport list in one column as a Gson JSON array string and parses it back into
 * a mutable list.
 */
package com.evtavo.baisc.db.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.evtavo.baisc.db.entity.ThinkReport

class DiagnoseReportRelationDataConverter {
    @TypeConverter
    fun revertDate(value: String): List<ThinkReport> {
        // Any parse exception, such as from malformed JSON, yields an empty list instead of
        // failing the read.
        return try {
            mutableListOf(*Gson().fromJson(value, Array<ThinkReport>::class.java))
        } catch (e: Exception) {
            mutableListOf()
        }
    }

    @TypeConverter
    fun converterDate(value: List<ThinkReport>): String {
        return Gson().toJson(value)
    }
}
